/*
 * Checks HesitantValuation over five labels, s0 to s4: the envelope each form covers, and that
 * setting one form clears the others.
 */
package dradelia.valuation.hesitant;

import static org.junit.Assert.*;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.fuzzyset.label.LabelLinguisticDomain;

import org.junit.Before;
import org.junit.Test;

public class HesitantValuationTest {

	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty domain and a
	 * fresh valuation.
	 */
	private FuzzySet domain = new FuzzySet();
	private HesitantValuation valuation = new HesitantValuation();

	@Before
	public void setUp() {
		for (String name: new String[] {"s0", "s1", "s2", "s3", "s4"})
			domain.getLabelSet().addLabel(new LabelLinguisticDomain(name));
		valuation.setDomain(domain);
	}

	/**
	 * This returns the label object held in the set, so assertSame and getPos both match it.
	 */
	private LabelLinguisticDomain s(int i) {
		return domain.getLabelSet().getLabel("s" + i);
	}

	private void assertEnvelope(int first, int last) {
		assertArrayEquals(new int[] {first, last}, valuation.getEnvelopeIndex());
	}

	@Test
	public void envelopeCoversTheLabelsOfEachForm() {
		valuation.setLabel(s(2));
		assertEnvelope(2, 2);
		valuation.setUnaryRelation(EUnaryRelationType.LowerThan, s(2));
		assertEnvelope(0, 1);
		valuation.setUnaryRelation(EUnaryRelationType.AtMost, s(2));
		assertEnvelope(0, 2);
		valuation.setUnaryRelation(EUnaryRelationType.GreaterThan, s(2));
		assertEnvelope(3, 4);
		valuation.setUnaryRelation(EUnaryRelationType.AtLeast, s(2));
		assertEnvelope(2, 4);
		valuation.setBinaryRelation("s1", "s3");
		assertEnvelope(1, 3);
	}

	@Test
	public void settingOneFormClearsTheOthers() {
		valuation.setLabel(s(1));
		valuation.setUnaryRelation(EUnaryRelationType.AtLeast, s(3));
		assertFalse(valuation.isPrimary());
		valuation.setBinaryRelation("s0", "s4");
		assertFalse(valuation.isUnary());
		assertSame(s(4), valuation.getUpperTerm());
		valuation.setLabel(s(2));
		assertNull(valuation.getLowerTerm());
		assertNull(valuation.getUpperTerm());
	}
}
