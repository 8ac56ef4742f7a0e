/*
 * Holds the part, the domain and the valuation that createPanel hands over. Subclasses build
 * controls from these, and they report user changes as a Selection event on the part.
 */
package dradelia.valuation.ui;

import dradelia.entity.domain.Domain;
import dradelia.entity.valuation.Valuation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The base of the valuation panels. The program makes a panel, then hands it the part to draw in,
 * the domain and the valuation being edited (null for a new one).
 */
public abstract class ValuationPanel {

	protected Composite valuationPart;
	protected Domain domain;
	protected Valuation valuation;

	/**
	 * The fields are set before createControls, so a subclass can read them while building its
	 * controls.
	 */
	public void createPanel(Composite valuationPart, Domain domain, Valuation valuation) {
		this.valuationPart = valuationPart;
		this.domain = domain;
		this.valuation = valuation;
		createControls();
	}

	protected abstract void createControls();

	public abstract Object getSelection();

	public abstract Valuation createNewValuation();

	// Tells the part holding the panel that the user changed the valuation
	protected void selectionChange() {
		// Listeners added to the part, such as the example's OK enabler, get this with a default
		// Event.
		valuationPart.notifyListeners(SWT.Selection, null);
	}
}
