/*
 * Checks that reading text through the plain text kit expands a tab to the configured number of
 * spaces and turns CRLF into a plain newline.
 */
package com.obviro.common.widget.texteditor;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.junit.Test;

public class OWPlainTextKitTest
{
    @Test
    public void tabIsReadInPlaceAsSpaces() throws Exception
    {
        Document doc = new PlainDocument();
        new OWPlainTextKit().read(new StringReader("a\tb\r\nc"), doc, 0);
        // Built from the editor settings, so the expected text follows whatever tab size is
        // configured.
        String spaces = "";
        for (int i = 0; i < OWTextEditorSettings.getInstance().getTabSize(); i++)
            spaces += " ";
        assertEquals("a" + spaces + "b\nc", doc.getText(0, doc.getLength()));
    }
}
