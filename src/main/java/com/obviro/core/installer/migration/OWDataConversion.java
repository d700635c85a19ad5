/*
 * Gathers four lists of attribute operations (adds, drops, replaces, alters) and flattens them
 * into prefixed key/value entries in a Properties object, echoing each one to System.out. The
 * lists are stored and read by name through setProperty and getProperty, and getPropertyInfo
 * declares each as an ArrayList of its bean type. applyRegistrations processes adds, then drops,
 * then replaces, then alters, so a later write with the same key replaces an earlier one.
 */
package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * A bean that represents a conversion to be applied to the owware data store.
 */
public class OWDataConversion implements IOWDataObject, IOWDataObjectInfo
{
    // static variables
    private static final String ADD_ATTRIB_NAME     = "add";
    private static final String DROP_ATTRIB_NAME    = "drop";
    private static final String ALTER_ATTRIB_NAME   = "alter";
    private static final String REPLACE_ATTRIB_NAME = "replace";

    // instance variables
    private List adds;
    private List drops;
    private List alters;
    private List replaces;

    /**
     * Applies this conversion to the supplied properties object.
     * Existing entries with the same keys are overwritten.
     * 
     * @param props
     */
    public void applyRegistrations(Properties props)
    {
        // A list that was never set is null and is skipped; an empty list writes nothing.
        if (adds != null)
        {
            for (Iterator i = adds.iterator(); i.hasNext();)
            {
                // Elements must be OWAttributeAdd instances, or this cast throws
                // ClassCastException; the same applies to each of the other lists.
                OWAttributeAdd add = (OWAttributeAdd) i.next();
                if (add.value == null)
                {
                    // With no value, only the type is stored, for example NEW.title=string.
                    props.setProperty("NEW." + add.name, add.type);
                    System.out.println("add: " + add.name + " (" + add.type + ")");
                }
                else
                {
                    // Type and value are joined by "|", for example NEW.title=string|none.
                    props.setProperty("NEW." + add.name, add.type + "|" + add.value);
                    System.out.println("add: " + add.name + " (" + add.type + ") as \"" + add.value + "\"");
                }
            }
        }

        if (drops != null)
        {
            for (Iterator i = drops.iterator(); i.hasNext();)
            {
                OWAttributeDrop drop = (OWAttributeDrop) i.next();
                // Drops carry no payload; the key alone marks the attribute, with "true" as the
                // value.
                props.setProperty("DROP." + drop.name, "true");
                System.out.println("drop: " + drop.name);
            }
        }

        if (replaces != null)
        {
            for (Iterator i = replaces.iterator(); i.hasNext();)
            {
                OWAttributeReplace replace = (OWAttributeReplace) i.next();
                // A missing oldvalue registers a default. For example, name "status" and newvalue
                // "open" give CHANGE.status@DEFAULT=open.
                if (replace.oldvalue == null)
                {
                    props.setProperty("CHANGE." + replace.name + "@DEFAULT", replace.newvalue);
                    System.out.println("replace: " + replace.name + " with \"" + replace.newvalue + "\" if empty (as default)");
                }
                else if (replace.newvalue == null)
                {
                    // A missing newvalue maps the old value to the empty string, for example
                    // CHANGE.status.closed= with nothing after the equals sign.
                    props.setProperty("CHANGE." + replace.name + "." + replace.oldvalue, "");
                    System.out.println("replace: " + replace.name + " with null for \"" + replace.oldvalue + "\"");
                }
                else
                {
                    // For example, oldvalue "closed" and newvalue "done" give
                    // CHANGE.status.closed=done.
                    props.setProperty("CHANGE." + replace.name + "." + replace.oldvalue, replace.newvalue);
                    System.out.println("replace: " + replace.name + " with \"" + replace.newvalue + "\" for \"" + replace.oldvalue + "\"");
                }
            }
        }

        if (alters != null)
        {
            for (Iterator i = alters.iterator(); i.hasNext();)
            {
                OWAttributeAlter alter = (OWAttributeAlter) i.next();
                
                // Each option is tested on its own, so a single alter can produce TRUNC, NAME and
                // one case entry together.
                if (alter.newlen != null)
                {
                    // For example, name "code" with newlen 40 gives TRUNC.code=40.
                    props.setProperty("TRUNC." + alter.name, alter.newlen.toString());
                    System.out.println("truncate: " + alter.name + " to " + alter.newlen + " characters");
                }
                if (alter.newname != null)
                {
                    // Every key uses the original attribute name, not the new name, including the
                    // truncate and case keys.
                    props.setProperty("NAME." + alter.name, alter.newname);
                    System.out.println("rename: " + alter.name + " to " + alter.newname);
                }
                // Because lowercase is tested first, an alter with both flags set writes only
                // TOLOWER.
                if (alter.toLower)
                {
                    props.setProperty("TOLOWER." + alter.name, "true");                    
                    System.out.println("lowercase: " + alter.name);
                }
                else if (alter.toUpper)
                {
                    props.setProperty("TOUPPER." + alter.name, "true");
                    System.out.println("uppercase: " + alter.name);
                }
            }
        }

    } //- applyRegistrations

    public IOWDataObjectInfo getDataObjectInfo() { return this; }

    public Object getProperty(String name)
    {
        // Returns the stored list reference itself, or null if it was never set.
        if (ADD_ATTRIB_NAME.equals(name)) {return this.adds;}
        if (ALTER_ATTRIB_NAME.equals(name)) {return this.alters;}
        if (DROP_ATTRIB_NAME.equals(name)) {return this.drops;}
        if (REPLACE_ATTRIB_NAME.equals(name)) {return this.replaces;}

        return null;

    } //- getProperty

    public void setProperty(String name, Object value)
    {
        // Stores the given reference as is; the value must be a List or null, otherwise
        // ClassCastException is thrown.
        if (ADD_ATTRIB_NAME.equals(name)) {this.adds = (List) value;}
        else if (ALTER_ATTRIB_NAME.equals(name)) {this.alters = (List) value;}
        else if (DROP_ATTRIB_NAME.equals(name)) {this.drops = (List) value;}
        else if (REPLACE_ATTRIB_NAME.equals(name)) {this.replaces = (List) value;}

    } //- setProperty

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        OWDataPropertyInfo[] propertyInfo = new OWDataPropertyInfo[4];
        // The third argument names the element class of each list, which matches the casts that
        // applyRegistrations makes on the list elements.
        propertyInfo[0] = new OWDataPropertyInfo(ADD_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWAttributeAdd");
        propertyInfo[1] = new OWDataPropertyInfo(ALTER_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWAttributeAlter");
        propertyInfo[2] = new OWDataPropertyInfo(DROP_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWAttributeDrop");
        propertyInfo[3] = new OWDataPropertyInfo(REPLACE_ATTRIB_NAME, "java.util.ArrayList", "com.obviro.core.installer.migration.OWAttributeReplace");

        return propertyInfo;

    } //- getPropertyInfo

} //- OWDataConversion
