/*
 * Holds one snapshot of the simulator's values at one time, in four arrays: static numbers,
 * dynamic numbers, static booleans and dynamic booleans, each sized from the simulator's reported
 * counts. The getValue and setValue overloads take a strex, choose the static or dynamic array
 * with isInStatic, and index it with getOffsetInRuntime. One constructor registers the new state
 * in a history's state list; the other leaves it with no history. The tolerance-based comparisons
 * read their tolerance from this state's history, so they can only be used on a state built with
 * one.
 */
package qrg.simgen.runtime;

import java.util.Vector;

import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.util.Formatter;

/**
   Contains the set of all the proxies bound to variables at a
   particular point in time and the current value of those variables.
   There is one variable for each variable argument storage element
   for each variable argument ma definition; and one for each variable
   argument in each variable argument ca definition.
*/
public class State {

    /**
     * Writes the same field as setTime; getTime and getCurrentTime both return it.
     */
    public void setCurrentTime (double newTime) {
        currentTime = newTime;
    }

    /**
     * Both constructors start this flag false; the field is package-visible, so other runtime code
     * may set it.
     */
    public boolean isTransition () {
        return hasTransitionOccurred;
    }
    
    /**
     * The offset is relative to the array that isInStatic selects, so a static strex with offset 3
     * reads staticNumbers[3], and a dynamic one with offset 3 reads dynamicNumbers[3].
     */
    public double getValue (SimgenNumberStrex strex) {
        if (strex.isInStatic()) {
            return staticNumbers[strex.getOffsetInRuntime()];
        } else {
            return dynamicNumbers[strex.getOffsetInRuntime()];
        }
    }

    public boolean getValue (SimgenBooleanStrex strex) {
        if (strex.isInStatic()) {
            return staticBooleans[strex.getOffsetInRuntime()];
        } else {
            return dynamicBooleans[strex.getOffsetInRuntime()];
        }
    }
    
    public void setValue (SimgenNumberStrex strex, double value) {
        // The Assert refuses the write unless the strex reports that it is in the runtime; only
        // then does its offset address one of these arrays.
        Assert.notFalse(strex.isInRuntime());
        if (strex.isInStatic()) {
            staticNumbers[strex.getOffsetInRuntime()] = value;
        } else {
            dynamicNumbers[strex.getOffsetInRuntime()] = value;
        }
    }
    
    public void setValue (SimgenBooleanStrex strex, boolean value) {
        Assert.notFalse(strex.isInRuntime());
        if (strex.isInStatic()) {
            staticBooleans[strex.getOffsetInRuntime()] = value;
        } else {
            dynamicBooleans[strex.getOffsetInRuntime()] = value;
        }
    }

    /**
       Returns a string containing a complete state dump.
    */
    public String dumpToString () {
        StringBuffer result = new StringBuffer ();
        // The counts come from the simulator rather than the array lengths; they agree because
        // both constructors size the arrays from the same calls.
        int sdn = sim.getSizeDynamicNumbers();
        int ssn = sim.getSizeStaticNumbers();
        int sdb = sim.getSizeDynamicBooleans();
        int ssb = sim.getSizeStaticBooleans();
        
        result.append(name+":");
        result.append("\n\nDynamic numbers:");
        for (int i = 0; i < sdn; i++) {
            // Formatter.sprintf takes its arguments as a Vector, so each value is boxed into a
            // fresh one-element Vector; "%.6g" keeps six significant digits, so 3.14159265 prints
            // as 3.14159.
            Vector loopVector = new Vector();
            loopVector.addElement(new Double(dynamicNumbers[i]));
            result.append("\n"+i+":\t"+Formatter.sprintf("%.6g",loopVector)+"\t"+
                          sim.dynamicNumberStrexes[i].getForm());
        }

        result.append("\n\nDynamic Booleans:");
        for (int i = 0; i < sdb; i++) { 
            result.append("\n"+i+":\t\t"+dynamicBooleans[i]+"\t"+
                          sim.dynamicBooleanStrexes[i].getForm());
        }

        result.append("\n\nStatic numbers:");
        for (int i = 0; i < ssn; i++) {
            Vector loopVector = new Vector();
            loopVector.addElement(new Double(staticNumbers[i]));
            result.append("\n"+i+":\t"+Formatter.sprintf("%.6g",loopVector)+"\t"+
                          sim.staticNumberStrexes[i].getForm());
        }

        result.append("\n\nStatic Booleans:");
        for (int i = 0; i < ssb; i++) {
            result.append("\n"+i+":\t\t"+staticBooleans[i]+"\t"+
                          sim.staticBooleanStrexes[i].getForm());
        }
        
        result.append("\n");

        return result.toString();
    }

    /**
       Creates a state, adds it to the new_history, and sets up the hasTransitionOccurred state
    */
    public State(SelfExplanatorySimulator new_sim, History new_history, String new_name, double new_current_time) {

        sim = new_sim;
        history = new_history;
        // Stores a new String object with the same text, not the caller's reference.
        name = new String(new_name);
        currentTime = new_current_time;
        hasTransitionOccurred = false;
        
        // Number arrays start at Java's default of 0.0, not NaN, so a value that is never set
        // reads as a known zero.
        dynamicNumbers = new double [sim.getSizeDynamicNumbers()];
        staticNumbers = new double [sim.getSizeStaticNumbers()];
        dynamicBooleans = new boolean [sim.getSizeDynamicBooleans()];
        staticBooleans = new boolean [sim.getSizeStaticBooleans()];

        // Every state built by this constructor joins history.stateList at once, holding zero and
        // false values until its owner fills it.
        history.stateList.add(this);
        
        int i;
        
        for (i = 0; i < sim.getSizeDynamicBooleans(); i++) {
            dynamicBooleans[i] = false;
        }
        
        for (i = 0; i < sim.getSizeStaticBooleans(); i++) {
            staticBooleans[i] = false;
        }
    }

     /** Creates a state that belongs to no history. */
    public State(SelfExplanatorySimulator sim, String name, double currentTime) {
        this.sim = sim;
        // With no history, toString shows "of null", and any method that calls
        // history.getTolerance cannot be used on this state.
        this.history = null;
        this.name = new String(name);
        this.currentTime = currentTime;
        hasTransitionOccurred = false;
        
        dynamicNumbers = new double [sim.getSizeDynamicNumbers()];
        staticNumbers = new double [sim.getSizeStaticNumbers()];
        dynamicBooleans = new boolean [sim.getSizeDynamicBooleans()];
        staticBooleans = new boolean [sim.getSizeStaticBooleans()];
        
        int i;
        
        for (i = 0; i < sim.getSizeDynamicBooleans(); i++) {
            dynamicBooleans[i] = false;
        }
        
        for (i = 0; i < sim.getSizeStaticBooleans(); i++) {
            staticBooleans[i] = false;
        }
    }

    public History getHistory() {
           return history;
    }
    public String toString() {
        // Embeds the history's own toString output in the text.
        return "<State " + name + " of " + history + ">";
    }

    public double getTime() {
           return currentTime;
    }
    public void setTime(double new_time) {
           currentTime = new_time;
    }

    public SelfExplanatorySimulator getSim() {
           return sim;
    }

    /**
       Returns a string explaining differences between two states
    */
    public String differencesToString(State other) {
        StringBuffer result = new StringBuffer();
        
        // The check compares simulators by identity; states from different simulators have
        // different layouts, so a fixed message is returned and no values are compared.
        if (sim != other.getSim()) {
            return "Incomperable States.";
        }

        int sdn = sim.getSizeDynamicNumbers();
        int ssn = sim.getSizeStaticNumbers();
        int sdb = sim.getSizeDynamicBooleans();
        int ssb = sim.getSizeStaticBooleans();
        // Only this state's history supplies the tolerance; the other state's history is not
        // consulted.
        double tolerance = history.getTolerance();

        result.append(name + "           "+ other.name + "\n");
              
        result.append("Diffs in the static numbers:\n");
        for (int i = 0; i < ssn; i++) {
            // Static numbers count as different only when SimMath.equal rejects them within the
            // tolerance; each difference is labelled by the strex's output string, followed by
            // both values.
            if (!SimMath.equal(staticNumbers[i], other.staticNumbers[i], tolerance)) {
                result.append("\n"+sim.staticNumberStrexes[i].getOutputString()
                              +staticNumbers[i]+",   "+other.staticNumbers[i]);
            }
        }

        result.append("\nDiffs in the dynamic numbers:\n");
        for (int i = 0; i < sdn; i++) {
            // Dynamic numbers use exact != and are labelled by index, so a gap smaller than the
            // tolerance is still listed, and since NaN != NaN, two unknown values are always
            // reported.
            if (dynamicNumbers[i] != other.dynamicNumbers[i]) {
                result.append("\n"+i+":  "+dynamicNumbers[i]+",   "+
                              other.dynamicNumbers[i]);
            }
        }

        result.append("\nDiffs in the static Booleans:\n");
        for (int i = 0; i < ssb; i++) {
            if (staticBooleans[i] != other.staticBooleans[i]){
                result.append("\n"+sim.staticBooleanStrexes[i].getOutputString()
                              +staticBooleans[i]+",   "+other.staticBooleans[i]);
            }
        }

        result.append("\nDiffs in the dynamic Booleans:\n");
        for (int i = 0; i < sdb; i++) {
            if (dynamicBooleans[i] != other.dynamicBooleans[i]) {
                result.append("\n"+sim.dynamicBooleanStrexes[i].getOutputString()+
                              dynamicBooleans[i]+",   "+other.dynamicBooleans[i]);
            }
        }
        
        return result.toString();
    }


    public String getName() {
        return name;
    }

    /** Ignores times, just insures all values of all data are the same */
    public boolean hasSameData (State other) {
        int sdn = sim.getSizeDynamicNumbers();
        int ssn = sim.getSizeStaticNumbers();
        int sdb = sim.getSizeDynamicBooleans();
        int ssb = sim.getSizeStaticBooleans();
        // The tolerance is read before the simulator check below, so a state with no history fails
        // here even when the simulators differ.
        double tolerance = history.getTolerance();
        boolean unknown1, unknown2;

        if (other.sim != sim) {
            return false;
        }
        for (int i = 0; i < ssn; i++) {
            // NaN marks an unknown value: two unknowns count as equal, one unknown is a mismatch,
            // and the tolerance test runs only when both are known, so NaN against NaN passes
            // while NaN against 2.0 returns false.
            unknown1 = Double.isNaN(staticNumbers[i]);
            unknown2 = Double.isNaN(other.staticNumbers[i]);
            if ((unknown1 && !unknown2) || (!unknown1 && unknown2)) {
                return false;
            }
            if ( !(unknown1 && unknown2) && 
                 SimMath.notEqual(staticNumbers[i], other.staticNumbers[i], tolerance)) {
                return false;
            }
        }
        for (int i = 0; i < sdn; i++) {
           unknown1 = Double.isNaN(dynamicNumbers[i]);
           unknown2 = Double.isNaN(other.dynamicNumbers[i]);
           if ((unknown1 && !unknown2) || (!unknown1 && unknown2)) {
               return false;
           }
           if ( !(unknown1 && unknown2) && 
                SimMath.notEqual(dynamicNumbers[i],other.dynamicNumbers[i],tolerance)) {
               return false;
           }
        }
        
        // Booleans have no tolerance and must match exactly.
        for (int i = 0; i < ssb; i++) {
            if (staticBooleans[i] != other.staticBooleans[i]) {
                return false;
            }
        }
        for (int i = 0; i < sdb; i++) {
            if (dynamicBooleans[i] != other.dynamicBooleans[i]) {
                return false;
            }
        }
        return true;
    }

    public void copyDataTo(State s) {
        // ?? check if arrays are same size?
        Assert.notNull(s);
        // The target must share the simulator, so its arrays have the same lengths; all four
        // arrays are overwritten, while name, time and history stay as they were.
        Assert.notFalse(sim.equals(s.sim));
        System.arraycopy(dynamicNumbers, 0, s.dynamicNumbers, 0, dynamicNumbers.length);
        System.arraycopy(dynamicBooleans, 0, s.dynamicBooleans, 0, dynamicBooleans.length);
        System.arraycopy(staticNumbers, 0, s.staticNumbers, 0, staticNumbers.length );
        System.arraycopy(staticBooleans, 0, s.staticBooleans, 0, staticBooleans.length );
    }

    public double getCurrentTime() {
        return currentTime;
    }

    // Fields

    // This array is supposed to contain NaN for the value of undefined proxies
    protected String name;
    /**
     * Null for states made by the three-argument constructor.
     */
    protected History history;
    protected SelfExplanatorySimulator sim;
    protected double currentTime; 
    /**
     * Each slot is addressed by a strex's runtime offset; hasSameData treats NaN entries as
     * unknown.
     */
    public double[] dynamicNumbers;
    public double[] staticNumbers;
    public boolean[] dynamicBooleans;
    public boolean[] staticBooleans;

    /**
     * Package-private, so classes in this package can read or set it directly.
     */
    boolean hasTransitionOccurred;
} // class State
