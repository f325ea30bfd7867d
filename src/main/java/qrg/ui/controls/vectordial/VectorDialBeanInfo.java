package qrg.ui.controls.vectordial;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

/**
 * Bean info class for VectorDial, supplying its palette icon.
 */
public class VectorDialBeanInfo extends SimpleBeanInfo {

	public VectorDialBeanInfo() {
		super();
	}

	public Image getIcon(int iconKind) {
		// Uses the dial face image for every icon kind, scaled to 32 by 32 pixels.
		return loadImage("clock.gif").getScaledInstance(32, 32, Image.SCALE_DEFAULT);
	}

}
