/*
 * Maps OWObjectGroup beans to the evbelix_svc_sec_objgrp table: bean fields become bound SQL
 * parameters, and result-set rows become beans. On first use, initClassStaticSQL builds the column
 * lists, the select column string and the insert and update statements once, in static fields
 * shared by all instances. Writes call prepareInsertStatement or prepareUpdateStatement and then
 * setParms, which binds the OID, ow_candelete, ow_groupid and the inherited common columns in the
 * statements' column order; getParms renders the same values as text. createObject reads columns
 * in select-list order. Other SQL texts come from inherited create methods and are cached in
 * static fields on first request.
 */
package com.obviro.evbelix.core.security;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistence mapping class for the OWObjectGroup class.
 */
public class OWObjectGroupJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  /**
   * Returned by isAbstract; createObject relies on being able to create the bean directly through
   * OWUtility.newInstance.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 1;

  /**
   * Used as the target of the generated insert and update statements and, with the suffix _oid, as
   * the OID column name in the update's where clause, so renaming it changes that column name too.
   */
  public static final String tableName = "evbelix_svc_sec_objgrp";

  /**
   * Returned by getOriginalTableName; it holds the same value as tableName, and
   * isTableNameOverridden reports false for this class.
   */
  public static final String originalTableName = "evbelix_svc_sec_objgrp";
  
  public static final String collTableName = "evbelix_svc_sec_objgrp_c";


  /**
   * Scratch value written by setParms and getParms whenever GroupID is longer than 255 characters;
   * as an instance field it is overwritten by each such call on the same helper.
   */
  private String truncatedGroupID = null;

  /**
   * Per-attribute length limits keyed by attribute name, filled by initMaxLenMap and read by
   * getMaxLenByAttrib; an empty map means it has not been filled yet.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_security_OWObjectGroup = new TreeMap();

  /**
   * Set to TRUE at the end of initClassStaticSQL; the accessors for the lists and statements below
   * check it first and build them while it is still FALSE.
   */
  private static Boolean com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag = Boolean.FALSE;

  // Class level static attributes
  protected static ArrayList com_obviro_evbelix_core_security_OWObjectGroupEncAttribList = null;

  /**
   * Only the columns this class adds, ow_candelete and ow_groupid, without the OID or the
   * inherited common columns; returned when a caller asks for the non-entry list.
   */
  protected static ArrayList com_obviro_evbelix_core_security_OWObjectGroupAttribList = null;
  /**
   * Full column order used by the insert statement: the OID column first, then this class's
   * columns, then commonAttribList from the superclass.
   */
  protected static ArrayList com_obviro_evbelix_core_security_OWObjectGroupAttribListAll = null;

  /**
   * Starts with a comma so it can be appended directly after the OID column in the full select.
   */
  protected static String com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect = null;
  /**
   * Complete select prefix ending in " from ", waiting for a table name; its column order is the
   * order in which createObject reads a row.
   */
  protected static String com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = null;

	/**
	 * Both statements are built from AttribListAll in initClassStaticSQL and are returned
	 * unchanged for every bean.
	 */
	protected static String com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = null;
	protected static String com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = null;

  /**
   * Each SQL string from here down stays null until its getter first calls the matching inherited
   * create method; that text is then reused for every later call.
   */
  private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax = null;

  private static String com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql = null;


  /**
   * Uses locking type 768 through the int constructor, so a helper built without arguments also
   * gets its base table name set.
   */
  public OWObjectGroupJDBCHelper() {
    this(768);
  }

  /**
   * Passes the flag straight to the superclass and, unlike the int constructor, leaves
   * baseJDBCTableName as the superclass sets it.
   */
  public OWObjectGroupJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }

  public OWObjectGroupJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Fills the base table name only when the superclass left it unset, so a name chosen there is
    // kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = tableName;
    }
  }

  /**
   * The method lock covers only this instance. The inner lock on the flag object, together with
   * the flag check, makes a second caller return without rebuilding once the first caller has
   * finished.
   */
  protected synchronized void initClassStaticSQL() {
      synchronized (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
          if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue()) {
              return;
          }

          // Superclass statics are built first because commonAttribList and
          // commonAttribListForSelect, used below, come from there.
          if (!super.isClassStaticInitialized()) {
              super.initClassStaticSQL();
          }

          // Initialize list with key attributes
          OWAttributeValuePair _avp = null;

          // The OID entry added next is always the first element, and both the insert statement
          // and createObject depend on that position.
          com_obviro_evbelix_core_security_OWObjectGroupAttribListAll = new ArrayList(0);

          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = "";
          com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = "";
          com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = "";

          String _oidCol = "evbelix_svc_sec_objgrp_oid";
          // Add key
          _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
          com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.add(_avp);

          // The select starts with the OID column so createObject can read it first when loading
          // an entry.
          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = "Select " + _oidCol;

          com_obviro_evbelix_core_security_OWObjectGroupAttribList = new ArrayList(6);


          _avp = new OWAttributeValuePair("ow_candelete", "CHAR");
          com_obviro_evbelix_core_security_OWObjectGroupAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_groupid", "VARCHAR2");
          com_obviro_evbelix_core_security_OWObjectGroupAttribList.add(_avp);
          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect = ", ow_candelete, ow_groupid";

          // This class's columns follow the OID; the inherited common columns are appended after
          // them further down.
          com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.addAll(com_obviro_evbelix_core_security_OWObjectGroupAttribList);

          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll
                  + com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect;


          StringBuffer _b3 = new StringBuffer(200);

          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll
                  + _b3.toString();
          // Common columns go last in both the list and the select, matching the point at which
          // createObject hands the rest of the row to setCommonAttribsIntoOWBean.
          com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.addAll(commonAttribList);

          // The select ends with " from " so the caller can append the table name. For example:
          // "Select evbelix_svc_sec_objgrp_oid, ow_candelete, ow_groupid" + common columns + " from
          // ".
          com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll
                  + commonAttribListForSelect + " from ";

          // The insert and update texts are built in one pass over AttribListAll, so both keep the
          // same column order as the parameters bound in setParms.
          StringBuffer _insBuf = new StringBuffer(500);
          StringBuffer _updBuf = new StringBuffer(500);
          _insBuf.append("Insert into ");
          _insBuf.append(tableName);
          _insBuf.append("(");

          _updBuf.append("Update ");
          _updBuf.append(tableName);
          _updBuf.append(" Set ");

          String _seqAttribName = "evbelix_svc_sec_objgrp_seq";
          String _oidAttribName = "evbelix_svc_sec_objgrp_oid";

          // _first controls commas in the insert column list; _addSeparator does the same for the
          // update SET list, which may skip entries.
          boolean _first = true;
          boolean _addSeparator = false;

          for (Iterator _it = com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.iterator(); _it.hasNext();) {
              if (_first) {
                  _first = false;
              } else {
                  _insBuf.append(", ");
              }

              _avp = (OWAttributeValuePair) _it.next();
              _insBuf.append(_avp.getAttributeName());

              // Columns named evbelix_svc_sec_objgrp_seq, evbelix_svc_sec_objgrp_oid or Object get
              // no SET clause; the OID is matched in the where clause instead, so an update never
              // changes it.
              if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object")) {
                  if (_addSeparator) {
                      _updBuf.append(", ");
                  } else {
                      _addSeparator = true;
                  }

                  _updBuf.append(_avp.getAttributeName());
                  _updBuf.append(" = ?");
              }
          } // End for

          _insBuf.append(") values (");

          _first = true;

          // Writes one placeholder fewer than the column count, because the last column in
          // AttribListAll receives empty_blob() instead. For example, if the common list held four
          // columns, the seven columns here would get six ? markers and one empty_blob().
          for (int i = 0; i < com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.size() - 1; i++) {
              if (_first) {
                  _first = false;
                  _insBuf.append("?");
              } else {
                  _insBuf.append(", ");
                  _insBuf.append("?");
              }
          }

          // empty_blob() stores an empty BLOB in the new row at insert time, so the last column
          // needs no bound parameter.
          _insBuf.append(", empty_blob()");

          _insBuf.append( ")");

          // Builds "where evbelix_svc_sec_objgrp_oid = ?" from the table name. This must stay equal
          // to _oidCol, and setParms binds the OID last for updates.
          _updBuf.append(" where ");
          _updBuf.append(tableName);
          _updBuf.append("_oid = ?");
          com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = _insBuf.toString();
          com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = _updBuf.toString();
          // The flag is set last, so an exception while building leaves it FALSE and the next call
          // builds everything again.
          com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag = Boolean.TRUE;
          return;
      } // End sync
  }

  /**
   * Defines the JDBC table name from which the bean or bean collection will store
   * its attributes. This method is used by the framework to construct SQL statements
   *
   * @return A String containing the name of the JDBC table.
   */
  public String getJDBCTableName() {
    return tableName;
  }

  /**
   * Defines the JDBC collection table name.
   *
   * @return A String containing the name of the JDBC collection table.
   */
  public String getJDBCCollTableName() {
    return collTableName;
  }

  /**
   * Defines the JDBC table names from which the bean or bean collection will store
   * its attributes. This method is used by the framework to construct SQL statements
   *
   * @return A list of the JDBC table names.
   */
  public ArrayList getJDBCTableNames() {
    // Extends the superclass's list with this table, or starts a new list if the superclass
    // returns null, so the result always ends with evbelix_svc_sec_objgrp.
    ArrayList _superList = super.getJDBCTableNames();

    if (_superList == null) {
      _superList = new ArrayList();
    }

    _superList.add(tableName);

    return _superList;
  }

  /**
   * defines whether this class is abstract
   *
   * @return false, this class is not abstract.
   */
  public boolean isAbstract() {
    return abstractClass;  // whether this is generated for an abstract class.
  }

  /**
   * defines whether this is a notableclass type
   *
   * @return false, this class has a table.
   */
  public boolean isNoTableClass() {
    return false;
  }


  /**
   * defines whether this bean is BOM Compatible
   *
   * @return true
   */
  public boolean isBOMCompatible() {
    return true;  // whether this is bom compatible
  }

  /**
   * Defines the table type of this bean
   * 
   * @return the table type
   */
  public int getTableType() {
    return tableType;
  }

  /**
   * Creates a single Object from the current row of the ResultSet. The parameter returnObject
   * defines whether the bean or only its OID is to be returned.
   *
   * @param pConn An instance of java.sql.Connection.
   * @param pOWBean An instance of IOWBean.
   * @param pRS An instance of java.sql.ResultSet.
   * @param pPos A position that will be incremented during method execution
   * @param pRtnObj if the object should be returned
   * @param pToBeRetrieved Indicates the elements in the ResultSet to be retrieved.
   * @param pIsEntry Whether this bean is entry or not
   *
   * @return An Object as defined by the returnObject parameter.
   *
   * @throw Exception
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                             boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    // When only the OID is wanted, it is read from column 1 regardless of pPos.
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    
    OWObjectGroup _aBean = null;
    // Without a bean to fill, a new one is created and reading restarts from position 0, so the
    // first increment below reads column 1.
    if (pOWBean == null) {
      _aBean = (OWObjectGroup) OWUtility.newInstance("com.obviro.evbelix.core.security.OWObjectGroup");
      pPos = 0;
    } else {
      _aBean = (OWObjectGroup) pOWBean;
    }
    
    String _tmpStr = null;
    String _oid = null;

    // Entry rows carry the OID before the attribute columns, while a non-entry read starts
    // directly at ow_candelete. For a new bean read as an entry: OID at 1, ow_candelete at 2,
    // ow_groupid at 3.
    if (pIsEntry) {
        collTypes = null;
        _aBean.setNeedsData(this, false);
        pPos++;
        _oid = pRS.getString(pPos);

        // An existing handle is kept; only a bean without one takes the OID from this row.
        if (_aBean.getHandle(true) == null) {
            _aBean.setHandle(this, new OWOID(_oid));
        }
    }

    pPos++;
    _aBean.setCanDelete(pRS.getBoolean(pPos), false, this);
    pPos++;
    _aBean.setGroupID(pRS.getString(pPos), false, this);

    // pPos points at the ow_groupid column here, and the common columns follow it in the select.
    // Because pPos is a local int copy, this method does not advance the caller's position.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry) {
        collTypes = null;
        // updateKEY is called only after every column, including the common ones, has been set on
        // the bean.
        if (_aBean.isKeyed()) {
            _aBean.updateKEY();
        }
        // Marking the bean as not new makes setParms and getParms take the update path for it
        // later.
        _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  /**
   * Both prepare methods ignore the bean and the buffer, so every bean of this class uses the same
   * cached statement text.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement;
  }

  /**
   * Binds values starting after pCount, in the column order of the prepared statement, and returns
   * the last index it used.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
                       String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWObjectGroup _aBean = (OWObjectGroup) pOWBean;

    // The OID is bound first only for a new entry, matching the insert's first column; for updates
    // it is bound last.
    if (pIsEntry) { // Bean is Entry
      if (_aBean.isNewInstance()) { // It is new.
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // Binary and collection flags are cleared before binding so the GroupID check below can set
      // the binary flag afresh for this write.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    pStatement.setBoolean(_count, _aBean.getCanDelete());
    _count++;


    // A GroupID over 255 characters is passed through truncString. If that returns a shorter
    // value, the column gets the shorter value, the full text goes into pBindObjects under
    // GroupID, and the bean is flagged binary. For example, a 300-character ID whose truncated
    // form is shorter is kept whole only in pBindObjects. A null GroupID skips this check.
    if (_aBean.getGroupID() != null && (_aBean.getGroupID().length() > 255)) {
      truncatedGroupID = truncString("GroupID", _aBean.getGroupID());

      if (truncatedGroupID.length() < _aBean.getGroupID().length()) {
        _mapNode = new OWJDBCTreeMapNode("GroupID", "S",
                "java.lang.String", null, _aBean.getGroupID(), false);
        pBindObjects.put("GroupID",  _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedGroupID);
    } else {
      pStatement.setString(_count, _aBean.getGroupID());
    }

    // New entries hand the rest of the insert parameters to the common binder; its return value is
    // not kept, so _count stays at the GroupID index. Updates take the common binder's returned
    // count and then bind the OID for the where clause.
    if (pIsEntry) {
        if (pOWBean.isNewInstance()) { //  This is a new instance - so use Insert statement.
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        } else {
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
        }
    }

    return _count;
  }


  /**
   * Follows setParms but appends each value and a comma separator to pParmBuffer instead of
   * binding it, in the same order and with the same count.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID,
                      String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    int _count = pCount;
    OWObjectGroup _aBean = (OWObjectGroup) pOWBean;

    if (pIsEntry && (_aBean.isNewInstance())) { // It is new.
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getCanDelete());
    pParmBuffer.append(", ");
    _count++;


    // Applies the same truncString rule as setParms, but records only the shortened text and
    // leaves pBindObjects untouched.
    if (_aBean.getGroupID() != null && (_aBean.getGroupID().length() > 255)) {
      truncatedGroupID = truncString("GroupID", _aBean.getGroupID());
      pParmBuffer.append(truncatedGroupID);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getGroupID());
      pParmBuffer.append(", ");
    }

    if (pIsEntry) {
        if (pOWBean.isNewInstance()) {
            getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        } else {
            // On updates the OID is appended last, after a separator, matching the where clause of
            // the update statement.
            _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            _count++;
            pParmBuffer.append(", ");
            pParmBuffer.append(_aBean.getHandle().getOID());
        }
    }
    return _count;
  }

  
  public boolean isClassStaticInitialized() {
    return com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue();
  }

  /**
   * With pEntry set, this returns the full list with the OID and the common columns; otherwise it
   * returns only the two columns this class adds.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
        initClassStaticSQL();
    }

    if (pEntry) {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribListAll;
    } else {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribList;
    }
  }

  /**
   * With pEntry set, the count includes the OID and the inherited common columns; otherwise it is
   * 2.
   */
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
        initClassStaticSQL();
    }

    if (pEntry) {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.size();
    } else {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribList.size();
    }
  }

  /**
   * The entry string is a complete select prefix ending in " from "; the non-entry string is only
   * ", ow_candelete, ow_groupid".
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag) {
        initClassStaticSQL();
    }

    if (pEntry) {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll;
    } else {
        return com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect;
    }
  }

  /**
   * Built on the first call from the superclass's encrypted attributes only; this class adds none
   * of its own columns.
   */
  public ArrayList getEncryptedAttribList() {
      if (com_obviro_evbelix_core_security_OWObjectGroupEncAttribList == null) {
          com_obviro_evbelix_core_security_OWObjectGroupEncAttribList = new ArrayList(10);
          synchronized (com_obviro_evbelix_core_security_OWObjectGroupEncAttribList) {
              com_obviro_evbelix_core_security_OWObjectGroupEncAttribList.addAll(super.getEncryptedAttribList());
          }
      }
      return com_obviro_evbelix_core_security_OWObjectGroupEncAttribList;
  }

  /**
   * Returns at once if the map already has entries, so the entries are written only when the map
   * is empty.
   */
  public static void initMaxLenMap() {

      if (mlMapcom_dorado_evbelix_core_security_OWObjectGroup.size() > 0) {
          return;
      }

      synchronized  (mlMapcom_dorado_evbelix_core_security_OWObjectGroup) {
          // Besides the dummy entry, GroupID is stored with the value -255, which
          // getMaxLenByAttrib returns unchanged.
          mlMapcom_dorado_evbelix_core_security_OWObjectGroup.put(MAX_LEN_MAP_DUMMY, new Integer(0));
          mlMapcom_dorado_evbelix_core_security_OWObjectGroup.put("GroupID",  new Integer(-255));
      }

  }

  protected int getMaxLenByAttrib(String pName) {

    if (mlMapcom_dorado_evbelix_core_security_OWObjectGroup.size() == 0) {
      initMaxLenMap();
    }
    // Attributes not in this map, which includes every name other than the dummy key and GroupID,
    // fall back to the superclass limit.
    Object _maxLen = mlMapcom_dorado_evbelix_core_security_OWObjectGroup.get(pName);
    if (_maxLen == null) {
        return super.getMaxLenByAttrib(pName);
    } else {
        return ((java.lang.Integer)_maxLen).intValue();
    }
  }

  /**
   * Lock, unlock and delete texts each come in three variants, by single OID, by IN list and by
   * chunk; each is built once by its inherited creator.
   */
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID == null) {
        com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn == null) {
        com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
      if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk == null) {
          com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID == null) {
        com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN == null) {
        com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk == null) {
        com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID == null) {
        com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN == null) {
        com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk == null) {
        com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk;
  }

  /**
   * Select-for-update texts follow the same lazy caching, one field per variant.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
      if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID == null) {
          com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL() {

    if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {

    if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {

    if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey;
  }

  /**
   * Query texts come in pairs, a full-row form and an OID-only form, and each form is cached
   * separately.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs == null) {
        com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
    if (com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey == null) {
        com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID == null) {
        com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID;
  }

  /**
   * Class queries add a WOMax variant of each form, cached in a field of its own.
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax == null) {
        com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass == null) {
        com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax == null) {
        com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single and plural dangling-bean check texts are cached the same way.
   */
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql == null) {
        com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
      if (com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql == null) {
          com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      return com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql;
  }

	/**
	 * Returns a new empty list on every call, so no indexes are declared for this table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	/**
	 * get the originalTableName without repository modifier
	 *
	 * @return original table name
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * does this beans has table name overridden
	 *
	 * @return true or false
	 */
	public boolean isTableNameOverridden() {
		// Consistent with tableName and originalTableName holding the same value.
		return false;
	}

}
