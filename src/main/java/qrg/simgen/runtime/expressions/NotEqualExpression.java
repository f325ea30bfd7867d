/*
 * Tests whether two numeric expressions differ beyond the history's tolerance, as type code 9.
 */
package qrg.simgen.runtime.expressions;

public class NotEqualExpression extends RelationalExpression {
    public NotEqualExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 9);
    }
}
