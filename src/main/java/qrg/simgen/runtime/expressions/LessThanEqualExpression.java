/*
 * Tests whether the left numeric expression is at most the right, within the history's tolerance,
 * as type code 5.
 */
package qrg.simgen.runtime.expressions;

public class LessThanEqualExpression extends RelationalExpression {
    public LessThanEqualExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 5);
    }
}
