/*
 * Drives a recursive-descent pass over the token stream and builds the OWXMLTag tree under an
 * unnamed root. parse reads top-level tags with doTag until end of input. doTag reads one element
 * and its attributes, and through getTagValue its text and nested elements. After that, resolve
 * links the href tags whose target id appeared later. The id map and the stack of unresolved tags
 * live here and are filled by OWXMLTag.addAttrib during the pass.
 */
package com.obviro.core.xmlparser;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Stack;

class OWXMLTagExtractor 
{
   private String document;
   private boolean hdrexpected, inhdr;
   private OWXMLTokenizer tknz;
   private HashMap idmap;
   private Stack unrefd;
   private OWXMLToken tok;
   
   
   /**
    * Only stores the text and sets the header flags; tokenizing starts in parse.
    */
   OWXMLTagExtractor(String in)
      {
      document = in;
      idmap = null;
      unrefd = null;
      hdrexpected = true;
      inhdr = true;
      }
   
   OWXMLTag parse() 
      throws OWXMLParseException
      {
      OWXMLTag root;
      
      tok = new OWXMLToken();
      tknz = new OWXMLTokenizer(document);
      root = new OWXMLTag(document);
      while (doTag(root));
      OWXMLTag.resolve(this);
      return(root);
      }
   
   OWXMLTag getTargetTag(String key)
      {
      return(idmap != null ? (OWXMLTag)idmap.get(key) : null);
      }

   void setTargetTag(String key, OWXMLTag tag)
      {
      if (idmap == null)
         idmap = new HashMap();
      idmap.put(key, tag);
      }

   /**
    * Returns null when nothing was ever queued or the stack is empty, which ends resolve's loop.
    */
   OWXMLTag popUnref()
      {
      try
         {
         return(unrefd != null ? (OWXMLTag)unrefd.pop() : null);
         }
      catch (EmptyStackException ex)
         {
         return(null);
         }
      }

   void pushUnref(OWXMLTag unref)
      {
      if (unrefd == null)
         unrefd = new Stack();
      unrefd.push(unref);
      }
   
   private String getTokStr(OWXMLToken tok)
      {
      if (tok.getType() == OWXMLToken.TOK_WRD) 
         return document.substring(tok.getBeg(), tok.getEnd());
      return(null);
      }
      
   /**
    * Parses one element and adds it to root, which is the parent tag in nested calls; returns
    * false only at end of input and throws OWXMLParseException on any other unexpected token.
    */
   private boolean doTag(OWXMLTag root) 
      throws OWXMLParseException
      {
      int toktype;
      OWXMLTag tag;
      
      tknz.getToken(tok);
      if ((toktype = tok.getType()) == OWXMLToken.TOK_EOF)
         return(false);
      if (toktype != OWXMLToken.TOK_OPEN)
         throw new OWXMLParseException(true, tok, getTokStr(tok));
      tknz.getToken(tok);
      if (tok.getType() != OWXMLToken.TOK_WRD)
         throw new OWXMLParseException(true, tok, getTokStr(tok));
      tag = new OWXMLTag(document);
      tag.setName(tok);
      root.addChild(tag);
      // Only the first tag can be the XML declaration; a first tag without '?' ends header
      // handling.
      if (hdrexpected)
         {
         if (document.charAt(tok.getBeg()) == '?')
            {
            // XML header
            inhdr = true;
            }
         else
            hdrexpected = false;
         }
      while (true)
         {
         tknz.getToken(tok);
         if ((toktype = tok.getType()) == OWXMLToken.TOK_WRD)
            tag.addAttrib(tok, this);
         else
            break;
         }
      // A self-closing "/>" element has no content.
      if (toktype == OWXMLToken.TOK_TRLCLS)
         return(true);
      if (toktype == OWXMLToken.TOK_CLOSE)
         {
         // The declaration has no body or end tag, so the character just before the close token's
         // end offset must be '?'.
         if ((hdrexpected) && (inhdr))
            {
            if (document.charAt(tok.getEnd() - 1) == '?')
               {
               // XML header
               hdrexpected = inhdr = false;
               return(true);
               }
            else
               throw new OWXMLParseException(true, tok, getTokStr(tok));
            }
         while (getTagValue(tag));
         // getTagValue stops at the first token that is neither text nor '<', which must be "</";
         // that token was only peeked, so advanceToken consumes it before the name is read.
         if (tok.getType() != OWXMLToken.TOK_OPNCLS)
            throw new OWXMLParseException(true, tok, getTokStr(tok));
         tknz.advanceToken();
         tknz.getToken(tok);
         if ((tok.getType() != OWXMLToken.TOK_WRD) || !tag.nameMatch(tok))
             throw new OWXMLParseException(true, tok, getTokStr(tok));
         tknz.getToken(tok);
         if (tok.getType() != OWXMLToken.TOK_CLOSE)
            throw new OWXMLParseException(true, tok, getTokStr(tok));
         return(true);
         }
      throw new OWXMLParseException(true, tok, getTokStr(tok));
      }
   
   /**
    * Peeks at the next token. A run of words becomes one value running from the first word's start
    * to the last word's end, keeping any spacing between them, and a later run replaces an earlier
    * value span. A '<' starts a nested element, parsed with tag as its parent.
    */
   private boolean getTagValue(OWXMLTag tag) 
      throws OWXMLParseException
      {
      int fir, las;
      OWXMLToken toktmp;
      
      tknz.lookToken(tok);
      if (tok.getType() == OWXMLToken.TOK_WRD)
         {
         fir = tok.getBeg();
         do
            {
            tknz.advanceToken();
            las = tok.getEnd();
            tknz.lookToken(tok);
            }
         while (tok.getType() == OWXMLToken.TOK_WRD);
         toktmp = new OWXMLToken();
         toktmp.setBeg(fir);
         toktmp.setEnd(las);
         toktmp.setType(OWXMLToken.TOK_WRD);
         tag.setValue(toktmp);
         return(true);
         }
      else if (tok.getType() == OWXMLToken.TOK_OPEN)
         {
         doTag(tag);
         return(true);
         }
      else
         return(false);
      }

}
