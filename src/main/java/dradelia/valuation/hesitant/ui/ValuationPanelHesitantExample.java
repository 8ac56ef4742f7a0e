/*
 * Builds a shell with five labels, wires an e4 context by hand, injects the panel, and prints each
 * valuation the user confirms. OK stays disabled until the panel first reports a change through
 * the part's Selection event.
 */
package dradelia.valuation.hesitant.ui;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.fuzzyset.label.LabelLinguisticDomain;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.hesitant.HesitantValuation;
import dradelia.valuation.hesitant.HesitantValuationService;
import dradelia.valuation.hesitant.ui.messages.Messages;

import java.util.Locale;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.internal.services.MessageFactoryServiceImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the e4 workbench's part: an Eclipse context with the valuation service and the messages, the
 * panel made from it over five labels, and an OK button that prints the valuation entered.
 */
public class ValuationPanelHesitantExample {

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Hesitant valuation");
		shell.setSize(600, 320);
		shell.setLayout(new GridLayout(1, false));

		FuzzySet domain = new FuzzySet();
		for (String name: new String[] {"Very low", "Low", "Medium", "High", "Very high"})
			domain.getLabelSet().addLabel(new LabelLinguisticDomain(name));

		// ContextInjectionFactory.make builds the panel and fills its injected members from this
		// context. Because of that, the service and the messages must be set before this call.
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IValuationService.class, new HesitantValuationService());
		context.set(Messages.class, new MessageFactoryServiceImpl().getMessageInstance(Locale.getDefault(), Messages.class, null));
		ValuationPanelHesitant panel = ContextInjectionFactory.make(ValuationPanelHesitant.class, context);

		// The panel draws into this composite, and ValuationPanel.selectionChange fires Selection
		// on it.
		Composite valuationPart = new Composite(shell, SWT.NONE);
		valuationPart.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Button ok = new Button(shell, SWT.PUSH);
		ok.setText("OK");
		ok.setEnabled(false);
		// This listener is added before createPanel, so it does not miss any change the panel
		// reports.
		valuationPart.addListener(SWT.Selection, e -> ok.setEnabled(true));
		ok.addListener(SWT.Selection, e -> {
			// Each click builds a new valuation from the controls. getSelection prints the covered
			// positions, for example [3, 4] for "At least High".
			HesitantValuation valuation = (HesitantValuation) panel.createNewValuation();
			System.out.println(describe(valuation) + " " + panel.getSelection());
		});
		// A null valuation opens the panel for a new entry.
		panel.createPanel(valuationPart, domain, null);

		shell.open();
		// This is the standard SWT loop. It dispatches events and sleeps when none are pending,
		// until the shell is closed.
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}

	/**
	 * The checks run in the order of the valuation's forms. A valuation with neither a label nor a
	 * unary relation, and with no lower bound, prints "Not valid relation".
	 */
	private static String describe(HesitantValuation valuation) {
		if (valuation.isPrimary())
			return valuation.getLabel().getName();
		if (valuation.isUnary())
			return valuation.getUnaryRelation() + " " + valuation.getTerm().getName();
		if (valuation.getLowerTerm() == null)
			return "Not valid relation";
		return "Between " + valuation.getLowerTerm().getName() + " and " + valuation.getUpperTerm().getName();
	}
}
