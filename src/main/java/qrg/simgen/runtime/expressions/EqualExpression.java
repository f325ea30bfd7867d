/*
 * Tests two numeric expressions for equality within the history's tolerance, as type code 8.
 */
package qrg.simgen.runtime.expressions;

public class EqualExpression extends RelationalExpression {
    public EqualExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 8);
    }
}
