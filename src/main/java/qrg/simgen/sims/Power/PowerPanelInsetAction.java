package qrg.simgen.sims.Power;

import gjt.ImageButton;

import java.awt.event.ActionEvent;

import qrg.util.cons.TaggedActionAdapter;

// Resets the panel's direction controls, pops the other buttons and
// sets the tagged control to match the pressed button.

class PowerPanelInsetAction extends TaggedActionAdapter {
    /**
     * Panel whose four direction controls are cleared before the tagged one is set.
     */
    final PowerPanel panel;

    PowerPanelInsetAction(PowerPanel panel, Object tag) {
        super(tag);
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
	ImageButton _mybutton = (ImageButton) e.getSource();
	panel.spinwardscontrol.setValue(false);
	panel.counterspincontrol.setValue(false);
	panel.outwardscontrol.setValue(false);
	panel.corewardscontrol.setValue(false);
	panel.popButtons(_mybutton);
	// The tag has to be a PowerBooleanControl or this cast throws.
	PowerBooleanControl pbc = (PowerBooleanControl)getTag();
	// The control follows the button's inset state after popButtons has run.
	if (_mybutton.isInset()) {
	  pbc.setValue(true);
	}
	else pbc.setValue(false);
    } 
}
