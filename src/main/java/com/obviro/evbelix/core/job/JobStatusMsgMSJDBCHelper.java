/*
 * Maps JobStatusMsg beans to the evbelix_svc_jobstatusmsg table and back. On first use,
 * initClassStaticSQL builds the column lists and the insert, update and select text once for the
 * whole class and stores them in static fields. Reads go through createObject, which takes the
 * columns of a row by position in the same order as those lists. Writes go through setParms, which
 * binds bean values in the same column order. Because reads and writes depend on position, the
 * list order, the placeholder order and the bind order must stay in step. The other SQL strings
 * are built lazily by base-class create methods and cached in static fields.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps JobStatusMsg beans to the evbelix_svc_jobstatusmsg table. It builds the insert, update and
 * select text once per class, reads result rows into beans, and binds bean values into prepared
 * statements.
 */
public class JobStatusMsgMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  /**
   * Scratch holder for the shortened value of MsgParams, MsgText or MsgTextCLOB inside setParms;
   * each of those branches overwrites it and then reads it back.
   */
  private String wscom_dorado_evbelix_core_job_JobStatusMsg =  null;

  // Static Variables

  private static Boolean com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Maximum lengths keyed by bean attribute name; initMaxLenMap fills it once and
   * getMaxLenByAttrib reads it.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_job_JobStatusMsg = new TreeMap();
  public static final String tableName = "evbelix_svc_jobstatusmsg";
  public static final String originalTableName = "evbelix_svc_jobstatusmsg";
  public static final String collTableName = "evbelix_svc_jobstatusmsg_c";
  /**
   * Built on first call of getEncryptedAttribList as a copy of the base class's list.
   */
  protected static ArrayList com_obviro_evbelix_core_job_JobStatusMsgEncAttribList = null;
  /**
   * The eleven columns this class owns, without the oid column and without the inherited common
   * columns.
   */
  public static ArrayList com_obviro_evbelix_core_job_JobStatusMsgAttribList = null;
  /**
   * Oid column first, then the eleven own columns, then the inherited common columns; the insert
   * and update text is generated from this list, so its order is also the binding order in
   * setParms.
   */
  public static ArrayList com_obviro_evbelix_core_job_JobStatusMsgAttribListAll = null;
  /**
   * Own columns only, each one prefixed with ", ", so the text can be appended after a column that
   * is already in a select list.
   */
  public static String com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect = null;
  public static String com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = null;
  public static String com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = null;
  public static String com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = null;
  /**
   * This field and the ones below start null and are filled on first use by the matching getter;
   * the values are then shared by all instances.
   */
  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql = null;

  /**
   * Delegates to the locking-type constructor, so baseJDBCTableName is also set on this path.
   */
  public JobStatusMsgMSJDBCHelper()  
  {
    this(768);
  }

  /**
   * Hands the flag to the base class only; unlike the locking-type constructor, it leaves
   * baseJDBCTableName as the base class set it.
   */
  public JobStatusMsgMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public JobStatusMsgMSJDBCHelper(int pLockingType)  
  {
    super(pLockingType);
    // A table name already set by the base constructor is kept; only a null name is replaced by
    // this class's table.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }

  /**
   * Fills every static list and statement in one pass. The flag is tested and set inside the same
   * synchronized block, and it is set only after all fields are assigned, so a caller that sees
   * TRUE finds the work already finished.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
      {
        return;
      }

      // The base class is initialized first, because the inherited commonAttribList and
      // commonAttribListForSelect are appended further down.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;
      
      com_obviro_evbelix_core_job_JobStatusMsgAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = "";
      com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = "";
      com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = "";
 
      // add JobStatusMsgOID column
      String _oidCol = tableName + "_oid";
      // The oid column name comes from the table name, giving evbelix_svc_jobstatusmsg_oid; the
      // update's where clause and the skip test below use the same suffix.
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.add(_avp);
 
      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = "Select " + _oidCol;

      com_obviro_evbelix_core_job_JobStatusMsgAttribList = new ArrayList(14);

      // LogCategory
      _avp = new OWAttributeValuePair("ow_logcategory", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // MsgCategory
      _avp = new OWAttributeValuePair("ow_msgcategory", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // MsgNum
      _avp = new OWAttributeValuePair("ow_msgnum", "INT");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // MsgParams
      _avp = new OWAttributeValuePair("ow_msgparams", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // MsgText
      _avp = new OWAttributeValuePair("ow_msgtext", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // MsgTextCLOB
      _avp = new OWAttributeValuePair("ow_msgtextclob", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // Server
      _avp = new OWAttributeValuePair("ow_server", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // Time
      _avp = new OWAttributeValuePair("ow_time", "DATE");
      // Time is split across two columns: ow_time holds the timestamp and the following ow$time
      // holds the milliseconds. setParms writes the milliseconds and createObject adds them back.
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // milliseconds part of Time
      _avp = new OWAttributeValuePair("ow$time", "SMALLINT");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // Type
      _avp = new OWAttributeValuePair("ow_type", "INT");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // UserID
      _avp = new OWAttributeValuePair("ow_userid", "VARCHAR");
      com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);

      // The order here must match the list above, because createObject reads the result columns
      // one after another by position.
      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect = ", " + "ow_logcategory" + 
          ", " + "ow_msgcategory" + 
          ", " + "ow_msgnum" + 
          ", " + "ow_msgparams" + 
          ", " + "ow_msgtext" + 
          ", " + "ow_msgtextclob" + 
          ", " + "ow_server" + 
          ", " + "ow_time" + 
          ", " + "ow$time" + 
          ", " + "ow_type" + 
          ", " + "ow_userid";
      com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.addAll(com_obviro_evbelix_core_job_JobStatusMsgAttribList);

      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll + com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect;

  
      StringBuffer _extraBuf = new StringBuffer(200);
      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll + _extraBuf.toString();

 
    
      // The common columns come after the own columns, so in the insert their placeholders follow
      // UserID and the common-attribute binders in setParms start right after it.
      com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.addAll(commonAttribList);
      // The full select ends in " from " so the caller can append the table name. It reads "Select
      // evbelix_svc_jobstatusmsg_oid, ow_logcategory, ..., ow_userid", then the common columns, then
      // " from ".
      com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll + commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

    // Build Insert SQL statement and Build UpDate SQL and account for identity and update columns
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      // A single pass writes both the insert column list and the update SET list; the continue
      // below skips only the update part, so the insert still names every column.
      for (Iterator _it = com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.iterator(); _it.hasNext(); )
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }

        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());

        // UpDate SQL caters for insert only columns
      if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
      {
        continue;
      }

      // The update needs its own separator flag because the first column of the list, the oid, is
      // skipped there, so the update's first entry is ow_logcategory with no comma before it.
      if (_addSeparator)
      {
        _updBuf.append(", ");
      }
      else
      {
        _addSeparator = true;
      }

      _updBuf.append(_avp.getAttributeName());
      _updBuf.append(" = ?");
      }

      _insBuf.append(") values (");
      _first = true;
      // One placeholder per column of the full list; with the oid, eleven own columns and N common
      // columns this gives 12 + N question marks, in the same order as the names.
      for (int i = 0; i < com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.size(); i++)
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");

      // The oid is the last placeholder of the update, which is why setParms binds it after the
      // common columns when updating.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = _updBuf.toString();

      // Set last, so a later call never sees TRUE while a statement is still unbuilt.
      com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag = Boolean.TRUE;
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

  /**
   * The parent's table names come first and this table is appended last; if the parent returns
   * null, the list starts empty.
   */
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

  public boolean isNoTableClass()
  {
    return false;
  }
  
  public boolean isBOMCompatible()
  {
    return true;
  }

  public int getTableType()
  {
    return tableType;
  }

  /**
   * Fills a JobStatusMsg from the current row, starting after column pPos, or returns only the
   * oid. In entry mode it also reads the oid column, assigns the handle, and marks the bean as
   * loaded rather than new.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
      int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {

    // When no object is wanted, column 1 is taken as the oid, whatever pPos says, and no bean is
    // built.
    if (!pRtnObj)
    {
      // the first position should be the oid
      return new OWOID(pRS.getString(1));
    }

    JobStatusMsg _aBean = null;

    // A fresh bean is created by class name and pPos is reset to 0, so the row is read from column
    // 1 no matter which position was passed in.
    if (pOWBean == null)
    {
      _aBean = (JobStatusMsg) OWUtility.newInstance("com.obviro.evbelix.core.job.JobStatusMsg");
      pPos = 0;
    }
    else
    {
      _aBean = (JobStatusMsg) pOWBean;
    }

    String _tmpStr = null;

    String _oid = null;
    // In entry mode the row starts with the oid; the handle is assigned only when the bean has
    // none yet, so a handle that is already there is kept.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);

      pPos = pPos + 1;
      _oid = pRS.getString(pPos);

      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // Worked positions for a new entry bean: oid 1, LogCategory 2, MsgCategory 3, MsgNum 4,
    // MsgParams 5, MsgText 6, MsgTextCLOB 7, Server 8, Time 9, its milliseconds 10, Type 11,
    // UserID 12.
    pPos = pPos + 1;
    _aBean.setLogCategory(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setMsgCategory(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setMsgNum(pRS.getInt(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setMsgParams(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setMsgText(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setMsgTextCLOB(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setServer(pRS.getString(pPos), false, this);
    pPos = pPos + 1;
    // A null timestamp leaves Time as the bean already had it. Otherwise the ow$time value in the
    // next column is added, so a stored time ending in whole seconds plus 345 gives a Date 345 ms
    // later.
    if (pRS.getTimestamp(pPos) != null)
    {
      _aBean.setTime(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
    }

 pPos = pPos + 1;
    // The msTime is the next item after time so increase the position but don't set it
    pPos = pPos + 1;

    _aBean.setType(pRS.getInt(pPos), false, this);
    pPos = pPos + 1;
    _aBean.setUserID(pRS.getString(pPos), false, this);

    // Receives the position of UserID; the common columns are read from the positions after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }

      // Marks the bean as loaded, so a later setParms call binds the update layout, with the oid
      // last, instead of the insert layout, with the oid first.
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Returns the one cached insert text, which is the same for every bean; the bean and buffer
   * arguments do not change it.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Static Initializations
    if (!com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Static Initializations
    if (!com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement;
  }

  /**
   * Binds the bean's values from index pCount + 1 on, following the column order of the full
   * attribute list, and returns the last index used. The Time attribute takes two indexes, the
   * timestamp and its milliseconds.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, 
      String pUserID, String pSessionID, boolean pIsEntry, 
      int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    JobStatusMsg _aBean = (JobStatusMsg)pOWBean;

    if (pIsEntry)
    {
      // Only a new instance binds the oid first, matching the insert's first column; for an update
      // the oid is bound at the end instead.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // These flags are cleared up front, so after this call only an overflow found below leaves
      // the binary flag set.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    // Values longer than 255 characters are cut to the first 255, matching the LogCategory limit
    // in the length map; a null value is bound as null.
    if (_aBean.getLogCategory() != null &&
        _aBean.getLogCategory().length() > 255)
    {
      pStatement.setString(_count, _aBean.getLogCategory().substring(0, 255));
    }
    else
    {
      pStatement.setString(_count, _aBean.getLogCategory());
    }

    _count++;
    if (_aBean.getMsgCategory() != null &&
        _aBean.getMsgCategory().length() > 255)
    {
      pStatement.setString(_count, _aBean.getMsgCategory().substring(0, 255));
    }
    else
    {
      pStatement.setString(_count, _aBean.getMsgCategory());
    }

    _count++;
    pStatement.setInt(_count, _aBean.getMsgNum());
    _count++;
    // Long text goes through truncString. When the result is shorter than the original, the full
    // value is placed in pBindObjects under the attribute name and the bean is flagged binary,
    // while the column receives the shortened text.
    if (_aBean.getMsgParams() != null &&
        _aBean.getMsgParams().length() > 255)
    {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgParams", _aBean.getMsgParams());
      if (wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgParams().length())
      {
     // create a new TreeMapNode for this attribute
        _mapNode = new OWJDBCTreeMapNode("MsgParams", "S", "java.lang.String", null, _aBean.getMsgParams(), false);
        // The map is keyed by attribute name, so a second overflow of the same attribute in the
        // same map replaces the earlier node.
        pBindObjects.put("MsgParams", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else
    {
      pStatement.setString(_count, _aBean.getMsgParams());
    }

    _count++;
    if (_aBean.getMsgText() != null &&
        _aBean.getMsgText().length() > 255)
    {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgText", _aBean.getMsgText());
      if (wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgText().length())
      {
     // create a new TreeMapNode for this attribute
        _mapNode = new OWJDBCTreeMapNode("MsgText", "S", "java.lang.String", null, _aBean.getMsgText(), false);
        pBindObjects.put("MsgText", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else
    {
      pStatement.setString(_count, _aBean.getMsgText());
    }

    _count++;
    if (_aBean.getMsgTextCLOB() != null &&
        _aBean.getMsgTextCLOB().length() > 255)
    {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgTextCLOB", _aBean.getMsgTextCLOB());
      if (wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgTextCLOB().length())
      {
     // create a new TreeMapNode for this attribute
        _mapNode = new OWJDBCTreeMapNode("MsgTextCLOB", "S", "java.lang.String", null, _aBean.getMsgTextCLOB(), false);
        pBindObjects.put("MsgTextCLOB", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else
    {
      pStatement.setString(_count, _aBean.getMsgTextCLOB());
    }

    _count++;
    // Server is cut to 50 characters, matching its entry in the length map.
    if (_aBean.getServer() != null &&
        _aBean.getServer().length() > 50)
    {
      pStatement.setString(_count, _aBean.getServer().substring(0, 50));
    }
    else
    {
      pStatement.setString(_count, _aBean.getServer());
    }

    _count++;
    // Both branches move two positions, timestamp and milliseconds, so the later indexes stay
    // aligned whether or not Time is set.
    if (_aBean.getTime() == null)
    {
      pStatement.setTimestamp(_count, null);

    // the milliseconds column
      _count = _count + 1;
      pStatement.setInt(_count, 0);
    }
    else
    {
      Timestamp _ts = new Timestamp(_aBean.getTime().getTime());
      pStatement.setTimestamp(_count, _ts);

    // the milliseconds column, taken from the nanoseconds
      _count = _count + 1;
      // The milliseconds come from the nanosecond field; for example, a time ending in .345 has
      // 345000000 nanos, and 345000000 / 1000000 gives 345.
      int _mills = _ts.getNanos() / 1000000;
      pStatement.setInt(_count, _mills);
    }

    _count++;
    pStatement.setInt(_count, _aBean.getType());
    _count++;
    // UserID is cut to 64 characters, matching its entry in the length map.
    if (_aBean.getUserID() != null &&
        _aBean.getUserID().length() > 64)
    {
      pStatement.setString(_count, _aBean.getUserID().substring(0, 64));
    }
    else
    {
      pStatement.setString(_count, _aBean.getUserID());
    }
 
    // Common attribute processing
    if (pIsEntry)
    {
      // The insert and update paths bind the common attributes through different helpers. Only the
      // update path then binds the oid one index after them, for the where clause.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {    
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count = _count + 1;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    
    return _count;
  }

  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag;
  }

  /**
   * With pEntry true, returns the full list, with the oid and common columns; with false, only the
   * eleven own columns. The static list itself is returned, shared by all callers.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    // Static Initializations
    if (!com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }

    if (pEntry)
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListAll;
    }
    else
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribList;
    }
  }

  /**
   * With pEntry false the count is 11; with true it is 12 plus the number of inherited common
   * columns.
   */
  public int getAttribsCount(boolean pEntry)
  {
    // Static Initializations
    if (!com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }

    if (pEntry)
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.size();
    }
    else
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribList.size();
    }
  }

  /**
   * With pEntry true, the complete text from "Select" up to and including " from "; with false,
   * only the own columns, each with a leading ", ".
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    // Static Initializations
    if (!com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }

    if (pEntry)
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll;
    }
    else
    {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect;
    }
  }

  /**
   * Filled once from the base class's list; this class adds no encrypted attributes of its own.
   */
  public ArrayList getEncryptedAttribList()
  {
    // Static Initializations
    if (com_obviro_evbelix_core_job_JobStatusMsgEncAttribList == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgEncAttribList = new ArrayList(10);
      synchronized(com_obviro_evbelix_core_job_JobStatusMsgEncAttribList)
      {
        com_obviro_evbelix_core_job_JobStatusMsgEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }

    return com_obviro_evbelix_core_job_JobStatusMsgEncAttribList;
  }

  public static void initMaxLenMap()
  {
    // A map that is not empty is taken as already filled, so the entries are written only on the
    // first call that finds it empty.
    if (mlMapcom_dorado_evbelix_core_job_JobStatusMsg.size() > 0)
    {
    // already initialized
      return;
    }

    synchronized (mlMapcom_dorado_evbelix_core_job_JobStatusMsg)
    {
      // The limits 255, 255, 50 and 64 match the cuts made in setParms for LogCategory,
      // MsgCategory, Server and UserID.
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("LogCategory", new Integer(255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgCategory", new Integer(255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgParams", new Integer(-255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgText", new Integer(-255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgTextCLOB", new Integer(1));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("Server", new Integer(50));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("UserID", new Integer(64));
    }
  }

  /**
   * Looks the name up in the length map, filling the map first if it is empty; for example,
   * "Server" gives 50, and a name not in the map is passed to the base class.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_job_JobStatusMsg.size() == 0)
    {
      initMaxLenMap();
    }

    Object _maxLen = mlMapcom_dorado_evbelix_core_job_JobStatusMsg.get(pName);
    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }

    return ((Integer) _maxLen).intValue();
  }

  /**
   * Each getter from here on builds its SQL with the base-class create method the first time it is
   * called and then returns the cached static string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk;
  }

  /**
   * Select-for-update text for a single oid, built once and cached for the class.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey;
  }

  /**
   * The full-row and oid-only query texts for batches of oids are cached separately, so each kind
   * is built once.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs;
  }

  /**
   * The key-based queries follow the same build-once pattern, with separate full-row and oid-only
   * versions.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID;
  }

  /**
   * The by-class queries are cached both with and without the max variant, again in full-row and
   * oid-only forms.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and multi-bean dangling-bean checks are cached in separate fields.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql;
  }

  /**
   * Declares one index, evbelix_svc_jobstatusmsg_1, over the logcategory and type columns; a new
   * list is built on each call.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(new OWJDBCIndexEntry("evbelix_svc_jobstatusmsg_1",false,"logcategory,type",null,null,null));
    return _entries;
  }

  public String getOriginalTableName()
  {
    return originalTableName;
  }

  /**
   * The table name is fixed, so getOriginalTableName and getJDBCTableName both return
   * evbelix_svc_jobstatusmsg.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }

};
