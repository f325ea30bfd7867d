/*
 * Lets a caller set a numeric quantity through the history: setValue stores the value and queues
 * this controller, and runController later writes that stored value for the strex. Units, range,
 * default and name all come from the strex.
 */
package qrg.simgen.runtime;

import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/**
 * Generic numeric controller, which queues itself with the history and then
 * sets the value of its strex when run.
 *  
 */
public class NumericController extends Controller {

    private SimgenNumberStrex strex;

    private double value;

    public void runController() {
        history.setCurrentValue(strex, value);
    }

    public String getUnits() {
        return strex.getUnits();
    }

    public double getMin() {
        return strex.getMinValue();
    }

    public void setValue(double val) {
        // The value is stored before queueing because runController reads this field, not an
        // argument.
        value = val;
        history.addControllerToQueue(this);
    }

    public NumericController(History history, SimgenNumberStrex strex) {
        super(history);
        this.strex = strex;
    }

    public double getMax() {
        return strex.getMaxValue();
    }

    public double getDefault() {
        return strex.getDefaultValue();
    }

    public String getName() {
        return strex.getOutputString();
    }

    public SimgenNumberStrex getStrex() {
        return strex;
    }
}
