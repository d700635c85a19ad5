/*
 * Resource-string display attribute for warning messages that reports type code 2. Its constructor
 * hands the resource name, arguments and fallback text to the parent unchanged.
 */
package com.obviro.runtime;

public class OWBeanDisplayWarningMessageExAttrib extends OWBeanDisplayResourceStrExAttrib
{
    public static int EX_ATTRIB_TYPE = 2;
    
    public int getExAttribType()
    {
        return EX_ATTRIB_TYPE;
    }
    
    public OWBeanDisplayWarningMessageExAttrib(String resourceName, String[] arguments,
                                                  String defaultMsg)
    {
        super(resourceName, arguments, defaultMsg);
    }

}
