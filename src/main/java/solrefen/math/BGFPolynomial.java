package solrefen.math;

import lava.array.IntVector;

/** 
 * Provides grammer for a polynomial defined in a specific
 * BinaryGaloisField, also aware of elements being integers,
 * thus implements some general API's.
 */
public final class BGFPolynomial {
  
  /**
   * Must be set before the no-argument or int[] constructors are used.
   */
  public static BinaryGaloisField default_gf;
  
  private final BinaryGaloisField gf;
  private final IntVector coefs;
  
  /**
   * Default polynomial is zero, based on the default_gf.
   */
  public BGFPolynomial() {
    gf = default_gf;
    coefs = new IntVector(BinaryGaloisField.ZERO_ELEMENT);
  }
  
  /**
   * Constructs a new polynomial based on the default GF, from a
   * convenient representation of the polynomial, an int array.
   */
  public BGFPolynomial(int[] coefs) {
    gf = default_gf;
    this.coefs = new IntVector(BinaryGaloisField.ZERO_ELEMENT);
    
    // Coefficients are exponents of the field generator, with ZERO_ELEMENT as the zero
    // coefficient; index i is the coefficient of x^i.
    for (int i = coefs.length-1; i >= 0; i--) {
      int coef = coefs[i];
      this.coefs.setElement(i, coef);
    }
  }
  
  public BGFPolynomial(BinaryGaloisField gf) {
    this.gf = gf;
    coefs = new IntVector(BinaryGaloisField.ZERO_ELEMENT);
  }
  
  /**
   * Gets the coeficient of the polynomial, of degree "index".
   */
  public int get_coef(int index) {
    return coefs.getElement(index);
  }
  
  /**
   * Sets the coeficient of the polynomial, of degree "index".
   */
  public void set_coef(int index, int value) {
    coefs.setElement(index, value);
  }
  
  /**
   * Gets the degree of this polynomial object.
   */
  public int get_degree() {
    // An empty vector reports degree 0, the same as a constant polynomial.
    int degree = coefs.getSize() - 1;
    if (degree < 0) degree = 0;
    return degree;
  }
  
  /**
   * Asserts that both polynomial have the same BinaryGaloisField.
   */
  private void check_gf(BGFPolynomial poly) {
    if (gf != poly.gf) throw
    new RuntimeException("can't perform operation on BGFPolynomials based "+
    "in different GFs");
  }
  
  /**
   * Performs the add operation, with the order of the polynomial being
   * equal to the one of the operands with biggest order.
   */
  public BGFPolynomial add(BGFPolynomial poly) {
    // Fields are compared by identity; get_field caches one instance per exponent, so equal orders
    // give the same object.
    if (gf != poly.gf) throw
    new RuntimeException("can't perform operation on BGFPolynomials based "+
    "in different GFs");
    
    BGFPolynomial result = new BGFPolynomial(gf);
    int degree = Math.max(get_degree(), poly.get_degree());
    for (int i = degree;  i >= 0; i--) {
      result.coefs.setElement(i,
        gf.add(coefs.getElement(i), poly.coefs.getElement(i)));
    }
    return result;
  }
  
  public BGFPolynomial multiply(BGFPolynomial poly) {
    if (gf != poly.gf) throw
    new RuntimeException("can't perform operation on BGFPolynomials based "+
    "in different GFs");
    
    BGFPolynomial result = new BGFPolynomial(gf);
    
    for (int i = get_degree();  i >= 0; i--) {
      for (int j = poly.get_degree();  j >= 0; j--) {
        // Products of coefficients whose exponents sum to the same degree are accumulated with
        // field addition; in characteristic 2 this is XOR of vectors.
        int degree = i+j;
        result.coefs.setElement(degree,
          gf.add(result.coefs.getElement(degree),
          gf.multiply(coefs.getElement(i), poly.coefs.getElement(j))));
      }
    }
    return result;
  }
  
  public BGFPolynomial divide(BGFPolynomial poly) {
    if (gf != poly.gf) throw 
    new RuntimeException("can't perform operation on BGFPolynomials"+
                         " based in different GFs");
    
    // Adding the zero polynomial makes a working copy, so this polynomial is left unchanged.
    BGFPolynomial remainder = this.add(new BGFPolynomial(gf));
    BGFPolynomial quotient = new BGFPolynomial(gf);
        
    int dgr_h = get_degree();
    int dgr_d = poly.get_degree();
    
    for (int k = dgr_h - dgr_d; k >= 0; k--) {
      BGFPolynomial u = new BGFPolynomial(gf);
      // Leading remainder coefficient divided by the divisor's leading one: multiplying exponents
      // adds them, so negating the divisor's exponent divides. For example, a^5 over a^2 gives
      // exponent 3.
      int coef_u = gf.multiply(
        remainder.coefs.getElement(dgr_d+k),
        -poly.coefs.getElement(dgr_d));
      u.coefs.setElement(k, coef_u);
      quotient = quotient.add(u);
      
      // Subtracting equals adding in characteristic 2, so adding u*poly cancels the leading term
      // of the remainder.
      remainder = remainder.add(u.multiply(poly));
    }
    return quotient;
  }

  public BGFPolynomial modulus(BGFPolynomial poly) {
    BGFPolynomial quotient = divide(poly);
    // Remainder is this minus divisor*quotient, written as an addition because subtraction and
    // addition coincide over GF(2^m).
    return add(poly.multiply(quotient));
  }

  public int evaluate(int value) {
    // the sum starts at the field's zero element
    int result = BinaryGaloisField.ZERO_ELEMENT;
        
    for (int i = get_degree(); i >= 0; i--) {
      // Horner is not used; each term raises value to the power i separately.
      result = gf.add(result,gf.multiply(coefs.getElement(i),gf.raise(value,i)));
    }
    
    return result;
  }
  
  public boolean equals(BGFPolynomial poly) {
    if (!(poly instanceof BGFPolynomial)) 
      throw new RuntimeException(
        "can't compare BGFPolynomials with objects of other classes.");
    
    int degree = get_degree();
    if (degree != poly.get_degree()) 
      return false;
    
    for (int i = degree; i >= 0; i--)
      if (coefs.getElement(i) != poly.coefs.getElement(i))
	return false;
    
    return true;
  }
  
  public String get_polynomial_representation() {
    StringBuffer result = new StringBuffer();
    
    int count = 0;
    int dgr = get_degree();
    for (int i = 0; i <= dgr; i++) {
      // Coefficient 0 is the exponent a^0 = 1, so it prints as a bare x^i.
      switch (coefs.getElement(i)) {
	case BinaryGaloisField.ZERO_ELEMENT:
          break;
	case 0: 
          if (count != 0) result.append(" + ");
          result.append(new StringBuffer("x^").append(i).toString());
          count++;
          break;
	default: 
          if (count != 0) result.append(" + ");
          result.append(new StringBuffer(
            "a^").append(coefs.getElement(i)).append("*x^").append(i).toString());
          count++;
          break;
      }
    }
    
    if (count == 0) result.append("zero");
    return result.toString();
  }
   
  public String get_vector_representation() {
    return this.get_vector_representation(get_degree());
  }
  
  public String get_vector_representation(int order) {
    int degree = get_degree();
    // Output is never shorter than the actual degree, even when a smaller order is asked for.
    if (degree > order) order = degree;
    
    StringBuffer result = new StringBuffer();
    result.append("( ");
    for (int i = 0; i <= order; i++) {
      int gf_elem = coefs.getElement(i);
      // Zero coefficients print as z, so they cannot be confused with exponent 0.
      if (gf_elem == BinaryGaloisField.ZERO_ELEMENT) 
        result.append("z ");
      else
        result.append(new StringBuffer(String.valueOf(gf_elem)).append(" ").toString());
    }
    result.append(")");
    return result.toString();
  }
  
  public String toString() {
    return get_vector_representation(get_degree());
  }
  
} // BGFPolynomial
