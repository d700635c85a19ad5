package com.obviro.common.widget.explorertree;

/**
 * Leaf node for one rule entry under a package's Rules folder, labelled with its user object
 * string.
 */
public class OWRuleHolder extends OWNodeHolder {
	public OWRuleHolder() {
	}

	public OWRuleHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public void getChildren() {
	}

	public String toString() {
		return (String) getUserObject();
	}

}
