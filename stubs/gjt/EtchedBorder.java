// Stands in for the Graphic Java Toolkit class gjt.EtchedBorder: a Border drawn as an etched
// groove (a dark line with a light line beside it) in the background's shades.
package gjt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class EtchedBorder extends Border {

    public EtchedBorder(Component borderMe) {
        this(borderMe, 2, 2);
    }

    public EtchedBorder(Component borderMe, int thickness, int gap) {
        super(borderMe, Math.max(thickness, 2), gap);
    }

    protected void paintBorder(Graphics g, int width, int height) {
        Color background = getBackground() != null ? getBackground() : Color.lightGray;
        g.setColor(background.darker());
        g.drawRect(0, 0, width - 2, height - 2);
        g.setColor(background.brighter());
        g.drawRect(1, 1, width - 2, height - 2);
    }
}
