package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.expressions.LogicalExpression;

/**
 * Simgen's Process StEx class. Questions about when the process acts are
 * forwarded to the SimgenPropositionStrex which records the activity of the
 * process.
 */
public class SimgenProcessStrex extends SimgenEntityStrex {
  /**
   * The index of the SimgenPropositionStrex recording the activity of the
   * process.
   */

  protected int activeProposition; // Index of the SimgenPropositionStrex

  /**
   * Collects the articulable quantities influenced by this process, and
   * indicates whether any inarticulable quantities were found on the way.
   *
   * @param found_influences the list which will result from this process
   * @param time the time for which relevance will be tested
   * @param history the history for which relevance will be tested
   * @return true if any inarticulable quantities were found
   */
  public boolean findArticulateOutputInfluencesAt(SList found_influences,
                                                  double time,
                                                  History history) {
    // A real time requires a history; NaN time means no particular moment, and the history may
    // then be null.
    Assert.notFalse(Double.isNaN(time) || history != null);
    // Tracks output quantities already visited, and is passed into the recursive search so
    // indirect walks also skip them.
    SList examined_influences = new SList();
    boolean is_inarticulate_influences = false;

    if (outputInfluences != null) {
      int num_influences = outputInfluences.length;

      for (int i = 0; i < num_influences; i++) {
        SimgenInfluenceStrex influence = sim.
            getInfluenceStrex(outputInfluences[i]);
        SimgenQuantityStrex out_quantity = influence.getOutQuantity();
        // The result of this call is discarded.
        influence.getInQuantity();

        // Only walk each quantity once.
        if (!examined_influences.contains(out_quantity))
        {
          examined_influences.add(out_quantity);
          // With a NaN time every quantity counts as relevant, so the answer covers all possible
          // influences.
          if (Double.isNaN(time) || out_quantity.isRelevant(time, history)) {
            if (out_quantity.isArticulable()) {
              found_influences.add(out_quantity);
            }
            else {
              // The flag is set even if the deeper search finds articulable quantities, so the
              // caller still uses the "hard to say" wording.
              is_inarticulate_influences = true; // we have found one

              // Quantities that cannot be described are walked through to reach describable ones
              // further along; 11 is passed as given.
              out_quantity.findArticulateInfluencesAt(found_influences,
                  examined_influences,
                  11,
                  time,
                  history);
            }
          }
        }
      }

      return (is_inarticulate_influences);
    }
    else { // no interactions
      // With no output influences found_influences is left untouched and false is returned.
      return (is_inarticulate_influences); // leave it empty
    }
  }

  /**
   * Questions about the conditions of this process are forwarded to the
   * SimgenPropositionStrex recording its activity.
   */
  protected SList findAllAnswers(SimgenQuestion question) {
    int type = question.getType();
    SList result = null;

    switch (type) {
    // ANTECEDENT is the "conditions to act" question that getAllQuestions adds; it goes to the
    // activity proposition, and null results when there is none.
    case SimgenQuestion.ANTECEDENT:
      SimgenPropositionStrex strex = getActivePropositionStrex();
      if (strex != null) {
        result = strex.findAllAnswers(question);
      }
      break;
    default:
      result = super.findAllAnswers(question);
      break;
    }
    return result;
  }

  ///////////////////////////////////////////////////
  //-------- Constructors ---------
  ///////////////////////////////////////////////////

  public SimgenProcessStrex(SelfExplanatorySimulator sim, int table_offset,
                            String form, ListElement arguments,
                            LogicalExpression antecedent,
                            SimBoolean new_label, boolean is_static,
                            ListElement participatesInList,
                            ListElement participantsOfList,
                            ListElement quantityList,
                            ListElement influenceList,
                            int activePropositionStrex) {

    super(sim, table_offset, form, arguments, antecedent, new_label,
          is_static, participatesInList, participantsOfList, quantityList,
          influenceList);
    activeProposition = activePropositionStrex;
  }

  public boolean isProcessStrex() {
    return true;
  }

  /**
   * In addition to asking the usual questions in the body of the process, we
   * ask additional questions specific to this process.
   */
  protected SList getAllQuestions(ExplanationContext context) {
    SList parent_questions = super.getAllQuestions(context);

    // The list is copied so that adding the conditions question does not change the list returned
    // by the superclass.
    SList all_questions = new SList(parent_questions); // ** parent's questions
                                                       // included in all
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.ANTECEDENT, this,
                            "Conditions for " + getOutputString() + " to act" ,
                            false, false));

    return all_questions;
  }

  /**
   * (Old-style Extraction) Assembles the list of quantities influenced by
   * this process, at the specific time if given. If the process was not
   * active at that time, that is answered instead; if no quantities are
   * found, an alternate phrase is answered.
   *
   * @param context the explanation context of the question
   * @return a list of all the output influences of this process at time of
   *         question
   */
  protected SList answerOutputInfluences(ExplanationContext context) {

    SList quantities = new SList();
    History history = null;
    double time = Double.NaN;
    String alternate_phrase;

    // The inactive check needs both a history and a time; otherwise time stays NaN and history
    // null, giving the timeless search.
    if (context.isHistorySpecified() && context.isTimeSpecified()) {

      history = context.getHistory();
      time = context.getTime();
      SimgenPropositionStrex active = this.getActivePropositionStrex(); // may
                                                                        // be
                                                                        // null

      if (active != null && active.getValue(time, history) == SimBoolean.FALSE) {
        SList result = new SList();

        result.add(new SimgenAnswer(
            "Since " + this.getOutputString() + " was not active at " +
            sim.getMajorMinorTimeStringFromBase(time) +
            " it was not affecting anything"));
        return result;
      }
    }

    boolean is_inarticulate_influences = findArticulateOutputInfluencesAt(quantities,
		time, history);

	// The alternate phrase is used only when no quantities are found; the wording depends on
	// whether inarticulate quantities were met.
	if (is_inarticulate_influences) {
    if (context.isTimeSpecified()) {
        alternate_phrase = "It is hard to say what " + this.getOutputString() +
		                   " was affecting at " + sim.getMajorMinorTimeStringFromBase(time);
      } else {
        alternate_phrase = "It is hard to say what " + this.getOutputString() +
		                   " can affect";
      }

		} else {
    if (context.isTimeSpecified()) {
      alternate_phrase = this.getOutputString() +
          " was not affecting anything at " +
          sim.getMajorMinorTimeStringFromBase(time);
    }
    else {
      alternate_phrase = "In this simulation " + this.getOutputString() +
          " can not affect anything";
    }
	}

    return SimgenAnswer.makeAnswers(context, quantities, alternate_phrase);
  }

  protected SList findNerfAnswers(SimgenQuestion question) {
    int type = question.getType();
    ExplanationContext context = question.getContext();

    switch (type) {
    // 5 is the type of the questions made in getNerfQuestions; 13 is answered from the activity
    // proposition.
    case SimgenQuestion.OUTPUT_INFLUENCES:
      return answerOutputInfluences(context);
    case SimgenQuestion.CONDITIONS_OF:
      return answerConditionsOf(context);
    }
    return null;
  }

  /**
   * Asks what this process affects, at the given time in the given history
   * if both are specified.
   */
  protected SList getNerfQuestions(ExplanationContext history) {
    SList questions = new SList();

    if (isArticulable()) {

      if (history.isHistorySpecified()) {
        History hist = history.getHistory();

        // The timed question is offered only when both a history and a time are given; otherwise
        // the general question is used.
        if (history.isTimeSpecified()) {
          questions.add(new SimgenQuestion(history, SimgenQuestion.OUTPUT_INFLUENCES,
                                           this,
                                           "What was " + this.getOutputString() +
                                           " affecting at " +
                                           sim.getMajorMinorTimeStringFromBase(history.getTime()) +
                                           " in "
                                           + hist.getName() + "?", true, true));
          return questions;
        }
      }
      questions.add(new SimgenQuestion(history, SimgenQuestion.OUTPUT_INFLUENCES,
                                       this,
                                       "What can " + this.getOutputString() +
                                       " affect?", false, false));

      return questions;

    }
    // A process that cannot be articulated offers no questions and returns null, not an empty
    // list.
    return null;
  }

  /**
   * @return the SimgenPropositionStrex object indicating when this process is
   * active.
   */
  public SimgenPropositionStrex getActivePropositionStrex() {
    return sim.getPropositionStrex(activeProposition);
  }

  /**
   * Finds, and generally prints the conditions of the SimgenPropositionStrex
   * which indicates whether the Process is active.
   *
   * @param context Explanation object indicating time, details, and history
   *        if any
   * @return a List of SimgenAnswers with details of the logical sentence
   *         describing conditions
   */
  protected SList answerConditionsOf(ExplanationContext context) {

    SimgenPropositionStrex active = this.getActivePropositionStrex();
    SList answers = new SList();

    if (active == null) {
      return null;
    }
    else if (active.isStatic()) { // either: always occurs, or never occurs
      if (active.getLabel() == SimBoolean.TRUE) {
        answers.add(new SimgenAnswer(context,
                                     null, this.getOutputString() + " always occurs in this simulation."));
      }
      else {
        answers.add(new SimgenAnswer(context,
                                     null,
                                     this.getOutputString() + " never occurs in this simulation."));
      }
    }
    else {
      LogicalExpression antecedent = active.getAntecedent();

      if ((antecedent == null) || !antecedent.isArticulable(this.sim)) {
        answers.add(new SimgenAnswer(context,
                                     null, "It is difficult to say when " + this.getOutputString() + " can occur."));

      }
      else {
        answers.add(new SimgenAnswer(context, null, antecedent.prettyPrint(this.sim)));
      }

    }
    return answers;
  }

}
