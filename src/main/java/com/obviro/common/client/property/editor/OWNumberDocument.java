package com.obviro.common.client.property.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document for number text fields
 */
public class OWNumberDocument extends PlainDocument
{
   /**
    * Inserts a string of content if it starts with a digit.
    *
    * @param off the starting offset >= 0
    * @param str the string to insert
    * @param a the attributes for the inserted content
    * @exception BadLocationException the given insert position
    *  is not a valid position within the document
    */
   @Override
   public void insertString(int off, String str, AttributeSet a) throws BadLocationException {
      // don't do anything unless it's a digit
      if(!Character.isDigit(str.charAt(0))) {
	 // Only the first character is tested, so a paste of "1a" goes in whole while "-5" or ".5" is
	 // dropped whole, with no feedback.
	 return;
      }

      super.insertString(off, str, a);
   }
}
