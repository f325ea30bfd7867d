package qrg.simgen.runtime.props;

import java.awt.Image;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenQuantityStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

/** A single prop of a prop set, holding a set of constraints. */

public class Prop {


  /** Name of the prop */
  
  protected String name;


  /** Phrase describing the prop */
  
  protected String phrase;

    
  /** Description of the prop */
  
  protected String description;


  /** Prop set this prop belongs to */

  protected PropSet propSet;


  /** Image for the prop */

  protected Image image;


  /** Name of the image for the prop. */

  protected String imageString;


  /** Set of names associated with the prop. */

  protected List nameList;


  /** Set of constraints on the prop */ 
			      
  protected PropConstraint[] constraints;


  /** Cache of client constraints */

  protected PropConstraint[] clientConstraints;


  /** Cache of strexes, corresponding to the client constraints */

  protected SimgenStrex[] clientStrexes;


  /** Returns the constraints of type VARY. Computed once, then
      cached. */

  public PropConstraint[] getClientConstraints () {

    // The cache is filled on first call, so constraints added or replaced after that are not seen.
    if (clientConstraints == null) {
      // Sized for the worst case where every constraint is VARY; the array is trimmed to the real
      // count below.
      PropConstraint[] temp_array = new PropConstraint[constraints.length];
      int count = 0;


      for (int index = 0; index < constraints.length; index++) {
	// The comparison is by identity, which relies on the shared VARY symbol instance.
	if (constraints[index].getType() == Symbol.VARY) {
	  temp_array[count++] = constraints[index];
	}
      }

      // With no VARY constraints this makes an empty array, which also ends up cached.
      clientConstraints = new PropConstraint[count];
      System.arraycopy(temp_array, 0, clientConstraints, 0, count);
    }

    return clientConstraints;
    
  } // getClientConstraints()

    
  
  /** Description of the prop. */

  public String getDescription () { return description; }



  /** List of constraints. */

  public PropConstraint[] getConstraints () { return constraints; }



  /* Returns a string representing this object. */
		  
  public String toString () {
    return ("<Prop :phrase " + phrase +
	    " :description " + description +
	    " :imageString " + imageString +
	    " :constraints " + stringifyConstraints() + ">");


  } // toString()
		

    
  /** Creates a new Prop with no set of constraints (to be filled in later.) */
  
  public Prop (String name, ListElement names, 
	       PropSet propSet, String phrase, String description,
	       String image_string, int numConstraints) {
    this.name = name;
    // The name list is never null; a null names argument gives an empty list.
    nameList = (names != null) ? new List(names) : new List();
    this.propSet = propSet;
    this.phrase = phrase;
    this.description = description;
    imageString = image_string;
    // The slots start out null, and until they are filled, toString and imposeDefaults will throw
    // on them.
    constraints = new PropConstraint[numConstraints];


  } // Prop()

    

  /** Creates a new Prop and makes it the prop of each of the given constraints. */

  public Prop (String name, ListElement names,
	       PropSet propSet, String phrase, String description,
	       String image_string, ListElement constraints) {
    this.name = name;
    nameList = ((names != null) ? new List(names) : new List());
    this.propSet = propSet;
    this.phrase = phrase;
    this.description = description;
    imageString = image_string;

    int i = 0;
    ListElement myConstraints = constraints;
    // The array is sized from the list length, so the loop below fills every slot exactly once.
    int constraintLength = constraints.length();
    this.constraints = new PropConstraint[constraintLength];


    while (myConstraints != null) {
      PropConstraint constraint; 
      this.constraints[i++] = constraint = (PropConstraint) myConstraints.first();
      // This ties each constraint back to this prop, which it needs in order to reach the sim
      // through the prop set.
      constraint.setProp(this);
      myConstraints = myConstraints.rest();
    }
  
  } // Prop()

    

  /** Returns the set of names associated with the prop. */

  public List getNameList () { return nameList; }



  /** Returns this prop's prop set. */

  public PropSet getPropSet () {
    return propSet;

  } // getPropSet()


        
  /** Imposes the default values of the prop's constraints on
      <state>, then propagates within the state. */

  public void imposeDefaults (State state) {
    if (constraints == null)
      return;
    for (int index = 0; index < constraints.length; index++) {
	constraints[index].imposeDefaultOnState(state);
    }
    
    // Propagation runs once, after all the defaults are set, so it sees them together rather than
    // one at a time.
    state.getHistory().propagateWithinState();

  } // imposeDefaults()



  /** Returns the prop's name. */

  public String getName () {
    return name;
  

  } // getName()



  /** Returns the prop's phrase. */

  public String getPhrase () {
    return phrase;


  } // getPhrase()



  /** Returns the simgen strexes corresponding to the prop's client
      constraints. */

  public SimgenStrex[] getClientConstraintStrexes () {
    
    // This cache is built from the client constraint cache and stays in step with its order.
    if (clientStrexes == null) {
      PropConstraint[] client_constraints = getClientConstraints();
      
      clientStrexes = new SimgenStrex[client_constraints.length];


      for (int index = 0; index < client_constraints.length; index++) {
	SimgenStrex strex = client_constraints[index].getStrex();
	if (strex instanceof SimgenQuantityStrex) {
	  // For a quantity, the amount strex is returned, matching what the numeric default is imposed
	  // on.
	  clientStrexes[index] = ((SimgenQuantityStrex) strex).getAmountStrex();
	} else {
	  // Any client strex that is not a quantity must be boolean.
	  Assert.notFalse(strex instanceof SimgenBooleanStrex);
	  clientStrexes[index] = strex;
	}
	  
      }
    }

    return clientStrexes;

  } // getClientConstraintStrexes()
  

  
  /** Returns the constraints array in a printable string form. */

  private String stringifyConstraints () {
    String string_form = "(";
    for (int i = 0; i < constraints.length; i++) {
      string_form = string_form + constraints[i].toString();
    }
    return string_form + ")";
  

  } // stringifyConstraints()
  


  /** Returns the prop's image string. */

  public String getImageString () {
    return imageString;


  } // getImageString()



} // Prop
