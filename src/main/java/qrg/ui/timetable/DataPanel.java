package qrg.ui.timetable;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/** One row of a timetable: the title of a boolean quantity, then a bar
 *  for each interval in which it is true.  A click on a bar is reported
 *  to the row's DataPanelListener with the data given for that interval.
 **/
public class DataPanel extends Canvas {

    /**
     * One interval of the quantity, with the data it stands for.
     **/
    public static class Increment {
        protected double start, end;
        protected boolean value;
        protected Object object;

        protected Increment(double start, double end, boolean value, Object object) {
            this.start = start;
            this.end = end;
            this.value = value;
            this.object = object;
        }

        public Object getObject() {
            return object;
        }
    }

    protected static final int GAP = 6;
    protected static final Color barColor = new Color(11, 31, 223);

    protected String title;
    protected Vector increments = new Vector();
    protected DataPanelListener listener;
    // The time range and title width shared by all rows, set by the TimetablePanel.
    protected double minTime, maxTime;
    protected int titleWidth;

    public DataPanel(String title) {
        this.title = title;
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Only x decides the hit; any y within the row counts.
                Increment increment = incrementAt(e.getX());
                if (increment != null && listener != null)
                    listener.incrementClicked(new DataPanelEvent(DataPanel.this, increment, e));
            }
        });
    }

    public void addIncrement(double start, double end, boolean value, Object data) {
        increments.addElement(new Increment(start, end, value, data));
        // The first interval sets the range and later ones only widen it.
        if (increments.size() == 1) {
            minTime = start;
            maxTime = end;
        } else {
            minTime = Math.min(minTime, start);
            maxTime = Math.max(maxTime, end);
        }
    }

    protected void setDataPanelListener(DataPanelListener listener) {
        this.listener = listener;
    }

    /**
     * The range set here replaces this row's own range from addIncrement.
     */
    protected void setRange(double min, double max, int title_width) {
        minTime = min;
        maxTime = max;
        titleWidth = title_width;
    }

    protected int getTitleWidth() {
        return metrics().stringWidth(title);
    }

    protected FontMetrics metrics() {
        Font font = getFont();
        // With no font yet, sizes are measured in Dialog 12.
        if (font == null)
            font = new Font("Dialog", Font.PLAIN, 12);
        return getFontMetrics(font);
    }

    /**
     * The x position of a time; the bars run from after the title to the right edge.
     **/
    protected int timeToX(double time) {
        // E.g. title width 60, GAP 6 and canvas width 400 give left 72 and width 322, so the
        // midpoint time lands at x = 233.
        int left = titleWidth + 2 * GAP;
        int width = getSize().width - left - GAP;
        // A single instant or no data puts every time at the left end and avoids dividing by zero.
        if (maxTime <= minTime)
            return left;
        return left + (int) ((time - minTime) / (maxTime - minTime) * width);
    }

    /**
     * The true interval whose bar covers x, or null.
     **/
    protected Increment incrementAt(int x) {
        for (int i = 0; i < increments.size(); i++) {
            Increment increment = (Increment) increments.elementAt(i);
            int x0 = timeToX(increment.start);
            // Bars are at least 2 pixels wide, so very short intervals stay clickable; paint uses
            // the same rule.
            int x1 = Math.max(timeToX(increment.end), x0 + 2);
            // False intervals are neither drawn nor clickable; where bars overlap, the one added
            // first wins.
            if (increment.value && x >= x0 && x <= x1)
                return increment;
        }
        return null;
    }

    public Dimension getPreferredSize() {
        // Leaves 200 pixels of bar space after the title and gaps.
        return new Dimension(titleWidth + 3 * GAP + 200, metrics().getHeight() + GAP);
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.black);
        // This baseline centres the title vertically in the row.
        g.drawString(title, GAP, (size.height + fm.getAscent() - fm.getDescent()) / 2);
        g.setColor(Color.gray);
        g.drawLine(timeToX(minTime), size.height / 2, timeToX(maxTime), size.height / 2);
        g.setColor(barColor);
        for (int i = 0; i < increments.size(); i++) {
            Increment increment = (Increment) increments.elementAt(i);
            if (increment.value) {
                int x0 = timeToX(increment.start);
                int x1 = Math.max(timeToX(increment.end), x0 + 2);
                // Bars leave 3 pixels above and below.
                g.fillRect(x0, 3, x1 - x0, size.height - 6);
            }
        }
    }
}
