package qrg.simgen.runtime;

import qrg.simgen.runtime.strexes.SimgenStrex;

/**
 * A thunk that watches one strex, sampling it at the sleep interval given to Thunk.
 */
public abstract class Probe extends Thunk {
	protected SimgenStrex strex;

	/**
	 * Creates a Probe with a sleep interval of zero.
	 * 
	 * @param history
	 *            the global time category
	 * @param strex
	 *            the SimgenStrex expression to follow
	 */
	public Probe(History history, SimgenStrex strex) {
		// A sleep interval of zero.
		this(history, strex, 0.0);
	}

	/**
	 * Creates a Probe and sets the sleep interval for the Thunk component.
	 * 
	 * @param h
	 *            the global time category
	 * @param strex
	 *            the SimgenStrex expression to follow
	 * @param sleep_time
	 *            the time interval between sampling of the strex
	 */
	public Probe(History h, SimgenStrex strex, double sleep_time) {
		super(h, sleep_time);
		this.strex = strex;
	}

	public SimgenStrex getStrex() {
		return strex;
	}
}
