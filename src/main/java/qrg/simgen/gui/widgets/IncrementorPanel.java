package qrg.simgen.gui.widgets;

import gjt.ImageButton;
import gjt.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import qrg.simgen.gui.ResourceFetcher;

/**
 * A widget used to get
 *  enter and change
 *  numeric values<br>
 *  </br>
 */
public class IncrementorPanel extends Panel implements DialogClient, ActionListener, MouseListener {
	/**
	 * The range and the small & large increments for this widget
	 *
	 */
	protected double min, max, minorDelta, majorDelta;
	
	protected double defaultValue;
	
	protected String units;
	/**
	 * The position of the small / large buttons
	 *
	 */
	protected int buttonPosition;
	/**
	 * The width of the text entry field in characters
	 *
	 */
	protected int textWidth;
	/**
	 * Whether the widget displays labels for maximum min and units
	 *
	 */
	protected boolean labels;
	
	protected ResourceFetcher resources;

	protected TextField valueField;
	protected Button reset;
	
	protected ImageButton majorUp, majorDown;
	
	protected Label unitLabel, unitLabel2, maxLabel, minLabel, miniLabel, maxiLabel;
	
	protected GridBagLayout gbl;
	protected GridBagConstraints gbc;

	/**
	 * Static, so only one error dialog is shown across all incrementors until one is dismissed.
	 */
	protected static boolean errorUp;
	protected boolean scrolling;


	/**
	* Confirms the input value in the textfield.
	* Shows an error dialog if the text is not a number, or if the
	* value is out of range and check_visibility is true.
	* returns true if value in [min,max]
	*/
	public boolean confirmCurrentValue(boolean check_visibility) {
		double currentValue;
		try {
			// Any unparsable text always shows the dialog, whatever check_visibility is.
			currentValue = new Double(valueField.getText()).doubleValue();
		} catch (NumberFormatException npe) {
			dialogError();
			return false;
		}
		if ((currentValue > max) || (currentValue < min)) {
			if (check_visibility)
				dialogError();
			return false;
		}
		return true;
	}

	public void dialogDismissed() {
		errorUp = false;
	}



	/**
	 *  Handles the button cllicks
	 *  <br> pre : valueField is displaying a double </br>
	 */
	public void mouseClicked(MouseEvent me) {
		
		// Only the up and down image buttons register this listener, so the cast holds.
		ImageButton theSource = (ImageButton) me.getSource();
		
		if (theSource.equals(majorUp)) {
			double currentValue;
			try {
			currentValue = new Double(valueField.getText()).doubleValue();
			} catch (NumberFormatException npe) {
				currentValue = getDefaultValue();
			}
			// Unparsable text falls back to the default value. A step still below min jumps to
			// min; a step above max is ignored, leaving the text as it was.
			if (currentValue+majorDelta < min) {
				valueField.setText((new Double(min)).toString());
			} else {
				if (currentValue+majorDelta <= max) {
					currentValue += majorDelta;
					valueField.setText((new Double(currentValue)).toString());

				}
			}
		} else {
			if (theSource.equals(majorDown)) {
				double currentValue;
				try {
				currentValue = new Double(valueField.getText()).doubleValue();
				} catch (NumberFormatException npe) {
					currentValue = getDefaultValue();
				}
				if (currentValue-majorDelta > max) {
					valueField.setText((new Double(max)).toString());
				} else {
					if (currentValue-majorDelta >= min) {
						currentValue -= majorDelta;
						valueField.setText((new Double(currentValue)).toString());
					}
				}
			}
		}
	}


	public void mousePressed(MouseEvent me) {}

	public double getDefaultValue() {
		return defaultValue;
	}
	
	public IncrementorPanel(
 		double Min, 
 		double Max, 
 		String units,
		int textWidth) {
			// Delta is 10 to the power of the rounded log10 of the range, less one; e.g. range
			// 0..50 gives log10 50 = 1.7, rounded to 2, so delta is 10. Max must exceed Min or the
			// log is not finite.
			this(Min, Max, Math.pow(10,(new Double(Math.floor(Math.log(Max-Min)/Math.log(10)+0.5))).intValue()-1), units, true, textWidth);
	}

	public void mouseReleased(MouseEvent me) {}


	public IncrementorPanel(
		double Min,
		double Max,
		double Delta,
		String units,
		boolean labels,
		int textWidth) {
		this.min = Min;
		this.max = Max;
		this.majorDelta = Delta;
		this.units = units;
		this.textWidth = textWidth;
		
		// The default starts at min until setDefaultValue is called.
		defaultValue=min;
		this.labels = labels;
		resources = ResourceFetcher.getResourceFetcher();
		errorUp = false;
		makeItems();
		addItems();

	}

	
	/*non-javadoc
	 * displays a dialog telling the user the current value is bad
	 */
	protected void dialogError() {
		if (!errorUp) {
			errorUp = true;
			ErrorDialog dialog =
				new ErrorDialog(
					Util.getFrame(this),
					"Invalid value", 
					"This value must be between " 
						+ (new Double(min)).toString() 
						+ " and " 
						+ (new Double(max)).toString() 
						+ ". \n  Please change the value."
					, 
					this);
			dialog.show();
		}
	}

	public void setDefaultValue(double value) {
		defaultValue = value;
	}


	/**
	 * gets the value displayed in the text field
	 *<br> pre : the valueField contains a legitimate double </br>
	 *@return The value of the current entry
	 */
	public double getValue() {
		// Throws NumberFormatException on text that is not a number; use confirmCurrentValue
		// first.
		return new Double(valueField.getText()).doubleValue();
	}

	/**
	 * Sets the value of the text field
	 *
	 *@param  value The new value for the text field
	 */
	public void setValue(double value) {
		valueField.setText((new Double(value)).toString());
	}

	/**
	 * Returns true if currentValue is in [min,max]; otherwise
	 *  shows an error dialog if check_visibility is true
	 */
	public boolean confirmValue(double currentValue, boolean check_visibility) {
		if ((currentValue > max) || (currentValue < min)) {
			if (check_visibility)
				dialogError();
			return false;
		}
		return true;
	}

	
	/**
	 * Change the value of Delta (major Delta)
	 *
	 */
	public void setDelta(double Delta) {
		majorDelta = Delta;
	}



	/**
	 * Only the DEFAULT button registers this listener.
	 */
	public void actionPerformed(ActionEvent ae) {
		valueField.setText((new Double(defaultValue)).toString());
	}


	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me){
	}

	public double getDelta() {
		return majorDelta;
	}

	/**
	   Resets the Delta to the value derived from the range
	 */
	public void resetDelta() {
		// Same rule as the four-argument constructor; e.g. range 0..1000 gives 100.
		majorDelta = Math.pow(10,(new Double(Math.floor(Math.log(max-min)/Math.log(10)+0.5))).intValue()-1);
	}

	/**
	   sets the value to the default value
	 */
	public void setToDefault() {
		valueField.setText(Double.toString(defaultValue));
	}



	public TextField getValueField() {
		return valueField;
	}

	/**
	 * Creates the various items
	 *  of the IncrementorPanel
	 *
	 */

	protected void makeItems() {
		majorUp = new ImageButton(resources.getGuiImage(this, "up.jpg"));
		majorUp.addMouseListener(this);
		
		majorDown = new ImageButton(resources.getGuiImage(this, "down.jpg"));
		majorDown.addMouseListener(this);
		
		reset = new Button("DEFAULT");
		reset.addActionListener(this);
		
		maxLabel = new Label((new Double(max)).toString(), Label.RIGHT);
		maxiLabel = new Label("Maximum", Label.LEFT);
		minLabel = new Label((new Double(min)).toString(), Label.RIGHT);
		miniLabel = new Label("Minimum", Label.LEFT);
		unitLabel = new Label(units, Label.LEFT);
		unitLabel2 = new Label(units, Label.LEFT);
		
		String value_string = (new Double(defaultValue)).toString();
		valueField = new TextField(value_string, textWidth);
		valueField.setEditable(true);
	}


	//add all the items
	protected void addItems() {
		
		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(1, 1, 1, 1);
		
		setLayout(gbl);

		if (!labels) {
			gbl.setConstraints(valueField, gbc);
			add(valueField);
			Panel panel = new Panel();
			panel.setLayout(new BorderLayout());
				panel.add("North", majorUp);
				panel.add("South", majorDown);
			// REMAINDER ends the grid row, so the units label below starts a new one.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbl.setConstraints(panel, gbc);
			add(panel);
			
			
			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.anchor = GridBagConstraints.WEST;
			gbl.setConstraints(unitLabel, gbc);
			add(unitLabel);
						
			
		} else {
			gbc.anchor = GridBagConstraints.WEST;
			gbl.setConstraints(maxiLabel, gbc);
			add(maxiLabel);
			
			gbc.anchor = GridBagConstraints.CENTER;
			gbl.setConstraints(maxLabel, gbc);
			add(maxLabel);
			
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			gbl.setConstraints(unitLabel, gbc);
			add(unitLabel);
			
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// The value field and buttons take a full row, between the maximum row and the minimum
			// row.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			
			
			
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			
			Panel centerPanel = new Panel();
			
			centerPanel.add(valueField);
			Panel panel = new Panel();
			panel.setLayout(new BorderLayout());
				panel.add("North", majorUp);
				panel.add("South", majorDown);
			centerPanel.add(panel);
			gbl.setConstraints(centerPanel, gbc);
			
			add(centerPanel);
			
			// Reset fill before the minimum row so those labels are not stretched.
			gbc.fill = GridBagConstraints.NONE;
			
			gbc.gridwidth = 1;
			
			gbc.anchor = GridBagConstraints.WEST;
			
			gbc.gridwidth = 1;
			gbl.setConstraints(miniLabel, gbc);
				
			add(miniLabel);
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridwidth = 1;
			gbl.setConstraints(minLabel, gbc);
			
			add(minLabel);
			
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			
			gbl.setConstraints(unitLabel2, gbc);
			
			add(unitLabel2);
			
			gbc.anchor = GridBagConstraints.CENTER;
			gbl.setConstraints(reset, gbc);
			add(reset);
			
		}

	}
}
