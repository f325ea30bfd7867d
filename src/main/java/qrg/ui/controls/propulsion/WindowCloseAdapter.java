package qrg.ui.controls.propulsion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Using an Adapter class listen to window events. Closing a window will close the simulator.
 */
class WindowCloseAdapter extends WindowAdapter {
    /**
     * Closing any window this adapter listens to ends the whole JVM, not just that window.
     */
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
