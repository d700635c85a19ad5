/*
 * Keeps each component's constraints in a Hashtable keyed by component name, which OWXYLayout
 * fills when components are added and reads when sizing the container.
 */
package com.obviro.common.layout;

import java.awt.Container;
import java.util.Hashtable;
import java.util.Vector;

public class OWXYLayoutDataModel extends OWLayoutDataModel implements Cloneable {

	public OWXYLayoutDataModel() 
		{
		super();
		constraints = new Hashtable();
		}
	
	public void removeConstraints(String name) {
		constraints.remove(name);
	}
	
	public void cleanUp() {
	}

	public void addConstraints(String name, OWConstraints p2) {
		constraints.remove(name);
		constraints.put(name, p2);
	}
	
	public OWConstraints getConstraintsCopy(String name) {
		// Throws NullPointerException when nothing is stored under name, because getConstraints
		// then returns null before clone is called.
		return (OWConstraints)((OWXYConstraints)getConstraints(name)).clone();
	}

	
	public OWConstraints getConstraints(String name) {
		return (OWConstraints)constraints.get(name);
	}
	
	public void setData(Container parent, Vector p2) {
	}
	
	public Vector getData() {
		return null;
	}
}
