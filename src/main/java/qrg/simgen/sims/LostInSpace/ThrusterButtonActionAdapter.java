/*
 * Action listener that sets its tagged SpaceBooleanControl to true while the panel's thruster
 * button is inset, and to false otherwise.
 */
package qrg.simgen.sims.LostInSpace;

import java.awt.event.ActionEvent;

import qrg.util.cons.TaggedActionAdapter;

class ThrusterButtonActionAdapter extends TaggedActionAdapter {

	final LostInSpacePanel panel;

	ThrusterButtonActionAdapter(LostInSpacePanel panel,Object tag) {

	super(tag);

	this.panel	= panel;
	}

	public void actionPerformed(ActionEvent e) {

	SpaceBooleanControl pbc = (SpaceBooleanControl) getTag();

  if (panel.tcbutton.isInset()) {
   pbc.setValue(true);
  } else {
   pbc.setValue(false);
  }

    }
}
