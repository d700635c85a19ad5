/*
 * Static helpers over a StyledDocument. They look up lines, columns and offsets through the parent
 * of the paragraph elements, and mark text guarded or unguarded with the NetBeans editor
 * GuardedDocument attribute sets. Three readers walk a GuardedDocument's guarded-block chain in
 * order and report each non-empty gap between one block's end and the next block's start. They
 * catch any failure, including a document that is not a GuardedDocument, and return what was
 * gathered. The two runAtomic helpers delegate to GuardedDocument when possible, and otherwise
 * hold the document object's monitor.
 */
package com.obviro.common.widget.texteditor;

import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

import org.netbeans.editor.GuardedDocument;
import org.netbeans.editor.MarkBlock;

/**
 * Guarded block utilities for styled documents.
 *
 */
public final class OWNBEditorDocument
{
	private OWNBEditorDocument()
	{
	}

	/**
	 * The marker key compares by object identity. ATTR_ADD and ATTR_REMOVE map it to true and
	 * false.
	 */
	public static final Object GUARDED = new AttributeSet.CharacterAttribute()
	{
	};
	private static final SimpleAttributeSet ATTR_ADD = new SimpleAttributeSet();
	private static final SimpleAttributeSet ATTR_REMOVE = new SimpleAttributeSet();

	static
	{
		ATTR_ADD.addAttribute(GUARDED, Boolean.TRUE);
		ATTR_REMOVE.addAttribute(GUARDED, Boolean.FALSE);
	}

	/**
	 * Find the owner element of the line elements.
	 */
	public static Element findLineRootElement(StyledDocument doc)
	{
		// The parent of the first paragraph element is the element whose children are the lines.
		Element root = doc.getParagraphElement(0).getParentElement();
		if(root == null)
			root = doc.getDefaultRootElement(); // backup
		return root;
	}

	/**
	 * Get the corresponding line number for the given offset.
	 */
	public static int findLineNumber(StyledDocument doc, int offset)
	{
		return findLineRootElement(doc).getElementIndex(offset);
	}

	/**
	 * Get the corresponding column number for the given offset.
	 */
	public static int findLineColumn(StyledDocument doc, int offset)
	{
		Element root = findLineRootElement(doc);
		// For a line starting at offset 40, offset 47 gives column 7.
		return offset - root.getElement(root.getElementIndex(offset)).getStartOffset();
	}

	/**
	 * Get the corresponding offset for the line number.
	 */
	public static int findLineOffset(StyledDocument doc, int line)
	{
		return findLineRootElement(doc).getElement(line).getStartOffset();
	}

	public static void markGuarded(StyledDocument doc, int offset, int len)
	{
		// Passing false merges the guarded attribute into the existing attributes instead of
		// replacing them.
		doc.setCharacterAttributes(offset, len, GuardedDocument.guardedSet, false);
	}

	public static void unmarkGuarded(StyledDocument doc, int offset, int len)
	{
		doc.setCharacterAttributes(offset, len, GuardedDocument.unguardedSet, false);
	}

	public static void unmarkGuardedAll(StyledDocument doc)
	{
		unmarkGuarded(doc, 0, doc.getLength());
	}

	public static void insertGuarded(StyledDocument doc, int offset, String str) throws BadLocationException
	{
		doc.insertString(offset, str, GuardedDocument.guardedSet);
		// Also sets the attribute over exactly the inserted range.
		markGuarded(doc, offset, str.length());
	}

	public static void appendGuarded(StyledDocument doc, String str) throws BadLocationException
	{
		int offset = doc.getLength();
		// getLength is never negative, so this only keeps 0 at 0.
		if(offset <= 0)
			offset = 0;
		doc.insertString(offset, str, GuardedDocument.guardedSet);
		markGuarded(doc, offset, str.length());
	}

	public static void append(StyledDocument doc, String str) throws BadLocationException
	{
		int offset = doc.getLength();
		if(offset <= 0)
			offset = 0;
		doc.insertString(offset, str, GuardedDocument.unguardedSet);
	}

	public static Vector getUngaurdedText(StyledDocument doc)
	{
		Vector v = new Vector();
		try
		{
			GuardedDocument d = (GuardedDocument)doc;
			if(d.getLength() > 0)
			{
				MarkBlock b = d.getGuardedBlockChain().getChain();
				int e = 0;
				String s;
				int bb, ee;
				while(b != null)
				{
					if(b != null)
					{
						bb = b.getStartOffset();
						ee = b.getEndOffset();

						// While e is still 0, no block end has been seen, so text before the first
						// block and after the last block is not collected. For blocks 0 to 25 and
						// 60 to 80, only the text from 25 to 60 is added.
						if(e != 0)
						{
							s = d.getText(e, bb - e);
							if(s.length() > 0)
								v.add(s);
						}
						e = ee;
					}
					b = b.getNext();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return v;
	}

	public static Vector getUngaurdedTextOffsets(StyledDocument doc)
	{
		Vector v = new Vector();
		try
		{
			GuardedDocument d = (GuardedDocument)doc;
			if(d.getLength() > 0)
			{
				MarkBlock b = d.getGuardedBlockChain().getChain();
				int e = 0;
				String s;
				int bb, ee;
				while(b != null)
				{
					if(b != null)
					{
						bb = b.getStartOffset();
						ee = b.getEndOffset();

						if(e != 0)
						{
							s = d.getText(e, bb - e);
							if(s.length() > 0)
								v.add(String.valueOf(e));
						}
						e = ee;
					}
					b = b.getNext();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return v;
	}

	public static Vector getTextStartEndOffsets(StyledDocument doc)
	{
		Vector v = new Vector();
		try
		{
			GuardedDocument d = (GuardedDocument)doc;
			if(d.getLength() > 0)
			{
				MarkBlock b = d.getGuardedBlockChain().getChain();
				int e = 0;
				String s;
				int bb, ee;
				while(b != null)
				{
					if(b != null)
					{
						bb = b.getStartOffset();
						ee = b.getEndOffset();

						if(e != 0)
						{
							s = d.getText(e, bb - e);
							if(s.length() > 0)
								v.add(new int[]{e, bb});
						}
						e = ee;
					}
					b = b.getNext();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * Execute doc modification atomically as internal user
	 */
	public static void runAtomic(StyledDocument doc, Runnable run)
	{
		if(doc instanceof GuardedDocument)
			((GuardedDocument)doc).runAtomic(run);
		else
		{
			// Serializes only with other code that synchronizes on the same document object.
			synchronized(doc)
			{
				run.run();
			}
		}
	}

	/**
	 * Execute doc modification atomically as external user
	 */
	public static void runAtomicAsUser(StyledDocument doc, Runnable run) throws BadLocationException
	{
		// GuardedDocument may throw BadLocationException here; the fallback path itself does no
		// guard checks.
		if(doc instanceof GuardedDocument)
			((GuardedDocument)doc).runAtomicAsUser(run);
		else
		{
			synchronized(doc)
			{
				run.run();
			}
		}
	}
}
