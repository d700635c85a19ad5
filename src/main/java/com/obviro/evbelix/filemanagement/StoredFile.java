/*
 * Holds one stored file as a bean whose values live in the classAttribs map. They are the project
 * name, file name, version, type, size and date stored, the content as a serialized FileBytes
 * value, and a set of String keys in ChildBlockKeySet. Each accessor calls fetchIfNeedsData before
 * it touches the map. The public setters of ProjectName, FileName and Version rebuild the key from
 * those three; the overloads taking an IOWBOMInternalUseMarker leave the key alone. FileBytes also
 * has a byte form through storePropertyAsBytes and readPropertyAsBytes, and only callers holding a
 * marker may read it.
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
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The content of one file version (table owfmstoredfile): its bytes, or for large files the keys
 * of the ChildBlocks that hold them. Keyed like its FileVersion by ProjectName, FileName and Version.
 */
public class StoredFile extends OWBean implements IOWBean, Serializable
{
  public static final java.lang.String JDBCTableName = "owfmstoredfile";
  public static final java.lang.String OW_DATESTORED_NM = "DateStored";
  public static final java.lang.String OW_FILEBYTES_NM = "FileBytes";
  public static final java.lang.String OW_FILENAME_NM = "FileName";
  public static final java.lang.String OW_FILESIZE_NM = "FileSize";
  public static final java.lang.String OW_PROJECTNAME_NM = "ProjectName";
  public static final java.lang.String OW_TYPE_NM = "Type";
  public static final java.lang.String OW_VERSION_NM = "Version";
  public static final java.lang.String OW_CHILDBLOCKKEYSET_NM = "ChildBlockKeySet";
  /**
   * Shared by all instances; set on the first getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public StoredFile()
  {
    this(false);
  }

  public StoredFile(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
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
    classAttribs.put("DateStored", new OWBaseBeanAttributeValuePair("DateStored", null, false));
    // FileBytes is wrapped in an OWObject declared for java.io.Serializable, with no value at
    // first.
    classAttribs.put("FileBytes", new OWBaseBeanAttributeValuePair("FileBytes", new OWObject(java.io.Serializable.class.getName(), null, true, -1l)));
    classAttribs.put("FileName", new OWBaseBeanAttributeValuePair("FileName", null, false));
    classAttribs.put("FileSize", new OWBaseBeanAttributeValuePair("FileSize", new OWLong(0)));
    classAttribs.put("ProjectName", new OWBaseBeanAttributeValuePair("ProjectName", null, false));
    classAttribs.put("Type", new OWBaseBeanAttributeValuePair("Type", null, false));
    classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version", new OWInteger(0)));
    // An OWSet whose element type is String.
    classAttribs.put("ChildBlockKeySet", new OWAttributeValuePair("ChildBlockKeySet", new OWSet(String.class)));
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
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }

  /**
   * True because FileBytes is kept as a serialized value.
   */
  public boolean hasSerialized()
  {
    return true;
  }

  public Date getDateStored()
  {
    fetchIfNeedsData();
    return (Date)((OWAttributeValuePair)classAttribs.get("DateStored")).getNewValue();
  }

  public void setDateStored(Date pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("DateStored", pValue, isNewInstance());
  }

  public void setDateStored(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("DateStored", pValue, pSetOldValue, pMarker);
  }

  public Serializable getFileBytes()
  {
    fetchIfNeedsData();
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get("FileBytes")).getNewValue();
    // Returns the value unwrapped from its OWObject, or null when no wrapper is present.
    return (_tmpObject == null) ? null : (Serializable)_tmpObject.getJavaWrapperType();
  }

  public void setFileBytes(Serializable pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // Unlike the other attributes' setters, both FileBytes setters pass an extra true to
    // replaceValue.
    classAttribs.replaceValue("FileBytes", pValue, true, isNewInstance());
  }

  public void setFileBytes(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileBytes", pValue, true, pSetOldValue, pMarker);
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
    // The file name is a key part, so the key is rebuilt at once.
    updateKEY();
  }

  public void setFileName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileName", pValue, pSetOldValue, pMarker);
  }

  public long getFileSize()
  {
    fetchIfNeedsData();
    return ((OWLong)((OWAttributeValuePair)classAttribs.get("FileSize")).getNewValue()).longValue();
  }

  public void setFileSize(long pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // FileSize, like DateStored and Type, is not part of the key, so no updateKEY follows.
    classAttribs.replaceValue("FileSize", pValue, isNewInstance());
  }

  public void setFileSize(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileSize", pValue, pSetOldValue, pMarker);
  }

  public String getProjectName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("ProjectName")).getNewValue();
  }

  public void setProjectName(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ProjectName", pValue, isNewInstance());
    updateKEY();
  }

  public void setProjectName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ProjectName", pValue, pSetOldValue, pMarker);
  }

  public String getType()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Type")).getNewValue();
  }

  public void setType(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Type", pValue, isNewInstance());
  }

  public void setType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Type", pValue, pSetOldValue, pMarker);
  }

  public int getVersion()
  {
    fetchIfNeedsData();
    return ((OWInteger)((OWAttributeValuePair)classAttribs.get("Version")).getNewValue()).intValue();
  }

  public void setVersion(int pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Version", pValue, isNewInstance());
    // The version is the last key part; changing 3 to 4 turns the key "pa.txt3" into "pa.txt4".
    updateKEY();
  }

  public void setVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Version", pValue, pSetOldValue, pMarker);
  }

  public OWSet getChildBlockKeySet()
  {
    fetchIfNeedsData();
    return (OWSet)((OWAttributeValuePair)classAttribs.get("ChildBlockKeySet")).getNewValue();
  }

  public void setChildBlockKeySet(OWSet pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ChildBlockKeySet", pValue, isNewInstance());
  }

  public void setChildBlockKeySet(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ChildBlockKeySet", pValue, pSetOldValue, pMarker);
  }

  /**
   * The key joins ProjectName, FileName, Version with nothing between them, e.g. project "p", file "a.txt"
   * and version 3 give "pa.txt3", the key FileManagerV2 queries StoredFile by.
   */
  public void updateKEY()
  {
    fetchIfNeedsData();
    // A null name part becomes "null" in the key; a null FileName with project "p" and version 0
    // gives "pnull0".
    OW_KEY = "" + getProjectName() + getFileName() + getVersion();
  }

  public void setKEY(String pValue)
  {
    // The argument is ignored; the key is always rebuilt from the three parts.
    updateKEY();
  }

  public int getKeyType()
  {
    return 2;
  }

  /** Stores an attribute by name, as the database helper restores the collections kept in the Object column. */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
      throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    // Known names, ChildBlockKeySet included, are replaced in place; others fall through to
    // OWBean.
    if (classAttribs.get(pAvp.getAttributeName()) != null)
    {
      classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  /** FileBytes as the database helper writes and reads it: the serialized value. */
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    if (pName.equals("FileBytes"))
    {
      // Only FileBytes has a byte form here; the raw bytes go into replaceValue with two extra
      // true flags, and other names go to OWBean.
      classAttribs.replaceValue("FileBytes", pValue, true, pSetOldValue, pMarker, true);
      return true;
    }
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    if (pMarker == null)
    {
      // Reading bytes needs a marker; without one the call always fails.
      throw new UnsupportedOperationException();
    }
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    if (pName.equals("FileBytes"))
    {
      OWObject _tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get("FileBytes")).getNewValue();
      // Gives the OWObject's bytes, or null when FileBytes holds no wrapper.
      return (_tmpObject == null) ? null : _tmpObject.getBytes();
    }
    return super.readPropertyAsBytes(pName, pMarker);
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
      // Each pair's new and old value are both set, with false as the fourth argument of
      // replaceValues.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null)
    {
      try
      {
        // The info class is looked up by appending "Info" to the runtime class name; any failure
        // becomes a RuntimeException carrying the stack trace text.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
