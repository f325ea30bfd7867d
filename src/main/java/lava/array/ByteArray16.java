/*
 * Sparse byte store over a 16-bit index. Bits 8–15 pick one of 256 pages, each a lazily created
 * 256-byte ByteArray08, and a missing page reads as default_byte throughout. Single-byte and word
 * accessors touch one page. Bulk get, set, fill and search split the request at 256-byte
 * boundaries and walk page by page. Page selection ignores index bits above 15.
 */
package lava.array;

final class ByteArray16 {
	private ByteArray08[] data = new ByteArray08[0x100];
	/**
	 * The value of every byte in a page that was never created, and the initial content of pages
	 * created later.
	 */
	private byte default_byte;
	/**
	 * default_byte repeated in all four bytes, so a word read from an absent page needs no
	 * allocation: a default of 0xAB gives 0xABABABAB.
	 */
	private transient int default_word;
	
	public ByteArray16(byte d) {
		this.default_byte = d;
		final int word = default_byte & 0xFF;
		this.default_word = (word << 24) | (word << 16) | (word << 8) | word;
	}
	
	public ByteArray16() {
		this((byte)0x00);
	}
	
	public byte get(int index) {
		final int blk = (index >> 8) & 0xFF;
		if(data[blk] == null) return default_byte;
		return data[blk].get(index);
	}
	
	public void set(int index, byte d) {
		final int blk = (index >> 8) & 0xFF;
		// The page is created pre-filled with the default, so its other 255 bytes still read
		// unchanged.
		if(data[blk] == null) data[blk] = new ByteArray08(default_byte);
		data[blk].set(index, d);
	}

	public void get(int index, final byte[] p, int p_size, int pstart) {
		int blk = (index >> 8) & 0xFF;
		
		while(true) {
			// index_end is the start of the next page, and block_size is the part of the request
			// inside this page. For example, index 0x01F0 with 0x30 bytes takes 0x10 here and 0x20
			// from the next page.
			final int index_end = (index & ~0xFF) + 0x100;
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
		int blk = (index >> 8) & 0xFF;
		
		while(true) {
			final int index_end = (index & ~0xFF) + 0x100;
			final int block_size = Math.min(p_size, index_end - index);

			if(data[blk] == null) data[blk] = new ByteArray08(default_byte);
			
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
		final int blk = (index >> 8) & 0xFF;
		if(data[blk] == null) return default_word;
		return data[blk].getIntBE(index);
	}

	public void setIntBE(final int index, final int d) {
		final int blk = (index >> 8) & 0xFF;
		if(data[blk] == null) {
			// Writing the default word to an absent page would not change what it reads, so no
			// page is created.
			if(d == default_word) return;
			data[blk] = new ByteArray08(default_byte);
		}
		data[blk].setIntBE(index, d);
	}

	public void fill(int index, int size, byte d) {
		int blk = (index >> 8) & 0xFF;
		
		while(true) {
			final int index_end = (index & ~0xFF) + 0x100;
			final int block_size = Math.min(size, index_end - index);
			// Only a page-aligned run of at least 256 bytes covers a whole page. A default fill
			// frees the page, because an absent page already reads as the default.
			if(block_size == 0x100) {
				//whole block: drop it when default, otherwise replace it
				if(d == default_byte) {
					data[blk] = null;
				}
				else {
					data[blk] = new ByteArray08(d);
				}
			}
			else {
				//fill block
				if(data[blk] == null) data[blk] = new ByteArray08(default_byte);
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
			final int index_end = (index & ~0xFF) + 0x100;
			final int block_size = Math.min(indexMaxSize, index_end - index);

			if(data[blk] == null) {
				// An absent page holds only the default, so the first index in range is the match.
				if(d == default_byte) return index & 0xFFFF;
			}
			else {
				int found_absolute_address = data[blk].search(d, index, block_size);
				if(found_absolute_address != -1) {
					// The page returns an offset within itself; joining it with the page bits of
					// index gives the 16-bit position, so index 0x1234 with offset 0x40 gives
					// 0x1240.
					int block_offset = (index & 0xFF00) | (found_absolute_address & 0xFF);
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
		return (index >> 8) & 0xFF;
	}
}
