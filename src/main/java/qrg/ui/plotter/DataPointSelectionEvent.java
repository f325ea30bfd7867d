/*
 * Packages a selected point's x and y data values with a mouse event, for listeners notified of
 * point selection.
 */
package qrg.ui.plotter;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class DataPointSelectionEvent extends EventObject
{

  public MouseEvent getMouseEvent()
  {
    return mouseEvent;
  }

  protected double[] point;
  protected MouseEvent mouseEvent;
  
  public double[] getPoint()
  {
    return point;
  }
  

  public DataPointSelectionEvent(Object target, MouseEvent mouseEvent, double x, double y)
  {
    super(target);
    this.mouseEvent = mouseEvent;
    // Index 0 holds x and index 1 holds y.
    point = new double[2];
    point[0] = x;
    point[1] = y;
  }

}
