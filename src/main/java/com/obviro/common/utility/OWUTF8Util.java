package com.obviro.common.utility;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class OWUTF8Util {
  private static final String UTF8="UTF8";
  /**
   * Used in both directions, so output carries the separator of the running platform, not the one
   * found in the input.
   */
  private static final String LINE_BREAK = System.getProperty("line.separator");
  private static final Logger  log = Logger.getLogger(OWUTF8Util.class);

  /**
   * Replaces unicode escape sequences in the given string with the characters they denote.
   * There are too many conversions performed in this routine
   * @param src a string such as hello\\u4e00world
   * @return the string with each escape replaced by its character
   * @throws Exception on an invalid surrogate pair or when the conversion buffer overflows.
   */
  public static String convertUTF8ToNative(String src) throws Exception {
  CharToByteConverter cneToBytes = new CharToByteConverter();
    // Encoding with the default charset and reading it back with the same charset only serves to
    // let readLine split the text into lines.
    BufferedReader in = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(src.getBytes())), src.length());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    String line;

    int charLen = src.length();
    char charBuf[] = new char[charLen];
    // Three bytes per char covers the worst case: chars below 0x800 need one or two bytes, others
    // three, and a surrogate pair needs four bytes for two chars.
    byte byteBuf[] = new byte[charLen * 3];//inflate to the worst case

    line = in.readLine();

    while (line != null) {
      if (line.length() > charBuf.length) {
        charLen = line.length();
        charBuf = new char[charLen];
        byteBuf = new byte[charLen * 3];//inflate to the worst case
      }

      int i = 0;
      int index = 0;
      while (i < line.length()) {
        int data = line.charAt(i);
        if (data == '\\' && line.length() > i + 1 && line.charAt(i + 1) == 'u') {
          int tempIndex = i;
          i += 2;
          //allow several 'u' characters after the backslash
          while (line.length() > i && line.charAt(i) == 'u') i++;
          if(line.length()>=i+4){
            String hexStr = line.substring(i, i + 4);
            data = Integer.parseInt(hexStr, 16);
            i += 3;
          }
        }
        charBuf[index] = (char)data;

        i++;
        index++;
      }//while

      //convert all characters to a byte array
      int numBytesWritten = cneToBytes.convert(charBuf, 0, index, byteBuf, 0, byteBuf.length);
      for(int k=0;k<numBytesWritten;k++){
        out.write(byteBuf[k]);
      }
      line = in.readLine();
      // The separator is written only when another line follows; out.write keeps the low byte of
      // each char, which is enough for an ASCII separator.
      if (line != null) {
        for (int j = 0; j < LINE_BREAK.length(); j++) {
          out.write(LINE_BREAK.charAt(j));
        }
      }
    }//while

    in.close();
    String result = new String(out.toByteArray(), UTF8);
    out.close();
    if(log.isTraceEnabled())log.trace("OWUTF8Util.convertUTF8ToNative: UTF8: "+new String(src.getBytes())+" TO NATIVE: "+result);
    return result;
  }

   public static String convertNativeToUTF8(String src) throws Exception  {

       ByteToCharConverter bnc = new ByteToCharConverter();
       // DataInputStream.readLine turns each byte into the char with the same low eight bits, so
       // the cast in the loop below recovers the original UTF-8 bytes.
       DataInputStream dis = new DataInputStream(new ByteArrayInputStream(src.getBytes(UTF8)));
       StringBuffer buf = new StringBuffer(src.length()*2);
       String line;

       // charBuf can stay the same length as byteBuf because UTF-8 never yields more chars than
       // bytes: a four-byte sequence gives two chars.
       int charLen = 256;
       char charBuf[] = new char[charLen];
       byte byteBuf[] = new byte[charLen];

       line = dis.readLine();

       while(line != null) {
           if(line.length() > byteBuf.length) {
               charLen = line.length();
               byteBuf = new byte[charLen];
               charBuf = new char[charLen];
           }
           for(int i=0; i<line.length(); i++) {
               byteBuf[i] = (byte)line.charAt(i);
           }

           int length = bnc.convert(byteBuf, 0, line.length(), charBuf, 0, charBuf.length);

           for(int i=0; i<length; i++) {
               // toHexString drops leading zeros, so the digits are reversed, padded with '0' at
               // the end and read back from index 3 down to 0. For 0xE9: "e9" reversed is "9e",
               // padded to "9e00", and read backwards it gives "00e9".
               if(charBuf[i]>127) {
                   buf.append('\\');
                   buf.append('u');
                   String hexStr = Integer.toHexString(charBuf[i]);
                   //reverse the string char by char just for appending
                   StringBuffer sb = new StringBuffer(hexStr);
                   sb.reverse();
                   int toPad = 4 - sb.length();
                   for(int g=0;g<toPad;g++){
                      sb.append('0');
                   }
                   for(int m=0;m<4;m++){
                      buf.append(sb.charAt(3-m));
                   }
               }
               else
                   buf.append(charBuf[i]);
           }

           line = dis.readLine();
           if(line != null) {
             for(int k=0; k<LINE_BREAK.length(); k++) {
               buf.append(LINE_BREAK.charAt(k));
             }
           }
       }
       dis.close();
       String result = buf.toString();
       if(log.isTraceEnabled())log.trace("OWUTF8Util.convertUTF8ToNative: NATIVE: "+new String(src.getBytes(),UTF8)+" TO UTF8: "+result);
       return result;
    }

   /**
    * Decodes UTF-8 bytes into chars. A sequence cut off at srcEnd is kept in savedBytes and
    * prepended to the next call's input; badInputLength records the length of a rejected sequence.
    */
   private static class ByteToCharConverter {

       private int savedSize;
       private byte[] savedBytes;
       protected int charOff;
       protected int byteOff;
       protected int badInputLength;

       public ByteToCharConverter() {
           savedSize = 0;
           savedBytes = new byte[5];
           charOff = 0;
           byteOff = 0;
           badInputLength = 0;
       }

       public int convert(byte[] src, int srcOff, int srcEnd, char[] dst, int dstOff, int dstEnd) throws Exception  {
           char[] c = new char[2];
           //offset correction for bytes carried over from the previous call
           int byteOffAdjust = 0;
           // Saved bytes and new input are merged into one array; byteOffAdjust then shifts
           // byteOff back into the caller's offsets. For example, 2 saved bytes plus 5 new ones
           // make 7 bytes, and the offset is reduced by 2.
           if(savedSize != 0) {
               byte[] newSrc = new byte[(srcEnd - srcOff) + savedSize];
               for(int i = 0; i < savedSize; i++)
                   newSrc[i] = savedBytes[i];

               System.arraycopy(src, srcOff, newSrc, savedSize, srcEnd - srcOff);
               src = newSrc;
               srcOff = 0;
               srcEnd = src.length;
               byteOffAdjust = -savedSize;
               savedSize = 0;
           }
           charOff = dstOff;
           byteOff = srcOff;
           while(byteOff < srcEnd) {
               int curOff = byteOff;
               int b1 = src[byteOff++] & 0xff;

               int total;
               //0xxx-xxxx
               if((b1 & 0x80) == 0) {
                   c[0] = (char)b1;
                   total = 1;
               //110x-xxxx
               } else if((b1 & 0xe0) == 192) {
                   // A lead byte with nothing after it is saved and the loop ends; the returned
                   // count includes only the chars completed so far.
                   if(byteOff >= srcEnd) {
                       savedSize = 1;
                       savedBytes[0] = (byte)b1;
                       break;
                   }
                   int b2 = src[byteOff++] & 0xff;
                   //10xx-xxxx
                   if((b2 & 0xc0) != 128) {
                       // On a bad continuation byte, byteOff is moved into caller offsets,
                       // badInputLength is set to the sequence length, and a plain Exception is
                       // thrown.
                       byteOff += byteOffAdjust;
                       badInputLength = 2;
                       throw new Exception();
                   }
                   // For the bytes C3 A9: (0x03 << 6) | 0x29 = 0xE9.
                   c[0] = (char)(((b1 & 0x1f) << 6) | b2 & 0x3f);
                   total = 1;
               //1110-xxxx
               } else if((b1 & 0xf0) == 224) {
                   if(byteOff + 1 >= srcEnd) {
                       savedBytes[0] = (byte)b1;
                       if(byteOff >= srcEnd) {
                           savedSize = 1;
                           break;
                       }
                       savedSize = 2;
                       savedBytes[1] = src[byteOff++];
                       break;
                   }
                   int b2 = src[byteOff++] & 0xff;
                   int b3 = src[byteOff++] & 0xff;
                   if((b2 & 0xc0) != 128 || (b3 & 0xc0) != 128) {
                       byteOff += byteOffAdjust;
                       badInputLength = 3;
                       throw new Exception();
                   }
                   c[0] = (char)(((b1 & 0xf) << 12) | ((b2 & 0x3f) << 6) | b3 & 0x3f);
                   total = 1;
               //1111-0xxx
               } else if((b1 & 0xf8) == 240)
               {
                   if(byteOff + 2 >= srcEnd) {
                       savedBytes[0] = (byte)b1;
                       if(byteOff >= srcEnd) {
                           savedSize = 1;
                           break;
                       }
                       if(byteOff + 1 >= srcEnd) {
                           savedSize = 2;
                           savedBytes[1] = src[byteOff++];
                           break;
                       }
                       savedSize = 3;
                       savedBytes[1] = src[byteOff++];
                       savedBytes[2] = src[byteOff++];
                       break;
                   }
                   int b2 = src[byteOff++] & 0xff;
                   int b3 = src[byteOff++] & 0xff;
                   int b4 = src[byteOff++] & 0xff;
                   int full = (b1 & 7) << 18 | (b2 & 0x3f) << 12 | (b3 & 0x3f) << 6 | b4 & 0x3f;
                   if((b2 & 0xc0) != 128 || (b3 & 0xc0) != 128 || (b4 & 0xc0) != 128) {
                       byteOff += byteOffAdjust;
                       badInputLength = 4;
                       throw new Exception();
                   }
                   //split the code point into a surrogate pair
                   full -= 0x10000;
                   // For U+1F600, full is 0xF600, so c[0] = 0xD800 + 0x3D = 0xD83D and c[1] =
                   // 0xDC00 + 0x200 = 0xDE00.
                   c[0] = (char)(0xd800 + full / 1024);
                   c[1] = (char)(0xdc00 + full % 1024);
                   total = 2;
               } else
               {
                   // Any other lead byte, such as a stray 10xxxxxx continuation byte or 0xF8 and
                   // above, is rejected with badInputLength 1.
                   byteOff += byteOffAdjust;
                   badInputLength = 1;
                   throw new Exception();
               }
               // If the chars do not fit before dstEnd, byteOff is reset to the start of this
               // sequence, in caller offsets, so it marks the first byte not consumed.
               if(charOff + total > dstEnd) {
                   byteOff = curOff;
                   byteOff += byteOffAdjust;
                   throw new Exception();
               }
               for(int i = 0; i < total; i++)
                   dst[charOff + i] = c[i];

               charOff += total;
           }
           byteOff += byteOffAdjust;
           return charOff - dstOff;
       }
   }

   /**
    * Encodes chars into UTF-8 bytes. A lead surrogate that is the last char of the input is kept
    * in highHalfZoneCode instead of being encoded; charOff and byteOff mark where the last call
    * stopped.
    */
   private static class CharToByteConverter {

       private int badInputLength;
       private int byteOff;
       private int charOff;
       private char highHalfZoneCode;

       public CharToByteConverter() {
           badInputLength = 0;
           byteOff = 0;
           charOff = 0;
           highHalfZoneCode = 0;
       }

       public int convert(char src[], int srcOff, int srcEnd, byte dst[], int dstOff, int dstEnd)
           throws Exception {
               byte b[] = new byte[6];
               byteOff = dstOff;
               charOff = srcOff;
               // A lead surrogate kept from the previous call must be followed by a trail
               // surrogate at srcOff; otherwise an Exception is thrown with badInputLength 0.
               if(highHalfZoneCode != 0) {
                   char leadSurrogate = highHalfZoneCode;
                   highHalfZoneCode = 0;
                   if(src[srcOff] < '\uDC00' || src[srcOff] > '\uDFFF') {
                       badInputLength = 0;
                       throw new Exception();
                   }
                   int c = (highHalfZoneCode - 55296) * 1024 + (src[srcOff] - 56320) + 0x10000;
                   dst[0] = (byte)(0xf0 | (c >> 18) & 7);
                   dst[1] = (byte)(0x80 | (c >> 12) & 0x3f);
                   dst[2] = (byte)(0x80 | (c >>  6) & 0x3f);
                   dst[3] = (byte)(0x80 | (c >>  0) & 0x3f);
                   charOff++;
                   highHalfZoneCode = 0;
               }
               while(charOff < srcEnd) {
                   int nBytes;
                   int nChars;
                   char c = src[charOff];
                   //the most likely case
                   if(c < '\u0080') {
                       //0x00 to 0x7f
                       b[0] = (byte)c;
                       nChars = 1;
                       nBytes = 1;
                   } else
                   //2nd best case
                   if(c < '\u0800') {
                       //0x80 to 0x7ff
                       b[0] = (byte)(192 | (c >> 6) & 0x1f);
                       b[1] = (byte)(128 | c & 0x3f);
                       nChars = 1;
                       nBytes = 2;
                   } else
                   //lead surrogate
                   if(c >= '\uD800' && c <= '\uDBFF') {
                       // A lead surrogate in the last position ends the loop without being
                       // written, so it is not counted in this call's result.
                       if(charOff + 1 >= srcEnd) {
                           highHalfZoneCode = c;
                           break;
                       }
                       if(src[charOff + 1] < '\uDC00' || src[charOff + 1] > '\uDFFF') {
                           badInputLength = 1;
                           throw new Exception();
                       }
                       //0xd800 to 0xdbff
                       //u+010000 to u+10ffff surrogate pair
                       int full = (c - '\uD800') * 1024 + (src[charOff + 1] - '\uDC00') + 0x10000;
                       // For the pair D83D DE00, full = 0x3D * 1024 + 0x200 + 0x10000 = 0x1F600,
                       // which gives the bytes F0 9F 98 80.
                       b[0] = (byte)(240 | 0x7 & (full >> 18));
                       b[1] = (byte)(128 | 0x3f & (full >> 12));
                       b[2] = (byte)(128 | 0x3f & (full >> 6));
                       b[3] = (byte)(128 | 0x3f & full);
                       nBytes = 4;
                       nChars = 2;
                   } else
                   {
                       //0x800 to 0xffff outside the lead surrogates
                       //3 bytes long
                       b[0] = (byte)(0xe0 | (c >> 12) & 0xf);
                       // Trail surrogates without a lead also land here and get three bytes each;
                       // U+4E00 encodes as E4 B8 80.
                       b[1] = (byte)(0x80 | (c >> 6) & 0x3f);
                       b[2] = (byte)(0x80 | c & 0x3f);
                       nChars = 1;
                       nBytes = 3;
                   }
                   // When the bytes do not fit, the bytes already written stay in dst and byteOff
                   // marks where they end.
                   if(byteOff + nBytes > dstEnd) {
                       throw new Exception();
                   }
                   for(int i = 0; i < nBytes; i++)
                       dst[byteOff++] = b[i];

                   charOff += nChars;
               }
               return byteOff - dstOff;
       }
   }
}
