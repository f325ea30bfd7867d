/*
 * Builds a small tree of HTML pages in a temporary folder and runs QuestionSearch.main to index it
 * into a file. It then opens that index with a SearchEngine and checks that title and word lookups
 * give the matching page's title and its path relative to the root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import qrg.simgen.gui.widgets.SearchEngine;
import qrg.simgen.gui.widgets.SearchItem;

public class QuestionSearchTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
	}

	/** The index QuestionSearch builds over a tree is the one SearchEngine looks words up in. */
	@Test
	public void searchEngineFindsTitlesAndWordsOfTheIndexedTree() throws IOException {
		File root = tmp.newFolder("pofo");
		write(new File(root, "a.html"), "<html><head><title>How does power work</title></head>"
				+ "<body><P>The solar panels charge the battery</P></body></html>");
		// a folder name shorter than three characters, and a FrontPage folder that is skipped
		write(new File(root, "s/b.htm"), "<HTML><HEAD><TITLE>Thrust questions</TITLE></HEAD>"
				+ "<BODY><P>Xenon ions give thrust</P></BODY></HTML>");
		// This copy has the same title, and the single title hit for "power" below shows it is
		// left out of the index.
		write(new File(root, "_vti_cnf/a.html"), "<title>How does power work</title>");

		// The arguments are the folder to index and the index file to write. The file is placed in
		// that folder so the engine finds it by name under the root URL.
		QuestionSearch.main(new String[] {root.getPath(), new File(root, "pofo.hsh").getPath()});

		SearchEngine engine = new SearchEngine(root.toURI().toString(), "pofo.hsh");
		Vector titles = engine.searchTitles("power");
		assertEquals(1, titles.size());
		assertEquals("/a.html", ((SearchItem) titles.elementAt(0)).getURLString());
		SearchItem word = (SearchItem) engine.searchWords("xenon").elementAt(0);
		assertEquals("Thrust questions", word.getOutputString());
		assertEquals("/s/b.htm", word.getURLString());
	}
}
