package qrg.simgen.gui.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import qrg.ui.controls.DoubleBufferedCanvas;

/**
 * A progress bar: a framed box that fills from the left with the bar
 * colour, with the percentage written in its middle.  The text takes the
 * first text colour over the bar and the second over the empty box.
 */
public class AMDProgressBar extends DoubleBufferedCanvas {

  protected double percent = 0.0;
  protected Color frameColor = Color.black, boxColor = Color.white;
  protected Color barColor = Color.blue;
  protected Color barTextColor = Color.white, boxTextColor = Color.black;

  public void setBoxColors(Color frame_color, Color box_color) {
    frameColor = frame_color;
    boxColor = box_color;
  }

  public void setBarColor(Color bar_color) {
    barColor = bar_color;
  }

  public void setTextColors(Color bar_text_color, Color box_text_color) {
    barTextColor = bar_text_color;
    boxTextColor = box_text_color;
  }

  /**
   * @param fraction the part done, from 0 to 1
   */
  public void setPercent(double fraction) {
    // Out-of-range fractions draw an empty or a full bar.
    percent = Math.max(0.0, Math.min(1.0, fraction));
  }

  public Dimension getPreferredSize() {
    return new Dimension(150, 25);
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public void doubleBufferedPaint(Graphics g) {
    int width = getSize().width, height = getSize().height;
    // The frame takes one pixel on each side: width 150 at 0.5 gives a 74-pixel bar.
    int barWidth = (int) (percent * (width - 2));
    // Rounded, so 0.996 shows 100% before the bar is quite full.
    String text = (int) Math.round(percent * 100.0) + "%";

    g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
    g.fillRect(0, 0, width, height);
    g.setColor(boxColor);
    g.fillRect(1, 1, width - 2, height - 2);
    g.setColor(barColor);
    g.fillRect(1, 1, barWidth, height - 2);
    g.setColor(frameColor);
    // The frame goes last so the fills cannot cover it.
    g.drawRect(0, 0, width - 1, height - 1);

    FontMetrics fm = g.getFontMetrics();
    int x = (width - fm.stringWidth(text)) / 2;
    int y = (height + fm.getAscent() - fm.getDescent()) / 2;
    // The text is drawn twice, each time clipped to one region, so its colour changes at the bar's
    // edge.
    g.setClip(1, 1, barWidth, height - 2);
    g.setColor(barTextColor);
    g.drawString(text, x, y);
    g.setClip(1 + barWidth, 1, width - 2 - barWidth, height - 2);
    g.setColor(boxTextColor);
    g.drawString(text, x, y);
  }
}
