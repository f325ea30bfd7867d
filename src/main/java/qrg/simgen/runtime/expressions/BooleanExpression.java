package qrg.simgen.runtime.expressions;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

/**
 * Represents a boolean relation over time.  The relation itself can be
 * constant or a boolean strex.
 *
 **/
public class BooleanExpression extends LogicalExpression {

    //-------------------------------------------------
    //  Variables
    //-------------------------------------------------

    protected SimBoolean value;
    /**
     * When true, strexNum names the strex and value is not used; when false, value holds the
     * constant.
     */
    protected boolean isStrex;
    protected int strexNum;

    //-----------------------------------------
    //  Methods
    //-----------------------------------------


    /**
     * Returns the constant value or the value of the strex.
     */
    public SimBoolean getValue(double time, History hist) {
        if (isStrex) {
            return getStrex(hist).getValue(time, hist);
        } else {
            return value;
        }
    }

    /**
     * Returns the constant value, the value of a non-static strex
     * in the given state, or the label of a static strex.
     */
    public boolean getValue(State state, History hist) {
        SimBoolean val;
        if (isStrex) {
            SimgenBooleanStrex strex = getStrex(hist);
            // A non-static strex is read from the state, while a static strex supplies its own
            // label.
            if (!(strex.isStatic())) {
                return state.getValue(strex.getCanonicalStrex());
            } else {
                val = strex.getLabel();
            }
        } else {
            val = value;
        }
        // A state answer must be strictly TRUE or FALSE, so UNKNOWN, whether constant or a static
        // label, fails the assertion and yields false.
        if (val == SimBoolean.TRUE) {
            return true;
        } else if (val == SimBoolean.FALSE) {
            return false;
        } else {
            Assert.notFalse(false);
            // If we get here, there is an error in the value of the strex.  Should only be TRUE or FALSE
            return false;
        }
    }

    /** Returns a string description of this expression. */
    public String toString() {
        if (isStrex)
            return "<BooleanExpression with a strex: " + strexNum + ">";
        else
            return value.toString();
    }

    //-----------------------------------------
    //  Constructors
    //-----------------------------------------

    /** Constructor for constant relations. */
    public BooleanExpression(SimBoolean value) {
        // Type code 0 marks a boolean leaf; it matches no case in LogicalExpression's switches, so
        // this class must override every getValue and prettyPrint.
        super(0);
        this.value = value;
        this.isStrex = false;
    }

    /** Constructor for strex relations. */
    public BooleanExpression(int strexNum) {
        super(0);
        this.strexNum = strexNum;
        this.isStrex = true;
    }

    /**
     * A constant is always articulable; a strex asks the simulator.
     */
    public boolean isArticulable(SelfExplanatorySimulator ses) {
        if (isStrex)
            return (ses.getBooleanStrex(strexNum)).isArticulable();
        else return true;
    }

    public String prettyPrint(SelfExplanatorySimulator ses) {
        if (isStrex) {
            return ses.getBooleanStrex(strexNum).getOutputString();
        } else {
            return value.toString();
        }
    }

    /**
     * Only valid for strex expressions; the strex is looked up through the history's simulator
     * each call, not cached.
     */
    public SimgenBooleanStrex getStrex(History hist) {
        Assert.notFalse(isStrex);
        return hist.getSim().getBooleanStrex(strexNum);
    }

} // End of class BooleanExpression.
