/*
 * Builds the panel the way the example does, then drives it through its buttons and combos and
 * checks both the valuation built and the selection returned. Radios are found by their shown
 * text, and combos by their order in the widget tree. SWT does not raise events for programmatic
 * changes, so the helpers set the state and then fire Selection themselves.
 */
package dradelia.valuation.hesitant.ui;

import static org.junit.Assert.*;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.fuzzyset.label.LabelLinguisticDomain;
import dradelia.entity.valuation.Valuation;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.hesitant.HesitantValuation;
import dradelia.valuation.hesitant.HesitantValuationService;
import dradelia.valuation.hesitant.ui.messages.Messages;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.internal.services.MessageFactoryServiceImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Test;

/** Drives the panel as a user does, made as the example and the workbench make it. */
public class ValuationPanelHesitantTest {

	/**
	 * Each test gets its own shell on the default display, and tearDown disposes it with all its
	 * widgets.
	 */
	private Shell shell = new Shell(Display.getDefault());
	private FuzzySet domain = new FuzzySet();
	private ValuationPanelHesitant panel;

	{
		// This instance initializer runs for every test, so the labels sit at positions 0 to 4
		// from "Very low" to "Very high".
		for (String name: new String[] {"Very low", "Low", "Medium", "High", "Very high"})
			domain.getLabelSet().addLabel(new LabelLinguisticDomain(name));
	}

	@After
	public void tearDown() {
		shell.dispose();
	}

	/**
	 * A null valuation opens the panel as for a new entry, the same as in the example.
	 */
	private void open(Valuation valuation) {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IValuationService.class, new HesitantValuationService());
		context.set(Messages.class, new MessageFactoryServiceImpl().getMessageInstance(Locale.getDefault(), Messages.class, null));
		panel = ContextInjectionFactory.make(ValuationPanelHesitant.class, context);
		panel.createPanel(new Composite(shell, SWT.NONE), domain, valuation);
	}

	/**
	 * The search is depth-first in child order, so combo indexes follow the order in which the
	 * panel laid out its combos.
	 */
	private <T extends Control> List<T> find(Composite parent, Class<T> type, List<T> found) {
		for (Control child: parent.getChildren()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Composite)
				find((Composite) child, type, found);
		}
		return found;
	}

	/**
	 * The lookup goes by shown text, so these tests depend on the texts the panel displays.
	 */
	private Button button(String text) {
		for (Button button: find(shell, Button.class, new ArrayList<Button>()))
			if (button.getText().equals(text))
				return button;
		throw new AssertionError("no button " + text);
	}

	/**
	 * The search runs again on each call, so it sees the combos as they are now, even if the panel
	 * has rebuilt them.
	 */
	private Combo combo(int i) {
		return find(shell, Combo.class, new ArrayList<Combo>()).get(i);
	}

	/**
	 * This imitates a radio group: the clicked button is selected and its siblings are cleared.
	 * Every sibling must be a Button, or the cast throws.
	 */
	private void click(String text) {
		Button button = button(text);
		for (Control sibling: button.getParent().getChildren())
			((Button) sibling).setSelection(sibling == button);
		button.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * If the item is missing, indexOf gives -1, SWT ignores select(-1), and the event still fires.
	 */
	private void pick(int combo, String item) {
		combo(combo).select(combo(combo).indexOf(item));
		combo(combo).notifyListeners(SWT.Selection, new Event());
	}

	private HesitantValuation valuation() {
		return (HesitantValuation) panel.createNewValuation();
	}

	// Runs createNewValuation and returns what it printed to the error stream
	private String reported() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			valuation();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}

	@Test
	public void openShowsTheRelationRadios() {
		open(null);
		assertTrue(button("Primary").isEnabled());
		assertTrue(button("Composite").isEnabled());
		assertFalse(button("Unary").isEnabled());
		assertFalse(button("Binary").isEnabled());
	}

	@Test
	public void primary() {
		open(null);
		click("Primary");
		pick(0, "High");
		HesitantValuation result = valuation();
		assertTrue(result.isPrimary());
		assertEquals("High", result.getLabel().getName());
		assertEquals(Arrays.asList(3), panel.getSelection());
	}

	@Test
	public void unary() {
		open(null);
		click("Composite");
		click("Unary");
		pick(0, "At least");
		pick(1, "High");
		assertTrue(valuation().isUnary());
		assertEquals(Arrays.asList(3, 4), panel.getSelection());
		pick(0, "Lower than");
		assertEquals(Arrays.asList("Low", "Medium", "High", "Very high"), Arrays.asList(combo(1).getItems()));
		// Greater than leaves out the last label, so the term gives way to the first one offered
		pick(1, "Very high");
		pick(0, "Greater than");
		assertEquals("Very low", combo(1).getText());
		assertEquals("Very low", valuation().getTerm().getName());
	}

	@Test
	public void binary() {
		open(null);
		click("Composite");
		click("Binary");
		// Text that is no label is not taken
		combo(0).setText("Quite low");
		pick(1, "Very high");
		assertEquals(Arrays.asList("Very low", "Low", "Medium", "High"), Arrays.asList(combo(0).getItems()));
		pick(0, "Medium");
		HesitantValuation result = valuation();
		assertEquals("Medium", result.getLowerTerm().getName());
		assertEquals("Very high", result.getUpperTerm().getName());
		assertEquals(Arrays.asList(2, 4), panel.getSelection());
	}

	@Test
	public void editKeepsTheExistingValuation() {
		HesitantValuation existing = new HesitantValuation();
		existing.setDomain(domain);
		existing.setBinaryRelation("Low", "High");
		open(existing);
		assertTrue(button("Composite").getSelection());
		assertTrue(button("Binary").getSelection());
		assertEquals("Low", combo(0).getText());
		assertEquals("High", combo(1).getText());
		pick(1, "Very high");
		HesitantValuation result = valuation();
		assertNotSame(existing, result);
		assertEquals("Very high", result.getUpperTerm().getName());
		assertEquals("High", existing.getUpperTerm().getName());
	}

	@Test
	public void compositeAfterPrimaryDropsThePrimary() {
		open(null);
		click("Primary");
		pick(0, "High");
		click("Composite");
		assertTrue(reported().contains("Not valid relation"));
		assertEquals(Arrays.asList(-1, -1), panel.getSelection());
	}

	@Test
	public void compositeAfterPrimaryRebuildsTheRememberedRelation() {
		open(null);
		click("Composite");
		click("Unary");
		click("Primary");
		click("Composite");
		assertEquals(4, combo(0).getItemCount());
		assertEquals("Lower than", combo(0).getText());
		assertEquals("Low", combo(1).getText());
		assertTrue(valuation().isUnary());
	}
}
