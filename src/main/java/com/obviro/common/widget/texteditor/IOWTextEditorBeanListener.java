/*
 * Callbacks a text editor bean uses to report whether a find matched.
 */
package com.obviro.common.widget.texteditor;

public interface IOWTextEditorBeanListener 
{
	public void editorBeanFindFound(OWTextEditorBeanEvent event);

	public void editorBeanFindNotFound(OWTextEditorBeanEvent event);

}
