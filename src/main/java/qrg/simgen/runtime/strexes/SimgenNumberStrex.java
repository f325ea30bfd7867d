package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.NumericRecorder;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.LogicalExpression;

/**
 * Numeric view of a quantity: the quantity index is resolved through the simulator on each call,
 * so most answers and questions are delegated to that quantity.
 */
public class SimgenNumberStrex extends SimgenStrex {
  protected int quantity; // index of the QuantityStrex this refers to
  protected String info;
  protected String tabString;
  protected Symbol influenceType; // type of incoming influence
  protected String units;
  protected double defaultValue;
  protected double minValue;
  protected double   maxValue;

  /**********************************************************************/
  /**
   * @return the string representing the units that this Strex was created in. If
   *         no units exist, it returns the empty string.
   */
  /**********************************************************************/
  public String getUnits() {
    // Never returns null, so callers can concatenate the units directly.
    if (units == null) {
      return ""; // NB: the empty string
    }
    else {
      return units;
    }
  }

  //===========================================================================
  // If this is associated with a static quantity, always returns true,
  // otherwise it returns false.
  /*---------------------------------------------------------------------------*/
  public boolean isStatic() {
    // Fails if the quantity index does not resolve to a quantity strex, since the result is
    // dereferenced directly.
    return (getQuantity()).isStatic();
  }

  /***************************************************************************/
  /**
   * @return the default value for this object it was declared with.
   */
  /***************************************************************************/
  public double getDefaultValue() {
    return (defaultValue);
  }
	
  /***************************************************************************/
  /**Gets the minimum value a quantity can be declared to have.
   * @return minValue the minimum value a quantity in this simulation can have.
   */
  /***************************************************************************/
  public double getMinValue() {
    return (minValue);
  }

  //===========================================================================
  /**  Return the number calculated by this explanation.  If this is a static
   * quantity and it was in the simulation, then it will return that value. If
   * this quantity is only used in the runtime code and not in the simulation
   * then it will return 0.0. If this is a nonstatic quantity then that number
   * can be calculated from the history (which contains values for that
   * quantity, at all relevant times.
   */
  /*---------------------------------------------------------------------------*/
  public double getValue(double time, History history) {
    // NaN is returned for a nonstatic quantity when the time lies outside the history or no
    // recorder exists for this strex.
    double result = Double.NaN;

    if (isStatic()) {
      if (!isInRuntime()) {
        // 0.0 here cannot be told apart from a real zero value.
        return 0.0; // bad value if quantity occurs in model but was not
                    // included in simulation

      }
      else {
        // A static quantity has a single value, so only the initial state is read and the time
        // argument is ignored.
        result = history.getInitialState().getValue(this);
      }
    }
    else if (history.isTimeWithinHistory(time)) {
      NumericRecorder recorder = history.getNumericRecorder(this);

      if (recorder != null)
        result = recorder.getYDataAt(time);
    }

    return result;
  }

  //Extraction related functions

  // Finds all answers to the question by forwarding it to the quantity.
  protected SList findAllAnswers(SimgenQuestion question) {
    SimgenQuantityStrex quantity = getQuantity();
    return (quantity.findAnswers(question));
  }

  ///////////////////////////////////////////////////
  //------- Constructors ------------
  ///////////////////////////////////////////////////

  public SimgenNumberStrex(SelfExplanatorySimulator sim,
                            int table_offset,
                            String form,
                            ListElement arguments,
                            String tabstring,
                            String info,
                            String units,
                            int quantity, Symbol location, int offset_in_array,
                            double min_value, double max_value,double default_value,Symbol influence_type ) {
    super(sim,table_offset,form,arguments);

    this.tabString    = tabstring;
    this.info         = info;
    this.units        = units;
    this.quantity     = quantity;
    this.minValue     = min_value;
    this.maxValue     = max_value;
    this.defaultValue = default_value ;
    this.influenceType = influence_type;
    // Location and offset are passed on to the superclass and not kept in fields here.
    setLocation(location, offset_in_array);

  }

  public LogicalExpression getAntecedent () {
    return getQuantity().getAntecedent();
  }

  public boolean isAmount() {
    SimgenQuantityStrex quantity = getQuantity();
    // Compared by identity: true only when this exact object is the quantity's amount strex.
    if (quantity.getAmountStrex() != this) return false;
    return true;
  }

  /**
   * @return returns true always (SimgenNumberStrexes are the basic numeric
   *         structural expressions)
   */
  public boolean isNumberStrex() {
    return true;
  }

  /** Returns the questions of the quantity this strex refers to.
    */
  protected SList getAllQuestions(ExplanationContext context) {
    return getQuantity().getQuestions(context);
  }

  public Symbol getInfluenceType() {
    return influenceType;
  }

  public SimgenQuantityStrex getQuantity () {
    return sim.getQuantityStrex(quantity);
  }

  /**
   * @return returns the maximum value associated with this quantity
   */
  public double getMaxValue() {
    return maxValue;
  }
  /** While extracting an answer to a legitimate content question (about the values)
    * just return the values of this quantity
    */
  protected SList findNerfAnswers(SimgenQuestion question) {
    return getQuantity().findAnswers(question);
  }

  public boolean isDerivative() {
    SimgenQuantityStrex quantity = getQuantity();
    // Compared by identity: true only when this exact object is the quantity's derivative strex.
    if (quantity.getDerivativeStrex() != this) return false;
    return true;
  }

  /** Returns the questions of the quantity this strex refers to.
    */
  protected SList getNerfQuestions(ExplanationContext context) {
    return getQuantity().getQuestions(context);
  }

  /** Whether the quantity of this strex is relevant in the given state and
    * history.
    */
  public boolean isRelevant(State state, History history) {
    return getQuantity().isRelevant(state,history);
  }
}
