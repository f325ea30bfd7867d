// Stands in for the Graphic Java Toolkit class gjt.ImageCanvas: a canvas that shows one image at
// its own size. A null image shows nothing.
package gjt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImageCanvas extends Canvas {
    protected Image image;

    public ImageCanvas(Image image) {
        this.image = image;
        Util.waitForImage(this, image);
    }

    public Dimension getPreferredSize() {
        if (image == null)
            return new Dimension(0, 0);
        return new Dimension(Math.max(image.getWidth(this), 0), Math.max(image.getHeight(this), 0));
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        if (image != null)
            g.drawImage(image, 0, 0, this);
    }
}
