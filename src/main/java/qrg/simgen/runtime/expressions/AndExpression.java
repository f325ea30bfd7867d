package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.ListElement;

public class AndExpression extends LogicalExpression {

    /**
     * Constructor for the AndExpression
     * @param array - Array of LogicalExpressions
     * @param size - Size of that array
     **/
    public AndExpression(LogicalExpression [] array, int size) {
        // Type code 1 selects the AND branch in LogicalExpression's switch statements.
        super(1);
        Assert.notNull(array);
        subExpressions = array;
        // Only the first size entries are evaluated, so the array may be longer than size.
        sizeSubExpressions = size;
    }

    /**
     * Constructor for the AndExpression
     * @param expressions The ListElement of LogicalExpressions
     **/
    public AndExpression(ListElement expressions) {
        super(1);
        Assert.notNull(expressions);
        int len = 0;
        // The list is copied into a new array of exactly its length, so later changes to the list
        // do not alter this expression.
        sizeSubExpressions = expressions.length();
        subExpressions = new LogicalExpression[sizeSubExpressions];
        while(len < sizeSubExpressions) {
            // Each element must be a LogicalExpression, or the cast throws ClassCastException.
            subExpressions[len++] = (LogicalExpression) expressions.first();
            expressions = expressions.rest();
        }
    }
}
