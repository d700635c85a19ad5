package com.obviro.core.metaimpexp;

import java.math.BigDecimal;

/** 
  *
  * BigDecimal converter
  * 
  *
  */
public class OWXMLBigDecimalConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "BigDecimal" );
    
/**
 *
 * Convert a String to a number
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        // Text that is not a decimal number throws NumberFormatException, and null throws
        // NullPointerException. No fallback value is returned.
        BigDecimal bd = new BigDecimal( sData );
        return bd;
    }
    
/**
 *
 * Convert BigDecimal to a String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( oData instanceof BigDecimal )
            return oData.toString();

        // Any other input, null included, yields an empty string.
        return new String( "" );
    
    }
}
