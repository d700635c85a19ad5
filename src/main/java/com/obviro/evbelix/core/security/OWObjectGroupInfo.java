package com.obviro.evbelix.core.security;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * OWObjectGroupInfo describes the attributes of OWObjectGroup.
 * 
 */
public  class OWObjectGroupInfo extends OWBeanInfo {
	public final static String OW_CANDELETE_NM = "CanDelete";
	public final static String OW_GROUPID_NM = "GroupID";
   	private java.lang.Class cls = null;
	private java.lang.Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;

	/**
	 * Default constructor
	 */
	public OWObjectGroupInfo() {
		// Must match OWObjectGroup.getKeyType().
		keyType = 2;
    }

	/**
	* Returns an array PropertyDescriptors describing the properties that this object supports, including all parent attributes.
	* Only properties that have both a getter and a setter method are included in the returned array.
	*
	* @return an array PropertyDescriptors describing the properties that this bean supports, including all parent attributes.
	*/
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		java.beans.PropertyDescriptor[] CanDeletePds;
        java.beans.PropertyDescriptor[] GroupIDPds;
        java.beans.PropertyDescriptor[] pds;
        java.beans.PropertyDescriptor[] allpds;
        java.beans.PropertyDescriptor[] parentpds;

        //Get parent property descriptors
        parentpds = new java.beans.PropertyDescriptor[0];

        try{
            //try using this class's class loader
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWObjectGroup");
            CanDeletePds = new java.beans.PropertyDescriptor[] {
                  new java.beans.PropertyDescriptor(OW_CANDELETE_NM, cls)};
            GroupIDPds = new java.beans.PropertyDescriptor[] {
                  new java.beans.PropertyDescriptor(OW_GROUPID_NM, cls)};
            pds = new java.beans.PropertyDescriptor[] {
                CanDeletePds[0],
                GroupIDPds[0]};
            allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }catch(Exception ex){
            // Second try uses the active class loader; if that also fails, an empty array is
            // returned instead of throwing.
            try{
                //try using this current class loader
              cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWObjectGroup");
              CanDeletePds = new java.beans.PropertyDescriptor[] {
                      new java.beans.PropertyDescriptor(OW_CANDELETE_NM, cls)};
              GroupIDPds = new java.beans.PropertyDescriptor[] {
                      new java.beans.PropertyDescriptor(OW_GROUPID_NM, cls)};
              pds = new java.beans.PropertyDescriptor[] {
                    CanDeletePds[0],
                    GroupIDPds[0]};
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
	 * This method returns a Vector object containing information about key(s) for this BO component
	 * @return java.util.Vector
	 */
	public Vector getKeyInfoVector()
	{
		// GroupID is the only key attribute, which matches updateKEY() building OW_KEY from
		// GroupID alone.
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_GROUPID_NM);
		return _stringVector;
	}

	/**
	 * This method is meant to indicate if the attribute is an aggregate or simple type.  This version returns
	 * <code>false</code> for all the user-defined attributes but can be overloaded depending on the attribute.
	 * Note that this does not indicate a collection but rather single aggregate, i.e. similiar to a 1-1 mapping in the
	 * EJB world.
	 * @param pName <code>String</code> The name of the attribute to be checked.
	 * @return  <code>true</code> indicates the attribute is contained,
	 * <code>false</code> otherwise.
	 */
	public boolean isContained(String pName) {
		// Must agree with the bean's attribute set: neither attribute is contained.
		if (pName.equals(OW_CANDELETE_NM)){
			return false;
		}else if (pName.equals(OW_GROUPID_NM)){
			return false;
		}else{
			return super.isContained(pName);
		}
	}

	/**
	* This method is meant to indicate if the attribute is an aggregate or simple type.  The aggregate may contain
	* multiple entries but that should be indicated by a getHasX() method.  This indicates the attribute is not an array
	* but can be overloaded depending on the attribute.
	*
	* @param pName <code>String</code> The name of the attribute to be checked.
	* @return  <code>true</code> indicates the attribute is simple, <code>false</code> indicates the attribute is an aggregate.
	*/

	public boolean isSimple(String pName) {
		// Both attributes are simple; any other name is answered by the superclass.
		if (pName.equals(OW_CANDELETE_NM)){
			return true;
		}else if (pName.equals(OW_GROUPID_NM)){
			return true;
		}else{
			return super.isSimple(pName);
		}
	}

	/**
	* This method should be overridden by sub-classes to add more information about user defined attributes.
	* This method will populate the attribTypes HashMap with the additional information.
	*/

	public void initTypes() {
		super.initTypes();
		// Superclass types go in first. CanDelete is typed as java.lang.Boolean even though the
		// bean stores it as an OWBoolean.
		attribTypes.put("CanDelete", new OWBaseBeanAttributeValuePair("CanDelete", "java.lang.Boolean", false));
		attribTypes.put("GroupID", new OWBaseBeanAttributeValuePair("GroupID", "java.lang.String"));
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


	/**
	 * Gets encrypted attributes.
	 */
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		// A new set is returned, so changing it does not touch the parent's set. No attributes of
		// this entity are added, and a null result from the superclass throws
		// NullPointerException.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
