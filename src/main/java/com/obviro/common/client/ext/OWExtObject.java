package com.obviro.common.client.ext;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses a JNLP file from a URL into information, resources and descriptor objects. It is its own
 * SAX error handler, so warnings and errors abort the parse.
 */
public class OWExtObject implements ErrorHandler {


	/**
	 * One builder is shared by all instances and created on first use. DocumentBuilder is not
	 * thread-safe, so instances must be built one at a time.
	 */
	static DocumentBuilder docBuilder;

	Document jnlpDocument;	
	String spec;
	URL jnlpURL;
	URL codeBase;
	OWExtInformation information;
	OWExtResources resources;
	OWExtSecurity security;
	OWExtDescObject descObject; 

	public OWExtObject(URL url) throws OWInvalidJNLPXMLException {
		jnlpURL=url;
		
		//  Use the DOCUMENT PARSER
		try {
			
			if(docBuilder==null) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// keep external entities and DTDs out of the parsed document
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				factory.setExpandEntityReferences(false);
				docBuilder = factory.newDocumentBuilder();
			}
			// Reset on every construction, so errors reach this instance.
			docBuilder.setErrorHandler( this );
			
			// A parse failure gets one retry that skips any bytes before "<?xml". A second failure
			// becomes OWInvalidJNLPXMLException.
			try {
				jnlpDocument = docBuilder.parse(jnlpURL.toString());
			}
			catch(SAXException e)	//	parse error, maybe a xml file with comment at the start ...
			{
				e.printStackTrace();
				jnlpDocument=skipCommentHeader(jnlpURL);
			}
		} catch( Exception e ) { 
			e.printStackTrace();
			throw new  OWInvalidJNLPXMLException( e.getMessage() ); 
		}
		
		// The root element must be jnlp.
		Element element = jnlpDocument.getDocumentElement();
		if( !( element.getNodeName().equals("jnlp") ) )
			throw new  OWInvalidJNLPXMLException( "Not a JNLP File!" );

		processJNLP( element );
	}
	
	/**
	 * Reads up to 512 bytes and looks for "<?xml" in any case. When it appears past the start, the
	 * URL is reopened and that many bytes are skipped before parsing.
	 */
	protected Document skipCommentHeader(URL url) throws IOException, SAXException {
		
		InputStream is=url.openConnection().getInputStream();
		byte[] buf=new byte[512];
		int size=is.read(buf);
		String xml=new String(buf,0,size).toLowerCase();
		int n=xml.indexOf("<?xml");
		if(n>0) {
			is.close();
			is=url.openConnection().getInputStream();
			is.skip(n);
			
		}
		Document document = docBuilder.parse(is);
		return document;		
	}
	
	protected void processJNLP( Element element ) {
		//	get spec detail
		spec = element.getAttribute( "spec" ); 
		//	get the codebase value
		try	{
			// The codebase always ends with "/". A missing attribute becomes "/" and falls back to
			// the JNLP file's directory: ".../apps/app.jnlp" gives ".../apps/".
			String baseCodeActiveStr = element.getAttribute( "codebase" );
					
			if(!baseCodeActiveStr.endsWith("/"))
				baseCodeActiveStr = baseCodeActiveStr + "/";
					
			if( baseCodeActiveStr.equals("/") ) {
				if(jnlpURL.toString().endsWith("/"))
					baseCodeActiveStr = jnlpURL.toString();
				else {
					String baseurl = jnlpURL.toString();
					baseCodeActiveStr = baseurl.substring(0,baseurl.lastIndexOf('/'))+'/';
				}
			}
			codeBase = new URL(baseCodeActiveStr);
		} catch(MalformedURLException e) {
			// A malformed codebase leaves it null, and children then resolve relative URLs against
			// null.
			codeBase = null; 
		}

		//	process other elements
		NodeList children=element.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			// A bad child element is printed and skipped so the others still parse. With several
			// descriptor elements, the last one wins.
			try	{
				Node child=children.item(i);
				String id=child.getNodeName();
				if(id.equals(OWExtInformation.ELEMENT_NAME)) {
					//	this is a information element
					//	create information object
					information=new OWExtInformation(child,codeBase);
				} else if(id.equals("resources")) {
					//	this is a resources object
					//	create resources object
					resources=new OWExtResources(child,codeBase);
				} else if(id.equals(OWExtAppDescObject.ELEMENT_NAME)) {
					//	this is a application description object
					//	create application description object
					descObject=new OWExtAppDescObject(child,codeBase);
				} else if(id.equals(OWExtAppletDescObject.ELEMENT_NAME)) {
					//	this is a applet description object
					//	create applet description object
					descObject=new OWExtAppletDescObject(child,codeBase);
				} else if(id.equals(OWExtCompDescObject.ELEMENT_NAME)) {
					//	this is a component description object
					//	create component description object
					descObject=new OWExtCompDescObject();
				}
			}catch(OWInvalidJNLPXMLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @return URL
	 */
	public URL getJNLPURL() {
		return jnlpURL;
	}

	/**
	 * @return String
	 */
	public String getSpec() {
		return spec;
	}

	/**
	 * @return URL
	 */
	public URL getCodeBase() {
		return codeBase;
	}

	/**
	 * @return OWExtInformation
	 */
	public OWExtInformation getInformation() {
		return information;
	}

	/**
	 * @return OWExtSecurity
	 */
	public OWExtSecurity getSecurity() {
		return security;
	}


	/**
	 * @return OWExtResources
	 */
	public OWExtResources getResources() {
		return resources;
	}


	/**
	 * @return OWExtDescObject
	 */
	public OWExtDescObject getDescObject() {
		return descObject;
	}


	/**
	 * Receives notification of a recoverable error and rethrows it,
	 * so that any error aborts the parse.
	 *
	 * @param e The error information encapsulated in a
	 *                  SAX parse exception.
	 * @exception org.xml.sax.SAXException always
	 */
	public void error(SAXParseException e)
	throws SAXException {
		throw e;
	}


	/**
	 * Receives notification of a warning and rethrows it,
	 * so that any warning aborts the parse.
	 *
	 * @param e The warning information encapsulated in a
	 *                  SAX parse exception.
	 * @exception org.xml.sax.SAXException always
	 */
	public void warning(SAXParseException e)
	throws SAXException {
		throw e;
	}


	/**
	 * Receives notification of a non-recoverable error and rethrows it.
	 *
	 * @param e The error information encapsulated in a
	 *                  SAX parse exception.
	 * @exception org.xml.sax.SAXException always
	 */
	public void fatalError(SAXParseException e)
		throws SAXException {
		throw e;
	}

}
