package qrg.ui.plotter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A line of text that can be drawn rotated (e.g. 90 degrees for the title
 * of a vertical axis) and justified about a point on its baseline.
 *
 */
public class RTextLine
{

  /**
   * Justification: centred on the point
   */
  public static final int CENTER = 0;
  /**
   * Justification: starting at the point
   */
  public static final int LEFT = 1;
  /**
   * Justification: ending at the point
   */
  public static final int RIGHT = 2;

  protected Component component;
  protected String text;
  protected Font font;
  protected Color color;
  protected Color background;
  /**
   * Rotation in degrees, counter-clockwise
   */
  protected int angle = 0;

  /**
   * Create a new text line.
   * @param component the component the text is drawn on
   */
  public RTextLine(Component component)
  {
    this.component = component;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public String getText()
  {
    return text;
  }

  /**
   * @return true when there is no text to draw
   */
  public boolean isNull()
  {
    return text == null || text.length() == 0;
  }

  public void setFont(Font font)
  {
    this.font = font;
  }

  /**
   * Return the font, by default the component's.
   */
  public Font getFont()
  {
    // With no font and no component this returns null, and the metrics then come from the
    // Graphics' own font.
    if (font == null && component != null)
      return component.getFont();
    return font;
  }

  public void setColor(Color color)
  {
    this.color = color;
  }

  public void setBackground(Color color)
  {
    background = color;
  }

  /**
   * Set the rotation of the text in degrees, counter-clockwise.
   */
  public void setRotation(int angle, Component component)
  {
    this.angle = angle;
    // This also replaces the component whose font is the default.
    this.component = component;
  }

  protected FontMetrics getFontMetrics(Graphics g)
  {
    Font f = getFont();
    return (f == null) ? g.getFontMetrics() : g.getFontMetrics(f);
  }

  protected int getTextWidth(Graphics g)
  {
    // Null or empty text measures 0 wide.
    return isNull() ? 0 : getFontMetrics(g).stringWidth(text);
  }

  protected int getTextHeight(Graphics g)
  {
    if (isNull())
      return 0;
    FontMetrics fm = getFontMetrics(g);
    return fm.getAscent() + fm.getDescent();
  }

  /**
   * Return the width of the text as drawn, after rotation.
   */
  public int getRWidth(Graphics g)
  {
    double a = Math.toRadians(angle);
    // Width of the box around the rotated text, w|cos| + h|sin|; e.g. 100 by 20 at 30 degrees
    // gives 86.6 + 10 = 97, and at 90 degrees the width is the text height.
    return (int) Math.round(Math.abs(getTextWidth(g) * Math.cos(a))
                            + Math.abs(getTextHeight(g) * Math.sin(a)));
  }

  /**
   * Return the height of the text as drawn, after rotation.
   */
  public int getRHeight(Graphics g)
  {
    double a = Math.toRadians(angle);
    return (int) Math.round(Math.abs(getTextWidth(g) * Math.sin(a))
                            + Math.abs(getTextHeight(g) * Math.cos(a)));
  }

  public int getLeading(Graphics g)
  {
    return getFontMetrics(g).getLeading();
  }

  public int charWidth(Graphics g, char c)
  {
    return getFontMetrics(g).charWidth(c);
  }

  /**
   * Draw the text centred on a point, on the given component.
   */
  public void draw(Component component, Graphics g, int x, int y)
  {
    // The component is kept for later font lookups.
    this.component = component;
    draw(g, x, y, CENTER);
  }

  /**
   * Draw the text with its baseline through (x, y).
   * @param just CENTER, LEFT or RIGHT of the point along the baseline
   */
  public void draw(Graphics g, int x, int y, int just)
  {
    if (isNull() || g == null)
      return;
    // Translate, rotate, font and colour go to a copy, so the caller's Graphics is left as it was;
    // the copy is disposed at the end.
    Graphics2D g2 = (Graphics2D) g.create();
    FontMetrics fm = getFontMetrics(g2);
    int width = fm.stringWidth(text);
    int start = 0;
    // Offsets are in unrotated text coordinates, so the justification runs along the rotated
    // baseline.
    if (just == CENTER)
      start = -width / 2;
    else if (just == RIGHT)
      start = -width;

    g2.translate(x, y);
    if (angle != 0)
      g2.rotate(-Math.toRadians(angle));
    if (getFont() != null)
      g2.setFont(getFont());
    if (background != null)
    {
      g2.setColor(background);
      // The background box covers ascent above and descent below the baseline, without leading.
      g2.fillRect(start, -fm.getAscent(), width, fm.getAscent() + fm.getDescent());
    }
    // With no colour set, the text is drawn in the caller's current colour.
    if (color != null)
      g2.setColor(color);
    else
      g2.setColor(g.getColor());
    g2.drawString(text, start, 0);
    g2.dispose();
  }
}
