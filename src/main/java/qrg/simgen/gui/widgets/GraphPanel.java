/*
 * Plots one monitored numeric parameter against time for up to two simulation histories side by
 * side, and turns clicks on the plot into point selections and question menus. Construction builds
 * the parameter choice, then one history choice per slot, then the chart, then the layout, in that
 * order because each step reads what the earlier ones made. The chart's selection listener feeds
 * selectDataPoint, which snaps a click to the nearest recorded value, and doPopupMenu, which asks
 * the selected parameter for questions in the context of every shown history. Changes to a choice
 * rebuild the matching chart data through changeHistory or changeParameter.
 */
package qrg.simgen.gui.widgets;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.SList;

import gjt.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import qrg.simgen.runtime.DataSet;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimHyperObject;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenQuestion;
import qrg.simgen.runtime.strexes.SimgenStrex;
import qrg.ui.plotter.DataPointSelectionEvent;
import qrg.ui.plotter.DataPointSelectionListener;
import qrg.util.cons.TaggedActionAdapter;

public class GraphPanel extends Panel 
{
    /**
     * Number of history slots on the chart; defaultColors holds exactly this many entries, so
     * raising it also needs more colors.
     */
    public static final int maxHistories = 2;
    /**
     * Label of the extra last entry in each history choice; picking it leaves that slot empty.
     */
    public static final String noData = "None";
    public static final String parameterString = "Parameter:";

    /**
     * Parameters offered in paramChoice, in the same order as its items, so a selected index maps
     * directly to an element here.
     */
    protected SList monitoredStrexes;
    protected SelfExplanatorySimulator sim;
    protected History[] histories;
    protected ExplanationContext context;
    protected QuestionPanel questionPanel;
    protected Color defaultColors[];
    protected Color defaultSelectionColor;
    protected ChartPanel chartPanel;
    protected Choice paramChoice;
    protected Choice historyChoice[];
    protected PopupMenu popupMenu;
    
    /**
     * Builds one choice per slot, each listing every history name followed by the empty entry.
     */
    protected void makeHistoryChoice(){
	
	
	historyChoice = new Choice[maxHistories];
	
	for(int i = 0; i < maxHistories; i++){
	    
	    historyChoice[i] = new Choice();
	    
	    // Each listener carries its own slot index, so a change rebuilds only that slot's data.
	    historyChoice[i].addItemListener(new choiceListener(new Integer(i))
		{
		    public void itemStateChanged(ItemEvent e){
			Integer j = (Integer)data;
			changeHistory(j.intValue());
			
		    }
		});
	    
	    
	    for(int j = 0; j < histories.length; j++){
		historyChoice[i].addItem(histories[j].getName());
	    }
	    
	    //lets a slot show no history at all.
	    historyChoice[i].addItem(noData);    
	    
	    
	}
	
	// Slot i defaults to history i, or to the empty entry when there are fewer histories; with one
	// history, slot 0 shows it and slot 1 selects index 1, which is the empty entry.
	for(int i = 0; i < maxHistories; i++){
	    if(historyChoice[i].getItemCount() > i){
		historyChoice[i].select(i);
	    }else{
		historyChoice[i].select(histories.length);
	    }
	} 
	
	
    }
    
    /**
     * The make steps can't be reordered: makeGraph reads the parameter and history choices, and
     * addItems places all three widgets plus the chart.
     */
    public GraphPanel(QuestionPanel question_panel, 
		      SelfExplanatorySimulator sim){
	
	this.sim = sim;
	
	histories = sim.getHistories();
	
	context = new ExplanationContext(sim);
	
	questionPanel = question_panel;
	
	defaultColors = new Color[maxHistories];
	
	defaultColors[0] = Color.blue;
	
	defaultColors[1] = Color.red;
	

	
	defaultSelectionColor = Color.green;
	
	makeParamChoice();
	
	makeHistoryChoice();
	
	makeGraph();
	
	addItems();
	
	// Starts with a default point selected so the chart has a selection before any click.
	chartPanel.selectDefaultPoint();
		
	chartPanel.invalidate();

	chartPanel.validate();
	
	
    }
    
    /**
     * Replaces the data of slot index with the newly chosen history, keeping that slot's color,
     * then resets the selection.
     */
    void changeHistory(int index){
	
	History history = getSelectedHistory(index);
	
	chartPanel.setDataAt(index, getSelectedStrex(), history, 
			     defaultColors[index]);
	
	chartPanel.selectDefaultPoint();
	
	invalidate();
	validate();
	repaint();	
    }

    //a utility routine.
    protected SimgenNumberStrex getSelectedStrex(){
	
	// Relies on paramChoice and monitoredStrexes sharing the same item order.
	return (SimgenNumberStrex)monitoredStrexes.at(paramChoice.getSelectedIndex());
    }

    //another utility routine - -more of a service to others.
    protected Array getSelectedHistories(){
	
	// Collects the non-empty slots in slot order, skipping any whose lookup yields null.
	Array hists = new Array();
	
	for(int i = 0; i < historyChoice.length; i++){
	    History currentHistory = getSelectedHistory(i);
	    if(currentHistory != null){
		hists.add(currentHistory);
	    }
	}
	
	return hists;
    }
	
    protected History getSelectedHistory(int index){
	
	// Looks the history up by its displayed name; callers treat a null result as an empty slot.
	return sim.getHistory(historyChoice[index].getSelectedItem());
	
    }
    
    protected void makeGraph(){	
	
	chartPanel = new ChartPanel(maxHistories);
	
	chartPanel.getPlot().addDataPointSelectionListener(new DataPointSelectionListener()
	    {
		// Snaps a non-null clicked point to recorded data, then offers the question menu in every
		// case; doPopupMenu itself ignores events that are not popup triggers.
		public void pointSelected(DataPointSelectionEvent e){			    
		    double[] point;
		    
		    point = e.getPoint();
		    
		    if(point != null){
			selectDataPoint(point);
		    }
		    // A right-click opens the question menu.
		    doPopupMenu(e.getMouseEvent());
		}
	    });
	
	// Units and parameter are set before any data, then one data set per slot is added in that
	// slot's color.
	chartPanel.setUnits(sim.getMajorUnits());
	
	chartPanel.setParameter(getSelectedStrex());
	
	for(int i = 0; i < maxHistories; i++){
	    History history = getSelectedHistory(i);
	    
	    chartPanel.setDataAt(i, getSelectedStrex(), history, defaultColors[i]);
	    
	}
	
	// The popup is attached to the chart once here and refilled on each popup trigger.
	popupMenu = new PopupMenu();
	
	chartPanel.add(popupMenu);
	
    }
    
    
    void changeParameter(){
	
	chartPanel.setParameter(getSelectedStrex());
	
	chartPanel.selectDefaultPoint();
	
	invalidate();
	
	validate();
	
	repaint();
    }
    
    
    /**
     * Finds, across all slots, the recorded value nearest the click and selects it in that slot's
     * color.
     */
    void selectDataPoint(double[] point){
	
	//find the history which supplied the point.
	
	double min_diff = Double.POSITIVE_INFINITY;
	int index = -1;
	
	SimgenNumberStrex strex;
	
	strex = getSelectedStrex();
	
	double[] closest = point;
	
	
	
	// Chart x values are in major units while lookups take base time, so the click is converted;
	// with a conversion of 60, a click at x = 2.5 searches time 150.
	double time = sim.getMajorBaseConversion() * point[0];
	
	for(int i = 0; i < maxHistories; i++){
	    
	    History h = getSelectedHistory(i);
	    
	    if(h != null){
		DataSet data;
		
		data = h.getDataFor(strex);
		
		if(data != null){
		    // Only points within the history's time fuzz are considered; a null result skips this
		    // history.
		    double p[] = data.getClosestDataPointTo(time, h.getTimeFuzz());
		    
		    if(p != null){    		    
			// Converted back to chart units so the distance below compares like with like.
			p[0] = p[0] * sim.getBaseMajorConversion();
			 
			// The smallest distance over all slots wins; a tie keeps the earlier slot because the
			// test is strict.
			double diff = SimMath.distance(point, p);
			
			if(diff < min_diff){
			    
			    closest = p;			    
			    min_diff = diff;			    
			    index = i;
			    
			}
		    }
		}
	    }
	    
	}
	
	// If no slot produced a candidate, the current selection is left unchanged.
	if(index != -1){
	    
	    
	    chartPanel.selectPoint(closest, defaultColors[index]);
	    
	    invalidate();
	    validate();
	    repaint();
	}
    }
    

    protected void addItems(){
	
	// With two slots the grid is two rows of two cells: slot 0 beside the parameter label, then
	// slot 1 beside the parameter choice.
	Panel selectionPanel = new Panel(new GridLayout(maxHistories, 2));
	
	boolean firstTime = true;
	boolean secondTime = false;
	
	for(int i = 0; i < maxHistories; i++){
	    
	    LegendCanvas legendCanvas = new LegendCanvas(defaultColors[i]);
	    
	    Panel tmpPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
	    
	    tmpPanel.add(legendCanvas);
	    tmpPanel.add(historyChoice[i]);
	    
	    selectionPanel.add(tmpPanel);
	    
	    // The flags put the label after the first slot and the choice after the second, since
	    // GridLayout fills cells in the order they are added.
	    if(firstTime){
		
		selectionPanel.add(new Label(parameterString, Label.CENTER));
		
		firstTime = false;
		secondTime = true;
		
	    }else{
		
		if(secondTime){
		    
		    selectionPanel.add(paramChoice);
		    secondTime = false;
		}
	    }
	}
	
	setLayout(new BorderLayout());
	
	add(new EtchedBorder(selectionPanel), BorderLayout.NORTH);
	
	add(chartPanel, BorderLayout.CENTER);
    }
    
	


    protected void doPopupMenu(MouseEvent e){
	
	// Only a popup-trigger mouse event opens the menu; other clicks end here.
	if (e.isPopupTrigger()) {
	    
	    Array selectedHistories;

	    Array questions;
	    
	    selectedHistories = getSelectedHistories();
	    
	    questions = new Array();
	    
	    // No menu appears when every slot is empty.
	    if(selectedHistories.isEmpty()){
		
		return;
		
	    }
	    
	    
	    double point[] = chartPanel.getSelectedPoint();
	    
	    // Questions are asked at the selected point's time, converted to base units, or with no
	    // time when nothing is selected.
	    if(point != null){
		context.setTime(sim.getMajorBaseConversion() * point[0]);
	    }else{
		context.unspecifyTime();
	    }

	    
	    SimgenStrex strex = getSelectedStrex();
	     
	    SList fred = strex.getQuestions(context);
	    
	    fred.begin();
	    
	    // Questions from each shown history are merged into one list, with the shared context
	    // switched to that history before each call.
	    for(int i = 0; i < selectedHistories.size(); i++){
		History history = (History)selectedHistories.at(i);
		
		context.setHistory(history);
		
		SimgenQuestion.mergeQuestions(questions,
					      strex.getQuestions(context));
	    }
	    
	    popupMenu.removeAll();
	    
	    // A disabled bold header names the parameter; items below are italic for static links and
	    // plain otherwise.
	    MenuItem headerMenuItem = new MenuItem(strex.getExtendedString());
	    
	    headerMenuItem.setEnabled(false);
	    
	    headerMenuItem.setFont(new Font("SansSerif", Font.BOLD, 14));
	    
	    popupMenu.add(headerMenuItem);
	    
	    for(int i = 0; i < questions.size(); i++){
		
		SimHyperObject q = (SimHyperObject)questions.at(i);
		
		MenuItem tmpMenuItem = new MenuItem(q.getText());
		
		if(q.isStaticLink()){
		    tmpMenuItem.setFont(new Font("SansSerif",
						 Font.ITALIC, 12));
		}else{
		    tmpMenuItem.setFont(new Font("SansSerif",
						 Font.PLAIN, 12));
		}
		
		tmpMenuItem.addActionListener(new TaggedActionAdapter(q)
		    {
			// Static links show a fixed answer, and a NullPointerException while doing so shows
			// the oops panel instead; other objects are added to the question panel.
			public void actionPerformed(ActionEvent e){
			    
			    SimHyperObject hyperObject = (SimHyperObject)getTag();
			    
			    
			    if(hyperObject.isStaticLink()){
				try{
				    GraphPanel.this.questionPanel.displayStaticAnswer(hyperObject);
				}catch(NullPointerException ex){
				    
				    GraphPanel.this.questionPanel.showOopsPanel();
				    
				}
			    }else{
				
				GraphPanel.this.questionPanel.addHyperObject(hyperObject, true);
			    }
			}
		    });
		
		popupMenu.add(tmpMenuItem);
		
	    }
	    
	    popupMenu.show(chartPanel, e.getX(), e.getY());
	}
    }
    
    protected void makeParamChoice(){
	
	paramChoice = new Choice();
	
	// A parameter change hands the new parameter to the chart and reselects a default point.
	paramChoice.addItemListener(new choiceListener()
	    {
		public void itemStateChanged(ItemEvent e){
		    
		    GraphPanel.this.changeParameter();
		    
		}
	    });
	
	// The parameter list comes from the first history only, so at least one history is required
	// here.
	History active = histories[0];
		
	monitoredStrexes = active.getCurrentlyMonitored();
	
	Enumeration e = monitoredStrexes.elements();
	
	while(e.hasMoreElements()){
	    
	    String myStrex = ((SimgenNumberStrex)e.nextElement()).getOutputString();

	    // A placeholder item is still added for a null output string so item indices stay aligned
	    // with monitoredStrexes.
	    if(myStrex == null){
		System.out.println("WARNING!  Null strex. . .");
		paramChoice.addItem("Yes!");
	    } else {		
		paramChoice.addItem(myStrex);
	    }
	}
	
	// Preselects the first parameter, which makeGraph then plots.
	paramChoice.select(0);
    }
}
