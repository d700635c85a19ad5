package com.obviro.evbelix.core.usermanagement;

/**
 * Java Beans Data Model ObjectInfo for OWUserDeleteNotificationEvent.
 */
public class OWUserDeleteNotificationEventInfo extends
	com.obviro.evbelix.core.usermanagement.OWUserNotificationEventInfo {
	
	private Class cls = null;
	private Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;

	/**
	 * Calls overridden isContained. 
	 * @see com.obviro.runtime.OWBaseBeanInfo#isContained(java.lang.String)
	 */
	public boolean isContained(String pName) {
		return super.isContained(pName);
	}



	/**
	 * Calls overridden isSimple. 
	 * @see com.obviro.runtime.OWBaseBeanInfo#isSimple(java.lang.String pName)
	 */
	public boolean isSimple(String pName) {
		return super.isSimple(pName);
	}
	/**
	 * Calls overridden initTypes. 
	 * @see com.obviro.runtime.OWBaseBeanInfo#initTypes()
	 */
					
	public void initTypes() {
		// Every method here defers to OWUserNotificationEventInfo. This class adds no property
		// handling of its own, so all type information comes from the superclass.
		super.initTypes();
	}

	/**
	 * Calls overridden getElementType
	 * @see com.obviro.runtime.OWBaseBeanInfo#getElementType(java.lang.String pName)
	 */
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}






}
