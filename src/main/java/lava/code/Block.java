/*
 * Holds a 64-bit value as two 32-bit ints, with left taking the high word, and prints both halves
 * as hex through one shared formatter; rotate28 rotates each half as a 28-bit field.
 */
package lava.code;

import java.math.BigInteger;

import lava.math.IntegerFormatter;

class Block
{
    private static final IntegerFormatter formatter =
        new IntegerFormatter();
    static {
        formatter.radix = 16;
        formatter.min_digits = 8;
        formatter.pad_digit = '0';
    }

    int left, right;
    Block() {}
    Block(int l, int r) {
        left = l; right = r;
    }
    Block(long value) {
        // The unsigned shift brings the high word down, and the int cast keeps the low 32 bits.
        left = (int)(value >>> 32);
        right = (int)(value);
    }
    Block(Block b) {
        left = b.left;
        right = b.right;
    }
    /**
     * Each half must already fit in 28 bits; e.g. left 0x8000000 with n 1 becomes 0x0000001.
     */
    void rotate28(int n) {
        // Rotate 28 bits left by 'n' positions.
        left = ( left << n        & 0xfffffff ) | ( left >>>  28-n );
        right = ( right << n        & 0xfffffff ) | ( right >>>  28-n );
    }

    public String toString() {
        // Masking with 0xffffffffL keeps negative halves from printing as negative numbers.
        return formatter.format(BigInteger.valueOf(left & 0xffffffffL))+
               formatter.format(BigInteger.valueOf(right & 0xffffffffL));
    }
    public boolean equals(Block b) {
        if (left == b.left)
                if (right == b.right)
                        return true;
        return false;
    }
}
