/*
 * Installer description type: it sets INSTALLER_TYPE and reads nothing from the node.
 */
package com.obviro.common.client.ext;

import org.w3c.dom.Node;

public class OWExtInstallerDescObject extends OWExtDescObject {

	public OWExtInstallerDescObject() {
		super(OWExtDescObject.INSTALLER_TYPE);
	}

	
	protected void processNode(Node node) {
	}
}
