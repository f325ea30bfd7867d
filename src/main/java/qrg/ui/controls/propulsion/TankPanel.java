package qrg.ui.controls.propulsion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import qrg.ui.controls.DoubleBufferedCanvas;

/**
 * TankPanel
 * This class is responsible for displaying graphically the level of the tanks
 * and the exhaust of the engine.
 * The height of the fuel fill indicates how much fuel is left,
 * relative to the larger of the two starting tank volumes.
 */
public class TankPanel extends DoubleBufferedCanvas {

  /* The larger of the initial volumes of Tank A and B.
   * Screen aspect: Tank A and B are both drawn in relation to each other.
   * The volume of the largest tank will determine how large every tank is drawn.
   * The fill level of a tank with smaller volume will be below the very top of the gauge.
   *
   * @serial
   */
   private double maxCapacity;

  /* The volume of Tank A remaining unburned.
   *
   * @serial
   */
   private double aTankRemainder;

  /* The volume of Tank B remaining unburned.
   *
   * @serial
   */
   private double bTankRemainder;

   /* Present thrust efficiency. This goes from 0 (engines off) to 1 (maximum power).
    *
    * @serial
    */
   private double thrustEfficiency;

   /* The color of fluid in Tank A
    *
    */
   private Color aTankColor;


   /* The color of fluid in Tank B
    *
    */
   private Color bTankColor;

  /*
   *   This method adds exhaust from the rocket nozzle. The thrustEfficiency determines
   *   how hot and colorful the exhaust will be (higher = more activity, the "hotter" it looks in the panel).
   */
   public void showExhaust(Graphics g)  {
     g.setColor(Color.red);

     Dimension dim = getSize();
     int x = dim.width;
     int y = dim.height;

     // draw in the exhaust scorched "hole"

	    int xOffset = (int)(0.4*x);               // X position of the engine opening
      int yOffset = (int)(0.8*y)+1;             // Y position of the engine opening

      int width = ((int)(0.6*x) - (int)(0.4*x));  // Width of the engine opening
      int height = ((int)(0.95*y) - (int)(0.8*y));  // Height of the engine opening

      int area = width*height;                    // Area of the engine opening.

      // The cast applies before the division by 5, so the pixel count is truncated twice. Example:
      // a 100x30 opening at efficiency 0.1 gives 300 / 5 = 60 random dots. Zero or negative
      // efficiency draws nothing.
      int filledArea = (int)( thrustEfficiency * area) / 5;    // Area of thrust, the number of x/y coordinates that will be colored

      for (int i=0; i<filledArea; i++) {
        // The first 80% of the dots are red, the next 10% orange and the last 10% yellow. These
        // colour switches only fire when the index lands exactly on the computed thresholds.
        if (i == (int)(filledArea*0.8) ) {
          g.setColor(Color.orange);
        }
        else {
          if (i == (int)(filledArea*0.9) ) {
            g.setColor(Color.yellow);
          }
        }
      	// Dots fall anywhere in the rectangle, including its slanted corners. The two black
      	// triangles below paint over those corners afterwards, so they must stay after the loop.
      	int xPoint = (int)(Math.floor( Math.random()* width ))+xOffset;
      	int yPoint = (int)(Math.floor( Math.random()* height ))+yOffset;
      	g.drawLine(xPoint,yPoint,xPoint,yPoint);
      }

      // now erase around engine nozzle to correct problem above

      int exes1[] = {(int)(0.4*x),(int)(0.4*x),(int)(0.45*x)};
      int whys1[] = {(int)(0.8*y)+1,(int)(0.95*y)+1,(int)(0.95*y)+1};

      int exes2[] = {(int)(0.6*x),(int)(0.55*x),(int)(0.6*x)};
      int whys2[] = {(int)(0.8*y)+1,(int)(0.95*y)+1,(int)(0.95*y)+1};

      g.setColor(Color.black);
      g.fillPolygon(exes1,whys1,3);
      g.fillPolygon(exes2,whys2,3);
    }

    /*
     * Overridden paint routine, put all GUI painting here.
     * This will clear the screen first, then draw the frame,
     * the fuel, then the thrust (if any).
     * @param g The Graphics object to paint on.
     */
    public void doubleBufferedPaint(Graphics g) {

      g.setColor(Color.black);

      Dimension dim = getSize();
      int x = dim.width;
      int y = dim.height;

      // The whole canvas is cleared first because every later element is drawn over the old
      // content.
      g.fillRect(0,0,x,y);

      g.setColor(Color.green);
      g.setFont(new Font("Monospaced",Font.PLAIN,12));
      g.drawLine((int)(0.05*x),(int)(0.05*y),(int)(0.05*x),(int)(0.6*y)); // a item long edge 1
      g.drawLine((int)(0.3*x),(int)(0.05*y),(int)(0.3*x),(int)(0.6*y)); // a item long edge 2
      g.drawLine((int)(0.7*x),(int)(0.05*y),(int)(0.7*x),(int)(0.6*y)); // b item long edge 1
      g.drawLine((int)(0.95*x),(int)(0.05*y),(int)(0.95*x),(int)(0.6*y)); // b item long edge 2
      g.drawLine((int)(0.05*x),(int)(0.05*y),(int)(0.3*x),(int)(0.05*y));  // a item top
      g.drawLine((int)(0.05*x),(int)(0.6*y),(int)(0.3*x),(int)(0.6*y));  //  a item bottom
      g.drawLine((int)(0.7*x),(int)(0.05*y),(int)(0.95*x),(int)(0.05*y));  //  b item top
      g.drawLine((int)(0.7*x),(int)(0.6*y),(int)(0.95*x),(int)(0.6*y));  //  b item bottom

      // engine grate
      g.drawLine((int)(0.4*x),(int)(0.65*y),(int)(0.35*x),(int)(0.8*y)); // keel line left
      g.drawLine((int)(0.6*x),(int)(0.65*y),(int)(0.65*x),(int)(0.8*y)); // keel line right
      g.drawLine((int)(0.4*x),(int)(0.65*y),(int)(0.6*x),(int)(0.65*y)); // top line
      g.drawLine((int)(0.35*x),(int)(0.8*y),(int)(0.65*x),(int)(0.8*y)); // bottom line
      g.drawLine((int)(0.15*x),(int)(0.6*y),(int)(0.38*x),(int)(0.75*y)); // left piston
      g.drawLine((int)(0.2*x),(int)(0.6*y),(int)(0.4*x),(int)(0.7*y)); // left piston
      g.drawLine((int)(0.8*x),(int)(0.6*y),(int)(0.6*x),(int)(0.7*y)); // right piston
      g.drawLine((int)(0.85*x),(int)(0.6*y),(int)(0.63*x),(int)(0.75*y)); // right piston

      // fuel level scale
      g.drawLine((int)(0.5*x),(int)(0.1*y),(int)(0.5*x),(int)(0.55*y));
      g.drawLine((int)(0.45*x),(int)(0.1*y),(int)(0.55*x),(int)(0.1*y));
      g.drawLine((int)(0.45*x),(int)(0.55*y),(int)(0.55*x),(int)(0.55*y));
      g.drawString(" 100%",(int)(0.55*x),(int)(0.1*y));
      g.drawString(" 0%",(int)(0.55*x),(int)(0.55*y));

      // Tank labels
      g.drawString("Tank A",(int)(0.05*x),(int)(0.04*y));
      g.drawString("Tank B",(int)(0.7*x),(int)(0.04*y));
      g.drawString("Propulsion Heads-Up Display",(int)(0.0*x),(int)(0.99*y));

      //fill the engine throat
      g.setColor(Color.black);
      // The throat is inset one pixel from the grate lines so that filling it does not erase them.
      int exes[] = {(int)(0.4*x)+1,(int)(0.35*x)+1,(int)(0.65*x)-1,(int)(0.6*x)-1};
      int whys[] = {(int)(0.65*y)+1,(int)(0.8*y)-1,(int)(0.8*y)-1,(int)(0.65*y)+1};
      g.fillPolygon(exes,whys,4);

      g.setColor(aTankColor);
      // paint a item volume
      int aLevel = getTankLevel(aTankRemainder);
      int aXes[] = {(int)(0.1*x),(int)(0.1*x),(int)(0.25*x),(int)(0.25*x)};
      int aYes[] = {aLevel,(int)(0.55*y),(int)(0.55*y),aLevel};
      g.fillPolygon(aXes,aYes,4);

      g.setColor(bTankColor);
      // paint b item volume
      int bLevel = getTankLevel(bTankRemainder);
      int bXes[] = {(int)(0.75*x),(int)(0.75*x),(int)(0.9*x),(int)(0.9*x)};
      int bYes[] = {bLevel,(int)(0.55*y),(int)(0.55*y),bLevel};
      g.fillPolygon(bXes,bYes,4);

      // Exhaust is drawn last so its dots and the black triangles lie over the grate.
      showExhaust(g);

    }

    /* Not supported: a TankPanel needs tank volumes and colors.
     * @throws IllegalArgumentException always
     */
    public TankPanel() {
      // Every construction path needs both volumes so that maxCapacity can be computed.
      throw new IllegalArgumentException("Usage: TankPanel( double <tank A volume>, double <tank B volume>, Color <tank A Color>, Color <tank B Color> )");
    }

    public TankPanel(double aTankFilled, double bTankFilled, Color aColor, Color bColor) {
      super();
      // determine the max volume of tanks, give width based on that
      maxCapacity = Math.max(aTankFilled,bTankFilled);
      aTankRemainder = aTankFilled;
      bTankRemainder = bTankFilled;
      aTankColor = aColor;
      bTankColor = bColor;
      setBackground(Color.black);
    }

    /**
     * Converts a volume into the Y of the fill top. Full maxCapacity gives 10% of the height (the
     * 100% mark) and zero gives 55%. Example: 12500 of 25000 gives 55 - 22 = 33%.
     */
    public int getTankLevel(double remainder) {
      int y;
      double percentRemainder, percentScreen;

      Dimension dim = getSize();
      y = dim.height;

      // conform to size of largest tank.
      // Determine what percentage of remaining fuel we're dealing with. 1 = maximum fuel in the tank.
      if (remainder < 0.0) {
        // Negative volumes are clamped so the fill never drops below the 0% mark, and drain loops
        // can safely overshoot.
        remainder = 0.0;
      }
      percentRemainder = remainder / maxCapacity ;
      // Calculate how high the fill mark should be for the percent.
      percentScreen = ( 55 - ( ( int )( percentRemainder * 45 ) ) );
      percentScreen = (percentScreen)*0.01;
      return( ((int)( percentScreen * y )) );
    }

    /*
     * Get the current thrust efficiency.
     *
     * @return double The thrust level, from 0 (no thrust) to 1 (full thrust)
     */

     public double getThrustEfficiency()
     {
       return(this.thrustEfficiency);
     }

     /*
      * Set a new thrust efficiency.
      * @param newValue V from 0 to 1.
      */

      public void setThrustEfficiency(double newValue)
      {
        // The value is not clamped. Values above 1 add more exhaust dots than the nominal range,
        // and values at or below 0 show no exhaust.
        this.thrustEfficiency = newValue;
      }

      /* Get the volume of Tank A
       * @return double The primary fuel tank
       */
       public double getATankRemainder()
       {
         return(this.aTankRemainder);
       }

       public double getBTankRemainder()
       {
         return(this.bTankRemainder);
       }

       /* Set new volume for tank A
        */
        public void setATankRemainder(double newValue) {
          this.aTankRemainder = newValue;
        }

        /* Set new volume for tank B
         */
         public void setBTankRemainder(double newValue) {
           this.bTankRemainder = newValue;
         }


}
