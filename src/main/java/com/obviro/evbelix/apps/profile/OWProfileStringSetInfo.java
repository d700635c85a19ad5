/*
 * Describes OWProfileStringSet to the bean runtime in the same way as the string Info class, but
 * records Value's type as OWSet and reports its element type as java.lang.String.
 * getPropertyDescriptors appends a Value descriptor after the parent's descriptors. isContained
 * and isSimple treat Value as simple and not contained, and all other names fall through to
 * OWProfilePropInfo.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWProfileStringSetInfo extends OWProfilePropInfo {
    public static final String OW_VALUE_NM = "Value";

    // private class identifier fields
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    // get property descriptors
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            // Load the current implementation variant of the class
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileStringSet");
            // The java.beans constructor pairs the no-argument getValue with setValue(OWSet); the
            // indexed overloads are not part of this descriptor.
            PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
            PropertyDescriptor[] pds = {ValuePds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy (parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy (pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            try {
                // Fall back to the active class loader
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileStringSet");
                PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
                PropertyDescriptor[] pds = {ValuePds};
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy (parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy (pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex2) {
                // Failure of both loaders yields an empty array, discarding the parent's
                // descriptors too.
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
        attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "com.obviro.runtime.OWSet"));
    }

    public String getElementType(String pName) {
        // Only Value reports an element type here: getElementType("Value") returns
        // java.lang.String, while the attribute type registered by initTypes is OWSet.
        if (pName.equals("Value")) return "java.lang.String";
        else return super.getElementType(pName);
    }
}
