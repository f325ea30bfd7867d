/*
 * Lays out and paints a vertical axis beside a plot's data area. The axis line sits on the right
 * edge of its bounds. The rotated title and the exponent label are drawn to its left, with tick
 * labels and ticks along the line. Label values are scaled by ten to the exponent before mapping
 * to pixels. Data maps linearly from effectiveMax at the top to effectiveMin at the bottom.
 * getWidth runs calculateTickMarks, which fills the label lists that painting walks.
 */
package qrg.ui.plotter;

import com.objectspace.jgl.SListIterator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class VerticalAxis extends Axis{
  
  
  private void paintTicks(Graphics g, Rectangle bounds){
    SListIterator values  = labelValues.begin();
    int x = bounds.x + bounds.width;
    // Reads the first two label values, so painting needs at least two labels. Their gap sets the
    // spacing of the minor ticks.
    double first = ((Double) labelValues.at(0)).doubleValue();
    double second = ((Double) labelValues.at(1)).doubleValue();
    double last_value  = ((Double) labelValues.back()).doubleValue();
    // For example, labels 0, 10, 20 with 4 minor ticks give a step of 10/5 = 2, so minor ticks
    // fall at 2, 4, 6 and 8 above each label.
    double minor_step = (second - first)/(numMinorTicks+1);
    double val;
    int major_y, minor_y, i;
    
    Color temp = g.getColor();
    g.setColor(color);
    
    while(values.hasMoreElements()){
      val = ((Double) values.get()).doubleValue();
      major_y = labelValueToScreen(val, bounds);
      paintTick(g, x, major_y, majorTickSize);
      
      // No minor ticks are drawn above the last label, since they would extend past the axis
      // range.
      if(val != last_value){
        // Draw the minor ticks only if they are present:
        if(numMinorTicks > 0){
          for(i=1; i <= numMinorTicks; i++){
            minor_y = labelValueToScreen(val + i*minor_step, bounds);
            paintTick(g, x, minor_y, minorTickSize);
          }
        }
      }
      values.advance();
    }
    g.setColor(temp);
  }
  protected void paintAxis(Rectangle bounds, Graphics g){
    int exponent_height = exponentLabel.getRHeight(g);
    int title_width     = titleLabel.getRWidth(g);
    // The title goes 0.6 of its width right of the left edge and is centred vertically, with a
    // shift of half the exponent height.
    int x = bounds.x + (int) (0.6 * (double) title_width);
    int y = bounds.y +((bounds.height+exponent_height)/2);
    
    titleLabel.setBackground(plot.getFrameBackgroundColor());
    titleLabel.draw(plot, g, x, y);
    
    x = bounds.x;
    y = bounds.y + (exponent_height / 2);
    
    exponentLabel.draw(g, x, y, RTextLine.LEFT);
    
    x = bounds.x + bounds.width;
    y = bounds.y;
    Color temp = g.getColor();
    g.setColor(color);
    g.drawLine(x, y, x, y + bounds.height);
    g.setColor(temp);
    
    paintLabels(bounds, g);
    
    paintTicks(g, bounds);
    setIsPainted(true);
  }
  
  private void paintLabel(Graphics g, Rectangle bounds, int x,
  String label, Double value){
    int y = labelValueToScreen(value.doubleValue(), bounds);
    tickLabel.setText(label);
    // Moving the baseline down half the text height centres the label on its tick. The label is
    // right-aligned 2 pixels left of the axis line.
    int text_pos_y = y + (tickLabel.getRHeight(g)/2);
    tickLabel.draw(g, x-2, text_pos_y, RTextLine.RIGHT);
  }
  public String toString(){
    return("<VerticalAxis: " + effectiveMin+" - "+ effectiveMax + " [" +exponent + "]\n\t" + 
    labelValues + "\n>");
  }
  public VerticalAxis(Plot plot){
    super(plot);
    titleLabel.setRotation(90, plot);
  }
  protected int labelValueToScreen(double value, Rectangle bounds){
    // For example, label 2.5 with exponent 3 maps data value 2500.
    return dataToScreenCoord(value * Math.pow(10.0,
    (double) exponent), bounds);
  }
  private void paintLabels(Rectangle bounds, Graphics g){
    SListIterator strings = labelStrings.begin();
    SListIterator values  = labelValues.begin();
    int x_pos = bounds.x + bounds.width;
    
    // Steps both lists together, so labelStrings and labelValues must have the same length and
    // order.
    while(strings.hasMoreElements()){
      paintLabel(g, bounds, x_pos,
      (String) strings.get(),
      (Double) values.get());
      strings.advance();
      values.advance();
    }
  }
  protected double screenToDataCoord(int value, Rectangle bounds){
    // Inverse of dataToScreenCoord: with y = 10, height 100, min 0 and max 50, pixel 90 gives
    // 50·(110−90)/100 = 10.
    return (effectiveMin +
    ((effectiveMax-effectiveMin) *
    (bounds.y + bounds.height - value)) /
    (bounds.height));
  }
  private void paintTick(Graphics g, int x, int y, int size){
    Color temp = g.getColor();
    g.setColor(color);
    g.drawLine(x, y, x+size, y);
    g.setColor(temp);
  }
  protected int getWidth(Graphics g){
    calculateTickMarks();
    // A zero range would divide by zero in dataToScreenCoord, so the axis takes no width.
    if(effectiveMin == effectiveMax)
      return(0); // Nothing to do...
    
    int max_label_width = getMaxLabelWidth(g), exponent_width = 0;
    int title_width  = 0;
    if(!exponentLabel.isNull())
      exponent_width = exponentLabel.getRWidth(g) + exponentLabel.charWidth(g, ' ');
    if(!titleLabel.isNull())
      title_width  = titleLabel.getRWidth(g) + titleLabel.charWidth(g, ' ');
    // Width is the widest label plus the wider of title and exponent, each padded by one space
    // character.
    return(Math.max(title_width, exponent_width) + max_label_width);
  }
  protected int dataToScreenCoord(double value, Rectangle bounds){
    // Top edge is effectiveMax: with y = 10, height 100 and range 0 to 50, value 10 gives 10 +
    // 100·40/50 = 90.
    return((int) (bounds.y + (double)bounds.height*(effectiveMax-value)/(effectiveMax-effectiveMin)));
  }
}
