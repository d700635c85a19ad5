/*
 * Generates SOAP messages whose text holds & and <, parses them with DOM and checks the text reads
 * back unchanged, which succeeds only if the generator escapes that text.
 */
package com.obviro.core.webservices;

import static org.junit.Assert.assertEquals;

import com.obviro.runtime.OWSoapException;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** The SOAP messages of the message router's services, read back as a client parses them. */
public class OWSoapMsgGeneratorTest
{
    private static String text(String pXML, String pTag) throws Exception
    {
        // A default factory is not namespace aware, so tags below are matched by their name as
        // written.
        Document _doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(pXML)));
        // Takes the first element with the tag; if there is none, item(0) is null and the call
        // fails here.
        return _doc.getElementsByTagName(pTag).item(0).getTextContent();
    }

    @Test
    public void loginRequestCarriesAPasswordWithAnAmpersand() throws Exception
    {
        assertEquals("R&D<2>", text(OWSoapMsgGenerator.generateLoginRequest("LoginService", "OWAdmin", "R&D<2>"), "password"));
    }

    @Test
    public void faultCarriesAMessageWithAnAmpersand() throws Exception
    {
        OWSoapException _e = new OWSoapException("Schema Mismatch", "Element <input> & its children missing.");
        _e.setFaultString("Sales & Marketing rule failed");
        // faultstring comes from setFaultString, and ErrorMessage from the exception's second
        // constructor argument.
        String _fault = OWSoapMsgGenerator.generateSoapFault("urn:Orders", _e);
        assertEquals("Sales & Marketing rule failed", text(_fault, "faultstring"));
        assertEquals("Element <input> & its children missing.", text(_fault, "ErrorMessage"));
    }
}
