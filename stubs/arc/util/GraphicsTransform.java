package arc.util;

import java.awt.Graphics;

/**
 * Stand-in for arc.util.GraphicsTransform, an outside drawing library that is not served. It holds
 * only what RotateSolar and Rocket call: model points are scaled, then rotated, then translated
 * to screen points (screen y grows downward), and lines and rectangles are drawn through that
 * transform on the Graphics it is given.
 */
public class GraphicsTransform {

  Graphics g;
  double scaleX = 1, scaleY = 1;
  double translateX, translateY;
  double rotation;
  double cos = 1, sin = 0;

  /** Sets the Graphics drawn on; null releases it. */
  public void setGraphics(Graphics g) {
    this.g = g;
  }

  public void setScale(double sx, double sy) {
    scaleX = sx;
    scaleY = sy;
  }

  public void setTranslation(double x, double y) {
    translateX = x;
    translateY = y;
  }

  /** Sets the rotation in radians; it takes effect at the next prepare(). */
  public void setRotation(double radians) {
    rotation = radians;
  }

  /** Works out the sine and cosine of the rotation once for a batch of point transforms. */
  public void prepare() {
    cos = Math.cos(rotation);
    sin = Math.sin(rotation);
  }

  public double transformPointX(double x, double y) {
    return x * scaleX * cos - y * scaleY * sin + translateX;
  }

  public double transformPointY(double x, double y) {
    return x * scaleX * sin + y * scaleY * cos + translateY;
  }

  public void drawLine(double x1, double y1, double x2, double y2) {
    prepare();
    g.drawLine((int)Math.round(transformPointX(x1, y1)), (int)Math.round(transformPointY(x1, y1)),
               (int)Math.round(transformPointX(x2, y2)), (int)Math.round(transformPointY(x2, y2)));
  }

  /** Draws the rectangle as its four transformed corners; w and h may be negative. */
  public void drawRect(double x, double y, double w, double h) {
    prepare();
    double[] cx = {x, x + w, x + w, x};
    double[] cy = {y, y, y + h, y + h};
    int[] px = new int[4];
    int[] py = new int[4];
    for (int i = 0; i < 4; i++) {
      px[i] = (int)Math.round(transformPointX(cx[i], cy[i]));
      py[i] = (int)Math.round(transformPointY(cx[i], cy[i]));
    }
    g.drawPolygon(px, py, 4);
  }
}
