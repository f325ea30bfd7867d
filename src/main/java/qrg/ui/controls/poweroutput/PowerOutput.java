/*
 * Shows the power output for a panel angle as a scrolling line graph with a wattage readout, and
 * runs as an applet or from main. setAngle clamps the angle, writes it into the newest slot of
 * graphValues and updates the labels. A background thread running run shifts every slot one place
 * left each DELAY milliseconds, and PowerOutputCanvas paints the array on each repaint. The canvas
 * and the thread both read graphValues, so init must build it before either starts; start, stop
 * and destroy resume, suspend and end that thread.
 */
package qrg.ui.controls.poweroutput;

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

public class PowerOutput extends Applet implements Runnable {

    /**
     * Angle at which output peaks; the graph and the wattage fold any larger angle back below it,
     * so 45 counts as 35.
     */
    public static final int GOOD_ANGLE = 40;
    public static final int DEFAULT_ANGLE = 10;
    public static final int MAX_ANGLE = 42;
    /**
     * Half-width of the red band around GOOD_ANGLE; since values are folded to at most 40, only 38
     * to 40 draw red.
     */
    public static final int BUFFER = 2;
    /**
     * Watts that a reading of MAX_ANGLE would give; it also labels the top grid line, and half of
     * it labels the middle line.
     */
    public static final int MAX_WATTS = 2900;

    public static final int DELAY = 50;
    public static final int RESOLUTION = 100; // number of points on graph
    /**
     * Marks a graph slot that has never held an angle; a segment is drawn only when its left-hand
     * slot holds a real value.
     */
    public static final int NO_VALUE = -1;

    protected PowerOutputCanvas powerOutputCanvas;
    protected TextField angleInput;
    protected Button angleInputButton;
    protected Label angleLabel;
    protected Label angleValue;

    protected int angle;

    // controls graph points
    protected int[] graphValues;
    /**
     * The scrolling thread; run loops only while this field still refers to it, so setting it to
     * null ends the loop.
     */
    protected Thread graphThread;

    /**
     * Draws graphValues as connected segments, oldest on the left, scaled so that 0 is the bottom
     * edge and MAX_ANGLE the top, then lays a labelled grid over them.
     */
    static class PowerOutputCanvas extends DoubleBufferedCanvas {
        final PowerOutput powerOutput;

        public void doubleBufferedPaint(Graphics g) {
            // get dimens
            int width = getSize().width;
            int height = getSize().height;

            // clear the image
            g.setColor(powerOutput.getBackground());
            g.fillRect(0, 0, width, height);
            g.setClip(0, 0, width, height);

            // previous carries the already folded value of the last slot, so each pass draws one
            // segment from slot i-1 to slot i.
            int previous = powerOutput.getGraphValue(0);

            for (int i = 1; i < RESOLUTION; i++) {
                int value = powerOutput.getGraphValue(i);

                // skip empty points, reflect angle over GOOD_ANGLE
                if (previous != NO_VALUE) {
                    // The same fold as in setAngle: 45 plots as 35, and 41 plots as 39, which
                    // lands in the red band.
                    if (value > GOOD_ANGLE)
                        value = GOOD_ANGLE - (value - GOOD_ANGLE);

                    // set appropriate color based on "alignment"
                    if (Math.abs(value - GOOD_ANGLE) <= BUFFER)
                        g.setColor(Color.red);
                    else
                        g.setColor(Color.green);

                    // draw
                    int x1 = (int) Math.round((((double) width) / RESOLUTION)
                            * (i - 1));
                    // Each slot is width/RESOLUTION pixels wide and heights scale linearly: on an
                    // 800 by 600 canvas, slot 50 sits at x 400 and a value of 21 at y 300.
                    int y1 = (int) Math.round((double) height
                            - ((double) height) * (previous / (double) MAX_ANGLE));
                    int x2 = (int) Math.round((((double) width) / RESOLUTION)
                            * i);
                    int y2 = (int) Math.round((double) height
                            - ((double) height) * (value / (double) MAX_ANGLE));
                    // Points that fall below the canvas, or above it, are pinned two pixels above
                    // the bottom edge.
                    if (y1 >= height)
                        y1 = height - 2;
                    if (y2 >= height)
                        y2 = height - 2;
                    if (y1 < 0)
                        y1 = height - 2;
                    if (y2 < 0)
                        y2 = height - 2;
                    g.drawLine(x1, y1, x2, y2);
                }

                // A NO_VALUE slot stored here as previous means the segment leaving it is skipped
                // on the next pass.
                previous = value;
            }

            // draw a nifty grid too
            Font font = new Font("SansSerif", Font.PLAIN, 12);
            FontMetrics fm = getFontMetrics(font);
            g.setFont(font);
            g.setColor(Color.darkGray);
            // The three lines sit at the text height, halfway between that and the bottom, and on
            // the bottom row; they match the MAX_WATTS, half and zero labels, drawn right-aligned
            // five pixels from the edge.
            g.drawLine(0, fm.getHeight(), width, fm.getHeight());
            g.drawLine(0, (height + fm.getHeight()) / 2, width,
                    (height + fm.getHeight()) / 2);
            g.drawLine(0, height - 1, width, height - 1);
            g.setColor(Color.white);
            g.drawString(Integer.toString(MAX_WATTS) + " watts", width
                    - fm.stringWidth(Integer.toString(MAX_WATTS) + " watts")
                    - 5, fm.getHeight());
            g.drawString(Integer.toString(MAX_WATTS / 2) + " watts", width
                    - fm.stringWidth(Integer.toString(MAX_WATTS / 2)
                            + " watts")
                    - 5, (height + fm.getHeight()) / 2);
            g.drawString("0 watts", width - fm.stringWidth("0 watts") - 5,
                    height);
        }

        public PowerOutputCanvas(PowerOutput powerOutput) {
            this.powerOutput = powerOutput;
        }
    }

    /**
     * Pauses the scrolling thread while the applet is stopped; start resumes it.
     */
    public void stop() {
        graphThread.suspend();
    }

    /**
     * Runs the control in a plain frame; init is called by hand because no applet context calls
     * it, and start is not needed because init already starts the thread.
     */
    public static final void main(String[] args) {
        Frame frame = new Frame("PowerOutput Test");
        frame.setLayout(new BorderLayout());
        PowerOutput powerOutput;
        frame.add(powerOutput = new PowerOutput(), BorderLayout.CENTER);
        powerOutput.init();
        frame.setSize(800, 600);
        frame.show();
    }

    public void start() {
        graphThread.resume();
    }

    /**
     * Ends the scrolling thread.
     */
    public void destroy() {
        // The field is cleared first so run sees it differ from the current thread. The thread is
        // resumed before the interrupt so a suspended thread can wake, cut its sleep short and
        // exit.
        Thread t = graphThread;
        graphThread = null;
        t.resume();
        t.interrupt();
    }

    /**
     * Negative angles become 0, and so does 81. The graph gets the clamped angle and the input
     * field gets the angle as passed. The watt label gets round(wattAngle / MAX_ANGLE *
     * MAX_WATTS): 10 gives 690, 45 folds to 35 and gives 2417, and 100 folds to -20, whose
     * negative result is raised to 0.
     */
    public synchronized void setAngle(int angle) {
        int goodAngle = (angle > 0) ? angle : 0;
        if (goodAngle == 81)
            goodAngle = 0;
        this.angle = goodAngle;

        // add current angle to the graph
        setGraphValue(RESOLUTION - 1, goodAngle);

        // angles past GOOD_ANGLE are reflected back for the wattage
        int wattAngle = goodAngle;
        if (wattAngle > GOOD_ANGLE)
            wattAngle = GOOD_ANGLE - (wattAngle - GOOD_ANGLE);

        long watts = Math.round((wattAngle / (double) MAX_ANGLE) * MAX_WATTS);
        if (watts < 0)
            watts = 0;

        angleLabel.setText("= " + Long.toString(watts) + " w");
        angleInput.setText(Integer.toString(angle));

        // update angle display
        angleValue.setText(goodAngle + " deg");
    }

    public int getAngle() {
        return angle;
    }

    /**
     * Each tick moves slot i+1 into slot i, so a value crosses the graph in RESOLUTION ticks of
     * DELAY ms, about five seconds. The last slot then repeats its neighbour, so the latest angle
     * keeps being drawn.
     */
    public void run() {
        while (graphThread == Thread.currentThread()) {
            // move each point to the left, then sleep
            for (int i = 0; i < RESOLUTION - 1; i++)
                setGraphValue(i, getGraphValue(i + 1));
            setGraphValue(RESOLUTION - 1, getGraphValue(RESOLUTION - 2));

            // An interrupt from destroy only ends the sleep early; the loop test then decides
            // whether to exit.
            try {
                Thread.sleep(DELAY);
            } catch (InterruptedException x) {
            }
        }
    }

    public void init() {
        // create an array of ints of a given size to hold the values
        // to be graphed
        graphValues = new int[RESOLUTION];
        // Every slot starts as NO_VALUE, so the graph is blank until angles scroll in.
        for (int i = 0; i < RESOLUTION; i++)
            graphValues[i] = NO_VALUE;

        setBackground(Color.black);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // The canvas spans rows 0 to 3 and all columns, and its weight of 25 against 1 for each
        // control gives it most of the extra space; the controls share row 4.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 4;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 25;
        gbc.weighty = 25;
        add(
                powerOutputCanvas = new PowerOutputCanvas(this),
                gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(angleLabel = new Label("Set angle to: ", Label.RIGHT), gbc);
        angleLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        angleLabel.setForeground(Color.white);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.gridwidth = 3;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(15, 15, 15, 15);
        add(angleInput = new TextField(4));
        angleInput.setForeground(Color.white);

        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(angleValue = new Label(getAngle() + " deg.", Label.LEFT), gbc);
        angleValue.setFont(new Font("SansSerif", Font.BOLD, 14));
        angleValue.setForeground(Color.white);

        gbc = new GridBagConstraints();
        gbc.gridx = 3;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        // Reassigning angleLabel makes this empty label the one that setAngle writes the wattage
        // into.
        add(angleLabel = new Label("", Label.LEFT), gbc);
        angleLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        angleLabel.setForeground(Color.white);

        gbc = new GridBagConstraints();
        gbc.gridx = 4;
        gbc.gridy = 4;
        gbc.gridwidth = 3;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(15, 15, 15, 15);
        add(angleInputButton = new Button("Turn Solar Panels"), gbc);

        // The adapter carries angleInput, and the handler reads it back through getTag.
        angleInputButton.addActionListener(new TaggedActionAdapter(angleInput) {
            public void actionPerformed(ActionEvent e) {
                TextField angleInput = (TextField) getTag();
                String angleString = angleInput.getText();

                // An empty field sets DEFAULT_ANGLE, and text that is not an integer puts the
                // current angle back in the field; any integer goes to setAngle, which clamps it.
                if (angleString.equals(""))
                    setAngle(DEFAULT_ANGLE);
                else {
                    try {
                        setAngle(new Integer(angleString).intValue());
                    } catch (NumberFormatException x) {
                        // not a whole number: put the current angle back in the field
                        angleInput.setText(Integer.toString(getAngle()));
                    }
                }
            }
        });

        // Needs the canvas and every label built above, because setAngle repaints the canvas and
        // writes to the labels and the field.
        setAngle(DEFAULT_ANGLE);

        // start running graph thread
        graphThread = new Thread(this);
        // Started last, after graphValues and the canvas exist, because run reads and writes them
        // straight away.
        graphThread.start();
    }

    /**
     * Synchronized with setAngle. Every write asks the canvas to repaint, so one scroll tick
     * issues RESOLUTION repaint requests.
     */
    public synchronized void setGraphValue(int index, int value) {
        graphValues[index] = value;
        powerOutputCanvas.repaint();
    }

    /**
     * The index must be 0 to RESOLUTION - 1; anything else throws ArrayIndexOutOfBoundsException.
     */
    public int getGraphValue(int index) {
        return graphValues[index];
    }
}
