package com.obviro.core.metaimpexp;

/** 
  *
  * Character converter
  * 
  *
  */
public class OWXMLCharacterConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Character" );
    /**
     * Stands for char 0, which has no printable form of its own.
     */
    public static final String NULL_MARKER = "null";
    
/**
 *
 * Convert a String to a Character
 *      
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
        // Null or empty input also reads as char 0. Longer strings keep only their first
        // character, e.g. "xyz" gives 'x'.
        if (sData != null && sData.length() > 0) {
            // For null strings, we need to get to the charvalue == 0
            if (sData.equals(NULL_MARKER)) {
                Character nullCharacter = new Character((char)0);
                return nullCharacter;
            }
            else {
                Character returnedCharacter = new Character( sData.charAt(0) );
                return returnedCharacter;
            }
        }
        else {
            Character nullCharacter = new Character((char)0);
            return nullCharacter;
        }        
    }
    
/**
 *
 * Convert Character to a String
 *      
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        // Char 0 is written as NULL_MARKER so that it survives as text and reads back as char 0.
        if( oData instanceof Character )
        {
           // Null characters are written as the null marker
          if (oData.equals(new Character((char)0))) {
            return new String(NULL_MARKER);
          }
          else
            return new String( oData.toString() );
        }

        // Non-Character input, null included, gives an empty string, which reads back as char 0.
        return new String( "" );
    
    }
}
