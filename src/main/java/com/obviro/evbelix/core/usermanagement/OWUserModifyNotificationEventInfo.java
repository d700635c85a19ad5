/*
 * Bean metadata for the user-modified notification event, which getBaseBeanInfo loads by class
 * name. Each override delegates to the parent info class, so the event reports exactly the
 * parent's attributes and types.
 */
package com.obviro.evbelix.core.usermanagement;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

@SuppressWarnings({"unchecked"})
public class OWUserModifyNotificationEventInfo extends OWUserNotificationEventInfo {
private Class cls=null;
private Class[] pts=null;
private ParameterDescriptor[] pmd=null;
private PropertyDescriptor[] ppd=null;
	public  boolean isContained(String pName){
	    return super.isContained(pName);
	}
	public  boolean isSimple(String pName){
	    return super.isSimple(pName);
	}
	public void initTypes(){
	    super.initTypes();
	}
	public String getElementType(String pName){
		return super.getElementType(pName);
	}

}
