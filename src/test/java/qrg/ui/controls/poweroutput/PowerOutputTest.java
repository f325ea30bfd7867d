package qrg.ui.controls.poweroutput;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class PowerOutputTest {

    /**
     * Sets the field first and then fires the button's action, as a user would after typing.
     */
    private void turn(PowerOutput p, String typed) {
        p.angleInput.setText(typed);
        p.angleInputButton.dispatchEvent(new ActionEvent(p.angleInputButton, ActionEvent.ACTION_PERFORMED, ""));
    }

    @Test
    public void typedAngleGivesItsWattage() throws Exception {
        PowerOutput.main(new String[0]);
        Frame f = Windows.frame("PowerOutput Test");
        PowerOutput p = Windows.find(f, PowerOutput.class);
        // Before any input the default angle is in force and shows 690 w.
        assertEquals("= 690 w", p.angleLabel.getText());

        turn(p, "40");
        assertEquals("= 2762 w", p.angleLabel.getText());
        assertEquals("40 deg", p.angleValue.getText());
        // Past the best angle the panel turns away again: 45 gives what 35 gives.
        turn(p, "45");
        assertEquals("= 2417 w", p.angleLabel.getText());
        f.dispose();
    }

    /** The applet's own check: empty input means the default angle, negative means 0, 81 means 0. */
    @Test
    public void inputCheckFallsBackToDefaultsAndZero() throws Exception {
        PowerOutput.main(new String[0]);
        Frame f = Windows.frame("PowerOutput Test");
        PowerOutput p = Windows.find(f, PowerOutput.class);
        turn(p, "");
        assertEquals(PowerOutput.DEFAULT_ANGLE, p.getAngle());
        turn(p, "-5");
        assertEquals("0 deg", p.angleValue.getText());
        // A negative entry is shown as 0 deg, but the typed text stays in the field. Text that is
        // no number is replaced instead.
        assertEquals("-5", p.angleInput.getText());
        turn(p, "81");
        // 81 is past the accepted range, so no power is given.
        assertEquals("= 0 w", p.angleLabel.getText());
        // Text that is no whole number leaves the angle as it was and shows it again.
        turn(p, "40");
        turn(p, "4.5");
        // 4.5 is rejected as no whole number, so the angle stays at 40.
        assertEquals(40, p.getAngle());
        assertEquals("40", p.angleInput.getText());
        f.dispose();
    }
}
