/*
 * Default item view: paints the current item's name at (40, 40) in a container preferring 100 by
 * 100 pixels; displayInventory stores the item and repaints.
 */
package IB;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;

public class InventoryDisplayer extends Container {

    InventoryItem currentitem;

    public InventoryDisplayer() {	
    }

    public void paint(Graphics g) {
	if (currentitem != null) {
	    g.drawString(currentitem.str, 40, 40);
	}
    }
    
    public Dimension preferredSize() {
	return new Dimension(100,100);
    }
    
    public void displayInventory(InventoryItem item) {
	currentitem = item;
	repaint();
    }
}
