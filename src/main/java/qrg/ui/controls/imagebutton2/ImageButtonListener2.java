package qrg.ui.controls.imagebutton2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * An abstract image button listener.
 *
 */
public abstract class ImageButtonListener2 extends MouseAdapter implements MouseMotionListener
{
	/**
	 * Ignore mouseDragged events.
	 */
	public void mouseDragged(MouseEvent event) 
	{
	}

	/**
	 * Ignore mouseMoved events.
	 */
	public void mouseMoved(MouseEvent event) 
	{
	}

	/**
	 * Arm the image button.
	 *
	 */
	public abstract void arm(ImageButton2 ib);

	/**
	 * Activate the button.
	 *
	 */
	public abstract void activate(ImageButton2 ib);

	/**
	 * Disarm the image button.
	 */
	public abstract void disarm(ImageButton2 ib);

}
