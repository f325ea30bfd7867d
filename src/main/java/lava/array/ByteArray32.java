package lava.array;

import lava.Kludges;
import lava.LavaVersion;

/**
   The ByteArray class is a 256^4-element memory which is efficient
   for regions which are used sparsely and for constant regions even
   if the regions overlap other regions.

*/
public class ByteArray32
{
	/*
	  Internal representation: A ByteArray32 is represented as
	  an array data of 256 ByteArray24s, some of which can be
	  null.  The null ByteArray24s are a substitute for ByteArray24s
	  containing only the value default_byte.
	*/

	private byte default_byte;
	/**
	 * The default byte repeated in all four bytes; getIntBe returns it for a page that was never
	 * allocated.
	 */
	private transient int default_word;

	/**
	 * One slot per 2^24-byte page, indexed by the top 8 address bits; a null slot reads as
	 * default_byte throughout.
	 */
	private ByteArray24 data[]
	= new ByteArray24[256];

	// Constructors
	//--------------------------------------------------------------

	/** Initialize this ByteArray32 with value <code>default_byte</code>.
	 */
	public ByteArray32 (byte default_byte)
	{
		this.default_byte = default_byte;

		{
			// Masking stops sign extension: default_byte 0xAB gives byte4 0xAB, so default_word is
			// 0xABABABAB rather than 0xFFFFFFAB.
			int byte4 = (int) this.default_byte & 0xff;
			this.default_word =
				(byte4 << 24) | (byte4 << 16) | (byte4 << 8) | byte4;
		}

	}

	/** Initialize this ByteArray32 with value 0.
	 */
	public ByteArray32 ()
	{
		this ((byte) 0);
	}

	// Easy functions
	//--------------------------------------------------------------

	/** Retrieve a byte from this ByteArray32
		@param address address of byte to retrieve
		@return byte at address <code>address</code>
	 */
	public byte get (int address)
	{
		int page_number = get_page_number (address);
		if (this.data [page_number] == null)
			return this.default_byte;
		else
			return this.data[page_number].get (address);
	}

	/** Store a byte in this ByteArray32
		@param address Address at which to store the byte
		@param new_data Byte to store at address <code>address</code>
	 */
	public void set (int address, byte new_data)
	{
		int page_number = get_page_number (address);
		// The page is allocated on first write, even when new_data equals the default byte.
		if (this.data [page_number] == null)
			this.data[page_number] = new ByteArray24 (this.default_byte);
		this.data[page_number].set (address, new_data);
	}

	/** Copy <code>length</code> bytes starting at <code>address</code>
		into <code>buffer</code> at <code>offset</code>.
	 */
	public void get (int address, byte[] buffer, int length, int offset)
	{
		if (length < 0)
			throw new IllegalArgumentException ("amount == " + length);

		int page_number = get_page_number (address);
		while (true)
		{
			// Start of the next page. On the last page next_address wraps to 0, and the int
			// subtraction below still gives the right distance. Example: address 0x01FFFFFE gives
			// 0x02000000, so at most 2 bytes come from this page.
			int next_address = (address & ~0xffffff) + 0x1000000;
			int count = Math.min (length, next_address - address);
			if (this.data[page_number] == null)
			{
				/* Fill with the default byte */
				for (int i = 0; i < count; ++i)
					buffer[offset + i] = this.default_byte;
			}
			else
			{
				// count never runs past the page end, so each page call stays inside one page.
				this.data[page_number].get (address, buffer, count, offset);
			}
			length -= count;
			if (length == 0)
				break;
			address = next_address;
			offset += count;
			page_number = (page_number + 1) & 0xff;
		}
	}

	/** Store a number of bytes in this ByteArray32.

		@param address Address at which to put bytes
		@param buffer Array containing bytes to store
		@param length Number of bytes to store
		@param offset Offset into <code>buffer</code> of the first byte
	 */
	public void set (int address, byte[] buffer, int length, int offset)
	{
		if (length < 0)
			throw new IllegalArgumentException ("amount == " + length);

		int page_number = get_page_number (address);
		while (true)
		{
			int next_address = (address & ~0xffffff) + 0x1000000;
			int count = Math.min (length, next_address - address);
			if (this.data[page_number] == null)
				this.data[page_number]
					= new ByteArray24 (this.default_byte);
			this.data[page_number].set (address, buffer, count, offset);
			length -= count;
			if (length == 0)
				break;
			address = next_address;
			offset += count;
			page_number = (page_number + 1) & 0xff;
		}
	}

	/** Retrieve a big-endian word starting at <code>address</code>.
	 */
	public int getIntBe (int address)
	{
		int page_number = get_page_number (address);
		if (this.data [page_number] == null)
			return this.default_word;
		else
			return this.data[page_number].getIntBE (address);
	}

	/** Store a big-endian word starting at <code>address</code>.
	 */
	public void setIntBe (int address, int new_data)
	{
		int page_number = get_page_number (address);

		if (this.data [page_number] == null)
		{
			// An absent page already reads as default_word, so storing that value needs no page.
			if (new_data == this.default_word)
				return;
			this.data[page_number]
				= new ByteArray24 (this.default_byte);
		}
		this.data[page_number].setIntBE (address, new_data);
	}

	/** Fill a region of this ByteArray32 with value <code>value</code>.
		<code>amount</code> is taken as an unsigned number of bytes
		starting at address <code>address</code>; zero stands for
		2^32 bytes.

		@param address First address to fill with value
		@param amount Number of bytes to fill
	 */
	public void fill (int address, int amount, byte value)
	{
		int page_number = get_page_number (address);
		int old_amount = amount;
		while (true)
		{
			int next_address = (address & ~0xffffff) + 0x1000000;
			int max_count = next_address - address;
			// An amount of 0 means the rest of memory, so the whole page remainder is taken;
			// max_count is always between 1 and 2^24.
			int count = (old_amount == 0) ? max_count
				: (max_count == 0) ? old_amount
				: Kludges.Math_umin (old_amount, max_count);
			// Only a page-aligned fill covering all 2^24 bytes gets here. Old contents are
			// replaced, and a page filled with the default becomes null to free it.
			if (count == 0x1000000)
			{
				/* Can throw away old contents of page */
				if (value == this.default_byte)
					this.data[page_number] = null;
				else
					this.data[page_number]
						= new ByteArray24 (value);
			}
			else
			{
				if (this.data[page_number] == null)
					this.data[page_number]
						= new ByteArray24 (this.default_byte);
				this.data[page_number].fill (address, count, value);
			}

			// Amounts count modulo 2^32: an amount of 0 from address 0 subtracts 256 × 0x1000000,
			// which wraps back to 0 after the last page.
			if ((old_amount -= count) == 0)
				return;

			page_number = (page_number + 1) & 0xff;
			address = next_address;
		}
	}

	/** Search this ByteArray32 for byte <code>value</code>.
		<code>amount</code> is taken as an unsigned number of bytes
		starting at address <code>address</code>; zero stands for
		2^32 bytes.

		@param value Byte value to search for
		@param address First address to search
		@param amount Number of bytes to search
		@return unsigned address of the first match, or -1 if none
	 */
	public long search (byte value, int address, int amount)
	{
		int page_number = get_page_number (address);
		int old_amount = amount;
		while (true)
		{
			int next_address = (address & ~0xffffff) + 0x1000000;
			int max_count = next_address - address;
			int count = (old_amount == 0) ? max_count
				: (max_count == 0) ? old_amount
				: Kludges.Math_umin (old_amount, max_count);

			if (this.data[page_number] == null)
			{
				// Every byte of an absent page is default_byte, so the first address of the range
				// matches.
				if (value == this.default_byte)
					return address & 0xffffffffL;
			}
			else
			{
				int where
					= this.data[page_number].search (value, address, count);
				if (where != -1)
					return (address & 0xff00_0000L) | where;
			}

			if ((old_amount -= count) == 0)
				return -1;

			page_number = (page_number + 1) & 0xff;
			address = next_address;
		}
	}

	/** Equivalent to call
		<code>search (value, address, - address)</code>.
	 */
	public long search (byte value, int address)
	{
		// -address, taken as unsigned, is the byte count to the end of memory: address 0xFFFFFFF0
		// gives 16, and address 0 gives 0, meaning all 2^32 bytes.
		return search (value, address, - address);
	}

	// Private functions
	//--------------------------------------------------------------

	private static int get_page_number (int address)
	{
		// The unsigned shift keeps page numbers in 0..255 for negative addresses; 0x80000000 is
		// page 128.
		return address >>> 24;
	}

	private static int pmin (int a, int b)
	{
		if (a == 0)
			return b;
		else if (b == 0)
			return a;
		else
			return Kludges.Math_umin (a, b);
	}

	// Static scope
	//--------------------------------------------------------------
	static { LavaVersion.checkin (); }

}
