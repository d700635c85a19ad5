/*
 * Describes the single Components property of OWPaletteComponentSetProp to the bean runtime.
 * getPropertyDescriptors appends its descriptor after the parent's, trying this class's loader
 * first and then the loader from OWActiveClassLoaders, and returns an empty array if both fail.
 * isContained and isSimple both report false for Components, and initTypes registers it as an
 * OWBaseVector. getElementType names OWPaletteComponentProp as the vector's element class, and
 * every other name goes to OWProfilePropInfo.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWPaletteComponentSetPropInfo extends OWProfilePropInfo {

    public static final String OW_COMPONENTS_NM = "Components";

    private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {

        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp");

            // PD for Components
            PropertyDescriptor ComponentsPds = new PropertyDescriptor("Components", cls);

            PropertyDescriptor[] pds = { ComponentsPds };

            // With 4 parent descriptors the result has length 5, with Components last at index 4.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex) {
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp");

                // PD for Components
                PropertyDescriptor ComponentsPds = new PropertyDescriptor("Components", cls);

                PropertyDescriptor[] pds = { ComponentsPds };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception e) {
            }
        }
        // Reached only when both attempts throw; the parent's descriptors are dropped as well.
        return new java.beans.PropertyDescriptor[0];
    }

    public boolean isContained(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        this.attribTypes.put("Components", new OWBaseBeanAttributeValuePair("Components", "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pName) {
        // Tells callers what the Components vector holds, which initTypes does not, since it
        // records only OWBaseVector.
        if (pName.equals("Components")) {
            return "com.obviro.evbelix.apps.profile.OWPaletteComponentProp";
        }
        String ret = super.getElementType(pName);
        return ret == null ? null : ret;
    }

}
