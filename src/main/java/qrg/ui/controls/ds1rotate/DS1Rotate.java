/*
 * Shows a satellite image inside a bordered panel that the user turns in steps of ANGLE_INCREMENT,
 * either with two image buttons below it or with the left and right arrow keys on the canvas.
 * Every change goes through setAngle, which wraps the shared angle field, asks the nested canvas
 * to repaint and refreshes the degree label. The canvas reads that angle, the source image and its
 * pixel grabber straight from the owning panel. On each paint it rotates the grabbed pixels into a
 * fresh array and stretches the result over its whole area.
 */
package qrg.ui.controls.ds1rotate;

import gjt.Border;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Vector;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.ui.controls.imagebutton2.ImageButton2;
import qrg.util.Formatter;
import qrg.util.ImageLoader;
import qrg.util.cons.TaggedActionAdapter;
import qrg.util.cons.TaggedKeyAdapter;

/**
 * A panel showing a rotatable satellite image, turned with buttons or the arrow keys.
 *
 */
public class DS1Rotate extends Panel
{
	/**
	 * One forty-eighth of a turn, 2π/48 radians, which is 7.5 degrees per button press or key
	 * release.
	 */
	public static final double ANGLE_INCREMENT = 2*Math.PI / 48.0;
	protected Image satImage = ImageLoader.loadImage("sat.gif", this);
	protected Image angleDownImage;
	protected Image angleUpImage;
	protected ImageButton2 angleDownImageButton, angleUpImageButton;
	protected Label degreeReadout;
	/**
	 * Grabs the whole image (width and height -1) in the default RGB model; it must stay declared
	 * after satImage, since field initialisers run in order and this one reads that field.
	 */
	protected PixelGrabber pixelGrabber = new PixelGrabber(satImage, 0, 0, -1, -1, true);
	protected SatImageCanvas satImageCanvas;
	protected double angle;
	static class SatImageCanvas extends DoubleBufferedCanvas
	{
		final DS1Rotate rotate;

		public SatImageCanvas(DS1Rotate ds1Rotate)
		{
			this.rotate = ds1Rotate;
		}

		public void doubleBufferedPaint(Graphics g)
		{
			int width = getSize().width;
			int height = getSize().height;
			// Sizes come from the loaded image, so the pixel arrays below are the source's width
			// times height, not the canvas's.
			int satImageWidth = rotate.satImage.getWidth(this);
			int satImageHeight = rotate.satImage.getHeight(this);
			//clear
			g.setClip(0, 0, width, height);
			g.setColor(rotate.getBackground());
			g.fillRect(0, 0, width, height);
			try 
			{
				// grabPixels blocks until the pixels are delivered and returns false if grabbing
				// failed, in which case only the cleared background shows.
				if (rotate.pixelGrabber.grabPixels()) 
				{
					int pixels[] = (int[]) rotate.pixelGrabber.getPixels();
					//rotate each pixel about the image centre
					int rotatedPixels[] = new int[satImageHeight * satImageWidth];
					for (int y = 0; y < satImageHeight; y++)
						for (int x = 0; x < satImageWidth; x++) 
						{
							// Each source pixel is offset from the centre, turned by the negated
							// angle, rounded and moved back; destinations outside the image are
							// dropped and entries never written stay 0. For example, with angle
							// π/2 the pixel one step right of centre, (1, 0), lands at (0, -1),
							// one row above centre.
							int shiftedX = x - satImageWidth / 2;
							int shiftedY = y - satImageHeight / 2;
							int newX = (int)Math.round(shiftedX * Math.cos(-rotate.angle) - shiftedY * Math.sin(-rotate.angle));
							int newY = (int)Math.round(shiftedY * Math.cos(-rotate.angle) + shiftedX * Math.sin(-rotate.angle));
							newX += satImageWidth / 2;
							newY += satImageHeight / 2;
							if (newX >= 0 && newX < satImageWidth && newY >= 0 && newY < satImageHeight)
								rotatedPixels[newY * satImageWidth + newX] = pixels[y * satImageWidth + x];
						}
					Image rotatedImage = createImage(new MemoryImageSource(satImageWidth, satImageHeight, rotatedPixels, 0, satImageWidth));
					// Drawn scaled to the full canvas size, so the image stretches with the panel.
					g.drawImage(rotatedImage, 0, 0, width, height, this);
				}
			} 
			catch (InterruptedException x) {}
		}
	}
	private void updateDegreeReadout()
	{
		// Converts radians to degrees; because setAngle keeps the angle within ±π, the readout
		// lies between -180 and 180.
		double degreeAngle = angle * 57.29577951308232;
		Vector printfVector = new Vector();
		printfVector.addElement(new Integer(6));
		printfVector.addElement(new Double(degreeAngle));
		// The first vector element supplies the * field width of 6 and the second the value
		// printed to 4 significant digits, followed by a degree sign.
		degreeReadout.setText(Formatter.sprintf("%*.4g\u00b0", printfVector));
	}
	public DS1Rotate()
	{
		super(new BorderLayout());
		while ((pixelGrabber.getStatus() & ImageObserver.ALLBITS) == ImageObserver.ALLBITS);
		angleDownImage = ImageLoader.loadImage("angle-down.gif", this);
		angleUpImage = ImageLoader.loadImage("angle-up.gif", this);
		angle = 0;
		setBackground(Color.black);
		Panel tmpPanel = new Panel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 0; 
		// The canvas spans the top four grid rows and all columns and takes most spare space
		// through its weights of 25; row 4 holds the down button, the readout and the up button.
		gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 4;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 25; gbc.weighty = 25;
		tmpPanel.add(satImageCanvas = new SatImageCanvas(this), gbc);
		gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 4;
		gbc.gridwidth = 1; gbc.gridheight = 1;
		gbc.weightx = 1; 
		gbc.insets = new Insets(5, 5, 5, 5);
		tmpPanel.add(angleDownImageButton = new ImageButton2(angleDownImage), gbc);
		angleDownImageButton.setBackground(Color.white);
		// Each listener gets the panel back through getTag and changes the angle only through
		// setAngle, so the canvas and readout stay in step.
		angleDownImageButton.addActionListener(new TaggedActionAdapter(this) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				DS1Rotate ds1 = (DS1Rotate)getTag();
				ds1.setAngle(ds1.getAngle() - DS1Rotate.ANGLE_INCREMENT);
			}
		});
		gbc = new GridBagConstraints();
		gbc.gridx = 1; gbc.gridy = 4;
		gbc.gridwidth = 1; gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		tmpPanel.add(degreeReadout = new Label(""), gbc);
		degreeReadout.setFont(new Font("Serif", Font.BOLD, 14));
		degreeReadout.setForeground(Color.white);
		// Called only once the label exists, since it sets the label's text.
		updateDegreeReadout();
		gbc = new GridBagConstraints();
		gbc.gridx = 2; gbc.gridy = 4;
		gbc.gridwidth = 1; gbc.gridheight = 1;
		gbc.weightx = 1; 
		gbc.insets = new Insets(5, 5, 5, 5);
		tmpPanel.add(angleUpImageButton = new ImageButton2(angleUpImage), gbc);
		angleUpImageButton.setBackground(Color.white);
		angleUpImageButton.addActionListener(new TaggedActionAdapter(this) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				DS1Rotate ds1 = (DS1Rotate)getTag();
				ds1.setAngle(ds1.getAngle() + DS1Rotate.ANGLE_INCREMENT);
			}
		});
		satImageCanvas.addKeyListener(new TaggedKeyAdapter(this) 
		{
			public void keyReleased(KeyEvent e) 
			{
				DS1Rotate ds1 = (DS1Rotate)getTag();
				// Left arrow turns by +ANGLE_INCREMENT like the up button and right arrow by
				// -ANGLE_INCREMENT like the down button; only key releases count.
				if (e.getKeyCode() == KeyEvent.VK_LEFT) 
				{
					ds1.setAngle(ds1.getAngle() + DS1Rotate.ANGLE_INCREMENT);
				} 
				else if (e.getKeyCode() == KeyEvent.VK_RIGHT) 
				{
					ds1.setAngle(ds1.getAngle() - DS1Rotate.ANGLE_INCREMENT);
				}
			}
		});
		add(new Border(tmpPanel), "Center");
	}
	public static void main(String args[])
	{
		Frame f = new Frame("DS1Rotate Test");
		f.setLayout(new BorderLayout());
		DS1Rotate ds1;
		f.add(ds1 = new DS1Rotate(), "Center");
		f.setSize(500, 500);
		f.show();
	}
	public synchronized void setAngle(double angle)
	{
		// IEEEremainder wraps the angle into the range -π to π; for example 3.2 radians becomes
		// about -3.083, shown as about -176.7 degrees.
		this.angle = Math.IEEEremainder(angle, 2*Math.PI);
		satImageCanvas.repaint();
		updateDegreeReadout();
	}
	public double getAngle()
	{
		return angle;
	}
	/**
	 * Layouts are asked for a fixed 200 by 200; main instead sets its test frame to 500 by 500.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(200, 200);
	}
}
