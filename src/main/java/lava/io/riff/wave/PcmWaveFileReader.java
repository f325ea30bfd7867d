/*
 * Reads PCM sample frames from a WAVE file's data chunk. It uses the format parsed from the fmt
 * chunk in the constructor to turn frame offsets and counts into byte positions and channel-sample
 * counts.
 */
package lava.io.riff.wave;

import java.io.File;
import java.io.IOException;

import lava.NotImplementedException;

public class PcmWaveFileReader extends WaveFileReader
{

  /***** constructor ************************************************************************************************/

  public PcmWaveFileReader( final File file ) throws IOException { //
    super( file );
    format = new PcmWaveFormatChunk( fmt_ck );
  }



  /***** waveform data interface ***********************************************************************************/

  public long countSamples() {
    // Counts frames: a 4000-byte data chunk of 16-bit stereo, at 4 bytes per frame, holds 1000.
    return data_ck.size / format.sample_size;
  }


  public Object readSamples( long ofs, int cnt ) throws IOException {
    final int chan_sample_size = format.sample_size / format.wChannels;
    /* can be one or two*/
    ofs = ofs * format.wChannels;
    // Offsets and counts are given in frames and become channel samples here. For 16-bit stereo,
    // frame 10 is channel sample 20, so the 2-byte path seeks byte 40.
    cnt = cnt * format.wChannels;
    switch( chan_sample_size ) {
    case 1:
      return read_1_byte_channel_samples( ofs, cnt );
    case 2:
      return read_2_byte_channel_samples( ofs, cnt );
    default:
      throw new NotImplementedException( "channel sample size not supported: " + format.wBitsPerSample );
    }
  }



  private byte[] read_1_byte_channel_samples( long ofs, int cnt ) throws IOException {
    data_ck.seek( ofs );
    return data_ck.readBytes( cnt );
  }

  private short[] read_2_byte_channel_samples( long ofs, int cnt ) throws IOException {
    data_ck.seek( ofs * 2 ); // 2 bytes per channel sample
    return data_ck.readWords( cnt );
  }



}
