/*
 * Opens the solar-system control through its main, presses it twice, and then paints it offscreen
 * in each view.
 */
package qrg.ui.controls.powersolar;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class LinearSolarSystemTest {

    @Test
    public void eachPressMovesTheCraftOutwards() throws Exception {
        LinearSolarSystem.main(new String[0]);
        Frame f = Windows.frame("SolarSystem Test Frame");
        LinearSolarSystem s = Windows.find(f, LinearSolarSystem.class);
        Windows.mouse(s, MouseEvent.MOUSE_PRESSED, 10, 10);
        Windows.mouse(s, MouseEvent.MOUSE_PRESSED, 10, 10);
        assertEquals(1.496E10 + 4E8, s.getSatX(), 1.0);

        // The close-up shows in each view; a control with no bodies yet paints too.
        BufferedImage buffer = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // This instance is never added to a frame and has no bodies, so painting it checks the
        // empty case.
        new LinearSolarSystem().doubleBufferedPaint(buffer.getGraphics());
        s.setShowingPlanet(1, true);
        for (int view = 1; view <= 3; view++) {
            s.setView(view);
            s.doubleBufferedPaint(buffer.getGraphics());
        }
        f.dispose();
    }
}
