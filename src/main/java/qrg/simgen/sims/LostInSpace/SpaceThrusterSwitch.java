/*
 * Thruster switch that drives the distributor control: position 1 turns it off, position 0 turns
 * it on, and any other position leaves it unchanged.
 */
package qrg.simgen.sims.LostInSpace;

import qrg.ui.controls.thrusterswitch.ThrusterSwitch;

public class SpaceThrusterSwitch extends ThrusterSwitch {

	private SpaceBooleanControl outwardscontrol, distribcontrol;

public SpaceThrusterSwitch (SpaceBooleanControl distributor_control, String family) {

	super(0,false,family);

	 distribcontrol = distributor_control;

	}

	public void doAction() {

int myposition = getPosition();

      if (myposition == 1) {
	distribcontrol.setValue(false);
	}
	else
if (myposition == 0) {
	distribcontrol.setValue(true);
	}

	}
}
