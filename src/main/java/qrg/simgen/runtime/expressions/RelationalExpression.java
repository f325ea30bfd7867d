package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.State;

/**
 * Superclass for relationships like EQUAL, GREATER_THAN, and NOT_EQUAL.
 *
 **/
public abstract class RelationalExpression extends LogicalExpression {

    //-------------------------------------------------
    //  Variables
    //-------------------------------------------------

    /** The left side of the relationship */
    protected NumericExpression left;
    /** The right side of the relationship */
    protected NumericExpression right;

    //-----------------------------------------
    //  Methods
    //-----------------------------------------

    /**
     * Evaluate the expressions over the given time.
     */
    public SimBoolean getValue(double time, History hist) {
        double leftValue = left.getValue(time, hist);
        double rightValue = right.getValue(time, hist);
        // A NaN on either side means the quantity is not known at this time, so the comparison is
        // UNKNOWN rather than false.
        if (Double.isNaN(leftValue) || Double.isNaN(rightValue))
            return SimBoolean.UNKNOWN;
        boolean result = false;
        // Every comparison goes through SimMath with the history's tolerance, so values within
        // tolerance of each other can count as equal instead of strictly ordered.
        switch (type) {
            case 4: // less than
                result = SimMath.lessThan(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 5: // less than or equal
                result = SimMath.lessThanEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 6 : // greater than
                result = SimMath.greaterThan(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 7 : // greater than or equal
                result = SimMath.greaterThanEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 8 : // equal
                result = SimMath.equal(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 9 : // not equal
                result = SimMath.notEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            default :
                Assert.notFalse(false);
                //If we get here, there is an error in the switch statement;
                //The cases in the switch and the cases listed in the declaration of the expressions types must match.
                return SimBoolean.UNKNOWN;
        }
        if (result)
            return SimBoolean.TRUE;
        else return SimBoolean.FALSE;
    }

    /**
     * Evaluate the expressions over the given state.
     */
    public boolean getValue(State state, History hist) {
        double leftValue = left.getValue(state, hist);
        double rightValue = right.getValue(state, hist);
        // State values are required to be defined here, whereas time evaluation maps NaN to
        // UNKNOWN.
        Assert.notFalse(!Double.isNaN(leftValue) &&
            !Double.isNaN(rightValue));

        boolean result = false;
        switch (type) {
            case 4: // less than
                result = SimMath.lessThan(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 5: // less than or equal
                result = SimMath.lessThanEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 6: // greater than
                result = SimMath.greaterThan(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 7: // greater than or equal
                result = SimMath.greaterThanEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 8: // equal
                result = SimMath.equal(leftValue, rightValue,
                    hist.getTolerance());
                break;
            case 9: // not equal
                result = SimMath.notEqual(leftValue, rightValue,
                    hist.getTolerance());
                break;
            default :
                Assert.notFalse(false);
                //If we get here, there is an error in the switch statement;
                //The cases in the switch and the cases listed in the declaration of the expressions types must match.
                return false;
        }
        return result;
    }

    /** Returns a string description of this expression. */
    public String toString() {
        // Each side is printed with its toString, so strex operands show their strex number, not a
        // name.
        return "(" + left + " " + getOperationString() + " " + right + ")";
    }

    /**
     * Constructor for RelationalExpression subclasses
     **/
    public RelationalExpression(NumericExpression left,
            NumericExpression right, int type) {
            // Subclasses must pass a code from 4 to 9; any other value reaches the failing default
            // branch.
            super(type);
            Assert.notNull(left);
            Assert.notNull(right);
            this.left = left;
        this.right = right;
    }

    /**
     * A relation can be articulated only if both sides can.
     */
    public boolean isArticulable(SelfExplanatorySimulator ses) {
         return left.isArticulable(ses) && right.isArticulable(ses);
    }

    /**
     * For example, two constants with the operator ">" print as "(1.0) > (2.0)".
     */
    public String prettyPrint(SelfExplanatorySimulator ses) {
        return "(" + left.prettyPrint(ses) + ") " +
               this.getOperationString() + " (" + right.prettyPrint(ses) + ")";
    }

       public NumericExpression getRight() {
        return right;
    }
       public NumericExpression getLeft() {
        return left;
    }

} // End of class RelationalExpression
