/*
 * Wraps a mutable double that serves as a Number, a Comparable and an XML-writable runtime value.
 * parseOWDouble only adds an explicit null check before Double.parseDouble. Equality, hashing and
 * ordering all follow java.lang.Double, so equals, hashCode and compareTo agree even for NaN and
 * signed zero. The narrowing accessors are plain Java casts.
 */
package com.obviro.runtime;

import java.util.List;

/**
 * Mutable holder for a primitive double, the double member of the intrinsic family beside OWLong.
 * setValue changes it in place, so an instance used as a map key must not be changed while stored.
 */
public class OWDouble extends Number implements IOWIntrinsic, Comparable, IOWXMLizable
{
    private double value;

    public OWDouble(double value)
    {
        this.value = value;
    }

    /**
     * Leaves the value at 0.
     */
    public OWDouble()
    {
    }

    /**
     * Parses like Double.parseDouble (surrounding blanks are ignored); bad input or null throws.
     */
    public OWDouble(String value)
    {
        this.value = parseOWDouble(value);
    }

    public static double parseOWDouble(String s) throws NumberFormatException
    {
        if(s == null)
        {
            throw new NumberFormatException("null");
        }
        return Double.parseDouble(s);
    }

    public static OWDouble valueOf(String s) throws NumberFormatException
    {
        return new OWDouble(parseOWDouble(s));
    }

    public byte byteValue()
    {
        // The double is converted to int first and then keeps its low eight bits, so 300.7 gives
        // 300 and then 44. The long and int casts truncate toward zero and saturate at their range
        // limits.
        return (byte)value;
    }

    public short shortValue()
    {
        return (short)value;
    }

    public int intValue()
    {
        return (int)value;
    }

    public long longValue()
    {
        return (long)value;
    }

    public float floatValue()
    {
        return (float)value;
    }

    public double doubleValue()
    {
        return value;
    }

    public void setValue(double value)
    {
        this.value = value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }

    public int hashCode()
    {
        // Double.hashCode keeps instances that are equal under equals hashing alike, NaN included.
        return Double.valueOf(value).hashCode();
    }

    /**
     * Only another OWDouble can be equal; compared like Double.equals, so NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    public boolean equals(Object obj)
    {
        return (obj instanceof OWDouble) && Double.valueOf(value).equals(Double.valueOf(((OWDouble)obj).value));
    }

    /**
     * Throws ClassCastException for anything other than an OWDouble.
     */
    public int compareTo(Object o)
    {
        // Double.compare puts -0.0 before 0.0 and NaN after every other value, in line with
        // equals.
        return Double.compare(value, ((OWDouble)o).value);
    }

    public Double valueAsJavaDouble()
    {
        return Double.valueOf(value);
    }

    public Object getJavaWrapperType()
    {
        return valueAsJavaDouble();
    }

    public Object getJavaWrapperType(boolean singleValue)
    {
        return getJavaWrapperType();
    }

    public String toXML(int level, boolean addDataTypes, List refCounter)
    {
        // xsi:type is the runtime class name, so a subclass writes its own name. level,
        // addDataTypes and refCounter are not used.
        return OWXMLizer.createSimpleNode("value", String.valueOf(value), new String[][] { { "xsi:type", this.getClass().getName() } });
    }

    public boolean contentEquals(Object o)
    {
        return equals(o);
    }

    public Object clone()
    {
        return new OWDouble(value);
    }
}
