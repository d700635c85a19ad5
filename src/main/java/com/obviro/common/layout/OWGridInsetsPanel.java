/*
 * Edits an Insets value with four spinners placed like the sides they stand for: top across both
 * columns of the first row, left and right side by side in the second, bottom across the third.
 * setValue copies each Insets field into its spinner, and getValue builds a new Insets from the
 * current spinner values.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.OWSpinner;

import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWGridInsetsPanel extends JPanel {

	OWGridLayout gridLayout;

	OWSpinner topSpinner;

	OWSpinner leftSpinner;

	OWSpinner rightSpinner;

	OWSpinner bottomSpinner;

	public OWGridInsetsPanel() {
		setBorder(new TitledBorder("Insets:"));
		gridLayout = new OWGridLayout();
		setLayout(gridLayout);
		gridLayout.addRow(30.0, true);
		gridLayout.addRow(30.0, true);
		gridLayout.addRow(30.0, true);
		gridLayout.addColumn(100.0, true);
		gridLayout.addColumn(100.0, true);
		topSpinner = new OWSpinner();
		OWGridConstraints c = new OWGridConstraints();
		c.row = 1;
		c.column = 1;
		c.rowspan = 1;
		// colspan 2 stretches the top spinner's cell over both columns; anchor 108 centres it
		// there, as with the bottom spinner.
		c.colspan = 2;
		c.fill = 1;
		c.insets.top = 0;
		c.insets.left = 0;
		c.insets.bottom = 0;
		c.insets.right = 0;
		c.anchor = 108;
		add(topSpinner, c);
		leftSpinner = new OWSpinner();
		OWGridConstraints c1 = new OWGridConstraints();
		c1.row = 2;
		c1.column = 1;
		c1.rowspan = 1;
		c1.colspan = 1;
		c1.fill = 1;
		c1.insets.top = 0;
		c1.insets.left = 0;
		c1.insets.bottom = 0;
		c1.insets.right = 0;
		c1.anchor = 108;
		add(leftSpinner, c1);
		rightSpinner = new OWSpinner();
		OWGridConstraints c2 = new OWGridConstraints();
		c2.row = 2;
		c2.column = 2;
		c2.rowspan = 1;
		c2.colspan = 1;
		c2.fill = 1;
		c2.insets.top = 0;
		c2.insets.left = 0;
		c2.insets.bottom = 0;
		c2.insets.right = 0;
		c2.anchor = 108;
		add(rightSpinner, c2);
		bottomSpinner = new OWSpinner();
		OWGridConstraints c3 = new OWGridConstraints();
		c3.row = 3;
		c3.column = 1;
		c3.rowspan = 1;
		c3.colspan = 2;
		c3.fill = 1;
		c3.insets.top = 0;
		c3.insets.left = 0;
		c3.insets.bottom = 0;
		c3.insets.right = 0;
		c3.anchor = 108;
		add(bottomSpinner, c3);
	}

	/**
	 * Reads insets without a null check, so a null argument throws NullPointerException.
	 */
	public void setValue(Insets insets) {
		topSpinner.setValue(insets.top);
		leftSpinner.setValue(insets.left);
		bottomSpinner.setValue(insets.bottom);
		rightSpinner.setValue(insets.right);
	}

	/**
	 * Arguments follow the Insets constructor order top, left, bottom, right, not the order the
	 * spinners sit in.
	 */
	public Insets getValue() {
		return new Insets(topSpinner.getValue(),
				leftSpinner.getValue(),
				bottomSpinner.getValue(),
				rightSpinner.getValue());
	}

}
