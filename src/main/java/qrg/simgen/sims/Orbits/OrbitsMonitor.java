package qrg.simgen.sims.Orbits;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.controls.solarsystem.SolarSystem;

/**
 * Thunk that mirrors each simulation state into the SolarSystem display and ends the history when
 * the rock leaves the allowed band or is captured by a planet.
 */
public class OrbitsMonitor extends Thunk {
    
    private OrbitsPanel orbitsPanel;

    //used in a thunk to keep track of strexes
    private SimgenNumberStrex satDistanceFromSun, earthDistanceFromSun, marsDistanceFromSun,
        marsAngle, earthAngle, satAngle, xveloc, yveloc,
        rockDistanceFromMars, rockDistanceFromEarth;

    private SimgenBooleanStrex earthCaptureP, marsCaptureP;

    private SolarSystem solarsystem;    
    private SelfExplanatorySimulator sim;
    private boolean alreadyHitP;

    int count;
    int solarcount;

    //The checkpoint works by checking to see how long it's been since it was last checked.
    //If the current execution of the whole simulation takes less than the minimum elapsed
    //hardcoded time, the simulation yields to the GUI thread and sleeps for the time remaining.
    long lastcheckpoint;
    /**
     * Minimum milliseconds between two display refreshes; a faster refresh cycle sleeps off the
     * difference.
     */
    static final long timebetweencheckpoints = 90;

    public State s;

    public OrbitsMonitor (History h, SolarSystem solar_system) {
	// The base Thunk gets the history and 500.0, which this class never reads again.
	super(h, 500.0);
	s = h.getInitialState();
	solarsystem = solar_system;
                
	sim = h.getSim();
        alreadyHitP = false;
	count = 0;
	// Starting at 11 makes the first runThunk call push solarcount to 12, past the limit of 7, so
	// the first state repaints at once.
	solarcount = 11;  //So it'll be ready to go forward.
	lastcheckpoint = System.currentTimeMillis();
                
	//These fetch things from the database that we may want.
                
	satDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN BIG-ROCK))");
	marsDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN MARS))");
	earthDistanceFromSun = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-SUN EARTH))");
	satAngle = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (LONGITUDE BIG-ROCK))");
	earthAngle = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (LONGITUDE EARTH))");
	marsAngle = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (LONGITUDE MARS))");
	rockDistanceFromMars = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-PLANET MARS BIG-ROCK))");
	rockDistanceFromEarth = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (DISTANCE-FROM-PLANET EARTH BIG-ROCK))");
	xveloc = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (XVELOC BIG-ROCK))");
	yveloc = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (YVELOC BIG-ROCK))");
	earthCaptureP = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF5)");
	marsCaptureP = (SimgenBooleanStrex) sim.getStrexFromDatabase("(ACTIVE MF6)"); 
                
	// The planet radii are set once here, so the planets are drawn on fixed circles; only their
	// angles change per step.
	solarsystem.setBangP(false);
	solarsystem.setMarsRadius(s.getValue(marsDistanceFromSun));
	solarsystem.setEarthRadius(s.getValue(earthDistanceFromSun));
                
	// The initial state is drawn before any step runs, which also starts the count and solarcount
	// cycles.
	runThunk(s);
    }

    //End of initialization, now actually do the thunk.
    public void runThunk (State s) {
	//Increment the threading counter. 
	count++;
	//Make the graphics reflect what's going on.
	solarsystem.setMarsAngle(s.getValue(marsAngle));
	solarsystem.setEarthAngle(s.getValue(earthAngle));
	solarsystem.setSatAngle(s.getValue(satAngle));
	solarsystem.setSatRadius(s.getValue(satDistanceFromSun));
                
	//If the satellite got too far from or too close to the sun, stop the simulation.
	if ((s.getValue(satDistanceFromSun) > 5.0e11) || (s.getValue(satDistanceFromSun) < 5e10)) {
            history.abort();
	}
                
	//If it hit a planet, stop the simulation. and show a bang.
	if (((s.getValue(rockDistanceFromEarth) < 1e10) ||
	      (s.getValue(rockDistanceFromMars) < 1e10)) &&
	      (s.getValue(earthCaptureP) || s.getValue(marsCaptureP)) && (!alreadyHitP)) {
            System.out.println("Bang!  Hit Planet!");
            alreadyHitP = true;
            solarsystem.setBangP(true);
            solarsystem.repaint();
            try {
		Thread.yield();
		// Holds the simulation thread 900 ms so the bang stays visible before the abort.
		Thread.sleep(3*300);
            }
            catch (InterruptedException e) {
            }
            
            history.abort();
	}
                
	//The trail is updated every 50 steps.
	if (count > 50) {        
            solarsystem.updateTrail();
            count = 0;
	}
                
	solarcount++;

	//Refresh the display every eighth step, waiting if the last refresh was too recent.
	if (solarcount > 7) {
            solarsystem.repaint();
                  
            solarcount = 0;
                  
            // Time since the last refresh, not a clock reading; e.g. 30 ms elapsed gives a 60 ms
            // sleep against the 90 ms minimum.
            long currenttime = System.currentTimeMillis() - lastcheckpoint;
            // Taken after the delta, so the sleep below falls inside the next interval.
            lastcheckpoint = System.currentTimeMillis();
            if (currenttime < timebetweencheckpoints) {
		try {
                    Thread.yield();
                    Thread.sleep(timebetweencheckpoints - currenttime);
		}
		catch (InterruptedException e) {
		}
            }
	}
    }
}
