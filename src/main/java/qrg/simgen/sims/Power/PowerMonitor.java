/*
 * Drives the DS-1 power display from simulator states. The constructor looks up the strexes it
 * reads, lays out the InfoBox rows, adds nine planet bodies to the LinearSolarSystem and then
 * draws the initial state. Each runThunk call rewrites the info rows, places the spacecraft and
 * marks nearby planets. When the asleep strex turns true, it shows a one-time dialog and aborts
 * the history. Every sixteenth call repaints, and if less than 50 ms have passed since the
 * previous repaint it sleeps for the remainder, pacing the simulation thread to the display.
 */
package qrg.simgen.sims.Power;

import gjt.GJTDialog;
import gjt.MessageDialog;
import gjt.Util;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.controls.powersolar.Body;
import qrg.ui.controls.powersolar.LinearSolarSystem;
import qrg.util.Formatter;

public class PowerMonitor extends Thunk {

    private PowerPanel powerPanel;
    //used in a thunk to keep track of strexes
    private SimgenNumberStrex satDistanceFromSun, thrustAccel, powerOutput, fcFuelLeft;

    /**
     * isOnFuelCell decides both whether the fuel row exists, in the constructor, and whether it is
     * rewritten, in runThunk; asleepSatellite triggers the stop.
     */
    private SimgenBooleanStrex nearMercury,
        nearVenus, nearEarth, nearMars, nearJupiter, nearSaturn, nearNeptune, nearUranus, nearPluto,
        asleepSatellite, isOnFuelCell;
 
    private LinearSolarSystem solarsystem;
    
    private InfoBox infobox;
    
    private SelfExplanatorySimulator sim;

    /**
     * Step counter for repaint pacing; it starts at 200, so the first runThunk call, made from the
     * constructor, already exceeds 15 and repaints at once.
     */
    int count;

    /**
     * Set once the out-of-power dialog has been shown, so later steps where the satellite is still
     * asleep neither show it again nor abort again.
     */
    boolean died;

    //The checkpoint works by checking to see how long it's been since it was last checked.
    //If the current execution of the whole simulation takes less than the minimum elapsed
    //hardcoded time, the simulation yields to the GUI thread and sleeps for the time remaining.
    long lastcheckpoint;
    /**
     * Minimum milliseconds between repaints; with one repaint per 16 steps, this allows at most 16
     * steps every 50 ms, about 320 per second.
     */
    static final long timebetweencheckpoints = 50;

    /**
     * Created on the first out-of-power step and reused after that.
     */
    MessageDialog messagedialog;

    /**
     * Scratch one-element argument list for Formatter.sprintf, rebuilt for each value.
     */
    Vector valuevector;
    
    public PowerMonitor (History h, PowerPanel power_panel, LinearSolarSystem solar_system, InfoBox ibox) {
	super(h, 500.0);
        
        infobox = ibox;
       
	long startingtime = System.currentTimeMillis();
	State s = h.getInitialState();
	solarsystem = solar_system;
	powerPanel = power_panel;
                
	sim = h.getSim();
        
	count = 200;
                
	//These fetch things from the database that we may want.
                
	isOnFuelCell = (SimgenBooleanStrex) sim.getStrexFromDatabase("(IS-ON NORMAL-FUEL-CELL)");
	
	// Row order fixes the indices that runThunk writes: 0 distance, 1 power, 2 thrust, 3 date, 4
	// fuel. The numbers here are not drawn for rows added with showNumber false.
	infobox.addValue("Distance from sun (meters): ", 1.490e18, false);
	infobox.addValue("Power output (watts): ", 1000.00, false);
	infobox.addValue("Thrust (m/s^2): ", 0.200, false);
	infobox.addValue("[Date]", 0.00, false);
	
	// The fuel row is added only if the fuel cell is on in the initial state; because InfoBox
	// draws only added rows, row 4 otherwise stays hidden for the whole run.
	if (s.getValue(isOnFuelCell)) {
	    infobox.addValue("Fuel left in fuel cell: ", 400, true);
	}
	
	powerOutput= (SimgenNumberStrex) sim.getStrexFromDatabase("(A (POWER-OUTPUT MY-DISTRIBUTOR))");
	thrustAccel= (SimgenNumberStrex) sim.getStrexFromDatabase("(A (THRUST-ACCEL IPS-THRUSTER))");
	fcFuelLeft= (SimgenNumberStrex) sim.getStrexFromDatabase("(A (FUEL-CELL-FUEL NORMAL-FUEL-CELL))");
	nearMercury = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF9)");
	nearVenus = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF10)");
	nearEarth = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF11)");
	nearMars = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF12)");
	nearJupiter = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF13)");
	nearSaturn = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF14)");
	nearNeptune = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF15)");
	nearUranus = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF16)");
	nearPluto = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF17)");
	asleepSatellite = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF44)");
	satDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN DS-1))");
	// Bodies are added in this order, Mercury 0 through Pluto 8, with Uranus 6 before Neptune 7;
	// setShowingPlanet uses these positions, so both lists must change together.
	SimgenNumberStrex planetdistance;
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN MERCURY))");
	solarsystem.addBody(new Body("mercury-closeup.gif", "mercury-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN VENUS))");
	solarsystem.addBody(new Body("mercury-closeup.gif", "venus-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN EARTH))");
	solarsystem.addBody(new Body("earth-closeup.gif", "earth-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN MARS))");
	solarsystem.addBody(new Body("mars-closeup.gif", "mars-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN JUPITER))");
	solarsystem.addBody(new Body("jupiter-closeup.gif", "jupiter-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN SATURN))");
	solarsystem.addBody(new Body("saturn-closeup.gif", "saturn-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN URANUS))");
	solarsystem.addBody(new Body("uranus-closeup.gif", "uranus-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN NEPTUNE))");
	solarsystem.addBody(new Body("neptune-closeup.gif", "neptune-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
	planetdistance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN PLUTO))");
	solarsystem.addBody(new Body("pluto-closeup.gif", "pluto-small.gif", new Color(0, 0, 255), s.getValue(planetdistance), 12, solarsystem));
                
	died = false;
                
	// Draws the initial state right away, which is also the first repaint because count starts
	// above 15.
	runThunk(s);
    }
    
    // Returns a string representation of the date provided,
    // using the fact that the simulation started on November 15, 1998.
    public String convertTimeToDate(double time) {
	// Calendar months are zero-based, so 10 is November; set keeps the current clock's time of
	// day. Example: time 86400.4 rounds to 86400 seconds, giving November 16, 1998, in the default
	// locale's date style.
	Calendar cal = Calendar.getInstance();
	cal.set(1998, 10, 15);
	// Math.round returns a long that is narrowed to int, so the offset holds only for times within
	// the int range of seconds.
	cal.add(Calendar.SECOND, (int) Math.round(time));
	Date mydate = cal.getTime();
	DateFormat myformat = DateFormat.getDateInstance();
	return myformat.format(mydate);
    }
    
    //End of initialization, now actually do the thunk.
    public void runThunk (State s) {
	//Increment the threading counter. 
	count++;
        
	double distancefromsun = s.getValue(satDistanceFromSun);
        
	valuevector = new Vector(1);
	valuevector.addElement((Object)new Double(s.getValue(satDistanceFromSun)));
	infobox.setString(Formatter.sprintf("Distance from sun (meters): %3.2g",
	      valuevector), 0);
	valuevector = new Vector(1);
	valuevector.addElement((Object)new Double(s.getValue(powerOutput)));
	infobox.setString(Formatter.sprintf("Power output (watts): %4.4g",
	      valuevector), 1);
	valuevector = new Vector(1);
	valuevector.addElement((Object)new Double(s.getValue(thrustAccel)));
	infobox.setString(Formatter.sprintf("Thrust (newtons): %1.8g", 
	      valuevector), 2);
	// Row 3 becomes the calendar date for the state's simulation time, counted in seconds from the
	// start date.
	infobox.setString(convertTimeToDate(s.getCurrentTime()), 3);
	// This is checked on every step, but writing row 4 only shows if that row was added in the
	// constructor.
	if (s.getValue(isOnFuelCell)) {
	    valuevector = new Vector(1);
	    valuevector.addElement((Object)new Double(s.getValue(fcFuelLeft)));
	    infobox.setString(Formatter.sprintf("Fuel left: %5.2g kg", 
		  valuevector), 4);
	}
              
	solarsystem.setSatX(distancefromsun);
                
	//Show the planets the spacecraft is near.
                
	solarsystem.setShowingPlanet(0, false);
	// Indices follow the order bodies were added in the constructor, from 2 for Earth up to 8 for
	// Pluto.
	if (s.getValue(nearEarth)) solarsystem.setShowingPlanet(2, true);
	if (s.getValue(nearMars)) solarsystem.setShowingPlanet(3, true);
	if (s.getValue(nearJupiter)) solarsystem.setShowingPlanet(4, true);
	if (s.getValue(nearSaturn)) solarsystem.setShowingPlanet(5, true);
	if (s.getValue(nearUranus)) solarsystem.setShowingPlanet(6, true);
	if (s.getValue(nearNeptune)) solarsystem.setShowingPlanet(7, true);
	if (s.getValue(nearPluto)) solarsystem.setShowingPlanet(8, true);
                
	//The spacecraft has run out of power: tell the user and stop.
	if (s.getValue(asleepSatellite) && !died) {
	    //This gets a Dialog from the main frame...
	    if (messagedialog == null) 
		messagedialog = new MessageDialog(gjt.Util.getFrame(solarsystem), null, "Oh, well...", 
		      "DS-1 has run out of power!", null, true);
            //Show the MessageDialog that was created .
            died = true;
            ((GJTDialog) messagedialog).setVisible(true);
            history.abort();
	}

	//Refresh the display every sixteenth step, waiting if the last refresh was too recent.
	if (count > 15) {
            // Reset to 0 so the next calls count 1 to 16; the sixteenth call repaints again.
            count = 0;
	    solarsystem.repaint();
	    infobox.repaint();
                  
	    // The thrusting flag is refreshed only on repaint steps, so it can trail the thrust value
	    // by up to 15 steps.
	    if (s.getValue(thrustAccel) > 0.0) solarsystem.setThrustingP(true);
	    else solarsystem.setThrustingP(false);
                  
	    // Time since the previous repaint; lastcheckpoint holds zero before the first repaint, so
	    // that check never sleeps. Example: if 20 ms have passed, the thread sleeps 30 ms.
	    long currenttime = System.currentTimeMillis() - lastcheckpoint;
	    lastcheckpoint = System.currentTimeMillis();
	    if (currenttime < timebetweencheckpoints) {
		try {
                    // Yielding and sleeping give the GUI thread time to handle the repaints just
                    // requested; an interrupt only cuts the pause short.
                    Thread.yield();
                    Thread.sleep(timebetweencheckpoints - currenttime);
		}
		catch (InterruptedException e) {
		}
            }
	}
    }
}
