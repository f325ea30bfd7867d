/*
 * A comparison proposition between two number propositions, stored as table offsets together with
 * an ordinal relation symbol. `getLeft` and `getRight` resolve the offsets through the simulator
 * on each call. The superclass always receives false for the static flag, so comparisons are never
 * static.
 */
package qrg.simgen.runtime.strexes;

import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenComparisonStrex extends SimgenPropositionStrex {
	protected int left;
	protected int right;
	protected Symbol ordinalRelation;

	public String toString () {
		// Shows the raw table offsets, not the resolved number propositions.
		return "<Comparison of [" + left + "] of [" + right + "]>";
	}

	public SimgenComparisonStrex 
		(SelfExplanatorySimulator sim,
		 int tableOffset,
		 String form, 
		 ListElement arguments, 
		 LogicalExpression antecedent, 
		 SimBoolean new_label, 
		 int leftNumStrex,
		 int rightNumStrex,
		 Symbol ordinalRelation) {
		super (sim, tableOffset, form, arguments, antecedent, new_label, false);
		left = leftNumStrex;
		right = rightNumStrex;
		this.ordinalRelation = ordinalRelation;
	}

	public SimgenNumberStrex getRight () {
		return sim.getNumberStrex (right);
	}

	public SimgenNumberStrex getLeft () {
		return sim.getNumberStrex (left);
	}

	public boolean isComparisonStrex () {
		return true;
	}
}
