/*
 * Opens DS1Rotate through its main, clicks it twice, checks the angle, and paints it once off
 * screen.
 */
package qrg.ui.controls;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class DS1RotateTest {

    @Test
    public void eachClickTurnsTheSatelliteThirtyDegrees() throws Exception {
        // main opens its own frame, which is then found by its title and searched for the control.
        DS1Rotate.main(new String[0]);
        Frame f = Windows.frame("DS1Rotate Test");
        DS1Rotate d = Windows.find(f, DS1Rotate.class);
        Windows.mouse(d, MouseEvent.MOUSE_RELEASED, 10, 10);
        Windows.mouse(d, MouseEvent.MOUSE_RELEASED, 10, 10);
        // Two mouse releases give pi/3, so each release turns the satellite by pi/6, thirty
        // degrees.
        assertEquals(Math.PI / 3, d.getAngle(), 1e-9);
        BufferedImage buffer = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        // Painting into an off-screen image only checks that the rotated drawing runs without
        // throwing.
        d.doubleBufferedPaint(buffer.getGraphics());
        f.dispose();
    }
}
