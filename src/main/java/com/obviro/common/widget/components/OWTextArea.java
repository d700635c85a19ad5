/*
 * Text area whose init, after the parent's init, turns setUseTabChar off, turns setSelectAllOnTab
 * on, and turns on Swing line wrapping at word boundaries; the constructors only pass their
 * arguments to the parent.
 */
package com.obviro.common.widget.components;

import javax.swing.text.Document;

public class OWTextArea extends OWFCTextArea {
	public OWTextArea() {
	}

	public OWTextArea(Document doc) {
		super(doc);
	}

	public OWTextArea(Document doc, String text, int rows, int columns) {
		super(doc, text, rows, columns);
	}

	public OWTextArea(int rows, int columns) {
		super(rows, columns);
	}

	public OWTextArea(String text) {
		super(text);
	}

	public OWTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
	}

	protected void init() {
		super.init();
		this.setUseTabChar(false);
		this.setSelectAllOnTab(true);
		this.setLineWrap(true);
		this.setWrapStyleWord(true);
	}
}
