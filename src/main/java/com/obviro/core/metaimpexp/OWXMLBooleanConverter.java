/*
 * Converts Boolean values to and from the strings "1" and "0". Reading parses the text with
 * OWPrintFString.atoi and treats any nonzero result as true.
 */
package com.obviro.core.metaimpexp;

/** 
  *
  * Boolean converter
  * 
  *
  */
public class OWXMLBooleanConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Boolean" );

    /**
     *
     * Convert Boolean to String
     *
     */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        // Any non-Boolean argument, null included, writes an empty string instead of failing.
        if( oData instanceof Boolean )
        {
            Boolean bData = ( Boolean )oData;
            String sRet;
            
            if( true == bData.booleanValue() )
                sRet = new String( "1" );
            else
                sRet = new String( "0" );

            return sRet;
        }
        else
            return new String( "" );
    }

    /** 
     *
     * Convert String to Boolean
     *
     */
    @Override
    public Object oConvertStringToNative( String sData )
    {
        int iIsTrue = OWPrintFString.atoi( sData );

        // Only zero maps to false, so "2" or "-1" both read back as true.
        if( 0 == iIsTrue )
            return new Boolean( false );
        else
            return new Boolean( true );
    }
    

}
