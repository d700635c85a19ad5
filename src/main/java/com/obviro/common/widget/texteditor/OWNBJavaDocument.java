/*
 * Overrides the two guard checks of GuardedDocument so that one flag decides whether they run.
 */
package com.obviro.common.widget.texteditor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import org.netbeans.editor.GuardedDocument;

/**
 * Java source document of the NetBeans based editor (OWNBJavaKit). A GuardedDocument, so parts of
 * the text can be marked read-only through OWNBEditorDocument. While typing is allowed (callers
 * switch it on while they rebuild the text and its guards) the guarded blocks are not enforced.
 */
public class OWNBJavaDocument extends GuardedDocument
{
	/**
	 * Starts false, so guarded blocks are enforced until a caller switches typing on.
	 */
	private boolean allowTyping = false;

	public OWNBJavaDocument()
	{
		super(OWNBJavaKit.JAVA_MIME_TYPE);
	}

	public void setAllowTyping(boolean allowTyping)
	{
		this.allowTyping = allowTyping;
	}

	protected void preInsertCheck(int offset, String text, AttributeSet a) throws BadLocationException
	{
		// When typing is on, the superclass check is skipped entirely; nothing here switches the
		// flag back, so callers must set it false again after rebuilding.
		if(!allowTyping)
			super.preInsertCheck(offset, text, a);
	}

	protected void preRemoveCheck(int offset, int len) throws BadLocationException
	{
		if(!allowTyping)
			super.preRemoveCheck(offset, len);
	}
}
