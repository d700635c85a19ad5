/*
 * Previews how grid constraints place a component: a button and a coloured panel share the one
 * cell of a single-row, single-column grid. setConstraints re-places only the button, then
 * validates and repaints so the change shows at once.
 */
package com.obviro.common.layout;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWGridExamplePanel extends JPanel {
	OWGridLayout gridLayout;
	JPanel innerPanel;
	JButton widgetPanel;

	public OWGridExamplePanel() {
		setBorder(new TitledBorder("Example:"));
		gridLayout = new OWGridLayout();
		setLayout(gridLayout);

		gridLayout.addRow(100.0, true);
		gridLayout.addColumn(200.0, true);

		OWGridConstraints c = new OWGridConstraints();

		widgetPanel = new JButton("Example");
		c.row = 1;
		c.column = 1;
		c.rowspan = 1;
		c.colspan = 1;
		// fill 1: none
		c.fill = 1;
		c.insets.top = 0;
		c.insets.left = 0;
		c.insets.bottom = 0;
		c.insets.right = 0;
		// anchor 108: center
		c.anchor = 108;
		add(widgetPanel, c);

		// The panel fills the whole cell and is added after the button, so Swing paints it beneath
		// the button and its colour shows where the button sits.
		innerPanel = new JPanel();
		innerPanel.setBackground(new Color(90, 90, 170));
		c.row = 1;
		c.column = 1;
		c.rowspan = 1;
		c.colspan = 1;
		// fill 4: both directions
		c.fill = 4;
		c.insets.top = 0;
		c.insets.left = 0;
		c.insets.bottom = 0;
		c.insets.right = 0;
		c.anchor = 108;
		add(innerPanel, c);
	}

	public void setConstraints(OWGridConstraints c) {
		gridLayout.setConstraints(widgetPanel, c);

		this.validate();
		this.repaint();
	}

}
