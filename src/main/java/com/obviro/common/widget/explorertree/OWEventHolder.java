package com.obviro.common.widget.explorertree;

/**
 * Leaf node for one event name, used by both the Events and the Notification Events folders.
 */
public class OWEventHolder extends OWNodeHolder {

	public OWEventHolder() {
	}

	public OWEventHolder(String userObject) {
		setUserObject(userObject);
		setAllowsChildren(false);
	}

	public void getChildren() {
	}

	/**
	 * With the no-argument constructor the user object is null, so the label is null.
	 */
	public String toString() {
		return (String) getUserObject();
	}

}
