/*
 * Wraps NODE text in an OWDate and turns an OWDate back into the text from getDate; any other
 * object, null included, becomes an empty string.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.metamodel.base.OWDate;

public class OWXMLOWDateConverter implements IOWXMLConverterInterface 
{
    public static String CONVERTER_FOR = new String("OWDate");

    public Object oConvertStringToNative(String sValue) {
        return (Object) new OWDate(sValue);
    }

    public String oConvertNativeToString(Object obValue) {
        if (obValue instanceof OWDate) {
            String sRecValue = new String(
                                 ((OWDate) obValue).getDate());
            return sRecValue;
        } else
            return new String("");
    }
}
