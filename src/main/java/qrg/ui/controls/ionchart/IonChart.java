package qrg.ui.controls.ionchart;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.cons.TaggedActionAdapter;

/***********************************************************
Ion Chart Control
***********************************************************/
public class IonChart extends Applet implements Runnable {
    /*******************************************
    ** Static Fields
    *******************************************/
    public static final int START_VALUE = 20;
    /**
     * The run loop stops climbing once currentValue reaches this; the button then can no longer
     * restart the test.
     */
    public static final int END_VALUE = 500;
    public static final int BUFFER = 2;
    /**
     * Top of the chart's vertical scale; a value of 600 maps to y = 0 and 300 to the middle of the
     * canvas.
     */
    public static final int MAX_VALUE = 600;
    public static final int DELAY = 50;
    public static final int RESOLUTION = 100;
    /**
     * Values above this are drawn white, and the climb rate starts to fall instead of rise.
     */
    public static final int WHITE_VALUE = 400;
    public static final int MAX_CLIMB = 10;
    /**
     * Marks a history slot not filled yet; the paint loop skips any segment that starts from it.
     */
    public static final int NO_VALUE = -1;
    boolean runningtest;
    int currentValue;
    /**
     * Per-tick increment, fractional so it can grow by 0.05; it is truncated to int when added, so
     * the first 20 ticks add nothing.
     */
    float count;

    /*******************************************
    ** Instance Fields
    *******************************************/
    protected IonOutputCanvas ionOutputCanvas;

    protected TextField angleInput;
    protected Button angleInputButton;
    protected Label angleLabel;
    protected Label angleValue;
    protected int angle;

    /**
     * Ring of the last RESOLUTION samples, oldest at index 0, newest at RESOLUTION - 1.
     */
    protected int[] graphValues;

    /**
     * Pauses and resumes the graph thread with the applet's stop and start; both methods are
     * deprecated in Thread.
     */
    public void stop() { graphThread.suspend(); }
    /**
     * Lets the chart run as a desktop window; init is called by hand because no applet host is
     * present.
     */
    public static final void main(String[] args) {
        Frame f = new Frame("Ion Chart Test");
        f.setLayout(new BorderLayout());
        IonChart ic;
        f.add(ic = new IonChart(), BorderLayout.CENTER);
        ic.init();

        f.setSize(800, 600);
        f.show();
    }

    public void start() { graphThread.resume(); }

    /**
     * Ends the graph thread.
     */
    public void destroy() {
        Thread t = graphThread;
        graphThread = null;
        t.resume();
        t.interrupt();
    }

    public void run() {
        while (graphThread == Thread.currentThread()) {
            // Shift every sample one slot left so the newest value can go at the end and the trace
            // scrolls.
            for (int i = 0; i < RESOLUTION - 1; ++i) {
                setGraphValue(i, getGraphValue(i+1));
            }


            setGraphValue(RESOLUTION - 1, currentValue);
            // While the test runs, climb towards the end value, speeding up
            // below the white value and slowing down above it
            if (runningtest) {
                if (currentValue < END_VALUE) {
                    // Truncation matters here: with count at 1.3 the step is 1, and 1.25 is the
                    // floor reached on the way down.
                    currentValue = currentValue + (int) count;

                    // Below the white value count rises by 0.05 per tick up to 10, so the trace
                    // steepens.
                    if (count < 10 && currentValue < WHITE_VALUE) {
                        count = (float) (count + .05);
                    }
                    // Above the white value count falls by 0.25 per tick to no less than 1.25, so
                    // the trace flattens near the end value.
                    if (count > 1.25 && currentValue > WHITE_VALUE) {
                        count = (float) (count -.25);
                    }
                }
                // Checked after the step, so a step that overshoots still ends the test on this
                // tick.
                if (currentValue >= END_VALUE) {
                    angleInputButton.setLabel("Test Completed");
                    runningtest = false;
                }
            }
            // Sleep a moment, then run again
            try {
                // At 50 ms per tick the 100-sample history spans about five seconds.
                Thread.sleep(DELAY);
            } catch (InterruptedException x) {/* Blow off interruptions */}
        }
    }

    public void init() {
        currentValue = START_VALUE;
        count = 0;
        runningtest = false;
        graphValues = new int[RESOLUTION];
        // Fill with NO_VALUE so the trace enters from the right instead of drawing a line at zero.
        for (int i = 0; i < RESOLUTION; ++i) graphValues[i] = NO_VALUE;

        // Change the Applet's background color to black
        setBackground(Color.black);

        // Set the layout for the applet. We're using GridBagLayout in this
        // example.
        setLayout(new GridBagLayout());

        /***********************************************
        ** Power Output Canvas
        ***********************************************/
        // Reset our constraint object for every use.
        GridBagConstraints gbc = new GridBagConstraints();
        // This is the power output stuff
        // Start with the output canvas in the 0,0 cell.
        gbc.gridx = 0; gbc.gridy = 0;
        // The canvas takes up the rest of the columns, and four rows
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 4;
        // Fill the whole cell
        gbc.fill = GridBagConstraints.BOTH;
		// Give this a great deal of the extra weight
		gbc.weightx = 25; gbc.weighty = 25;
        // Now we create the canvas and add it to the applet with the settings
        // we've detailed above. Just the one command

        add(ionOutputCanvas = new IonOutputCanvas(this), gbc);

        // Reset our constraint object for the button
        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = 4;
        // A gridheight of 0 is GridBagConstraints.RELATIVE.
        gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 0;
        // Give the button the least weight possible, so it gets it's minimum
        // size. For similar reasons, I'm using NONE as the fill mechanism
         gbc.weightx = 1; gbc.weighty = 1;
        // Now just leave a little bit of room around the button
        gbc.insets = new Insets(15, 15, 15, 15);

        // Go ahead and create the button, add the necessary event listener, and
        // add it to the applet
        add(angleInputButton = new Button("Start Ion Test"), gbc);

        // Connect up the defined action listener
        angleInputButton.addActionListener(new TaggedActionAdapter(this)
        {
            // Clicks after completion do nothing because currentValue stays at or above END_VALUE.
            public void actionPerformed(ActionEvent e) {
                // Get our object
                IonChart ic = (IonChart)getTag();
                // Start the test unless it has already completed
                if (ic.currentValue < END_VALUE) {
                    ic.angleInputButton.setLabel("Test Running");
                    ic.runningtest = true;
                }
            }
        });

        // Create and start the thread that will control the graph.
        graphThread = new Thread(this);
        // Started last, after ionOutputCanvas exists, because each tick calls setGraphValue,
        // which repaints that canvas.
        graphThread.start();
    }

    protected Thread graphThread;

    /**
     * The shift loop in run and the paint loop read the array without locking, so a frame may show
     * a partly shifted history.
     */
    public synchronized void setGraphValue(int index, int value) {
        graphValues[index] = value;
        // Request a repaint
        ionOutputCanvas.repaint();
    }

    public int getGraphValue(int index) { return graphValues[index]; }

	static class IonOutputCanvas extends DoubleBufferedCanvas
	{
		final IonChart ionChart;

		public IonOutputCanvas(IonChart ionChart)
		{
			this.ionChart = ionChart;
		}

		public void doubleBufferedPaint(Graphics g)
		{
			// Pick up the size of our canvas
			int width = getSize().width;
			int height = getSize().height;

			// Erase the back of the canvas
			g.setColor(ionChart.getBackground());
			g.fillRect(0, 0, width, height);

			// Set the clipping rect to the canvas area
			g.setClip(0, 0, width, height);

			// Start up our line drawing
			int previous = ionChart.getGraphValue(0);
			for (int i = 1; i < RESOLUTION; ++i) {
				// Grab the value
				int value = ionChart.getGraphValue(i);
				// If we're still fading in with no value, don't draw a line
				if (previous != NO_VALUE) {
					// A segment's colour follows its right-hand sample, so the segment crossing
					// the white value takes the new colour.
					if (value > WHITE_VALUE)
							g.setColor(Color.white);
					else
						g.setColor(Color.red);
					// The x position is width / RESOLUTION
					int x1 = (int) Math.round(width / (double) RESOLUTION * (i-1));
					// The y position is determined by the output vs its maximum
					int y1 = (int) Math.round(height - height *
											  (previous / (double) MAX_VALUE));
					// The second point's a valid point, so draw that as well
					int x2 = (int) Math.round(width / (double) RESOLUTION * i);
					// Y position 2
					int y2 = (int) Math.round(height - height *
											  (value / (double) MAX_VALUE));
					// Make sure that we don't assume a range greater than our
					// component
					if (y1 >= height) y1 = height - BUFFER;

					// Points at or below the bottom edge are lifted BUFFER pixels so the line
					// stays visible.
					if (y2 >= height) y2 = height - BUFFER;
					// This can also happen on the top side of the range
					if (y1 < 0) y1 = height - BUFFER;

					// Values above MAX_VALUE give a negative y and are also drawn near the bottom,
					// not the top.
					if (y2 < 0) y2 = height - BUFFER;
					// Now just draw the line segment
					g.drawLine(x1, y1, x2, y2);
				}
				// Reset our previous value
				previous = value;
			}

			// Draw our indicators to the readout canvas
			// Grab the font and it's metric
			Font f = new Font("SansSerif", Font.PLAIN, 12);
			FontMetrics fm = getFontMetrics(f);
			// Set that to be our font
			g.setFont(f);

			// Draw the max, middle and zero indicator lines
			g.setColor(Color.darkGray);
			// Scale lines sit one font height below the top so the maximum label fits above them.
			g.drawLine(0, fm.getHeight(), width, fm.getHeight());
			g.drawLine(0, (height + fm.getHeight()) / 2,
						  width, (height + fm.getHeight()) / 2);
			g.drawLine(0, height - 1, width, height - 1);

			g.setColor(Color.white);
			// Labels are right-aligned with a 5 px margin and use their text width to find x.
			g.drawString(Integer.toString(MAX_VALUE) + " mN",
						 width - fm.stringWidth(Integer.toString(MAX_VALUE) + " mN") - 5,
						 fm.getHeight());
			g.drawString(Integer.toString(MAX_VALUE / 2) + " mN",
						 width - fm.stringWidth(Integer.toString(MAX_VALUE / 2) + " mN") - 5,
						 (height + fm.getHeight()) / 2);
			g.drawString("0 mN",
						 width - fm.stringWidth("0 mN") - 5,
						 height);
		}
	}
}
