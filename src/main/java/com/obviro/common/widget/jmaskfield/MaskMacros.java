/*
 * Maps single characters to compiled patterns; JMaskField reads them once in its constructor, so
 * macros must be added before the field is built.
 */
package com.obviro.common.widget.jmaskfield;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The characters that stand for a class of characters in a JMaskField mask, e.g. '#' for "[0-9]".
 */
public class MaskMacros
{
    private final Map<Character, Pattern> macros = new HashMap<Character, Pattern>();

    /** From now on c in a mask accepts one character that the regular expression matches. */
    public void addMacro(char c, String regex)
    {
        // Compiles at once, so a bad expression throws PatternSyntaxException here; adding c again
        // replaces its pattern.
        macros.put(c, Pattern.compile(regex));
    }

    /** The pattern of c, or null when c is no macro. */
    public Pattern getMacro(char c)
    {
        return macros.get(c);
    }
}
