package lava.io.riff.wave;

import java.io.IOException;

import lava.LavaVersion;
import lava.io.riff.RiffChunkReader;
import lava.io.riff.RiffFileWriter;

/**
 * the fields of the "fmt " chunk common to all WAVE formats.
 */
public class WaveFormatChunk
{

  static { LavaVersion.checkin(); }

  short wFormatTag, wChannels, wBlockAlign, wBitsPerSample;

  int dwSamplesPerSec, dwAvgBytesPerSec;

  /**
   * bytes per frame (all channels)
   */
  int sample_size;


  /***** constructors **********************************************************************************************/

  WaveFormatChunk() {}

  /** reads the common fields from the start of the "fmt " chunk */
  public WaveFormatChunk( RiffChunkReader rc ) throws IOException {
    // Reading starts from the chunk's start even if the chunk was read before.
    rc.reset();
    // The field order must match writeFormatChunk; both sides handle the same five fields.
    wFormatTag = rc.readWord();
    wChannels = rc.readWord();
    dwSamplesPerSec = rc.readDword();
    dwAvgBytesPerSec = rc.readDword();
    wBlockAlign = rc.readWord();
    // The block align is the frame size: 16-bit stereo gives 4 bytes.
    sample_size = wBlockAlign;
  }


  /***** RIFF interface ********************************************************************************************/

  public void writeFormatChunk( final RiffFileWriter rfw ) throws IOException {
    rfw.openChunk( WaveFile.FMT_TAG );
    rfw.writeWord( wFormatTag );
    rfw.writeWord( wChannels );
    rfw.writeDword( dwSamplesPerSec );
    rfw.writeDword( dwAvgBytesPerSec );
    rfw.writeWord( wBlockAlign );
    rfw.closeChunk();
  }



}
