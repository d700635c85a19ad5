/*
 * Holds one alteration to an attribute: a source name, an optional new name, an optional
 * truncation length and two case flags. Values are read and written by name through getProperty
 * and setProperty, and getPropertyInfo declares their types. OWDataConversion.applyRegistrations
 * reads the fields directly and writes a separate registry entry for each option that is set. If
 * both case flags are set, only lowercase is applied.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

/**
 * A bean that represents a change to an attribute which needs to be altered.
 */
public class OWAttributeAlter implements IOWDataObject, IOWDataObjectInfo
{
    // static variables
    private static final String ATTRIBUTE_ATTRIB_NAME = "attribute";
    private static final String RENAME_ATTRIB_NAME    = "rename";
    private static final String TRUNCATE_ATTRIB_NAME  = "truncate";
    private static final String TOLOWER_ATTRIB_NAME   = "lowercase";
    private static final String TOUPPER_ATTRIB_NAME   = "uppercase";

    // instance variables
    protected String  name;
    protected String  newname;
    /**
     * A null newlen means no truncation; using an Integer rather than an int is what lets the
     * value be absent.
     */
    protected Integer newlen;
    /**
     * The case flags are primitives, so they default to false when never set.
     */
    protected boolean toLower;
    protected boolean toUpper;

    public IOWDataObjectInfo getDataObjectInfo() { return this; }

    public Object getProperty(String name)
    {
        // The primitive flags are boxed on each read, so a Boolean is always returned for
        // lowercase and uppercase, never null.
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {return this.name;}
        else if (RENAME_ATTRIB_NAME.equals(name)) {return this.newname;}
        else if (TRUNCATE_ATTRIB_NAME.equals(name)) {return this.newlen;}
        else if (TOLOWER_ATTRIB_NAME.equals(name)) {return new Boolean(this.toLower);}
        else if (TOUPPER_ATTRIB_NAME.equals(name)) {return new Boolean(this.toUpper);}

        return null;

    } //- getProperty

    /**
     * The truncate value must be an Integer or null. For lowercase and uppercase the value is
     * unboxed, so a null throws NullPointerException and a non-Boolean throws ClassCastException.
     */
    public void setProperty(String name, Object value)
    {
        if (ATTRIBUTE_ATTRIB_NAME.equals(name)) {this.name = (String) value;}
        else if (RENAME_ATTRIB_NAME.equals(name)) {this.newname = (String) value;}
        else if (TRUNCATE_ATTRIB_NAME.equals(name)) {this.newlen = (Integer) value;}
        else if (TOLOWER_ATTRIB_NAME.equals(name)) {this.toLower = ((Boolean) value).booleanValue();}
        else if (TOUPPER_ATTRIB_NAME.equals(name)) {this.toUpper = ((Boolean) value).booleanValue();}

    } //- setProperty

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        // The Integer and Boolean types declared here match the casts in setProperty; changing one
        // without the other breaks the setter.
        OWDataPropertyInfo[] propertyInfo = new OWDataPropertyInfo[5];
        propertyInfo[0] = new OWDataPropertyInfo(ATTRIBUTE_ATTRIB_NAME, "java.lang.String");
        propertyInfo[1] = new OWDataPropertyInfo(RENAME_ATTRIB_NAME, "java.lang.String");
        propertyInfo[2] = new OWDataPropertyInfo(TRUNCATE_ATTRIB_NAME, "java.lang.Integer");
        propertyInfo[3] = new OWDataPropertyInfo(TOLOWER_ATTRIB_NAME, "java.lang.Boolean");
        propertyInfo[4] = new OWDataPropertyInfo(TOUPPER_ATTRIB_NAME, "java.lang.Boolean");

        return propertyInfo;

    } //- getPropertyInfo

} //- OWAttributeAlter
