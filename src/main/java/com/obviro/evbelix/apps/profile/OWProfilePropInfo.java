/*
 * Bean info for OWProfileProp in which every shown method forwards unchanged to OWBaseBeanInfo,
 * giving the per-type Info subclasses a common parent whose isContained, isSimple, initTypes and
 * getElementType they extend.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWProfilePropInfo extends OWBaseBeanInfo {
    // private class identifier fields
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    // default public constructor
    public OWProfilePropInfo() {
        super();
    }

    // Basic methods
    public boolean isContained(String pName) {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        return super.isSimple(pName);
    }

    /**
     * Subclasses call this first and then register their own attribute types.
     */
    public void initTypes() {
        super.initTypes();
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
}
