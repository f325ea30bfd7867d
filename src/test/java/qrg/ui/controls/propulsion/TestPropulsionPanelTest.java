/*
 * Hosts TestPropulsionPanel in AppletViewer and checks that the tanks drain and the ship gains
 * speed.
 */
package qrg.ui.controls.propulsion;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

import appletviewer.AppletViewer;
import qrg.ui.controls.Windows;

public class TestPropulsionPanelTest {

    @Test
    public void hostedAppletDrainsTheTanksAndSpeedsUp() throws Exception {
        // AppletViewer.main runs on its own daemon thread, so the test can go on while main runs,
        // and that thread cannot keep the JVM alive after the test.
        Thread host = new Thread(() -> {
            try {
                AppletViewer.main(new String[] {TestPropulsionPanel.class.getName()});
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are wrapped.
                throw new RuntimeException(e);
            }
        });
        host.setDaemon(true);
        host.start();
        Frame f = Windows.frame("Propulsion Display");
        final TankPanel tanks = Windows.find(f, TankPanel.class);
        final PropulsionDisplayPanel display = Windows.find(f, PropulsionDisplayPanel.class);
        // Both parts must hold together within two seconds: tank A below its starting 25000, and a
        // positive ship velocity.
        assertTrue(Windows.waitFor(() -> tanks.getATankRemainder() < 25000.0 && display.getShipVelocity() > 0, 2000));
        f.dispose();
    }
}
