/*
 * Holds a name fixed at construction and defines no equals, so two labels of the same name are
 * different labels to the set.
 */
package dradelia.domain.fuzzyset.label;

/**
 * A linguistic label of a domain, known by its name.
 */
public class LabelLinguisticDomain {

	private String name;

	public LabelLinguisticDomain(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
