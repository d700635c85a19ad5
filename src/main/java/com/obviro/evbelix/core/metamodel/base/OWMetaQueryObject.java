/*
 * Holds one metadata record from the table evbelix_svc_mbMetaQryObject as a bean. Its attributes
 * live in the inherited classAttribs map, keyed by the OW_*_NM name constants and seeded with
 * defaults by initUserAttribs. Each attribute accessor first calls fetchIfNeedsData so that an
 * instance not yet loaded is filled before the map is read or changed. Every attribute has a
 * public setter, which runs a validator for some attributes, and a marker-taking setter, which
 * runs none; the storeProperty overloads route name/value pairs to one of these or to the
 * superclass. The record's key is the FullClassName text, rebuilt by updateKEY, and SrcFileNames
 * can also be moved in and out as raw bytes.
 */
package com.obviro.evbelix.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Instances start empty and receive values through the setters, the storeProperty family or the
 * byte methods. The marker-taking storeProperty, storePropertyAsBytes, readPropertyAsBytes and
 * storePropertiesWithOldValues each call initUserAttribs themselves when classAttribs is still
 * null. The one-argument storeProperty and the plain accessors do not, so they rely on the map
 * already existing.
 */
public class OWMetaQueryObject extends OWBean implements IOWBean, Serializable {

  /**
   * getJDBCTableName returns this value and getJDBCTableNames appends it. The constructor uses the
   * same literal as its fallback for baseJDBCTableName, so editing one without the other makes the
   * two names differ.
   */
  public static final String JDBCTableName = "evbelix_svc_mbMetaQryObject";

  // CLASS ATTRIBUTE NAME CONSTANTS
  public static final String OW_ABSTRACT_NM = "Abstract";
  /**
   * Each constant is both the key in classAttribs and the attribute name that storeProperty,
   * storePropertyAsBytes and readPropertyAsBytes compare with equals. Changing a value therefore
   * changes the name that callers and stored pairs must carry.
   */
  public static final String OW_BLOBTYPE_NM = "BlobType";
  public static final String OW_CATEGORYNAME_NM = "CategoryName";
  public static final String OW_CUSTOMTABLENAME_NM = "CustomTableName";
  public static final String OW_DOMAINCLASS_NM = "DomainClass";
  public static final String OW_DOMAINPARENTCLASSNAME_NM = "DomainParentClassName";
  public static final String OW_FULLCLASSNAME_NM = "FullClassName";
  public static final String OW_ISPERSISTED_NM = "IsPersisted";
  public static final String OW_KEYINT_NM = "KeyInt";
  public static final String OW_LASTMODIFIED_NM = "LastModified";
  public static final String OW_LOCKINGTYPE_NM = "LockingType";
  public static final String OW_METATYPE_NM = "MetaType";
  public static final String OW_OBJECTNOTIFICATION_NM = "ObjectNotification";
  /**
   * These two constants hold "EvbelixSecurity" and "EvbelixType" even though their Java names read
   * differently. The accessors are named after the values, for example getEvbelixSecurity reads
   * OW_OWARESECURITY_NM.
   */
  public static final String OW_OWARESECURITY_NM = "EvbelixSecurity";
  public static final String OW_OWARETYPE_NM = "EvbelixType";
  public static final String OW_PACKAGENAME_NM = "PackageName";
  public static final String OW_RENDERED_NM = "Rendered";
  public static final String OW_SECURED_NM = "Secured";
  public static final String OW_SRCFILENAMES_NM = "SrcFileNames";
  public static final String OW_SUPERFULLCLASSNAME_NM = "SuperFullClassName";
  public static final String OW_TABLENUMBER_NM = "TableNumber";
  public static final String OW_WEBSERVICEDEPLOYED_NM = "WebServiceDeployed";

  /**
   * Static, so a single cached value is shared by every instance, subclass instances included.
   * Whichever runtime class first calls getBaseBeanInfo decides which Info class is cached for all
   * of them.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public OWMetaQueryObject() {
    this(false); // notification = false;
  }

  public OWMetaQueryObject(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Fills in the table name only when the superclass constructor left the field null, so a value
    // already set along the constructor chain is kept.
    if (baseJDBCTableName == null) baseJDBCTableName = "evbelix_svc_mbMetaQryObject";
  }

  /**
   * Always answers false. It does not look at the Secured or EvbelixSecurity attributes, which
   * have their own getters.
   */
  public boolean isSecure() {
    return false;
  }

  // ------------------------------------------------------------------------
  // initUserAttribs
  // ------------------------------------------------------------------------
  public void initUserAttribs() {
    // Runs first so the inherited attributes are in classAttribs before this class adds its
    // twenty-two. Those twenty-two entries match, one for one, the name constants declared above.
    super.initUserAttribs();
    // Boolean and numeric attributes start out holding a wrapped default such as OWBoolean or
    // OWInteger. Their getters cast getNewValue to that wrapper and then unwrap it to a primitive.
    classAttribs.put(
        OW_ABSTRACT_NM,
        new OWBaseBeanAttributeValuePair(
            OW_ABSTRACT_NM,
            new OWBoolean(false)));
    // Most string attributes are created with a null value and a trailing false argument, so no
    // text is set for them until one is stored.
    classAttribs.put(
        OW_BLOBTYPE_NM,
        new OWBaseBeanAttributeValuePair(
            OW_BLOBTYPE_NM,
            null,
            false));
    // CategoryName is the only string attribute seeded with a non-null default, "NONE".
    classAttribs.put(
        OW_CATEGORYNAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_CATEGORYNAME_NM,
            new OWString("NONE"),
            false));
    classAttribs.put(
        OW_CUSTOMTABLENAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_CUSTOMTABLENAME_NM,
            null,
            false));
    classAttribs.put(
        OW_DOMAINCLASS_NM,
        new OWBaseBeanAttributeValuePair(
            OW_DOMAINCLASS_NM,
            new OWBoolean(false)));
    classAttribs.put(
        OW_DOMAINPARENTCLASSNAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_DOMAINPARENTCLASSNAME_NM,
            null,
            false));
    classAttribs.put(
        OW_FULLCLASSNAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_FULLCLASSNAME_NM,
            null,
            false));
    // IsPersisted defaults to true here, but isPersisted() ignores this attribute and returns a
    // fixed true.
    classAttribs.put(
        OW_ISPERSISTED_NM,
        new OWBaseBeanAttributeValuePair(
            OW_ISPERSISTED_NM,
            new OWBoolean(true)));
    classAttribs.put(
        OW_KEYINT_NM,
        new OWBaseBeanAttributeValuePair(
            OW_KEYINT_NM,
            new OWInteger(1)));
    classAttribs.put(
        OW_LASTMODIFIED_NM,
        new OWBaseBeanAttributeValuePair(
            OW_LASTMODIFIED_NM,
            new OWLong(0L)));
    // 768 is one of the two values validateLockingType accepts (8 and 768). A fresh instance
    // therefore already holds a locking type that the public setter would allow.
    classAttribs.put(
        OW_LOCKINGTYPE_NM,
        new OWBaseBeanAttributeValuePair(
            OW_LOCKINGTYPE_NM,
            new OWInteger(768)));
    classAttribs.put(
        OW_METATYPE_NM,
        new OWBaseBeanAttributeValuePair(
            OW_METATYPE_NM,
            null,
            false));
    classAttribs.put(
        OW_OBJECTNOTIFICATION_NM,
        new OWBaseBeanAttributeValuePair(
            OW_OBJECTNOTIFICATION_NM,
            new OWBoolean(false)));
    classAttribs.put(
        OW_OWARESECURITY_NM,
        new OWBaseBeanAttributeValuePair(
            OW_OWARESECURITY_NM,
            new OWBoolean(false)));
    classAttribs.put(
        OW_OWARETYPE_NM,
        new OWBaseBeanAttributeValuePair(
            OW_OWARETYPE_NM,
            null,
            false));
    classAttribs.put(
        OW_PACKAGENAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_PACKAGENAME_NM,
            null,
            false));
    classAttribs.put(
        OW_RENDERED_NM,
        new OWBaseBeanAttributeValuePair(
            OW_RENDERED_NM,
            new OWBoolean(true)));
    classAttribs.put(
        OW_SECURED_NM,
        new OWBaseBeanAttributeValuePair(
            OW_SECURED_NM,
            new OWBoolean(false)));
    // SrcFileNames starts as an OWObject typed as java.util.Collection with no data.
    // getSrcFileNames unwraps it as a Collection, readPropertyAsBytes returns its bytes and
    // storePropertyAsBytes replaces them.
    classAttribs.put(
        OW_SRCFILENAMES_NM,
        new OWBaseBeanAttributeValuePair(
            OW_SRCFILENAMES_NM,
            new OWObject("java.util.Collection", null, false, -1L)));
    classAttribs.put(
        OW_SUPERFULLCLASSNAME_NM,
        new OWBaseBeanAttributeValuePair(
            OW_SUPERFULLCLASSNAME_NM,
            null,
            false));
    classAttribs.put(
        OW_TABLENUMBER_NM,
        new OWBaseBeanAttributeValuePair(
            OW_TABLENUMBER_NM,
            new OWLong(0L)));
    classAttribs.put(
        OW_WEBSERVICEDEPLOYED_NM,
        new OWBaseBeanAttributeValuePair(
            OW_WEBSERVICEDEPLOYED_NM,
            new OWBoolean(false)));
  }

  /**
   * Returns the class constant rather than the baseJDBCTableName field, so a different value
   * placed in that field does not change what this method reports.
   */
  public String getJDBCTableName() {
    return JDBCTableName;
  }

  /**
   * Appends this class's table after the superclass tables. For example, a superclass list of [T1]
   * becomes [T1, evbelix_svc_mbMetaQryObject]. A null superclass list yields a one-element list.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) _superList = new ArrayList();
    // The list received from the superclass is appended to directly rather than copied, and that
    // same list object is returned.
    _superList.add(JDBCTableName);
    return _superList;
  }

  public boolean hasOWVector() {
    return (super.hasOWVector());
  }

  // this class has no hashtables
  public boolean hasOWHashtable() {
    return (super.hasOWHashtable());
  }

  // this class has no persistent objects
  public boolean hasOWPersistentObjects() {
    return (super.hasOWPersistentObjects());
  }

  // this class has serialized data
  public boolean hasSerialized() {
    // Answers true, in line with SrcFileNames being held as an OWObject whose bytes are exposed
    // through storePropertyAsBytes and readPropertyAsBytes.
    return (true);
  }

  public boolean getAbstract() {
    // fetchIfNeedsData runs before every attribute read so a not-yet-loaded instance is populated
    // first. The stored OWBoolean is then unwrapped to a primitive boolean.
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ABSTRACT_NM)).getNewValue()).booleanValue());
  }

  public String getBlobType() {
    fetchIfNeedsData();
    // String attributes are cast straight from getNewValue, so a stored value that is not a String
    // fails here with a ClassCastException.
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_BLOBTYPE_NM)).getNewValue());
  }

  public String getCategoryName() {
    fetchIfNeedsData();
    // Returns "NONE" on a fresh instance, because initUserAttribs seeds CategoryName with that
    // text.
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_CATEGORYNAME_NM)).getNewValue());
  }

  public String getCustomTableName() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOMTABLENAME_NM)).getNewValue());
  }

  public boolean getDomainClass() {
    fetchIfNeedsData();
    // Gives the same answer as isDomainClass, which performs the identical lookup.
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINCLASS_NM)).getNewValue()).booleanValue());
  }

  public String getDomainParentClassName() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINPARENTCLASSNAME_NM)).getNewValue());
  }

  public String getFullClassName() {
    fetchIfNeedsData();
    // The value read here is the same one that updateKEY turns into the record key.
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_FULLCLASSNAME_NM)).getNewValue());
  }

  public boolean getIsPersisted() {
    fetchIfNeedsData();
    // Reads the stored IsPersisted attribute. This can differ from isPersisted(), which always
    // returns true.
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ISPERSISTED_NM)).getNewValue()).booleanValue());
  }

  public int getKeyInt() {
    fetchIfNeedsData();
    // Returns 1 until another value is stored, because initUserAttribs seeds KeyInt with
    // OWInteger(1).
    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_KEYINT_NM)).getNewValue()).intValue());
  }

  public long getLastModified() {
    fetchIfNeedsData();
    return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_LASTMODIFIED_NM)).getNewValue()).longValue());
  }

  public int getLockingType() {
    fetchIfNeedsData();
    // Returns whatever is stored, including a value written through the marker setter, which skips
    // validateLockingType.
    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_LOCKINGTYPE_NM)).getNewValue()).intValue());
  }

  public String getMetaType() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_METATYPE_NM)).getNewValue());
  }

  public boolean getObjectNotification() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTNOTIFICATION_NM)).getNewValue()).booleanValue());
  }

  public boolean getEvbelixSecurity() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OWARESECURITY_NM)).getNewValue()).booleanValue());
  }

  public String getEvbelixType() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_OWARETYPE_NM)).getNewValue());
  }

  public String getPackageName() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_PACKAGENAME_NM)).getNewValue());
  }

  public boolean getRendered() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_RENDERED_NM)).getNewValue()).booleanValue());
  }

  public boolean getSecured() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SECURED_NM)).getNewValue()).booleanValue());
  }

  public Collection getSrcFileNames() {
    fetchIfNeedsData();
    // The attribute holds an OWObject rather than a Collection, so the Collection is obtained
    // through getJavaWrapperType.
    OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_SRCFILENAMES_NM)).getNewValue();
    // With no OWObject stored the getter returns null; otherwise the wrapper value is cast to
    // Collection.
    if (_tmpObject == null) return (null);
    else return ((Collection) (_tmpObject.getJavaWrapperType()));
  }

  public String getSuperFullClassName() {
    fetchIfNeedsData();
    return ((String) ((OWAttributeValuePair) classAttribs.get(OW_SUPERFULLCLASSNAME_NM)).getNewValue());
  }

  public long getTableNumber() {
    fetchIfNeedsData();
    return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_TABLENUMBER_NM)).getNewValue()).longValue());
  }

  public boolean getWebServiceDeployed() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBSERVICEDEPLOYED_NM)).getNewValue()).booleanValue());
  }

  /**
   * The marker-taking setters all pass pSetOldValue and the marker straight to classAttribs and
   * call no validate method. The marker-taking storeProperty uses them for boolean and numeric
   * attributes, so that path never applies validation.
   */
  public void setAbstract(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_ABSTRACT_NM, pValue, pSetOldValue, pMarker);
  }

  public void setAbstract(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The one-argument setters hand isNewInstance() to replaceValue in place of a caller-supplied
    // flag and take no marker. No validator call precedes the store for Abstract.
    classAttribs.replaceValue(OW_ABSTRACT_NM, pValue, this.isNewInstance());
  }

  public void setBlobType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_BLOBTYPE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setBlobType(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_BLOBTYPE_NM, pValue, this.isNewInstance());
  }

  public void setCategoryName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    // Writes CategoryName without calling validateCategoryName, unlike the one-argument form
    // below.
    classAttribs.replaceValue(OW_CATEGORYNAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setCategoryName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The validator runs before the store, so an exception from it leaves the attribute unchanged.
    validateCategoryName(pValue);
    classAttribs.replaceValue(OW_CATEGORYNAME_NM, pValue, this.isNewInstance());
  }

  public void setCustomTableName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CUSTOMTABLENAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setCustomTableName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CUSTOMTABLENAME_NM, pValue, this.isNewInstance());
  }

  public void setDomainClass(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DOMAINCLASS_NM, pValue, pSetOldValue, pMarker);
  }

  public void setDomainClass(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The primitive is boxed because the validator takes a Boolean. The same pattern is used for
    // IsPersisted, ObjectNotification, Rendered and Secured.
    validateDomainClass(new Boolean(pValue));
    classAttribs.replaceValue(OW_DOMAINCLASS_NM, pValue, this.isNewInstance());
  }

  public void setDomainParentClassName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DOMAINPARENTCLASSNAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setDomainParentClassName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DOMAINPARENTCLASSNAME_NM, pValue, this.isNewInstance());
  }

  public void setFullClassName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    // Stores the new name without calling updateKEY. The key keeps its old text until updateKEY
    // runs again, for example at the start of the next storeProperty call.
    classAttribs.replaceValue(OW_FULLCLASSNAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setFullClassName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The name is stored first so that the updateKEY call that follows sees it; without that call
    // getKEY would keep the old text.
    classAttribs.replaceValue(OW_FULLCLASSNAME_NM, pValue, this.isNewInstance());
    // For example, setFullClassName("a.b.C") leaves getKEY returning "a.b.C".
    updateKEY();
  }

  public void setIsPersisted(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_ISPERSISTED_NM, pValue, pSetOldValue, pMarker);
  }

  public void setIsPersisted(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    validateIsPersisted(new Boolean(pValue));
    // The store only happens after validateIsPersisted has returned; the getter reads this value
    // back.
    classAttribs.replaceValue(OW_ISPERSISTED_NM, pValue, this.isNewInstance());
  }

  public void setKeyInt(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_KEYINT_NM, pValue, pSetOldValue, pMarker);
  }

  public void setKeyInt(int pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // KeyInt goes through validateKeyInt before being stored; the marker overload above skips that
    // step.
    validateKeyInt(new Integer(pValue));
    classAttribs.replaceValue(OW_KEYINT_NM, pValue, this.isNewInstance());
  }

  public void setLastModified(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_LASTMODIFIED_NM, pValue, pSetOldValue, pMarker);
  }

  public void setLastModified(long pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_LASTMODIFIED_NM, pValue, this.isNewInstance());
  }

  /**
   * Skips validateLockingType, so a marker holder can store a value such as 9 that the
   * one-argument setter rejects.
   */
  public void setLockingType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_LOCKINGTYPE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setLockingType(int pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // Any value other than 8 or 768 throws OWValidValuesException before the store. For example,
    // setLockingType(9) throws and the attribute keeps its previous value.
    validateLockingType(new Integer(pValue));
    classAttribs.replaceValue(OW_LOCKINGTYPE_NM, pValue, this.isNewInstance());
  }

  public void setMetaType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_METATYPE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setMetaType(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_METATYPE_NM, pValue, this.isNewInstance());
  }

  public void setObjectNotification(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OBJECTNOTIFICATION_NM, pValue, pSetOldValue, pMarker);
  }

  public void setObjectNotification(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    validateObjectNotification(new Boolean(pValue));
    // The store follows validateObjectNotification, in the same order as the other validated
    // setters.
    classAttribs.replaceValue(OW_OBJECTNOTIFICATION_NM, pValue, this.isNewInstance());
  }

  public void setEvbelixSecurity(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OWARESECURITY_NM, pValue, pSetOldValue, pMarker);
  }

  public void setEvbelixSecurity(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // No validator call is made for EvbelixSecurity before the store.
    classAttribs.replaceValue(OW_OWARESECURITY_NM, pValue, this.isNewInstance());
  }

  public void setEvbelixType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OWARETYPE_NM, pValue, pSetOldValue, pMarker);
  }

  public void setEvbelixType(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OWARETYPE_NM, pValue, this.isNewInstance());
  }

  public void setPackageName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_PACKAGENAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setPackageName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_PACKAGENAME_NM, pValue, this.isNewInstance());
  }

  public void setRendered(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_RENDERED_NM, pValue, pSetOldValue, pMarker);
  }

  public void setRendered(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    validateRendered(new Boolean(pValue));
    // validateRendered runs first, so an exception from it keeps the old value.
    classAttribs.replaceValue(OW_RENDERED_NM, pValue, this.isNewInstance());
  }

  public void setSecured(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_SECURED_NM, pValue, pSetOldValue, pMarker);
  }

  public void setSecured(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    validateSecured(new Boolean(pValue));
    classAttribs.replaceValue(OW_SECURED_NM, pValue, this.isNewInstance());
  }

  public void setSrcFileNames(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    // Unlike the other attributes, the collection is passed to replaceValue with an extra false
    // argument ahead of the flag. This overload accepts any Serializable, not only a Collection.
    classAttribs.replaceValue(OW_SRCFILENAMES_NM, pValue, false, pSetOldValue, pMarker);
  }

  public void setSrcFileNames(Collection pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The public form takes a Collection and passes it with the same extra false argument used by
    // the marker form.
    classAttribs.replaceValue(OW_SRCFILENAMES_NM, pValue, false, this.isNewInstance());
  }

  public void setSuperFullClassName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_SUPERFULLCLASSNAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setSuperFullClassName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // Stored as given, with no call to validateSuperFullClassName.
    classAttribs.replaceValue(OW_SUPERFULLCLASSNAME_NM, pValue, this.isNewInstance());
  }

  public void setTableNumber(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_TABLENUMBER_NM, pValue, pSetOldValue, pMarker);
  }

  public void setTableNumber(long pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The primitive is boxed to Long for validateTableNumber before the store.
    validateTableNumber(new Long(pValue));
    classAttribs.replaceValue(OW_TABLENUMBER_NM, pValue, this.isNewInstance());
  }

  public void setWebServiceDeployed(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_WEBSERVICEDEPLOYED_NM, pValue, pSetOldValue, pMarker);
  }

  public void setWebServiceDeployed(boolean pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // No validator call is made before the store; getWebServiceDeployed and isWebServiceDeployed
    // read the result.
    classAttribs.replaceValue(OW_WEBSERVICEDEPLOYED_NM, pValue, this.isNewInstance());
  }

  public boolean isPersisted() {
    // Fixed answer that does not consult the IsPersisted attribute, which getIsPersisted and
    // isIsPersisted read.
    return true;
  }

  public String getKEY() {
    // Returns OW_KEY as last computed by updateKEY, without recomputing it. It stays null until
    // setFullClassName, setKEY or a storeProperty call has run updateKEY.
    fetchIfNeedsData();
    return OW_KEY;
  }

  public void updateKEY() {
    fetchIfNeedsData();
    String _testStr = null;
    Object _testObj = null;
    // Clearing the key first means that a missing FullClassName leaves it null rather than keeping
    // an earlier value.
    OW_KEY = null;

    // The "" + concatenation turns a null class name into the text "null". The branch below
    // therefore has to tell a null value apart from a class literally named "null".
    _testStr = "" + getFullClassName();
    if (_testStr.equals("null")) {
      // To do that it reads the raw stored value. The key becomes "null" only when readProperty
      // returns the String "null"; otherwise it stays null.
      _testObj = readProperty(OW_FULLCLASSNAME_NM);

      if (_testObj != null && _testObj instanceof String && ((String) _testObj).equals("null")) {
        if (OW_KEY == null) OW_KEY = _testStr;
        else OW_KEY = OW_KEY + _testStr;
      }
    } else {
      // Usual case: the key is the class-name text itself, so a FullClassName of "p.Q" gives
      // OW_KEY "p.Q".
      if (OW_KEY == null) OW_KEY = _testStr;
      else OW_KEY = OW_KEY + _testStr;
    }
  }

  public void setKEY(String pValue) {
    // Rebuilds the key from FullClassName through updateKEY, so the stored key stays tied to that
    // attribute.
    updateKEY();
  }

  public int getKeyType() {
    return 2;
  }

  // ------------------------------------------------------------------------------------
  // validateAbstract
  // ------------------------------------------------------------------------------------
  public void validateAbstract(Boolean pValue) throws OWMutatorException {}

  /**
   * Performs the same lookup as getAbstract; the is- and get- forms of each boolean attribute
   * return the same value.
   */
  public boolean isAbstract() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ABSTRACT_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateBlobType
  // ------------------------------------------------------------------------------------
  public void validateBlobType(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateCategoryName
  // ------------------------------------------------------------------------------------
  public void validateCategoryName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateCustomTableName
  // ------------------------------------------------------------------------------------
  public void validateCustomTableName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateDomainClass
  // ------------------------------------------------------------------------------------
  public void validateDomainClass(Boolean pValue) throws OWMutatorException {}

  /**
   * Same lookup as getDomainClass.
   */
  public boolean isDomainClass() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINCLASS_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateDomainParentClassName
  // ------------------------------------------------------------------------------------
  public void validateDomainParentClassName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateFullClassName
  // ------------------------------------------------------------------------------------
  public void validateFullClassName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateIsPersisted
  // ------------------------------------------------------------------------------------
  public void validateIsPersisted(Boolean pValue) throws OWMutatorException {}

  /**
   * Same lookup as getIsPersisted, and like it this reads the attribute rather than the fixed
   * answer of isPersisted().
   */
  public boolean isIsPersisted() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ISPERSISTED_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateKeyInt
  // ------------------------------------------------------------------------------------
  public void validateKeyInt(Integer pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateLastModified
  // ------------------------------------------------------------------------------------
  public void validateLastModified(Long pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateLockingType
  // ------------------------------------------------------------------------------------
  public void validateLockingType(Integer pValue) throws OWMutatorException {
    // The only validator here with a rule. setLockingType(int) calls it, and the marker setter and
    // storePropertiesWithOldValues bypass it.
    String[] validValues = { "8", "768" };

    for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++) {
      // Each accepted string and the value's text are both parsed as Double and compared. For 768,
      // both sides become 768.0 and match, so the method returns without error.
      if (new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString()))) return;
    }

    // With no match, the exception carries the rejected value's text and the accepted list; for 9
    // that is "9" with {"8", "768"}.
    if (pValue == null) throw new OWValidValuesException(this, "", validValues);
    else throw new OWValidValuesException(this, pValue.toString(), validValues);
  }

  // ------------------------------------------------------------------------------------
  // validateMetaType
  // ------------------------------------------------------------------------------------
  public void validateMetaType(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateObjectNotification
  // ------------------------------------------------------------------------------------
  public void validateObjectNotification(Boolean pValue) throws OWMutatorException {}

  public boolean isObjectNotification() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTNOTIFICATION_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateEvbelixSecurity
  // ------------------------------------------------------------------------------------
  public void validateEvbelixSecurity(Boolean pValue) throws OWMutatorException {}

  public boolean isEvbelixSecurity() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OWARESECURITY_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateEvbelixType
  // ------------------------------------------------------------------------------------
  public void validateEvbelixType(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validatePackageName
  // ------------------------------------------------------------------------------------
  public void validatePackageName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateRendered
  // ------------------------------------------------------------------------------------
  public void validateRendered(Boolean pValue) throws OWMutatorException {}

  public boolean isRendered() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_RENDERED_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateSecured
  // ------------------------------------------------------------------------------------
  public void validateSecured(Boolean pValue) throws OWMutatorException {}

  public boolean isSecured() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SECURED_NM)).getNewValue()).booleanValue());
  }

  // ------------------------------------------------------------------------------------
  // validateSrcFileNames
  // ------------------------------------------------------------------------------------
  public void validateSrcFileNames(Collection pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateSuperFullClassName
  // ------------------------------------------------------------------------------------
  public void validateSuperFullClassName(String pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateTableNumber
  // ------------------------------------------------------------------------------------
  public void validateTableNumber(Long pValue) throws OWMutatorException {}

  // ------------------------------------------------------------------------------------
  // validateWebServiceDeployed
  // ------------------------------------------------------------------------------------
  public void validateWebServiceDeployed(Boolean pValue) throws OWMutatorException {}

  public boolean isWebServiceDeployed() {
    fetchIfNeedsData();
    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBSERVICEDEPLOYED_NM)).getNewValue()).booleanValue());
  }

  /**
   * Each of the three publish getters returns null, so this class supplies no create, delete or
   * modify value.
   */
  public Object getPublishCreate() {
    return null;
  }

  public Object getPublishDelete() {
    return null;
  }

  public Object getPublishModify() {
    return null;
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    // updateKEY runs before the pair is applied, so the key reflects FullClassName as it stood. A
    // FullClassName pair refreshes the key again through setFullClassName.
    updateKEY();

    // ABSTRACT
    if (pAvp.getAttributeName().equals(OW_ABSTRACT_NM)) // attribute Abstract
    {
      // Boolean attributes accept either text, parsed by the OWBoolean constructor, or a Boolean.
      // Any other type fails the cast with a ClassCastException. The one-argument setters used
      // here run validation where they have it.
      if (pAvp.getValue() instanceof String) {
        setAbstract((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setAbstract(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // BLOBTYPE
    else if (pAvp.getAttributeName().equals(OW_BLOBTYPE_NM)) // attribute BlobType
    {
      // String attributes accept an OWString, unwrapped through getJavaWrapperType, or a plain
      // String. A null value passes the cast and is stored as null.
      if (pAvp.getValue() instanceof OWString) {
        setBlobType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setBlobType((String) pAvp.getValue());
        return true;
      }
    }

    // CATEGORYNAME
    else if (pAvp.getAttributeName().equals(OW_CATEGORYNAME_NM)) // attribute CategoryName
    {
      if (pAvp.getValue() instanceof OWString) {
        // Goes through setCategoryName(String), so validateCategoryName runs for this pair.
        setCategoryName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setCategoryName((String) pAvp.getValue());
        return true;
      }
    }

    // CUSTOMTABLENAME
    else if (pAvp.getAttributeName().equals(OW_CUSTOMTABLENAME_NM)) // attribute
                                                                        // CustomTableName
    {
      if (pAvp.getValue() instanceof OWString) {
        setCustomTableName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setCustomTableName((String) pAvp.getValue());
        return true;
      }
    }

    // DOMAINCLASS
    else if (pAvp.getAttributeName().equals(OW_DOMAINCLASS_NM)) // attribute DomainClass
    {
      if (pAvp.getValue() instanceof String) {
        setDomainClass((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setDomainClass(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // DOMAINPARENTCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_DOMAINPARENTCLASSNAME_NM)) // attribute
                                                                              // DomainParentClassName
    {
      if (pAvp.getValue() instanceof OWString) {
        setDomainParentClassName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setDomainParentClassName((String) pAvp.getValue());
        return true;
      }
    }

    // FULLCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_FULLCLASSNAME_NM)) // attribute FullClassName
    {
      if (pAvp.getValue() instanceof OWString) {
        // Using setFullClassName here means the key is refreshed after the new class name is
        // stored.
        setFullClassName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setFullClassName((String) pAvp.getValue());
        return true;
      }
    }

    // ISPERSISTED
    else if (pAvp.getAttributeName().equals(OW_ISPERSISTED_NM)) // attribute IsPersisted
    {
      if (pAvp.getValue() instanceof String) {
        setIsPersisted((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setIsPersisted(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // KEYINT
    else if (pAvp.getAttributeName().equals(OW_KEYINT_NM)) // attribute KeyInt
    {
      if (pAvp.getValue() instanceof String) {
        // For example, the pair ("KeyInt", "42") parses to 42 and calls setKeyInt(42), which
        // validates before storing.
        setKeyInt((new OWInteger((String) pAvp.getValue())).intValue());
        return true;
      } else {
        setKeyInt(((Integer) pAvp.getValue()).intValue());
        return true;
      }
    }

    // LASTMODIFIED
    else if (pAvp.getAttributeName().equals(OW_LASTMODIFIED_NM)) // attribute LastModified
    {
      if (pAvp.getValue() instanceof String) {
        // Text is parsed by the OWLong constructor; otherwise the value must be a Long, because an
        // Integer fails this cast.
        setLastModified((new OWLong((String) pAvp.getValue())).longValue());
        return true;
      } else {
        setLastModified(((Long) pAvp.getValue()).longValue());
        return true;
      }
    }

    // LOCKINGTYPE
    else if (pAvp.getAttributeName().equals(OW_LOCKINGTYPE_NM)) // attribute LockingType
    {
      if (pAvp.getValue() instanceof String) {
        // Text passes through OWInteger parsing and then setLockingType validation, so "768" is
        // stored and "9" throws OWValidValuesException.
        setLockingType((new OWInteger((String) pAvp.getValue())).intValue());
        return true;
      } else {
        setLockingType(((Integer) pAvp.getValue()).intValue());
        return true;
      }
    }

    // METATYPE
    else if (pAvp.getAttributeName().equals(OW_METATYPE_NM)) // attribute MetaType
    {
      if (pAvp.getValue() instanceof OWString) {
        setMetaType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setMetaType((String) pAvp.getValue());
        return true;
      }
    }

    // OBJECTNOTIFICATION
    else if (pAvp.getAttributeName().equals(OW_OBJECTNOTIFICATION_NM)) // attribute
                                                                           // ObjectNotification
    {
      if (pAvp.getValue() instanceof String) {
        setObjectNotification((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setObjectNotification(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // OWARESECURITY
    else if (pAvp.getAttributeName().equals(OW_OWARESECURITY_NM)) // attribute EvbelixSecurity
    {
      if (pAvp.getValue() instanceof String) {
        setEvbelixSecurity((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setEvbelixSecurity(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // OWARETYPE
    else if (pAvp.getAttributeName().equals(OW_OWARETYPE_NM)) // attribute EvbelixType
    {
      if (pAvp.getValue() instanceof OWString) {
        setEvbelixType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setEvbelixType((String) pAvp.getValue());
        return true;
      }
    }

    // PACKAGENAME
    else if (pAvp.getAttributeName().equals(OW_PACKAGENAME_NM)) // attribute PackageName
    {
      if (pAvp.getValue() instanceof OWString) {
        setPackageName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setPackageName((String) pAvp.getValue());
        return true;
      }
    }

    // RENDERED
    else if (pAvp.getAttributeName().equals(OW_RENDERED_NM)) // attribute Rendered
    {
      if (pAvp.getValue() instanceof String) {
        setRendered((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setRendered(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // SECURED
    else if (pAvp.getAttributeName().equals(OW_SECURED_NM)) // attribute Secured
    {
      if (pAvp.getValue() instanceof String) {
        setSecured((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setSecured(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // SRCFILENAMES
    else if (pAvp.getAttributeName().equals(OW_SRCFILENAMES_NM)) // attribute SrcFileNames
    {
      // SrcFileNames has no text form; the value is cast to Collection, and a value of another
      // type raises ClassCastException.
      setSrcFileNames((Collection) pAvp.getValue());
      return true;
    }

    // SUPERFULLCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_SUPERFULLCLASSNAME_NM)) // attribute
                                                                           // SuperFullClassName
    {
      if (pAvp.getValue() instanceof OWString) {
        setSuperFullClassName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      } else {
        setSuperFullClassName((String) pAvp.getValue());
        return true;
      }
    }

    // TABLENUMBER
    else if (pAvp.getAttributeName().equals(OW_TABLENUMBER_NM)) // attribute TableNumber
    {
      if (pAvp.getValue() instanceof String) {
        setTableNumber((new OWLong((String) pAvp.getValue())).longValue());
        return true;
      } else {
        setTableNumber(((Long) pAvp.getValue()).longValue());
        return true;
      }
    }

    // WEBSERVICEDEPLOYED
    else if (pAvp.getAttributeName().equals(OW_WEBSERVICEDEPLOYED_NM)) // attribute
                                                                           // WebServiceDeployed
    {
      if (pAvp.getValue() instanceof String) {
        setWebServiceDeployed((new OWBoolean((String) pAvp.getValue())).booleanValue());
        return true;
      } else {
        setWebServiceDeployed(((Boolean) pAvp.getValue()).booleanValue());
        return true;
      }
    }

    // Names not matched above go to the superclass, which handles the inherited attributes and
    // supplies the return value.
    return super.storeProperty(pAvp);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Same as the four-argument form with pResetObject set to false.
    return (storeProperty(pAvp, pSetOldValue, pMarker, false));
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
      throws OWMutatorException {
    // This path can be reached before the map exists, so it builds the default attributes first.
    if (classAttribs == null) initUserAttribs();
    // As in the one-argument form, the key is refreshed before the pair is applied.
    updateKEY();

    // ABSTRACT
    if (pAvp.getAttributeName().equals(OW_ABSTRACT_NM)) // attribute Abstract
    {
      // Boolean and numeric attributes go through the marker setters, which skip validation. Text
      // is parsed exactly as in the one-argument storeProperty.
      if (pAvp.getValue() instanceof String) {
        setAbstract((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setAbstract(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // BLOBTYPE
    else if (pAvp.getAttributeName().equals(OW_BLOBTYPE_NM)) // attribute BlobType
    {
      // String attributes are written as given, with no OWString unwrapping and no validate call.
      // An OWString is therefore stored as an OWString.
      classAttribs.replaceValue(OW_BLOBTYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // CATEGORYNAME
    else if (pAvp.getAttributeName().equals(OW_CATEGORYNAME_NM)) // attribute CategoryName
    {
      classAttribs.replaceValue(OW_CATEGORYNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // CUSTOMTABLENAME
    else if (pAvp.getAttributeName().equals(OW_CUSTOMTABLENAME_NM)) // attribute
                                                                        // CustomTableName
    {
      classAttribs.replaceValue(OW_CUSTOMTABLENAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // DOMAINCLASS
    else if (pAvp.getAttributeName().equals(OW_DOMAINCLASS_NM)) // attribute DomainClass
    {
      if (pAvp.getValue() instanceof String) {
        setDomainClass((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setDomainClass(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // DOMAINPARENTCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_DOMAINPARENTCLASSNAME_NM)) // attribute
                                                                              // DomainParentClassName
    {
      classAttribs.replaceValue(OW_DOMAINPARENTCLASSNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // FULLCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_FULLCLASSNAME_NM)) // attribute FullClassName
    {
      // FullClassName is written directly, and unlike setFullClassName(String) no updateKEY
      // follows. The key reflects the class name from before this call until updateKEY runs again.
      classAttribs.replaceValue(OW_FULLCLASSNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // ISPERSISTED
    else if (pAvp.getAttributeName().equals(OW_ISPERSISTED_NM)) // attribute IsPersisted
    {
      if (pAvp.getValue() instanceof String) {
        setIsPersisted((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setIsPersisted(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // KEYINT
    else if (pAvp.getAttributeName().equals(OW_KEYINT_NM)) // attribute KeyInt
    {
      if (pAvp.getValue() instanceof String) {
        setKeyInt((new OWInteger((String) pAvp.getValue())).intValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setKeyInt(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // LASTMODIFIED
    else if (pAvp.getAttributeName().equals(OW_LASTMODIFIED_NM)) // attribute LastModified
    {
      if (pAvp.getValue() instanceof String) {
        setLastModified((new OWLong((String) pAvp.getValue())).longValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setLastModified(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // LOCKINGTYPE
    else if (pAvp.getAttributeName().equals(OW_LOCKINGTYPE_NM)) // attribute LockingType
    {
      if (pAvp.getValue() instanceof String) {
        // No range check is applied on this path, so a LockingType of 9 is stored.
        setLockingType((new OWInteger((String) pAvp.getValue())).intValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setLockingType(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // METATYPE
    else if (pAvp.getAttributeName().equals(OW_METATYPE_NM)) // attribute MetaType
    {
      classAttribs.replaceValue(OW_METATYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // OBJECTNOTIFICATION
    else if (pAvp.getAttributeName().equals(OW_OBJECTNOTIFICATION_NM)) // attribute
                                                                           // ObjectNotification
    {
      if (pAvp.getValue() instanceof String) {
        setObjectNotification((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setObjectNotification(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // OWARESECURITY
    else if (pAvp.getAttributeName().equals(OW_OWARESECURITY_NM)) // attribute EvbelixSecurity
    {
      if (pAvp.getValue() instanceof String) {
        setEvbelixSecurity((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setEvbelixSecurity(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // OWARETYPE
    else if (pAvp.getAttributeName().equals(OW_OWARETYPE_NM)) // attribute EvbelixType
    {
      classAttribs.replaceValue(OW_OWARETYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // PACKAGENAME
    else if (pAvp.getAttributeName().equals(OW_PACKAGENAME_NM)) // attribute PackageName
    {
      classAttribs.replaceValue(OW_PACKAGENAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // RENDERED
    else if (pAvp.getAttributeName().equals(OW_RENDERED_NM)) // attribute Rendered
    {
      if (pAvp.getValue() instanceof String) {
        setRendered((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setRendered(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // SECURED
    else if (pAvp.getAttributeName().equals(OW_SECURED_NM)) // attribute Secured
    {
      if (pAvp.getValue() instanceof String) {
        setSecured((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setSecured(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // SRCFILENAMES
    else if (pAvp.getAttributeName().equals(OW_SRCFILENAMES_NM)) // attribute SrcFileNames
    {
      // SrcFileNames is the only attribute that forwards pResetObject; the others on this path do
      // not use it.
      classAttribs.replaceValue(OW_SRCFILENAMES_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
      return true;
    }

    // SUPERFULLCLASSNAME
    else if (pAvp.getAttributeName().equals(OW_SUPERFULLCLASSNAME_NM)) // attribute
                                                                           // SuperFullClassName
    {
      classAttribs.replaceValue(OW_SUPERFULLCLASSNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    // TABLENUMBER
    else if (pAvp.getAttributeName().equals(OW_TABLENUMBER_NM)) // attribute TableNumber
    {
      if (pAvp.getValue() instanceof String) {
        setTableNumber((new OWLong((String) pAvp.getValue())).longValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setTableNumber(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // WEBSERVICEDEPLOYED
    else if (pAvp.getAttributeName().equals(OW_WEBSERVICEDEPLOYED_NM)) // attribute
                                                                           // WebServiceDeployed
    {
      if (pAvp.getValue() instanceof String) {
        setWebServiceDeployed((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        return true;
      } else {
        setWebServiceDeployed(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
      }
    }

    // Unmatched names, including inherited attributes, are delegated together with all three
    // flags.
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    // Byte-level writes may arrive before any other access, so the default attributes are created
    // first.
    if (classAttribs == null) initUserAttribs();

    if (pName.equals(OW_SRCFILENAMES_NM)) // attribute SrcFileNames
    {
      // The raw bytes replace the collection's content, with the reset flag forced to true. Names
      // other than SrcFileNames fall through to the superclass.
      classAttribs.replaceValue(OW_SRCFILENAMES_NM, pValue, false, pSetOldValue, pMarker, true); // resetObjectData
                                                                                                     // = true
      return true;
    }

    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is refused with UnsupportedOperationException, so only a caller holding an
    // IOWBOMInternalUseMarker can read bytes.
    if (pMarker == null) throw new UnsupportedOperationException();
    if (classAttribs == null) initUserAttribs();

    if (pName.equals(OW_SRCFILENAMES_NM)) // attribute SrcFileNames
    {
      OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_SRCFILENAMES_NM)).getNewValue();
      // Returns null when no OWObject is stored; otherwise it returns the object's bytes from
      // getBytes.
      if (_tmpObject == null) return (null);
      else return (_tmpObject.getBytes());
    }

    return super.readPropertyAsBytes(pName, pMarker);
  }

  public void storeProperties(List pValue) throws OWMutatorException {
    // Applies the pairs in list order through the one-argument storeProperty, so each pair gets
    // conversion and validation. An exception stops the loop with the earlier pairs already
    // stored.
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      this.storeProperty((OWAttributeValuePair) _iter.next());
    }
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();

      // Writes both the new and the old value by name straight into classAttribs, bypassing
      // storeProperty. There is no type conversion, no validation and no key refresh, and
      // inherited attribute names go to the same map call.
      classAttribs.replaceValues(
          _avp.getAttributeName(),
          _avp.getNewValue(),
          _avp.getOldValue(),
          false,
          pMarker);
    }
  }

  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Each pair goes through the three-argument storeProperty, so pResetObject is false for
      // every entry, SrcFileNames included.
      this.storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
    }
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    // On the first call, the bean-info class named after the runtime class plus "Info" is
    // instantiated, for example OWMetaQueryObjectInfo. The result is cached in the static field
    // for all later calls.
    if (beaninfo == null) {
      try {
        return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
      } catch (Exception _e) {
        // Any failure, such as a missing Info class, is rethrown as an unchecked RuntimeException
        // whose message is the stack trace text.
        throw (new RuntimeException(OWUtility.stackTraceToString(_e)));
      }
    }
    return beaninfo;
  }

}
