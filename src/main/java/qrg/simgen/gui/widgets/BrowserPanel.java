package qrg.simgen.gui.widgets;

import java.awt.Panel;

/**
 * A plain panel whose values are always confirmed.
 */
class BrowserPanel extends Panel implements Confirmable {

  public BrowserPanel() {
    super();
  }

        /**
         * Always true; there is nothing to check.
         */
        public boolean confirmValues() {
                return true;
        }

}
