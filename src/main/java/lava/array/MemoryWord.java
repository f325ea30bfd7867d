package lava.array;

/**
   A word of memory together with its address and dirty status.

   @see MemoryWithDirtyBits32#getDirtyWordsBe
   @see MemoryByte
 */
public class MemoryWord
{
    /**
       The address of this word.
    */
    public final int address;
    /**
       The integer value in this word.
    */
    public final int data;
    /**
       True if and only if this word is dirty.
    */
    public final boolean status;

    /*package*/ MemoryWord (int address, int data, boolean status)
    {
	// Package-private, so only lava.array builds these; all fields are final and fixed here.
	this.address = address;
	this.data = data;
	this.status = status;
    }
}
