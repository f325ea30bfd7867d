/*
 * Sets up the interactive props phase: activate rebuilds a PropsPanel from the history and from
 * intro properties, and sets the history's duration and limits; deactivate confirms the entered
 * values before leaving.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;

public class InteractivePropsPanel extends PhasePanel {

    protected  PropsPanel propsPanel;
    
    
    // resource limits passed to the history
    protected int maxNumDataPoints=500;
    protected int maxNumEvents=25;
    protected int maxNumEpisodes=25;


    /**
     * Every strex panel of every prop set panel is asked to confirm first, but only
     * propsPanel.confirmValues decides the returned result.
     */
    public boolean deactivate(){
	// confirm values in propsPanel: 
	PropSetPanel[] propSetPanels = propsPanel.getPropSetPanels();
	
	// make sure strex panels have confirmed their values
	for(int i=0; i<propSetPanels.length; i++){
	    StrexPanel[] strexPanels =  propSetPanels[i].getPropParameterPanel().getStrexPanels();
	    for(int j=0; j<strexPanels.length; j++){
		strexPanels[j].confirmValues();
	    }
	}
	// check the propset panels
        return propsPanel.confirmValues();
    } 
    
    public void activate(SimDirector simDirector, History history) {

	// Clearing the panel first keeps a repeated activation from stacking a second PropsPanel.
	removeAll();
	ResourceFetcher resourceFetcher = ResourceFetcher.getResourceFetcher();
	String intro = 
	    resourceFetcher.getProperty("Intro");

	String introTab = 
	    resourceFetcher.getProperty("IntroTab");

	String basePath=
	    resourceFetcher.getProperty("StaticLinkDir");

	// get the path to the intro object
	String introPath=resourceFetcher.getProperty("Path");
	// The intro is prefixed with StaticLinkDir only when a Path property exists; for example,
	// "docs/" and "intro.html" give "docs/intro.html".
	if (introPath != null && intro != null ) {
	    intro=  basePath + intro;
	}

	propsPanel = new PropsPanel( history, false, intro, introTab);
	this.setLayout(new BorderLayout());
	add("Center", propsPanel);
	history.setDuration(Integer.MAX_VALUE, 0.0);
	// This passes the field limits, by default 500 data points, 25 events and 25 episodes.
	history.setResourceLimits( maxNumDataPoints, maxNumEvents, maxNumEpisodes);
    }
}
