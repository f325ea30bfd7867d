package qrg.ui.controls.thrusterswitch;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

/**
 * Bean info class for ThrusterSwitch, supplying its palette icon.
 */
public class ThrusterSwitchBeanInfo extends SimpleBeanInfo {

	public ThrusterSwitchBeanInfo() {
		super();
	}

	public Image getIcon(int iconKind) {
		// Uses the default blue centered image for every icon kind, scaled to 32 by 32 pixels.
		return loadImage("blue-centered.gif").getScaledInstance(32, 32, Image.SCALE_DEFAULT);
	}

}
