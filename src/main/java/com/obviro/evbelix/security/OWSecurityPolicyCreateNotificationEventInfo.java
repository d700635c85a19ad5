package com.obviro.evbelix.security;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for the create event. It adds no attributes, types or rules of its own; every query
 * goes to OWSecurityPolicyNotificationEventInfo.
 */
public class OWSecurityPolicyCreateNotificationEventInfo extends
		OWSecurityPolicyNotificationEventInfo {

	/*
	 * We only know about those attribs defined for this object
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	/*
	 * Method by which containment can be determined; containment means an
	 * object of this object points to another object of which this object must
	 * be the parent of.
	 */
	public boolean isContained(String pName) {
		return super.isContained(pName);
	}

	/*
	 * Method by which the isSimple quality can be determined; simple means the
	 * object is created whenever this object is created (it's the same
	 * lifespan)
	 */
	public boolean isSimple(String pName) {
		return super.isSimple(pName);
	}

	public void initTypes() {
		super.initTypes();
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

}
