/*
 * Maps OWAppServerRegistry beans to and from rows of the evbelix_svc_apregistry table. The first
 * call to initClassStaticSQL builds the column lists and the INSERT and UPDATE text, and stores
 * them in static fields that every instance shares. createObject reads a result row in the column
 * order that getAttribListForSelect produces. setParms binds statement parameters in the column
 * order of the INSERT or UPDATE text, and getParms writes the same values as text into a buffer.
 * The remaining getters each call a base-class create method once and cache the SQL it returns.
 */
package com.obviro.evbelix.core.database;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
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

public class OWAppServerRegistryJDBCHelper
  extends OWBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  /**
   * The constants that follow repeat, as static values, what isAbstract, getTableType,
   * getJDBCTableName, getJDBCCollTableName and getOriginalTableName return.
   */
  public static final boolean abstractClass = false;
  
  public static final int tableType = 1;
  
  public static final String tableName = "evbelix_svc_apregistry";
  
  public static final String originalTableName = "evbelix_svc_apregistry";
  
  public static final String collTableName = "evbelix_svc_apregistry_c";
  
  private String wscom_dorado_evbelix_core_database_OWAppServerRegistry = null;
  
  /**
   * Maps a bean property name to the longest string that setParms and getParms will pass for it.
   * The map is filled once by initMaxLenMap and shared by all instances.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry = new TreeMap();
  
  /**
   * Set to TRUE only as the last step of initClassStaticSQL. If an exception is thrown earlier in
   * the build, it stays FALSE, and the next caller that checks it starts the build again.
   */
  private static Boolean com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag = Boolean.FALSE;
  
  /**
   * Built lazily by getEncryptedAttribList from the parent's list. This class adds no columns of
   * its own.
   */
  protected static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList = null;
  
  /**
   * This table's own ten columns, each paired with its SQL type. Their order fixes the order of
   * reading in createObject and of binding in setParms.
   */
  protected static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryAttribList = null;
  
  /**
   * The oid column, then the ten own columns, then the base class's common columns. This is the
   * column order of the generated INSERT and UPDATE text and of the full select.
   */
  protected static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll = null;
  
  /**
   * A select fragment that starts with a comma, so it can be appended straight after another
   * column name.
   */
  protected static String com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect = null;
  
  /**
   * The full select clause: the oid column, the own columns and the common columns, ending in "
   * from " so callers can append the table and any conditions.
   */
  protected static String com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = null;
  
  protected static String com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = null;
  
  protected static String com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = null;
  
  /**
   * Each of the SQL strings from here on starts as null and is filled on first use by its matching
   * getter further down, then reused by every instance.
   */
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKeyAck = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql = null;
  
  private static String com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql = null;
  
  public OWAppServerRegistryJDBCHelper()
  {
    this(768);
  }
  
  public OWAppServerRegistryJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public OWAppServerRegistryJDBCHelper(int pLockingType)
  {
    // The base constructor runs first. The table name is filled in afterwards only if the base
    // left it null, so a name the base already set is kept.
    super(pLockingType);
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "evbelix_svc_apregistry";
    }
  }
  
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
        return;
      }
      
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = "";
      com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = "";
      com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = "";
      
      // The oid column goes first in the full list. The insert loop therefore names it first, and
      // setParms binds a new bean's oid at the first position.
      String _oidCol = "evbelix_svc_apregistry_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.add(_avp);
      
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = 
        "Select " + _oidCol;
      
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList = new ArrayList(14);
      
      _avp = new OWAttributeValuePair("ow_clusterenabled", 
        "CHAR");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_clustername", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_databasetype", 
        "NUMBER");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_hostname", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_ipaddress", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_initialconnecttimestamp", 
        "TIMESTAMP");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_javavmid", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_logon", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_shortjavavmid", 
        "VARCHAR2");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_touched", 
        "TIMESTAMP");
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
      
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect = ", ow_clusterenabled, ow_clustername, ow_databasetype, ow_hostname, ow_ipaddress, ow_initialconnecttimestamp, ow_javavmid, ow_logon, ow_shortjavavmid, ow_touched";
      
      // Adds the ten own columns after the oid, then appends their select fragment to the "Select
      // <oid>" prefix, so the select order matches the list order.
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.addAll(com_obviro_evbelix_core_database_OWAppServerRegistryAttribList);
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll += 
        com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect;
      
      StringBuffer _emptyBuf = new StringBuffer(200);
      
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll += _emptyBuf.toString();
      // The common columns go at the end of both the list and the select, which is why
      // createObject hands their reading to setCommonAttribsIntoOWBean after its own columns.
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll += 
        commonAttribListForSelect + " from ";
      
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      
      _insBuf.append("Insert into ");
      _insBuf.append("evbelix_svc_apregistry");
      _insBuf.append("(");
      
      _updBuf.append("Update ");
      _updBuf.append("evbelix_svc_apregistry");
      _updBuf.append(" Set ");
      
      String _seqAttribName = "evbelix_svc_apregistry_seq";
      String _oidAttribName = "evbelix_svc_apregistry_oid";
      
      // The insert loop adds a comma before every column name except the first, the skipped ones
      // included. The check for the seq, oid and "Object" names comes only after the name has been
      // appended, so those columns stay in the INSERT column list but are left out of the SET
      // clause.
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.iterator();
      while (_it.hasNext()) {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        
        if ((_avp.getAttributeName().equals(_seqAttribName)) || 
          (_avp.getAttributeName().equals(_oidAttribName)) || 
          (_avp.getAttributeName().equals("Object"))) {
          continue;
        }
        // The UPDATE uses its own separator flag, because the first column it writes may come
        // after columns that were skipped. It produces text of the form "ow_clusterenabled = ?,
        // ow_clustername = ?, …".
        if (_addSeparator) {
          _updBuf.append(", ");
        } else {
          _addSeparator = true;
        }
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }
      
      _insBuf.append(") values (");
      _first = true;
      // Writes one "?" fewer than there are columns, because the last column in the list gets
      // Oracle's empty_blob() in place of a bound value. For example, four columns would give
      // "values (?, ?, ?, empty_blob())", so three parameters are bound.
      for (int i = 0; i < com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.size() - 1; 
        i++)
      {
        if (_first) {
          _first = false;
          _insBuf.append("?");
        } else {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      
      _insBuf.append(", empty_blob()");
      
      _insBuf.append(")");
      
      // The only UPDATE parameter after the SET list is the oid, which setParms binds last for an
      // existing bean.
      _updBuf.append(" where ");
      _updBuf.append("evbelix_svc_apregistry");
      _updBuf.append("_oid = ?");
      
      com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = _updBuf.toString();
      
      com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag = Boolean.TRUE;
    }
  }
  
  public String getJDBCTableName()
  {
    return "evbelix_svc_apregistry";
  }
  
  public String getJDBCCollTableName()
  {
    return "evbelix_svc_apregistry_c";
  }
  
  public ArrayList getJDBCTableNames()
  {
    // Adds this table to whatever the parent reports. If the parent returns null, it starts from
    // an empty list, so the result is never null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("evbelix_svc_apregistry");
    return _superList;
  }
  
  public boolean isAbstract()
  {
    return false;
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
    return 1;
  }
  
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    OWAppServerRegistry _aBean = null;
    
    // A new bean is created by class name, and pPos is reset to 0 so reading starts at column 1. A
    // bean that is passed in is filled starting after the caller's pPos.
    if (pOWBean == null)
    {
      _aBean = (OWAppServerRegistry)OWUtility.newInstance("com.obviro.evbelix.core.database.OWAppServerRegistry");
      pPos = 0; } else {
      _aBean = (OWAppServerRegistry)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    
    // For a full entry, the oid is read first. It becomes the bean's handle only if the bean has
    // none yet, so an existing handle is kept.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    
    // Each column is read at the next position in AttribList order. For a new bean with pIsEntry
    // true: oid is column 1, cluster-enabled is 2, and so on up to touched at 11. Under standard
    // JDBC, getBoolean and getInt return false and 0 for SQL NULL.
    pPos++;
    _aBean.setClusterEnabled(pRS.getBoolean(pPos), false, this);
    pPos++;
    _aBean.setClusterName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setDatabaseType(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setHostName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setIPAddress(pRS.getString(pPos), false, this);
    pPos++;
    // The timestamp setter is called only when the column holds a value, so a SQL NULL leaves the
    // bean's current value as it is, not set to null.
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setInitialConnectTimestamp(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setJavaVMID(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setLogon(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setShortJavaVMID(pRS.getString(pPos), false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setTouched(new Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    // pPos now points at the last column this class read. The common columns are read from the
    // position after it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // After a full load, a keyed bean rebuilds its key and the bean is marked as no longer new.
    // setParms and getParms depend on that new flag to choose between insert and update binding.
    if (pIsEntry) {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }
  
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    // The statement is built lazily and then cached. pOWBean, pBuffer and pIsEntry do not affect
    // the text that is returned.
    if (!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement;
  }
  
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement;
  }
  
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    
    OWJDBCTreeMapNode _mapNode = null;
    
    OWAppServerRegistry _aBean = (OWAppServerRegistry)pOWBean;
    if (pIsEntry)
    {
      // Only a new bean binds its oid first, because the INSERT lists the oid column first. An
      // existing bean's oid is bound last instead, for the UPDATE's WHERE clause.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    
    _count++;
    pStatement.setBoolean(_count, _aBean.getClusterEnabled());
    _count++;
    // Strings longer than the limits in initMaxLenMap are cut to size before binding. A
    // 40-character host name, for example, is sent as its first 32 characters. A null string is
    // bound as null.
    if ((_aBean.getClusterName() != null) && (_aBean.getClusterName().length() > 64)) {
      pStatement.setString(_count, _aBean.getClusterName().substring(0, 64));
    } else {
      pStatement.setString(_count, _aBean.getClusterName());
    }
    _count++;
    pStatement.setInt(_count, _aBean.getDatabaseType());
    _count++;
    if ((_aBean.getHostName() != null) && (_aBean.getHostName().length() > 32)) {
      pStatement.setString(_count, _aBean.getHostName().substring(0, 32));
    } else {
      pStatement.setString(_count, _aBean.getHostName());
    }
    _count++;
    if ((_aBean.getIPAddress() != null) && (_aBean.getIPAddress().length() > 24)) {
      pStatement.setString(_count, _aBean.getIPAddress().substring(0, 24));
    } else {
      pStatement.setString(_count, _aBean.getIPAddress());
    }
    _count++;
    // A null date is bound as a SQL NULL timestamp. Otherwise its millisecond value is wrapped in
    // a java.sql.Timestamp.
    if (_aBean.getInitialConnectTimestamp() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      Timestamp _ts = new Timestamp(_aBean.getInitialConnectTimestamp().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    if ((_aBean.getJavaVMID() != null) && (_aBean.getJavaVMID().length() > 128)) {
      pStatement.setString(_count, _aBean.getJavaVMID().substring(0, 128));
    } else {
      pStatement.setString(_count, _aBean.getJavaVMID());
    }
    _count++;
    if ((_aBean.getLogon() != null) && (_aBean.getLogon().length() > 16)) {
      pStatement.setString(_count, _aBean.getLogon().substring(0, 16));
    } else {
      pStatement.setString(_count, _aBean.getLogon());
    }
    _count++;
    if ((_aBean.getShortJavaVMID() != null) && (_aBean.getShortJavaVMID().length() > 32)) {
      pStatement.setString(_count, _aBean.getShortJavaVMID().substring(0, 32));
    } else {
      pStatement.setString(_count, _aBean.getShortJavaVMID());
    }
    _count++;
    if (_aBean.getTouched() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      Timestamp _ts = new Timestamp(_aBean.getTouched().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    
    // For inserts, the common columns are bound after _count by the base helper. For updates, the
    // base helper returns the advanced index, and the oid is bound at the next index to fill the
    // WHERE parameter.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    
    OWAppServerRegistry _aBean = (OWAppServerRegistry)pOWBean;
    if ((pIsEntry) && (_aBean.isNewInstance())) {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    
    _count++;
    pParmBuffer.append(_aBean.getClusterEnabled());
    pParmBuffer.append(", ");
    _count++;
    if ((_aBean.getClusterName() != null) && (_aBean.getClusterName().length() > 64)) {
      pParmBuffer.append(_aBean.getClusterName().substring(0, 64));
      pParmBuffer.append(", ");
    } else {
      // StringBuffer.append writes the text "null" for a null String, while the timestamp branches
      // below write "NULL" themselves.
      pParmBuffer.append(_aBean.getClusterName());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getDatabaseType());
    pParmBuffer.append(", ");
    _count++;
    if ((_aBean.getHostName() != null) && (_aBean.getHostName().length() > 32)) {
      pParmBuffer.append(_aBean.getHostName().substring(0, 32));
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getHostName());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getIPAddress() != null) && (_aBean.getIPAddress().length() > 24)) {
      pParmBuffer.append(_aBean.getIPAddress().substring(0, 24));
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getIPAddress());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getInitialConnectTimestamp() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      Timestamp _ts = new Timestamp(_aBean.getInitialConnectTimestamp().getTime());
      // Timestamp.toString formats the value as yyyy-mm-dd hh:mm:ss.fffffffff.
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getJavaVMID() != null) && (_aBean.getJavaVMID().length() > 128)) {
      pParmBuffer.append(_aBean.getJavaVMID().substring(0, 128));
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getJavaVMID());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getLogon() != null) && (_aBean.getLogon().length() > 16)) {
      pParmBuffer.append(_aBean.getLogon().substring(0, 16));
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getLogon());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getShortJavaVMID() != null) && (_aBean.getShortJavaVMID().length() > 32)) {
      pParmBuffer.append(_aBean.getShortJavaVMID().substring(0, 32));
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getShortJavaVMID());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getTouched() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      Timestamp _ts = new Timestamp(_aBean.getTouched().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // For an update, the oid goes at the end of the buffer, after a separator, mirroring the
        // WHERE parameter that setParms binds last.
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }
  
  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue();
  }
  
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll;
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryAttribList;
  }
  
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.size();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.size();
  }
  
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll;
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect;
  }
  
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList == null)
    {
      com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList) {
        com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList;
  }
  
  public static void initMaxLenMap()
  {
    // A non-empty map means it has already been filled. The dummy entry is always put in, so even
    // the first fill makes the size non-zero.
    if (mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry)
    {
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // The keys are bean property names, not column names. The numbers match the truncation
      // lengths used in setParms and getParms.
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("ClusterName", new Integer(64));
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("HostName", new Integer(32));
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("IPAddress", new Integer(24));
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("JavaVMID", new Integer(128));
      
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("Logon", new Integer(16));
      mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("ShortJavaVMID", new Integer(32));
    }
  }
  
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk;
  }
  
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey;
  }
  
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs;
  }
  
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID;
  }
  
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax;
  }
  
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql == null) {
      com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql;
  }
  
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList();
    return _entries;
  }
  
  public String getOriginalTableName()
  {
    return "evbelix_svc_apregistry";
  }
  
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
