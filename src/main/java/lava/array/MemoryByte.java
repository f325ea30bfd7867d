package lava.array;

/**
   A byte of memory together with its address and dirty status.

   @see MemoryWithDirtyBits32#getDirtyBytes
   @see MemoryWord
 */
public class MemoryByte
{
  /**
     The address of this byte.
  */
  public final int address;
  /**
     The Byte value in this byte.
  */

  public final byte data;
  /**
     True if and only if this byte is dirty.
  */
  public final boolean status;

  /*package*/ MemoryByte (int address, byte data, boolean status)
    {
      // Package-private, so only lava.array builds these; all fields are final and fixed here.
      this.address = address;
      this.data = data;
      this.status = status;
    }

}
