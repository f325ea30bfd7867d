package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A simple canvas that
 *  displays an image.
 */
public class ImageCanvas extends Canvas {
	/**
	 * The image used to paint the component
	 *
	 */
	protected Image image;
	/**
	 * The size of the image used for the component
	 *
	 */
	protected Dimension size;
	/**
	 * The minimum width of the canvas
	 *
	 */
	protected int minWidth;
	/**
	 * The minimum height of the canvas
	 *
	 */
	protected int minHeight;

	/**
	 * Constructor--uses 100 x 100 as a
	 *  default size
	 *
	 *@param  image The image to be displayed
	 */
	public ImageCanvas(Image image) {
		this(image, 100, 100);
	}

	/**
	 * Constructor sets the image and the
	 *  width and height for the canvas
	 *
	 *@param  image The image to be displayed
	 *@param  width The width of the canvas
	 *@param  height The height of the canvas
	 */
	public ImageCanvas(Image image, int width, int height) {
		minWidth = width;
		minHeight = height;
		changeImage(image);
	}

	/**
	 *  the paint method
	 * 
	 */
	public void paint(Graphics g) {
		g.drawImage(image, 0, 0, this);
	}

	/**
	 * Overrides Component
	 *  to return the
	 *  largest of the
	 *  inputted sizes and the
	 *  image sizes.
	 *
	 *@return Dimension
	 *  of the minimum size
	 */
	public Dimension getMinimumSize() {
		// Width and height are -1 while unknown, so Math.max then gives the minimum; e.g. a 60x140
		// image with defaults gives 100x140.
		int width = image.getWidth(this);
		int height = image.getHeight(this);
		width = Math.max(width, minWidth);
		height = Math.max(height, minHeight);
		return new Dimension(width, height);
	}

	/**
	 *  handles changes images
	 *  <br> pre : image is not null
	 *  </br> post : image has been set to the new image and fully loaded
	 */
	protected void changeImage(Image image) {
		this.image = image;
		// Blocks until the image is loaded so the sizes below are real; a null image fails here.
		Util.waitForImage(this, image);
		// Sets the actual size to the image, which may be less than the minimum size reported.
		this.setSize(image.getWidth(this), image.getHeight(this));
	}

	/**
	 * Sets a completely new image for the canvas
	 *
	 *@param  image The image to use in the Canvas
	 */
	public void setImage(Image image) {
		changeImage(image);
		repaint();
	}
	
	public Dimension getPreferredSize() {
		return getMinimumSize();
	}
	
}
