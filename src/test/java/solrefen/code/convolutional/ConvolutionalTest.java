/*
 * Sends a bit sequence through a ConvolutionalEncoder built from the octal generators 7 and 5,
 * with one channel bit flipped. It checks that ConvolutionalDecoder returns the original bits with
 * 1/0 scores and with 1/-1 scores. The second case also reuses the same decoder for a second
 * message.
 */
package solrefen.code.convolutional;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConvolutionalTest {

    private static final int[] BITS = { 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1 };

    private static ConvolutionalCode code() {
        return new ConvolutionalCode(ConvolutionalCode.convert_oct_string_matrix(new String[][] { { "7", "5" } }));
    }

    /** Encodes BITS and their flushing zeros, flips one channel bit, and decodes them all. */
    private static int[] sendWithOneError(ConvolutionalCode code, ConvolutionalDecoder decoder) {
        ConvolutionalEncoder encoder = new ConvolutionalEncoder(code);
        int[] decoded = new int[BITS.length];
        int got = 0;
        // The loop runs m_max extra steps that feed zeros, flushing the encoder's memory. With
        // m_max = 2, the 20 bits take 22 steps.
        for (int i = 0; i < BITS.length + code.m_max; i++) {
            int out = encoder.encode(i < BITS.length ? BITS[i] : 0);
            // The encoder packs its n = 2 output bits into one int, and bits 0 and 1 become the
            // two received symbols.
            int[] q = { out & 1, out >> 1 & 1 };
            if (i == 6)
                q[1] ^= 1; // one channel error
            int d = decoder.decode(q);
            if (d != ConvolutionalDecoder.NOTHING_YET)
                decoded[got++] = d;
        }
        // Bits the decoder has not yet released are returned here. Together with those collected
        // in the loop they must number exactly BITS.length.
        int[] rest = decoder.decode_remainder();
        System.arraycopy(rest, 0, decoded, got, rest.length);
        assertEquals(BITS.length, got + rest.length);
        return decoded;
    }

    @Test
    public void viterbiDecoderCorrectsAFlippedBit() {
        ConvolutionalCode code = code();
        assertEquals(2, code.n);
        assertEquals(2, code.m_max);
        ConvolutionalDecoder decoder = new ConvolutionalDecoder(code, 15, new int[] { 1, 0 }, new int[] { 0, 1 });
        assertArrayEquals(BITS, sendWithOneError(code, decoder));
    }

    @Test
    public void negativeScoresDecodeMessageAfterMessage() {
        ConvolutionalCode code = code();
        ConvolutionalDecoder decoder = new ConvolutionalDecoder(code, 15, new int[] { 1, -1 }, new int[] { -1, 1 });
        assertArrayEquals(BITS, sendWithOneError(code, decoder));
        assertArrayEquals(BITS, sendWithOneError(code, decoder));
    }
}
