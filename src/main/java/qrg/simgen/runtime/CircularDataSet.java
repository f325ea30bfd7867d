/*
 * Stores x/y points in two fixed-size ring arrays and drops the oldest point once full.
 * startPosition marks the oldest point and endPosition the next free slot, so a caller's index n
 * maps to (startPosition + n) % maxLength. getXValues and getYValues unroll the ring into
 * insertion order when it has wrapped.
 */
package qrg.simgen.runtime;

public class CircularDataSet extends DataSet 
{
  private int startPosition;
  private int endPosition;
  private int maxLength;

  private double[] xValues;
  private double[] yValues;

  /**
   * The ring holds at most initial_size - 1 points, because equal start and end positions mean
   * empty.
   */
  public CircularDataSet(int initial_size)
  {
    xValues = new double[initial_size];
    yValues = new double[initial_size];
    startPosition = 0;
    endPosition = 0;
    maxLength = initial_size;
  }

  protected void internalClear()
  {
    xValues = new double[maxLength];
    yValues = new double[maxLength];
    startPosition = 0;
    endPosition = 0;
  }

  public double[] getXValues()
  {
    if (startPosition == 0)
      return xValues;
    else
      {
	int size = getNumPoints();
	double[] result = new double[size];
	// Example with maxLength 3, start 1 and end 0: slots 1 and 2 are copied, then zero slots from
	// the front.
	System.arraycopy(xValues, startPosition, result, 0, maxLength - startPosition);
	System.arraycopy(xValues, 0, result, maxLength - startPosition, endPosition);
	return result;
      }
  }

  public double[] getNthPoint(int position)
  {
    position = (startPosition + position) % maxLength;

    double[] result = {xValues[position], yValues[position] };
    return result;
  }

  public double getNthXPoint(int n)
  {
    return xValues[(startPosition + n) % maxLength];
  }

  private void trimEmptyIntervals()
  {
    while (!emptyIntervals.isEmpty())
      {
	double[] interval = (double[]) emptyIntervals.front();
	if (interval[1] <= xValues[startPosition])
	  emptyIntervals.popFront();
	else
	  break;
      }
  }

  public int getNumPoints()
  {
    // A negative difference means the data wraps; e.g. start 2, end 1 and maxLength 4 give -1 + 4
    // = 3 points.
    int diff = endPosition - startPosition;
    if (diff < 0)
      return diff + maxLength;
    else
      return diff;
  }

  public double[] getYValues()
  {
    if (startPosition == 0)
      return yValues;
    else
      {
	int size = getNumPoints();
	double[] result = new double[size];
	System.arraycopy(yValues, startPosition, result, 0, maxLength - startPosition);
	System.arraycopy(yValues, 0, result, maxLength - startPosition, endPosition);
	return result;
      }
  }

  private int nextPosition(int position)
  {
    return (position + 1) % maxLength;
  }

  private int previousPosition(int position)
  {
    return (position - 1) % maxLength;
  }

  public double getNthYPoint(int n)
  {
    return yValues[(startPosition + n) % maxLength];
  }

  protected void internalAddPoint(double x, double y)
  {
    xValues[endPosition] = x;
    yValues[endPosition] = y;
    endPosition = nextPosition(endPosition);

    // When the end catches up with the start the buffer is full, so the oldest point is dropped;
    // with maxLength 3, a third add moves start from 0 to 1 and leaves 2 points.
    if (endPosition == startPosition)
      startPosition = nextPosition(startPosition);
  }
}
