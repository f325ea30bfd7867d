/*
 * Drives the DS1Rotate panel through its up and down image buttons and the left arrow key,
 * checking the angle after each and the degree readout once.
 */
package qrg.ui.controls.ds1rotate;

import static org.junit.Assert.assertEquals;
import static qrg.ui.controls.Windows.mouse;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class DS1RotateTest {

    @Test
    public void buttonsAndArrowKeysTurnTheSatellite() {
        DS1Rotate d = new DS1Rotate();
        Frame f = Windows.show(d, 300, 300);
        // A click is a press followed by a release, and both are sent.
        mouse(d.angleUpImageButton, MouseEvent.MOUSE_PRESSED, 5, 5);
        mouse(d.angleUpImageButton, MouseEvent.MOUSE_RELEASED, 5, 5);
        assertEquals(DS1Rotate.ANGLE_INCREMENT, d.getAngle(), 1e-9);
        // One step up shows 7.5 degrees, so ANGLE_INCREMENT is 7.5 degrees in radians.
        assertEquals("7.5\u00b0", d.degreeReadout.getText().trim());

        mouse(d.angleDownImageButton, MouseEvent.MOUSE_PRESSED, 5, 5);
        mouse(d.angleDownImageButton, MouseEvent.MOUSE_RELEASED, 5, 5);
        mouse(d.angleDownImageButton, MouseEvent.MOUSE_PRESSED, 5, 5);
        mouse(d.angleDownImageButton, MouseEvent.MOUSE_RELEASED, 5, 5);
        // Two steps down from +1 step leave the angle at -1 step.
        assertEquals(-DS1Rotate.ANGLE_INCREMENT, d.getAngle(), 1e-9);

        // The key goes to the satellite canvas as a release; the left arrow brings -1 step back to
        // 0, so it turns one step up.
        d.satImageCanvas.dispatchEvent(new KeyEvent(d.satImageCanvas, KeyEvent.KEY_RELEASED,
            System.currentTimeMillis(), 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
        assertEquals(0.0, d.getAngle(), 1e-9);
        f.dispose();
    }
}
