/*
 * Drives the PofOBrowser window over local HTML files in a temporary folder, pressing its buttons
 * by dispatching action events and checking the document title it shows. Pages load off the test
 * thread, so each check polls for the expected title before asserting. Every test disposes of the
 * window in finally so that a failed check does not leave it open.
 */
package qrg.simgen.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PofOBrowserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String page(String name, String title) throws Exception {
		// The title also serves as the body text; writing the same name again overwrites the file,
		// as the reload test needs.
		File file = new File(tmp.getRoot(), name);
		FileWriter out = new FileWriter(file);
		out.write("<html><head><title>" + title + "</title></head><body>" + title + "</body></html>");
		out.close();
		return file.toURI().toString();
	}

	private static String titleOnceLoaded(PofOBrowser browser, String expected) throws Exception {
		// Polls up to 100 times, 50 ms apart, about five seconds in all, and returns the title as
		// it then is, so a mismatch shows up in the assertion.
		for (int i = 0; i < 100 && !expected.equals(browser.htmlBrowser.getDocumentTitle()); i++)
			Thread.sleep(50);
		return browser.htmlBrowser.getDocumentTitle();
	}

	private static void click(Button button) {
		// dispatchEvent delivers the event during this call, on the test's thread.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	/** A page typed in the URL field, then Back and Forward over the two pages visited. */
	@Test
	public void backAndForwardFollowTheVisitedPages() throws Exception {
		String a = page("a.html", "Page A"), b = page("b.html", "Page B");
		PofOBrowser browser = new PofOBrowser(a);
		browser.pack();
		browser.setVisible(true);
		try {
			assertEquals("Page A", titleOnceLoaded(browser, "Page A"));
			browser.urlField.setText(b);
			click(browser.goToBtn);
			assertEquals("Page B", titleOnceLoaded(browser, "Page B"));
			// Back is pressed only once the navigation stack reports a previous page, which can
			// trail the title change.
			for (int i = 0; i < 100 && !browser.navigationStack.isPreviousAvailable(); i++)
				Thread.sleep(50);
			click(browser.backBtn);
			assertEquals("Page A", titleOnceLoaded(browser, "Page A"));
			click(browser.forwardBtn);
			assertEquals("Page B", titleOnceLoaded(browser, "Page B"));
		} finally {
			browser.dispose();
		}
	}

	/** Reload after the shown page changed on disk shows the new text. */
	@Test
	public void reloadFetchesTheShownPageAgain() throws Exception {
		String a = page("a.html", "Page A");
		PofOBrowser browser = new PofOBrowser(a);
		browser.pack();
		browser.setVisible(true);
		try {
			assertEquals("Page A", titleOnceLoaded(browser, "Page A"));
			// The shown page's file is rewritten in place, so only Reload can show the new title.
			page("a.html", "Page A changed");
			click(browser.reloadBtn);
			assertEquals("Page A changed", titleOnceLoaded(browser, "Page A changed"));
		} finally {
			browser.dispose();
		}
	}
}
