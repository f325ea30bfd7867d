/*
 * Edits the initial value of one boolean constraint in a History. The checkbox shows the history's
 * current initial value. SET writes the checkbox state into the history, and DEFAULT puts the
 * constraint's default into both the checkbox and the history. Because each button applies its
 * change at once, confirmValues has nothing left to check and returns true.
 */
package qrg.simgen.gui.widgets;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.BooleanPropConstraint;

public class BooleanParameterPanel extends Panel implements Confirmable {
  protected BooleanPropConstraint constraint;
  protected History history;

  protected Button setButton, defaultButton;
  protected Checkbox strexCheckbox;
  
  /**
   * constraint and history must be assigned before makeCheckbox, which reads both.
   */
  public BooleanParameterPanel(BooleanPropConstraint constraint,
                               History history) {
    this.constraint=constraint;
    this.history=history;
    makeCheckbox();
    makeButtons();
    addItems();
  }


  /**
   * Picks the action by comparing the event source with the two buttons; a source that is not a
   * Button fails the cast.
   */
  public void actionPerformed(ActionEvent e) {
    Button command=(Button)e.getSource();

    if(command.equals(setButton))
      setStrex();

    if(command.equals(defaultButton))
      resetStrex();
  }
 
  public boolean confirmValues() {
   return true;
  }

  protected void makeButtons() {
    setButton=new Button("SET");
    setButton.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
        setStrex();
      }
    });
    defaultButton=new Button("DEFAULT");
    defaultButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         resetStrex();
      }
    });
  }

  /**
   * Swapping constraints relabels the checkbox and reloads its state from the history, discarding
   * any tick that was not yet set.
   */
  public void changeConstraint(BooleanPropConstraint constraint) {
    this.constraint=constraint;
    strexCheckbox.setLabel(constraint.getName());
    strexCheckbox.setState(history.getInitialValue(constraint));
  }

  protected void makeCheckbox() {
    strexCheckbox=new Checkbox(constraint.getName());
    changeConstraint(this.constraint);
  }

  protected void setStrex() {
    history.setInitialValue(constraint,
                            strexCheckbox.getState());
  }
  
  protected void addItems() {
    GridBagLayout gbl=new GridBagLayout();
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.insets=new Insets(3,3,3,3);

    setLayout(gbl);
    // Make the checkbox span the whole row.
    gbc.gridwidth=GridBagConstraints.REMAINDER;
    gbl.setConstraints(strexCheckbox,gbc);
    add(strexCheckbox);
    
    
    // Make the next two components only one component long.
    gbc.gridwidth=1; 
    gbl.setConstraints(setButton, gbc);
    add(setButton);
    // REMAINDER ends the second row after DEFAULT, so SET and DEFAULT sit side by side under the
    // checkbox.
    gbc.gridwidth=GridBagConstraints.REMAINDER;
    gbl.setConstraints(defaultButton, gbc);
    add(defaultButton);
  }

  protected void resetStrex() {
    strexCheckbox.setState(constraint.getDefaultValue());
    history.setInitialValue(constraint,
                            constraint.getDefaultValue());
  }
}
