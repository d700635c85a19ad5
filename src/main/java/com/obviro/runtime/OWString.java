/*
 * Wraps a mutable, possibly null String as a runtime intrinsic value that also carries an
 * auto-encrypt flag. Equality, hashing and ordering handle null and look only at the text, never
 * at the flag. Two values that differ only in the flag are therefore equal. clone carries the flag
 * over, while toXML here writes the plain value.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable holder for a String attribute value, the String member of the intrinsic family
 * (OWLong, OWBoolean, OWInteger ...). A value marked for auto encryption is written to XML in
 * serialized form (see OWBaseBean) instead of as plain text.
 */
public class OWString implements IOWIntrinsic, Serializable, Comparable, IOWXMLizable
{
    private String value;

    private boolean autoEncrypt = false;

    /**
     * Leaves the value null.
     */
    public OWString()
    {
    }

    public OWString(String value)
    {
        this.value = value;
    }

    public static OWString valueOf(String s)
    {
        return new OWString(s);
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setAutoEncrypt(boolean autoEncrypt)
    {
        this.autoEncrypt = autoEncrypt;
    }

    public boolean isAutoEncrypt()
    {
        return autoEncrypt;
    }

    /**
     * The held String itself (not a copy), possibly null.
     */
    public Object getJavaWrapperType()
    {
        return value;
    }

    public Object getJavaWrapperType(boolean singleValue)
    {
        return getJavaWrapperType();
    }

    public String toString()
    {
        // This may return null, so string concatenation of an empty holder shows "null".
        return value;
    }

    public int hashCode()
    {
        // Consistent with equals: a null value hashes to 0, and any other value uses
        // String.hashCode.
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Only another OWString with an equal value (or both null) is equal; a plain String is not.
     */
    public boolean equals(Object obj)
    {
        if(!(obj instanceof OWString))
        {
            return false;
        }
        String other = ((OWString)obj).value;
        return value == null ? other == null : value.equals(other);
    }

    /**
     * Throws ClassCastException for anything other than an OWString. A null value sorts first.
     */
    public int compareTo(Object o)
    {
        String other = ((OWString)o).value;
        if(value == null)
        {
            // For example, null against "a" gives -1, "a" against null gives 1, and two nulls give
            // 0.
            return other == null ? 0 : -1;
        }
        return other == null ? 1 : value.compareTo(other);
    }

    public String toXML(int level, boolean addDataTypes, List refCounter)
    {
        // written as a plain string (xsd:string), the type OWXMLParser reads back
        return OWXMLizer.createSimpleNode("value", value, new String[][] { { "xsi:type", String.class.getName() } });
    }

    public boolean contentEquals(Object o)
    {
        return equals(o);
    }

    /**
     * The copy keeps the auto encryption flag.
     */
    public Object clone()
    {
        // The copy refers to the same String instance. The flag is set after construction because
        // no constructor takes it.
        OWString clone = new OWString(value);
        clone.autoEncrypt = autoEncrypt;
        return clone;
    }
}
