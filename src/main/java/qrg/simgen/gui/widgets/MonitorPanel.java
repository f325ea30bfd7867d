/*
 * Lets the user choose which of the simulator's monitorable parameters the History monitors. The
 * constructor adds the Monitor! and Reset buttons, then one checkbox per parameter, ticked
 * according to the History's current monitoring. Monitor! pushes every checkbox state to the
 * History. Reset restores the History's default monitoring and re-reads the checkboxes.
 */
package qrg.simgen.gui.widgets;

import com.objectspace.jgl.SList;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;

public class MonitorPanel extends Panel implements ActionListener {

  //-------------------------------------------------------------------
  // Instance variables
  //-------------------------------------------------------------------

  protected History history;

  /**
   * Parameter list whose positions match parameterState; both setMonitored and setCurrentState
   * depend on this order.
   */
  protected SList parameters;

  protected Checkbox[] parameterState;

  protected Button monitorButton;

  protected Button resetButton;

  //-------------------------------------------------------------------
  // Init routines
  //-------------------------------------------------------------------

  public MonitorPanel(History history) {

    this.monitorButton= new Button("Monitor!");
    this.resetButton = new Button("Reset");

    this.history = history;

    addButtons();

    constructCheckBoxes();
  }

  protected void addButtons() {
    monitorButton.addActionListener(this);
    add(monitorButton);
    resetButton.addActionListener(this);
    add(resetButton);
  }

  protected void constructCheckBoxes() {

    parameters = history.getSim().getMonitorableParameters();

    parameterState = new Checkbox[parameters.size()];

    // Two columns, with the buttons, added first, in the first cells. With four parameters the
    // rows are 4/2+1 = 3, which fits the two buttons and four checkboxes exactly.
    setLayout(new GridLayout(parameters.size()/2 + 1, 2, 10, 10));

    for (int i = 0; i < parameterState.length; ++i) {
      parameterState[i] =
        new Checkbox(((SimgenNumberStrex) parameters.at(i)).getOutputString());
      add(parameterState[i]);
    }

    setCurrentState();
  }

  //-------------------------------------------------------------------
  // Event handling
  //-------------------------------------------------------------------

  public void actionPerformed(ActionEvent e) {

    Button source = (Button)e.getSource();

    // Dispatches on the button label, so a renamed button label must also change here.
    if (source.getLabel().equals("Monitor!")) {
      setMonitored();
    } else if (source.getLabel().equals("Reset")) {
      resetMonitored();
    }

  }

  protected void setMonitored() {

    int count;
    // Walks parameters in list order while count walks the checkboxes, so the i-th checkbox
    // governs the i-th parameter; each unchecked parameter is actively unmonitored, not just left
    // alone.
    Enumeration e = parameters.elements();

    count = 0;

    while (e.hasMoreElements()) {
      SimgenNumberStrex strex = (SimgenNumberStrex) e.nextElement();
      if (parameterState[count++].getState()) {
        history.monitor(strex);
      } else {
        history.unmonitor(strex);
      }
    }

  }

  protected void resetMonitored() {

    history.monitorDefaultsOnly();
    // Re-reads the History so the checkboxes show the restored defaults.
    setCurrentState();

  }

  protected void setCurrentState() {
    for (int i = 0; i < parameterState.length; ++i) {
      if (history.isMonitored((SimgenNumberStrex) parameters.at(i))) {
        parameterState[i].setState(true);
      } else {
        parameterState[i].setState(false);
      }
    }
  }

}
