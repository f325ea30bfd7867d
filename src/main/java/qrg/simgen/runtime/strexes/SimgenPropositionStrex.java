package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import java.util.Enumeration;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.expressions.LogicalExpression;

public abstract class SimgenPropositionStrex
    extends SimgenStrex {
  protected SimBoolean label;
  protected int[] consequences; // indices of dependent SimgenStrexen
  protected LogicalExpression antecedent;
  protected List equivalenceList; // list of Integers indexing strexes which are
                                  // equivalents
  protected boolean isCanonical; // whether this is the canonical form of the
                                 // logical proposition
  protected boolean isStatic;

  //===========================================================================
  /** Returns true if the strex associated with the logical proposition is
   *  static; otherwise, it returns false.
   */
  /*---------------------------------------------------------------------------*/
  public boolean isStatic() {
    return (isStatic);
  }
  
  //===========================================================================
  /** If the antecedent is not defined just returns the label value, otherwise
   * returns the value of the antecedent at the given time in the history.
   */
  /*---------------------------------------------------------------------------*/
  public SimBoolean getValue(double time, History history) {
    // With no antecedent the fixed label is the value at every time, and the history is not used.
    if (antecedent == null) {
     return label;
    } else {

     return (getAntecedent()).getValue(time, history);
    }
    
  }
  
  ///////////////////////////////////////////////////
  //------- Constructors ------------
  ///////////////////////////////////////////////////

  public SimgenPropositionStrex(SelfExplanatorySimulator sim,
                                int table_offset,
                                String form,
                                ListElement arguments,
                                LogicalExpression new_antecedent,
                                SimBoolean new_label, boolean is_static) {

    super(sim, table_offset, form, arguments);

    antecedent = new_antecedent;
    label = new_label;
    consequences = null;
    // Starts empty so getCanonicalStrex can enumerate it before any equivalents are added.
    equivalenceList = new List();

    this.isStatic = is_static;
  }

  public LogicalExpression getAntecedent() {
    return antecedent;
  }

  /** Returns the canonical strex among this proposition and its
   *  equivalent propositions.
   */
  public SimgenBooleanStrex getCanonicalStrex() {
    SimgenPropositionStrex equiv = null;
    boolean found = false;

    // Returns this object when it is itself canonical; otherwise the first canonical equivalent in
    // list order is taken.
    if (this.isCanonical() ) {
      equiv = this;
      found = true;
    } else {
      Enumeration equivalences = equivalenceList.elements();

      while( equivalences.hasMoreElements() && (!found)) {
        Integer offset = (Integer) equivalences.nextElement();
        // Each equivalence entry must be an Integer that indexes a proposition strex in the
        // simulator.
        equiv = sim.getPropositionStrex(offset.intValue());

        if (equiv.isCanonical() ) {
          found = true;
        }
      }
    }

    if (found) {
      // The canonical form is expected to be a boolean strex; the cast relies on this check.
      Assert.notFalse( equiv.isBooleanStrex());
      return (SimgenBooleanStrex) equiv;
    } else {
      // Reaching this is treated as an assertion failure; if that check lets execution go on, null
      // is returned.
      Assert.notFalse( false,"No canonical form of "+this+" was found.");
      return null;
    }
  }

  protected SList answerAntecedent(ExplanationContext context) {
    SList result = new SList();

    //just print antecedent
    if (antecedent != null && antecedent.isArticulable(sim)) {
      result.add(
          new SimgenAnswer(context, null, antecedent.prettyPrint(sim)));
    }
    // A fallback sentence guarantees the answer list always holds at least one entry.
    if (result.isEmpty()) {
            result.add(
                new SimgenAnswer(context, null,
                  "At this time it cannot be determined when "
                  +getOutputString()+" can occur."
                  ));
    }

    return result;
  }

  @Override
  public boolean isPropositionStrex()
  {
	  return true;
  }

  public SimBoolean getLabel() {
    return label;
  }

  public boolean isCanonical() {
    return this.isCanonical;
  }
}
