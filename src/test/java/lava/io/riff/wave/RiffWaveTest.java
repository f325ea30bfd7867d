/*
 * Round-trips data through the RIFF writer and reader, and through the PCM wave writer and reader,
 * on temporary files. The first test writes a form tag, a chunk of odd length and a cue chunk,
 * then reads them back, checking the stored size, the order of the words inside a qword, and that
 * the cue points come back in ascending position order. The second test writes interleaved stereo
 * 16-bit samples and reads sample frames back by index.
 */
package lava.io.riff.wave;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import lava.io.riff.RiffChunkReader;
import lava.io.riff.RiffFile;
import lava.io.riff.RiffFileReader;
import lava.io.riff.RiffFileWriter;

public class RiffWaveTest {

    @Test
    public void riffChunksRoundTrip() throws Exception {
        File f = File.createTempFile("riff", ".riff");
        f.deleteOnExit();
        RiffFileWriter w = new RiffFileWriter(f);
        w.writeTag(RiffFile.makeIntTag("TEST"));
        w.openChunk(RiffFile.makeIntTag("qwrd"));
        // Both dwords are written, giving 8 bytes before the extra byte.
        w.writeDwords(new int[] { 0x80000001, 2 }, 2, 0);
        w.writeByte((byte)7); // odd length: padded
        w.closeChunk();
        w.openChunk(WaveFile.CUE_TAG);
        w.writeDword(2);
        // The positions are written with the higher one first, so the reader's reordering can be
        // seen.
        int[] positions = { 0xfffffff0, 0x80000000 };
        for (int i = 0; i < 2; i++)
            w.writeDwords(new int[] { i, positions[i], WaveFile.DATA_TAG, 0, 0, 0 }, 6, 0);
        w.close();

        RiffFileReader r = new RiffFileReader(f);
        assertEquals(RiffFile.makeIntTag("TEST"), r.readTag());
        RiffChunkReader ck = r.readChunk();
        assertEquals("qwrd", RiffFile.decodeTag(ck.tag));
        // The recorded size is the 9 data bytes, without the pad byte.
        assertEquals(9, ck.size);
        // The first dword written becomes the low 32 bits of the qword.
        assertEquals(0x0000000280000001L, ck.readQword());
        assertEquals(7, ck.readByte());
        // Reading the next chunk has to step over the pad byte of the 9-byte chunk.
        WaveCuePoint[] cues = WaveCuePoint.readCuePoints(r.readChunk());
        assertEquals(0x80000000, cues[0].dwPosition);
        assertEquals(0xfffffff0, cues[1].dwPosition);
        assertFalse(r.hasMoreData());
        r.close();
    }

    @Test
    public void pcmWaveRoundTrip() throws Exception {
        File f = File.createTempFile("pcm", ".wav");
        f.deleteOnExit();
        // Two channels, 8000 samples per second, 16 bits per sample.
        PcmWaveFileWriter w = new PcmWaveFileWriter(f, (short)2, 8000, (short)16);
        // Three frames of two shorts each: the left and right values alternate.
        w.writeSamples(new short[] { 1, -1, 2, -2, 3, -3 }, 3);
        w.close();

        PcmWaveFileReader r = new PcmWaveFileReader(f);
        // countSamples counts frames, not shorts: 6 shorts over 2 channels gives 3.
        assertEquals(3, r.countSamples());
        // readSamples(1, 2) returns frames 1 and 2 interleaved; the next call then reads frame 0,
        // going backwards in the file.
        assertArrayEquals(new short[] { 2, -2, 3, -3 }, (short[])r.readSamples(1, 2));
        assertArrayEquals(new short[] { 1, -1 }, (short[])r.readSamples(0, 1));
        r.close();
    }
}
