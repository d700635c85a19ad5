/*
 * Checks how the number document filters inserted text: a minus is refused when it is turned off,
 * and a decimal point is taken as the first character.
 */
package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWNumberDocumentTest
{
    /**
     * Reads the whole document, from offset 0 to its length.
     */
    private static String text(OWNumberDocument doc) throws Exception
    {
        return doc.getText(0, doc.getLength());
    }

    @Test
    public void refusesAMinusWhenMinusSignIsNotAllowed() throws Exception
    {
        OWNumberDocument doc = new OWNumberDocument();
        doc.setAllowMinusSign(false);
        // The whole insert is dropped, digit included, so the document stays empty.
        doc.insertString(0, "-5", null);
        assertEquals("", text(doc));
    }

    @Test
    public void takesADecimalPointTypedIntoAnEmptyField() throws Exception
    {
        OWNumberDocument doc = new OWNumberDocument();
        doc.setAllowDecimalPoint(true);
        doc.insertString(0, ".", null);
        doc.insertString(1, "5", null);
        assertEquals(".5", text(doc));
    }
}
