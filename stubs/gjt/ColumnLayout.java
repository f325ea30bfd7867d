// Stands in for the Graphic Java Toolkit class gjt.ColumnLayout: stacks the visible components
// top to bottom at their preferred sizes; the column is aligned horizontally (CENTER or left) and
// vertically (TOP or CENTER) in the container. Constraint names given to add are ignored.
package gjt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class ColumnLayout implements LayoutManager {
    protected Orientation horizontal, vertical;
    protected int gap = 5;

    public ColumnLayout() {
        this(Orientation.CENTER, Orientation.TOP);
    }

    public ColumnLayout(Orientation horizontal, Orientation vertical) {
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
            dim.width = Math.max(dim.width, d.width);
            dim.height += d.height;
            count++;
        }
        if (count > 1)
            dim.height += gap * (count - 1);
        dim.width += insets.left + insets.right;
        dim.height += insets.top + insets.bottom;
        return dim;
    }

    public void layoutContainer(Container target) {
        Insets insets = target.getInsets();
        Dimension size = target.getSize();
        Dimension column = preferredLayoutSize(target);
        int y = insets.top;
        if (vertical == Orientation.CENTER)
            y += Math.max(0, (size.height - column.height) / 2);
        int width = size.width - insets.left - insets.right;
        for (int i = 0; i < target.getComponentCount(); i++) {
            Component comp = target.getComponent(i);
            if (!comp.isVisible())
                continue;
            Dimension d = comp.getPreferredSize();
            int x = insets.left;
            if (horizontal == Orientation.CENTER)
                x += Math.max(0, (width - d.width) / 2);
            comp.setBounds(x, y, d.width, d.height);
            y += d.height + gap;
        }
    }
}
