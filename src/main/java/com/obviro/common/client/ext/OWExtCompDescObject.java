/*
 * Component description type for component-desc elements; it sets COMPONENT_TYPE and reads no data
 * from any node.
 */
package com.obviro.common.client.ext;

import org.w3c.dom.Node;

public class OWExtCompDescObject extends OWExtDescObject {

	public static final String ELEMENT_NAME="component-desc";
	
	public OWExtCompDescObject() {
		super(OWExtDescObject.COMPONENT_TYPE);
	}
	
	protected void processNode(Node node) {
	}
	
}
