/*
 * Reads a JNLP extension element, keeping its name, href and version attributes along with the
 * codebase. The constructor throws when the node has any other name. getHREF_URL resolves href
 * against the codebase.
 */
package com.obviro.common.client.ext;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OWExtExtension {
	
	public static final String ELEMENT_NAME="extension";
	
	public static final String EAGER="eager";
	public static final String LAZY="lazy";
	
	
	URL codeBase;
	String name;		// name	 	
	String href;					// href attribute of the extension	 	
	String version;					// version attribute of the extension	 	

	public OWExtExtension( Node node, URL codebase ) throws OWInvalidJNLPXMLException  {
		
		String nodeName = node.getNodeName();

		if( nodeName.equals(ELEMENT_NAME) ) {
			this.codeBase=codebase;
			//	process extension node
			processNode(node);
		} else {
			throw new  OWInvalidJNLPXMLException( "not an "+ELEMENT_NAME+" node!" );
		}
	}
	
	protected void processNode(Node node) {
		Element elem=(Element)node;
		name=elem.getAttribute("name");
		href=elem.getAttribute("href");
		// Missing attributes read as empty strings, not null.
		version=elem.getAttribute("version");
	}
	
	public String getHREF() {
		return this.href;
	}
	
	public URL getHREF_URL() throws MalformedURLException {
		// A relative href such as lib/x.jnlp resolves against the codebase's directory, while an
		// absolute href is used as it stands. With a null codebase, a relative href throws
		// MalformedURLException.
		return new URL(this.codeBase,href);
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public String getName() {
		return name;
	}
}
