/*
 * Checks a masked field built from a date mask in which # stands for a digit. It covers whole text
 * set at once, typed text, refusals and blank characters.
 */
package com.obviro.common.widget.jmaskfield;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JMaskFieldTest
{
    private static JMaskField dateField()
    {
        MaskMacros macros = new MaskMacros();
        macros.addMacro('#', "[0-9]");
        // [01] and [0-3] limit the first digit of the month and day parts; the slashes are fixed
        // characters.
        return new JMaskField("{[01]}#/{[0-3]}#/####", macros);
    }

    @Test
    public void takesTextThatFitsAndPutsInFixedCharacters()
    {
        JMaskField f = dateField();
        f.setText("12/31/2004");
        assertEquals("12/31/2004", f.getText());
        f.setText("");
        // Only the digits are typed; the fixed slash is filled in between them, giving 12/31.
        f.replaceSelection("1231");
        assertEquals("12/31", f.getText());
    }

    @Test
    public void refusesTextThatDoesNotFit()
    {
        JMaskField f = dateField();
        // 2 is outside [01], so the whole text is refused and the field stays empty.
        f.setText("22/01/2004");
        assertEquals("", f.getText());
        // One digit more than the mask holds is refused as well.
        f.setText("12/31/20045");
        assertEquals("", f.getText());
    }

    @Test
    public void blankIsAcceptedWhereACharacterMayGo()
    {
        MaskMacros macros = new MaskMacros();
        macros.addMacro('#', "[0-9]");
        // The third argument makes a blank acceptable in place of a mask character, as 5 followed
        // by a blank shows, while x is still refused.
        JMaskField f = new JMaskField("##", macros, ' ');
        f.setText("5 ");
        assertEquals("5", f.getText().trim());
        f.setText("x");
        assertEquals("", f.getText());
    }
}
