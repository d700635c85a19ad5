/*
 * Extends Swing's ButtonGroup so that buttons can be added, selected and queried through the IOWG
 * button interfaces, casting each one between the interface and AbstractButton. The selection is
 * found by scanning the group's elements for the first selected button.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class OWFCButtonGroup extends ButtonGroup implements IOWButtonGroup {
	/**
	 * Returns null when no button in the group is selected, as before any selection is made.
	 */
	public AbstractButton getSelected() {
		Enumeration e = getElements();
		while (e != null && e.hasMoreElements()) {
			AbstractButton button = (AbstractButton) e.nextElement();
			if (button.isSelected())
				return button;
		}
		return null;
	}

	public void addButton(IOWGAbstractButton button) {
		super.add((AbstractButton) button);
	}

	public void setSelectedButton(IOWGAbstractButton button) {
		((AbstractButton)button).setSelected(true);
	}

	public IOWGAbstractButton getSelectedButton() {
		return (IOWGAbstractButton) getSelected();
	}

	public Collection getButtons() {
		Enumeration e = getElements();
		Vector v = new Vector(10);
		while (e.hasMoreElements()) {
			v.add(e.nextElement());
		}
		return v;
	}
}
