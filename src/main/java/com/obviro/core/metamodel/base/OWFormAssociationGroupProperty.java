/*
 * A plain holder for a group name and a position, both public fields that start as an empty string
 * and 0. clone is Object's field-by-field copy, which is enough because the only fields are a
 * String and an int. equals is identity only, so two groups with the same name and position are
 * not equal.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormAssociationGroupProperty implements Serializable, Cloneable 
{
	public String groupName;
	public int position;
	
	
/*--------------------------------------------------*/
public OWFormAssociationGroupProperty() {
	super();
	groupName = new String("");
	position = 0;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.Object
 * @exception java.lang.CloneNotSupportedException The exception description.
 * @roseuid 3C080B610116
 */
public java.lang.Object clone() throws java.lang.CloneNotSupportedException 
{
	return super.clone();
}
/*--------------------------------------------------*/
/**
 * @return java.lang.String
 * @roseuid 3C0CB2FC01F7
 */
public String toString() 
{
	return  "    [OWFormAssociationGroupProperty - Group Name: " + groupName + ", Position: " + position + "]\n";
}
/*--------------------------------------------------*/
/**
 * @param obj java.lang.Object
 * @return boolean
 * @roseuid 3C0CB2FC0247
 */
public boolean equals(Object obj) 
{
	return (obj == this);
}
}
