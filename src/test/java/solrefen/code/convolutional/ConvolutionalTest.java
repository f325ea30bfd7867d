package solrefen.code.convolutional;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConvolutionalTest {

    @Test
    public void viterbiDecoderCorrectsAFlippedBit() {
        ConvolutionalCode code = new ConvolutionalCode(
                ConvolutionalCode.convert_oct_string_matrix(new String[][] { { "7", "5" } }));
        assertEquals(2, code.n);
        assertEquals(2, code.m_max);
        ConvolutionalEncoder encoder = new ConvolutionalEncoder(code);
        ConvolutionalDecoder decoder = new ConvolutionalDecoder(code, 15, new int[] { 1, 0 }, new int[] { 0, 1 });
        int[] bits = { 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1 };
        int[] decoded = new int[bits.length];
        int got = 0;
        for (int i = 0; i < bits.length + code.m_max; i++) {
            int out = encoder.encode(i < bits.length ? bits[i] : 0);
            int[] q = { out & 1, out >> 1 & 1 };
            if (i == 6)
                q[1] ^= 1; // one channel error
            int d = decoder.decode(q);
            if (d != ConvolutionalDecoder.NOTHING_YET)
                decoded[got++] = d;
        }
        int[] rest = decoder.decode_remainder();
        System.arraycopy(rest, 0, decoded, got, rest.length);
        assertEquals(bits.length, got + rest.length);
        assertArrayEquals(bits, decoded);
    }
}
