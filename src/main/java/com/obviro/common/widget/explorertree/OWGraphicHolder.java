package com.obviro.common.widget.explorertree;

/**
 * Leaf for one graphic name. Every constructor disallows children, so getChildren stays empty.
 */
public class OWGraphicHolder extends OWNodeHolder {
	public OWGraphicHolder() {
		setAllowsChildren(false);
	}

	public OWGraphicHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public OWGraphicHolder(String userObject, String methodName) {
		setAllowsChildren(false);
	}

	public void getChildren() {
	}

	public String toString() {
		return (String) getUserObject();
	}

}
