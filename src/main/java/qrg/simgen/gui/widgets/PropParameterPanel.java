/*
 * Shows one tab per Boolean or numeric client constraint of a prop inside a tab folder, each tab a
 * StrexPanel tied to the shared History. The constructor and changeProp both build the tabs
 * through makeStrexPanels, and changeProp first removes the old folder so only the current prop's
 * tabs stay on screen. currentPanel records whether any tab was built. strexPresent reports that,
 * and confirmValues uses it to skip checking when there is nothing to confirm.
 */
package qrg.simgen.gui.widgets;

import ValbeDex.QRGTabFolder;

import java.awt.BorderLayout;
import java.awt.Panel;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.BooleanPropConstraint;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropConstraint;

public class PropParameterPanel extends Panel implements Confirmable
{
  protected QRGTabFolder paramFolder;
  protected StrexPanel[] strexPanel;
  protected StrexPanel currentPanel;
  protected PropConstraint[] constraint;
  protected Prop prop;
  protected History history;

  public void changeProp(Prop newProp)
  {
    this.prop = newProp;
    if (paramFolder != null)
      remove(paramFolder);
    makeStrexPanels();
    invalidate();
    validate();
  }

  protected void makeStrexPanels()
  {
    // The strexPanel array gets one slot per constraint, but slots for constraints of other types
    // stay null, so callers of getStrexPanels must allow for null entries.
    constraint = prop.getClientConstraints();
    strexPanel = new StrexPanel[constraint.length];
    if (strexPanel.length >= 1)
    {
      paramFolder = new QRGTabFolder();
      for (int i = 0; i < constraint.length; i++)
      {
	if ((constraint[i] instanceof BooleanPropConstraint) ||
	    (constraint[i] instanceof NumericPropConstraint))
	{
	  strexPanel[i] = new StrexPanel(constraint[i], history);
	  paramFolder.addTab(constraint[i].getName(), strexPanel[i]);
	}
      }
      // currentPanel is only a marker that some constraint exists; it is the first panel built,
      // or null if no constraint is Boolean or Numeric.
      currentPanel = null;
      for (int i = 0; i < strexPanel.length && currentPanel == null; i++)
        currentPanel = strexPanel[i];
      setLayout(new BorderLayout());
      add("Center", paramFolder);
    }
    else
      currentPanel = null;
  }

  public PropParameterPanel(Prop prop, History history)
  {
    this.prop = prop;
    this.history = history;
    makeStrexPanels();
  }

  public boolean strexPresent()
  {
    if (currentPanel == null) return false;
    else return true;
  }

  public boolean confirmValues()
  {
    if (currentPanel == null)
      return true;

    // Only the selected tab is checked, so values typed on other tabs are not confirmed here.
    Confirmable panel = paramFolder.getSelectedPanel();
    return panel.confirmValues();
  }

  public StrexPanel[] getStrexPanels()
  {
    return strexPanel;
  }  
}
