/*
 * Holds a message number, category and text, and provides a "category.number" key and equality
 * based only on the number. The constructor rejects negative numbers with OWMessageException.
 * clone returns a shallow copy, or null if super.clone fails.
 */
package com.obviro.core.message;

/**
 * This class is used to present a message. 
 */
public final class OWMessage
  implements Cloneable
{
  private long  	messageNumber;
  private String	messageCategory;
  private String	messageText;

  /**
   * Convienience function.
   * @return 	A key in the form of "category.1234"
   */
  public final String getKey()
  { 
    // Category "RC_PRINTER" and number 100 give "RC_PRINTER.100". A null category gives
    // "null.100".
    return messageCategory+'.'+messageNumber;  
  }
  public final String toString()
  {
	  StringBuilder buf = new StringBuilder(100);
	  buf.append(" Msg Nbr: " + messageNumber);
	  buf.append("\n Msg Cat: " + messageCategory);
	  buf.append("\n Msg Text: " + messageText);
	  return buf.toString();
  }

  public OWMessage( long number, String category, String text )
    throws OWMessageException
  {
	  if (number < 0)
		  throw new OWMessageException("Invalid message Number: "+number);
    messageNumber      = number;
    messageCategory    = category;
    messageText        = text;
  }

  public final long getMessageNumber()
  {
    return messageNumber;
  }

  public final String getMessageCategory()
  {
    return messageCategory;
  }

  public final String getMessageText()
  {
    return messageText;
  }

   /**
    * Implementing Cloneable lets super.clone copy the fields. The fields are a primitive and
    * immutable strings, so the copy shares nothing mutable.
    */
   public final Object clone()
   {
      Object result = null;

      try
      {
         result = super.clone();
      }
      // Should never happen.
      catch (Exception ex)
      {
          System.out.println("Failed to call super.clone(). " + ex);
          ex.printStackTrace();
      }

      return result;
   }

  public final boolean equals(Object rhs)
  {
    if (!(rhs instanceof OWMessage))
      return false;
    // Two messages with the same number are equal even if category and text differ. hashCode uses
    // only the number too, so the two stay consistent.
    return messageNumber == ((OWMessage)rhs).messageNumber;
  }

  public final int hashCode()
  {
    return Long.hashCode(messageNumber);
  }
  

} // OWMessage  -- end of file
