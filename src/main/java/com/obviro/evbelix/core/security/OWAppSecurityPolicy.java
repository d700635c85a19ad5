/*
 * Holds one application security policy record as a bean with six string attributes: Category,
 * Description, Name, PolicyId, Units and Value. It is persisted in the evbelix_svc_appsecpolicy
 * table and keyed by PolicyId. Values live in the inherited classAttribs map, which
 * initUserAttribs fills with empty pairs, and each getter and setter calls fetchIfNeedsData before
 * it reads or replaces a pair. Generic writes arrive through storeProperty: the one-argument form
 * routes to the public setters, so Category is validated and a PolicyId change rebuilds the key,
 * while the marker forms write into classAttribs directly. The getPublish methods supply the
 * create, delete and modify notification events.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
           * Stores Application(system) security policies.
          
 **/

public class OWAppSecurityPolicy extends OWBean implements IOWBean, Serializable {

  /**  The table that is to hold this objects objects persisted state. **/
  public static final String JDBCTableName = "evbelix_svc_appsecpolicy" ;

  /** Definitions of attribute names in the business object constants **/
  public final static String OW_CATEGORY_NM = "Category";
  public final static String OW_DESCRIPTION_NM = "Description";
  public final static String OW_NAME_NM = "Name";
  public final static String OW_POLICYID_NM = "PolicyId";
  public final static String OW_UNITS_NM = "Units";
  public final static String OW_VALUE_NM = "Value";

  /**
   * Shared by every instance and filled lazily by getBaseBeanInfo; it stays null until the first
   * call.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public OWAppSecurityPolicy() {
    // Passes true as pIsObjectNotification, so every no-argument construction goes through the
    // flagged constructor below.
    this(true);
  } 
  public OWAppSecurityPolicy(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Fills the inherited baseJDBCTableName only when the superclass constructor left it null, so
    // a value already set there is kept.
    if (baseJDBCTableName == null) baseJDBCTableName = JDBCTableName;
  } 
  public boolean isSecure() {
    return false;
  } 
  public void initUserAttribs() {
    // init all attributes
    super.initUserAttribs();

    // These keys must match the literal names used by the getters, setters and storeProperty
    // branches; a key misspelt here would leave the matching getter with no pair to read.
    classAttribs.put("Category", new OWBaseBeanAttributeValuePair("Category", null, false));    
    classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));    
    classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));    
    classAttribs.put("PolicyId", new OWBaseBeanAttributeValuePair("PolicyId", null, false));    
    classAttribs.put("Units", new OWBaseBeanAttributeValuePair("Units", null, false));    
    classAttribs.put("Value", new OWBaseBeanAttributeValuePair("Value", null, false));    
 
  } 
  public String getJDBCTableName() {
    return JDBCTableName;
  } 
  public ArrayList getJDBCTableNames() {
    // Appends this class's table after whatever the superclass lists, and starts a new list when
    // the superclass returns null, so the result always ends with evbelix_svc_appsecpolicy.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) _superList = new ArrayList();
    _superList.add(JDBCTableName);
    return _superList;
  } 
  public boolean hasOWVector() {
    return super.hasOWVector();
  } 
  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  } 
  public boolean hasOWPersistentObjects() {
    return super.hasOWPersistentObjects();
  } 
  public boolean hasSerialized() {
    return super.hasSerialized();
  } 

  /**
   * Every getter follows the same pattern: fetch first, then return the new value of the named
   * pair cast to String.
   */
  public String getCategory() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Category")).getNewValue();
  }

  public String getDescription() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Description")).getNewValue();
  }

  public String getName() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
  }

  public String getPolicyId() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("PolicyId")).getNewValue();
  }

  public String getUnits() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Units")).getNewValue();
  }

  public String getValue() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Value")).getNewValue();
  }

  /**
   * Unlike the one-argument setter, this overload never calls validateCategory, so any string,
   * including null, is written, and the caller decides whether the old value is recorded.
   */
  public void setCategory(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Category",pValue,pSetOldValue,pMarker);
  }

  public void setCategory(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // Validation runs before the write, so a rejected value throws and leaves the stored Category
    // unchanged; isNewInstance() is passed as the third argument of replaceValue.
    validateCategory(pValue);
    classAttribs.replaceValue("Category",pValue,isNewInstance());
  }

  public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Description",pValue,pSetOldValue,pMarker);
  }

  public void setDescription(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Description",pValue,isNewInstance());
  }

  public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Name",pValue,pSetOldValue,pMarker);
  }

  public void setName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Name",pValue,isNewInstance());
  }

  public void setPolicyId(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("PolicyId",pValue,pSetOldValue,pMarker);
  }

  public void setPolicyId(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("PolicyId",pValue,isNewInstance());
  // The key is rebuilt after the write so that getKEY returns the new id; the other setters leave
  // the key alone because only PolicyId feeds it.
  updateKEY();
        }

  public void setUnits(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Units",pValue,pSetOldValue,pMarker);
  }

  public void setUnits(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Units",pValue,isNewInstance());
  }

  public void setValue(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Value",pValue,pSetOldValue,pMarker);
  }

  public void setValue(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Value",pValue,isNewInstance());
  }

  public boolean isPersisted() {
    return true;
  }
  public String getKEY() {
    fetchIfNeedsData();
    return OW_KEY;
  }

  // the key is built from the PolicyId attribute
  public void updateKEY() {
    // Worked cases: a PolicyId of "P-100" gives _testStr "P-100" and the key "P-100". A null
    // PolicyId becomes the text "null" through the concatenation, and the key is then set to
    // "null" only if readProperty("PolicyId") returns the String "null"; otherwise it stays null.
    // Because OW_KEY is cleared first, each call rebuilds the key from scratch and never carries
    // over an earlier id.
    fetchIfNeedsData();
    String _testStr = null;
    Object _testObj = null;
    OW_KEY = null;
    _testStr = "" + getPolicyId();
    if (_testStr.equals("null")) {
      _testObj = this.readProperty("PolicyId");
      if (_testObj != null && _testObj instanceof String) {
        if (((String)_testObj).equals("null")) {
          if (OW_KEY == null) {
            OW_KEY = _testStr;
          } else {
            OW_KEY += _testStr;
          }
        }
      }
    } else {
      if (OW_KEY == null) {
        OW_KEY = _testStr;
      } else {
        OW_KEY += _testStr;
      }
    }
  }
  /**
   * pValue is ignored and the key is recomputed from the current PolicyId, so the key changes only
   * when PolicyId changes.
   */
  public void setKEY(String pValue) {
    updateKEY();
  }

  /**
   * Returns the fixed key-type code 2.
   */
  public int getKeyType() {
    return 2;
  }

  public void validateCategory(String pValue) throws OWMutatorException {
    // use an array to hold the valid values
    String validValues[] = {"LoginPolicy","PasswordPolicy","PasswordConstraint","UseridConstraint"
    };
    // validate the input
    for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++) {
      // Matching uses case-sensitive equals, so "PasswordPolicy" passes while "passwordpolicy" or
      // " LoginPolicy" is rejected; null matches none of the four values.
      if (validValues[validValuesCtr].equals(pValue)) {
        return;
      } 
    }
    // if we got here pValue was no good - throw an exception
    if (pValue == null) {
      // A null value is reported as an empty string, so the exception never receives null as the
      // offending value.
      throw new OWValidValuesException(this, "", validValues);
    } else {
      throw new OWValidValuesException(this, pValue.toString(), validValues);
    } 
  }

  /**
   * The remaining five validators accept everything, and their one-argument setters do not call
   * them.
   */
  public void validateDescription(String pValue) throws OWMutatorException {
  }

  public void validateName(String pValue) throws OWMutatorException {
  }

  public void validatePolicyId(String pValue) throws OWMutatorException {
  }

  public void validateUnits(String pValue) throws OWMutatorException {
  }

  public void validateValue(String pValue) throws OWMutatorException {
  }

  /** Event related methods, used to create system events **/

  public Object getPublishCreate() {
    // Each call returns a fresh event object; nothing is cached between create, delete or modify
    // requests.
    return new OWAppSecurityPolicyCreateNotificationEvent();
  }

  public Object getPublishDelete() {
    return new OWAppSecurityPolicyDeleteNotificationEvent();
  }

  public Object getPublishModify() {
    return new OWAppSecurityPolicyModifyNotificationEvent();
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    // updateKEY runs before the value is applied, so at this point it still reflects the previous
    // PolicyId; a PolicyId store brings the key up to date because setPolicyId calls updateKEY
    // again after its write.
    updateKEY();
    if (pAvp.getAttributeName().equals("Category")) {
      // OWString values are unwrapped to their Java String before the setter is called; any other
      // value is cast straight to String, so an object of another type throws ClassCastException.
      if (pAvp.getValue() instanceof OWString) this.setCategory((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setCategory((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Description")) {
      if (pAvp.getValue() instanceof OWString) this.setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setDescription((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Name")) {
      if (pAvp.getValue() instanceof OWString) this.setName((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setName((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("PolicyId")) {
      if (pAvp.getValue() instanceof OWString) this.setPolicyId((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setPolicyId((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Units")) {
      if (pAvp.getValue() instanceof OWString) this.setUnits((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setUnits((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Value")) {
      if (pAvp.getValue() instanceof OWString) this.setValue((String)((OWString)pAvp.getValue()).getJavaWrapperType()); else this.setValue((String)pAvp.getValue());
      return true;
    }

    // Names that match none of the six attributes go to the superclass, whose result is returned.
    return super.storeProperty(pAvp);

  } 
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Delegates with pResetObject set to false.
    return this.storeProperty(pAvp, pSetOldValue, pMarker, false);
  } 
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {

    if (classAttribs == null) {
      // Creates the attribute pairs when classAttribs is still null, so the replaceValue calls
      // below have a map to write into.
      initUserAttribs();
    } 
    updateKEY();
    // These branches store the raw value with no OWString unwrapping and no validateCategory
    // check, and nothing rebuilds the key after a PolicyId write, so the key computed above
    // reflects the earlier id.
    if (pAvp.getAttributeName().equals("Category")) {
      classAttribs.replaceValue("Category",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Description")) {
      classAttribs.replaceValue("Description",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Name")) {
      classAttribs.replaceValue("Name",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("PolicyId")) {
      classAttribs.replaceValue("PolicyId",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Units")) {
      classAttribs.replaceValue("Units",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Value")) {
      classAttribs.replaceValue("Value",pAvp.getValue(),pSetOldValue,pMarker);
      return true;
    }

    // pResetObject is used only here, for names this class does not handle.
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

  } 
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) {
      initUserAttribs();
    } 

    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);

  } 
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is refused, so byte-level reads require an IOWBOMInternalUseMarker.
    if (pMarker == null) 
      throw new UnsupportedOperationException();

    if (classAttribs == null) {
      initUserAttribs();
    } 

    return super.readPropertyAsBytes(pName, pMarker);
  } 
  public void storeProperties(List pValue) throws OWMutatorException {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Pairs are applied in list order through the validating one-argument storeProperty; if one
      // throws, the earlier pairs stay applied and the later ones are skipped.
      this.storeProperty((OWAttributeValuePair)_iter.next());
    } 
  } 
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) {
      initUserAttribs();
    } 
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      // Writes each pair's new and old values exactly as given and bypasses the setters, so no
      // validation or key rebuild happens here.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    } 
  } 
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Uses the same ordering rule as above, but through the marker overload, which skips
      // validation.
      this.storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    } 
  } 
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (beaninfo == null) {
      try {
        // Loads the companion class named by appending Info to the runtime class name, for example
        // com.obviro.evbelix.core.security.OWAppSecurityPolicyInfo, and keeps it in the static
        // field for all later calls.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
        return beaninfo;
      } catch (Exception _e) {
        // Any reflection failure becomes an unchecked RuntimeException carrying the stack trace
        // text.
        throw (new RuntimeException(OWUtility.stackTraceToString(_e)));
      }
    }
    return beaninfo;
  }

}
