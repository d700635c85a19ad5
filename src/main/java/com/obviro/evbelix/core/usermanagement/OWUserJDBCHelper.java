/*
 * Maps user rows in the evbelix_svc_owuser table to OWUser beans and back over JDBC.
 * initClassStaticSQL builds the column lists, the select prefix and the insert and update texts
 * once per class, all in one fixed column order: the OID, 27 user columns, then the inherited
 * common columns. createObject reads a result row in that order into a bean. setParms binds a
 * bean's values onto the insert or update statement in the same order, and getParms writes the
 * same values as text into a buffer. Password and user ID pass through OWCipher in both
 * directions, and overlong strings and collections are handed off through the bind-object map,
 * while the remaining getters cache the output of inherited SQL builders in static fields.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All generated SQL and column lists are static and shared by every instance. The string scratch
 * field and whatever the base constructor holds, such as the locking type and base table name,
 * belong to each instance.
 */
public class OWUserJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  public static final boolean abstractClass = false;

  /**
   * Returned as is by getTableType.
   */
  public static final int tableType = 1;

  public static final String tableName = "evbelix_svc_owuser";

  public static final String originalTableName = "evbelix_svc_owuser";

  /**
   * Returned by getJDBCCollTableName.
   */
  public static final String collTableName = "evbelix_svc_owuser_c";

  /**
   * Holds the result of truncString while setParms or getParms handles one overlong string
   * attribute; each such attribute overwrites it before it is used.
   */
  private String wscom_dorado_evbelix_core_usermanagement_OWUser = null;

  /**
   * Maps bean attribute names to maximum lengths. initMaxLenMap fills it, getMaxLenByAttrib reads
   * it, and an empty map means it has not been filled yet.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWUser = new TreeMap();

  /**
   * Stays FALSE until every static column list and SQL text below has been assigned. Each lazy
   * getter checks it before calling initClassStaticSQL.
   */
  private static Boolean com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Names of the encrypted attributes, built on the first call to getEncryptedAttribList.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWUserEncAttribList = null;

  /**
   * The 27 user columns in read and bind order, without the OID or the common columns.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWUserAttribList = null;

  /**
   * Full entry column list: OID column, the 27 user columns, then commonAttribList. Its order sets
   * the insert placeholders and the column positions read by createObject.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWUserAttribListAll = null;

  /**
   * Select fragment for the 27 user columns. It begins with ", " so it can follow another column
   * in a select list.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect = null;

  /**
   * Full select prefix ending in " from ", so callers must append the table and any where clause.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll = null;

  /**
   * Cached insert text, returned by prepareInsertStatement.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = null;

  /**
   * Cached update text, returned by prepareUpdateStatement.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = null;

  /**
   * This and the SQL fields below start as null. On first use, the matching getter fills each one
   * from the inherited create method.
   */
  private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKeyAck = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql = null;

  private static String com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql = null;

  /**
   * Delegates to the locking-type constructor with 768, so the base table name fallback below is
   * applied too.
   */
  public OWUserJDBCHelper() {
    this(768);
  }

  /**
   * Passes the flag straight to the base class and, unlike the int constructor, does not set
   * baseJDBCTableName.
   */
  public OWUserJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }

  public OWUserJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Sets the base table name only when the base constructor left it null.
    if (baseJDBCTableName == null) baseJDBCTableName = "evbelix_svc_owuser";
  }

  /**
   * Builds the shared static SQL once. The flag is rechecked inside the lock, so a caller that
   * waited returns without rebuilding. The flag becomes TRUE only as the final step, after every
   * list and statement is assigned.
   */
  @Override
  protected synchronized void initClassStaticSQL() {
    synchronized (com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag) {
      if (com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) return;
      // The superclass static SQL is set up first because commonAttribList and
      // commonAttribListForSelect, read further down, are inherited.
      if (!super.isClassStaticInitialized()) super.initClassStaticSQL();
      OWAttributeValuePair _avp = null;
      com_obviro_evbelix_core_usermanagement_OWUserAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll = "";
      com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = "";
      com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = "";
      // The OID column goes first in the entry list. createObject therefore reads it right after
      // pPos, and setParms binds it to the first insert placeholder.
      String _oidCol = "evbelix_svc_owuser_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.add(_avp);
      // At this point the select prefix holds only "Select evbelix_svc_owuser_oid".
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll =
          "Select " + _oidCol;
      // The order of the 27 columns added below must match the reads in createObject, the binds in
      // setParms and the appends in getParms, because all three advance one position per column.
      com_obviro_evbelix_core_usermanagement_OWUserAttribList = new ArrayList(31);
      _avp = new OWAttributeValuePair(
          "ow_domainid", "NUMBER");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_effectivedate", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_email", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_expirationdate", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_failedlogins", "NUMBER");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_faxnumber", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_firstname", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_forcepasswordchange", "CHAR");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_id", "NUMBER");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_lastlogin", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_lastloginipaddress", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_lastname", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_lastpasswordchange", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_lockedout", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_middlename", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_olsenabled", "CHAR");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_password", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp =
          new OWAttributeValuePair(
              "ow_passwordexpirationdate",
              "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_phonenumber", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp =
          new OWAttributeValuePair(
              "ow_previousfailedlogins",
              "NUMBER");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_previousipaddress", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_previouslogin", "TIMESTAMP");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_protected", "CHAR");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_userid", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_passwordhistory", "CHAR");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair(
          "ow_appprofiles", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_roles", "VARCHAR2");
      com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);
      StringBuffer _b3 = new StringBuffer(200);
      // This literal must list the same columns in the same order as the list built above; nothing
      // derives it from that list.
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect =
          ", ow_domainid, ow_effectivedate, ow_email, ow_expirationdate, ow_failedlogins, ow_faxnumber, ow_firstname, ow_forcepasswordchange, ow_id, ow_lastlogin, ow_lastloginipaddress, ow_lastname, ow_lastpasswordchange, ow_lockedout, ow_middlename, ow_olsenabled, ow_password, ow_passwordexpirationdate, ow_phonenumber, ow_previousfailedlogins, ow_previousipaddress, ow_previouslogin, ow_protected, ow_userid, ow_passwordhistory, ow_appprofiles, ow_roles";
      // The full list becomes OID plus the 27 user columns, and the common columns are appended
      // further down.
      com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWUserAttribList);
      // The result reads "Select evbelix_svc_owuser_oid, ow_domainid, ..., ow_roles", with the
      // common select columns and " from " still to come.
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll =
          com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll
              + com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect;
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll =
          com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll
              + _b3.toString();
      // Common columns come last, after ow_roles, which is where createObject hands off to
      // setCommonAttribsIntoOWBean.
      com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll =
          com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll
              + commonAttribListForSelect
              + " from ";
      // Both statements are built from the full entry list in a single pass over its columns.
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append("evbelix_svc_owuser");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("evbelix_svc_owuser");
      _updBuf.append(" Set ");
      String _seqAttribName = "evbelix_svc_owuser_seq";
      String _oidAttribName = "evbelix_svc_owuser_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      java.util.Iterator _it =
          com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.iterator();
      // Insert lists every column; update skips the sequence and OID columns.
      while (_it.hasNext()) {
        // _first keeps a comma off the front of the insert column list. _addSeparator does the
        // same for the update list, which can skip entries, so the first entry written need not be
        // the first one seen.
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        if (!_avp.getAttributeName().equals(_seqAttribName)
            && !_avp.getAttributeName().equals(_oidAttribName)
            && !_avp.getAttributeName().equals("Object")) {
          if (_addSeparator) {
            _updBuf.append(", ");
          } else {
            _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }
      // Placeholders are written in a second loop because their count depends only on the list
      // size, not on the names.
      _insBuf.append(") values (");
      _first = true;
      // Writes one "?" for every column except the last. With N common columns, the list has 28 +
      // N columns and gets 27 + N placeholders; for example, N = 5 gives 33 columns and 32
      // placeholders.
      for (int i = 0; i < com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.size() - 1; i++) {
        if (_first) {
          _first = false;
          _insBuf.append("?");
        } else {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      // The last column, which is the final entry of commonAttribList, receives empty_blob()
      // instead of a bound value.
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      // The update ends with "where evbelix_svc_owuser_oid = ?", which is why setParms binds the
      // OID last for updates.
      _updBuf.append(" where ");
      _updBuf.append("evbelix_svc_owuser");
      _updBuf.append("_oid = ?");
      // Both texts are stored before the flag is set, so a TRUE flag means both are present.
      com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = _updBuf.toString();
      com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  @Override
  public String getJDBCTableName() {
    return tableName;
  }

  @Override
  public String getJDBCCollTableName() {
    return collTableName;
  }

  /**
   * Adds this table to the base helper's list. A null list from the base is replaced by a new one,
   * so the result always holds this table.
   */
  @Override
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }

  @Override
  public boolean isAbstract() {
    return abstractClass;
  }

  @Override
  public boolean isNoTableClass() {
    return false;
  }

  @Override
  public boolean isBOMCompatible() {
    return true;
  }

  @Override
  public int getTableType() {
    return tableType;
  }

  /**
   * Turns the current row of pRS into a bean. pPos is the column just before this class's first
   * column, and each value is read by incrementing it, so the reads must follow the select order.
   * For an entry read into a new bean, OID is column 1, DomainId column 2, UserId column 25,
   * PasswordHistory column 26, AppProfiles column 27 and Roles column 28, with the common columns
   * after that.
   */
  public Object createObject(
      Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
      ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    // For OID-only queries, the OID is taken from column 1 and no bean is built.
    if (!pRtnObj) return new OWOID(pRS.getString(1));
    OWUser _aBean = null;
    // With no bean supplied, a new OWUser is created reflectively and the position restarts at 0,
    // ignoring the caller's pPos. With a bean supplied, pPos is kept, so the caller decides where
    // this class's columns start.
    if (pOWBean == null) {
      _aBean =
          (OWUser) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUser");
      pPos = 0;
    } else {
      _aBean = (OWUser) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // Entry reads begin with the OID column. A handle the bean already has is kept, and only a
    // missing one is set from the row.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    pPos++;
    // getLong, getInt and getBoolean return 0 or false for SQL NULL. Null numeric and flag columns
    // therefore arrive as zero or false instead of being skipped.
    _aBean.setDomainId(pRS.getLong(pPos), false, this);
    pPos++;
    // Each timestamp is copied only when it is not null. A null column leaves whatever date the
    // bean already holds.
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setEffectiveDate(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setEmail(pRS.getString(pPos), false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setExpirationDate(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setFailedLogins(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setFaxNumber(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setFirstName(pRS.getString(pPos), false, this);
    pPos++;
    // Reads this flag column as a boolean, matching the setBoolean that setParms uses to write it.
    _aBean.setForcePasswordChange(pRS.getBoolean(pPos), false, this);
    pPos++;
    _aBean.setId(pRS.getLong(pPos), false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setLastLogin(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setLastLoginIPAddress(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setLastName(pRS.getString(pPos), false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setLastPasswordChange(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setLockedOut(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setMiddleName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setOlsEnabled(pRS.getBoolean(pPos), false, this);
    pPos++;
    // The stored value goes through OWCipher.decrypt, the reverse of the encrypt call in setParms.
    _aBean.setPassword(
        com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)),
        false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setPasswordExpirationDate(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setPhoneNumber(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPreviousFailedLogins(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setPreviousIPAddress(pRS.getString(pPos), false, this);
    pPos++;
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setPreviousLogin(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }
    pPos++;
    _aBean.setProtected(pRS.getBoolean(pPos), false, this);
    pPos++;
    // The user ID is stored encrypted like the password and is decrypted the same way.
    _aBean.setUserId(
        com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)),
        false, this);
    // PasswordHistory column is skipped here
    pPos++;
    // This second increment reaches AppProfiles. The PasswordHistory set on the bean is not
    // touched by this read.
    pPos++;
    _tmpStr = pRS.getString(pPos);
    // A collection is loaded only when the stored text is longer than two characters and its
    // second character is 'Y'. The "N" that setParms writes for an empty collection has length 1,
    // so it is skipped and the bean's collection is left as is.
    if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
    {
      setOWHashtableFromOIDString(_aBean.getAppProfiles(), _tmpStr, true);
    }
    pPos++;
    _tmpStr = pRS.getString(pPos);
    if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
    {
      setOWVectorFromOIDString(_aBean.getRoles(), _tmpStr, true);
    }
    // pPos now points at Roles, so the common columns are read from the next position.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // After an entry load, a keyed bean gets its key recomputed and the bean is marked not new, so
    // a later setParms takes the update path.
    if (pIsEntry) {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * Ignores the bean and the buffer. Every OWUser insert uses the same cached text, which is built
   * on first use.
   */
  @Override
  public String prepareInsertStatement(
      IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException,
      Exception {
    if (!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return com_obviro_evbelix_core_usermanagement_OWUserInsertStatement;
  }

  /**
   * Uses the same cached approach as the insert text.
   */
  @Override
  public String prepareUpdateStatement(
      IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException,
      Exception {
    if (!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement;
  }

  /**
   * Binds a bean's values onto pStatement starting at placeholder pCount + 1 and returns the last
   * index it advanced to. For an entry insert the order is OID, 27 user values, then common
   * values. For an update it is 27 user values, common values, then OID. A non-entry call binds
   * only the 27 user values. A new column needs a bind here at the same position it has in the
   * column list.
   */
  @Override
  public int setParms(
      Connection pConn, 
      IOWBean pOWBean, 
      PreparedStatement pStatement, 
      Date pDate, 
      String pUserID,
      String pSessionID, 
      boolean pIsEntry, 
      int pCount, 
      Map pBindObjects, 
      Statement pState,
      StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWUser _aBean = (OWUser) pOWBean;
    // Entry calls clear the bean's binary, vector-entry and hashtable-entry flags before binding,
    // so afterwards they reflect only what this call finds.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        // On insert, the OID fills the first placeholder to match evbelix_svc_owuser_oid as the
        // first insert column. On update it is bound last instead.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    pStatement.setLong(_count, _aBean.getDomainId());
    _count++;
    // A null date is bound as a null timestamp. Any other date is converted through its
    // millisecond value.
    if (_aBean.getEffectiveDate() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getEffectiveDate().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    // Strings over 255 chars are truncated in the column and the full value is bound separately
    if (_aBean.getEmail() != null && _aBean.getEmail().length() > 255) {
      // Only strings longer than 255 characters reach truncString. When it returns a shorter
      // string, the full text goes into pBindObjects as a type "S" node keyed by attribute name,
      // and the bean is flagged as holding binary data. For example, a 300-character email binds
      // the shortened text and keeps all 300 characters under "Email".
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("Email", _aBean.getEmail());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getEmail().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("Email", "S", String.class.getName(), null, _aBean.getEmail(), false);
        pBindObjects.put("Email", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      // If truncString returns a string of equal length, no map entry is made and that string is
      // bound unchanged.
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getEmail());
    }
    _count++;
    if (_aBean.getExpirationDate() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getExpirationDate().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    pStatement.setInt(_count, _aBean.getFailedLogins());
    _count++;
    // Same handling as Email, keyed "FaxNumber"; the other overlong-string attributes below follow
    // the same pattern under their own names.
    if (_aBean.getFaxNumber() != null && _aBean.getFaxNumber().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("FaxNumber", _aBean.getFaxNumber());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getFaxNumber().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("FaxNumber", "S", String.class.getName(), null, _aBean.getFaxNumber(), false);
        pBindObjects.put("FaxNumber", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getFaxNumber());
    }
    _count++;
    if (_aBean.getFirstName() != null && _aBean.getFirstName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("FirstName", _aBean.getFirstName());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getFirstName().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("FirstName", "S", String.class.getName(), null, _aBean.getFirstName(), false);
        pBindObjects.put("FirstName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getFirstName());
    }
    _count++;
    // Booleans are bound with setBoolean and read back in createObject with getBoolean.
    pStatement.setBoolean(_count, _aBean.getForcePasswordChange());
    _count++;
    pStatement.setLong(_count, _aBean.getId());
    _count++;
    if (_aBean.getLastLogin() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLastLogin().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    if (_aBean.getLastLoginIPAddress() != null && _aBean.getLastLoginIPAddress().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("LastLoginIPAddress", _aBean.getLastLoginIPAddress());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getLastLoginIPAddress().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("LastLoginIPAddress", "S", String.class.getName(), null, _aBean.getLastLoginIPAddress(), false);
        pBindObjects.put("LastLoginIPAddress", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getLastLoginIPAddress());
    }
    _count++;
    if (_aBean.getLastName() != null && _aBean.getLastName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("LastName", _aBean.getLastName());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getLastName().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("LastName", "S", String.class.getName(), null, _aBean.getLastName(), false);
        pBindObjects.put("LastName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getLastName());
    }
    _count++;
    if (_aBean.getLastPasswordChange() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLastPasswordChange().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    if (_aBean.getLockedOut() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLockedOut().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    if (_aBean.getMiddleName() != null && _aBean.getMiddleName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("MiddleName", _aBean.getMiddleName());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getMiddleName().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("MiddleName", "S", String.class.getName(), null, _aBean.getMiddleName(), false);
        pBindObjects.put("MiddleName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getMiddleName());
    }
    _count++;
    pStatement.setBoolean(_count, _aBean.getOlsEnabled());
    _count++;
    // Password and user ID are bound encrypted and are not passed through truncString here. Their
    // max-length entries are a positive 255, unlike the other strings.
    pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean.getPassword()));
    _count++;
    if (_aBean.getPasswordExpirationDate() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getPasswordExpirationDate().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    if (_aBean.getPhoneNumber() != null && _aBean.getPhoneNumber().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("PhoneNumber", _aBean.getPhoneNumber());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getPhoneNumber().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("PhoneNumber", "S", String.class.getName(), null, _aBean.getPhoneNumber(), false);
        pBindObjects.put("PhoneNumber", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getPhoneNumber());
    }
    _count++;
    pStatement.setInt(_count, _aBean.getPreviousFailedLogins());
    _count++;
    if (_aBean.getPreviousIPAddress() != null && _aBean.getPreviousIPAddress().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("PreviousIPAddress", _aBean.getPreviousIPAddress());
      if (wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getPreviousIPAddress().length()) {
        _mapNode =
            new OWJDBCTreeMapNode("PreviousIPAddress", "S", String.class.getName(), null, _aBean.getPreviousIPAddress(), false);
        pBindObjects.put("PreviousIPAddress", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
    } else {
      pStatement.setString(_count, _aBean.getPreviousIPAddress());
    }
    _count++;
    if (_aBean.getPreviousLogin() == null) {
      pStatement.setTimestamp(_count, null);
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getPreviousLogin().getTime());
      pStatement.setTimestamp(_count, _ts);
    }
    _count++;
    pStatement.setBoolean(_count, _aBean.getProtected());
    _count++;
    pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean.getUserId()));
    _count++;
    // The PasswordHistory column holds only "Y" or "N". A non-empty set is passed whole in
    // pBindObjects as a type "T" node carrying the set's type name.
    OWSet _owset = _aBean.getPasswordHistory();
    if (_owset != null && _owset.size() > 0) {
      // A set with no type raises RuntimeException naming the bean's OID, before anything is bound
      // at this position.
      if (_owset.getType() == null)
          throw new RuntimeException(
              "Type of OWSet is NULL. Attribute : PasswordHistory, bean.OID = "
                  + _aBean.getHandle().getOID());

      pStatement.setString(_count, "Y");
      _mapNode =
          new OWJDBCTreeMapNode("PasswordHistory", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("PasswordHistory", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true, this);
      }
    } else {
      pStatement.setString(_count, "N");
    }
    _count++;
    // For AppProfiles, an OID string starting with 'Y' is bound whole. Any other string is split:
    // the column gets the text up to and including the first '^', and the rest goes into
    // pBindObjects under "HAppProfiles" with the binary flag set. For example, "NY^a,b" binds
    // "NY^" and stores "a,b". With no '^', indexOf is -1, so "" is bound and the whole string is
    // stored. A null or empty table binds "N".
    OWHashtable _owhashtable = _aBean.getAppProfiles();
    String _hashOidStr = null;
    if (_owhashtable != null && _owhashtable.size() > 0) {
      _hashOidStr = _owhashtable.getOIDString();
      if (_hashOidStr.charAt(0) == 'Y') {
        pStatement.setString(_count, _hashOidStr);
      } else {
        pStatement.setString(_count, _hashOidStr.substring(0, _hashOidStr.indexOf("^") + 1));
        pBindObjects.put(
            "HAppProfiles",
            _hashOidStr.substring(_hashOidStr.indexOf("^") + 1));
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      // Any non-empty table sets the hashtable-entry flag, whether or not its text was split.
      if (!_aBean.hasOWHashtableEntry()) {
        _aBean.setOWHashtableEntry(true, this);
      }
    } else {
      pStatement.setString(_count, "N");
    }
    _count++;
    // Roles are split the same way as AppProfiles, with the remainder stored under "VRoles" and
    // the vector-entry flag set.
    OWVector _owvector = _aBean.getRoles();
    String _vecOidStr = null;
    if (_owvector != null && _owvector.size() > 0) {
      _vecOidStr = _owvector.getOIDString();
      if (_vecOidStr.charAt(0) == 'Y') {
        pStatement.setString(_count, _vecOidStr);
      } else {
        pStatement.setString(_count, _vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
        pBindObjects.put(
            "VRoles",
            _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      if (!_aBean.hasOWVectorEntry()) {
        _aBean.setOWVectorEntry(true, this);
      }
    } else {
      pStatement.setString(_count, "N");
    }
    // On insert, the common columns follow directly. On update, they are followed by the OID for
    // "where evbelix_svc_owuser_oid = ?", which must be the last placeholder.
    if (pIsEntry) {
      // On the insert path, the value returned by the common binder is not assigned, so _count is
      // returned at the Roles position.
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(
            _aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // On the update path, _count moves past the common placeholders so the OID lands on the
        // final "?" of the where clause.
        _count = setCommonAttribsForPreparedUpdateSQL(
            _aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    // Callers can use this index to continue binding after this class's placeholders.
    return _count;
  }

  /**
   * Writes the values setParms binds, in the same order and with the same count progression, as
   * comma-separated text into pParmBuffer. It touches no statement and adds no bind objects of its
   * own. Timestamps print through Timestamp.toString and null dates print as NULL. Password and
   * UserId print encrypted.
   */
  @Override
  public int getParms(
      Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
      boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException,
      Exception {
    int _count = pCount;
    OWUser _aBean = (OWUser) pOWBean;
    // A new entry starts with its OID, matching the first insert placeholder.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }
    _count++;
    pParmBuffer.append(_aBean.getDomainId());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getEffectiveDate() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getEffectiveDate().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    // An overlong string prints only its truncated form. The full text is neither printed nor
    // added to pBindObjects here.
    if (_aBean.getEmail() != null && _aBean.getEmail().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("Email", _aBean.getEmail());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getEmail());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getExpirationDate() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getExpirationDate().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getFailedLogins());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getFaxNumber() != null && _aBean.getFaxNumber().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("FaxNumber", _aBean.getFaxNumber());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getFaxNumber());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getFirstName() != null && _aBean.getFirstName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("FirstName", _aBean.getFirstName());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getFirstName());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getForcePasswordChange());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(_aBean.getId());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getLastLogin() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLastLogin().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getLastLoginIPAddress() != null && _aBean.getLastLoginIPAddress().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("LastLoginIPAddress", _aBean.getLastLoginIPAddress());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getLastLoginIPAddress());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getLastName() != null && _aBean.getLastName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("LastName", _aBean.getLastName());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getLastName());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getLastPasswordChange() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLastPasswordChange().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getLockedOut() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getLockedOut().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getMiddleName() != null && _aBean.getMiddleName().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("MiddleName", _aBean.getMiddleName());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getMiddleName());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getOlsEnabled());
    pParmBuffer.append(", ");
    _count++;
    // Prints the same encrypted text that setParms binds, not the plain password.
    pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean.getPassword()));
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getPasswordExpirationDate() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getPasswordExpirationDate().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getPhoneNumber() != null && _aBean.getPhoneNumber().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("PhoneNumber", _aBean.getPhoneNumber());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getPhoneNumber());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getPreviousFailedLogins());
    pParmBuffer.append(", ");
    _count++;
    if (_aBean.getPreviousIPAddress() != null && _aBean.getPreviousIPAddress().length() > 255) {
      wscom_dorado_evbelix_core_usermanagement_OWUser =
          truncString("PreviousIPAddress", _aBean.getPreviousIPAddress());
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWUser);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getPreviousIPAddress());
      pParmBuffer.append(", ");
    }
    _count++;
    if (_aBean.getPreviousLogin() == null) {
      pParmBuffer.append("NULL, ");
    } else {
      java.sql.Timestamp _ts =
          new java.sql.Timestamp(_aBean.getPreviousLogin().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }
    _count++;
    pParmBuffer.append(_aBean.getProtected());
    pParmBuffer.append(", ");
    _count++;
    pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean.getUserId()));
    pParmBuffer.append(", ");
    _count++;
    OWSet _owset = _aBean.getPasswordHistory();
    if (_owset != null && _owset.size() > 0) {
      // Prints only the "Y" or "N" that setParms binds, not the set's contents.
      pParmBuffer.append("Y, ");
    } else {
      pParmBuffer.append("N, ");
    }
    _count++;
    OWHashtable _owhashtable = _aBean.getAppProfiles();
    String _hashOidStr = null;
    if (_owhashtable != null && _owhashtable.size() > 0) {
      _hashOidStr = _owhashtable.getOIDString();
      // "YY" marks an OID string that is bound whole, "NY" marks one that is split, and "N" marks
      // an empty or null table. These are summaries, not the bound text.
      if (_hashOidStr.charAt(0) == 'Y') {
        pParmBuffer.append("YY, ");
      } else {
        pParmBuffer.append("NY, ");
      }
    } else {
      pParmBuffer.append("N, ");
    }
    _count++;
    OWVector _owvector = _aBean.getRoles();
    String _vecOidStr = null;
    if (_owvector != null && _owvector.size() > 0) {
      _vecOidStr = _owvector.getOIDString();
      if (_vecOidStr.charAt(0) == 'Y') {
        pParmBuffer.append("YY, ");
      } else {
        pParmBuffer.append("NY, ");
      }
    } else {
      pParmBuffer.append("N, ");
    }
    // Ends the same way as setParms: common values, then for updates the OID that matches the
    // where clause.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(
            _aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        _count = getCommonAttribParmsForUpd(
            _aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  @Override
  public boolean isClassStaticInitialized() {
    return com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue();
  }

  /**
   * pEntry true returns the full list of OID, user and common columns. false returns the 27 user
   * columns only.
   */
  @Override
  public ArrayList getAttribList(boolean pEntry) {
    if (!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return pEntry
        ? com_obviro_evbelix_core_usermanagement_OWUserAttribListAll
        : com_obviro_evbelix_core_usermanagement_OWUserAttribList;
  }

  /**
   * For entries the count is 28 plus the number of common columns; otherwise it is 27.
   */
  @Override
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return pEntry
        ? com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.size()
        : com_obviro_evbelix_core_usermanagement_OWUserAttribList.size();
  }

  /**
   * The entry form is the full "Select ... from " prefix. The other form is the fragment that
   * starts with ", ".
   */
  @Override
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return pEntry
        ? com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll
        : com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect;
  }

  /**
   * Built on the first call from Password and UserId followed by the base helper's encrypted
   * attributes. Later calls return the same list object.
   */
  @Override
  public ArrayList getEncryptedAttribList() {
    if (com_obviro_evbelix_core_usermanagement_OWUserEncAttribList == null) {
      com_obviro_evbelix_core_usermanagement_OWUserEncAttribList = new ArrayList(
          10);
      synchronized (com_obviro_evbelix_core_usermanagement_OWUserEncAttribList) {
        com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.add("Password");
        com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.add("UserId");
        com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_usermanagement_OWUserEncAttribList;
  }

  /**
   * Fills the max-length map once, and a non-empty map counts as done. Most user strings are
   * stored as -255, while the encrypted Password and UserId are stored as 255.
   */
  public static void initMaxLenMap() {
    if (mlMapcom_dorado_evbelix_core_usermanagement_OWUser.size() > 0) return;
    synchronized (mlMapcom_dorado_evbelix_core_usermanagement_OWUser) {
      // The dummy entry is put first, so the map is non-empty from here on.
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put(
          MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("Email", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("FaxNumber", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("FirstName", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put(
          "LastLoginIPAddress", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("LastName", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("MiddleName", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("Password", new Integer(255));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("PhoneNumber", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put(
          "PreviousIPAddress", new Integer(255 * -1));
      mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("UserId", new Integer(255));
    }
  }

  /**
   * Looks up by bean attribute name, for example "Email" rather than "ow_email". Names missing
   * from the map, such as common attributes, go to the base helper. For example, "Email" returns
   * -255 and "Password" returns 255.
   */
  @Override
  protected int getMaxLenByAttrib(String pName) {
    if (mlMapcom_dorado_evbelix_core_usermanagement_OWUser.size() == 0) initMaxLenMap();
    Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWUser.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer) _maxLen).intValue();
  }

  /**
   * The lock, unlock, delete and query getters below follow one pattern. The first call stores the
   * inherited builder's result in a static field, and later calls from any instance return it
   * unchanged.
   */
  @Override
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID;
  }

  @Override
  protected String getLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn == null) {
      com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn;
  }

  @Override
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk == null) {
      com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk;
  }

  @Override
  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID;
  }

  @Override
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN == null) {
      com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN;
  }

  @Override
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk == null) {
      com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk;
  }

  @Override
  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID;
  }

  @Override
  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN == null) {
      com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN;
  }

  @Override
  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk == null) {
      com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk;
  }

  @Override
  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID;
  }

  @Override
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN;
  }

  @Override
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk;
  }

  @Override
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey;
  }

  /**
   * Same lazy caching, for the OID-batch query text.
   */
  @Override
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs;
  }

  @Override
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs;
  }

  @Override
  protected String getSqlForQueryByKey() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey;
  }

  @Override
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey;
  }

  @Override
  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID;
  }

  @Override
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID;
  }

  @Override
  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass;
  }

  @Override
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax;
  }

  @Override
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass;
  }

  @Override
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax;
  }

  @Override
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql == null) {
      com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql;
  }

  @Override
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql == null) {
      com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql;
  }

  /**
   * Returns a new list on each call with two index definitions: evbelix_svc_owuser_1 on lastname
   * with the flag false, and evbelix_svc_owuser_2 on userid with the flag true.
   */
  @Override
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(
        new OWJDBCIndexEntry("evbelix_svc_owuser_1", false, "lastname", null, null, null));
    _entries.add(
        new OWJDBCIndexEntry("evbelix_svc_owuser_2", true, "userid", null, null, null));
    return _entries;
  }

  /**
   * The table name is fixed in this class. tableName and originalTableName are equal, and
   * isTableNameOverridden returns false.
   */
  public String getOriginalTableName() {
    return originalTableName;
  }

  public boolean isTableNameOverridden() {
    return false;
  }
}
