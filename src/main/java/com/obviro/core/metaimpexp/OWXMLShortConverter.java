/*
 * Converts between the text of a Short value in an XML metadata file and a Short object, reading
 * the text with OWPrintFString.atoi.
 */
package com.obviro.core.metaimpexp;

/**
 * Short converter
 */
public class OWXMLShortConverter implements IOWXMLConverterInterface
{
    public static String CONVERTER_FOR = new String( "Short" );

    @Override
    public Object oConvertStringToNative( String sData )
    {
        // The cast keeps only the low 16 bits of the int, so 70000 becomes 4464.
        return new Short( ( short )OWPrintFString.atoi( sData ) );
    }

    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( oData instanceof Short )
            return oData.toString();

        return new String( "" );
    }
}
