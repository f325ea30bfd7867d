/*
 * Starts simulators through the SimUI helper and checks the main window. One test checks that each
 * listed sim opens in its setup panel with the expected panel and run class; another that the
 * debug picker starts the sim whose button is clicked; a third that About shows two dialogs in
 * turn before Quit closes the frame. Component work goes through the event thread and each wait
 * polls, so every step waits for the window to show the result of the one before.
 */
package qrg.simgen.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import org.junit.Test;

public class SesMainTest {

    /** Each sim's prefs file names its sim and panels; SesMain opens it in its setup panel. */
    @Test
    public void eachSimOpensInItsSetupPanel() throws Exception {
        // Each row holds the sim class, the simple name of its setup phase panel and the simple
        // name of its run class.
        String[][] sims = {
            {"qrg.simgen.sims.LostInSpace.LostInSpace", "InteractivePropsPanel", "LostInSpacePanel"},
            {"qrg.simgen.sims.Orbits.Orbits", "SolarSysPropsPanel", "OrbitsPanel"},
            {"qrg.simgen.sims.Power.Power", "StandardPropsPanel", "PowerPanel"},
            {"qrg.simgen.sims.Power.PowerMonitor", "StandardPropsPanel", "RunPanel"}};
        for (String[] sim : sims) {
            // The SimUI constructor returns once startSes has run on the event thread.
            SimUI ui = new SimUI(sim[0]);
            try {
                assertTrue(ui.frame().isShowing());
                assertEquals(sim[1], ui.phase().getClass().getSimpleName());
                assertEquals(sim[2], ui.director().loader.runClass.getSimpleName());
                assertNotNull(ui.find(Button.class, "Run"));
                // Opening a sim is expected to give a history with at least one prop set.
                assertTrue(ui.history().getPropSets().length > 0);
            } finally {
                // Closing disposes of every window, so the next sim in the loop starts with none
                // left over.
                ui.close();
            }
        }
    }

    /** The picker has a button per line of simlist.sim; a click starts that sim and closes the picker. */
    @Test
    public void debugStarterStartsTheSimClicked() throws Exception {
        final DebugStarter starter = new DebugStarter();
        SimUI.edt(() -> starter.makeFrame());
        try {
            SimUI.press(SimUI.find(starter.frame, Button.class, "Orbits"));
            // The picker is disposed after the click, so its frame stops being displayable.
            SimUI.waitFor(() -> !starter.frame.isDisplayable(), "the picker to close");
            Frame sim = null;
            // The last showing frame in the window list is taken to be the sim's window.
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof Frame) sim = (Frame) w;
            assertEquals("Self Explanatory Simulator", sim.getTitle());
            assertNotNull(SimUI.find(sim, qrg.simgen.gui.widgets.SolarSysPropsPanel.class, null));
        } finally {
            SimUI.edt(() -> {
                // Disposes of the sim's window as well as any the picker left, on the event
                // thread.
                for (Window w : Window.getWindows()) w.dispose();
            });
        }
    }

    /** About shows the about text and then the credits; Quit closes the window. */
    @Test
    public void aboutAndQuit() throws Exception {
        SimUI ui = new SimUI("qrg.simgen.sims.Power.Power");
        try {
            // press returns without waiting for the modal About dialog to close.
            ui.press("About");
            final Dialog about = ui.waitForDialog("About Self-Explanatory Simulators");
            SimUI.press(SimUI.find(about, Button.class, "OK"));
            final Dialog[] credits = new Dialog[1];
            // The credits are any found dialog other than the About one; the array lets the lambda
            // store the dialog it found.
            SimUI.waitFor(() -> (credits[0] = ui.find(Dialog.class, null)) != null && credits[0] != about,
                          "the credits");
            SimUI.press(SimUI.find(credits[0], Button.class, "OK"));
            SimUI.waitFor(() -> !credits[0].isShowing(), "the credits to close");
            ui.press("Quit");
            // Quit leaves the frame no longer displayable.
            assertFalse(ui.frame().isDisplayable());
        } finally {
            ui.close();
        }
    }
}
