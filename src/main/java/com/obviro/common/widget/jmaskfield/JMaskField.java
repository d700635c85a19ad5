/*
 * The constructor turns the mask into one Position per character or braced pattern; MaskDocument
 * then checks each insert against them through fits, fills in skipped fixed characters, and drops
 * with a beep any insert that does not fit or would push the text after it out of fit.
 */
package com.obviro.common.widget.jmaskfield;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes only text that fits its mask, one mask position a character. In the mask
 * a macro character (see MaskMacros) or a regular expression in braces, e.g. "{[01]}", accepts one
 * matching character; any other character must appear as it is, and is put in by itself when the
 * user types the next character. So with '#' as "[0-9]", "{[01]}#/{[0-3]}#/####" takes dates like
 * 12/31/2004. The blank character, when given, is accepted in every position that is not fixed.
 */
public class JMaskField extends JTextField
{
    /** One mask position: a fixed character or a pattern. */
    private static class Position
    {
        char literal;
        Pattern pattern;
    }

    private final List<Position> positions = new ArrayList<Position>();
    private final char blank;
    /**
     * False for the two-argument constructor, which passes '\0' as blank, so then no character
     * counts as blank.
     */
    private final boolean hasBlank;

    public JMaskField(String mask, MaskMacros macros)
    {
        this(mask, macros, '\0', false);
    }

    public JMaskField(String mask, MaskMacros macros, char blank)
    {
        this(mask, macros, blank, true);
    }

    private JMaskField(String mask, MaskMacros macros, char blank, boolean hasBlank)
    {
        // Sized by the raw mask length only for now; braces make the mask longer than its position
        // count, so the columns are set again once the positions are known.
        super(mask.length());
        this.blank = blank;
        this.hasBlank = hasBlank;
        for (int i = 0; i < mask.length(); i++)
        {
            char c = mask.charAt(i);
            Position p = new Position();
            // A '{' with no '}' after it gives -1 and is then treated as a macro or a literal.
            int close = c == '{' ? mask.indexOf('}', i + 1) : -1;
            if (close > i)
            {
                p.pattern = Pattern.compile(mask.substring(i + 1, close));
                // Jumps to the '}', so the loop's increment moves past it.
                i = close;
            }
            else if (macros != null && macros.getMacro(c) != null)
                p.pattern = macros.getMacro(c);
            else
                p.literal = c;
            positions.add(p);
        }
        // E.g. "{[01]}#/{[0-3]}#/####" is 21 characters but 10 positions, so 10 columns.
        setColumns(positions.size());
        setDocument(new MaskDocument());
    }

    /** Whether c may stand at position index of the mask. */
    boolean fits(int index, char c)
    {
        // Past the end of the mask nothing fits, so the text never grows longer than the mask.
        if (index >= positions.size())
            return false;
        Position p = positions.get(index);
        if (p.pattern == null)
            return c == p.literal;
        return (hasBlank && c == blank) || p.pattern.matcher(String.valueOf(c)).matches();
    }

    private class MaskDocument extends PlainDocument
    {
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            if (str == null || str.length() == 0)
                return;
            String text = getText(0, getLength());
            String after = text.substring(offs);
            StringBuilder added = new StringBuilder();
            int index = offs;
            for (int i = 0; i < str.length(); i++)
            {
                char c = str.charAt(i);
                // fixed characters the user did not type are put in
                while (index < positions.size() && positions.get(index).pattern == null
                        && c != positions.get(index).literal)
                {
                    // E.g. mask "##/##" with '#' a digit macro, text "12" and "3" typed at the
                    // end: position 2 is '/', so "/" is added first and "/3" goes in; typing '/'
                    // itself stops the fill-in because it equals the literal.
                    added.append(positions.get(index).literal);
                    index++;
                }
                if (!fits(index, c))
                {
                    // Returning before super.insertString leaves the document unchanged: nothing
                    // of a failing insert goes in.
                    getToolkit().beep();
                    return;
                }
                added.append(c);
                index++;
            }
            // index is now offs plus the length of added, so each old trailing character must fit
            // its shifted position.
            for (int i = 0; i < after.length(); i++)
                if (!fits(index + i, after.charAt(i)))
                {
                    getToolkit().beep();
                    return;
                }
            super.insertString(offs, added.toString(), a);
        }
    }
}
