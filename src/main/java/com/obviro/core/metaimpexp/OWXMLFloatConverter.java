package com.obviro.core.metaimpexp;

/** 
  *
  * Float converter
  * 
  *
  */
public class OWXMLFloatConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Float" );
    
/**
 *
 * Convert a String to a float
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        // The parsed value is narrowed to float, so digits beyond float precision are dropped.
        float fData = ( float )OWPrintFString.atof( sData );
        Float returnedFloat = new Float( fData );
        return returnedFloat;
    }
    
/**
 *
 * Convert float to a String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        // Float.toString gives the shortest text that reads back to the same float, e.g. "0.1".
        if( oData instanceof Float )
            return oData.toString();

        return new String( "" );
    
    }
}
