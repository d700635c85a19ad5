/*
 * Generates only the field declaration for a keyed-collection attribute typed
 * com.obviro.runtime.OWHashtable; the constant, getter, setter, validation and null-prevention
 * templates all return empty strings. getDictionary builds the substitution values, and
 * getDeclTemplate adds declModifier to that dictionary before processing the single declaration
 * template.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.io.Serializable;
import java.util.Enumeration;

public class OWTemplateDict
  extends OWTemplateBase
  implements Serializable, IOWTemplateInterface
{
  /**
   * Example: label "items" with no extended attributes gives "private
   * com.obviro.runtime.OWHashtable OW_items;". The label is used as given, not upper-cased.
   */
  private String declTemplate =
    "\n  private $declModifier$ $type$ OW_$name$;";

  public OWTemplateDict()
  {
  }

  public String getConstTemplate(NDictionary p)
  {
    return "";
  }

  /**
   * declModifier is the concatenation of declaration text built from each extended attribute and
   * is placed before the type in the field; an attribute that is not an extended-attribute
   * container gets an empty modifier.
   */
  public String getDeclTemplate(NDictionary p)
  {
    IOWAttribInterface i = (IOWAttribInterface)p.at("_attribute");

    try
    {
      IOWExtendAttribContainer ioec = (IOWExtendAttribContainer)i;
      OWExtendAttribCollBuilder builder;
      OWExtendAttrib ea;
      StringBuffer sb = new StringBuffer();
      
      for (Enumeration e = ioec.extendedAttribEnum(); e.hasMoreElements();)
      {
        ea = (OWExtendAttrib)e.nextElement();

        builder = new OWExtendAttribCollBuilder();
        sb.append(builder.buildDecl(ea));
      }
      
      p.add("declModifier", sb.toString());
    }
    catch(ClassCastException cce)
    {
      p.add("declModifier", "");  
    }

    return processTemplate(p, declTemplate);
  }

  public String getGetSingleTemplate(NDictionary p)
  {
    return "";  
  }

  String getNullPrevention()
  {
    return "";
  }

  public String getValidateTemplate(NDictionary p)
  {
    return "";
  }

  /**
   * Builds fewer keys than the bean templates, with no constant name or storage expressions. An
   * empty label makes substring throw, and a non-collection attribute makes the IOWAttribColl
   * casts throw ClassCastException.
   */
  public NDictionary getDictionary(IOWAttribInterface p)
  {
    NDictionary d = new NDictionary();

    d.add("type", "com.obviro.runtime.OWHashtable");
    d.add("name", p.getLabel());
    
    String temp = p.getLabel().substring(0, 1).toUpperCase() + p.getLabel().substring(1);

    d.add("getMethod", "get" + temp);
    d.add("setMethod", "set" + temp);
    d.add("keyMethod", "get" + ((IOWAttribColl)p).getKeyAttrib());
    d.add("spclType", ((IOWAttribColl)p).getClassContained());
    d.add("pdsName", temp + "Pds");
    d.add("validateParam", "pValue");
    d.add("validateMethod", "validate" + temp);
    d.add("validateElementMethod", "validate" + temp + "Element");
    
    // isContained and isSimple are stored as the strings "true" or "false"; only class attributes
    // can be contained.
    if (p instanceof OWClassAsAttrib)
    {
      d.add("isContained", new Boolean(((OWClassAsAttrib)p).isContained()).toString());
      d.add("isSimple", new Boolean(false).toString());
    }
    else
    {
      d.add("isContained", new Boolean(false).toString());
      d.add("isSimple", new Boolean(true).toString());
    }
    
    d.add("_propName", temp);    
    d.add("_attribute", p);
    
    return d;
  }

  public String getSetSingleTemplate(NDictionary p)
  {
    return ""; 
  }
}
