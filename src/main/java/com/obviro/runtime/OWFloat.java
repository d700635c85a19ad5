/*
 * Wraps a mutable float that serves as a Number, a Comparable and an XML-writable runtime value.
 * parseOWFloat adds a null check before Float.parseFloat. Equality, hashing and ordering follow
 * java.lang.Float, so they agree for NaN and signed zero. Widening to double is exact, while the
 * narrowing accessors are Java casts.
 */
package com.obviro.runtime;

import java.util.List;

/**
 * Mutable holder for a primitive float, the float member of the intrinsic family beside OWLong.
 * setValue changes it in place, so an instance used as a map key must not be changed while stored.
 */
public class OWFloat extends Number implements IOWIntrinsic, Comparable, IOWXMLizable
{
    private float value;

    public OWFloat(float value)
    {
        this.value = value;
    }

    /**
     * Leaves the value at 0.
     */
    public OWFloat()
    {
    }

    /**
     * Parses like Float.parseFloat (surrounding blanks are ignored); bad input or null throws.
     */
    public OWFloat(String value)
    {
        this.value = parseOWFloat(value);
    }

    public static float parseOWFloat(String s) throws NumberFormatException
    {
        if(s == null)
        {
            throw new NumberFormatException("null");
        }
        return Float.parseFloat(s);
    }

    public static OWFloat valueOf(String s) throws NumberFormatException
    {
        return new OWFloat(parseOWFloat(s));
    }

    public byte byteValue()
    {
        // 300.7f becomes the int 300 first and then keeps its low eight bits, giving 44.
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
        return value;
    }

    public double doubleValue()
    {
        // The widening is exact but shows the binary value, so 0.1f becomes 0.10000000149011612.
        return (double)value;
    }

    public void setValue(float value)
    {
        this.value = value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }

    public int hashCode()
    {
        // Float.hashCode keeps hashing consistent with equals for every value, NaN included.
        return Float.valueOf(value).hashCode();
    }

    /**
     * Only another OWFloat can be equal; compared like Float.equals, so NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    public boolean equals(Object obj)
    {
        return (obj instanceof OWFloat) && Float.valueOf(value).equals(Float.valueOf(((OWFloat)obj).value));
    }

    /**
     * Throws ClassCastException for anything other than an OWFloat.
     */
    public int compareTo(Object o)
    {
        // Float.compare orders -0.0 before 0.0 and NaN last, matching equals.
        return Float.compare(value, ((OWFloat)o).value);
    }

    public Float valueAsJavaFloat()
    {
        return Float.valueOf(value);
    }

    public Object getJavaWrapperType()
    {
        return valueAsJavaFloat();
    }

    public Object getJavaWrapperType(boolean singleValue)
    {
        return getJavaWrapperType();
    }

    public String toXML(int level, boolean addDataTypes, List refCounter)
    {
        // The float's own text is written, so 0.1f appears as 0.1 and not as its widened double
        // text. The remaining parameters are unused.
        return OWXMLizer.createSimpleNode("value", String.valueOf(value), new String[][] { { "xsi:type", this.getClass().getName() } });
    }

    public boolean contentEquals(Object o)
    {
        return equals(o);
    }

    public Object clone()
    {
        return new OWFloat(value);
    }
}
