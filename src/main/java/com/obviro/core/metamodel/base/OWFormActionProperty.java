package com.obviro.core.metamodel.base;

import java.io.Serializable;

//----------------------------------------------------------------------------
/**
 * This object represents the properties associated with a form action.  Currently, a form
 * action is simply the string representation of the class; however, the class is included
 * to give the form action some notion of independent definition.
 */
public class OWFormActionProperty implements Serializable, Cloneable
{
/**
 * equals compares identity and hashCode is inherited from Object, so hash collections treat every
 * instance as distinct.
 */
String actionString = null;

public static final String NEXT_FORM_STRING = "NEXT";
public static final String PREV_FORM_STRING = "PREV";
/**
 * Action strings include "APP EXIT", which contains a space.
 */
public static final String APP_EXIT_STRING = "APP EXIT";
private static final String DEFAULT_FORM_STRING = NEXT_FORM_STRING;
/*--------------------------------------------------*/
public OWFormActionProperty() {
	// A new action property defaults to "NEXT".
	actionString = new String( DEFAULT_FORM_STRING );
}

public OWFormActionProperty( com.obviro.core.metamodel.base.OWFormActionProperty inActionProperty )
{
	this.update( inActionProperty );
}


public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
	// A shallow copy is enough, because the only field is an immutable String.
	return super.clone();
}


public void update(com.obviro.core.metamodel.base.OWFormActionProperty inActionProperty) {
}
/*--------------------------------------------------*/
/**
 * @param inActionString java.lang.String
 * @roseuid 3B99F37B0050
 */
public void setActionString(String inActionString) {
	// new String throws NullPointerException on null, so the action string cannot be set to null
	// through this method.
	this.actionString = new String( inActionString );
	return;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.String
 * @roseuid 3B99F37B0099
 */
public String getActionString() {
	return actionString;
}
/*--------------------------------------------------*/
/**
 * @return java.lang.String
 * @roseuid 3BA2081400B2
 */
public String toString() 
{
	// Returns the bare action string, for example "NEXT" for a default instance, or null if the
	// field was never set.
	return getActionString();
}
/*--------------------------------------------------*/
/**
 * @param obj java.lang.Object
 * @return boolean
 * @roseuid 3BA2081402AF
 */
public boolean equals(Object obj) 
{
	// Identity comparison only
	return obj == this;
}
}
