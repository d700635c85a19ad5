/*
 * Converts an OWByteArray to and from a hex string: "0x" followed by two uppercase hex digits per
 * byte. Writing splits each byte into a high and a low nibble and maps each through GetCharValue.
 * Reading checks for even length and the 0x prefix, then rebuilds each byte from a pair of digits
 * through GetNibbleValue.
 */
package com.obviro.core.metaimpexp;

/** 
  *
  * Byte Array converter
  * 
  *
  */
public class OWXMLByteArrayConverter implements IOWXMLConverterInterface
{
    public static String CONVERTER_FOR = new String( "OWByteArray" );

    /**
     * Maps 0..15 to an uppercase hex digit; any other value leaves the char as 0.
     */
    char GetCharValue( int a_byteNibble )
    {
        char retval = 0;
        switch( a_byteNibble )
        {
            case 0: retval = '0'; break;
            case 1: retval = '1'; break;
            case 2: retval = '2'; break;
            case 3: retval = '3'; break;
            case 4: retval = '4'; break;
            case 5: retval = '5'; break;
            case 6: retval = '6'; break;
            case 7: retval = '7'; break;
            case 8: retval = '8'; break;
            case 9: retval = '9'; break;
            case 10: retval = 'A'; break;
            case 11: retval = 'B'; break;
            case 12: retval = 'C'; break;
            case 13: retval = 'D'; break;
            case 14: retval = 'E'; break;
            case 15: retval = 'F'; break;
        }
        
        return retval;
    }
    
    /**
     * Accepts only digits and uppercase A-F; lowercase or other characters silently give 0.
     */
    byte GetNibbleValue( char a_nibble )
    {
        byte retVal = 0;
        switch( a_nibble )
        {
            case '0': retVal = 0; break;
            case '1': retVal = 1; break;
            case '2': retVal = 2; break;
            case '3': retVal = 3; break;
            case '4': retVal = 4; break;
            case '5': retVal = 5; break;
            case '6': retVal = 6; break;
            case '7': retVal = 7; break;
            case '8': retVal = 8; break;
            case '9': retVal = 9; break;
            case 'A': retVal = 10; break;
            case 'B': retVal = 11; break;
            case 'C': retVal = 12; break;
            case 'D': retVal = 13; break;
            case 'E': retVal = 14; break;
            case 'F': retVal = 15; break;

        }
        return retVal;
    }
    
    
    /** 
     *
     * Convert String to Byte Array
     *
     */
    @Override
    public Object oConvertStringToNative( String sData )
    {
      OWByteArray bArray = new OWByteArray();
      //Must be even
      if( (sData.length())%2 != 0 )
         return null;
      
      // The even-length check counts the prefix, so "0x" plus an odd number of digits returns
      // null, as does any string without the prefix.
      if( sData.length() >= 2 && sData.charAt(0) == '0' && sData.charAt(1) == 'x' )
      {
         // Two characters per byte after the prefix, so "0x1F2E" gives a 2-byte buffer.
         byte [] bCBuff = new byte [ ( sData.length()-2) /2];
         int j=0;
         // The loop stops at length-2 so that charAt(i+1) stays in range; for "0x1F2E", i takes
         // the values 2 and 4.
         for( int i=2;i<=sData.length()-2;i+=2 )  //ignore the 0x
         {
           byte msn  = (byte) (GetNibbleValue( sData.charAt(i) ) << 4  ) ;
           msn &= (byte)0xF0;
           byte lsn  = GetNibbleValue( sData.charAt(i + 1) );
           // For the pair '1','F': 0x10 | 0x0F = 0x1F.
           byte val = (byte) ( msn | lsn );
           bCBuff[j++] = val;
         }
         bArray.setBytes( bCBuff );
         return bArray;
      }
      else
      {
         return null;
      }
    }

     /**
     *
     * Convert Byte Array to String
     *
     */
    @Override
    public String oConvertNativeToString( Object oData )
    {
        if( oData instanceof OWByteArray )
        {
            OWByteArray bData = ( OWByteArray ) oData;
            
            StringBuffer sBuff = new StringBuffer();
            byte[] arr = bData.getBytes();
            if( arr != null )
            {
               sBuff.ensureCapacity( arr.length * 2 + 2 );
               sBuff.append( '0' );
               sBuff.append('x');
               for( int i=0;i< arr.length;i++ )
               {
                  byte msn =  (byte)(arr[i] & 0xF0);
                  // Masking with 0xFF before the shift undoes sign extension: byte 0xFF is -1, so
                  // the high nibble 0xF0 becomes 240, then 15, giving "F".
                  msn = (byte)((msn & 0xFF ) >> 4 );
                  msn &= 0xF;
                  byte lsn = (byte)(arr[i] & 0xF);
                  sBuff.append( GetCharValue( msn ) );
                  sBuff.append( GetCharValue( lsn ) );
               }
            }
            else
               return new String( "0x00" );
            return sBuff.toString();
        }
        else
            return new String( "0x00" );
    }
}
