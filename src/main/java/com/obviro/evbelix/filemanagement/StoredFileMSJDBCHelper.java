/*
 * Maps StoredFile beans to rows of owfmstoredfile. initClassStaticSQL builds the column lists and
 * the insert and update SQL once per class, in one fixed order: OID, the nine StoredFile columns,
 * then the common columns. setParms binds values in that same order and createObject reads a row
 * back in it, so the column array, the binding and the reading must change together. The file's
 * bytes and a non-empty ChildBlockKeySet also travel through pBindObjects.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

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
 * Maps StoredFile beans to the owfmstoredfile table (MySQL); the file's bytes and the keys of its child
 * blocks are kept in the Object column.
 */
public class StoredFileMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "owfmstoredfile";
  public static final String collTableName = "owfmstoredfile_c";
  private static Boolean staticSQLInitFlag = Boolean.FALSE;
  private static ArrayList attribList = null;
  private static ArrayList attribListAll = null;
  private static String attribListSelect = null;
  private static String attribListSelectAll = null;
  private static String insertStatement = null;
  private static String updateStatement = null;

  public StoredFileMSJDBCHelper()
  {
    this(768);
  }

  public StoredFileMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public StoredFileMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // The base table name falls back to owfmstoredfile only when the superclass left it unset.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }

  protected synchronized void initClassStaticSQL()
  {
    synchronized (staticSQLInitFlag)
    {
      // Later calls return at once, so the lists and statements are built a single time and shared
      // by every instance.
      if (staticSQLInitFlag)
      {
        return;
      }
      if (!super.isClassStaticInitialized())
      {
        // The superclass is initialised first because the common column list and select fragment
        // used below are inherited from it.
        super.initClassStaticSQL();
      }
      // ow$datestored holds the milliseconds of ow_datestored, and ow_childblockkeyset holds only
      // a Y or N flag.
      String[][] columns = { { "ow_datestored", "DATE" }, { "ow$datestored", "SMALLINT" }, { "ow_filebytes", "CHAR" }, { "ow_filename", "VARCHAR" },
          { "ow_filesize", "BIGINT" }, { "ow_projectname", "VARCHAR" }, { "ow_type", "VARCHAR" }, { "ow_version", "INT" },
          { "ow_childblockkeyset", "CHAR" } };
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
        if (!first)
        {
          // The first column after Set gets no comma because the buffer then ends in a space, so
          // the clause starts Set ow_datestored = ?, ow$datestored = ?.
          upd.append(upd.charAt(upd.length() - 1) == ' ' ? "" : ", ").append(name).append(" = ?");
        }
        first = false;
      }
      insertStatement = ins.append(values).append(")").toString();
      // The OID's placeholder comes last, after all the Set columns, so setParms binds it last on
      // an update.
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
    if (!pRtnObj)
    {
      // When only the identity is wanted, the OID is read from the row's first column and no bean
      // is built.
      return new OWOID(pRS.getString(1));
    }
    StoredFile _aBean;
    if (pOWBean == null)
    {
      _aBean = (StoredFile)OWUtility.newInstance(StoredFile.class.getName());
      // A newly created bean is read from the start of the row, whatever position was passed.
      pPos = 0;
    }
    else
    {
      _aBean = (StoredFile)pOWBean;
    }
    if (pIsEntry)
    {
      collTypes = null;
      // The bean is marked as not needing data before the setters run, and a handle already on it
      // is kept.
      _aBean.setNeedsData(this, false);
      String _oid = pRS.getString(++pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    Timestamp _ts = pRS.getTimestamp(++pPos);
    // The stored date is the timestamp's milliseconds plus the SMALLINT in the next column, which
    // setParms fills with getTime() % 1000; a date whose getTime() is 5123 writes 123 there. A
    // null timestamp gives a null date.
    _aBean.setDateStored(_ts == null ? null : new Date(_ts.getTime() + pRS.getInt(pPos + 1)), false, this);
    // These two steps pass over ow$datestored, already read above, and ow_filebytes, which is not
    // set here.
    ++pPos;
    ++pPos;
    _aBean.setFileName(pRS.getString(++pPos), false, this);
    _aBean.setFileSize(pRS.getLong(++pPos), false, this);
    _aBean.setProjectName(pRS.getString(++pPos), false, this);
    _aBean.setType(pRS.getString(++pPos), false, this);
    _aBean.setVersion(pRS.getInt(++pPos), false, this);
    // Passes over the ow_childblockkeyset flag column.
    ++pPos;

    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      // A bean read from a row is marked as not new, so setParms later binds its OID last, for the
      // update's where clause.
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Neither the bean nor the buffer is used: the one statement built in initClassStaticSQL
    // serves every insert.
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
    StoredFile _aBean = (StoredFile)pOWBean;
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        // Only a new entry binds its OID first, matching the insert's first column; an update
        // binds it last instead.
        pStatement.setString(++_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    Date _date = _aBean.getDateStored();
    pStatement.setTimestamp(++_count, _date == null ? null : new Timestamp(_date.getTime()));
    // The milliseconds go in ow$datestored; a null date binds a null timestamp and 0.
    pStatement.setInt(++_count, _date == null ? 0 : (int)(_date.getTime() % 1000));
    byte[] _bytes = _aBean.readPropertyAsBytes("FileBytes", this);
    // The column gets what prepareSQLObject makes of the bytes, while the bytes themselves go to
    // pBindObjects under FileBytes with type B.
    pStatement.setString(++_count, prepareSQLObject(_bytes));
    if (_bytes != null)
    {
      pBindObjects.put("FileBytes", new OWJDBCTreeMapNode("FileBytes", "B", "OWObject", null, _bytes, false));
      _aBean.setBinary(true, this);
    }
    pStatement.setString(++_count, truncate(_aBean.getFileName()));
    pStatement.setLong(++_count, _aBean.getFileSize());
    pStatement.setString(++_count, truncate(_aBean.getProjectName()));
    pStatement.setString(++_count, truncate(_aBean.getType()));
    pStatement.setInt(++_count, _aBean.getVersion());
    OWSet _owset = _aBean.getChildBlockKeySet();
    // An empty or null key set stores N and puts nothing in pBindObjects; otherwise Y is stored
    // and the set's collection is passed under ChildBlockKeySet with type T.
    if (_owset != null && _owset.size() > 0)
    {
      pStatement.setString(++_count, "Y");
      pBindObjects.put("ChildBlockKeySet", new OWJDBCTreeMapNode("ChildBlockKeySet", "T", _owset.getType().getName(), null,
          _owset.getCollection(), false));
      _aBean.setBinary(true, this);
    }
    else
    {
      pStatement.setString(++_count, "N");
    }
    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // On an update, the count returned after the common columns puts the OID in the where
        // clause's placeholder.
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
    // For example, a 300-character file name is stored as its first 255 characters; null is bound
    // as null.
    return (pValue != null && pValue.length() > 255) ? pValue.substring(0, 255) : pValue;
  }

  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag;
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    initClassStaticSQL();
    // Entries get the full list, with the OID and common columns; otherwise only the nine
    // StoredFile columns are returned.
    return pEntry ? attribListAll : attribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    return getAttribList(pEntry).size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    initClassStaticSQL();
    return pEntry ? attribListSelectAll : attribListSelect;
  }
}
