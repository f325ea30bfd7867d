/*
 * Writes a number typed into an amount TextField back into an InventoryItem when the field loses
 * focus or Enter fires an action; unparseable text puts focus back in the field with all its text
 * selected.
 */
package IB;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;

import qrg.util.cons.TaggedFocusAdapter;

class ExitValidator extends TaggedFocusAdapter implements ActionListener {
    public ExitValidator(InventoryItem ii) { super(ii); }
    public void focusLost(FocusEvent event) {
	validate((TextField)event.getSource());
    }
    private void validate(TextField field) {
	try {
	    ((InventoryItem)getTag()).setValue(Double.valueOf(field.getText()).doubleValue());
	} catch (NumberFormatException nfe) {
	    // not a number: keep the user in the field
	    field.requestFocus();
	    field.selectAll();
	}
    }
    public void actionPerformed(ActionEvent event) {
	validate((TextField)event.getSource());
    }
}
