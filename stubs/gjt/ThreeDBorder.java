// Stands in for the Graphic Java Toolkit class gjt.ThreeDBorder: a Border drawn as a raised 3-D
// frame of the given thickness in the background's shades.
package gjt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class ThreeDBorder extends Border {

    public ThreeDBorder(Component borderMe, int thickness, int gap) {
        super(borderMe, thickness, gap);
    }

    protected void paintBorder(Graphics g, int width, int height) {
        g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
        for (int i = 0; i < thickness; i++)
            g.draw3DRect(i, i, width - 1 - 2 * i, height - 1 - 2 * i, true);
    }
}
