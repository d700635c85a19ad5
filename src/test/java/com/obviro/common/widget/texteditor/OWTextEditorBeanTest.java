/*
 * Checks two OWTextEditorBean behaviours on plain text: placing the caret by line and column after
 * Java syntax is switched off, and a continued search in text with CRLF line ends.
 */
package com.obviro.common.widget.texteditor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWTextEditorBeanTest
{
    @Test
    public void goToLineAfterSyntaxSwitch()
    {
        OWTextEditorBean bean = new OWTextEditorBean();
        bean.setJavaSyntaxEnabled(false);
        bean.setText("one\ntwo\nthree");
        bean.setCaretPosition(3, 2);
        assertEquals(9, bean.getCaretPosition());
    }

    @Test
    public void continuedSearchSelectsMatchInCrLfText()
    {
        OWTextEditorBean bean = new OWTextEditorBean();
        // The two \r\n pairs put "find" at offset 6; the selection must still be exactly those
        // four characters.
        bean.setText("x\r\ny\r\nfind");
        bean.setSearchText("find");
        bean.continueFindSearchText();
        assertEquals("find", bean.getSelectedText());
    }
}
