/*
 * Drags a ThrusterSwitch up and down from a press point and checks its position after each drag.
 * Passing the threshold upward gives UP, coming back near the press point gives CENTERED, and
 * passing it downward gives DOWN.
 */
package qrg.ui.controls.thrusterswitch;

import static org.junit.Assert.assertEquals;
import static qrg.ui.controls.Windows.mouse;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class ThrusterSwitchTest {

    @Test
    public void dragThrowsTheSwitchUpThenCentresThenDown() {
        ThrusterSwitch t = new ThrusterSwitch();
        Frame f = Windows.show(t, 75, 150);
        // The threshold distance is the switch height divided by THRESHOLD. Each drag below goes
        // one pixel beyond it.
        int threshold = t.getSize().height / ThrusterSwitch.THRESHOLD;
        mouse(t, MouseEvent.MOUSE_PRESSED, 30, 60);
        mouse(t, MouseEvent.MOUSE_DRAGGED, 30, 60 - threshold - 1);
        assertEquals(ThrusterSwitch.UP_POSITION, t.getPosition());
        mouse(t, MouseEvent.MOUSE_DRAGGED, 30, 61);
        assertEquals(ThrusterSwitch.CENTERED_POSITION, t.getPosition());
        mouse(t, MouseEvent.MOUSE_DRAGGED, 30, 60 + threshold + 1);
        assertEquals(ThrusterSwitch.DOWN_POSITION, t.getPosition());
        f.dispose();
    }
}
