/*
 * Boolean controller bound to the strex found under the given name; a strex of another type makes
 * the cast throw.
 */
package qrg.simgen.sims.Power;

import qrg.simgen.runtime.BooleanController;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class PowerBooleanControl extends BooleanController {

  public PowerBooleanControl(History h, String strexName) {
    super(h, (SimgenBooleanStrex) h.getSim().getStrexFromDatabase(strexName));
  }
}
