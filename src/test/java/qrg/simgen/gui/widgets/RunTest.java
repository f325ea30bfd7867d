/*
 * Opens SimUI on the LostInSpace, Power and Orbits sims, presses their buttons and keys, and
 * checks each run's History. The tests check that a paused run stands still, that steering changes
 * strex values, and that a monitor or the sim itself ends the run in the results phase. Each test
 * keeps its SimUI in the ui field so that close shuts it after a pass or a failure. The run
 * advances on its own schedule, so each wait goes through SimUI.waitFor with a description of what
 * it waits for.
 */
package qrg.simgen.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;

import qrg.simgen.gui.SimUI;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/** The run panels of the sims, their controls and their monitors. */
public class RunTest {

    SimUI ui;

    @After
    public void close() throws Exception {
        if (ui != null) ui.close();
    }

    /**
     * Finds the prop set panel with the given name and picks the prop in its choice. Choice.select
     * fires no ItemEvent, so one is dispatched to reach the panel's listener. A name that matches
     * no panel does nothing.
     */
    void selectProp(String propSet, final String prop) throws Exception {
        for (PropSetPanel psp : SimUI.find(ui.phase(), PropsPanel.class, null).getPropSetPanels()) {
            if (psp.getName().equals(propSet)) {
                final Choice choice = psp.informationPanel.propChoice;
                SimUI.edt(() -> {
                    choice.select(prop);
                    choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, prop,
                                                       ItemEvent.SELECTED));
                });
            }
        }
    }

    /**
     * Reads the history's time twice, 300 ms apart, and needs the two values to be exactly equal,
     * so any step the run takes in that gap fails the test.
     */
    void assertStands(History h) throws Exception {
        double t = h.getCurrentTime();
        Thread.sleep(300);
        assertEquals(t, h.getCurrentTime(), 0.0);
    }

    /** The LostInSpace run starts paused; Resume, Pause and Inspect Results drive its history. */
    @Test
    public void pauseResumeAndInspect() throws Exception {
        ui = new SimUI("qrg.simgen.sims.LostInSpace.LostInSpace");
        ui.press("Run");
        SimUI.waitFor(() -> ui.find(Button.class, "Resume") != null, "Resume");
        final History h = ui.history();
        assertStands(h);
        final double t = h.getCurrentTime();
        ui.press("Resume");
        // t was read while the run was paused, so any step taken after Resume makes the current
        // time greater.
        SimUI.waitFor(() -> h.getCurrentTime() > t, "the run to go on");
        ui.press("Pause");
        SimUI.waitFor(() -> ui.find(Button.class, "Inspect Results") != null, "Inspect Results");
        assertStands(h);
        ui.press("Inspect Results");
        ui.waitForPhase(ResultsPanel.class);
        assertTrue(h.isFinished());
    }

    /** The arrow keys turn LostInSpace's thruster; its button switches the distributor. */
    @Test
    public void lostInSpaceSteering() throws Exception {
        ui = new SimUI("qrg.simgen.sims.LostInSpace.LostInSpace");
        ui.press("Run");
        SimUI.waitFor(() -> ui.find(Button.class, "Resume") != null, "Resume");
        final History h = ui.history();
        final SimgenNumberStrex angle =
            (SimgenNumberStrex) h.getSim().getStrexFromDatabase("(A (THRUSTER-ANGLE IPS-THRUSTER))");
        final SimgenBooleanStrex distributor =
            (SimgenBooleanStrex) h.getSim().getStrexFromDatabase("(IS-ON MY-DISTRIBUTOR)");
        ui.press("Resume");
        // a0 is read just after Resume. The left arrow must push the angle more than 0.1 above it,
        // which a key with no effect cannot do.
        final double a0 = h.getCurrentState().getValue(angle);
        SimUI.edt(() -> ui.director().doKeyPressedEvent(
            new KeyEvent(ui.frame(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
        SimUI.waitFor(() -> h.getCurrentState().getValue(angle) > a0 + 0.1, "the thruster to turn");
        SimUI.edt(() -> ui.director().doKeyReleasedEvent(
            new KeyEvent(ui.frame(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));

        // The first button in the run panel is taken as the distributor's switch. Pressing it must
        // flip the distributor and change the button's label.
        Button thruster = SimUI.find(ui.phase(), Button.class, null);
        final boolean on = h.getCurrentState().getValue(distributor);
        String label = thruster.getLabel();
        SimUI.press(thruster);
        SimUI.waitFor(() -> h.getCurrentState().getValue(distributor) != on, "the distributor to switch");
        assertNotEquals(label, thruster.getLabel());
    }

    /** PowerMonitor tells when DS-1 runs out of power; its OK ends the run. */
    @Test
    public void powerMonitorEndsTheRunWithItsDialog() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.Power");
        // Both props are picked in the setup phase, before Run. With this pair the run is expected
        // to reach the Oh, well... dialog, and that dialog's button leads to the results.
        selectProp("launch", "Out by Jupiter");
        selectProp("power sources", "Solar array only");
        ui.press("Run");
        Dialog dialog = ui.waitForDialog("Oh, well...");
        SimUI.press(SimUI.find(dialog, Button.class, null));
        ui.waitForPhase(ResultsPanel.class);
        assertTrue(ui.history().isFinished());
    }

    /** The Orbits run ends by itself when the rock falls into the sun. */
    @Test
    public void orbitsRunEndsWhenTheRockFallsIn() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Orbits.Orbits");
        // No Resume is pressed here: with the rock falling in, the run must reach ResultsPanel by
        // itself.
        selectProp("position", "Falling into the sun");
        ui.press("Run");
        ui.waitForPhase(ResultsPanel.class);
        History h = ui.history();
        SimgenNumberStrex distance =
            (SimgenNumberStrex) h.getSim().getStrexFromDatabase("(A (DISTANCE-FROM-SUN BIG-ROCK))");
        // The final distance must be below 5e10. The first recorded distance must equal the
        // initial state's value exactly, which shows that recording starts from the initial state.
        assertTrue(h.getFinalState().getValue(distance) < 5e10);
        assertEquals(h.getInitialState().getValue(distance), h.getDataFor(distance).getNthYPoint(0), 0.0);
    }
}
