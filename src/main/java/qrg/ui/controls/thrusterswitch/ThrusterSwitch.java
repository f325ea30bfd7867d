package qrg.ui.controls.thrusterswitch;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import qrg.util.ImageLoader;

/**
 * Two- or three-position toggle drawn from a family of three images and moved by vertical mouse
 * drags.
 */
public class ThrusterSwitch extends Canvas {

	public static final int UP_POSITION = 0;
	public static final int DOWN_POSITION = 1;
	public static final int CENTERED_POSITION = 2;

	/**
	 * Divisor of the canvas height: a drag must move more than height / 5 pixels from the press
	 * point to snap fully up or down.
	 */
	public static final int THRESHOLD = 5;

	protected Image upImage;
	protected Image downImage;
	protected Image centeredImage;

	protected int position;
	protected boolean centerAllowed;
	protected String imageFamily;

	protected int lastY;

	public ThrusterSwitch(int position, boolean centerAllowed, String imageFamily) {
		super();

		// Load the images for proper switch position.
		upImage = ImageLoader.loadImage(imageFamily + "-up.gif", this);
		downImage = ImageLoader.loadImage(imageFamily + "-down.gif", this);
		centeredImage = ImageLoader.loadImage(imageFamily + "-centered.gif", this);

		this.position = position;
		this.centerAllowed = centerAllowed;
		this.imageFamily = imageFamily;

		lastY = 0;

		setName("ThrusterSwitch");

		setBackground(Color.white);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				lastY = e.getY();
			}

			// Without a center position, a switch left centered snaps back to the side the drag started from.
			public void mouseReleased(MouseEvent e) {
				if (!centerAllowed && (getPosition() == CENTERED_POSITION)) {
					int y = e.getY();
					// Releasing below the press point moves the switch up, and releasing at or
					// above it moves it down.
					if (y > lastY) {
						setPosition(UP_POSITION);
					} else {
						setPosition(DOWN_POSITION);
					}
				}
			}
		});

		addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				int y = e.getY();
				// A 125-pixel-high switch gives 125 / 5 = 25, so the drag must pass 25 pixels
				// beyond the press point.
				int threshold = (getSize().height / THRESHOLD);
				if (y > lastY + threshold) {
					setPosition(DOWN_POSITION);
				} else if (y < lastY - threshold) {
					setPosition(UP_POSITION);
				} else {
					// Within the dead band, reversing direction from a fully thrown side leaves
					// the switch centered.
					if (((y < lastY) && (getPosition() == DOWN_POSITION)) || ((y > lastY) && (getPosition() == UP_POSITION))) {
						setPosition(CENTERED_POSITION);
					}
				}
			}
		}

		);

	}

	/**
	 * A switch with up, down, and centered positions which defaults to an initial position of centered, does allow for
	 * centering, and uses blue images for closed, open, and centered positions.
	 */

	public ThrusterSwitch() {
		this(CENTERED_POSITION, true, "blue");
	}

	/**
	 * Get the imageFamily for the ThrusterSwitch.
	 * 
	 * @return the imageFamily
	 */
	public String getImageFamily() {
		return imageFamily;
	}

	/**
	 * Set the imageFamily for this ThrusterSwitch.
	 * 
	 * @param imageFamily
	 *            the imageFamily for this ThrusterSwitch.
	 */
	public synchronized void setImageFamily(String imageFamily) {

		// All three images are reloaded so the family name and the pictures shown stay in step.
		this.imageFamily = imageFamily;
		upImage = ImageLoader.loadImage(imageFamily + "-up.gif", this);
		downImage = ImageLoader.loadImage(imageFamily + "-down.gif", this);
		centeredImage = ImageLoader.loadImage(imageFamily + "-centered.gif", this);
		repaint();
	}

	public void paint(Graphics g) {
		Image whichImage = centeredImage;
		// Any value other than up or down, including ones outside the three constants, draws the
		// centered image.
		switch (position) {
		case DOWN_POSITION:
			whichImage = downImage;
			break;
		case UP_POSITION:
			whichImage = upImage;
			break;
		default:
			break;
		}
		g.drawImage(whichImage, 0, 0, getSize().width, getSize().height, this);
	}

	/**
	 * Overridden to skip the default background clear before painting, since the image covers the
	 * whole canvas.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public static void main(String[] args) {
		ThrusterSwitch t = new ThrusterSwitch();
		Frame f = new Frame("ThrusterSwitch Test Frame");
		f.setLayout(new BorderLayout());
		f.add(t, BorderLayout.CENTER);
		f.setSize(150, 250);
		f.show();
	}

	public Dimension getPreferredSize() {
		return new Dimension(75, 125);
	}

	/**
	 * Get the position of the switch.
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Set the position of the switch.
	 */
	public synchronized void setPosition(int position) {
		// Repaints only on a real change, so repeated drag events at one position cost nothing.
		if (this.position != position) {
			this.position = position;
			repaint();
		}
	}

}
