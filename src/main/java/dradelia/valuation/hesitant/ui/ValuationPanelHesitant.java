/*
 * Builds an SWT panel where the user composes a hesitant linguistic valuation over the panel's
 * fuzzy-set domain. The valuation is either one primary label or a composite relation: unary (an
 * expression plus a label) or binary (a lower and an upper label). Radio buttons choose the kind.
 * Each choice disposes the controls in the shared evaluation composite and builds new combos for
 * that kind, filled from the domain's label set. Combo listeners copy the current choice into the
 * label field, the unaryRelation and term fields, or the lowerTerm and upperTerm fields, then call
 * selectionChange. createNewValuation later reads whichever group is set to fill a new or cloned
 * HesitantValuation, and fills the index list that getSelection returns.
 */
package dradelia.valuation.hesitant.ui;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.fuzzyset.label.LabelLinguisticDomain;
import dradelia.entity.valuation.Valuation;
import dradelia.model.ui.service.UiService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.hesitant.EUnaryRelationType;
import dradelia.valuation.hesitant.HesitantValuation;
import dradelia.valuation.hesitant.ui.messages.Messages;
import dradelia.valuation.ui.ValuationPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.core.services.nls.Translation;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Each initializer clears the fields of the other kinds, and only the notify methods and
 * loadCreatedValuation set them, so at most one of isPrimary, isUnary and isBinary is true at a
 * time.
 */
public class ValuationPanelHesitant extends ValuationPanel {

	// Services =================================
	@Inject IValuationService valuationService;
	// Eclipse ==================================
	@Inject @Translation private Messages messages;
	/* Elements of the UI */
	// Flow: user selects primary/unary/binary. If primary, load combo with all predefined labels.
	// If unary, load expression box and the associated combo. If binary, load the lower and upper term combos.
	// Radio buttons for the different type of valuations
	private Button primaryButton;
	/**
	 * Shares a group with primaryButton, so SWT makes these two radios exclude each other.
	 */
	private Button compositeButton;
	/**
	 * The unary and binary radios sit in a separate group, so they exclude only each other and
	 * keep their selection when primary is chosen; the composite listener relies on this to
	 * rebuild the last sub-relation.
	 */
	private Button unaryRelationshipButton;
	private Button binaryRelationshipButton;
	// Unary and binary relation
	private EUnaryRelationType unaryRelation;
	// Combos for primary, unary and binary relation
	private Combo primaryRelationCombo;
	/**
	 * Holds the EUnaryRelationType names; the next combo holds the labels that the chosen
	 * expression allows.
	 */
	private Combo unaryRelationExpressionCombo;
	private Combo unaryRelationLabelsCombo;
	/**
	 * The left combo gives the lower term and the right combo gives the upper term.
	 */
	private Combo binaryLeftRelationCombo;
	private Combo binaryRightRelationCombo;
	// Labels for binary relation
	private Label betweenLabel;
	private Label andLabel;	
	// Composite panel to allocate all the combos and labels
	private Composite evaluationsComposite;
	// Auxiliary fields for the valuation
	private LabelLinguisticDomain term;
	/**
	 * Set only for a primary valuation; term pairs with unaryRelation, and the lower and upper
	 * terms form the binary range.
	 */
	private LabelLinguisticDomain label;
	private LabelLinguisticDomain upperTerm;
	private LabelLinguisticDomain lowerTerm;	
	/* Selection indexes returned by getSelection */
	private List<Integer> selectIndexes = new LinkedList<Integer>();

	/**
	 * Builds the title, the two radio groups and the empty evaluation composite;
	 * loadCreatedValuation must come last because it drives the radios and fills
	 * evaluationsComposite.
	 */
	@Override
	protected void createControls() {
		UiService.setGridLayout(valuationPart, 1);

		createBlock1Title();
		Composite buttonsComposite = new Composite(valuationPart, SWT.NONE);
		UiService.setGridLayout(buttonsComposite, 1, false);
		GridData gd = UiService.setGridData(buttonsComposite, 9, 9, false, false);
		gd.widthHint = 300;
		createBlock2RelationButtons(buttonsComposite);
		createBlock3RelationCompositeButtons(buttonsComposite);
		createBlock4EvaluationComposite();
		// If a valuation is already in construction, we load it
		loadCreatedValuation();
	}

	private void createBlock1Title() {
		Label titleLabel = new Label(valuationPart, SWT.NONE);
		titleLabel.setFont(SWTResourceManager.getFont("Cantarell", 11, SWT.BOLD));
		GridData gd = UiService.setGridData(titleLabel, 0, 0, true, false);
		gd.verticalIndent = 15;
		titleLabel.setText(messages.Hesitant_evaluation);
		titleLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	}


	private void createBlock2RelationButtons(Composite buttonsComposite) {
		Group relationGroup = new Group(buttonsComposite, SWT.SHADOW_IN);
		relationGroup.setText("Select relation");
		UiService.setGridLayout(relationGroup, 2);
		UiService.setGridData(relationGroup, 0, 0, true, false);
		// Primary Button
		primaryButton = new Button(relationGroup, SWT.RADIO);
		primaryButton.setText(messages.Primary);
		GridData gd = UiService.setGridData(primaryButton, 9, 9, false, false);
		gd.verticalIndent = 10;
		primaryButton.addSelectionListener(primaryButtonSelectionListener());
		// Composite Button
		compositeButton = new Button(relationGroup, SWT.RADIO);
		compositeButton.setText(messages.Composite);
		gd = UiService.setGridData(compositeButton, 9, 9, false, false);
		gd.verticalIndent = 10;
		compositeButton.addSelectionListener(compositeButtonSelectionListener());
	}

	private SelectionAdapter primaryButtonSelectionListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// initializePrimaryButton only preselects the first label; notifyPrimarySelection
				// stores it, so one click already gives a complete primary choice.
				initializePrimaryButton();
				notifyPrimarySelection();
			}
		};
	}

	/**
	 * Clears the unary and binary fields and disables their radios without unselecting them, then
	 * builds a combo listing every label of the domain.
	 */
	private void initializePrimaryButton() {
		initializeEvaluationsComposite();
		disabledUnaryRelation();
		disabledBinaryRelation();
		unaryRelationshipButton.setEnabled(false);
		binaryRelationshipButton.setEnabled(false);
		createPrimaryRelationCombo();
		setPrimaryComboLabels();
		addListenerPrimaryCombo();
	}

	private void createPrimaryRelationCombo() {
		// Resets the composite to one column, because a unary or binary layout may have left it at
		// two or four.
		UiService.setGridLayout(evaluationsComposite, 1);
		primaryRelationCombo = new Combo(evaluationsComposite, SWT.READ_ONLY);
		UiService.setGridData(primaryRelationCombo, 9, 9, true, true);
		evaluationsComposite.layout();
	}

	private void setPrimaryComboLabels () {
		ArrayList<String> labelsName = ((FuzzySet) domain).getLabelSet().getLabelsName();
		primaryRelationCombo.setItems(labelsName.toArray(new String[0]));
		primaryRelationCombo.select(0);
	}

	private void addListenerPrimaryCombo() {
		primaryRelationCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				notifyPrimarySelection();
			}
		});
	}

	private void notifyPrimarySelection() {
		// The label is looked up by the combo's visible text, not by its index.
		label = ((FuzzySet) domain).getLabelSet().getLabel(primaryRelationCombo.getText());
		selectionChange();
	}

	private void disabledUnaryRelation() {
		unaryRelation = null;
		term = null;
	}

	private void disabledBinaryRelation() {
		lowerTerm = null;
		upperTerm = null;
	}

	/**
	 * Disposes all controls of the previous kind; the old combo fields still point at disposed
	 * widgets until the builders replace them, so they must not be read in between.
	 */
	private void initializeEvaluationsComposite() {
		for (Control child: evaluationsComposite.getChildren()) {
			 child.dispose();
		}
		evaluationsComposite.layout();
	}

	private SelectionAdapter compositeButtonSelectionListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initializeEvaluationsComposite();
				disabledPrimaryRelation();
				unaryRelationshipButton.setEnabled(true);
				binaryRelationshipButton.setEnabled(true);
				// The sub-relation is rebuilt, as its own radio builds it, only if one of the unary or
				// binary radios is still selected from earlier. Otherwise the evaluation area stays empty.
				if (unaryRelationshipButton.getSelection())
					unaryRelationButtonListener().widgetSelected(e);
				else if (binaryRelationshipButton.getSelection())
					binaryRelationButtonListener().widgetSelected(e);
			}
		};
	}

	private void createBlock3RelationCompositeButtons(Composite buttonsComposite) {
		Group compositeRelationGroup = new Group(buttonsComposite, SWT.NONE);
		UiService.setGridLayout(compositeRelationGroup, 2);
		UiService.setGridData(compositeRelationGroup, 0, 0, true, false);
		// Unary Button
		unaryRelationshipButton = new Button(compositeRelationGroup, SWT.RADIO);
		unaryRelationshipButton.setText(messages.Unary);
		UiService.setGridData(unaryRelationshipButton, 9, 9, false, false);
	    unaryRelationshipButton.addSelectionListener(unaryRelationButtonListener());
	    // Starts disabled; only the composite radio or loading a composite valuation enables it.
	    unaryRelationshipButton.setEnabled(false);
		// Binary Button
		binaryRelationshipButton = new Button(compositeRelationGroup, SWT.RADIO);
		binaryRelationshipButton.setText(messages.Binary);
		UiService.setGridData(binaryRelationshipButton, 9, 9, false, false);
		binaryRelationshipButton.addSelectionListener(binaryRelationButtonListener());
		binaryRelationshipButton.setEnabled(false);
	}

	private SelectionAdapter unaryRelationButtonListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The order matters: the combos are built empty, then filled (reselecting an
				// earlier expression and term if the fields still hold them), and only then read
				// back into the fields.
				initializeUnaryRelation();
				setInfoUnaryRelationCombos();
				notifyUnarySelection();
			}
		};
	}

	/**
	 * Keeps unaryRelation and term, unlike the other kinds' fields, so choosing unary again
	 * restores the previous expression and label.
	 */
	private void initializeUnaryRelation() {
		initializeEvaluationsComposite();
		disabledPrimaryRelation();
		disabledBinaryRelation();
		createUnaryRelationCombos();
	}

	private void setInfoUnaryRelationCombos () {
		setUnaryExpressionsCombo();
		setUnaryLabelsCombo();
	}

	private void createUnaryRelationCombos() {
		// Two columns place the expression combo and the labels combo side by side.
		UiService.setGridLayout(evaluationsComposite, 2);
		unaryRelationExpressionCombo = new Combo(evaluationsComposite, SWT.READ_ONLY);
		UiService.setGridData(unaryRelationExpressionCombo, 9, 9, true, false);
		unaryRelationExpressionCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// unaryRelation must name the new expression before the labels are filtered; term
				// still holds the old label and survives only if the new list contains it.
				notifyUnarySelection();
				setUnaryLabelsCombo();
			}
		});

		unaryRelationLabelsCombo = new Combo(evaluationsComposite, SWT.READ_ONLY);
		UiService.setGridData(unaryRelationLabelsCombo, 9, 9, true, false);
		unaryRelationLabelsCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				notifyUnarySelection();
			}
		});
		evaluationsComposite.layout();
	}

	private void setUnaryExpressionsCombo() {
		// Items follow the declaration order of EUnaryRelationType, so the default select(0) is
		// its first constant.
		String[] unaryTypes= new String[EUnaryRelationType.values().length];
		for (int i=0; i<EUnaryRelationType.values().length; i++)
			unaryTypes[i] = EUnaryRelationType.values()[i].toString();
		unaryRelationExpressionCombo.setItems(unaryTypes);
		// A remembered expression is found by its toString text, the same text the items were
		// built from.
		if (unaryRelation == null)
			unaryRelationExpressionCombo.select(0);
		else
			unaryRelationExpressionCombo.select(unaryRelationExpressionCombo.indexOf(unaryRelation.toString()));
	}

	// Selecting a different expression updates the labels
	private void setUnaryLabelsCombo () {
		ArrayList<String> labelsName = ((FuzzySet) domain).getLabelSet().getLabelsName();
		String[] arrayLabelsName = labelsName.toArray(new String[0]);
		// With labels [a, b, c, d], LowerThan offers [b, c, d] and GreaterThan offers [a, b, c];
		// any other expression offers all four.
		if (unaryRelationExpressionCombo.getText().equals(EUnaryRelationType.LowerThan.toString()))
			unaryRelationLabelsCombo.setItems(Arrays.copyOfRange(arrayLabelsName, 1, arrayLabelsName.length));
		else if (unaryRelationExpressionCombo.getText().equals(EUnaryRelationType.GreaterThan.toString()))
			unaryRelationLabelsCombo.setItems(Arrays.copyOfRange(arrayLabelsName, 0, arrayLabelsName.length-1));
		else
			unaryRelationLabelsCombo.setItems(arrayLabelsName);
		// When unaryRelation is set, term must also be non-null, because its name becomes the
		// combo text in place of the default first item. A term this expression leaves out gives
		// way to the first item.
		if (unaryRelation == null)
			unaryRelationLabelsCombo.select(0);
		else if (unaryRelationLabelsCombo.indexOf(term.getName()) < 0) {
			// Falls back to the first offered label and re-reads both combos so term matches what
			// is shown; for example, term d under GreaterThan leaves [a, b, c], so term becomes a.
			unaryRelationLabelsCombo.select(0);
			notifyUnarySelection();
		} else
			unaryRelationLabelsCombo.setText(term.getName());
	}

	/**
	 * Turns the expression text back into an EUnaryRelationType and looks up the term by name from
	 * the labels combo, then reports the change.
	 */
	private void notifyUnarySelection() {
		String unaryType = unaryRelationExpressionCombo.getText();
		unaryRelation = EUnaryRelationType.getEUnaryRelationType(unaryType);
		unaryRelation.setRelationType(unaryType);
		term = ((FuzzySet) domain).getLabelSet().getLabel(unaryRelationLabelsCombo.getText());
		selectionChange();
	}

	private void disabledPrimaryRelation() {
		label = null;
	}

	private SelectionAdapter binaryRelationButtonListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same order as the unary listener: build, fill, then read the combos into
				// lowerTerm and upperTerm.
				initializeBinaryRelation();
				setInfoBinaryRelationCombos();
				notifyBinarySelection();
			}
		};
	}

	/**
	 * Clears the primary and unary fields but keeps lowerTerm and upperTerm, so choosing binary
	 * again restores the previous range; when both are null the combos start from the default
	 * first pair.
	 */
	private void initializeBinaryRelation() {
		initializeEvaluationsComposite();
		disabledPrimaryRelation();
		disabledUnaryRelation();
		createBinaryRelationCombosAndLabels();
	}

	private void createBinaryRelationCombosAndLabels() {
		// Four columns put the "between" label, left combo, "and" label and right combo in one
		// row.
		UiService.setGridLayout(evaluationsComposite, 4);
		betweenLabel = new Label (evaluationsComposite, SWT.NONE);
		betweenLabel.setText(messages.Between);
		UiService.setGridData(betweenLabel, 9, 9, true, false);

		binaryLeftRelationCombo = new Combo(evaluationsComposite, SWT.READ_ONLY);
		UiService.setGridData(binaryLeftRelationCombo, 9, 9, true, false);
		binaryLeftRelationCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// The terms are stored before the right combo is narrowed, because the narrowing
				// reads lowerTerm and must see the new choice.
				notifyBinarySelection();
				setInfoCombosRegardingLeftCombo();
			}
		});
		andLabel = new Label (evaluationsComposite, SWT.NONE);
		andLabel.setText(messages.And);
		UiService.setGridData(andLabel, 9, 9, true, false);

		binaryRightRelationCombo = new Combo(evaluationsComposite, SWT.READ_ONLY);
		UiService.setGridData(binaryRightRelationCombo, 9, 9, true, false);
		binaryRightRelationCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				notifyBinarySelection();
				setInfoCombosRegardingRightCombo();
			}
		});
		evaluationsComposite.layout();
	}

	/**
	 * Left must run before right. On a fresh start each call fills its own combo; on a restore the
	 * left call narrows the right combo, and the right call is the one that fills the left combo.
	 */
	private void setInfoBinaryRelationCombos () {
		setInfoCombosRegardingLeftCombo();
		setInfoCombosRegardingRightCombo();
	}

	// Once a left term is selected, the right combo only offers
	// the terms after the selected left term.
	private void setInfoCombosRegardingLeftCombo() {
		ArrayList<String> labelsName = ((FuzzySet) domain).getLabelSet().getLabelsName();
		String[] arrayLabelsName = labelsName.toArray(new String[0]);
		// If nothing is selected yet, initialize the left combo with the first term only
		if (lowerTerm == null && upperTerm == null) {
			// A fresh range defaults to the first two labels: with [a, b, c, d] the left combo
			// offers only a and the right offers [b, c, d]; the left list widens once a right term
			// is chosen.
			binaryLeftRelationCombo.setItems(Arrays.copyOfRange(arrayLabelsName, 0, 1));
			binaryLeftRelationCombo.select(0);
		} else {
			int posLowerTerm = ((FuzzySet) domain).getLabelSet().getPos(lowerTerm);
			// With lowerTerm b among [a, b, c, d], the right combo offers [c, d], keeping the
			// upper term strictly after the lower one.
			binaryRightRelationCombo.setItems(Arrays.copyOfRange(arrayLabelsName, posLowerTerm+1, arrayLabelsName.length));
			binaryRightRelationCombo.setText(upperTerm.getName());
		}
	}

	// Once a right term is selected, the left combo only offers
	// the terms before the selected right term.
	private void setInfoCombosRegardingRightCombo() {
		ArrayList<String> labelsName = ((FuzzySet) domain).getLabelSet().getLabelsName();
		String[] arrayLabelsName = labelsName.toArray(new String[0]);
		// If nothing is selected yet, initialize the right combo with all terms except the first one
		if (lowerTerm == null && upperTerm == null) {
			binaryRightRelationCombo.setItems(Arrays.copyOfRange(arrayLabelsName, 1, arrayLabelsName.length));
			binaryRightRelationCombo.select(0);
		} else {
			int posUpperTerm = ((FuzzySet) domain).getLabelSet().getPos(upperTerm);
			// posUpperTerm is an exclusive end: with upperTerm d the left combo offers [a, b, c].
			binaryLeftRelationCombo.setItems(Arrays.copyOfRange(arrayLabelsName, 0, posUpperTerm));
			binaryLeftRelationCombo.setText(lowerTerm.getName());
		}
	}

	private void notifyBinarySelection () {
		// Both terms are read again by name on every change, whichever combo moved.
		lowerTerm = ((FuzzySet) domain).getLabelSet().getLabel(binaryLeftRelationCombo.getText());
		upperTerm = ((FuzzySet) domain).getLabelSet().getLabel(binaryRightRelationCombo.getText());
		selectionChange();
	}

	private void createBlock4EvaluationComposite() {
		// Starts as one empty column; each kind later empties it and sets its own column count.
		evaluationsComposite = new Composite(valuationPart, SWT.NONE);
		UiService.setGridLayout(evaluationsComposite, 1);
		UiService.setGridData(evaluationsComposite, 9, 9, false, true);
	}

	/**
	 * Returns the live list that createNewValuation refills: one primary combo index, or two
	 * envelope indices for a composite valuation. It is empty before the first call.
	 */
	@Override
	public Object getSelection() {
		return selectIndexes;
	}
	
	/**
	 * Starts from a clone of the valuation under construction, or a new one from the service bound
	 * to domain, then applies the kind found by the is-checks, testing primary first. A binary
	 * range is passed as the two combo texts rather than as the term objects.
	 */
	@Override
	public Valuation createNewValuation() {
		selectIndexes.clear();
		HesitantValuation result = null;
		if (valuation == null) {
			result = (HesitantValuation) valuationService.create(domain);
			result.setDomain(domain);
		}
		else 
			result = (HesitantValuation) valuation.clone();

		// Check the kind of valuation
		if (isPrimary()) {
			result.setLabel(label);
			// The combo index matches the label's position, because the items were filled in
			// label-set order.
			selectIndexes.add(primaryRelationCombo.getSelectionIndex());
		} else {
			if (isUnary())
				result.setUnaryRelation(unaryRelation, term);
			else if (isBinary())
				result.setBinaryRelation(binaryLeftRelationCombo.getText(), binaryRightRelationCombo.getText());
			else
				try {
					throw new Exception("Not valid relation");
				} catch (Exception e) {
					e.printStackTrace();
				}
			// A composite result gives its span as an envelope, and its first two entries go into
			// selectIndexes.
			int[] envelope = result.getEnvelopeIndex();
			selectIndexes.add(envelope[0]);
			selectIndexes.add(envelope[1]);
		}
		
		result.setEvaluated(true);
		return result;
	}
	
	/**
	 * These predicates read only the fields set by the notify methods and loadCreatedValuation,
	 * never the radio selection.
	 */
	public boolean isPrimary() {
		if (label != null)
			return true;
		return false;
	}
	
	public boolean isUnary() {
		if (unaryRelation != null && term != null)
			return true;
		return false;
	}
	
	public boolean isBinary() {
		if (lowerTerm != null && upperTerm != null)
			return true;
		return false;
	}
	
	// called by createControls
	private void loadCreatedValuation() {
		// Restores the widgets and fields from an existing valuation so the user continues where
		// they left off; without one the panel stays empty.
		if (valuation != null) {
			if (((HesitantValuation) valuation).isPrimary()) {
				initializePrimaryButton();
				primaryButton.setSelection(true);
				// initializePrimaryButton only preselects the first item, so the stored label is
				// assigned afterwards and the combo is moved to its position in the label set.
				label = ((HesitantValuation) valuation).getLabel();
				unaryRelationshipButton.setEnabled(false);
				binaryRelationshipButton.setEnabled(false);
				primaryRelationCombo.select(((FuzzySet) domain).getLabelSet().getPos(label));
			} else if (((HesitantValuation) valuation).isUnary()) {
				initializeUnaryRelation();
				unaryRelationshipButton.setEnabled(true);
				binaryRelationshipButton.setEnabled(true);
				compositeButton.setSelection(true);
				unaryRelationshipButton.setSelection(true);
				// The stored expression and term must be set before setInfoUnaryRelationCombos,
				// which reads them to preselect both combos instead of the defaults.
				unaryRelation = ((HesitantValuation) valuation).getUnaryRelation();
				term = ((HesitantValuation) valuation).getTerm();
				setInfoUnaryRelationCombos();
			} else {
				initializeBinaryRelation();
				compositeButton.setSelection(true);
				binaryRelationshipButton.setSelection(true);
				unaryRelationshipButton.setEnabled(true);
				binaryRelationshipButton.setEnabled(true);
				// Storing both terms first makes setInfoBinaryRelationCombos take its narrowing
				// branches around the stored range.
				lowerTerm = ((HesitantValuation) valuation).getLowerTerm();
				upperTerm = ((HesitantValuation) valuation).getUpperTerm();
				setInfoBinaryRelationCombos();
			}
			// Selections set in code fire no SWT selection events, so the restored choice is
			// reported here once.
			selectionChange();
		}
			
	}
	
}
