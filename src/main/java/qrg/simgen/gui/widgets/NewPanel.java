/*
 * Form for a new simulation's name and run settings: time step, start and end times, time fuzz,
 * iteration limit, tolerance, sample rate and integration method. Defaults are read from the
 * History once, at construction, and fill the text fields. Create Simulation parses every field
 * and passes the values, with the chosen method code, to History.setInitialParameters; Reset
 * restores the stored defaults. The constructor's order matters because each step uses what the
 * earlier ones built.
 */
package qrg.simgen.gui.widgets;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;

public class NewPanel extends Panel implements ActionListener {

  //-------------------------------------------------------------------
  // Components
  //-------------------------------------------------------------------

  protected History history;

  protected TextField nameField;
  protected TextField dtField;
  protected TextField initialTimeField;
  protected TextField finalTimeField;
  protected TextField timeFuzzField;
  protected TextField maxIterField;
  protected TextField newToleranceField;
  protected TextField dataSampleRateField;
  protected Choice integrateChoice;

  /**
   * Used for the name field on creation and on reset; the other defaults are read from the
   * History.
   */
  protected String nameDefault = "Simulation";
  protected double dtDefault;
  protected double initialTimeDefault;
  protected double finalTimeDefault;
  protected double timeFuzzDefault;
  protected int maxIterDefault;
  protected double newToleranceDefault;
  protected double dataSampleRateDefault;

  protected Label nameLabel = new Label("Name ");
  protected Label dtLabel = new Label("Delta Time");
  protected Label initialTimeLabel = new Label("Initial Time");
  protected Label finalTimeLabel = new Label("Final Time");
  protected Label timeFuzzLabel = new Label("Time Fuzz");
  protected Label maxIterLabel = new Label("Maximum Iterations");
  protected Label newToleranceLabel = new Label("New Tolerances");
  protected Label dataSampleRateLabel = new Label("Data Sample Rate");
  protected Label integrateLabel = new Label("Integration Method");

  protected Button createButton;
  protected Button resetButton;

  //-------------------------------------------------------------------
  // Init routines
  //-------------------------------------------------------------------

  protected void addButtons() {
    // Added while the panel still has its default layout; addFields later sets the grid, and the
    // buttons stay first, taking the top row.
    add(createButton);
    add(resetButton);
  }

  public NewPanel(History history) {
    this.history = history;
    // setDefaults must run before makeFields, which shows the defaults; makeButtons and makeChoice
    // must run before addButtons and addFields add their components.
    setDefaults();
    makeFields();
    makeButtons();
    makeChoice();
    addButtons();
    addFields();

  }

  protected void setDefaults() {
    // Captured only once, so later changes in the History are not reflected by Reset.
    dtDefault = history.getDT();
    initialTimeDefault = history.getInitialTime();
    finalTimeDefault = history.getFinalTime();
    timeFuzzDefault = history.getTimeFuzz();
    maxIterDefault = history.getMaxIterations();
    newToleranceDefault = history.getTolerance();
    dataSampleRateDefault = history.getDataSampleRate();
  }

  /**
   * Restores the values captured at construction, not the History's current ones; the integration
   * choice is left as it is.
   */
  protected void resetFields() {
    nameField.setText(nameDefault);
    dtField.setText((new Double(dtDefault)).toString());
    initialTimeField.setText((new Double(initialTimeDefault)).toString());
    finalTimeField.setText((new Double(finalTimeDefault)).toString());
    timeFuzzField.setText((new Double(timeFuzzDefault)).toString());
    maxIterField.setText((new Integer(maxIterDefault)).toString());

    newToleranceField.setText((new Double(newToleranceDefault)).toString());

    dataSampleRateField.setText((new Double(dataSampleRateDefault)).toString());
  }


  public void actionPerformed(ActionEvent e) {
    Button source = (Button)e.getSource();

    // Both labels are checked independently, and they must match the labels given in makeButtons.
    if (source.getLabel().equals("Create Simulation")) {
      setParams();
    }

    if (source.getLabel().equals("Reset")) {
      resetFields();
    }

  }

  protected void makeChoice() {
     integrateChoice = new Choice();
     integrateChoice.addItem("Euler");
     integrateChoice.addItem("Runge-Kutta");
     integrateChoice.addItem("Runge-Kutta with Adaptive Size");
      // EVOLVE_EULER, EVOLVE_RK4 and EVOLVE_ARK4 select the three entries in order. Any other code
      // leaves the first item, Euler, selected.
      switch (history.getIntegrationMethod()) {
      case SelfExplanatorySimulator.EVOLVE_EULER:
      integrateChoice.select("Euler");
      break;
      case SelfExplanatorySimulator.EVOLVE_RK4:
      integrateChoice.select("Runge-Kutta");
      break;
      case SelfExplanatorySimulator.EVOLVE_ARK4:
      integrateChoice.select("Runge-Kutta with Adaptive Size");
    }
  }

  protected void makeFields() {
    nameField = new TextField(nameDefault);

    dtField = new TextField(new Double(dtDefault).toString());

    initialTimeField =
      new TextField(new Double(initialTimeDefault).toString());

    finalTimeField =
      new TextField(new Double(finalTimeDefault).toString());

    timeFuzzField =
      new TextField(new Double(timeFuzzDefault).toString());

    maxIterField =
      new TextField(new Integer(maxIterDefault).toString());

    newToleranceField =
      new TextField(new Double(newToleranceDefault).toString());

    dataSampleRateField =
      new TextField(new Double(dataSampleRateDefault).toString());

  }

  protected void makeButtons() {
    createButton = new Button("Create Simulation");
    createButton.addActionListener(this);
    resetButton = new Button("Reset");
    resetButton.addActionListener(this);
  }

  protected void addFields() {
    // Ten rows of two: the button row added earlier plus nine label and input pairs, 20 components
    // in all.
    setLayout(new GridLayout(10, 2, 5, 5));
    add(nameLabel);
    add(nameField);
    add(dtLabel);
    add(dtField);
    add(initialTimeLabel);
    add(initialTimeField);
    add(finalTimeLabel);
    add(finalTimeField);
    add(timeFuzzLabel);
    add(timeFuzzField);
    add(maxIterLabel);
    add(maxIterField);
    add(newToleranceLabel);
    add(newToleranceField);
    add(dataSampleRateLabel);
    add(dataSampleRateField);
    add(integrateLabel);
    add(integrateChoice);
  }

  protected void setParams() {
    String new_name = nameField.getText();

    // new Double and new Integer throw NumberFormatException on text that does not parse, such as
    // "1,5" or an empty field. The exception leaves this method before setInitialParameters is
    // called, so the History keeps its old settings. A decimal such as "10.0" in the iteration
    // field also fails.
    double new_dt = (new Double(dtField.getText())).doubleValue();
    double new_it =
      (new Double(initialTimeField.getText())).doubleValue();
    double new_ft =
      (new Double(finalTimeField.getText())).doubleValue();
    double new_tf =
      (new Double(timeFuzzField.getText())).doubleValue();
    int new_mi = (new Integer(maxIterField.getText())).intValue();
    double new_nt =
      (new Double(newToleranceField.getText())).doubleValue();

    double new_ds =
      (new Double(dataSampleRateField.getText())).doubleValue();

    // The index follows the item order in makeChoice: 0 Euler, 1 Runge-Kutta, 2 adaptive
    // Runge-Kutta.
    int integ =  integrateChoice.getSelectedIndex();
    int method = 0;

    // Map the choice index to the integration method code
    if( integ == 0)
      method = SelfExplanatorySimulator.EVOLVE_EULER;
    else if( integ == 1)
      method = SelfExplanatorySimulator.EVOLVE_RK4;
    else if( integ == 2)
      method = SelfExplanatorySimulator.EVOLVE_ARK4;

   // Sends all nine settings in one call; the panel itself stores none of them.
   history.setInitialParameters(new_name,
             new_dt, new_it, new_ft,
             new_tf, new_mi, new_nt, new_ds, method);

  }

}
