/*
 * Checks that a press on a VectorDial's dial sets the angle from the press point around the dial's
 * centre. Also checks that a value change on the hydrazine slider sets the hydrazine amount and
 * the label text.
 */
package qrg.ui.controls.vectordial;

import static org.junit.Assert.assertEquals;
import static qrg.ui.controls.Windows.mouse;

import java.awt.Frame;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class VectorDialTest {

    @Test
    public void clickSetsTheAngleAndSliderTheHydrazine() {
        VectorDial v = new VectorDial();
        Frame f = Windows.show(v, 400, 450);
        int cx = v.dial.getSize().width / 2, cy = v.dial.getSize().height / 2;
        // Screen y grows downward, so a point 50 pixels above the centre gives pi/2, and 50 pixels
        // to the left gives pi.
        mouse(v.dial, MouseEvent.MOUSE_PRESSED, cx, cy - 50);
        assertEquals(Math.PI / 2, v.getAngle(), 1e-9);
        mouse(v.dial, MouseEvent.MOUSE_PRESSED, cx - 50, cy);
        assertEquals(Math.PI, v.getAngle(), 1e-9);

        v.hydrazineSlider.dispatchEvent(new AdjustmentEvent(v.hydrazineSlider,
            AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 40));
        assertEquals(40.0, v.getHydrazine(), 1e-9);
        assertEquals("= 40 kg", v.hydrazineLabel.getText());
        f.dispose();
    }
}
