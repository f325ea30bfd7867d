/*
 * Wraps an InternalList in a scroll pane that shows scrollbars only when needed; added rows go to
 * the inner list, and populateList resizes it to fit them.
 */
package IB;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.ScrollPane;

public class InventoryList extends Container {
    ScrollPane scrollpane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    InternalList internallist;

    public void reset() {

    }
    public InventoryList() {
	setLayout(new BorderLayout());
	add(scrollpane, "Center");
	internallist = new InternalList();
	scrollpane.add(internallist);
    }

    public void addSubComponent(Component c) {
	internallist.addSubComponent(c);
    }

    public void populateList() {
	internallist.recalculateSize();
    }
}
