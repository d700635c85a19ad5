/*
 * Holds one package name and the class names in it, and flags when it is built whether the name
 * starts with any prefix in IOWSchemaGenDefs.EVBELIX_PKG_PREFIXES. The list-based constructors
 * copy the given classes into a fresh list. The name-only constructor leaves the list null until
 * addClass or setClassNames creates it. toString prints the name, the flag and each class.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

public class OWJDBCPackageNode implements Serializable {
	private String name;
	private ArrayList classes; 
	private boolean isEvbelixPackage;
	
	public OWJDBCPackageNode(String name, ArrayList classList) {
		this.name = name;
		classes = new ArrayList();
		classes.addAll(classList);
		isEvbelixPackage = false;
		this.checkIfEvbelixPackage();
	}

	public OWJDBCPackageNode(String name, Vector classVector) {
		this.name = name;
		classes = new ArrayList();
		classes.addAll(classVector);
		isEvbelixPackage = false;
		this.checkIfEvbelixPackage();
	}
	
	/**
	 * The class list stays null here, so getClassNames returns null until a class is added.
	 */
	public OWJDBCPackageNode(String name) {
		this.name = name;
		this.checkIfEvbelixPackage();
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Returns the same internal list, so changes made by callers show up in this node.
	 */
	public ArrayList getClassNames() {
		return classes;
	}
	
	/**
	 * Appends to any names already held rather than replacing them.
	 */
	public void setClassNames(ArrayList classList) {
		if (classes == null) {
			classes = new ArrayList();
		}
		classes.addAll(classList);
	}
	
	public boolean isEvbelixPackage() {
		return isEvbelixPackage;
	}
	
	/**
	 * Needs a non-null name; the flag is set on the first matching prefix and is never reset here.
	 */
	private void checkIfEvbelixPackage() {
		for (int i = 0; i < IOWSchemaGenDefs.EVBELIX_PKG_PREFIXES.length; i++) {
			if (name.startsWith(IOWSchemaGenDefs.EVBELIX_PKG_PREFIXES[i])) {
				isEvbelixPackage = true;
				return;
			}
		}
	}
	
	public void addClass(String className) {
		if (classes == null) {
			classes = new ArrayList();
		}
		classes.add(className);
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n++++++++++++++++++++++++++++++++++++++++++++");
		sb.append("\nPackage Name : " + this.name);
		sb.append("\nEvbelix Package : " + isEvbelixPackage);
		if (classes != null && classes.size() > 0) {
			sb.append("\nClasses within this package : ");
			for (int i = 0; i < classes.size(); i++) {
				sb.append("\nClass Name : " + classes.get(i));
			}
		}
		sb.append("\n++++++++++++++++++++++++++++++++++++++++++++");
		sb.append("\n");
		return sb.toString();
	}
}
