/*
 * Holds the PCM format fields of a WAVE fmt chunk. One constructor parses them from a chunk reader
 * after the shared fields, and the other builds them from channel count, rate and bit depth.
 * writeFormatChunk then emits them as a fmt chunk through a RiffFileWriter.
 */
package lava.io.riff.wave;

import java.io.IOException;

import lava.io.FileFormatException;
import lava.io.riff.RiffChunkReader;
import lava.io.riff.RiffFileWriter;

public class PcmWaveFormatChunk extends WaveFormatChunk
{

  public static final short REGISTERED_ID = 1;


  /***** reader constructor (raw) **********************************************************************************/

  public PcmWaveFormatChunk( RiffChunkReader rc ) throws IOException { //
    super( rc );
    if( wFormatTag != REGISTERED_ID )
      throw new FileFormatException( "not a PCM wave file (wFormatTag=" + wFormatTag + ")" );
    wBitsPerSample = rc.readWord();
    // Bytes per frame: bits round up to whole bytes per channel, so 12-bit stereo gives (12+7)/8 =
    // 2, times 2 channels, which is 4.
    sample_size = ((wBitsPerSample + 7) / 8) * wChannels;
  }

  /***** writer constructor (cooked) *******************************************************************************/

  /** validates channels (1 or 2) and bits per sample (1..32) */
  public PcmWaveFormatChunk( final short channels,
                             //
                             final int samples_per_sec,
                             //
                             final short bits_per_sample ) {
    wFormatTag = REGISTERED_ID;
    switch( channels ) {
    case 1:
    case 2:
      wChannels = channels;
      break;
    default:
      throw new IllegalArgumentException( "channels=" + channels );
    }
    dwSamplesPerSec = samples_per_sec;

    if( bits_per_sample > 0 && bits_per_sample <= 32 )
      wBitsPerSample = bits_per_sample;
    else
      throw new IllegalArgumentException( "bitspersample=" + bits_per_sample );

    sample_size = ((wBitsPerSample + 7) / 8) * wChannels;
    // 16-bit stereo at 44100 Hz gives 4 * 44100 = 176400 bytes per second, and the block align
    // equals the frame size.
    dwAvgBytesPerSec = sample_size * samples_per_sec;
    wBlockAlign = (short)sample_size;
  }

  /***** RIFF interface ********************************************************************************************/

  public void writeFormatChunk( final RiffFileWriter rfw ) throws IOException {
    // header
    rfw.openChunk( WaveFile.FMT_TAG );
    // WaveFormatChunk
    rfw.writeWord( wFormatTag );
    rfw.writeWord( wChannels );
    rfw.writeDword( dwSamplesPerSec );
    rfw.writeDword( dwAvgBytesPerSec );
    rfw.writeWord( wBlockAlign );
    // PcmWaveFormatChunk
    rfw.writeWord( wBitsPerSample );

    // The six fields take 2+2+4+4+2+2 = 16 bytes, which closeChunk patches into the length field;
    // the fmt chunk nests inside whatever chunk rfw has open.
    rfw.closeChunk();
  }



}
