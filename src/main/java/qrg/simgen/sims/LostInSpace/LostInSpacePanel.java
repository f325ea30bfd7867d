/*
 * Builds the Lost in Space phase screen: an info box, a thruster on/off button and instructions on
 * the left, and the rotating solar system in the center. activate installs a LostInSpaceMonitor on
 * the history and starts a background thread that runs the history to its end and then switches to
 * the inspection panel. It also pauses the simulation and registers this panel as the director's
 * key panel. Arrow and space key events set public flags that the monitor reads with each state.
 */
package qrg.simgen.sims.LostInSpace;

import gjt.ColumnLayout;
import gjt.Orientation;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import qrg.simgen.gui.KeyPanel;
import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.sims.Power.InfoBox;
import qrg.ui.controls.solarsystem.RotateSolar;
import qrg.util.cons.TaggedActionAdapter;

public class LostInSpacePanel extends PhasePanel
implements   Runnable, KeyPanel
{

 protected History 	       history;
 protected SimDirector               director;
 private SimgenNumberStrex distanceFromSun;
  private RotateSolar solarsystem;
  private SpaceBooleanControl distribcontrol;
 private SpaceThrusterSwitch thrusterswitch;
 private InfoBox infobox;
 /**
  * Held-key flags, set by doKeyPressed and cleared by doKeyReleased; they are written on the event
  * thread and read by the monitor.
  */
 public boolean leftkeydown, rightkeydown, thrustkeydown;
Button tcbutton;

	public boolean deactivate () {return true;}

  public void activate(SimDirector director, History h) {

	ResourceFetcher.getResourceFetcher();

	this.history		= h;
this.director =director;

	Panel leftPanel = new Panel();

			solarsystem = new RotateSolar("sat.gif");

	infobox = new InfoBox(4);

	// Controls whether the distributor is on; the button made next toggles it.
	distribcontrol = new SpaceBooleanControl(h,"(IS-ON MY-DISTRIBUTOR)");

	makeThrusterControlButton(distribcontrol);

	this.setLayout(new BorderLayout());

leftPanel.setLayout(new ColumnLayout(Orientation.CENTER, Orientation.TOP));

  leftPanel.add (infobox);
  infobox.setSize(200,150);

TextArea instructions = new TextArea(makeInstructions(),20,20,TextArea.SCROLLBARS_NONE);

   leftPanel.add ("North",tcbutton);

  leftPanel.add ("South", instructions);

  add ("West", leftPanel);
  add ("Center", solarsystem);

  h.installMonitor( new LostInSpaceMonitor(h, this, solarsystem, infobox));

Thread  thread   = new Thread(this);	// bkgnd thread for sim
	thread.start();

 // The simulation is paused right after the history thread starts; resuming is left to the
 // director.
 director.pauseSim();

 	director.keypanel = this;

	// key events on the button are passed to the panel two levels up
	tcbutton.addKeyListener (new KeyAdapter() {

	public void keyPressed (KeyEvent e) {

	((LostInSpacePanel)(e.getComponent().getParent().getParent())).doKeyPressed(e);
	}

	public void keyReleased (KeyEvent e) {

	((LostInSpacePanel)(e.getComponent().getParent().getParent())).doKeyReleased(e);
	}
	});

        requestFocus();

	}

	public void doKeyPressed(KeyEvent e) {

	// Only one flag changes per event, and other keys are ignored.
	if (e.getKeyCode() == KeyEvent.VK_LEFT) { leftkeydown = true;}
	else
	if (e.getKeyCode() == KeyEvent.VK_RIGHT) { rightkeydown = true;}
	else
	if (e.getKeyCode() == KeyEvent.VK_SPACE) { thrustkeydown = true;}
	}

	public String makeInstructions() {

	return "Use the left and right arrow keys to control the angle of your ship.  Turn off the thruster by pressing the button above.\n\n"+
	"The red arrow shows the direction you're accelerating.  \n\n"+
	 "Remember, the farther you are from the Sun, the less power you have available to thrust.";
	}

	public void makeThrusterControlButton (SpaceBooleanControl _pbc) {

// The placeholder label is replaced at once; from then on the label text serves as the button's
// on/off state.
tcbutton=new Button("Ho");

    if ( _pbc.getInitialValue() ) {
      tcbutton.setLabel("Thruster on");
    } else {
       tcbutton.setLabel("Thruster off");
    }

	tcbutton.addActionListener(

	new TaggedActionAdapter (_pbc)  {

	public void actionPerformed(ActionEvent e) {
	  SpaceBooleanControl pbc = (SpaceBooleanControl) getTag();
    // A click while the label reads "Thruster on" switches the control off and relabels the
    // button, and the other way round.
    if (tcbutton.getLabel().equals("Thruster on")) {
      pbc.setValue(false);
      tcbutton.setLabel("Thruster off");
    } else {
      pbc.setValue(true);
      tcbutton.setLabel("Thruster on");
    }
    }
    });

    }

    /**
     * Blocks on this thread until the history finishes, for example after the monitor aborts it.
     */
    public void run () {
    /* Run the history out in this thread */

    history.runHistoryOut();

   /* History is over, select inspection panel */
    director.selectInspectionPanel();

}

	public void doKeyReleased(KeyEvent e) {

	if (e.getKeyCode() == KeyEvent.VK_LEFT) { leftkeydown = false;}
	else
	if (e.getKeyCode() == KeyEvent.VK_RIGHT) { rightkeydown = false;}
	else
	if (e.getKeyCode() == KeyEvent.VK_SPACE) { thrustkeydown = false;}

	}
}
