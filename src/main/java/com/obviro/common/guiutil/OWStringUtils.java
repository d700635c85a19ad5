/*
 * A single static helper for numbering copies of a name.
 */
package com.obviro.common.guiutil;

/** String helpers of the GUI tools. */
public class OWStringUtils
{
    /**
     * Adds one to the number a name ends with, keeping its width: "in1" gives "in2", "out09" gives
     * "out10"; a name with no ending digits gets "1" added ("in" gives "in1").
     */
    public static String incrementEndingNumber(String name)
    {
        // i walks back over the trailing digits and stops at the first of them; a name made only
        // of digits, such as "12", gives i = 0 and becomes "13".
        int i = name.length();
        while (i > 0 && Character.isDigit(name.charAt(i - 1)))
            i--;
        if (i == name.length())
            return name + "1";
        String digits = name.substring(i);
        // BigInteger keeps a long run of digits from overflowing. The result is left-padded with
        // zeros to the old width and grows past it only on a carry: "a99" gives "a100" and "007"
        // gives "008".
        String next = new java.math.BigInteger(digits).add(java.math.BigInteger.ONE).toString();
        while (next.length() < digits.length())
            next = "0" + next;
        return name.substring(0, i) + next;
    }
}
