/*
 * Applet description type for the applet-desc element. The constructor checks the element name and
 * stores the codebase, but processNode reads nothing from the node.
 */
package com.obviro.common.client.ext;

import java.net.URL;

import org.w3c.dom.Node;

public class OWExtAppletDescObject extends OWExtDescObject {

	public static final String ELEMENT_NAME="applet-desc";
	
	URL codeBase;
	
	public OWExtAppletDescObject() {
		super(OWExtDescObject.APPLET_TYPE);
	}
	
	public OWExtAppletDescObject( Node node, URL codebase ) throws OWInvalidJNLPXMLException {
		this();
		checkNodeType(node,ELEMENT_NAME);
		this.codeBase=codebase;
		processNode(node);
	}
	
	protected void processNode(Node node) {
	}
}
