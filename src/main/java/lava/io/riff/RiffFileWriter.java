/*
 * Keeps a stack of nested chunk writers linked through parent, with rc as the innermost open
 * chunk, and every write goes to rc. openChunk pushes a child that writes its tag and a
 * placeholder length at the current file position, and closeChunk pops it once its length is
 * patched.
 */
package lava.io.riff;

import java.io.File;
import java.io.IOException;

public class RiffFileWriter
{

  private RiffChunkWriter rc;

  public RiffFileWriter( File f ) throws IOException { rc = new RiffChunkWriter( f ); }

  public void openChunk( final int tag ) throws IOException { rc = new RiffChunkWriter( rc, tag ); }

  /**
   * Sealing adds the child's header, data and pad byte to the parent's length, so chunks must be
   * closed innermost first. Closing the root closes the file and leaves rc null.
   */
  public void closeChunk() throws IOException
  { rc.close(); rc = rc.parent; }

  /** will autoclose() all remaining opened chunks */
  public void close() throws IOException
  { while( rc != null) { closeChunk(); } }

  public void writeTag( int i ) throws IOException { rc.writeTag( i ); }

  public void writeByte( byte b ) throws IOException { rc.writeByte( b ); }
  public void writeWord( short s ) throws IOException { rc.writeWord( s ); }
  public void writeDword( int i ) throws IOException { rc.writeDword( i ); }

// these 3 methods do no bounds checking.

  public void writeBytes( byte[] b, int len, int ofs ) throws IOException
  { rc.writeBytes( b, len, ofs ); }

  public void writeWords( short[] s, int len, int ofs ) throws IOException
  { rc.writeWords( s, len, ofs ); }

  public void writeDwords( int[] i, int len, int ofs ) throws IOException
  { rc.writeDwords( i, len, ofs ); }

  protected void finalize() throws Throwable
  { close(); }

}
