/*
 * Supplies the bean metadata that GetAllStaticRuleServicesParams loads and caches. It gives a
 * JavaBeans descriptor for RuleServices, the declared type OWBaseVector, and the element type
 * RuleServiceMappingNP. The contained and simple answers mirror those of the params class, and
 * descriptor lookup tries this class's loader before the currently active one.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllStaticRuleServicesParamsInfo extends com.obviro.runtime.OWBaseBeanInfo {

    public static final String OW_RULESERVICES_NM = "RuleServices";

    /**
     * Overwritten on each getPropertyDescriptors call with the params class that was loaded.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * parentpds is always empty, so a successful result holds just the RuleServices descriptor.
     * PropertyDescriptor(name, class) needs getRuleServices and setRuleServices on the loaded
     * class and throws IntrospectionException otherwise; that failure, like a failed class load,
     * leads to the fallback below.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
        try {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams");
            PropertyDescriptor RuleServicesPds = new PropertyDescriptor(OW_RULESERVICES_NM, cls);
            java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[] {RuleServicesPds};
            java.beans.PropertyDescriptor[] allpds =
                 new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // Retry with the currently active class loader
            try {
                // Same steps as the first attempt, using the active loader. If this also fails,
                // the method returns an empty array instead of throwing.
                cls = OWActiveClassLoaders.getCurrentClassLoader().
                    loadClass("com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams");
                PropertyDescriptor RuleServicesPds = new PropertyDescriptor(OW_RULESERVICES_NM, cls);
                java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[] {RuleServicesPds};
                java.beans.PropertyDescriptor[] allpds =
                     new java.beans.PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex2) { return new java.beans.PropertyDescriptor[0]; }
        }
    }

    public boolean isContained(String pName) {
        if ( pName.equals(OW_RULESERVICES_NM)) {
            return true;
        }
        return super.isContained(pName);
    }


    public boolean isSimple(String pName) {
        if ( pName.equals(OW_RULESERVICES_NM)) {
            return false;
        }
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        // The type is registered by class-name string, to be looked up in attribTypes after the
        // superclass has added its own entries.
        attribTypes.put(OW_RULESERVICES_NM, new OWBaseBeanAttributeValuePair(OW_RULESERVICES_NM, "com.obviro.runtime.OWBaseVector"));
    }

    /**
     * Only RuleServices has an element type here; every other name defers to the superclass.
     */
    public String getElementType(String pName) {
        if ( pName.equals(OW_RULESERVICES_NM)) {
           return "com.obviro.evbelix.core.ws.RuleServiceMappingNP";
        }
        return super.getElementType(pName);
    }

}
