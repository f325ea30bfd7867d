// Stands in for the Graphic Java Toolkit class gjt.ImageButton: an image drawn on a raised 3-D
// button face that is drawn inset while the mouse is held down on it. Clicks reach the component's
// MouseListeners.
package gjt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ImageButton extends Canvas {
    protected static final int BORDER = 2;
    protected Image image;
    protected boolean pressed;

    public ImageButton(Image image) {
        this.image = image;
        Util.waitForImage(this, image);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                pressed = true;
                repaint();
            }

            public void mouseReleased(MouseEvent e) {
                pressed = false;
                repaint();
            }

            public void mouseExited(MouseEvent e) {
                if (pressed) {
                    pressed = false;
                    repaint();
                }
            }
        });
    }

    public Dimension getPreferredSize() {
        int w = image == null ? 0 : Math.max(image.getWidth(this), 0);
        int h = image == null ? 0 : Math.max(image.getHeight(this), 0);
        return new Dimension(w + 2 * BORDER, h + 2 * BORDER);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        int offset = pressed ? 1 : 0;
        if (image != null)
            g.drawImage(image, BORDER + offset, BORDER + offset, this);
        g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
        for (int i = 0; i < BORDER; i++)
            g.draw3DRect(i, i, size.width - 1 - 2 * i, size.height - 1 - 2 * i, !pressed);
    }
}
