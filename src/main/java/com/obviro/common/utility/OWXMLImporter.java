package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the XMLConfig element of an XML file to find the handler class,
 * then lets that handler parse the file.
 */
public class OWXMLImporter extends DefaultHandler {
	// =====================================================================
	// Private fields
	// =====================================================================
	private String className;
	private String handlerClassName;
	private static final Logger log = Logger.getLogger(OWXMLImporter.class);
	// =====================================================================
	// Static methods
	// =====================================================================
	/**
	 * Main method
	 * @param args
	 */
	public static void main(String[] args)
	throws ClassNotFoundException, InstantiationException, IllegalAccessException
	{
		new OWXMLImporter(args[0]);
	}
	// =====================================================================
	// Constructor(s)
	// =====================================================================
	/**
	 * Constructor
	 * @param theClient
	 */
	public OWXMLImporter(IOWBOMClient theClient, String thePath, boolean mergeChildren, String theNamespace, boolean lazyBootstrap) {
		try {
			IOWSAXHandler handler = parseXML(thePath);
			handler.parseXML(thePath, className);
		} catch (Exception e) {
			// -- Print the stacktrace.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * Constructor
	 * @param filename
	 */
	public OWXMLImporter(String filename)
	throws ClassNotFoundException, InstantiationException, IllegalAccessException
	{
		IOWSAXHandler handler = parseXML(filename);
		handler.parseXML(filename, className);
	}
	// =====================================================================
	// Private methods
	// =====================================================================
	/**
	 * Parses the given file and returns an instance of the handler class to be used
	 * @param fileName filename to parse
	 * @return instance of the handler class to be used
	 */
	private IOWSAXHandler parseXML(String fileName) 
	throws ClassNotFoundException, InstantiationException, IllegalAccessException 
	{
		if (log.isTraceEnabled()) {
			log.trace("OWXMLImporter: parsing(" + fileName + ")");
		}

		// Use the Xerces parser
		SAXParser parser = new SAXParser();
		// Set the content/error handlers
		parser.setContentHandler(this);
		parser.setErrorHandler(this);

		// Parse the file with validation enabled
		try {
			parser.setFeature("http://xml.org/sax/features/validation", true);
			parser.setFeature("http://xml.org/sax/features/namespaces", false);
			parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", false);
			parser.parse(fileName);
		} catch (SAXParseException e) {
			if (log.isTraceEnabled()){
				log.trace("OWXMLImporter: SAX PARSE ERROR!!");
			}
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SAXException e) {
			if (log.isTraceEnabled()) {
				log.trace("OWXMLImporter: SAX ERROR!!");
			}
			System.out.println(e.toString());
			e.printStackTrace();
			e.getException().printStackTrace();
			throw new RuntimeException(e);
		} catch (IOException e) {
			if (log.isTraceEnabled()) {
				System.out.println("OWXMLImporter: I/O ERROR!!");
			}
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return (IOWSAXHandler) Class.forName(handlerClassName).newInstance();
	}
	// =====================================================================
	// Overridden DefaultHandler methods
	// =====================================================================
	/**
	 * Overriding the superclass.
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs)
	throws SAXException
	{
		if (log.isTraceEnabled()) {
			log.trace("OWXMLImporter: " + qName + " start");
		}

		if (qName.equals("XMLConfig")) {
			this.className = attrs.getValue("instanceClass");
			this.handlerClassName = attrs.getValue("handlerClassName");
			if (log.isTraceEnabled()) {
				log.trace("OWXMLImporter: using handler class " + handlerClassName);
			}
		}
	}
}
