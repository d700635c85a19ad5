package com.obviro.core.metaimpexp;

/** 
  *
  * Double converter
  * 
  *
  */
public class OWXMLDoubleConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Double" );
    
/**
 *
 * Convert String to double
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        Double returnedDouble = new Double( OWPrintFString.atof(sData) );
        return returnedDouble;
    }
/**
 *
 * Convert Double to a String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        // Double.toString form, e.g. 1.0E10 for ten billion.
        if( oData instanceof Double )
            return oData.toString();

        // Any other input, null included, gives an empty string.
        return new String( "" );
    }
}
