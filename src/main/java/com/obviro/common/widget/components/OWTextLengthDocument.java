/*
 * Plain document that refuses any insertion that would make its text longer than limit characters.
 */
package com.obviro.common.widget.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class OWTextLengthDocument extends PlainDocument {
	private int limit;

	public OWTextLengthDocument() {
		super();
	}

	public OWTextLengthDocument(int limit) {
		super();
		this.limit = limit;
	}

	public void insertString(int offset, String str, AttributeSet attrSet)
			throws BadLocationException {
		// content always ends with an implied newline, which is left out here
		String s = this.getContent().getString(0, getContent().length() - 1);
		s = new StringBuffer(s).insert(offset, str).toString();
		// The whole insert is dropped, not trimmed: with limit 5 and text "abc", inserting "xyz"
		// would give 6 characters, so nothing is added.
		if (s.length() > limit)
			return;
		super.insertString(offset, str, attrSet);
	}
}
