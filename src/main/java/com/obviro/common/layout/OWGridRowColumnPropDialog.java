/*
 * Dialog for editing one row or column of an existing OWGridLayout. init lays out a property panel
 * above OK and Cancel buttons. It then fills the panel from a copy of the entry at the 1-based
 * ordinalPosition. On OK, actionPerformed writes the panel values into that copy and stores it
 * back in the layout's data model. Either button then signals a state change and hides the dialog.
 */
package com.obviro.common.layout;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;

public class OWGridRowColumnPropDialog extends JDialog implements ActionListener {

	OWGridLayout gridLayout;
	OWGridRowColumnPropPanel panel;
	JButton okButton, cancelButton;
	boolean isRow = true;
	int ordinalPosition;
	/**
	 * Only one of row and column is filled, chosen by isRow; each holds a copy taken from the data
	 * model, not the live entry.
	 */
	OWGridRow row;
	OWGridColumn column;

	public OWGridRowColumnPropDialog(boolean isModal, OWGridLayout gridLayout,
			boolean bRow, int ordinalPosition) {

		super((Frame) null, isModal);

		this.gridLayout = gridLayout;
		this.ordinalPosition = ordinalPosition;
		this.isRow = bRow;

		init();
	}

	public OWGridRowColumnPropDialog(Frame frame, boolean isModal,
			OWGridLayout gridLayout, boolean bRow, int ordinalPosition) {

		super(frame, isModal);

		this.gridLayout = gridLayout;
		this.ordinalPosition = ordinalPosition;
		this.isRow = bRow;

		init();

	}

	public void actionPerformed(ActionEvent e) {
		OWGridLayoutDataModel dm = (OWGridLayoutDataModel) gridLayout
				.getDataModel();
		if (e.getSource().equals(okButton))
		{
			if (isRow) {
				row.isStretchable(panel.isStretchy());
				row.setHeight(panel.getValue());
				// ordinalPosition is 1-based, so position 3 stores index 2.
				dm.setRow(ordinalPosition - 1, row);
			} else {
				column.isStretchable(panel.isStretchy());
				column.setWidth(panel.getValue());
				dm.setColumn(ordinalPosition - 1, column);
			}
		}

		// This runs for Cancel too, so listeners are notified even when nothing was stored.
		dm.stateChanged();
		setVisible(false);

	}

	public void init() {
		Container contentPane = getContentPane();
		OWGridConstraints cons;

		// This local layout arranges the dialog itself and hides the field holding the layout
		// being edited, which is why the read below uses this.gridLayout.
		OWGridLayout gridLayout = new OWGridLayout();
		contentPane.setLayout(gridLayout);
		gridLayout.addRow(5.0, false);
		gridLayout.addRow(90.0, true);
		gridLayout.addRow(40.0, true);
		gridLayout.addColumn(115.0, true);
		gridLayout.addColumn(115.0, true);

		cons = new OWGridConstraints();
		panel = new OWGridRowColumnPropPanel(isRow);
		setTitle((isRow ? "Row " : "Column ") + ordinalPosition + " Properties");

		// Nothing is placed in row 1, so it stays an empty band above the panel, which spans both
		// columns.
		cons.row = 2;
		cons.column = 1;

		cons.rowspan = 1;
		cons.colspan = 2;
		cons.fill = 4;
		cons.insets.top = 0;
		cons.insets.left = 5;
		cons.insets.bottom = 0;
		cons.insets.right = 5;
		cons.anchor = 108;

		contentPane.add(panel, cons);

		okButton = new JButton("OK");
		okButton.setPreferredSize(new Dimension(80, 30));
		cons.row = 3;
		cons.column = 1;

		cons.rowspan = 1;
		cons.colspan = 1;
		cons.fill = 1;
		cons.insets.top = 5;
		cons.insets.left = 10;
		cons.insets.bottom = 5;
		cons.insets.right = 10;
		cons.anchor = 102;

		contentPane.add(okButton, cons);
		okButton.addActionListener(this);
		okButton.setMnemonic('O');

		cancelButton = new JButton("Cancel");
		cancelButton.setPreferredSize(new Dimension(80, 30));
		cons.row = 3;
		cons.column = 2;

		cons.rowspan = 1;
		cons.colspan = 1;
		cons.fill = 1;
		cons.insets.top = 5;
		cons.insets.left = 10;
		cons.insets.bottom = 5;
		cons.insets.right = 10;
		cons.anchor = 106;

		contentPane.add(cancelButton, cons);
		cancelButton.addActionListener(this);
		// The mnemonic uses the "l" in "Cancel".
		cancelButton.setMnemonic('l');

		// Read the current settings from the layout being edited
		OWGridLayoutDataModel dm = (OWGridLayoutDataModel) this.gridLayout
				.getDataModel();
		if (isRow) {
			row = dm.getRowCopy(ordinalPosition - 1);
			// The spinner holds whole numbers, so a height of 40.6 shows as 41.
			panel.setValue((int) Math.round(row.getHeight()));
			panel.setStretchy(row.isStretchable());
		} else {
			column = dm.getColumnCopy(ordinalPosition - 1);
			panel.setValue((int) Math.round(column.getWidth()));
			panel.setStretchy(column.isStretchable());
		}

		pack();
		OWWindowUtils.hardCenter(this);
	}

}
