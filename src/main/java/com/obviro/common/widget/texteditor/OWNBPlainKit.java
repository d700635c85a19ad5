/*
 * Gives plain-text documents of the same MIME type that the kit reports.
 */
package com.obviro.common.widget.texteditor;

import javax.swing.text.Document;

import org.netbeans.editor.GuardedDocument;
import org.netbeans.editor.ext.ExtKit;

/**
 * NetBeans editor kit for plain text, with guarded documents like OWNBJavaKit.
 */
public class OWNBPlainKit extends ExtKit
{
	public static final String PLAIN_MIME_TYPE = "text/plain";

	public String getContentType()
	{
		return PLAIN_MIME_TYPE;
	}

	public Document createDefaultDocument()
	{
		// Unlike OWNBJavaDocument, this has no switch to suspend the guards, so they are always
		// checked.
		return new GuardedDocument(PLAIN_MIME_TYPE);
	}
}
