/*
 * Flies the Starfield rocket by hand through a rise and a fall, checks the nose position of the
 * rotated outline, and then sets off the explosion.
 */
package qrg.ui.controls.rockets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class StarfieldTest {

    /** The climb of Starfield.main: 900 m per step, 5 m/s less each step, flame off once falling. */
    @Test
    public void rocketRisesThenFallsBackAndExplodes() {
        Starfield field = new Starfield();
        Frame f = Windows.show(field, 300, 300);
        BufferedImage buffer = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Step i adds 900 - 5i: the steps up to 179 add 895 down to 5, and their sum is 5 × 179 ×
        // 180 / 2 = 80550, the highest point.
        float upveloc = 900F, highest = 0F;
        for (int i = 0; i < 400; i++) {
            upveloc -= 5F;
            // The speed first drops below zero at step 181 (-5), and the flame goes off from then
            // on.
            if (upveloc < 0F)
                field.rocket.thrustP = false;
            field.setAltitude(field.altitude + upveloc);
            highest = Math.max(highest, field.altitude);
        }
        assertEquals(80550F, highest, 0F);
        // Over all 400 steps the plain sum would be -41000, so ending at exactly 0 means
        // setAltitude stops the rocket at the ground.
        assertEquals(0F, field.altitude, 0F);
        assertFalse(field.rocket.thrustP);

        // The rocket is put above the ground with no rotation before it is drawn.
        field.setAltitude(100F);
        field.rocket.rotation = 0;
        field.doubleBufferedPaint(buffer.getGraphics());
        // The nose, at model y = -3 stretched by 10, points straight up from the rocket's centre.
        assertEquals(field.getSize().width / 2, field.rocket.trocketx[0]);
        assertEquals(field.getSize().height / 2 - 30, field.rocket.trockety[0]);

        field.setAltitude(0F);
        // Ending at altitude 0 with a speed of -50 must start the explosion.
        field.endSim(-50);
        assertTrue(field.exploding);
        // Painting once more checks that the explosion frame draws without throwing.
        field.doubleBufferedPaint(buffer.getGraphics());
        f.dispose();
    }
}
