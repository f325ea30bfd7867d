package qrg.ui.controls.solarsystem;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextComponent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;
import qrg.util.cons.Cons;

/** A panel showing the sun, the orbits of earth and mars, and a satellite with its
 * past path and optional heading vector.  When interactive, the heading can be
 * dragged with the mouse and the hydrazine mass set with a slider.
 */
public class SolarSystem extends Panel {

  /**The space between the outermost entities and the inside edge of the box */
  public final static double EDGE_SPACING = 2.5e10;

  /**The mass of the entire sat before we even start adding the hydrazine */
  public final static double DEFAULT_ASTEROID_MASS = 10000;

  /**The default amount of hydrazine used when we start off in kgs */
  public final static double DEFAULT_HYDRAZINE_MASS = 15;

  /**How much hydrazine does this baby hold anyways? */
  public final static int MAXIMUM_HYDRAZINE_MASS = 40;
  
  /**How much do we amplify the velocity vector relative to its actual size? */
  public final static double VELOCITY_VECTOR_SCALING =  9.00e5;

  /**What is the largest allowable value for the components of the velocity vector? */  
  public final static double MAXIMUM_VECTOR_DIMENSION =  1.00e5;

  /**What is the smallest allowable value for the components of the velocity vector? */
  public final static double MINIMUM_VECTOR_DIMENSION =  -1.00e5;
  
  /** The canvas on which the solar system is drawn */
  protected SS ss;

  /** The label used to show the hydrazine mass */
  protected Label hydrazineLabel;

  /** Slider used to set the hydrazine mass */
  protected Scrollbar hydrazineSlider;
  
  /**Current orientation angle of satellite */
  protected double angle;

  /**The total mass of the probe in kilograms */
  protected double mass;

  /**Used to calculate percent thrust and direction. Resistive force of
  thrusters would be subtracted from this.  */
  protected double thrust;  

  /** Models Mars' position based off of current time */
  protected EntityPosition marsPos;
  
  /** Models Earth's position based off of current time */
  protected EntityPosition earthPos;
  
  /** Models Sat's position based off of current time */
  protected EntityPosition satPos;

  /**Stores point this satellite has orbitted in the past. To save space, this only
   * stores the real cartesian coordinates (relative to sun). */
  protected Vector satTrail;

  /** Image of the Sun */
  protected Image sunImage = ImageLoader.loadImage( "sun.gif", this );  

  /** Image of the Sat */
  protected Image satImage;

  /** Used in place of the sat image when bangP is set */  
  protected Image bangImage;
  
  /**Whether to draw lines instead of points to create path */
  protected boolean drawLines;

  /**X component of heading vector */
  protected double xvect;

  /**Y component of heading vector */
  protected double yvect;

  /** Whether to draw the actual vector representing the thrust */  
  protected boolean drawVector;

  /**Whether to use bang image*/
  protected boolean bangP;

  /**Should this satellite be controlable?*/
  protected boolean interactive;

  /**The optional visual X vector feedback. */
  protected TextComponent xvectUpdate;

  /**The optional visual Y vector feedback. */  
  protected TextComponent yvectUpdate;

  /**Returns the angle to mars
   * @return the current angle of mars (in radians counter-clockwise)
   */  
  public double getMarsAngle() {
    return marsPos.getAngle();
  }

  /**Sets the angle of the earth
   * @param angle the new position of the earth (in radians counterclockwise)
   */
  public void setEarthAngle(double angle) {
    earthPos.setAngle(angle);
  }

  /** Sets the vertical thrust.  Facilitates XML
   * @param yvect the new y-thrust
   */
  public void setYVect ( double yvect ) {
    // The range check and thrust recalculation happen first; the text field is updated even when
    // the value was rejected as out of range.
    setYVectNoUpdate( yvect );
    if (yvectUpdate != null) {
      
      //Make sure it repaints
      java.util.Vector printfVector = new java.util.Vector();
      printfVector.addElement( new Integer( 6 ) );
      printfVector.addElement( new Double( yvect ) );

      // The width 6 is passed as the '*' argument, so the value prints right-aligned to six
      // characters with four significant digits.
      yvectUpdate.setText( qrg.util.Formatter.sprintf( "%*.4g", printfVector ) );
    }
  }

  /**Sets the satellite's radius
   * @param radius the new radius (in meters)
   */
  public void setSatRadius(double radius) {
    satPos.setRadius(radius);
  }

  /**Returns the satellite's radius
   * @return the current radius (in meters)
   */
  public double getSatRadius() {
    return satPos.getRadius();
  }

  /**Returns the current vertical thrust of this satellite
   * @return the current vertical thrust of this satellite
   */
   public double getYVect() {
    return yvect;
   }


  /** Sets the horizontal thrust at runtime without activating events
   * @param xvect the new thrust value
   */
  public void setXVectRuntime ( double xvect ) {
    this.xvect = xvect;
  }

  /**Set the hydrazine on the sat
   * @param hydrazine the new amount of hydrazine to set on the sat in kilograms
   */
  public void setHydrazine ( double hydrazine ) {
  
    //Set the thrust from the hydrazine using a fixed conversion factor per
    //kilogram of satellite mass, so the equation lives in one place.
    setThrust( hydrazine * 29.591836734693874 / getMass() );
  }

  /**Retrieves the amount of hydrazine in this satellite's fuel tanks
   *@return the amount of hydrazine in kilograms in the sat
   */
  public double getHydrazine() {
    //See setHydrazine
    return getMass() * getThrust() / 29.591836734693874;
  }

  /**Sets the X vector for the satellite, but does not update visually */
  public void setXVectNoUpdate(double xvect){ 
    // Values outside ±1e5 are ignored silently and leave xvect, thrust and the display unchanged.
    if ( (xvect >= MINIMUM_VECTOR_DIMENSION) && (xvect<=MAXIMUM_VECTOR_DIMENSION) ) {
      this.xvect = xvect;

      //Make sure it repaints
      thrust = Math.sqrt( (xvect * xvect) + (this.yvect * this.yvect) ) / VELOCITY_VECTOR_SCALING;

      updateHydrazineSlider();

      ss.repaint();    
    }
  }
  
  /**Sets the position of mars based off the time
   * @param marsPos the new position of mars (in an instance of the EntityPosition class)
   */
  public synchronized void setMarsPos(EntityPosition marsPos) {
    this.marsPos = marsPos;
  }
 
  /**Returns the position of mars
   * @return the current position of mars  (in an instance of the EntityPosition class)
   */
  public EntityPosition getMarsPos() {
    return this.marsPos;
  }
  
  /**Sets the position of the earth based off the time
   * @param earthPos the new position of the earth  (in an instance of the EntityPosition class)
   */
  public synchronized void setEarthPos(EntityPosition earthPos) {
    this.earthPos = earthPos;
  } 
  
  /**Returns the position of the earth
   * @return the current position of the earth (in the form of an EntityPosition)
   */
  public EntityPosition getEarthPos() {
    return this.earthPos;
  }

  /** Updates the hydrazine slider to account for thruster values */
  protected void updateHydrazineSlider() {
    // The slider and label exist only in interactive mode, so they would be null otherwise.
    if (!interactive) return;

      // The thrust-to-hydrazine conversion inverts setHydrazine; with the default mass of 10000
      // kg, 15 kg of hydrazine gives a thrust of about 0.0444.
      int hydrazineInt = (int)Math.round( getHydrazine() );

      // Setting the slider value does not itself fire the adjustment listener, so this does not
      // loop back into setHydrazine.
      hydrazineSlider.setValue( hydrazineInt );

      hydrazineLabel.setText( "= " + hydrazineInt + " kg" );
  }

  /** Sets the vertical thrust at runtime without activating events
   * @param yvect the new thrust value
   */
  public void setYVectRuntime ( double yvect ) {
    this.yvect = yvect;
  }

  /** Draw the actual satellite itself.  The real cartesian coordinates
   * @param g the graphics context upon which to draw the sat image
   * @param satRealX the center x point of the sat
   * @param satRealY the center y point of the sat
   * @param width the width of the sat in pixels
   */  
  public void drawSat(Graphics g, double satRealX, double satRealY, int width) { 
    //Keep the sat from becoming too small
    int satWidth = Math.max( width/15, 5 );

    //Size of the bang image
    int bangWidth = Math.max( width/6, 15 );

    if (bangP)
      g.drawImage( bangImage, (int)satRealX - bangWidth/2, (int)satRealY - bangWidth/2,
        bangWidth, bangWidth, SolarSystem.this );
    else
      g.drawImage( satImage, (int)satRealX - satWidth/2, (int)satRealY - satWidth/2,
        satWidth, satWidth, SolarSystem.this );
  }

  /**Retrieves the visibility of the heading vector for this satellite
   * @return true if the heading vector is visible and false if not
   */
  public boolean isDrawVector() {
   return this.drawVector;
  }

  /** Uses the bang image in place of the sat image
   * @param newBangP  whether the 'bang' image should be used in place of
   * the other, more realistic one
   */  
  public void setBangP ( boolean newBangP ) {
    this.bangP = newBangP;
    
    ss.repaint();
  }
  
  //Treat the angle as a dial: point the heading vector from the satellite
  //toward the mouse, keeping its length
  protected void updateAngleBasedOnMouse ( MouseEvent e ) {
    if (!interactive) return;

    // This repeats the projection from doubleBufferedPaint so the mouse is measured from the sat
    // exactly where it is drawn; both must change together. Only width scales both axes, matching
    // the square painted area.
    int width = Math.min( ss.getSize().width, ss.getSize().height );
    int height = ss.getSize().height;
    int x = e.getX();
    int y = e.getY();

    //Calculate the center point of where the satellite is and then where the center
    //point the heading will be after thrust.
    double satX1 = satPos.getRadius() * Math.cos( satPos.getAngle() );
    double satY1 = satPos.getRadius() * Math.sin( satPos.getAngle() );
    double velX1 = satX1 + (getXVect() * VELOCITY_VECTOR_SCALING);
    double velY1 = satY1 + (getYVect() * VELOCITY_VECTOR_SCALING);

    // We needn't see the vector drawn to the real subpixel coordinates  
    double velRadius =  Math.sqrt( (velX1*velX1) + (velY1*velY1) );
    
    //"Zoom out" so we can see the entire set of rings
    double furthestRadius =
      Math.max( satPos.getRadius(), Math.max( marsPos.getRadius(), velRadius ) )
      + EDGE_SPACING;
    
    //Display the center of our sat
    double satX2 = satX1 / furthestRadius;
    double satY2 = satY1 / furthestRadius;
    long satRealX = Math.round( (satX2 * (width/2)) + (width/2) );
    long satRealY = Math.round( (width/2) - (satY2 * (width/2)) );

    long relativeMouseX = x - satRealX;
    // Screen y grows downward, so the sign is flipped to give the same counter-clockwise angle
    // used for the orbits.
    long relativeMouseY = satRealY - y;
    
    double mouseAngle = Math.atan2( relativeMouseY, relativeMouseX );
    
    //Generate the new X vector, holding the magnitude constant
    double vectorLength = Math.sqrt( (getYVect() * getYVect()) + (getXVect() * getXVect()) );
    
    //Set it, that's it!
    this.setXVect( Math.cos( mouseAngle ) * vectorLength );
    // setXVect has already recomputed thrust using the old yvect; the thrust settles only after
    // this second call.
    this.setYVect( Math.sin( mouseAngle ) * vectorLength );
  }

  /** Sets the thrust to facilitate startup clients who don't care too much about
   * getting a velocity vector and just want to set something cool */
  public synchronized void setThrust(double thrust) {
    this.thrust = thrust;

    
    //Calculate the heading of the vector and then generate the new
    //vector components (x and y) using the new magnitude (thrust)
    double vectAngle = Math.atan2( this.yvect, this.xvect );
    double tmpXVect =
      Math.cos( vectAngle ) * thrust * VELOCITY_VECTOR_SCALING;
    double tmpYVect =
      Math.sin( vectAngle ) * thrust * VELOCITY_VECTOR_SCALING;

    //Make sure that we have the original signs intact  
    if ( this.xvect >= 0.0 ) {
      this.xvect = Math.abs( tmpXVect );
    } else {
      this.xvect = -Math.abs( tmpXVect );
    }

    if ( this.yvect >= 0.0 ) {
      this.yvect = Math.abs( tmpYVect );
    } else {
      this.yvect = -Math.abs( tmpYVect );
    }  

    // These calls run the range check and text update again; a component beyond ±1e5 is rejected
    // and the earlier value remains.
    setXVect( this.xvect );
    setYVect( this.yvect );

    updateHydrazineSlider();

    ss.repaint();
  }

  /**Gets the current thrust of the satellite
   * @return the magnitude of the heading vector
   */
  public double getThrust() {
    return thrust;
  }

  /**Gets whether we are drawing lines or not
   * @return true if we are drawing lines, false otherwise
   */
  public boolean isDrawLines() {
    return drawLines;
  }

  /**Returns the satellite's radial angle
   * @return the current angle of the sat (in radians counter-clockwise)
   */
  public double getSatAngle() {
    return satPos.getAngle();
  }

  /**Sets the satellite's radial angle
   * @param angle the new angle of the entity (in radians)
   */
  public void setSatAngle ( double angle ) {
    satPos.setAngle(angle);
  }

  /**Sets the radial position of the earth
   * @param radius the radial distance from earth to the sun (in meters)
   */
  public void setEarthRadius(double radius) {
    earthPos.setRadius(radius);
  }  

  /**Retrieves the Earth's current orbital radius
   * @return the Earth's current radial distance (in meters)
   */
  public double getEarthRadius() {
    return earthPos.getRadius();
  }

  /**Set the radial position of mars
   * @param radius the new distance from the sun to mars (in meters)
   */  
  public void setMarsRadius(double radius) {
    marsPos.setRadius(radius);
  }

  /**Get the radial position of mars
   * @return the current distance from the sun to mars (in meters)
   */  
  public double getMarsRadius() {
    return marsPos.getRadius();
  }
  
  /** Gets whether the bang image is used instead */
  public boolean isBangP() {
    return bangP;
  }

  /** Automatically passes to satelite's panel */
  public void repaint() {
    super.repaint();
    ss.repaint();
  }

  /** Update the solar system's saved points */
  public synchronized void updateTrail(){
    double satX1 = satPos.getRadius() * Math.cos( satPos.getAngle() );
    double satY1 = satPos.getRadius() * Math.sin( satPos.getAngle() );
    
    // Trail points are stored in meters relative to the sun so they can be rescaled on every paint
    // as the zoom changes.
    satTrail.addElement( new Cons( new Double( satX1  ),
      new Double( satY1 ) ) );
  }
  
  /**Sets whether the heading vector should be drawn or not
   * @param drawVector true if we should draw the heading vector and false if not
   */
  public void setDrawVector ( boolean drawVector ) {
    this.drawVector = drawVector;

    ss.repaint();
  }
  
  /**Sets the entity's position
   * @param satPos the new position of the entity (in an instance of the EntityPosition class)
   */
  public synchronized void setSatPos(EntityPosition satPos) {
    this.satPos = satPos;
  }

  /**Returns the entity's position
   * @return the position of the entity (in an instance of the EntityPosition class)
   */
  public EntityPosition getSatPos() {
    return this.satPos;
  }
  
  /**Sets the satellite's mass
   * @param mass the new mass (in kilograms)
   */
  public synchronized void setMass(double mass) {
    this.mass = mass;
    ss.repaint();
  }

  /**Returns the entity's mass
   * @return the current mass (in kilograms)
   */
  public double getMass() {
    return mass;
  }

  /**Sets whether we should draw the list as points or lines
   * @param drawLines true if we should draw lines and false for points
   */
  public synchronized void setDrawLines(boolean drawLines) {
    this.drawLines = drawLines;
    ss.repaint();
  }

  /** Sets the horizontal thrust.  Facilitates XML
   * @param xvect the new x-thrust
   */
  public void setXVect ( double xvect ) {
    setXVectNoUpdate( xvect );
    if (xvectUpdate != null) {
      //Make sure it repaints
      java.util.Vector printfVector = new java.util.Vector();
      printfVector.addElement( new Integer( 6 ) );
      printfVector.addElement( new Double( xvect ) );

      xvectUpdate.setText( qrg.util.Formatter.sprintf( "%*.4g", printfVector ) );
    }
  }

  /**Returns the current horizontal thrust of this satellite
   * @return the current horizontal thrust
   */
  public double getXVect(){
    return xvect;
  }

  /**Retrieves the angle of the earth
   * @return the angle of the earth (in radians)
   */
  public double getEarthAngle() {
    return earthPos.getAngle();
  }  
  
  /**Sets the angle of mars
   * @param angle the new position of mars
   */
  public void setMarsAngle(double angle) {
    marsPos.setAngle(angle);
  }

  /**Hydrazine controller that sets the hydrazine of the given solar system
   */
  static class HydrazineSlider extends Scrollbar {

    final SolarSystem solarSystem;
    
    public HydrazineSlider( SolarSystem solarSystem ) {
      // Range 1 to 40 with a visible amount of 1, so in AWT the highest value reachable is 39.
      super( Scrollbar.HORIZONTAL, 0, 1, 1, SolarSystem.MAXIMUM_HYDRAZINE_MASS );
      this.solarSystem = solarSystem;
      
      addAdjustmentListener( new AdjustmentListener() {
        public void adjustmentValueChanged ( AdjustmentEvent e ) {
          solarSystem.setHydrazine((double)e.getValue());
        }
      }
     );
    }
  }

  /**This is a double buffered graphics environment for the whole 
   * SolarSystem class.
   */
  static class SS extends DoubleBufferedCanvas {
    final SolarSystem solarSystem;
    
    /** Paints the sun, planets, satellite and its path onto the graphics context g
    * @param g the graphics context on which the image is drawn
    */
    public void doubleBufferedPaint(Graphics g) {
      // The drawing area is the square set by the shorter side, so circles stay round.
      int width = (getSize().width < getSize().height)
        ? getSize().width
        : getSize().height;
        
      //Don't want some weird fractional diameter messing up our pretty scaling
      int sunWidth = width/10;
      int marsWidth = Math.max( width/100, 3 );
      int earthWidth = Math.max( width/80, 4 );
      
      //Calculate the center point of where the satellite is and then where the center
      //point the heading will be after thrust.
      double satX1 = solarSystem.satPos.getRadius() * Math.cos( solarSystem.satPos.getAngle() );
      double satY1 = solarSystem.satPos.getRadius() * Math.sin( solarSystem.satPos.getAngle() );
      double velX1 = satX1 + (solarSystem.getXVect() * VELOCITY_VECTOR_SCALING);
      double velY1 = satY1 + (solarSystem.getYVect() * VELOCITY_VECTOR_SCALING);

      // We needn't see the vector drawn to the real coordinates
      double velRadius =  Math.sqrt( (velX1*velX1) + (velY1*velY1) );
      
      // The zoom includes the sat, Mars and the tip of the heading vector plus a 2.5e10 m margin,
      // so all stay on screen; Earth's radius is not included.
      double furthestRadius = Math.max( solarSystem.satPos.getRadius(),
        Math.max( solarSystem.marsPos.getRadius(), velRadius ) ) + EDGE_SPACING;  
        
      //Set the clip mask to the whole canvas
      g.setClip(0,0,width,width);
      
      //The background may be white, black, or another color
      g.setColor(solarSystem.getBackground());
      g.fillRect(0,0,width,width);
            
      //Draw the Sun      
      g.drawImage( solarSystem.sunImage, (width-sunWidth)/2,  (width-sunWidth)/2,
        sunWidth, sunWidth, SS.this );
      
      //Draw the mars' orbit
      g.setColor(new Color(185,0,0)); //a darker red
      int marsRadius =  
         (int)Math.round( ( solarSystem.marsPos.getRadius() / furthestRadius ) * (width/2) );
      g.drawOval(  (width/2 - marsRadius),  (width/2 - marsRadius),
                 marsRadius*2,  marsRadius*2);

      //Draw the Mars      
      g.setColor(new Color(255,0,0)); //red
      double marsX =  solarSystem.marsPos.getRadius() *
         Math.cos(solarSystem.marsPos.getAngle())/furthestRadius;
      double marsY =  solarSystem.marsPos.getRadius() *
         Math.sin(solarSystem.marsPos.getAngle())/furthestRadius;
      // Maps from -1..1 to 0..width; e.g. marsX 0.5 on a 400-pixel width gives 300.
      long marsRealX = Math.round( (marsX * (width/2)) +  (width/2) );
      // Screen y is inverted so positive angles turn counter-clockwise on screen.
      long marsRealY = Math.round(  (width/2) - (marsY * (width/2)) );
      g.fillOval( (int)marsRealX - marsWidth/2, (int)marsRealY - marsWidth/2, marsWidth, marsWidth);

      //Draw the Earth's orbit
      g.setColor(new Color(0,0,185)); //a darker blue
      int earthRadius =  
         (int)Math.round( ( solarSystem.earthPos.getRadius() / furthestRadius ) * (width/2) );
      g.drawOval(  (width/2 - earthRadius),  (width/2 - earthRadius),
                 earthRadius*2,  earthRadius*2);
      
      //Draw the Earth      
      g.setColor(new Color(0,0,255)); //blue
      double earthX =  solarSystem.earthPos.getRadius() *
         Math.cos(solarSystem.earthPos.getAngle())/furthestRadius;
      double earthY =  solarSystem.earthPos.getRadius() *
         Math.sin(solarSystem.earthPos.getAngle())/furthestRadius;
      long earthRealX = Math.round( (earthX*(width/2)) +  (width/2) );
      long earthRealY = Math.round(  (width/2) - (earthY*(width/2)) );
      g.fillOval( (int)earthRealX - earthWidth/2, (int)earthRealY - earthWidth/2, earthWidth, earthWidth);
      
      //Display the center of our sat
      double satX2 = satX1/furthestRadius;
      double satY2 = satY1/furthestRadius;
      long satRealX = Math.round( (satX2*(width/2)) +  (width/2) );
      long satRealY = Math.round(  (width/2) - (satY2*(width/2)) );

      //Provision for past satellite path points
      g.setColor(Color.white);

      for ( int i=0; i < solarSystem.satTrail.size(); i++ ) {
        Cons oldPoint = (Cons)solarSystem.satTrail.elementAt( i );
       
        double oldSatX1 = ((Double) oldPoint.getCar()).doubleValue();
        double oldSatY1 = ((Double) oldPoint.getCdr()).doubleValue();
        
        //Display the center of our sat
        double oldSatX2 = oldSatX1/furthestRadius;
        double oldSatY2 = oldSatY1/furthestRadius;
        long oldSatRealX = Math.round( (oldSatX2*(width/2)) + (width/2));
        long oldSatRealY = Math.round( (width/2) - (oldSatY2*(width/2)) );
        
        //If we're not drawing lines, then blindly draw as much as we can
        //of the path.  To determine whether or not we should be drawing lines we
        //make sure we can draw one back.  This prevents the need to do an
        //off-by-one thing and therefore make sure our points are always the same
        //relative to other objects
        if ( (solarSystem.drawLines) && (i > 0) ) {
          Cons oldPointb = (Cons)solarSystem.satTrail.elementAt( i-1 );
       
          double oldSatX1b = ((Double) oldPointb.getCar()).doubleValue();
          double oldSatY1b = ((Double) oldPointb.getCdr()).doubleValue();
        
          //Display the center of our sat
          double oldSatX2b = oldSatX1b/furthestRadius;
          double oldSatY2b = oldSatY1b/furthestRadius;
          long oldSatRealXb = Math.round( (oldSatX2b*(width/2)) +  (width/2) );
          long oldSatRealYb = Math.round(  (width/2) - (oldSatY2b*(width/2)) );

          g.drawLine( (int)oldSatRealXb, (int)oldSatRealYb,
            (int)oldSatRealX, (int)oldSatRealY );          
        } else {
          //Draw one single solitary pixel
          g.fillRect( (int)oldSatRealX, (int)oldSatRealY, 1, 1 );
        }
      }
      
      // The sat is drawn after the trail so the trail does not cover it.
      solarSystem.drawSat( g, satRealX, satRealY, width );
      
      //Draw the heading vector from the sat
      if ( solarSystem.drawVector ) {
        //Display the center of our sat
        double velX2 = velX1/furthestRadius;
        double velY2 = velY1/furthestRadius;
        long velRealX = Math.round( (velX2*(width/2)) +  (width/2) );
        long velRealY = Math.round(  (width/2) - (velY2*(width/2)) );
        
        g.setColor(Color.yellow);
        g.drawLine( (int)satRealX,(int)satRealY,(int)velRealX,(int)velRealY );
        g.drawOval( (int)velRealX-1,(int)velRealY-1,2,2 );        
      }
    }

    /**
     * The only constructor for the satellite image panel
     * @param solarSystem the solar system this canvas draws and controls
     */
    public SS(SolarSystem solarSystem) {
      this.solarSystem = solarSystem;

      addMouseMotionListener( new MouseMotionAdapter() {
        public void mouseDragged ( MouseEvent e ) {
          solarSystem.updateAngleBasedOnMouse( e );
        }
      });

      //Also react to single clicks
      addMouseListener( new MouseAdapter() {
        public void mousePressed ( MouseEvent e ) {
          solarSystem.updateAngleBasedOnMouse( e );
        }
      });
    }
  }
  

  /** Creates the solar system with the given positions and options.
   * @param marsPos the starting position of mars
   * @param earthPos the starting position of the earth
   * @param satPos the starting position of the sat
   * 
   * @param satImageName the name of the image file to load for the sat, this 
   * allows you to use different artwork for the sat based on how colorful and
   * realistic you want it
   *   
   * @param drawLines whether the path of the ring should be drawn with lines instead
   * of points
   * 
   * @param xvectUpdate optional text component to update if the x vector changes
   * @param yvectUpdate optional text component to update if the y vector changes
   * @param interactive whether we should show the gui which allows us to even interact
   *    witih the simulation
   */
  public SolarSystem( EntityPosition marsPos, EntityPosition earthPos,
    EntityPosition satPos, String satImageName, boolean drawLines,
    TextComponent xvectUpdate, TextComponent yvectUpdate, boolean interactive )
  {
  
    //Load all the images that will be used
    satImage = ImageLoader.loadImage( satImageName, this );
    bangImage = ImageLoader.loadImage( "bang.gif", this );

    //"Loaded" at this point (pun intended)
    this.marsPos = marsPos;
    this.earthPos = earthPos;
    this.satPos = satPos;
    this.drawLines = drawLines;
    
    // May be null
    this.xvectUpdate = xvectUpdate;
    this.yvectUpdate = yvectUpdate;

    satTrail = new Vector();
    drawVector = false;
    
    this.interactive = interactive;

    xvect = 0.0;
    yvect = 0.0;    

    //Set up the sat panel
    setName ( "SolarSystem" );
    setBackground ( Color.black );

    //Set the layout manager to one that does the best job of making the
    //sat canvas as large as possible.
    setLayout( new GridBagLayout() );
  
    //Simulator panel
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0; gbc.gridy = 0;
    gbc.gridwidth = 5;
    gbc.gridheight = 5;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 3.0;
    gbc.weighty = 1.0;
    // The canvas is created before setMass, which repaints it.
    add( ss = new SS(this), gbc );
    
    //No need to set up the interactive tools  
    if ( interactive ) {
       
      //Caption label for the hydrazine slider
      gbc = new GridBagConstraints();
      gbc.gridx = 0;  gbc.gridy = 5;
      gbc.insets = new Insets( 0, 5, 0, 0 );
      add( hydrazineLabel = new Label("Mass of Hydrazine:"), gbc );
      hydrazineLabel.setForeground( Color.white );
    
      //Scrollbar to alter hydrazine (Mass)
      gbc = new GridBagConstraints();
      gbc.gridx = 1; gbc.gridy = 5;
      gbc.gridwidth=2;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      // This slider starts at 1 and is not the HydrazineSlider class.
      add( hydrazineSlider = new Scrollbar( Scrollbar.HORIZONTAL,
        1, 1, 1, MAXIMUM_HYDRAZINE_MASS ), gbc );
      
      hydrazineSlider.addAdjustmentListener( new AdjustmentListener() {
        public void adjustmentValueChanged ( AdjustmentEvent e ) {
          setHydrazine((double)e.getValue());
        }
      } 
     );
  
      //Output hydrazine mass which is axiomatically used to determine the thrust  
      gbc = new GridBagConstraints();
      gbc.gridx = 3; gbc.gridy = 5;
      gbc.insets = new Insets( 0, 0, 0, 5 );
      // hydrazineLabel is reassigned, so it ends up as the value label and the caption is no
      // longer referenced.
      add( hydrazineLabel = new Label( "" ), gbc );
      hydrazineLabel.setForeground( Color.white );
    }
    
    //Turn on our satellite
    setMass( DEFAULT_ASTEROID_MASS );
  
    //Setup the vect controllers if they exist  
    //Setup vector of x component if it is present
    String newValue;
    if ( xvectUpdate != null ) {
      xvectUpdate.addTextListener( new TextListener() {
        public void textValueChanged ( TextEvent e ) {
          String newValue = ((TextComponent)e.getSource()).getText();
    
          try {
            // Partly typed or invalid text is ignored so the last good value stays in effect.
            setXVectNoUpdate( new Double( newValue ).doubleValue() );
          } catch ( NumberFormatException r ) {
            //Just don't do anything
          }
        }
      }
     );   
  
      newValue = xvectUpdate.getText();
      try {
        setXVectNoUpdate( new Double( newValue ).doubleValue() );
      } catch ( NumberFormatException r ) {
        //Just don't do anything
      }
    }
  
    //Setup vector of y component if it is present
    if ( yvectUpdate != null ) {
      yvectUpdate.addTextListener( new TextListener() {
        public void textValueChanged ( TextEvent e ) {
          String newValue = ((TextComponent)e.getSource()).getText();
    
          try {
            setYVectNoUpdate( new Double( newValue ).doubleValue() );
          } catch ( NumberFormatException r ) {
            //Just don't do anything
          }
        }
      }
     );   
  
      newValue = yvectUpdate.getText();
      try {
        setYVectNoUpdate( new Double( newValue ).doubleValue() );
      } catch ( NumberFormatException r ) {
        //Just don't do anything
      }
    }  
  }
  
  /**
   * Creates the solar system with the default positions, drawing the path with lines.
   * @param satImageName the name of the image file to load for the sat, this 
   * allows you to use different artwork for the sat based on how colorful and
   * realistic you want it
   * 
   * @param xvectUpdate optional text component to update if the x vector changes
   * @param yvectUpdate optional text component to update if the y vector changes
   * @param interactive whether we should show the gui which allows us to even interact
   *    witih the simulation
   */
  public SolarSystem( String satImageName, TextComponent xvectUpdate,
    TextComponent yvectUpdate, boolean interactive )
  {
    this( 
      new EntityPosition(0.5235987755982988, 2.2794e10),//pi/6 marsangle, 2.2794e10 marsradius
      new EntityPosition(1.0471975511965976, 1.496e10),//pi/3 earthangle, 1.496e10 earthradius
      new EntityPosition(0.0,1.4e10),//0.0 sat angle, 1.4e10 sat distance to sun
      satImageName,
      true, xvectUpdate, yvectUpdate, interactive );
  }

  /**
   * A non-interactive constructor for the Solar System with the default positions.
   * @param satImageName the name of the image file to load for the sat, this 
   * allows you to use different artwork for the sat based on how colorful and
   * realistic you want it
   */
  public SolarSystem( String satImageName ) {
    this( 
      new EntityPosition(0.5235987755982988, 2.2794e10),//pi/6 marsangle, 2.2794e10 marsradius
      new EntityPosition(1.0471975511965976, 1.496e10),//pi/3 earthangle, 1.496e10 earthradius
      new EntityPosition(0.0,1.4e10),//0.0 sat angle, 1.4e10 sat distance to sun
      satImageName,
      true, null, null, false );
  }

  /**
   * The most static constructor of the class the Solar System.  The image loaded
   * as the sat image is "sat.gif", which looks like a sat.
   */
  public SolarSystem() {
    this( 
      new EntityPosition(0.5235987755982988, 2.2794e10),//pi/6 marsangle, 2.2794e10 marsradius
      new EntityPosition(1.0471975511965976, 1.496e10),//pi/3 earthangle, 1.496e10 earthradius
      new EntityPosition(0.0,1.4e10),//0.0 sat angle, 1.4e10 sat distance to sun
      "sat.gif",
      true, null, null, false );
  }  

  /** Sets the vertical vector for the satellite, but does not update visually */
  public void setYVectNoUpdate(double yvect){ 
    if ( (yvect >= MINIMUM_VECTOR_DIMENSION) && (yvect<=MAXIMUM_VECTOR_DIMENSION) ) {
      this.yvect = yvect;

      //Make sure it repaints
      thrust = Math.sqrt( (this.xvect * this.xvect) + (yvect * yvect) ) / VELOCITY_VECTOR_SCALING;

      updateHydrazineSlider();

      ss.repaint();
    }
  }
}
