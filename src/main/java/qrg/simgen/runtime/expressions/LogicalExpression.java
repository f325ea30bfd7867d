package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.State;

/**
 * Superclass for And, Or, and Not Expressions.
 *
 **/
public abstract class LogicalExpression extends Expression {

    //-------------------------------------------------
    //  Variables
    //-------------------------------------------------

    /** Sub-expressions combined by the operator */
    protected LogicalExpression [] subExpressions;
    /** Size of subExpression array */
    protected int sizeSubExpressions;

    //-----------------------------------------
    //  Methods
    //-----------------------------------------

    /**
     * Evaluate the expressions over the given time.
     */
    public SimBoolean getValue(double time, History hist) {
        int index;
        SimBoolean result, subVal;
        // Type codes 1, 2 and 3 must match the values passed by AndExpression, OrExpression and
        // NotExpression.
        switch (type) {
            // Three-valued AND: any FALSE wins at once, otherwise any UNKNOWN gives UNKNOWN, and
            // an empty list gives TRUE.
            case 1 : // AND
                result = SimBoolean.TRUE;
                for (index = 0; index < sizeSubExpressions; index++) {
                    subVal = subExpressions[index].getValue(time, hist);
                    // Returning early skips later sub-expressions, so FALSE takes priority even
                    // over an earlier UNKNOWN.
                    if (subVal == SimBoolean.FALSE)
                        return SimBoolean.FALSE;
                    if (subVal == SimBoolean.UNKNOWN)
                        result = SimBoolean.UNKNOWN;
                }
                return result;

            // Three-valued OR mirrors AND: any TRUE wins at once, otherwise any UNKNOWN gives
            // UNKNOWN, and an empty list gives FALSE.
            case 2: // OR
                result = SimBoolean.FALSE;
                for (index = 0; index < sizeSubExpressions; index++) {
                    subVal = subExpressions[index].getValue(time, hist);
                    if (subVal == SimBoolean.TRUE)
                        return SimBoolean.TRUE;
                    if (subVal == SimBoolean.UNKNOWN)
                        result = SimBoolean.UNKNOWN;
                }
                return result;

            // NOT reads only element 0 and keeps UNKNOWN as UNKNOWN.
            case 3: // NOT
                subVal = subExpressions[0].getValue(time, hist);
                if (subVal == SimBoolean.UNKNOWN)
                    return SimBoolean.UNKNOWN;
                else if (subVal == SimBoolean.TRUE)
                    return SimBoolean.FALSE;
                else
                    return SimBoolean.TRUE;

            default:
                Assert.notFalse(false);
                //If we get here, there is an error in the switch statement;
                //The cases in the switch and the cases listed in the declaration of the expressions types must match.
                return SimBoolean.UNKNOWN;
        }
    }

    /**
     * Evaluate the expressions over the given State.
     */

    public boolean getValue(State state, History hist)  {
        int index;
        // In a state every value is definite, so plain short-circuit logic is used; empty AND
        // gives true and empty OR gives false.
        switch (type) {
            case 1 : { // AND
                for (index = 0; index < sizeSubExpressions; index++) {
                    boolean result = subExpressions[index].getValue(state, hist);
                    if (!result) {
                        return false;
                    }
                }
                return true;
            }
            case 2: { // OR
                for (index = 0; index < sizeSubExpressions; index++) {
                    boolean result = subExpressions[index].getValue(state, hist);
                    if (result) {
                        return true;
                    }
                }
                return false;
            }
            case 3: // NOT
                return !subExpressions[0].getValue(state, hist);
            default:
                Assert.notFalse(false);
                //If we get here, there is an error in the switch statement;
                //The cases in the switch and the cases listed in the declaration of the expressions types must match.
                return false;
        }
    }

    /** Returns a string description of this expression. */
    public String toString() {
        int index;
        StringBuffer result;
        // For example, an AND over a and b prints as the operation string, then "( a b )".
        result = new StringBuffer(getOperationString() + " ( ");
        for (index = 0; index < sizeSubExpressions; index++) {
            result.append(subExpressions[index].toString() + " ");
        }
        return result.toString() + ")";
    }

    /**
     * Allow only sub class to construct
     **/
    public LogicalExpression(int type) {
        super(type);
    }

    /**
     * This loops over the first sizeSubExpressions slots only, so unused trailing slots may be
     * null.
     */
    public boolean isArticulable(SelfExplanatorySimulator ses) {
        for (int i = 0; i < sizeSubExpressions; i++) {
            if (!subExpressions[i].isArticulable(ses))
                return false;
        }
        return true;
    }

    public String prettyPrint(SelfExplanatorySimulator ses) {
        StringBuffer str = new StringBuffer();
        switch (type) {
            case 2: // OR
            case 1: // AND
                str.append("( ");
                // Every operand but the last is followed by the operator. With zero operands the
                // index -1 throws.
                for (int i = 0; i < (sizeSubExpressions - 1); i++) {
                    str.append("(" + subExpressions[i].prettyPrint(ses) + ") " + this.getOperationString() + " ");
                }
                str.append("(" + subExpressions[sizeSubExpressions - 1].prettyPrint(ses) + ") )");
                break;
            case 3: // NOT
                str.append("(NOT " + subExpressions[0].prettyPrint(ses) + ")");
                break;
            default:
                Assert.notFalse(false);
        }
        return str.toString();
    }

} // End of class LogicalExpression
