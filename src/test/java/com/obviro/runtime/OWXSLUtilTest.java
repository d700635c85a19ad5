package com.obviro.runtime;

import org.junit.Test;

public class OWXSLUtilTest
{
    private static final String XSL = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:template match='/'><b><xsl:value-of select='a'/></b></xsl:template></xsl:stylesheet>";

    @Test(expected = Exception.class)
    public void malformedDocumentIsReportedToTheCaller() throws Exception
    {
        OWXSLUtil.applyXSL(XSL, "<a>unclosed");
    }
}
