package com.obviro.runtime;

import java.util.List;

/**
 * Mutable holder for a primitive long. setValue changes it in place, so an instance used as a map
 * key or kept in a sorted set must not be changed while it is stored there.
 */
public class OWLong extends Number implements IOWIntrinsic, Comparable, IOWXMLizable
{
    /**
     * Same bit pattern as Long.MIN_VALUE, which is -2^63.
     */
    public static final long MIN_VALUE = 0x8000000000000000L;

    /**
     * Same bit pattern as Long.MAX_VALUE, which is 2^63 - 1.
     */
    public static final long MAX_VALUE = 0x7fffffffffffffffL;

    private long value;



    /**
     * Returns a string representation of the first argument in the radix
     * specified by the second argument.
     *
     * <p>If the radix is smaller than <code>Character.MIN_RADIX</code>
     * or larger than <code>Character.MAX_RADIX</code>, then the radix
     * 10 is used instead.
     *
     * <p>If the first argument is negative, the first element of the
     * result is the ASCII minus character <code>'-'</code>
     * (<code>'&#92;u002d'</code>). If the first argument is not
     * negative, no sign character appears in the result.
     *
     * <p>The remaining characters of the result represent the magnitude
     * of the first argument. If the magnitude is zero, it is
     * represented by a single zero character <code>'0'</code>
     * (<code>'&#92;u0030'</code>); otherwise, the first character of
     * the representation of the magnitude will not be the zero
     * character.  The following ASCII characters are used as digits:
     *
     * <blockquote>
     *   <code>0123456789abcdefghijklmnopqrstuvwxyz</code>
     * </blockquote>
     *
     * These are <code>'&#92;u0030'</code> through
     * <code>'&#92;u0039'</code> and <code>'&#92;u0061'</code> through
     * <code>'&#92;u007a'</code>. If <code>radix</code> is
     * <var>N</var>, then the first <var>N</var> of these characters
     * are used as radix-<var>N</var> digits in the order shown. Thus,
     * the digits for hexadecimal (radix 16) are
     * <code>0123456789abcdef</code>. If uppercase letters are
     * desired, the <code>String.toUpperCase()</code> method may be
     * called on the result:
     *
     * <blockquote>
     *  <code>Integer.toString(n, 16).toUpperCase()</code>
     * </blockquote>
     *
     * @param   i       a <code>long</code> to be converted to a string.
     * @param   radix   the radix to use in the string representation.
     * @return  a string representation of the argument in the specified radix.
     * @see     java.lang.Character#MAX_RADIX
     * @see     java.lang.Character#MIN_RADIX
     */
    public static String toString(long i, int radix)
    {

        // A radix outside 2..36 falls back to base 10 instead of throwing.
        if((radix < Character.MIN_RADIX)||(radix > Character.MAX_RADIX))
            radix = 10;
        // 65 characters fit the longest result: MIN_VALUE in radix 2 needs 64 digits plus the
        // sign.
        char buf[] = new char[65];
        int charPos = 64;
        boolean negative = (i < 0);

        // Digits are built from a non-positive value because -MIN_VALUE overflows. Negating a
        // non-negative long can never overflow.
        if(!negative)
        {
            i = -i;
        }

        // i % radix lies between -(radix-1) and 0, so negating it gives a valid digit index.
        while(i <= -radix)
        {
            buf[charPos--] = OWInteger.digits[(int) (-(i % radix))];
            i = i / radix;
        }
        // The most significant digit. For zero this is the only digit, so the result is "0".
        buf[charPos] = OWInteger.digits[(int) (-i)];

        if(negative)
        {
            buf[--charPos] = '-';
        }

        // For example, toString(-255, 16) fills 'f' at 64, 'f' at 63 and '-' at 62, which gives
        // "-ff" with length 65 - 62 = 3.
        return new String(buf, charPos, (65 - charPos));
    }

    public static String toHexString(long i)
    {
        return toUnsignedString(i, 4);
    }

    public static String toOctalString(long i)
    {
        return toUnsignedString(i, 3);
    }

    public static String toBinaryString(long i)
    {
        return toUnsignedString(i, 1);
    }

    /**
     * Convert the integer to an unsigned Number.
     */
    private static String toUnsignedString(long i, int shift)
    {
        // 64 slots are enough for the longest case: all 64 bits in binary.
        char buf[] = new char[64];
        int charPos = 64;
        // shift is only 1, 3 or 4 here, so the int shift gives a radix of 2, 8 or 16.
        long radix = 1 << shift;
        long mask = radix - 1;

        do
        {
            // Masking takes the low shift bits. The unsigned shift brings in zeros, so a negative
            // value still ends the loop. For example, -1 in hex gives sixteen 'f' characters.
            buf[--charPos] = OWInteger.digits[(int) (i & mask)];
            i >>>= shift;
        }
        while(i != 0);

        // do/while emits at least one digit, so 0 gives "0".
        return new String(buf, charPos, (64 - charPos));
    }

    /**
     * Returns a new String representing i in base 10.
     */
    public static String toString(long i)
    {
        return toString(i, 10);
    }

    /**
     * Parses the string argument as a signed long in the radix
     * specified by the second argument.
     *
     * <p>The characters in the string must all be digits of the
     * specified radix (as determined by whether
     * <code>Character.digit()</code> returns a nonnegative
     * value) except that the first character may be an ASCII minus
     * sign <code>'-'</code> (<code>'&#92;u002D'</code>) to indicate a
     * negative value.
     *
     * @param      s      the <code>String</code> containing the
     *                    <code>long</code> representation to be parsed.
     * @param      radix  the radix to be used in interpreting <code>s</code>
     * @return     the long represented by the string argument in the
     *             specified radix.
     * @exception  NumberFormatException if the string does not contain a
     *               parsable <code>long</code>.
     * @see        java.lang.Character#digit(char, int)
     */
    public static long parseOWLong(String s, int radix) throws NumberFormatException
    {
        // A null string is reported as NumberFormatException rather than NullPointerException.
        if(s == null)
        {
            throw new NumberFormatException("null");
        }
        if(radix < Character.MIN_RADIX)
        {
            throw new NumberFormatException("radix " + radix +
                    " less than Character.MIN_RADIX");
        }
        if(radix > Character.MAX_RADIX)
        {
            throw new NumberFormatException("radix " + radix +
                    " greater than Character.MAX_RADIX");
        }
        
        long result = 0;
        boolean negative = false;
        int i = 0, max = s.length();
        long limit;
        long multmin;
        int digit;

        // An empty string is rejected.
        if(max > 0)
        {
            if(s.charAt(0) == '-')
            {
                negative = true;
                // A negative result may reach MIN_VALUE, which has no positive counterpart. That
                // is why the value is accumulated as a negative.
                limit = MIN_VALUE;
                i++;
            }
            else
            {
                // A positive result is limited to -MAX_VALUE so that the final negation cannot
                // overflow.
                limit = -MAX_VALUE;
            }
            // If result is below multmin, multiplying by radix would pass the limit. In base 10
            // for positives, multmin is -922337203685477580.
            multmin = limit / radix;
            if(i < max)
            {
                digit = Character.digit(s.charAt(i++), radix);
                if(digit < 0)
                {
                    throw new NumberFormatException(s);
                }
                else
                {
                    result = -digit;
                }
            }

            while(i < max)
            {
                // Accumulating negatively avoids surprises near MAX_VALUE
                digit = Character.digit(s.charAt(i++), radix);
                if(digit < 0)
                {
                    throw new NumberFormatException(s);
                }
                if(result < multmin)
                {
                    throw new NumberFormatException(s);
                }
                result *= radix;
                // Checks that subtracting the next digit keeps result at or above the limit.
                if(result < limit + digit)
                {
                    throw new NumberFormatException(s);
                }
                result -= digit;
            }
        }
        else
        {
            throw new NumberFormatException(s);
        }
        if(negative)
        {
            // A lone "-" has no digits (i is 1) and is rejected. A '+' sign is never accepted.
            if(i > 1)
            {
                return result;
            }
            else
            {
                throw new NumberFormatException(s);
            }
        }
        else
        {
            // Safe to negate, because a positive input never went below -MAX_VALUE.
            return -result;
        }
    }

    /**
     * Parses the string argument as a signed decimal long. The
     * characters in the string must all be decimal digits, except
     * that the first character may be an ASCII minus sign <code>'-'</code>
     * (<code>'&#92;u002D'</code>) to indicate a negative value.
     *@param     s       a <code>String</code> containing the long
     *                      representation to be parsed
     * @return    the long represented by the argument in decimal.
     * @exception NumberFormatException  if the string does not contain a
     *               parsable long.
     */
    public static long parseOWLong(String s) throws NumberFormatException
    {
        return parseOWLong(s, 10);
    }

    /**
     * Returns a new <code>OWLong</code> object initialized to the value
     * of the specified <code>String</code>.  The radix is
     * determined by the second argument. The result is a long
     * representation of the first argument in the radix specified by
     * the second argument.
     * <P>
     * The characters in the string must all be digits of the specified
     * radix (as determined by
     * <code>Character.digit()</code>), except that the first
     * character may be a minus sign <code>'-'</code>
     * (<code>'&#92;u002d'</code>) to indicate a negative value. If
     * the character sequence represented by the argument is a
     * negative value, the value represented by the result is the
     * negation of the number represented by the remaining
     * characters in the string.
     *
     * @param      s   the string to be parsed.
     * @param      radix  the radix to be used in interpreting <code>s</code>
     * @return     an OWLong object holding the value
     *             represented by the string argument in the specified
     *             radix.
     * @exception  NumberFormatException if <code>s</code> can not be
     *             parsed as a long.
     */
    public static OWLong valueOf(String s, int radix) throws NumberFormatException
    {
        return new OWLong(parseOWLong(s, radix));
    }

    /**
     * Returns a new OWLong object initialized to the value
     * specified by the <code>String</code>. The result is the long
     * represented by the string, which is interpreted as representing
     * a signed decimal long.
     * <P>
     * @param      s   the string to be parsed.
     * @return     an OWLong object holding the value
     *             represented by the string argument.
     * @exception  NumberFormatException if <code>s</code> can not be
     *             parsed as a long.
     */
    public static OWLong valueOf(String s) throws NumberFormatException
    {
        return new OWLong(parseOWLong(s, 10));
    }

    /**
     * Decodes a <code>String</code> into an <code>OWLong</code>
     */
    public static OWLong decode(String nm) throws NumberFormatException
    {
        // Accepts an optional leading '-', then "0x", "0X" or "#" for hex, or a leading '0' for
        // octal. A null argument throws NullPointerException.
        int start = 0;                          // Index to scan the string
        OWLong theInteger;                       // The number in <code>OWLong</code> format
        int radix = 10;
        boolean negative = false;               // Indicates sign of Number

        // Check for a sign character at the start
        if(nm.startsWith("-"))
        {
            negative = true;
            start++;
        }

        // Check for a radix indicator character and set radix accordingly
        if(nm.startsWith("0x", start) || nm.startsWith("0X", start))
        {
            radix = 16;
            start += 2;
        }
        else if(nm.startsWith("#", start))
        {
            radix = 16;
            start++;
        }
        else if(nm.startsWith("0", start) && nm.length() > (1 + start))
        {
            radix = 8;
            start++;
        }

        // Rejects input such as "0x-5", where the sign follows the radix prefix.
        if(nm.startsWith("-", start))
        {
            throw new NumberFormatException("Negative sign in wrong position");
        }

        // Create the result from the remaining characters in the string. We have to do this because
        // OWLong.parseOWLong chokes on -9223372036854775808
        try
        {
            // Try via OWLong
            theInteger = OWLong.valueOf(nm.substring(start), radix);
            if(negative)
            {
                // Negating here is fine for every value that parsed without a sign.
                theInteger = new OWLong(-theInteger.longValue());
            }
        }
        catch(NumberFormatException e)
        {
            // If the string is something like -9223372036854775808, we need to do it via string manipulation
            String tmp = negative ? new String("-" + nm.substring(start)) : nm.substring(start);
            // The unsigned magnitude 9223372036854775808 overflows the first attempt, so the sign
            // is put back and the value parses to MIN_VALUE. Other malformed input throws again
            // here.
            theInteger = OWLong.valueOf(tmp, radix);
        }
        return theInteger;
    }

    /**
     * Constructs a newly allocated <code>OWLong</code> object that
     * represents the primitive long argument.
     *
     * @param     value   the <code>long</code> to be represented
     *                       by the object.
     */
    public OWLong(long value)
    {
        this.value = value;
    }



    /**
     * Leaves the value at 0.
     */
    public OWLong() {
    }



    /**
     * Parses decimal only and throws NumberFormatException on bad input.
     */
    public OWLong(String value) {
        this.value = parseOWLong(value, 10);
    }



    /**
     * Returns the value of this <code>OWLong</code> as a byte.
     */
    public byte byteValue()
    {
        return (byte)value;
    }

    /**
     * Returns the value of this <code>OWLong</code> as a short.
     */
    public short shortValue()
    {
        return (short)value;
    }

    /**
     * Returns the value of this <code>OWLong</code> as an
     * <code>int</code>.
     */
    public int intValue()
    {
        return (int)value;
    }

    /**
     * Returns the value of this <code>OWLong</code> as a long.
     */
    public long longValue()
    {
        return value;
    }

    /**
     * Returns the value of this <code>OWLong</code> as a float.
     */
    public float floatValue()
    {
        return (float)value;
    }

    /**
     * Returns the value of this <code>OWLong</code> as a double.
     */
    public double doubleValue()
    {
        return (double)value;
    }

    /**
     * Returns a <code>String</code> representing this <code>OWLong</code> value.
     */
    public String toString()
    {
        return String.valueOf(value);
    }

    /**
     * Returns a hash code for this <code>OWLong</code> value; compatible with
     * <code>Long.hashCode()</code>.
     *
     * @return    a hash code value for this OWLong object.
     */
    public int hashCode()
    {
        // XORs the upper 32 bits into the lower 32. Using >> instead of >>> only changes bits that
        // the int cast drops, so the result equals Long.hashCode.
        return (int)(value ^ (value >> 32));
    }

    /**
     * Compares this object to the specified object.  The result is
     * <code>true</code> if and only if the argument is not
     * <code>null</code> and is a <code>OWLong</code> object that contains
     * the same <code>long</code> value as this object.
     */
    public boolean equals(Object obj)
    {
        // Only another OWLong can be equal. A java.lang.Long with the same value is not.
        return (obj != null && obj instanceof OWLong) ? value == ((OWLong)obj).longValue() : false;
    }

    /**
     * Determines the long value of the system property with the
     * specified name.
     * <p>
     * The first argument is treated as the name of a system
     * property. System properties are accessible through the
     * <code>getProperty</code> method of the <code>System</code>
     * class. The value of this property is then interpreted as a
     * signed <code>OWLong</code> value and a <code>OWLong</code> object
     * representing this value is returned. If there is no property
     * with the specified name, or if the property has the wrong type,
     * then <code>null</code> is returned.
     *
     * @param   nm   property name.
     * @return  the <code>OWLong</code> value of the property.
     * @see     java.lang.System#getProperty(java.lang.String)
     * @see     java.lang.System#getProperty(java.lang.String, java.lang.String)
     */
    public static OWLong getOWLong(String nm)
    {
        return getOWLong(nm, null);
    }

    /**
     * Typesafety overloaded version for longs
     * @param nm property name
     * @param val long default value
     * @return OWLong
     */
    public static OWLong getOWLong(String nm, long val)
    {
        // The default is used when the property is missing or cannot be decoded.
        OWLong result = getOWLong(nm, null);
        return (result == null) ? new OWLong(val) : result;
    }

    /**
     * Returns the long value of the system property with the
     * specified name.
     * <p>
     * The first argument is treated as the name of a system
     * property. System properties are accessible through the
     * <code>getProperty</code> method of the <code>System</code>
     * class. The value of this property is then interpreted as a
     * signed <code>OWLong</code> value and a OWLong object
     * representing this value is returned. If there is no property
     * with the specified name, or if the property has the wrong type,
     * then <code>val</code> is returned.
     *
     * @param   nm   property name.
     * @param   val   default value.
     * @return  the <code>OWLong</code> value of the property.
     * @see     java.lang.System#getProperty(java.lang.String)
     * @see     java.lang.System#getProperty(java.lang.String, java.lang.String)
     */
    public static OWLong getOWLong(String nm, OWLong val)
    {
        // Goes through decode, so property values may use hex or octal prefixes.
        OWLong result = val;
        String v = System.getProperty(nm);
        if(v != null)
        {
            try
            {
                // A value that does not parse is ignored and the default is kept.
                result = OWLong.decode(v);
            }
            catch(NumberFormatException e)
            {
            }
        }
        return result;
    }

    /**
     * Compares instead of subtracting, because subtracting could overflow for values far apart.
     */
    public int compareTo(OWLong owl)
    {
        long thisVal = this.value;
        long anotherVal = owl.value;
        return (thisVal<anotherVal ? -1 : (thisVal==anotherVal ? 0 : 1));
    }

    /**
     * Throws ClassCastException for anything other than an OWLong.
     */
    public int compareTo(Object o)
    {
        return compareTo((OWLong)o);
    }

    public Long valueAsJavaLong() {
        // Returns a new wrapper on every call.
        return new Long(value);
    }

    /**
     * @param  value       The value to set.
     */
    public void setValue(long value)
    {
        this.value = value;
    }

    public Object getJavaWrapperType()
    {
        return valueAsJavaLong();
    }

    /**
     * The flag has no effect.
     */
    public Object getJavaWrapperType(boolean builder)
    {
        // Handled by the no argument variant.
        return getJavaWrapperType();
    }
    
    public String toXML( int indent, boolean readable, List visited )
    {
        // The type attribute carries the runtime class, so a subclass records its own name.
        return OWXMLizer.createSimpleNode( "value", String.valueOf( value ), new String[][] { { "xsi:type", this.getClass().getName() } } );
    }
    
    public boolean contentEquals(Object o) { return equals(o); }
    
    /**
     * Always returns a plain OWLong holding the same value, even when called on a subclass.
     */
    public Object clone()
    {
        OWLong clone;
        clone = new OWLong( this.value );
        return clone;
    }
}
