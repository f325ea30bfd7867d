/*
 * Builds an OR node, type code 2, which evaluates to TRUE as soon as any sub-expression is TRUE,
 * else UNKNOWN if any was UNKNOWN, else FALSE; with no sub-expressions it is FALSE.
 */
package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.ListElement;

public class OrExpression extends LogicalExpression {

    /**
     * Keeps the caller's array itself, and only its first size slots are evaluated.
     */
    public OrExpression(LogicalExpression[] array, int size) {
        super(2);
        Assert.notNull(array);
        subExpressions = array;
        sizeSubExpressions = size;
    }

    public OrExpression(ListElement expressions) {
    super(2);
        Assert.notNull(expressions);
        int len = 0;
        // The list length fixes the array size, and the loop copies the elements in list order.
        sizeSubExpressions = expressions.length();
        subExpressions = new LogicalExpression[sizeSubExpressions];
        while(len < sizeSubExpressions) {
            subExpressions[len++] = (LogicalExpression) expressions.first();
        expressions = expressions.rest();
        }
    }

}
