package com.obviro.common.guiutil;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
* A document model for restricted numeric input.
*
*/

public class OWNumberDocument extends PlainDocument {

   private boolean allowDecimalPoint = true;
   private boolean allowMinusSign = false;

   /**
    * creates a NumberDocument model that allows decimal point input by default
    */
   public OWNumberDocument() {
      this(true);
   }

   /**
    * creates a NumberDocument model that allows or disallows decimal input
    * depending on the argument
    */
   public OWNumberDocument(boolean decimalPoint){
      this(decimalPoint, false);
   }

   /**
    * creates a NumberDocument model that allows or disallows decimal input
    * and minus sign, depending on the arguments
    */
   public OWNumberDocument(boolean decimalPoint, boolean minusSign){
	   this.allowDecimalPoint = decimalPoint;
	   this.allowMinusSign = minusSign;
   }

   /**
    * Overridden to accept only digits and, where allowed, minus signs and a
    * decimal point if the document does not contain one yet; other characters beep
    */
   public void insertString(int offset, String str, AttributeSet attr)
                                             throws BadLocationException {

      char [] newCharArray = str.toCharArray();
      char [] finalChars = new char[newCharArray.length];

      int locAt = 0;
      String currentStr = getContent().getString(0, getContent().length());
      int decimalLocation = -1;

      decimalLocation = currentStr.indexOf('.');

      for (int j = 0; j < finalChars.length; j++){
         if (Character.isDigit(newCharArray[j])){
        	 finalChars[locAt++] = newCharArray[j];
        	 continue;
         }

         // A point is accepted only while the existing text has none.
         if (   this.allowDecimalPoint && newCharArray[j] == '.'
                && (decimalLocation == -1
                || (currentStr.indexOf('.', decimalLocation) < 0))){
        	 finalChars[locAt++] = newCharArray[j];
        	 continue;
         }

          // Minus signs are accepted at any position and any number of times.
          if ( this.allowMinusSign && newCharArray[j] == '-'){
        	  finalChars[locAt++] = newCharArray[j];
        	  continue;
          }
          Toolkit.getDefaultToolkit().beep();
      }
      super.insertString(offset, new String(finalChars, 0, locAt), attr);
   }
}
