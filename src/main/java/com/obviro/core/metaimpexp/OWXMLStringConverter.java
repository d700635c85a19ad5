/*
 * Converts String values for XML metadata files: reading returns the text unchanged, and writing
 * escapes it for element content one code point at a time.
 */
package com.obviro.core.metaimpexp;

/**
 * String converter. The generator writes the text as element content as it is given, so markup
 * characters, carriage returns and characters outside ASCII are written as character references;
 * the parser turns them back.
 */
public class OWXMLStringConverter implements IOWXMLConverterInterface
{
    public static String CONVERTER_FOR = new String( "String" );

    @Override
    public Object oConvertStringToNative( String sData )
    {
        return sData;
    }

    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( !( oData instanceof String ) )
            return new String( "" );

        String s = ( String )oData;
        StringBuilder sb = new StringBuilder( s.length() );
        for( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt( i );
            if( c == '&' )
                sb.append( "&amp;" );
            else if( c == '<' )
                sb.append( "&lt;" );
            else if( c == '>' )
                sb.append( "&gt;" );
            else if( c == '\r' || c > 126 )
            {
                // codePointAt joins a surrogate pair into one code point, so U+1F600 gives
                // &#128512; and the increment below skips its low surrogate; a lone surrogate is
                // written by itself.
                int cp = s.codePointAt( i );
                sb.append( "&#" ).append( cp ).append( ';' );
                i += Character.charCount( cp ) - 1;
            }
            else
                sb.append( c );
        }
        return sb.toString();
    }
}
