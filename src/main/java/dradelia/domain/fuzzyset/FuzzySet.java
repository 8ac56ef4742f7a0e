/*
 * Gives a Domain an ordered label set, made with the object and never replaced, so callers fill it
 * through getLabelSet.
 */
package dradelia.domain.fuzzyset;

import dradelia.domain.fuzzyset.label.LabelSetLinguisticDomain;
import dradelia.entity.domain.Domain;

/**
 * A linguistic domain: its labels, in order.
 */
public class FuzzySet extends Domain {

	private LabelSetLinguisticDomain labelSet = new LabelSetLinguisticDomain();

	public LabelSetLinguisticDomain getLabelSet() {
		return labelSet;
	}
}
