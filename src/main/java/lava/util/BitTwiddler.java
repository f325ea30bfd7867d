package lava.util;

import lava.UnreachableCodeException;

/**
 * A container class for bit twiddling static member functions.
 */
public class BitTwiddler {

    private BitTwiddler() {
        // Throwing here makes any attempt to create an instance fail, even from inside the class,
        // since it only holds static methods.
        throw new UnreachableCodeException();
    }

    /**
     * Return a bit-reversed copy of the given int.
     * 
     * @param x the value to reverse
     * @return the value with bit 0 swapped with bit 31, bit 1 with bit 30, etc.
     */
    public static final int reverseBits(int x) {
        int mask;
        // The mask starts at bit 31 and moves one bit right per term, and Java evaluates the terms
        // left to right, so bit k moves to bit 31 - k by a shift of |31 - 2k|. The first term
        // needs >>> because bit 31 is the sign bit. In every later term the masked value has bit
        // 31 clear, so >> acts like >>>. Example: reverseBits(1) == 0x80000000.
        return (x & (mask = 0x80000000)) >>> 31
                | (x & (mask >>>= 1)) >> 29
                | (x & (mask >>>= 1)) >> 27
                | (x & (mask >>>= 1)) >> 25
                | (x & (mask >>>= 1)) >> 23
                | (x & (mask >>>= 1)) >> 21
                | (x & (mask >>>= 1)) >> 19
                | (x & (mask >>>= 1)) >> 17
                | (x & (mask >>>= 1)) >> 15
                | (x & (mask >>>= 1)) >> 13
                | (x & (mask >>>= 1)) >> 11
                | (x & (mask >>>= 1)) >> 9
                | (x & (mask >>>= 1)) >> 7
                | (x & (mask >>>= 1)) >> 5
                | (x & (mask >>>= 1)) >> 3
                | (x & (mask >>>= 1)) >> 1
                | (x & (mask >>>= 1)) << 1
                | (x & (mask >>>= 1)) << 3
                | (x & (mask >>>= 1)) << 5
                | (x & (mask >>>= 1)) << 7
                | (x & (mask >>>= 1)) << 9
                | (x & (mask >>>= 1)) << 11
                | (x & (mask >>>= 1)) << 13
                | (x & (mask >>>= 1)) << 15
                | (x & (mask >>>= 1)) << 17
                | (x & (mask >>>= 1)) << 19
                | (x & (mask >>>= 1)) << 21
                | (x & (mask >>>= 1)) << 23
                | (x & (mask >>>= 1)) << 25
                | (x & (mask >>>= 1)) << 27
                | (x & (mask >>>= 1)) << 29
                | (x & (mask >>>= 1)) << 31;
    }

    /**
     * Return a formatted, human-readable string showing the binary
     * representation of the given integer. Spaces are inserted every
     * few bits to group the digits into units of the given size.
     * Most-significant bit is leftmost.
     */
    public static String bitString(int value, int groupSize) {
        StringBuffer s = new StringBuffer();
        // groupSize must be positive, because 0 throws ArithmeticException. The short group is put
        // on the left so the groups line up from bit 0. Example: with groupSize 5 there are 2
        // digits, a space, then groups of 5.
        int spaces = (32 - 1) % groupSize + 1;
        for (int index = 32 - 1; index >= 0; index--) {
            if (spaces-- == 0) {
                s.append(' ');
                spaces += groupSize;
            }
            // Shift binds tighter than &, so this tests bit number index.
            s.append((value & 1 << index) != 0 ? '1' : '0');
        }
        return s.toString();
    }

    /**
     * Return the index number of the most significant bit that's set or
     * cleared in the given int. 0 is the least significant bit, 31 is
     * the most significant bit. Will return -1 if no such bit
     * is found.
     * 
     * @param target
     *                  the integer to search in
     * @param wanted
     *                  search for set bit if true, cleared bit if false
     */
    public static int mostSignificant(int target, boolean wanted) {
        // Each left shift brings the next lower bit into bit 31, where it is compared with the
        // mask. Example: 0x00010000 with wanted true gives 16. If no bit matches after 32 shifts,
        // index ends at -1, as for 0 with true or -1 with false.
        int mask = wanted ? 0x80000000 : 0;
        int index = 31;
        while (index >= 0 && (target & 0x80000000) != mask) {
            target <<= 1;
            index--;
        }
        return index;
    }

    /**
     * Return an integer based on the first four bytes found in the
     * variable, interpreted in big-endian order - most significant byte
     * first. Any extra bytes are ignored.
     */
    public static final int bytesToBigEndianInt(byte bytes[]) {
        // At least four bytes are needed, or ArrayIndexOutOfBoundsException is thrown. Only the
        // top byte is left unmasked, because shifting it by 24 pushes its sign extension out of
        // the int. Example: {0x12, 0x34, 0x56, 0x78} gives 0x12345678.
        return (
                ((bytes[0] << 24)) |
                ((bytes[1] & 0xFF) << 16) |
                ((bytes[2] & 0xFF) << 8) |
                (bytes[3] & 0xFF));
    }

    /**
     * Return an integer based on the first four bytes found in the
     * variable, interpreted in little-endian order - least significant byte
     * first. Any extra bytes are ignored.
     */
    public static final int bytesToLittleEndianInt(byte bytes[]) {
        // Mirror of bytesToBigEndianInt: bytes[3] is the top byte and needs no mask. Example:
        // {0x78, 0x56, 0x34, 0x12} gives 0x12345678.
        return (
                ((bytes[3] << 24)) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[1] & 0xFF) << 8) |
                (bytes[0] & 0xFF));
    }

    /**
     * Return an equivalent long with its endianness reversed, 
     * as in big <-> little. 
     */
    public static final long reverseEndian(long x) {
        int lsw = (int) x;
        int msw = (int) (x >> 32);
        // ~0x00FFFFFF is 0xFF000000. The >>> keeps the top byte from smearing its sign bit into
        // the result.
        lsw = (lsw & ~0x00FFFFFF) >>> 24
                | (lsw & 0x00FF0000) >>> 8
                | (lsw & 0x0000FF00) << 8
                | (lsw & 0x000000FF) << 24;
        msw = (msw & ~0x00FFFFFF) >>> 24
                | (msw & 0x00FF0000) >>> 8
                | (msw & 0x0000FF00) << 8
                | (msw & 0x000000FF) << 24;
        // The halves trade places. The mask stops the low word from sign-extending over the new
        // high word. Example: 0x0102030405060708L gives 0x0807060504030201L.
        return ((long) lsw) << 32 | (msw & 0xFFFFFFFFL);
    }

    /**
     * Reverses the endianness of the given integer. 
     */
    public static final int reverseEndian(int x) {
        // The top byte uses >>> so it cannot sign-extend. Example: 0x12345678 gives 0x78563412.
        return (x & 0xFF000000) >>> 24
                | (x & 0x00FF0000) >>> 8
                | (x & 0x0000FF00) << 8
                | (x & 0x000000FF) << 24;
    }

    /**
     * Reverses the endianness of the given short integer. 
     */
    public static final short reverseEndian(short x) {
        // x is widened with sign extension, and the 0xFF00 mask drops those extra bits; the cast
        // keeps the low 16 bits. Example: 0x1234 gives 0x3412.
        return (short) ((x & 0xFF00) >> 8
                | (x & 0x00FF) << 8);
    }

}
