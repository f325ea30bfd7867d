/*
 * Holds the default truth value for one boolean parameter of a prop and writes it into a
 * simulation state. Before use, the strex is looked up through the inherited lazy lookup and
 * asserted to be boolean.
 */
package qrg.simgen.runtime.props;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

public class BooleanPropConstraint extends PropConstraint {


  protected boolean defaultValue;


  public boolean getDefaultValue() { return defaultValue; }

  
  /**
   * Stores the default under the strex first, then calls the sim's initializer with that strex,
   * the state and the tolerance of the state's history.
   */
  public void imposeDefaultOnState (State state) {
    SimgenBooleanStrex strex = getBooleanStrex();
    state.setValue(strex, defaultValue);
    getSim().initializer(strex, state, state.getHistory().getTolerance());
  }


  public String toString () {
    return ("<BooleanPropConstraint :value " + defaultValue + 
	    " :type " + super.typeToString() + ">");


  } // toString()


    
  public BooleanPropConstraint (Symbol type, Prop prop, String strex_form,
				boolean default_v) {
    super(type, prop, strex_form);
    defaultValue = default_v;


  } // BooleanPropConstraint()


  /**
   * Fails the assertion if the looked-up strex is not boolean, for example a quantity strex.
   */
  public SimgenBooleanStrex getBooleanStrex () {
    SimgenStrex strex = getStrex();
    Assert.notFalse(strex instanceof SimgenBooleanStrex);
    return (SimgenBooleanStrex) strex;
  
  } // getBooleanStrex()
  

  
} // BooleanPropConstraint
