/*
 * An influence of one quantity on another, with an influence type, a sign and a source entity. The
 * quantities and the source are stored as table offsets and resolved through the simulator on
 * every getter call. The superclass always receives false for the static flag.
 */
package qrg.simgen.runtime.strexes;

import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.LogicalExpression;

public class SimgenInfluenceStrex extends SimgenPropositionStrex {
	protected Symbol influenceType;
	protected Symbol sign;
	protected int in;
	protected int out;
	protected int source;

	public SimgenQuantityStrex getOutQuantity () {
		return sim.getQuantityStrex (out);
	}	

	/**
	 * Compares by reference with the quantity resolved from `in`. A true result therefore depends
	 * on the simulator returning the same object for the same offset, as `isOutput` does for
	 * `out`.
	 */
	public boolean isInput (SimgenQuantityStrex strex) {
		if (strex == getInQuantity()) {
			return true;
		}
		return false;
	}

	public String toString () {
		// Prints the raw offsets and symbols, not the resolved propositions.
		return "<" + influenceType + " " + sign + " [" + in + "] [" + out + "] from " + source + ">";
	}

	public SimgenInfluenceStrex
		(SelfExplanatorySimulator sim,
		 int tableOffset,
		 String form, 
		 ListElement arguments, 
		 LogicalExpression antecedent, 
		 SimBoolean new_label, 
		 Symbol influenceType,
		 Symbol sign,
		 int inQuantityStrex,
		 int outQuantityStrex,
		 int sourceEntityStrex) {
		super (sim, tableOffset, form, arguments, antecedent, new_label, false);

		this.influenceType = influenceType;
		this.sign = sign;
		in = inQuantityStrex;
		out = outQuantityStrex;
		source = sourceEntityStrex;
	}

	public Symbol getInfluenceType () {
		return influenceType;
	}

	public SimgenEntityStrex getSourceEntity () {
		return sim.getEntityStrex (source);
	}

	public Symbol getSign () {
		return sign;
	}

	public boolean isOutput (SimgenQuantityStrex strex) {
		if (strex == getOutQuantity()) {
			return true;
		}
		return false;
	}

	public SimgenQuantityStrex getInQuantity () {
		return sim.getQuantityStrex (in);
	}

	public boolean isInfluenceStrex () {
		return true;
	}
}
