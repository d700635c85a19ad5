/*
 * Describes DeleteBusinessEvent's properties to the runtime. It adds a BusinessKey descriptor
 * after the parent's descriptors, marks BusinessKey as simple and not contained, and registers its
 * type as java.lang.String. getPropertyDescriptors loads the event class through this class's own
 * loader first, and through OWActiveClassLoaders' current loader if that attempt throws.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteBusinessEventInfo extends DeleteUDDIEventInfo {
    public static final String OW_BUSINESSKEY_NM = "BusinessKey";

    /**
     * Set on each getPropertyDescriptors call to whichever loaded class was used last.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * Example: three parent descriptors give an array of four, with BusinessKey at index 3. If
     * both attempts throw, an empty array is returned and the parent's descriptors are dropped
     * too.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.DeleteBusinessEvent");

            // This constructor needs getBusinessKey and setBusinessKey on cls and throws
            // IntrospectionException without them.
            PropertyDescriptor BusinessKeyPds = new PropertyDescriptor("BusinessKey", cls);

            PropertyDescriptor[] pds = {
                    BusinessKeyPds
            };

            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        } catch (Exception ex) {
            try {
                // Second attempt, reached only when the first one threw.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.DeleteBusinessEvent");

                PropertyDescriptor BusinessKeyPds = new PropertyDescriptor("BusinessKey", cls);

                PropertyDescriptor[] pds = {
                        BusinessKeyPds
                };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            } catch (Exception ex2) {
            }
        }

        return new PropertyDescriptor[0];
    }

    public boolean isContained(String pName) {
        if (pName.equals(OW_BUSINESSKEY_NM)) {
            return false;
        } else {
            return super.isContained(pName);
        }
    }

    public boolean isSimple(String pName) {
        if (pName.equals(OW_BUSINESSKEY_NM)) {
            return true;
        } else {
            return super.isSimple(pName);
        }
    }

    public void initTypes() {
        // Parent types go in first, so inherited entries are already in attribTypes when
        // BusinessKey is added.
        super.initTypes();
        this.attribTypes.put(OW_BUSINESSKEY_NM, new OWBaseBeanAttributeValuePair(OW_BUSINESSKEY_NM, "java.lang.String"));
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    } // end getElementType
} // end DeleteBusinessEventInfo
