package qrg.simgen.runtime.props;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.strexes.SimgenStrex;

/** A constraint of a prop on a single parameter, given by the string
form of its strex. Its type is either VARY or FIXED.

*/

public abstract class PropConstraint {

  
  /** Prop that contains the constraint */
  
  protected Prop prop;


  /** Type of the constraint, VARY or FIXED */

  protected Symbol type;
  
  /** String form of the constraint's strex */

  protected String strexForm;

  
  /** Constraint's strex, looked up lazily */
  
  private SimgenStrex constraintStrex;


  /** Returns the prop part of the constraint. */

  public Prop getProp () {
    return prop;

  } // getProp()



  /** Sets the prop part to <newProp> */

  public void setProp (Prop newProp) {
    prop = newProp;


  } // setProp()


  
  /** Returns the PropConstraint's strex's textual description*/

  public String getDescription () {
    return getStrex().getExtendedString();


  } // getDescription()



  /** Imposes the default value on the given state. */

  public abstract void  imposeDefaultOnState (State state);



  /** Creates a new PropConstraint. */
  
  public PropConstraint (Symbol type, Prop prop, String strex_form) {
    // Only VARY and FIXED are allowed, and the prop may still be null until setProp is called.
    Assert.notFalse((type == Symbol.VARY) ||
		    (type == Symbol.FIXED));
    this.type = type;
    this.prop = prop;
    this.strexForm = strex_form;
    
  } // PropConstraint()

    

  /** Returns the string representation of the constraint type. */

  public String typeToString () {
    return type.toString();

  } // typeToString()



  /** Returns the sim. */
  
  public SelfExplanatorySimulator getSim () {
    // This needs the prop and its prop set to be set; otherwise it throws.
    return prop.getPropSet().getSim();
  
  } // getSim()



  /** Returns the constraint type instance variable. */

  public Symbol getType () {
    return type;
  
  } // getType()
  


  /** Returns a string description of the PropConstraint. */

  public String getName () {
    return getStrex().getOutputString();
    
  } // getName()



  /** Returns the PropConstraint's strex given the PropConstraint's strexForm. */
  
  public SimgenStrex getStrex () {
    // The database lookup runs on first use only. A null result is not cached, so it is retried on
    // the next call.
    if (constraintStrex == null)
      constraintStrex = getSim().getStrexFromDatabase(strexForm);
    
    return constraintStrex;
  
  } // getStrex()



} // PropConstraint
