/*
 * Declares an empty public class that has only the default constructor.
 */
package qrg.ui.controls.propulsion;

public class PropulsionMonitor {

}
