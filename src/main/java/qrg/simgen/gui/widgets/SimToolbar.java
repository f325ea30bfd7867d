/*
 * A button bar whose left cell changes with the simulation phase, and whose clicks go to the
 * SimDirector or open dialogs. setupPhase, runPhase and inspectionPhase empty leftPanel, add the
 * buttons for that phase, then call validate so the layout is redone. runPhase also toggles
 * between running and paused by checking whether Pause is the left cell's first component. The
 * About and Quit buttons are placed once and never move. With isDebug left at its initial false,
 * the step, show-state and finish buttons and farRightPanel are never created. makeButtons must
 * run before any phase method, because those methods use the panels and buttons it creates.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.gui.SimDirector;
import qrg.util.QRGError;

public class SimToolbar extends Panel implements ActionListener {

  public SimDirector director;
  /**
   * Set true by runPhase and false by setupPhase; only the Step handler reads it.
   */
  protected boolean isRunning = false;
  protected boolean isDebug = false; 

  protected static final String simSetup = "Simulation Setup";
  protected static final String go = "Run";
  protected static final String help = "Help";
  protected static final String about = "About";
  protected static final String pause = "Pause";
  protected static final String resume = "Resume";
  protected static final String inspect = "Inspect Results";
  protected static final String quit = "Quit";

  protected static final String step = "Step";
  protected static final String showState = "Show Current State";
  protected static final String finish = "Finish";

  protected Button setupButton;
  protected Button goButton;
  protected Button aboutButton;
  protected Button helpButton;
  protected Button pauseButton;
  protected Button resumeButton;
  protected Button inspectButton;
  protected Button quitButton;

  // For future development ...
  protected Button stepButton;
  protected Button showStateButton;
  protected Button finishButton;

  protected Panel leftPanel;
  protected Panel centerPanel;
  protected Panel rightPanel;
  protected Panel farRightPanel;

  // IntroPhase Callback
  public void introPhase() {
  }

  /**
   * Called from the constructor as well, so a new toolbar starts with just the Run button on the
   * left.
   */
  public void setupPhase() {
    leftPanel.removeAll();                                                   
    leftPanel.add(goButton);
    if (isDebug) farRightPanel.add(stepButton);                 
    validate();                                                                
    isRunning = false;
  }

  public SimToolbar(SimDirector d) {                                                                                                                          
    director = d;
    // This layout is replaced by the GridLayout set inside makeButtons, so the cells end up as one
    // row of equal widths.
    setLayout(new FlowLayout(FlowLayout.CENTER,100,0));
    makeButtons();
    setupPhase();
  }

  public void runPhase() {
    runPhase(false);
  }
  /**
   * Trace: while running, the left cell shows Pause. Clicking it calls doPause, and here Pause is
   * found first, so it is swapped for Resume and Inspect Results. Clicking Resume calls this
   * again; Resume is now first, so the cell is cleared back to Pause. leftPanel must hold at least
   * one component, or getComponent(0) throws; the constructor ensures that through setupPhase.
   */
  public void runPhase(boolean is_step) {
        // User has paused the current sim
    if (leftPanel.getComponent(0)==pauseButton) {
      leftPanel.remove(pauseButton);
      leftPanel.add(resumeButton);
      leftPanel.add(inspectButton);                                         
      // Focus moves to Resume so the paused run can be resumed from the keyboard.
      resumeButton.requestFocus();
    } else if (is_step) {
      leftPanel.removeAll();
      leftPanel.add(finishButton); 
    } else {
      leftPanel.removeAll();       
      leftPanel.add(pauseButton);   
      pauseButton.requestFocus();
      if (isDebug) {
        farRightPanel.removeAll();    
        farRightPanel.add(showStateButton);
      }
    } 
    // Set in all three branches, including the pause toggle.
    isRunning = true;  
    validate();                                               
  }

  /**
   * Leaves the left cell with only Simulation Setup; isRunning is not changed here.
   */
  public void inspectionPhase() {
    leftPanel.removeAll();                                                   
    leftPanel.add(setupButton);
    if (isDebug) {
      farRightPanel.removeAll();    
      farRightPanel.add(showStateButton);
    }
    validate();                                                                
  }

  /**
   * The history is paused before the buttons are swapped to Resume and Inspect Results.
   */
  public void doPause() {
    director.getHistory().pauseSimulation(); 
    runPhase();
  }
    
  public void actionPerformed(ActionEvent evt)
  {
    // Every source registered with this listener in makeButtons is a Button, so the cast holds for
    // them.
    Button src = (Button)evt.getSource();
    // The checks are separate ifs rather than else-ifs, but each button is a distinct object, so
    // at most one of them matches.
    if (src == setupButton)
        director.selectSetupPanel();
    if (src == goButton) {
        director.selectRunPanel();                
    }
    if (src == inspectButton) {                                         
        director.abortSim();                
    }
    if (src == helpButton) {
      InfoDialog diag =
        new InfoDialog(Util.getFrame(this),
                       "You wanted Help?",
                       "Sorry.  No Help is available yet.");
      diag.show();
    }
    if (src == aboutButton) {
      MessageDialog about =
        new MessageDialog
            (Util.getFrame(this),
             "About Self-Explanatory Simulators",
             "This simulation is a prototype Active Illustration,\n"+
             "a new kind of media for education and training.  It uses a new\n"+
             "kind of simulator, a self-explanatory simulator, to produce\n"+
             "explanations as well as numerical results.  Self-explanatory\n"+
             "simulators are automatically compiled from physical models via\n"+
             "processes of qualitative reasoning.\n"+
             " \n"+
             "For more information on Active Illustrations and self-explanatory\n"+
             "simulators, please contact:\n"+
             " \n"+
             "Professor Jane Sample\n"+
             "The Example Institute\n"+
             "100 Example Street\n"+
             "Sampletown, ST, 00000\n"+
             "Fax: (555) 010-0000\n"+
             "Email: contact@simulators.example\n"+
             "WWW: http://www.simulators.example/");
      about.show();
    }

    if (src == pauseButton) {
      doPause();
    }                                                             
    // The buttons go back to Pause before the director unpauses the simulation.
    if (src == resumeButton) {                                          
      runPhase();                 
      director.unpauseSim();                             
    }
    if (src == quitButton) {
        director.quit();
    }
    if (src == stepButton) {
      QRGError.fatalError ("Not yet implementd.");
      if (!isRunning) {
        director.selectRunPanel();
      }
    }
    if (src == finishButton) {
      QRGError.fatalError ("Not yet implementd.");
    }
    if (src == showStateButton) {
      QRGError.fatalError ("Not yet implementd.");
    }
  }

    /**
     * Each button registers this toolbar as its listener, which is how actionPerformed receives
     * all clicks.
     */
    protected void makeButtons()
    {
        setupButton = new KDButton(simSetup);
        setupButton.addActionListener(this);

        goButton = new KDButton(go);
        goButton.addActionListener(this);

        // Center Buttons
        aboutButton = new KDButton(about);
        aboutButton.addActionListener(this);

        helpButton = new KDButton(help);
        helpButton.addActionListener(this);

        pauseButton = new KDButton(pause);
        pauseButton.addActionListener(this);

        resumeButton = new KDButton(resume);
        resumeButton.addActionListener(this);

        inspectButton = new KDButton(inspect);
        inspectButton.addActionListener(this);

        quitButton = new KDButton(quit);
        quitButton.addActionListener(this);

        leftPanel = new Panel();
        leftPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        centerPanel = new Panel();
        centerPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        rightPanel = new Panel();
        rightPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        if (isDebug) {
          stepButton = new KDButton(step);
          stepButton.addActionListener(this);
          showStateButton = new KDButton(showState);
          showStateButton.addActionListener(this);
          finishButton = new KDButton(finish);
          finishButton.addActionListener(this);
          farRightPanel = new Panel();
          farRightPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        }

        // layout
        setLayout(new GridLayout(1,0)); // one row n col. 

        add(leftPanel);       
        add(centerPanel);                       
        add(rightPanel);
        if (isDebug) {
          add(farRightPanel);
          farRightPanel.add(showStateButton);
        }
        // These two cells are filled once; only the left and far-right cells are rebuilt by the
        // phase methods.
        centerPanel.add(aboutButton);      
        rightPanel.add(quitButton);

    }

}
