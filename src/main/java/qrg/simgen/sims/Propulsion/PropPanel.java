package qrg.simgen.sims.Propulsion;

import java.awt.Color;
import java.awt.GridLayout;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.ui.controls.propulsion.TankPanel;
import qrg.ui.controls.rockets.Starfield;

public class PropPanel extends PhasePanel implements Runnable {

	protected History history;
	protected SimDirector director;

	public boolean deactivate() {return true;}

	public void activate(SimDirector director, History h) {
		// The history must be stored before getFuelColor runs, because it reads the sim from it.
		history = h;
		this.director = director;

		// Consists of a Starfield panel and a Tank panel, arranged side to side
		// using a GridLayout.

		TankPanel tp = new TankPanel(25000, 25000, getFuelColor("TANK-A"), getFuelColor("TANK-B"));

		Starfield pd = new Starfield();
		
		setLayout(new GridLayout (1, 2));

		add (pd);
		add (tp);

			// We have to pause the sim, and set up a thunk
			// to monitor the behavior of it and plug the values in.

		director.pauseSim();
		// The sim is paused before the monitor is installed, and the monitor pushes the initial
		// state into both panels inside its constructor.
		h.installMonitor (new PropMonitor(h, this, tp, pd));

		// runHistoryOut runs on its own thread so activate returns and the UI stays responsive.
		// When the history ends or aborts, the inspection panel is selected.
		Thread thread = new Thread(this);
		thread.start();
	};

	public Color getFuelColor(String tank) {
		SelfExplanatorySimulator sim = history.getSim();

		SimgenBooleanStrex containsLOX =
			(SimgenBooleanStrex) sim.getStrexFromDatabase
				("(CONTAINS " + tank + " SUBSTANCE-LOX)"),

			containsLiH =
			(SimgenBooleanStrex) sim.getStrexFromDatabase
				("(CONTAINS " + tank + " SUBSTANCE-LIH)"),

			containsRP1 =
			(SimgenBooleanStrex) sim.getStrexFromDatabase
				("(CONTAINS " + tank + " SUBSTANCE-RPONE)"),

			containsUDMH =
			(SimgenBooleanStrex) sim.getStrexFromDatabase
				("(CONTAINS " + tank + " SUBSTANCE-UDMH)");
		State s = history.getInitialState ();

		// pick a colour by the substance the tank holds.

		if (s.getValue(containsLOX)) {
			// The checks run in a fixed order, so a tank that holds several substances gets the
			// colour of the first match.
			return Color.white;
			};

		if (s.getValue(containsLiH)) {
			return Color.cyan;
			};

		if (s.getValue(containsRP1)) {
			return Color.green;
			};

		if (s.getValue(containsUDMH)) {
			return Color.red;
			};

		System.out.println ("Weird.  There's no fuel.");
		// Yellow is returned when none of the four substances is found in the initial state.
		return Color.yellow;
		};

	public void run() {  /* Runs the history to completion, then switches
	to the inspection panel. */

		history.runHistoryOut();

		director.selectInspectionPanel();
		};

};
