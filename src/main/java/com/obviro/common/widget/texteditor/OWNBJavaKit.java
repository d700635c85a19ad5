/*
 * Ties the Java MIME type, the guarded Java document and an ExtFormatter together in one kit.
 */
package com.obviro.common.widget.texteditor;

import javax.swing.text.Document;

import org.netbeans.editor.Formatter;
import org.netbeans.editor.ext.ExtFormatter;
import org.netbeans.editor.ext.ExtKit;

/**
 * NetBeans editor kit for Java source: its documents are OWNBJavaDocuments and its formatter is an
 * ExtFormatter (OWNBEditorBean.reformatJavaDocument casts to it).
 */
public class OWNBJavaKit extends ExtKit
{
	/**
	 * OWNBJavaDocument passes the same type to its superclass, so kit and document agree.
	 */
	public static final String JAVA_MIME_TYPE = "text/x-java";

	public String getContentType()
	{
		return JAVA_MIME_TYPE;
	}

	public Document createDefaultDocument()
	{
		return new OWNBJavaDocument();
	}

	/**
	 * Called by Formatter.getFormatter(Class) for this kit.
	 */
	public Formatter createFormatter()
	{
		return new ExtFormatter(OWNBJavaKit.class);
	}
}
