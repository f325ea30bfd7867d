package qrg.simgen.gui.widgets;

import IB.InventoryBrowser;

/**
 * Adapts InventoryBrowser to Confirmable with no checks of its own.
 */
public class IBSubPanel extends InventoryBrowser implements Confirmable {
    
    public IBSubPanel(String fileName) {
	super(fileName);
    }

    /**
     *  Confirm that the selected items are valid.  In this case,
     *  always return true.
     */
    public boolean confirmValues() { return true; }
}
