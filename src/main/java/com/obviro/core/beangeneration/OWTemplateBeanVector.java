/*
 * Generates Java source fragments for a bean property backed by an indexed collection, either
 * com.obviro.runtime.OWVector or com.obviro.runtime.OWSet. getDictionary converts a metamodel
 * attribute into an NDictionary of substitution values and chooses the collection type. The
 * get...Template methods then select or assemble a template and pass it with that dictionary to
 * the inherited processTemplate. Length limits from OWSetLength and OWMaxLength extended
 * attributes shape both the generated constructor call in getConstTemplate and the generated
 * validation in getValidateTemplate. getDeclTemplate and getValidateTemplate add keys to the
 * dictionary, so it must come from getDictionary before they run.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;

import java.io.Serializable;
import java.util.Enumeration;

public class OWTemplateBeanVector
  extends OWTemplateBean
  implements Serializable, IOWTemplateInterface
{
  private String declTemplate =
    "\n  public static final String $constName$ = \"$name$\";";
  /**
   * The generated getter loads data if needed and returns the element at pNdx cast to the element
   * type.
   */
  private String getSingleTemplate =
    "\n  public $spclType$ $getMethod$(int pNdx)"
    + "\n  {"
    + "\n    fetchIfNeedsData();"
    + "\n    return ($spclType$)(($type$)$attribsGet$).elementAt(pNdx);"
    + "\n  }\n";
  /**
   * The generated collection validator rejects any value that is an OWBean instance with
   * OWInvalidTypeException before running collection-level code; the element validator holds only
   * the element-level code assembled in getValidateTemplate.
   */
  private String validateCollectionTemplate =
    "\n  public void $validateMethod$($type$ pValue)"
    + "\n    throws com.obviro.runtime.OWMutatorException"
    + "\n  {"
    + "\n    if(com.obviro.runtime.OWBean.class.isInstance(pValue)) "
    + "\n    {"
    + "\n      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), $getMethod$().getType().getName());"
    + "\n    }"
    + "\n    $validateCollectionCode$"
    + "\n  }"
    + "\n  public void $validateElementMethod$($spclType$ pValue)"
    + "\n    throws com.obviro.runtime.OWMutatorException"
    + "\n  {"
    + "\n    $validateElementCode$"
    + "\n  }";
  /**
   * Declares _coll holding the property's current collection, placed ahead of the element-level
   * length check code.
   */
  private String validateElementTemplate =
	"\n    $type$ _coll = $getMethod$();";


  public OWTemplateBeanVector()
  {
  }

  /**
   * Builds the indexed setter, whose generated body runs securityCheck(2), fetchIfNeedsData and
   * element validation before changing anything. For an OWIntrinsicColl attribute the value is set
   * through a local _tmpObject and the collection is then marked with setHasChanged(true). For any
   * other attribute the value is set directly after a cast to IOWBean, with no change flag.
   */
  public String getSetSingleTemplate(NDictionary p)
  {
    String preLoadTemplate;
    String modifierTemplate;
    String postLoadTemplate = "";
    try
    {
      // The cast acts as the type test: a ClassCastException sends control to the catch branch.
      OWIntrinsicColl iic = (OWIntrinsicColl)p.at("_attribute");
      preLoadTemplate = "\n  Object _tmpObject = $attribsGet$;";
      modifierTemplate = "\n    (($type$)_tmpObject).setElementAt(pValue, pIndex);";
      postLoadTemplate = "\n    (($type$)_tmpObject).setHasChanged(true);";
    }
    catch (ClassCastException cce)
    {  
      preLoadTemplate = "";  
      modifierTemplate = "\n    (($type$)$attribsGet$).setElementAt((com.obviro.runtime.IOWBean)pValue, pIndex);";
    }
    
    String setSingleTemplate =
      "\n  public void $setMethod$(int pIndex, $spclType$ pValue)"
      + "\n    throws com.obviro.runtime.OWMutatorException"
      + "\n  {"
      + "\n    securityCheck(2);" 
      + "\n    fetchIfNeedsData();" 
      + "\n    $validateElementMethod$($validateParam$);"
      + preLoadTemplate
      + modifierTemplate
      + postLoadTemplate
      + "\n  }";
    return processTemplate(p, setSingleTemplate);  
  }  
  
  public String getGetSingleTemplate(NDictionary p)
  {
    return processTemplate(p, getSingleTemplate);
  }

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

  /**
   * Builds the constructor-time initialisation that stores a new collection. Class-as-attribute
   * collections use the plain constructor, plus setContainer for contained ones. Other attributes
   * pass capacities read from OWSetLength and OWMaxLength, with -1 meaning none was given: no
   * limits gives the plain constructor, only a maximum of 10 gives (class,-1,-1,10), and a set
   * length of 5 with no maximum gives (class,5,5,-1).
   */
  public String getConstTemplate(NDictionary p)
  {
    String template;
    try
    {
      Object o = p.get("_attribute");
      
      if(o instanceof OWClassAsAttribColl )
      {
        OWClassAsAttribColl coll = (OWClassAsAttribColl)o;
        template =
          "\n    try"
          + "\n    {"
          + "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));";

        if (coll.isContained())
        {
          template += "\n      (($type$)$attribsGet$).setContainer(this, false);";
        }
          
        template +=
          "\n    }"
          + "\n    catch(ClassNotFoundException _e)"
          + "\n    {"
          + "\n      _e.printStackTrace();"
          + "\n    }";
      }
      else
      {
        int initialCapacity=-1;
        // An attribute that is not an extended-attribute container throws ClassCastException here,
        // and the inherited constant template is used instead.
        IOWExtendAttribContainer ioec = (IOWExtendAttribContainer)o;
        OWExtendAttrib ea = ioec.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWSetLength");
      
        // Any non-null value found under this name is cast to OWSetLength, whereas the maximum
        // below is read only when it is an OWMaxLength.
        if(ea!=null)
          initialCapacity=((OWSetLength)ea).getLength();

        int maxCapacity=-1;
        ea = ioec.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWMaxLength");
        if(ea instanceof OWMaxLength)
          maxCapacity=((OWMaxLength)ea).getLength();
        
        if(initialCapacity==-1&&maxCapacity==-1)
        {
            template =
              "\n    try"
              + "\n    {"
              + "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));"
              + "\n    }"
              + "\n    catch(ClassNotFoundException _e)"
              + "\n    {"
              + "\n      _e.printStackTrace();"
              + "\n    }";

        }
        else if(initialCapacity==-1)
        {
            template =
              "\n    try"
              + "\n    {"
              + "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"),-1,-1," 
              + maxCapacity
              +")));"
              + "\n    }"
              + "\n    catch(ClassNotFoundException _e)"
              + "\n    {"
              + "\n      _e.printStackTrace();"
              + "\n    }";
        }
        else 
        {
            template =
              "\n    try"
              + "\n    {"
              + "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"),"
              + initialCapacity +","+initialCapacity  
              +","+maxCapacity
              +")));"
              + "\n    }"
              + "\n    catch(ClassNotFoundException _e)"
              + "\n    {"
              + "\n      _e.printStackTrace();"
              + "\n    }";
        }

      }
    }
    catch(ClassCastException cce)
    {
      template = super.getConstTemplate(p);
    }
    return processTemplate(p, template);
  }

   /**
    * Returns code that, when the stored collection is null, puts a new empty one in place through
    * replaceValue with isNewInstance() as the extra argument; a ClassNotFoundException is only
    * printed.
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
   * Fills validateCollectionCode and validateElementCode before processing the validation
   * template; the inherited call's return value is not used. Class-as-attribute collections get
   * neither. Otherwise each extended attribute adds collection-level code, and an OWSetLength also
   * adds element-level code: the processed _coll declaration followed by the length check built
   * with true, while its collection-level check is built with false.
   */
  public String getValidateTemplate(NDictionary p)
  {
    super.getValidateTemplate(p);
    IOWAttribColl iac = (IOWAttribColl)p.at("_attribute");
    
    if (iac instanceof OWClassAsAttribColl )
    {
      p.add("validateCollectionCode", "");  
      p.add("validateElementCode", "");  
    }
    else
    {
      IOWExtendAttribContainer ioec = (IOWExtendAttribContainer)iac;
      OWExtendAttribCollBuilder builder;
      OWExtendAttrib ea;
      StringBuffer sb = new StringBuffer();
      StringBuffer sbElement = new StringBuffer();
      
      for (Enumeration e = ioec.extendedAttribEnum(); e.hasMoreElements();)
      {
        ea = (OWExtendAttrib)e.nextElement();
        if(ea instanceof OWSetLength)
        {
        	builder = new OWExtendAttribCollBuilder();
        	sb.append(builder.build((OWSetLength)ea, false));
            // processTemplate runs here on the small template with the same dictionary, so type
            // and getMethod must already be in p.
            sbElement.append(processTemplate(p, validateElementTemplate));    
            builder = new OWExtendAttribCollBuilder();
            sbElement.append(builder.build((OWSetLength)ea, true));    
        }else{
        
	        builder = new OWExtendAttribCollBuilder();
	        sb.append(builder.build(ea));

        }
      }
      
      p.add("validateCollectionCode", sb.toString());
      p.add("validateElementCode", sbElement.toString());
    }

    return processTemplate(p, validateCollectionTemplate);
  }
  
  /**
   * Example: label "items" gives OW_ITEMS_NM, Items, getItems, setItems, isItems, addItems,
   * validateItems and validateItemsElement. An empty label makes substring throw.
   */
  public NDictionary getDictionary(IOWAttribInterface p)
  {
    NDictionary d = new NDictionary();

    d.add("name", p.getLabel());
    
    String constName = "OW_" + p.getLabel().toUpperCase() + "_NM";
    d.add("constName", constName);
    
    String temp = p.getLabel().substring(0, 1).toUpperCase() + p.getLabel().substring(1);

    d.add("getMethod", "get" + temp);
    d.add("setMethod", "set" + temp);
    
    d.add("attribsGet", "((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("+constName+")).getNewValue()");
    d.add("attribsPut", "classAttribs.put("+constName+", new com.obviro.common.utility.OWAttributeValuePair("+constName+", ");
    d.add("attribReplace", "classAttribs.replaceValue("+constName+", ");
    
    d.add("isMethod", "is" + temp);
    d.add("addMethod", "add" + temp);
    d.add("pdsName", temp + "Pds");

    // The collection type depends on what getClassContained returns: an IOWAttribInterface gives
    // an OWSet whose element type comes from getType(4). Anything else makes the cast fail and
    // gives an OWVector whose element type is the returned value itself.
    try
    {
      d.add("spclType", ((IOWAttribInterface)((IOWAttribColl)p).getClassContained()).getType(4));
      d.add("type", "com.obviro.runtime.OWSet");
    }
    catch(ClassCastException cce)
    {
      d.add("spclType", ((IOWAttribColl)p).getClassContained());
      d.add("type", "com.obviro.runtime.OWVector");
    }
    
    d.add("validateParam", "pValue");
    d.add("validateMethod", "validate" + temp);
    d.add("validateElementMethod", "validate" + temp + "Element");
    
    // Only class attributes can be contained; isContained and isSimple are stored as the strings
    // "true" or "false".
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
    // _attribute keeps the attribute so getConstTemplate, getSetSingleTemplate and
    // getValidateTemplate can inspect it.
    d.add("_attribute", p);
    
    return d;
  }
}
