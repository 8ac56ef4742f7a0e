/*
 * Static helpers that give SWT composites a GridLayout and give controls GridData. Each call
 * replaces any layout or layout data already set.
 */
package dradelia.model.ui.service;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Layout helpers shared by the panels.
 */
public class UiService {

	/**
	 * Uses columns of unequal width.
	 */
	public static void setGridLayout(Composite composite, int numColumns) {
		setGridLayout(composite, numColumns, false);
	}

	public static void setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth) {
		composite.setLayout(new GridLayout(numColumns, makeColumnsEqualWidth));
	}

	// The control fills its cell both ways, indented by the given pixels
	public static GridData setGridData(Control control, int horizontalIndent, int verticalIndent,
			boolean grabExcessHorizontalSpace, boolean grabExcessVerticalSpace) {
		// The grab flags decide whether the cell takes the extra space in the parent. The returned
		// GridData is the one set on the control, so a caller that changes it, for example a width
		// hint, changes that control's layout.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, grabExcessHorizontalSpace, grabExcessVerticalSpace);
		gd.horizontalIndent = horizontalIndent;
		gd.verticalIndent = verticalIndent;
		control.setLayoutData(gd);
		return gd;
	}
}
