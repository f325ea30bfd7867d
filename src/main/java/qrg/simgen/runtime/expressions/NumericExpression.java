package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/**
 * Class representing a self explanatory numeric expression.
 *
 **/

public class NumericExpression extends Expression {
    /**
     * Value of this expression, if it is constant
     **/
    protected double value;
    /**
     * Number of strex that this expression points to
     **/
    protected int strexNum;
    /**
     * Is this expression a Constant or Strex
     **/
    private boolean isStrex;

    /**
     * Returns the constant value or the value of the strex.
     */
    public double getValue(double time, History hist) {
        if (isStrex) {
            return getStrex(hist).getValue(time, hist);
        } else {
            return value;
        }
    }

    /**
     * Returns the constant value or the value of the strex
     * at that state.
     */
    public double getValue(State state, History hist) {
        if (isStrex) {
            // The state is keyed by the strex object itself, whereas time evaluation delegates to
            // the strex.
            return state.getValue(getStrex(hist));
        } else {
            return value;
        }
    }

    /**
     * Returns a string description of this expression.
     **/
    public String toString() {
        if (isStrex)
            return "<NumericExpression with strex: " + strexNum + ">";
        else {
            return String.valueOf(value);
        }
    }

    /**
     * Constructor for a constant numeric expression.
     * @param value - Value of this Numeric Expression
     **/
    public NumericExpression(Double value) {
        // Type code 10 marks a numeric leaf, outside the logical range 1 to 9.
        super(10);
        // Throws NullPointerException if value is null.
        this.value = value.doubleValue();
        isStrex = false;
    }

    /**
     * Standard constructor for Self Explanatory Simulation
     * Expression is a strex pointing to value of strex_num
     **/
    public NumericExpression(int strex_num) {
        super(10);
        strexNum = strex_num;
        isStrex = true;
    }

    public boolean isArticulable(SelfExplanatorySimulator ses) {
        if (isStrex)
            return (ses.getStrex(strexNum)).isArticulable();
        else return true;
    }

    public String prettyPrint(SelfExplanatorySimulator ses) {
        if (isStrex) {
            return ses.getStrex(strexNum).getOutputString();
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Only valid for strex expressions, and fetched from the simulator on every call.
     */
    public SimgenNumberStrex getStrex(History hist) {
        Assert.notFalse(isStrex);
        return hist.getSim().getNumberStrex(strexNum);
    }
} // End of class NumericExpression.
