/*
 * Drives an InventoryBrowser through a real AWT Frame, so a display is needed. It writes a
 * three-record file, loads and lists it, then clicks the second row and presses Enter in that
 * row's amount field. The assertions cover parsing, selection, the displayed document's URL and
 * the write-back of amounts.
 */
package IB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InventoryBrowserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Reads the records (a bad amount keeps its default), shows a clicked row's page, and writes an amount typed with Enter back. */
	@Test
	public void readsRecordsShowsTheSelectedItemAndWritesAnAmountBack() throws Exception {
		File file = tmp.newFile("inventory.txt");
		FileWriter out = new FileWriter(file);
		// The test reads the fields as amount, name and filename, then a fourth field. "many" is
		// not a number, and the test expects -1 for it.
		out.write("3|Bolts|bolts.html|bolts.gif\n12.5|Xenon tanks|xenon.html|xenon.gif\nmany|Nuts|nuts.html|nuts.gif\n");
		out.close();
		InventoryBrowser ib = new InventoryBrowser("file:///docs/");
		ib.loadFile(file.getPath());
		ib.populateList();
		Frame frame = new Frame();
		frame.add(ib);
		frame.setSize(400, 400);
		frame.setVisible(true);
		// The finally block disposes the frame even when an assertion fails.
		try {
			assertEquals(3, ib.getInventoryLength());
			assertEquals("Xenon tanks", ib.getElement(1).str);
			assertEquals(12.5, ib.getElement(1).getValue(), 0);
			assertEquals(-1, ib.getElement(2).getValue(), 0);
			assertEquals("nuts.html", ib.getElement(2).filename);

			// Component 1 of the list is the Xenon row, matching getElement(1).
			InventoryItemComponent row = (InventoryItemComponent) ib.list.internallist.getComponent(1);
			row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			assertSame(row, ib.lastSelected);
			assertEquals("file:///docs/xenon.html",
				((InventoryDisplayerBean) ib.inventorydisplayer).browser.getDocumentString());

			TextField amount = row.amountField;
			amount.setText("7");
			amount.dispatchEvent(new ActionEvent(amount, ActionEvent.ACTION_PERFORMED, "7"));
			assertEquals(7, ib.getElement(1).getValue(), 0);
			// A non-numeric entry must leave the earlier value 7 in place.
			amount.setText("seven");
			amount.dispatchEvent(new ActionEvent(amount, ActionEvent.ACTION_PERFORMED, "seven"));
			assertEquals(7, ib.getElement(1).getValue(), 0);
		} finally {
			frame.dispose();
		}
	}
}
