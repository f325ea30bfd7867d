package lava.array;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import lava.LavaVersion;
import lava.clib.Stdio;
import lava.clib.stdio.PrintfFormatString;

/**
   A 32-bit addressed memory with a dirty bit for every byte. Stores
   mark the written bytes dirty; they stay dirty until marked clean.
*/
public class MemoryWithDirtyBits32 {
  // Internal representation
  //----------------------------------------------------------------
  private static final boolean CLEAN = false;
  /**
   * CLEAN is false and DIRTY is true; the boolean methods below return these constants as plain
   * results.
   */
  private static final boolean DIRTY = !CLEAN;
  /**
   * Bytes never stored read as 0 and are clean.
   */
  private ByteArray32 data
    = new ByteArray32 ((byte) 0);

  private BooleanArray32 dirty
    = new BooleanArray32 (CLEAN);

  // Easy functions
  //----------------------------------------------------------------

  /**
     Obtain a byte value.

     @param address Address to return the value of.

     @return Contents of this memory with dirty bits at address
     address.
  */
  public byte loadByte (int address) {
    return this.data.get (address);
  }

  /**
     Obtain a word value, Big-endian byte order.

     @param address 32-bit address to return the value of.

     @return Contents of this memory with dirty bits at address
     address.
  */
  public int loadWordBe (int address) {
    return this.data.getIntBe (address);
  }

  /**
     Obtain bytes from memory.

     @param address 32-bit address at which to load bytes.

     @param buffer Byte array to place bytes in.

     @param amount Number of bytes to place in buffer.

     @param offset Offset into buffer at which to place bytes.
  */
  public void loadBytes (int address, byte[] buffer, int amount, int offset) {
    this.data.get (address, buffer, amount, offset);
  }

  /**
     Store a byte and mark it dirty.

     @param address Address at which to place data.

     @param new_data Data value to place in memory.
  */
  public void storeByte (int address, byte new_data) {
    this.data.set (address, new_data);
    // The byte is marked dirty even if new_data equals the old value.
    this.dirty.set (address, DIRTY);
  }

  /**
     Store data and mark it dirty.

     @param address Address at which to place data.

     @param new_data Byte array of data to place in memory. Will be
     dirtied even if the data put into memory is not actually the same
     as that already present.

     @param amount Number of bytes to store.

     @param offset Offset into new_data from where to find data.
  */
  public void storeBytes (int address, byte[] new_data, int amount, int offset) {
    this.data.set (address, new_data, amount, offset);
    // Dirty bits cover exactly the stored range, whatever the bytes held before.
    this.dirty.fill (address, amount, DIRTY);
  }

  /**
     Return true if the byte has been changed but not marked clean.

     @param address 32-bit address at which to look.

     @return Dirty bit for the specified address.

     @see #markBytesDirty
     @see #markBytesClean
  */
  public boolean byteIsDirty (int address) {
    return this.dirty.get (address);
  }

  /**
     Return true if the byte is clean.

     @param address 32-bit address at which to look.

     @return Complement to dirty bit for the specified address.

     @see #markBytesDirty
     @see #markBytesClean
  */
  public boolean byteIsClean (int address) {
    // Returns the complement of the dirty bit.
    if (this.dirty.get (address) == DIRTY)
      return CLEAN;
    else
      return DIRTY;
  }

  /**
     Return true if every byte in the range is dirty.

     @param address 32-bit address to start search at.

     @param amount Number of bytes to check, taken as unsigned.

     @return True if no clean byte is in the range.

     @see #markBytesDirty
     @see #markBytesClean
  */
  public boolean bytesAreDirty (int address, int amount) {
    // A single clean byte in the range makes the answer false.
    if (this.dirty.search (CLEAN, address, amount) != -1)
      return !DIRTY;
    else
      return DIRTY;
  }

  /**
     Return true if every byte in the range is clean.

     @param address 32-bit address to start search at.

     @param amount Number of bytes to check, taken as unsigned.

     @return True if no dirty byte is in the range.

     @see #markBytesDirty
     @see #markBytesClean
  */
  public boolean bytesAreClean (int address, int amount) {
    // A single dirty byte in the range makes the answer false.
    if (this.dirty.search (DIRTY, address, amount) != -1)
      return CLEAN;
    else
      return !CLEAN;
  }

  /**
     Mark a range of bytes clean.

     @param address first address to mark clean

     @param amount number of bytes to mark, taken as unsigned.

     @see #markBytesDirty
  */
  public void markBytesClean (int address, int amount) {
    this.dirty.fill (address, amount, CLEAN);
  }

  /**
     Mark a range of bytes dirty.

     @param address first address to mark dirty

     @param amount number of bytes to mark, taken as unsigned.

     @see #markBytesClean
  */
  public void markBytesDirty (int address, int amount) {
    this.dirty.fill (address, amount, DIRTY);
  }

  /**
     Enumerate the dirty words in this
     <code>MemoryWithDirtyBits32</code>, big-endian.

     @return Enumeration over all dirty words
  */
  public Enumeration getDirtyWordsBe () {
    return new DirtyWordEnumerationBe ();
  }

  /**
     Enumerate the dirty bytes in this
     <code>MemoryWithDirtyBits32</code>.

     @return Enumeration over all dirty bytes
  */
  public Enumeration getDirtyBytes () {
    return new DirtyByteEnumeration ();
  }


  void print (PrintWriter output)
    throws IOException
    {
      // Each line is the word address and its big-endian value, both as 8 hex digits.
      PrintfFormatString format = new PrintfFormatString ("%08x %08x\n");
      // Reused for every line; fprintf takes the values from this array.
      Object[] my_args = new Object[2];

      int address = 0;
      while (true)
        {
          // A negative result means no dirty byte remains from address to the end of memory.
          long where = this.dirty.search (DIRTY, address);
          if (where < 0)
            break;
          address = (int) where;
          // align to the containing word
          address &= ~3;
          int value = this.data.getIntBe (address);
          // Words whose value is 0 are skipped even when dirty.
          if (value != 0)
          {
            my_args[0] = new Integer (address);
            my_args[1] = new Integer (value);
            Stdio.fprintf (output, format, my_args);
          }
          // last word of memory: stop instead of wrapping to 0
          if (address == -4)
            break;
          // The next search starts after this word, so a word with several dirty bytes prints
          // once.
          address += 4;
        }
    }

  /**
     Enumeration class for getDirtyWordsBe method.

     @see #getDirtyWordsBe
     @see #getDirtyBytes
  */

  private class DirtyWordEnumerationBe implements Enumeration
    {
      /**
       * Unsigned address of the next dirty byte, or -1 when none remain; a long keeps 0xFFFFFFFF
       * apart from that end marker.
       */
      long address;

      /*package*/ DirtyWordEnumerationBe ()
        {
          this.address = dirty.search (DIRTY, 0);
        }

      public boolean hasMoreElements ()
        {
          if (this.address < 0)
            return CLEAN;
          else
            return DIRTY;
        }

      public Object nextElement ()
        {
          if (this.address < 0)
            throw new NoSuchElementException ();
          int address = (int) this.address;
          // Rounded down to its word; the whole word is reported even if some of its bytes are
          // clean.
          address &= ~3;
          MemoryWord next = new MemoryWord (address,
                                        data.getIntBe (address),
                                        DIRTY);
          // 0xFFFFFFFC is the last word; searching from address + 4 would wrap to 0 and restart
          // the enumeration.
          if (address == -4)
            this.address = -1;
          else
            this.address = dirty.search (DIRTY, address + 4);
          return next;
        }
    }

  /**
     Enumeration class for getDirtyBytes method.

     @see #getDirtyBytes
     @see #getDirtyWordsBe
  */

  private class DirtyByteEnumeration implements Enumeration
    {
      /**
       * Unsigned address of the next dirty byte, or -1 when done; 0xFFFFFFFFL stays distinct from
       * that marker.
       */
      long address;

      /*package*/ DirtyByteEnumeration ()
        {
          this.address = dirty.search (DIRTY, 0);
        }

      public boolean hasMoreElements ()
        {
          if (this.address < 0)
            return CLEAN;
          else
            return DIRTY;
        }

      public Object nextElement ()
        {
          if (this.address < 0)
            throw new NoSuchElementException ();
          // The cast maps the unsigned long back to an int address: 0xFFFFFFFFL becomes -1.
          int address = (int) this.address;
          MemoryByte next = new MemoryByte (address,
                                        data.get (address),
                                        DIRTY);
          // Int -1 is the last byte, 0xFFFFFFFF; address + 1 would wrap to 0 and the enumeration
          // would never end.
          if (address == -1)
            this.address = -1;
          else
            this.address = dirty.search (DIRTY, address + 1);
          return next;
        }
    }

  static { LavaVersion.checkin (); }

}
