/*
 * Tests the C-library emulation: sprintf and fprintf for strings, integers, floats and C-style %g,
 * rejection of mismatched arguments and malformed directives, Ctype character classes, and
 * Assert's caller location and failure message.
 */
package lava.clib;

import static org.junit.Assert.*;

import java.io.StringWriter;

import org.junit.Test;

import lava.clib.stdio.Printf;
import lava.clib.stdio.PrintfFormatString;
import lava.io.LineSeparatorFilter;

public class ClibTest {

    /**
     * The buffer starts as "old", but the expected results never contain it, so sprintf replaces
     * the contents. Its return value must equal the final length.
     */
    private static String sprintf(String fmt, Object[] args) {
        StringBuffer sb = new StringBuffer("old");
        assertEquals(Stdio.sprintf(sb, fmt, args), sb.length());
        return sb.toString();
    }

    @Test
    public void printfStringsAndIntegers() throws Exception {
        // A precision of 5 cuts "abcdefgh" to "abcde", and %% prints one percent sign.
        assertEquals("[   ab|ab   |abcde|%]", sprintf("[%5s|%-5s|%-5.5s|%%]", new Object[] { "ab", "ab", "abcdefgh" }));
        // Zero padding goes after the sign: -42 in %05d gives "-0042".
        assertEquals("42 -0042 -7  |", sprintf("%d %05d %-4d|", new Object[] { 42, -42, -7 }));
        // -4 prints as 32-bit two's complement, while %lx of -1L fills 16 digits.
        assertEquals("fffffffc 0a ffffffffffffffff", sprintf("%08x %02hx %lx", new Object[] { -4, (short)10, -1L }));
        StringWriter w = new StringWriter();
        // One parsed format is reused for two calls. The test expects the newline after the
        // percent sign to come out as DEFAULT_SEPARATOR.
        PrintfFormatString pfs = new PrintfFormatString("%s%\n");
        Stdio.fprintf(w, pfs, new Object[] { "a" });
        Stdio.fprintf(w, pfs, new Object[] { "b" });
        String nl = LineSeparatorFilter.DEFAULT_SEPARATOR;
        assertEquals("a" + nl + "b" + nl, w.toString());
        assertEquals("no directives\n", sprintf("no directives\n", null));
    }

    @Test
    public void printfFloatsAndCStyleG() {
        // The star takes the precision (2) or the width (6) from the argument list first. 2.675 is
        // stored slightly below itself, so it prints "2.67", and "-1.500" fills exactly 6
        // characters.
        assertEquals("3.141593 1.2 2.67 -1.500 -03.14",
                sprintf("%f %.1f %.*f %*.3f %06.2f", new Object[] { Math.PI, 1.25f, 2, 2.675, 6, -1.5, -3.14159 }));
        // C-style %g drops trailing zeros and switches to an exponent when the exponent is below
        // -4 or at least the precision. That gives 1.23457e+06 and 1e+02, while 0.0001 (exponent
        // -4) stays fixed.
        assertEquals("0.000123 1.23457e+06 1.5e+11 1e+02 0.33333333 0.0001 12346 0",
                sprintf("%.3g %.6g %3.2g %.1g %1.8g %5.2g %1.5g %g",
                        new Object[] { 0.000123456, 1234567.0, 1.5e11, 100.0, 1.0 / 3, 0.0001, 12345.678, 0.0 }));
        // qrg.util.Formatter style: width from the argument list
        assertEquals(" 3.142 and 1e-05", Printf.format("%*.4g and %g", new Object[] { 6, Math.PI, 0.00001 }));
    }

    @Test
    public void printfRejectsMismatchesAndMalformedFormats() {
        // The failing cases are a string for %f, a double for %d, an int for %s, null arguments,
        // the unknown %q, a directive with no conversion, and h on %f.
        String[] formats = { "%f", "%d", "%s", "%d", "%q", "%5", "%hf" };
        Object[][] args = { { "1.0" }, { 1.0 }, { 1 }, null, { 1 }, { 1 }, { 1.0 } };
        for (int i = 0; i < formats.length; i++) {
            try {
                Printf.format(formats[i], args[i]);
                fail(formats[i]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void ctypeAndAssert() {
        assertTrue(Ctype.isalpha('q') && Ctype.isdigit('7') && Ctype.isxdigit('F') && Ctype.ispunct('!'));
        assertFalse(Ctype.isdigit('a') || Ctype.isxdigit('g') || Ctype.isprint('\n'));
        assertTrue(Ctype.isvspace('\n') && Ctype.ishspace('\t') && !Ctype.ishspace('\n'));
        Assert.assert_(true);
        // where() names the calling method as class.method followed by "(".
        assertTrue(Assert.where().startsWith("lava.clib.ClibTest.ctypeAndAssert("));
        try {
            Assert.assert__2(false, "boom");
            fail();
        } catch (RuntimeException e) {
            // The message reads "assertion failed at " plus the caller's location, then ": " and
            // the given text.
            assertTrue(e.getMessage(), e.getMessage().startsWith("assertion failed at ") && e.getMessage().endsWith(": boom"));
        }
    }
}
