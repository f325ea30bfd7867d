package solrefen.math;

public class BinaryGaloisField {
  
  private static final int X = 0x0002;
  private static final int X2 = 0x0004;
  private static final int X3 = 0x0008;
  private static final int X4 = 0x0010;
  private static final int X5 = 0x0020;
  private static final int X6 = 0x0040;
  private static final int X7 = 0x0080;
  private static final int X8 = 0x0100;
  private static final int X9 = 0x0200;
  private static final int X10 = 0x0400;
  private static final int X11 = 0x0800;
  private static final int X12 = 0x1000;
  private static final int X13 = 0x2000;
  private static final int X14 = 0x4000;
  
  private static int[] primitives = new int[15];
  
  private static BinaryGaloisField[] gfs =
    new BinaryGaloisField[primitives.length];
  
  // primitive polynomial for each field exponent, bit i is the coefficient of x^i
  static {
    primitives[1] = 2;
    primitives[2] = 7;
    primitives[3] = 11;
    primitives[4] = 19;
    primitives[5] = 37;
    primitives[6] = 67;
    primitives[7] = 137;
    primitives[8] = 285;
    primitives[9] = 529;
    primitives[10] = 1033;
    primitives[11] = 2053;
    primitives[12] = 4179;
    primitives[13] = 8219;
    primitives[14] = 16427;
  }

  public static BinaryGaloisField get_field(int order) {
    int exp = 0;
    int base = order;
    // Shifts out trailing zero bits; only an exact power of two leaves base 1. An order of 0 never
    // ends this loop, and exponents of 15 or more overflow the field table.
    while ((base&1) != 1) { base >>= 1; exp++; }
    if (base != 1) throw new RuntimeException(
      new StringBuffer("GF(").append(order).append(") is not based in GF(2)").toString());
    
    if (gfs[exp] == null) {
      gfs[exp] = new BinaryGaloisField(exp);
    }
    
    return gfs[exp];
  }
  
  /**
   * Int minimum value marks the zero element, kept apart from every valid exponent 0..modulus-1.
   */
  public static final int ZERO_ELEMENT = 0x80000000;
  
  public final int order;
  public final int modulus;
  
  private int[] vectors;
  
  /** creates an instance of a galois field with given order. */
  private BinaryGaloisField(int exponent) {
    
    // calculate order and modulus;
    order = (1<<exponent);
    modulus = order - 1;
    // vectors maps exponent i to the bit vector of a^i, holding the 2^m - 1 nonzero elements.
    vectors = new int[modulus];
    
    // from here on, exponent is a generic variable for bit masking,
    // not specifically the exponent.
    // initialize the polynomial base.
    int polynomial = primitives[exponent];
    // establish exponent to the highest bit.
    exponent = 1<<exponent;
    // for the initial state of the vector, set the lowest bit.
    vectors[0] = 1;
    
    for (int i = 1; i < modulus; i++) {
      // multiply the previous element by x.
      int value = vectors[i-1] << 1;
      // reduce by the primitive polynomial once the highest bit is reached.
      if ((value&exponent) != 0) value ^= polynomial;
      
      vectors[i] = value;
    }
    
  } // BinaryGaloisField constructor

  public int normalize_exponent(int exponent) {
    // Zero has no exponent and passes through unchanged; other exponents are reduced into
    // 0..modulus-1, for example -1 becomes modulus-1.
    if (exponent == ZERO_ELEMENT) return ZERO_ELEMENT;
    exponent = exponent%modulus;
    if (exponent < 0) exponent += modulus;
    return exponent;
  }
  
  public int add(int exp_a, int exp_b) {
    int result;
    exp_a = normalize_exponent(exp_a);
    exp_b = normalize_exponent(exp_b);
    if (exp_a == ZERO_ELEMENT || exp_b == ZERO_ELEMENT) {
      // Exactly one operand is zero, so the sum returns the other operand; if both are zero, the
      // result is ZERO_ELEMENT again through int wraparound.
      result = exp_a+exp_b-ZERO_ELEMENT;
    } else {
      int sum = vectors[exp_a] ^ vectors[exp_b];
      if (sum == 0) result = ZERO_ELEMENT;
      else {
        // Linear search of the log table for the exponent whose vector equals the XOR sum, costing
        // O(order) per addition.
        for (result = 0; vectors[result] != sum; result++);
      }
    }
    
    return result;
  }
  
  public int multiply(int exp_a, int exp_b) {
    int result;
    exp_a = normalize_exponent(exp_a);
    exp_b = normalize_exponent(exp_b);
    if (exp_a == ZERO_ELEMENT || exp_b == ZERO_ELEMENT) {
      result = ZERO_ELEMENT;
    } else {
      // Exponents add when elements multiply; for example, in GF(8) a^5*a^4 gives 9 mod 7 = 2.
      result = (exp_a+exp_b)%modulus;
    }
    
    return result;
  }
  
  public int raise(int exp_a, int exp_b) {
    int result = normalize_exponent(exp_a);
    
    // Repeated multiplication, so the cost is linear in exp_b. A power of 0 gives exponent 0,
    // that is one.
    if (exp_b == 0) return 0;
    while (exp_b != 1) {
      if (exp_b > 1) {
        result = multiply(result, exp_a);
        exp_b--;
      } else {
        result = multiply(result, -exp_a);
        exp_b++;
      }
    }
    
    return result;
  }
  
}
