package qrg.ui.controls.solarsystem;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

/**Bean info supplying an icon for the SolarSystem bean.
 */
public class SolarSystemBeanInfo extends SimpleBeanInfo {

  /** Returns the sun image scaled to a 32x32 icon */
  public Image getIcon(int iconKind) {
    // Loads the same sun image the panel uses and shrinks it to 32x32 for every icon kind.
    return loadImage("sun.gif").getScaledInstance( 32,32,Image.SCALE_DEFAULT );
  }
}
