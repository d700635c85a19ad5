/*
 * Boolean display attribute under type code 11 that passes its flag to the boolean base class.
 */
package com.obviro.runtime;

public class OWBeanDisplayReadOnlyExAttrib extends OWBeanDisplayBooleanExAttrib
{
    public static int EX_ATTRIB_TYPE = 11;

    public int getExAttribType()
    {
        return EX_ATTRIB_TYPE;
    }

    public OWBeanDisplayReadOnlyExAttrib(boolean inValue)
    {
        super(inValue);
    }
}
