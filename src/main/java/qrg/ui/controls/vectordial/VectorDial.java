/*
 * Lets the user aim a thrust vector at an asteroid. Clicking or dragging on the Dial canvas sets
 * an angle, and the HydrazineSlider sets a hydrazine mass that is turned into thrust by dividing
 * by the asteroid mass. The outer panel holds the shared angle, mass, thrust and images; Dial
 * reads them to paint and writes the angle back, while setThrust keeps the slider and value label
 * in step. Every setter repaints the Dial, so the Dial must exist before any setter runs.
 */
package qrg.ui.controls.vectordial;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import qrg.util.ImageLoader;

public class VectorDial extends Panel {

	public static final double DEFAULT_HYDRAZINE_MASS = 10.0;
	public static final double DEFAULT_ASTEROID_MASS = 2000; // kilograms
	public static final int MAXIMUM_HYDRAZINE_MASS = 100;

	protected Image dialImage;
	protected Image centerImage;

	protected double angle; // The angle we wish to propel the asteroid
	protected double mass; // The mass of the asteroid
	protected double thrust; // The amount of thrust to apply to the asteroid
	// (well, vector length)

	protected Dial dial;
	protected Label hydrazineLabel;
	protected HydrazineSlider hydrazineSlider;

	public VectorDial() {
		super();

		setLayout(new BorderLayout());

		setBackground(Color.black);
		dialImage = ImageLoader.loadImage("clock.gif", this);
		centerImage = ImageLoader.loadImage("asteroid.gif", this);

		add(dial = new Dial(this), BorderLayout.CENTER);

		Panel tmpPanel = new Panel(new FlowLayout());
		tmpPanel.add(hydrazineLabel = new Label("Mass of Hydrazine:"));
		hydrazineLabel.setForeground(Color.white);
		tmpPanel.add(hydrazineSlider = new HydrazineSlider(this));
		// The field is reassigned here, so it ends up pointing at this empty label, which
		// setThrust fills with the rounded value; the first label keeps its fixed caption.
		tmpPanel.add(hydrazineLabel = new Label(""));
		hydrazineLabel.setForeground(Color.white);

		add(tmpPanel, BorderLayout.SOUTH);

		// Order matters: setMass must run before setHydrazine, which divides by the mass, and all
		// three need the dial, slider and label already built. With the defaults, thrust = 10 ×
		// 29.5918… / 2000 ≈ 0.148.
		setAngle(0.0);
		setMass(DEFAULT_ASTEROID_MASS);
		setHydrazine(DEFAULT_HYDRAZINE_MASS);

	}

	public static void main(String[] args) {
		Frame f = new Frame("VectorDial Test Frame");
		f.setLayout(new BorderLayout());
		f.add(new VectorDial(), BorderLayout.CENTER);
		f.setSize(500, 550);
		f.show();
	}

	synchronized public void setMass(double mass) {
		// Thrust is kept as is, so a new mass changes what getHydrazine reports rather than the
		// drawn arrow.
		this.mass = mass;
		dial.repaint();
	}

	synchronized public void setAngle(double angle) {
		this.angle = angle;
		dial.repaint();
	}

	public double getAngle() {
		return angle;
	}

	public double getMass() {
		return mass;
	}

	synchronized public void setThrust(double thrust) {
		this.thrust = thrust;

		// Hydrazine is recomputed from thrust and rounded to whole kilograms for the int slider;
		// thrust 0.148 at mass 2000 gives 10.
		int hydrazineInt = (int) Math.round(getHydrazine());
		hydrazineSlider.setValue(hydrazineInt);
		hydrazineLabel.setText("= " + Integer.toString(hydrazineInt) + " kg");

		dial.repaint();
	}

	/**
	 * This routine calculates the thrust (acceleration) that is applied to the asteroid based on the slider. This
	 * number can be used to generate the vector lines.
	 */
	public void setHydrazine(double hydrazine) {

		// Convert input to thrust; the factor sets how strongly hydrazine mass translates into thrust.
		setThrust(hydrazine * 29.591836734693874 / getMass());

	}

	public double getHydrazine() {
		// Convert thrust back to hydrazine for display.
		return getMass() * thrust / 29.591836734693874;
	}

	/**
	 * Class Dial -- a nested inner class used by the VectorDial class
	 */
	static class Dial extends Canvas {

		final VectorDial vectorDial;

		public Dial(VectorDial vectorDial) {
			super();
			this.vectorDial = vectorDial;

			addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseDragged(MouseEvent e) {
					setAngleBasedOnMouse(e);
				}
			}

			);

			addMouseListener(new MouseAdapter() {

				public void mousePressed(MouseEvent e) {
					setAngleBasedOnMouse(e);
				}

			}

			);

		}

		public void paint(Graphics g) {

			int size = 0;
			boolean widthBigger = false;
			if (getSize().width < getSize().height) {
				size = getSize().width;
			} else {
				size = getSize().height;
				widthBigger = true;
			}

			int centerImageSize = Math.max(size / 5, 20);

			// Everything is drawn into an offscreen square first and copied in one step, which
			// together with update skipping the background clear avoids flicker.
			Image doubleBuffer = createImage(size, size);
			Graphics dg = doubleBuffer.getGraphics();
			dg.setClip(0, 0, size, size);

			dg.setColor(getBackground());
			dg.fillRect(0, 0, size, size);

			dg.drawImage(vectorDial.dialImage, 0, 0, size, size, this);
			dg.drawImage(vectorDial.centerImage, (size / 2 - centerImageSize / 2), (size / 2 - centerImageSize / 2),
					centerImageSize, centerImageSize, this);

			int velX = (int) (size / 2 + Math.round(Math.cos(vectorDial.angle) * vectorDial.thrust * (size / 5)));
			// Screen y grows downward, so the sine term is subtracted to make positive angles
			// point up; at size 500, angle 0 and thrust 0.148 the tip lands at (265, 250).
			int velY = (int) (size / 2 - Math.round(Math.sin(vectorDial.angle) * vectorDial.thrust * (size / 5)));

			dg.setColor(Color.white);
			dg.drawLine(size / 2, size / 2, velX, velY);
			dg.fillOval(velX - 2, velY - 2, 4, 4);

			// The square is centred along whichever side is longer, matching the centre used by
			// setAngleBasedOnMouse.
			if (widthBigger) {
				g.drawImage(doubleBuffer, (getSize().width / 2 - size / 2), 0, size, size, this);
			} else {
				g.drawImage(doubleBuffer, 0, (getSize().height / 2 - size / 2), size, size, this);
			}

			dg.dispose();

		}

		public void setAngleBasedOnMouse(MouseEvent e) {
			int width;
			int height;
			int x;
			int y;
			int coordX;
			int coordY;

			width = getSize().width;
			height = getSize().height;

			x = e.getX();
			y = e.getY();
			coordX = x - width / 2;
			// Y is negated so atan2 gives an angle in radians counterclockwise from the right,
			// between -π and π; a click straight above the centre gives π/2.
			coordY = -(y - height / 2);

			vectorDial.setAngle(Math.atan2(coordY, coordX));
		}

		public void update(Graphics g) {
			paint(g);
		}

	}

	/**
	 * Class HydrazineSlider -- a nested inner class used by the VectorDial class
	 */
	static class HydrazineSlider extends Scrollbar {

		final VectorDial vectorDial;

		public HydrazineSlider(VectorDial vectorDial) {
			// Starts at 0 with a visible amount of 5 over 0 to MAXIMUM_HYDRAZINE_MASS; with a
			// thumb of 5 the highest value the user can reach is 95.
			super(Scrollbar.HORIZONTAL, 0, 5, 0, MAXIMUM_HYDRAZINE_MASS);
			this.vectorDial = vectorDial;

			addAdjustmentListener(new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					vectorDial.setHydrazine(e.getValue());
				}
			});

		}

		public Dimension getPreferredSize() {
			return new Dimension(200, 20);
		}

	}
}
