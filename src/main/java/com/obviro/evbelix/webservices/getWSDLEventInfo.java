/*
 * Describes getWSDLEvent's two String properties to the runtime: their descriptors, their simple
 * and non-contained flags and their declared types. Each of these is added to, or answered before,
 * what BaseEventInfo gives for the inherited properties.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.PropertyDescriptor;

/**
 * Bean info for getWSDLEvent: ServiceID and WSDL, simple non-contained Strings, after the inherited event properties.
 */
public class getWSDLEventInfo extends BaseEventInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            // Each descriptor finds its getter and setter on getWSDLEvent by bean naming. If
            // either lookup fails, the catch returns an empty array, which drops the inherited
            // descriptors as well.
            PropertyDescriptor pds[] = {new PropertyDescriptor("ServiceID", getWSDLEvent.class), new PropertyDescriptor("WSDL", getWSDLEvent.class)};
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            // Inherited descriptors come first, then the two own ones. With 3 parent descriptors
            // the result has 5, and ServiceID and WSDL sit at indexes 3 and 4.
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
        }
        catch (Exception ex){
            return new PropertyDescriptor[0];
        }
    }
    public boolean isContained(String pName) {
        if (pName.equals("ServiceID") || pName.equals("WSDL")) {
            return false;
        }
        return super.isContained(pName);
    }
    public boolean isSimple(String pName) {
        if (pName.equals("ServiceID") || pName.equals("WSDL")) {
            return true;
        }
        return super.isSimple(pName);
    }
    public void initTypes(){
        super.initTypes();
        // These names must match getWSDLEvent.OW_SERVICEID_NM and OW_WSDL_NM exactly.
        attribTypes.put("ServiceID", new OWBaseBeanAttributeValuePair("ServiceID","java.lang.String"));
        attribTypes.put("WSDL", new OWBaseBeanAttributeValuePair("WSDL","java.lang.String"));
    }
}
