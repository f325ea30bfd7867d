package qrg.ui.plotter;

import com.objectspace.jgl.SList;
import com.objectspace.jgl.SListIterator;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

import qrg.util.Assert;
import qrg.util.Formatter;

/**
 * An Axis.
 *
 */
public abstract class Axis
{

  /**
   * The minimum value across all plotted data on this axis
   */
  protected double min;
  /**
   * The maximum value across all plotted data on this axis
   */
  protected double max;
  /**
   * The minimum value of the axis range
   */
  protected double effectiveMin;
  /**
   * The maximum value of the axis range
   */
  protected double effectiveMax;

  /**
   * The exponent, if any, of the values on this axis
   */
  protected int exponent = 0;

  /**
   * The precision of labels on this axis which represents
   * the number of digits after the decimal point.
   */
  protected int precision = 3; // default for now.

  /**
   * True if the end points of the axis should always have tick labels
   * (requires adjusting data min/max values for scaling).
   */
  protected boolean forceEndLabels = false;

  /**
   * The number of major ticks
   */
  protected int numMajorTicks = 5;

  /**
   * The number of minor marks in between each major mark
   */
  protected int numMinorTicks = 1;

  /**
   * The size of a major tick mark in pixels
   */
  protected int majorTickSize = 5;

  /**
   * The size of a minor tick mark in pixels
   */
  protected int minorTickSize = 3;

  /**
   * the color to draw the axis with
   */
  protected Color color = Color.black;

  /**
   * The font used to draw the labels
   */
  protected Font labelFont = new Font("Helvetica", Font.PLAIN, 10);

  /**
   * The RTextLine for the axis title
   */
  protected RTextLine titleLabel;

  /**
   * The RTextLine for the tick labels
   */
  protected RTextLine tickLabel;

  /**
   * The RTextLine for the exponent label
   */
  protected RTextLine exponentLabel;

  /**
   * The data positions (values) of the tick labels
   */
  protected SList /* Double */labelValues = new SList();

  /**
   * The tick labels
   */
  protected SList /* String */labelStrings = new SList();

  /**
   * The Plot to which the axis belongs
   */
  protected Plot plot;

  /**
   * Whether or not the axis is painted
   */
  protected boolean isPainted = false;

  /**
   * Whether or not the positions of the ticks (and their labels)
   * have been calculated
   */
  protected boolean ticksCalculated = false;

  /**
   * Get the precision of the axis
   */
  public int getPrecision() 
  {
    return precision;
  }

  /**
   * Get the number of minor tick marks
   */
  public int getNumMinorTicks()
  {
    return numMinorTicks;
  }

  /**
   * Set the number of minor tick marks.
   * @param num_minor_ticks number of minor ticks between major ticks
   */
  public void setNumMinorTicks(int num_minor_ticks)
  {
    numMinorTicks = num_minor_ticks;
    // Only a repaint is needed; minor ticks are drawn between the existing label values, so tick
    // positions stay valid.
    setIsPainted(false);
  }
  
  /**
   * Reset the min/max values across all data values for this axis
   */
  protected void resetRange()
  {
    // Infinite sentinels let the first updateRange call replace both ends, so an axis with no data
    // never keeps stale bounds.
    min = Double.POSITIVE_INFINITY;
    max = Double.NEGATIVE_INFINITY;
  }

  /**
   * Return the label font
   * @return Axis labels font
   */
  public Font getLabelFont()
  {
    // Delegates to tickLabel, so the labelFont field is not what this returns or changes.
    return tickLabel.getFont();
  }

  /**
   * Set the label font 
   * @param label_font the new Axis label font
   */
  public void setLabelFont(Font label_font)
  {
    tickLabel.setFont(label_font);
    setIsPainted(false);
  }

  /**
   * Set whether or not the Axis is painted
   */
  protected void setIsPainted(boolean value)
  {
    isPainted = value;
  }

  /**
   * Set whether or not the tick values are calculated
   */
  protected void setTicksCalculated(boolean value)
  {
    // Any change that invalidates tick positions also forces a repaint, so isPainted() reports
    // false until both are redone.
    setIsPainted(false);
    ticksCalculated = value;
  }

  /** 
   * Calculate the exponent for this axis
   */
  private void calculateExponent()
  {
    int max_log, min_log;

    // log10 of zero is undefined, so when one end is zero only the other end sets the magnitude.
    if (effectiveMin == 0)
    {
      max_log = min_log = (int) Math.floor(PlotMath.log10(Math.abs(effectiveMax)));
    }
    else if (effectiveMax == 0)
    {
      max_log = min_log = (int) Math.floor(PlotMath.log10(Math.abs(effectiveMin)));
    }
    else
    {
      int log1 = (int) Math.floor(PlotMath.log10(Math.abs(effectiveMin)));
      int log2 = (int) Math.floor(PlotMath.log10(Math.abs(effectiveMax)));
      max_log = Math.max(log1, log2);
      min_log = Math.min(log1, log2);
    }

    // Labels get an exponent only when the largest magnitude exceeds the precision; with precision
    // 3, a maximum of 5000 (log 3) keeps exponent 0, while 50000 (log 4) gives "x10^4".
    if (Math.abs(max_log) <= precision)
    {
      exponent = 0;
    }
    else
    {
      exponent = max_log;
    }

    // If an exponent should be added, do it.
    if (exponent != 0)
    {
      exponentLabel.setText("x10^" + String.valueOf(exponent));
    }
    else
    {
      // Clearing the text keeps a previous "x10^n" from being drawn once the range no longer needs
      // it.
      exponentLabel.setText(null);
    }
  }

  /**
   * Return the axis color
   * @return Axis color
   */
  public Color getAxisColor()
  {
    return color;
  }

  /**
   * Set the axis color
   * @param color the new Axis color
   */
  public void setAxisColor(Color color)
  {
    this.color = color;
    setIsPainted(false);
  }

  /**
   * Return the axis title
   * @return the Axis Title
   */
  public String getTitle()
  {
    return titleLabel.getText();
  }

  /**
   * Set the title of the axis
   * @param title the new axis title
   */
  public void setTitle(String title)
  {
    titleLabel.setText(title);
    setIsPainted(false);
  }

  /**
   * Return value of force labels on the end points of the axis
   * @return true if force end labels
   */
  public boolean getForceEndLabels()
  {
    return forceEndLabels;
  }

  /**
   * Specify whether or not labels are forced to be drawn at the end points of the axis.
   * @param force_end_labels true to force end labels
   */
  public void setForceEndLabels(boolean force_end_labels)
  {
    forceEndLabels = force_end_labels;
    setTicksCalculated(false);
  }

  /**
   * Return a String representation of the specified tick value.
   * @param val the value to be used
   * @return a String representation of the value using the precision specified.
   */
  private String labelToString(double val)
  {
    // probably easier to adjust data to account for exponent than to adjust
    // the string label with respect to the exponent.
    val *= Math.pow(10, -exponent);
    int sig_figs = 0;

    // Values at or below 1 keep just the precision digits; larger ones add a digit per power of
    // ten, so 250 with precision 3 gives 2 + 3 = 5.
    if (val <= 1)
    {
      sig_figs = precision;
    }
    else
    {
      sig_figs = (int) Math.floor(PlotMath.log10(val)) + precision;
    }

    // force the value to have the correct number of sig figs specified by the
    // precision
    double offset = Math.pow(10.0, precision);
    // Rounds to precision decimal places; with precision 3, 1.23456 becomes 1.235.
    val = (Math.round(val * offset)) / offset;

    Vector labelVector = new Vector();
    // The width argument to "%.*f" is sig_figs + 1 to leave room for the decimal point.
    labelVector.addElement(new Integer(sig_figs + 1)); // including the dot
    labelVector.addElement(new Double(val));

    return Formatter.sprintf("%.*f", labelVector);
  }

  /**
   * Calculate the locations of the tick marks, tick mark values
   * and tick label strings.  This should only be called if the data changes,
   * labels have to be re-calculated otherwise.
   */
  protected void calculateTickMarks()
  {
    // Cached results are reused until something calls setTicksCalculated(false).
    if (ticksCalculated) return;

    // Order matters: the exponent is taken from the effective range, and the labels are scaled by
    // that exponent.
    calculateEffectiveRange();
    calculateExponent();
    calculateLabelsAndStrings();

    // If we're here, that means we've recalculated the values and strings
    // of the tick labels.
    setTicksCalculated(true);
  }

  /**
   * Debug method to print out an axis-as-a-string
   */
  public String toString()
  {
    return "<AXIS: " + effectiveMin + " - " + effectiveMax + " [" + exponent + "]\n\t" + labelValues + "\n>";
  }

  /**
   * Create a new generic axis.
   * @param plot Plot on which this axis will be drawn
   */
  public Axis(Plot plot)
  {
    super();
    resetRange();
    this.plot = plot;
    titleLabel = new RTextLine(plot);
    tickLabel = new RTextLine(plot);
    exponentLabel = new RTextLine(plot);
  }

  /**
   * Return the axis exponent.
   * @return the Exponent for the values across the axis.
   */
  public int getExponent()
  {
    return exponent;
  }

  /**
   * Set the title color.
   * @param color the new title color
   */
  public void setTitleColor(Color color)
  {
    titleLabel.setColor(color);
  }

  /**
   * Return the major tick size in pixels
   */
  public int getMajorTickSize()
  {
    return majorTickSize;
  }

  /**
   * Set the size of a major tick mark (in pixels).
   * @param size Length in pixels of the major tick mark.
   */
  public void setMajorTickSize(int size)
  {
    majorTickSize = size;
    setIsPainted(false);
  }

  /**
   * Given a range of data values, update for the current Axis.
   * This constitutes an update of the minimum and maximum values
   * of the data range.
   */
  protected void updateRange(double[] range)
  {
    // The range only grows here; shrinking it takes resetRange first, as Plot.recalculateRanges
    // does.
    if (range[0] < min)
    {
      min = range[0];
      setTicksCalculated(false);
    }
    if (range[1] > max)
    {
      max = range[1];
      setTicksCalculated(false);
    }
  }

  /**
   * Return the title font
   * @return axis title font
   */
  public Font getTitleFont()
  {
    return titleLabel.getFont();
  }

  /**
   * Set the title font
   * @param title_font the new axis title font
   */
  public void setTitleFont(Font title_font)
  {
    titleLabel.setFont(title_font);
    exponentLabel.setFont(title_font);
    setIsPainted(false);
  }

  /**
   * Calculate the effective minimum and maximum based on the data ranges.
   * This is to avoid a situation where minimum and maximum are the same
   * (usually when trying to plot a single data point).
   */
  private void calculateEffectiveRange()
  {
    // A zero-width range would divide by zero in screen mapping and give a zero label step, so it
    // is widened by 10% each way, e.g. 50 becomes 45 to 55.
    if (max <= min)
    {
      // Hack to avoid the case where min and max are the same, or no data has been added yet
      if (min == 0.0 || max < min)
      {
        // Ten percent of zero is zero, so a fixed span of plus or minus 0.1 is used instead.
        effectiveMin = -0.1;
        effectiveMax = 0.1;
      }
      else
      {
        effectiveMin = min - Math.abs(min * 0.1); // this is bogus
        effectiveMax = max + Math.abs(max * 0.1); // this is bogus
      }
    }
    else
    // min and max are over different values, set the range
    {
      effectiveMin = min;
      effectiveMax = max;
    }
  }

  /**
   * Round a non-negative value to a single significant digit
   * @param val The value to adjust
   * @return the adjusted value
   */
  private static double RoundToNiceNum(double val)
  {
    // Negative input is rejected because the normalising loops below only work for magnitudes.
    Assert.notFalse(val >= 0.0, "Must supply positive value to RoundUpToNiceNum");

    if (val == 0.0)
      return 0.0;

    int exp = 0;
    // Brings val into the range 1 to 10 while counting powers of ten; e.g. 0.037 becomes 3.7 with
    // exp -2 and rounds to 0.04.
    while (val > 10.0) { val /= 10.0; exp++; }
    while (val < 1.0) { val *= 10.0; exp--; }
    return Math.round(val) * Math.pow(10.0, exp);
  }
  
  /**
   * Return the maximum width in pixels of all the labels on this axis.
   * @return Maximum label width in pixels
   */
  protected int getMaxLabelWidth(Graphics g)
  {
    calculateTickMarks();
    int width = 0;
    for (SListIterator iter = labelStrings.begin(); iter.hasMoreElements(); iter.advance())
    {
      // The leading space reserves a gap between label and axis line in the measured width.
      tickLabel.setText(" " + (String)iter.get()); // extra space for axis
      width = Math.max(width, tickLabel.getRWidth(g));
    }
    return width;
  }
  
  /**
   * Return the number of major tick lables and marks for the axis.
   */
  public int getNumMajorTicks()
  {
    return numMajorTicks;
  }
  
  /**
   * Return the size of a minor tick in pixels
   */ 
  public int getMinorTickSize()
  {
    return minorTickSize;
  }
  
  /**
   * Set the number of major tick marks.
   * @param num_major_ticks The number of major tick marks to be drawn on the axis.
   */
  public void setNumMajorTicks(int num_major_ticks)
  {
    numMajorTicks = num_major_ticks;
    setTicksCalculated(false);
  }

  /**
   * Set the size of a minor tick marks.
   * @param size the number of pixels in the minor tick mark
   */ 
  public void setMinorTickSize(int size)
  {
    minorTickSize = size;
    setIsPainted(false);
  }

  /**
   * Return true if this Axis is painted
   * @return true if this Axis is painted
   */
  public boolean isPainted()
  {
    // An axis counts as painted only if its ticks are also current.
    return isPainted && ticksCalculated;
  }

  /**
   * Calculate where the tick labels and marks should be located.
   */
  private void calculateLabelsAndStrings()
  {
    // Step is the range divided by the tick count, rounded to one significant digit; range 0 to 7
    // with 5 ticks gives 1.4, rounded to 1.
    double label_step = RoundToNiceNum((effectiveMax - effectiveMin)/numMajorTicks);
    labelValues.clear();
    labelStrings.clear();
    double label_start;
    
    if (forceEndLabels)
    {
      // Snaps the start down to a multiple of the step and widens the axis to it; with step 2, a
      // minimum of 3 becomes 2.
      label_start = Math.floor(effectiveMin / label_step) * label_step;
      effectiveMin = label_start;
    }
    else
    {
      label_start = effectiveMin;
    }

    double val = 0.0;
    // Accumulating the step in floating point can drift, so the exact-end check below may miss a
    // maximum that is a whole number of steps away.
    for (val = label_start; val < effectiveMax; val += label_step)
    {
      /* tick value adjusted for exponent */
      labelValues.add(new Double(val * Math.pow(10, -exponent))); 
      labelStrings.add(labelToString(val));
    }

    // If the steps ended exactly on the maximum, that end point gets a tick too.
    // Otherwise, with forceEndLabels, the axis is extended to the next step.
    if (val == effectiveMax)
    {
      labelValues.add(new Double(val * Math.pow(10, -exponent)));
      labelStrings.add(labelToString(val));
    }
    else if (forceEndLabels)
    {
      // With forced end labels the axis maximum grows to the first step at or past the data
      // maximum.
      labelValues.add(new Double(val * Math.pow(10, -exponent)));
      labelStrings.add(labelToString(val));
      effectiveMax = val;
    }
  }

  /**
   * Set the precision value for this axis.
   * @param precision The precision of the axis labels.
   */
  public void setPrecision(int precision)
  {
    this.precision = precision;
    setTicksCalculated(false);
  }

}
