package qrg.simgen.runtime.props;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenQuantityStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

/** A constraint on a single numeric quantity of a prop, with a
    default value and a minimum and maximum value.

*/
                          
public class NumericPropConstraint extends PropConstraint {

  
  /** Initial value */

  protected double defaultValue;
  
  /** Minimum value */

  protected double minValue;
  
  /** Maximum value */

  protected double maxValue;

	  
  /** Returns the units of the prop's magnitude, which will be a string
      like "watts" or "meters per second" or the empty string. */

  public String getUnits() {
    return getAmountStrex().getUnits();

  } // getUnits()



  /** Returns the minimum possible value. */

  public double getMinValue() {
    return minValue;

  } // getMinValue()


  
  /** Returns the default value  */

  public double getDefaultValue() { return defaultValue; }

  

  /** Imposes the default value on the given state. */

  public void imposeDefaultOnState (State state) {
    // Only the amount strex of the quantity gets the default; the quantity strex itself is never
    // set here.
    SimgenNumberStrex strex = getQuantityStrex().getAmountStrex();
    state.setValue(strex, defaultValue);
    getSim().initializer(strex, state, state.getHistory().getTolerance());
  } // imposeDefaultOnState()




  public String toString () {
    return ("<NumericPropConstraint :value " + defaultValue + 
	    " :type " + super.typeToString() + ">");


  } // toString()


  
  /** Creates a new NumericPropConstraint. */
  
  public NumericPropConstraint (Symbol type, Prop prop, String strex_form,
				double default_v, double min_v, double max_v) {
    super(type, prop, strex_form);
    minValue = min_v;
    maxValue = max_v;
    // No check ties the default to the range; a default outside min and max is stored as given.
    defaultValue = default_v;


  } // NumericPropConstraint()


    
  /** Returns this constraint's SimgenQuantityStrex. */

  public SimgenQuantityStrex getQuantityStrex () {
    SimgenStrex strex = getStrex();
    // Fails if the strex form names a strex that is not a quantity, so the caller always gets a
    // quantity strex.
    Assert.notFalse(strex instanceof SimgenQuantityStrex);
    return (SimgenQuantityStrex) strex;
  
  } // getQuantityStrex()
  

  /** Returns the maximum possible value  */

  public double getMaxValue() {
    return maxValue;

  } // getMaxValue()


  /** Returns the amount strex of this constraint's quantity strex. */

  public SimgenNumberStrex getAmountStrex () {
    return getQuantityStrex().getAmountStrex();

  } // getAmountStrex()


} // class NumericPropConstraint
