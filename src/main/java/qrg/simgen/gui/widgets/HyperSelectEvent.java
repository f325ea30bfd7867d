package qrg.simgen.gui.widgets;

import java.awt.Event;

import qrg.simgen.runtime.strexes.SimHyperObject;

/**
 * Event class used with
 * <code> HyperInformationWidgets</code>
 *
 * @see HyperInformationPanel
 */
public class HyperSelectEvent extends Event {

	/**
	 * constant used to indicate that an item has been selected from
	 *  the question list
	 *
	 */
	public static final int QUESTION_LIST = 1;

	/**
	 * constant used to indicate that this event occurred because
	 *  an item was selected from a popup menu
	 *
	 */
	public static final int POPUP = 2;

	/**
	 * the destination of the event
	 *
	 */
	protected int destination;

	/**
	 * the <code> SimHyperObject</code> that has been selected
	 *
	 */
	protected SimHyperObject hyperObject;

	/**
	 * <code> SimHyperObject</code> selected when this event
	 *  occurred
	 *
	 *@return The hyperObject which was active at the time the
	 *  event occurred
	 *
	 */

	public SimHyperObject getHyperObject() {
		return hyperObject;
	}

	/**
	 * @param  target        The object that this event is associated with
	 * @param  eventObject   The previous <code> Event</code> object
	 * @param  newDest       The destination for this event, one of the
	 *  event constants defined in the class
	 * @param  newHyperObject The current hyperobject that was set when this
	 *  event was created
	 *
	 */
	public HyperSelectEvent(Object target, Event eventObject, int newDest, SimHyperObject newHyperObject) {
		// Copies timing, position, key, modifiers and arg from eventObject, so eventObject must
		// not be null.
		super(
			target,
			eventObject.when,
			eventObject.id,
			eventObject.x,
			eventObject.y,
			eventObject.key,
			eventObject.modifiers,
			eventObject.arg);

		// Expected to be QUESTION_LIST or POPUP; no other value is rejected.
		destination = newDest;
		hyperObject = newHyperObject;
	}

	/**
	 * Gets the destination for this event, which is one of the event constants
	 *  defined in the class
	 *
	 *@return The destination value
	 */
	public int getDestination() {
		return destination;
	}
}
