package com.obviro.common.widget.components.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/**
 * This class supplies JTextFields whose background colors change appropriately when editability is changed.
 */
public class OWTextFieldUI extends BasicTextFieldUI {

	public OWTextFieldUI() {
		super();
	}
	/**
	 * UIManager calls this reflectively. Each text field gets its own UI instance.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new OWTextFieldUI();
	}
	public void installUI(JComponent c) {
		super.installUI(c);

		// Set the initial background from the "editable" property.
		editableChanged((JTextComponent) c, ((JTextComponent) c).isEditable());
	}
	/**
	 * This method listens to property change events, and if the "editable"
	 * property changes to true, the editable background color is painted.
	 * If "editable" property is false, then the control color is used
	 */
	public void propertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		if (propertyName.equals("editable")) {
			JComponent c = (JComponent) event.getSource();
			Color oldBackground = c.getBackground();
			// The "editable" event carries a Boolean as its new value.
			editableChanged(c, ((Boolean) event.getNewValue()).booleanValue());
		}
	}
	private void editableChanged(JComponent c, boolean editableValue) {
		Color currentBackground = c.getBackground();
		// Only UIResource backgrounds are replaced, so a color set by the application is kept. The
		// replacements come from UIManager and are normally UIResources themselves, which lets
		// later toggles swap them again.
		if (!editableValue) {
			// set uneditable field background to control color
			if (currentBackground instanceof UIResource) {
				c.setBackground(UIManager.getColor("control"));
			}
		}
		else {
			if (currentBackground instanceof UIResource) {
				c.setBackground(UIManager.getColor("TextField.background"));
			}

		}
	}

	/**
	 * Sets a safe font before we paint if needed.
	 */
	protected void paintSafely(Graphics g) {
		// Arial fonts are swapped for Dialog on the field before the text is painted; the views
		// draw with the field's font, not the one on the Graphics.
		Font safeFont = OWEvbelixLookAndFeel.getSafeFont(getComponent().getFont());
		getComponent().setFont(safeFont);
		super.paintSafely(g);
	}
}
