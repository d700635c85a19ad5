/*
 * The SQL text is built once per class in initClassStaticSQL and kept in static fields, so every
 * getter of statements or column lists calls that method first. createObject reads a row into an
 * AuditTrail and setParms binds one into an insert or update; both walk the nine table columns in
 * the order initClassStaticSQL lists them, so a column change must touch all three. pIsEntry adds
 * the OID column and the base helper's common columns around those nine.
 */
package com.obviro.redcell.audit;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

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
 * Maps AuditTrail beans to the evbelix_svc_audittrail table (MySQL): the insert, update and select text, built once,
 * rows read into beans and bean values bound into statements, in the column order of the table.
 */
public class AuditTrailMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "evbelix_svc_audittrail";
  public static final String collTableName = "evbelix_svc_audittrail_c";
  /**
   * Set to TRUE once the static SQL is built; isClassStaticInitialized reports it.
   */
  private static Boolean staticSQLInitFlag = Boolean.FALSE;
  /**
   * The nine table columns only; attribListAll puts the OID column in front and the common columns
   * after.
   */
  private static ArrayList attribList = null;
  private static ArrayList attribListAll = null;
  private static String attribListSelect = null;
  private static String attribListSelectAll = null;
  private static String insertStatement = null;
  private static String updateStatement = null;

  public AuditTrailMSJDBCHelper()
  {
    this(768);
  }

  public AuditTrailMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public AuditTrailMSJDBCHelper(int pLockingType)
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
      // Already built: later calls return here, so the SQL text is made once.
      if (staticSQLInitFlag)
      {
        return;
      }
      // The base initialisation runs before commonAttribList and commonAttribListForSelect are
      // read below.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }
      // This order fixes the select, insert and update text and must match createObject and
      // setParms; ow$creationdate is the SMALLINT holding the milliseconds of the creation date.
      String[][] columns = { { "ow_action", "VARCHAR" }, { "ow_creationdate", "DATE" }, { "ow$creationdate", "SMALLINT" },
          { "ow_domainid", "BIGINT" }, { "ow_owner", "VARCHAR" }, { "ow_securitylevel", "INT" }, { "ow_state", "INT" },
          { "ow_subjectoid", "VARCHAR" }, { "ow_xmldata", "VARCHAR" } };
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
      // Gives Select evbelix_svc_audittrail_oid, ow_action, ow_creationdate, ..., ow_xmldata, then
      // the common columns, ending in " from " so a table name can follow.
      attribListSelectAll = "Select " + oidCol + attribListSelect + commonAttribListForSelect + " from ";

      // the OID column is inserted, never updated
      StringBuffer ins = new StringBuffer("Insert into " + tableName + "(");
      StringBuffer values = new StringBuffer(") values (");
      StringBuffer upd = new StringBuffer("Update " + tableName + " Set ");
      boolean first = true;
      for (Iterator it = attribListAll.iterator(); it.hasNext();)
      {
        String name = ((OWAttributeValuePair)it.next()).getAttributeName();
        ins.append(first ? "" : ", ").append(name);
        values.append(first ? "?" : ", ?");
        // The first entry, the OID column, stays out of the Set list; the next finds the trailing
        // space of "Set " and gets no comma, giving Update evbelix_svc_audittrail Set ow_action =
        // ?, ow_creationdate = ?, ...
        if (!first)
        {
          upd.append(upd.charAt(upd.length() - 1) == ' ' ? "" : ", ").append(name).append(" = ?");
        }
        first = false;
      }
      // The insert names every column of attribListAll with one ? each, the OID column first.
      insertStatement = ins.append(values).append(")").toString();
      // The OID is the last parameter, after the Set values, as setParms binds it for an existing
      // bean.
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
    // Only the OID is wanted: column 1 is read and no bean is built.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }
    AuditTrail _aBean;
    if (pOWBean == null)
    {
      _aBean = (AuditTrail)OWUtility.newInstance(AuditTrail.class.getName());
      // A new bean reads from the start of the row; a bean passed in keeps the caller's pPos,
      // which points just before its columns.
      pPos = 0;
    }
    else
    {
      _aBean = (AuditTrail)pOWBean;
    }
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      // The OID comes first in an entry row; a handle the bean already has is kept.
      String _oid = pRS.getString(++pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    _aBean.setAction(pRS.getString(++pPos), false, this);
    Timestamp _ts = pRS.getTimestamp(++pPos);
    // The SMALLINT column right after holds the milliseconds, added to the timestamp's time: a
    // time t with a stored 250 gives t + 250 ms, and a null timestamp gives a null date.
    _aBean.setCreationDate(_ts == null ? null : new Date(_ts.getTime() + pRS.getInt(pPos + 1)), false, this);
    ++pPos;
    _aBean.setDomainId(pRS.getLong(++pPos), false, this);
    _aBean.setOwner(pRS.getString(++pPos), false, this);
    _aBean.setSecurityLevel(pRS.getInt(++pPos), false, this);
    _aBean.setState(pRS.getInt(++pPos), false, this);
    _aBean.setSubjectOID(pRS.getString(++pPos), false, this);
    _aBean.setXMLData(pRS.getString(++pPos), false, this);

    // pPos is left on ow_xmldata and handed to the common-column reader.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      // A bean loaded from a row is marked not new, so setParms later binds it as an update.
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Both prepare methods ignore their arguments and return the shared text.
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
    int _count = pCount;
    AuditTrail _aBean = (AuditTrail)pOWBean;
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        // Only an insert has the OID as its first parameter; an update binds it last.
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    pStatement.setString(++_count, truncate(_aBean.getAction()));
    Date _date = _aBean.getCreationDate();
    pStatement.setTimestamp(++_count, _date == null ? null : new Timestamp(_date.getTime()));
    // Milliseconds split off for the SMALLINT column: getTime() 1234567 binds 567; a null date
    // binds a null timestamp and 0.
    pStatement.setInt(++_count, _date == null ? 0 : (int)(_date.getTime() % 1000));
    pStatement.setLong(++_count, _aBean.getDomainId());
    pStatement.setString(++_count, truncate(_aBean.getOwner()));
    pStatement.setInt(++_count, _aBean.getSecurityLevel());
    pStatement.setInt(++_count, _aBean.getState());
    pStatement.setString(++_count, truncate(_aBean.getSubjectOID()));
    // XMLData is bound whole; the other three strings go through truncate.
    pStatement.setString(++_count, _aBean.getXMLData());
    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
            pParmBuffer);
        // Existing bean: the update's where clause takes the OID after the common columns.
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /** The VARCHAR(255) columns keep their first 255 characters. */
  private static String truncate(String pValue)
  {
    // A 300-character owner is stored as its first 255 characters; null and shorter values pass
    // unchanged.
    return (pValue != null && pValue.length() > 255) ? pValue.substring(0, 255) : pValue;
  }

  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag;
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    initClassStaticSQL();
    // pEntry true gives the OID, nine and common columns, false only the nine.
    return pEntry ? attribListAll : attribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    // Builds the static SQL through getAttribList; without pEntry the count is 9.
    return getAttribList(pEntry).size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    initClassStaticSQL();
    return pEntry ? attribListSelectAll : attribListSelect;
  }
}
