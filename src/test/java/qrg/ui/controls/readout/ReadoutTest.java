/*
 * Drives the Readout and Autonav demos by pressing their readout buttons and waits for each
 * readout to step through its strings and light up. Each demo opens its own frame through its
 * main, which is found by title, and every press is sent as an ActionEvent straight to the button.
 * Each test presses a button a second time after its readout has run; for MICAS that second press
 * is followed by a check of its label.
 */
package qrg.ui.controls.readout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class ReadoutTest {

    @Test
    public void pepeStepsThroughItsStringsThenLightsUp() throws Exception {
        Readout.main(new String[0]);
        Frame f = Windows.frame("Readout Test");
        final Readout r = Windows.find(f, Readout.class);
        // Both readouts are started, PEPE first, then MICAS.
        r.pepeReadout.pepeReadoutButton.dispatchEvent(new ActionEvent(r.pepeReadout.pepeReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        r.micasReadout.micasReadoutButton.dispatchEvent(new ActionEvent(r.micasReadout.micasReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // PEPE has run when its active colour reaches full white, which must happen within four
        // seconds, and its label then shows its last string.
        assertTrue(Windows.waitFor(() -> r.pepeReadout.pepeActiveColor.equals(new Color(255, 255, 255)), 4000));
        assertEquals("Go!", r.pepeReadout.pepeReadoutLabel.getText());
        // A second click on a readout that has run does nothing.
        r.pepeReadout.pepeReadoutButton.dispatchEvent(new ActionEvent(r.pepeReadout.pepeReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        r.micasReadout.micasReadoutButton.dispatchEvent(new ActionEvent(r.micasReadout.micasReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // The MICAS label must reach its second string within three seconds.
        assertTrue(Windows.waitFor(() -> r.micasReadout.micasReadoutLabel.getText().equals(Readout.MICAS_READOUT_STRINGS[1]), 3000));
        f.dispose();
    }

    @Test
    public void autonavStepsThroughItsStringsThenLightsUp() throws Exception {
        Autonav.main(new String[0]);
        Frame f = Windows.frame("Autonav Test");
        final Autonav a = Windows.find(f, Autonav.class);
        a.autoNavReadout.autoNavReadoutButton.dispatchEvent(new ActionEvent(a.autoNavReadout.autoNavReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // Autonav has run when the blue part of its active colour reaches 255.
        assertTrue(Windows.waitFor(() -> a.autoNavReadout.autoNavActiveColor.getBlue() == 255, 4000));
        assertEquals("Jetzst!", a.autoNavReadout.autoNavReadoutLabel.getText());
        // The second press has no assertion after it; the test only requires that it does not
        // throw.
        a.autoNavReadout.autoNavReadoutButton.dispatchEvent(new ActionEvent(a.autoNavReadout.autoNavReadoutButton, ActionEvent.ACTION_PERFORMED, ""));
        f.dispose();
    }
}
