/*
 * Shows one property constraint as an editor chosen by the constraint's runtime type, boolean or
 * numeric. The editor sits in a 3D border above a read-only box holding the constraint's
 * description. Confirmation and constraint changes are passed on to that editor. getName reports
 * the constraint's name, which SolarSysPropsPanel matches to find the velocity fields.
 */
package qrg.simgen.gui.widgets;

import gjt.ThreeDBorder;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.BooleanPropConstraint;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.PropConstraint;
import qrg.util.QRGError;

public class StrexPanel extends Panel implements Confirmable {
  protected Panel parameterPanel;
  protected History history;
  protected PropConstraint constraint;
  protected Label descriptionLabel = new Label("Parameter Description");
  protected TextBox strexDescription;
  protected GridBagLayout gbl;
  protected GridBagConstraints gbc;

  protected void makeStrexDescription() {
    strexDescription = new TextBox(5,40);
    strexDescription.append(constraint.getDescription());
    strexDescription.setEditable(false);
  }

  /**
   * Order matters: the editor and the description box must exist before addItems lays them out.
   */
  public StrexPanel(PropConstraint constraint, History history) {
    this.constraint = constraint;
    this.history = history;

    makeParameterPanel();
    makeStrexDescription();
    addItems();
  }

  public Panel getParameterPanel() { return parameterPanel; }

  /**
   * Works only because both editor types that makeParameterPanel can create are cast to
   * Confirmable here.
   */
  public boolean confirmValues() {
    return ((Confirmable)parameterPanel).confirmValues();
  }

  /**
   * Overrides Component.getName, so a lookup by name sees the constraint's name instead of an AWT
   * component name.
   */
  public String getName() {
    return constraint.getName();
  }

  /**
   * The new constraint must be the same kind as the one the editor was built for, or the cast
   * throws ClassCastException. Only the editor receives it; the stored constraint and the
   * description text are left unchanged.
   */
  public void changeConstraint(PropConstraint constraint) {
    if (constraint instanceof BooleanPropConstraint) {
      ((BooleanParameterPanel)parameterPanel).
          changeConstraint((BooleanPropConstraint)constraint);
    } else if (constraint instanceof NumericPropConstraint) {
      ((NumericParameterPanel)parameterPanel).
          changeConstraint((NumericPropConstraint)constraint);
    } else {
      System.out.println("Fatal Error: Unrecognized Strex.");
    }
  }

  protected void makeParameterPanel() {
    if (constraint instanceof BooleanPropConstraint) {
      parameterPanel = new BooleanParameterPanel
          ((BooleanPropConstraint)constraint, history);
    } else if (constraint instanceof NumericPropConstraint) {
      parameterPanel = new NumericParameterPanel
          ((NumericPropConstraint)constraint, history);
    } else {
      // For any other constraint type, parameterPanel stays null after the fatal error call.
      QRGError.fatalError("Fatal Error: Unrecognized Strex.");
    }
  }
  
  protected void addItems() {
    gbl = new GridBagLayout();
    gbc = new GridBagConstraints();
    setLayout(gbl);

    gbc.insets = new Insets(3,3,3,3);
    // REMAINDER ends the row after each component, so the editor, the label and the description
    // stack vertically.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ThreeDBorder paramBorder = new ThreeDBorder(parameterPanel, 5, 6);
    gbl.setConstraints(paramBorder, gbc);
    add(paramBorder);

    gbl.setConstraints(descriptionLabel, gbc);
    add(descriptionLabel);
    gbl.setConstraints(strexDescription, gbc);
    add(strexDescription);
  }
}
