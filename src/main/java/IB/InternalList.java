/*
 * Holds list rows in a column and resizes itself to their summed heights so an enclosing scroll
 * pane can scroll them.
 */
package IB;

import java.awt.Component;
import java.awt.Container;

class InternalList extends Container {

    public void recalculateSize() {
	int i, count, newheight=0;

	count = getComponentCount();
	for (i=0; i < count; i ++ ) {
	    newheight += getComponent(i).getSize().height;
	}
	setSize(getSize().width, newheight);
	invalidate();
	// Needs a parent, so it is called only after being added to one.
	getParent().validate();	
    }

    public InternalList() {
	setLayout(new FillColumnLayout());
    }
    public void addSubComponent(Component row) {
	add(row);
	row.setSize(getSize().width, row.getSize().height);
    }
}
