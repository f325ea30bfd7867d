/*
 * An equation proposition that computes one quantity, given as a table offset, from causal and
 * other inputs held as Lists of Integer offsets. Null input lists become empty Lists.
 * `getAllQuestions` adds three question types. `findAllAnswers` resolves the matching offsets
 * through the simulator, and `isInInputs` tests whether a quantity is among either set of inputs.
 */
package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

import java.util.Enumeration;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenEquationStrex extends SimgenPropositionStrex {
	protected int quantity;
	protected List causalInputList;
	protected List otherInputList;
	protected String comment;

	/**
	 * Unhandled types are passed to the superclass, whose list replaces the fresh result.
	 */
	protected SList findAllAnswers (SimgenQuestion question) {
		int type = question.getType ();
		ExplanationContext context = question.getContext ();
		SList result = new SList ();

		switch (type) {
		case SimgenQuestion.QUANTITY_COMPUTED:
			{
				// Always yields exactly one answer, for the computed quantity.
				SimgenQuantityStrex strex = getQuantityStrex ();
				result.add (new SimgenAnswer (context, strex, strex.getOutputString()));
				break;
			}

		// CODE is answered with a fixed message and is not offered by getAllQuestions.
		case SimgenQuestion.CODE:
			{
				result.add (new SimgenAnswer
					(context, null, "Currently Unavailable."));
				break;
			}

		case SimgenQuestion.CAUSAL_INPUTS:
			{
				int count, length;
				Enumeration causal_inputs;

				count = 0;
				length = causalInputList.getLength();
				causal_inputs = causalInputList.elements();
				// An empty input list yields a single "No causal inputs." answer. Unlike the
				// entity questions, no articulability filter is applied, so every input is listed.
				if (length == 0) {
					result.add (new SimgenAnswer
						(context, null, "No causal inputs."));
				}
				else {
					while (causal_inputs.hasMoreElements()) {
						Integer offset = (Integer) causal_inputs.nextElement();
						SimgenStrex strex = sim.getQuantityStrex(offset.intValue());
						result.add (new SimgenAnswer
							(context, strex, strex.getOutputString()));
					}
				}

				break;
			}

		case SimgenQuestion.OTHER_INPUTS:
			{
				int count, length;
				Enumeration other_inputs;

				count = 0;
				length = otherInputList.getLength();
				other_inputs = otherInputList.elements();
				if (length == 0) {
					result.add (new SimgenAnswer
						(context, null, "No other inputs."));
				}
				else {
					while (other_inputs.hasMoreElements()) {
						Integer offset = (Integer) other_inputs.nextElement();
						// Other inputs are resolved as generic strexes, while causal inputs are
						// resolved as quantity propositions.
						SimgenStrex strex = sim.getStrex (offset.intValue());
						result.add (new SimgenAnswer
							(context, strex, strex.getOutputString()));
					}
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

	public SimgenEquationStrex 
		(SelfExplanatorySimulator sim,
		int tableOffset,
		String form, 
		ListElement arguments, 
		LogicalExpression antecedent, 
		SimBoolean new_label, 
		int quantityStrex,
		ListElement causalInputList,
		ListElement otherInputList,
		String comment) {
		super (sim, tableOffset, form, arguments, antecedent, new_label, false);

		quantity = quantityStrex;

		this.causalInputList = (causalInputList != null) 
			? new List (causalInputList) 
			: new List ();
		this.otherInputList = (otherInputList != null) 
			? new List (otherInputList) 
			: new List ();

		this.comment = comment;
	}

	public SimgenQuantityStrex getQuantityStrex () {
		return sim.getQuantityStrex (quantity);
	}

	public boolean isEquationStrex () {
		return true;
	}

	protected SList getAllQuestions (ExplanationContext context) {
		SList parent_questions = super.getAllQuestions (context);

		// Appends the three equation questions after the inherited ones.
		SList all_questions = new SList (parent_questions);
		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.QUANTITY_COMPUTED, 
			this, 
			"What does " + getOutputString() + " compute?", 
			false, false));

		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.CAUSAL_INPUTS, 
			this, 
			"Causal inputs of " + getOutputString(),
			false, false));
		all_questions.add (new SimgenQuestion
			(context, 
			SimgenQuestion.OTHER_INPUTS, 
			this, 
			"Other inputs of " + getOutputString(),
			false, false));

		return all_questions;
	}

	/**
	 * Matches by table offset, not object identity, searching the causal inputs before the other
	 * inputs. For example, a quantity at offset 7 with causal inputs [3, 7] returns true on the
	 * second element.
	 */
	public boolean isInInputs (SimgenQuantityStrex strex) {
		Integer toff;
		int strexOffset;
		Enumeration inputs;

		strexOffset = strex.getTableOffset();
		inputs = causalInputList.elements();
		while (inputs.hasMoreElements()) {
			toff = (Integer) inputs.nextElement();
			if (strexOffset == toff.intValue()) {
				return true;
			}
		}

		inputs = otherInputList.elements();
		while (inputs.hasMoreElements()) {
			toff = (Integer) inputs.nextElement();
			if (strexOffset == toff.intValue()) {
				return true;
			}
		}

		return false;
	}
}
