/*
 * Holds one installer action as an action string plus a vector of attribute/value pairs, and
 * answers lookups on that vector by attribute name. The no-argument and one-argument constructors
 * always create an empty attribute vector, so the add and lookup methods can be used right away;
 * the two-argument constructor and setAttributes store whatever vector they are given.
 */
package com.obviro.core.installer.model;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;

public class AbstractAction {

	private String actionString = null; 
	private OWAVPVector attributes = null;
	
	
	public AbstractAction(){		
		actionString = "";
		attributes = new OWAVPVector();
	}
	
	public AbstractAction(String actionString){
		this (actionString, new OWAVPVector());
	}
	
	
	public AbstractAction(String actionString, OWAVPVector attributes){		
		this.actionString = actionString;
		this.attributes = attributes;
	}
	
	
	public String getActionString() {
		// A null action string, which the setter or the two-argument constructor can store, reads
		// back as an empty string.
		return actionString != null ? actionString : "";
	}

	public void setActionString(String actionString) {
		this.actionString = actionString;
	}

	public void setAttributes(OWAVPVector attributes) {
		this.attributes = attributes;
	}
	
	
	public OWAVPVector getAttributes() {
		return attributes;
	}	
	
	
	public String getAttributeValue(String attributeName){
		// The first value stored under the name is cast to String, so a value of any other type
		// makes this throw ClassCastException.
		return (String) attributes.firstValueWith(attributeName);
	}
	
	
	public void addAttribute (OWAttributeValuePair avp){
		attributes.add (avp);
	}
	
	
	public OWAttributeValuePair getAttribute (String attributeName){
		return attributes.firstElementWith(attributeName);
	}
	
	
	public Object[] getAttributeValues (String attributeName){
		return attributes.allValuesWith(attributeName);
	}	
}
