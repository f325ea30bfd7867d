/*
 * Shows a Choice of every prop name in propSet, with the image and description of the current prop
 * below it. The starting prop comes from the history, and changeProp later moves all three views
 * to another prop together. The constructor must set currentProp before the make methods run,
 * since each of them reads it.
 */
package qrg.simgen.gui.widgets;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropSet;

/**
 * A class for displaying information about
 *  the currently selected <code> Prop</code>
 */
public class InformationPanel extends Panel {
    protected ResourceFetcher resources;
    protected Prop currentProp;
    protected PropSet propSet;
    protected History history;
    protected Choice propChoice;
    protected Label selectLabel = new Label("Select Item");
    protected ImageCanvas imageCanvas;
    protected TextBox descriptionText;
    protected GridBagLayout gbl;
    protected GridBagConstraints gbc;

    /**
     * The image name is the prop's image string plus ".gif". Selection is by name, so if two props
     * share a name, Choice picks the first match.
     */
    public void changeProp(Prop newProp) {
	currentProp = newProp;
	
	propChoice.select(newProp.getName());
	imageCanvas.setImage(resources.getSimImage(this, newProp.getImageString()+".gif"));
	descriptionText.setText(newProp.getDescription());
	repaint();
    }
    
    public InformationPanel(PropSet propSet, History history) {
	this.propSet = propSet;
	resources = ResourceFetcher.getResourceFetcher();
	this.history = history;
	currentProp = history.getCurrentlySelectedProp(propSet);
	
	makeChoice();
	makeImageCanvas();
	makeDescription();
	addItems();
    }

    /**
     * The Choice index matches a propSet position because makeChoice adds names in the order of
     * getProps.
     */
    public Prop getPickedProp(){ return propSet.getProp(propChoice.getSelectedIndex()); }

    protected void makeImageCanvas() {
	imageCanvas =
	    new ImageCanvas(resources.getSimImage(this, currentProp.getImageString()+".gif"));
    }
    
    protected void makeDescription() {
	descriptionText = new TextBox(5, 25);
	descriptionText.setText(currentProp.getDescription());
	descriptionText.setEditable(false);
    }

    
    protected void makeChoice() {
	propChoice = new Choice();
	Vector props = propSet.getProps();
	for(int i=0; i<props.size(); i++) {
	    Prop current = (Prop)props.elementAt(i);
	    propChoice.addItem(current.getName());
	}
	// currentProp must be in props; otherwise indexOf returns -1, which Choice.select rejects.
	propChoice.select(props.indexOf(currentProp));
    }

    protected void addItems() {
	gbl = new GridBagLayout();
	gbc = new GridBagConstraints();

	setLayout(gbl);
	gbc.insets = new Insets(3,3,3,3);
	// REMAINDER ends the row after each component, stacking label, choice, image and description
	// vertically.
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(selectLabel, gbc);
	add(selectLabel);
	gbl.setConstraints(propChoice, gbc);
	add(propChoice);
	gbl.setConstraints(imageCanvas, gbc);
	add(imageCanvas);
	gbl.setConstraints(descriptionText, gbc);
	add(descriptionText);
	
    }
    
	
}
