/*
 * Provides the code templates for an attribute held as a dictionary (keyed) collection. It
 * generates constant declarations, initialization code, keyed get/set methods and validators. Each
 * template is a string with $name$ placeholders. getDictionary fills an NDictionary with the
 * values for one attribute, including the attribute itself under "_attribute", and each getter
 * passes that dictionary and its template to processTemplate to substitute them. Where a case
 * isn't dictionary-specific, the class falls back to the OWBaseTemplateBean behaviour.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.io.Serializable;
import java.util.Enumeration;

/**
* This class describes the templates necessary for creating a dictionary collection attribute.
*/
public class OWBaseTemplateBeanDict extends OWBaseTemplateBean
  implements Serializable,
             IOWBaseTemplateInterface
{

  /**
   * For example, a label "orders" renders as: public static final String OW_ORDERS_NM = "orders";
   */
  private String declTemplate =
    // $name$ - label
    "\n"+
    "  public static final String $constName$ = \"$name$\";";
                                 

  /**
   * The generated getter reads the stored value from classAttribs, casts it to the hashtable type
   * and looks up the element by key. A missing key gives whatever the hashtable's get returns.
   */
  private String getSingleTemplate =
    "\n"+
    "  public $spclType$ $getMethod$(java.lang.String pKey)\n"+
    "  {\n"+
    "    return ($spclType$)(($type$)$attribsGet$).get(pKey);\n"+
    "  }";

  /**
   * The generated setter validates the element before storing it, so a value that fails validation
   * throws OWMutatorException and is never put into the dictionary.
   */
  private String setSingleTemplate =
    "\n"+
    "  public void $setMethod$($spclType$ pValue, java.lang.String pKey)\n"+
    "    throws com.obviro.runtime.OWMutatorException\n"+
    "  {\n"+
    "    $validateElementMethod$($validateParam$);\n"+
    "    (($type$)$attribsGet$).put(pKey, pValue);\n"+
    "  }";


  /**
   * Templates for the construction of generated code.
   */

  private String validateCollectionTemplate =
    // Validate Setter Template
    "\n"+
    "  public void $validateMethod$($type$ pValue)\n"+
    "    throws com.obviro.runtime.OWMutatorException\n"+
    "  {\n"+
    "    if (pValue == null)\n    {\n      return;\n    }\n"+
    "    if (pValue.getType() != $getMethod$().getType())\n"+
    "    {\n      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), $getMethod$().getType().getName());\n    }\n"+
    "  \n"+
    "    $validateCollectionCode$\n"+
    "  \n"+
    "    java.util.Iterator _iter = pValue.iterator();\n"+
    "    while( _iter.hasNext() )\n"+
    "    {\n"+
    "      $validateElementMethod$(($spclType$)_iter.next());\n"+
    "    }\n"+
    "  }\n\n"+
    "  public void $validateElementMethod$($spclType$ pValue)\n"+
    "    throws com.obviro.runtime.OWMutatorException\n"+
    "  {"+
    "\n    $validateCode$\n"+
    "  }";


  /**
   * Const Template getter
   */
  public String getConstTemplate(NDictionary pDict)
  {
    String tmpString = null;
    try
    {
      // The attribute object was stored under "_attribute" by getDictionary.
      Object attrInterface = pDict.get("_attribute");
      if (attrInterface instanceof OWClassAsAttribColl)
      {
        OWClassAsAttribColl attrib = (OWClassAsAttribColl)attrInterface;
        // The fragment ends in four closing parentheses. They close loadClass, the hashtable
        // constructor, the OWAttributeValuePair that $attribsPut$ opened, and the classAttribs.put
        // call.
        tmpString = 
        "\n"+
        "    try\n"+
        "    {\n"+
        "       $attribsPut$"+
        " new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));";
        // Only contained class collections register the owning bean as the hashtable's container.
        if (attrib.isContained())
        {
          tmpString +=
            "\n"+
            "       (($type$)$attribsGet$).setBaseBeanContainer(this);";
        }
        tmpString +=
        "\n"+
        "    }\n"+
        "    catch(ClassNotFoundException _e)\n"+
        "    {\n"+
        "      _e.printStackTrace();\n"+
        "    }";
      }
      else
      {
        tmpString =
          "\n"+
          "    try\n"+
          "    {\n"+
          "      $attribsPut$"+
          " new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));\n"+
          "    }\n"+
          "    catch(ClassNotFoundException _e)\n"+
          "    {\n"+
          "      _e.printStackTrace();\n"+
          "    }";
      }
    }
    catch(ClassCastException cce)
    {
      // In that case the superclass's constant template is used instead.
      tmpString = super.getConstTemplate(pDict);
    }
    return processTemplate(pDict, tmpString);
  }

  public String getDeclTemplate(NDictionary pDict)
  {
    IOWAttribInterface attr = (IOWAttribInterface)pDict.at("_attribute");
    try
    {
      // Attributes that aren't extended-attribute containers fail this cast and get an empty
      // declModifier in the catch.
      IOWExtendAttribContainer aicte = (IOWExtendAttribContainer)attr;
      StringBuffer sb = new StringBuffer();
      for(Enumeration e = aicte.extendedAttribEnum(); e.hasMoreElements();)
      {
        OWExtendAttrib oea = (OWExtendAttrib)e.nextElement();
        OWExtendAttribCollBuilder ocab = new OWExtendAttribCollBuilder();
        String decl = ocab.buildDecl(oea);
        sb.append(decl);
      }
      pDict.add("declModifier", sb.toString());
    }
    catch(ClassCastException cce)
    {
      pDict.add("declModifier", "");
    }
    return processTemplate(pDict, declTemplate);
  }


  /**
  * Method Template getters
  * Validators and Mutator Getters/Setter
  */
  public String getGetSingleTemplate(NDictionary pDict)
  {
    return processTemplate(pDict, getSingleTemplate);
  }

  public String getSetSingleTemplate(NDictionary pDict)
  {
    return processTemplate(pDict, setSingleTemplate);
  }


  /** 
   * Code that creates the dictionary when the stored value is null.
   */
  String getNullPrevention()
  {
    // The generated code replaces a null stored value with a new, empty hashtable for the element
    // class. The closing "), true);" ends the replaceValue call that $attribReplace$ opens. A
    // missing element class only prints a stack trace, so the value stays null.
    return (
        "    Object _tmpObject = $attribsGet$;\n"+
        "    if (_tmpObject == null)\n"+
        "    {\n"+
        "      try\n"+
        "      {\n"+
        "        $attribReplace$"+
        " new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\")), true);\n"+
        "      }\n"+
        "      catch (ClassNotFoundException _e)\n"+
        "      {\n"+
        "        _e.printStackTrace();\n"+
        "      }\n"+
        "    }\n");
  }

  public String getValidateTemplate(NDictionary pDict)
  {
    // The superclass call works on the same dictionary, and its returned text is discarded; only
    // the collection template below is returned.
    super.getValidateTemplate(pDict);
    IOWAttribColl attr = (IOWAttribColl)pDict.at("_attribute"); 
    // Class collections get no collection-level checks. For other collections, the code from each
    // extended attribute is concatenated in enumeration order.
    if (attr instanceof OWClassAsAttribColl)
    {
      pDict.add("validateCollectionCode", "");
    }
    else
    {
      // Unlike getDeclTemplate, this method doesn't catch a failed cast, so a ClassCastException
      // propagates to the caller.
      IOWExtendAttribContainer aicte = (IOWExtendAttribContainer)attr;
      StringBuffer sb = new StringBuffer();
      for(Enumeration e = aicte.extendedAttribEnum(); e.hasMoreElements();)
      {
        OWExtendAttrib oea = (OWExtendAttrib)e.nextElement();
        OWExtendAttribCollBuilder ocab = new OWExtendAttribCollBuilder();
        String validate = ocab.build(oea);
        sb.append(validate);
      }
      pDict.add("validateCollectionCode", sb.toString());
    }
    return processTemplate(pDict, validateCollectionTemplate);
  }


  /**
   * Attribute Dictionary Construction
   */
  public NDictionary getDictionary(IOWAttribInterface inAttr)
  {
    NDictionary outDict = new NDictionary();
    outDict.add("type", "com.obviro.runtime.OWBaseHashtable");
    outDict.add("name", inAttr.getLabel());
    // For example, the label "lineItems" gives OW_LINEITEMS_NM, and methodName "LineItems" gives
    // getLineItems, setLineItems, LineItemsPds, validateLineItems and validateLineItemsElement. An
    // empty label makes substring(0,1) throw.
    String constName ="OW_"+inAttr.getLabel().toUpperCase()+"_NM";
    outDict.add("constName", constName);
    String methodName = inAttr.getLabel().substring(0,1).toUpperCase()+inAttr.getLabel().substring(1);
    outDict.add("getMethod", "get"+methodName);
    outDict.add("setMethod", "set"+methodName);
    outDict.add("attribsGet", "((com.obviro.common.utility.OWAttributeValuePair)"+
      "classAttribs.get("+constName+")).getNewValue()");
    outDict.add("attribsPut",
      "classAttribs.put("+constName+", new com.obviro.common.utility.OWAttributeValuePair("+constName+", ");
    outDict.add("attribReplace", "classAttribs.replaceValue("+constName+", ");
    // The attribute must be an IOWAttribColl; any other type throws ClassCastException here.
    outDict.add("keyMethod", "get"+((IOWAttribColl)inAttr).getKeyAttrib());
    outDict.add("spclType", ((IOWAttribColl)inAttr).getClassContained());
    outDict.add("pdsName", methodName+"Pds");

    outDict.add("validateParam", "pValue");
    outDict.add("validateMethod", "validate"+methodName);
    outDict.add("validateElementMethod", "validate"+methodName+"Element");


    // Class-valued collections take their contained flag from the attribute and are never simple.
    // All other attributes are marked simple and not contained.
    if (inAttr instanceof OWClassAsAttrib) 
    {
      outDict.add("isContained",
        new Boolean(((OWClassAsAttrib)inAttr).isContained()).toString());
      outDict.add("isSimple",
        new Boolean(false).toString());
    }
    else 
    {
      outDict.add("isContained",new Boolean(false).toString());
      outDict.add("isSimple",new Boolean(true).toString());
    }
    outDict.add("_propName", methodName);
    // The attribute is kept so that later template getters can read it from the same dictionary.
    outDict.add("_attribute", inAttr); 
    return outDict;
  }



}
