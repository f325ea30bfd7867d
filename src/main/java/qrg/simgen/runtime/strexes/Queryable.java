/*
 * Lets an object list its questions in a context and answer them.
 */
package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

public interface Queryable {
	
	SList findAnswers(SimgenQuestion q);

	SList getQuestions(ExplanationContext context);

}
