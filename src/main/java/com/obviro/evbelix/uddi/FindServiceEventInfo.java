/*
 * Supplies bean metadata for FindServiceEvent: the superclass descriptors plus a ServiceList
 * property, that property's declared vector type in attribTypes, and NPServiceQueryDetail as its
 * element type. Lookups of ServiceList are answered here, and every other name goes to the
 * superclass.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class FindServiceEventInfo extends UDDISearchOptionsEventInfo {



    public static final String OW_SERVICELIST_NM = "ServiceList";

    /**
     * Holds the event class loaded by the latest getPropertyDescriptors call.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;



    /******************** Construction ***************/


    public FindServiceEventInfo() {
        super();
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();


        try { /* Append the property descriptors of the base bean info */
            /* add a ServiceList property descriptor of type OWBaseVector */
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.FindServiceEvent");

            // The java.beans constructor needs getServiceList and setServiceList on the class and
            // throws IntrospectionException if they are absent.
            PropertyDescriptor ServiceListPds = new PropertyDescriptor("ServiceList", cls);
            PropertyDescriptor[] pds = {ServiceListPds};
            PropertyDescriptor[] tempDescriptorArray = new PropertyDescriptor[pds.length +
                                                        parentpds.length];


            // Parent descriptors come first and ServiceList last; with three parent descriptors
            // the result has four, with ServiceList at index 3.
            System.arraycopy(parentpds, 0, tempDescriptorArray, 0,
                             parentpds.length);
            System.arraycopy(pds, 0, tempDescriptorArray,
                             parentpds.length,
                             pds.length);

            return tempDescriptorArray;

        } catch (Exception x) {
            // If the class's own loader fails, the same build is retried with the currently active
            // class loader.
            try {
                cls = OWActiveClassLoaders.
                      getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.FindServiceEvent");

                PropertyDescriptor ServiceListPds = new PropertyDescriptor("ServiceList", cls);
                PropertyDescriptor[] pds = {ServiceListPds};
                PropertyDescriptor[] tempDescriptorArray = new PropertyDescriptor[pds.length +
                        parentpds.length];

                System.arraycopy(parentpds, 0, tempDescriptorArray, 0,
                                 parentpds.length);
                System.arraycopy(pds, 0, tempDescriptorArray,
                                 parentpds.length,
                                 pds.length);

                return tempDescriptorArray;
            } catch (Exception y) {
            }
        }
        // Reached only when both attempts fail; the parent descriptors are dropped as well.
        return new PropertyDescriptor[0];
    }

    /**
     * Matches FindServiceEvent: ServiceList is neither contained nor simple.
     */
    public boolean isContained(String pName) {
        if (pName.equals("ServiceList")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("ServiceList")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();


        // Records the type as a class-name string rather than as a loaded class.
        attribTypes.put("ServiceList",
                        new OWBaseBeanAttributeValuePair("ServiceList",
                "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pAttributeName) {

        // ServiceList elements are declared as NPServiceQueryDetail by name; other attributes are
        // asked of the superclass.
        if (pAttributeName.equals("ServiceList")) {
            return "com.obviro.evbelix.uddi.NPServiceQueryDetail";
        }
        return super.getElementType(pAttributeName);
    }


}
