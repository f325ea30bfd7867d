/*
 * Sparse byte store over a 24-bit index, one level above ByteArray16. Bits 16–23 select one of 256
 * lazily created ByteArray16 blocks of 64 KiB, which resolve bits 0–15. An absent block reads as
 * default_byte. Bulk operations split requests at 64 KiB boundaries and delegate each piece, and
 * search results are 24-bit positions.
 */
package lava.array;

/**
 * Three byte nested array
 */
final class ByteArray24 {
	private ByteArray16[] data = new ByteArray16[0x100];
	private byte default_byte;
	/**
	 * Four copies of default_byte. It is returned for word reads from absent blocks, and setIntBE
	 * compares against it to skip allocation.
	 */
	private transient int default_word;
	
	public ByteArray24(byte d) {
		this.default_byte = d;
		final int word = default_byte & 0xFF;
		this.default_word = (word << 24) | (word << 16) | (word << 8) | word;
	}
	
	public ByteArray24() {
		this((byte)0x00);
	}
	
	public byte get(int index) {
		final int blk = (index >> 16) & 0xFF;
		if(data[blk] == null) return default_byte;
		return data[blk].get(index);
	}
	
	public void set(int index, byte d) {
		final int blk = (index >> 16) & 0xFF;
		// New blocks inherit this array's default, so their untouched pages still read as
		// default_byte.
		if(data[blk] == null) data[blk] = new ByteArray16(default_byte);
		data[blk].set(index, d);
	}

	public void get(int index, final byte[] p, int p_size, int pstart) {
		int blk = (index >> 16) & 0xFF;
		
		while(true) {
			// Same split as in ByteArray16, at 64 KiB scale: index 0x01FFF0 with 0x20 bytes takes
			// 0x10 from block 1 and 0x10 from block 2.
			final int index_end = (index & ~0xFFFF) + 0x10000;
			final int block_size = Math.min(p_size, index_end - index);

			if(data[blk] == null) {
				//fill with default value
				for(int i=0; i<block_size; i++) {
					p[pstart + i] = default_byte;
				}
			}
			else {
				//transfer bytes out from block
				data[blk].get(index, p, block_size, pstart);
			}
			
			p_size -= block_size;
			if(p_size == 0) break;

			index = index_end;
			pstart += block_size;
			
			blk++;
		}
	}

	public void set(int index, final byte[] p, int p_size, int pstart) {
		int blk = (index >> 16) & 0xFF;
		
		while(true) {
			final int index_end = (index & ~0xFFFF) + 0x10000;
			final int block_size = Math.min(p_size, index_end - index);

			if(data[blk] == null) data[blk] = new ByteArray16(default_byte);
			
			//transfer bytes into block
			data[blk].set(index, p, block_size, pstart);
			
			p_size -= block_size;
			if(p_size == 0) break;

			index = index_end;
			pstart += block_size;
			
			blk++;
		}
	}
	
	/**
	 * Returns the big endian (first byte highest) 32 bit integer
	 */
	public int getIntBE(final int index) {
		final int blk = (index >> 16) & 0xFF;
		if(data[blk] == null) return default_word;
		return data[blk].getIntBE(index);
	}

	public void setIntBE(final int index, final int d) {
		final int blk = (index >> 16) & 0xFF;
		if(data[blk] == null) {
			// Skipping allocation for the default word keeps absent blocks absent, as
			// ByteArray16.setIntBE does one level down.
			if(d == default_word) return;
			data[blk] = new ByteArray16(default_byte);
		}
		data[blk].setIntBE(index, d);
	}

	public void fill(int index, int size, byte d) {
		int blk = (index >> 16) & 0xFF;
		
		while(true) {
			final int index_end = (index & ~0xFFFF) + 0x10000;
			final int block_size = Math.min(size, index_end - index);

			// A whole 64 KiB block is replaced by a new ByteArray16 whose default is d, so it
			// reads as d without allocating any page. A default fill simply frees the block.
			if(block_size == 0x10000) {
				//whole block: drop it when default, otherwise replace it
				if(d == default_byte) {
					data[blk] = null;
				}
				else {
					data[blk] = new ByteArray16(d);
				}
			}
			else {
				//fill block
				if(data[blk] == null) data[blk] = new ByteArray16(default_byte);
				data[blk].fill(index, block_size, d);
			}
			
			size -= block_size;
			if(size == 0) break;

			index = index_end;
			
			blk++;
		}
	}

	public int search(byte d, int index, int indexMaxSize) {
		int blk = get_page_number(index);
		
		while(true) {
			final int index_end = (index & ~0xFFFF) + 0x10000;
			final int block_size = Math.min(indexMaxSize, index_end - index);

			if(data[blk] == null) {
				// An absent block holds only the default, so the search ends at the start of the
				// range, kept to 24 bits.
				if(d == default_byte) return index & 0x00FFFFFF;
			}
			else {
				int found_absolute_address = data[blk].search(d, index, block_size);
				if(found_absolute_address != -1) {
					// ByteArray16 returns a 16-bit position, and adding the block bits of index
					// gives the 24-bit result: block 0x12 with position 0x3480 gives 0x123480.
					int block_offset = (index & 0x00FF0000) | (found_absolute_address & 0x00FFFF);
					return block_offset;
				}
			}
			
			indexMaxSize -= block_size;
			if(indexMaxSize == 0) break;

			index = index_end;
			
			blk++;
		}
		
		return -1;
	}
	
	private static int get_page_number(final int index) {
		return (index >> 16) & 0xFF;
	}
}
