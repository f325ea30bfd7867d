/*
 * Holds a relation symbol and a constraint symbol together with the left and right values they
 * apply to; this class sets them only in its constructor.
 */
package qrg.simgen.runtime;

public class Problem {
	protected Symbol relation;

	protected Symbol constraint;

	protected double left;

	protected double right;

	public Symbol getRelation() {
		return relation;
	}

	public Problem(Symbol relation, Symbol constraint, double left, double right) {
		this.relation = relation;
		this.constraint = constraint;
		this.left = left;
		this.right = right;
	}
	
	public double getRight() {
		return right;
	}

	public double getLeft() {
		return left;
	}


	public Symbol getConstraint() {
		return constraint;
	}
}
