/*
 * Holds one file's version history as a bean: creation and modification dates, a file name, the
 * first and last version numbers, and the FileVersion beans in StoredVersions. initUserAttribs
 * seeds classAttribs with defaults. Every getter and setter first calls fetchIfNeedsData, so an
 * unloaded bean is filled before any value is read or replaced. The marker overloads and
 * storeProperty let the persistence layer write values directly, and getBaseBeanInfo finds the
 * matching Info class by name.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The version history of one file (table owfmcontainer): its FileVersions in StoredVersions, oldest
 * first.
 */
public class VersionContainer extends OWBean implements IOWBean, Serializable
{
  public static final java.lang.String JDBCTableName = "owfmcontainer";
  public static final java.lang.String OW_CREATEDDATE_NM = "CreatedDate";
  public static final java.lang.String OW_FILENAME_NM = "FileName";
  public static final java.lang.String OW_FIRSTVERSION_NM = "FirstVersion";
  public static final java.lang.String OW_LASTMODIFIEDDATE_NM = "LastModifiedDate";
  public static final java.lang.String OW_LASTVERSION_NM = "LastVersion";
  public static final java.lang.String OW_STOREDVERSIONS_NM = "StoredVersions";
  private static OWBaseBeanInfo beaninfo = null;

  public VersionContainer()
  {
    this(false);
  }

  public VersionContainer(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // The base table name falls back to owfmcontainer only when the superclass left it unset.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = JDBCTableName;
    }
  }

  public boolean isSecure()
  {
    return false;
  }

  public void initUserAttribs()
  {
    super.initUserAttribs();
    // The dates and the name start as null and the two version numbers as 0, so getFirstVersion
    // and getLastVersion return 0 on a fresh bean.
    classAttribs.put("CreatedDate", new OWBaseBeanAttributeValuePair("CreatedDate", null, false));
    classAttribs.put("FileName", new OWBaseBeanAttributeValuePair("FileName", null, false));
    classAttribs.put("FirstVersion", new OWBaseBeanAttributeValuePair("FirstVersion", new OWInteger(0)));
    classAttribs.put("LastModifiedDate", new OWBaseBeanAttributeValuePair("LastModifiedDate", null, false));
    classAttribs.put("LastVersion", new OWBaseBeanAttributeValuePair("LastVersion", new OWInteger(0)));
    // StoredVersions starts as a new vector typed to FileVersion, and the next line makes this
    // bean its container.
    classAttribs.put("StoredVersions", new OWAttributeValuePair("StoredVersions", new OWVector(FileVersion.class)));
    ((OWVector)((OWAttributeValuePair)classAttribs.get("StoredVersions")).getNewValue()).setContainer(this, false);
  }

  public String getJDBCTableName()
  {
    return JDBCTableName;
  }

  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add(JDBCTableName);
    return _superList;
  }

  public boolean hasOWVector()
  {
    // True because StoredVersions is an OWVector.
    return true;
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasOWPersistentObjects()
  {
    return true;
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public Date getCreatedDate()
  {
    fetchIfNeedsData();
    return (Date)((OWAttributeValuePair)classAttribs.get("CreatedDate")).getNewValue();
  }

  public void setCreatedDate(Date pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // The public setter passes isNewInstance() where the marker overload takes pSetOldValue and a
    // marker.
    classAttribs.replaceValue("CreatedDate", pValue, isNewInstance());
  }

  public void setCreatedDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    // This is the form with a marker and an explicit old-value choice, as the JDBC helper in this
    // package calls on StoredFile's setters.
    classAttribs.replaceValue("CreatedDate", pValue, pSetOldValue, pMarker);
  }

  public String getFileName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("FileName")).getNewValue();
  }

  public void setFileName(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileName", pValue, isNewInstance());
  }

  public void setFileName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileName", pValue, pSetOldValue, pMarker);
  }

  public int getFirstVersion()
  {
    fetchIfNeedsData();
    // The attribute must hold a value, since it is cast to OWInteger and intValue is called on it.
    return ((OWInteger)((OWAttributeValuePair)classAttribs.get("FirstVersion")).getNewValue()).intValue();
  }

  public void setFirstVersion(int pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FirstVersion", pValue, isNewInstance());
  }

  public void setFirstVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FirstVersion", pValue, pSetOldValue, pMarker);
  }

  public Date getLastModifiedDate()
  {
    fetchIfNeedsData();
    return (Date)((OWAttributeValuePair)classAttribs.get("LastModifiedDate")).getNewValue();
  }

  public void setLastModifiedDate(Date pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastModifiedDate", pValue, isNewInstance());
  }

  public void setLastModifiedDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastModifiedDate", pValue, pSetOldValue, pMarker);
  }

  public int getLastVersion()
  {
    fetchIfNeedsData();
    return ((OWInteger)((OWAttributeValuePair)classAttribs.get("LastVersion")).getNewValue()).intValue();
  }

  public void setLastVersion(int pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastVersion", pValue, isNewInstance());
  }

  public void setLastVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastVersion", pValue, pSetOldValue, pMarker);
  }

  public OWVector getStoredVersions()
  {
    fetchIfNeedsData();
    return (OWVector)((OWAttributeValuePair)classAttribs.get("StoredVersions")).getNewValue();
  }

  public void setStoredVersions(OWVector pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredVersions", pValue, isNewInstance());
  }

  public void setStoredVersions(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredVersions", pValue, pSetOldValue, pMarker);
  }

  public void updateKEY()
  {
    // The key is the handle's string form, so the bean needs a handle before this is called.
    OW_KEY = getHandle().toString();
  }

  public int getKeyType()
  {
    return 0;
  }

  /** Stores an attribute by name, as the database helper restores the collections kept in the Object column. */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
      throws OWMutatorException
  {
    // classAttribs may not exist yet when values are restored, so it is built on demand first.
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    // Only names already in classAttribs are handled here, returning true; any other name goes to
    // the superclass.
    if (classAttribs.get(pAvp.getAttributeName()) != null)
    {
      classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  /** Takes the values of a fetched copy, old and new, as the client's reference table refreshes a held bean. */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
    {
      OWAttributeValuePair _avp = (OWAttributeValuePair)_iter.next();
      // Each pair replaces both the new and the old value, so the bean ends with the fetched
      // copy's change state as well.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null)
    {
      try
      {
        // The metadata class is found by appending Info to the runtime class name, giving
        // VersionContainerInfo here. It is cached in a static field on the first call, so every
        // later instance shares it.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
      }
      catch (Exception _e)
      {
        // A missing or failing Info class becomes an unchecked exception that carries the original
        // stack trace as text.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
