package qrg.ui.plotter;

import java.awt.Color;
import java.awt.Graphics;

import qrg.util.Assert;

/** A single ordered set of data points to be plotted.  In this class, ordered refers
 * to the fact that the X array is in numerical order from lowest to highest.
 *
 */
public class PlotData
{

  /**
   * The number of data points in this data
   */
  protected int size = 0;

  /**
   * The data for the x axis
   */
  protected double[] xData;

  /**
   * Scaling factor for the X-axis
   */
  protected double xScale;

  /**
   * The data for the y axis
   */
  protected double[] yData;

  /**
   * Scaling factor for the Y-axis
   */
  protected double yScale;

  /**
   * Range for the x data
   */
  protected double[] xRange = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};

  /**
   * Range for the y data
   */
  protected double[] yRange = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};

  /**
   * Color to use in drawing this data
   */
  protected Color dataColor;

  /** 
   * Return the range of the X values of the data
   * @return X-data range, with [0] = min, [1] = max
   */
  public double[] getXRange()
  {
    return xRange;
  }

  /**
   * Creates a new PlotData with the specified data values.
   * @param size the number of data points specified for the data.
   * @param x_data X-data representing the first axis
   * @param x_scale scaling factor for the X data values
   * @param y_data Y-data representing the second axis.
   *               Each value maps to the value that X-data with the same
   *               index maps to.
   * @param y_scale scaling factor for the Y data values
   * @param data_color The color to draw the data with.
   */
  public PlotData(int size, double[] x_data, double x_scale, double[] y_data, double y_scale, Color data_color)
  {
    // The arrays may be longer than size; only the first size points are used.
    Assert.notFalse((x_data.length >= size && y_data.length >= size), 
                    "Each data array must have more than the specified number of points: "+size);
    this.size = size;
    xData = x_data;
    xScale = x_scale;
    yData = y_data;
    yScale = y_scale;
    dataColor = data_color;
    // Ranges are computed once here, so later changes to the caller's arrays are not reflected
    // until updateRanges is called again.
    updateRanges();
  }

  /**
   * Creates a new PlotData with the specified data values.
   * This constructor uses a default color (red).
   * @param size the number of data points specified for the data
   * @param x_data X-data representing the first axis
   * @param y_data Y-data representing the second axis.
   *               Each value maps to the value that X-data with the same
   *               index maps to.
   */
  public PlotData(int size, double[] x_data, double[] y_data)
  {
    this(size, x_data, 1.0, y_data, 1.0, Color.red);
  }

  /**
   * Creates a new PlotData with the specified data values.
   * The size will be inferred from the size of the x_data.
   * @param x_data X-data representing the first axis
   * @param y_data Y-data representing the second axis.
   *               Each value maps to the value that X-data with the same
   *               index maps to.
   * @param data_color The color to draw the data with.
   */
  public PlotData(double[] x_data, double[] y_data, Color data_color)
  {
    // Size is taken from x_data, so y_data must be at least as long.
    this(x_data.length, x_data, 1.0, y_data, 1.0, data_color);
  }

  /**
   * Creates a new PlotData with the specified data values.
   * The size will be inferred from the size of the x_data.
   * This constructor uses a default color (red).
   * @param x_data X-data representing the first axis
   * @param y_data Y-data representing the second axis.
   *               Each value maps to the value that X-data with the same
   *               index maps to.
   */
  public PlotData(double[] x_data, double[] y_data)
  {
    this(x_data.length, x_data, 1.0, y_data, 1.0, Color.red);
  }

  /**
   * Get the color used by this data set.
   * @return the data color to be used when drawing
   */
  public Color getColor()
  {
    return dataColor;
  }

  /**
   * Draw the plot data using the given data parameters and graphics object
   * and within the specified data bounds.
   * @param g The Graphics object to use in drawing the data.
   * @param plot the Plot this data is associated with
   */
  protected void paint(Graphics g, Plot plot)
  {
    // Draw the actual data
    Color temp = g.getColor();
    g.setColor(dataColor);
    // starting point
    int[] p2 = plot.dataToScreenCoords(this.xScale*xData[0], this.yScale*yData[0]);
    // Draws connected line segments between consecutive points, in array order.
    for (int i = 1; i < size; i++)
    {
      int[] p1 = p2;
      p2 = plot.dataToScreenCoords(this.xScale*xData[i], this.yScale*yData[i]);
      g.drawLine(p1[0], p1[1], p2[0], p2[1]);
    }
    g.setColor(temp);
  }

  /** 
   * Return the range of the Y values of the data
   * @return Y-data range, with [0] = min, [1] = max
   */
  public double[] getYRange()
  {
    return yRange;
  }

  /**
   * Update the minimum and maximum ranges of the x and y ranges.
   * 
   */
  public void updateRanges()
  {
    // Ranges use scaled values, matching what paint passes to the plot. Only minimums fall and
    // maximums rise, so calling this again after data shrinks keeps old extremes.
    for (int i = 0; i < size; i++)
    {
     xRange[0] = Math.min(this.xScale*xData[i], xRange[0]);
     xRange[1] = Math.max(this.xScale*xData[i], xRange[1]);
     yRange[0] = Math.min(this.yScale*yData[i], yRange[0]);
     yRange[1] = Math.max(this.yScale*yData[i], yRange[1]);
    }
  }

}
