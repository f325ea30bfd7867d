package qrg.ui.controls.propulsion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;

/**
 * PropulsionDisplayPanel
 * This class is responsible for displaying graphically the location of the ship
 * (distance from the starting point), the velocity the ship is travelling,
 * and whether the ship is using its engines to accelerate (thrust).
 *
 * This class is otherwise known as the HUD - 'Heads Up Display' for propulsion information.
 * The spaceship starts near the bottom of the screen and
 * drifts up towards the top as the velocity increases.
 *
 * When the engines are off, the image is replaced with a disabled ship.
 *
 */
public class PropulsionDisplayPanel extends DoubleBufferedCanvas {

  /* Whether the propulsion engines are on or not.
   *
   * @serial
   */
   private boolean isReaction;

   /* How fast the ship is travelling.
    *
    * @serial
    */
   private double shipVelocity;

   /*
    * How fast the ship would have to travel to totally escape the grip that the planets have on the ship.
    * This velocity places the ship at the top marker of the display.
    */
   private final double escapeVelocity = 15568000.0;

   /* The background image.
    *
    */
   Image back;

   /*
    * The disabled ship.
    *
    */
   Image nofuel;

   /*
    * The spaceship with engines firing, first animation frame
    *
    */
   Image propship1;

   /*
    * The spaceship with engines firing, second animation frame
    *
    */
   Image propship2;


  /*
   * shipLocation
   * Get the vertical position of the ship. This will be the Y coordinate in reference
   * to the top of the picture, and will decrease as the velocity increases: Y = 0 means the ship
   * is at the very top of the screen, the highest altitude possible in this simulation. Y = <screen height> means
   * the ship is at the bottom of the screen.
   *
   * @return The altitude of the ship.
   */
  protected int getShipLocation() {
    int y;

    Dimension dim = getSize();
    y = dim.height;

    double percentVelocity, percentScreen;

    // Calculate how high above ground the ship should be.
    percentVelocity = shipVelocity / ( escapeVelocity );
    // Velocity is mapped linearly onto 83% of the height, with 85% as the zero point; the int cast
    // truncates to whole percents. Example: velocity 7784000 is half of escape velocity, so 85 -
    // 41 = 44, and the ship's top sits at 0.44 of the height.
    percentScreen = ( 85 - ( ( int )( percentVelocity * 83 ) ) );
    percentScreen = (percentScreen)*0.01;
    // Nothing clamps the result: velocities above escape velocity give a negative Y, and negative
    // velocities put the ship below the start line.
    return( ((int)( percentScreen * y )) );
  }


    /*
     * Overridden paint routine, put all GUI painting here.
     * Draw the ship on the screen, just display the image at the correct location,
     * depending on the velocity that is has accumulated.
     * Draw other text on the screen that will help identify where the altitude
     * occurs on the screen and what its value is in velocity.
     *
     * @param g The Graphics object to paint on.
     */
    public void doubleBufferedPaint(Graphics g)
    {
      /* If the ship is propelling, show the flames shooting out plus the ship.
         */
        int x, y, whichShip;
        Image ship;
        Dimension dim;

        dim = getSize();
        x = dim.width;
        y = dim.height;

        // All paintings for this routine will contain the background picture.
        g.drawImage(back,0,0,x,y,this);

        // flip coin to decide which propship to draw.
        if (isReaction) {
          // random() lies in [0,1), so ceil gives 1 or 2, and only exactly 0.0 would give 0, which
          // falls through to the second frame. Each repaint picks a frame again, so the flames
          // flicker.
          whichShip = (int)Math.ceil(Math.random()*2);
          if (whichShip == 1) {
            ship = propship1;
          }
          else {
            ship = propship2;
          }
        }
        else {
          ship = nofuel;
        }

        // The ship is drawn at 40% across with a tenth of the width and height, and its top edge
        // follows velocity.
        g.drawImage(ship,(int)(0.4*x),getShipLocation(),((int)(0.1*x)),((int)(0.1*y)),this);

        // Draw the altitude markers
        g.setColor(Color.red);
        // The marker ends at 2% and 85% of the height match the top and zero points used by
        // getShipLocation.
        g.drawLine((int)(0.05*x),(int)(0.02*y),(int)(0.05*x),(int)(0.85*y)); // vertical line
        g.drawLine((int)(0.05*x),(int)(0.02*y),(int)(0.1*x),(int)(0.02*y));  // top horiz line
        g.drawLine((int)(0.05*x),(int)(0.85*y),(int)(0.1*x),(int)(0.85*y));  // bottom horiz line
        g.setFont(new Font("Monospaced",Font.BOLD,14));
        // This label is fixed text and is not derived from escapeVelocity.
        g.drawString(" Orbit (18,000 km/s)",(int)(0.1*x),(int)(0.02*y));
        g.drawString(" Start",(int)(0.1*x),(int)(0.85*y));
    }


   /* Create a new Propulsion Display Panel.
    * Display the spaceship starting at ground altitude.
    * Set velocity to 0.
    * Set the thruster icons to off.
    *
    */
   public PropulsionDisplayPanel() {
     isReaction = false;
     shipVelocity = 0.0;
     // Images load once here, and every paint reuses them.
     back = ImageLoader.loadImage("Propback.jpg",this);
     propship1 = ImageLoader.loadImage("Propship.gif",this);
     propship2 = ImageLoader.loadImage("Propship2.gif",this);
     nofuel = ImageLoader.loadImage("Nofuel.gif",this);

   }

   /* Set whether this ship is burning propellant (using its engines).
    *
    * @param newValue true if ship is using its engines, false otherwise
    */
   public void setReaction(boolean newValue)
   {
     isReaction = newValue;
   }

   /*
    * Get the current ship's velocity
    *
    * @return double the velocity at which the ship is presently drifting
    */
   public double getShipVelocity()
   {
     return(this.shipVelocity);
   }

   /*
    * Set the current ship's velocity
    *
    * @param newValue double - the velocity at which the ship is presently drifting
    */
   public void setShipVelocity(double newValue)
   {
     this.shipVelocity = newValue;
   }

}
