/*
 * Carries one profile request: an object class, a name and an attribute set whose IDs say which
 * attributes are wanted. The factory records on it which sources supply those attributes, grouped
 * by source name, then writes the retrieved values back into the same attribute set.
 */
package com.obviro.core.profile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class OWProfileQuery {
	private String objectClass;
	private String name;
	private OWAttributes profile;
	private HashMap delegates;

	public OWProfileQuery(String objectClass, String name, OWAttributes profile) {
		delegates = new HashMap();
		// All three arguments are required; the delegates map is created before the check, but a
		// failed check means no object is made.
		if ((objectClass == null) || (name == null) || (profile == null)) {
			throw new IllegalArgumentException("OWProfileQuery: null arguments not allowed");
		}
		this.objectClass = objectClass;
		this.name = name;
		this.profile = profile;
	}

	public String getObjectClass() {
		return this.objectClass;
	}

	public String getName() {
		return this.name;
	}

	public NamingEnumeration getAttributeNames() {
		return this.profile.getIDs();
	}

	public Attribute getAttribute(String attrID) {
		return this.profile.get(attrID);
	}

	/**
	 * Groups attribute sources by source name, so each source shows up once in getDelegateIterator
	 * however many attributes it supplies.
	 */
	void addAttrSource(OWAttrSource _attrSrc) {
		String src = _attrSrc.getSource();
		if (!this.delegates.containsKey(src)) {
			delegates.put(src, new Vector());
		}
		((Vector) delegates.get(src)).add(_attrSrc);

	}

	Iterator getDelegateIterator() {
		Set s = this.delegates.keySet();
		return s.iterator();
	}

	Vector getSourceVector(Object key) {
		return (Vector) delegates.get(key);
	}

	/**
	 * Merges into the profile given to the constructor instead of replacing it, so requested IDs
	 * with no result stay present.
	 */
	void setAttributes(Attributes attrs) {
		this.profile.putAll(attrs);
	}

	public Attributes getAttributes() {
		return this.profile;
	}
}
