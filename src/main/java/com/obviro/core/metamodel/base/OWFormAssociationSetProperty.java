/*
 * Top of the association tree: a Vector of OWFormAssociationProperty entries plus a user tag
 * string. clone clones each association, and each of those clones its groups in turn, so the copy
 * shares no Vector with the original. toString concatenates each association's nested text, and
 * equals is identity only.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormAssociationSetProperty implements Serializable, Cloneable 
{
	public Vector associations;
	public String userTag;

/*--------------------------------------------------*/
public OWFormAssociationSetProperty() {
	super();
	associations = new Vector();
	userTag = new String();
}
/*--------------------------------------------------*/
/**
 * @return java.lang.Object
 * @exception java.lang.CloneNotSupportedException The exception description.
 * @roseuid 3C080B4E00A5
 */
public java.lang.Object clone() throws java.lang.CloneNotSupportedException 
{
	Enumeration enumeration = associations.elements();
	Vector newVect = new Vector(associations.size());
	OWFormAssociationSetProperty retObj = new OWFormAssociationSetProperty();

	while ( enumeration.hasMoreElements() ) 
	{
		// Each element must be an OWFormAssociationProperty; any other type throws
		// ClassCastException.
		newVect.add( ((OWFormAssociationProperty)enumeration.nextElement()).clone() );
	}

	retObj.associations = newVect; 
	// The tag is an immutable String, so the copy shares the reference.
	retObj.userTag = userTag;
	return retObj;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.String
 * @roseuid 3C0CB3010379
 */
public String toString() 
{
	StringBuffer buff = new StringBuffer(512);
	Enumeration enumeration = associations.elements();
	
	buff.append("[OWFormAssociationProperty\n");

	while ( enumeration.hasMoreElements() )
	{
		buff.append( ((OWFormAssociationProperty)(enumeration.nextElement())).toString() );
	}
	
	buff.append("]\n");
	return buff.toString();
}
/*--------------------------------------------------*/
/**
 * @param obj java.lang.Object
 * @return boolean
 * @roseuid 3C0CB301035E
 */
public boolean equals(Object obj) 
{
	return (obj == this);
}
}
