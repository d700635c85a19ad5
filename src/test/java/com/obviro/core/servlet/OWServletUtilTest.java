/*
 * Checks that a three-digit shorthand hex colour yields null instead of recursing without end.
 */
package com.obviro.core.servlet;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OWServletUtilTest
{
    @Test
    public void shorthandHexColourGivesNoColourInsteadOfEndlessRecursion()
    {
        assertNull(OWServletUtil.convertStringToRGB("#fff"));
    }
}
