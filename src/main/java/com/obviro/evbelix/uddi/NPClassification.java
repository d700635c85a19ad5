/*
 * Holds one classification as three String attributes, Classification, Name and Value, kept in the
 * inherited classAttribs map keyed by attribute name. Getters read each entry's new value and
 * setters replace it through classAttribs. storeProperty routes a name/value pair to the matching
 * setter, while storePropertiesWithOldValues writes new and old values straight into the map under
 * an internal-use marker. Property metadata comes from NPClassificationInfo, created by class name
 * and cached for every instance.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class NPClassification extends OWNPBean implements IOWNPBean, Serializable
{
  /**
   * Shared by all instances and filled on the first getBaseBeanInfo call that succeeds.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;

  public static final String OW_CLASSIFICATION_NM = "Classification";

  public static final String OW_NAME_NM = "Name";

  public static final String OW_VALUE_NM = "Value";

  public NPClassification()
  {
    super();

    // Every attribute gets an entry with a null value up front, because the getters cast the
    // looked-up entry and call getNewValue on it, so an entry must exist for each name.
    classAttribs.put("Classification", new OWBaseBeanAttributeValuePair("Classification", null, false));

    classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));

    classAttribs.put("Value", new OWBaseBeanAttributeValuePair("Value", null, false));
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("Classification"))
      return false;

    if (pName.equals("Name"))
      return false;

    if (pName.equals("Value"))
      return false;

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("Classification"))
      return true;

    if (pName.equals("Name"))
      return true;

    if (pName.equals("Value"))
      return true;

    return super.isSimple(pName);
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null)
      try
      {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.uddi.NPClassificationInfo");
        return baseBeanInfo;
      }
      catch (Exception e)
      {
        // The stack trace is flattened into the message, and baseBeanInfo stays null, so the next
        // call tries again.
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }

    return baseBeanInfo;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public String getClassification()
  {
    // Casts the stored new value to String, so a value of any other type throws ClassCastException
    // here.
    return (String) ((OWAttributeValuePair) classAttribs.get("Classification")).getNewValue();
  }

  public String getName()
  {
    return (String) ((OWAttributeValuePair) classAttribs.get("Name")).getNewValue();
  }

  public String getValue()
  {
    return (String) ((OWAttributeValuePair) classAttribs.get("Value")).getNewValue();
  }

  public void setClassification(String pValue)
    throws OWMutatorException
  {
    classAttribs.replaceValue("Classification", pValue, true);
  }

  public void setName(String pValue)
    throws OWMutatorException
  {
    classAttribs.replaceValue("Name", pValue, true);
  }

  public void setValue(String pValue)
    throws OWMutatorException
  {
    classAttribs.replaceValue("Value", pValue, true);
  }

  /**
   * Empty body: any value, null included, passes without an exception.
   */
  public void validateClassification(String pValue)
    throws OWMutatorException
  {
  }

  public void validateName(String pValue)
    throws OWMutatorException
  {
  }

  public void validateValue(String pValue)
    throws OWMutatorException
  {
  }

  public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
  {
    if (pAvp.getAttributeName().equals("Classification"))
    {
      // An OWString wrapper is unwrapped to its Java value first, and any other value is cast to
      // String directly; the method returns true once one of the three names matches, otherwise
      // the superclass decides.
      if (pAvp.getValue() instanceof OWString) {
        setClassification((String) ((OWString) pAvp.getValue()).getJavaWrapperType()); return true;
      }
      setClassification((String) pAvp.getValue()); return true;
    }

    if (pAvp.getAttributeName().equals("Name"))
    {
      if (pAvp.getValue() instanceof OWString) {
        setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType()); return true;
      }
      setName((String) pAvp.getValue()); return true;
    }

    if (pAvp.getAttributeName().equals("Value"))
    {
      if (pAvp.getValue() instanceof OWString) {
        setValue((String) ((OWString) pAvp.getValue()).getJavaWrapperType()); return true;
      }
      setValue((String) pAvp.getValue()); return true;
    }

    return super.storeProperty(pAvp);
  }

  public void storeProperties(List pValue)
    throws OWMutatorException
  {
    // Pairs are applied in list order, so a later pair for the same name wins; the boolean results
    // are ignored, and an exception stops the loop with the earlier pairs already stored.
    Iterator iterator = pValue.iterator();

    while (iterator.hasNext())
      storeProperty((OWAttributeValuePair) iterator.next());
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // initUserAttribs is called when classAttribs is null so that the writes below have a map to
    // go into.
    if (classAttribs == null)
      initUserAttribs();

    Iterator iterator = pAttributeValuePairs.iterator();

    OWAttributeValuePair avp = null;

    while (iterator.hasNext())
    {
      avp = (OWAttributeValuePair) iterator.next();
      // Bypasses the setters and storeProperty: no OWString unwrapping or name check happens here,
      // and both values go in together with the false flag and the caller's marker.
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }
}
