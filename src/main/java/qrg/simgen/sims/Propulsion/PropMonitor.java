package qrg.simgen.sims.Propulsion;

import gjt.MessageDialog;
import gjt.Util;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.NumericController;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.controls.propulsion.TankPanel;
import qrg.ui.controls.rockets.Starfield;

public class PropMonitor extends Thunk {

	private NumericController thrusteranglecontroller;
	private PropPanel lisPanel;

	private SimgenNumberStrex distance;
	private SimgenNumberStrex velocity;
	private SimgenNumberStrex thrust;
	private SimgenNumberStrex massInTankA;
	private SimgenNumberStrex massInTankB;
	private SimgenNumberStrex acceleration;

	private TankPanel tankpanel;
	private Starfield rocketpanel;

	private PropPanel proppanel;

	private SelfExplanatorySimulator sim;

	// If thrust is not over this value, we treat the engine as if it
	// isn't running.

	public static final double TOLERANCE = 3000;

	long lastcheckpoint;
	final static long timebetweencheckpoints = 100;

	boolean died = false;

	MessageDialog messagedialog;


	public void doMessageDialog(String text, String OKtext) {
		// Once this starts running, end conditions are no longer checked.

		if ((messagedialog==null)) {
			// Displaying the message dialog as a dependent child of the window that
			// we want to be dependent on, the tankpanel.
			// If there's no frame to own it, the dialog stays null.
			if (Util.getFrame (tankpanel) != null)
				messagedialog = new MessageDialog(Util.getFrame (tankpanel), null, OKtext,
							text, null, true);
		};

		// Setting died blocks later end checks even if no dialog could be created because the
		// tankpanel has no frame.
		died = true;
			// to pop down the dialog box, use messagedialog.setVisible(false);
		if (messagedialog != null)
			messagedialog.setVisible(true);
	}


	public PropMonitor(History h,
				PropPanel proppanel,
				TankPanel tankpanel,
				Starfield rocketpanel) {
		// Thunk is built with a 10 simsecond wake interval, and the initial state is handled
		// immediately at the end of this constructor.
		super(h, 10);  // wake up every 10 simseconds.
		State s = h.getInitialState();

		this.tankpanel = tankpanel;
		this.proppanel = proppanel;
		this.rocketpanel = rocketpanel;

		sim = h.getSim();

		lastcheckpoint = System.currentTimeMillis();

		// Each strex is looked up by its exact database expression and cast to SimgenNumberStrex;
		// these six are read on every runThunk call.
		thrust = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (THRUST-OF CHAMBER-A))");
		distance = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (POSITION-OF ROCKET-A))");
		massInTankA = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (MASS-IN TANK-A))");
		massInTankB = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (MASS-IN TANK-B))");
		velocity = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (VELOCITY-OF ROCKET-A))");
		acceleration = (SimgenNumberStrex) sim.getStrexFromDatabase("(A (ACCELERATION-OF ROCKET-A))");

        // The first runThunk call runs inside the constructor, so every field it reads must
        // already be assigned above.
        runThunk(s);
   }


	// Converts a distance from the planet's centre into an altitude
	// above its surface.
	public double convertDist(double dist) {
		// The planet radius is taken as 6,400,000 m, so a distance of 6,403,000 converts to an
		// altitude of 3,000 m.
		return dist - 6400000d;
		};

	public void checkForEndConditions(History history, State s) {
		// Once died is set, no further end condition can open a second dialog or abort the history
		// again. The first call comes from the constructor, before the panels are on screen: the
		// rocket can't be painted then, so the checks wait for a step of the run.
		if (!died && rocketpanel.isShowing()) {
			// if they are less than 3km over the surface, and velocity is negative, you crashed.
			if ((s.getValue (distance) < 6403000) && (s.getValue (velocity) < 0)) {
				rocketpanel.explode(0);
				// make sure the repaint ends
				rocketpanel.paint(rocketpanel.getGraphics());

				// The rocket is exploded and repainted before the modal dialog opens, so the crash
				// is drawn while the dialog is up.
				doMessageDialog ("You hit the ground.", "Darn.");

				history.abort();  // terminate realtime thread.
				};
			// if they are more than 30Mm high, you made it.
			if (s.getValue (distance) > 36400000) {
				// make sure rocket panel is painted.
				rocketpanel.paint(rocketpanel.getGraphics());

				doMessageDialog ("You made it!", "Score!");

				history.abort();
				};

			// still on the ground with no thrust: the rocket never took off.
			if ((s.getValue (distance) == 6400000)
				&& (rocketpanel.rocket.thrustP==false)
				&& (s.getValue (thrust) == 0)) {
				// make sure rocket panel is painted.
				rocketpanel.paint(rocketpanel.getGraphics());

				doMessageDialog ("You didn't take off.", "Golly.");

				history.abort();
				};
			};
		};


	public void runThunk(State s) {
		// Refresh Starfield
		rocketpanel.setAltitude((float) convertDist(s.getValue (distance)));

		// Only thrust strictly above TOLERANCE counts as a running engine; thrust of exactly 3000
		// shows as off.
		if (s.getValue (thrust) > TOLERANCE) 
			{
			rocketpanel.rocket.thrustP = true;
			} else {
			rocketpanel.rocket.thrustP = false;
			};
		
		rocketpanel.acceleration = (float) s.getValue(acceleration);
		rocketpanel.velocity = (float) s.getValue(velocity);

		// Refresh Tankpanel with new level of fuel.
		tankpanel.setATankRemainder (s.getValue(massInTankA));
		tankpanel.setBTankRemainder (s.getValue(massInTankB));

		// Refresh Tankpanel with new level of thrust.
		// thrust of 100,000N is normal.

		tankpanel.setThrustEfficiency (s.getValue(thrust) / 100000.0);

		// Pace the animation to one frame per checkpoint interval.
		long currenttime = System.currentTimeMillis() - lastcheckpoint;
		// The interval is measured from the previous call, not from the last sleep. A 30 ms gap
		// between calls gives a 70 ms sleep here.
		lastcheckpoint = System.currentTimeMillis();

		// End conditions are only checked on calls that come in faster than the interval, so a
		// slow call skips the check for that step.
		if (currenttime < timebetweencheckpoints) {

			rocketpanel.repaint();
			tankpanel.repaint();

				try {
				Thread.yield ();
				Thread.sleep(timebetweencheckpoints - currenttime);
				}
				catch (InterruptedException x) { }

				checkForEndConditions(history, s);
			};
   		};
	};
