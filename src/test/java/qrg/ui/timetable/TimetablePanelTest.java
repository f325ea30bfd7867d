/*
 * Builds a TimetablePanel of two rows, each a DataPanel of time intervals that carry a flag and a
 * data object. A mouse press on the thrusting row must pass the data object of the interval under
 * the pointer to the row's listener, which stores it in clicked.
 */
package qrg.ui.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class TimetablePanelTest {

    private Object clicked;

    /**
     * Turns a time into the row's x pixel and presses at y 5. dispatchEvent delivers the event at
     * once, and invokeAndWait waits for that, so clicked is set before the caller asserts.
     */
    private void press(final DataPanel row, final double time) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                int x = row.timeToX(time);
                row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_PRESSED, 0, 0, x, 5, 1, false));
            }
        });
    }

    /** A click on a bar reports the data given for that interval; a click between bars nothing. */
    @Test
    public void clickOnBarReportsItsData() throws Exception {
        TimetablePanel timetable = new TimetablePanel();
        DataPanel thrusting = new DataPanel("thrusting");
        thrusting.addIncrement(0, 10, true, "first burn");
        thrusting.addIncrement(10, 60, false, "coasting");
        thrusting.addIncrement(60, 100, true, "second burn");
        DataPanel asleep = new DataPanel("asleep");
        asleep.addIncrement(0, 50, false, "awake");
        timetable.addPanel(thrusting, new DataPanelListener() {
            public void incrementClicked(DataPanelEvent e) {
                clicked = e.getData().getObject();
            }
        });
        // The second row gets no listener, so presses on it are not watched.
        timetable.addPanel(asleep, null);
        Frame frame = new Frame();
        frame.add(timetable);
        frame.setSize(500, 200);
        frame.setVisible(true);
        try {
            frame.validate();
            press(thrusting, 80);
            assertEquals("second burn", clicked);
            // Reset so the next check sees only what the press at time 30 reports. That time lies
            // in the coasting interval, which was added with false, and the test expects no report
            // there.
            clicked = null;
            press(thrusting, 30);
            assertNull(clicked);
            press(thrusting, 5);
            assertEquals("first burn", clicked);
        } finally {
            frame.dispose();
        }
    }
}
