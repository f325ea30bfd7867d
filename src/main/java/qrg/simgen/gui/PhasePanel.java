package qrg.simgen.gui;

import java.awt.Panel;

import qrg.simgen.runtime.History;

/** Defines the behavior a phase Panel has to have.
	*/

public abstract class PhasePanel extends Panel {

	/** Deactivate should return true on a success, false on failure.
	 */
	abstract public boolean deactivate();

	/** Activate should just do whatever initial computation is necessary
		when entering.  This could include the panel serving to host
		a thread.
	 */
	abstract public void activate(SimDirector dir, History h);

}
