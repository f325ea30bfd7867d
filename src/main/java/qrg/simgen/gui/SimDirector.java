/*
 * Runs a simulation through three phases, setup, run and inspection, each shown by a PhasePanel
 * that the Loader supplies. The toolbar stays on top while selectPanel swaps the centre panel,
 * letting the current panel refuse through deactivate and passing the new one this director and
 * the shared History. selectSetupPanel creates that History, so it, normally through
 * lightsCameraAction, must come before the abort, resume or history calls. Key events reach
 * keypanel only while the run phase is marked current.
 */
package qrg.simgen.gui;

import gjt.EtchedBorder;
import gjt.Util;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.KeyEvent;

import qrg.simgen.gui.widgets.SimToolbar;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;

public class SimDirector extends Panel {

    public void doKeyPressedEvent(KeyEvent e) {
        // Each select method sets currentPanelNum even when its switch did not happen, and it is 0
        // before the first one, so keys are dropped until selectRunPanel has run.
        if (currentPanelNum == RUN && keypanel != null) {
            keypanel.doKeyPressed(e);
        }
    }
	
    public void doKeyReleasedEvent(KeyEvent e) {
        if (currentPanelNum == RUN && keypanel != null) {
            keypanel.doKeyReleased(e);
        }
    }

    public Frame getFrame() {
        return Util.getFrame(this);
    }

    public static final String setupPanelName = "setupPanel";
    public static final String runPanelName = "runPanel";
    public static final String inspectionPanelName = "inspectionPanel";
    
    public void selectSetupPanel() {
        // Each accepted return to setup starts a new History seeded with the previous run's initial
        // parameters.
        History old_history = history;
        History new_history = new History(sim);
        if (history != null) {
            new_history.loadInitialParameters(history);
        }
        history = new_history;
        // If the current panel refuses, the History made above is dropped and the old one
        // restored; with no setup panel at all the new History is kept.
        if (selectPanel(loader.getSetupPanel(), setupPanelName)) {
            toolbar.setupPhase();
        } else if (loader.getSetupPanel() != null) {
            history = old_history;
        }
        currentPanelNum = SETUP;
    }


    public void selectRunPanel() {
        if (selectPanel(loader.getRunPanel(), runPanelName)) {
            toolbar.runPhase();
        }
        currentPanelNum = RUN;
    }

    public void selectInspectionPanel() {
        // The run panels call this from their run threads: the switch is made on the event
        // thread, once the run panel is on screen.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        selectInspectionPanel();
                    }
                });
            // Returns at once; the phase number changes only when the queued call runs, so a
            // caller on another thread still sees the previous phase.
            return;
        }
        if (selectPanel(loader.getInspectionPanel(), inspectionPanelName)) {
            toolbar.inspectionPhase();
        }
        currentPanelNum = INSPECT;
    }

    private boolean selectPanel(PhasePanel panel, String panel_name) {
	if (panel == null) {
	    return false;
	} else {
	    if (this.currentPanel != null) {
		// A refusal leaves the current panel on screen and untouched.
		if (!this.currentPanel.deactivate()) {
		    return false;
		}
		remove(this.currentPanel);
	    }
	    // The new panel is activated before it is added, then the container is laid out again so
	    // the new centre panel is sized and shown.
	    this.currentPanel = panel;
	    panel.activate(this, history);
	    add(panel, "Center");
	    this.invalidate();
	    this.validate();
	    return true;
	}
    }

    public SimDirector(SelfExplanatorySimulator sim, Loader loader) {
        this.sim = sim;
        this.loader = loader;
        // 0 matches none of the phase constants, marking that no panel has been selected yet.
        currentPanelNum = 0;
        setLayout(new BorderLayout());
        toolbar = new SimToolbar(this);
        EtchedBorder bordered_toolbar = new EtchedBorder(toolbar);
        add(bordered_toolbar, "North");
    }

    public void quit() {
        getFrame().dispose();
    }

    public void step() {
    }

    public void abortSim() {
        // Needs a History, which exists only after selectSetupPanel has run.
        history.abort();
    }

    public void unpauseSim() {
        history.resumeSimulation();
    }

    public void pauseSim() {
        toolbar.doPause();
    }

    public History getHistory() {
        return history;
    }
	
    public void lightsCameraAction() {
        selectSetupPanel();
    }

    protected Loader loader;
    protected SimToolbar toolbar;
    protected PhasePanel currentPanel;
    protected SelfExplanatorySimulator sim;
    protected History history;
    protected static final int SETUP = 1;
    protected static final int RUN = 2;
    protected static final int INSPECT = 3;	
    protected int currentPanelNum;
    /**
     * Set from outside; while null, key events are ignored.
     */
    public KeyPanel keypanel;

}
