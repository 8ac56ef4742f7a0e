/*
 * A hesitant valuation holds a single label, a relation and a term, or lower and upper bounds.
 * Each setter first clears every field, so only the last form set stays. getEnvelopeIndex turns
 * whichever form is held into the first and last positions it covers in the FuzzySet's labels, so
 * the domain must already be set.
 */
package dradelia.valuation.hesitant;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.fuzzyset.label.LabelLinguisticDomain;
import dradelia.domain.fuzzyset.label.LabelSetLinguisticDomain;
import dradelia.entity.valuation.Valuation;

/**
 * A hesitant linguistic valuation: one label, a unary relation to a label, or the range between
 * two labels. It holds one of these forms at a time.
 */
public class HesitantValuation extends Valuation {

	private LabelLinguisticDomain label;
	private EUnaryRelationType unaryRelation;
	private LabelLinguisticDomain term;
	private LabelLinguisticDomain lowerTerm;
	private LabelLinguisticDomain upperTerm;

	public void setLabel(LabelLinguisticDomain label) {
		clear();
		this.label = label;
	}

	public void setUnaryRelation(EUnaryRelationType unaryRelation, LabelLinguisticDomain term) {
		clear();
		this.unaryRelation = unaryRelation;
		this.term = term;
	}

	// The bounds are label names of the domain
	public void setBinaryRelation(String lower, String upper) {
		clear();
		lowerTerm = getLabelSet().getLabel(lower);
		upperTerm = getLabelSet().getLabel(upper);
	}

	private void clear() {
		label = null;
		unaryRelation = null;
		term = null;
		lowerTerm = null;
		upperTerm = null;
	}

	/**
	 * The domain must be a FuzzySet that was set through setDomain. If it is null this throws a
	 * NullPointerException, and if it is another Domain it throws a ClassCastException.
	 */
	private LabelSetLinguisticDomain getLabelSet() {
		return ((FuzzySet) domain).getLabelSet();
	}

	public boolean isPrimary() {
		return label != null;
	}

	/**
	 * A relation with a null term does not count as unary, so it falls through to the bounds case.
	 */
	public boolean isUnary() {
		return unaryRelation != null && term != null;
	}

	public LabelLinguisticDomain getLabel() {
		return label;
	}

	public EUnaryRelationType getUnaryRelation() {
		return unaryRelation;
	}

	public LabelLinguisticDomain getTerm() {
		return term;
	}

	public LabelLinguisticDomain getLowerTerm() {
		return lowerTerm;
	}

	public LabelLinguisticDomain getUpperTerm() {
		return upperTerm;
	}

	// Positions of the first and the last label the expression covers
	public int[] getEnvelopeIndex() {
		LabelSetLinguisticDomain labelSet = getLabelSet();
		// With five labels, last is 4.
		int last = labelSet.getLabelsName().size() - 1;
		if (isPrimary()) {
			int pos = labelSet.getPos(label);
			return new int[] {pos, pos};
		}
		if (isUnary()) {
			int pos = labelSet.getPos(term);
			switch (unaryRelation) {
			case LowerThan:
				// This range can be empty. For example, LowerThan the first label gives {0, -1},
				// and GreaterThan the last gives {5, 4} with five labels.
				return new int[] {0, pos - 1};
			case AtMost:
				return new int[] {0, pos};
			case GreaterThan:
				return new int[] {pos + 1, last};
			// Only AtLeast reaches this case.
			default:
				return new int[] {pos, last};
			}
		}
		// This also covers a valuation with no form set: both bounds are null, so indexOf gives
		// {-1, -1}.
		return new int[] {labelSet.getPos(lowerTerm), labelSet.getPos(upperTerm)};
	}
}
