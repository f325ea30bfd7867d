/*
 * Tests whether the left numeric expression is below the right, within the history's tolerance, as
 * type code 4.
 */
package qrg.simgen.runtime.expressions;

public class LessThanExpression extends RelationalExpression {
    public LessThanExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 4);
    }
}
