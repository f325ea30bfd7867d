/*
 * Sets up a new simulation history: its name, optionally its time settings, and a button to copy
 * initial parameters from another history. confirmValues stores the typed name and, for a time
 * panel, returns whether the time was accepted. The copy button opens a HistoryChooser with this
 * panel as client; dismissing it loads the chosen history's initial parameters and refreshes the
 * props panel.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.runtime.History;

public class CreationPanel extends Panel
                           implements Confirmable,gjt.DialogClient {
  protected boolean isTimePanel;
  
  protected TimePanel timePanel;
  
  protected TextField nameField;
  
  protected Button copyButton;

  protected History history;
  
  protected HistoryChooser chooserDialog;
  
  protected PropsPanel propsPanel;

  /**
   * Runs only on dismissal; dialogCancelled leaves the history untouched.
   */
  public void dialogDismissed(java.awt.Dialog d) {
    History h=chooserDialog.getSelectedHistory();
    history.loadInitialParameters(h);
    propsPanel.updateHistory();
  }
  
  public CreationPanel(History history, PropsPanel props_panel, boolean is_time_panel) {
    this.history=history;
    this.propsPanel = props_panel;
    isTimePanel = is_time_panel;
    makeItems();
    addItems();
  }

  public void dialogCancelled(java.awt.Dialog d) {
  }
  
  public boolean confirmValues() {
    history.setName(nameField.getText());
    if (isTimePanel) return timePanel.setTime();
    else return true;
  }

  protected void updateHistory() {
    if (isTimePanel) timePanel.updateTime();
  }
  
  protected void makeItems() {
    if (isTimePanel) timePanel = new TimePanel(history);
    nameField=new TextField();
    // The default name counts the simulation's histories, e.g. "Simulation #2" when it already has
    // two.
    nameField.setText("Simulation #" + history.getSim().getNumHistories());

    copyButton=new Button("Copy Settings");
    copyButton.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
	  // A fresh chooser is built on each click and kept in chooserDialog, which dialogDismissed
	  // reads.
	  chooserDialog=
            new HistoryChooser(Util.getFrame(CreationPanel.this),
                               CreationPanel.this,
                               history.getSim());
          chooserDialog.pack();
          chooserDialog.show();
          chooserDialog.toFront();
	}
    });
  }
  
  protected void addItems() {
    GridBagLayout gbl=new GridBagLayout();
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.insets=new Insets(3,3,3,3);

    setLayout(gbl);
    
    gbc.anchor=GridBagConstraints.NORTHWEST;
    gbl.setConstraints(nameField,gbc);
    add(nameField);
    
    gbc.anchor=GridBagConstraints.NORTH;
    gbl.setConstraints(copyButton,gbc);
    add(copyButton);
    
    if(isTimePanel) {
      gbc.anchor=GridBagConstraints.EAST;
      // RELATIVE makes the time panel the next-to-last cell of its row, after the name field and
      // button.
      gbc.gridwidth=GridBagConstraints.RELATIVE;
      gbl.setConstraints(timePanel,gbc);
      add(timePanel);
    }
  }
  
}
