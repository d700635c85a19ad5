package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * A bean that represents an attribute which needs to be dropped from a schema.
 */
public class OWAttributeDrop implements IOWDataObject, IOWDataObjectInfo
{
    // static variables
    private static final String ATTRIBUTE_ATTRIB_NAME = "attribute";

    // instance variables
    protected String name;

    /**
     * Only the attribute name is carried. OWDataConversion turns it into a "DROP." entry.
     */
    public IOWDataObjectInfo getDataObjectInfo() { return this; }

    public Object getProperty(String name)
    {
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {return this.name;}

        return null;

    } //- getProperty

    /**
     * Any key other than "attribute" is ignored. A value that is not a String throws
     * ClassCastException.
     */
    public void setProperty(String name, Object value) 
    {
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {this.name = (String) value;}

    } //- setProperty

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        OWDataPropertyInfo[] propertyInfo = new OWDataPropertyInfo[1];
        propertyInfo[0] = new OWDataPropertyInfo(ATTRIBUTE_ATTRIB_NAME, "java.lang.String");

        return propertyInfo;

    } //- getPropertyInfo

} //- OWAttributeDrop
