/*
 * Holds a project of the file store as a bean whose values live in the classAttribs map:
 * ProjectName, ProjectType (default 0) and StoredVersions, a hashtable of VersionContainer. Every
 * accessor calls fetchIfNeedsData before touching the map. The public setters pass isNewInstance
 * to replaceValue. The overloads taking an IOWBOMInternalUseMarker are what ProjectMSJDBCHelper
 * uses while loading, with pSetOldValue false. Only the public setProjectName rebuilds the key.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A project of the file store (table owfmproject), keyed by ProjectName; StoredVersions holds one
 * VersionContainer per file name.
 */
public class Project extends OWBean implements IOWBean, Serializable
{
  public static final java.lang.String JDBCTableName = "owfmproject";
  public static final java.lang.String OW_PROJECTNAME_NM = "ProjectName";
  public static final java.lang.String OW_PROJECTTYPE_NM = "ProjectType";
  public static final java.lang.String OW_STOREDVERSIONS_NM = "StoredVersions";
  /**
   * Shared by all instances; filled on the first call of getBaseBeanInfo.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public Project()
  {
    this(false);
  }

  public Project(boolean pIsObjectNotification)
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
    classAttribs.put("ProjectName", new OWBaseBeanAttributeValuePair("ProjectName", null, false));
    classAttribs.put("ProjectType", new OWBaseBeanAttributeValuePair("ProjectType", new OWInteger(0)));
    // The StoredVersions hashtable is then told that this project is its container, with false as
    // the second argument.
    classAttribs.put("StoredVersions", new OWAttributeValuePair("StoredVersions", new OWHashtable(VersionContainer.class)));
    ((OWHashtable)((OWAttributeValuePair)classAttribs.get("StoredVersions")).getNewValue()).setContainer(this, false);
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
    // True because StoredVersions is a hashtable attribute; ProjectMSJDBCHelper binds its OIDs
    // when it is non-empty.
    return true;
  }

  public boolean hasOWPersistentObjects()
  {
    return true;
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public String getProjectName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("ProjectName")).getNewValue();
  }

  public void setProjectName(String pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    // The public path keeps the old value according to isNewInstance, then the key follows the new
    // name.
    classAttribs.replaceValue("ProjectName", pValue, isNewInstance());
    updateKEY();
  }

  public void setProjectName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    // The marker path does not rebuild the key; ProjectMSJDBCHelper.createObject calls updateKEY
    // itself after a load when the bean is keyed.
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

  public OWHashtable getStoredVersions()
  {
    fetchIfNeedsData();
    return (OWHashtable)((OWAttributeValuePair)classAttribs.get("StoredVersions")).getNewValue();
  }

  public void setStoredVersions(OWHashtable pValue) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredVersions", pValue, isNewInstance());
  }

  public void setStoredVersions(OWHashtable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("StoredVersions", pValue, pSetOldValue, pMarker);
  }

  /**
   * The key is the ProjectName.
   */
  public void updateKEY()
  {
    fetchIfNeedsData();
    // String concatenation turns a null name into the key "null".
    OW_KEY = "" + getProjectName();
  }

  public void setKEY(String pValue)
  {
    // The argument is ignored; the key always comes from ProjectName.
    updateKEY();
  }

  public int getKeyType()
  {
    // Matches keyType 2 set in ProjectInfo.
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
    // Known attributes are replaced in place; any other name is left to OWBean.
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
      // Both the new and the old value come from the pair, with false as the fourth argument of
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
        // The info class is found by name, so Project loads ProjectInfo; a missing or failing
        // class ends in a RuntimeException carrying the stack trace text.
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
