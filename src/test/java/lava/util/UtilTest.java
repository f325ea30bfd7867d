/*
 * Tests the lava.util containers and helpers: a FIFO queue, an enumeration synchronizer that lines
 * up two sequences, a lookahead window over an enumeration, a two-way number and string registry,
 * a writer that wraps text into side-by-side columns, and bit formatting. The chars helper turns a
 * string into a Vector of one-character strings that feeds the enumeration tests.
 */
package lava.util;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.junit.Test;

public class UtilTest {

    private static Vector chars(String s) {
        Vector v = new Vector();
        for (int i = 0; i < s.length(); i++)
            v.addElement(String.valueOf(s.charAt(i)));
        return v;
    }

    @Test
    public void fifoQueueInsertThenAdd() {
        FifoQueue q = new FifoQueue(4);
        q.addElement("a");
        q.addElement("b");
        q.addElement("c");
        assertEquals("a", q.nextElement());
        // The index counts from the current head, which is b after a was taken, so x lands between
        // b and c.
        q.insertElementAt("x", 1);
        q.addElement("y");
        StringBuffer sb = new StringBuffer();
        while (q.hasMoreElements())
            sb.append(q.nextElement());
        assertEquals("bxcy", sb.toString());
    }

    @Test
    public void enumerationsAreSynchronizedAndLookedAhead() {
        StringBuffer sb = new StringBuffer();
        // Each element is a pair with one item from each side, or null on the side that has no
        // match: b and x differ, so they come out as two half-empty pairs before c and d line up
        // again.
        Enumeration e = new EnumerationSynchronizer(chars("abcd").elements(), chars("axcd").elements(), 3);
        while (e.hasMoreElements()) {
            Object[] pair = (Object[])e.nextElement();
            sb.append('(').append(pair[0] == null ? "-" : pair[0]).append(pair[1] == null ? "-" : pair[1]).append(')');
        }
        assertEquals("(aa)(b-)(-x)(cc)(dd)", sb.toString());

        EnumerationLookaheadWindow w = new EnumerationLookaheadWindow(chars("abcd").elements(), 2);
        // fill loads the window ahead of the first nextElement.
        w.fill();
        assertEquals("b", w.elementAt(1));
        // Removing b from the window takes it out of the sequence, so the enumeration goes a, c,
        // d.
        assertEquals("b", w.removeElementAt(1));
        assertEquals("a", w.nextElement());
        assertEquals("c", w.nextElement());
        assertEquals("d", w.nextElement());
        assertFalse(w.hasMoreElements());
        // A window wider than the source still gives its single element.
        assertEquals("a", new EnumerationLookaheadWindow(chars("a").elements(), 2).nextElement());
    }

    @Test
    public void numberedStringsAndParallelColumns() throws Exception {
        NumberedStrings ns = new NumberedStrings();
        ns.register(1, "one");
        ns.register(2, "two");
        assertEquals(2, ns.toInt("two"));
        assertEquals("one", ns.toString(1));
        try {
            // An unregistered string throws NoSuchElementException rather than returning a
            // default.
            ns.toInt("three");
            fail();
        } catch (NoSuchElementException expected) {
        }

        StringWriter sw = new StringWriter();
        ParallelColumnsWriter pcw = new ParallelColumnsWriter(sw, new int[] { 3, 4 });
        pcw.writeln(new String[] { "abcdef", "xy" });
        pcw.close();
        String nl = lava.io.LineSeparatorFilter.DEFAULT_SEPARATOR;
        // "abcdef" wraps into two rows of width 3 and "xy" is padded to 4; the columns are joined
        // by " | " and every row ends with the separator, even the one whose second column is
        // empty.
        assertEquals("abc | xy  " + nl + "def |     " + nl, sw.toString());
    }

    @Test
    public void bitTwiddling() {
        // Groups of 4 bits separated by spaces, most significant bit first, over all 32 bits.
        assertEquals("0000 0000 0000 0000 0000 0000 1010 0101", BitTwiddler.bitString(0xa5, 4));
        // Groups of 5 are counted from the low end, so 32 bits leave a group of 2 at the front.
        assertEquals("00 00000 00000 00000 00000 00000 11111", BitTwiddler.bitString(31, 5));
        // Bit 0 moves to bit 31.
        assertEquals(0x80000000, BitTwiddler.reverseBits(1));
    }
}
