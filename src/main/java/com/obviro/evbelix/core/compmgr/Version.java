/*
 * Holds one row of application version data, such as codes, names, version parts, schema version
 * and package file name, as a bean. Its twelve string attributes live in the inherited
 * classAttribs map, keyed by the same names as the OW_*_NM constants. Typed getters and setters
 * call fetchIfNeedsData and then read or replace entries in that map, and the name-driven
 * storeProperty overloads used for bulk loading write to the same entries. The record key comes
 * from AppCode alone: updateKEY builds it, and it runs after the one-argument setAppCode and at
 * the start of every storeProperty call.
 */
package com.obviro.evbelix.core.compmgr;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;

public class Version extends OWBean implements IOWBean, java.io.Serializable {
  /**
   * The same table-name literal also appears in the constructor, getJDBCTableName and
   * getJDBCTableNames, so renaming the table means changing all four places.
   */
  public static final String JDBCTableName = "evbelix_svc_version";
  /**
   * These names match the keys used in initUserAttribs, the getters, the setters and the
   * storeProperty branches, but those places use string literals, so constants and literals must
   * be kept identical by hand.
   */
  public static final String OW_APPBASEDIR_NM = "AppBaseDir";
  public static final String OW_APPCODE_NM = "AppCode";
  public static final String OW_APPNAME_NM = "AppName";
  public static final String OW_COPYRIGHT_NM = "Copyright";
  public static final String OW_DBSCHEMAVERSION_NM = "DBSchemaVersion";
  public static final String OW_FULLVERSION_NM = "FullVersion";
  public static final String OW_PKGFILENAME_NM = "PkgFilename";
  public static final String OW_VERSION_NM = "Version";
  public static final String OW_VERSIONBUILD_NM = "VersionBuild";
  public static final String OW_VERSIONMAINT_NM = "VersionMaint";
  public static final String OW_VERSIONMAJOR_NM = "VersionMajor";
  public static final String OW_VERSIONMINOR_NM = "VersionMinor";

  /**
   * Cache filled by getBaseBeanInfo; it is static, so once loaded one metadata object is shared by
   * every instance of this class and its subclasses.
   */
  private static OWBaseBeanInfo beaninfo = null;


  public Version() {
    // The default constructor passes false for the object-notification flag.
    this(false);
  }
  public Version(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Fills the inherited table name only when nothing has set it yet, so a value chosen during
    // superclass construction is kept.
    if (baseJDBCTableName == null) baseJDBCTableName = "evbelix_svc_version";
  }

  public boolean isSecure() { return false;}

  public void initUserAttribs() {
    // Superclass attributes are registered first, then the twelve own attributes, each with a null
    // initial value and false as third argument. The getters look up exactly these keys, so a new
    // attribute needs an entry here as well as its accessors and its storeProperty branches.
    super.initUserAttribs();
    classAttribs.put("AppBaseDir", new OWBaseBeanAttributeValuePair("AppBaseDir", null, false));
    classAttribs.put("AppCode", new OWBaseBeanAttributeValuePair("AppCode", null, false));
    classAttribs.put("AppName", new OWBaseBeanAttributeValuePair("AppName", null, false));
    classAttribs.put("Copyright", new OWBaseBeanAttributeValuePair("Copyright", null, false));
    classAttribs.put("DBSchemaVersion", new OWBaseBeanAttributeValuePair("DBSchemaVersion", null, false));
    classAttribs.put("FullVersion", new OWBaseBeanAttributeValuePair("FullVersion", null, false));
    classAttribs.put("PkgFilename", new OWBaseBeanAttributeValuePair("PkgFilename", null, false));
    classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version", null, false));
    classAttribs.put("VersionBuild", new OWBaseBeanAttributeValuePair("VersionBuild", null, false));
    classAttribs.put("VersionMaint", new OWBaseBeanAttributeValuePair("VersionMaint", null, false));
    classAttribs.put("VersionMajor", new OWBaseBeanAttributeValuePair("VersionMajor", null, false));
    classAttribs.put("VersionMinor", new OWBaseBeanAttributeValuePair("VersionMinor", null, false));
  }

  public String getJDBCTableName() {
    return "evbelix_svc_version";
  }

  public java.util.ArrayList getJDBCTableNames() {
    java.util.ArrayList _superList = super.getJDBCTableNames();
    // A null list from the superclass is replaced by an empty one so this table can still be
    // appended; for example, a superclass list ["a"] becomes ["a", "evbelix_svc_version"].
    if (_superList == null) _superList = new java.util.ArrayList();

    _superList.add("evbelix_svc_version");
    return _superList;
  }

  public boolean hasOWVector() {
    // These four flags add nothing of this class's own; each reports whatever the superclass
    // reports.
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
   * Gets the value
   *
   */
  public String getAppBaseDir() {
    // Returns the pair's new value, which is what the last setter or storeProperty placed there;
    // an attribute never assigned keeps the null initial value given in initUserAttribs.
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("AppBaseDir")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getAppCode() {
    fetchIfNeedsData();
    // updateKEY reads this getter to build the record key.
    return (String)((OWAttributeValuePair)classAttribs.get("AppCode")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getAppName() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("AppName")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getCopyright() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Copyright")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getDBSchemaVersion() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("DBSchemaVersion")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getFullVersion() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("FullVersion")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getPkgFilename() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("PkgFilename")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getVersion() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Version")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getVersionBuild() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("VersionBuild")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getVersionMaint() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("VersionMaint")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getVersionMajor() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("VersionMajor")).getNewValue();
  }

  /**
   * Gets the value
   *
   */
  public String getVersionMinor() {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("VersionMinor")).getNewValue();
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppBaseDir(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    // The three-argument setters hand the old-value flag and marker straight to replaceValue and
    // never touch the key.
    classAttribs.replaceValue("AppBaseDir", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppBaseDir(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // The one-argument setters pass isNewInstance() where the three-argument overload passes
    // pSetOldValue, and they use the replaceValue overload that takes no marker.
    classAttribs.replaceValue("AppBaseDir", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppCode(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    // Unlike the one-argument setAppCode, this overload leaves OW_KEY unchanged, so call updateKEY
    // afterwards if the key must follow the new code.
    classAttribs.replaceValue("AppCode", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppCode(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("AppCode", pValue, isNewInstance());
    // Recomputes the key after the new code is in the map, so getKEY reflects it at once; for
    // example, setting AppCode to "evx" makes getKEY return "evx".
    updateKEY();
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("AppName", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setAppName(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("AppName", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setCopyright(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Copyright", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setCopyright(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Copyright", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setDBSchemaVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("DBSchemaVersion", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setDBSchemaVersion(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("DBSchemaVersion", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setFullVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("FullVersion", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setFullVersion(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("FullVersion", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setPkgFilename(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("PkgFilename", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setPkgFilename(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("PkgFilename", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Version", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersion(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("Version", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionBuild(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionBuild", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionBuild(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionBuild", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMaint(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMaint", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMaint(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMaint", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMajor(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMajor", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMajor(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMajor", pValue, isNewInstance());
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMinor(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMinor", pValue, pSetOldValue, pMarker);
  }

  /**
   * Sets the value
   *
   * @param pValue
   *
   */
  public void setVersionMinor(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue("VersionMinor", pValue, isNewInstance());
  }

  public boolean isPersisted() {
    return true;
  }
  /**
   * Returns the stored OW_KEY without recomputing it, so the result is only as current as the last
   * updateKEY call.
   */
  public String getKEY() {
    fetchIfNeedsData();
    return OW_KEY;
  }

  public void updateKEY() {
    fetchIfNeedsData();

    String _testStr = null;
    Object _testObj = null;
    // The key is cleared first so each run builds it anew instead of extending the previous value;
    // at the tests below OW_KEY is still null, so the assigning branch is the one taken.
    OW_KEY = null;

      // String concatenation turns a null AppCode into the text "null", so this test catches both
      // a missing value and a stored string "null".
      _testStr = "" + getAppCode();
      if (_testStr.equals("null")) {
        // In that case the raw property is consulted: the key becomes "null" only when the
        // property is literally the String "null". If the property is null or not a String, OW_KEY
        // stays null.
        _testObj = readProperty("AppCode");
        if ((_testObj != null) && (_testObj instanceof String)) {
          if (((String)_testObj).equals("null")) {
            if (OW_KEY == null) {
              OW_KEY = _testStr;
            }
            else {
              OW_KEY += _testStr;
            }
          }
        }
      }
      else {
        // A real code becomes the key as it is; for example, AppCode "evx" gives OW_KEY "evx".
        if (OW_KEY == null) {
          OW_KEY = _testStr;
        }
        else {
          OW_KEY += _testStr;
        }
      }
  }

  public void setKEY(String pValue) {
    // pValue is not stored; the key is always derived from AppCode, so this call only refreshes
    // it.
    updateKEY();
    return;
  }

  public int getKeyType() {
    return 2;
  }

  public void validateAppBaseDir(String pValue) throws OWMutatorException {
  }
  public void validateAppCode(String pValue) throws OWMutatorException {
  }
  public void validateAppName(String pValue) throws OWMutatorException {
  }
  public void validateCopyright(String pValue) throws OWMutatorException {
  }
  public void validateDBSchemaVersion(String pValue) throws OWMutatorException {
  }
  public void validateFullVersion(String pValue) throws OWMutatorException {
  }
  public void validatePkgFilename(String pValue) throws OWMutatorException {
  }
  public void validateVersion(String pValue) throws OWMutatorException {
  }
  public void validateVersionBuild(String pValue) throws OWMutatorException {
  }
  public void validateVersionMaint(String pValue) throws OWMutatorException {
  }
  public void validateVersionMajor(String pValue) throws OWMutatorException {
  }
  public void validateVersionMinor(String pValue) throws OWMutatorException {
  }

  /**
   * No publish object is supplied for create, delete or modify; each of these three getters
   * returns null.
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


  public boolean storeProperty(OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
    // The key is recomputed before the attribute is stored. For any name other than AppCode it
    // therefore reflects the current code, and the AppCode branch calls setAppCode, which
    // recomputes the key again after the change.
    updateKEY();
    if (pAvp.getAttributeName().equals("AppBaseDir")) {
      // Values wrapped in OWString are unwrapped through getJavaWrapperType, and anything else is
      // cast to String directly. A value of another type therefore raises ClassCastException,
      // while null passes through to the setter; each matched branch returns true.
      if (pAvp.getValue() instanceof OWString) {
        setAppBaseDir((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setAppBaseDir((String)pAvp.getValue());
      }
      return true;
    }

    // Routing through the one-argument setAppCode rather than replaceValue is what keeps the key
    // in step with a bulk-loaded AppCode.
    if (pAvp.getAttributeName().equals("AppCode")) {
      if (pAvp.getValue() instanceof OWString) {
        setAppCode((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setAppCode((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("AppName")) {
      if (pAvp.getValue() instanceof OWString) {
        setAppName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setAppName((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("Copyright")) {
      if (pAvp.getValue() instanceof OWString) {
        setCopyright((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setCopyright((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("DBSchemaVersion")) {
      if (pAvp.getValue() instanceof OWString) {
        setDBSchemaVersion((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setDBSchemaVersion((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("FullVersion")) {
      if (pAvp.getValue() instanceof OWString) {
        setFullVersion((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setFullVersion((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("PkgFilename")) {
      if (pAvp.getValue() instanceof OWString) {
        setPkgFilename((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setPkgFilename((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("Version")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersion((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setVersion((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("VersionBuild")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersionBuild((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setVersionBuild((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("VersionMaint")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersionMaint((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setVersionMaint((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("VersionMajor")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersionMajor((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setVersionMajor((String)pAvp.getValue());
      }
      return true;
    }

    if (pAvp.getAttributeName().equals("VersionMinor")) {
      if (pAvp.getValue() instanceof OWString) {
        setVersionMinor((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setVersionMinor((String)pAvp.getValue());
      }
      return true;
    }

    // Names not matched above go to the superclass; matching uses equals, so it is exact and
    // case-sensitive.
    return super.storeProperty(pAvp);
  }
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Dispatches to the four-argument overload with pResetObject fixed at false.
    return ((Version)this).storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
    // Builds the attribute map here if it is absent, so this path works even before
    // initUserAttribs has run.
    if (classAttribs == null) { initUserAttribs(); }
    // The key is computed before the value is stored and not afterwards, so storing AppCode
    // through this overload leaves OW_KEY at the previous code until updateKEY runs again.
    updateKEY();
    if (pAvp.getAttributeName().equals("AppBaseDir")) {
      // These branches store the raw value, OWString wrappers included, with the caller's
      // old-value flag and marker, and they bypass the typed setters. pResetObject only reaches
      // the superclass for names not matched here.
      classAttribs.replaceValue("AppBaseDir", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("AppCode")) {
      classAttribs.replaceValue("AppCode", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("AppName")) {
      classAttribs.replaceValue("AppName", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Copyright")) {
      classAttribs.replaceValue("Copyright", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("DBSchemaVersion")) {
      classAttribs.replaceValue("DBSchemaVersion", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("FullVersion")) {
      classAttribs.replaceValue("FullVersion", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("PkgFilename")) {
      classAttribs.replaceValue("PkgFilename", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("Version")) {
      classAttribs.replaceValue("Version", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("VersionBuild")) {
      classAttribs.replaceValue("VersionBuild", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("VersionMaint")) {
      classAttribs.replaceValue("VersionMaint", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("VersionMajor")) {
      classAttribs.replaceValue("VersionMajor", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("VersionMinor")) {
      classAttribs.replaceValue("VersionMinor", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }


  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) { initUserAttribs(); }
    // Only ensures the attribute map exists; the byte handling itself is left to the superclass.
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker is rejected with UnsupportedOperationException before anything is read, so
    // callers must supply an IOWBOMInternalUseMarker.
    if (pMarker == null) throw new UnsupportedOperationException();
    if (classAttribs == null) { initUserAttribs(); }
    return super.readPropertyAsBytes(pName, pMarker);
  }


  public void storeProperties(java.util.List pValue) throws OWMutatorException {
    // Pairs are applied in list order through the single-argument storeProperty, so each value is
    // unwrapped from OWString and the key is recomputed per pair. A null list fails with
    // NullPointerException, and an element that is not a pair fails with ClassCastException.
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }
  public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) { initUserAttribs(); }

    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Each pair's new and old values are written together, with false as the flag and the
      // caller's marker. Names are not checked here, and neither the setters nor updateKEY run, so
      // this path does not refresh the key.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public void storeProperties(java.util.List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
      // Same loop as the single-argument storeProperties, but through the three-argument
      // storeProperty, so values are stored raw with the given old-value flag and marker.
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  }

  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
    // The metadata class is looked up once and created through OWUtility.newInstance; its name is
    // the runtime class name plus "Info", for example com.obviro.evbelix.core.compmgr.VersionInfo
    // for a plain Version.
    if (beaninfo == null) {
      try {
       beaninfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName() + "Info");
        return beaninfo;
      }
      catch (Exception _e) {
        // Any failure, such as a missing Info class, is rethrown unchecked with the stack trace
        // text as its message. The assignment never happens in that case, so beaninfo stays null
        // and the next call tries again.
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
