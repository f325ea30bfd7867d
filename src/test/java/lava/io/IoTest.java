/*
 * Exercises the lava.io readers, writers and file helpers: a console dialog and command shell over
 * in-memory text, a parsing reader, pushback and mark readers, a file rewriter and a recursive
 * directory lister. Each test builds its input in memory or in a temporary file, then drives the
 * class in a fixed order of calls and checks both the returned values and what was written.
 */
package lava.io;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;

import org.junit.Test;

public class IoTest {

    /**
     * Prompts and error lines end with this separator, so expected output is built from it and not
     * from a literal newline.
     */
    private static final String NL = LineSeparatorFilter.DEFAULT_SEPARATOR;

    @Test
    public void consoleDialogRetriesAndShellSplitsWords() throws Exception {
        StringWriter out = new StringWriter();
        // The dialog consumes input lines in order: "ten" is rejected by queryInt, "-12" is
        // accepted, and later queries see the remaining lines.
        ConsoleDialog d = new ConsoleDialog(new StringReader("ten\n-12\nfoo  bar\ncopy a b\n"), out);
        assertEquals(-12, d.queryInt("n? "));
        // Two prompts are expected, one for each line read, with the error text between them.
        assertEquals("n? invalid response" + NL + "n? ", out.toString());
        // The run of two spaces between the words produces no empty word.
        assertArrayEquals(new String[] { "foo", "bar" }, d.queryWords(""));
        // The shell reads through the same dialog, so its command line is the fourth input line.
        ConsoleCommandShell shell = new ConsoleCommandShell(d, "");
        assertEquals("copy", shell.getCommand());
        assertEquals(2, shell.paramsRemaining());
        assertEquals("a", shell.getParam());
    }

    @Test
    public void parsingReaderReadsSignedIntsAndCountsLines() throws Exception {
        // The first line ends in CRLF and the second in LF; each is expected to count as exactly
        // one line.
        ParsingReader pr = new ParsingReader(new StringReader("-12 -0x1f\r\nword \"a b\\n\"\n42"));
        assertEquals(Integer.valueOf(-12), pr.readSignedInt(10));
        pr.skipHorizontalSpaces();
        // In base 16 the sign comes before the 0x prefix: -0x1f is -31.
        assertEquals(Integer.valueOf(-31), pr.readSignedInt(16));
        pr.skipLine();
        assertEquals(1, pr.lineCount());
        assertEquals("word", pr.readString());
        pr.skipHorizontalSpaces();
        // The literal comes back exactly as written, quotes and escape included, not decoded.
        assertEquals("\"a b\\n\"", pr.readCString());
        pr.skipLine();
        assertEquals(2, pr.lineCount());
        assertEquals(Integer.valueOf(42), pr.readUnsignedInt(10));
        // After 42 nothing is left, so readLine gives an empty string and eof is then true.
        assertEquals("", pr.readLine());
        assertTrue(pr.eof());
    }

    @Test
    public void pushbackAndMarkReplayInOrder() throws Exception {
        // MarkReader.adapt wraps the stream-backed reader so the pushback reader above it can mark
        // and reset.
        UnlimitedPushbackReader r = new UnlimitedPushbackReader(
                MarkReader.adapt(new InputStreamReader(new ByteArrayInputStream("cd".getBytes()))));
        r.unread("ab");
        // The mark is set before the pushed-back "ab", so reset must replay pushed-back characters
        // as well as the source's.
        r.mark(10);
        assertEquals('a', r.read());
        assertEquals('b', r.read());
        assertEquals('c', r.read());
        r.reset();
        char[] buf = new char[4];
        // After the reset, a, b and c are replayed and d is then taken from the source, filling
        // all four slots.
        assertEquals(4, r.read(buf, 0, 4));
        assertEquals("abcd", new String(buf));
        // CRLF and a lone CR each become the given separator, while an existing pair of LFs stays
        // as two lines.
        assertEquals("a\nb\nc\n\nd", new LineSeparatorFilter("\n").filter("a\r\nb\rc\n\nd"));
    }

    @Test
    public void fileRewriterReplacesTheFileOnClose() throws Exception {
        File f = File.createTempFile("rewrite", ".txt");
        f.deleteOnExit();
        Writer w0 = new java.io.FileWriter(f);
        w0.write("old");
        w0.close();
        // FileRewriter reads the current file while its writer collects the new text elsewhere.
        FileRewriter fr = new FileRewriter(f);
        BufferedReader in = new BufferedReader(fr.getReader());
        Writer w = fr.getWriter();
        w.write(in.readLine().toUpperCase());
        // Until the writer is closed, the file on disk still holds the old text.
        assertEquals("old", new BufferedReader(new FileReader(f)).readLine());
        in.close();
        // The reader is closed first; closing the writer then puts the new text in place of the
        // file.
        w.close();
        assertEquals("OLD", new BufferedReader(new FileReader(f)).readLine());
        assertEquals(f, ((TemporaryFileWriter)w).getFile());
    }

    @Test
    public void directoryListsRecursivelyWithWildcards() throws Exception {
        // createTempFile only reserves a unique name; deleting the file lets mkdirs create a
        // directory under that name.
        File root = File.createTempFile("dir", "");
        root.delete();
        File sub = new File(root, "sub");
        sub.mkdirs();
        new File(root, "a.txt").createNewFile();
        new File(sub, "b.txt").createNewFile();
        new File(sub, "c.dat").createNewFile();
        Directory d = new Directory(root.getPath());
        // Paths come back relative to the root and include the subdirectory itself; the order is
        // not fixed, so both lists are sorted.
        String[] all = d.recursiveList();
        Arrays.sort(all);
        String s = File.separator;
        assertArrayEquals(new String[] { "a.txt", "sub", "sub" + s + "b.txt", "sub" + s + "c.dat" }, all);
        String[] txt = d.recursiveList(new WildcardFilenameFilter("*.txt"));
        Arrays.sort(txt);
        assertArrayEquals(new String[] { "a.txt", "sub" + s + "b.txt" }, txt);
        // getFiles is not recursive: only a.txt and sub are counted.
        assertEquals(2, d.getFiles().length);
        try {
            new Directory(new File(root, "none").getPath()).getFiles();
            fail();
        } catch (DirectoryNotFoundException expected) {
        }
    }

    /**
     * The timeout turns a read loop that never ends into a failure after five seconds.
     */
    @Test(timeout = 5000)
    public void unterminatedLiteralAndRepeatedResets() throws Exception {
        ParsingReader pr = new ParsingReader(new StringReader("ab \"x\\"));
        assertEquals("ab", pr.readString());
        pr.skipHorizontalSpaces();
        // The literal ends in a backslash with no closing quote, so readCString returns null and
        // leaves the text unread, as readLine then shows.
        assertNull(pr.readCString());
        assertEquals("\"x\\", pr.readLine());

        MarkReader mr = new MarkReader(new StringReader("abcdef"));
        mr.mark(10);
        mr.read(new char[5], 0, 5);
        mr.reset();
        // A new, smaller mark taken after the reset replaces the earlier one, and a second reset
        // again returns to 'a'.
        mr.mark(2);
        assertEquals('a', mr.read());
        mr.reset();
        assertEquals('a', mr.read());

        UnlimitedPushbackReader r = new UnlimitedPushbackReader(MarkReader.adapt(new StringReader("cd")));
        r.unread("ab");
        r.mark(10);
        r.read();
        // Two resets to the same mark in a row must each rewind to the pushed-back 'a'.
        r.reset();
        r.read();
        r.reset();
        char[] buf = new char[3];
        assertEquals(3, r.read(buf, 0, 3));
        assertEquals("abc", new String(buf));
    }
}
