/*
 * Generates Java source text for event bean accessors. getDictionary turns an OWIntrinsic into a
 * dictionary of names, types and flags. The template methods hand that dictionary to
 * processTemplate, and their $...$ markers match the keys getDictionary adds. getSetTemplate
 * chooses between a plain setter and a guarded one, while the two storeProperties templates are
 * fixed text that needs no dictionary.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

public class OWTemplateEvent extends OWTemplateBeanForEvent
  implements java.io.Serializable
{
  public OWTemplateEvent()
  {
    super(false);
  }

  /**
   * Picks the setter by casting the _attribute entry. If it is an OWObject, or is absent (casting
   * null succeeds), the guarded template is used; otherwise the ClassCastException selects the
   * plain assignment.
   */
  public String getSetTemplate(NDictionary pObj)
  {
    try
    {
      // Object-typed attributes get the guarded setter
      OWObject _owObj = (OWObject)pObj.get("_attribute");
      return getSetObjectTemplate( pObj );
      
    }
    catch(ClassCastException e)
    {
      return processTemplate(pObj,
          "\n  public void $setMethod$($type$ pValue)\n  {"
        + "\n    OW_$name$ = pValue;");
    }
  }
  
  /**
   * The generated setter returns without storing when pValue is an OWBean, and that includes a
   * null pValue because casting null never throws. It also returns when pValue is not
   * Serializable, so only the remaining values reach the field.
   */
  public String getSetObjectTemplate(NDictionary pObj)
  {
    return processTemplate(pObj,
        "\n  public void $setMethod$($type$ pValue)\n  {"
      + "\n    try" 
      + "\n    {"
      + "\n       com.obviro.runtime.OWBean _attrib " 
      + "\n           =(com.obviro.runtime.OWBean)pValue;" 
      + "\n       //Wow-what the hell is this?"
      + "\n       //This keeps persistent beans from being send accross the wire"
      + "\n       return;"
      + "\n    }"
      + "\n    catch(ClassCastException _e)"
      + "\n    {"
      + "\n      //If we get a classCastException Cool that means this Object is OK"
      + "\n    }"
      + "\n    try" 
      + "\n    {  "  
      + "\n       Object _o = (java.io.Serializable)pValue;" 
      + "\n    }"
      + "\n    catch(ClassCastException _e)" 
      + "\n    {  "  
      + "\n       return;"
      + "\n    }  "  
      + "\n    OW_$name$ = pValue;");
  }
  
  /**
   * Both storeProperties templates loop over the Vector and hand each element, cast to
   * OWAttributeValuePair, to storeProperty; only this one declares OWMutatorException.
   */
  public String getStoreEventPropertiesTemplate()
  {
    return "\n  public void storeProperties(java.util.Vector pValue)"
      + "\n    throws com.obviro.runtime.OWMutatorException" 
      + "\n  {"
      + "\n    java.util.Iterator _iter = pValue.iterator();"
      + "\n    while( _iter.hasNext() )"
      + "\n    {"
      + "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());"
      + "\n    }"
      + "\n  }";
  }

  public String getStoreEventAttributesTemplate()
  {
    return "\n  public void storeProperties(java.util.Vector pValue)"
      + "\n  {"
      + "\n    java.util.Iterator _iter = pValue.iterator();"
      + "\n    while( _iter.hasNext() )"
      + "\n    {"
      + "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());"
      + "\n    }"
      + "\n  }";
  }


  public NDictionary getDictionary(OWIntrinsic pObj)
  {
    NDictionary lDict = new NDictionary();

    lDict.add("name", pObj.getName());
    // Example: a label of unitPrice gives OW_UNITPRICE_NM.
    lDict.add("constName", "OW_" + pObj.getLabel().toUpperCase() + "_NM");
    lDict.add("type", pObj.getType(2));
   lDict.add("wraptype", pObj.getType(4));
    // Only the first letter is capitalised, so the name price yields getPrice, setPrice, isPrice
    // and PricePds; an empty name makes substring throw.
    String lTmpName
      = pObj.getName().substring( 0, 1).toUpperCase()
      + pObj.getName().substring(1);
    // String maps to toString; any other type gets Value appended, so a type text of double would
    // give doubleValue.
    if( pObj.getType(2).equals("java.lang.String"))
      lDict.add("typeValue", "toString");
    else
      lDict.add("typeValue", pObj.getType(2)+"Value");
    lDict.add("getMethod", "get" + lTmpName);
    lDict.add("setMethod", "set" + lTmpName);
    lDict.add("isMethod", "is" + lTmpName);
    lDict.add("pdsName", lTmpName + "Pds");
    lDict.add("isContained", (new Boolean(false)).toString());
    lDict.add("isSimple", (new Boolean(true)).toString());

    lDict.add("_ownerType", "OWIntrinsic");
    lDict.add("_propName", lTmpName);
    // Keeps the OWIntrinsic itself, which getSetTemplate later casts to choose a setter.
    lDict.add("_attribute", pObj);
    
    return lDict;
  }
}
