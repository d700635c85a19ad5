/*
 * Holds a fixed set of the Java reserved words so that callers can test a candidate name against
 * it.
 */
package com.obviro.common.utility;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The reserved words of Java (keywords and the literals true, false, null), which cannot be used
 * as names.
 */
public class OWJavaKeywords
{
    /**
     * A raw set of exactly these strings. Lookups are case-sensitive, so "Class" or "NULL" is not
     * found.
     */
    private static final HashSet keywords = new HashSet(Arrays.asList(new String[] {
        "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
        "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
        "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
        "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
        "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
        "volatile", "while", "true", "false", "null" }));

    /**
     * The one shared set; callers only read it.
     */
    public static HashSet getJavaKeywordHashSet()
    {
        // The set itself is returned, not a copy, so anything a caller adds or removes changes it
        // for every other caller.
        return keywords;
    }
}
