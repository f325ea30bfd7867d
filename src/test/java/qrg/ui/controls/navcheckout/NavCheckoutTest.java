/*
 * Runs the NavCheckout demo through two presses of its readout button and checks the label, the
 * message colour and the connected system after each.
 */
package qrg.ui.controls.navcheckout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class NavCheckoutTest {

    @Test
    public void startBringsNavOnLineAndAsksForAPicture() throws Exception {
        NavCheckout.main(new String[0]);
        Frame f = Windows.frame("RemoteAgent Test");
        final NavCheckout n = Windows.find(f, NavCheckout.class);
        // The colour is saved before starting; a brighter later colour, compared by its blue part,
        // shows the nav message has lit up.
        final Color dim = n.messageColors[NavCheckout.NAV_VAL];
        n.readoutButton.dispatchEvent(new ActionEvent(n.readoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // The first press brings the first readout string within a second.
        assertTrue(Windows.waitFor(() -> n.readoutLabel.getText().equals(NavCheckout.READOUT_STRINGS[0]), 1000));
        n.readoutButton.dispatchEvent(new ActionEvent(n.readoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // After the second press the nav colour brightens, then the label reaches the second
        // string, and by then the connected system is MICAS.
        assertTrue(Windows.waitFor(() -> n.messageColors[NavCheckout.NAV_VAL].getBlue() > dim.getBlue(), 1000));
        assertTrue(Windows.waitFor(() -> n.readoutLabel.getText().equals(NavCheckout.READOUT_STRINGS[1]), 4000));
        assertEquals(NavCheckout.MICAS_VAL, n.systemConnected);
        // The window stays open: the checkout goes on painting into it.
    }
}
