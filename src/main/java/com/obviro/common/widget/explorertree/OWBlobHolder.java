package com.obviro.common.widget.explorertree;

/**
 * Leaf node for one blob entry under a package's Blobs folder, labelled with its user object
 * string.
 */
public class OWBlobHolder extends OWNodeHolder {
	public OWBlobHolder() {
		setAllowsChildren(false);
	}

	public OWBlobHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public OWBlobHolder(String userObject, String methodName) {
		setAllowsChildren(false);
	}
	/**
	 * Nothing to load, so the child count stays zero.
	 */
	public void getChildren() {
	}
	public String toString() {
		return (String) getUserObject();
	}
}
