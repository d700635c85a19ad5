/*
 * Radio button for picking a grid direction: it never takes keyboard focus, ignores any border,
 * and reports its text as both action command and accessible name.
 */
package com.obviro.common.layout;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

class OWGridDirectionButton extends JRadioButton {
	public OWGridDirectionButton(ImageIcon smallIcon, ImageIcon bigIcon, String text, String description, ButtonGroup buttonGroup) {
		super();
		setFocusPainted(false);
		setHorizontalTextPosition(JRadioButton.CENTER);
		// Without a group the selected icon is the small one, so selection shows no icon change.
		if (buttonGroup == null) {
			setSelectedIcon(smallIcon);
		} else {
			setSelectedIcon(bigIcon);
			buttonGroup.add(this);
		}
		setIcon(smallIcon);
		setActionCommand(text);
		getAccessibleContext().setAccessibleName(text);
		getAccessibleContext().setAccessibleDescription(description);
	}

	@Override
	public boolean isFocusTraversable() {
		return false;
	}

	@Override
	public void setBorder(Border border) {
	}
}
