/*
 * Holds one value substitution for an attribute, as three string fields accessed by name, with
 * getPropertyInfo declaring them as strings. OWDataConversion.applyRegistrations reads the fields
 * directly. A null oldvalue makes newvalue the default for empty values, and a null newvalue maps
 * oldvalue to an empty string.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * A bean that represents an attribute value which needs to be replaced.
 */
public class OWAttributeReplace implements IOWDataObject, IOWDataObjectInfo
{
    // static variables
    private static final String ATTRIBUTE_ATTRIB_NAME = "attribute";
    private static final String OLD_VALUE_ATTRIB_NAME = "oldvalue";
    private static final String NEW_VALUE_ATTRIB_NAME = "newvalue";

    // instance variables
    protected String name;
    protected String oldvalue;
    /**
     * A null newvalue is registered as the empty string.
     */
    protected String newvalue;

    public IOWDataObjectInfo getDataObjectInfo() { return this; }

    public Object getProperty(String name)
    {
        // Any name not listed, including null, returns null.
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {return this.name;}
        if (OLD_VALUE_ATTRIB_NAME.equals(name)) {return this.oldvalue;}
        if (NEW_VALUE_ATTRIB_NAME.equals(name)) {return this.newvalue;}

        return null;

    } //- getProperty

    public void setProperty(String name, Object value)
    {
        // Unknown names are ignored; a non-String value throws ClassCastException.
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {this.name = (String) value;}
        else if (OLD_VALUE_ATTRIB_NAME.equals(name)) {this.oldvalue = (String) value;}
        else if (NEW_VALUE_ATTRIB_NAME.equals(name)) {this.newvalue = (String) value;}

    } //- setProperty

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        // Entry order is attribute, oldvalue, newvalue.
        OWDataPropertyInfo[] propertyInfo = new OWDataPropertyInfo[3];
        propertyInfo[0] = new OWDataPropertyInfo(ATTRIBUTE_ATTRIB_NAME, "java.lang.String");
        propertyInfo[1] = new OWDataPropertyInfo(OLD_VALUE_ATTRIB_NAME, "java.lang.String");
        propertyInfo[2] = new OWDataPropertyInfo(NEW_VALUE_ATTRIB_NAME, "java.lang.String");

        return propertyInfo;

    } //- getPropertyInfo

} //- OWAttributeReplace
