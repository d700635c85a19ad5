package com.obviro.evbelix.core.security;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

/**
 * OWGetAppSecurityPolicyEventInfo describes the attributes of OWGetAppSecurityPolicyEvent.
 */
public  class OWGetAppSecurityPolicyEventInfo extends OWBaseBeanInfo {
    /**
     * These names must equal the event's constants and its getX/setX property names, or the
     * PropertyDescriptor constructors below fail.
     */
    public final static String OW_POLICYID_NM = "PolicyId";
	public final static String OW_POLICY_NM = "Policy";
	
   	private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
  	private java.beans.PropertyDescriptor[] ppd = null;

	/**
	* Returns an array PropertyDescriptors describing the properties that this object supports, including all parent attributes.
	* Only properties that have both a getter and a setter method are included in the returned array.
	*
	* @return an array PropertyDescriptors describing the properties that this bean supports, including all parent attributes.
	*/
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		java.beans.PropertyDescriptor[] PolicyIdPds;
		java.beans.PropertyDescriptor[] PolicyPds;
		java.beans.PropertyDescriptor[] pds;
		java.beans.PropertyDescriptor[] allpds;
		java.beans.PropertyDescriptor[] parentpds;

		//Get parent property descriptors
		parentpds = new java.beans.PropertyDescriptor[0];

		try{
  		    //try using this class's class loader
		    cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent");
    		PolicyIdPds = new java.beans.PropertyDescriptor[] {
    		   new java.beans.PropertyDescriptor(OW_POLICYID_NM, cls)};
			PolicyPds = new java.beans.PropertyDescriptor[] {
    		   new java.beans.PropertyDescriptor(OW_POLICY_NM, cls)};
			pds = new java.beans.PropertyDescriptor[] {
				PolicyIdPds[0],
				PolicyPds[0]};
			// Layout is parent descriptors first, then own; with zero parents the length is 2.
			allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    		return allpds;
		}catch(Exception ex){
			// Second try uses the active class loader. If that also fails, an empty array is
			// returned instead of throwing, so callers see no properties.
			try{
				//try using this current class loader
			   cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent");
			   PolicyIdPds = new java.beans.PropertyDescriptor[] {
		       	new java.beans.PropertyDescriptor(OW_POLICYID_NM, cls)};
				PolicyPds = new java.beans.PropertyDescriptor[] {
    		      new java.beans.PropertyDescriptor(OW_POLICY_NM, cls)};
			   pds = new java.beans.PropertyDescriptor[] {
					PolicyIdPds[0],
					PolicyPds[0]};
				allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      			return allpds;
			}catch( Exception ex2 ){
				//There were not able to resolve the class
				return new java.beans.PropertyDescriptor[0];
			}
		}
   }

  /**
   * This method is meant to indicate if the attribute is contained.  This version returns
   * <code>false</code> for all the user-defined attributes but can be overloaded depending on the attribute.
   *
   * @param pName <code>String</code> The name of the attribute to be checked.
   * @return  <code>true</code> indicates the attribute is contained,
   * <code>false</code> otherwise.
   */
	public boolean isContained(String pName) {
 		// Must agree with OWGetAppSecurityPolicyEvent.isContained().
 		if (pName.equals(OW_POLICYID_NM)){
			return false;
		}else if (pName.equals(OW_POLICY_NM)){
			return false;
		}else{
			return super.isContained(pName);
		}
	}

   /**
   * This method is meant to indicate if the attribute is an aggregate or simple type.  This version returns
   * <code>true</code> for PolicyId and <code>false</code> for Policy but can be overloaded depending on the attribute.
   *
   * @param pName <code>String</code> The name of the attribute to be checked.
   * @return  <code>true</code> indicates the attribute is simple,
   * <code>false</code> indicates the attribute is an aggregate.
   */
	public boolean isSimple(String pName) {

 		// Must agree with OWGetAppSecurityPolicyEvent.isSimple().
 		if (pName.equals(OW_POLICYID_NM)){
			return true;
		}else if (pName.equals(OW_POLICY_NM)){
			return false;
		}else{
			return super.isSimple(pName);
		}
	}

	/**
	* This method should be overridden by sub-classes to add more information about user defined attributes.
 	* This method will populate the attribTypes HashMap with the additional information.
	*/
	public void initTypes() {

		// Superclass types go in first; the two entries below then add or replace this event's
		// attribute types by name.
		super.initTypes();

		attribTypes.put(OW_POLICYID_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_NM, "java.lang.String"));
		attribTypes.put(OW_POLICY_NM, new OWBaseBeanAttributeValuePair(OW_POLICY_NM, "com.obviro.evbelix.core.security.OWAppSecurityPolicy"));
	}

	/**
	* This method should return the base class that is used to contain aggregates for the given full class name.
	* if the attribute is not an aggregate then it should just return null.
	*
	* @param pName <code>String</code> that contains the attribute name.
	* @return returns the fully qualified class name of the class to store the aggregate.
	*/
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

}
