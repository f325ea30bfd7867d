package qrg.simgen.runtime.props;

import java.util.Vector;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.SelfExplanatorySimulator;

/** A named collection of props belonging to a sim.

 */



public class PropSet {


  /** Name of the prop set. */

  protected String name;


  /** Human readable name. */

  protected String phrase;


  /** Description of the prop set. */

  protected String description;
  

  /** Name of the image file for the prop set. */

  protected String imageString;


  /** Parameters of the prop set. */

  protected List parameters;


  /** Comment about the prop set. */

  protected String comment;


  /** Collection of props in the prop set. */

  protected   Vector props;


  /** The sim the prop set belongs to. */

  protected   SelfExplanatorySimulator sim;
  
  


  /** Returns the index'th prop. */

  public Prop getProp (int index) {
    // Throws if the index is out of range.
    return (Prop) props.elementAt(index);

  } // getProp()


    
  /** Description of the prop set. */

  public String getDescription () { return description; }



  /** Creates a new PropSet. */
  
  public PropSet (SelfExplanatorySimulator sim,
		  String name, String phrase, String image_string, 
		  String description, String comment, 
		  List parameters, int numProps) {
    this.sim = sim;
    this.name = name;
    this.phrase = phrase;
    this.imageString = image_string;
    this.description = description;
    this.comment = comment;
    this.parameters = parameters;
    // Grows by half the initial size; a numProps of 0 or 1 gives an increment of 0, and Vector
    // then doubles instead.
    this.props = new Vector(numProps, numProps / 2);


  } // PropSet()

  
    
  /** Creates a new PropSet. */
  
  public PropSet (SelfExplanatorySimulator sim,
		  String name, String phrase, String image_string, String description,
		  String comment, List parameters) {
    this.sim = sim;
    this.name = name;
    this.phrase = phrase;
    imageString = image_string;
    this.description = description;
    this.comment = comment;
    this.parameters = parameters;
    // Default capacity of 5, growing by 3 when full.
    this.props =	new Vector(5, 3);


  } // PropSet()
  
    
  /** Stores <prop> in the receiver's props array. */

  public void addProp (Prop prop) {
    props .addElement(prop);
  } // addProp()
  

  /** Returns the comment about the prop set. */
  
  public String getComment () {
    return comment;


  } // getComment()



  /** Returns the prop set's sim. */

  public SelfExplanatorySimulator getSim () { return sim; }



  /** Returns the number of props in the prop set.*/

  public int getNumProps () { 
    // Guards against props being null, although both constructors always set it.
    if (props == null)
      return 0;

    else
      return props.size(); 

  } // getNumProps()



  /** Returns the propSet's name. */

  public String getName () {
    return name;


  } // getName()



  /** Returns the prop set's phrase. */

  public String getPhrase () {
    return phrase;


  } // getPhrase()



  /** Returns the propset's parameter list. */

  public List getParameters () {
    return parameters;


  } // getParameters()

  

  /** Replaces the props with an empty vector of capacity numProps and returns it. */

  public Vector initPropsArray (int numProps) {
    // Any props already held are dropped, and the new vector is returned so the caller can fill
    // it.
    props = new Vector(numProps, numProps / 2);
    return props;

  } // initPropsArray()



  /** Returns the props. */

  public Vector getProps () {
    return props;


  } // getProps()



  /** Returns the prop set's image string. */

  public String getImageString () {
    return imageString;


  } // getImageString()



} // PropSet
