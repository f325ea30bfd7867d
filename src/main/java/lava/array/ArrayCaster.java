/*
 * Element-by-element primitive casts between array types, each returning a new array of the same
 * length, plus a mapping from object references to booleans. Each numeric method returns null for
 * a null source. Narrowing integer casts keep only the low bits, and double-to-float casts round
 * to the nearest float. The class is used only through its static methods.
 */
package lava.array;

import lava.LavaVersion;
import lava.UnreachableCodeException;

public abstract class ArrayCaster {
  static { LavaVersion.checkin(); }

  /**
   * Any construction throws, including construction through a subclass in this package.
   */
  ArrayCaster() {
    throw new UnreachableCodeException();
  }

  // simple casts
  
  public static final double[] toDoubles(float[] src) {
    if(src == null) return null;
    final int len = src.length;
    final double[] ret = new double[len];
    for(int i = 0; i < len; i++)
      ret[i] = (double)src[i];
    return ret;
  }
  
  /**
   * Values beyond float range become infinities, and tiny ones may round to zero.
   */
  public static final float[] toFloats(double[] src) {
    if(src == null) return null;
    final int len = src.length;
    final float[] ret = new float[len];
    for(int i = 0; i < len; i++)
      ret[i] = (float)src[i];
    return ret; 
  }
  
  /**
   * Only the low 32 bits survive: 0x1_0000_0001L becomes 1, and 0xFFFF_FFFFL becomes -1.
   */
  public static final int[] toInts(long[] src) {
    if(src == null) return null;
    final int len = src.length;
    final int[] ret = new int[len];
    for(int i = 0; i < len; i++)
      ret[i] = (int)src[i];
    return ret; 
  }
  
  public static final short[] toShorts(long[] src) {
    if(src == null) return null;
    final int len = src.length;
    final short[] ret = new short[len];
    for(int i = 0; i < len; i++)
      ret[i] = (short)src[i];
    return ret; 
  }

  public static final short[] toShorts(int[] src) {
    if(src == null) return null;
    final int len = src.length;
    final short[] ret = new short[len];
    for(int i = 0; i < len; i++)
      ret[i] = (short)src[i];
    return ret; 
  }
  
  /**
   * Chars are unsigned, so the cast reinterprets the same 16 bits: char 0xFFFF becomes short -1.
   */
  public static final short[] toShorts(char[] src) {
    if(src == null) return null;
    final int len = src.length;
    final short[] ret = new short[len];
    for(int i = 0; i < len; i++)
      ret[i] = (short)src[i];
    return ret; 
  }

  public static final byte[] toBytes(long[] src) {
    if(src == null) return null;
    final int len = src.length;
    final byte[] ret = new byte[len];
    for(int i = 0; i < len; i++)
      ret[i] = (byte)src[i];
    return ret; 
  }
  
  /**
   * Keeps the low 8 bits as a signed byte, so 300 becomes 44 and 255 becomes -1.
   */
  public static final byte[] toBytes(int[] src) {
    if(src == null) return null;
    final int len = src.length;
    final byte[] ret = new byte[len];
    for(int i = 0; i < len; i++)
      ret[i] = (byte)src[i];
    return ret; 
  }
  
  public static final byte[] toBytes(short[] src) {
    if(src == null) return null;
    final int len = src.length;
    final byte[] ret = new byte[len];
    for(int i = 0; i < len; i++)
      ret[i] = (byte)src[i];
    return ret; 
  }
  
  public static final byte[] toBytes(char[] src) {
    if(src == null) return null;
    final int len = src.length;
    final byte[] ret = new byte[len];
    for(int i = 0; i < len; i++)
      ret[i] = (byte)src[i];
    return ret; 
  }

  /**
   * Unlike the other methods, src must not be null, since its length is read at once; each
   * non-null element maps to true and each null to false.
   */
  public static final boolean[] toBooleans(Object[] src) {
    final int len = src.length;
    final boolean[] ret = new boolean[len];
    for(int i = 0; i < len; i++)
      ret[i] = src[i] != null;
    return ret; 
  }

}
