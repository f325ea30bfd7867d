package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import java.util.Enumeration;

import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.Symbol;

/**
 * a parsed linear homogeneous equation (of the sort used to specify a
 * proportionality)
 */
public class SimgenLHStrex extends SimgenStrex {

  /** the index of the strex for the left side of the homogeneous relation */
  protected int left; // index of a SimgenNumberStrex appearing on the left
  /** the index of the strex for the right side of the homogeneous relation */
  protected int right; // index of a SimgenNumberStrex appearing on the right
  /** the relationship of the left to the right prior to the occurrence */
  protected Symbol relationBefore;
  /** the relationship of the left to the right after the occurrence */
  protected Symbol relationAfter;
  
  //===========================================================================
  /* Always returns false: this expression is not static                      */
  /*---------------------------------------------------------------------------*/
  public boolean isStatic() {
    return (false);
  }

  /**********************************************************************/
  /** Returns the output string of the left strex, or "0.0" if there is
    * no left strex.
    */
  /**********************************************************************/
  public String leftStrexToString() {

    // A left index of -1 yields null here, so the "0.0" placeholder stands in for an absent side
    // rather than failing.
    SimgenNumberStrex strex   = getLeftStrex();

    if (strex == null) {
      return ("0.0");
    } else {
      return (strex.getOutputString());
    }
  }

  /**********************************************************************/
  /** Constructor
    */
  /**********************************************************************/
  public SimgenLHStrex (SelfExplanatorySimulator sim,
                       int table_offset,    String form,
                       ListElement arguments,
                       int left_simgen_num, int right_simgen_num,
                       Symbol before,       Symbol after) {
    super(sim,table_offset,form,arguments);

    // Both indices are looked up in the simulator's number strex table on every access; -1 marks a
    // missing side.
    left           = left_simgen_num;
    right          = right_simgen_num;
    relationBefore = before;
    relationAfter  = after;
  }

  /**********************************************************************/
  /** Debug form showing both sides and the relations before and after
    */
  /**********************************************************************/
  public String toString() {
    // Produces a form like "<LH [a] before [b] --> after>"; missing sides print as 0.0.
    StringBuffer s = new StringBuffer("<LH ");

    s.append("[");
    s.append(leftStrexToString()         ); //LHS strex_name
    s.append("] ");
    s.append(relationBefore              );
    s.append(" [");
    s.append(rightStrexToString()        ); //RHS strex_name
    s.append("] --> ");
    s.append(relationAfter               );
    s.append(">");

    return s.toString();
  }

  /**********************************************************************/
  /** Returns the output string of the right strex, or "0.0" if there is
    * no right strex.
    */
  /**********************************************************************/
  public String rightStrexToString() {

    SimgenNumberStrex strex   = getRightStrex();

    if (strex == null) {
      return ("0.0");
    } else {
      return (strex.getOutputString());
    }
  }
  /** Collects the questions of both the left and right sides.
    */
  protected SList getAllQuestions(ExplanationContext context) {
    // The left side's questions are added before the right side's, so callers see them in that
    // order.
    SList questions = null;
    SList questions_left = null;
    SList questions_right = null;
    int num_left = 0;
    int num_right = 0;
    // These locals shadow the index fields, so from here on left and right are strexes, not
    // indices.
    SimgenNumberStrex left = this.getLeftStrex();
    SimgenNumberStrex right = this.getRightStrex();

    if (left != null) {
      questions_left = left.getAllQuestions(context);
      if (questions_left != null) {
	// A side whose question list is null counts as zero questions, the same as an empty list.
	num_left = questions_left.size();
      }
    }
    if (right != null) {
      questions_right = right.getAllQuestions(context);
      if (questions_right !=null) {
	num_right = questions_right.size();
      }
    }
    // Null rather than an empty list is returned when neither side contributes, so callers must
    // check for null.
    if ((num_left + num_right) == 0) {
      return null;
    }
    // A fresh list is built rather than returning either side's list, so adding to the result
    // never alters a side's own list.
    questions = new SList();
    if (num_left > 0) {
      Enumeration e = questions_left.elements();
      while (e.hasMoreElements()) {
	questions.add(e.nextElement());
      }
    }
    if (num_right > 0) {
      Enumeration e = questions_right.elements();
      while (e.hasMoreElements()) {
	questions.add(e.nextElement());
      }
    }
    return questions;
  }
  /**
   * @return returns true always
   */
  public boolean isLHStrex() {
    return true;
  }
  /** If this is question about the values of a proportionality, forward the
    * question along to both sides of the linear homogeneous relationship
    */
  protected SList getNerfQuestions(ExplanationContext context) {
    // Same merge as getAllQuestions, but each side is asked through getQuestions instead of
    // getAllQuestions.
    SList questions = null;
    SList questions_left = null;
    SList questions_right = null;
    int num_left = 0;
    int num_right = 0;
    SimgenNumberStrex left = this.getLeftStrex();
    SimgenNumberStrex right = this.getRightStrex();

    if (left != null) {
      questions_left = left.getQuestions(context);
      if (questions_left != null) {
	num_left = questions_left.size();
      }
    }
    if (right != null) {
      questions_right = right.getQuestions(context);
      if (questions_right !=null) {
	num_right = questions_right.size();
      }
    }
    // With both sides absent or yielding nothing, null is returned instead of an empty list.
    if ((num_left + num_right) == 0) {
      return null;
    }
    questions = new SList();
    if (num_left > 0) {
      Enumeration e = questions_left.elements();
      while (e.hasMoreElements()) {
	questions.add(e.nextElement());
      }
    }
    if (num_right > 0) {
      Enumeration e = questions_right.elements();
      while (e.hasMoreElements()) {
	questions.add(e.nextElement());
      }
    }
    return questions;
  }
  /** Returns the SimgenNumberStrex on the left of the proportionality */
  public SimgenNumberStrex getLeftStrex(){
    // -1 is the sentinel for no left side; any other value is passed to the simulator unchecked.
    if (left == -1) {
      return null;
    } else {
      return sim.getNumberStrex(left);
    }
  }
  /** Returns the SimgenNumberStrex on the right of the proportionality */
  public SimgenNumberStrex getRightStrex() {
    // -1 is the sentinel for no right side; any other value is passed to the simulator unchecked.
    if (right == -1) {
      return null;
    } else {
      return sim.getNumberStrex(right);
    }
  }
}
