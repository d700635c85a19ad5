/*
 * A PlainDocument filter for IP-address fields: insertString rebuilds the current text, appends
 * each offered character only if the address stays well formed, and inserts only the accepted
 * characters at the requested offset. It allows at most three dots, at most three characters per
 * octet and octet values up to 255. A digit that completes an octet adds the following dot by
 * itself. Three flags decide whether '?' wildcards, a '/' prefix length of 0 to 32 and an all-zero
 * first octet are allowed, and characters other than digits, '.', '?' and '/' are dropped
 * silently.
 */
package com.obviro.common.widget.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

/**
 * Document that only accepts input in the form of an IP address,
 * optionally allowing '?' wildcards and a '/' mask suffix.
 */

public class OWIPDocument extends PlainDocument
{
          private static final Logger log = Logger.getLogger(OWIPDocument.class);
          
          /**
           * When false, a dot cannot follow a first octet starting with zero and the first octet
           * cannot be 000; all three flags default to false and are read on each insert, so a
           * change affects only later input.
           */
          boolean allowFirstOctetZero = false;
          /**
           * Enables '?' as an octet character; when off, any '?' in the offered text rejects the
           * whole insert.
           */
          boolean allowWildCard = false;
          /**
           * Enables a '/' prefix-length suffix after the fourth octet; insertString reads this
           * field directly since it has no getter.
           */
          boolean allowIpMask = false;

          
          public boolean isAllowFirstOctetZero()
          {
        	          return allowFirstOctetZero;
          }
          
          public void setAllowFirstOctetZero(boolean allow)
          {
        	  allowFirstOctetZero = allow;
          }
          
          public boolean isAllowWildCard()
          {
        	          return allowWildCard;
          }
          
          public void setAllowWildCard(boolean allow)
          {
        	 allowWildCard = allow;
          }
          
          public void setAllowMask(boolean allow)
          {
              allowIpMask = allow;
          }
          

          
          
          /**
           * Works on allText, the trimmed current content, and appends each accepted character to
           * its end; at the close, everything appended past origLength goes to the superclass at
           * pos. A return anywhere discards the whole offered string, a break keeps what was
           * accepted so far and stops, and a character that is skipped drops only itself. Example:
           * with content "19" and '2' typed at offset 2, the octet becomes 192, a dot is added,
           * and "2." is inserted, giving "192.".
           */
          public void insertString(int pos, String text, AttributeSet attrs) 
          throws BadLocationException
          {
        	  if(log.isTraceEnabled()){
                       log.trace("------------------");
        	  }
                       if(log.isTraceEnabled()){
                       log.trace(" TEXT = " + text);
                       }
                       String allText = getContent().getString(0,getContent().length()).trim();
                       int origLength = allText.length();
                       int len = text.length();
                       // An empty string or a single space inserts nothing.
                       if(len == 0 || text.equalsIgnoreCase(" ")) { return; }
                       
                       int _octetValue = 0;
                       int _dotIndex = 0;
                       int _nextDot = 0;
            
                       
                       // Each character is checked against allText as it grows during this call,
                       // so in a pasted "1.2" the '2' sees the dot accepted just before it.
                       for(int l=0; l < len; l++)
                       {
                              
                               char _text = text.charAt(l);
                               if(log.isTraceEnabled()){
                                       log.trace(" ** Now processing = " + _text);
                               }
                               if(_text == '.')
                               {
                                       
                                       int noOfDots = 0;
                                       noOfDots = getNoOfDots(allText);
                                       
                                       // More than three dots already present fails the whole
                                       // insert, while exactly three only drops this dot further
                                       // down.
                                       if(noOfDots > 3) { return;}  
                                       // A lone dot typed at the very start is refused.
                                       if(pos == 0 && len == 1) { return; }
                                       // When the text already ends with a dot past index 0,
                                       // another dot is skipped, so repeated presses of '.' add
                                       // nothing.
                                       if(allText.lastIndexOf('.') > 0 && allText.charAt(allText.length() - 1) == '.') { continue; } 
                                       if(!allowFirstOctetZero)
                                       {
                                       	// Cases fall through: at offset 0 or 1 a leading '0'
                                       	// blocks the dot, at 2 a leading "00", at 3 a leading
                                       	// "000", and from offset 4 on nothing is checked; with
                                       	// content "0", a dot at offset 1 is refused.
                                       	switch (pos) {
                                           case 0:
                                           case 1:
                                            if(allText.length() > 0 && allText.charAt(0) == '0') { return; }
                                           case 2:
                                           if(allText.length() > 1 && allText.charAt(0) == '0' && allText.charAt(1) == '0') { return; }
                                           case 3:
                                           if(allText.length() > 2 && allText.charAt(0) == '0' && allText.charAt(1) == '0' && allText.charAt(2) == '0') { return; }
                                           break;
										}
                                       }
                                      
                                      
                                       
                                       // With three dots present this dot is silently dropped
                                       // rather than failing the insert.
                                       if(noOfDots <= 2)
                                       { 
                                               allText += String.valueOf(_text); 
                                       }                                               
                               }
                               
                               
                               else if( Character.isDigit(_text) ||
                            		    _text == '?' || _text == '/')

                               {                                                   
                                       // A disabled '?' or '/' rejects the whole offered string,
                                       // not just this character.
                                       if( _text == '?' && ! isAllowWildCard()) {return;}
                                       if( _text == '/' && ! allowIpMask)     {return;}

                                       // A slash is taken once, only after three dots and only
                                       // when the last character is a digit; with fewer than three
                                       // dots, processing stops here and keeps the characters
                                       // accepted before it.
                                       if(allowIpMask &&  _text == '/')
                                       {
                                    	   if(allText.indexOf('/') < 0)
                                           {
                                                int noOfDots = getNoOfDots(allText);
                                                
                                                if(noOfDots >= 3)
                                                {
                                                	       if(Character.isDigit(allText.charAt(allText.length() - 1)))
                                                	       {
                                                               allText += String.valueOf(_text);                                                                                              
                                                	       }
                                                	       
                                                }
                                                else { break; }

                                           }
                                       }
                                       else if(allowIpMask && allText.indexOf('/') >= 0)
                                       {
                                    	   // Once a slash exists, digits go into the prefix
                                    	   // length: the first digit after the slash is always
                                    	   // taken, a later one only if the whole suffix stays
                                    	   // within 0 to 32, so after "/3" a 2 is accepted and a 3
                                    	   // is not; '?' is ignored here.
                                    	   if(Character.isDigit(_text))
                                    	   {
                                    		         if(allText.charAt(allText.length()-1) == '/')
                                    		         {
                                                         allText += String.valueOf(_text); 
                                    		         }
                                    		         else
                                    		         {
                                    		               int startPos = allText.indexOf('/')+1;
                                    		               String text_1 = allText.substring(startPos);
                                    		               text_1+= String.valueOf(_text);
                                    		               try
                                    		               {

                                    		            	   int _value = Integer.parseInt(text_1);

                                    		            	   if(_value >=0 && _value <= 32)  
                                    		                   { allText += String.valueOf(_text); }
                                    		            	   
                                    		               }
                                    		               catch(Exception npe1) {}

                                    		         }
                                    		            
                                    		   }
                                       }
                                       else
                                       {

                                    	   // w_pos is where the digit will land; when inserting at
                                    	   // 0 into text no longer than the offered string, as
                                    	   // with setText on an empty field, the end of the text
                                    	   // built so far is used, so each character joins the
                                    	   // last octet.
                                    	   int w_pos = 0;
                                    	   if(pos == 0 && allText.length() <= text.length())
                                           { w_pos = allText.length(); }
                                    	   else { w_pos = pos; }
                                    	   if(log.isTraceEnabled()){
                                    	   log.trace(" testpos = " + w_pos);
                                    	   }
                                    	   // Finds which octet (quarter 1 to 4) holds w_pos, with
                                    	   // _dotIndex as its first index and _nextDot as the dot
                                    	   // or end after it; a dot at index w_pos counts toward
                                    	   // the octet before it. Example: "10.20.3" with w_pos 7
                                    	   // has its second dot at 5, so quarter 3 spans 6 to 7.
                                    	   int p_noOfDots = getNoOfDots(allText);
                                    	   int p_quarter = 0;
                                    	   if(p_noOfDots == 0)
                                    	   {
                                    	       p_quarter = 1;
                                    	       _dotIndex = 0;
                                    	       _nextDot = allText.length();

                                    		 
                                    	   }                                             
                                    	   else if(p_noOfDots == 1) 
                                    	   {
                                    		   int _dot1 = allText.indexOf('.');
                                    		   if(_dot1 >= w_pos)
                                    		   {
                                    			    p_quarter = 1;
                                    		        _nextDot = _dot1;
                                    		        _dotIndex = 0;
                                    		   }
                                    		   else
                                    		   {
                                    		       p_quarter = 2;
                                    		       _dotIndex = _dot1 + 1;
                                    		       _nextDot = allText.length();
                                    		    }

                                    	   }
                                    	     
                                    	   else if(p_noOfDots == 2)
                                    	   {
                                    		   
                                    		   int _dot1 = allText.indexOf('.');
                                    		   int _dot2 = allText.lastIndexOf('.');
                                    		   
                                    		   if(_dot1 >= w_pos) { p_quarter =1; _dotIndex = 0; _nextDot = _dot1; }
                                    		   else if(_dot2 < w_pos) { p_quarter = 3; _dotIndex = _dot2 + 1; _nextDot = allText.length();}
                                    		   
                                    		   else
                                    		   {
                                    	             p_quarter = 2; _dotIndex = _dot1 + 1; _nextDot = _dot2;
                                    		   }
                                    		   
                                    	   }
                                    	    
                                    	   else 
                                    	   {
                                    		   	   int _dot1 = allText.indexOf('.');
                                                   // The second dot, searched from just past the first.
                                                   int _dot2 = allText.indexOf('.',((allText.indexOf('.')) + 1));
                                                   int _dot3 = allText.lastIndexOf('.');
                                    		   if(_dot1 >= w_pos ) { p_quarter = 1; _dotIndex = 0; _nextDot = _dot1; }
                                    		   else if(_dot1 < w_pos && _dot2 >= w_pos) { p_quarter = 2; _dotIndex = _dot1 + 1; _nextDot = _dot2; }
                                    		   else if(_dot2 < w_pos && _dot3 >= w_pos) { p_quarter = 3; _dotIndex = _dot2 + 1; _nextDot = _dot3; }
                                    		   else
                                    		   {
                                    			   p_quarter = 4;
                                                   _dotIndex = _dot3 + 1;
                                                   _nextDot = allText.length();
                                    		   }
                                    	   }
                                    	   
                                    	   // an octet longer than three characters is treated as empty
                                    	   int p_octetLength = _nextDot - _dotIndex > 3 ? 0 : _nextDot - _dotIndex;
                                    	
                                                if(log.isTraceEnabled()){
                                                         log.trace(" _dotIndex = " + _dotIndex);
                                                         log.trace(" pos = " + pos);
                                                         log.trace(" noOfDots = " + p_noOfDots);
                                                         log.trace(" allText = " + allText);
                                                         log.trace(" quarter = " + p_quarter);
                                                         log.trace(" _nextDot = " + _nextDot);
                                                         log.trace(" _dotIndex = " + _dotIndex);
                                                         log.trace(" octetLength = " + p_octetLength);
                                                }    
                                                // A full octet stops processing; this digit and
                                                // everything after it are dropped, and earlier
                                                // accepted characters are kept.
                                                if(p_octetLength >= 3) {break;}
                                                // A third digit is tested by building the octet as
                                                // it would read with the digit in place: in front
                                                // when w_pos is the octet start, in the middle when
                                                // one past it, otherwise at the end.
                                                if(p_octetLength == 2)
                                                {
                                                   int startPos = _dotIndex;
                                                   String octetString = "";
                                                   int _currentDotPos = 0;
                                                   
                                                   _currentDotPos = allText.lastIndexOf('.');
                                                   
                                                   // A lone dot at index 0 aborts the insert.
                                                   if(_currentDotPos ==0) return;
                                                   if( (w_pos - startPos) == 0)
                                                   {
                                                           if(log.isTraceEnabled()){
                                                           log.trace("################  0 ");
                                                           }
                                                           octetString = String.valueOf(_text) +               
                                                           String.valueOf(allText.charAt(startPos)) +
                                                           String.valueOf(allText.charAt(startPos+1));
                                                   }
                                                   else if( (w_pos - startPos) == 1)
                                                   {
                                                                 if(log.isTraceEnabled()){
                                                           log.trace("################  1 ");
                                                           }
                                                           octetString =   String.valueOf(allText.charAt(startPos)) + 
                                                           String.valueOf(_text) +
                                                           String.valueOf(allText.charAt(startPos+1));
                                                   }
                                                   else
                                                   {
                                                           if(log.isTraceEnabled()){
                                                           log.trace("################  else ");
                                                           }
                                                           octetString =   String.valueOf(allText.charAt(startPos)) +
                                                           String.valueOf(allText.charAt(startPos+1) +
                                                         		    String.valueOf(_text));
                                                   }
                                                   
                                                  
                                                   
                                                   
                                                   // Wildcards count as 1 for the range test, so "2?5"
                                                   // is tested as 215 and accepted, while "3??" becomes
                                                   // 311 and is refused.
                                                   int _octetValue2 = Integer.parseInt(octetString.replace('?','1'));
                                                   
                                                   // An all-zero octet is refused while no dot exists
                                                   // yet, that is in the first octet, unless
                                                   // allowFirstOctetZero is set.
                                                   if(!allowFirstOctetZero && _currentDotPos < 1 && _octetValue2 == 0) { return; }
                                                   
                                                   if(_octetValue2 <= 255)
                                                   { 
                                                	   allText += String.valueOf(_text); 
                                                   }
                                                   else
                                                   {
                                                           if(log.isTraceEnabled()){
                                                           log.trace(" Ocetect value cannot be more than 255");
                                                           log.trace(" octetString = " + octetString);
                                                           log.trace(" octetValue = " +   _octetValue2);
                                                           }
                                                   }

                                                   // With at most two dots and the edited octet past
                                                   // the last dot, a dot is appended to close the
                                                   // octet; this runs whether or not the digit passed
                                                   // the 255 test, so "25" plus '6' inserts only the
                                                   // dot.
                                                   if(p_noOfDots <= 2 && _dotIndex > _currentDotPos) { allText += "."; }
                                                }
                                                else if(p_octetLength < 2)
                                                {
                                                     allText += String.valueOf(_text);
                                                     p_octetLength++;                                               
                                                }

                                           }
                                       }
                               
                       }
                       
                       int newLength = allText.length();
                       
                       // Only the characters appended in this call are inserted, in order, at the
                       // caller's offset rather than at the end where allText collected them.
                       String txt2 = allText.substring(origLength,newLength);
                       
                       super.insertString(pos,txt2,attrs);  
                       
	}
    
    /**
     * Counts the '.' characters in txt, giving 0 for an empty string.
     */
    private int getNoOfDots(String txt)
	{
    	int _local = 0;
        for(int x=0; x< txt.length(); x++)
        {
        	if(txt.charAt(x) == '.') { _local++; }
        }
        return _local;
	}
}
