package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;

/**
 * Class representing the NOT logical-function.
 *
 **/
public class NotExpression extends LogicalExpression {

    /**
     * Constructor for building a NotExpression with just a LogicalExpression.
     * @param element - The LogicalExpression whose NOT(element) is being created
     **/
    public NotExpression(LogicalExpression element) {
        // Type code 3 selects NOT, which reads only subExpressions[0].
        super(3);
        Assert.notNull(element);
        subExpressions = new LogicalExpression[1];
        subExpressions[0] = element;
        sizeSubExpressions = 1;
    }

    /**
     * Constructor for building a NotExpression with a Logical Expression array and size of that array.
     * NOTE: should be never called with sizeSubExpressions != 1
     * @param element - The LogicalExpression whose NOT(element) is being created
     * @param size - size of array element
     **/
    public NotExpression(LogicalExpression[] element, int size) {
        super(3);
        Assert.notNull(element);
        // NOT takes exactly one operand, so any other size fails the assertion.
        Assert.notFalse(size == 1);
        subExpressions = element;
        sizeSubExpressions = size;
    }


} // End of class NotExpression.
