/*
 * Draws a short colored line as a legend sample, sized to the line plus its insets.
 */
package qrg.simgen.gui.widgets;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

public class LegendCanvas extends Canvas {

  protected String name;

  protected Color lineColor;

  protected int lineWidth;
  protected int lineHeight;
  protected int padding;
  protected int lineTextPad;

  protected Insets insets = new Insets(2, 2, 2, 2);
  public void setInsets(Insets insets) {
    this.insets = insets;
  }

  public LegendCanvas(Color lineColor) {
    this(lineColor, 20, 2);
  }

  public LegendCanvas(Color lineColor, int lineWidth, int lineHeight) {
    this.lineColor = lineColor;
    this.lineWidth = lineWidth;
    this.lineHeight = lineHeight;
  }

  public void paint(Graphics g) {
    // Shrinks the canvas to its minimum size on each paint, then draws the line at the left inset
    // with its top at half the height.
    setSize(getMinimumSize().width, getMinimumSize().height);
    g.setColor(lineColor);
    g.fillRect(insets().left, getSize().height / 2,
       lineWidth, lineHeight);
  }

  public Dimension getMinimumSize() {
    // With the default sizes and 2-pixel insets this gives 2+2+20 by 2+2+2, that is 24 by 6.
    return new Dimension(insets().left + insets().right + lineWidth,
             insets().top + insets().bottom + lineHeight);
  }

  public Dimension getPreferredSize() {
    return getMinimumSize();
  }

  /**
   * Returns the settable insets field, which getMinimumSize and paint both read.
   */
  public Insets insets() {
    return insets;
  }


}
