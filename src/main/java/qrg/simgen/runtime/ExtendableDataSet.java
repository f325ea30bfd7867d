/*
 * Stores x/y points in parallel arrays that grow by a fixed step when full, keeping every point
 * added since the last clear in insertion order.
 */
package qrg.simgen.runtime;

public class ExtendableDataSet extends DataSet
{
  private double[] xValues;
  private double[] yValues;

  private int fillPointer;
  private int maxLength;
  private int initialSize;
  private int growSize;

  public ExtendableDataSet(int initial_size)
  {
    // The default step is a tenth of the initial size, truncated, plus one; e.g. 50 gives 6.
    this(initial_size, (int)(0.1 * initial_size) + 1);
  }

  public ExtendableDataSet(
			   int initial_size,
			   int grow_size)
  {
    xValues = new double[initial_size];
    yValues = new double[initial_size];
    initialSize = initial_size;
    maxLength = initial_size;
    growSize = grow_size;
    fillPointer = 0;
  }

  public void internalClear()
  {
    maxLength = initialSize;
    fillPointer = 0;
    xValues = new double[initialSize];
    yValues = new double[initialSize];
  }
  
  /**
   * Returns the backing array itself, whose length can exceed getNumPoints; slots past that count
   * are unused.
   */
  public double[] getXValues()
  {
    return xValues;
  } 

  private void extendDataArrays()
  {
    double[] x_temp = xValues;
    double[] y_temp = yValues;
    
    // Growth is linear: each extension adds growSize slots and copies all existing values.
    maxLength = maxLength + growSize;
    
    xValues = new double[maxLength];
    yValues = new double[maxLength];
    
    System.arraycopy(x_temp, 0, xValues, 0, x_temp.length);
    System.arraycopy(y_temp, 0, yValues, 0, y_temp.length);
    
  } 

  public double[] getNthPoint(int n)
  {
    double[] result = new double[2];
    result[0] = xValues[n];
    result[1] = yValues[n];
    return result;
  }

  public double getNthXPoint(int n)
  {
    return xValues[n];
  }

  public double[] getYValues()
  {
    return yValues;
  }

  public int getNumPoints()
  {
    return fillPointer;
  }

  public double getNthYPoint(int n)
  {
    return yValues[n];
  }

  protected void internalAddPoint(double x, double y)
  {
    // fillPointer is both the point count and the next free slot.
    if (fillPointer >= maxLength)
      extendDataArrays();
    
    xValues[fillPointer] = x;
    yValues[fillPointer] = y;
    fillPointer++;
  }

}
