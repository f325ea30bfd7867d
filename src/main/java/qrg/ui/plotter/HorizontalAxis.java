package qrg.ui.plotter;

import com.objectspace.jgl.SListIterator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * X axis drawn along the top edge of its bounds, with ticks rising into the data area and labels
 * below.
 */
public class HorizontalAxis extends Axis
{
  /**
   * Paint the ticks that will exist for the axis.
   */
  private void paintTicks(Graphics g, Rectangle bounds)
  {
    // only need to calculate the y-coordinate of the bounds
    SListIterator values = labelValues.begin();
    int y = bounds.y;
    // get major tick marks
    double first = ((Double)labelValues.at(0)).doubleValue();
    double second = ((Double)labelValues.at(1)).doubleValue();
    double last_value = ((Double)labelValues.back()).doubleValue();
    // Minor ticks split each major interval evenly; one minor tick between majors 0 and 2 sits at
    // 1.
    double minor_step = (second - first) / (numMinorTicks + 1);

    Color temp = g.getColor();
    g.setColor(color);

    while (values.hasMoreElements())
    {
      double val = ((Double)values.get()).doubleValue();
      int major_x = labelValueToScreen(val, bounds);
      paintTick(g, major_x, y, majorTickSize);

      // minor ticks are only added in-between major ticks, so if this
      // is the last major tick, we're done.  Also, if there are no minor
      // ticks, we're done.
      if (val == last_value || numMinorTicks <= 0) 
      {
        values.advance();
        continue;
      }

      // draw the minor ticks in between the major ticks
      for (int i = 1; i <= numMinorTicks; i++)
      {
        int minor_x = labelValueToScreen(val + (i * minor_step), bounds);
        paintTick(g, minor_x, y, minorTickSize);
      }
      values.advance();
    }

    g.setColor(temp);
  }

  /**
   * Paint the axis within the specified bounds using the specified 
   * graphics object.
   * @param bounds Rectangle within which the Axis should be drawn.
   * @param g the Graphics object which should be used to draw the plot.
   */
  protected void paintAxis(Rectangle bounds, Graphics g)
  {
    // Draw the X-Axis label
    int x = bounds.x + bounds.width/2;
    int y = bounds.y + bounds.height;
    titleLabel.setBackground(plot.getFrameBackgroundColor());
    // The title is centred horizontally at the bottom edge of the axis bounds.
    titleLabel.draw(g, x, y, RTextLine.CENTER);

    // Draw the exponent
    x = bounds.x + bounds.width;
    // exponentLabel's text is set in calculateExponent()
    exponentLabel.draw(g, x, y, RTextLine.RIGHT);

    // Draw the actual axis
    x = bounds.x;
    y = bounds.y;
    Color temp = g.getColor();
    g.setColor(color);
    g.drawLine(x, y, x+bounds.width, y);
    g.setColor(temp);

    // Ticks need labelValues, which this assumes calculateTickMarks already filled through
    // getHeight during layout.
    paintLabels(g, bounds);
    paintTicks(g, bounds);
    
    setIsPainted(true);
  }

  /**
   * Paint the label and tick at the specified position.
   * @param g the Graphics object used to draw
   * @param bounds The bounding rectangle of the Axis
   * @param y the Y-value of the axis where the labels and ticks should be drawn
   * @param label the text of the label to draw
   * @param value the label value that gives the x-coordinate of this label
   */
  private void paintLabel(Graphics g, Rectangle bounds, int y,
                          String label, Double value)
  {
    int x = labelValueToScreen(value.doubleValue(), bounds);

    tickLabel.setText(label);
    // text is drawn starting at the lower-left corner and axis is drawn at the top
    // so adjust y downward so the two don't overlap (hardcoded 2 for spacing).
    int text_pos_y = y + tickLabel.getRHeight(g) + 2; 
    tickLabel.draw(g, x, text_pos_y, RTextLine.CENTER);
    
    paintTick(g, x, y, majorTickSize);
  }

  /**
   * Debug method to print out an axis-as-a-string
   */
  public String toString()
  {
    return "<HorizontalAxis: " 
                        + effectiveMin + " - " 
                        + effectiveMax + " [" 
                        + exponent + "]\n\t" 
                        + labelValues + "\n>";
  }

  /**
   * Create a new horizontal axis.
   * @param plot Plot on which this axis will be drawn
   */
  public HorizontalAxis(Plot plot)
  {
    super(plot);
  }

  /**
   * Return the axis coordinates of the given labelValue.
   * @param value the value to consider
   * @param bounds the bounds of the axis
   * @return the x-coordinate of the given value
   */
  protected int labelValueToScreen(double value, Rectangle bounds)
  {
    // labelValues are stored divided by 10^exponent, so they are scaled back before mapping to
    // pixels.
    return dataToScreenCoord(value * Math.pow(10, exponent), bounds); 
  }
 
  /**
   * Paint the labels for the axis.
   * @param g the Graphics object used to draw
   * @param bounds The bounding rectangle of the Axis
   */
  private void paintLabels(Graphics g, Rectangle bounds)
  {
    SListIterator strings = labelStrings.begin();
    SListIterator values = labelValues.begin();
    while (strings.hasMoreElements())
    {
      paintLabel(g, bounds, bounds.y, (String)strings.get(), (Double)values.get());
      strings.advance();
      values.advance();
    }
  }

  protected double screenToDataCoord(int value, Rectangle bounds)
  {
    // Inverse of dataToScreenCoord: the left edge maps to effectiveMin and the right edge to
    // effectiveMax.
    return effectiveMin + ((effectiveMax - effectiveMin) * 
           (1 - (((double)bounds.x) + bounds.width - value) / bounds.width));
  }

  /**
   * Return the height in pixels of the Axis
   * @return the height of the Axis
   */
  protected int getHeight(Graphics g)
  {
    // Ticks must be calculated first because the tick label font and text set the height.
    calculateTickMarks();
    if (!labelStrings.isEmpty()) tickLabel.setText((String)labelStrings.front());
    int width = tickLabel.getRHeight(g) + tickLabel.getLeading(g);
    width += Math.max(titleLabel.getRHeight(g), exponentLabel.getRHeight(g));
    return width;
  }

  /**
   * Paint the axis tick using the given graphics at the specified x,y value and 
   * of the given size.  This is vertical tick in the case of the horizontal axis.
   */
  private void paintTick(Graphics g, int x, int y, int size)
  {
    // Ticks run upward from the axis line, into the data area above it.
    g.drawLine(x, y, x, y - size);
  }
  
  /**
   * Return the axis coordinates of the given data value.
   * @param value the value to consider
   * @param bounds the bounds of the axis
   * @return the x-coordinate of the given value
   */
  protected int dataToScreenCoord(double value, Rectangle bounds)
  {
    // Linear mapping; with range 0 to 10 and width 200 starting at x 0, value 5 maps to 100.
    // Values outside the range land outside the bounds.
    return (int)(bounds.x + (bounds.width * (1.0 - ((effectiveMax - value)/(effectiveMax - effectiveMin)))));
  }

}
