/*
 * Edits a fill code with two check boxes, Horizontal and Vertical, stacked in the second column of
 * a two-row grid. setValue turns a code into box states and getValue turns the states back into a
 * code, so the two round-trip for codes 1 to 4.
 */
package com.obviro.common.layout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWGridFillPanel extends JPanel {

	OWGridLayout gridLayout;

	JCheckBox horizontalCheckBox;

	JCheckBox verticalCheckBox;

	public OWGridFillPanel() {
		setBorder(new TitledBorder("Fill:"));
		gridLayout = new OWGridLayout();
		setLayout(gridLayout);
		gridLayout.addRow(30.0, true);
		gridLayout.addRow(30.0, true);
		gridLayout.addColumn(50.0, true);
		gridLayout.addColumn(150.0, true);
		OWGridConstraints c = new OWGridConstraints();
		horizontalCheckBox = new JCheckBox("Horizontal");
		c.row = 1;
		c.column = 2;
		c.rowspan = 1;
		c.colspan = 1;
		c.fill = 1;
		c.insets.top = 0;
		c.insets.left = 0;
		c.insets.bottom = 0;
		c.insets.right = 0;
		// anchor 106: west
		c.anchor = 106;
		add(horizontalCheckBox, c);
		verticalCheckBox = new JCheckBox("Vertical");
		c.row = 2;
		c.column = 2;
		c.rowspan = 1;
		c.colspan = 1;
		c.fill = 1;
		c.insets.top = 0;
		c.insets.left = 0;
		c.insets.bottom = 0;
		c.insets.right = 0;
		c.anchor = 106;
		add(verticalCheckBox, c);
	}

	// Fill codes: 1 none, 2 horizontal, 3 vertical, 4 both
	public void setValue(int value) {
		// Both boxes are cleared first, then checked according to the fill code.
		horizontalCheckBox.setSelected(false);
		verticalCheckBox.setSelected(false);
		// Codes other than 2, 3 and 4, such as 1 or 7, match no case and leave both boxes clear,
		// which getValue reads back as 1.
		switch (value) {
			case 2:
				horizontalCheckBox.setSelected(true);
				break;

			case 3:
				verticalCheckBox.setSelected(true);
				break;

			case 4:
				horizontalCheckBox.setSelected(true);
				verticalCheckBox.setSelected(true);
				break;
		}
	}

	/**
	 * Both boxes checked is tested first, since either single-box test would also match that
	 * state.
	 */
	public int getValue() {
		if (horizontalCheckBox.isSelected() && verticalCheckBox.isSelected()) {
			return 4;
		} else if (horizontalCheckBox.isSelected()) {
			return 2;
		} else if (verticalCheckBox.isSelected()) {
			return 3;
		} else {
			return 1;
		}
	}

}
