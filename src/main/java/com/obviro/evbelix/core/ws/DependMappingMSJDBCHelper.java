/*
 * Maps DependMapping beans to and from the evbelix_ws_dependmapping table, on top of the MySQL
 * base helper it extends. initClassStaticSQL builds the column lists, the select prefix and the
 * insert and update text once per class into static fields, and each getter that needs them calls
 * it first while the flag is still false. createObject reads a result-set row into a bean in the
 * column order OID, ow_prefix, ow_schema, ow_version, then the common columns. setParms binds
 * values in that same order to the statement from prepareInsertStatement or
 * prepareUpdateStatement, and the bean's new-instance flag picks the insert or the update layout.
 * The other SQL strings come from the parent's create methods and are cached in static fields on
 * first request.
 */
package com.obviro.evbelix.core.ws;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * JDBC helper that maps DependMapping beans to the table evbelix_ws_dependmapping, with
 * evbelix_ws_dependmapping_c as its collection table. The attribute lists and SQL text are built
 * once into static fields and shared by every instance.
 */
public class DependMappingMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  
  /**
   * Scratch holder that setParms reuses for the last truncated Prefix, Schema or Version value; it
   * belongs to the instance, and each use overwrites the previous one.
   */
  private String wscom_dorado_evbelix_core_ws_DependMapping=null;

  /**
   * Guard for initClassStaticSQL; it becomes TRUE only as the final step, after the insert and
   * update text exist, and isClassStaticInitialized reports it.
   */
  private static Boolean com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Maximum-length map filled by initMaxLenMap and read by getMaxLenByAttrib; it is static, so one
   * map serves all instances.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_ws_DependMapping = new TreeMap();

  /**
   * Also the base for the _seq and _oid column names derived in initClassStaticSQL and for the
   * update's where clause.
   */
  public static final String tableName = "evbelix_ws_dependmapping";
  public static final String originalTableName = "evbelix_ws_dependmapping";
  public static final String collTableName = "evbelix_ws_dependmapping_c";

  /**
   * Cached copy of the parent's encrypted attribute list, built on the first
   * getEncryptedAttribList call.
   */
  protected static ArrayList com_obviro_evbelix_core_ws_DependMappingEncAttribList = null;
  /**
   * Holds only the three own columns ow_prefix, ow_schema and ow_version, without the OID or the
   * common columns.
   */
  public static ArrayList com_obviro_evbelix_core_ws_DependMappingAttribList = null;
  /**
   * Holds the OID column, then the three own columns, then the parent's common columns; the insert
   * column list and its placeholders are both generated from this order.
   */
  public static ArrayList com_obviro_evbelix_core_ws_DependMappingAttribListAll = null;
  /**
   * Starts with a comma so that it can follow the OID column in the full select.
   */
  public static String com_obviro_evbelix_core_ws_DependMappingAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", so callers must append the table name and any where
   * clause.
   */
  public static String com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = null;
  public static String com_obviro_evbelix_core_ws_DependMappingInsertStatement = null;
  public static String com_obviro_evbelix_core_ws_DependMappingUpdateStatement = null;
  /**
   * These hold SQL text produced by the parent's create methods; each stays null until its getter
   * is first called.
   */
  private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql = null;

  /**
   * Constructor
   */
  public DependMappingMSJDBCHelper() {
    // Delegates with the fixed locking type 768, so the table-name default in the int constructor
    // also applies.
    this(768);
  }

  /**
   * Constructor
   */
  public DependMappingMSJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this path leaves baseJDBCTableName as the parent set it.
    super(pInitialize);
  }

  /**
   * Constructor
   */
 public DependMappingMSJDBCHelper(int pLockingType) {
   super(pLockingType);
      // Sets the table name only when the parent constructor left it null, so a name already
      // assigned there is kept.
      if (baseJDBCTableName == null)
          baseJDBCTableName = "evbelix_ws_dependmapping"; 
 }

  /**
   * Builds the shared column lists and the insert and update statements; it returns at once when
   * this is already done, so the repeated calls from the getters below are cheap.
   */
  protected synchronized void initClassStaticSQL() {
    synchronized (com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag) {
      if (com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
        return;

      // The parent's setup runs first when needed, because commonAttribList and
      // commonAttribListForSelect are read further down.
      if (!super.isClassStaticInitialized())
        super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;

      com_obviro_evbelix_core_ws_DependMappingAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll ="";
      com_obviro_evbelix_core_ws_DependMappingInsertStatement="";
      com_obviro_evbelix_core_ws_DependMappingUpdateStatement="";

      // The OID column comes first in both the full list and the select, matching the first column
      // createObject reads when pIsEntry is set.
      String _oidCol = "evbelix_ws_dependmapping_oid";
          _avp = new OWAttributeValuePair(_oidCol ,"VARCHAR");
          com_obviro_evbelix_core_ws_DependMappingAttribListAll.add(_avp);
           com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = "Select " + _oidCol;

          // All three own columns are VARCHAR, and their order here fixes the order in which
          // createObject reads them and setParms binds them.
          com_obviro_evbelix_core_ws_DependMappingAttribList = new ArrayList(7);
          _avp = new OWAttributeValuePair("ow_prefix","VARCHAR");
          com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_schema","VARCHAR");
          com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_version","VARCHAR");
          com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
          com_obviro_evbelix_core_ws_DependMappingAttribListSelect = ", ow_prefix, ow_schema, ow_version";

      // The full list now holds the OID, then the own columns; the common columns are appended
      // next.
      com_obviro_evbelix_core_ws_DependMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_DependMappingAttribList);

      com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll +=com_obviro_evbelix_core_ws_DependMappingAttribListSelect;

      StringBuffer _selectPad = new StringBuffer(200);
      com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll += _selectPad.toString();

      com_obviro_evbelix_core_ws_DependMappingAttribListAll.addAll(commonAttribList);
      // After this the select reads "Select evbelix_ws_dependmapping_oid, ow_prefix, ow_schema,
      // ow_version", followed by the common select fragment and " from ".
      com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll += commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ").append(tableName).append("(");
      _updBuf.append("Update ").append(tableName).append(" Set ");
      // These are "evbelix_ws_dependmapping_seq" and "evbelix_ws_dependmapping_oid". Both are kept out
      // of the SET clause; the OID is matched in the where clause instead.
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      // One pass builds both the insert column list, which includes every column, and the update
      // SET list, which skips the OID and sequence columns.
      for (Iterator _it = com_obviro_evbelix_core_ws_DependMappingAttribListAll.iterator(); _it.hasNext();) {

        // _first suppresses the comma before the first insert column only.
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");

        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());

        // The resulting update reads "Update evbelix_ws_dependmapping Set ow_prefix = ?, ow_schema =
        // ?, ow_version = ?, ..." followed by the common columns. _addSeparator puts a comma
        // before every assignment except the first one actually written.
        if (!(_avp.getAttributeName().equals(_seqAttribName)) && !(_avp.getAttributeName().equals(_oidAttribName))) {
          if (_addSeparator) {
            _updBuf.append(", ");
          }
          else {
            _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName()).append(" =").append(" ?");
        }
      }

      _insBuf.append(") values (");
      _first = true;
      // Adds one "?" per column in the full list, so the insert has exactly as many placeholders
      // as columns; with three common columns, for example, that gives 1 + 3 + 3 = 7.
      for (int i = 0; i < com_obviro_evbelix_core_ws_DependMappingAttribListAll.size(); i++) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");

        _insBuf.append("?");
      }
      _insBuf.append(")");

      // The update therefore has one more placeholder than it has SET assignments, and setParms
      // fills that last one with the OID.
      _updBuf.append(" where ").append(tableName + "_oid = ?");

      com_obviro_evbelix_core_ws_DependMappingInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_ws_DependMappingUpdateStatement = _updBuf.toString();
      // The flag is set last, so a caller that sees TRUE also sees both statements assigned.
      com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag = Boolean.TRUE;

    }
  }

  public String getJDBCTableName() {
    return tableName;
  }

  public String getJDBCCollTableName() {
    return collTableName;
  }

  /**
   * Adds this table's name to whatever list the parent returns, and creates an empty list first
   * when the parent gives null.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
        _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }
  
  public boolean isAbstract(){
    return abstractClass;
  }

  public boolean isNoTableClass(){
    return false;
  }

  public boolean isBOMCompatible(){
    return true;
  }

  public int getTableType(){
    return tableType;
  }

  /**
   * Return the appropriate instance.  It could just be a object ID or it could be the entire object,
   * depending on whether the pRtnObj parm is true or false.
   *
   * @param pConn   Connection instance used to perform the select
   * @param pOWBean The OWBean is this JDBCHelper handles an instance derived from IOWBean
   * @param pRS     ResultSet instance that contains a row that might be converted to an object
   * @param pPos    The starting position of the ResultSet row at which the attributes for this
   *                bean begin
   * @param pRtnObj Flag specifying whether the return should be the OID or the object itself;
   *                true indicates that an object should be returned, false indicates that the
   *                OID should be returned as an OWOID
   * @return Object  the real object or the OWOID unique identifier for the object
   * @exception Exception Thrown for an exception condition
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                             boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) 
                             throws Exception {
    // When only the identity is wanted, the OID is taken from column 1 whatever pPos is, so an
    // OID-only query must put the OID column first.
    if (!pRtnObj)
      return new OWOID(pRS.getString(1));

    DependMapping _aBean = null;
    // A fresh bean is created by class name, and pPos is reset to 0 so reading starts at column 1
    // whatever offset the caller passed.
    if (pOWBean == null) {
      _aBean = (DependMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.DependMapping");
      pPos = 0;
    }
    else {
      _aBean = (DependMapping)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;
    // With pIsEntry the row starts with the OID column; for example, with pPos 0 the OID comes
    // from column 1, Prefix from 2, Schema from 3 and Version from 4.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      // A passed-in bean that already has a handle keeps it; only a bean without one gets the
      // row's OID.
      if (_aBean.getHandle(true) == null) {
          _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // Each pre-increment moves to the next column, so pPos ends on the last own column read.
    pPos++;
    _aBean.setPrefix(pRS.getString(pPos),false, this);

    pPos++;
    _aBean.setSchema(pRS.getString(pPos),false, this);

    pPos++;
    _aBean.setVersion(pRS.getString(pPos),false, this);

    // pPos points at the Version column here, so the common attributes are read from the columns
    // after it; in the example above pPos is 4.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // For an entry read only, the key is refreshed when the bean is keyed, and the bean is marked
    // not new so that setParms binds it in the update layout next time.
    if (pIsEntry) {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  public  String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
      throws SQLException, Exception {
    // Builds the statements lazily on first use; the same string is returned for every bean.
    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
      initClassStaticSQL();

    return com_obviro_evbelix_core_ws_DependMappingInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
      throws SQLException, Exception {
    // Returns the shared update text, which ends in the OID where clause that setParms binds last.
    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
      initClassStaticSQL();

    return com_obviro_evbelix_core_ws_DependMappingUpdateStatement;
  }

  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate,
                      String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
                      Statement pState, StringBuffer pParmBuffer)
                      throws SQLException, Exception {

    // _count holds the index of the last parameter bound; each bind pre-increments it, and the
    // final value is returned so a caller can keep binding after it.
    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;
    DependMapping _aBean = (DependMapping)pOWBean;

    // For an entry, the binary and entry flags are cleared first, so only the oversized values
    // found below can set the binary flag again.
    if (pIsEntry) {
      // A new bean binds its OID first, matching the insert column order; an existing bean binds
      // it last, for the where clause.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    // Prefix, Schema and Version are bound in this order, which matches the own columns in both
    // the insert list and the update SET list.
    _count++;
    // Values of 255 characters or fewer, and null, are bound unchanged. A longer value goes
    // through truncString; if the result is shorter, the full text is also stored in pBindObjects
    // under "Prefix" and the bean is flagged binary, while the shortened text is bound. A
    // 300-character prefix, for example, binds the shortened text plus a bind object holding all
    // 300 characters.
    if (_aBean.getPrefix() != null && _aBean.getPrefix().length()>255){
    	wscom_dorado_evbelix_core_ws_DependMapping=truncString("Prefix",_aBean.getPrefix());
    	if (wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getPrefix().length()) {
    	    _mapNode = new OWJDBCTreeMapNode("Prefix","S", "java.lang.String", null, _aBean.getPrefix(), false);
    	    pBindObjects.put("Prefix", _mapNode);
    	    if (!_aBean.hasBinary()) {
    	      _aBean.setBinary(true, this);
    	    }
    	}
        // The truncString result is bound even when it is no shorter than the original, and in
        // that case no bind object is added.
        pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
      }
    else{
    	pStatement.setString(_count, _aBean.getPrefix());
      }

    _count++;
    // Follows the same rule as Prefix, keyed "Schema" in pBindObjects.
    if (_aBean.getSchema() != null && _aBean.getSchema().length()>255){
    	wscom_dorado_evbelix_core_ws_DependMapping=truncString("Schema",_aBean.getSchema());
    	if (wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getSchema().length()) {
    	    _mapNode = new OWJDBCTreeMapNode("Schema","S", "java.lang.String", null, _aBean.getSchema(), false);
    	    pBindObjects.put("Schema", _mapNode);
    	    if (!_aBean.hasBinary()) {
    	      _aBean.setBinary(true, this);
    	    }
    	}
        pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
      }
    else{
    	pStatement.setString(_count, _aBean.getSchema());
      }

    _count++;
    // Follows the same rule as Prefix, keyed "Version" in pBindObjects.
    if (_aBean.getVersion() != null && _aBean.getVersion().length()>255){
    	wscom_dorado_evbelix_core_ws_DependMapping=truncString("Version",_aBean.getVersion());
    	if (wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getVersion().length()) {
    	    _mapNode = new OWJDBCTreeMapNode("Version","S", "java.lang.String", null, _aBean.getVersion(), false);
    	    pBindObjects.put("Version", _mapNode);
    	    if (!_aBean.hasBinary()) {
    	      _aBean.setBinary(true, this);
    	    }
    	}
        pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
      }
    else{
    	pStatement.setString(_count, _aBean.getVersion());
      }

    // Common columns are bound for entries only: new beans use the insert binder and existing
    // beans the update binder, while a non-entry call ends after Version.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        _count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        // The OID goes after all common update parameters because the update statement ends in
        // "where evbelix_ws_dependmapping_oid = ?".
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

    // For a new entry starting at pCount 0 the order is OID at 1, Prefix at 2, Schema at 3,
    // Version at 4, then the common columns.
    return _count;
  }

  /**
   * flag indicating whether initClassStaticSQL has completed yet
   *
   * @return boolean true if the class static SQL has been initialized
   */
  public boolean isClassStaticInitialized() {
    // Reads the flag without building anything, unlike the getters below.
    return com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue();
  }

  /**
   * get the list of attributes for the table (both entry and non-entry attributes)
   *
   * @param pEntry boolean flag for whether the method should return the entry attribute
   *               list or not; true indicates the entry attribute list is to be returned
   * @return ArrayList as OWAttributeValuePairs
   */
  public ArrayList getAttribList(boolean pEntry) {
    // Both lists are the shared static objects, so any change a caller makes is seen by every
    // instance.
    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
      initClassStaticSQL();

      if (pEntry)
        return com_obviro_evbelix_core_ws_DependMappingAttribListAll;    
      else
        return com_obviro_evbelix_core_ws_DependMappingAttribList;
  }

  /**
   * With pEntry the count includes the OID and the common columns; without it, only the three own
   * columns are counted.
   */
  public int getAttribsCount(boolean pEntry){
    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
      initClassStaticSQL();

      if (pEntry)
          return com_obviro_evbelix_core_ws_DependMappingAttribListAll.size();
      else
        return com_obviro_evbelix_core_ws_DependMappingAttribList.size();
  }


  /**
   * get the list of attributes to be selected for the table (both entry and non-entry attributes)
   *
   * @param pEntry boolean flag for whether the method should return the entry attribute
   *               list or not; true indicates the entry attribute list is to be returned
   * @return String string containing attribute list for select
   */
  public String getAttribListForSelect(boolean pEntry) {
    // With pEntry the result is the full select prefix ending in " from "; without it, only the
    // comma-led fragment for the three own columns.
    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag)
      initClassStaticSQL();

      if (pEntry){
        return com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll;    
      }
      else
        return com_obviro_evbelix_core_ws_DependMappingAttribListSelect;
  }

  /**
   * get the list of encrypted attributes
   *
   * @return ArrayList of encrypted attributes
   */
  public ArrayList getEncryptedAttribList() {
    // The list is filled once from the parent's list on the first call, and later calls return the
    // cached list, so later changes to the parent's list are not picked up.
    if (com_obviro_evbelix_core_ws_DependMappingEncAttribList == null) {
      com_obviro_evbelix_core_ws_DependMappingEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_core_ws_DependMappingEncAttribList) {
        com_obviro_evbelix_core_ws_DependMappingEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_ws_DependMappingEncAttribList;
  }

  /**
   * create max length entries for each attribute in the collection
   *
   * @return void
   */
  public static void initMaxLenMap() {
    // Returns at once when any entry exists, so the puts below run only while the map is empty.
    if (mlMapcom_dorado_evbelix_core_ws_DependMapping.size() > 0)
      return;

    synchronized (mlMapcom_dorado_evbelix_core_ws_DependMapping) {
      // The dummy key goes in with 0 beside the three attributes; each attribute gets -255, whose
      // magnitude matches the 255-character limit checked in setParms.
      mlMapcom_dorado_evbelix_core_ws_DependMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Prefix",new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Schema",new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Version",new Integer(-255));
    }
  }

  /**
   * find and return the max length for an attribute
   *
   * @param  pName String containing the name of the attribute
   * @return int maximum length of the attribute
   */
  protected int getMaxLenByAttrib(String pName) {
    // Fills the map on first use; a name not found falls through to the parent, so "Prefix" gives
    // -255 here while other names get the parent's answer.
    if (mlMapcom_dorado_evbelix_core_ws_DependMapping.size() == 0)
      initMaxLenMap();

    Object _maxLen = mlMapcom_dorado_evbelix_core_ws_DependMapping.get(pName);
    if (_maxLen == null)
      return super.getMaxLenByAttrib(pName);
    else
      return ((Integer)_maxLen).intValue();
  }

  /**
   * getLockByTableSQLUseOID
   *
   * @return String
   */
  protected String getLockByTableSQLUseOID() {
    // Each of these getters builds its text once through the parent's create method and caches it
    // in a static field, so all instances share the first result.
    if (com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID == null) {
      com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID;
  }

  /**
   * getLockByTableSQLUseIN
   *
   * @return String
   */
  protected String getLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn == null) {
      com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn;
  }

  /**
   * getLockByTableSQLUseChunk
   *
   * @return String
   */
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk;
  }

  /**
  * getUnLockByTableSQLUseOID
  * @return String
  */
  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID == null) {
      com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID;
  }

  /**
  * getUnLockByTableSQLUseIN
  * @return String
  */
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN == null) {
      com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN;
  }

  /**
  * getUnLockByTableSQLUseChunk
  * @return String
  */
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk;
  }

  /**
   * getDeleteByTableSQLUseOID
   *
   * @return String
   */
  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID == null) {
      com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID;
  }

  /**
   * getDeleteByTableSQLUseIN
   *
   * @return String
   */
  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN == null) {
      com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN;
  }

  /**
   * getDeleteByTableSQLUseChunk
   *
   * @return String
   */
  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk;
  }

  /**
   * getSelForUpdByTblUseOIDSQL
   *
   * @return String
   */
  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID == null) {
      com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID;
  }

  /**
   * getSelForUpdByTblUseINSQL
   *
   * @return String
   */
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN == null) {
      com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN;
  }

  /**
   * getSelForUpdByTblUseChunkSQL
   *
   * @return String
   */
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk == null) {
      com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk;
  }

  /**
   * getSelForUpdByTblUseKeySQL
   *
   * @return String
   */
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey == null) {
      com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey;
  }

  /**
   * getSqlForQueryByOIDsInBatchOf100
   *
   * @return String
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs == null) {
      com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs;
  }

  /**
   * getOIDSqlForQueryByOIDsInBatchOf100
   *
   * @return String
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    // The OID-only form has its own field, so it is built separately from the full batch query
    // above.
    if (com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs;
  }

  /**
   * getSqlForQueryByKey
   *
   * @return String
   */
  protected String getSqlForQueryByKey() {
    if (com_obviro_evbelix_core_ws_DependMappingSqlForQbKey == null) {
      com_obviro_evbelix_core_ws_DependMappingSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_DependMappingSqlForQbKey;
  }

  /**
   * getOidOnlySqlForQueryByKey
   *
   * @return String
   */
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey;
  }

  /**
   * getSqlForQueryByOID
   *
   * @return String
   */
  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_core_ws_DependMappingSqlForQbOID == null) {
      com_obviro_evbelix_core_ws_DependMappingSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_DependMappingSqlForQbOID;
  }

  /**
   * getOidOnlySqlForQueryByOID
   *
   * @return String
   */
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID;
  }

  /**
   * getSqlForQueryByClass
   *
   * @return String
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_core_ws_DependMappingSqlForQbClass == null) {
      com_obviro_evbelix_core_ws_DependMappingSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_DependMappingSqlForQbClass;
  }

  /**
   * getSqlForQueryByClassWOMax
   *
   * @return String
   */
  protected String getSqlForQueryByClassWOMax() {
    // The class query without the max variant is cached apart from the one with it.
    if (com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax;
  }

  /**
   * getOidOnlySqlForQueryByClass
   *
   * @return String
   */
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass;
  }

  /**
   * getOidOnlySqlForQueryByClassWOMax
   *
   * @return String
   */
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax;
  }

  /**
   * getCheckDanglingBeanSql
   *
   * @return String
   */
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql == null) {
      com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql;
  }

  /**
   * getCheckDanglingBeansSql
   *
   * @return String
   */
  protected String getCheckDanglingBeansSql() {
    // The multi-bean dangling check has its own cache, separate from the single-bean check.
    if (com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql == null) {
      com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql;
  }

  /**
   * Returns a new empty list on each call, so no index entries are declared for this table.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  public String getOriginalTableName() {
    return originalTableName;
  }
 
  public boolean isTableNameOverridden() {
      // Always false; getOriginalTableName and getJDBCTableName return the same text.
      boolean isTblNameOverridden = false;
      return isTblNameOverridden;
  }

}
