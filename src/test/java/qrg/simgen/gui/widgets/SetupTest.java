/*
 * Drives the setup phase of the Power and PowerMonitor sims through SimUI, then reads back from
 * the History what Run made of the values typed in. parameter finds a NumericParameterPanel by
 * name inside the current StandardPropsPanel. runTo fills in the velocity and the major time, then
 * waits for the results phase. Both helpers cast the phase, so they must be called while setup is
 * showing. Other tests cover carrying values into a new setup, Copy Settings, prop selection, the
 * error dialogs for bad entries and TextBox wrapping.
 */
package qrg.simgen.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.TextField;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Test;

import qrg.simgen.gui.SimUI;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/** Setup of the Power sim run as a batch (StandardPropsPanel, then RunPanel). */
public class SetupTest {

    static final String VELOCITY = "the outward velocity of DS-1";

    SimUI ui;

    @After
    public void close() throws Exception {
        if (ui != null) ui.close();
    }

    /**
     * Searches every prop set's parameter panels for a strex panel with that name, skipping null
     * slots. If none matches it returns null, and the caller fails on its next call.
     */
    NumericParameterPanel parameter(String name) {
        for (PropSetPanel psp : ((StandardPropsPanel) ui.phase()).propsPanel.getPropSetPanels())
            for (StrexPanel p : psp.getPropParameterPanel().getStrexPanels())
                if (p != null && p.getName().equals(name)) return (NumericParameterPanel) p.getParameterPanel();
        return null;
    }

    /**
     * Sets the velocity from text and the major time from weeks parsed as a double, both in one
     * SimUI.edt task, then presses Run and waits for the results. For example, runTo("1000", "10")
     * gives 1000 and 10.0.
     */
    void runTo(final String velocity, final String weeks) throws Exception {
        SimUI.edt(() -> {
            parameter(VELOCITY).getValueField().setText(velocity);
            ((StandardPropsPanel) ui.phase()).propsPanel.creationPanel.timePanel.majorPanel.setValue(
                Double.parseDouble(weeks));
        });
        ui.press("Run");
        ui.waitForPhase(ResultsPanel.class);
    }

    /** A value typed in the parameter panel and the duration in the TimePanel make the run. */
    @Test
    public void setupValuesReachTheRun() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.PowerMonitor");
        runTo("1000", "10");
        History h = ui.history();
        SimgenNumberStrex velocity =
            (SimgenNumberStrex) h.getSim().getStrexFromDatabase("(A (OUTWARD-VELOCITY DS-1))");
        assertTrue(h.isFinished());
        assertEquals(2, ui.director().getComponentCount()); // the toolbar and the results, no run panel
        assertEquals(1000.0, h.getDataFor(velocity).getNthYPoint(0), 0.0);
        // The elapsed run time must match 10 major and 0 minor units, as converted by the sim, to
        // within 1.0 base unit.
        assertEquals(h.getSim().getBaseFromMajorMinor(10, 0), h.getCurrentTime() - h.getInitialTime(), 1.0);
    }

    /** A new setup starts from the last run; Copy Settings takes the values of the run chosen. */
    @Test
    public void newSetupAndCopySettingsKeepEarlierValues() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.PowerMonitor");
        runTo("1000", "1");
        ui.press("Simulation Setup");
        ui.waitForPhase(StandardPropsPanel.class);
        // The new setup shows the last run's value as the text of a double, so the 1000 typed in
        // comes back as 1000.0.
        assertEquals("1000.0", parameter(VELOCITY).getValueField().getText());
        runTo("2000", "1");
        ui.press("Simulation Setup");
        ui.waitForPhase(StandardPropsPanel.class);
        // The second run used 2000, so choosing Simulation #1 must bring back the first run's
        // 1000.0. The field is read only after the chooser has closed.
        ui.press("Copy Settings");
        final Dialog chooser = ui.waitForDialog("Please Select");
        SimUI.edt(() -> SimUI.find(chooser, Choice.class, null).select("Simulation #1"));
        SimUI.press(SimUI.find(chooser, Button.class, "OK"));
        SimUI.waitFor(() -> !chooser.isShowing(), "the chooser to close");
        assertEquals("1000.0", parameter(VELOCITY).getValueField().getText());
    }

    /** Selecting another prop brings its values on stage. */
    @Test
    public void selectItemBringsThePropOnStage() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.PowerMonitor");
        PropSetPanel launch = null;
        for (PropSetPanel psp : ((StandardPropsPanel) ui.phase()).propsPanel.getPropSetPanels())
            if (psp.getName().equals("launch")) launch = psp;
        final Choice choice = launch.informationPanel.propChoice;
        SimUI.edt(() -> {
            choice.select("Out by Jupiter");
            choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "Out by Jupiter",
                                               ItemEvent.SELECTED));
        });
        assertEquals("Out by Jupiter", ui.history().getCurrentlySelectedProp(launch.propSet).getName());
        SimgenNumberStrex distance = (SimgenNumberStrex)
            ui.history().getSim().getStrexFromDatabase("(A (DISTANCE-FROM-SUN DS-1))");
        // Once Out by Jupiter is on stage, the initial distance from the sun must be above 7e11.
        assertTrue(ui.history().getInitialState().getValue(distance) > 7e11);
    }

    /** An out-of-range or non-numeric entry shows "Invalid value" and is not taken. */
    @Test
    public void invalidEntryShowsTheErrorDialog() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.Power");
        for (final String entry : new String[] {"abc", "70000"}) {
            final NumericParameterPanel panel = parameter(VELOCITY);
            // confirmed starts as true, so only a false return from confirmValues passes the check
            // below.
            final boolean[] confirmed = {true};
            SimUI.edt(() -> panel.getValueField().setText(entry));
            // confirmValues is queued with invokeLater rather than run through SimUI.edt, so this
            // thread moves straight on to find the dialog it raises and press its OK.
            java.awt.EventQueue.invokeLater(() -> confirmed[0] = panel.confirmValues());
            Dialog error = ui.waitForDialog("Invalid value");
            SimUI.press(SimUI.find(error, Button.class, "OK"));
            SimUI.waitFor(() -> !error.isShowing(), "the error dialog to close");
            // confirmed[0] is written by the queued task, so an empty SimUI.edt call sits between
            // closing the dialog and reading the value.
            SimUI.edt(() -> { });
            assertFalse(confirmed[0]);
        }
        // Neither abc nor 70000 is taken, so the initial outward velocity stays at 0.0.
        assertEquals(0.0, ui.history().getInitialState().getValue(
            (SimgenNumberStrex) ui.history().getSim().getStrexFromDatabase("(A (OUTWARD-VELOCITY DS-1))")), 0.0);
    }

    /** The run's duration must be longer than nothing and whole in the major unit. */
    @Test
    public void durationChecks() throws Exception {
        ui = new SimUI("qrg.simgen.sims.Power.Power");
        final TimePanel time = ((StandardPropsPanel) ui.phase()).propsPanel.creationPanel.timePanel;
        // Each case holds the major time, the minor time and the expected dialog title. 0 and 0
        // give no time at all, and a major time of 1.5 is not whole.
        String[][] cases = {{"0", "0", "Not Enough Time"}, {"1.5", "0", "Invalid Time"}};
        for (final String[] c : cases) {
            SimUI.edt(() -> {
                time.majorPanel.getValueField().setText(c[0]);
                time.minorPanel.getValueField().setText(c[1]);
            });
            ui.press("Run");
            Dialog dialog = ui.waitForDialog(c[2]);
            SimUI.press(SimUI.find(dialog, Button.class, "OK"));
            SimUI.waitFor(() -> !dialog.isShowing(), c[2] + " to close");
            // After OK the run must not have started, so the setup phase is still showing.
            assertTrue(ui.phase() instanceof StandardPropsPanel);
        }
    }

    /** A description box wraps any text at any width: a word wider than the line gets its own. */
    @Test(timeout = 5000)
    public void descriptionBoxWrapsLongWordsAndTrailingBreaks() {
        // At 60 pixels wide the long word cannot follow the a on its line, so it must start a new
        // one. Text ending in two line breaks must still begin with Hello, even at a width of 10.
        // The timeout turns a wrap that never finishes into a failure.
        TextBox box = new TextBox(5, 40);
        box.setText("a Supercalifragilistic word");
        box.setBounds(0, 0, 60, 80);
        assertTrue(box.getText().contains("\nSupercalifragilistic"));
        box.setText("Hello\n\n");
        assertTrue(box.getText().startsWith("Hello"));
        box.setBounds(0, 0, 10, 80);
        assertTrue(box.getText().startsWith("Hello"));
    }
}
