/*
 * Action holding a panel and a tag; ActionPerformed treats the tag as a LinearSolarSystem, prints
 * a line and switches the system to view 3.
 */
package qrg.simgen.sims.Power;

import java.awt.event.ActionEvent;

import qrg.ui.controls.powersolar.LinearSolarSystem;
import qrg.util.cons.TaggedActionAdapter;

class PowerPanelView3Action extends TaggedActionAdapter {
  final PowerPanel panel;

  PowerPanelView3Action(PowerPanel panel, Object tag) {
    super(tag);
    this.panel = panel;
  }

  public void ActionPerformed(ActionEvent e) {
    LinearSolarSystem ss = (LinearSolarSystem)getTag();
    System.out.println("This is 3.");
    ss.setView(3);
  }
}
