/*
 * Shows the orbit simulation: activate builds a SolarSystem canvas, installs an OrbitsMonitor to
 * drive it, then runs the history on its own thread, which returns to the inspection panel when
 * the run ends.
 */
package qrg.simgen.sims.Orbits;

import java.awt.BorderLayout;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.ui.controls.solarsystem.SolarSystem;

public class OrbitsPanel extends PhasePanel implements Runnable {

    protected History history;
    protected SimDirector director;

    private SolarSystem solarsystem;
  
    public boolean deactivate() {
	return true;
    }
  
    public void activate(SimDirector director, History h) {
	//Start the phase.
	history = h;
	this.director = director;
	solarsystem = new SolarSystem("asteroid.gif");
        
        solarsystem.setDrawVector(true);
        
	// layout
        
	setLayout(new BorderLayout());
	add("Center", solarsystem);
        
        // OrbitsMonitor's constructor already draws the initial state, and it is installed before
        // the run thread starts.
        h.installMonitor(new OrbitsMonitor(h, solarsystem));

	Thread thread = new Thread(this);
	thread.start();
    } 
  
    public void run() {
	//Just a simple simulation.
	history.runHistoryOut();
        
	//Switch back to the inspection panel.
	director.selectInspectionPanel();
    }
}
