/*
 * Writes two small HTML pages into a temporary folder, runs QuestionSearch.main over them and
 * opens a QuestionBrowser on the folder's URI. It then drives the browser's buttons, search field
 * and hit lists by dispatching AWT events straight to the components. Pages finish loading after
 * the event that starts them, so every title check goes through titleOnceLoaded, which polls. Each
 * test sends the window-closing event in a finally block, so it is sent even when an assertion
 * fails.
 */
package qrg.simgen.gui.widgets;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.QuestionSearch;

public class QuestionBrowserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File file, String title, String text) throws Exception {
		FileWriter out = new FileWriter(file);
		out.write("<html><head><title>" + title + "</title></head><body><P>" + text + "</P></body></html>");
		out.close();
	}

	/**
	 * Polls the loaded title up to 100 times at 50 ms, about five seconds. It then returns
	 * whatever title is current, so a page that never loads fails the caller's assertEquals and
	 * shows the title actually displayed.
	 */
	private static String titleOnceLoaded(QuestionBrowser browser, String expected) throws Exception {
		for (int i = 0; i < 100 && !expected.equals(browser.htmlBrowser.getDocumentTitle()); i++)
			Thread.sleep(50);
		return browser.htmlBrowser.getDocumentTitle();
	}

	/** Index, a search string and Enter list the title and page hits; selecting a page hit loads it. */
	@Test
	public void indexSearchesThePagesAndSelectingAHitLoadsIt() throws Exception {
		File root = tmp.newFolder("pofo");
		write(new File(root, "power.html"), "Why does power fail", "The solar array ages");
		write(new File(root, "thrust.html"), "How does DS-1 move", "Xenon ions give thrust");
		// The browser below is opened on the same folder with the same pofo.hsh name, so the
		// search it runs depends on what this call writes there.
		QuestionSearch.main(new String[] {root.getPath(), new File(root, "pofo.hsh").getPath()});

		QuestionBrowser browser =
			QuestionBrowser.showQuestionBrowser(root.toURI().toString(), "pofo.hsh", "power.html");
		try {
			assertEquals("Why does power fail", titleOnceLoaded(browser, "Why does power fail"));
			Button index = browser.indexBtn;
			index.dispatchEvent(new ActionEvent(index, ActionEvent.ACTION_PERFORMED, "Index"));
			SearchPanel search = browser.searchPanel;
			search.searchField.setText("xenon");
			search.searchField.dispatchEvent(new KeyEvent(search.searchField, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			// No page title contains xenon, so the question list holds only the not-found line.
			// The page list holds thrust.html's title because its paragraph contains Xenon, which
			// the lower-case query still matches.
			assertEquals("Search String not found", search.questionList.getItem(0));
			assertEquals("How does DS-1 move", search.pageList.getItem(0));

			// List.select fires no item listeners, so the selection is followed by a hand-made
			// ITEM_STATE_CHANGED event for index 0.
			search.pageList.select(0);
			search.pageList.dispatchEvent(new ItemEvent(search.pageList, ItemEvent.ITEM_STATE_CHANGED,
				new Integer(0), ItemEvent.SELECTED));
			assertEquals("How does DS-1 move", titleOnceLoaded(browser, "How does DS-1 move"));
		} finally {
			browser.dispatchEvent(new WindowEvent(browser, WindowEvent.WINDOW_CLOSING));
		}
	}

	/** The open browser, shown again with another root, takes its master list from that root. */
	@Test
	public void reusedBrowserLoadsTheNewRootsMasterList() throws Exception {
		File first = tmp.newFolder("first"), second = tmp.newFolder("second");
		write(new File(first, "master-question-list.html"), "First list", "");
		write(new File(second, "master-question-list.html"), "Second list", "");
		QuestionBrowser browser = QuestionBrowser.showQuestionBrowser(first.toURI().toString(), null, null);
		try {
			// Showing the browser again while it is open must return the same window, now pointed
			// at the second root. The two master lists have different titles, so the polled title
			// tells the roots apart.
			assertEquals(browser, QuestionBrowser.showQuestionBrowser(second.toURI().toString(), null, null));
			Button master = browser.masterBtn;
			master.dispatchEvent(new ActionEvent(master, ActionEvent.ACTION_PERFORMED, "Master Question List"));
			assertEquals("Second list", titleOnceLoaded(browser, "Second list"));
		} finally {
			browser.dispatchEvent(new WindowEvent(browser, WindowEvent.WINDOW_CLOSING));
		}
	}
}
