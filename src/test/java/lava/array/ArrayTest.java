/*
 * Tests lava.array's saturating, unsigned and plain casts; big- and little-endian merging and
 * splitting; filling; IntVector defaults; and MemoryWithDirtyBits32, including per-byte dirty
 * tracking and ranges that wrap past 0xffffffff.
 */
package lava.array;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

import org.junit.Test;

public class ArrayTest {

    @Test
    public void castsAndConversions() {
        // The signed cast saturates: 200 becomes 127, -1e10 becomes -128, and 1.9 truncates to 1.
        assertArrayEquals(new byte[] { 127, -128, 1 }, SignedArrayCaster.toBytes(new double[] { 200.0, -1e10, 1.9 }));
        // The unsigned cast caps at 0xffff and clamps negatives to 0.
        assertArrayEquals(new short[] { (short)0xffff, 0, 5 }, UnsignedArrayCaster.toShorts(new double[] { 1e6, -3, 5 }));
        // -1 read as unsigned gives 0xffffffffL.
        assertArrayEquals(new long[] { 255, 0xffffffffL }, UnsignedArrayCaster.toLongs(new int[] { 255, -1 }));
        // The plain cast keeps only the low byte: 0x1234 gives 0x34.
        assertArrayEquals(new byte[] { 0x34 }, ArrayCaster.toBytes(new int[] { 0x1234 }));
        byte[] be = { 1, 2, 3, 4 };
        // In the Be form the first byte is most significant; in the Le forms the last is. So
        // 1,2,3,4 merges to 0x04030201, and the short pairs give 0x0201 and 0x0403.
        assertArrayEquals(new int[] { 0x01020304 }, ArrayMerger.toIntsBe(be));
        assertArrayEquals(new int[] { 0x04030201 }, ArrayConverter.toIntArrayLE(be));
        assertArrayEquals(be, ArraySplitter.toBytesLe(new int[] { 0x04030201 }));
        assertArrayEquals(new short[] { 0x0201, 0x0403 }, ArrayMerger.toShortsLe(be));
        int[] filled = new int[3];
        ArrayFiller.fill(filled, 7);
        assertArrayEquals(new int[] { 7, 7, 7 }, filled);
        // Unset elements read as the default -1, and toString ends with "...". Setting the last
        // non-default element back to the default shrinks the size to 0.
        IntVector v = new IntVector(-1);
        v.setElement(2, 5);
        assertEquals(-1, v.getElement(1));
        assertEquals("{-1, -1, 5, -1, ...}", v.toString());
        v.setElement(2, -1);
        assertEquals(0, v.getSize());
    }

    @Test
    public void memoryWithDirtyBits() throws Exception {
        MemoryWithDirtyBits32 m = new MemoryWithDirtyBits32();
        // The two bytes land at 0xfffffffe and 0xffffffff. The word dump shows them in the word at
        // 0xfffffffc as 0x00001122.
        m.storeBytes(0xfffffffe, new byte[] { 0x11, 0x22 }, 2, 0);
        m.storeByte(0x10, (byte)0x7f);
        // In big-endian order the byte at 0x10 is the top byte of the word at 0x10.
        assertEquals(0x7f000000, m.loadWordBe(0x10));
        assertTrue(m.bytesAreDirty(0xfffffffe, 2) && m.byteIsClean(0x11));
        StringBuffer sb = new StringBuffer();
        for (Enumeration e = m.getDirtyWordsBe(); e.hasMoreElements();) {
            MemoryWord w = (MemoryWord)e.nextElement();
            sb.append(Integer.toHexString(w.address)).append('=').append(Integer.toHexString(w.data)).append(' ');
        }
        // One entry per word holding a dirty byte, in ascending unsigned address order.
        assertEquals("10=7f000000 fffffffc=1122 ", sb.toString());
        StringWriter sw = new StringWriter();
        m.print(new PrintWriter(sw));
        assertEquals("00000010 7f000000\nfffffffc 00001122\n", sw.toString());
        // After 0x10 is cleaned, only the two bytes at 0xfffffffe remain dirty, in address order.
        m.markBytesClean(0x10, 1);
        Enumeration bytes = m.getDirtyBytes();
        assertEquals(0xfffffffe, ((MemoryByte)bytes.nextElement()).address);
        assertEquals(0x22, ((MemoryByte)bytes.nextElement()).data);
        assertFalse(bytes.hasMoreElements());
    }

    @Test
    public void rangesWrapPastTheTopOfMemory() {
        MemoryWithDirtyBits32 m = new MemoryWithDirtyBits32();
        // Two bytes stored at 0xffffffff wrap, so the second one lands at address 0.
        m.storeBytes(0xffffffff, new byte[] { 1, 2 }, 2, 0);
        assertEquals(2, m.loadByte(0));
        m.markBytesClean(0xffffffff, 2);
        m.markBytesDirty(0xffffffff, 2);
        assertTrue(m.byteIsDirty(0) && m.bytesAreDirty(0xffffffff, 2));
    }
}
