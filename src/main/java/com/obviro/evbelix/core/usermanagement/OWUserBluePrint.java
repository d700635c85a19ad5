/*
 * Bean for a user with three String attributes, FirstName, LastName and UserId, each held as a
 * pair in the inherited classAttribs map. Typed getters read a pair's new value, and setters
 * replace it. storeProperty routes a generic attribute/value pair to the matching setter,
 * unwrapping OWString values first, and hands unknown names to the parent. storeProperties applies
 * a list through storeProperty. storePropertiesWithOldValues writes new and old values straight
 * into the map. Bean metadata comes from OWUserBluePrintInfo, loaded by name on first request and
 * cached in a static field.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWDomainHelperBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainBluePrintBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWUserBluePrint extends OWDomainBluePrintBean
  implements IOWDomainHelperBean, Serializable
{
  private static OWBaseBeanInfo baseBeanInfo;
  public static final String OW_FIRSTNAME_NM = "FirstName";
  public static final String OW_LASTNAME_NM = "LastName";
  public static final String OW_USERID_NM = "UserId";

  public OWUserBluePrint()
  {
    // All three pairs start with a null value, so the getters return null until a setter or
    // storeProperty writes one; UserId is the only pair created with the flag true.
    this.classAttribs.put("FirstName", new OWBaseBeanAttributeValuePair("FirstName", null, false));

    this.classAttribs.put("LastName", new OWBaseBeanAttributeValuePair("LastName", null, false));

    this.classAttribs.put("UserId", new OWBaseBeanAttributeValuePair("UserId", null, true));

    this.domainBeanFullName = "com.obviro.evbelix.core.usermanagement.OWUser";
  }

  /**
   * The three user attributes are reported as not contained here and as simple below; any other
   * name is answered by the parent class.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("FirstName"))
      return false;
    if (pName.equals("LastName"))
      return false;
    if (pName.equals("UserId")) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals("FirstName"))
      return true;
    if (pName.equals("LastName"))
      return true;
    if (pName.equals("UserId")) {
      return true;
    }
    return super.isSimple(pName);
  }

  /**
   * The info class is created reflectively by name on first use and kept in the static field for
   * later calls from any instance; a failure becomes a RuntimeException whose message is the stack
   * trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null)
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserBluePrintInfo");
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    return baseBeanInfo;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  public String getFirstName() {
    // Returns the pair's new value, which the setters write; the old value set by
    // storePropertiesWithOldValues is not returned by these getters.
    return (String)((OWAttributeValuePair)this.classAttribs.get("FirstName")).getNewValue();
  }

  public String getLastName()
  {
    return (String)((OWAttributeValuePair)this.classAttribs.get("LastName")).getNewValue();
  }

  public String getUserId()
  {
    return (String)((OWAttributeValuePair)this.classAttribs.get("UserId")).getNewValue();
  }

  public void setFirstName(String pValue)
    throws OWMutatorException
  {
    // All three setters pass true as the last argument, while storePropertiesWithOldValues passes
    // false to replaceValues.
    this.classAttribs.replaceValue("FirstName", pValue, true);
  }

  public void setLastName(String pValue) throws OWMutatorException {
    this.classAttribs.replaceValue("LastName", pValue, true);
  }

  public void setUserId(String pValue) throws OWMutatorException {
    // Validation runs before the write, so if validateUserId throws OWMutatorException the
    // previous UserId stays in the map.
    validateUserId(pValue);

    this.classAttribs.replaceValue("UserId", pValue, true);
  }

  public void validateFirstName(String pValue)
    throws OWMutatorException
  {
  }

  public void validateLastName(String pValue) throws OWMutatorException {
  }

  public void validateUserId(String pValue) throws OWMutatorException {
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    // An OWString value is unwrapped to its Java String, and any other value is cast; a pair
    // ("LastName", OWString wrapping "Smith") ends in setLastName("Smith"), and a non-String plain
    // value throws ClassCastException.
    if (pAvp.getAttributeName().equals("FirstName")) {
      if ((pAvp.getValue() instanceof OWString))
        setFirstName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setFirstName((String)pAvp.getValue());
      }
      return true;
    }if (pAvp.getAttributeName().equals("LastName")) {
      if ((pAvp.getValue() instanceof OWString))
        setLastName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setLastName((String)pAvp.getValue());
      }
      return true;
    }if (pAvp.getAttributeName().equals("UserId")) {
      if ((pAvp.getValue() instanceof OWString))
        setUserId((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setUserId((String)pAvp.getValue());
      }
      return true;
    }return super.storeProperty(pAvp);
  }

  public void storeProperties(List pValue)
    throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();

    // Pairs are applied in list order, so a later pair for the same name overwrites an earlier
    // one. The boolean results are dropped, and a failing setter stops the loop with earlier pairs
    // already stored.
    while (_iter.hasNext())
      storeProperty((OWAttributeValuePair)_iter.next());
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    if (this.classAttribs == null) {
      // Recreates the attribute map if it is null, before any value is written into it.
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;

    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      // Writes new and old values directly, bypassing the typed setters, validateUserId and
      // OWString unwrapping; the marker is passed through unchanged.
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
