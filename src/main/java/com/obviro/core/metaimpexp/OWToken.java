package com.obviro.core.metaimpexp;

/**
 A class holding the token which the tokenizer returns
*/

public class OWToken
{
   //The ID of the token
   private int myID;

   //The token as it is with regards to the input stream.
   private String myLexeme;

   /**
     Constructor
     
     @param ID Token ID
     @param Lexeme A String.
   */
   public OWToken(int ID, String Lexeme)
   {
      // ID and lexeme are stored as given. A null lexeme is allowed and prints as "null" in
      // toString.
      myID = ID;
      myLexeme = Lexeme;
   }


   @Override
   public String toString()
   {
      // Debug form, e.g. ID 5 with lexeme "if" gives "ID = 5 Lexeme = if".
      return "ID = " + new Integer(myID).toString() + " Lexeme = " + myLexeme;
   }


   /** 
      Gets the ID of the token

      @return The ID of the token (int)
   */

   public int getID()
   {
      return myID;
   }

   /**
      Gets the lexeme of the token

      @return The Lexeme of the token (String)
   */

   public String getLexeme()
   {
      return myLexeme;
   }

   /**
      Sets the ID of the token.

      @param ID Token ID
   */

   public void setID(int ID)
   {
      myID = ID;
   }

   /**
      Sets the Lexeme of the token.

      @param Lexeme Token Lexeme
   */

   public void setLexeme(String Lexeme)
   {
      myLexeme = Lexeme;
   }
}
