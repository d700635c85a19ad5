/*
 * Checks that Enter on an empty line of Java source adds exactly one new line there.
 */
package com.obviro.common.widget.texteditor;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;

import org.junit.Test;

public class OWJavaSourceKitTest
{
    @Test
    public void enterOnEmptyLineAddsOneLine()
    {
        JEditorPane pane = new JEditorPane();
        OWJavaSourceKit kit = new OWJavaSourceKit();
        pane.setEditorKit(kit);
        pane.setText("  a\n\n  b");
        // Offset 4 is the empty line: two spaces, a and the newline take offsets 0 to 3.
        pane.setCaretPosition(4);
        kit.new OWInsertNewLineAction().actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
        assertEquals("  a\n\n\n  b", pane.getText());
    }
}
