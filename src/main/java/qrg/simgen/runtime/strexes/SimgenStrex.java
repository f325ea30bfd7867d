package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.Symbol;

/**
 * Base for simulator structured expressions; subclasses override the type predicates and the
 * question and answer hooks, which here return false or null.
 */
public abstract class SimgenStrex implements Queryable {


  /* Form of the strex; eg, (A (VALUE QTY)), (ACTIVE SWITCH7), (COMPLETED P1). */

  protected String form;
  protected String extendedString;
  protected String shortString;
  protected SelfExplanatorySimulator sim;
  protected Symbol location;
  protected int offsetInRuntime;
  protected int tableOffset;
  protected Symbol predicate; /* predicate of strex */
  protected List arguments;    /* arguments of strex; eg, QTY in example above. */


  // Questions added through addQuestion; appended to those returned by getQuestions.

  protected SList extraQuestions;

  protected void setLocation (Symbol loc, int offset) {
    location = loc;
    offsetInRuntime = offset;
  }

  public Symbol getLocation () {
    return location;
  }

  protected SList findAllAnswers (SimgenQuestion question) {
    return null;
  }

  public int getTableOffset () {
    return tableOffset;
  }

  public String getOutputString () {
    return extendedString;
  }

  protected SList  getAllQuestions (ExplanationContext context) {
    return null;
  }

  public SelfExplanatorySimulator getSim() { return sim; }

  public boolean isQuantityStrex() { return false;}

  public boolean isLHStrex()       { return false;}

  public boolean isPropositionStrex() { return false; }

  public String getForm () { return form; }

  public String getExtendedString () { return extendedString; }

  public void setExtendedString ( String s ) { extendedString = s; }

  public void addQuestion (String question, String location) {
    extraQuestions.add(new SimgenQuestion(question, location));
  }

  /**
   * @return true if this strex is static, false otherwise
   */

  public abstract  boolean isStatic ();

  public String toString () {
    return "<Strex " + getOutputString() + ">";
  }

  /**
   * @param form Lisp-list form of this strex, like "(A (THRUSTER THR))" or "(ACTIVE VALVE1)"
   * @param new_arguments ALREADY-BOUND arguments to the strex predicate. so we know which quantity
   *  "boolean" this strex is about, say.
   */

  protected SimgenStrex ( SelfExplanatorySimulator sim, int tableOffset, String form, ListElement /* of SReps */ new_arguments ) {
    this.sim = sim;
    this.tableOffset = tableOffset;
    this.form = form;
    // The arguments are wrapped in a new List so later changes to this strex's list do not go
    // through the caller's ListElement; null gives an empty list.
    arguments = new_arguments != null ? new  List(new_arguments) : new  List();
    extraQuestions = new SList();

    // initially, while generating the strex database.

    location = Symbol.NONE;
    // -1 marks "not yet placed in the runtime tables" until setLocation supplies the real offset.
    offsetInRuntime = -1;
    // Registration happens in the constructor, so every subclass instance is in the database under
    // its form before the subclass constructor body runs.
    sim.addToStrexDatabase(form, this);
  }


  /**
   * Type predicates; subclasses override the ones that apply to them.
   */

  public boolean isEquationStrex () { return false; }

  public boolean isProcessStrex  () { return false; }

  public boolean isNumberStrex   () { return false; }

  /**
   * Null and the empty string both count as having nothing to say.
   */
  public boolean isArticulable () {
  if ( extendedString != null ) { return ! extendedString.equals(""); } else { return false; }
  }

  public boolean isDiffEqStrex () { return false; }

  /**
   * Unlike isInStatic and isInDynamic this has no null check, but identity comparison against the
   * four table symbols already yields false for null.
   */
  public boolean isInRuntime () {
    return (location == Symbol.STATIC_BOOLEANS) || (location == Symbol.STATIC_NUMBERS)
      || (location == Symbol.DYNAMIC_BOOLEANS) || (location == Symbol.DYNAMIC_NUMBERS);
  }

  public boolean isInStatic () {
    return (location != null) &&
      ((location == Symbol.STATIC_BOOLEANS) || (location == Symbol.STATIC_NUMBERS));
  }

  public boolean isInDynamic () {
    return (location != null) &&
      ((location == Symbol.DYNAMIC_BOOLEANS) || (location == Symbol.DYNAMIC_NUMBERS));
  }

  /**
   * Modes other than 0 and 1 give null, and so do the base hooks, so callers must handle a null
   * result.
   */
  public final SList findAnswers(SimgenQuestion question) {

    if (question == null) { return null;}

    // mode 0: nerf answers, mode 1: all answers
    int mode = question.getContext().getQAMode();
    switch (mode) {
    case ExplanationContext.ALL_QS_MODE:  { return findAllAnswers(question); }
    case ExplanationContext.NERF_MODE: { return findNerfAnswers(question); }
    default: { return null;}
    }
  }

  public void      setShortString (String s)    { shortString = s; }

  protected SList findNerfAnswers (SimgenQuestion question) {
    return null;
  }

  public boolean isBooleanStrex() { return false; }

  /**
   * The extra questions are copied before splicing so the stored list is not drained. If the mode
   * hook returns null while extra questions exist, the splice throws, so any subclass that takes
   * addQuestion must return a list from its mode hook.
   */
  public final SList  getQuestions(ExplanationContext context) {

    SList methodQuestions = null;
    int mode = context.getQAMode();
    switch (mode) {
    case ExplanationContext.NERF_MODE:
      methodQuestions = getNerfQuestions(context);
      break;
    case ExplanationContext.ALL_QS_MODE:
      methodQuestions = getAllQuestions(context);
      break;
    default:
      return null;
    }
    if (extraQuestions.size() > 0) {
      methodQuestions.splice( methodQuestions.end(), new SList(extraQuestions) );
    }
    return methodQuestions;
  }

  protected SList getNerfQuestions(ExplanationContext context) {
    return null;
  }

  public boolean isEntityStrex    () { return false; }

  public boolean isInfluenceStrex () { return false; }

  public boolean isComparisonStrex () { return false; }

  public int getOffsetInRuntime () { return offsetInRuntime; }
}
