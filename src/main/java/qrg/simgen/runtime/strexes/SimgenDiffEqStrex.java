/*
 * An equation proposition that also keeps a key list. A null key list becomes an empty `List`.
 * Everything else, including question answering, is inherited from `SimgenEquationStrex`
 * unchanged.
 */
package qrg.simgen.runtime.strexes;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenDiffEqStrex extends SimgenEquationStrex {
	protected List keyList;

	public SimgenDiffEqStrex
		(SelfExplanatorySimulator sim,
		int tableOffset,
		String form, 
		ListElement arguments, 
		LogicalExpression antecedent, 
		SimBoolean new_label, 
		int quantityStrex,
		ListElement causalInputList,
		ListElement otherInputList,
		String comment,
		ListElement keyList) {
		super (
			sim, 
			tableOffset,
			form, 
			arguments, 
			antecedent, 
			new_label, 
			quantityStrex,
			causalInputList,
			otherInputList,
			comment);
		this.keyList = keyList != null
			? new List (keyList) 
			: new List ();
	}

	public boolean isDifEqStrex () {
		return true;
	}
}
