package qrg.ui.controls.imagebutton2;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A button showing an image inside a raised or inset 3-D border.  A springy listener is
 * installed, so the button fires an action event on a click.
 *
 */
public class ImageButton2 extends Canvas
{
	public static final int BORDER_THICKNESS = 2;

	protected Image image;
	protected boolean armed = false;
	protected boolean inset = false;
	protected ActionListener actionListener;

	public ImageButton2(Image image)
	{
		this.image = image;
		// The same listener object gets both mouse and mouse-motion events.
		ImageButtonListener2 listener = new SpringyImageButtonListener2();
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	public void addActionListener(ActionListener l)
	{
		// AWTEventMulticaster.add returns l itself when no listener is registered yet and chains
		// it otherwise; a null l leaves the registration unchanged.
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	/**
	 * Send an action event to the registered listeners.
	 */
	public void processActionEvent()
	{
		// No event is built when nothing is registered; the event carries a null command string.
		if (actionListener != null)
			actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
	}

	public boolean isDisabled()
	{
		return ! isEnabled();
	}

	public boolean isArmed()
	{
		return armed;
	}

	public void setArmed(boolean armed)
	{
		this.armed = armed;
	}

	public boolean isInset()
	{
		return inset;
	}

	public boolean isRaised()
	{
		return ! inset;
	}

	/**
	 * Redraw the border pressed in.
	 */
	public void paintInset()
	{
		inset = true;
		repaint();
	}

	/**
	 * Redraw the border raised.
	 */
	public void paintRaised()
	{
		inset = false;
		repaint();
	}

	public void paint(Graphics g)
	{
		int width = getSize().width;
		int height = getSize().height;
		// draw3DRect derives its light and dark edges from the current colour, so the border is
		// shaded from the background.
		g.setColor(getBackground());
		for (int i = 0; i < BORDER_THICKNESS; i++)
			g.draw3DRect(i, i, width - 2*i - 1, height - 2*i - 1, ! inset);
		// An inset button shows its image shifted one pixel down and right, as if pressed.
		int offset = inset ? 1 : 0;
		g.drawImage(image, BORDER_THICKNESS + offset, BORDER_THICKNESS + offset, this);
	}

	public Dimension getPreferredSize()
	{
		// Image plus a border on each side, e.g. a 100 by 40 image gives 104 by 44; an image whose
		// size is not yet known reports -1 for it.
		return new Dimension(image.getWidth(this) + 2*BORDER_THICKNESS, image.getHeight(this) + 2*BORDER_THICKNESS);
	}
}
