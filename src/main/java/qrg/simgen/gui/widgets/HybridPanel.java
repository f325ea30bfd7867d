/*
 * Hosts one of three views of simulation data, an information summary, a two-slot graph or a
 * timeline, chosen by a mode choice, and swaps the center panel whenever the mode or the history
 * changes. Each select method removes the current center view and builds a fresh panel, so no view
 * is reused across switches. A history choice appears at the top right only when the simulator
 * holds more than one history, and it is hidden in graph mode. The center stays empty until one of
 * the select methods runs.
 */
package qrg.simgen.gui.widgets;

import com.objectspace.jgl.SList;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import qrg.simgen.runtime.BooleanEpisode;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.strexes.SimgenStrex;

/** a hybrid panel - brings together an information summary, a graph, and a timeline.
 **/

public class HybridPanel extends Panel
{
    public static final String informationString = "Information";
    public static final String graphString = "Graph";
    public static final String timetableString = "Timeline";
    public static final String modeString = "Mode:";
    public static final String historyString = "Simulation:";
    
    /**
     * Tracks whether historyPanel is currently inside choicePanel, so the select methods add or
     * remove it only once.
     */
    protected boolean historyPresent;
    
    protected Choice modeChoice;
    
    protected Choice historyChoice;
    
    protected Panel choicePanel;
    
    protected Panel historyPanel;
    
    protected Panel currentPanel;
    
    protected QuestionPanel questionPanel;
    
    protected SelfExplanatorySimulator sim;
    
    /**
     * The history shown by the information and timeline views; replaced when the history choice
     * changes.
     */
    protected History history;
    
    public HybridPanel(QuestionPanel question_panel, History history){
	
	this.history = history;
	
	// Set before makeChoice, which reads history to preselect the history choice and to test for
	// timeline content.
	sim = history.getSim();
	
	questionPanel = question_panel;
	
	historyPresent = false;
	
	this.setLayout(new BorderLayout());
	
	makeChoice();
	
	add(choicePanel, BorderLayout.NORTH);

    }
    
    public void selectGraph(){
	
        if(currentPanel != null){
	 
            remove(currentPanel);
	
        }
	
        // Keeps the mode choice in step when called directly; AWT's select does not fire an
        // ItemEvent, so this does not re-enter the listener.
        modeChoice.select("Graph");
	
        // Graph mode hides the history choice because GraphPanel offers its own history choice per
        // slot.
        if(historyPresent){
	
            choicePanel.remove(historyPanel);
            historyPresent = false;
        }
	
	
	// The graph is built from the whole simulator, not from the current history.
	GraphPanel graphPanel =  new GraphPanel(questionPanel, sim);
	
	currentPanel = graphPanel;
	
	add(graphPanel, BorderLayout.CENTER);
	
	invalidate();
	
	validate();
	
    }
    
    
    public void selectInfo(){
	
        if(currentPanel != null){
	
            remove(currentPanel);
	
        }
	
	// The history choice returns for the other modes, and exists only when there are two or more
	// histories.
	if(!historyPresent && sim.getNumHistories() > 1){
	    choicePanel.add(historyPanel, BorderLayout.EAST);
	    historyPresent = true;
	}
     	
	modeChoice.select("Information");
	
	SummaryPanel summaryPanel = new SummaryPanel(questionPanel, history);
	
	currentPanel = summaryPanel;
	
	add(summaryPanel, BorderLayout.CENTER);
	
	validate();
	
    }
    
    protected void makeChoice(){
	
	choicePanel = new Panel(new BorderLayout());
	
	modeChoice = new Choice();
	
	modeChoice.addItem(informationString);
	modeChoice.addItem(graphString);

        // The timeline mode is offered only when some episode list starts with a named, non-static
        // strex.
        if(worthAddingTimelineP()){
	
            modeChoice.addItem(timetableString);
        }
	
	modeChoice.addItemListener(new ItemListener()
	    {
		public void itemStateChanged(ItemEvent e){
		    
		    // Each mode name maps to its select method, which rebuilds the center view.
		    String selectedMode = modeChoice.getSelectedItem();
		    
		    if(selectedMode.equals(informationString)){
			
			selectInfo();
		    }
		    
		    if(selectedMode.equals(graphString)){
			
			selectGraph();
		    }
		    
		    if(selectedMode.equals(timetableString)){
			selectTimetable();
			
		    }
		}
	    }); 
	
	Panel modePanel = new Panel();
	
	modePanel.add(new Label(modeString));
	    
	modePanel.add(modeChoice);
	
	choicePanel.add(modePanel, BorderLayout.WEST);
	
	if(sim.getNumHistories() > 1){
		
	    historyChoice = new Choice();
	    
	    History[] histories = sim.getHistories();
	    
	    for(int i = 0;  i < histories.length; i++){
		historyChoice.addItem(histories[i].getName());
	    }
	    
	    // Starts on the history this panel was built for.
	    historyChoice.select(history.getName());
	    
	    historyPresent = true;
	    
	    historyChoice.addItemListener(new ItemListener()
		{
		    public void itemStateChanged(ItemEvent e){
			
			String selectedName = historyChoice.getSelectedItem();
			
			// Switching history swaps the field and rebuilds the current mode's view for it.
			history = sim.getHistory(selectedName);
			
			String selectedMode = modeChoice.getSelectedItem();
			
			if(selectedMode == informationString){
			    selectInfo();
			}
			if(selectedMode == graphString){
			    selectGraph();
			}
			if(selectedMode == timetableString){
			    selectTimetable();
			}
			
		    }
		});
	    
	    historyPanel = new Panel();
	
	    historyPanel.add(new Label(historyString));
	
	    historyPanel.add(historyChoice);
	    
	    choicePanel.add(historyPanel, BorderLayout.EAST);
	}
	
    }

    /**
     * Examines only the first episode of each list and returns true as soon as one qualifies; a
     * list whose first strex prints "" or is static does not count.
     */
    protected boolean worthAddingTimelineP(){
	
	SList[] episodes = history.getBooleanEpisodeLists();
	
	for(int i = 0; i < episodes.length; i++){
	    BooleanEpisode episode = (BooleanEpisode)episodes[i].begin().get();
	    
	    SimgenStrex strex = episode.getStrex();
	    
	    String title = strex.getOutputString();
	    
	    if(!title.equals("") && !strex.isStatic()){
		return true;
	    }
	}
	
	return false;
    }
    
    
    public void selectTimetable(){
	if(currentPanel != null){
	    remove(currentPanel);
	}
	
	if(!historyPresent && sim.getNumHistories() > 1){
	    choicePanel.add(historyPanel, BorderLayout.EAST);
	    historyPresent = true;
	}
	
	modeChoice.select("Timeline");
	
	Timetable timetablePanel = new Timetable(questionPanel, history);
	
	currentPanel = timetablePanel;
	
	add(timetablePanel, BorderLayout.CENTER);
	
	validate();
    }
    
    
}
