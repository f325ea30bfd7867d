/*
 * Shows a dialog that lets the user pick one earlier simulation history by name, or says there is
 * none to pick. With two or more histories it lists them with the highest index first and offers
 * OK, which stores the chosen history, and Cancel, which stores null; otherwise it offers only an
 * OK button that stores null. Every button disposes the dialog, after which getSelectedHistory
 * hands back the result.
 */
package qrg.simgen.gui.widgets;

import gjt.DialogClient;
import gjt.WorkDialog;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;

/**  a dialog with a choice of previous simulations and an OK and a Cancel button.
 **/

public class HistoryChooser extends WorkDialog
{
    /**
     * Result of the dialog; stays null unless OK is pressed while a list is shown.
     */
    protected History selectedHistory;
    
    protected SelfExplanatorySimulator sim;
    
    protected Choice historyChoice;
    
    
    public HistoryChooser(Frame frame, DialogClient client, SelfExplanatorySimulator ses){
	
	super(frame, client, "Please Select", true);
	
	Panel choicePanel = new Panel();
	
	sim = ses;
	
	choicePanel.setLayout(new GridLayout(0,1));
	
	History[] histories = sim.getHistories();
	
	if(histories.length > 1){
	    //only do this if we've got 2 or more histories.
	    
	    historyChoice = new Choice();
	 
	    // Filled in reverse, so histories[0] ends up as the last item.
	    for(int i = histories.length-1; i >= 0; i--){
		historyChoice.addItem(histories[i].getName());
	    }
	    
	    //the last item is the first history.
	    historyChoice.select(historyChoice.getItemCount()-1);
	    
	    Label choiceLabel = new Label("Please choose a previous simulation.");
	    
	    choicePanel.add(choiceLabel);
	    
	    choicePanel.add(historyChoice);
	    
	    Button ok = super.addButton("OK");
	    
	    ok.addActionListener(new java.awt.event.ActionListener()
		{
		    
		    public void actionPerformed(java.awt.event.ActionEvent event){
			
			// Resolves the chosen name back to a history before the dialog closes.
			HistoryChooser.this.selectedHistory = HistoryChooser.this.sim.getHistory(historyChoice.getSelectedItem());
			
			HistoryChooser.this.dispose();
			
		    }
		    
		});
	    
	    Button cancel = super.addButton("Cancel");
	    
	    cancel.addActionListener(new java.awt.event.ActionListener()
		{
		    
		    public void actionPerformed(java.awt.event.ActionEvent event){
			
			HistoryChooser.this.selectedHistory = null;
			
			HistoryChooser.this.dispose();
			
		    }
		    

		});
	    

	} else {
	    // With fewer than two histories the only button clears the result, so callers see null
	    // just as after Cancel.
	    Button cancel = super.addButton("OK");
	    
	    cancel.addActionListener(new java.awt.event.ActionListener()
		{
		    
		    public void actionPerformed(java.awt.event.ActionEvent event){
			
			HistoryChooser.this.selectedHistory = null;
			
			HistoryChooser.this.dispose();
			
		    }
		    
		    
		});
	    

	    Label label = new Label("No previous simulations available.");
	    
	    choicePanel.add(label);
	}

	this.add(choicePanel);
	
    }
    
    
    /**
     * Meaningful once a button has disposed the dialog; before that it is null.
     */
    public History getSelectedHistory(){
	
	return selectedHistory;
    
    }
    
}
