/*
 * Scans the document string lazily, keeping one position, a line counter and an in-tag flag. scan
 * reads one token per call, and at most one token is buffered in peeked. lookToken fills the
 * caller's token from that buffer, and getToken or advanceToken clears it, so a look followed by a
 * get yields the same token once. A token's line number is the line it starts on; newlines are
 * counted when skipped or when inside quoted values.
 */
package com.obviro.core.xmlparser;

/**
 * Splits an XML document into OWXMLTokens: "<", ">", "/>", "</" and words. Inside a tag a quoted
 * value belongs to its word, so href='a b' is one word ending at the closing quote; "?>" is a ">"
 * token that ends after its "?" (the XML header end the tag extractor looks for). Outside tags, text is split at white
 * space. One token can be looked at before it is taken.
 */
class OWXMLTokenizer
{
   private String document;
   private int pos;
   private int line;
   /**
    * Set by "<" or "</" and cleared by ">", "/>" or "?>"; it decides whether ">" and quotes are
    * special.
    */
   private boolean intag;
   private OWXMLToken peeked;

   OWXMLTokenizer(String document)
      {
      this.document = document;
      pos = 0;
      line = 1;
      intag = false;
      peeked = null;
      }

   /**
    * Takes the next token into tok.
    */
   void getToken(OWXMLToken tok)
      {
      lookToken(tok);
      peeked = null;
      }

   /**
    * Copies the next token into tok without taking it.
    */
   void lookToken(OWXMLToken tok)
      {
      if (peeked == null)
         peeked = scan();
      tok.setType(peeked.getType());
      tok.setBeg(peeked.getBeg());
      tok.setEnd(peeked.getEnd());
      tok.setLineNo(peeked.getLineNo());
      }

   /**
    * Takes the token last looked at (or the next one).
    */
   void advanceToken()
      {
      // With nothing looked at, the next token is scanned and discarded, so the position still
      // moves past it.
      if (peeked == null)
         scan();
      peeked = null;
      }

   private OWXMLToken scan()
      {
      int len = document.length();
      while (pos < len && Character.isWhitespace(document.charAt(pos)))
         {
         if (document.charAt(pos) == '\n')
            line++;
         pos++;
         }
      OWXMLToken tok = new OWXMLToken();
      tok.setLineNo(line);
      tok.setBeg(pos);
      // At end of input every call returns a zero-length EOF token at the end position.
      if (pos >= len)
         {
         tok.setType(OWXMLToken.TOK_EOF);
         tok.setEnd(pos);
         return(tok);
         }
      char c = document.charAt(pos);
      if (c == '<')
         {
         intag = true;
         // Example: "</a>" gives TOK_OPNCLS for "</", the word "a", then TOK_CLOSE.
         if (pos + 1 < len && document.charAt(pos + 1) == '/')
            {
            tok.setType(OWXMLToken.TOK_OPNCLS);
            pos += 2;
            }
         else
            {
            tok.setType(OWXMLToken.TOK_OPEN);
            pos++;
            }
         }
      else if (intag && c == '>')
         {
         intag = false;
         tok.setType(OWXMLToken.TOK_CLOSE);
         pos++;
         }
      else if (intag && (c == '/' || c == '?') && pos + 1 < len && document.charAt(pos + 1) == '>')
         {
         intag = false;
         tok.setType(c == '/' ? OWXMLToken.TOK_TRLCLS : OWXMLToken.TOK_CLOSE);
         pos += 2;
         tok.setEnd(c == '?' ? pos - 1 : pos);
         return(tok);
         }
      else
         {
         tok.setType(OWXMLToken.TOK_WRD);
         while (pos < len)
            {
            c = document.charAt(pos);
            // A "<" always ends a word, inside a tag or not, so "a<b" splits into a word, an open
            // token and another word.
            if (Character.isWhitespace(c) || c == '<')
               break;
            // Outside a tag, ">" and quotes are ordinary word characters.
            if (intag)
               {
               if (c == '>')
                  break;
               if ((c == '/' || c == '?') && pos + 1 < len && document.charAt(pos + 1) == '>')
                  break;
               if (c == '\'' || c == '"')
                  {
                  // An unclosed quote runs to the end of the document, and newlines inside the
                  // quoted value still advance the line counter.
                  int close = document.indexOf(c, pos + 1);
                  int end = (close < 0 ? len : close + 1);
                  for (int i = pos; i < end; i++)
                     if (document.charAt(i) == '\n')
                        line++;
                  pos = end;
                  continue;
                  }
               }
            pos++;
            }
         }
      tok.setEnd(pos);
      return(tok);
      }
}
