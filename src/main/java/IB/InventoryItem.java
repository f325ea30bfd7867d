/*
 * Plain record for one inventory entry: an amount, a name, a page filename, an image name and an
 * optional data object.
 */
package IB;

public class InventoryItem {
    double amt;
    Object data;
    String str, filename, picname;

    public double getValue() { return amt; }
    public void setValue(double value) { amt = value; }
    
    public InventoryItem(double amt, String str, String filename, 
			 String picname, Object data) {
	this.amt = amt;
	this.str = str;
	this.filename = filename;
	this.picname = picname;
	this.data = data;
    }

    public Object getData() { return data; }

    public String getInventoryItemName() {
	// An amount of 3 and name "Bolts" give "3.0 Bolts".
	return amt + " " + str;
    }
}
