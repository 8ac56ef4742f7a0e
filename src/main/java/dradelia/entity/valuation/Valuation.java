/*
 * Gives every valuation a domain reference and an evaluated flag, and a clone that copies these
 * fields one for one.
 */
package dradelia.entity.valuation;

import dradelia.entity.domain.Domain;

/**
 * The base of every valuation: the domain it is made over, and whether it has been evaluated.
 */
public abstract class Valuation implements Cloneable {

	protected Domain domain;
	protected boolean evaluated;

	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setEvaluated(boolean evaluated) {
		this.evaluated = evaluated;
	}

	/**
	 * Object.clone is shallow, so the copy shares the same Domain object. The catch cannot run,
	 * because this class implements Cloneable.
	 */
	@Override
	public Valuation clone() {
		try {
			return (Valuation) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
