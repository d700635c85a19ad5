package com.obviro.apps.occ.entitymgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * An object that encapsulates the properties combo box displayed along the
 * entity manager panels.
 * <p>
 * The combo box has been custom built so that it does not have the standard
 * Drop down List, but instead shows the component selected by the
 * combo box.
 * 
 */
public class OWPropertiesBar extends JPanel {

	OWCustomComboBox propCombo;
	JComponent propComp;

	/**
	 * Constructs a Properties Bar with a given component to be displayed when
	 * the Properties Button is clicked.
	 * 
	 */
	public OWPropertiesBar(JComponent c) {
		super(new BorderLayout());
		this.propComp = c;

		init();
	}

	private void init() {

		// Really customize the combo box so it displays the comps
		propCombo = new OWCustomComboBox("Properties", propComp);
		propCombo.setHorizontalTextPosition(SwingConstants.LEFT);
		propCombo.setMargin(new Insets(0, 0, 0, 0));
		propCombo.setPopupSize(new Dimension(280, 300));
		propCombo.setPopupAlignment(SwingConstants.RIGHT);

		JPanel ppanel = new JPanel();
		ppanel.add(propCombo);
		// Wrapping the combo in a plain JPanel (FlowLayout) keeps it at its preferred size on the
		// right edge, instead of being stretched to the full height of the EAST region.
		add(ppanel, BorderLayout.EAST);

	}

	/**
	 * Informs the control to set the properties panels visible
	 */
	public void setPropertiesVisible(boolean v) {
		// Showing the popup is what shows propComp, because this combo box displays that component
		// in place of a list.
		propCombo.setPopupVisible(v);
	}

}
