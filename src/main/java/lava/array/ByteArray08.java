package lava.array;

/**
 * single page of 256 bytes, addressed by the low byte of the index
 */
final class ByteArray08 {
	/**
	 * The page is always allocated at full size, so any index masked to 0..255 is in range.
	 */
	private byte[] data = new byte[0x100];
	
	public ByteArray08(byte defaultBits) {
		for(short i=0; i<0x100; i++) {
			data[i] = defaultBits;
		}
	}
	
	public ByteArray08() {
		this((byte)0x00);
	}
	
	public byte get(int index) {
		return data[index & 0xFF];
	}
	
	public void set(int index, byte d) {
		data[index & 0xFF] = d;
	}

	/**
	 * The range must not run past the page end; a callback that crosses 256 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void get(final int indexStart, final byte[] p, final int p_size, final int pstart) {
		final int index = indexStart & 0xFF;
		
		for(int ix=0; ix<p_size; ix++) {
			p[pstart + ix] = data[index + ix];
		}
	}
	
	public void set(final int indexStart, final byte[] p, final int p_size, final int pstart) {
		final int index = indexStart & 0xFF;
		
		for(int ix=0; ix<p_size; ix++) {
			data[index + ix] = p[pstart + ix];
		}
	}
	
	/**
	 * Returns the big endian (first byte highest) 32 bit integer at the word aligned index
	 */
	public int getIntBE(int index) {
		// The low two bits are cleared, so index 7 reads bytes 4 to 7.
		index &= 0xFC;
		return (((data[index    ] & 0xFF) << 24) |
				((data[index + 1] & 0xFF) << 16) |
				((data[index + 2] & 0xFF) <<  8) |
				( data[index + 3] & 0xFF    ));
	}
	
	public void setIntBE(int index, int d) {
		index &= 0xFC;
		data[index] = (byte)(d >>> 24);
		data[index+1] = (byte)(d >>> 16);
		data[index+2] = (byte)(d >>> 8);
		data[index+3] = (byte)(d);
	}
	
	public void fill(int indexStart, int size, byte d) {
		final int index = indexStart & 0xFF;
		
		for(int ix=0; ix<size; ix++) {
			data[index + ix] = d;
		}
	}
	
	/**
	 * Returns the index within this page where d is found, or -1
	 */
	public int search(byte d, int index, int indexMaxSize) {
		index &= 0xFF;
		
		for(int ix=0; ix<indexMaxSize; ix++) {
			if(data[index + ix] == d) {
				return index + ix;
			}
		}
		
		return -1;
	}
}
