/*
 * Swaps the text view for a HotJava browser bean filling the container; showing an item passes
 * base plus the item's filename to setDocumentString, so base "docs/" and filename "a.html" give
 * "docs/a.html".
 */
package IB;

import java.awt.BorderLayout;

import sunw.hotjava.bean.HotJavaBrowserBean;

public class InventoryDisplayerBean extends InventoryDisplayer {

    String base;
    HotJavaBrowserBean browser;
    
    public InventoryDisplayerBean() {
	this("No base!");
    }
    
    public InventoryDisplayerBean(String base) {
	super();
	setBase(base);
	setLayout(new BorderLayout());
	browser = new HotJavaBrowserBean();
	add(browser, "Center");
    }
    
    public void setBase(String base) {
	this.base = base;
    }

    public void displayInventory(InventoryItem item) {
	currentitem = item;
	browser.setDocumentString(base + item.filename);
    }
}
