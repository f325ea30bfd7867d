/*
 * Checks the lava.string helpers: number parsing with range checks, C escape decoding, hex
 * conversion, justification and cropping to a field width, small string utilities and wildcard
 * matching. Each assertion pairs an input with the result it is expected to give.
 */
package lava.string;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringTest {

    @Test
    public void converterParsesWithRangeChecksAndDecodesEscapes() {
        assertEquals(Integer.valueOf(-5), StringConverter.toSignedInt("-5", 10));
        // 2147483648 is one more than Integer.MAX_VALUE, so the signed parse gives null rather
        // than wrapping.
        assertNull(StringConverter.toSignedInt("2147483648", 10));
        // The unsigned maximum comes back as the same 32 bits in an int, which reads as -1.
        assertEquals(Integer.valueOf(-1), StringConverter.toUnsignedInt("4294967295", 10));
        // A minus sign is refused when parsing unsigned.
        assertNull(StringConverter.toUnsignedInt("-1", 10));
        assertEquals(Integer.valueOf(255), StringConverter.hexToUnsignedInt("0xff"));
        assertEquals(Integer.valueOf(-16), StringConverter.hexToSignedInt("-0x10"));
        assertEquals(" !\"1\n", StringConverter.decodeCString("\\x20\\x21\\x22\\061\\n"));
        assertArrayEquals(new byte[] { 0x0a, (byte)0xff }, StringConverter.hexStringToBytes("0aff"));
    }

    @Test
    public void justifierToolboxAndWildcards() {
        StringJustifier j = new StringJustifier();
        j.field_width = 6;
        // With the default settings "ab" is padded on the left to the width of 6.
        assertEquals("    ab", j.format("ab"));
        j.justification = JustificationStyle.FULL;
        // FULL puts the spare width between the words: 6 minus 4 letters leaves 2 spaces.
        assertEquals("ab  cd", j.format("ab", "cd"));
        j.cropping = CroppingStyle.LEFT;
        j.justification = JustificationStyle.LEFT;
        // LEFT cropping drops characters from the front: 8 characters cut down to the 6 at the
        // end.
        assertEquals("971115", j.format("19971115"));

        assertEquals("abcabc", StringToolbox.repeat("abc", 2));
        assertEquals("a b c", StringToolbox.pruneSpaces("  a  b c "));
        assertEquals("00ff7f", StringToolbox.bytesToHexString(new byte[] { 0, -1, 127 }));
        assertEquals(2, StringToolbox.count("a.b.c", '.'));
        // Empty pieces before, between and after the separators are dropped.
        assertArrayEquals(new String[] { "a", "b" }, StringToolbox.splitString(",a,,b,", ","));

        WildcardExpression w = new WildcardExpression("*.j?va");
        // '*' may match nothing and '?' matches exactly one character.
        assertTrue(w.accept("Foo.java") && w.accept(".jova"));
        assertFalse(w.accept("Foo.jav") || w.accept("Foo.javax"));
    }

    @Test(timeout = 5000)
    public void countOfAnEmptySubstringEnds() {
        // An empty substring is counted at each of the 4 positions in a 3-character string; the
        // timeout fails the test if the count never ends.
        assertEquals(4, StringToolbox.count("abc", ""));
    }
}
