/*
 * Wraps the boolean strex with the given form, looked up in the simulator's strex database, in a
 * controller bound to history h.
 */
package qrg.simgen.sims.LostInSpace;

import qrg.simgen.runtime.BooleanController;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class SpaceBooleanControl extends BooleanController {

	public SpaceBooleanControl(History h, String strexName) {

	super(h,(SimgenBooleanStrex) h.getSim().getStrexFromDatabase(strexName));
	}
}
