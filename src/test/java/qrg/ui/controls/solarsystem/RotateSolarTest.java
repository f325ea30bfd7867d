package qrg.ui.controls.solarsystem;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class RotateSolarTest {

    /** LostInSpace turns the craft to pi/2 less the thruster angle; at angle 0 the red antenna must point east. */
    @Test
    public void antennaPointsAlongTheThrustAngle() {
        RotateSolar solar = new RotateSolar("sat.gif");
        solar.setThrusterVisibleP(false);
        // This is pi/2 minus a thrust angle of 0.
        solar.setSatOrientation(Math.PI / 2 - 0.0);
        BufferedImage image = new BufferedImage(220, 220, BufferedImage.TYPE_INT_RGB);
        // A 220 pixel view scales the craft by 2, so the antenna reaches 8 pixels from its centre.
        solar.drawSat(image.getGraphics(), 110, 110, 220);
        // (115,110) lies 5 pixels east of the centre, on the antenna. (105,110) lies 5 pixels
        // west, on the black background.
        assertEquals(Color.red.getRGB(), image.getRGB(115, 110));
        assertEquals(Color.black.getRGB(), image.getRGB(105, 110));
    }
}
