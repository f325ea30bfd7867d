/*
 * Starts the IonChart demo through its main, presses its start button, and waits for the thrust on
 * the chart to climb.
 */
package qrg.ui.controls.ionchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

import qrg.ui.controls.Windows;

public class IonChartTest {

    @Test
    public void startClimbsTheThrustOnTheChart() throws Exception {
        IonChart.main(new String[0]);
        Frame f = Windows.frame("Ion Chart Test");
        final IonChart c = Windows.find(f, IonChart.class);
        assertEquals(IonChart.START_VALUE, c.currentValue);
        // The press is sent as an ActionEvent straight to the button; its label then changes at
        // once to Test Running.
        c.angleInputButton.dispatchEvent(new ActionEvent(c.angleInputButton, ActionEvent.ACTION_PERFORMED, ""));
        assertEquals("Test Running", c.angleInputButton.getLabel());
        // The newest graph point, at index RESOLUTION - 1, must pass 100 within five seconds.
        assertTrue(Windows.waitFor(() -> c.getGraphValue(IonChart.RESOLUTION - 1) > 100, 5000));
        f.dispose();
    }
}
