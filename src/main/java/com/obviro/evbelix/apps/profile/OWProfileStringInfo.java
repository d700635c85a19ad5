/*
 * Describes OWProfileString to the bean runtime by extending the parent Info with the Value
 * attribute. getPropertyDescriptors appends a descriptor for Value after the parent's descriptors,
 * and initTypes records Value's type as java.lang.String. isContained and isSimple classify Value
 * as simple and not contained, then defer other names to OWProfilePropInfo.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWProfileStringInfo extends OWProfilePropInfo {
    public static final String OW_VALUE_NM = "Value";

    // private class identifier fields
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    // get property descriptors
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Parent descriptors come first and Value last: with 2 parent descriptors allpds has
        // length 3 and Value sits at index 2.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            // Load the current implementation variant of the class
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileString");
            // The java.beans constructor looks for getValue and setValue on the loaded class and
            // throws if they are missing, which sends control to the fallback loader.
            PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
            PropertyDescriptor[] pds = {ValuePds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy (parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy (pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            try {
                // Fall back to the active class loader
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileString");
                PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
                PropertyDescriptor[] pds = {ValuePds};
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy (parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy (pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex2) {
                // If both loaders fail, an empty array is returned, so the parent's descriptors
                // are dropped as well.
                return new PropertyDescriptor[0];
            }
        }
    }

    // Basic methods
    public boolean isContained(String pName) {
        if (pName.equals("Value")) return false;
        else return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Value")) return true;
        else return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.String"));
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
}
