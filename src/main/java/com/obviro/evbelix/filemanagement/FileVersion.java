/*
 * Persistent bean for one file version, mapped to table owfmfileversion, with its ten attributes
 * held as pairs in classAttribs. Every getter and setter calls fetchIfNeedsData before touching
 * the map. Setters come in two forms: the plain one passes isNewInstance() as the third argument
 * of replaceValue, the marker form passes the caller's pSetOldValue and marker. The plain setters
 * of ProjectName, FileName and Version then rebuild OW_KEY from those three fields. Metadata comes
 * from a class named after this one plus "Info", created once and kept in a static field.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * One stored version of a file in a project (table owfmfileversion), keyed by ProjectName,
 * FileName and Version; FileVersionInfo describes its attributes.
 */
public class FileVersion extends OWBean implements IOWBean, Serializable
{
  public static final java.lang.String JDBCTableName = "owfmfileversion";
  public static final java.lang.String OW_COMMENT_NM = "Comment";
  public static final java.lang.String OW_DATESTORED_NM = "DateStored";
  public static final java.lang.String OW_FILENAME_NM = "FileName";
  public static final java.lang.String OW_FILESIZE_NM = "FileSize";
  public static final java.lang.String OW_LABEL_NM = "Label";
  public static final java.lang.String OW_PROJECTNAME_NM = "ProjectName";
  public static final java.lang.String OW_PROJECTTYPE_NM = "ProjectType";
  public static final java.lang.String OW_TYPE_NM = "Type";
  public static final java.lang.String OW_VERSION_NM = "Version";
  public static final java.lang.String OW_STOREDFILE_NM = "StoredFile";
  private static OWBaseBeanInfo beaninfo = null;

  public FileVersion()
  {
    this(false);
  }

  public FileVersion(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // A table name already set, for example by the parent constructor, is kept; only a null one
    // becomes owfmfileversion.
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
    // The parent's attributes go in first, then the ten of this class. FileSize, ProjectType and
    // Version are seeded with zero wrappers so their primitive getters do not meet null on a fresh
    // bean; the rest start null.
    super.initUserAttribs();
    classAttribs.put("Comment", new OWBaseBeanAttributeValuePair("Comment", null, false));
    classAttribs.put("DateStored", new OWBaseBeanAttributeValuePair("DateStored", null, false));
    classAttribs.put("FileName", new OWBaseBeanAttributeValuePair("FileName", null, false));
    classAttribs.put("FileSize", new OWBaseBeanAttributeValuePair("FileSize", new OWLong(0)));
    classAttribs.put("Label", new OWBaseBeanAttributeValuePair("Label", null, false));
    classAttribs.put("ProjectName", new OWBaseBeanAttributeValuePair("ProjectName", null, false));
    classAttribs.put("ProjectType", new OWBaseBeanAttributeValuePair("ProjectType", new OWInteger(0)));
    classAttribs.put("Type", new OWBaseBeanAttributeValuePair("Type", null, false));
    classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version", new OWInteger(0)));
    classAttribs.put("StoredFile", new OWBaseBeanAttributeValuePair("StoredFile", null, false));
  }

  public String getJDBCTableName()
  {
    return JDBCTableName;
  }

  public ArrayList getJDBCTableNames()
  {
    // Appends this table to the parent's list, starting a new list when the parent returns null; a
    // parent list [x] comes back as [x, owfmfileversion].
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
    // Answers true outright, while the other has-methods defer to the parent.
    return true;
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public String getComment()
  {
    // Each accessor calls fetchIfNeedsData first, so reads and writes see the bean's data once
    // fetched.
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Comment")).getNewValue();
  }

  public void setComment(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // The third slot is what the marker form calls pSetOldValue; here it is filled with
    // isNewInstance().
    classAttribs.replaceValue("Comment", pValue, isNewInstance());
  }

  public void setComment(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Comment", pValue, pSetOldValue, pMarker);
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

  public String getFileName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("FileName")).getNewValue();
  }

  public void setFileName(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileName", pValue, isNewInstance());
    // Refreshing right after the write keeps OW_KEY in step with the new FileName; setters of
    // non-key fields leave the key alone.
    updateKEY();
  }

  public void setFileName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    // The marker form writes the value without calling updateKEY, so OW_KEY keeps the earlier
    // FileName until updateKEY runs.
    classAttribs.replaceValue("FileName", pValue, pSetOldValue, pMarker);
  }

  public long getFileSize()
  {
    fetchIfNeedsData();
    // Unwrapped from OWLong; initUserAttribs seeds OWLong(0), so a fresh bean reads 0.
    return ((OWLong)((OWAttributeValuePair)classAttribs.get("FileSize")).getNewValue()).longValue();
  }

  public void setFileSize(long pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileSize", pValue, isNewInstance());
  }

  public void setFileSize(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FileSize", pValue, pSetOldValue, pMarker);
  }

  public String getLabel()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("Label")).getNewValue();
  }

  public void setLabel(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Label", pValue, isNewInstance());
  }

  public void setLabel(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Label", pValue, pSetOldValue, pMarker);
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
    // ProjectName is part of the key, so OW_KEY is rebuilt after the write.
    updateKEY();
  }

  public void setProjectName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ProjectName", pValue, pSetOldValue, pMarker);
  }

  public int getProjectType()
  {
    fetchIfNeedsData();
    return ((OWInteger)((OWAttributeValuePair)classAttribs.get("ProjectType")).getNewValue()).intValue();
  }

  public void setProjectType(int pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ProjectType", pValue, isNewInstance());
  }

  public void setProjectType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("ProjectType", pValue, pSetOldValue, pMarker);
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
    // Version is the last part of the key; e.g. changing 3 to 4 turns "pa.txt3" into "pa.txt4".
    updateKEY();
  }

  public void setVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("Version", pValue, pSetOldValue, pMarker);
  }

  public StoredFile getStoredFile()
  {
    fetchIfNeedsData();
    // Holds the StoredFile object itself in the pair, cast back on read.
    return (StoredFile)((OWAttributeValuePair)classAttribs.get("StoredFile")).getNewValue();
  }

  public void setStoredFile(StoredFile pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredFile", pValue, isNewInstance());
  }

  public void setStoredFile(StoredFile pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredFile", pValue, pSetOldValue, pMarker);
  }

  /**
   * The key joins ProjectName, FileName, Version with nothing between them, e.g. project "p", file "a.txt"
   * and version 3 give "pa.txt3", the key FileManagerV2 queries StoredFile by.
   */
  public void updateKEY()
  {
    fetchIfNeedsData();
    // Each getter fetches again before reading; a null ProjectName or FileName becomes the text
    // "null", so null, "a.txt" and 3 give "nulla.txt3".
    OW_KEY = "" + getProjectName() + getFileName() + getVersion();
  }

  public void setKEY(String pValue)
  {
    updateKEY();
  }

  public int getKeyType()
  {
    return 2;
  }

  /** Takes the values of a fetched copy, old and new, as the client's reference table refreshes a held bean. */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    // The map is created here when absent, so the loop never writes into null.
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
    {
      OWAttributeValuePair _avp = (OWAttributeValuePair)_iter.next();
      // Goes straight into classAttribs with both values and flag false, skipping fetchIfNeedsData
      // and the setters, so OW_KEY is not rebuilt from these pairs.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null)
    {
      try
      {
        // The class name comes from the runtime class, so FileVersion loads FileVersionInfo; the
        // first result is kept and reused by every later call.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
      }
      catch (Exception _e)
      {
        // Any failure to create it is rethrown unchecked, with the stack trace text as its
        // message.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
