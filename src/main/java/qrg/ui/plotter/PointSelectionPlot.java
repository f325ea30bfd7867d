/*
 * Draws a plot where the user can pick data positions with the mouse and see the chosen one
 * marked. The constructors register the plot as its own mouse listener. Mouse presses, releases
 * and clicks inside the data area are turned into data coordinates and sent to every registered
 * listener. When auto-select is on, the same coordinates become the selected point. Painting draws
 * the parent plot first, then the marker and a hint text, so both appear on top.
 */
package qrg.ui.plotter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * <code>PointSelectionPlot</code> extends <code>Plot</code> and
 * adds the capability for the user to select points on the
 * graph, which results in a gui marker being placed on the
 * graph.
 *
 * <p>If auto-selection is selected, users may click once
 * anywhere on the plot, which automatically selects the point
 * that was clicked on.  Users should
 * manually call the <code>selectPoint()</code> routine when
 * auto-selection is not enabled.</p>
 *
 */
public class PointSelectionPlot extends Plot
  implements MouseListener{
  /**
   * Holds the caller's array itself, not a copy; null means nothing is marked. Index 0 is x and
   * index 1 is y in data units.
   */
  protected double selectedPoint[];
  protected Color  selectedColor = Color.red;
  protected int    markerDiameter = 5;
  protected boolean autoSelect = false;
  protected Vector listeners = new Vector();

  public PointSelectionPlot(){
    addMouseListener(this);
    invalidate();
    validate();
  }

  public void addDataPointSelectionListener(DataPointSelectionListener l){
    listeners.addElement(l);
  }

  public void fireEvent(DataPointSelectionEvent e){
    // Iterates over a clone, so a listener that adds or removes listeners during dispatch does not
    // disturb this loop.
    Vector list = (Vector) listeners.clone();
    for(int i = 0; i < list.size(); i++){
      DataPointSelectionListener listener =
        ((DataPointSelectionListener) list.elementAt(i));
      listener.pointSelected(e);
    }
  }

  /**
   * AWT delivers pressed, released and clicked for one click, so a single click inside the data
   * area can notify listeners up to three times.
   */
  public void mouseClicked(MouseEvent e){
    if(dataBounds.contains(e.getX(), e.getY())){
      double[] point = screenToDataCoords(e.getX(), e.getY());
      fireEvent(new DataPointSelectionEvent(this, e, point[0], point[1]));
      if(autoSelect)
        selectPoint(point);
    }
  }

  public void mousePressed(MouseEvent e){
    if(dataBounds.contains(e.getX(), e.getY())){
      double[] point = screenToDataCoords(e.getX(), e.getY());
      fireEvent(new DataPointSelectionEvent(this, e, point[0], point[1]));
      if(autoSelect)
        selectPoint(point);
    }
  }

  public void mouseReleased(MouseEvent e){
    if(dataBounds.contains(e.getX(), e.getY())){
      double[] point = screenToDataCoords(e.getX(), e.getY());
      fireEvent(new DataPointSelectionEvent(this, e, point[0], point[1]));
      if(autoSelect)
        selectPoint(point);
    }
  }

  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}

  public PointSelectionPlot(Color selected_color){
    selectedColor = selected_color;
    addMouseListener(this);
    invalidate();
    validate();
  }

  public PointSelectionPlot(int num_sets){
    super(num_sets);
    addMouseListener(this);
    invalidate();
    validate();
  }

  public PointSelectionPlot(int num_sets, Color selected_color){
    super(num_sets);
    addMouseListener(this);
    selectedColor = selected_color;
    invalidate();
    validate();
  }

  /**
   * The color replaces the plot's selected color, so later calls to the one-argument overload
   * reuse it.
   */
  public void selectPoint(double [] point, Color c){
    selectedPoint = point;
    selectedColor = c;
    repaint();
  }

  public void selectPoint(double [] point){
    selectPoint(point, selectedColor);
    repaint();
  }

  /**
   * Clears the marker on the next repaint; listeners are not notified.
   */
  public void unselectPoint(){
    selectedPoint = null;
    repaint();
  }

  public void paint(Graphics g){
    super.paint(g);
    if(selectedPoint != null){
      Color color = g.getColor();
      // Converts back to screen space at paint time, so the marker follows the data if the axes
      // rescale.
      int []point = dataToScreenCoords(selectedPoint[0], selectedPoint[1]);
      g.setColor(selectedColor);
      paintMarker(g, point[0], point[1]);
      // Restores the caller's color so later drawing on this Graphics is unaffected.
      g.setColor(color);
    }
    // The hint text sits 30 pixels right of and below the data area's top-left corner, measured
    // from the current size.
    Rectangle databounds = calculateDataArea(g, new Rectangle(getSize()));
    g.drawString("Right-click on graph for questions.", databounds.x+30, databounds.y+30);
  }

  protected void paintMarker(Graphics g, int x, int y){
    // Two crossing 6×2 rectangles draw a plus sign centred on (x, y), whatever markerDiameter
    // holds.
    g.fillRect(x - 1, y - 3, 2, 6);
    g.fillRect(x - 3, y - 1, 6, 2);
  }

  public int getMarkerDiameter(){
    return markerDiameter;
  }

  public void setMarkerDiameter(int diameter){
    markerDiameter = diameter;
  }

  public void setAutoSelect(boolean value){
    autoSelect = value;
  }

  public void removeDataPointSelectionListener(DataPointSelectionListener l){
    listeners.removeElement(l);
  }

  public double[] getSelectedPoint(){
    return selectedPoint;
  }

  public boolean isAutoSelect(){
    return autoSelect;
  }
}
