/*
 * Holds one attribute that is to be added, as three string fields reached by name through
 * getProperty and setProperty, while getPropertyInfo declares those same three names as
 * java.lang.String properties. OWDataConversion.applyRegistrations reads the fields directly to
 * build a "NEW." registry entry, and it appends the value only when value is non-null.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * A bean which represents an attribute which needs to be added to a schema.
 */
public class OWAttributeAdd implements IOWDataObject, IOWDataObjectInfo
{
    // static variables
    private static final String ATTRIBUTE_ATTRIB_NAME = "attribute";
    private static final String TYPE_ATTRIB_NAME      = "type";
    private static final String VALUE_ATTRIB_NAME     = "value";

    // instance variables
    protected String name;
    /**
     * type and value end up in the NEW. entry: name "title", type "string" and value "none" give
     * NEW.title=string|none, and a null value gives NEW.title=string.
     */
    protected String type;
    protected String value;

    public IOWDataObjectInfo getDataObjectInfo() { return this; }

    /**
     * Calling equals on the constant lets a null name simply match nothing and return null.
     */
    public Object getProperty(String name)
    {
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {return this.name;}
        if (TYPE_ATTRIB_NAME.equals(name)) {return this.type;}
        if (VALUE_ATTRIB_NAME.equals(name)) {return this.value;}

        return null;

    } //- getProperty

    public void setProperty(String name, Object value)
    {
        // Unknown names are ignored; a non-String value throws ClassCastException.
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {this.name = (String) value;}
        else if (TYPE_ATTRIB_NAME.equals(name)) {this.type = (String) value;}
        else if (VALUE_ATTRIB_NAME.equals(name)) {this.value = (String) value;}

    } //- setProperty

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        // Entry order is attribute, type, value.
        OWDataPropertyInfo[] propertyInfo = new OWDataPropertyInfo[3];
        propertyInfo[0] = new OWDataPropertyInfo(ATTRIBUTE_ATTRIB_NAME, "java.lang.String");
        propertyInfo[1] = new OWDataPropertyInfo(TYPE_ATTRIB_NAME, "java.lang.String");
        propertyInfo[2] = new OWDataPropertyInfo(VALUE_ATTRIB_NAME, "java.lang.String");

        return propertyInfo;

    } //- getPropertyInfo

} //- OWAttributeAdd
