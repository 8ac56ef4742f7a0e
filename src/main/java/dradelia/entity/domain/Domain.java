package dradelia.entity.domain;

/**
 * The base of every domain a valuation is made over.
 */
public abstract class Domain {
}
