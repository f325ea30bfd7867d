/*
 * Displays fixed text as several lines, which are split once at construction. The preferred size
 * is the widest line plus both side margins by one font height per line plus both top and bottom
 * margins. Paint starts at the top margin and draws each line one font height below the last.
 */
package qrg.simgen.gui.widgets;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

/**
 * A label of several lines: the text is split at each '\n', and the lines are drawn
 * left-aligned inside the given margins.
 */
public class MultiLineLabel extends Canvas {

  protected String[] lines;
  protected int marginWidth, marginHeight;

  public MultiLineLabel(String text, int marginWidth, int marginHeight) {
    this.marginWidth = marginWidth;
    this.marginHeight = marginHeight;
    // StringTokenizer skips empty tokens, so blank lines and leading or trailing newlines produce
    // no line. Empty text gives zero lines.
    StringTokenizer tokens = new StringTokenizer(text, "\n");
    lines = new String[tokens.countTokens()];
    for (int i = 0; i < lines.length; i++)
      lines[i] = tokens.nextToken();
  }

  protected FontMetrics metrics() {
    Font font = getFont();
    // Before the canvas has a font, sizing measures with a plain 12-point Dialog font.
    if (font == null)
      font = new Font("Dialog", Font.PLAIN, 12);
    return getFontMetrics(font);
  }

  public Dimension getPreferredSize() {
    FontMetrics fm = metrics();
    int width = 0;
    for (int i = 0; i < lines.length; i++)
      width = Math.max(width, fm.stringWidth(lines[i]));
    return new Dimension(width + 2 * marginWidth,
                         lines.length * fm.getHeight() + 2 * marginHeight);
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public void paint(Graphics g) {
    FontMetrics fm = g.getFontMetrics();
    // The first baseline sits one ascent below the margin, so the glyph tops meet the margin.
    int y = marginHeight + fm.getAscent();
    for (int i = 0; i < lines.length; i++) {
      g.drawString(lines[i], marginWidth, y);
      y += fm.getHeight();
    }
  }
}
