/*
 * Lets the user pick one prop from a prop set and edit its parameters: an InformationPanel holds
 * the prop chooser, and a PropParameterPanel holds the constraint tabs. Picking a new item runs
 * itemStateChanged, which first asks the parameter panel to confirm the current values. On success
 * it swaps the prop in the History and in both panels; otherwise it reselects the old item.
 * currentIndex holds the last accepted choice label so a rejected change can be undone, and
 * updateProp pulls the selection back from the History.
 */
package qrg.simgen.gui.widgets;

import gjt.EtchedBorder;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropSet;

public class PropSetPanel extends Panel implements Confirmable, ItemListener
{
  protected History history;
  protected PropSet propSet;
  protected Vector props;
  protected Prop currentProp;
  protected String currentIndex;
  protected InformationPanel informationPanel;
  protected PropParameterPanel propParameterPanel;
  protected GridBagLayout gbl;
  protected GridBagConstraints gbc;

  protected void changeProp(Prop newProp)
  {
    // The parameter panel is added or removed only when its presence flips. For example, moving
    // from a prop with no Boolean or numeric constraints to one with some adds it, while moving
    // between two props that both have some keeps the same component, which changeProp has already
    // refilled.
    boolean params_before = propParameterPanel.strexPresent();
    history.bringPropOnStage(newProp);
    informationPanel.changeProp(newProp);
    propParameterPanel.changeProp(newProp);
    boolean params_after = propParameterPanel.strexPresent();
    if (!params_before && params_after)
      addPropParameterPanel();
    else if (params_before && !params_after)
      remove(propParameterPanel);

    repaint();
    validate();
  }
		
  public PropSetPanel(PropSet propSet, History history)
  {
    this.propSet = propSet;
    this.history = history;
    currentProp = history.getCurrentlySelectedProp(propSet);
    history.bringPropOnStage(currentProp);
    makePropInfoPanel();
    makePropParameterPanel();
    addItems();


    currentIndex = informationPanel.propChoice.getSelectedItem();
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (currentIndex != informationPanel.propChoice.getSelectedItem())
    {
      if (confirmValues())
      {
	changeProp(informationPanel.getPickedProp());
	currentIndex = informationPanel.propChoice.getSelectedItem();
      }
      else
	informationPanel.propChoice.select(currentIndex);
    }
  }

  protected void updateProp()
  {
    Prop prop = history.getCurrentlySelectedProp(propSet);
    informationPanel.propChoice.select(prop.getName());
    currentIndex = informationPanel.propChoice.getSelectedItem();
    history.bringPropOnStage(prop);
    changeProp(prop);
  }

  protected void makePropInfoPanel()
  {
    informationPanel = new InformationPanel(propSet, history);
    informationPanel.propChoice.addItemListener(this);
  }

  public PropParameterPanel getPropParameterPanel()
  {
    return propParameterPanel;
  }

  public boolean confirmValues()
  {
    return propParameterPanel.confirmValues();
  }

  public String getName()
  {
    return propSet.getName();
  }

  protected void makePropParameterPanel()
  {
    propParameterPanel = new PropParameterPanel(currentProp, history);
  }

  protected void addPropParameterPanel()
  {
    // Uses the gbl and gbc created in addItems, so it must not run before addItems; filling both
    // ways lets the parameter panel take the leftover space.
    if (propParameterPanel.strexPresent())
    {
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbl.setConstraints(propParameterPanel, gbc);
      add(propParameterPanel);
    }
  }
		
  protected void addItems()
  {
    gbl = new GridBagLayout();
    gbc = new GridBagConstraints();
    gbc.insets = new Insets(3,3,3,3);
    setLayout(gbl);


    EtchedBorder infoBorder = new EtchedBorder(informationPanel,
					       5, 3);
    gbl.setConstraints(infoBorder, gbc);
    add(infoBorder);

    addPropParameterPanel();

  }
}
