/*
 * Forwards each key press and release to the LostInSpacePanel that raised the event, which records
 * the arrow and space key states; presses also print a line.
 */
package qrg.simgen.sims.LostInSpace;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class LostInSpaceKeyAdapter extends KeyAdapter {

	final LostInSpacePanel panel;

	 LostInSpaceKeyAdapter(LostInSpacePanel panel) {

	this.panel	= panel;
	}

	public void keyPressed (KeyEvent e) {

	((LostInSpacePanel)(e.getComponent())).doKeyPressed(e);
	System.out.println("Hit LISpanel.");
	}

	public void keyReleased (KeyEvent e) {

	((LostInSpacePanel)(e.getComponent())).doKeyReleased(e);
	}
	}
