/*
 * Describes the two properties of OWPaletteProp to the bean runtime. getPropertyDescriptors
 * appends descriptors for Components and Categories after the parent's, loading OWPaletteProp
 * first through this class's loader and then through the loader from OWActiveClassLoaders, and
 * returns an empty array if both fail. Neither property is contained or simple. initTypes records
 * Components as an OWPaletteComponentSetProp and Categories as an OWBaseVector, and
 * OWProfilePropInfo answers for all other names.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWPalettePropInfo extends OWProfilePropInfo {

    public static final String OW_COMPONENTS_NM = "Components";
    public static final String OW_CATEGORIES_NM = "Categories";

    private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {

        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteProp");

            // PD for Components
            PropertyDescriptor ComponentsPds = new PropertyDescriptor("Components", cls);
            // PD for Categories
            PropertyDescriptor CategoriesPds = new PropertyDescriptor("Categories", cls);

            PropertyDescriptor[] pds = { ComponentsPds
                , CategoriesPds };

            // With 5 parent descriptors, allpds has length 7: indices 0 to 4 come from the parent,
            // then Components at 5 and Categories at 6.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex) {
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteProp");

                // PD for Components
                PropertyDescriptor ComponentsPds = new PropertyDescriptor("Components", cls);
                // PD for Categories
                PropertyDescriptor CategoriesPds = new PropertyDescriptor("Categories", cls);

                PropertyDescriptor[] pds = { ComponentsPds
                    , CategoriesPds };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception e) {
            }
        }
        // Reached only when both attempts throw; the parent's descriptors are lost too.
        return new java.beans.PropertyDescriptor[0];
    }

    public boolean isContained(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        if (pName.equals("Categories")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        if (pName.equals("Categories")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        this.attribTypes.put("Components", new OWBaseBeanAttributeValuePair("Components", "com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp"));
        this.attribTypes.put("Categories", new OWBaseBeanAttributeValuePair("Categories", "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pName) {
        // Only Categories is a vector, so only it gets an element type here; Components is a
        // single bean and falls through to the parent like any other name.
        if (pName.equals("Categories")) {
            return "com.obviro.evbelix.apps.profile.OWPaletteCategoryProp";
        }
        String ret = super.getElementType(pName);
        return ret == null ? null : ret;
    }

}
