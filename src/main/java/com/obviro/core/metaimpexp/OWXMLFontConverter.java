package com.obviro.core.metaimpexp;

import java.awt.Font;
import java.util.StringTokenizer;

/** 
  *
  * Font converter
  * 
  *
  */
public class OWXMLFontConverter implements IOWXMLConverterInterface
{
    /**
     *
     * Converter type tag
     *
     */
    public static String CONVERTER_FOR = new String( "Font" );

    // token separator - do not modify this without adjusting this converter accordingli
    private static String TOKEN = "-" ;

/**
 *
 * Convert String to Font
 *
 */
    
    @Override
    public Object oConvertStringToNative( String sData )
    {
      try
      {
        // Every failure below, including a malformed number, ends in the catch and yields Arial
        // plain 12 instead of an exception.
        if( null == sData || sData.trim().length() == 0 )
          throw new Exception("Empty font string passed");

        // A '-' inside the font name adds tokens and fails the count check. "Arial-0-12" has three
        // tokens, but "Sans-Serif-1-10" has four and falls back to the default.
        StringTokenizer st = new StringTokenizer( sData, TOKEN, false );

        if( st.countTokens() != 3 ) throw new Exception("Invalid tokenized font string");

        // De-tokenized string should be ordered as follows: name style size
        String name = st.nextToken();
        // The style is the bit value written by getStyle, e.g. 1 for Font.BOLD.
        int style = (new Integer( st.nextToken() )).intValue();
        int size = (new Integer( st.nextToken() )).intValue();

        return (new Font(  name , style, size ));
      }
      catch(Exception x)
      {
        x.printStackTrace();
        System.out.println("Converting string (" + sData + ")" +
                                           "to font fail, using default font... ");


        // Default font
        return (new Font( "Arial", Font.PLAIN , 12 ));
      }
    }
    
/**
 *
 * Convert a Font to String 
 *
 */
    @Override
    public String oConvertNativeToString( Object oData )
    {
      if( oData instanceof Font )
      {
        // Writes name, style and size in the order the reader expects, e.g. Arial bold 12 becomes
        // "Arial-1-12".
        Font f = (Font)oData;
        
        /* Tokenized string is generated in this sequence: name style size */
        return(new String( f.getName() + TOKEN + f.getStyle() + TOKEN + f.getSize() ));
      }
      else
      {
          // Non-Font input still yields the default font text, so the reader finds three valid
          // tokens.
          System.out.println("Illegal internal call, non-Font object! Returning a default font");

        // Default font
          return (new String( "Arial"+ TOKEN +"0"+ TOKEN +"12" ));
      }
    }
}
