/*
 * Holds a framework name, a position and a Vector of OWFormAssociationGroupProperty entries. clone
 * copies the group list one element at a time, toString nests each group's text inside its own
 * bracketed block, and equals is identity only.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormAssociationProperty implements Serializable, Cloneable 
{
	public String frameworkName;
	public Vector groups;
	public int position;
	

/*--------------------------------------------------*/
public OWFormAssociationProperty() {
	super();
	groups = new Vector();
	frameworkName = new String("");
	position = 0;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.Object
 * @exception java.lang.CloneNotSupportedException The exception description.
 * @roseuid 3C080AD802AF
 */
public java.lang.Object clone() throws java.lang.CloneNotSupportedException 
{
	// Builds a fresh object instead of calling super.clone, so the copy gets its own groups Vector
	// rather than sharing the original's.
	OWFormAssociationProperty retObj = new OWFormAssociationProperty();
	Enumeration enumeration = groups.elements();
	
	Vector newVect = new Vector(groups.size());
	
	// Strings are immutable, so sharing the reference is enough here.
	retObj.frameworkName = frameworkName;
	retObj.position = position;

	while (enumeration.hasMoreElements()) 
	{
		// Each element must be an OWFormAssociationGroupProperty; any other element throws
		// ClassCastException partway through the copy.
		newVect.add( ((OWFormAssociationGroupProperty)enumeration.nextElement()).clone() );
	}
	retObj.groups = newVect;
	

	return retObj;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.String
 * @roseuid 3C0CB2F60208
 */
public String toString() 
{
	StringBuffer buff = new StringBuffer(512);
	Enumeration enumeration = groups.elements();

	buff.append("  [OWFormAssociationProperty - Framework Name: " + frameworkName + ", Position: " + position + "\n");
	while ( enumeration.hasMoreElements() )
	{
		buff.append( ((OWFormAssociationGroupProperty)(enumeration.nextElement())).toString() );
	}
	
	buff.append("  ]\n");
	return buff.toString();
}
/*--------------------------------------------------*/
/**
 * @param obj java.lang.Object
 * @return boolean
 * @roseuid 3C0CB2F700D6
 */
public boolean equals(Object obj) 
{
	return (obj == this);
}
}
