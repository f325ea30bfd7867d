/*
 * Tests whether the left numeric expression is at least the right, within the history's tolerance,
 * as type code 7.
 */
package qrg.simgen.runtime.expressions;

public class GreaterThanEqualExpression extends RelationalExpression {
    public GreaterThanEqualExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 7);
    }
}
