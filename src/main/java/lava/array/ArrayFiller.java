/*
 * Overwrites every slot of an array with one value, with one overload per element type. A null
 * array is ignored, and an empty one is left as is. The class cannot be constructed.
 */
package lava.array;

import lava.LavaVersion;
import lava.UnreachableCodeException;

public abstract class ArrayFiller {
  static { LavaVersion.checkin(); }

  private ArrayFiller() {
    throw new UnreachableCodeException();
  }

  /**
   * The same fill reference is stored in every slot, so a mutable object ends up shared across the
   * array.
   */
  public static void fill(Object[] o, Object fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(byte[] o, byte fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(short[] o, short fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(int[] o, int fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(long[] o, long fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(float[] o, float fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
  
  public static void fill(double[] o, double fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }

  public static void fill(char[] o, char fill) {
    if(o == null) return;
    for(int i = 0; i < o.length; i++)
      o[i] = fill;
  }
}
