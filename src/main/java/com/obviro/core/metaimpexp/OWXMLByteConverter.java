package com.obviro.core.metaimpexp;

/** 
  *
  * Byte converter
  * 
  *
  */
public class OWXMLByteConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Byte" );

/**
 *
 * Convert a String to a number
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        // The int from atoi is narrowed to a byte, so an int 200 becomes -56.
        Byte returnedByte = new Byte( ( byte )OWPrintFString.atoi( sData ) );
        return returnedByte;
    }
    
/**
 *
 * Convert Byte to a String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( oData instanceof Byte )
            return oData.toString();

        return new String( "" );
    
    }
}
