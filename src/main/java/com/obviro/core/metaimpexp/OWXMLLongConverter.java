/*
 * Converts NODE text to a Long through OWPrintFString.atol, and a Long back to its decimal text.
 */
package com.obviro.core.metaimpexp;

/**
 * Handles the XML-En/decoding for Long values.
 */
public class OWXMLLongConverter implements IOWXMLConverterInterface {
    public static String CONVERTER_FOR = new String("Long");

    public Object oConvertStringToNative(String sValue) {
        long iTmp = 0;
        Object RecValue = null;
        iTmp = OWPrintFString.atol(sValue);
        RecValue = new Long(iTmp);
        return RecValue;
    }

    /**
     * Any other object, null included, gives an empty string.
     */
    public String oConvertNativeToString(Object obValue) {
        if (obValue instanceof Long) {
            String sRecValue = new String(obValue.toString());
            return sRecValue;
        } else
            return new String("");
    }

}
