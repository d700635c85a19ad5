/*
 * Holds the metadata for the delete notification event, and the delete event loads it by name.
 * Every method only calls the parent notification-event Info class, so this type adds no
 * attributes or types of its own.
 */
package com.obviro.evbelix.security;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWSecurityPolicyDeleteNotificationEventInfo extends OWSecurityPolicyNotificationEventInfo {

	private Class      		cls = null;
	private Class[]			pts = null;
	private ParameterDescriptor[]	pmd = null;
	private PropertyDescriptor[]	ppd = null;

public OWSecurityPolicyDeleteNotificationEventInfo ()
{
	super();
}

public boolean isContained (java.lang.String pName)
{
	return super.isContained(pName);
}

public boolean isSimple (java.lang.String pName)
{
	return super.isSimple(pName);
}

public void initTypes()
{
	super.initTypes();

}

public java.lang.String getElementType(String pAttrName)
{
	return super.getElementType(pAttrName);
}
 
}
