/*
 * Top-level panel for choosing props. The tab folder holds an optional intro page followed by one
 * PropSetPanel per prop set from the History. Confirmation checks the creation panel and then the
 * selected tab. updateHistory refreshes the creation panel and every prop set panel from the
 * History.
 */
package qrg.simgen.gui.widgets;

import ValbeDex.QRGTabFolder;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

import qrg.simgen.gui.IntroBrowserBean;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.PropSet;

import sunw.hotjava.bean.HotJavaBrowserBean;

/*
  PropsPanel lays out a creationPanel across the top
  and multiple PropSetPanels in a folder below that.
 */

public class PropsPanel extends Panel implements Confirmable
{
  protected QRGTabFolder propSetFolder;
  protected CreationPanel creationPanel;
  protected History history;
  protected PropSet[] propset;
  protected PropSetPanel[] psp;
  protected boolean isFinalTime;
  protected HotJavaBrowserBean browser;
  protected String introFile;
  protected String introName; // user visible name of intro tab

  public PropsPanel(History history, boolean is_final_time)
  {
    this(history, is_final_time, null, null);
  }

  public PropsPanel(History history, boolean is_final_time, String introFile)
  {
    this(history, is_final_time, introFile, null);
  }

  public PropsPanel(History history, boolean is_final_time, String introFile,
		    String introName)
  {
    this.history = history;
    isFinalTime = is_final_time;
    this.introFile = introFile;
    // A null intro name falls back to the tab label "info"; the browser bean is created even when
    // there is no intro file.
    this.introName = introName == null? "info" : introName;
    this.browser = new IntroBrowserBean();
    addComponents();    
  }

  protected void addComponents()
  {
    creationPanel = new CreationPanel(history, this, isFinalTime); 
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(3,3,3,3);
    setLayout(gbl);

    // Put the creationPanel at North
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;    
    gbl.setConstraints(creationPanel, gbc);
    add(creationPanel);

    // Put the Tab Folder in the Middle
    makePropSetFolder();

    // gridwidth stays REMAINDER from the creation panel, so the folder starts its own row, and
    // weighty 1 gives it all the spare height.
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbl.setConstraints(propSetFolder, gbc);
    add(propSetFolder);
  }

  public PropSetPanel[] getPropSetPanels()
  {
    return psp;
  }

  public boolean confirmValues()
  {
    // The && stops at the creation panel, so the selected tab is checked only when the creation
    // panel accepts; when the intro tab is selected, its BrowserPanel is the one asked to confirm.
    return (creationPanel.confirmValues() &&
	    propSetFolder.getSelectedPanel().confirmValues());
  }  
 
  protected void makePropSetFolder()
  {
    propset = history.getPropSets();
    psp = new PropSetPanel[propset.length];
    propSetFolder = new QRGTabFolder();
    BrowserPanel browserPanel = new BrowserPanel();
    browserPanel.setLayout(new BorderLayout());
    browserPanel.add("Center",this.browser);

    // put the intro file first if there is one
    if (introFile != null)
    {
      this.browser.setDocumentString(introFile);
      propSetFolder.addTab(introName,browserPanel);
    }
    for (int i = 0; i < propset.length; i++)
    {
      // psp indices match propset indices, not tab positions, since an intro tab shifts every prop
      // set tab by one.
      psp[i] = new PropSetPanel(propset[i], history);
      propSetFolder.addTab(propset[i].getName(), psp[i]);
    }

  }

  public void updateHistory()
  {
    creationPanel.updateHistory();
    for (int i = 0; i < psp.length; i++)
    {
      psp[i].updateProp();
    }
  }
  
  
    
}
