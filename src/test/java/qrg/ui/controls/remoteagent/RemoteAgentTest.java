/*
 * Runs the RemoteAgent demo through two presses of its readout button, checking first the label
 * and then the colour of the first agent.
 */
package qrg.ui.controls.remoteagent;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class RemoteAgentTest {

    @Test
    public void startLightsTheAgentsOneByOne() throws Exception {
        RemoteAgent.main(new String[0]);
        Frame f = Windows.frame("RemoteAgent Test");
        final RemoteAgent r = Windows.find(f, RemoteAgent.class);
        // The agent's colour is saved before starting, so that brightening can be measured by its
        // green part.
        final Color dim = r.messageColors[1];
        r.readoutButton.dispatchEvent(new ActionEvent(r.readoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // The first press must bring the second readout string within three seconds.
        assertTrue(Windows.waitFor(() -> r.readoutLabel.getText().equals(RemoteAgent.READOUT_STRINGS[1]), 3000));
        r.readoutButton.dispatchEvent(new ActionEvent(r.readoutButton, ActionEvent.ACTION_PERFORMED, ""));
        // After the second press the agent at index 1 must grow greener within a second.
        assertTrue(Windows.waitFor(() -> r.messageColors[1].getGreen() > dim.getGreen(), 1000));
        f.dispose();
    }
}
