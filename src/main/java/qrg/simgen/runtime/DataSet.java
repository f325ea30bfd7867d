package qrg.simgen.runtime;

import com.objectspace.jgl.ForwardIterator;
import com.objectspace.jgl.SList;

public abstract class DataSet
{
  protected SList emptyIntervals = new SList();

  private boolean isSequenceBroken = false;

  /**
   * Opens an interval from the last x to infinity; addPoint closes it at the next x. Repeated
   * calls before a new point add nothing.
   */
  public void breakSequence()
{
  if ((isSequenceBroken == false) && getNumPoints() > 0)
    {
      double[] interval = new double[2];
      // Does nothing on an empty data set, so no interval has an undefined start.
      interval[0] = getNthXPoint(getNumPoints()-1);
      interval[1] = Double.POSITIVE_INFINITY;
      emptyIntervals.add(interval);
      isSequenceBroken = true;
    }
}

  public final void addPoint(double x, double y)
  {
    internalAddPoint(x, y);
    // The interval's end is the x of the first point added after the break.
    if(isSequenceBroken)
      closeEmptyInterval(x);
  }

  /**
   * This function returns the y-value of the function represented by
   * this data set point given the x-value.  If this x-value is
   * not represented in the data set, then it returns the y-value
   * obtained by numerically interpolating the data that is there.
   *
   * @param x
   *    The x-value whose corresponding y-value is requested
   *
   * @return 
   *     `null' if `x' is outside the data or in an empty interval,
   *     otherwise an array consisting of `x' and the corresponding
   *     y-value.
   *
   **/
  public double[] getPointAt(double x, double fuzz)
  {
    double[] result = new double[2];
    
    result[0] = x;

    // Index 0 means x matches the first point within fuzz, so its y is used directly.
    int index = getNextLargestPointPosition(x, fuzz);

    // Outside the data or inside an empty interval
    if (index == -1)
      return null;

    // No interpolation necessary
    if (index == 0)
      {
	result[1] = getNthYPoint(0);
	return result;
      }
    
    double[] p1 = getNthPoint(index - 1);
    double[] p2 = getNthPoint(index);
    
    // Interpolates between the point just below x and the first point at or above it.
    result[1] =
      SimMath.interpolateData(
			      x,
			      p1[0], p2[0],
			      p1[1], p2[1]);
    
    return result;
    
  }

  protected abstract void internalClear();
  
  public abstract double[] getXValues();


  public double[] getClosestDataPointTo(double x, double fuzz)
  {
    int index = getNextLargestPointPosition(x, fuzz);
    
    // Outside the data or inside an empty interval
    if (index == -1)
      return null;
    
    if (index == 0)
      {
	double[] result = new double[2];
	result[0] = x;
	result[1] = getNthYPoint(index);
	return  result;
      }
    
    double[] p1 = getNthPoint(index - 1);
    double[] p2 = getNthPoint(index);
    
    // On a tie the later point is returned.
    if (Math.abs(x - p1[0]) < Math.abs(x - p2[0]))
      return p1;
    else
      return p2;
    
  }
  


  public abstract double[] getNthPoint(int position);

  public abstract double getNthXPoint(int n);

  public abstract double[] getYValues();

  public abstract int getNumPoints();

  private int getNextLargestPointPosition(double x, double fuzz)
  {
    // Anything outside the first and last x, allowing for fuzz, or inside a break, gives -1, as
    // does an empty data set.
    if ((getNumPoints() == 0) || (isInEmptyInterval(x))
	|| SimMath.lessThan(x, getNthXPoint(0), fuzz)
	|| SimMath.greaterThan(x, getNthXPoint(getNumPoints() - 1), fuzz))
      return -1;
    
    for(int i = 0; i < getNumPoints(); i++)
      {
	if(SimMath.lessThanEqual(x, getNthXPoint(i), fuzz))
	  return i;
      }
    
    return -1;
  }
  
  public void clear()
  {
    isSequenceBroken = false;
    emptyIntervals.clear();
    internalClear();
  }

  public abstract double getNthYPoint(int n);

  protected abstract void internalAddPoint(double x, double y);

  private void closeEmptyInterval(double x)
  {
    isSequenceBroken = false;
    double[] interval = (double[])emptyIntervals.back();

    if (interval != null)
      interval[1] = x;

  }


  /**
   * Returns `true' if and only if there is an interval 
   * `(a, b)' which is in this DataSet such that (a < x < b)
   * holds.
   * 
   * @param x
   *   the value to be tested whether it lies in an
   *   empty interval or not
   *
   * @returns
   *   `true' if `x' lies in an empty interval
   *
   **/
  public boolean isInEmptyInterval(double x)
  {
    ForwardIterator empties = emptyIntervals.start();
    while (empties.hasMoreElements())
      {
	double[] interval = (double[])empties.nextElement();
	// Assumes intervals are in ascending order, so the scan stops at the first interval starting
	// above x.
	if (x < interval[0])
	  {
	    return false;
	  }
	else if ((x > interval[0]) && (x < interval[1]))
	  {
	    return true;
	  }
      }
    return false;
  }
}
