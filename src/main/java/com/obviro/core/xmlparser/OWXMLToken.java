/*
 * Holds one token from the tokenizer: its kind, its begin and end offsets into the document text,
 * and its line number.
 */
package com.obviro.core.xmlparser;

class OWXMLToken 
{
   static final int TOK_INV = -1;
   static final int TOK_EOF = 0;
   static final int TOK_OPEN = 1;
   static final int TOK_CLOSE = 2;
   static final int TOK_TRLCLS = 3;
   static final int TOK_OPNCLS = 4;
   static final int TOK_WRD = 5;

   private static final String TOKSTR[] = {
      "*invalid*", "*eof*", "<", ">", "/>", "</", "word"
   };

   private int toktype;
   private int boff;
   private int eoff;
   private int linec;

   
   OWXMLToken()
      {
      toktype = TOK_INV;
      linec = 0;
      }
   
   void setType(int type)
      {
      toktype = type;
      }
   
   void setBeg(int offset)
      {
      boff = offset;
      }
   
   void setEnd(int offset)
      {
      eoff = offset;
      }
   
   void setLineNo(int linecount)
      {
      linec = linecount;
      }
   
   int getType()
      {
      return(toktype);
      }
   
   int getBeg()
      {
      return(boff);
      }
   
   int getEnd()
      {
      return(eoff);
      }
   
   int getLineNo()
      {
      return(linec);
      }
   
   /**
    * TOKSTR is shifted by one because TOK_INV is -1; e.g. TOK_OPEN (1) reads TOKSTR[2], "<", and
    * an out-of-range type reads "*invalid*".
    */
   String getTokName()
      {
      if ((toktype <= TOK_INV) || (toktype > TOK_WRD))
         return(TOKSTR[TOK_INV + 1]);
      return(TOKSTR[toktype + 1]);
      }
   
}
