/*
 * Describes the undeploy event's single SoapServiceID attribute: getPropertyDescriptors appends
 * its descriptor to the parent's, isContained and isSimple classify it, and initTypes registers it
 * as a String. Other names go to BaseEventInfo.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWSoapUndeployEventInfo extends BaseEventInfo {
    public static final String OW_SOAPSERVICEID_NM = "SoapServiceID";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * The result is the parent's descriptors plus one; for example, 5 parent descriptors give 6,
     * with SoapServiceID last at index 5.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapUndeployEvent");
			PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
			PropertyDescriptor pds[] = {SoapServiceIDPds};
			PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch (Exception ex){
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapUndeployEvent");
				PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
				PropertyDescriptor pds[] = {SoapServiceIDPds};
				PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			}
			catch (Exception ex1) {
				// When both loaders fail, the result is empty, so the parent's descriptors are
				// also dropped.
				return new PropertyDescriptor[0];
			}
		}
	}

    /**
     * A null pName throws NullPointerException before the parent is consulted.
     */
    public boolean isContained(String pName) {
    	if (pName.equals("SoapServiceID")) {
    		return false;
    	}
    	return super.isContained(pName);
    }
    public boolean isSimple(String pName) {
    	if (pName.equals("SoapServiceID")) {
    		return true;
    	}
    	return super.isSimple(pName);
    }
 
   /**
    * The parent's types are registered first, then SoapServiceID as java.lang.String.
    */
   public void initTypes(){
        super.initTypes();
        attribTypes.put("SoapServiceID", new OWBaseBeanAttributeValuePair("SoapServiceID","java.lang.String"));
    }

    /**
     * This class declares no element types, so every name is answered by the parent.
     */
    public String getElementType(String pName){
        return super.getElementType(pName);
    }

}
