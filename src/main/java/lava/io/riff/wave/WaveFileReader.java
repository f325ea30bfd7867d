/*
 * Opens a RIFF file, checks that it holds a WAVE file, and reads through all of its chunks,
 * keeping the "fmt " and "data" chunk readers. The format fields are then parsed from the fmt
 * chunk, and close releases the underlying reader.
 */
package lava.io.riff.wave;

import java.io.File;
import java.io.IOException;

import lava.LavaVersion;
import lava.io.FileFormatException;
import lava.io.riff.RiffChunkReader;
import lava.io.riff.RiffFileReader;

/**
 * opens a WAVE file and finds its "fmt " and "data" chunks.
 */
public class WaveFileReader
{

  static { LavaVersion.checkin(); }

  private final RiffFileReader rfr;

  WaveFormatChunk format;

  RiffChunkReader fmt_ck, data_ck;


  /***** constructor ************************************************************************************************/

  public WaveFileReader( final File file ) throws IOException {
    rfr = new RiffFileReader( file );
    if( rfr.readTag() != WaveFile.WAVE_TAG )
      throw new FileFormatException( "WAVE tag missing" );
    while( rfr.hasMoreData() ) {
      final RiffChunkReader ck = rfr.readChunk();
      // A later chunk with the same tag replaces an earlier one, so with duplicates the last one
      // is kept. If either chunk is missing, the constructor throws before the format is parsed.
      if( ck.tag == WaveFile.FMT_TAG )
        fmt_ck = ck;
      else if( ck.tag == WaveFile.DATA_TAG )
        data_ck = ck;
    }
    if( fmt_ck == null || data_ck == null )
      throw new FileFormatException( "fmt or data chunk missing" );
    format = new WaveFormatChunk( fmt_ck );
  }



  /***** closing ***************************************************************************************************/

  public void close() throws IOException { rfr.close(); }



}
