package qrg.ui.plotter;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.ArrayIterator;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * A Simple AWT Plot class.
 * Multiple data sets can be added.  No attempt is made to specify what is meant
 * by "data set" other than a set of data points with an x and y array
 * and optionally a color.  This means that different points
 * on the same plot can correspond to many other points depending
 * on how the data is interpreted. Also, any number of data sets can
 * be added and removed, as well as changed to, and the Plot should
 * handle it reasonably (i.e., with a rescaling of the axes).
 *
 *
 */
public class Plot extends Canvas
{

  /**
   * Slots may hold null after removeDataSetAt; every loop over it skips nulls.
   */
  protected Array /* PlotData */dataSets;

  /**
   * the image used for the offscreen buffer
   */
  protected Image offScreenImage;

  /**
   * the size of the image associated with the offScreenImage
   */
  protected Dimension imageSize = new Dimension(0,0);

  /**
   * the bounding rectangle of the data area
   */
  protected Rectangle dataBounds = new Rectangle(0,0,0,0);

  /**
   * set true when the current data is painted in the frame
   */
  protected boolean isDataPainted = false;

  /**
   * the X-Axis for the plot
   */
  protected HorizontalAxis xAxis = new HorizontalAxis(this);

  /**
   * the Y-axis for the plot
   */
  protected VerticalAxis yAxis = new VerticalAxis(this);

  /**
   * the color used to paint the data area
   */
  protected Color dataBackgroundColor = Color.white;

  /**
   * the color used to paint the background of the frame
   */
  protected Color frameBackgroundColor = Color.lightGray;

  /**
   * the color used to draw the lines of the frame
   */
  protected Color frameColor = Color.black;

  /**
   * the frame insets for drawing the frame
   */
  protected Insets frameInsets = new Insets(10, 10, 10, 10);

  /**
   * Return the insets for the plot frame
   */
  public Insets getFrameInsets()
  {
    return frameInsets;
  }
  
  /**
   * Return the VerticalAxis for the Plot
   */
  public VerticalAxis getYAxis()
  {
    return yAxis;
  }

  /**
   * Set the insets for the drawing of the frame.
   * @param insets insets for the frame drawing
   */
  public void setFrameInsets(Insets insets)
  {
    frameInsets = insets;
  }

  /**
   * Paint the axes within bounds, but such that they don't overlap the data area.
   * @param bounds the dimensions of the frame (not including insets)
   */
  private void paintAxes(Rectangle bounds, Rectangle data_bounds, Graphics g)
  {
    Rectangle axis_bounds = new Rectangle(bounds.x, bounds.y,
                                          data_bounds.x - bounds.x,
                                          data_bounds.height);
    yAxis.paintAxis(axis_bounds, g);
    axis_bounds.x = data_bounds.x;
    axis_bounds.y = data_bounds.y + data_bounds.height;
    axis_bounds.width = data_bounds.width;
    axis_bounds.height = bounds.height - data_bounds.height;
    xAxis.paintAxis(axis_bounds, g);
  }

  /**
   * Return true if the offScreenImage and related values are ready to be drawn.
   * <communicates value="isDataPainted">
   * A fair amount of state needs to be maintained to determine if changes
   * need to or should be made to the graphical representation objects.
   * This method checks to see what is current; the isDataPainted variable
   * needs to be maintained by the primary methods in the Plot class. 
   * </communicates>
   */
  protected boolean isGraphicsUpToDate(Rectangle bounds)
  {
    // Redrawing is skipped only when the buffer matches the current size and data and both axes
    // are still painted.
    return (offScreenImage != null
                    && bounds.width == imageSize.width
                    && bounds.height == imageSize.height
                    && isDataPainted
                    && xAxis.isPainted() && yAxis.isPainted());
  }

  /**
   * Replace the existing plot data set at the specified index with the given PlotData.
   * The user is responsible for making sure that the index is already present.
   * @param index the index of the PlotData set
   * @param data the PlotData
   */
  public void setDataSetAt(int index, PlotData data)
  {
    // Replacing a set may shrink the range, so all ranges are rebuilt from scratch rather than
    // extended.
    dataSets.put(index, data);
    recalculateRanges();
    isDataPainted = false;
  }

  /**
   * Construct a PlotData object from the specified parameters and put it
   * at the specified index of the plot.
   * @param x_data the data along the x-axis
   * @param y_data the data along the y-axis, corresponding to the x-axis data
   * @param data_color the color used to draw the plotted points
   */
  public void setDataSetAt(int index, double[] x_data, double[] y_data, Color data_color)
  {
    setDataSetAt(index, new PlotData(x_data, y_data, data_color));
  }
  
  /**
   * Replace the data at the specified index.
   * Construct a PlotData object from the specified parameters and add it to the plot.
   * The color of the plotted points will be used by the given PlotData.
   * @param x_data the data along the x-axis
   * @param y_data the data along the y-axis, corresponding to the x-axis data
   */
  public void setDataSetAt(int index, double[] x_data, double[] y_data)
  {
    setDataSetAt(index, new PlotData(x_data, y_data));
  }
  
  /**
   * Add a new PlotData to this plot.
   * @param data the PlotData to be added.
   */
  public void addDataSet(PlotData data)
  {
    // Adding can only widen the ranges, so the new set is merged in without a full recalculation.
    updateRanges(data);
    dataSets.add(data);
    isDataPainted = false;
  }

  /**
   * Construct a PlotData object from the specified parameters and add it to the plot.
   * @param x_data the data along the x-axis
   * @param y_data the data along the y-axis, corresponding to the x-axis data
   * @param data_color the color used to draw the plotted points
   */
  public void addDataSet(double[] x_data, double[] y_data, Color data_color)
  {
    addDataSet(new PlotData(x_data, y_data, data_color));
  }
  
  /**
   * Construct a PlotData object from the specified parameters and add it to the plot.
   * The color of the plotted points will be used by the given PlotData.
   * @param x_data the data along the x-axis
   * @param y_data the data along the y-axis, corresponding to the x-axis data
   */
  public void addDataSet(double[] x_data, double[] y_data)
  {
    PlotData newData = new PlotData(x_data, y_data);
    addDataSet(newData);
  }

  /**
   * Using all of the data present, recalculates the ranges for the X
   * and Y axis.  This is necessary, for example, when a PlotData set
   * is removed.
   */
  private void recalculateRanges()
  {
    xAxis.resetRange();
    yAxis.resetRange();
    PlotData data;
    for (ArrayIterator iter = dataSets.begin(); iter.hasMoreElements(); iter.advance())
    {
      data = (PlotData)iter.get();
      // Null slots are removed sets and contribute nothing to the range.
      if (data != null)
      {
        xAxis.updateRange(data.getXRange());
        yAxis.updateRange(data.getYRange());
      }
    }
  }

  /**
   * Calculate the bounding rectangle of the data, given the current state of the plot.
   * @param g the graphics for calculating text dimensions
   * @param bounds the dimensions of the frame.
   * @return the data bounding rectangle (does not consider data bounds)
   * @see Plot#adjustForInsets
   */
  public Rectangle calculateDataArea(Graphics g, Rectangle bounds)
  {
    int axis_width = yAxis.getWidth(g);
    // The x axis height is reserved below the data area.
    int axis_height = xAxis.getHeight(g); // height depends on labels

    return new Rectangle(bounds.x + axis_width, bounds.y, 
                         bounds.width - axis_width,
                         bounds.height - axis_height);
  }

  /**
   * Remove all data from the plot.
   */
  public void removeAllData()
  {
    // Ranges go back to infinite sentinels so the next data set defines them fresh.
    dataSets.clear();
    xAxis.resetRange();
    yAxis.resetRange();
    isDataPainted = false;
  }

  /**
   * Override default update method to make flicker free.
   * @param g the Graphics object to be used for drawing.
   */
  public void update(Graphics g)
  {
    // Skipping the default clear-then-paint avoids flicker, as paint redraws the whole area from
    // the buffer.
    paint(g);
  }

  /**
   * Return true if there is data present that should be drawn.
   * @return True if there are at least some data points present.
   */
  public boolean isDataPresent()
  {
    // very basic check only
    for (int i = 0; i < dataSets.size(); i++)
    {
      PlotData data = (PlotData)dataSets.at(i);
      if (null != data)
      {
        // Any non-null set counts, even one with no points.
        return true;
      }
    }
    return false;
  }

  /**
   * Get the color used by the Plot to draw the area of the plot
   * frame.  This area is bounded by the X- and Y-axis containing the
   * data points.
   * @return the frameBackgroundColor
   */
  public Color getFrameBackgroundColor()
  {
    return frameBackgroundColor;
  }

  /**
   * Set the color used by the Plot to draw the area of the plot
   * frame.  This area is bounded by the X- and Y-axis containing the
   * data points.
   * @param c the frame background color to set
   */
  public void setFrameBackgroundColor(Color c)
  {
    this.frameBackgroundColor = c;
  }

  /**
   * Return the background color, the color used to paint the area
   * where data is drawn.
   * @return the dataBackgroundColor
   */
  public Color getDataBackgroundColor()
  {
    return dataBackgroundColor;
  }

  /**
   * Set the data background color, the color used to paint the area
   * where data is drawn.
   * @param c the new data background color
   */
  public void setDataBackgroundColor(Color c)
  {
    this.dataBackgroundColor = c;
  }

  /**
   * Update the range axes based on the given PlotData set.
   */
  private void updateRanges(PlotData data)
  {
    xAxis.updateRange(data.getXRange());
    yAxis.updateRange(data.getYRange());
  }

  /**
   * Return the HorizontalAxis for the Plot
   */
  public HorizontalAxis getXAxis()
  {
    return xAxis;
  }

  /**
   * Take the current Rectangle bounds and adjust them
   * based on the current frame insets.
   * @param bounds the current Rectangle that should be adjusted based on the
   *               frame insets.
   */
  private Rectangle adjustForInsets(Rectangle bounds)
  {
    return new Rectangle(bounds.x + frameInsets.left,
                         bounds.y + frameInsets.top,
                         bounds.width - (frameInsets.left + frameInsets.right),
                         bounds.height - (frameInsets.top + frameInsets.bottom));
  }

  /**
   * Given x- and y-coordinates (data values), return a pair of screen
   * coordinates that correspond to the current values. Only useful if
   * the image has been drawn before, otherwise data bounds are invalid.
   * @param x x value of coordinate
   * @param y y value of coordinate
   * @return an integer array consisting of (in order) the x and y screen
   *         coordinates corresponding to the input data values
   */
  public int[] dataToScreenCoords(double x, double y)
  {
    int[] vals = new int[2];
    // Uses dataBounds from the last paint, so results are meaningless before the first draw.
    vals[0] = xAxis.dataToScreenCoord(x, dataBounds);
    vals[1] = yAxis.dataToScreenCoord(y, dataBounds);
    return vals;
  }

  /**
   * Creates a new Plot with no data.
   */
  public Plot()
  {
    super();
    dataSets = new Array();
    this.invalidate();
    this.validate();
  }

  /**
   * Creates a new Plot with the given number data sets.
   * @param numSets the number of data sets that will be added to this Plot.
   */
  public Plot(int numSets)
  {
    super();
    dataSets = new Array(numSets);
    this.invalidate();
    this.validate();
  }

  /**
   * Get the color used by the Plot to draw the color of the 
   * lines of the plot frame.  This excludes the area of the
   * frame that is drawn using the frameBackgroundColor.
   * @see Plot#getFrameBackgroundColor
   * @return the frameColor
   */
  public Color getFrameColor()
  {
    return frameColor;
  }

  /**
   * Set the color used by the Plot to draw the color of the 
   * lines of the plot frame.  This excludes the area of the
   * frame that is drawn using the frameBackgroundColor.
   * @see Plot#setFrameBackgroundColor
   * @param c the Color to use when drawing the frame border.
   */
  public void setFrameColor(Color c)
  {
    this.frameColor = c;
  }

  /**
   * Paint the data for this Plot using the given Graphics class.
   * @param g The Graphics object to use for drawing the data.
   */
  public void paint(Graphics g)
  {
    Rectangle bounds = new Rectangle(getSize());
    Graphics off_g;

    if (!isGraphicsUpToDate(bounds))
    {
      // A new offscreen image is created on every redraw, even when only the data changed.
      off_g = setupGraphics(bounds);

      paintBackground(bounds, off_g);

      if (isDataPresent())
      {
        Rectangle current_bounds = adjustForInsets(bounds);
        // Axes are laid out before the data so data coordinates map into the final dataBounds.
        dataBounds = frameDataArea(current_bounds, off_g);
        paintAxes(current_bounds, dataBounds, off_g);
        paintData(dataBounds, off_g);
      }
      else
      {
        // Zero bounds mean coordinate conversions have no valid area when there is no data.
        dataBounds = new Rectangle(0, 0, 0, 0);
      }
    }

    // The buffer is always copied, whether or not it was just redrawn.
    g.drawImage(offScreenImage, bounds.x, bounds.y, this);
  }

  /**
   * Clear the background. Doesn't consider screen image.
   * @see Plot#paint
   */
  protected void paintBackground(Rectangle bounds, Graphics g)
  {
    Color c = g.getColor();
    g.setColor(frameBackgroundColor);
    g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
    g.setColor(c);
  }

  /**
   * Given x and y screen coordinates, return the corresponding data coordinates.
   * @param x x screen coordinate
   * @param y y screen coordinate
   * @return an array of double where data values are arranged as follows:
   *         [x,y]
   */
  public double[] screenToDataCoords(int x, int y)
  {
    double[] vals = new double[2];
    vals[0] = xAxis.screenToDataCoord(x, dataBounds);
    vals[1] = yAxis.screenToDataCoord(y, dataBounds);
    return vals;
  }

  /**
   * Remove the PlotData set at the specified index.
   * @param index the integer index of the data set to be removed.
   */
  public void removeDataSetAt(int index)
  {
    // The slot is kept as null, so indices of later sets do not shift.
    setDataSetAt(index, null);
  }

  /**
   * Draw the frame and the background of the data.
   * @param bounds The calculated data bounds (including the axes).
   * @return Rectangle representing the area to which data should be drawn.
   */
  private Rectangle frameDataArea(Rectangle bounds, Graphics g)
  {
    // Computes both axes' tick labels before their sizes feed into the data area.
    yAxis.getWidth(g);
    xAxis.getHeight(g); // height depends on labels
    Rectangle data_area = calculateDataArea(g, bounds);
    // Frame the background

    Color temp = g.getColor();
    g.setColor(dataBackgroundColor);
    g.fillRect(data_area.x, data_area.y, data_area.width, data_area.height);
    g.setColor(frameColor);
    // Only the right and top edges are drawn here; the axes supply the left and bottom lines.
    g.drawLine(data_area.x + data_area.width, data_area.y, 
               data_area.x + data_area.width, data_area.y + data_area.height);
    g.drawLine(data_area.x, data_area.y, data_area.x + data_area.width, data_area.y);
    g.setColor(temp);

    return data_area;
  }

  /**
   * Paint the data using the given graphics.
   * @param bounds Rectangle representing the area to be used to draw data.
   * @param g the Graphics to use for drawing
   */
  private void paintData(Rectangle bounds, Graphics g)
  {
    for (ArrayIterator iter = dataSets.begin(); iter.hasMoreElements(); iter.advance())
    {
      PlotData data = (PlotData)iter.get();
      if (null != data)
      {
        data.paint(g, this);
      }
    }
  }

  /**
   * Create a new offscreen image based on the given bounds. The imageSize is reset.
   */
  protected Graphics setupGraphics(Rectangle bounds)
  {
    // createImage returns null if the component is not displayable, and getGraphics would then
    // fail.
    offScreenImage = createImage(bounds.width, bounds.height);
    imageSize = new Dimension(bounds.width, bounds.height);
    return offScreenImage.getGraphics();
  }
  
}
