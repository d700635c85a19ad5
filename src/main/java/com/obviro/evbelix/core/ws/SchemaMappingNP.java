/*
 * Holds a schema mapping's Version string and two child collections, Depends and Types, as entries
 * in the classAttribs map inherited from MappingNP. The constructor seeds Version with null and
 * each collection with an empty OWBaseVector typed to DependMappingNP or TypeMappingNP, then makes
 * this bean the vector's container. Getters read each entry's new value. Whole-vector setters
 * validate, replace the value, put an empty vector back when given null, and re-parent the vector
 * they are passed. storeProperty routes a name/value pair to these setters, whereas
 * storePropertiesWithOldValues writes new and old values straight into classAttribs. Metadata
 * comes from SchemaMappingNPInfo, which is created once and cached in a static field.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class SchemaMappingNP extends MappingNP implements IOWNPBean,
    Serializable {
  /**
   * Used to cache bean information of the class
   */
  private static OWBaseBeanInfo baseBeanInfo = null;

  /**
   * Attribute name for Version
   */
  public static final String OW_VERSION_NM = "Version";

  /**
   * Attribute name for Depends
   */
  public static final String OW_DEPENDS_NM = "Depends";

  /**
   * Attribute name for Types
   */
  public static final String OW_TYPES_NM = "Types";

  //~ Constructors ..............................................................

  public SchemaMappingNP() {
    // Version starts with a null value, so getVersion returns null until a value is set or stored.
    classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version",
        null, false));
    // If DependMappingNP cannot be loaded, the trace is printed and no Depends entry is made;
    // getDepends() then returns null through its NullPointerException catch, while the indexed
    // accessors throw.
    try {
      classAttribs.put("Depends", new OWAttributeValuePair("Depends",
          new OWBaseVector(getClass().getClassLoader().loadClass(
              "com.obviro.evbelix.core.ws.DependMappingNP"))));
      ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Depends"))
          .getNewValue()).setBaseBeanContainer(this);
    } catch (ClassNotFoundException _e) {
      _e.printStackTrace();
    }
    // The same applies to Types and TypeMappingNP.
    try {
      classAttribs.put("Types", new OWAttributeValuePair("Types",
          new OWBaseVector(getClass().getClassLoader().loadClass(
              "com.obviro.evbelix.core.ws.TypeMappingNP"))));
      ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Types"))
          .getNewValue()).setBaseBeanContainer(this);
    } catch (ClassNotFoundException _e) {
      _e.printStackTrace();
    }
  }

  /**
   * Only the two vector attributes count as contained; Version and any inherited names follow the
   * parent's rules.
   */
  public boolean isContained(String pName) {
    if (pName.equals("Version")) {
      return false;
    } else if (pName.equals("Depends")) {
      return true;
    } else if (pName.equals("Types")) {
      return true;
    } else {
      return super.isContained(pName);
    }
  }

  public boolean isSimple(String pName) {
    if (pName.equals("Version")) {
      return true;
    } else if (pName.equals("Depends")) {
      return false;
    } else if (pName.equals("Types")) {
      return false;
    } else {
      return super.isSimple(pName);
    }
  }

  /**
   * The info object is created on the first call and stored in a static field, so every
   * SchemaMappingNP instance shares it. A creation failure is rethrown unchecked, with the
   * original stack trace as the message.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (OWBaseBeanInfo) OWUtility
            .newInstance("com.obviro.evbelix.core.ws.SchemaMappingNPInfo");
        return baseBeanInfo;
      } catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    } else {
      return baseBeanInfo;
    }
  }

  public boolean hasOWVector() {
    // This is fixed at true because Depends and Types are always OWBaseVector attributes.
    return true;
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  /**
   * Get value of Version
   * 
   */
  public String getVersion() {
    // Returns the pending new value of the Version pair, not its old value.
    return (String) (((OWAttributeValuePair) classAttribs.get("Version"))
        .getNewValue());
  }

  /**
   * Get value of Depends
   * 
   */
  public OWBaseVector getDepends() {
    // The NullPointerException catch covers a missing Depends entry, for example after the class
    // load in the constructor failed, and turns it into a null result.
    try {
      Object _tmpObject = ((OWAttributeValuePair) classAttribs.get("Depends"))
          .getNewValue();
      if (_tmpObject == null) {
        return null;
      }
      ((OWBaseVector) _tmpObject).isContained();
      return (OWBaseVector) _tmpObject;
    } catch (NullPointerException _e3) {
      return null;
    }
  }

  /**
   * Get value of Types
   * 
   */
  public OWBaseVector getTypes() {
    try {
      Object _tmpObject = ((OWAttributeValuePair) classAttribs.get("Types"))
          .getNewValue();
      if (_tmpObject == null) {
        return null;
      }
      ((OWBaseVector) _tmpObject).isContained();
      return (OWBaseVector) _tmpObject;
    } catch (NullPointerException _e3) {
      return null;
    }
  }

  /**
   * Set Version
   * 
   * @param pValue
   */
  public void setVersion(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("Version", pValue, true);
  }

  /**
   * Set Depends
   * 
   * @param pValue
   */
  public void setDepends(OWBaseVector pValue) throws OWMutatorException {
    // Validation runs before replaceValue, so a rejected vector leaves the stored Depends value
    // unchanged.
    validateDepends(pValue);
    classAttribs.replaceValue("Depends", pValue, true);
    Object _tmpObject = ((OWAttributeValuePair) classAttribs.get("Depends"))
        .getNewValue();
    // Passing null never leaves Depends null. For example, setDepends(null) stores null and then
    // at once replaces it with a new empty DependMappingNP vector, so getDepends(int) finds a
    // vector.
    if (_tmpObject == null) {
      try {
        classAttribs.replaceValue("Depends", new OWBaseVector(getClass()
            .getClassLoader().loadClass(
                "com.obviro.evbelix.core.ws.DependMappingNP")), true);
      } catch (ClassNotFoundException _e) {
        _e.printStackTrace();
      }
    }
    // Only a caller-supplied vector is re-parented to this bean, and its elements are told they
    // are now contained.
    if (pValue != null) {
      ((OWBaseVector) pValue).setBaseBeanContainer(this);
      ((OWBaseVector) pValue).setContainedElements();
    }
  }

  /**
   * Set Types
   * 
   * @param pValue
   */
  public void setTypes(OWBaseVector pValue) throws OWMutatorException {
    validateTypes(pValue);
    classAttribs.replaceValue("Types", pValue, true);
    Object _tmpObject = ((OWAttributeValuePair) classAttribs.get("Types"))
        .getNewValue();
    if (_tmpObject == null) {
      try {
        classAttribs.replaceValue("Types", new OWBaseVector(getClass()
            .getClassLoader().loadClass(
                "com.obviro.evbelix.core.ws.TypeMappingNP")), true);
      } catch (ClassNotFoundException _e) {
        _e.printStackTrace();
      }
    }
    if (pValue != null) {
      ((OWBaseVector) pValue).setBaseBeanContainer(this);
      ((OWBaseVector) pValue).setContainedElements();
    }
  }

  /**
   * Validate (Version)
   * 
   * @param pValue
   * 
   * @throws OWMutatorException
   */
  public void validateVersion(String pValue) throws OWMutatorException {
  }

  /**
   * Validate (Depends(OWBaseVector))
   * 
   * @param pValue
   * 
   * @throws OWMutatorException
   */
  public void validateDepends(OWBaseVector pValue) throws OWMutatorException {
    // This rejects only a vector that is also an OWBaseBean; null passes because isInstance(null)
    // is false. The error names the type of the current Depends vector.
    if (OWBaseBean.class.isInstance(pValue)) {
      throw new OWInvalidTypeException(this, pValue.getType()
          .getName(), getDepends().getType().getName());
    }
  }

  /**
   * Validate (Depends(element))
   * 
   * @param pValue
   * 
   * @throws OWMutatorException
   */
  public void validateDependsElement(DependMappingNP pValue)
      throws OWMutatorException {
  }

  /**
   * Set Depends
   * 
   * @param pIndex
   * @param pValue
   */
  public void setDepends(int pIndex, DependMappingNP pValue)
      throws OWMutatorException {
    // The element is validated first and then written into the vector that is currently stored.
    // The index range is left to OWBaseVector.setElementAt.
    validateDependsElement(pValue);
    ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Depends"))
        .getNewValue()).setElementAt(pValue, pIndex);
  }

  /**
   * Get Depends
   * 
   * @param pNdx
   */
  public DependMappingNP getDepends(int pNdx) {
    // The element is cast to DependMappingNP, so any other object placed in the vector fails here
    // with a ClassCastException.
    return (DependMappingNP) ((OWBaseVector) ((OWAttributeValuePair) classAttribs
        .get("Depends")).getNewValue()).elementAt(pNdx);
  }

  /**
   * Validate (Types(OWBaseVector))
   * 
   * @param pValue
   * 
   * @throws OWMutatorException
   */
  public void validateTypes(OWBaseVector pValue) throws OWMutatorException {
    if (OWBaseBean.class.isInstance(pValue)) {
      throw new OWInvalidTypeException(this, pValue.getType()
          .getName(), getTypes().getType().getName());
    }
  }

  /**
   * Validate (Types(element))
   * 
   * @param pValue
   * 
   * @throws OWMutatorException
   */
  public void validateTypesElement(TypeMappingNP pValue)
      throws OWMutatorException {
  }

  /**
   * Set Types
   * 
   * @param pIndex
   * @param pValue
   */
  public void setTypes(int pIndex, TypeMappingNP pValue)
      throws OWMutatorException {
    validateTypesElement(pValue);
    ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Types"))
        .getNewValue()).setElementAt(pValue, pIndex);
  }

  /**
   * Get Types
   * 
   * @param pNdx
   */
  public TypeMappingNP getTypes(int pNdx) {
    return (TypeMappingNP) ((OWBaseVector) ((OWAttributeValuePair) classAttribs
        .get("Types")).getNewValue()).elementAt(pNdx);
  }

  /**
   * Called internally by the BaseBeanContainer to set the attributes. This
   * method gets called by "putProperty", "setProperty" and "store"
   * 
   * @param pAvp
   * 
   * @return boolean indicating if the property could be stored
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
      throws OWMutatorException {
    // Version accepts either an OWString, which is unwrapped through getJavaWrapperType, or a
    // plain String; any other value type fails the cast. Each own name returns true after its
    // setter runs, and other names go to MappingNP.
    if (pAvp.getAttributeName().equals("Version")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersion((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      } else {
        setVersion((String) pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("Depends")) {
      setDepends((OWBaseVector) pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Types")) {
      setTypes((OWBaseVector) pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }

  /**
   * Called internally by the BaseBeanContainer to set the attributes. This
   * method gets called by "putProperties"
   * 
   * @param pValue
   */
  public void storeProperties(List pValue) throws OWMutatorException {
    // Pairs are stored in list order through storeProperty. If one throws, the pairs before it
    // stay applied and the rest are skipped.
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair) _iter.next());
    }
  }

  /**
   * This method gets called by the notifyContainedListeners method in order to
   * notify NP Beans of validations. It needs to be overriden by NPBeans so it
   * can explicitly set the attributes without taking into account the any
   * children of this bean.
   * 
   * @param pAttributeValuePairs
   * @param pMarker
   * 
   * @throws OWMutatorException
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
      IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // classAttribs is built on demand here because this path can run before the attributes are
    // initialised.
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();
      // Writing through replaceValues with both values bypasses the setters, so no validation,
      // null-to-empty replacement or container re-parenting happens here.
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp
          .getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

}
