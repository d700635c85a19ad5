package com.obviro.common.widget.explorertree;

import com.obviro.core.metaapi.OWMetaQueryAPIClient;

/**
 * Security folder node that never loads children: getChildren is empty, and the two-argument
 * constructor also disallows children.
 */
public class OWTypeSecurityHolder extends OWNodeHolder {
	OWMetaQueryAPIClient owAPIClient = null;
	public OWTypeSecurityHolder() {
	}

	public OWTypeSecurityHolder(String userObject, OWMetaQueryAPIClient objOWAPIClient) {
		setUserObject(userObject);
		setAllowsChildren(false);
		owAPIClient = objOWAPIClient;
	}

	public void getChildren() {
	}

	/**
	 * Fixed label, independent of the stored user object.
	 */
	public String toString() {
		return "Security";
	}
}
