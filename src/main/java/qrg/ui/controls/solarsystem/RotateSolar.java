package qrg.ui.controls.solarsystem;

import arc.util.GraphicsTransform;

import java.awt.Color;
import java.awt.Graphics;

/**This extended solar system utilizes a GraphicsTransform to implement the drawSat
 * method.  This simplifies rotation allowing sat drawn body to rotate with the mouse
 * through the extended part of the class.  The entire translation/rotation is encapsulated
 * in the drawSat method.
 */
public class RotateSolar extends SolarSystem {

  /**A graphics transformation used to render the sat */
  GraphicsTransform transform = new GraphicsTransform();

  /**Sat's orientation in angle form. */
  double satOrient;
  
  /** Sets the SatOrientation
   * @param ang a number of radians to use as the rotation of the sat */
  public void setSatOrientation ( double ang ) {
    satOrient = ang;
  }

  /** Gets the SatOrientation
   * @return a number of radians representing the sat's rotation */  
  public double getSatOrientation() {
    return satOrient;
  }

  /**Determines if the thruster is currently enabled. */
  boolean thrustP = true;
  
  /** Draws the sat to the screen
   * @param g the graphics context upon which to draw the sat image
   * @param satRealX the center x point of the sat
   * @param satRealY the center y point of the sat
   * @param width the width of the sat in pixels
   */
  public void drawSat(Graphics g, double satRealX, double satRealY, int width) {
  
    //Round the sat coordinates and use them as the origin from which to draw
    int ox = (int)satRealX;
    // ox and oy are computed but the transform works from the unrounded coordinates.
    int oy = (int)satRealY;

    transform.setGraphics( g );
    // The scale is width/110 as a fraction, so 220 gives 2 and 55 gives 0.5.
    transform.setScale( width/110.0, width/110.0 );
    transform.setTranslation( satRealX, satRealY );
    transform.setRotation( getSatOrientation() );

    //Draw the body of the sat
    g.setColor(Color.white);
    final double raylen = 4;
    final double px = 0.866;
    final double py = 0.5;
    // The eight lines trace an octagon of radius about 1 using cos and sin of 30 and 60 degrees
    // (0.866 and 0.5).
    transform.drawLine( px, -py, px, py );
    transform.drawLine( px, py, py, px );
    transform.drawLine( py, px, -py, px );
    transform.drawLine( -py, px, -px, py );
    transform.drawLine( -px, py, -px, -py );
    transform.drawLine( -px, -py, -py, -px );
    transform.drawLine( -py, -px, py, -px );
    transform.drawLine( py, -px, px, -py );
    transform.drawRect( px, .3, 0.2, -0.6 );
    transform.drawRect( -px, .3, -0.2, -0.6 );
    
    //Draw the solar cells
    g.setColor(Color.blue);
    // Solar panels run from the octagon's side at x=0.866 out to 3 units each way.
    transform.drawLine( px, 0, 3, 0 );
    transform.drawLine( -px, 0, -3, 0 );
    
    //Draw the antenna
    g.setColor(Color.red);
    // The antenna runs from the top edge of the body to -raylen, with a small arrowhead made by
    // the two following lines.
    transform.drawLine( 0, px, 0, -raylen );
    transform.drawLine( 0, -raylen, .3, -raylen+.3 );
    transform.drawLine( 0, -raylen, -.3, -raylen+.3 );

    // Thruster drawing is on by default; setThrusterVisibleP turns it off.
    if (thrustP) {
      //Draw the thruster
      g.setColor(Color.orange);
      // Random flame lengths between 2 and 3 units make the thruster flicker on every repaint.
      transform.drawLine( 0, -py, -0.4, 2 + Math.random() );
      transform.drawLine( 0, -py, 0, 2 + Math.random() );
      transform.drawLine( 0, -py, 0.4, 2 + Math.random() );
    }

    // The graphics context is released so the transform does not hold it between paints.
    transform.setGraphics( null );
  }
  
  /** This constructor allows you to specify an image file to be used for the sat.
   * @param satImageName the name of an image file to load (relative to this class)
   * and used as the shape of the sat
   */  
  public RotateSolar(String satImageName) {
    super( satImageName );
  }

  /**Makes the thrusters visible/invisible
   * @param thrustp true if the thrusters should be visible and false if not
   */
  public void setThrusterVisibleP ( boolean thrustp ) {
    thrustP = thrustp;
  }

}
