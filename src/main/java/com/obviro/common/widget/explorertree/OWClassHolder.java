package com.obviro.common.widget.explorertree;

/**
 * Leaf node for one class entry under a package's Classes folder, labelled with the string it was
 * built with.
 */
public class OWClassHolder extends OWNodeHolder {
	public OWClassHolder() {
		setAllowsChildren(false);
	}

	public OWClassHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public OWClassHolder(String userObject, String methodName) {
		setAllowsChildren(false);
	}

	/**
	 * Empty, so lazy loading leaves this node childless.
	 */
	public void getChildren() {
	}

	public String toString() {
		return (String) getUserObject();
	}
}
