// Stands in for the Graphic Java Toolkit class gjt.Border: a panel that holds one component and
// draws a line of the given thickness around it, leaving a gap between line and component.
package gjt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

public class Border extends Panel {
    protected int thickness;
    protected int gap;
    protected Color lineColor = Color.black;

    public Border(Component borderMe) {
        this(borderMe, 2, 2);
    }

    public Border(Component borderMe, int thickness, int gap) {
        this.thickness = thickness;
        this.gap = gap;
        setLayout(new BorderLayout());
        add(borderMe, "Center");
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Insets getInsets() {
        int t = thickness + gap;
        return new Insets(t, t, t, t);
    }

    /** Draws the border; a null Graphics (the border not shown yet) draws nothing. */
    public void paint(Graphics g) {
        if (g == null)
            return;
        Dimension size = getSize();
        paintBorder(g, size.width, size.height);
        super.paint(g);
    }

    protected void paintBorder(Graphics g, int width, int height) {
        g.setColor(lineColor);
        for (int i = 0; i < thickness; i++)
            g.drawRect(i, i, width - 1 - 2 * i, height - 1 - 2 * i);
    }
}
