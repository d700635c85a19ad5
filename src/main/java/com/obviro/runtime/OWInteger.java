/*
 * Wraps a mutable int that serves as a Number, a Comparable and an XML-writable runtime value.
 * Parsing reuses OWLong.parseOWLong in radix 10 and then range-checks the long result, so the
 * syntax comes from OWLong while the limits are those of int. Equality, hashing and ordering look
 * only at the int value, and only between OWInteger instances.
 */
package com.obviro.runtime;

import java.util.List;

/**
 * Mutable holder for a primitive int, the int member of the intrinsic family beside OWLong.
 * setValue changes it in place, so an instance used as a map key must not be changed while stored.
 */
public class OWInteger extends Number implements IOWIntrinsic, Comparable, IOWXMLizable
{
    /**
     * All characters that can represent a digit, up to radix 36 (OWLong uses them too).
     */
    static final char[] digits = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
        'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
        'u', 'v', 'w', 'x', 'y', 'z'
    };

    private int value;

    public OWInteger(int value)
    {
        this.value = value;
    }

    /**
     * Leaves the value at 0.
     */
    public OWInteger()
    {
    }

    /**
     * Parses decimal only and throws NumberFormatException on bad input, null included.
     */
    public OWInteger(String value)
    {
        this.value = parseOWInteger(value);
    }

    /**
     * Decimal, with an optional leading '-'. Values outside the int range, "+5", "" and null are
     * rejected with NumberFormatException.
     */
    public static int parseOWInteger(String s) throws NumberFormatException
    {
        if(s == null)
        {
            throw new NumberFormatException("null");
        }
        // The text is parsed as a long first, so 2147483648 arrives as that number and is rejected
        // by the range check below rather than wrapping.
        long result = OWLong.parseOWLong(s, 10);
        // Both bounds are inclusive, so "-2147483648" passes while "2147483648" fails the upper
        // check.
        if(result < Integer.MIN_VALUE || result > Integer.MAX_VALUE)
        {
            throw new NumberFormatException("Value out of range. Value:\"" + s + "\"");
        }
        return (int)result;
    }

    public static OWInteger valueOf(String s) throws NumberFormatException
    {
        return new OWInteger(parseOWInteger(s));
    }

    public byte byteValue()
    {
        // Narrowing keeps the low bits, so 300 gives 44 as a byte and 70000 gives 4464 as a short.
        return (byte)value;
    }

    public short shortValue()
    {
        return (short)value;
    }

    public int intValue()
    {
        return value;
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
        return (double)value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }

    public int hashCode()
    {
        // The hash is the value itself, the same as Integer.hashCode, so instances that are equal
        // under equals hash alike.
        return value;
    }

    /**
     * Only another OWInteger can be equal. A java.lang.Integer with the same value is not.
     */
    public boolean equals(Object obj)
    {
        return (obj instanceof OWInteger) && value == ((OWInteger)obj).intValue();
    }

    /**
     * Throws ClassCastException for anything other than an OWInteger.
     */
    public int compareTo(Object o)
    {
        int anotherVal = ((OWInteger)o).value;
        // An explicit three-way comparison is used because subtraction would overflow for operands
        // such as Integer.MIN_VALUE and 1.
        return (value < anotherVal ? -1 : (value == anotherVal ? 0 : 1));
    }

    public Integer valueAsJavaInteger()
    {
        return Integer.valueOf(value);
    }

    public Object getJavaWrapperType()
    {
        return valueAsJavaInteger();
    }

    public Object getJavaWrapperType(boolean singleValue)
    {
        return getJavaWrapperType();
    }

    public String toXML(int level, boolean addDataTypes, List refCounter)
    {
        // xsi:type is the runtime class name, and level, addDataTypes and refCounter are unused.
        return OWXMLizer.createSimpleNode("value", String.valueOf(value), new String[][] { { "xsi:type", this.getClass().getName() } });
    }

    public boolean contentEquals(Object o)
    {
        return equals(o);
    }

    public Object clone()
    {
        return new OWInteger(value);
    }
}
