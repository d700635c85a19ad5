/*
 * NamingEnumeration over a Vector: hasMore/next and hasMoreElements/nextElement share one
 * Enumeration, so mixing them advances the same cursor, and close does nothing. The Vector
 * constructor keeps the given vector, while the Collection constructor copies the elements into a
 * new one.
 */
package com.obviro.core.profile;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;

public class OWNamingEnumeration implements NamingEnumeration {

	public OWNamingEnumeration(Vector v){
		myVector = v;
		vectorEnum = myVector.elements();
	}

	public OWNamingEnumeration(Collection c) {
		myVector = new Vector(c);
		vectorEnum = myVector.elements();
	}

	private Vector myVector;
	private Enumeration vectorEnum;

	public boolean hasMoreElements() {
		return vectorEnum.hasMoreElements();
	}

	public Object nextElement() {
		return vectorEnum.nextElement();
	}

	public boolean hasMore() {
		return vectorEnum.hasMoreElements();
	}

	public Object next() {
		return vectorEnum.nextElement();
	}

	public void close() {

	}
}
