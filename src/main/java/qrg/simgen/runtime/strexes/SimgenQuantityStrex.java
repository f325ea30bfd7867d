package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import java.util.Enumeration;
import java.util.Vector;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.DataSet;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.LogicalExpression;
import qrg.util.Formatter;

/**
 * SimgenQuantityStrex is the base class for the StrEx's that represent
 * SIMGEN quantities.  It adds attributes explicitly linking the quantity
 * to an amount StrEx, the set of influences that affect this quantity and
 * and EntityList which represents the set of components that this
 * quantity belongs to.
 * 
 */
public class SimgenQuantityStrex extends SimgenPropositionStrex {

  /**
   * Directions for walking the influence network: inputs, outputs or both.
   */
  protected static final int INPUT = 9;
  protected static final int OUTPUT = 11;
  protected static final int BOTH = 94;

  /**
   * Holds the Symbol which names the influence Type of the influences that affect
   * this Quantity.  This is basically used when generating the English names as
   * in A flow of partial pressure CO2 ...
   */
  protected Symbol influenceType;       
  /**
   * Holds the IDs for the Influences that affect this Quantity.
   */
  protected SList influences;         
  /**
   * Holds a reference to the EntityList StrEx which represents the component
   * that this Quantity belongs to.
   */
  protected List entityList;        
  /**
   * this is an explicit link to the amount StrEx
   */
  protected int amount;       
  /**
   * derivative deltas.
   */
  protected int derivative;


/**
 * finds all the other quantities that affect this quantity.
 */
protected SList answerInputInfluences(ExplanationContext context) {
  SList quantities = new SList();
  History history = null;
  double time = Double.NaN;

  // Time-based filtering applies only when both history and time are given; otherwise time stays
  // NaN and history null, which turns off relevance checks in the walk.
  if (context.isHistorySpecified() && context.isTimeSpecified()) {
    /* Only interested in answers at this time coarse grained. */
    history = context.getHistory();
    time = context.getTime();
    // An irrelevant quantity gets a single explanatory answer and the network is not walked.
    if (!isRelevant(time, history)) {
      SList result = new SList();
      result.add(new SimgenAnswer("Since " + getOutputString() +
				  " is not relevant at " + 
				  sim.getMajorMinorTimeStringFromBase(time) +
				  " it is not affected by anything"));
      return result;
    }
  }/* The quantity is only a factor if it is relevant at the selected time */
  boolean is_inarticulate_influences =
      findArticulateInputInfluencesAt(quantities, time, history);
  String alternate_phrase;
  if (is_inarticulate_influences) {
    if (context.isTimeSpecified()) {
      alternate_phrase = "It is hard to say what " + getOutputString() +
	                       " was affected by at " + 
	                       sim.getMajorMinorTimeStringFromBase(time);
    } else {
      alternate_phrase = "It is hard to say what " + getOutputString() +
	                       " can be affected by";
    }
  } else if (context.isTimeSpecified()) {
    alternate_phrase = getOutputString() +
	                     " was not affected by anything at " +
	                     sim.getMajorMinorTimeStringFromBase(time);
  } else {
    alternate_phrase = "In this simulation, " +
                     getOutputString() + " can not be affected by anything.";
  }
  return SimgenAnswer.makeAnswers(context, quantities, alternate_phrase);
}

/**
 * returns the other quantity link in an influence.
 */
protected SimgenQuantityStrex getOtherQuantity(SimgenInfluenceStrex influence,
				  int direction) {
  SimgenQuantityStrex quantity = null;
  switch(direction) {
  case INPUT:
    /* Handle only the quantities that are inputs to the quantity of 
    this strex. */
    if (influence.isOutput(this)) quantity = influence.getInQuantity();
    break;
  case OUTPUT: 
    /* Handle only the quantities that are affected by this quantity */
    if (influence.isInput(this)) quantity = influence.getOutQuantity();
    break;

  case BOTH: 
    /* Handle all the quantities, inputs and outputs, that
    affect this quantity. */
    if (influence.isInput(this)) {
      quantity = influence.getOutQuantity();
    }else if (influence.isOutput(this)) {
      quantity = influence.getInQuantity();
    }else {
      // Under BOTH every listed influence must name this quantity on one side; otherwise the
      // influence list is inconsistent.
      Assert.notFalse(false,
		      "Error in Quantity.getOtherStrex()." + "\n" +
		      "Quantity has invalid influence: " + influence);
    }
    break;

  default: 

    // Only INPUT, OUTPUT and BOTH are valid directions; any other value fails the assertion and,
    // if it returns, leaves the result null.
    Assert.notFalse(false, 
		    "Invalid direction given to " +
		    "Quantity.getOtherStrex(): " + direction);
    }

  return quantity;
}

/**
 * Walk the influence network finding all inputs to this quantity which
 * may actually have a value.
 * <p>The result will contain all of influencing Quantitys which
 * may have a value at the selected time or is parameterized to always
 * have a value.  The results each will already be checked to see if they
 * are current relevant.
 * <p>Both parameter and relevancy are relative to the selected history.
 * If no history was selected then there will no parameter/relevancy
 * propagation through the network.
 * <p>If there are influences that are not articulable yet (i.e. missing
 * most of their information), then the influence paths will be terminated
 * 
 * @param found_influences is an SList where this method will aggregate the valid
 *                     answers it finds.
 * @return true if there is an influence path that contains
 * an unexplainable quantity.  A return of false does not necessarily imply 
 * that there may not be more influences, only that the influences leading up
 * to this quantity are known to exist (if any).
 *        false if there are no unexplainable
 * influences influencing this quantity.
 * <BR> [PRE Assert.notNull(found_influences);]
 * <BR> [PRE Assert.notNull(examined_influences);]
 * <BR> [PRE Assert.notFalse(Double.isNaN(time) || history != null);]
 */
public boolean findArticulateInfluencesAt(SList found_influences,
					  double time, 
					  History history) {
  /* BOTH */
  SList examined_strexes = new SList();
  examined_strexes.add(this);
  return findArticulateInfluencesAt(found_influences, examined_strexes, BOTH,
				    time, history);
}

public boolean findArticulateOutputInfluencesAt(SList found_influences,
						double time,
						History history) {
  /* OUTPUT */
  SList examined_strexes = new SList();
  examined_strexes.add(this);
  return findArticulateInfluencesAt(found_influences, examined_strexes, OUTPUT,
				    time, history);
}    
    

/**
 * Walk the influence network finding all inputs or outputs of this quantity
 * depending on what kind of parameters are given.
 * <p>The result will contain all of influencing Quantitys which
 * may have a value at the selected time or is parameterized to always
 * have a value.
 * <p>Both parameter and relevancy are relative to the selected history.
 * If no history was selected then there will no parameter/relevancy
 * propagation through the network.
 * <p>If there are influences that are not articulable yet (i.e. missing
 * most of their information), then the influence paths will be terminated
 * 
 * @param found_influences is an SList where this method will aggregate the valid
 *                     answers it finds.
 * @param examined_influences is an SList of the quantities that have been visited
 * along this line of influences.
 * @param influence_direction determines whether to look for inputs or outputs, or both.
 * @return true if there is an influence path that contains
 * an unexplainable quantity.  A return of false does not necessarily imply 
 * that there may not be more influences, only that the influences leading up
 * to this quantity are known to exist (if any).   false if all inputs
 * are explainable.
 * <BR> [PRE Assert.notNull(found_influences);]
 * <BR> [PRE Assert.notNull(examined_influences);]
 * <BR> [PRE Assert.notFalse(Double.isNaN(time) || history != null);]
 */
protected 
boolean findArticulateInfluencesAt(SList found_influences,
				   SList examined_influences,
				   int influence_direction,
				   double time, 
				   History history) {
  Assert.notNull(found_influences);
  Assert.notNull(examined_influences);
  // Time and history go together: a real time needs a history for the relevance checks, while NaN
  // may come with a null history.
  Assert.notFalse(Double.isNaN(time) || history != null);

  boolean is_inarticulate_influences = false;

  // A quantity with no influences yields nothing and reports no inarticulate influences.
  if (influences == null) return is_inarticulate_influences;

  SimgenQuantityStrex quantity = null;
  Enumeration e = influences.elements();
  while (e.hasMoreElements()) {
    SimgenInfluenceStrex influence =
	sim.getInfluenceStrex(((Integer) e.nextElement()).intValue());

    // Influences not linked to this quantity in the requested direction give null and are skipped.
    quantity = getOtherQuantity(influence, influence_direction);
    /* Now handle the influence only if it is interesting */
    if (quantity != null) {
      /* Only keep this value if it has not been handled before */
      if (!examined_influences.contains(quantity)) {
	/* Now handle the quantity only once (to stay out of loops) */
	examined_influences.add(quantity);
	/* Handle this quantity if it is relevant.  If it is not relevant
	now, then don't bother with it either. */
	if (Double.isNaN(time) || quantity.isRelevant(time, history)) {
	  /* If this is articulable, then add it to the list */
	  if (quantity.isArticulable()) {
	    found_influences.add(quantity);
	  } else {
	    /* remember that there are unknown influences */
	    is_inarticulate_influences = true;
	    /* If this is relevant and not articulable then handle
	       its influences. */
	    quantity.findArticulateInfluencesAt(found_influences,
						examined_influences,
						influence_direction,
						time, history);
	  }
	}
      }
    }
  }
  /* This function either finds that all influences are
  good, or terminates and reports an unexplainable influence. */
  return is_inarticulate_influences;
}//end of findArticulateInfluencesAt()


/* 
 * What can I ask?
 *
 */

/**
 * The type of questions that are appropriate for this object.
 * <p>QuantityStrex specializes in basic reasons, input/ouput influence
 * questions, and quantity computation questions.
 */
protected SList findAllAnswers(SimgenQuestion question) {
  int type = question.getType();
  ExplanationContext context = question.getContext();
  SList result = null;

  switch(type) {
  case SimgenQuestion.INFLUENCES:
    result = answerInfluences(context);
    break;

  case SimgenQuestion.INPUT_INFLUENCES:
    result = answerInputInfluences(context);
    break;

  case SimgenQuestion.OUTPUT_INFLUENCES:
    result = answerOutputInfluences(context);
    break;

  case SimgenQuestion.EQUATIONS_PROVIDING:
    {
      SList answers = null;
      int count = 0;	 // how many good answers were found.
      boolean isThereANotArticulable = false; 
      SList equation_strexes = sim.getAllEquationStrexes();
      if (equation_strexes != null) {
	answers = new SList();
	Enumeration e = equation_strexes.elements();
	while (e.hasMoreElements()) {
	  SimgenEquationStrex strex = (SimgenEquationStrex) e.nextElement();
	  // Equations are matched to this quantity by identity.
	  if (strex.getQuantityStrex() == this) {
	    if (strex.isArticulable()) {
	      count = count + 1;
	      answers.add(new SimgenAnswer(context, strex,
					   strex.getOutputString()));
	    } else {
	      isThereANotArticulable = true;
	    }
	  }
	}
      }
      // When no articulable equation is found, one fixed answer is returned; the wording depends
      // on whether a matching but inarticulate equation exists.
      if (count == 0) {
	result = new SList();
	if (isThereANotArticulable) {
	  result.add(new SimgenAnswer(context, null,
				      "The equations cannot be determined at " +
				      "this time."));
	} else {
	  result.add(new SimgenAnswer(context, null, "No Equations supply it."));
	}
      } else {
	result = new SList(answers);
      }

    }
    break;

  case SimgenQuestion.EQUATIONS_USING:
    {
      int count = 0;	 // how many good answers were found.
      boolean isThereANotArticulable = false; // explainable answer
      SList equation_strexes = sim.getAllEquationStrexes();
      SList temp_array = new SList();
      if (equation_strexes != null) {
	Enumeration e = equation_strexes.elements();
	while (e.hasMoreElements()) {
	  SimgenEquationStrex strex = (SimgenEquationStrex) e.nextElement();
	  if (strex.isInInputs(this)) {
	    if (strex.isArticulable()) {
	      count = count + 1;
	      temp_array.add(new SimgenAnswer(context, strex, 
					      strex.getOutputString()));
	    } else {
	      isThereANotArticulable = true;
	    }
	  }
	}
      }
  
      if (count == 0) {
	result = new SList();
	if (isThereANotArticulable) {
	  result.add(new SimgenAnswer(context, null,
				      "No Equations can be determined at " +
				      "this time."));
	} else {
	  result.add(new SimgenAnswer(context, null, "No Equations use it."));
	}
      } else {
	result = new SList(temp_array);
      }

    }
    break;

  default:
    result = super.findAllAnswers(question);
    break;
  }

  return result;
}//end of findAllAnswers()

/**
* Constructor for explanatory Simulator
*/
  public SimgenQuantityStrex(SelfExplanatorySimulator sim,
			     int tableOffset, 
			     String form,
			     ListElement arguments, 
			     LogicalExpression antecedent,
			     SimBoolean new_label, 
			     boolean is_static,
			     int amountNumStrex,
			     int derivativeNumStrex,
			     ListElement entityList,
			     Symbol influenceType,
			     ListElement influences) {

    super(sim, tableOffset, form, arguments, antecedent, new_label, is_static);

    this.amount = amountNumStrex;
    this.derivative = derivativeNumStrex;
    // The entity list is never null after construction; influences may be, and a null means no
    // influences.
    this.entityList = (entityList != null)?(new	
		       List(entityList)):(new List());
    this.influenceType = influenceType;

    /* Parse the list of influences */
    if (influences != null) {
      // Copies the influence IDs into an SList in order; the parameter is walked by rebinding it
      // to rest(), so the caller's list head is left as is. Exactly length() elements are taken.
      int i = 0,len = influences.length();
      this.influences = new SList();
      while (i++ < len) {
	this.influences.add((Integer) influences.first());
	influences = influences.rest();
      }
    } else {
      this.influences = null;
    }
  }	 //end of constructor.


/*
 * What has happened?
 * -- how did the value change between two points of time may be?
 */

/**
 * @param context an ExplanationContext with a History and possibly a time
 *                stamp.
 * @return and SList of the changes in the value of this quantity across
 * the selected history.  If the history does not have data stored for 
 * this quantity, the starting and ending states are searched to shed
 * light on what happened.
 */
protected SList answerNValueBeforeAfter(ExplanationContext context) {
  // Passed as the width argument of each "%*" format below, ahead of the value itself, so each
  // Vector must hold the width first and the number second.
  int  num_sig_figs=5;
  SList answers = null;
  History history = context.getHistory();
  double[] first_point = null, last_point = null;
  if (history == null) return null;
			
  SimgenNumberStrex amount = getAmountStrex();
  DataSet data = history.getDataFor(amount);	/* get datset */
  /* If there was no Data recorded for this property then fall back
     on the static value or the initial and final states. */
  if (data == null) {
    // A static amount never changes, so its final value is its value throughout and one line
    // answers the question.
    if (amount.isStatic()) {
      /* Handle static data first. */
      answers = new SList();
      Vector staticVector=new Vector();
      staticVector.addElement(new Integer(num_sig_figs));
      staticVector.addElement(new Double(history.getFinalValue(amount)));
      answers.add(new SimgenAnswer(context, null,
				   "Its value was always " +
				   Formatter.sprintf("%*.4g",staticVector) +
				   " in " + history.getName()));
      return answers;
    }	  
    /* Proceed if there iis no data but this is not a static value. */
    State initial_state = history.getInitialState();
    State final_state = history.getFinalState();
    // Without recorded data the initial and final states stand in for the first and last points,
    // but only if the amount is relevant in both; otherwise its value in one of them has no
    // meaning.
    if (!amount.isRelevant(initial_state, history) ||
	    !amount.isRelevant(final_state, history)) {
      answers = new SList();
      answers.add(new SimgenAnswer(context, null,
				   "There was no data stored for it in " +
				   history.getName()));
      return answers;
    }
    first_point = new double[2];
    first_point[0] = initial_state.getTime();
    first_point[1] = initial_state.getValue(amount);
    last_point = new double[2];
    last_point[0] = final_state.getTime();
    last_point[1] = final_state.getValue(amount);
  } else {			
    /* get the first and last value */
    first_point = data.getNthPoint(0);
    // Assumes the data set has at least one point; with zero points this asks for index -1, so an
    // empty DataSet must either be reported as null by getDataFor or yield null from getNthPoint
    // for the null check below to catch it.
    last_point = data.getNthPoint(data.getNumPoints() - 1);
  }

  if (first_point == null || last_point == null) { 
    answers = new SList();
    answers.add(new SimgenAnswer(context, null,
				 "There was no data stored for it in " +
				 history.getName()));
  } else {
    /* Parse the time points. */
    String initial_time = sim.getMajorMinorTimeStringFromBase(first_point[0]);
    String final_time = sim.getMajorMinorTimeStringFromBase(last_point[0]);

    /* Handle the case of only one point first. */
    if (SimMath.equal(first_point[0], last_point[0],
		      history.getTimeFuzz())) {
      answers = new SList();
      answers.add(new SimgenAnswer(context, null,
				   "There was only one point recorded for it in " +
				   history.getName()));
      Vector answerVector=new Vector();
      answerVector.addElement(initial_time);
      answerVector.addElement(new Integer (num_sig_figs));
      answerVector.addElement(new Double (first_point[1]));
      answerVector.addElement(amount.getUnits());
      answers.add(new SimgenAnswer
		  (context, null,
		   Formatter.sprintf("At %s it was %*.4g %s",answerVector)));
      return answers;
    }
  
    /* Show the values and compute a percentage change.*/
    answers = new SList();
    answers.add(new SimgenAnswer(context, null, "In " + history.getName() + ":"));
    Vector secondVector=new Vector();
    secondVector.addElement(new Integer(num_sig_figs));
    secondVector.addElement(new Double(first_point[1]));
    answers.add(new SimgenAnswer
		(context, null,
		 "At " + initial_time + " it was: " + 
		 Formatter.sprintf("%*.4g",secondVector) + " "
		 + amount.getUnits()));
    Vector thirdVector=new Vector();
    thirdVector.addElement(new Integer(num_sig_figs));
    thirdVector.addElement(new Double(last_point[1]));
    answers.add(new SimgenAnswer(context, null,
				 "At " + final_time + " it was: " +
				 Formatter.sprintf("%*.4g",thirdVector) + " " + 
				 amount.getUnits()));
    // A change inside the history's tolerance is reported as insignificant rather than as a tiny
    // percentage. Values that change from zero fall through both branches and get no percentage
    // line.
    if (SimMath.equal(first_point[1], last_point[1], history.getTolerance())){
      answers.add(new SimgenAnswer(context, null,
				   "(an insignificant change)"));
    }else if (SimMath.notEqual(0.,first_point[1], history.getTolerance())){
      Vector notEqVector=new Vector();
      notEqVector.addElement(new Integer(num_sig_figs));
      // Percentage is relative to the first value, e.g. 2.0 rising to 2.5 gives 100 * 0.5 / 2.0 =
      // 25. This branch is only reached when the first value differs from zero beyond tolerance,
      // so the division cannot blow up; a change from zero prints the two values and no
      // percentage.
      notEqVector.addElement(new Double(100 * (last_point[1] - first_point[1]) / first_point[1]) );
      answers.add(new SimgenAnswer
		  (context, null,
		   Formatter.sprintf("(a change of %*.3f%%)",
				     notEqVector)));
    }
  }

  return answers;
}	      
	/*  
	 * What can I ask?
	 * -- list of questions that are appropriate for this object.
	 */

/**
 * <p>QuantityStrex specializes in basic reasons, input/ouput influence
 * questions, and quantity computation questions.
 * 
 * @param context is an ExplanationContext object that contains
 *                all of the time stamp and History references that are
 *                required to effectively generate the right questions.
 * @return a listt of SimgenQuestion objects which can be answered.
 */
  protected SList getAllQuestions(ExplanationContext context) {
    // Inarticulate quantities offer no questions at all, not even the superclass ones.
    if (!isArticulable()) return null;
    SList parent_questions = super.getAllQuestions(context);
    SList all_questions = null;
    int num_questions = 0;

    // With a history selected, the change question is added only when the superclass offers none.
    if (context.isHistorySpecified()) {
      /* Without questions from the superclass, offer the question of
      how the value changed. */
      if (parent_questions != null) {
	all_questions	= new SList(parent_questions);
      } else {
	all_questions = new SList();
	all_questions.add(new SimgenQuestion(context, SimgenQuestion.NVALUE_BEFORE_AFTER, this,
					     "How did " +
					     getOutputString() + " change?",
					     /* History relevant */ false,
					     /* Time relevant */ false));
      }
    } else {
      if (parent_questions != null) {
	all_questions	= new SList(parent_questions);
      } else {
	all_questions = new SList();
      }
    }
    // And now the universal questions.
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.INFLUENCES, this,
					 "Which influences involve " + getOutputString(),
					 /* History relevant */ false,
					     /* Time relevant */ false));
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.INPUT_INFLUENCES, this,
					 "What affects " + getOutputString() + "?",
					 /* History relevant */ false,
					 /* Time relevant */ false));
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.OUTPUT_INFLUENCES, this,
					 "What does " + getOutputString() + 
					 " affect?",
					 /* History relevant */ false,
					 /* Time relevant */ false));
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.EQUATIONS_PROVIDING, this,
					 "What equations provide " +
					 getOutputString(),
					 /* History relevant */ false,
					 /* Time relevant */ false));
    all_questions.add(new SimgenQuestion(context, SimgenQuestion.EQUATIONS_USING, this,
					 "What equations use " +
					 getOutputString(),
					 /* History relevant */ false,
					 /* Time relevant */ false));


    return(all_questions);
  }

  /**
   * finds all the influences involving this quantity.
   * <p>Note: Any context is good.
   * <P>This quantity can be either an input or an output, but both must be
   * generated.
   */
  protected SList answerInfluences(ExplanationContext context) {
    /* Find all articulable quantities linked to this quantity. */
    SList quantities = new SList();
    History history = null;
    double time = Double.NaN;

    // Unlike the input and output questions, this one does not first check that the quantity
    // itself is relevant at the selected time.
    if (context.isHistorySpecified() && context.isTimeSpecified()) {
      /* Only interested in answers at this time coarse grained. */
      history = context.getHistory();
      time = context.getTime();
    }
    /* The quantity is only a factor if it is relevant at the selected time */
    boolean is_inarticulate_influences =
	findArticulateInfluencesAt(quantities, time, history);
    String alternate_phrase;
    if (is_inarticulate_influences) {
      if (context.isTimeSpecified()) {
	alternate_phrase = 
	    getOutputString() + " is not involved with any articulate influences " +
	                              "at " + 
	                              sim.getMajorMinorTimeStringFromBase(time) + ".";
      } else {
	alternate_phrase = getOutputString() +
	                         " is not involved with any articulate influences.";
      }
    } else if (context.isTimeSpecified()) {
	alternate_phrase = getOutputString() +
	                         " is not involved in any influences at " +
	                         sim.getMajorMinorTimeStringFromBase(time) + ".";
    } else {
      alternate_phrase = "In this simulation, " +
	  getOutputString() + " is not involved in any influences.";
    }
    return SimgenAnswer.makeAnswers(context,quantities, alternate_phrase);
  }


  /**
   * finds all the other quantities that are affected by this quantity.
   * Note: Any context is good.
   * <p>This quantity can be either an input or an output, but both must be
   * generated.
   */
  protected SList answerOutputInfluences(ExplanationContext context) {
    /* Find all articulable outputs of this quantity. */
    SList quantities = new SList();
    History history = null;
    double time = Double.NaN;
    // Mirrors answerInputInfluences but walks in the OUTPUT direction.
    if (context.isHistorySpecified() && context.isTimeSpecified()) {
      /* Only interested in answers at this time coarse grained. */
      history = context.getHistory();
      time = context.getTime();
      if (!isRelevant(time, history)) {
	SList result = new SList();
	result.add(new SimgenAnswer("Since " + getOutputString() +
				    " was not relevant at " +
				    sim.getMajorMinorTimeStringFromBase(time) +
				    " it was not affecting anything"));
	return result;
      }
    }
    /* The quantity is only a factor if it is relevant at the selected time */
    boolean is_inarticulate_influences =
	findArticulateOutputInfluencesAt(quantities,time,history);
    String alternate_phrase;
    if (is_inarticulate_influences) {
      if (context.isTimeSpecified()) {
	alternate_phrase = "It is hard to say what " + getOutputString() +
	                         " was affecting at " + 
	                           sim.getMajorMinorTimeStringFromBase(time);
      } else {
	alternate_phrase = "It is hard to say what " + getOutputString() +
	                           " can affect";
      }
    } else if (context.isTimeSpecified()) {
      alternate_phrase = getOutputString() +
	                    " was not affecting anything at " +
	                    sim.getMajorMinorTimeStringFromBase(time);
    } else {
      alternate_phrase = "In this simulation " +
	  getOutputString() + " can not affect anything.";
    }
    return SimgenAnswer.makeAnswers(context, quantities, alternate_phrase);
  }

  /**
 * this is overridden to incorporate the subclass
 * specific questions.
 * <P>This responds to following questions:
 * <p>Outputs:
 * <ol>
 * @see SimgenQuestion.INPUT_INFLUENCES
 * @see SimgenQuestion.OUTPUT_INFLUENCES 
 * @see SimgenQuestion.NVALUE_BEFORE_AFTER
 * </ol>
 */
protected SList findNerfAnswers(SimgenQuestion question) {
  int type = question.getType();
  ExplanationContext context = question.getContext();
  SList answers = null;

  switch(type)	   {

  case SimgenQuestion.INPUT_INFLUENCES:
    answers = answerInputInfluences(context);
    break;
  case SimgenQuestion.OUTPUT_INFLUENCES:	  
    answers = answerOutputInfluences(context);
    break;

  case SimgenQuestion.NVALUE_BEFORE_AFTER:
    answers = answerNValueBeforeAfter(context);
    break;

  default: 
    answers = null;
    break;

  }

  return answers;
  }

  /**
 * @return true
 */
public boolean isQuantityStrex() {
  return true;
}

/**
 * @return the StrEx which represents the rate of change in
 * this quantity's amount.
 */
public SimgenNumberStrex getDerivativeStrex() {
  return(sim.getNumberStrex(derivative));
}

/*
 ***********************************
 * Question handlers for Questions related to what happened, why, and how.
 **********************************
 */

/**
 * @return the questions that can be asked.
 * <P>This responds to following questions:
 * <p>Outputs:
 * <ol>
 * <li><b>Input influences</b> -- what affects the value.
 * <li><b>Output influences</b> -- what the value affects.
 * <li><b>N-Value before/after</b> -- how the value changed across
 * the history.
 * </ol>
 */
protected SList getNerfQuestions(ExplanationContext context) {
  SList questions = null;
	
  /* If this quantity is not articulable, then there is not much to
  say about it. */
  if (!isArticulable()) return null;

  
  /* If a history is provided, then allow the question of changes. */
  if (context.isHistorySpecified()) {
    questions = new SList();
    History history = context.getHistory();
    if (context.isTimeSpecified()) {
      questions.add(new SimgenQuestion(context, SimgenQuestion.INPUT_INFLUENCES,
				       this,
				       "What was affecting " + getOutputString() +
				       " at " +
				       sim.getMajorMinorTimeStringFromBase(context.getTime()) +
				       " in " + history.getName() + "?",
				       /* History relevant */ true,
				       /* Time relevant */ true));
      questions.add(new SimgenQuestion(context, SimgenQuestion.OUTPUT_INFLUENCES,
				       this,
				       "What was " + getOutputString() + 
				       " affecting at " +
				       sim.getMajorMinorTimeStringFromBase(context.getTime()) +
				       " in " + history.getName() + "?",
				       /* History relevant */ true,
				       /* Time relevant */ true));
    } else {
      /* If only the History is specified then leave the nulls
      in the  questions list */
      questions.add(null);
      questions.add(null);
    }
    questions.add(new SimgenQuestion(context, SimgenQuestion.NVALUE_BEFORE_AFTER,
				     this,
				     "How did " + getOutputString() +
				     " change in " + history.getName() + "?",
				     /* History relevant */ true,
				     /* Time relevant */ false));
    return questions;
  }
  questions = new SList();
  questions.add(new SimgenQuestion(context, SimgenQuestion.INPUT_INFLUENCES, 
				   this, "What affects " + 
				   getOutputString() + "?",
				   /* History relevant */ false,
				   /* Time relevant */ false));
  questions.add(new SimgenQuestion(context, SimgenQuestion.OUTPUT_INFLUENCES, 
				   this, "What can " + getOutputString() + 
				   " affect?",
				   /* History relevant */ false,
				   /* Time relevant */ false));
  return(questions);
}

/**
 * What is the value of this property at this point in time?
 * @param history is a reference to the History containing the
 * state to check.
 * @param state is a reference to the State which is to be checked.
 * <p>Based on the model of "You know it must be relevant 
 * if there is an influence involving it".
 */
public boolean isRelevant(State state, History history) {
  LogicalExpression antecedent = getAntecedent();

  /* If there is no antecedent then the property is assumed relevant all
     the all the time. */
  if (antecedent == null)
    return(true);

  return(antecedent.getValue(state, history));
}

/**
 * What is the value of this property at the given point in time?
 * 
 * @param history is a reference to the History containing the
 * state to check.  This is needed to resolve the Antecedent.  This can be
 * the top level state if all the top level properties are static or the point
 * in time is known to hold all of the non-static properties.
 * @param time is the time of the state to check. 
 * <p>Based on the previous version but with time.
 */
public boolean isRelevant(double time, History history) {
  
  // A time outside the history is never relevant, even for a quantity with no antecedent.
  if (!history.isTimeWithinHistory(time)) return(false);
  LogicalExpression antecedent = getAntecedent();
  
  if (antecedent == null)
    return (true);

  // Only an explicit TRUE counts; any other value returned by the antecedent makes the quantity
  // irrelevant.
  if (SimBoolean.TRUE != antecedent.getValue(time, history))
    return (false);

  return (true);
}//end of isRelevant()

/**
 * Walk the influence network finding all inputs to this quantity which
 * may actually have a value.
 * <p>The result will contain all of influencing Quantitys which
 * may have a value at the selected time or is parameterized to always
 * have a value.
 * <p>Both parameter and relevancy are relative to the selected history.
 * If no history was selected then there will no parameter/relevancy
 * propagation through the network.
 * <p>If there are influences that are not articulable yet (i.e. missing
 * most of their information), then the influence paths will be terminated
 * 
 * @param found_influences is an SList where this method will aggregate the valid
 *                     answers it finds.
 * @return true if there is an influence path that contains
 * an unexplainable quantity.  A return of false does not necessarily imply 
 * that there may not be more influences, only that the influences leading up
 * to this quantity are known to exist (if any).
 *        false if there are no unexplainable
 * influences influencing this quantity.
 * <BR> [PRE Assert.notNull(found_influences);]
 * <BR> [PRE Assert.notNull(examined_influences);]
 * <BR> [PRE Assert.notFalse(Double.isNaN(time) || history != null);]
 */
public boolean findArticulateInputInfluencesAt(SList found_influences,
					       double time,
					       History history) {
  SList examined_strexes = new SList();
  examined_strexes.add(this);
  return findArticulateInfluencesAt(found_influences, examined_strexes, INPUT,
				    time, history);
}

/**
 * @return StrEx which represents the amount of this quantity.
 */
public SimgenNumberStrex getAmountStrex() {
    return(sim.getNumberStrex(amount));
}	
}
