package lava.io.riff.wave;

import java.io.File;
import java.io.IOException;

import lava.NotImplementedException;

public class PcmWaveFileWriter extends WaveFileWriter
{


  /***** constructors **********************************************************************************************/

  /**
   * channels and bits/sample are validated by PcmWaveFormatChunk.
   */
  public PcmWaveFileWriter( final File file, //
                            final short channels, //
                            final int hz, //
                            final short bits ) throws IOException {
    // Writes the format chunk, then opens the data chunk that writeSamples fills.
    super( file, new PcmWaveFormatChunk( channels, hz, bits ) );
    rfw.openChunk( WaveFile.DATA_TAG );
  }

  public PcmWaveFileWriter( final File file, //
                            final PcmWaveFormatChunk chunk ) throws IOException {
    super( file, chunk );
    rfw.openChunk( WaveFile.DATA_TAG );
  }


  /***** waveform data interface ***********************************************************************************/

  /**
   * the buffer must be a byte[] for 1-byte channel samples
   * and a short[] for 2-byte channel samples.
   */
  public void writeSamples( Object buf, int cnt ) throws IOException {
    // Bytes per channel sample; only 1 and 2 are handled.
    int chan_sample_size = format.sample_size / format.wChannels;
    /* can be one or two */
    cnt = cnt * format.wChannels;
    switch( chan_sample_size ) {
    case 1:
      byte[] b = (byte[])buf;
      // A wrong array type for the format throws ClassCastException.
      rfw.writeBytes( b, cnt, 0 );
      return;
    case 2:
      short[] s = (short[])buf;
      rfw.writeWords( s, cnt, 0 );
      return;
    default:
      throw new NotImplementedException( "channel sample size not supported: " + format.wBitsPerSample );
    }
  }


  /**
   * we don't require a converter to byte- or short-strings,
   * we just write what we are given.
   *
   * note:
   * we don't know if we have signed or unsigned samples at that end.
   */

  private void write_1_byte_channel_samples( byte[] samples, int cnt ) throws IOException {
    rfw.writeBytes( samples, cnt, 0 );
  }

  private void write_2_byte_channel_samples( short[] samples, int cnt ) throws IOException {
    rfw.writeWords( samples, cnt, 0 );
  }

}
