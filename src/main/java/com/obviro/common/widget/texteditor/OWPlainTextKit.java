package com.obviro.common.widget.texteditor;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainView;
import javax.swing.text.TextAction;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.undo.UndoManager;

import org.apache.log4j.Logger;

public class OWPlainTextKit extends DefaultEditorKit implements ViewFactory
{

	private static final Logger log = Logger.getLogger(OWPlainTextKit.class);

	/**
	 * Indent Block Action
	 * 
	 * @see #OWIndentBlockAction
	 */
	public static final String ACTION_INDENT_BLOCK = "indent-block";

	/**
	 * Unindent Block Action
	 * 
	 * @see #OWUnindentBlockAction
	 */
	public static final String ACTION_UNINDENT_BLOCK = "unindent-block";

	/**
	 * Undo Action
	 * 
	 * @see #OWUndoAction
	 */
	public static final String ACTION_UNDO = "undo";

	/**
	 * Redo Action
	 * 
	 * @see #OWRedoAction
	 */
	public static final String ACTION_REDO = "redo";

	private String searchText = new String("");

	private boolean inContinueSearchMode = false;

	private boolean caseSensitiveSearch = false;

	private boolean wholeWordSearch = false;

	private Action actions[] = new Action[] { new OWInsertTabAction(), new OWIndentBlockAction(), new OWUnindentBlockAction(), new OWUndoAction(), new OWRedoAction() };

	/**
	 * Returns an array of actions providing functionality specific to this
	 * implementation.
	 * 
	 * @return actions provided by this class
	 */
	public Action[] getActions()
	{
		log.trace("OWPlainTextKit.getActions()");
		// In augmentList the second list wins on name clashes, so "insert-tab" here replaces the
		// insert-tab action of DefaultEditorKit.
		return TextAction.augmentList(super.getActions(), actions);
	}

	// ----- Object methods
	// --------------------------------------------------

	/**
	 * Returns a clone of an OWPlainTextKit object.
	 * 
	 * @return clone of object
	 */
	public Object clone()
	{
		log.trace("OWPlainTextKit.clone()");
		// Returns a fresh kit instead of copying fields, so the search settings start at their
		// defaults.
		return new OWPlainTextKit();
	}

	/**
	 * Returns the content type for this editor.
	 * 
	 * @return content type for this editor
	 */
	public String getContentType()
	{
		log.trace("OWPlainTextKit.getContentType()");
		return "text/evbelix-plain";
	}

	/**
	 * Creates a default document object.
	 * 
	 * @return default document object
	 */
	public Document createDefaultDocument()
	{
		return new OWTextDocument();
	}

	/**
	 * Returns the view factory object used by this editor.
	 * 
	 * @return view factory object
	 */
	public ViewFactory getViewFactory()
	{
		log.trace("OWPlainTextKit.getViewFactory");

		// The kit is its own view factory; see create().
		return this;
	}

	/**
	 * Creates and initializes view object for a given document component.
	 * 
	 * @param elem
	 *            document component(element)
	 * @return view object initialized for the supplied document component
	 */
	public View create(Element elem)
	{
		if (log.isTraceEnabled())
		{
			log.trace("OWPlainTextKit.create(elem=\"" + elem + "\")");
		}

		// Every element passed in is rendered by a PlainView.
		return new PlainView(elem);
	}

	// ----- EditorKit methods
	// ------------------------------------------------

	/**
	 * Parses the plain text from the input stream and inserts it into the
	 * document starting at the specified offset.
	 * 
	 * @param in
	 *            input stream for reading plain text
	 * @param doc
	 *            document to contain the plain text
	 * @param startOffset
	 *            offset in document at which to insert the plain text
	 * @exception BadLocationException
	 *                invalid start offset specified
	 * @exception IOException
	 *                exception occurred reading from the input stream
	 */
	public void read(Reader in, Document doc, int startOffset) throws IOException, BadLocationException
	{
		log.trace("OWTextEditorPlainKit.read() -- Entering");
		// rc is true only when the document was empty on entry. Only then is the end-of-line
		// property set below, so inserting into existing text keeps the ending already recorded.
		boolean rc;

		char[] cbuf = new char[4096];
		boolean lastCharWasCr = false;
		boolean crLfSeen = false;
		boolean crSeen = false;

		// Check to see if the document is empty
		rc = doc.getLength() == 0 ? true : false;

		// Text is read in chunks of 4096 chars. A CR at the end of a chunk is held back and
		// resolved by the first char of the next chunk, so a CRLF split across two reads still
		// becomes a single newline. Example: "a\r\nb" is stored as "a\nb", "a\rb" as "a\nb", and
		// "a\r\rb" as "a\n\nb".
		for (int nch, first, i; (nch = in.read(cbuf, 0, cbuf.length)) != -1;)
		{
			for (first = 0, i = 0; i < nch; i++) // Search for the line ending
			{
				switch (cbuf[i])
				{
				case '\r':
					// With two CRs in a row, the earlier one is a line end on its own. It is
					// rewritten in place, or inserted directly as "\n" when it ended the previous
					// chunk (i == 0) and was held back. The current CR stays pending.
					if (lastCharWasCr)
					{
						crSeen = true;

						// A second CR in a row: the previous CR becomes a
						// line feed
						if (i == 0)
						{
							doc.insertString(startOffset, "\n", null);
							startOffset++;
						}
						else
						{
							cbuf[i - 1] = '\n';
						}
					}
					else
					{
						lastCharWasCr = true;
					}
					break;
				case '\n':
					// For CRLF, the text before the CR is written and the next segment starts at
					// the LF, so the CR is dropped and the LF kept. When i is 0 the CR came from
					// the previous chunk and there is nothing before it to write.
					if (lastCharWasCr)
					{
						if (i > first + 1)
						{
							doc.insertString(startOffset, new String(cbuf, first, i - first - 1), null);
							startOffset += i - first - 1;
						}
						lastCharWasCr = false;
						first = i;
						crLfSeen = true;
					}
					break;
				default:
					// A lone CR followed by any other char becomes "\n", the same way as in the
					// double-CR case.
					if (lastCharWasCr)
					{
						crSeen = true;
						if (i == 0)
						{
							doc.insertString(startOffset, "\n", null);
							startOffset++;
						}
						else
						{
							cbuf[i - 1] = '\n';
						}
						lastCharWasCr = false;
					}
					// A tab is written as spaces, after the text before it.
					if (cbuf[i] == '\t')
					{
						if (i > first)
						{
							doc.insertString(startOffset, new String(cbuf, first, i - first), null);
							startOffset += i - first;
						}
						String spaces = fillString(' ', OWTextEditorSettings.getInstance().getTabSize());
						doc.insertString(startOffset, spaces, null);
						startOffset += spaces.length();
						first = i + 1;
					}
					break;
				}
			}
			if (first < i)
			{
				// A trailing CR is held back: only the text before it is written, and the next
				// chunk decides whether it was CR or CRLF.
				if (lastCharWasCr)
				{
					// The case where first < i-1 (i.e., more than 1 char left
					// over)
					if (first < i - 1)
					{
						doc.insertString(startOffset, new String(cbuf, first, i - first - 1), null);
						startOffset += i - first - 1;
					}
				}
				else
				{
					doc.insertString(startOffset, new String(cbuf, first, i - first), null);
					startOffset += i - first;
				}
			}
		}
		// A CR as the very last char of the input counts as a line end.
		if (lastCharWasCr)
		{
			doc.insertString(startOffset, "\n", null);
			crSeen = true;
		}

		// Putting "__EndOfLine__" on document property, only when the
		// document is empty at the beginning.
		if (rc)
		{
			// CRLF takes priority, then CR, then LF. A single CRLF anywhere makes the whole
			// document report CRLF, even if lone CRs also occur. "__EndOfLine__" is the value of
			// DefaultEditorKit.EndOfLineStringProperty, which DefaultEditorKit.write reads when
			// writing the text back out.
			if (crLfSeen)
			{
				doc.putProperty("__EndOfLine__", "\r\n");
			}
			else if (crSeen)
			{
				doc.putProperty("__EndOfLine__", "\r");
			}
			else
			{
				doc.putProperty("__EndOfLine__", "\n");
			}
		}

		if (log.isTraceEnabled())
		{
			log.trace("OWTextEditorPlainKit.read() -- Done");
		}

	}

	// ----- OWPlainTextKit methods :
	// -----------------------------------------

	/**
	 * Returns the action corresponding to that name. If the action is not found
	 * null is returned.
	 * 
	 * @param name
	 *            name of action
	 * @return action corresponding to the name or null
	 */
	public Action getAction(String name)
	{
		if (log.isTraceEnabled())
		{
			log.trace("OWPlainTextKit.getAction(name=\"" + name + "\")");
		}

		Action a = null;

		// Search the array of actions for an action that has a
		// name matching the specified name and return that action,
		// if one exists.

		for (Iterator i = Arrays.asList(getActions()).iterator(); a == null && i.hasNext();)
		{
			Action tmp = (Action) i.next();

			// The first match wins. Because getActions() already lets this kit's actions override
			// same-named defaults, those are the ones found. Returns null when no name matches.
			if (tmp.getValue(Action.NAME).equals(name))
			{
				a = tmp;
			}
		}

		return a;
	}

	/**
	 * Text Action Class for inserting spaces up to the next tab stop at the
	 * caret location, or indenting the selected block.
	 * 
	 * @see Action
	 * @see TextAction
	 */
	public class OWInsertTabAction extends TextAction
	{

		/**
		 * Constructor
		 */
		public OWInsertTabAction()
		{
			super("insert-tab");
		}

		/**
		 * Inserts tab based on tab settings.
		 * 
		 * @param e
		 *            event
		 */
		public void actionPerformed(ActionEvent e)
		{
			boolean tabPerformsBlockIndent;

			JTextComponent target = getTextComponent(e);

			if (target != null)
			{
				// A read-only or disabled component gets a beep and no edit; every action in this
				// kit checks this.
				if ((!target.isEditable()) || (!target.isEnabled()))
				{
					target.getToolkit().beep();
					return;
				}

				Caret caret = target.getCaret();

				tabPerformsBlockIndent = OWTextEditorSettings.getInstance().getTabPerformsBlockIndent();

				// A block indent happens only when text is selected and the setting enables it.
				// Otherwise any selection is replaced by spaces up to the next tab stop.
				if (caret.getDot() != caret.getMark() && tabPerformsBlockIndent)
				{
					// If there is selected text, and we wish to use
					// Tab/Shift+Tab to remove/add indent from/to the
					// selected text.

					if (tabPerformsBlockIndent)
					{
						indentBlock(target);
					}
				}
				else
				{
					// Insert spaces up to the next tab stop
					insertTab(target);
				}
			}
		}

	}; // OWInsertTabAction

	/**
	 * Text Action Class for indenting a block of text or a text selection.
	 * 
	 * @see Action
	 * @see TextAction
	 * @see javax.swing.text.DefaultEditorKit
	 */
	public class OWIndentBlockAction extends TextAction
	{

		/**
		 * Constructor
		 */
		public OWIndentBlockAction()
		{
			super(ACTION_INDENT_BLOCK);

			putValue(SHORT_DESCRIPTION, "Indent");

			putValue(LONG_DESCRIPTION, "Ident the selected block");
		}

		/**
		 * Indent selected block of text
		 * 
		 * @param e
		 *            event
		 */
		public void actionPerformed(ActionEvent e)
		{
			JTextComponent target = getTextComponent(e);

			if (target != null)
			{
				if ((!target.isEditable()) || (!target.isEnabled()))
				{
					target.getToolkit().beep();
					return;
				}

				indentBlock(target);
			}
		}

	}; // OWIndentBlockAction

	/**
	 * Text Action Class for removing indent from a block of text or a text
	 * selection.
	 * 
	 * @see Action
	 * @see TextAction
	 * @see javax.swing.text.DefaultEditorKit
	 */
	public class OWUnindentBlockAction extends TextAction
	{

		/**
		 * Constructor
		 */
		public OWUnindentBlockAction()
		{
			super(ACTION_UNINDENT_BLOCK);

			putValue(SHORT_DESCRIPTION, "Unindent");
			putValue(LONG_DESCRIPTION, "Unindent selected block");
		}

		/**
		 * Remove indent froma a block of text.
		 * 
		 * @param e
		 *            event
		 */
		public void actionPerformed(ActionEvent e)
		{
			JTextComponent target = getTextComponent(e);

			if (target != null)
			{
				if ((!target.isEditable()) || (!target.isEnabled()))
				{
					target.getToolkit().beep();
					return;
				}

				unindentBlock(target);
			}
		}

	}; // OWUnindentBlockAction

	/**
	 * Action class for undo operation.
	 * 
	 * @see Action
	 * @see TextAction
	 * @see javax.swing.text.DefaultEditorKit
	 */
	public class OWUndoAction extends TextAction
	{

		/**
		 * Constructor
		 */
		public OWUndoAction()
		{
			super(ACTION_UNDO);

			putValue(SHORT_DESCRIPTION, "Undo");

			putValue(LONG_DESCRIPTION, "Undo the last change");

		}

		/**
		 * Perform undo operation on the document.
		 * 
		 * @param e
		 *            event
		 */
		public void actionPerformed(ActionEvent e)
		{
			JTextComponent target = getTextComponent(e);

			if (target != null)
			{
				if ((!target.isEditable()) || (!target.isEnabled()))
				{
					target.getToolkit().beep();
					return;
				}

				// Undo works only on an OWTextDocument; on any other document the action does
				// nothing. canUndo is checked first because UndoManager.undo throws
				// CannotUndoException when there is nothing left to undo.
				if (target.getDocument() instanceof OWTextDocument)
				{
					UndoManager undoManager = ((OWTextDocument) target.getDocument()).getUndoManager();

					// try to perform the undo
					if (undoManager.canUndo())
					{
						undoManager.undo();
					}
				}

			}
		}

	}; // OWUndoAction

	/**
	 * Action class for redo operation.
	 * 
	 * @see Action
	 * @see TextAction
	 * @see javax.swing.text.DefaultEditorKit
	 */
	public class OWRedoAction extends TextAction
	{

		/**
		 * Constructor
		 */
		public OWRedoAction()
		{
			super(ACTION_REDO);
			putValue(SHORT_DESCRIPTION, "Redo");

			putValue(LONG_DESCRIPTION, "Redo the last undo");

		}

		/**
		 * Perform redo operation on the document.
		 * 
		 * @param e
		 *            event
		 */
		public void actionPerformed(ActionEvent e)
		{
			JTextComponent target = getTextComponent(e);

			if (target != null)
			{
				if ((!target.isEditable()) || (!target.isEnabled()))
				{
					target.getToolkit().beep();
					return;
				}

				// As in undo, redo works only on an OWTextDocument and is guarded by canRedo.
				if (target.getDocument() instanceof OWTextDocument)
				{
					UndoManager manager = ((OWTextDocument) target.getDocument()).getUndoManager();

					// try to perform the redo
					if (manager.canRedo())
					{
						manager.redo();
					}
				}
			}
		}

	}; // OWRedoAction

	/**
	 * Insert the number of spaces needed to reach the next tab stop,
	 * replacing the current selection.
	 */
	private static void insertTab(JTextComponent target)
	{
		Caret caret = target.getCaret();

		int dot = Math.min(caret.getDot(), caret.getMark());

		Element root = target.getDocument().getDefaultRootElement();

		int line = root.getElementIndex(dot);
		int column = dot - root.getElement(line).getStartOffset();

		// The number of spaces inserted is count - column % count, which lands on the next
		// multiple of count. Example: count 4 at column 6 gives 2 spaces, reaching column 8; at
		// column 8 it gives a full 4. A count of 0 throws ArithmeticException. The column is
		// measured from the start of the selection, which the spaces replace.
		int count = OWTextEditorSettings.getInstance().getNextTab(root, line, column);

		// Insert the appropriate number of spaces needed to reach the next
		// tab stop (the number of spaces corresponding to the current tab
		// settings minus the number of spaces corresponding to the caret's
		// position within the current tab.

		target.replaceSelection(fillString(' ', count - column % count));

	}

	/**
	 * Indent the selected text by the appropriate number of spaces indicated by
	 * this action's current block indent setting. The "light gray" text in the
	 * following diagram is what would be selected. Prior to indent:
	 * 
	 * <pre>
	 *   ++++++++++++++++++++++++++++++++++++++++++++++++++
	 *   +
	 *   + text[0]:
	 *   +
	 *   + text[1]:          aaaaaaaaaaaaaaaaaaaaaa
	 *   +
	 *   + text[2]:             bbbbbbbbbbb
	 *   +
	 *   + text[3]:             cccccccccccccccccccccccc
	 *   +
	 *   +           |          |                          |
	 *   +      startLine      dot                        mark
	 *   +      endLine
	 *   ++++++++++++++++++++++++++++++++++++++++++++++++++
	 * </pre>
	 * 
	 * After indent:
	 * 
	 * <pre>
	 *   ++++++++++++++++++++++++++++++++++++++++++++++++++
	 *   +
	 *   + text[0]:
	 *   +
	 *   + text[1]:             aaaaaaaaaaaaaaaaaaaaaa
	 *   +
	 *   + text[2]:                bbbbbbbbbbb
	 *   +
	 *   + text[3]:                cccccccccccccccccccccccc
	 *   +
	 *   +           |             |                        |
	 *   +      startLine        dot                       mark
	 *   +      endLine
	 *   ++++++++++++++++++++++++++++++++++++++++++++++++++
	 * </pre>
	 */
	private static void indentBlock(JTextComponent target)
	{
		// If there is no selection, do nothing
		try
		{
			Caret caret = target.getCaret();

			int dot = caret.getDot();
			int mark = caret.getMark();

			if (dot == mark)
			{
				return;
			}
			else
			{
				//
				// Indent the text lines that have characters selected
				//

				int markPos = Math.min(mark, dot);
				int dotPos = Math.max(mark, dot);

				Element root = target.getDocument().getDefaultRootElement();

				int startLine = root.getElementIndex(markPos);
				int endLine = root.getElementIndex(dotPos);
				int offset = 0;

				// For each selected line, add the appropriate number of spaces
				// corresponding to our indent setting to the beginning of
				// the line.

				// If the selection ends exactly at the beginning of endLine,
				// that line is left out of the block.

				if (root.getElement(endLine).getStartOffset() == dotPos)
				{
					// Example: dragging a selection from line 1 to the start of line 3 indents
					// only lines 1 and 2.
					endLine--;
					dotPos--;
				}

				// The selection is widened to whole lines, from the start of startLine to the end
				// offset of endLine, which covers its newline. This way replaceSelection below
				// swaps out exactly the lines being rebuilt.
				caret.setDot(root.getElement(startLine).getStartOffset());
				caret.moveDot(root.getElement(endLine).getEndOffset());

				// create a string appropriate lenth to hold the block indent
				String str = fillString(' ', OWTextEditorSettings.getInstance().getBlockIndent());
				StringBuffer block = new StringBuffer();

				int i;
				int len;
				int off;

				for (i = startLine; i <= endLine; i++)
				{
					off = root.getElement(i).getStartOffset();

					len = root.getElement(i).getEndOffset() - off;

					// Each line is copied with its own newline and prefixed by the indent string.
					block.append(str + target.getDocument().getText(off, len));
				}

				// After the replacement the caret sits at the end of the inserted text. The start
				// of startLine is not moved by the edit, so the reselection spans the whole
				// rewritten block.
				target.replaceSelection(block.toString());

				// Select the new block, from the start of the first line to
				// the caret

				target.select(root.getElement(startLine).getStartOffset(), caret.getDot());

			}
		}
		catch (Exception e)
		{
			// Any exception, such as a BadLocationException from getText, is only logged at trace
			// level. The action then ends silently, possibly after the selection was already
			// widened.
			log.trace("Caught an exception in indentBlock()\n", e);
		}
	}

	/**
	 * Decrease the indent level by removing one indent from the left of the
	 * selected text. The number of spaces corresponding to an indent is
	 * specified by the current action's current block indent setting. Before un
	 * indent:
	 * 
	 * <pre>
	 *    ++++++++++++++++++++++++++++++++++++++++++++++++++
	 *    +
	 *    + text[0]:
	 *    +
	 *    + text[1]:             aaaaaaaaaaaaaaaaaaaaaa
	 *    +
	 *    + text[2]:                bbbbbbbbbbb
	 *    +
	 *    + text[3]:                cccccccccccccccccccccccc
	 *    +
	 *    +           |             |                        |
	 *    +      startLine        dot                       mark
	 *    +      endLine
	 *    ++++++++++++++++++++++++++++++++++++++++++++++++++
	 * </pre>
	 * 
	 * After unindent:
	 * 
	 * <pre>
	 *    ++++++++++++++++++++++++++++++++++++++++++++++++++
	 *    +
	 *    + text[0]:
	 *    +
	 *    + text[1]:          aaaaaaaaaaaaaaaaaaaaaa
	 *    +
	 *    + text[2]:             bbbbbbbbbbb
	 *    +
	 *    + text[3]:             cccccccccccccccccccccccc
	 *    +
	 *    +           |          |                          |
	 *    +      startLine      dot                        mark
	 *    +      endLine
	 *    ++++++++++++++++++++++++++++++++++++++++++++++++++
	 * </pre>
	 */
	private static void unindentBlock(JTextComponent target)
	{
		try
		{
			Caret caret = target.getCaret();

			int dot = caret.getDot();
			int mark = caret.getMark();

			// If there is no selection, do nothing

			if (dot == mark)
			{
				return;
			}
			else
			{
				//
				// Unindent the text lines that have characters selected
				//

				int markPos = Math.min(mark, dot);
				int dotPos = Math.max(mark, dot);

				Element root = target.getDocument().getDefaultRootElement();

				int startLine = root.getElementIndex(markPos);
				int endLine = root.getElementIndex(dotPos);
				int offset = 0;

				// If the selection ends exactly at the beginning of endLine,
				// that line is left out of the block.

				if (root.getElement(endLine).getStartOffset() == dotPos)
				{
					endLine--;
					dotPos--;

				}

				// For each selected line, remove up to the number of leading
				// spaces corresponding to the block indent setting.

				caret.setDot(root.getElement(startLine).getStartOffset());
				// The lines are widened and rebuilt the same way as in indentBlock.
				caret.moveDot(root.getElement(endLine).getEndOffset());

				StringBuffer block = new StringBuffer();
				StringBuffer line;
				int unindent = OWTextEditorSettings.getInstance().getBlockIndent();
				int j;
				int i;
				int len;
				int off;

				for (i = startLine; i <= endLine; i++)
				{
					off = root.getElement(i).getStartOffset();
					len = root.getElement(i).getEndOffset() - off;

					line = new StringBuffer(target.getDocument().getText(off, len));

					// Only plain spaces are removed, and at most unindent of them. A line with
					// fewer leading spaces loses only those, and a tab or any other char stops the
					// removal. Example: with unindent 4, "      x" becomes "  x" and "  x" becomes
					// "x".
					for (j = 0; (j < unindent) && (line.length() > 0) && (line.charAt(0) == ' '); j++)
					{
						line.delete(0, 1);
					}

					block.append(line);
				}

				target.replaceSelection(block.toString());

				// Select the new block, from the start of the first line to
				// the caret

				target.select(root.getElement(startLine).getStartOffset(), caret.getDot());

			}
		}
		catch (Exception e)
		{
			// As in indentBlock, failures are logged at trace level and otherwise ignored.
			log.trace("Caught an exception in unindentBlock()\n", e);
		}

	}

	/**
	 * Return a string representing a sequence of <code>len</code> occurrences
	 * of <code>c</code>.
	 */
	private static String fillString(char c, int len)
	{
		StringBuffer writer = new StringBuffer(len);

		for (int i = 0; i < len; ++i)
		{
			writer.append(c);
		}

		return writer.toString();
	}
}
