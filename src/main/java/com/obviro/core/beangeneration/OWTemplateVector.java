/*
 * Generates declaration text and a template dictionary for collection-valued bean attributes.
 * getDictionary builds the names and chooses OWSet or OWVector as the field type. getDeclTemplate
 * reads the _attribute entry back from that dictionary, adds a declModifier entry to it and
 * renders the private field declaration. The constant, null-prevention and validation templates
 * produce empty text for this kind of attribute.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.Enumeration;

public class OWTemplateVector extends OWTemplateBase
  implements java.io.Serializable, IOWTemplateInterface
{

  /**
   * With an empty modifier, type OWVector and name items, this renders as private
   * com.obviro.runtime.OWVector OW_items; with two spaces after private.
   */
  private String declTemplate 
    = "\n  private $declModifier$ $type$ OW_$name$;";
  public String getDeclTemplate( NDictionary dic)
  {
    IOWAttribInterface composite = (IOWAttribInterface)dic.at("_attribute");
    try
    {
      IOWExtendAttribContainer attRef = (IOWExtendAttribContainer)composite;
      StringBuffer sb = new StringBuffer();
  
      // Each extended attribute's declaration from a new OWExtendAttribCollBuilder is appended in
      // enumeration order, and the joined text becomes the modifier.
      Enumeration e =  attRef.extendedAttribEnum();
      while(e.hasMoreElements())
      {
        OWExtendAttrib _oExtAt = (OWExtendAttrib)e.nextElement();
        sb.append(new OWExtendAttribCollBuilder().buildDecl(_oExtAt));
      }
      dic.add("declModifier",sb.toString());
    }
    catch(ClassCastException e)
    {
      // Attributes that are not an IOWExtendAttribContainer get an empty modifier, so the
      // $declModifier$ marker still has a value.
      dic.add("declModifier", "");  
    }
    
    return processTemplate(dic,declTemplate);
  }

  public String getConstTemplate(NDictionary dic)
  {
    return "";
  }

  String getNullPrevention()
  {
    return "";
  }
  public String getValidateTemplate(NDictionary pObj)
  {
    return "";
  }
  public NDictionary getDictionary(IOWAttribInterface pObj)
  {
    NDictionary lDict = new NDictionary();

    // Here name comes from the label: the label orders yields addOrders and validateOrdersElement.
    lDict.add("name", pObj.getLabel());

    String lTmpName
      = pObj.getLabel().substring( 0, 1).toUpperCase()
      + pObj.getLabel().substring(1);
    lDict.add("getMethod", "get" + lTmpName);
    lDict.add("setMethod", "set" + lTmpName);
    lDict.add("isMethod", "is" + lTmpName);
    lDict.add("addMethod", "add" + lTmpName);
    lDict.add("pdsName", lTmpName + "Pds");
    
    // If the contained class is an IOWAttribInterface, its getType(4) becomes spclType and the
    // field is an OWSet; otherwise the contained class itself is stored and the field is an
    // OWVector. pObj must be an IOWAttribColl, because otherwise the cast in the catch block
    // throws again.
    try {
      lDict.add("spclType", ((IOWAttribInterface)((IOWAttribColl)pObj).getClassContained()).getType(4));
      lDict.add("type", "com.obviro.runtime.OWSet");
    }
    catch (ClassCastException cce)
    {
      lDict.add("spclType", ((IOWAttribColl)pObj).getClassContained());
      lDict.add("type", "com.obviro.runtime.OWVector");
    }
    lDict.add("validateParam", "pValue");
    lDict.add("validateMethod", "validate" + lTmpName);
    lDict.add("validateElementMethod", "validate" + lTmpName + "Element");
    if (pObj instanceof OWClassAsAttrib)
    {
      lDict.add("isContained",
        (new Boolean(((OWClassAsAttrib)pObj).isContained())).toString());
      lDict.add("isSimple", (new Boolean(false)).toString());
    }
    else
    {
      lDict.add("isContained", (new Boolean(false)).toString());
      lDict.add("isSimple", (new Boolean(true)).toString());
    }

    lDict.add("_propName", lTmpName);
    lDict.add("_attribute", pObj);

    return lDict;
  }
}
