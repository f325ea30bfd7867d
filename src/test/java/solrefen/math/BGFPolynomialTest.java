/*
 * Checks arithmetic in the 8-element BinaryGaloisField, where an int n stands for a^n and
 * ZERO_ELEMENT for zero. It also checks division in BGFPolynomial, whose coefficients are listed
 * lowest degree first.
 */
package solrefen.math;

import static org.junit.Assert.*;

import org.junit.Test;

public class BGFPolynomialTest {

    private static final int Z = BinaryGaloisField.ZERO_ELEMENT;

    @Test
    public void fieldArithmeticAndPolynomialDivision() {
        BinaryGaloisField gf = BinaryGaloisField.get_field(8);
        // Multiplication adds exponents modulo 7: a^5 times a^4 is a^9 = a^2.
        assertEquals(2, gf.multiply(5, 4));
        assertEquals(Z, gf.add(3, 3));
        assertEquals(3, gf.add(0, 1)); // 1 + a = a^3 by x^3 + x + 1
        assertEquals(6, gf.raise(2, 3));

        BGFPolynomial.default_gf = gf;
        BGFPolynomial p = new BGFPolynomial(new int[] { 4, Z, 1, 0, 6, 2 });
        BGFPolynomial d = new BGFPolynomial(new int[] { 3, 0, 5 });
        BGFPolynomial q = p.divide(d);
        BGFPolynomial r = p.modulus(d);
        assertEquals(3, q.get_degree());
        assertTrue(r.get_degree() < 2);
        assertTrue(q.multiply(d).add(r).equals(p));
        assertEquals("( 4 z 1 0 6 2 )", p.toString());
        assertEquals("a^3*x^0 + x^1 + a^5*x^2", d.get_polynomial_representation());
        // Evaluating at a sums a^3, a^1 and a^5 times a^2, which is a^(5+2).
        assertEquals(gf.add(gf.add(3, 1), 5 + 2), d.evaluate(1));
        assertEquals(3, d.evaluate(Z));
    }
}
