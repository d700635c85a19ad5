/*
 * Turns one parsed scalar into its runtime value. Types 1 to 7 become OWInteger, OWLong,
 * OWBoolean, OWFloat, OWDouble, String or Date, built from the text value. Type 0 becomes an
 * OWObject restored from a base64 serialized string. That string comes from the constructor or,
 * when it is null, from the properties collected on the node, which may also carry compressed and
 * byte-array flags. instantiate reads the properties when called, so properties added after that
 * call have no effect.
 */
package com.obviro.core.xmlparser;

import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWObjectToBase64Serializer;

import java.io.Serializable;

class OWPWScalar extends OWPWObject
    //
    // This class holds a tree-builder's view of an OWXML scalar while it
    // is being parsed.
    //
    // A value is set into the scalar either as a parameter to the
    // constructor, or later through its properties.
    //
    // When the scalar is completed out (end tag time), it is wrapped by
    // the appropriate Java type.
    //
{
    /**
     * Row indices into PROP_NAME; the switch in deserialize relies on the table rows being in this
     * order.
     */
    private static final int COMP_ENUM = 0;
    private static final int BYTE_ENUM = 1;
    private static final int VALU_ENUM = 2;

    private static final char[][] PROP_NAME = {
        { 'c', 'o', 'm', 'p', 'r', 'e', 's', 's', 'e', 'd' },                      // COMP_ENUM
        { 'i', 's', 'B', 'y', 't', 'e', 'A', 'r', 'r', 'a', 'y' },
        { 'v', 'a', 'l', 'u', 'e' },
    };

    private static final char[] PROP_TYPE = {
        'S', 'O', 'A', 'P', '-', 'E', 'N', 'C', ':', 'b', 'a', 's', 'e', '6', '4',
    };

    /**
     * Three-state flags, so only settings actually present in the properties are applied to the
     * OWObject.
     */
    private static final int NOT_SET = 0;
    private static final int SET_FALSE = 1;
    private static final int SET_TRUE = 2;

    private String  value;
    private int     compressed;
    private int     byteArray;

    OWPWScalar (ClassLoader cldr, int line)
    // constructors for intrinsic objects
    {
        super (0, cldr, line);
        value = null;
    }

    OWPWScalar (int type, ClassLoader cldr, String value, int line)
    {
        super (type, cldr, line);
        this.value = value;
    }

    /**
     * styp must match PROP_TYPE exactly, case included, or construction fails before the value is
     * ever used.
     */
    OWPWScalar (String styp, ClassLoader cldr, String value, int line) throws OWXMLParseException
    // constructor for serialized strings in beans and collections
    {
        super (0, cldr, line);
        this.value = value;

        if (!literally (styp, PROP_TYPE))
            throw new OWXMLParseException ("illegal type of serialized vector element: " + styp, line, null);
    }

    public String toString ()
    {
        return getClassName () != null ? "typeid " + getClassType() + " = " + value : "serialized " + value;
    }

    int getInstCount ()
    {
        // scalar can never have children OW objects
        return 0;
    }

    OWPWObject getVarValue (int varOffset)
    {
        // scalars never have child objects
        return null;
    }

    String getVarName (int varOffset)
    {
        // scalars never have child objects
        return null;
    }

    Object instantiate () throws OWXMLParseException
    {
        Object si = null;
        
        try
        {
            switch (getClassType ())
            {
                case 0:  // serialized OWObject
                {
                    // Flags are reset on each call, so a repeated instantiate does not keep
                    // settings from an earlier pass.
                    compressed = NOT_SET;
                    byteArray = NOT_SET;

                    // With no direct value, the serialized text and flags come from properties and
                    // the restored object becomes the value of a new OWObject; with a direct
                    // value, the restored object itself is returned.
                    if (value == null)
                    {
                        si = getInstance ("com.obviro.runtime.OWObject");
                        Object val = deserialize ((OWObject) si);

                        ((OWObject) si).setValue ((Serializable) val);
                    }
                    else
                        si = deserialize (null);

                    // deserialize reads flags only from properties, so on the direct-value path
                    // both stay NOT_SET and these calls are skipped.
                    if (byteArray != NOT_SET)
                        ((OWObject) si).setByteArrayType (byteArray == SET_TRUE);
                    
                    if (compressed != NOT_SET)
                        ((OWObject) si).setCompressed (compressed == SET_TRUE);
                    
                    break;
                }
                
                case 1:
                {
                    // A missing value defaults to the type's zero or false and is kept in value,
                    // so later calls see the same text.
                    if (value == null) value = "0";
                    si = getInstance ("com.obviro.runtime.OWInteger", value, String.class);
                    break;
                }
                
                case 2:
                {
                    if (value == null) value = "0";
                    si = getInstance ("com.obviro.runtime.OWLong", value, String.class);
                    break;
                }
                
                case 3:
                {
                    if (value == null) value = "false";
                    si = getInstance ("com.obviro.runtime.OWBoolean", value, String.class);
                    break;
                }
                
                case 4:
                {
                    if (value == null) value = "0";
                    si = getInstance ("com.obviro.runtime.OWFloat", value, String.class);
                    break;
                }
                
                case 5:
                {
                    if (value == null) value = "0";
                    si = getInstance ("com.obviro.runtime.OWDouble", value, String.class);
                    break;
                }
                
                case 6:
                {
                    if (value == null) value = "";
                    si = getInstance ("java.lang.String", value, String.class);
                    break;
                }
                
                case 7:  // date
                {
                    // Text that neither date parser reads gives null rather than an error.
                    si = toDate (value);
                    break;
                }
            }
        }
        
        catch (Exception e)
        {
            throw new OWXMLParseException (OWXMLTag.scalarName (getClassType()) + " scalar instantiation error", getLine(), e);
        }
        
        // An unknown type number matches no case and returns null.
        return si;
    }

    /**
     * Checks every property against every name in PROP_NAME. Flags use Boolean.valueOf, so "TRUE"
     * sets SET_TRUE while "yes" or an empty value sets SET_FALSE. A value property counts only
     * when its type equals PROP_TYPE, and a later matching one replaces an earlier one.
     */
    private Object deserialize (OWObject obj) throws Exception
    {
        String ser = null;
        int i, j;

        if (value == null)
        {
            for (i = 0; i < getPropCount (); i++)
                for (j = 0; j < PROP_NAME.length; j++)
                    if (literally (getPropName (i), PROP_NAME [j]))
                        switch (j)
                        {
                            case COMP_ENUM:
                            {
                                compressed = Boolean.valueOf (getPropVal (i)).booleanValue() ? SET_TRUE : SET_FALSE;
                                break;
                            }
                            
                            case BYTE_ENUM:
                            {
                                byteArray = Boolean.valueOf (getPropVal (i)).booleanValue() ? SET_TRUE : SET_FALSE;
                                break;
                            }
                            
                            case VALU_ENUM:
                            {
                                if (literally (getPropType (i), PROP_TYPE))
                                {
                                    ser = getPropVal (i);
                                }
                                break;
                            }
                            
                            default:
                                break;
                        }
        }
        else {
            ser = value;
        }
        
        return OWObjectToBase64Serializer.getObjectFromString (ser);
    }

    /**
     * Case-sensitive comparison of a string with a char table: lengths first, then each char in
     * turn.
     */
    private boolean literally (String uno, char[] dos)
    {
        int i, c;

        if (uno.length() != (c = dos.length))
            return false;

        for (i = 0; i < c; i++)
            if (uno.charAt (i) != dos [i])
                return false;

        return true;
    }
}
