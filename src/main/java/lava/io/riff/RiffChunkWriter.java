package lava.io.riff;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import lava.array.ArraySplitter;

/**
 * Writes one chunk, filling in its length on close(); the length field is written as 0 first and
 * patched later.
 */
class RiffChunkWriter
{

  final RiffChunkWriter parent;

  private final RandomAccessFile raf;

  // the number of data bytes written into this chunk so far,
  // stored in the length field on close().
  private int length;
  /**
   * Absolute position of this chunk's length field, needed to patch it after the data.
   */
  private final long length_ptr; // file position of the length field



  /**
   * a sub-chunk, writing to the parent's file.
   */
  RiffChunkWriter( final RiffChunkWriter parent, final int tag ) throws IOException {
    this.parent = parent;
    raf = parent.raf;
    raf.writeInt( tag );
    // Remembers where the placeholder length goes before writing it.
    length_ptr = raf.getFilePointer();
    raf.writeInt( 0 );
  }


  /**
   * the root (external) chunk, which opens the file.
   * The returned RiffChunkWriter in intended to access primitive
   * data-writing methods.
   */
  RiffChunkWriter( final File file ) throws IOException {
    parent = null;
    raf = new RandomAccessFile( file, "rw" );

    raf.writeInt( RiffFile.RIFF_TAG );
    // The root length follows the 4-byte RIFF tag.
    length_ptr = 4;
    raf.writeInt( 0 );
  }


  /***** basic methods *********************************************************************************************/

  /** we don't do any checking, you're not allowed to write a null tag or whatever */
  void writeTag( final int tag ) throws IOException {
    raf.writeInt( tag );
    length += 4;
  }

  /** writes the dword little-endian */
  void writeDword( final int dword ) throws IOException {
    final int le = (dword & 0xff000000) >>> 24 | (dword & 0xff0000) >>> 8 | (dword & 0xff00) << 8 | (dword & 0xff) << 24;
    raf.writeInt( le );
    length += 4;
  }

  void writeWord( final short word ) throws IOException {
    final short le = (short)((word & 0xff00) >> 8 | (word & 0xff) << 8);
    raf.writeShort( le );
    length += 2;
  }

  void writeByte( final byte b ) throws IOException {
    raf.writeByte( b );
    length++;
  }

  /***** batch methods *********************************************************************************************/

  /** checks are omitted ! */
  void writeDwords( final int[] i, final int len, final int ofs ) throws IOException {
    final byte[] b = ArraySplitter.toBytesLe( i );
    raf.write( b, ofs * 4, len * 4 );
    // Length counts only len dwords, even though the whole array is converted.
    length += len * 4;
  }


  void writeWords( final short[] a, final int len, final int ofs ) throws IOException {
    final byte[] b = ArraySplitter.toBytesLe( a );
    raf.write( b, ofs * 2, len * 2 );
    length += len * 2;
  }

  /** writes a byte-string */
  void writeBytes( final byte[] b, final int len, final int ofs ) throws IOException {
    raf.write( b, ofs, len );
    length += len;
  }


  /***** chunk sealing *********************************************************************************************/

  void close() throws IOException {
    final boolean padded;
    // Odd lengths get one zero pad byte so the next chunk starts on an even offset.
    if( (length & 1) == 1 ) {
      // the pad byte is not counted in the chunk's own length
      raf.writeByte( (byte)0 );
      padded = true;
    }
    else
      padded = false;

    // Saves the end position so writing continues after the data, not after the patched field.
    final long fp = raf.getFilePointer();
    raf.seek( length_ptr );
    // writeDword also adds 4 to length, so the data length is kept for the parent.
    final int data_length = length;
    writeDword( length );
    raf.seek( fp );

    if( parent == null )
      raf.close();
    else
      // tag + length field + data + pad
      parent.length += data_length + 8 + (padded ? 1 : 0);
  }



}
