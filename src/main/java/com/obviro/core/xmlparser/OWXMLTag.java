/*
 * Represents one element of a parsed XML document as a node that keeps the whole document text and
 * stores only offset ranges (StrPos) into it for its name, text value, xsi type and id, cutting
 * substrings out on demand. The extractor builds the tree through setName, addAttrib, setValue and
 * addChild; addAttrib records id targets and href links, and resolve must run after the whole
 * document is read so that forward href links get their target. A referring tag forwards child
 * access and its bound object to its target tag. Missing children, siblings and references come
 * back as undefined placeholder tags instead of null, so callers test isDef rather than null.
 */
package com.obviro.core.xmlparser;

import com.obviro.common.utility.OWUTF8Util;

import java.util.Vector;

class OWXMLTag 
{
   static final String BEAN_NAME = "Bean";
   static final String CLASS_NAME = "class";
   static final String VALUE_NAME = "value";
   static final String TYPE_NAME = "type";
   static final String COLL_NAME = "Collection";
   static final String ARRAY_NAME = "ArrayElement";
   static final String BPA_NAME = "BPAttributes";
   static final String CPA_NAME = "CollPersistentAttributes";
   static final String EVT_NAME = "EventAttributes";
   static final String SUBJECT_NAME = "Subject";
   static final String DEL_NAME = "deleted";
   static final String CONT_NAME = "Container";
   static final String DIRCONT_NAME = "DirectContainer";
   static final String LABEL_NAME = "label";
   static final String OBJECT_NAME = "Object";
   static final String BSIZE_NAME = "BlockSizes";
   static final String SEC_NAME = "SecurityInfo";
   static final String PERM_NAME = "PermissionCollection";
   static final String SECEQ_NAME = "SecurityEQ";
   
   static final String WRAPPER_VAL = "ObjectWrapper";

   static final int TYPE_UNKNOWN = 0;
   static final int TYPE_INT = 1;
   static final int TYPE_LONG = 2;
   static final int TYPE_BOOL = 3;
   static final int TYPE_FLOAT = 4;
   static final int TYPE_DOUBLE = 5;
   static final int TYPE_STRING = 6;
   static final int TYPE_DATE = 7;
   static final int TYPE_DATE_TIME = 8;
   
   /**
    * Indexed by typeid 0 to 8: the entries for unknown, string, date and dateTime are true, so
    * getLeafData decodes XML entities only for those value types, and numbers and booleans come
    * back raw.
    */
   private static final boolean TYPE_VAL_ESCAPED[] = {
      true, false, false, false, false, false, true, true, true
   };
   
   /**
    * Attribute prefixes and value heads matched by addAttrib and checkXsiSuffix; a trailing '\''
    * in an entry also accepts a '"' in the text.
    */
   private static final char XSI_PREFIX[] = { 'x', 's', 'i', ':' };
   private static final char XSI_GEN_TYPE[] = { 't', 'y', 'p', 'e', '=', '\'' };
   private static final char XSD_TYPE[] = { 'x', 's', 'd', ':' };
   private static final char XSI_REFNG[] = { 'h', 'r', 'e', 'f', '=', '\'' };
   private static final char XSI_REFD[] = { 'i', 'd', '=', '\'' };
   /**
    * Ordered so that index i corresponds to typeid TYPE_INT + i, which addAttrib and scalarName
    * rely on; each entry includes the closing quote, so "date" cannot match the front of
    * "dateTime".
    */
   private static final char XSD_TDEF[][] = {
      { 'i', 'n', 't', 'e', 'g', 'e', 'r', '\'' },
      { 'l', 'o', 'n', 'g', '\'' },
      { 'b', 'o', 'o', 'l', 'e', 'a', 'n', '\'' },
      { 'f', 'l', 'o', 'a', 't', '\'' },
      { 'd', 'o', 'u', 'b', 'l', 'e', '\'' },
      { 's', 't', 'r', 'i', 'n', 'g', '\'' },
      { 'd', 'a', 't', 'e', '\'' },
      { 'd', 'a', 't', 'e', 'T', 'i', 'm', 'e', '\'' }
   };
   
   private static final char ESC_PREFIX = '&';
   /**
    * The entity in ESC_DEFS[i] after an '&' decodes to ESC_REAL[i], so the two arrays must stay in
    * the same order.
    */
   private static final char ESC_DEFS[][] = {
      { 'a', 'm', 'p', ';' },        // &amp;
      { 'a', 'p', 'o', 's', ';' },   // &apos;
      { 'g', 't', ';' },             // &gt;
      { 'l', 't', ';' },             // &lt;
      { 'q', 'u', 'o', 't', ';' }    // &quot;
   };
   private static final char ESC_REAL[] = { '&', '\'', '>', '<', '"' };
   
   static final int COLL_UNDEF = 0;
   static final int COLL_SET = 1;
   static final int COLL_LIST = 2;
   static final int COLL_DICT = 3;
   static final int COLL_BLIST = 4;
   static final int COLL_BDICT = 5;
   
   /**
    * COLL_TYPE[i] is the value text of collection type i + 1 (COLL_SET is 1), as used by
    * getCollType and collName.
    */
   private static final char COLL_TYPE[][] = {
      { 'S', 'e', 't' },
      { 'L', 'i', 's', 't' },
      { 'D', 'i', 'c', 't', 'i', 'o', 'n', 'a', 'r', 'y' },
      { 'B', 'a', 's', 'e', 'L', 'i', 's', 't' },
      { 'B', 'a', 's', 'e', 'D', 'i', 'c', 't', 'i', 'o', 'n', 'a', 'r', 'y' }
   };
   
   /**
    * Counts tags built by the document-text constructor; placeholder tags are not counted.
    */
   private static int instc = 0;
   
   /**
    * False only for placeholder tags and for href tags whose id never appeared anywhere in the
    * document.
    */
   private boolean defined;
   /**
    * Set when the href target is this tag itself or one of its ancestors; child access then
    * reports nothing, so tree walks stop instead of cycling.
    */
   private boolean looped;
   private String text;
   /**
    * The href id, kept while the target is not yet known, for resolve to look up later.
    */
   private String key;
   private int typeid;
   /**
    * Offset ranges into text; each stays null until the matching token or attribute is seen.
    */
   private StrPos name;
   private StrPos value;
   private StrPos type;
   private StrPos id;
   private Vector children;
   /**
    * Position in the parent's children, used by getSibling.
    */
   private int childidx;
   private int lineno;
   private OWXMLTag parent;
   private OWXMLTag reference;
   private OWPWObject instance;
   
   
   /**
    * Half-open range [beg, end) of character offsets into text, matching String.substring, so
    * getLength is end - beg.
    */
   private class StrPos 
      {
      private final int beg;
      private final int end;

      public StrPos(int _beg, int _end)
         {
         beg = _beg;
         end = _end;
         }

      public final int getBeg()
         {
         return(beg);
         }

      public final int getEnd()
         {
         return(end);
         }
               
      public final int getLength()
         {
         return(end - beg);
         }
         
      }    
   
   /**
    * Builds a real tag over the full document text; its name, value and attributes are filled in
    * later by the extractor.
    */
   OWXMLTag(String _text)
      {
      text = _text;
      reference = null;
      looped = false;
      children = null; 
      defined = true;
      instance = null;
      name = null;
      type = null;
      
      instc++;
      }
   
   /**
    * Placeholder returned where a child, sibling or reference is absent; it keeps the line number
    * of the tag that asked, so messages can point at it.
    */
   private OWXMLTag(int _lineno)
      {
      defined = false;
      lineno = _lineno;
      }
   
   /**
    * Maps a 1-based collection type to its name, e.g. 2 gives "List"; COLL_UNDEF or an
    * out-of-range value gives "***".
    */
   static String collName(int type) 
      {
      if ((type < 1) || (type > COLL_TYPE.length))
         return("***");
      return(new String(COLL_TYPE[type - 1]));
      }
   
   /**
    * Type 0 names an untyped value; other ids drop the trailing quote of their XSD_TDEF entry,
    * e.g. TYPE_LONG (2) gives "long".
    */
   static String scalarName(int type) 
      {
      if (type == 0)
         return("serialized opaque");
      if ((type < 0) || (type > XSD_TDEF.length))
         return("***");
      return(new String(XSD_TDEF[type - 1], 
         0, XSD_TDEF[type - 1].length - 1));
      }
   
   final boolean isDef()
      {
      return(defined);
      }
   
   /**
    * The XML declaration's name token starts with '?'; this requires name to be set.
    */
   final boolean isHeader()
      {
      return(text.charAt(name.getBeg()) == '?');
      }
   
   final boolean isBean()
      {
      // Unlike the other name tests, this throws when the tag has no name, such as the root tag
      // built by the extractor.
      return(nameIs(BEAN_NAME, true));
      }
   
   final boolean isClass()
      {
      return(nameIs(CLASS_NAME));
      }
   
   final boolean isScalar()
      {
      return(nameIs(VALUE_NAME));
      }
   
   final boolean isCollection()
      {
      return(nameIs(COLL_NAME));
      }
   
   final boolean isType()
      {
      return(nameIs(TYPE_NAME));
      }
   
   final boolean isArrayElmt()
      {
      return(nameIs(ARRAY_NAME));
      }
   
   final boolean isBPAttrib()
      {
      return(nameIs(BPA_NAME));
      }
   
   final boolean isCPAttrib()
      {
      return(nameIs(CPA_NAME));
      }
   
   final boolean isEvtAttrib()
      {
      return(nameIs(EVT_NAME));
      }
   
   final boolean isSubject()
      {
      return(nameIs(SUBJECT_NAME));
      }
   
   final boolean isDeleted()
      {
      return(nameIs(DEL_NAME));
      }
   
   final boolean isContainer()
      {
      return(nameIs(CONT_NAME));
      }   
   
   final boolean isDirectContainer()
      {
      return(nameIs(DIRCONT_NAME));
      }   

   final boolean isLabel()
      {
      return(nameIs(LABEL_NAME));
      }
   
   final boolean isObject()
      {
      return(nameIs(OBJECT_NAME));
      }
   
   final boolean isBlockSizes()
      {
      return(nameIs(BSIZE_NAME));
      }
   
   final boolean isSecurity()
      {
      return(nameIs(SEC_NAME));
      }
   
   final boolean isSecPermission()
      {
      return(nameIs(PERM_NAME));
      }
   
   final boolean isSecEQ()
      {
      return(nameIs(SECEQ_NAME));
      }
   
   final boolean isReferring()
      {
      return(reference != null);
      }
   
   /**
    * True when the text value is exactly "ObjectWrapper", compared char by char in place without
    * making a substring.
    */
   final boolean isObjWrapper()
      {
      int len;

      if ((value != null) && ((len = value.getLength()) == 
          WRAPPER_VAL.length()))
         {
         for (int i = 0, vs = value.getBeg(); i < len; i++, vs++)
            {
            if (WRAPPER_VAL.charAt(i) != text.charAt(vs))
               return(false);
            }
         return(true);
         }
      return(false);
      }
   
   /**
    * Placeholders report "empty tag" so that messages can still name them.
    */
   String getName()
      {
      if (defined)
         return(name != null ?
            text.substring(name.getBeg(), name.getEnd()) : null);
      return("empty tag");
      }
   
   String getType()
      {
      return(type != null ? text.substring(type.getBeg(), type.getEnd()) : null);
      }
   
   int getTypeId()
      {
      return(typeid);
      }

   String getId()
      {
      return(id != null ? text.substring(id.getBeg(), id.getEnd()) : null);
      }
   
   /**
    * Compares the value text with each COLL_TYPE entry, first by length and then char by char, and
    * returns the 1-based index; e.g. "Dictionary" (length 10) skips "Set" and "List", matches
    * index 2 and gives COLL_DICT 3. No match, or no value, gives COLL_UNDEF.
    */
   int getCollType()
      {
      int len, vl, i, j, k;
      
      if (value == null)
         return(COLL_UNDEF);
      i = COLL_UNDEF;
      vl = value.getEnd() - value.getBeg();
      for (int type = 0; type < COLL_TYPE.length; type++)
         {
         len = COLL_TYPE[type].length;
         if (len == vl)
            {
            for (k = 0, j = value.getBeg(); k < len; k++, j++)
               {
               if (text.charAt(j) != COLL_TYPE[type][k])
                  break;
               }
            if (k >= len)
               {
               i = type + 1;
               break;
               }
            }
         }
      return(i);
      }
   
   /**
    * Returns the value text converted from UTF-8, unescaping entities first when unesc is set and
    * TYPE_VAL_ESCAPED marks the type; any failure yields null, the same as a tag with no value.
    */
   String getLeafData(boolean unesc)
      {
      try
         {
         if (value == null)
            return(null);
         if (unesc && TYPE_VAL_ESCAPED[typeid])
            return(OWUTF8Util.convertUTF8ToNative(unescape(text, 
                                      value.getBeg(), value.getEnd())));
         else
            {
            return(OWUTF8Util.convertUTF8ToNative(text.substring(
                                                    value.getBeg(),
                                                    value.getEnd())));
            }
         }
      catch(Exception e)
         {
         return(null);
         }
      }
      
   
   /**
    * Only valid on a tag added with addChild, since parent is set there; the last child gets a
    * placeholder back.
    */
   OWXMLTag getSibling()
      {
      return(parent.getChild(childidx + 1));
      }
   
   /**
    * A looped reference reports no children, so recursive walks end at the cycle.
    */
   int getChildCount()
      {
      if (reference != null)
         return(looped ? 0 : reference.getChildCount());
      return(children != null ? children.size() : 0);
      }
   
   /**
    * An index past the end, or any index into a looped reference, gives a placeholder rather than
    * an exception.
    */
   OWXMLTag getChild(int i)
      {
      if (reference != null)
         {
         if (looped)
            return(new OWXMLTag(getLine()));
         return(reference.getChild(i));
         }
      if ((children != null) && (i < children.size()))
         return((OWXMLTag)children.get(i));
      return(new OWXMLTag(getLine()));
      }
   
   OWXMLTag getReference()
      {
      return(reference != null ? reference : new OWXMLTag(getLine()));
      }

   int getLine()
      {
      return(lineno);
      }

   /**
    * Referring tags read and write the target's instance, so every tag that points at one id
    * shares one object.
    */
   OWPWObject getObject()
      {
      return(reference != null ? reference.instance : instance);
      }
   
   void setObject(OWPWObject inobj)
      {
      if (reference != null)
         reference.instance = inobj;
      else
         instance = inobj; 
      }
   
   void addChild(OWXMLTag child)
      {
      if (children == null)
         children = new Vector();
      // The index is set before the add, so it equals the child's position in the vector.
      child.setIndex(this, children.size());
      children.add(child);
      }
   
   void addAttrib(OWXMLToken token, OWXMLTagExtractor ext)
      {
      int i, p;
      
      // Skips an optional "xsi:" prefix; on any mismatch p goes back to the token start, so
      // "type=..." and "xsi:type=..." are handled alike.
      for (i = 0, p = token.getBeg(); i < XSI_PREFIX.length;
           i++, p++)
         {
         if (text.charAt(p) != XSI_PREFIX[i])
            {
            p = token.getBeg();
            break;
            }
         }
      try 
         {
         // Dispatches on the first char after the prefix; attributes starting with any other
         // letter are ignored.
         switch(text.charAt(p))
            {
            case 'h' :
               if (!(checkXsiSuffix(XSI_REFNG, p, token)))
                  return;
               p += XSI_REFNG.length;
               // Cuts off the closing quote: for href='a1' this gives a1.
               String tmstr = text.substring(p, token.getEnd() - 1);
               OWXMLTag refd = ext.getTargetTag(tmstr);
               // The target has not been seen yet (a forward reference), so this tag is queued and
               // resolve links it after parsing.
               if (refd == null)
                  {
                  ext.pushUnref(this);
                  key = tmstr;
                  }
               else
                  {
                  boolean loop = false;
                  OWXMLTag loopsrch = this;
                  // Walks from this tag up through its parents; linking to itself or an ancestor
                  // would make the tree cyclic, so such a link is flagged looped.
                  do
                     {
                     if (refd.equals(loopsrch))
                        loop = true;
                     loopsrch = loopsrch.parent;
                     }
                  while (!loop && (loopsrch != null));
                  copy(refd, loop);
                  }
               return;
            case 'i' :
               if (!(checkXsiSuffix(XSI_REFD, p, token)))
                  return;
               p += XSI_REFD.length;
               // Registers this tag under its id so that both earlier and later href attributes
               // can find it.
               ext.setTargetTag(text.substring(p, token.getEnd() - 1), this);
               id = new StrPos(p, token.getEnd() - 1);
               break;
            case 't' :
               // Reset first, so an unrecognised type leaves TYPE_UNKNOWN.
               typeid = TYPE_UNKNOWN;
               if (!(checkXsiSuffix(XSI_GEN_TYPE, p, token)))
                  return;
               p += XSI_GEN_TYPE.length;
               // Without an "xsd:" head the raw type text is kept in type, read through getType,
               // and typeid stays TYPE_UNKNOWN.
               if (checkXsiSuffix(XSD_TYPE, p, token))
                  {
                  p += XSD_TYPE.length;
                  // Example: for xsi:type='xsd:long', p now sits at 'l'; entry 0 "integer'" fails
                  // on its first char, and entry 1 "long'" matches including the quote, giving
                  // typeid 2, TYPE_LONG.
                  mainsrch:
                  for (i = 0; i < XSD_TDEF.length; i++)
                     {
                     for (int j = 0, q = p; j < XSD_TDEF[i].length; j++, q++)
                        {
                        if ((text.charAt(q) != XSD_TDEF[i][j]) && 
                            !((text.charAt(q) == '"') && (XSD_TDEF[i][j] == '\'')))
                           continue mainsrch;
                        }
                     typeid = TYPE_INT + i;
                     // dateTime is folded into TYPE_DATE, so getTypeId never returns
                     // TYPE_DATE_TIME.
                     if (typeid == TYPE_DATE_TIME)
                        typeid = TYPE_DATE;
                     break mainsrch;
                     }
                  }
               else
                  type = new StrPos(p, token.getEnd() - 1);
                  break;
               }
         }
      catch (Exception ex)
         {
         // Index errors from a truncated attribute surface here, tagged with the token's line
         // number.
         throw new RuntimeException("Failed parsing at line #" + 
                                              token.getLineNo(), ex);
         }
      }
   
   /**
    * Must run after the whole document is read. A target that is still missing marks the tag
    * undefined; found targets are linked without the ancestor check, so looped stays false for
    * them.
    */
   static void resolve(OWXMLTagExtractor ext)
      {
      OWXMLTag uref, refd;
      
      while ((uref = ext.popUnref()) != null)
         {
         if ((refd = ext.getTargetTag(uref.key)) == null)
            {
            uref.defined = false;
            }
         else
            uref.copy(refd, false);
         }
      }
   
   void setName(OWXMLToken token)
      {
      name = new StrPos(token.getBeg(), token.getEnd());
      lineno = token.getLineNo();
      }
   
   /**
    * Compares a closing tag's name with this tag's name; both are offsets into the same document
    * text.
    */
   boolean nameMatch(OWXMLToken token)
      {
      int l = (name != null ? name.getEnd() - name.getBeg() : 0);
      
      if (token.getEnd() - token.getBeg() != l)
         return(false);
      int np = name.getBeg();
      int tp = token.getBeg();
      for (int i = 0; i < l; i++)
         {
         if (text.charAt(i + np) != text.charAt(i + tp))
            return(false);
         }
      return(true);
      }
      
   void setValue(OWXMLToken token)
      {
      value = new StrPos(token.getBeg(), token.getEnd());
      }

   
   /**
    * Accepts only when more text follows the suffix (the remaining length is strictly greater) and
    * each char matches, with a '"' in the text standing in for a '\''; e.g. id="x" passes
    * XSI_REFD.
    */
   private boolean checkXsiSuffix(char[] suffix, int p, OWXMLToken token)
      {
      int len, i;
      
      if ((len = token.getEnd() - p) > suffix.length)
         {
         for (i = 0; i < suffix.length; i++, p++)
            {
            if (text.charAt(p) != suffix[i])
               {
               if ((text.charAt(p) != '"') || (suffix[i] != '\''))
                  {
                  return(false);
                  }
               }
            }
         return(true);
         }
      return(false);
      }
   
   private void copy(OWXMLTag from, boolean loop)
      {
      looped = loop;
      reference = from;
      }
   
   private void setIndex(OWXMLTag _parent, int _idx)
      {
      parent = _parent;
      childidx = _idx;
      }
   
   /**
    * Checks for equal length first, then compares from the last char backwards.
    */
   private final boolean nameIs(String mid)
      {
      int pos;
      
      if (name == null)
         return(false);
      int ml = mid.length();
      if (ml != (pos = name.getLength()))
         return(false);
      pos = name.getEnd() - 1;
      ml--;
      while (ml > -1)
         {
         if (text.charAt(pos) != mid.charAt(ml))
            return(false);
         ml--;
         pos--;
         }
      return(true);
      }

   /**
    * Same test as nameIs(String), but with check set a nameless tag raises NullPointerException
    * instead of returning false.
    */
   private final boolean nameIs(String mid, boolean check)
      {
      int pos;
      
      if (name == null)
         {
         if (check)
            throw new NullPointerException("XML contains no beans.");
         return(false);
         }
      int ml = mid.length();
      if (ml != (pos = name.getLength()))
         return(false);
      pos = name.getEnd() - 1;
      ml--;
      while (ml > -1)
         {
         if (text.charAt(pos) != mid.charAt(ml))
            return(false);
         ml--;
         pos--;
         }
      return(true);
      }

   /**
    * Decodes in place into one buffer. Each entity shrinks to one char, so the write index j never
    * passes the read index i; for example "a&lt;b" becomes "a<b". An '&' that starts no known
    * entity is kept as is.
    */
   private String unescape(String in, int from, int to)
      {
      int i, j, ret;
      char buf[];
      
      i = j = 0;
      buf = new char[to - from];
      in.getChars(from, to, buf, 0);
	  while ((i < buf.length)) {
		  if ((buf[i] == ESC_PREFIX) && 
		        ((ret = charMatch(buf, i + 1, ESC_DEFS)) >= 0))	
		  {
                 // Skips the '&' plus the entity body; e.g. at "&lt;" i moves on by 4 and '<' is
                 // written.
                 i += ESC_DEFS[ret].length + 1;
                 buf[j++] = ESC_REAL[ret];
             }
		  else
		  {
		  	 buf[j++] = buf[i++];
         }
       }
      return(new String(buf, 0, j));
      }
  
   /**
    * Returns the index of the first entity in defset whose chars all follow at offset, or -1; an
    * entity longer than the chars left is skipped, so the reads stay inside sequence.
    */
   private int charMatch(char[] sequence, int offset, char[][] defset)
      {
      int blen, dlen, ret;
      
      ret = -1;
      blen = sequence.length - offset;
      for (int i = 0; i < defset.length; i++)
         {
         dlen = defset[i].length;
         if (dlen <= blen )
            {
            int j = 0;
            while (j < defset[i].length && sequence[j+offset] == defset[i][j]) j++;
                if (j >= defset[i].length) return(i);
            }
         }
      return(ret);
      }
}
