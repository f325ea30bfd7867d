package qrg.ui.controls;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Fills in some of the implementation specifics for a double-buffered
 * canvas.
 */
public abstract class DoubleBufferedCanvas extends Canvas {
    protected Image doubleBuffer = null;

    /**
     * For subclasses to implement with their code
     */
    public abstract void doubleBufferedPaint(Graphics g);

    /**
     * Creates a new DoubleBufferedCanvas and adds listeners
     */
    public DoubleBufferedCanvas() {
        // The buffer is dropped on resize, so the next paint makes one that matches the new size.
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent ev) {
                // Component size changed. Discard the buffer
                doubleBuffer = null;
            }
        });
    }

    /**
     * Draws to the double buffer, then onto this canvas
     * Recreates double buffer as necessary
     */
    public void paint(Graphics g) {
        if (doubleBuffer == null) {
            // createImage can return null while the component is not displayable, so paint must
            // only run once the peer exists.
            doubleBuffer = createImage(getSize().width, getSize().height);
        }
        Graphics   dg;
        dg = doubleBuffer.getGraphics();
        doubleBufferedPaint(dg);
        g.drawImage(doubleBuffer, 0, 0, this);
        // The buffer's Graphics is made fresh on every paint, and it is disposed after copying so
        // graphics resources are not leaked.
        dg.dispose();
    }
    /**
     * Paints without clearing the background first
     */
    public void update(Graphics g) {
        // Clearing is skipped to avoid flicker, so doubleBufferedPaint has to fill the whole area
        // itself.
        paint(g);
    }
}
