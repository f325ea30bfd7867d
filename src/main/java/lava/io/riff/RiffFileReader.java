package lava.io.riff;

import java.io.File;
import java.io.IOException;

/**
 * the root chunk reader of a RIFF file, which can also close the file.
 */
public class RiffFileReader extends RiffChunkReader
{

  /***** constructor ************************************************************************************************/

  public RiffFileReader( final File file ) throws IOException { super( file ); }



  /***** closing ***************************************************************************************************/

  public void close() throws IOException { raf.close(); }



}
