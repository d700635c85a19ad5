/*
 * Text field that only adds setSelectAllOnTab(true) to the parent's init; the constructors pass
 * their arguments straight to the parent.
 */
package com.obviro.common.widget.components;

import javax.swing.text.Document;

public class OWTextField extends OWFCTextField {
	protected void init() {
		super.init();
		this.setSelectAllOnTab(true);
	}

	public OWTextField() {
	}

	public OWTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
	}

	public OWTextField(int columns) {
		super(columns);
	}

	public OWTextField(String text) {
		super(text);
	}

	public OWTextField(String text, int columns) {
		super(text, columns);
	}
}
