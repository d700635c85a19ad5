package com.obviro.core.metamodel.helpers;

import com.obviro.core.metaimpexp.XmlException;
import com.obviro.core.metaimpexp.XmlParser;
import com.obviro.core.metamodel.base.OWRule;

import java.io.StringReader;
import java.util.Date;

public class OWRuleXMLHelper implements IOWRuleXMLDefs
{
  public static String getXMLString(OWRule rule)
    {
      StringBuffer sb = new StringBuffer();

      sb.append("<?xml version=\"1.0\"?>\n");
      sb.append("<!-- Northwind Labs Rule XML File EvbeLix 2.2 -->\n");
      sb.append("<!-- " + (new Date()) + "-->\n\n");
      sb.append(DTD_TEXT);

      sb.append("<OWRule name=\"" + rule.getRuleName() + "\" package=\"" + rule.getPackageName() + "\">\n");
      
      //Add Parameter Placeholder
      sb.append("  <Parameters>\n");  //where the custom ones will go.
      sb.append("    <ExternalEvent id=\"" + rule.getExternalEventName() + "\"/>\n\n");
      sb.append("  </Parameters>\n");  //where the custom ones will go.

      //add the Imports holder.
      sb.append("  <Imports>\n");
     String importsAsString = rule.getImportsAsString();
      // All imports go into one Import element holding the whole string. Nothing is written when
      // the imports are null or blank.
      if ( ( importsAsString != null ) && ( importsAsString.trim().length() != 0 ) )
          sb.append("    <Import id=\"" + importsAsString + "\"/>\n");


      sb.append("  </Imports>\n\n");

      sb.append(JAVACODE_COMMENT);
      sb.append("  <MainRule><?javacode\n");
      // The code is trimmed and placed inside a javacode processing instruction, matching what
      // OWRuleXMLHandler reads back. A "?>" in the code would end the instruction, so the code is
      // split there into two instructions, the second starting with the ">", which the handler joins.
      sb.append(rule.getRunMethodText().trim().replace("?>", "??><?javacode >"));
      sb.append("\n\n  ?></MainRule>\n");


      sb.append(JAVACODE_COMMENT);
      sb.append("  <OtherMethodText><?javacode\n");
      sb.append(rule.getOtherMethodText().trim().replace("?>", "??><?javacode >"));
      sb.append("\n  ?></OtherMethodText> \n");

      sb.append("</OWRule>\n");

      return sb.toString();
    }

  public static void setXMLString(OWRule rule, String xmlText)
     throws Exception, XmlException
  {
    XmlParser parser               = new XmlParser();
    OWRuleXMLHandler owRuleHandler = new OWRuleXMLHandler(rule);
    StringReader reader            = new StringReader(xmlText);

    parser.setHandler(owRuleHandler);
    // The text is parsed from memory, and the handler writes what it reads into the given rule.
    parser.parse(null, null, reader);
  }

}
