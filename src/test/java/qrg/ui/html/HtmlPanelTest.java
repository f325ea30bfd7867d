/*
 * Writes a page to a temporary folder and loads it in a shown HtmlPanel by typing its file URL and
 * firing the Go button. It then fires the string button and searches the panel's editor pane for
 * the string's text. Loading can finish after the action returns, so each check polls for up to
 * about five seconds before asserting.
 */
package qrg.ui.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JEditorPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlPanelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Searches the component tree depth first and returns the first JEditorPane found, or null
	 * when there is none.
	 */
	private static JEditorPane view(Component c) {
		if (c instanceof JEditorPane)
			return (JEditorPane) c;
		Component[] children = c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (int i = 0; i < children.length; i++)
			if (view(children[i]) != null)
				return view(children[i]);
		return null;
	}

	private static void click(Button button) {
		// Sends the action event straight to the button, so its action listeners run without a
		// real mouse click.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	/** Go! loads the typed URL; Pass String then shows the HTML held in a string. */
	@Test
	public void goLoadsTheTypedUrlAndPassStringShowsTheString() throws Exception {
		File page = tmp.newFile("a.html");
		FileWriter out = new FileWriter(page);
		out.write("<html><head><title>Page A</title></head><body>A</body></html>");
		out.close();
		HtmlPanel panel = new HtmlPanel();
		Frame frame = new Frame();
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
		try {
			panel._urlField.setText(page.toURI().toString());
			click(panel._goToBtn);
			for (int i = 0; i < 100 && !"Page A".equals(panel._htmlBrowser.getDocumentTitle()); i++)
				Thread.sleep(50);
			assertEquals("Page A", panel._htmlBrowser.getDocumentTitle());
			click(panel._stringBtn);
			JEditorPane view = view(panel._htmlBrowser);
			for (int i = 0; i < 100 && view.getText().indexOf("Hello World") < 0; i++)
				Thread.sleep(50);
			assertTrue(view.getText().indexOf("Hello World") >= 0);
		} finally {
			frame.dispose();
		}
	}
}
