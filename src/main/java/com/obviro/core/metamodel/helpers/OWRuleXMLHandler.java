/*
 * Rebuilds an OWRule from its XML form through parser callbacks. The attributes gathered for an
 * element are pushed on a stack when it starts and popped when it ends. Text and
 * processing-instruction data are buffered in between. At each end, endElement writes the
 * element's data into the rule: external event name, package and type, run method text, or other
 * method text. The Java code arrives only as javacode processing instructions.
 */
package com.obviro.core.metamodel.helpers;

import com.obviro.core.metaimpexp.HandlerBase;
import com.obviro.core.metamodel.base.OWRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;

//============================================================================

class OWRuleXMLHandler extends HandlerBase implements IOWRuleXMLDefs
{
  private static final Logger log = Logger.getLogger(OWRuleXMLHandler.class);

  private Map                attributes;
  /**
   * Holds one entry per open element, so a nested element's attributes never overwrite its
   * parent's.
   */
  private Stack              attribStack = new Stack();
  private StringBuffer       elementText = new StringBuffer();
  private String             javaCode;
  private OWRule             rule;
  
  //==========================================================================

  public OWRuleXMLHandler(OWRule rule)
  {
    this.rule = rule;
  }
    
  //==========================================================================

  public void processingInstruction(String piTarget, String piData)
  {
     if (log.isTraceEnabled())
        {
        log.trace("processingInstruction...  target = " + piTarget);
        log.trace(piData);
        }

     // Only the javacode target is kept. When an element holds several such instructions, their
     // text is joined, as the writer splits code containing "?>" across them.
     if (piTarget.equals(JAVACODE_TARGET))
        javaCode = javaCode == null ? new String(piData) : javaCode + piData;
     }

  //==========================================================================

  public void startElement(String name) throws Exception
     {
     if (log.isTraceEnabled())
        log.trace("startElement(" + name + ")");

     // The map filled by attribute() since the last element start belongs to this element. It is
     // saved until the matching end, and a new map is begun for the children.
     attribStack.push(attributes);
     attributes = null;

     elementText.setLength(0);

      // Imports are reset to empty at their start. MainRule and OtherMethodText clear javaCode so
      // code from an earlier block is not carried over.
      if (name.equals(IMPORTS_TAG))
          rule.setImportsAsString("");
      else if (name.equals(MAIN_RULE_TAG) || name.equals(OTHER_METHOD_TEXT_TAG))
         javaCode = null;
    }

  //==========================================================================

  public void charData(char[] ch, int start, int length) throws Exception
  {
    if (log.isTraceEnabled())
       {
       log.trace("---start--- charData(ch[], " + start + ", " + length + ")");
       StringBuffer sb = new StringBuffer(length);

       sb.append(ch, start, length);
       log.trace(sb.toString().trim());
       log.trace("---end---");
       }

    elementText.append(ch, start, length);
  }

  //==========================================================================

  public void attribute(String name, String value, boolean isSpecified)
                                                   throws Exception
  {
    if (log.isTraceEnabled())
       {
       log.trace("attribute(" + name + ", " + value + ", " + isSpecified + ")");
       }

    // The map is created only when an attribute arrives, so an element without attributes pushes
    // null, and endElement must allow for that.
    if (attributes == null)
       attributes = new HashMap();

    attributes.put(new String(name), value);
  }

  //==========================================================================

  public void endElement(String name) throws Exception
     {
     Map currentAttributes = (Map) attribStack.pop();

     if (log.isTraceEnabled())
        {
        log.trace("endElement(\"" + name + "\")");

         if (currentAttributes != null)
            {
            log.trace("CurrentAttributes: ");

            for (Object obj : currentAttributes.keySet())
               {
               String key   = (String) obj;
               Object value = currentAttributes.get(key);

               log.trace(key + "=\"" + value + "\"");
               }
            }
        }

      // An empty id clears the external event name to null.
      if (name.equals(EXTERNAL_EVENT_TAG))
         {
         String value = (String) currentAttributes.get("id");
         if (value.length() == 0)
            value = null;

         rule.setExternalEventName(value);
         }
      else if (name.equals(OWRULE_TAG))
         {
         String ruleName = currentAttributes == null ? null : (String) currentAttributes.get("package");
         String ruleType = currentAttributes == null ? null : (String) currentAttributes.get("name");

         // The package comes from the package attribute and the type from the name attribute. Both
         // are set only when both are non-empty, so a partial header leaves the rule unchanged.
         if (ruleName != null && ruleType != null && ruleName.length() > 0 && ruleType.length() > 0)
            {
            rule.setPackageName(ruleName);
            rule.setType(ruleType);
            }
         }
      else if (name.equals(IMPORT_TAG))
         {
            System.out.println("OWRuleXMLHandler : PLEASE TELL JOHN D. IF YOU SEE THIS, THANK YOU");
         }
      else if (name.equals(MAIN_RULE_TAG))
      {
          // Null means no javacode instruction arrived since MainRule started, and in that case
          // the rule keeps its previous run method text.
          if ( javaCode != null )
            rule.setRunMethodText(javaCode.trim());
      }
      else if (name.equals(OTHER_METHOD_TEXT_TAG))
         {
          if ( javaCode != null )
             rule.setOtherMethodText(javaCode.trim());
         }

     //Prepare for next element
     elementText.setLength(0);
     // Reset to empty rather than null, so an instruction after this element appends to an empty
     // string until the next code element start sets it back to null.
     javaCode = "";
  }

}
