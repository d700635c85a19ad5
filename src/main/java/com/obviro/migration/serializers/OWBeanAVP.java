/*
 * Holds one named attribute value for OWBeanDataFacade's attribute list. It exposes the two fields
 * through the IOWDataObject property interface under the names "AttributeName" and
 * "AttributeValue". getProperty and setProperty match only those two names: other names return
 * null or are ignored. getDataObjectInfo returns the object itself, so it serves as its own
 * metadata.
 */
package com.obviro.migration.serializers;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.migration.OWMigrationUtil;

public class OWBeanAVP implements IOWDataObject, IOWDataObjectInfo {
    private String name = null;
    private Object value = null;

    /**
     * Leaves name and value null until setProperty fills them in.
     */
    public OWBeanAVP() {
        super();
    }

    public OWBeanAVP(String name, Object value) {
        super();
        OWMigrationUtil.debug("OWBeanAVP("+name+")");
        this.name = name;
        this.value = value;
    }

    public String getAttributeName() {
        return name;
    }

    public Object getAttributeValue() {
        return value;
    }

    public IOWDataObjectInfo getDataObjectInfo() {
        return this;
    }

    /**
     * Names are compared case-sensitively. A null name throws NullPointerException.
     */
    public Object getProperty(String name) {
        if (name.equals("AttributeName")) {
            return this.name;
        } else if (name.equals("AttributeValue")) {
            return value;
        }
        return null;
    }

    public void setProperty(String name, Object value) {
        if (name.equals("AttributeName")) {
            // A non-String value here throws ClassCastException.
            this.name = (String)value;
        } else if (name.equals("AttributeValue")) {
            this.value = value;
        }
    }

    /**
     * The property order and type names here must match the names getProperty and setProperty
     * accept.
     */
    public OWDataPropertyInfo[] getPropertyInfo() {
        OWDataPropertyInfo[] attrs = new OWDataPropertyInfo[2];
        attrs[0] = new OWDataPropertyInfo("AttributeName", "java.lang.String");
        attrs[1] = new OWDataPropertyInfo("AttributeValue", "java.lang.Object");
        return attrs;
    }
}
