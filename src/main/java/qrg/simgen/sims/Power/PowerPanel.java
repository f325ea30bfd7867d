package qrg.simgen.sims.Power;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.controls.powersolar.LinearSolarSystem;
import qrg.util.cons.TaggedActionAdapter;

/**
 * Phase panel holding the linear solar system, an info box and three view buttons; the history
 * runs on its own thread.
 */
public class PowerPanel extends PhasePanel implements Runnable {
    
    protected History history;
    protected SimDirector director;
    
    private SimgenNumberStrex distanceFromSun;
    private LinearSolarSystem solarsystem;
 
    Image onimage, offimage;
    
    public boolean deactivate() {
	return true;
    }

    public void activate(SimDirector director, History h) {
	//Start the phase.
	history = h;
	this.director = director;
        
	// Each button below passes the same LinearSolarSystem as its tag, so the listeners need no
	// field access.
	solarsystem = new LinearSolarSystem(1.46e11, "sat.gif", "bang.gif");

	// Little control panel with three buttons
        
	Panel controlpanel = new Panel();
	controlpanel.setLayout(new FlowLayout());

      //So we are saying, call one of these if the button is pressed.
      //With the tag solarsystem, we can change lots of values.
      //Future controls can be bought into this little interface
      // by adding a different tag to the actions and adding a new one
      // to the ActionListener.
      
	Button theButton = new Button("Normal view");
	theButton.addActionListener(new TaggedActionAdapter(solarsystem) {
	      public void actionPerformed(ActionEvent e) { 
                  		LinearSolarSystem ss = (LinearSolarSystem) getTag();
                  		// View numbers 1, 2 and 3 match the button labels: normal, whole system,
                  		// vicinity.
                  		ss.setView(1);
	      } 
	}); 
	controlpanel.add(theButton);

	Button theButton2 = new Button("View whole solar system");
	theButton2.addActionListener(new TaggedActionAdapter(solarsystem) {
	      public void actionPerformed(ActionEvent e) {
                  		LinearSolarSystem ss = (LinearSolarSystem) getTag();
                  		ss.setView(2);
	      } });
	controlpanel.add(theButton2);

	Button theButton3 = new Button("View vicinity of spacecraft");
	theButton3.addActionListener(new TaggedActionAdapter(solarsystem) {
	      public void actionPerformed(ActionEvent e) {
                  		LinearSolarSystem ss = (LinearSolarSystem) getTag();
                  		ss.setView(3);
	      } }); 
	controlpanel.add(theButton3);

	setLayout(new BorderLayout());
        
	// Five slots: four fixed lines plus the optional fuel line added by PowerMonitor.
	InfoBox infobox = new InfoBox(5);
	infobox.setSize(300, 100);
                
	// The monitor is installed before the thread starts so it sees the first state; its
	// constructor also fills the info box.
	h.installMonitor(new PowerMonitor(h, this, solarsystem, infobox));


	// layout

	add("Center", solarsystem); 
	add("North", infobox);
	add("South", controlpanel);

	Thread thread = new Thread(this);
	thread.start();
        
	// Pausing comes after the thread start, so the run waits for the director before stepping.
	director.pauseSim();
    } 

    //The Runnable method: runs the simulation, then returns to inspection.
    public void run() {
	// Blocks until the history ends, then hands control back to the inspection panel.
	history.runHistoryOut();
	director.selectInspectionPanel();
    }
}
