/*
 * Password field that turns on select-all-on-tab by overriding init; its five constructors only
 * pass their arguments on to OWFCPasswordField.
 */
package com.obviro.common.widget.components;

import javax.swing.text.Document;

/**
 * Password field that selects all of its text when tabbed into.
 *
 */
public class OWPasswordField extends OWFCPasswordField {

	protected void init() {
		// Base initialisation runs before select-all is set.
		super.init();
		setSelectAllOnTab(true);
	}

	public OWPasswordField() {
		super();
	}

	public OWPasswordField(int columns) {
		super(columns);
	}

	public OWPasswordField(String text) {
		super(text);
	}

	public OWPasswordField(String text, int columns) {
		super(text, columns);
	}

	public OWPasswordField(Document doc, String text, int columns) {
		super(doc, text, columns);
	}
}
