// Stands in for the Graphic Java Toolkit class gjt.RowLayout: places the visible components left
// to right at their preferred sizes; the row is aligned horizontally (CENTER or left) and each
// component vertically (CENTER or TOP) in the container.
package gjt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class RowLayout implements LayoutManager {
    protected Orientation horizontal, vertical;
    protected int gap = 5;

    public RowLayout(Orientation horizontal, Orientation vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target, true);
    }

    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target, false);
    }

    private Dimension layoutSize(Container target, boolean preferred) {
        Insets insets = target.getInsets();
        Dimension dim = new Dimension(0, 0);
        int count = 0;
        for (int i = 0; i < target.getComponentCount(); i++) {
            Component comp = target.getComponent(i);
            if (!comp.isVisible())
                continue;
            Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
            dim.height = Math.max(dim.height, d.height);
            dim.width += d.width;
            count++;
        }
        if (count > 1)
            dim.width += gap * (count - 1);
        dim.width += insets.left + insets.right;
        dim.height += insets.top + insets.bottom;
        return dim;
    }

    public void layoutContainer(Container target) {
        Insets insets = target.getInsets();
        Dimension size = target.getSize();
        Dimension row = preferredLayoutSize(target);
        int x = insets.left;
        if (horizontal == Orientation.CENTER)
            x += Math.max(0, (size.width - row.width) / 2);
        int height = size.height - insets.top - insets.bottom;
        for (int i = 0; i < target.getComponentCount(); i++) {
            Component comp = target.getComponent(i);
            if (!comp.isVisible())
                continue;
            Dimension d = comp.getPreferredSize();
            int y = insets.top;
            if (vertical == Orientation.CENTER)
                y += Math.max(0, (height - d.height) / 2);
            comp.setBounds(x, y, d.width, d.height);
            x += d.width + gap;
        }
    }
}
