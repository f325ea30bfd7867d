/*
 * Hosts CommHeartbeat in AppletViewer and checks that its heartbeat thread starts, counts beats
 * and moves the display.
 */
package qrg.ui.controls.commheartbeat;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

import appletviewer.AppletViewer;
import qrg.ui.controls.Windows;

public class AppletViewerTest {

    @Test
    public void hostStartsTheHeartbeat() throws Exception {
        AppletViewer.main(new String[] {CommHeartbeat.class.getName(), "300", "100"});
        // The viewer's frame is found by a title equal to the applet's class name.
        Frame f = Windows.frame(CommHeartbeat.class.getName());
        final CommHeartbeat h = Windows.find(f, CommHeartbeat.class);
        assertTrue(h.heartbeatThread.isAlive());
        // Within two seconds the count must pass 100, and later the x position must leave the
        // value it had at that point.
        assertTrue(Windows.waitFor(() -> h.numHeartbeats > 100, 2000));
        final int start = h.xPos;
        assertTrue(Windows.waitFor(() -> h.xPos != start, 2000));
        f.dispose();
    }
}
