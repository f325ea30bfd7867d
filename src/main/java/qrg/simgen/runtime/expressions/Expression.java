package qrg.simgen.runtime.expressions;

/**
 * Superclass of the logical and numeric expressions; the type code says
 * which kind of expression this is.
 *
 **/
public abstract class Expression {

    //-------------------------------------------------
    //  Variables
    //-------------------------------------------------

    /**
     * 0 boolean leaf, 1 AND, 2 OR, 3 NOT, 4 <, 5 <=, 6 >, 7 >=, 8 =, 9 not
     * equal, 10 numeric leaf
     **/
    protected int type;

    //-----------------------------------------
    //  Methods
    //-----------------------------------------

    /**
     * Returns the operator as printed between or before the operands; a
     * leaf has none.
     */
    public String getOperationString() {
        // Codes 0 and 10 are leaves and, like any code outside 1..9, fall to the default, so they
        // print as the empty string.
        switch (type) {
            case 1: return "AND";
            case 2: return "OR";
            case 3: return "NOT";
            case 4: return "<";
            case 5: return "<=";
            case 6: return ">";
            case 7: return ">=";
            case 8: return "=";
            case 9: return "!=";
            default: return "";
        }
    }

    /**
     * Allow only sub class to construct
     **/
    public Expression(int type) {
        // The code is not checked here; a value outside 0..10 is kept and prints no operator.
        this.type = type;
    }

} // End of class Expression
