package qrg.simgen.gui;

import java.awt.event.KeyEvent;

/** This defines an interface for objects which need to handle key presses.
 */

public interface KeyPanel {

	/**
	 * Called for each key press the owner forwards.
	 */
	public void doKeyPressed(KeyEvent e);

	/**
	 * Called for each key release the owner forwards.
	 */
	public void doKeyReleased(KeyEvent e);
}
