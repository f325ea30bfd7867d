/*
 * Drives the Lost in Space display from each simulation state. The History calls runThunk with
 * each state; it reads the sun distance, longitude, power and thrust strexes, updates the
 * solar-system view and info box, applies arrow-key steering to the thruster angle, and checks for
 * a win or a loss. The constructor looks up every strex by its form in the simulator's database,
 * then shows the initial state by calling runThunk once. The died flag, set when an ending dialog
 * is shown, stops any further end checks. Each call also paces itself to about one frame per 30
 * milliseconds of real time.
 */
package qrg.simgen.sims.LostInSpace;

import gjt.GJTDialog;
import gjt.MessageDialog;
import gjt.Util;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.NumericController;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.sims.Power.InfoBox;
import qrg.ui.controls.ds1rotate.DS1Rotate;
import qrg.ui.controls.solarsystem.RotateSolar;
import qrg.util.Formatter;

/**  History monitor that runs as a Thunk on the history,
 *   updating the GUI and checking for end conditions.
 */

public class LostInSpaceMonitor extends Thunk {

  private NumericController thrusteranglecontroller;

  private LostInSpacePanel lisPanel;

  private SimgenNumberStrex satDistanceFromSun, earthDistanceFromSun, marsDistanceFromSun;
  private SimgenNumberStrex marsAngle, earthAngle, satAngle, powerOutput, thrusterangle;
  private SimgenNumberStrex thrustAccel;

  private SimgenBooleanStrex gravityCaptureMars, gravityCaptureEarth;

  private RotateSolar solarsystem;

   private SelfExplanatorySimulator sim;

   private DS1Rotate ds1spinner;

   private InfoBox infobox;

   int count;

   /**
    * Argument list with one element, reused for each Formatter.sprintf call in runThunk; slot 0 is
    * overwritten before each format.
    */
   Vector valuevector;

   /**
    * Set by doMessageDialog; once it is true, checkForEndConditions skips every check.
    */
   boolean died=false;

   MessageDialog messagedialog;

   public void doMessageDialog(String text,String OKtext) {

     // The dialog is built once, on first need, and only if the solar view has a frame; later
     // calls reuse it, so its text and button label stay as first given.
     if ((messagedialog == null) &&
	 (Util.getFrame(solarsystem) != null)) {

       messagedialog = new MessageDialog(Util.getFrame(solarsystem),null,OKtext,
       text,
       null, true);

     }
     died=true;
       ((GJTDialog)messagedialog).setVisible(true);

   }

    /**
     * Wall-clock milliseconds at the end of the previous runThunk; together with
     * timebetweencheckpoints (30 ms) it sets the minimum real time between displayed states.
     */
    long lastcheckpoint;
    static final long timebetweencheckpoints = 30;

  public LostInSpaceMonitor(History h, LostInSpacePanel power_panel,
			 RotateSolar solar_system, InfoBox infobox) {

    super(h, 500.0);

    // current state
    State s = h.getInitialState();

    solarsystem     = solar_system;
    lisPanel        = power_panel;
    sim         = h.getSim();
    this.infobox         = infobox;
    count = 0;
    lastcheckpoint = System.currentTimeMillis();

    satDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (DISTANCE-FROM-SUN DS-1))");
    marsDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (DISTANCE-FROM-SUN MARS))");
    earthDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (DISTANCE-FROM-SUN EARTH))");

    satAngle = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (LONGITUDE DS-1))");
    earthAngle      = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (LONGITUDE EARTH))");
    marsAngle       = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (LONGITUDE MARS))");

    powerOutput      = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (POWER-OUTPUT MY-DISTRIBUTOR))");
    thrustAccel     = (SimgenNumberStrex) sim.getStrexFromDatabase ("(A (THRUST IPS-THRUSTER))");

    thrusterangle = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (THRUSTER-ANGLE IPS-THRUSTER))");
    // Controller tied to the history for the thruster-angle quantity; runThunk itself also writes
    // the angle directly into each state.
    thrusteranglecontroller = new NumericController(h, thrusterangle);
    gravityCaptureEarth = (SimgenBooleanStrex) sim.getStrexFromDatabase ("(ACTIVE MF11)");
    gravityCaptureMars = (SimgenBooleanStrex) sim.getStrexFromDatabase ("(ACTIVE MF12)");

    // install these values

    infobox.addValue("Distance from sun (meters): ",1.49e18,false);
    infobox.addValue("Power output (watts): ",10e2,false);
    infobox.addValue("Thrust (Newtons): ",0.2,false);
    infobox.addValue("[Date]",0.0,false);

  valuevector = new Vector(1);
    valuevector.addElement(new Double(s.getValue(satDistanceFromSun)));

    // The planets' orbit radii are set only once, from the initial state; runThunk updates the
    // angles and the satellite's radius.
    solarsystem.setMarsRadius( s.getValue(marsDistanceFromSun));
    solarsystem.setEarthRadius( s.getValue(earthDistanceFromSun));


  /* Show the initial state */

    runThunk(s);
  }

  /** check if history is hosed and raise dialogs **/

  public void checkForEndConditions(History history, State s) {

    if ( ! died ) {

    // Distances are in meters: more than 4.5e11 or less than 7.5e10 ends the run as a loss, and
    // gravity capture by Mars or Earth ends it as a win.
    if (s.getValue(satDistanceFromSun) > 4.5e11) {
      doMessageDialog("DS-1 is too far from the sun to stay powered.","Darn.");
      history.abort();
    }

    if (s.getValue(satDistanceFromSun) < 7.5e10) {
      doMessageDialog("DS-1 has gotten too close to the sun and overheated.","Darn.");
      history.abort();
      }

    if (s.getValue(gravityCaptureMars)) {
      doMessageDialog("You made it to Mars!","Bliss!");
      history.abort();
      }

    if (s.getValue(gravityCaptureEarth)) {
      doMessageDialog("You made it to Earth!","Bliss!");
      history.abort();
      }

    // Time is in seconds, so the limit is 3 × 365 × 86,400 = 94,608,000 s; times at or above 1e15
    // do not trigger it.
    if ((s.getCurrentTime() > (3.0 * 365 * 24 * 60 * 60)) &&
    (s.getCurrentTime() < (1e15))) {
    doMessageDialog("3 years are over.","Darn.");
    history.abort();
    }
    }
  }

  /**
   * Adds the rounded simulated seconds to a fixed start day and formats the result as a localized
   * date; Calendar months count from zero.
   */
  public String convertTimeToDate (double time) {
    java.util.Calendar cal = Calendar.getInstance();
    cal.set(1998,9,15);
    cal.add(Calendar.SECOND, (int) Math.round(time));
    Date mydate = cal.getTime();
    DateFormat myformat = DateFormat.getDateInstance();
    return myformat.format(mydate);
  }

  /**
   * Steering: while the left key is held, each call adds 0.06 to the thruster angle, and while the
   * right key is held it subtracts 0.06, so holding both leaves the angle unchanged; the result is
   * written back into the state.
   */
  public void runThunk (State s) {
    /** update planets and such... */

    count++;

    solarsystem.setMarsAngle(s.getValue(marsAngle));
    solarsystem.setEarthAngle(s.getValue(earthAngle));
    solarsystem.setSatAngle(s.getValue(satAngle));
    solarsystem.setSatRadius(s.getValue(satDistanceFromSun));

    double myangle = s.getValue(thrusterangle);

    if (lisPanel.leftkeydown) { myangle += 0.06; }
    if (lisPanel.rightkeydown) { myangle -= 0.06;}

    s.setValue(thrusterangle, myangle);
    // The ship image's orientation is π/2 minus the thruster angle; for example, angle 0 gives
    // 1.5708.
    solarsystem.setSatOrientation(1.5707963267948966 - myangle);

    // The thrust arrow is shown only while power output is positive.
    solarsystem.setThrusterVisibleP(s.getValue(powerOutput) > 0);

    valuevector.setElementAt(new Double(s.getValue(satDistanceFromSun)),0);

    infobox.setString(Formatter.sprintf("Meters from sun: %3.2g",valuevector),0);

    valuevector.setElementAt(new Double(s.getValue(powerOutput)),0);
    infobox.setString(Formatter.sprintf("Power (watts): %4.4g",valuevector),1);

    valuevector.setElementAt(new Double(s.getValue(thrustAccel)),0);
    infobox.setString(Formatter.sprintf("Accel. (m/s^2): %1.5g",valuevector),2);

    infobox.setString(convertTimeToDate(s.getCurrentTime()),3);

// End checks run after the display is updated, so the final state is drawn before any dialog
// appears.
checkForEndConditions(history, s);

 // The trail is extended on every 51st call, when count first exceeds 50; the counter then
 // restarts from zero.
 if (count > 50) {
 solarsystem.updateTrail();
 count = 0;
 }

  // Real time elapsed since the previous call; the checkpoint is reset before sleeping, so any
  // sleep time counts toward the next interval.
  long currenttime = System.currentTimeMillis() - lastcheckpoint;
  lastcheckpoint = System.currentTimeMillis();

    // Only when a call comes sooner than 30 ms are the views repainted and the thread put to sleep
    // for the rest; for example, 12 ms elapsed sleeps 18 ms. Slower calls neither repaint nor
    // sleep here.
    if (currenttime < timebetweencheckpoints) {
      solarsystem.repaint();
      infobox.repaint();
      try {
      Thread.yield();
  Thread.sleep(timebetweencheckpoints - currenttime);
  } catch (InterruptedException e) {}
  }

  }
};
