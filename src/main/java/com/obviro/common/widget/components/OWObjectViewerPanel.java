/*
 * Builds a fixed-size viewer panel with two parts stacked by StackLayout. The upper part is an
 * "Object Selector" with labelled package, class and instance combo boxes. The lower part is a
 * read-only attribute table, backed by OWObjViewerTableModel, inside a scroll pane, with a Refresh
 * button beneath it. The constructor calls owInit, which builds both parts and adds them in order.
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OWObjectViewerPanel extends JPanel {
	private JPanel comboPanel = new JPanel();
	private JComboBox packCombo = null;
	private JComboBox classCombo = null;
	private JComboBox instCombo = null;

	private JPanel attribPanel = new JPanel();
	private JTable attribTable = null;
	private OWObjViewerTableModel attribTableModel = null;

	/**
	 * Constructor
	 */
	public OWObjectViewerPanel() {
		try {
			// owInit declares Exception; a failure is only printed, and the constructor still
			// returns the panel as far as it was built.
			owInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void owInit() throws Exception {
		this.setLayout(new StackLayout(1));

		add("Top Left Wide", getComboPanel());

		add("Top Left Fill", getAttribPanel());

		// The size comes from the getPreferredSize override below, so it is always 250 by 350.
		setSize(getPreferredSize());
	}

	private JPanel getComboPanel() {

		String[] fake = {
			"test1",
			"test2",
			"test3" };
		// All three combos are built from the same three-string array.
		packCombo = new JComboBox(fake);
		classCombo = new JComboBox(fake);
		instCombo = new JComboBox(fake);

		// Each component= name in this three-row markup matches a constraint string passed to
		// comboPanel.add below.
		String cpArgs =
			"<TABLE ROWS=3 COLS=2>" + "<TR><TD horz=RIGHT hpad=3 component=PackLabel><TD horz=MAX  component=PackCombo>"
				+ "<TR><TD horz=RIGHT hpad=3 component=ClassLabel><TD horz=MAX  component=ClassCombo>"
				+ "<TR><TD horz=RIGHT hpad=3 component=InstanceLabel><TD horz=MAX  component=InstanceCombo>" + "</TABLE>";

		comboPanel.setLayout(new HtmlLayout(cpArgs));
		comboPanel.add("PackLabel", new JLabel("Package:"));
		comboPanel.add("PackCombo", packCombo);
		comboPanel.add("ClassLabel", new JLabel("Class:"));
		comboPanel.add("ClassCombo", classCombo);
		comboPanel.add("InstanceLabel", new JLabel("Instance:"));
		comboPanel.add("InstanceCombo", instCombo);

		comboPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Object Selector", TitledBorder.LEFT, TitledBorder.TOP));

		return comboPanel;
	}

	private JPanel getAttribPanel() {
		attribPanel.setLayout(new BorderLayout());

		attribTableModel = new OWObjViewerTableModel();
		attribTable = new JTable(attribTableModel);
		JScrollPane scrollPane = new JScrollPane(attribTable);
		JButton refreshButton = new JButton("Refresh");

		attribPanel.add(scrollPane, BorderLayout.CENTER);
		attribPanel.add(refreshButton, BorderLayout.SOUTH);

		return attribPanel;
	}

	/**
	 * This fixed size ignores the contents.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(250, 350);
	}
}
