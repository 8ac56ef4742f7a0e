/*
 * A factory that a panel takes from its context, which makes a valuation of its kind for a domain.
 */
package dradelia.model.valuation.service;

import dradelia.entity.domain.Domain;
import dradelia.entity.valuation.Valuation;

/**
 * Makes the valuations of one kind.
 */
public interface IValuationService {

	Valuation create(Domain domain);
}
