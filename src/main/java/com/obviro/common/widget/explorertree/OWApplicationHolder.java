package com.obviro.common.widget.explorertree;

/**
 * Leaf node for one entry under a package's Sequence folder, labelled with its user object string.
 */
public class OWApplicationHolder extends OWNodeHolder {
	public OWApplicationHolder() {
		setAllowsChildren(false);
	}

	public OWApplicationHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public OWApplicationHolder(String userObject, String methodName) {
		setAllowsChildren(false);
	}

	/**
	 * Empty, so the lazy load in getChildCount adds nothing and the node stays a leaf.
	 */
	public void getChildren() {
	}

	public String toString() {
		return (String) getUserObject();
	}

}
