package qrg.simgen.sims.Power;

import qrg.ui.controls.thrusterswitch.ThrusterSwitch;

public class PowerThrusterSwitch extends ThrusterSwitch {
    private PowerBooleanControl outwardscontrol;
    private PowerBooleanControl distribcontrol;

  /**
   * Starts at position 0, which keeps the distributor on.
   */
  public PowerThrusterSwitch (PowerBooleanControl distributor_control, String family) {
    super(0, false, family);
    distribcontrol = distributor_control;
  }

    //The only function it needs to perform as a PowerThrusterSwitch is to
    //change a control based on its position.
    public void doAction() {
        int myposition = getPosition();
        if (myposition == 1) distribcontrol.setValue(false); 
        else if (myposition == 0) {
            distribcontrol.setValue(true); 
        }
    } 
}
