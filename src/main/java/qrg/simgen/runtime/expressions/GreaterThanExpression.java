/*
 * Tests whether the left numeric expression exceeds the right, within the history's tolerance, as
 * type code 6.
 */
package qrg.simgen.runtime.expressions;

public class GreaterThanExpression extends RelationalExpression {
    public GreaterThanExpression(NumericExpression left, NumericExpression right) {
        super(left, right, 6);
    }
}
