/*
 * Shows an image rotated by a stored angle about its top-left corner, redrawn on each
 * double-buffered paint. Each paint grabs the image's pixels, moves every source pixel to its
 * rotated position in a new array, and draws the result. setAngle stores a new angle and asks for
 * a repaint. main puts the canvas in a frame where each mouse release turns the image another
 * thirty degrees.
 */
package qrg.ui.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

import qrg.util.ImageLoader;
import qrg.util.cons.TaggedMouseAdapter;

public class DS1Rotate extends DoubleBufferedCanvas {

    protected Image satImage;
    protected double angle;

    public void doubleBufferedPaint(Graphics g) {
        int             w, h;
        PixelGrabber    pg;
        int             pix [];

        w = satImage.getWidth(this);
        h = satImage.getHeight(this);

        g.setColor(getBackground());
        g.fillRect(0, 0, getSize().width, getSize().height);

        // Drawing is limited to the image's own size, so anything beyond it stays the background
        // colour.
        g.setClip(0, 0, w, h);
        try {
            // Load pixels into array
            pg = new PixelGrabber(satImage, 0, 0, -1, -1, true);
            while ((pg.getStatus() & ImageObserver.ALLBITS) == ImageObserver.ALLBITS) {
            }
            if (pg.grabPixels()) {
                pix = (int []) pg.getPixels();

                // Rotate pixels about the origin
                int     d2[] = new int[w * h];
                int     newx, newy;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // Each source pixel is pushed forward to its rotated spot. At angle π/6,
                        // pixel (10, 0) lands at (round(8.66), round(5.0)) = (9, 5).
                        newx = (int)(Math.round((double)x * Math.cos(angle) -
                                               (double)y * Math.sin(angle)));
                        newy = (int)(Math.round((double)y * Math.cos(angle) +
                                               (double)x * Math.sin(angle)));
                        // Pixels that rotate off the image are dropped. Destination pixels that no
                        // source pixel reaches keep the array's zero value, which is fully
                        // transparent.
                        if (newx >= 0 && newx < w && newy >= 0 && newy < h) {
                            d2[(newy * w) + newx] = pix[(y * w) + x];
                        }
                    }
                }

                // Offset 0 and scan width w match the row-major index used to fill the array.
                Image i = createImage(new MemoryImageSource(w, h, d2, 0, w));

                // Display on screen
                g.drawImage(i, 0, 0, w, h, this);
            }
        } catch (InterruptedException x) {
        }
    }

    public DS1Rotate() {
        satImage = ImageLoader.loadImage("sat.gif", this);
        angle = 0;
        setBackground(Color.black);
    }

    public static void main(String args[]) {
        Frame       f;
        DS1Rotate   ds1;

        f = new Frame("DS1Rotate Test");
        f.setLayout(new BorderLayout());
        f.add(ds1 = new DS1Rotate(), BorderLayout.CENTER);
        ds1.addMouseListener(new TaggedMouseAdapter(ds1) {
            public void mouseReleased(MouseEvent ev) {
                DS1Rotate ds1 = (DS1Rotate)getTag();
                // Each click adds π/6, so twelve clicks make one full turn.
                ds1.setAngle(ds1.getAngle() + Math.PI / 6);
            }
        });
        f.setSize(500, 500);
        f.show();
    }
    public synchronized void setAngle(double angle) {
        this.angle = angle;
        repaint();
    }
    public double getAngle() {
        return angle;
    }
}
