/*
 * Double-buffered panel of labelled text rows: addValue appends rows in order, setString and
 * setValue rewrite a row by index, and painting draws rows 0 to counter-1 on a black background.
 */
package qrg.simgen.sims.Power;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import qrg.ui.controls.DoubleBufferedCanvas;

public class InfoBox extends DoubleBufferedCanvas {
  double[] values;
  String[] strings;
  boolean[] showNumberP;
  /**
   * Rows at or beyond counter are never drawn, even if setString has filled them; an index past
   * the array size throws.
   */
  int counter;

  public void doubleBufferedPaint(Graphics g) {
    g.setColor(Color.black);
    g.fillRect(0, 0, getSize().width, getSize().height);
    g.setColor(Color.white);
    for (int i=0; i<counter; i++) {
      // Row i sits at y = 20 + 20i, so in a five-row box row 4 lands at y = 100.
      if (showNumberP[i])
	g.drawString(strings[i] + " " + values[i], 0, 20 + i*20);
      else g.drawString(strings[i], 0, 20 + i*20);
    }
  }

  public void setValue(double value, int place) {
    values[place] = value;
  }

  public InfoBox(int numvalues) {
    values = new double[numvalues];
    strings = new String[numvalues];
    showNumberP = new boolean[numvalues];
    counter = 0;
    setFont(new Font("Monospaced", Font.PLAIN, 12));
  }

  public void setString(String mystring, int place) {
    strings[place] = mystring;
  }

  public void addValue(String mystring, double value, boolean showNumber) {
    values[counter] = value;
    strings[counter] = mystring;
    showNumberP[counter] = showNumber;
    counter++;
  }
}
