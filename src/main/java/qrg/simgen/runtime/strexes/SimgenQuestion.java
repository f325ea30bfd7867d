package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.SList;

import java.util.Enumeration;

/**
 * This class represents a question that could possibly be asked of the 
 * SIMGEN Runtime Sytem.
 * 
 * It is both the logical entity that can answer the question and the 
  * argument which is physically asked of the object.  By keeping them
  * together no extra infrastructure is required to match the argument to
  * the qeury handler (there is only one).
 * <p>
 */
public class SimgenQuestion implements SimHyperObject {
    
public static final int NO_TYPE = 0;
public static final int ASK_STATIC = 1;
public static final int ANTECEDENT = 2;
public static final int INFLUENCES = 3;
public static final int INPUT_INFLUENCES = 4;
public static final int OUTPUT_INFLUENCES = 5;
public static final int CONSEQUENCES = 6;
public static final int EQUATIONS_PROVIDING = 7;
public static final int EQUATIONS_USING = 8;
public static final int QUANTITIES_OF = 9;
public static final int PARTICIPATES_IN = 10;
public static final int PARTICIPANTS_OF = 11;
public static final int INFLUENCES_OF = 12;
public static final int CONDITIONS_OF = 13;
public static final int QUANTITY_COMPUTED = 14;
public static final int CODE = 15;
public static final int CAUSAL_INPUTS = 16;
public static final int OTHER_INPUTS = 17;
public static final int NVALUE_BEFORE_AFTER = 18;
public static final int LIST_ENTITIES = 19;
public static final int LIST_BOOLEANS = 20;
public static final int LIST_QUANTITIES = 21;
public static final int LIST_PROCESSES = 22;
public static final int LIST_INFLUENCES = 23;
public static final int LIST_EQUATIONS = 24;
public static final int GLOBAL_SUMMARY = 25;
public static final int EPISODES_AT = 26;
public static final int CAUSAL_ACCOUNT_AT = 27;
public static final int PROCESSES_AT = 28;
public static final int EQUATIONS_AT = 29;
public static final int BOOLEANS_AT = 30;
public static final int SHOW_MONITORED = 31;
public static final int STATIC_LINK = 32;

protected String question;
protected int type; 
protected Queryable queryable;
protected ExplanationContext context;
protected boolean isHistory;
protected boolean isTime;
protected String	linkTarget; //file url
    
    public ExplanationContext getContext() {return context;}
    
    public SList getHyperObjects() {
	return this.findAnswers();
    }
    
    /**
     * @return true if this question is a static link to a file.
     */
    public boolean isStaticLink(){
        if (linkTarget==null)
            return false;
        else
            return true;
            
    }

/**
 * Constructor makes a copy of the ExplanationContext argument pass to use so 
 * that any changes in it won't affect this object's context.
 * @param context is the ExplanationContext for the question when it is created.
 * @param type is an int constant for the type of question that this is.
 * @param queryable is a reference to the Queryable object that both 
 * generatted 
 * and is the open parameter for this question.  In some sense this is the
 * Queryable that will handle the question pertaining to it.
 * @param question_text is the English text that represents this question.
 * This text uses "this object" for a name since any Queryable could ask this
 * question.
 * @param is_history is true if the history is relevant to this question, 
 * false is the history is not relevant.
 * @param is_time is true if the time is relevant to this question, false if 
 * the time is not relevant.
 */
public SimgenQuestion(ExplanationContext context, 
		      int type, 
		      Queryable queryable,
		      String question_text, 
		      boolean is_history,
		      boolean is_time) {
  this.type = type;
  this.queryable = queryable;
  // The context is copied so later changes to the caller's context do not change this question or
  // its equality.
  this.context = context.copy();
  // Question text is never null through this constructor.
  this.question = question_text == null ? "" : question_text;
  this.isHistory = is_history;
  this.isTime = is_time;
}

/**
 * Link-only question: type stays NO_TYPE and queryable and context stay null, so findAnswers would
 * fail on it; isStaticLink tells these apart.
 */
public SimgenQuestion(String question_text, String file_loc) {
    this.question=question_text;
    this.linkTarget = file_loc;
    this.isTime = false;
    this.isHistory = false;
    
}
/**
 * merges two SLists (like SimgenQuestions)
 * @param original  Array of original SimgenQuestions which
 * 		     are already attached to the panel
 * @param additions SList of new questions, which must be
 * 		    added to the same panel if they aren't already there
 * 
 * The new questions are added to 'original'.
 */
public static void mergeQuestions(Array original, SList additions){
    Enumeration e = additions.elements();
    while (e.hasMoreElements()){
	boolean foundit = false;
	Object o = e.nextElement();
	SimgenQuestion q = (SimgenQuestion)o;
	// Questions are matched by text, not by equals, so two questions with the same wording are
	// treated as duplicates even if type or context differ.
	for (int i=0;i<original.size();i++) {
	    String text = ((SimgenQuestion)original.at(i)).getText();
	    // Null-safe text comparison; null matches only null.
	    if (q.getText() == null ? text == null : q.getText().equals(text))
		foundit=true;
	}
	if (!foundit)
	    original.add(q);
    }
}

/**
 * @return all the possible answers to this question which are possible in its context.
 */
public SList findAnswers() {
  return queryable.findAnswers(this);
}

/**
 * Equal if the types are equal and the context is equal at the appropriate grain
 * size.
 * <P>Queryables are equal be identity!
 */
public boolean equals(Object other_obj) {
  /* If this is not even the same class then return false. */
  if (!(other_obj instanceof SimgenQuestion))
            return(false);
  /* Now only if the queryable information is the same */
  SimgenQuestion q = (SimgenQuestion)other_obj;
  // Queryables are compared by identity. History and time are compared only when the flags say
  // they matter to the question.
  if (type == q.type &&
          queryable == q.queryable &&
          isHistory == q.isHistory &&
          isTime == q.isTime &&
          (linkTarget == null ? q.linkTarget == null : linkTarget.equals(q.linkTarget)) &&
          (linkTarget == null || (question == null ? q.question == null : question.equals(q.question)))) {
    // A null context equals only another null context.
    if (context == null) return(q.context == null ? true : false);
    if (isHistory && !context.isSameHistory(q.context)) return(false);
    if (isTime && !context.isSameTime(q.context)) return(false);
    return(true);
      }

  return(false);
}//end of equals().

/**
 * @return the int constant for the type of question that this represents.
 */
public int getType() {
  return(type);
}
public String getLinkTarget() {
    return this.linkTarget;
}
public String getText() {
    return (question);
}
/**
 * @return the Queryable that asks this question and will answer it.
 */
public Queryable getQueryable() {
  return(queryable);
}
}
