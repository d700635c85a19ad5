/*
 * Supplies the bean metadata that GetAllStaticSchemaNamesParams loads and caches. It gives a
 * JavaBeans descriptor for Names and the declared type java.lang.String, with no element type of
 * its own. Descriptor lookup tries this class's loader before the currently active one, and the
 * simple and contained answers mirror the params class.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllStaticSchemaNamesParamsInfo extends com.obviro.runtime.OWBaseBeanInfo {

    public static final String OW_NAMES_NM = "Names";

    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * The descriptor needs getNames and setNames(String) on the loaded class. A missing accessor
     * or a failed load leads to the fallback below. If both attempts fail, an empty array is
     * returned.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams");
            PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
            java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[] {NamesPds};
            java.beans.PropertyDescriptor[] allpds =
                 new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // Retry with the currently active class loader
            try {
                // Second attempt through the active loader, building the same one-element result.
                cls = OWActiveClassLoaders.getCurrentClassLoader().
                    loadClass("com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams");
                PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
                java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[] {NamesPds};
                java.beans.PropertyDescriptor[] allpds =
                     new java.beans.PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex2) { return new java.beans.PropertyDescriptor[0]; }
        }
    }

    public boolean isContained(String pName) {
        if ( pName.equals(OW_NAMES_NM)) {
            return false;
        }
        return super.isContained(pName);
    }


    public boolean isSimple(String pName) {
        if ( pName.equals(OW_NAMES_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        // Registered by class-name string after the superclass entries.
        attribTypes.put(OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, "java.lang.String"));
    }

    /**
     * Names is a plain String, so no element type is added and every name defers to the
     * superclass.
     */
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

}
