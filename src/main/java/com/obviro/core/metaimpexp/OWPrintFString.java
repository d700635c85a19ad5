/*
 * Three static parsers that never throw on bad text: atol scans digits by hand, atoi narrows the
 * result of atol to int, and atof finds the longest prefix that Double.parseDouble accepts.
 */
package com.obviro.core.metaimpexp;

/**
 * C-style number reading for the converters: leading blanks and a sign are skipped, the number ends
 * at the first character that cannot belong to it, and text with no number reads as 0.
 */
public class OWPrintFString {
    public static int atoi(String s) {
        return (int) atol(s);
    }

    public static long atol(String s) {
        if (s == null)
            return 0;
        int i = 0, n = s.length();
        while (i < n && Character.isWhitespace(s.charAt(i)))
            i++;
        boolean neg = false;
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+'))
            neg = s.charAt(i++) == '-';
        long value = 0;
        while (i < n && s.charAt(i) >= '0' && s.charAt(i) <= '9')
            value = value * 10 + (s.charAt(i++) - '0');
        return neg ? -value : value;
    }

    public static double atof(String s) {
        if (s == null)
            return 0;
        String t = s.trim();
        // the longest leading part that reads as a number
        for (int end = t.length(); end > 0; end--) {
            try {
                return Double.parseDouble(t.substring(0, end));
            } catch (NumberFormatException e) {
            }
        }
        return 0;
    }
}
