/*
 * Lets the user edit a history's duration as a whole number of the simulator's major units plus a
 * minor-unit amount, using two incrementor fields side by side. The constructor loads the
 * history's current duration. setTime() checks the fields and writes them back to the history, and
 * updateTime reloads them from it.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.GridLayout;
import java.awt.Panel;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;

/**
 * This class is a panel which presents information and fields
 * for setting/determining the time duration of an episodic history
 * to be constructed in a SimulationPanel.
 **/
public class TimePanel extends Panel {

    protected SelfExplanatorySimulator sim;
    protected History history;
    protected IncrementorPanel majorPanel,
        minorPanel;

    public TimePanel(History history) {
        this.history = history;
        sim = history.getSim();
        makePanels();
        addPanels();
        updateTime();
    }

    /**
     * Causes this TimePanel to modify the history this object has associated
     * with it with the current values in this panel.  Will not allow setting
     * of a zero-length duration.
     **/
    public boolean setTime() {
        // Both fields must confirm their values; if the major field fails, the minor field is not
        // checked, and false is returned with no dialog here.
        if (majorPanel.confirmCurrentValue(true)
            && minorPanel.confirmCurrentValue(true)) {

            // A duration is rejected only when both parts are zero; for example, 0 major units and
            // 0.5 minor units is accepted.
            if ((majorPanel.getValue() == 0)
                && (minorPanel.getValue() == 0)) {

                InfoDialog dialog = new InfoDialog(Util.getFrame(this),
                                        "Not Enough Time",
                                        "Please specify a duration greater than"
                                        + " \n 0 " + sim.getMajorUnits()
                                        + " and 0 " + sim.getMinorUnits() + ".");
                dialog.show();
                return false;
            }

            // The major value is cast to int below, so fractions are refused; for example, 2.5 has
            // a ceiling of 3 and is rejected, while 3.0 passes.
            if (majorPanel.getValue() != Math.ceil(majorPanel.getValue())) {

                InfoDialog dialog = new InfoDialog(Util.getFrame(this),
                                        "Invalid Time",
                                        "The value for " + sim.getMajorUnits()
                                        + " must be an integer value");
                dialog.show();
                return false;
            }
            history.setDuration((int)majorPanel.getValue(), minorPanel.getValue());
            return true;
        }

        return false;
    }

    /**
     * Filling the fields between invalidate and validate lets the layout refresh if their contents
     * change size.
     */
    protected void setTime(int major, double minor) {
        invalidate();
        majorPanel.setValue(new Double(major));
        minorPanel.setValue(minor);
        validate();
    }

    /**
     * Builds the subpanels of this object.
     **/
    protected void makePanels() {
        // Both fields start at zero, have no upper bound and step by 1, and each is labeled with
        // the simulator's unit name.
        majorPanel
            = new IncrementorPanel(0.0,
                                   Double.POSITIVE_INFINITY,
                                   1.0,
                                   sim.getMajorUnits(),
                                   false,
                                   3);
        minorPanel
            = new IncrementorPanel(0.0,
                                   Double.POSITIVE_INFINITY,
                                   1.0,
                                   sim.getMinorUnits(),
                                   false,
                                   3);
    }

    protected void addPanels() {
        // One row, two columns, with 2-pixel gaps: major on the left, minor on the right.
        setLayout(new GridLayout(1, 2, 2, 2));
        add(majorPanel);
        add(minorPanel);
    }

    public void updateTime() {
        setTime(history.getDurationMajorTime(),
                history.getDurationMinorTime());
    }
}
