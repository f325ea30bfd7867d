/*
 * Endianness-labelled conversion names, each forwarded unchanged to ArrayMerger (bytes to wider
 * values), ArraySplitter (wider values to bytes) or ArrayCaster. Null and length rules are
 * therefore those of the target method. LE means first byte lowest, and BE first byte highest.
 */
package lava.array;

import lava.LavaVersion;
import lava.UnreachableCodeException;

public abstract class ArrayConverter {
  static { LavaVersion.checkin(); }

  private ArrayConverter() {
    throw new UnreachableCodeException();
  }

  /**
   * Throws IllegalArgumentException when the byte count is odd; the int and long forms require
   * multiples of 4 and 8 in the same way.
   */
  public static short[] toShortArrayLE(final byte[] src) {
    return ArrayMerger.toShortsLe(src);
  }

  public static short[] toShortArrayBE(final byte[] src) {
    return ArrayMerger.toShortsBe(src);
  }

  public static int[] toIntArrayLE(final byte[] src) {
    return ArrayMerger.toIntsLe(src);
  }

  public static int[] toIntArrayBE(final byte[] src) {
    return ArrayMerger.toIntsBe(src);
  }

  public static long[] toLongArrayLE(final byte[] src) {
    return ArrayMerger.toLongsLe(src);
  }

  public static long[] toLongArrayBE(final byte[] src) {
    return ArrayMerger.toLongsBe(src);
  }

  public static byte[] toByteArrayLE(final short[] src) {
    return ArraySplitter.toBytesLe(src);
  }

  public static byte[] toByteArrayBE(final short[] src) {
    return ArraySplitter.toBytesBe(src);
  }

  public static byte[] toByteArrayLE(final int[] src) {
    return ArraySplitter.toBytesLe(src);
  }

  public static byte[] toByteArrayBE(final int[] src) {
    return ArraySplitter.toBytesBe(src);
  }

  public static byte[] toByteArrayLE(final long[] src) {
    return ArraySplitter.toBytesLe(src);
  }

  public static byte[] toByteArrayBE(final long[] src) {
    return ArraySplitter.toBytesBe(src);
  }

  /**
   * Non-null elements become true and null elements false.
   */
  public static boolean[] toBooleanArray(final Object[] src) {
    return ArrayCaster.toBooleans(src);
  }
}
