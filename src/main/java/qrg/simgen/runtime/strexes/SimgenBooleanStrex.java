/*
 * Represents a true-or-false proposition of a simulation and answers explanation questions about
 * it. For a proposition whose label is fixed, `getValue` returns that label. Otherwise it reads
 * the proposition's value at a given time from the history's boolean episodes, looked up under the
 * canonical proposition. `getAllQuestions` offers three question types, and `findAllAnswers`
 * routes them to `findConditionsOf`, `findConsequencesOf` or a fixed message. The reduced question
 * set in `getNerfQuestions` and `findNerfAnswers` goes to a process when the proposition's single
 * argument refers to one. Consequences are kept as table offsets and resolved through the
 * simulator on every query.
 */
package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import java.util.Enumeration;

import qrg.simgen.runtime.BooleanEpisode;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenBooleanStrex extends SimgenPropositionStrex {

	/**
	 * Set once by the constructor and, within this class, only read back through
	 * `getDefaultValue`.
	 */
	protected boolean defaultValue;

	protected String info;
	protected String tabString;

	public boolean getDefaultValue () {
		return defaultValue;
	}

	/**
	 * Static propositions return their label without reading `time` or `history`. Otherwise the
	 * episodes come from the canonical equivalent, so equivalent propositions share one episode
	 * list. The first episode whose range contains `time` decides TRUE or FALSE, so list order
	 * settles any overlap. If no episode covers `time`, the result is UNKNOWN.
	 */
	public SimBoolean getValue (double time, History history) {
		if (isStatic()) {
			return getLabel();
		}
		else {
			SimgenBooleanStrex canonical;
			SList episodeList;

			canonical = getCanonicalStrex ();
			episodeList = history.getBooleanEpisodesFor (canonical);

			Enumeration episodes = episodeList.elements();
			while (episodes.hasMoreElements()) {
				BooleanEpisode episode = (BooleanEpisode) episodes.nextElement ();
				if (episode.isTimeWithinEpisode (time)) {
					if (episode.getValue()) {
						return SimBoolean.TRUE;
					}
					else {
						return SimBoolean.FALSE;
					}
				}
			}

			return SimBoolean.UNKNOWN;
		}
	}

	/**
	 * Each call builds fresh answers. Question types not handled here are passed to the superclass
	 * unchanged.
	 */
	protected SList findAllAnswers (SimgenQuestion question) {
		int type = question.getType ();
		ExplanationContext context = question.getContext ();
		SList result;

		switch (type) {
		case SimgenQuestion.ASK_STATIC:
			{
				result = new SList ();

				if (isStatic()) {
					// The label is compared by reference with the shared `SimBoolean` constants. A
					// static label that is neither of them, such as UNKNOWN, falls to the "cannot
					// change" message.
					if (getLabel() == SimBoolean.TRUE || getLabel() == SimBoolean.FALSE) {
						result.add (new SimgenAnswer
							(context, 
								null, 
								getOutputString() + " is always " + getLabel().toString()));
					}
					else {
						result.add (new SimgenAnswer
							(context, 
								null, 
								getOutputString() + " cannot change during the simulation."));
					}
				}
				else {
					result.add (new SimgenAnswer
						(context, 
						null, 
						getOutputString() + " can vary during the simulation."));
				}

				break;
			}

		case SimgenQuestion.ANTECEDENT:
			{
				result = findConditionsOf (context);
				break;
			}

		case SimgenQuestion.CONSEQUENCES:
			{
				result = findConsequencesOf (context);
				break;
			}

		default:
			{
				result = super.findAllAnswers (question);
				break;
			}
		}

		return result;
	}

	/**
	 * Builds the proposition through the superclass, then stores this class's extra data. A null
	 * equivalence list becomes an empty `List`. A null consequence list leaves `consequences`
	 * null, which `findConsequencesOf` treats as having none. `setLocation` runs last, after every
	 * field is filled.
	 */
	public SimgenBooleanStrex 
		(SelfExplanatorySimulator sim,
		 int tableOffset,
		 String form, 
		 ListElement arguments, 
		 LogicalExpression antecedent,
		 SimBoolean new_label,
		 String tabString,
		 String info,
		 Symbol location,            
		 int offsetInArray,
		 boolean isCanonical, // For equivalents.
		 ListElement equivalencesList, // For equivalents.
		 boolean is_static,
		 ListElement consequenceList,
		 boolean defaultValue) {
		super (sim, tableOffset, form, arguments, antecedent, new_label, is_static);

		this.tabString = tabString;
		this.info = info;

		this.isCanonical = isCanonical; // for equivalents.
		this.equivalenceList = equivalencesList != null 
			? new List (equivalencesList)
			: new List ();

		if (consequenceList != null) {
			int i = 0;
			int length = consequenceList.length();
			
			consequences = new int[length];
			// Walks the linked list with first/rest exactly `length` times. Every element must be
			// an Integer table offset, or the cast throws.
			while (i < length) {
				Integer thisConsequence = (Integer) consequenceList.first();
				consequences[i++] = thisConsequence.intValue();
				consequenceList = consequenceList.rest();
			}
		}
		else {
			consequences = null;
		}

		this.defaultValue = defaultValue;
		
		setLocation (location, offsetInArray);
	}

	/**
	 * Does not call the superclass, so only these three questions are offered for a boolean
	 * proposition.
	 */
	protected SList getAllQuestions (ExplanationContext context) {

		SList result = new SList ();
		result.add (new SimgenQuestion
			(context, 
			SimgenQuestion.ASK_STATIC, 
			this, 
			"Can " + getOutputString() + " ever change?", 
			false, false));
		result.add (new SimgenQuestion
			(context, 
			SimgenQuestion.ANTECEDENT, 
			this, 
			"When can " +  getOutputString() + " occur?",
			false, false));
		result.add (new SimgenQuestion 
			(context, 
			SimgenQuestion.CONSEQUENCES, 
			this, 
			"Consequences of " + getOutputString(),
			false, false));

		return result;
	}

	/**
	 * With a time in the context, a value of FALSE at that time ends the search with one
	 * explanatory answer. TRUE and UNKNOWN go on to list the consequences.
	 */
	protected SList findConsequencesOf (ExplanationContext context) {
		int count = 0;
		SList result = new SList ();
		History h;
		double time;

		if (context.isTimeSpecified()) {
			h = context.getHistory ();
			time = context.getTime ();

			if (getValue (time, h) == SimBoolean.FALSE) {
				result.add (new SimgenAnswer 
					("Since " + getOutputString() + " is not active at " 
					 + h.getSim().getMajorMinorTimeStringFromBase (time)
					 + " it has no consequences"));
				return result;
			}
		}

		// Only consequences that can be articulated and are not quantity propositions are listed.
		// For example, offsets for one quantity and one hidden proposition give count 0, which
		// produces the "no immediate consequences" message.
		if (consequences != null) {
			for (int i = 0; i < consequences.length; i++) {
				SimgenPropositionStrex strex = sim.getPropositionStrex (consequences[i]);
				if (strex.isArticulable() && !(strex instanceof SimgenQuantityStrex)) {
					++count;

					result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
				}
			}
		}

		if (count == 0) {
			result.add (new SimgenAnswer ("" + getOutputString() + " has no immediate consequences"));
		}

		return result;
	}

	/**
	 * A static TRUE or FALSE label and a pretty-printed antecedent can both appear in the answer
	 * list. The fallback message is added only when neither applied, for example a non-static
	 * proposition with a null antecedent.
	 */
	protected SList findConditionsOf (ExplanationContext context) {
		SList result = new SList ();

		if (isStatic()) {
			if (getLabel() == SimBoolean.TRUE) {
				result.add (new SimgenAnswer
					(context, 
					null, 
					getOutputString() + " always occurs in this simulation."));
			}
			else if (getLabel() == SimBoolean.FALSE) {
				result.add (new SimgenAnswer
					(context, 
					null, 
					getOutputString() + " never occurs in this simulation."));
			}
		}

		if (antecedent != null)
			result.add (new SimgenAnswer
				(context, 
				null, 
				"When: " + antecedent.prettyPrint (sim)));

		if (result.isEmpty()) {
			result.add (new SimgenAnswer
				(context, 
				null, 
				"At this time it cannot be determined when " + getOutputString() + " can occur."));
		}

		return result;
	}

	/**
	 * When the proposition wraps a process, the whole question goes to the process proposition.
	 * Otherwise only CONDITIONS_OF and OUTPUT_INFLUENCES are answered here, and every other type
	 * returns null.
	 */
	protected SList findNerfAnswers (SimgenQuestion question) {
		int type = question.getType ();
		ExplanationContext context = question.getContext ();
		SList result = null;

		if (isProcessBoolean()) {
			return (getProcessStrex().findNerfAnswers (question));
		}
		else {
			switch (type) {
			case SimgenQuestion.CONDITIONS_OF:
				{
					result = findConditionsOf (context);
					break;
				}

			case SimgenQuestion.OUTPUT_INFLUENCES:
				{
					result = findConsequencesOf (context);
					break;
				}

			default:
				{
					return null;
				}
			}
		}

		return result;
	}

	public boolean isBooleanStrex () {
		return true;
	}

	/**
	 * Returns null for a non-process proposition that cannot be articulated. Otherwise it returns
	 * one consequences question, whose text and last flag depend on whether the context names a
	 * time.
	 */
	protected SList getNerfQuestions (ExplanationContext context) {
		SList questions = null;

		if (isProcessBoolean()) {
			return getProcessStrex().getNerfQuestions (context);
		}
		else {
			if (isArticulable()) {
				questions = new SList ();

				if (context.isTimeSpecified()) {
					questions.add (new SimgenQuestion
						(context, 
						SimgenQuestion.OUTPUT_INFLUENCES, 
						this, 
						"What are the consequences of "
							+ getOutputString() + " at " 
							+ sim.getMajorMinorTimeStringFromBase(context.getTime()) + "?", 
						true, true));
				}
				else {
					questions.add (new SimgenQuestion
						(context, 
						SimgenQuestion.OUTPUT_INFLUENCES, 
						this, 
						"What are the consequences of "
							+ getOutputString() + "?", 
						true, false));
				}
			}
		}

		return questions;
	}

	protected boolean isProcessBoolean () {
		if (getProcessStrex () == null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Finds a process only when `arguments` holds exactly one element, taken as an Integer table
	 * offset. The strex at that offset must report itself as a process. With zero or several
	 * arguments the result is null. The lookup is redone on every call, including each call of
	 * `isProcessBoolean`.
	 */
	protected SimgenProcessStrex getProcessStrex () {
		if (arguments.isEmpty() || !arguments.getRest().isEmpty()) {
			return null;
		}
		else {
			Integer offset = (Integer) arguments.getFirst();
			SimgenStrex strex = sim.getStrex (offset.intValue());

			if (strex.isProcessStrex()) {
				return (SimgenProcessStrex) strex;
			}
			else {
				return null;
			}
		}
	}
}
