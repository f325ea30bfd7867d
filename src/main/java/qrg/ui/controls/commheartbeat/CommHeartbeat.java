/*
 * Animates a scrolling bar graph of random amplitudes with axis labels, a midline and a border.
 * init sizes the amplitude array from the applet's width, adds the drawing canvas and starts a
 * thread. The thread moves xPos forward one slot every DELAY milliseconds, wrapping to zero, and
 * asks the canvas to repaint. The canvas draws slots from xPos onward at the left and slots before
 * xPos at the right, which makes the graph scroll. It fills empty slots with random values as it
 * draws them. stop and start pause and resume the thread, destroy ends it, and all three rely on
 * init having created it.
 */
package qrg.ui.controls.commheartbeat;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import qrg.ui.controls.DoubleBufferedCanvas;

/**
 * Creates a nice little animation-type graph to let the user know that his
 * ship is receiving data from Mission Control.  This pretty much doesn't
 * do anything.
 */

public class CommHeartbeat extends Applet implements Runnable {
    public static final int DELAY = 35;    // Time between frames in msec.
    public static final int PEAK_WIDTH = 2;   // Width of each peak in pixels

    protected int numHeartbeats;
    protected double beatAmps[];      // Contains data for "beats"
    protected Thread heartbeatThread;
    protected int xPos;   // Current x position of the animation
    protected CommHeartbeatCanvas commHeartbeatCanvas;
    
    /**
     * Suspends the animation thread.
     */
    public void stop() {
        heartbeatThread.suspend();
    }

    protected void initArrays() {
        // One slot per PEAK_WIDTH pixels. A 300-pixel-wide applet gets 150 slots, all starting at
        // zero.
        numHeartbeats = getSize().width / PEAK_WIDTH;
        beatAmps = new double[numHeartbeats];
        for (int i = 0; i < numHeartbeats; i++) {
            beatAmps[i] = 0;
        }
    }

    public void start() {
        heartbeatThread.resume();
    }

    /**
     * Ends the animation thread.
     */
    public void destroy() {
        Thread t = heartbeatThread;
        // Clearing the field makes the run loop's check fail. Resume lets a paused thread
        // continue, and interrupt cuts short its sleep, so it exits promptly.
        heartbeatThread = null;
        t.resume();
        t.interrupt();
    }

    /**
     * Advances the animation one step per frame, until the applet is destroyed.
     */
    public void run() {
        while (heartbeatThread == Thread.currentThread()) {
            xPos++;
            // Keeps xPos in 0 to numHeartbeats - 1, so the canvas's two loops always cover every
            // slot exactly once.
            if (xPos >= numHeartbeats) {
                xPos = 0;
            }
            commHeartbeatCanvas.repaint();
            try {
                Thread.sleep(DELAY);
            } catch (InterruptedException x) {
            }
        }
    }

    public void init() {
        xPos = 0;
        initArrays();
        setBackground(Color.black);
        setLayout(new BorderLayout());
        add(commHeartbeatCanvas = new CommHeartbeatCanvas(this),
            BorderLayout.CENTER);
        heartbeatThread = new Thread(this);
        heartbeatThread.start();
    }
    
    /**
     * Draws the scrolling graph of beat amplitudes.
     */
    static class CommHeartbeatCanvas extends DoubleBufferedCanvas {
        final CommHeartbeat heartbeat;
        public CommHeartbeatCanvas(CommHeartbeat heartbeat) {
            super();
            this.heartbeat = heartbeat;
            // A resize rebuilds the slots from the applet's width and clears every amplitude, so
            // fresh random values appear as the graph scrolls.
            addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent ev) {
                    heartbeat.initArrays();
                    repaint();
                }
            });
        }
        public void doubleBufferedPaint(Graphics g) {
            int             w, h;
            int             peakHeight;
            Font            font;
            g.setFont(font = new Font("Serif", Font.BOLD, 12));

            w = getSize().width;
            h = getSize().height;
            // This is the width of each bar. A 300-pixel canvas with 150 slots gives 2 pixels.
            peakHeight = w / heartbeat.numHeartbeats;
            g.setClip(0, 0, w, h);

            // Clear

            g.setColor(Color.black);
            g.fillRect(0, 0, w, h);

            // Paint graph

            g.setColor(Color.green);
            for (int i = heartbeat.xPos, j = 0; i < heartbeat.numHeartbeats; 
                 i++, j++) {
                // With amplitude 0.25 and h = 100, the bar is 25 pixels tall and its top is at y =
                // 74, leaving one pixel below it.
                long roundedAmp = Math.round(heartbeat.beatAmps[i] * h);
                g.fillRect(j * peakHeight, (int)(h - roundedAmp - 1),
                           peakHeight, (int)roundedAmp);
            }

            // With w = 300, xPos = 10 and bars 2 pixels wide, the ten oldest slots are drawn from
            // x = 280 to the right edge.
            int xPosInvert = w - heartbeat.xPos * peakHeight;
            for (int i = 0; i < heartbeat.xPos; i++) {
                // Zero marks a slot with no value yet. The product of two uniform randoms leans
                // toward small bars.
                if (heartbeat.beatAmps[i] == 0) {   // Calculate random value
                    heartbeat.beatAmps[i] = Math.random() * Math.random();
                }
                long roundedAmp = Math.round(heartbeat.beatAmps[i] * h);
                g.fillRect(xPosInvert + i * peakHeight,
                           (int)(h - roundedAmp - 1), peakHeight,
                           (int)roundedAmp);
            }

            // Draw lines

            g.setColor(Color.white);
            // The midline matches the 6 kb/sec label drawn at half height.
            g.drawLine(0, h / 2, w - 1, h / 2);

            // Draw strings
            FontMetrics     fontMetrics;
            fontMetrics = getFontMetrics(font);
            g.drawString("12 kb/sec", 5, fontMetrics.getHeight() + 5);
            g.drawString("6 kb/sec", 5, h / 2);
            g.drawString("0 kb/sec", 5, h - 5);

            // Draw border
            g.setColor(Color.lightGray);
            g.drawRect(1, 1, w - 2, h - 2);
        }
    }
}
