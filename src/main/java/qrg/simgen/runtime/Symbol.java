/*
 * Defines a closed set of named constants. The constructor is private, so the only instances are
 * the static fields declared here, and each name maps to one object that code can compare by
 * reference. toString returns a copy of the text given at creation. The constants cover comparison
 * relations, signs, the truth values T, NIL and MAYBE, run states, the four kinds of value array a
 * State holds, and descriptors of how a quantity changes.
 */
package qrg.simgen.runtime;

/**
   A Symbol is a special reference datatype used for Booleans and enumerations.
   There are a number of particular symbols defined as static members
 */

public final class Symbol {
    // Methods
    
    public String toString() { 
        // Builds a new String equal to the stored name, so each call returns a distinct object
        // with the same text.
        return new String(name) ;
    }
    
    // Fields
    private String name; 
    
    // Static
    public static Symbol OKAY = new Symbol("OKAY");
    public static Symbol SKIP = new Symbol("SKIP");
    public static Symbol QUIET = new Symbol("QUIET");
    public static Symbol LHS_OCCURRED = new Symbol("LHS_OCCURRED");
    public static Symbol CONSTRAINT = new Symbol("CONSTRAINT");
    public static Symbol INSTANT = new Symbol("INSTANT");
    public static Symbol INTERVAL = new Symbol("INTERVAL");
    public static Symbol DIRECT = new Symbol("DIRECT");
    public static Symbol INDIRECT = new Symbol("INDIRECT");
    public static Symbol UNINFLUENCED = new Symbol("UNINFLUENCED");
    /**
     * These name the four value arrays that State keeps, static and dynamic numbers and booleans.
     */
    public static Symbol STATIC_NUMBERS = new Symbol("STATIC_NUMBERS");
    public static Symbol DYNAMIC_NUMBERS = new Symbol("DYNAMIC_NUMBERS");
    public static Symbol STATIC_BOOLEANS = new Symbol("STATIC_BOOLEANS");
    public static Symbol DYNAMIC_BOOLEANS = new Symbol("DYNAMIC_BOOLEANS");
    /**
     * These six relations pair up as opposites: EQUAL with NOT_EQUAL, LESS_THAN with
     * GREATER_THAN_EQUAL, and GREATER_THAN with LESS_THAN_EQUAL.
     */
    public static Symbol EQUAL = new Symbol("EQUAL");
    public static Symbol LESS_THAN = new Symbol("LESS_THAN");
    public static Symbol GREATER_THAN = new Symbol("GREATER_THAN");
    public static Symbol LESS_THAN_EQUAL = new Symbol("LESS_THAN_EQUAL");
    public static Symbol GREATER_THAN_EQUAL = new Symbol("GREATER_THAN_EQUAL");
    public static Symbol NOT_EQUAL = new Symbol("NOT_EQUAL");
    public static Symbol NEGATIVE = new Symbol("NEGATIVE");
    public static Symbol POSITIVE = new Symbol("POSITIVE");
    public static Symbol NONE = new Symbol("NONE");
    public static Symbol NIL = new Symbol("NIL");
    public static Symbol T = new Symbol("T");
    public static Symbol MAYBE = new Symbol("MAYBE");
    public static Symbol ORDINAL_VIOLATION = new Symbol("ORDINAL_VIOLATION");
    
    /**
     * These five name run states, from READY through RUNNING and PAUSED to ABORT or DONE.
     */
    public static Symbol READY = new Symbol("READY");
    public static Symbol RUNNING = new Symbol("RUNNING");
    public static Symbol PAUSED = new Symbol("PAUSED");
    public static Symbol ABORT = new Symbol("ABORT");
    public static Symbol DONE = new Symbol("DONE");

    /**
     * These describe whether and how a value changes: fixed, varying, increasing, decreasing,
     * non-monotonic or unknown.
     */
    public static Symbol EXTENDING = new Symbol("EXTENDING");
    public static Symbol VARY = new Symbol("VARY");
    public static Symbol FIXED = new Symbol("FIXED");
    public static Symbol UNKNOWN = new Symbol("UNKNOWN");
    public static Symbol NON_MONOTONIC = new Symbol("NON_MONOTONIC");
    public static Symbol INCREASING = new Symbol("INCREASING");
    public static Symbol DECREASING = new Symbol("DECREASING");
    
    /**
     * Private, so no instances exist beyond the static fields above.
     */
    private Symbol(String text) {
        name = text;
    }
} // Symbol
