/*
 * The four relations a hesitant term can take. Each one's toString is its shown text, and the text
 * maps back to the value.
 */
package dradelia.valuation.hesitant;

/**
 * The unary relations of a hesitant valuation, each with the text the panel shows.
 */
public enum EUnaryRelationType {
	LowerThan("Lower than"), GreaterThan("Greater than"), AtLeast("At least"), AtMost("At most");

	private String relationType;

	private EUnaryRelationType(String relationType) {
		this.relationType = relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	@Override
	public String toString() {
		return relationType;
	}

	// null when no relation shows that text
	public static EUnaryRelationType getEUnaryRelationType(String relationType) {
		for (EUnaryRelationType type: values())
			if (type.toString().equals(relationType))
				return type;
		return null;
	}
}
