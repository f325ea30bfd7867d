/*
 * Unpacks arrays of longs, ints or shorts into bytes, writing 8, 4 or 2 bytes per element.
 * Big-endian forms write the highest byte first and little-endian forms the lowest byte first. The
 * output is sized to exactly that many bytes, and null input yields null. j advances through the
 * output while i walks the input.
 */
package lava.array;

import lava.LavaVersion;
import lava.UnreachableCodeException;

public abstract class ArraySplitter {
  static { LavaVersion.checkin(); }

  private ArraySplitter() {
    throw new UnreachableCodeException();
  }

  public static final byte[] toBytesBe(final long[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 8];
    // Each right shift brings the wanted byte to the bottom, and the byte cast keeps only those 8
    // bits, so sign extension from >> does not matter.
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte)(l[i] >> 56);
      ret[j++] = (byte)(l[i] >> 48);
      ret[j++] = (byte)(l[i] >> 40);
      ret[j++] = (byte)(l[i] >> 32);
      ret[j++] = (byte)(l[i] >> 24);
      ret[j++] = (byte)(l[i] >> 16);
      ret[j++] = (byte)(l[i] >>  8);
      ret[j++] = (byte) l[i];
    }
    return ret; 
  }

  public static final byte[] toBytesLe(final long[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 8];
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte) l[i];
      ret[j++] = (byte)(l[i] >>  8);
      ret[j++] = (byte)(l[i] >> 16);
      ret[j++] = (byte)(l[i] >> 24);
      ret[j++] = (byte)(l[i] >> 32);
      ret[j++] = (byte)(l[i] >> 40);
      ret[j++] = (byte)(l[i] >> 48);
      ret[j++] = (byte)(l[i] >> 56);
    }
    return ret; 
  }

  public static final byte[] toBytesBe(final int[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 4];
    // 0x01020304 becomes 01 02 03 04 here and 04 03 02 01 in toBytesLe.
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte)(l[i] >> 24);
      ret[j++] = (byte)(l[i] >> 16);
      ret[j++] = (byte)(l[i] >>  8);
      ret[j++] = (byte) l[i];
    }
    return ret; 
  }

  public static final byte[] toBytesLe(final int[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 4];
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte) l[i];
      ret[j++] = (byte)(l[i] >>  8);
      ret[j++] = (byte)(l[i] >> 16);
      ret[j++] = (byte)(l[i] >> 24);
    }
    return ret; 
  }

  public static final byte[] toBytesBe(final short[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 2];
    // (short)-2 becomes FF FE here and FE FF in the little-endian form.
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte)(l[i] >> 8);
      ret[j++] = (byte) l[i];
    }
    return ret; 
  }

  public static final byte[] toBytesLe(final short[] l) {
    if(l == null) return null;
    final byte[] ret = new byte[l.length * 2];
    for(int i = 0, j = 0; i < l.length; i++) {
      ret[j++] = (byte) l[i];
      ret[j++] = (byte)(l[i] >> 8);
    }
    return ret; 
  }

}
