package com.obviro.core.webservices;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import org.apache.soap.Envelope;
import org.apache.soap.messaging.Message;
import org.apache.soap.transport.SOAPTransport;
import org.apache.soap.transport.http.SOAPHTTPConnection;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Sends prebuilt SOAP envelope XML to one server URL. Every invoke reuses the single HTTP
 * transport made here, and the server-side session is kept across calls.
 */
public class OWGenericSoapClient implements IOWWebServicesDefs {
/**
 * Constructor for passing the SOAP server URL.
 * @param pSoapURLString java.lang.String - URL of the SOAP server
 * @exception java.lang.Exception - Exception
 */
public OWGenericSoapClient(String pSoapURLString) throws Exception {

    // create the target URL and save it
    evbelixSoapServerURL = new URL(pSoapURLString);

    // create the SOAP transport here for use during the session
    soapTransport = new SOAPHTTPConnection();

    // maintain the session on the server side here
    soapTransport.setMaintainSession(true);
}
public String invoke(String pXMLMessageFileName) throws Exception {
	FileReader fileReader = new FileReader(pXMLMessageFileName);
	String responseMessage = invoke(fileReader);
	fileReader.close();
	return responseMessage;
}

public String invoke(Reader pXMLReader) throws Exception {
	// Passes an empty string as pRouter.
	return invoke(pXMLReader, "");
}

/**
 * Invoke the client
 */
public String invoke(Reader pXMLReader, String pRouter) throws Exception {
    // get the input message document
    Document messageDocument = updateDocument(pXMLReader);

    // unmarshall the envelope
    Envelope env = Envelope.unmarshall(messageDocument.getDocumentElement());

    // create the message object
    Message msg = new Message();

    // set the SOAP transport for the session
    msg.setSOAPTransport(soapTransport);

    // send the message
    msg.send(evbelixSoapServerURL, pRouter, env);

    // get the SOAP transport for the session
    SOAPTransport transport = msg.getSOAPTransport();

    // use the transport to get a buffer to the reply text
    BufferedReader buff = transport.receive();

    // now we no longer need the SOAP transport object
    transport = null;

    StringBuffer xmlTextBuff = new StringBuffer();

    // read in the reply text, i.e., the result XML message
    String tBuff = "";
    // Each line gets a "\n", including the last, so line endings in the reply are normalized.
    while ((tBuff = buff.readLine()) != null) {
        xmlTextBuff.append(tBuff + "\n");
    }

       // The reply is parsed again and reserialized with indenting, so callers get pretty-printed
       // text rather than the raw bytes. A reply that is not XML throws from the parse.
       return toXMLString(updateDocument(new StringReader(xmlTextBuff.toString())));
    }
    Document updateDocument(Reader pXMLReader) throws Exception {
	DOMParser doc = new DOMParser();
	// These flags are this class's private statics, which hide the same-named IOWWebServicesDefs
	// constants.
	doc.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", setDeferredDOM);
	doc.setFeature("http://xml.org/sax/features/validation", setValidation);
	doc.setFeature("http://xml.org/sax/features/namespaces",setNameSpaces);
	doc.setFeature("http://apache.org/xml/features/validation/schema",setSchemaSupport);
	// Do not resolve external entities or load external DTDs.
	doc.setFeature("http://xml.org/sax/features/external-general-entities", false);
	doc.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	doc.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	// Parse an XML document.
	doc.parse(new org.xml.sax.InputSource(pXMLReader));
	// With deferred node expansion on, nodes are built lazily as they are accessed.
	return doc.getDocument();
}

/**
 * Returns true only if the first "result" element's first child has the text "true". A reply with
 * no "result" element, or an empty one, throws NullPointerException.
 */
public boolean login(String pUserName, String pPassword) throws Exception {
    String loginXML = OWSoapMsgGenerator.generateLoginRequest(LOGIN_SERVICE, pUserName, pPassword);
	// The reply is parsed twice: once inside invoke and again here, from the reformatted text.
	Document doc = updateDocument(new StringReader(invoke(new StringReader(loginXML))));
	String loggedIn = ((Element) doc.getDocumentElement().getElementsByTagName("result").item(0 )).getFirstChild().getNodeValue();
	return loggedIn.equals("true");
}

/**
 * On any serialization exception this prints the stack trace and returns "".
 */
public String toXMLString(Document doc) {
	try {
		StringWriter XMLOutData = new StringWriter();
		OutputFormat format = new OutputFormat(doc);
		format.setIndenting(true);
		XMLSerializer out = new XMLSerializer(XMLOutData, format);
		out.asDOMSerializer();
		out.serialize(doc.getDocumentElement());
		
		return XMLOutData.toString();
	} catch (Exception ex) {
		ex.printStackTrace();
	}
    return "";
}
 /**
 * The server URL
 */
protected URL evbelixSoapServerURL = null;

/**
 * The SOAP transport
 */
SOAPHTTPConnection soapTransport = null;
private boolean loggedIn = false;

/**
 * These hide the interface constants of the same names, and updateDocument reads these values.
 */
private static boolean setValidation = false;  
private static boolean setNameSpaces = true; 
private static boolean setSchemaSupport = false;
private static boolean setDeferredDOM = true;


}
