package lava.io.riff;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import lava.NotImplementedException;
import lava.array.ArrayMerger;
import lava.array.ArraySplitter;
import lava.clib.Stdio;
import lava.io.FileFormatException;

/**
 * Reads a RIFF file as a tree of chunks; every reader keeps its own pointer but all share one
 * RandomAccessFile, so each read seeks first.
 */
public class RiffChunkReader
{
  /**
   * Kept for the tree structure; the root has no parent.
   */
  private final RiffChunkReader parent;

  /**
   * RandomAccessFile linked through to all descendant chunks.
   */
  final RandomAccessFile raf;

  /**
   * This is the chunk's tag, as encoded in the data stream, i.e. big-endian.
   */
  public final int tag;

  /**
   * Absolute file position of the first data byte after the length dword.
   */
  private final long offset;

  /**
   * doesn't include the pad byte
   */
  public final long size;

  /**
   * absolute file position of the next read
   */
  private long pointer;



  /**
   * make sure the pad byte is included in length
   * NB: the pad byte is part of the chunk but never represented by size
   */
  RiffChunkReader(File file) throws IOException {
    parent = null;
    raf = new RandomAccessFile( file, "r" );
    // RandomAccessFile is big-endian, the RIFF size fields are little-endian.

    this.tag = raf.readInt();
    // The tag is compared in stream byte order, so RIFF_TAG must be built big-endian from the four
    // ASCII letters.
    if( tag != RiffFile.RIFF_TAG )
      throw new FileFormatException( "RIFF tag missing" );

    // The size field is little-endian; the swap below reverses the four bytes, e.g. stored 10 00
    // 00 00 reads as 0x10000000 and becomes 16.
    final int rawsize = raf.readInt();
    // The final mask keeps sizes above 0x7fffffff positive as a long.
    this.size = ((rawsize & 0xff000000) >>> 24
                 //
                 | (rawsize & 0xff0000) >>> 8
                 //
                 | (rawsize & 0xff00) << 8
                 //
                 | (rawsize & 0xff) << 24)
      //
      & 0xffffffffL;

    // The file must hold exactly the 8 header bytes, the data and one pad byte when size is odd;
    // e.g. size 5 needs a 14 byte file.
    if( 8 + size + (size & 1) != raf.length() )
      throw new FileFormatException( "incorrect length field" );

    // Sub-chunk positions are absolute, so the root's data starts right after the tag and size.
    offset = 8; //because of the tag and the 'length' dword.
    pointer = 8;
  }


  /**
   * Returns a reader over the next sub-chunk and moves this reader past it, pad byte included; on
   * a short chunk the pointer is put back so the call can be retried or skipped.
   */
  public RiffChunkReader readChunk() throws IOException {
    final long fp = pointer;

    try {
      final int child_tag = readTag();
      final long child_size = readDword() & 0xffffffffL;

      // Sizes with the top bit set are refused, which also keeps the int cast below from
      // overflowing.
      if( (child_size & 0x80000000) != 0 )
        throw new NotImplementedException( "chunk size=" + child_size );
      // Pad rounds odd sizes up, e.g. 7 becomes 8, so the next chunk starts on an even offset.
      final int pad = (int)(child_size + (child_size & 1)); //NOTE: int

      // The child's data starts here, after its 8 header bytes have been read.
      final long child_offset = pointer;

      //if skipBytes runs past the end, the pointer is restored below.
      skipBytes( pad );

      return new RiffChunkReader( this, child_offset, child_tag, child_size );
    }
    catch( EOFException e ) { pointer = fp; throw e; }
  }


  /**
   * Moves back to this chunk's first data byte.
   */
  public final void reset() { pointer = offset; }

  /**
   * tells whether count bytes can be read from the pointer
   * doesn't throw (won't seek the file)
   */
  private boolean available( final long count ) {
    // The limit is this chunk's data end, not the file end; a pad byte is never readable.
    if( pointer + count > offset + size )
      return false;
    else
      return true;
  }

  /**
   * NB: will throw if reading pos bytes would pass the reader's extent,
   * otherwise seeks the file to the pointer
   */
  private void set( final long pos ) throws IOException {
    // Seeking here is needed on every read because sibling and parent readers move the shared file
    // position.
    if( pointer + pos > offset + size )
      throw new EOFException();
    raf.seek( pointer );
  }


  /**
   * Position is relative to the chunk data; seeking exactly to size is allowed and leaves nothing
   * to read.
   */
  public void seek( final long i ) throws IOException {
    if( i < 0 )
      throw new IllegalArgumentException( "i=" + i );
    if( i > size )
      throw new EOFException( "seeked past end of chunk" );

    pointer = offset + i;
  }


  public final void skipBytes( final long count ) throws IOException {
    // Counts beyond int range are refused.
    if( count != (int)count )
      throw new NotImplementedException( "count=" + count );
    if( count < 0 )
      throw new IllegalArgumentException( "count=" + count );

    if( pointer + count > offset + size )
      throw new EOFException( "passed the end of the chunk" );

    pointer += count;
  }


  /***** basic methods *********************************************************************************************/

  public final int readTag() throws IOException {
    set( 4 );
    // Tags stay in stream order, unswapped, to compare with makeIntTag values.
    final int ret = raf.readInt();
    pointer += 4;
    return ret;
  }


  /**
   * Reads 8 little-endian bytes: each 32-bit half is byte-swapped and the halves are exchanged.
   */
  public final long readQword() throws IOException {
    set( 8 );
    final long le = raf.readLong();
    // The low half of the big-endian read holds the high-order little-endian bytes, so it goes to
    // the top after swapping.
    final int little0 = (int)le;
    final int little1 = (int)(le >> 32);
    final long ret = //
    (long)((little0 & 0xff000000) >>> 24 | (little0 & 0xff0000) >>> 8 | (little0 & 0xff00) << 8 | (little0 & 0xff) << 24) //
      << 32
      | ((little1 & 0xff000000) >>> 24 | (little1 & 0xff0000) >>> 8 | (little1 & 0xff00) << 8 | (little1 & 0xff) << 24) & 0xffffffffL;
    pointer += 8;
    return ret;
  }

  public final int readDword() throws IOException {
    set( 4 );
    final int le = raf.readInt();
    // Swaps bytes, e.g. stored 01 02 03 04 gives 0x04030201.
    final int ret = (le & 0xff000000) >>> 24 | (le & 0xff0000) >>> 8 | (le & 0xff00) << 8 | (le & 0xff) << 24;
    pointer += 4;
    return ret;
  }

  public final short readWord() throws IOException {
    set( 2 );
    final short le = raf.readShort();
    // The mask keeps sign extension of the short out of the high byte.
    final short ret = (short)((le & 0xff00) >> 8 | (le & 0xff) << 8);
    pointer += 2;
    return ret;
  }

  public final byte readByte() throws IOException {
    set( 1 );
    final byte ret = raf.readByte();
    pointer += 1;
    return ret;
  }

  /** NB: the string should be zero terminated, we return the string without terminator */
  public final String readString() throws IOException {
    // On running out of chunk before the terminator, the pointer is restored so no partial string
    // is consumed.
    final long fp = pointer;
    try {
      final StringBuffer sb = new StringBuffer();
      for( ;; ) {
        final byte b = readByte();
        if( b != 0 )
          sb.append( (char)(b & 0xff) );
        else
          break;
      }
      return sb.toString();
    }
    catch( IOException e ) { pointer = fp; throw e; }
  }


  /***** batch methods *********************************************************************************************/

  /** would throw an IllegalArgumentException on a negative count */
  public final long[] readQwords( final int count ) throws IOException {
    if( count < 0 )
      throw new IllegalArgumentException( "amount=" + count );

    set( count * 8 );
    final byte[] b = new byte[8 * count];
    raf.readFully( b );
    pointer += 8 * count;

    return ArrayMerger.toLongsLe( b );
  }

  /** would throw an IllegalArgumentException on a negative count */
  public final int[] readDwords( final int count ) throws IOException {
    if( count < 0 )
      throw new IllegalArgumentException( "amount=" + count );

    set( count * 4 );
    final byte[] b = new byte[4 * count];
    raf.readFully( b );
    pointer += 4 * count;

    return ArrayMerger.toIntsLe( b );
  }


  /** would throw an IllegalArgumentException on a negative count */
  public final short[] readWords( final int count ) throws IOException {
    if( count < 0 )
      throw new IllegalArgumentException( "amount=" + count );

    set( count * 2 );
    final byte[] b = new byte[2 * count];
    raf.readFully( b );
    pointer += 2 * count;

    return ArrayMerger.toShortsLe( b );
  }

  /** would throw an IllegalArgumentException on a negative count */
  public final byte[] readBytes( final int count ) throws IOException {
    if( count < 0 )
      throw new IllegalArgumentException( "amount=" + count );

    set( count );
    final byte[] ret = new byte[count];
    raf.readFully( ret );
    pointer += count;

    return ret;
  }



  /***** hidden constructor *****************************************************************************************/

  private RiffChunkReader( final RiffChunkReader parent,
                           //
                           final long offset,
                           //
                           final int tag,
                           //
                           final long size ) {
    // The child shares the parent's file and starts reading at its own data.
    this.parent = parent;
    this.raf = parent.raf;
    this.offset = offset;
    this.tag = tag;
    this.size = size;
    this.pointer = offset;
  }



  /***** utility ***************************************************************************************************/

  public boolean hasMoreData() {
    // True while at least one data byte remains before the chunk end.
    if( pointer >= offset + size )
      return false;
    else
      return true;
  }

  public void debug_report() {
    Stdio.printf( "RiffChunkReader\n" //
                  + "{\n" //
                  + "\ttag     = \'%s\'\n" //
                  + "\toffset  = %lx\n" //
                  + "\tsize    = %lx\n" //
                  + "\tpointer = %lx\n" //
                  + "}\n",
                  //
                  new Object[] { new String( ArraySplitter.toBytesBe( new int[] { tag } ) ), //
                  new Long( offset ), //
                  new Long( size ), //
                  new Long( pointer ) } );
  }



}
