/*
 * An entity proposition that records, as arrays of table offsets, its quantities, what it
 * participates in, its participants and the influences it imposes. The constructor turns the
 * incoming linked lists into these arrays, and a null list leaves its array null.
 * `getAllQuestions` adds four questions to the inherited ones. `findAllAnswers` answers each by
 * resolving offsets through the simulator, listing only the entries that can be articulated, with
 * a fallback message when none is listed.
 */
package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenEntityStrex extends SimgenPropositionStrex {
	protected int[] quantities = null;
	protected int[] participatesIn = null;
	protected int[] participantsOf = null;
	protected int[] outputInfluences = null;

	/**
	 * Unhandled question types replace the fresh result with the superclass's answer list.
	 */
	protected SList findAllAnswers (SimgenQuestion question) {
		int type = question.getType ();
		ExplanationContext context = question.getContext ();
		SList result = new SList ();

		switch (type) {
		case SimgenQuestion.QUANTITIES_OF:
			{
				int count, i, length;
				// Separates "beyond the scope" from "no parameters". For example, two quantities
				// that both cannot be articulated give count 0 with the flag set, so the scope
				// message appears. A null or empty array gives the "no parameters" message. If any
				// quantity is listed, no message is added.
				boolean isNonArticulable = false;

				count = 0;
				if (quantities != null) {
					length = quantities.length;
					for (i = 0; i < length; i++) {
						SimgenQuantityStrex strex = sim.getQuantityStrex (quantities[i]);

						if (strex.isArticulable()) {
							++count;
							result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
						}
						else {
							isNonArticulable = true;
						}
					}
				}

				if (count == 0) {
					if (isNonArticulable) {
						result.add (new SimgenAnswer
							(context, 
							null, 
							"The parameters for " 
								+ getOutputString()
								+ ", are beyond the scope of this experiment."));
					}
					else {
						result.add (new SimgenAnswer
							(context, 
							null, 
							"There are no parameters for " 
								+ getOutputString()
								+ "."));
					}
				}
				break;
			}

		case SimgenQuestion.PARTICIPANTS_OF:
			{
				int count, i, length;

				count = 0;
				if (participantsOf != null) {
					length = participantsOf.length;

					for (i = 0; i < length; i++) {
						// Participants are resolved as generic strexes. Hidden ones are simply
						// skipped, so the "No participants." message appears whether the array is
						// empty or every entry is hidden.
						SimgenStrex strex = sim.getStrex (participantsOf[i]);

						if (strex.isArticulable()) {
							++count;
							result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
						}
					}
				}

				if (count == 0) {
					result.add (new SimgenAnswer
						(context, 
						null, 
						"No participants."));
				}
					
				break;
			}

		case SimgenQuestion.PARTICIPATES_IN:
			{
				int count, i, length;

				count = 0;

				if (participatesIn != null) {
					length = participatesIn.length;

					for (i = 0; i < length; i++) {
						SimgenStrex strex = sim.getStrex (participatesIn[i]);

						if (strex.isArticulable()) {
							++count;
							result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
						}
					}
				}

				if (count == 0) {
					result.add (new SimgenAnswer
						(context, 
						null, 
						"Doesn't participte in anything."));
				}

				break;
			} 

		case SimgenQuestion.INFLUENCES_OF:
			{
				int count, i, length;

				count = 0;

				if (outputInfluences != null) {
					length = outputInfluences.length;

					for (i = 0; i < length; i++) {
						// These offsets must name influence propositions, because they are
						// resolved through the influence table.
						SimgenInfluenceStrex strex = sim.getInfluenceStrex
							(outputInfluences[i]);

						if (strex.isArticulable()) {
							++count;
							result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
						}
					}
				}

				if (count == 0) {
					result.add (new SimgenAnswer
						(context, 
						null, 
						"No influences."));
				}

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
	 * The four lists are converted independently, so the order of the blocks does not matter. Each
	 * element must be an Integer offset, or the cast throws.
	 */
	public SimgenEntityStrex 
		(SelfExplanatorySimulator sim,
		 int tableOffset,
		 String form,
		 ListElement arguments, 
		 LogicalExpression antecedent,
		 SimBoolean new_label, 
		 boolean is_static,
		 ListElement participatesInList,
		 ListElement participantsOfList,
		 ListElement quantityList,
		 ListElement influenceList) {
		super (sim, tableOffset, form, arguments, antecedent, new_label, is_static);

		// Convert all of the integer ListElements into simple arrays.

		if (influenceList != null) {
			int i = 0;
			int length = influenceList.length();
			
			outputInfluences = new int[length];
			while (i < length) {
				Integer thisInfluence = (Integer) influenceList.first();
				outputInfluences[i++] = thisInfluence.intValue();
				influenceList = influenceList.rest();
			}
		}
		else {
			outputInfluences = null;
		}

		if (quantityList != null) {
			int i = 0;
			int length = quantityList.length();
			
			quantities = new int[length];
			while (i < length) {
				Integer thisQuantity = (Integer) quantityList.first();
				quantities[i++] = thisQuantity.intValue();
				quantityList = quantityList.rest();
			}
		}
		else {
			quantities = null;
		}

		if (participatesInList != null) {
			int i = 0;
			int length = participatesInList.length();
			
			participatesIn = new int[length];
			while (i < length) {
				Integer thisPar = (Integer) participatesInList.first();
				participatesIn[i++] = thisPar.intValue();
				participatesInList = participatesInList.rest();
			}
		}
		else {
			participatesIn = null;
		}

		if (participantsOfList != null) {
			int i = 0;
			int length = participantsOfList.length();
			
			participantsOf = new int[length];
			while (i < length) {
				Integer thisPar = (Integer) participantsOfList.first();
				participantsOf[i++] = thisPar.intValue();
				participantsOfList = participantsOfList.rest();
			}
		}
		else {
			participantsOf = null;
		}
	}

	/**
	 * Builds a new list from the inherited questions, or starts empty when the superclass returns
	 * null, then appends the four entity questions.
	 */
	protected SList getAllQuestions (ExplanationContext context) {
		SList parent_questions = super.getAllQuestions (context);
		SList all_questions = null;

		if (parent_questions != null)
			all_questions = new SList (parent_questions);
		else
			all_questions = new SList ();

		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.QUANTITIES_OF, 
			this, 
			"Parameters of " + getOutputString(), 
			false, false));
		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.PARTICIPANTS_OF, 
			this, 
			"What is involved in " + getOutputString() + "?", 
			false, false));
		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.PARTICIPATES_IN, 
			this, 
			"What is " + getOutputString() + " involved in?", 
			false, false));
		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.INFLUENCES_OF, 
			this, 
			"What influences does " + getOutputString() + " impose?", 
			false, false));

		return all_questions;
	}

	public boolean isEntityStrex () {
		return true;
	}
}
