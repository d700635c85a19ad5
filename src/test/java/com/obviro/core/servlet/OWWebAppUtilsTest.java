/*
 * Checks that checkForXML, given an XMLEncoder bean document wrapped in html tags, answers the
 * wrapper's web HTML inside html tags.
 */
package com.obviro.core.servlet;

import static org.junit.Assert.assertEquals;

import com.obviro.common.html.utils.OWMethodWrapper;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class OWWebAppUtilsTest
{
    @Test
    public void beanDocumentWrappedInHtmlIsDecoded()
    {
        OWMethodWrapper wrapper = new OWMethodWrapper();
        wrapper.setWebHTML("<b>Hi</b>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        XMLEncoder encoder = new XMLEncoder(bytes);
        encoder.writeObject(wrapper);
        // close writes the end of the document, and without it the bytes would be incomplete.
        encoder.close();

        assertEquals("<html><b>Hi</b></html>", OWWebAppUtils.checkForXML("<html>" + bytes + "</html>"));
    }
}
