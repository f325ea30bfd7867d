/*
 * Gives ImageButton2 push-button behaviour: a press arms the button and paints it inset, dragging
 * in and out of its bounds arms or disarms it, and releasing inside the bounds activates it only
 * if it is still armed. Activation fires the button's action event, then paints it raised and
 * clears the armed flag. Disabled buttons ignore press, drag and click.
 */
package qrg.ui.controls.imagebutton2;

import java.awt.event.MouseEvent;

/**
 * A "springy" image button mouse listener.  Triggers on mouse release.
 *
 */
public class SpringyImageButtonListener2 extends ImageButtonListener2
{
	public void mousePressed(MouseEvent me)
	{
		ImageButton2 ib = (ImageButton2)me.getComponent();
		if (! ib.isDisabled()) {
			arm(ib);
		}
	}
	public void mouseClicked(MouseEvent me)
	{
		ImageButton2 ib = (ImageButton2)me.getComponent();
		if (! ib.isDisabled() && ib.isArmed()) {
			activate(ib);
		}
	}
	public void mouseDragged(MouseEvent me)
	{
		ImageButton2 ib = (ImageButton2)me.getComponent();
		if (! ib.isDisabled()) {
			int x = me.getPoint().x;
			int y = me.getPoint().y;
			if (ib.contains(x, y)) {
				arm(ib);
			} else {
				disarm(ib);
			}
		} 
	}
	public void mouseReleased(MouseEvent me)
	{
		ImageButton2 ib = (ImageButton2)me.getComponent();
		// Release does no disabled check itself; it relies on mouseClicked for that and for the
		// armed check.
		if (ib.contains(me.getPoint().x, me.getPoint().y))
			mouseClicked(me);
	}
	public void arm(ImageButton2 ib)
	{
		if (! ib.isInset()) {
			ib.paintInset();
		}
		ib.setArmed(true);
	}
	public void activate(ImageButton2 ib)
	{
		ib.processActionEvent();
		if (! ib.isRaised()) {
			ib.paintRaised();
		}
		ib.setArmed(false);
	}
	public void disarm(ImageButton2 ib)
	{
		if (! ib.isRaised()) {
			ib.paintRaised();
		}
		ib.setArmed(false);
	}
}
