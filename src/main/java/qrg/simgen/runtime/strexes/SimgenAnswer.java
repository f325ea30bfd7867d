/*
 * Wraps answer text as a hyper object whose linked objects are the follow-up questions of its
 * source strex, asked in the answer's explanation context. Static helpers turn lists of strexes or
 * boolean episodes into answers, keeping only articulable items and using each strex's output
 * string as the text.
 */
package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.Container;
import com.objectspace.jgl.SList;

import java.util.Enumeration;

import qrg.simgen.runtime.BooleanEpisode;

public class SimgenAnswer implements SimHyperObject {
	//own variables
	protected String answer;
   protected Queryable queryable;
   protected ExplanationContext context;

	//---HyperObject methods----
	public SList getHyperObjects() { return getQuestions(); }

	//static methods
	public static SList makeAnswersFromStrexes(ExplanationContext context,SList strexes) {
		// A null list gives null, while an empty list or one with nothing articulable gives an
		// empty list.
		if(strexes==null)
			return null;
		SList result= new SList();
		
		Enumeration e=strexes.elements();

		while(e.hasMoreElements()) {
			SimgenStrex strex=(SimgenStrex)e.nextElement();
			//make sure it is articulable
			if(strex.isArticulable())
 				result.add(new SimgenAnswer(context,strex,strex.getOutputString()));
		}
		return result;
	}

	public static SList makeAnswersFromEpisodes(ExplanationContext context, SList episodes) {
		if(episodes==null)
			return null;
		SList result= new SList();
		
		Enumeration e=episodes.elements();

		while(e.hasMoreElements()) {
			BooleanEpisode ep=(BooleanEpisode)e.nextElement();
			//make sure it is articulable
			if(ep.isArticulable())
				result.add(new SimgenAnswer(context,ep.getStrex(),ep.getStrex().getOutputString()));
		}
		return result;
	}
	public String toString() {
		return answer;
	}
	//---SimHyperObject methods----
   public boolean isStaticLink() { return false; }


	public SimgenAnswer(ExplanationContext context,Queryable queryable_object, String answer_text) {
		super();
		
		this.context=context;
		this.queryable=queryable_object;
		// Null text is stored as empty, so toString and getText never see a null.
		this.answer=(answer_text==null? "" : answer_text);
	}
	
	public SimgenAnswer(String answer_text) {
		this(null,null,answer_text);
	}
	
	public SList getQuestions() {
		// Answers built without a queryable, such as fallback phrases, have no follow-up
		// questions.
		if(queryable == null)
			return null;
		return queryable.getQuestions(context);
	}
	//static methods
	public static SList makeAnswers(ExplanationContext context,Container strexes, String alternate_phrase) {
		if(strexes==null)
			return null;
			// Unlike the other helpers, an empty container, or one with no articulable strex,
			// gives a single answer holding alternate_phrase and no queryable. Any non-null input
			// therefore yields at least one answer.
			if(strexes.isEmpty()) {
				SList result=new SList();
				result.add(new SimgenAnswer(context,null,alternate_phrase));
				return result;
			}
		SList result= new SList();
		
		int count=0;
		Enumeration e=strexes.elements();
		
		while(e.hasMoreElements()) {
			SimgenStrex strex=(SimgenStrex)e.nextElement();
			//make sure it is articulable
			if(strex.isArticulable()) {
				count++;
				result.add(new SimgenAnswer(context,strex,strex.getOutputString()));
			}
		}
	 if(count==0) {
	 	result.add(new SimgenAnswer(context,null,alternate_phrase));
		 return result;
	 }
	 else
	 	return result;
	}

	public String getLinkTarget() {
		return null;
	}
	
	public String getText() {
		return new String(answer);
	}
	
	/**
	 * Returns a fresh context, so a caller can change its history or time without altering this
	 * answer's context.
	 */
	public ExplanationContext copyContext() {
		if(context==null) {
			return null;
		} else {
			return context.copy();
		}
	}
	
}
