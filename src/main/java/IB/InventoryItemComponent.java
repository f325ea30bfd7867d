/*
 * Builds one bordered list row with an editable amount field on the left, the item's image on the
 * right and its name in the middle. Clicking the row, the field or the label, or focusing the
 * field or label, selects the row and asks the owning InventoryBrowser to show the item. Selection
 * goes through the browser's lastSelected field, so selecting one row deselects the previous one,
 * and the selected row's border is drawn red.
 */
package IB;

import gjt.Border;
import gjt.ImageCanvas;
import gjt.Orientation;
import gjt.RowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import qrg.util.ImageLoader;
import qrg.util.cons.TaggedFocusAdapter;
import qrg.util.cons.TaggedMouseAdapter;

class InventoryItemComponent extends Container {

    boolean selectedP = false;
    TextField amountField;
    Label itemLabel;
    Border myBorder;
    ImageCanvas ic;
    InventoryBrowser parent;
    InventoryItem ii;
    
    public InventoryItemComponent (InventoryItem ii, InventoryBrowser parent) {
	
	Panel subPanel = new Panel();
	Panel leftSubPanel = new Panel();
	// The Border wraps subPanel and is the only child added to this container, at the end of the
	// constructor.
	myBorder = new Border(subPanel, 4, 2);
	setLayout(new BorderLayout(0     /* hgap */, 0     /* vgap */));
	myBorder.setLineColor(Color.black);
	
	subPanel.setLayout(new BorderLayout(0     /* hgap */, 0     /* vgap */));
	
	this.ii = ii;
	this.parent = parent;

	new Panel();
	leftSubPanel.setLayout(new RowLayout(Orientation.CENTER, Orientation.CENTER));
	leftSubPanel.add(amountField = new TextField(""+ii.amt, 7));
	subPanel.add(leftSubPanel, "West");
	subPanel.add(ic = new  ImageCanvas(ImageLoader.loadImage(ii.picname, this)), "East");
	setSize(200, 20);
	subPanel.add(itemLabel = new Label(ii.str), "Center");	

	setupSelectable();

	add(myBorder);
    }

    public void setupSelectable() {
	// Each listener casts its tag back to this row, then selects it and reports its item.
	addMouseListener(new TaggedMouseAdapter(this) {
	    public void mouseClicked(MouseEvent e) {
		selectedP = true;
		InventoryItemComponent me = (InventoryItemComponent)getTag();
		me.selectSelf();
		me.parent.inspectItem(me.ii);
	    }
	});
	
	amountField.addMouseListener(new TaggedMouseAdapter(this) {
	    public void mouseClicked(MouseEvent e) {
		selectedP = true;
		InventoryItemComponent me = (InventoryItemComponent)getTag();
		me.selectSelf();
		me.parent.inspectItem(me.ii);
	    }
	});
	
	itemLabel.addFocusListener(new TaggedFocusAdapter(this) {
	    public void focusGained(FocusEvent e) {
		InventoryItemComponent me = (InventoryItemComponent)getTag();
		me.selectSelf();
		me.parent.inspectItem(me.ii);
	    }
	});

	itemLabel.addMouseListener(new TaggedMouseAdapter(this) {
	    public void mouseClicked(MouseEvent e) {
		InventoryItemComponent me = (InventoryItemComponent)getTag();
		me.selectSelf();
		me.parent.inspectItem(me.ii);
	    }
	});
	amountField.addFocusListener(new TaggedFocusAdapter(this) {
	    public void focusGained(FocusEvent e) {
		InventoryItemComponent me = (InventoryItemComponent)getTag();
		me.selectSelf();
		me.parent.inspectItem(me.ii);
	    }
	});

	// When the amount field loses focus or Enter is pressed its text is parsed back into the item.
	amountField.addFocusListener(new ExitValidator(ii));
	amountField.addActionListener(new ExitValidator(ii));
    }

    public void deselectSelf() {
	selectedP = false;
	myBorder.setLineColor(Color.black);
	// Paints the border right away through getGraphics instead of waiting for a repaint.
	myBorder.paint(myBorder.getGraphics());
    }
    
    public void selectSelf() {
	// Skipping the deselect when this row is already selected stops its border from turning black
	// just before it turns red again.
	if (parent.lastSelected != null) {
	    if (parent.lastSelected != this) {
		parent.lastSelected.deselectSelf();
	    }
	}
	// Recorded before the red border is painted, so the next row selected finds this one to
	// deselect.
	parent.lastSelected = this;
	selectedP = true;
	myBorder.setLineColor(Color.red);
	myBorder.paint(myBorder.getGraphics());
    }
}
