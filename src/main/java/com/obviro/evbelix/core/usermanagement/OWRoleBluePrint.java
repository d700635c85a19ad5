package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWDomainHelperBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainBluePrintBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;

/**
 * Blueprint counterpart of OWRole holding Description, Name and RoleId only; Protected and the key
 * are not carried. domainBeanFullName ties it to OWRole.
 */
public class OWRoleBluePrint extends OWDomainBluePrintBean implements IOWDomainHelperBean, java.io.Serializable {

	/**
	 * Shared across instances and separate from OWRole's cached info. It is filled on first use
	 * without a guard.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null; 
    public final static String OW_DESCRIPTION_NM = "Description";
public final static String OW_NAME_NM = "Name";
public final static String OW_ROLEID_NM = "RoleId";
public OWRoleBluePrint() {
                     // Attributes are registered in the constructor, so they exist before any
                     // setter or storeProperty call.
                     classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null,false));
                     classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null,false));
                     classAttribs.put("RoleId", new OWBaseBeanAttributeValuePair("RoleId", null,false));
                     domainBeanFullName = "com.obviro.evbelix.core.usermanagement.OWRole";
                    }

    /**
     * These three names must match the lists in OWRoleBluePrintInfo. Any other name defers to the
     * superclass.
     */
    public boolean isContained(String pName) {
        if (pName.equals("Description")) return false;
		if (pName.equals("Name")) return false;
		if (pName.equals("RoleId")) return false;
	    return super.isContained(pName);
    }
	public boolean isSimple(String pName) {
        if (pName.equals("Description")) return true;
		if (pName.equals("Name")) return true;
		if (pName.equals("RoleId")) return true;
		return super.isSimple(pName);
	}


public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo(){
	if(baseBeanInfo==null) {
		try {
			// The class name is fixed rather than taken from getClass(), so a subclass gets this
			// same info class.
			return baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWRoleBluePrintInfo");
		} catch (final Exception _e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility
					.stackTraceToString(_e));
		}
	}
	else
		return baseBeanInfo;
}
public boolean hasOWVector(){ return super.hasOWVector();}
public boolean hasOWHashtable(){ return super.hasOWHashtable();}
public boolean hasSerialized(){ return super.hasSerialized();}

public String getDescription(){
 return (String) ((OWAttributeValuePair) classAttribs.get("Description")).getNewValue();
}
public String getName(){
 return (String) ((OWAttributeValuePair) classAttribs.get("Name")).getNewValue();
}
public String getRoleId(){
 return (String) ((OWAttributeValuePair) classAttribs.get("RoleId")).getNewValue();
}

public void setDescription(String pValue) throws OWMutatorException{
 // The blueprint setters always pass true and do no fetch, validation or key update.
 classAttribs.replaceValue("Description", pValue,true);
}

public void setName(String pValue) throws OWMutatorException{
 classAttribs.replaceValue("Name", pValue,true);
}

public void setRoleId(String pValue) throws OWMutatorException{
 classAttribs.replaceValue("RoleId", pValue,true);
}

public void validateDescription(String pValue) throws OWMutatorException {
}

public void validateName(String pValue) throws OWMutatorException {
}

public void validateRoleId(String pValue) throws OWMutatorException {
}


    /**
     * This method stores a value for a specific property of a Evbelix business object. This method is used by Evbelix
     * framework only. It is not intended to be used by Evbelix Objects.
     *
     * @param pAvp   the AVP object that represent the Property value
     * @return boolean   true if a member variable was used to back that property.
     *         false indicates that it was not found and thus storage was deferred to the parent.
     * @throws OWMutatorException  any exception that the property storing might incur
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Each branch returns true itself. A value that is not an OWString must be a String or
        // null, or the cast fails.
        if (pAvp.getAttributeName().equals("Description")) {
            if (pAvp.getValue() instanceof OWString) {
        this.setDescription((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            return true;
            }//end- OWString
            else {
        this.setDescription((java.lang.String) pAvp.getValue());
            return true;
            }
        }//end- Description

        if (pAvp.getAttributeName().equals("Name")) {
            if (pAvp.getValue() instanceof OWString) {
        this.setName((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            return true;
            }//end- OWString
            else {
        this.setName((java.lang.String) pAvp.getValue());
            return true;
            }
        }//end- Name

        if (pAvp.getAttributeName().equals("RoleId")) {
            if (pAvp.getValue() instanceof OWString) {
        this.setRoleId((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            return true;
            }//end- OWString
            else {
        this.setRoleId((java.lang.String) pAvp.getValue());
            return true;
            }
        }//end- RoleId

        return super.storeProperty(pAvp);

    }

    /**
     * This method is used to store properties to a Evbelix business object,
     * one attribute value pair at a time.
     *
     * @param pValue the attribute list to be set
     * @throws OWMutatorException   any exception that the property storing might incur
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair) _iter.next());
        }
    }

    /**
     * This method is used to store attributes including new and old values to
     * a Evbelix business object. The old value may be null
     *
     * @param pAttributeValuePairs     <code>OWList</code> collection of <code>OWAttributeValuePair</code> objects
     * @param pMarker                  OWBOMInternalUseMarker - EvbeLix use only
     * @throws OWMutatorException       any exception that the property storing might incur
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {
        // classAttribs is already filled by the constructor, so initUserAttribs runs only if it is
        // null at this point.
        if (classAttribs == null) initUserAttribs();
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

}
