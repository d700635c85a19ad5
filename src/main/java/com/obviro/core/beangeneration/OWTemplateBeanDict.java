/*
 * Generates Java source fragments for a bean property that holds a keyed collection of type
 * com.obviro.runtime.OWHashtable. getDictionary turns a metamodel attribute into an NDictionary of
 * substitution values: names, accessor names and storage expressions. Each get...Template method
 * picks or assembles a template string and passes it, with that dictionary, to the inherited
 * processTemplate; the dictionary's keys match the $name$ placeholders in the templates.
 * getDeclTemplate and getValidateTemplate also add keys to the dictionary before processing, so
 * the dictionary must come from getDictionary first and is changed by those calls.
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

public class OWTemplateBeanDict
  extends OWTemplateBean
  implements Serializable, IOWTemplateInterface
{
  private String declTemplate =
    "\n  public static final String $constName$ = \"$name$\";";
  /**
   * The generated getter loads the bean's data if needed, then looks the key up in the stored
   * OWHashtable and casts the result to the element type.
   */
  private String getSingleTemplate =
    "\n  public $spclType$ $getMethod$(java.lang.String pKey)"
    + "\n  {"
    + "\n    fetchIfNeedsData();"
    + "\n    return ($spclType$)(($type$)$attribsGet$).get(pKey);"
    + "\n  }";
  /**
   * The generated setter validates the single element before it is put, so a rejected value never
   * reaches the table.
   */
  private String setSingleTemplate =
    "\n  public void $setMethod$($spclType$ pValue, java.lang.String pKey)"
    + "\n    throws com.obviro.runtime.OWMutatorException"
    + "\n  {"
    + "\n    fetchIfNeedsData();"
    + "\n    $validateElementMethod$($validateParam$);"
    + "\n    (($type$)$attribsGet$).put(pKey, pValue);"
    + "\n  }";
  /**
   * Generated collection validation runs in three steps: the whole collection's element type must
   * be assignable to the current property's type, then any collection-level code from extended
   * attributes runs, then each element goes through the element validator that is generated
   * alongside.
   */
  private String validateCollectionTemplate =
    "\n  public void $validateMethod$($type$ pValue)"
    + "\n    throws com.obviro.runtime.OWMutatorException"
    + "\n  {"
    + "\n    if (!$getMethod$().getType().isAssignableFrom(pValue.getType()))"
    + "\n    {"
    + "\n      throw new com.obviro.runtime.OWInvalidTypeException(this, "
    + "pValue.getType().getName(), $getMethod$().getType().getName());"
    + "\n    }"
    + "\n  "
    + "\n    $validateCollectionCode$"
    + "\n  "
    + "\n    java.util.Iterator _iter = pValue.iterator();"
    + "\n    while( _iter.hasNext() )"
    + "\n    {"
    + "\n      $validateElementMethod$(($spclType$)_iter.next());"
    + "\n    }"
    + "\n  }"
    + "\n"
    + "\n  public void $validateElementMethod$($spclType$ pValue)"
    + "\n    throws com.obviro.runtime.OWMutatorException"
    + "\n  {"
    + "\n    $validateCode$"
    + "\n  }";
  
  
  public OWTemplateBeanDict()
  {
  }

  /**
   * Builds the constructor-time initialisation that stores a new, empty collection for the
   * property. $attribsPut$ ends in "put(OW_X_NM, new ...OWAttributeValuePair(OW_X_NM, ", so the
   * four closing parentheses close loadClass, the collection constructor, the pair and the put
   * call.
   */
  public String getConstTemplate(NDictionary p)
  {
    String result;
    
    try
    {
      Object ia = p.get("_attribute");

      if (ia instanceof OWClassAsAttribColl)
      {
        OWClassAsAttribColl coll = (OWClassAsAttribColl)ia;

        result =
          "\n    try"
          + "\n    {"
          + "\n       $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));";
        // Contained class collections are also told that this bean is their container.
        if (coll.isContained())
        {
          result +=
            "\n       (($type$)$attribsGet$).setContainer(this, false);";
        }
        result +=
          "\n    }"
          + "\n    catch(ClassNotFoundException _e)"
          + "\n    {"
          + "\n      _e.printStackTrace();"
          + "\n    }";
      }
      else
      {
        result =
          "\n    try"
          + "\n    {"
          + "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));"
          + "\n    }"
          + "\n    catch(ClassNotFoundException _e)"
          + "\n    {"
          + "\n      _e.printStackTrace();"
          + "\n    }";
        
      }
    }
    catch(ClassCastException cce)
    {
      // If a ClassCastException is raised while building the template, the inherited constant
      // template is used instead.
      result = super.getConstTemplate(p);
    }
    
    return processTemplate(p, result);
  }

  /**
   * Collects declaration text from each extended attribute into declModifier; an attribute that is
   * not an extended-attribute container makes the cast fail and gets an empty modifier.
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
    return processTemplate(p, getSingleTemplate);  
  }

  public String getSetSingleTemplate(NDictionary p)
  {
    return processTemplate(p, setSingleTemplate);  
  }
  
  /**
   * Returns code that, when nothing is stored yet, puts a fresh collection in place through
   * replaceValue, passing isNewInstance() as the extra argument; a ClassNotFoundException is only
   * printed, leaving the value null.
   */
  String getNullPrevention()
  {
    return "    Object _tmpObject = $attribsGet$;"
      + "\n    if (_tmpObject == null)"
      + "\n    {"
      + "\n      try"
      + "\n      {"
      + "\n        $attribReplace$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\")), isNewInstance());"
      + "\n      }"
      + "\n      catch (ClassNotFoundException _e)"
      + "\n      {"
      + "\n        _e.printStackTrace();"
      + "\n      }"
      + "\n    }"
      + "\n";
  }

   /**
    * The value returned by the inherited call is not used. Class-as-attribute collections get no
    * collection-level checks; other collections get the concatenated checks built from each
    * extended attribute, in enumeration order.
    */
   public String getValidateTemplate(NDictionary p)
  {
    super.getValidateTemplate(p);
    IOWAttribColl iac = (IOWAttribColl)p.at("_attribute");
    
    if (iac instanceof OWClassAsAttribColl )
    {
      p.add("validateCollectionCode", "");  
    }
    else
    {
      IOWExtendAttribContainer ioec = (IOWExtendAttribContainer)iac;
      OWExtendAttribCollBuilder builder;
      OWExtendAttrib ea;
      StringBuffer sb = new StringBuffer();
      
      for (Enumeration e = ioec.extendedAttribEnum(); e.hasMoreElements();)
      {
        ea = (OWExtendAttrib)e.nextElement();

        builder = new OWExtendAttribCollBuilder();
        sb.append(builder.build(ea));
      }
      
      p.add("validateCollectionCode", sb.toString());
    }

    return processTemplate(p, validateCollectionTemplate);
  }

  /**
   * Example: label "items" gives constName OW_ITEMS_NM, property name Items, methods getItems,
   * setItems, validateItems and validateItemsElement, and pdsName ItemsPds. An empty label makes
   * substring throw, and an attribute that is not an IOWAttribColl makes the keyMethod cast throw
   * ClassCastException.
   */
  public NDictionary getDictionary(IOWAttribInterface p)
  {
    NDictionary d = new NDictionary();

    d.add("type", "com.obviro.runtime.OWHashtable");
    d.add("name", p.getLabel());
    
    String constName = "OW_" + p.getLabel().toUpperCase() + "_NM";
    d.add("constName", constName);
    
    String temp = p.getLabel().substring(0, 1).toUpperCase() + p.getLabel().substring(1);

    d.add("getMethod", "get" + temp);
    d.add("setMethod", "set" + temp);
    
    // attribsGet reads the current value out of the OWAttributeValuePair stored under the
    // constant; attribsPut and attribReplace are left open so templates append the value and the
    // closing parentheses.
    d.add("attribsGet", "((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("+constName+")).getNewValue()");
    d.add("attribsPut", "classAttribs.put("+constName+", new com.obviro.common.utility.OWAttributeValuePair("+constName+", ");
    d.add("attribReplace", "classAttribs.replaceValue("+constName+", ");
    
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
    // The attribute object itself is kept under _attribute so the template methods can inspect it.
    d.add("_attribute", p);
    
    return d;
  }
}
