/*
 * Persists Project beans to MySQL through the base JDBC helper. initClassStaticSQL builds the
 * column lists and the insert, update and select SQL once. They cover ow_projectname,
 * ow_projecttype and ow_storedversions, plus the OID and the base's common columns. setParms binds
 * a bean's values in that same column order, and createObject reads a row back in it.
 * ow_storedversions holds only a "Y" or "N" flag; the OIDs of the version containers travel
 * separately through pBindObjects. The static fields are shared by every instance.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps Project beans to the owfmproject table (MySQL); the VersionContainers of StoredVersions are kept by OID
 * in the Object column.
 */
public class ProjectMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "owfmproject";
  public static final String collTableName = "owfmproject_c";
  /**
   * TRUE once initClassStaticSQL has built the static lists and SQL below.
   */
  private static Boolean staticSQLInitFlag = Boolean.FALSE;
  private static ArrayList attribList = null;
  private static ArrayList attribListAll = null;
  private static String attribListSelect = null;
  private static String attribListSelectAll = null;
  private static String insertStatement = null;
  private static String updateStatement = null;

  public ProjectMSJDBCHelper()
  {
    this(768);
  }

  public ProjectMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  /**
   * Only this constructor and the no-argument one default baseJDBCTableName to owfmproject; the
   * boolean constructor leaves it to the base.
   */
  public ProjectMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }

  protected synchronized void initClassStaticSQL()
  {
    synchronized (staticSQLInitFlag)
    {
      if (staticSQLInitFlag)
      {
        return;
      }
      // Initialises the base first because commonAttribList and commonAttribListForSelect come
      // from it.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }
      String[][] columns = { { "ow_projectname", "VARCHAR" }, { "ow_projecttype", "INT" }, { "ow_storedversions", "VARCHAR" } };
      String oidCol = tableName + "_oid";
      attribListAll = new ArrayList();
      attribListAll.add(new OWAttributeValuePair(oidCol, "VARCHAR"));
      attribList = new ArrayList();
      StringBuffer select = new StringBuffer();
      for (String[] column : columns)
      {
        attribList.add(new OWAttributeValuePair(column[0], column[1]));
        select.append(", ").append(column[0]);
      }
      attribListSelect = select.toString();
      attribListAll.addAll(attribList);
      attribListAll.addAll(commonAttribList);
      // Ends with " from ", so the caller must append a table name.
      attribListSelectAll = "Select " + oidCol + attribListSelect + commonAttribListForSelect + " from ";

      // the OID column is inserted, never updated
      StringBuffer ins = new StringBuffer("Insert into " + tableName + "(");
      StringBuffer values = new StringBuffer(") values (");
      StringBuffer upd = new StringBuffer("Update " + tableName + " Set ");
      boolean first = true;
      // Insert takes all columns with one ? each. The update skips the first column, the OID, and
      // omits the comma only after "Set ", giving "Update owfmproject Set ow_projectname = ?,
      // ow_projecttype = ?, ow_storedversions = ?, ...".
      for (Iterator it = attribListAll.iterator(); it.hasNext();)
      {
        String name = ((OWAttributeValuePair)it.next()).getAttributeName();
        ins.append(first ? "" : ", ").append(name);
        values.append(first ? "?" : ", ?");
        if (!first)
        {
          upd.append(upd.charAt(upd.length() - 1) == ' ' ? "" : ", ").append(name).append(" = ?");
        }
        first = false;
      }
      insertStatement = ins.append(values).append(")").toString();
      // The OID is the last parameter, for the where clause.
      updateStatement = upd.append(" where ").append(oidCol).append(" = ?").toString();
      staticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
    return tableName;
  }

  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
  }

  public boolean isAbstract()
  {
    return abstractClass;
  }

  public boolean isBOMCompatible()
  {
    return true;
  }

  public int getTableType()
  {
    return tableType;
  }

  public String getOriginalTableName()
  {
    return tableName;
  }

  public boolean isTableNameOverridden()
  {
    return false;
  }

  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
      ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // Without pRtnObj only the OID of column 1 is returned.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }
    Project _aBean;
    if (pOWBean == null)
    {
      _aBean = (Project)OWUtility.newInstance(Project.class.getName());
      // A new bean is read from the first column, whatever pPos was.
      pPos = 0;
    }
    else
    {
      _aBean = (Project)pOWBean;
    }
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      // An entry row starts with the OID; a handle already on the bean is kept.
      String _oid = pRS.getString(++pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    _aBean.setProjectName(pRS.getString(++pPos), false, this);
    _aBean.setProjectType(pRS.getInt(++pPos), false, this);
    // The ow_storedversions flag is skipped, not read, so StoredVersions is not filled from this
    // row.
    ++pPos;

    // pPos is on ow_storedversions, the last own column, when the base takes over for the common
    // columns.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if (pIsEntry)
    {
      collTypes = null;
      // After a load the key is rebuilt from ProjectName and the bean is marked not new, so a
      // later save uses the update statement.
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    initClassStaticSQL();
    return insertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    initClassStaticSQL();
    return updateStatement;
  }

  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
      String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
      throws SQLException, Exception
  {
    // Binding starts after pCount, in the column order of the cached SQL; the index last bound is
    // returned.
    int _count = pCount;
    Project _aBean = (Project)pOWBean;
    if (pIsEntry)
    {
      // Only the insert has the OID as its first column.
      if (_aBean.isNewInstance())
      {
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    pStatement.setString(++_count, truncate(_aBean.getProjectName()));
    pStatement.setInt(++_count, _aBean.getProjectType());
    OWHashtable _owhashtable = _aBean.getStoredVersions();
    // A non-empty hashtable writes "Y" and queues an OWJDBCTreeMapNode named StoredVersions with
    // "H", the VersionContainer class name, the hashtable's own OID and the OIDs it holds. The
    // bean is then flagged as having a hashtable entry. A null or empty hashtable writes "N" and
    // queues nothing.
    if (_owhashtable != null && _owhashtable.size() > 0)
    {
      pStatement.setString(++_count, "Y");
      pBindObjects.put("StoredVersions", new OWJDBCTreeMapNode("StoredVersions", "H", VersionContainer.class.getName(),
          _owhashtable.getHandle().getOID(), _owhashtable.getOIDS(), false));
      _aBean.setOWHashtableEntry(true, this);
    }
    else
    {
      pStatement.setString(++_count, "N");
    }
    if (pIsEntry)
    {
      // On insert the base binds the common columns; on update it returns its count, and the OID
      // is bound after it for the where clause.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
            pParmBuffer);
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /** The VARCHAR(255) columns keep their first 255 characters. */
  private static String truncate(String pValue)
  {
    // Null and strings of up to 255 characters pass unchanged; 300 characters become the first
    // 255.
    return (pValue != null && pValue.length() > 255) ? pValue.substring(0, 255) : pValue;
  }

  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag;
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    initClassStaticSQL();
    // With pEntry: the OID, the 3 own columns and the common columns; otherwise only the 3 own
    // columns.
    return pEntry ? attribListAll : attribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    return getAttribList(pEntry).size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    initClassStaticSQL();
    // With pEntry the full select up to " from "; otherwise the ", column" fragment for the own
    // columns.
    return pEntry ? attribListSelectAll : attribListSelect;
  }
}
