/*
 * Paints a Plot that sits below a label onto an offscreen image, first with a data set of empty
 * arrays and then with three points. It then checks where the data area lies inside the plot.
 */
package qrg.ui.plotter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PlotTest {

    /** A data set with no points yet paints; a plot below a label frames its data at its own top
        with room for the x labels beneath. */
    @Test
    public void plotPaintsInItsOwnAreaAndWithoutPoints() throws Exception {
        final Frame f = new Frame();
        final Plot plot = new Plot();
        f.add(new Label("Power"), BorderLayout.NORTH);
        f.add(plot, BorderLayout.CENTER);
        plot.addDataSet(new PlotData(0, new double[4], new double[4]));
        f.setSize(300, 300);
        // addNotify makes the frame displayable without showing it, before validate lays out the
        // label and the plot.
        f.addNotify();
        f.validate();
        final Graphics g = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
        try {
            // Painting runs on the event thread, and invokeAndWait blocks until it ends,
            // rethrowing any failure wrapped in an InvocationTargetException.
            EventQueue.invokeAndWait(() -> plot.paint(g));

            plot.removeAllData();
            plot.addDataSet(new double[] { 0, 1, 2 }, new double[] { 0, 1, 4 });
            EventQueue.invokeAndWait(() -> plot.paint(g));
            // The label pushes the plot down, so its y is positive. The data frame must start at
            // the plot's top inset and leave the x axis height free below it.
            assertTrue(plot.getY() > 0);
            assertEquals(plot.getFrameInsets().top, plot.dataBounds.y);
            assertTrue(plot.dataBounds.y + plot.dataBounds.height + plot.getXAxis().getHeight(g) <= plot.getHeight());
        } finally {
            f.dispose();
        }
    }
}
