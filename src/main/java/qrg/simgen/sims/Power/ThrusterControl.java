/*
 * Boolean controller fixed to the distributor's on/off strex, which is looked up by its database
 * name.
 */
package qrg.simgen.sims.Power;

import qrg.simgen.runtime.BooleanController;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class ThrusterControl extends BooleanController {

    public ThrusterControl(History h) {
	super(h, (SimgenBooleanStrex) h.getSim().getStrexFromDatabase("(IS-ON DISTRIBUTOR)"));
    }
}
