/*
 * Bean metadata for OWRoleQuery, created by name and cached in OWRoleQuery.getBaseBeanInfo; it
 * declares no attributes of its own, so OWBaseBeanInfo answers every lookup and type registration.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWRoleQueryInfo extends OWBaseBeanInfo {

    private Class                 cls = null;
    private java.lang.Class[]     pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[]  ppd = null;

    public boolean isContained(String pName) {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

}
