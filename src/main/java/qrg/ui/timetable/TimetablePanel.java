package qrg.ui.timetable;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.util.Vector;

/** A timetable: DataPanel rows, one per quantity, over a common time
 *  range, with the start and end times marked below them.
 **/
public class TimetablePanel extends Panel {

    protected Vector panels = new Vector();
    protected Panel rows;
    protected Canvas scale;

    public TimetablePanel() {
        setLayout(new BorderLayout());
        Panel column = new Panel(new BorderLayout());
        rows = new Panel(new GridLayout(0, 1));
        scale = new Canvas() {
            public Dimension getPreferredSize() {
                return new Dimension(100, 20);
            }

            public void paint(Graphics g) {
                paintScale(g, getSize());
            }
        };
        column.add("Center", rows);
        column.add("South", scale);
        add("North", column);
    }

    public void addPanel(DataPanel panel, DataPanelListener listener) {
        panel.setDataPanelListener(listener);
        panels.addElement(panel);
        rows.add(panel);
        shareRange();
        invalidate();
    }

    public void doLayout() {
        shareRange();
        super.doLayout();
    }

    /**
     * Gives every row the same time range and title width.
     **/
    protected void shareRange() {
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        int titleWidth = 0;
        for (int i = 0; i < panels.size(); i++) {
            DataPanel panel = (DataPanel) panels.elementAt(i);
            if (!panel.increments.isEmpty()) {
                min = Math.min(min, panel.minTime);
                max = Math.max(max, panel.maxTime);
            }
            titleWidth = Math.max(titleWidth, panel.getTitleWidth());
        }
        for (int i = 0; i < panels.size(); i++)
            ((DataPanel) panels.elementAt(i)).setRange(min, max, titleWidth);
    }

    protected void paintScale(Graphics g, Dimension size) {
        if (panels.isEmpty())
            return;
        DataPanel panel = (DataPanel) panels.elementAt(0);
        if (panel.maxTime < panel.minTime)
            return;
        FontMetrics fm = g.getFontMetrics();
        int x0 = panel.timeToX(panel.minTime), x1 = panel.timeToX(panel.maxTime);
        String start = timeString(panel.minTime), end = timeString(panel.maxTime);
        g.setColor(Color.black);
        g.drawLine(x0, 0, x1, 0);
        g.drawLine(x0, 0, x0, 4);
        g.drawLine(x1, 0, x1, 4);
        g.drawString(start, x0, 4 + fm.getAscent());
        g.drawString(end, x1 - fm.stringWidth(end), 4 + fm.getAscent());
    }

    protected String timeString(double time) {
        return String.valueOf(Math.round(time * 100.0) / 100.0);
    }
}
