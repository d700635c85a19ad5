package com.obviro.common.widget.texteditor;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.PlainDocument;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * TextDocument Class implements the plain text document model, recording all
 * undoable edits in an UndoManager.
 */
public class OWTextDocument extends PlainDocument implements UndoableEditListener
{

	/**
	 * Variable to hold the UndoManager object for holding all the edits / all
	 * the undoable operations on this Document
	 */
	private UndoManager manager;

	int undoRedoLocation = 0;

	/**
	 * Constructor for the TextDocument Class. Registers itself as the listener
	 * for undoable edits and creates the UndoManager.
	 */
	public OWTextDocument()
	{
		super();
		// From here on, every edit on this document passes through undoableEditHappened into the
		// current manager.
		addUndoableEditListener(this);
		manager = new UndoManager();
	}

	public UndoManager getUndoManager()
	{
		return manager;
	}

	public void setUndoManager(UndoManager manager)
	{
		// Later edits, undo and redo use the new manager. The old one is not cleared here.
		this.manager = manager;
	}

	/**
	 * This method is invoked when an undoable operation occurs on the text
	 * document.
	 * 
	 * UndoableEditListener interface, which was registered in the constructor.
	 * 
	 * @param e
	 *            the edit event
	 */
	public void undoableEditHappened(UndoableEditEvent e)
	{
		// Edits are passed on as they come; no grouping is done here.
		manager.addEdit(e.getEdit());
	}

	// -----------------------------------------------------------------------
	// ------------------------- DOCUMENT METHODS ---------------------------
	// -----------------------------------------------------------------------

	/**
	 * @exception CannotUndoException
	 *                can not undo
	 */
	public int undo() throws CannotUndoException
	{
		// This throws CannotUndoException when there is nothing to undo, so callers should check
		// canUndo first.
		manager.undo();

		return undoRedoLocation;
	}

	/**
	 * @exception CannotRedoException
	 *                can not redo
	 */
	public int redo() throws CannotRedoException
	{
		manager.redo();
		return undoRedoLocation;
	}

	public boolean canUndo()
	{
		return manager.canUndo();
	}

	public boolean canRedo()
	{
		return manager.canRedo();
	}

}
