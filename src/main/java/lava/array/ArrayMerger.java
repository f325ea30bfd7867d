/*
 * Packs a byte array into shorts, ints or longs, reading each group of 2, 4 or 8 consecutive bytes
 * as big-endian (first byte highest) or little-endian (first byte lowest). Null input yields null.
 * A length that is not a whole number of groups throws IllegalArgumentException naming the length.
 * Each method reverses the matching ArraySplitter method.
 */
package lava.array;

import lava.LavaVersion;
import lava.UnreachableCodeException;

public abstract class ArrayMerger {
  static { LavaVersion.checkin(); }

  private ArrayMerger() {
    throw new UnreachableCodeException();
  }

  public static final short[] toShortsBe(final byte[] by) {
    if(by == null) return null;
    // An input of 3 bytes is rejected rather than merged into one short with the last byte
    // dropped.
    if(by.length % 2 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final short[] ret = new short[by.length / 2];
    // The high byte may sign-extend, but the short cast discards those bits. The low byte needs &
    // 0xFF, or a negative value would set all the upper bits and swamp the high byte: bytes 0x12,
    // 0xFF give 0x12FF.
    for(int i = 0, j = 0; i < ret.length; i++, j += 2)
      ret[i] = (short)(by[j    ] << 8
                     | by[j + 1] & 0xFF);
    return ret; 
  }
  
  public static final short[] toShortsLe(final byte[] by) {
    if(by == null) return null;
    if(by.length % 2 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final short[] ret = new short[by.length / 2];
    for(int i = 0, j = 0; i < ret.length; i++, j += 2)
      ret[i] = (short)(by[j + 1] << 8
                     | by[j    ] & 0xFF);
    return ret; 
  }

  public static final int[] toIntsBe(final byte[] by) {
    if(by == null) return null;
    if(by.length % 4 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final int[] ret = new int[by.length / 4];
    // Every byte is masked before shifting so its sign does not leak into other positions: bytes
    // 01 02 03 FF give 0x010203FF, not -1.
    for(int i = 0, j = 0; i < ret.length; i++, j += 4)
      ret[i] = (by[j    ] & 0xFF) << 24
             | (by[j + 1] & 0xFF) << 16
             | (by[j + 2] & 0xFF) << 8
             | (by[j + 3] & 0xFF);
    return ret; 
  }
  
  public static final int[] toIntsLe(final byte[] by) {
    if(by == null) return null;
    if(by.length % 4 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final int[] ret = new int[by.length / 4];
    // Same masking with the byte order reversed: bytes 01 02 03 04 give 0x04030201.
    for(int i = 0, j = 0; i < ret.length; i++, j += 4)
      ret[i] = (by[j + 3] & 0xFF) << 24
             | (by[j + 2] & 0xFF) << 16
             | (by[j + 1] & 0xFF)  << 8
             | (by[j    ] & 0xFF);
    return ret; 
  }
  
  public static long[] toLongsBe(final byte[] by) {
    if(by == null) return null;
    if(by.length % 8 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final long[] ret = new long[by.length / 8];
    // Each byte is widened to long before shifting, because an int shift distance is taken mod 32,
    // and << 56 on an int would shift by 24.
    for(int i = 0, j = 0; i < ret.length; i++, j += 8)
      ret[i] = ((long)by[j    ] & 0xFF) << 56
             | ((long)by[j + 1] & 0xFF) << 48
             | ((long)by[j + 2] & 0xFF) << 40
             | ((long)by[j + 3] & 0xFF) << 32
             | ((long)by[j + 4] & 0xFF) << 24
             | ((long)by[j + 5] & 0xFF) << 16
             | ((long)by[j + 6] & 0xFF) <<  8
             | ((long)by[j + 7] & 0xFF);
    return ret; 
  }

  public static long[] toLongsLe(final byte[] by) {
    if(by == null) return null;
    if(by.length % 8 != 0) throw new IllegalArgumentException("by.length="+by.length);
    final long[] ret = new long[by.length / 8];
    for(int i = 0, j = 0; i < ret.length; i++, j += 8)
      ret[i] = ((long)by[j + 7] & 0xFF) << 56
             | ((long)by[j + 6] & 0xFF) << 48
             | ((long)by[j + 5] & 0xFF) << 40
             | ((long)by[j + 4] & 0xFF) << 32
             | ((long)by[j + 3] & 0xFF) << 24
             | ((long)by[j + 2] & 0xFF) << 16
             | ((long)by[j + 1] & 0xFF) <<  8
             | ((long)by[j    ] & 0xFF);
    return ret; 
  }
}
