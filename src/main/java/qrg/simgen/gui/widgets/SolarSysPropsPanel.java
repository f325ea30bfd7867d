/*
 * Setup-phase panel for an orbit simulation. activate rebuilds the property editor from the
 * History, sets an unlimited duration with caps on data points, events and episodes, and finds the
 * text fields for the rock's X and Y velocity. It hands those fields to a SolarSystem view and
 * links view and History through an OrbitsMonitor. Changing the choice in the "position" property
 * set reruns the monitor on the initial state and repaints the view. deactivate pushes every
 * parameter editor's values, then returns the props panel's own confirmation, so activate must
 * have run first.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.sims.Orbits.OrbitsMonitor;
import qrg.ui.controls.solarsystem.SolarSystem;
import qrg.util.cons.TaggedItemAdapter;

public class SolarSysPropsPanel extends PhasePanel {
  protected PropsPanel propsPanel;
  /**
   * These three caps go to History.setResourceLimits in activate.
   */
  protected int maxNumDataPoints = 500;
  protected int maxNumEvents = 25;
  protected int maxNumEpisodes = 25;

  protected OrbitsMonitor orbitsmonitor;
  protected SolarSystem solarsystem;
  protected History myhistory;

  /**
   * The per-parameter confirmValues results are not used; only the props panel's result decides
   * the return value.
   */
  public boolean deactivate() {
    PropSetPanel[] propsetpanels = propsPanel.getPropSetPanels();
    for (int i=0; i<propsetpanels.length; i++) {
      StrexPanel[] strexpanels = 
          propsetpanels[i].getPropParameterPanel().getStrexPanels();
      for (int j=0; j<strexpanels.length; j++) {
        strexpanels[j].confirmValues();
      }
    }
    return propsPanel.confirmValues();
  }

  public void activate(SimDirector director, History history) {
    // Clearing first means a repeated activation replaces the old contents instead of adding a
    // second copy.
    removeAll();
    
    ResourceFetcher fetcher = ResourceFetcher.getResourceFetcher();
    String intro = fetcher.getProperty("Intro");
    String introTab = fetcher.getProperty("IntroTab");
    String basePath = fetcher.getProperty("StaticLinkDir");
    String introPath = fetcher.getProperty("Path");
    myhistory = history;

    // The intro is prefixed with StaticLinkDir only when a Path property is set; otherwise the raw
    // Intro value is passed on.
    if ((introPath != null) && (intro != null))
      intro = basePath+intro;

    propsPanel = new PropsPanel(history, false, intro, introTab);

    // Unlimited duration
    history.setDuration(Integer.MAX_VALUE,0.0);
    history.setResourceLimits(maxNumDataPoints,    
                              maxNumEvents,
                              maxNumEpisodes);
    // Either field stays null if no parameter has the matching name; names are compared ignoring
    // case, and a later match replaces an earlier one.
    TextField xvect = null, yvect = null;
    PropSetPanel[] propsetpanels = propsPanel.getPropSetPanels();
    for (int i=0; i<propsetpanels.length; i++) {
    	StrexPanel[] strexpanels = 
    	    propsetpanels[i].getPropParameterPanel().getStrexPanels();
      for (int j=0; j<strexpanels.length; j++) {
      	if (strexpanels[j].getName().equalsIgnoreCase(
      	    "rock's X-axis velocity")) {
          // The cast assumes a velocity parameter is edited by a NumericParameterPanel.
          xvect = ((NumericParameterPanel)
              strexpanels[j].getParameterPanel()).getValueField();
        } else if (strexpanels[j].getName().equalsIgnoreCase(
      	    "rock's Y-axis velocity")) {
          yvect = ((NumericParameterPanel)
              strexpanels[j].getParameterPanel()).getValueField();
        }
      }
    }
    solarsystem = new SolarSystem("asteroid.gif", xvect, yvect, true);
    solarsystem.setDrawVector(true);
    orbitsmonitor = new OrbitsMonitor(history, solarsystem);

    // Update the monitor.
    for (int i=0; i<propsetpanels.length; i++) {
    	if (propsetpanels[i].getName().equalsIgnoreCase("position")) {
        propsetpanels[i].informationPanel.propChoice.addItemListener(
          new TaggedItemAdapter(this) {
            public void itemStateChanged(ItemEvent e) {
              SolarSysPropsPanel me = (SolarSysPropsPanel)getTag();
              // Running the monitor on the initial state makes the view show the newly chosen
              // starting position before any run.
              orbitsmonitor.runThunk(me.myhistory.getInitialState());
              //XXX Why do I have to call this?
              me.solarsystem.repaint();
            }
          }
        );      		
      }
    }

    setLayout(new BorderLayout());

    GridBagLayout gbl = new GridBagLayout();
    Panel solarpanel = new Panel();
    solarpanel.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();


    gbc.gridwidth=1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    // Extra width is shared by weight, 0.2 to 0.5: with 700 spare pixels the props panel gets 200
    // and the solar system view 500.
    gbc.weightx=0.2;
    gbc.weighty=1.0;
    gbl.setConstraints(propsPanel,gbc);
    solarpanel.add(propsPanel);
	
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth=2;                                    
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx=0.5;                                    
    gbc.weighty=1.0;                                    
    gbl.setConstraints(solarsystem,gbc);
    solarpanel.add(solarsystem);	  

    add ("Center", solarpanel);
  }
}
