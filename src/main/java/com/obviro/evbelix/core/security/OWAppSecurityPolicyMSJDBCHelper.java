/*
 * Maps OWAppSecurityPolicy beans to rows of evbelix_svc_appsecpolicy, which holds an OID column,
 * six string attributes and the common columns inherited from the base helper. initClassStaticSQL
 * builds the attribute lists, the select-column prefix and the insert and update SQL once per
 * class and keeps them in static fields. The list and statement getters call it first whenever the
 * init flag is still false. On a write, prepareInsertStatement or prepareUpdateStatement supplies
 * the SQL and setParms binds the values in the same order. On a read, createObject copies a
 * result-set row back into a bean, and lock, delete, select-for-update and query SQL come from
 * inherited create methods and are cached on first use.
 */
package com.obviro.evbelix.core.security;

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
 * JDBC helper that maps OWAppSecurityPolicy beans to the table evbelix_svc_appsecpolicy. Three
 * sequences must stay in the same column order: the SQL built in initClassStaticSQL, the binds in
 * setParms, and the reads in createObject.
 */
public class OWAppSecurityPolicyMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

  /**
   * Returned as they stand by isAbstract and getTableType; false marks this helper as mapping a
   * concrete table.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 1;

  /**
   * Scratch field that setParms reuses for each of the six attributes in turn, holding the
   * truncated copy of the current over-length value; it is overwritten on every use and carries
   * nothing between attributes.
   */
  private String wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = null;

  /**
   * Static flag shared by every instance, set to TRUE only as the last step of initClassStaticSQL;
   * each getter of the static lists and statements checks it before reading them.
   */
  private static Boolean com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Static map from attribute name to maximum length, filled once by initMaxLenMap; an empty map
   * means it has not been filled yet.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy = new TreeMap();

  public static final String tableName = "evbelix_svc_appsecpolicy";

  public static final String originalTableName = "evbelix_svc_appsecpolicy";
  
  
  /**
   * Returned by getJDBCCollTableName; unlike tableName, it is not added to getJDBCTableNames.
   */
  public static final String collTableName = "evbelix_svc_appsecpolicy_c";

  /**
   * Stays null until the first getEncryptedAttribList call, which fills it from the base helper's
   * list.
   */
  protected static ArrayList com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList = null;

  /**
   * Holds only the six attribute columns, without the OID or common columns, and is returned when
   * a getter is called with pEntry false.
   */
  public static ArrayList com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList = null;
  /**
   * Holds the OID column, then the six attributes, then the common columns; its size sets how many
   * placeholders the insert statement gets.
   */
  public static ArrayList com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll = null;
  /**
   * Begins with a comma and lists the six attribute columns, so it can be appended directly after
   * an OID column.
   */
  public static String com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelect = null;
  /**
   * Complete select prefix including OID and common columns, ending in " from ".
   */
  public static String com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll = null;
  public static String com_obviro_evbelix_core_security_OWAppSecurityPolicyInsertStatement = null;
  public static String com_obviro_evbelix_core_security_OWAppSecurityPolicyUpdateStatement = null;
  /**
   * Each of the SQL strings below stays null until its getter first calls the matching inherited
   * create method, and the getter then reuses the cached string.
   */
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseChunk = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbKey = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClass = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeansSql = null;

  /**
   * Delegates to the locking-type constructor with 768, so baseJDBCTableName also gets set on this
   * path.
   */
  public OWAppSecurityPolicyMSJDBCHelper()  {
    this(768);
  }
  /**
   * Passes the flag straight to the base constructor; unlike the int constructor, it does not set
   * baseJDBCTableName here.
   */
  public OWAppSecurityPolicyMSJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }
  public OWAppSecurityPolicyMSJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Fills the table name only when the base constructor left it null, so a name the base already
    // set is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = tableName;
    }
  }

  /**
   * Builds every static list and statement in one pass under a lock, returning at once if the flag
   * is already TRUE. The parent's statics are initialised first because commonAttribList and
   * commonAttribListForSelect are read further down.
   */
  protected synchronized void initClassStaticSQL() {
    synchronized(com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      if (com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) return;
      // The common attribute list and select text used below come from the base helper, so they
      // must exist before they are appended.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      } OWAttributeValuePair _avp = null;
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll = "";
      com_obviro_evbelix_core_security_OWAppSecurityPolicyInsertStatement = "";
      com_obviro_evbelix_core_security_OWAppSecurityPolicyUpdateStatement = "";
      // Yields evbelix_svc_appsecpolicy_oid, which goes first in the full list; this matches
      // setParms binding the OID first for new instances and createObject reading it first for
      // entries.
      String _oidCol = tableName + "_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.add(_avp);
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll = "Select " + _oidCol;
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList = new ArrayList(10);

      // The order of these six entries must match the bind order in setParms and the read order in
      // createObject, since all three run by position.
      _avp = new OWAttributeValuePair("ow_category", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_description", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_policyid", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_units", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_value", "VARCHAR");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.add(_avp);

      // Starts with a comma because it is appended after the OID column in the select-all string.
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelect = ", ow_category, ow_description, ow_name, ow_policyid, ow_units, ow_value";
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.addAll(com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList);
      // The select-all is now "Select evbelix_svc_appsecpolicy_oid, ow_category, ..., ow_value".
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll += com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelect;
      StringBuffer _extraSelBuf = new StringBuffer(200);
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll += _extraSelBuf.toString();
      // Common attributes go last, so their insert placeholders follow the six attribute
      // placeholders, where setParms hands binding over to the common-attribute helpers.
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.addAll(commonAttribList);
      // Ending with " from " leaves the string as a prefix that still needs a table name and any
      // condition.
      com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll += commonAttribListForSelect + " from ";
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";
      boolean _first = true, _addSeparator = false;
      // Every entry goes into the insert column list, but any attribute named tableName + "_oid"
      // or "_seq" is left out of the SET list. For this reason the update separator uses its own
      // flag, _addSeparator, instead of _first, since the first entry, the OID, is skipped there.
      for (Iterator _it = com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.iterator(); _it.hasNext();) {
        if (_first) _first = false;
        else _insBuf.append(", ");
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
          if (_addSeparator) _updBuf.append(", ");
          else _addSeparator = true;
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }
      _insBuf.append(") values (");
      _first = true;
      // One placeholder per entry in the full list; for example, the OID plus six attributes gives
      // seven, and one more is added for each common attribute.
      for (int i = 0; i < com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.size(); i++) {
        if (_first) _first = false;
        else _insBuf.append(", ");
        _insBuf.append("?");
      }
      _insBuf.append(")");
      // The OID placeholder is the last update parameter, matching setParms, which binds the OID
      // after the common attributes on the update path.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
      com_obviro_evbelix_core_security_OWAppSecurityPolicyInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_security_OWAppSecurityPolicyUpdateStatement = _updBuf.toString();
      // Set only after every static list and string above has been assigned.
      com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public java.lang.String getJDBCTableName() {
    return tableName;
  }
  
  public java.lang.String getJDBCCollTableName() {
    return collTableName;
  }

  /**
   * Appends this table's name to the base helper's list, or to a new list when the base returns
   * null.
   */
  public java.util.ArrayList getJDBCTableNames() {
    java.util.ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new java.util.ArrayList();
    }

    _superList.add(tableName);

    return _superList;
  }

  public boolean isAbstract() { return abstractClass; }
  public boolean isNoTableClass() { return false; }
  public boolean isBOMCompatible() { return true; }
  public int getTableType() { return tableType; }

  /**
   * Reads one row into a bean by column position. For example, with a null bean and pIsEntry true,
   * the OID is read from column 1, Category through Value from columns 2 to 7, and the common
   * columns start at column 8. With pRtnObj false, only the OID is returned.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    // On the OID-only path, column 1 holds the OID and no bean is built.
    if (!pRtnObj) return new OWOID(pRS.getString(1));
    OWAppSecurityPolicy _aBean = null;
    // A newly created bean resets pPos to 0, so reading starts at column 1 whatever position the
    // caller passed.
    if (pOWBean == null) {
      _aBean = (OWAppSecurityPolicy)OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecurityPolicy");
      pPos = 0;
    }
    else _aBean = (OWAppSecurityPolicy)pOWBean;
    String _tmpStr = null;
    String _oid = null;
    // Entry rows carry the OID before the attributes; a handle is set only when the bean has none,
    // so an existing handle is never replaced.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) _aBean.setHandle(this, new OWOID(_oid));
    }
    // Each pre-increment moves to the next 1-based JDBC column before it is read.
    pPos++;
    _aBean.setCategory(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setDescription(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPolicyId(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setUnits(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setValue(pRS.getString(pPos), false, this);
  
    // pPos now points at the Value column, and the common-attribute reader continues from that
    // position.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // After loading, the key is refreshed for keyed beans, and the new-instance flag is cleared so
    // that the next setParms call for this bean takes the update path with the OID bound last.
    if (pIsEntry) {
      collTypes = null;
      if (_aBean.isKeyed()) _aBean.updateKEY();
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    // Builds the static SQL on first use; the statement returned ignores pOWBean and pBuffer.
    if (!com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyUpdateStatement;
  }

  /**
   * Binds one bean's values starting after position pCount and returns the last position bound.
   * For a new entry with pCount 0, the OID goes to 1, Category to 2 and so on through Value at 7,
   * then the common attributes. For an existing entry, Category goes to 1 through Value at 6, then
   * the common attributes, then the OID for the WHERE clause.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
  
    OWAppSecurityPolicy _aBean = (OWAppSecurityPolicy)pOWBean;
    // Only new instances bind the OID here, in the first insert column; existing ones bind it at
    // the end instead.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The binary flag is cleared before binding, so afterwards it reflects only the values of
      // this write.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    // Values over 255 characters go through truncString, and the truncated text is what gets
    // bound. Null and shorter values are bound unchanged.
    if (_aBean.getCategory() != null && _aBean.getCategory().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("Category", _aBean.getCategory());
      // Only when truncString actually shortened the value is the full text stored in pBindObjects
      // under the attribute name and the bean flagged binary; an equal-length result binds without
      // either step.
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getCategory().length()) {
        _mapNode = new OWJDBCTreeMapNode("Category", "S", "java.lang.String", null, _aBean.getCategory(), false);
        pBindObjects.put("Category", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getCategory());
    }
    // Same over-length handling as Category; for a new entry with pCount 0, Description binds at
    // position 3.
    _count++;
    if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("Description", _aBean.getDescription());
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getDescription().length()) {
        _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
        pBindObjects.put("Description", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getDescription());
    }
    _count++;
    if (_aBean.getName() != null && _aBean.getName().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getName().length()) {
        _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getName());
    }
    _count++;
    if (_aBean.getPolicyId() != null && _aBean.getPolicyId().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("PolicyId", _aBean.getPolicyId());
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getPolicyId().length()) {
        _mapNode = new OWJDBCTreeMapNode("PolicyId", "S", "java.lang.String", null, _aBean.getPolicyId(), false);
        pBindObjects.put("PolicyId", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getPolicyId());
    }
    _count++;
    if (_aBean.getUnits() != null && _aBean.getUnits().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("Units", _aBean.getUnits());
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getUnits().length()) {
        _mapNode = new OWJDBCTreeMapNode("Units", "S", "java.lang.String", null, _aBean.getUnits(), false);
        pBindObjects.put("Units", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getUnits());
    }
    _count++;
    if (_aBean.getValue() != null && _aBean.getValue().length() > 255) {
      wscom_dorado_evbelix_core_security_OWAppSecurityPolicy = truncString("Value", _aBean.getValue());
      if (wscom_dorado_evbelix_core_security_OWAppSecurityPolicy.length() < _aBean.getValue().length()) {
        _mapNode = new OWJDBCTreeMapNode("Value", "S", "java.lang.String", null, _aBean.getValue(), false);
        pBindObjects.put("Value", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWAppSecurityPolicy);
    }
    else {
      pStatement.setString(_count, _aBean.getValue());
    }
    // For a new entry, the common attributes follow Value in insert order. For an existing entry,
    // the update variant returns the next count, so the OID lands after the last common bind as
    // the WHERE parameter.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    // For non-entry binds this is pCount plus six, one per attribute.
    return _count;
  }

  /**
   * Reads the flag without triggering initialisation; initClassStaticSQL of a subclass would use
   * this to decide whether to initialise this class first.
   */
  public boolean isClassStaticInitialized() {
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag;
  }

  /**
   * pEntry true returns the full list with the OID and common columns; false returns only the six
   * attributes.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return pEntry ? com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll : com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList;
  }

  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return pEntry ? com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListAll.size() : com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribList.size();
  }

  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_evbelix_core_security_OWAppSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return pEntry ? com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelectAll : com_obviro_evbelix_core_security_OWAppSecurityPolicyAttribListSelect;
  }

  /**
   * Filled from the base helper's list on first call and returned on every later call; no
   * attribute of this class is added to it.
   */
  public ArrayList getEncryptedAttribList() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList == null) {
      com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList) {
        com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyEncAttribList;
  }

  /**
   * Returns at once when the map already has entries. Otherwise it adds the dummy key and stores
   * -255 for each of the six attributes; 255 is the same length limit setParms checks.
   */
  public static void initMaxLenMap() {
    if (mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.size() > 0) return;
    synchronized (mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy) {
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("Category", new Integer(-255));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("Description", new Integer(-255));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("Name", new Integer(-255));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("PolicyId", new Integer(-255));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("Units", new Integer(-255));
      mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.put("Value", new Integer(-255));
    }
  }
  /**
   * Names found in the map return their stored value unchanged, so "Category" gives -255; any
   * other name falls back to the base helper.
   */
  protected int getMaxLenByAttrib(String pName) {
    if (mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_core_security_OWAppSecurityPolicy.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    else {
      return ((Integer)_maxLen).intValue();
    }
  }
  /**
   * Like every getter down to getCheckDanglingBeansSql, this builds its SQL once through the
   * inherited create method and returns the cached static string afterwards.
   */
  protected String getLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseOID = createLockByTableSQLUseOID();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseIn == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseIn = createLockByTableSQLUseIN();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseIn;
  }
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseChunk == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseChunk = createLockByTableSQLUseChunk();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseOID;
  }
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseIN == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseIN;
  }
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseChunk == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseIN == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseIN;
  }
  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseChunk == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyDeleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseOID;
  }
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseIN == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseIN = createSelForUpdByTblUseINSQL();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseIN;
  }
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseChunk == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseChunk;
  }
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseKey == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySelForUpdUseKey;
  }

  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOIDs == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOIDs;
  }
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOIDs == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbKey == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbKey = createSqlForQueryByKey();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbKey;
  }
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbKey == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOID = createSqlForQueryByOID();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbOID;
  }
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOID == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClass == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClass = createSqlForQueryByClass();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClass;
  }
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClassWOMax == null)
      com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicySqlForQbClassWOMax;
  }
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClass == null)
        com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClass;
  }
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClassWOMax == null)
        com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeanSql == null)
        com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeanSql = createCheckDanglingBeanSql();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if (com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeansSql == null)
        com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeansSql = createCheckDanglingBeansSql();
    return com_obviro_evbelix_core_security_OWAppSecurityPolicyCheckDanglingBeansSql;
  }

  /**
   * Returns a new empty list on each call, so this table declares no index entries of its own.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    final List<OWJDBCIndexEntry> _entries = new ArrayList();
    return _entries;
  }
  public String getOriginalTableName() {
    return originalTableName;
  }
  /**
   * Always false, consistent with getOriginalTableName returning the same value as tableName.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
}
