/*
 * Plots one numeric quantity from up to maxNumSets simulation histories in a PointSelectionPlot,
 * one color per slot, with labels underneath for the selected point's time and value. histories
 * and colors remember each slot, so setParameter can redraw every slot for a newly chosen
 * quantity. Selecting a point fills the labels from its two coordinates, while selectDefaultPoint
 * unselects it and blanks the value.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

import qrg.simgen.runtime.DataSet;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.plotter.Axis;
import qrg.ui.plotter.PlotData;
import qrg.ui.plotter.PointSelectionPlot;
import qrg.util.Formatter;

public class ChartPanel extends Panel {
  
  protected PointSelectionPlot plot;

  protected int maxNumSets;
  protected Color[] colors;
  protected History[] histories;
  
  protected Axis xAxis, yAxis;

  protected Panel labelPanel;
  protected Label timeLabel, unitsLabel, valueLabel;

  /**
   * Passed as the * width argument for every time and value label.
   */
  protected static final int numSigFigs = 5;
  protected static final
    Font axisTitleFont = new Font("Serif", Font.PLAIN, 12);
  
  protected static final
    Font axisLabelFont = new Font("SansSerif", Font.PLAIN, 10);
  
  protected static final
    Font legendFont = new Font("Dialog", Font.PLAIN, 10);

  protected static final Color yAxisFontColor = Color.blue;
  
  protected void makeXAxis() {
    xAxis = plot.getXAxis();
    xAxis.setTitleFont(axisTitleFont);
    xAxis.setLabelFont(axisLabelFont);
    xAxis.setNumMajorTicks(3);
    xAxis.setForceEndLabels(false);
  }

  protected void setUnits(String units) {
    unitsLabel.setText("(in " + units + ")");
    unitsLabel.invalidate();
    unitsLabel.validate();
  }

  /**
   * The value is scaled to the y axis exponent so the label matches the axis ticks: for 12345 with
   * exponent 3 the mantissa is 12.345, and "e3" is appended after it. With exponent 0 the value is
   * printed unscaled.
   */
  protected void setValue(double value) {
    int exp = getPlot().getYAxis().getExponent();
    if (exp == 0) {
      java.util.Vector valueVector = new java.util.Vector();
      valueVector.addElement(new Integer(numSigFigs));
      valueVector.addElement(new Double(value));
      valueLabel.setText(Formatter.sprintf("Value: %*.4g", valueVector));
    } else {
      double y = value * Math.pow(10, -1 * exp);
      java.util.Vector valueVector = new java.util.Vector();
      valueVector.addElement(new Integer(numSigFigs));
      valueVector.addElement(new Double(y));
      valueVector.addElement(new Integer(exp));
      valueLabel.setText(Formatter.sprintf("Value: %*.4ge%d", valueVector));
    }
    valueLabel.invalidate();
    valueLabel.validate();
    plot.invalidate();
    plot.validate();
    invalidate();
    validate();
    plot.repaint();
  }
  
  /**
   * Order matters: the label panel and plot must exist before addItems lays them out, and makePlot
   * sets xAxis and yAxis, which setParameter later needs.
   */
  public ChartPanel(int max_num_sets) {
    maxNumSets = max_num_sets;
    colors = new Color[maxNumSets];
    histories = new History[maxNumSets];
    makeLabelPanel();
    makePlot();
    addItems();
    repaint();
    plot.invalidate();
    plot.validate();
  }

  protected void setTime(double time) {
    java.util.Vector timeVector = new java.util.Vector();
    timeVector.addElement(new Integer(numSigFigs));
    timeVector.addElement(new Double(time));
    timeLabel.setText(Formatter.sprintf("Time: %*.4g", timeVector));
    timeLabel.invalidate();
    timeLabel.validate();
  }

  protected void makeYAxis() {
    yAxis = plot.getYAxis();
    yAxis.setTitleFont(axisTitleFont);
    yAxis.setLabelFont(axisLabelFont);
    yAxis.setNumMajorTicks(3);
    yAxis.setTitleColor(yAxisFontColor);
    yAxis.setForceEndLabels(true);
  }

  public PointSelectionPlot getPlot() {
    return plot;
  }

  /**
   * point[0] is shown as the time and point[1] as the value.
   */
  public void selectPoint(double[] point, Color c) {
    setTime(point[0]);
    setValue(point[1]);
    plot.selectPoint(point, c);
    plot.invalidate();
    plot.validate();
    labelPanel.invalidate();
    labelPanel.validate();
  }

  /**
   * Only the value label is cleared; time and units keep their last text.
   */
  public void selectDefaultPoint() {
    valueLabel.setText("");
    plot.unselectPoint();
    valueLabel.invalidate();
    valueLabel.validate();
    unitsLabel.invalidate();
    unitsLabel.validate();
    timeLabel.invalidate();
    timeLabel.validate();
    labelPanel.invalidate();
    labelPanel.validate();
  }
  
  protected void makeLabelPanel() {
    labelPanel = new Panel();
    labelPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    timeLabel = new Label();
    labelPanel.add(timeLabel);
    unitsLabel = new Label();
    labelPanel.add(unitsLabel);
    valueLabel = new Label();
    labelPanel.add(valueLabel);
  }
  
  protected void makePlot() {
    plot = new PointSelectionPlot(maxNumSets);
    plot.setDataBackgroundColor(Color.white);
    plot.setFrameInsets(new Insets(10, 10, 15, 10));
    makeXAxis();
    makeYAxis();
    plot.repaint();
  }

  /**
   * An empty units string becomes a null axis title. Each slot is rebuilt from its stored history
   * and color, so slots with a null history are removed again.
   */
  public void setParameter(SimgenNumberStrex strex) {
    String units = strex.getUnits();
    if(units.equals("")) {
      units = null;
    } 
    yAxis.setTitle(units);
    for(int i = 0; i < maxNumSets; i++) 
      setDataAt(i, strex, histories[i], colors[i]);
  }

  /**
   * index must lie in 0 to maxNumSets-1 or the arrays throw. A null history clears the slot.
   * Otherwise the history's data set for strex is wrapped, with the simulation's base-major
   * conversion passed beside the x values and 1.0 beside the y values.
   */
  public void setDataAt(int index, SimgenNumberStrex strex, History history, Color color) {
    histories[index] = history;
    colors[index] = color;
    if (history == null) {
      plot.removeDataSetAt(index);
    } else {
      DataSet data_set = history.getDataFor(strex);
      double unit_conversion = history.getSim().getBaseMajorConversion();
      PlotData plot_data =
        new PlotData(
          data_set.getNumPoints(),
          data_set.getXValues(),
          unit_conversion,
          data_set.getYValues(),
          1.0,
          color);
      plot.setDataSetAt(index, plot_data);
    }
  }
  
  public double[] getSelectedPoint() {
    return plot.getSelectedPoint();
  }
  
  /**
   * The labels sit below the plot, which takes the remaining space in the center.
   */
  protected void addItems() {
    setLayout(new BorderLayout());
    add(labelPanel, "South");
    add(plot, "Center");
    invalidate();
    validate();
  }
}
