/*
 * Holds one body shown by LinearSolarSystem: a small image drawn on the scale bar, a large image
 * for the close-up view, a color, a size, and a distance on the same scale as the satellite
 * position.
 */
package qrg.ui.controls.powersolar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import qrg.util.ImageLoader;

/**
 * Class which defines bodies that will be shown in the powersolar display
 * panel
 */

public class Body {
	Image largeImage;
	Image smallImage;
	int size;
	Color color;
	double distanceFromSun;

	public Body(String largeimagestring, String smallimagestring, Color mycolor,
			double myDist, int mysize, Component parent) {
		System.out.println("Images are " + smallimagestring + ", "
				+ largeimagestring);
		smallImage = ImageLoader.loadImage(smallimagestring, parent);
		largeImage = ImageLoader.loadImage(largeimagestring, parent);
		size = mysize;
		color = mycolor;
		distanceFromSun = myDist;
	}
}
