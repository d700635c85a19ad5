/*
 * Describes Theme's attributes to the runtime: bean property descriptors, the key attributes,
 * which attribute is contained or simple, attribute types and the SubThemes element type. Each
 * override answers for Name and SubThemes and hands any other name to the superclass.
 * Theme.getBaseBeanInfo creates it by appending "Info" to Theme's class name.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class ThemeInfo extends OWBeanInfo {
    public static final String OW_NAME_NM = "Name";
    public static final String OW_SUBTHEMES_NM = "SubThemes";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    public ThemeInfo() {

        // Same key type that Theme.getKeyType returns.
        keyType = 2;
    }

    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        // The parent list is empty, so the result is just the Name and SubThemes descriptors, with
        // any parent entries kept first by the copies.
        java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.Theme");

            // java.beans resolves getName and setName on Theme here and throws if they cannot be
            // found, which sends control to the retry below.
            java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor(OW_NAME_NM, cls);
            java.beans.PropertyDescriptor SubThemesPds = new java.beans.PropertyDescriptor(OW_SUBTHEMES_NM, cls);

            java.beans.PropertyDescriptor[] pds = {NamePds, SubThemesPds};

            java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;

        } catch (Exception ex) {
            // Retry with the currently active class loader.
            try {
                // Used when ThemeInfo's own loader cannot load Theme or build the descriptors.
                cls = OWActiveClassLoaders.getCurrentClassLoader()
                        .loadClass("com.obviro.evbelix.common.widget.components.Theme");

                java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor(OW_NAME_NM, cls);
                java.beans.PropertyDescriptor SubThemesPds = new java.beans.PropertyDescriptor(OW_SUBTHEMES_NM, cls);

                java.beans.PropertyDescriptor[] pds = {NamePds, SubThemesPds};

                java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            } catch (Exception ex2) {
                // If both loaders fail, callers get an empty array rather than an exception.
                return new java.beans.PropertyDescriptor[0];
            }
        }
    }

    public Vector getKeyInfoVector() {
        Vector _stringVector = new Vector();
        // Name is the only key attribute, matching Theme.updateKEY, which builds the key from Name
        // alone.
        _stringVector.addElement(OW_NAME_NM);
        return _stringVector;
    }

    @Override
    public boolean isContained(String pName) {
        if (pName.equals(OW_NAME_NM)) {
            return false;
        }
        // SubThemes is contained, which matches Theme setting itself as the table's container.
        if (pName.equals(OW_SUBTHEMES_NM)) {
            return true;
        }

        return super.isContained(pName);
    }

    @Override
    public boolean isSimple(String pName) {
        if (pName.equals(OW_NAME_NM)) {
            return true;
        }
        if (pName.equals(OW_SUBTHEMES_NM)) {
            return false;
        }

        return super.isSimple(pName);
    }

    @Override
    public void initTypes() {
        super.initTypes();

        // Types are given as class-name strings.
        this.attribTypes.put(OW_NAME_NM,
                new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
        this.attribTypes.put(OW_SUBTHEMES_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SUBTHEMES_NM,
                "com.obviro.runtime.OWHashtable"));
    }

    @Override
    public String getElementType(String pName) {
        if (pName.equals(OW_SUBTHEMES_NM)) {
            // The same class Theme loads as its table's element type.
            return "com.obviro.evbelix.common.widget.components.SubTheme";
        }

        return super.getElementType(pName);
    }

    @Override
    public Set getEncryptedAttribs() {
        HashSet _attribs = null;
        // Adds no attributes of its own, so the result is a new set holding only the superclass's
        // entries.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
