/*
 * Converts between Integer values and their text for the XML generator, whose converter map is
 * keyed by simple class names such as "Integer".
 */
package com.obviro.core.metaimpexp;

public class OWXMLIntegerConverter
    implements IOWXMLConverterInterface {
  public static String CONVERTER_FOR = new String("Integer");

  public OWXMLIntegerConverter() {
  }

  public Object oConvertStringToNative(String data) {
    int amt = 0;
    Object obj = null;
    int iVal = OWPrintFString.atoi(data);
    return new Integer(iVal);
  }

  public String oConvertNativeToString(Object obj) {
    // Any other type, including null, yields an empty string.
    if (obj instanceof Integer) {
      return obj.toString();
    }
    else {
      return new String("");
    }
  }
}
