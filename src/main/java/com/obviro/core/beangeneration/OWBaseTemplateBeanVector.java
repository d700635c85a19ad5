/*
 * Generates Java source fragments for collection-valued attributes of a generated bean by filling
 * $key$ placeholders through the inherited processTemplate. getDictionary builds the NDictionary
 * that every template method here consumes: the accessor names, the constant name, the
 * classAttribs access expressions, the collection and element types, and the attribute itself
 * under "_attribute". The template methods branch on that attribute's runtime type, using
 * instanceof or a caught ClassCastException. getDeclTemplate and getValidateTemplate also add keys
 * to the shared dictionary before processing it, so the dictionary must come from getDictionary
 * first.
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

import java.io.Serializable;
import java.util.Enumeration;

public class OWBaseTemplateBeanVector
    extends OWBaseTemplateBean
    implements Serializable, IOWBaseTemplateInterface
{

  /**
   * Emits the name constant; for label "items" the output is a constant OW_ITEMS_NM holding
   * "items".
   */
  private String declTemplate = "\n" +
      "  public static final String $constName$ = \"$name$\";";

  /**
   * Generated indexed getter: reads the collection through $attribsGet$, casts it to $type$ and
   * returns the element at pNdx cast to the element type.
   */
  private String getSingleTemplate =
      "\n  public $spclType$ $getMethod$(int pNdx)" +
      "\n  {" +
      "\n    return ($spclType$)(($type$)$attribsGet$).elementAt(pNdx);" +
      "\n  }\n";

  /**
   * Generated validator pair: the collection-level one throws OWInvalidTypeException when the
   * value is an OWBaseBean instance, and the element-level body is whatever $validateCode$ expands
   * to.
   */
  private String validateCollectionTemplate =
      "\n  public void $validateMethod$($type$ pValue)" +
      "\n    throws com.obviro.runtime.OWMutatorException" +
      "\n  {" +
      "\n    if(com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) " +
      "\n    {" +
      "\n      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), $getMethod$().getType().getName());" +
      "\n    }" +
      "\n  }" +
      "\n  public void $validateElementMethod$($spclType$ pValue)" +
      "\n    throws com.obviro.runtime.OWMutatorException" +
      "\n  {" +
      "\n    $validateCode$" +
      "\n  }";


  public OWBaseTemplateBeanVector()
  {
  }

  /**
   * The generated setter always calls the element validator first. The cast to OWIntrinsicColl
   * acts as a type test: on failure the defaults stay, and the setter casts pValue to IOWBaseBean
   * and stores it directly; on success the setter caches the collection in _tmpObject, stores
   * pValue uncast and marks it changed. A null "_attribute" also passes the cast.
   */
  public String getSetSingleTemplate(NDictionary pDiction)
  {
    String tmpObjectDecl = "";
    String tmpObjectSetAttrib = "\n    (($type$)$attribsGet$).setElementAt((com.obviro.runtime.IOWBaseBean)pValue, pIndex);" ;
    String setHasChanged = "" ;
    try
    {
      OWIntrinsicColl iowai = (OWIntrinsicColl)pDiction.at("_attribute");
      //If this is an intrinsic attribute, create a variable to store
      //the newValue in temporarily so that we dont have to do it repeatedly
      tmpObjectDecl = "\n  Object _tmpObject = $attribsGet$;";
      tmpObjectSetAttrib = "\n    (($type$)_tmpObject).setElementAt(pValue, pIndex);" ;
      setHasChanged = "\n    (($type$)_tmpObject).setHasChanged(true);" ;
    }
    catch(ClassCastException e)
    {
    }


    return processTemplate(pDiction,
        "\n  public void $setMethod$(int pIndex, " +
        "$spclType$ pValue)" +
        "\n    throws com.obviro.runtime.OWMutatorException" +
        "\n  {" +
        "\n    $validateElementMethod$($validateParam$);\n" +
        tmpObjectDecl +
        tmpObjectSetAttrib +
        setHasChanged +
        "\n  }");
  }

  public String getGetSingleTemplate(NDictionary pDiction)
  {
    return processTemplate(pDiction, getSingleTemplate);
  }

  public String getDeclTemplate(NDictionary pDiction)
  {
    IOWAttribInterface attrib = (IOWAttribInterface)pDiction.at("_attribute");
    try
    {
      // An attribute that is not an IOWExtendAttribContainer, or has no extended attributes, gets
      // an empty "declModifier"; otherwise the buildDecl outputs are concatenated in enumeration
      // order.
      IOWExtendAttribContainer container = (IOWExtendAttribContainer)attrib;
      StringBuffer buffer = new StringBuffer();
      for(Enumeration enumeration = container.extendedAttribEnum();
          enumeration.hasMoreElements();)
      {
        OWExtendAttrib extendAttrib = (OWExtendAttrib)enumeration.nextElement();
        buffer.append(
            (new OWExtendAttribCollBuilder()).buildDecl(extendAttrib));
      }
      pDiction.add("declModifier", buffer.toString());
    }
    catch(ClassCastException e)
    {
      pDiction.add("declModifier", "");
    }

    return processTemplate(pDiction, declTemplate);
  }

  public String getConstTemplate(NDictionary pDiction)
  {
    String tmpTemplate = null;
    try
    {

      Object obj = pDiction.get("_attribute");

      // Contained class-valued collections also get the owning bean set as their container. The
      // generated put closes four parentheses (loadClass, the collection constructor,
      // OWAttributeValuePair, classAttribs.put), matching the two left open by $attribsPut$.
      if(obj instanceof OWClassAsAttribColl)
      {
        OWClassAsAttribColl attribColl = (OWClassAsAttribColl)obj;
        tmpTemplate =
            "\n    try" +
            "\n    {" +
            "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));" ;

        if(attribColl.isContained())
        {
          tmpTemplate+=
            "\n      (($type$)$attribsGet$).setBaseBeanContainer(this);";
        }

        tmpTemplate +=
            "\n    }" +
            "\n    catch(ClassNotFoundException _e)" +
            "\n    {" +
            "\n      _e.printStackTrace();" +
            "\n    }";
      }
      else
      {
        tmpTemplate =
            "\n    try" +
            "\n    {" +
            "\n      $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));" +
            "\n    }" +
            "\n    catch(ClassNotFoundException _e)" +
            "\n    {" +
            "\n      _e.printStackTrace();" +
            "\n    }";
      }
    }
    catch(ClassCastException e)
    {
      tmpTemplate = super.getConstTemplate(pDiction);
    }

    return processTemplate(pDiction, tmpTemplate);
  }


  /**
   * Returns text with placeholders still unexpanded, so callers must process it with a
   * getDictionary dictionary. The generated code stores a new empty collection through
   * replaceValue when the attribute value is still null; a missing element class is only printed.
   */
  String getNullPrevention()
  {
    String tmpNullCode =
        "    Object _tmpObject = $attribsGet$;" +
        "\n    if (_tmpObject == null)" +
        "\n    {" +
        "\n      try" +
        "\n      {" +
        "\n        $attribReplace$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\")), true);" +
        "\n      }" +
        "\n      catch (ClassNotFoundException _e)" +
        "\n      {" +
        "\n        _e.printStackTrace();" +
        "\n      }" +
        "\n    }\n";

    return tmpNullCode;
  }



  /**
   * Same as getNullPrevention, except the generated block also catches and ignores
   * OWMutatorException from replaceValue.
   */
  String getNullPreventionEvent()
  {
    String tmpNullCode =
        "    Object _tmpObject = $attribsGet$;" +
        "\n    if (_tmpObject == null)" +
        "\n    {" +
        "\n      try" +
        "\n      {" +
        "\n        $attribReplace$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\")), true);" +
        "\n      }" +
        "\n      catch (ClassNotFoundException _e)" +
        "\n      {" +
        "\n        _e.printStackTrace();" +
        "\n      }" +
        "\n      catch (com.obviro.runtime.OWMutatorException _e)" +
        "\n      {" +
        "\n         //this should never happen" +
        "\n      }" +
        "\n    }\n";

    return tmpNullCode;
  }




  public String getValidateTemplate(NDictionary pDiction)
  {

    //Get the generic implementation of the validate code
    String tmpValidateString = super.getValidateTemplate(pDiction);
    //Then add specific validation logic for the collection.
    IOWAttribColl attrib =
         (IOWAttribColl)pDiction.at("_attribute");

    // The cast to IOWAttribColl above is unguarded, so a non-collection attribute throws
    // ClassCastException. Class-valued collections get empty "validateCollectionCode"; others get
    // the concatenated build output of their extended attributes.
    if(attrib instanceof OWClassAsAttribColl)
    {
      pDiction.add("validateCollectionCode", "");
    }
    else
    {
      IOWExtendAttribContainer container = (IOWExtendAttribContainer)attrib;
      StringBuffer buffer = new StringBuffer();

      for(Enumeration enumeration = container.extendedAttribEnum();
          enumeration.hasMoreElements();)
      {
        OWExtendAttrib extendAttrib = (OWExtendAttrib)enumeration.nextElement();
        buffer.append(
            (new OWExtendAttribCollBuilder()).build(extendAttrib));
      }
      pDiction.add("validateCollectionCode", buffer.toString());
    }

    return processTemplate(pDiction, validateCollectionTemplate);
  }


  /**
   * For label "items": constName OW_ITEMS_NM, getItems, setItems, isItems, addItems, pdsName
   * ItemsPds, validateItems, validateItemsElement, _propName Items. An empty label makes
   * substring(0, 1) throw StringIndexOutOfBoundsException.
   */
  public com.obviro.common.collections.NDictionary getDictionary(IOWAttribInterface pAttrib)
  {
    NDictionary _diction = new NDictionary();
    _diction.add("name", pAttrib.getLabel());
    String constName = "OW_" + pAttrib.getLabel().toUpperCase() + "_NM";
    _diction.add("constName", constName);
    String attribsGet = "";
    String attribsPut = "";
    String attribReplace = "";
    String getMethod = "";
    String setMethod = "";
    String isMethod = "";
    String addMethod = "";
    String pdsName = "";

    String orgLabel = pAttrib.getLabel();
    String ucasedLabel =
        orgLabel.substring(0, 1).toUpperCase() + orgLabel.substring(1);
    getMethod = "get" + ucasedLabel;
    _diction.add("getMethod", getMethod);
    setMethod = "set" + ucasedLabel;
    _diction.add("setMethod", setMethod);

    // Generated expression that fetches the current value stored under the constant in
    // classAttribs.
    attribsGet = "((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(" + constName + ")).getNewValue()";
    _diction.add("attribsGet", attribsGet);

    // Left open: it starts classAttribs.put( and OWAttributeValuePair(, so each template appending
    // a value must close both.
    attribsPut = "classAttribs.put(" +
        constName + ", " +
        "new com.obviro.common.utility.OWAttributeValuePair(" +
               constName + ", ";
    _diction.add("attribsPut", attribsPut);

    attribReplace = "classAttribs.replaceValue(" +
        constName + ", ";
    _diction.add("attribReplace", attribReplace);

    isMethod = "is" + ucasedLabel;
    _diction.add("isMethod", isMethod);

    addMethod = "add" + ucasedLabel;
    _diction.add("addMethod", addMethod);

    pdsName = ucasedLabel + "Pds";
    _diction.add("pdsName", pdsName);

    try
    {
      // If the contained class is an IOWAttribInterface, the element type is its getType(4) and
      // the collection is OWSet; otherwise the contained class is stored as is with OWBaseVector.
      // A pAttrib that is not an IOWAttribColl fails both casts.
      _diction.add("spclType", ( (IOWAttribInterface) ( (IOWAttribColl)pAttrib).
                              getClassContained()).getType(4));
      _diction.add("type", "com.obviro.runtime.OWSet");
    }
    catch(ClassCastException e)
    {
      _diction.add("spclType", ((IOWAttribColl)pAttrib).getClassContained());
      _diction.add("type", "com.obviro.runtime.OWBaseVector");
    }

    _diction.add("validateParam", "pValue");

    _diction.add("validateMethod", "validate" + ucasedLabel);
    _diction.add("validateElementMethod",
        "validate" + ucasedLabel + "Element");

    // Stored as the strings "true"/"false"; only OWClassAsAttrib attributes can be contained, and
    // they are never simple.
    if (pAttrib instanceof com.obviro.core.metamodel.base.OWClassAsAttrib)
    {
      _diction.add("isContained",
          new
          Boolean( ( (com.obviro.core.metamodel.base.OWClassAsAttrib)pAttrib).
                  isContained()).toString());
      _diction.add("isSimple", new Boolean(false).toString());
    }
    else
    {
      _diction.add("isContained", new Boolean(false).toString());
      _diction.add("isSimple", new Boolean(true).toString());
    }

    _diction.add("_propName", ucasedLabel);
    _diction.add("_attribute", pAttrib);

    return _diction;
  }



}
