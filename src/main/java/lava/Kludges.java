package lava;

public class Kludges {
  /**
   * Returns a string representation of the argument as an unsigned
   * integer in base 16.
   */
  public static final String Short_toHexString(short x) {
    // Masking to the low 16 bits keeps sign extension out, so (short)-1 gives "ffff" rather than
    // "ffffffff".
    return Integer.toHexString(x & 0xffff);
  }

  /**
   * Same mask as the hex variant, so (short)-1 gives "177777".
   */
  public static final String Short_toOctalString(short x) {
    return Integer.toOctalString(x & 0xffff);
  }

  /**
   * Two nulls count as equal, and one null never is.
   */
  public static final boolean Object_equals(Object a, Object b) {
    if (a == null) if (b != null) return false;
	else return true; // both null
    else if (b == null) return false;
    else return a.equals(b); // not null
  }

  public static int unsigned_int(byte b) {
    return b & 0xff;
  }
  public static int unsigned_int(short s) {
    return s & 0xffff;
  }
  public static int Math_umin(int a, int b) {
    // Negative ints are the largest unsigned values, so Math_umin(-1, 5) returns 5.
    if (a >= 0) if (b >= 0) return (a < b ? a : b); // a>b :b
	else return a; // b<0 :a
    else if (b >= 0) return b; // a<0 :b
	else return (a < b ? a : b); // both negative: same order as signed
  }
  /**
   * Mirror of Math_umin: Math_umax(-1, 5) returns -1, which is 0xffffffff unsigned.
   */
  public static int Math_umax(int a, int b) {
    if (a >= 0) if (b >= 0) return (a > b ? a : b); // a<b :b
	else return b; // b<0 :b
    else if (b >= 0) return a; // a<0 :a
	else return (a > b ? a : b); // both negative: same order as signed
  }
}
