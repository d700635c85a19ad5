/*
 * Base for JNLP description objects: each subclass passes one of the four type codes to the
 * constructor and implements processNode. checkNodeType throws OWInvalidJNLPXMLException when a
 * node's name differs from the expected element, and callers run it before processing.
 */
package com.obviro.common.client.ext;

import org.w3c.dom.Node;

public abstract class OWExtDescObject {

	public static final int APP_TYPE=1;
	public static final int APPLET_TYPE=2;
	public static final int COMPONENT_TYPE=3;
	public static final int INSTALLER_TYPE=4;
	
	int type=APP_TYPE;

	public OWExtDescObject(int type) {
		this.type=type;
	}

	public int getType() {
		return type;
	}
	
	protected void checkNodeType(Node node, String elemName) throws  OWInvalidJNLPXMLException {
		String nodename=node.getNodeName();
		if(!nodename.equals(elemName)) {
			throw new  OWInvalidJNLPXMLException( "Not an "+elemName+" element!" );
		}
	}

	protected abstract void processNode(Node node) ;
}
