/*
 * Shows a titled preview laid out by OWBorderLayout, holding an "Example" button and a colored
 * panel, both placed at "Center" with the same constraints object. setConstraints gives the button
 * new constraints, then validates and repaints so the preview shows the new placement.
 */
package com.obviro.common.layout;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWBorderExamplePanel extends JPanel {

	OWBorderLayout borderLayout;
	JPanel innerPanel;
	JButton widgetPanel;

	public OWBorderExamplePanel() {
		super();
		setBorder(new TitledBorder("Example:"));
		borderLayout = new OWBorderLayout();
		setPreferredSize(new Dimension(100, 100));

		setLayout(borderLayout);
		OWBorderConstraints pri = new OWBorderConstraints();

		widgetPanel = new JButton("Example");

		pri.position = "Center";

		add(widgetPanel, pri);
		innerPanel = new JPanel();
		innerPanel.setBackground(new Color(90, 90, 170));

		pri.position = "Center";
		add(innerPanel, pri);
	}

	public void setConstraints(OWBorderConstraints pc) {
		// The layout keys constraints by component name, so only the button is affected.
		borderLayout.setConstraints(widgetPanel, pc);
		this.validate();
		this.repaint();
	}
}
