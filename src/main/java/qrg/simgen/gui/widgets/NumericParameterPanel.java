/*
 * Incrementor panel that edits one numeric constraint's initial value in the History. The
 * constructor passes the constraint's range and units to the superclass, then calls
 * changeConstraint. changeConstraint also points the panel at another constraint, updating the
 * range, labels, default and shown value from the History. confirmValues checks the entered value
 * and writes it back through setStrex only if it passes. dialogError reports a bad value in an
 * error dialog.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.NumericPropConstraint;

public class NumericParameterPanel extends IncrementorPanel
  implements Confirmable {

  //------------------------------------------------------------
  // Instance variables
  //------------------------------------------------------------

  protected NumericPropConstraint constraint;

  protected History history;

  //------------------------------------------------------------
  // Initialization functions
  //------------------------------------------------------------

  public NumericParameterPanel(NumericPropConstraint constraint,
         History history)
  {
    // The limits given here are set again by changeConstraint just below.
    super(constraint.getMinValue(), constraint.getMaxValue(),
          constraint.getUnits(), 10);

    this.constraint = constraint;
    this.history = history;

    changeConstraint(constraint);

  }

  //------------------------------------------------------------
  // Input error handling
  //------------------------------------------------------------

  protected void dialogError() {

    // errorUp keeps a second error dialog from opening while one is already up.
    if (! errorUp) {
      errorUp = true;
      // The message uses the min and max fields, which changeConstraint keeps equal to the
      // constraint's limits; limits of 0 and 100 in "kg" read "between 0.0 and 100.0 kg".
      ErrorDialog dialog =
        new ErrorDialog(Util.getFrame(this),
                        "Invalid value",
                        "You have entered an invalid value for the " +
                        constraint.getName() + ". \n" +
                        "That value must be between " +
                        (new Double(min)).toString() + " and " +
                        (new Double(max)).toString() + " " +
                        constraint.getUnits() + ". \n" +
                        "Please change the value.",
                        this);
      dialog.show();
    }

  }

  //------------------------------------------------------------
  // Confirmations
  //------------------------------------------------------------

  public boolean confirmValues() {
    // The History is written only when the current value is accepted; a rejected value returns
    // false and leaves the stored value unchanged.
    if (confirmCurrentValue(true)) {
      setStrex();
      return true;
    } else {
      return false;
    }
  }

  //------------------------------------------------------------
  // State alteration
  //------------------------------------------------------------

  public void changeConstraint(NumericPropConstraint constraint) {

    this.constraint = constraint;

    // Updates the inherited range that dialogError's message reports.
    min = constraint.getMinValue();
    max = constraint.getMaxValue();

    resetDelta();

    minLabel.setText((new Double(constraint.getMinValue())).toString());
    maxLabel.setText((new Double(constraint.getMaxValue())).toString());
    unitLabel.setText(constraint.getUnits());
    unitLabel2.setText(constraint.getUnits());
    // The field shows the History's stored initial value, which may differ from the constraint's
    // default set on the next line.
    valueField.setText(
      (new Double(history.getInitialValue(constraint))).toString());
    setDefaultValue(constraint.getDefaultValue());
    invalidate();

  }

  //------------------------------------------------------------
  // History interface
  //------------------------------------------------------------

  protected void setStrex() {

    // Stores the inherited getValue result as the constraint's initial value.
    history.setInitialValue(constraint, getValue());

  }

}
