package lava.io.riff.wave;

import java.io.File;
import java.io.IOException;

import lava.LavaVersion;
import lava.io.riff.RiffFileWriter;

/**
 * starts a WAVE file with its "fmt " chunk; subclasses write the data.
 */
public class WaveFileWriter
{

  static { LavaVersion.checkin(); }

  RiffFileWriter rfw;

  WaveFormatChunk format;


  /***** constructor ************************************************************************************************/

  public WaveFileWriter( final File file, final WaveFormatChunk chunk ) throws IOException {
    rfw = new RiffFileWriter( file );
    // Tag first, then the fmt chunk, so the format precedes anything a subclass writes.
    rfw.writeTag( WaveFile.WAVE_TAG );
    // The caller's chunk itself is kept, not a copy.
    format = chunk;
    chunk.writeFormatChunk( rfw );
  }



  /***** closing ***************************************************************************************************/

  /** closes the open chunks, which fills in their lengths, and the file */
  public void close() throws IOException { rfw.close(); }



}
