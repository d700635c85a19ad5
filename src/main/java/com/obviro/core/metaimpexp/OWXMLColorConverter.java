/*
 * Converts java.awt.Color to and from the decimal string of its packed int from getRGB.
 */
package com.obviro.core.metaimpexp;

import java.awt.Color;

/** 
  *
  * Color converter
  * 
  *
  */
public class OWXMLColorConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Color" );

/**
 *
 * Convert String to Color
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        int iVal = OWPrintFString.atoi( sData );
        // Color(int) uses only the low 24 bits, so the colour comes back opaque.
        return new Color( iVal );
    }
    
/**
 *
 * Convert Color to String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( oData instanceof Color )
        {
            Color color = ( Color )oData;
            // getRGB puts alpha in the top byte, so opaque red (0xFFFF0000) writes "-65536".
            Integer integer = new Integer( color.getRGB() );
            
            return new String( integer.toString() );
        }

        return new String( "" );
    }
}
