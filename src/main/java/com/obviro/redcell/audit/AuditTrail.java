/*
 * Audit record bean whose values live in the inherited classAttribs map, not in fields:
 * initUserAttribs seeds one entry per attribute, the typed getters and setters go through get and
 * set, and storeProperty writes an attribute by name. AuditTrailMSJDBCHelper fills the bean from a
 * row through the setters and binds the getters into SQL, and getBaseBeanInfo loads AuditTrailInfo
 * for the attribute types.
 */
package com.obviro.redcell.audit;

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

/**
 * One audit record (table evbelix_svc_audittrail): the action done (Action, e.g. "RC:65"), by which component (Owner),
 * on which object (SubjectOID), when (CreationDate), with its data (XMLData). Stored by the licence import and the
 * scheduler, archived by apps/audit/OWExportAuditJobData.
 */
public class AuditTrail extends OWBean implements IOWBean, Serializable
{
  /**
   * Also the base table name the constructor falls back on and the entry getJDBCTableNames adds.
   */
  public static final String JDBCTableName = "evbelix_svc_audittrail";
  /**
   * These names are the classAttribs keys and must match the names AuditTrailInfo registers.
   */
  public static final String OW_ACTION_NM = "Action";
  public static final String OW_CREATIONDATE_NM = "CreationDate";
  public static final String OW_DOMAINID_NM = "DomainId";
  public static final String OW_OWNER_NM = "Owner";
  public static final String OW_SECURITYLEVEL_NM = "SecurityLevel";
  public static final String OW_STATE_NM = "State";
  public static final String OW_SUBJECTOID_NM = "SubjectOID";
  public static final String OW_XMLDATA_NM = "XMLData";
  /**
   * Attributes that start with no value; the three numeric ones get zero defaults in
   * initUserAttribs instead.
   */
  private static final String[] OBJECT_ATTRIBS = { OW_ACTION_NM, OW_CREATIONDATE_NM, OW_OWNER_NM, OW_SUBJECTOID_NM,
      OW_XMLDATA_NM };
  /**
   * Shared by all instances and built on first use by getBaseBeanInfo.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public AuditTrail()
  {
    this(false);
  }

  public AuditTrail(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // Keeps a table name already set during super construction; only a null one is replaced.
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
    for (String name : OBJECT_ATTRIBS)
    {
      classAttribs.put(name, new OWBaseBeanAttributeValuePair(name, null, false));
    }
    // DomainId, SecurityLevel and State start at zero, wrapped as OWLong and OWInteger, the types
    // getDomainId, getSecurityLevel and getState cast to before unwrapping.
    classAttribs.put(OW_DOMAINID_NM, new OWBaseBeanAttributeValuePair(OW_DOMAINID_NM, new OWLong(0L)));
    classAttribs.put(OW_SECURITYLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_SECURITYLEVEL_NM, new OWInteger(0)));
    classAttribs.put(OW_STATE_NM, new OWBaseBeanAttributeValuePair(OW_STATE_NM, new OWInteger(0)));
  }

  public String getJDBCTableName()
  {
    return JDBCTableName;
  }

  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    // Super may return null; a list is then started here, so the result always ends with this
    // table.
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add(JDBCTableName);
    return _superList;
  }

  private Object get(String pName)
  {
    // fetchIfNeedsData runs before every typed read, here and in set.
    fetchIfNeedsData();
    return ((OWAttributeValuePair)classAttribs.get(pName)).getNewValue();
  }

  private void set(String pName, Object pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    fetchIfNeedsData();
    // pSetOldValue and pMarker pass straight to replaceValue; the JDBC helper passes false and
    // itself when loading a row.
    classAttribs.replaceValue(pName, pValue, pSetOldValue, pMarker);
  }

  public String getAction()
  {
    return (String)get(OW_ACTION_NM);
  }

  public void setAction(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_ACTION_NM, pValue, pSetOldValue, pMarker);
  }

  public Date getCreationDate()
  {
    return (Date)get(OW_CREATIONDATE_NM);
  }

  public void setCreationDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_CREATIONDATE_NM, pValue, pSetOldValue, pMarker);
  }

  public long getDomainId()
  {
    return ((OWLong)get(OW_DOMAINID_NM)).longValue();
  }

  public void setDomainId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_DOMAINID_NM, pValue, pSetOldValue, pMarker);
  }

  public String getOwner()
  {
    return (String)get(OW_OWNER_NM);
  }

  public void setOwner(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_OWNER_NM, pValue, pSetOldValue, pMarker);
  }

  public int getSecurityLevel()
  {
    return ((OWInteger)get(OW_SECURITYLEVEL_NM)).intValue();
  }

  public void setSecurityLevel(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_SECURITYLEVEL_NM, pValue, pSetOldValue, pMarker);
  }

  public int getState()
  {
    return ((OWInteger)get(OW_STATE_NM)).intValue();
  }

  public void setState(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_STATE_NM, pValue, pSetOldValue, pMarker);
  }

  public String getSubjectOID()
  {
    return (String)get(OW_SUBJECTOID_NM);
  }

  public void setSubjectOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_SUBJECTOID_NM, pValue, pSetOldValue, pMarker);
  }

  public String getXMLData()
  {
    return (String)get(OW_XMLDATA_NM);
  }

  public void setXMLData(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    set(OW_XMLDATA_NM, pValue, pSetOldValue, pMarker);
  }

  /** The callers store the attributes by name (storeProperty("Action", "RC:65")). */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    // A bean whose map is not set up yet gets its entries first, so the lookup below can find the
    // known names.
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    // Known names other than KEY are replaced here, passing isNewInstance() where the typed
    // setters take pSetOldValue; KEY and unknown names fall through to super.storeProperty, so
    // Action with RC:65 is stored here but KEY is not.
    if (classAttribs.get(pAvp.getAttributeName()) != null && !"KEY".equals(pAvp.getAttributeName()))
    {
      fetchIfNeedsData();
      classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), isNewInstance());
      return true;
    }
    return super.storeProperty(pAvp);
  }

  public void updateKEY()
  {
    // The key is the string form of the handle, the OID the JDBC helper sets when loading.
    OW_KEY = getHandle().toString();
  }

  public int getKeyType()
  {
    return 0;
  }

  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null)
    {
      try
      {
        // The metadata class is found by appending Info to the runtime class name, so AuditTrail
        // loads AuditTrailInfo; any failure becomes a RuntimeException carrying the stack trace
        // text.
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
