/*
 * Builds a JEditorPane on the Java kit and shows it in the scroll pane's viewport.
 */
package com.obviro.common.widget.texteditor;

import java.awt.Rectangle;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Scrolled editor pane on an OWNBJavaKit (Java mode of OWNBEditorBean).
 */
public class OWNBJavaEditor extends JScrollPane
{
	private final JEditorPane editorPane = new JEditorPane();

	public OWNBJavaEditor()
	{
		// setEditorKit also gives the pane a new document from the kit, here an OWNBJavaDocument.
		editorPane.setEditorKit(new OWNBJavaKit());
		setViewportView(editorPane);
	}

	public JEditorPane getEditorPane()
	{
		return editorPane;
	}

	/**
	 * Scrolls the editor pane, which is what the rectangle refers to.
	 */
	public void scrollRectToVisible(Rectangle rect)
	{
		editorPane.scrollRectToVisible(rect);
	}
}
