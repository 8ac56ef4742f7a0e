/*
 * Returns a HesitantValuation with no domain, so setDomain must come before setBinaryRelation or
 * getEnvelopeIndex.
 */
package dradelia.valuation.hesitant;

import dradelia.entity.domain.Domain;
import dradelia.entity.valuation.Valuation;
import dradelia.model.valuation.service.IValuationService;

/**
 * Makes new hesitant valuations. The panel sets their domain itself.
 */
public class HesitantValuationService implements IValuationService {

	@Override
	public Valuation create(Domain domain) {
		return new HesitantValuation();
	}
}
