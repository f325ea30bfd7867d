/*
 * Reads inventory records from a file into a vector of InventoryItem objects and shows them as a
 * clickable list above a display area. Construction builds the list and displayer, fills the list
 * from the vector (still empty then), and lays both out in two grid bag rows; main then loads the
 * file and fills the list again. Clicking a row calls inspectItem, which hands the item to the
 * displayer. lastSelected is shared with the row components, so selecting a row deselects the one
 * selected before it.
 */
package IB;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Vector;

public class InventoryBrowser extends Container {
    Vector inventory = new Vector(20);
    InventoryList list;
    InventoryDisplayer inventorydisplayer;
    /**
     * Read and set by InventoryItemComponent.selectSelf.
     */
    InventoryItemComponent lastSelected;
    String base;
    
    public InventoryItem getElement(int index) { return (InventoryItem)inventory.elementAt(index); }

    public InventoryBrowser(String base) { 
	this.base = base;
	setupScreens(); 
    }

    public void inspectItem(InventoryItem ii) {
	System.out.println("Got inventory item " + ii);
	inventorydisplayer.displayInventory(ii);
    }

    /**
     * Reads one record of four tokens, a number and then three words, and appends an item; a token
     * of the wrong type is reported and its default kept, and end of file at any token returns
     * TT_EOF without adding a partial record.
     */
    public int readInventoryList(StreamTokenizer st) {
	// Starts at -1, the value of TT_EOF, so an IOException on the first read also ends loadFile's
	// loop.
	int tokenret=-1;
	double amt = -1;
	String name = "Defname";
	String filename = "defname";
	String picname = "picname.gif";
	
	try {
	    tokenret = st.nextToken();
	    if (tokenret == StreamTokenizer.TT_EOF)
		return tokenret;
	    if (tokenret != StreamTokenizer.TT_NUMBER) {
		System.out.println("Error reading file." + tokenret + st.sval);
	    } else {
		amt = st.nval;
	    }
	    
	    tokenret = st.nextToken();
	    if (tokenret == StreamTokenizer.TT_EOF)
		return tokenret;
	    if (tokenret != StreamTokenizer.TT_WORD) {
		System.out.println("Error reading file." + tokenret + st.sval);
	    } else {
		name = st.sval;
	    }
	    
	    tokenret = st.nextToken();
	    if (tokenret == StreamTokenizer.TT_EOF)
		return tokenret;
	    if (tokenret != StreamTokenizer.TT_WORD) {
		System.out.println("Error reading file." + tokenret + st.sval);
	    } else {
		filename = st.sval;
	    }
	    
	    tokenret = st.nextToken();
	    if (tokenret == StreamTokenizer.TT_EOF)
		return tokenret;
	    if (tokenret != StreamTokenizer.TT_WORD) {
		System.out.println("Error reading file." + tokenret + st.sval);
	    } else {
		picname = st.sval;
	    }
	    
	    addElement(amt, name, filename, picname, null);
	}
	catch (IOException e) {
	    System.out.println("IOException " + e);
	}
	return tokenret;
    }
    
    public InventoryList makeList() {
	InventoryList list;
	list= new InventoryList();
	return list;
    }
    public static void main(String [] args) {
        Frame     frame = new Frame();
	InventoryBrowser ib = new InventoryBrowser("Hello!");
	
	ib.loadFile(args[0]);
	
	ib.populateList();

	frame.add(ib);
	frame.setSize(400,400);
	frame.add(ib);
	frame.show();
    }
    
    public void populateList() {
	int i;
	for (i = 0; i < inventory.size(); i ++) {
	    list.addSubComponent(new InventoryItemComponent((InventoryItem)inventory.elementAt(i), this));
	}
	list.populateList();
    }
    
    public void addElement(double amt, String name, String filename,  
			   String picname, Object data) {
	inventory.addElement(new InventoryItem(amt, name, filename,
					   picname, data));
    }
    
    public int getInventoryLength() {
	return inventory.size();
    }
    
    public void loadFile(String filename) {
	try {
	    StreamTokenizer st = new StreamTokenizer(new FileInputStream(filename));
	    
	    // Bars separate fields; making space through 'Z' word characters lets a word run on
	    // through spaces, digits and capitals up to the next bar, while a token starting with a
	    // digit is still read as a number.
	    st.whitespaceChars('|', '|');
	    st.wordChars(' ', 'Z');
	    st.eolIsSignificant(false);
	    
	    // All the work happens in the condition; the loop ends once a read returns TT_EOF.
	    while (readInventoryList(st) != StreamTokenizer.TT_EOF) {
	    }
	} catch (FileNotFoundException e) {
	    System.out.println("File error " + e);
	}
    }

    public void setupScreens() {
	System.out.println("I'm setting up screens.");
	list = makeList();
	inventorydisplayer = makeInventoryDisplayer();
	populateList();
	layoutScreens();
    }
    
    public InventoryDisplayer makeInventoryDisplayer() {
	return new InventoryDisplayerBean(base);
    }
    
    public void layoutScreens() {
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	
	setLayout(gbl);
	
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	// Both rows get weighty 0.5, so extra height is split evenly between the list and the
	// displayer.
	gbc.weighty = 0.5;
	gbc.weightx = 1.0;
	
	
	gbl.setConstraints(this, gbc);
	add(list, gbc);

	gbc.anchor = GridBagConstraints.CENTER;
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.weighty = 0.5;
	gbc.weightx = 1.0;
	
	gbl.setConstraints(this, gbc);
	add(inventorydisplayer, gbc);
    }
}
