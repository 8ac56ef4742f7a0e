/*
 * Keeps labels in the order they were added, and that order gives each label its position. Labels
 * are found by name or by object.
 */
package dradelia.domain.fuzzyset.label;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered labels of a linguistic domain.
 */
public class LabelSetLinguisticDomain {

	/**
	 * The insertion order is the only ordering, so the label added first is position 0.
	 */
	private List<LabelLinguisticDomain> labels = new ArrayList<LabelLinguisticDomain>();

	public void addLabel(LabelLinguisticDomain label) {
		labels.add(label);
	}

	/**
	 * A new list is built on every call, so changing it leaves the set alone.
	 */
	public ArrayList<String> getLabelsName() {
		ArrayList<String> names = new ArrayList<String>();
		for (LabelLinguisticDomain label: labels)
			names.add(label.getName());
		return names;
	}

	// null when no label has that name
	public LabelLinguisticDomain getLabel(String name) {
		// If two labels share a name, the first one added wins. A null name matches nothing.
		for (LabelLinguisticDomain label: labels)
			if (label.getName().equals(name))
				return label;
		return null;
	}

	// -1 when the label is not in the set
	public int getPos(LabelLinguisticDomain label) {
		// indexOf compares with equals, which LabelLinguisticDomain leaves as identity, so a new
		// label carrying an existing name gives -1.
		return labels.indexOf(label);
	}
}
