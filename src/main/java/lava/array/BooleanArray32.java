/*
 * Stores each boolean as byte 1 or 0 in a ByteArray32 and forwards every call, converting boolean
 * arguments the same way.
 */
package lava.array;

/**
 * boolean array backed by a ByteArray32, one byte per entry
 */
final class BooleanArray32 {
	private static final int FALSE = 0x00;
	private static final int TRUE = 0x01;
	
	private final ByteArray32 bytes;
	
	public BooleanArray32() {
		bytes = new ByteArray32();
	}
	
	public BooleanArray32(boolean d) {
		bytes = new ByteArray32((byte)(d ? TRUE : FALSE));
	}
	
	public boolean get(int index) {
		// Only a stored 0 reads as false; any other byte value reads as true.
		if(bytes.get(index) == FALSE) {
			return false;
		}
		return true;
	}
	
	public void set(int index, boolean d) {
		bytes.set(index, (byte)(d ? TRUE : FALSE));
	}
	
	public void fill(int index, int size, boolean d) {
		bytes.fill(index, size, (byte)(d ? TRUE : FALSE));
	}
	
	public long search(boolean d, int index) {
		return bytes.search((byte)(d ? TRUE : FALSE), index);
	}
	
	public long search(boolean d, int distance, int repeats) {
		return bytes.search((byte)(d ? TRUE : FALSE), distance, repeats);
	}
}
