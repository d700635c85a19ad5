package com.obviro.evbelix.security;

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

public class OWSecurityPolicyMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

//constants for use in classes which extend this class
public static final boolean abstractClass = false;
public static final int tableType = 1;

// This variable is reused by all base bean class methods as a temp variable.
// Don't use it if you cannot ensure the "atomicity" of the usage!
private String truncatedValue = null;

//################################
//###           constants(static)    ###
//################################
private static Boolean com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag = Boolean.valueOf(false);

//static Map for max length related info
private static TreeMap mlMapcom_dorado_evbelix_security_OWSecurityPolicy = new TreeMap();

public static final String tableName = "evbelix_svc_secpolicy";

public static final String originalTableName = "evbelix_svc_secpolicy";

public static final String collTableName = "evbelix_svc_secpolicy_c";


  protected static ArrayList com_obviro_evbelix_security_OWSecurityPolicyEncAttribList = null;


  public static ArrayList com_obviro_evbelix_security_OWSecurityPolicyAttribList = null;

  public static ArrayList com_obviro_evbelix_security_OWSecurityPolicyAttribListAll = null;

  public static String com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect = null;

  public static String com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = null;

  public static String com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = null;

  public static String com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = null;

  private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql = null;

//################################
//###          constructor(s)(public)  ###
//################################

  /**
   * default constructor, uses locking type 768
   */
  public OWSecurityPolicyMSJDBCHelper()
  {
    this(768);
  }

  /**
   * @param pInitialize passed on to the super class
   */
  public OWSecurityPolicyMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  /**
   * Constructor with locking type; sets the base table name if none is set yet.
   * @param pLockingType        locking type
   */
  public OWSecurityPolicyMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Keeps a table name the superclass has already set and only falls back to evbelix_svc_secpolicy
    // when none is present. The boolean constructor leaves it as the superclass sets it.
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
  }

//################################
//###       initClassStaticSQL            ###
//################################
  protected synchronized void initClassStaticSQL()
  {
    // The flag check runs inside the lock, so once one caller has built the statements, later
    // callers return at once and never rebuild them.
    synchronized (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag.booleanValue()) {
        return;
      }
      //call super.initClassStaticSQL() before anything else
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      com_obviro_evbelix_security_OWSecurityPolicyAttribListAll = new ArrayList(0);
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = "";
      com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = "";
      com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = "";
      String _oidCol = "evbelix_svc_secpolicy_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR"); // this is handle
      com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.add(_avp);
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll =
         "Select " + _oidCol;
      com_obviro_evbelix_security_OWSecurityPolicyAttribList = new ArrayList(8);
      _avp = new OWAttributeValuePair("ow_availableactionsmask", "INT");
      com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_displayname", "VARCHAR");
      com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
      com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_permcollection", "CHAR");
      com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect =
         ", ow_availableactionsmask, ow_displayname, ow_name, ow_permcollection";
      com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.addAll(com_obviro_evbelix_security_OWSecurityPolicyAttribList);
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll =
        com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect;
      StringBuffer _selectBuf = new StringBuffer(200);
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll =
        com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + _selectBuf.toString();

      // Common attributes are appended after this class's own columns. setParms relies on that
      // order: it binds them only after PermCollection.
      com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.addAll(commonAttribList);

      // The select text ends in " from " with no table name. Callers append the table, and any
      // where clause, themselves.
      com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll =
        com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

      String _seqAttribName = "evbelix_svc_secpolicy_seq";
      String _oidAttribName = "evbelix_svc_secpolicy_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      // Builds both statements from the one column list, so the order of ow_availableactionsmask,
      // ow_displayname, ow_name, ow_permcollection and the common attributes must stay the same as
      // the order setParms binds them. The insert lists every column; the update skips the
      // sequence and OID columns.
      for (Iterator _it = com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.iterator(); _it.hasNext();) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        // The sequence column, if the common list has one, and the OID column appear in the insert
        // but are never assigned in the update. The OID is matched in the where clause instead.
        if (_avp.getAttributeName().equals(_seqAttribName)
            || _avp.getAttributeName().equals(_oidAttribName)) {
          continue;
        }
        if (_addSeparator)
          _updBuf.append(", ");
        else {
          _addSeparator = true;
        }
        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }
      _insBuf.append(") values (");
      _first = true;
      // One placeholder per column in the full list, the OID included. With, say, 3 common
      // attributes the list holds 1 + 4 + 3 = 8 entries, so the insert gets 8 placeholders.
      for (int i = 0; i < com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.size(); i++) {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _insBuf.append("?");
      }
      _insBuf.append(")");
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
      com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = _insBuf.toString();
      com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = _updBuf.toString();
      // Set last, so the flag reads true only after every list and statement above has been
      // assigned.
      com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag = Boolean.valueOf(true);
    }
  }

//#######################################
//###         getJDBCTableName/getJDBCCollTableName                      ###
//#######################################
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
    // The superclass tables come first, with this table appended last. An empty list is created
    // when the superclass returns null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
      _superList = new ArrayList();
    _superList.add(tableName);
    return _superList;
  }

//###################################
//###           getter methods(public)       ###
//###################################

//#########################
//### isAbstract  ###
//#########################

/**
 * determine whether or not this class should be abstract class
 *
 * @return                 true for abstract (not creating a table)
 */
  public boolean isAbstract()
  {
    return abstractClass;
  }

//#########################
//### isNoTableClass  ###
//#########################

/**
 * determine whether this class is no table class, created solely for stored proc purpose
 *
 * @return                 true for no table class
 */
  public boolean isNoTableClass()
  {
    return false;
  }

//#########################
//### isBOMCompatible  ###
//#########################

/**
 * determine whether this class is BOM compatible
 *
 * @return                 true
 */
  public boolean isBOMCompatible()
  {
    return true;
  }

//#########################
//### getTableType  ###
//#########################

/**
 * determine whether a bean class represents a normal table, version table or baseline table
 *
 * @return                 the table type, 1 here
 */
  public int getTableType()
  {
    return tableType;
  }

//#########################
//### createObject  ###
//#########################

/**
 * set property values after retrieving from DB into an object
 *
 * @param pConn            java.sql.Connection to use
 * @param pOWBean          target business bean
 * @param pRS              java.sql.ResultSet to retrieve from
 * @param pPos             position of attributes
 * @param pRtnObj          flag for returning an object or an OID
 * @param pToBeRetrieved   list of both system and custom attributes that are to be retrieved from the DB
 * @param pIsEntry         true for an entry bean
 * @return                 the bean, or its OID when pRtnObj is false
 * @exception Exception
 */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // when usage is not for retrieving object
    if (!pRtnObj)
      return new OWOID(pRS.getString(1));

    OWSecurityPolicy _aBean = null;
    if (pOWBean == null) {
      _aBean = (OWSecurityPolicy) OWUtility.newInstance("com.obviro.evbelix.security.OWSecurityPolicy");
      // A freshly created bean is always read from column 1 on, whatever position the caller
      // passed.
      pPos = 0;
    } else {
      _aBean = (OWSecurityPolicy) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    if (pIsEntry) {
      collTypes = null; // assume no collections
      _aBean.setNeedsData(this, false); // data is being read now
      ++pPos;
      _oid = pRS.getString(pPos);
      // Keeps a handle the bean already has. The OID read from the row is applied only when none
      // is set.
      if (_aBean.getHandle(true) == null)
        _aBean.setHandle(this, new OWOID(_oid));
    }
    // Reads columns in select order. For an entry bean starting at pPos 0: OID at 1, mask at 2,
    // DisplayName at 3, Name at 4. pPos is 5 when handed to setCommonAttribsIntoOWBean, which is
    // the ow_permcollection position in the select list.
    ++pPos;
    _aBean.setAvailableActionsMask(pRS.getInt(pPos), false, this);
    ++pPos;
    _aBean.setDisplayName(pRS.getString(pPos), false, this);
    ++pPos;
    _aBean.setName(pRS.getString(pPos), false, this);
    ++pPos;
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry) {
      collTypes = null;
      // setting the key
      if (_aBean.isKeyed())
        _aBean.updateKEY();
      _aBean.setNewInstance(this, false); // becomes a persistent data
    }
    return _aBean;
  }



//#########################
//### prepareInsertStatement  ###
//#########################

/**
 * Prepare insert statement of this bean
 *
 * @param pOWBean                 the bean to insert
 * @param pBuffer              buffer to use when building the statement; set to null or ignore if not using this parameter
 * @param pIsEntry
 * @return             java.lang.String
 * @exception SQLException, Exception
 */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Returns the statement shared by every instance. The bean, buffer and entry flag do not
    // change it.
    if (!com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyInsertStatement;
  }

//#########################
//### prepareUpdateStatement  ###
//#########################

/**
 * prepare update statement of this bean
 *
 * @param pOWBean                 the bean to insert
 * @param pBuffer              buffer to use when building the statement; set to null or ignore if not using this parameter
 * @param pIsEntry             true for an entry bean
 * @return             java.lang.String
 * @exception SQLException, Exception
 */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement;
  }

//#########################
//###       setParms                 ###
//#########################

/**
 * set value into a PreparedStatement
 *
 * @param pConn            java.sql.Connection to use
 * @param pOWBean          the bean to write to DB
 * @param pStatement       preparedstatement
 * @param pDate            the date to write the record with
 * @param pUserID          who to write the record with
 * @param pSessionID       session id
 * @param pIsEntry         true if it is an entry
 * @param pCount           int, parm count
 * @param pBindObjects     Map containing any objects which need to be bound
 * @param pState           Statement to use when updating large objects by stream
 * @param pParmBuffer      StringBuffer to use when creating a parm_string
 * @return                 int, count
 * @exception SQLException,
 *            INTERNAL ERROR
 */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // Each value is bound at the next position after pCount, in the order of the column list. With
    // pCount 0 on an existing entry: mask 1, DisplayName 2, Name 3, PermCollection 4, then the
    // common attributes, and last the OID for the "where ..._oid = ?" clause. A new entry instead
    // starts with the OID at 1, which shifts each of the others up by one.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWSecurityPolicy _aBean = (OWSecurityPolicy)pOWBean;
    if (pIsEntry) {
      // Only an insert has the OID as its first column. The update statement has no OID in its Set
      // list, so an existing bean binds its OID at the end instead.
      if (_aBean.isNewInstance()) {
        ++_count;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // Clears the binary flag before the checks below, so that after this call it is true only if
      // this write put a truncated string or serialized bytes into pBindObjects.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    ++_count;
    pStatement.setInt(_count, _aBean.getAvailableActionsMask());
    ++_count;
    // The 255 limit matches the -255 entries in the max length map. A value is handed to
    // truncString only when it is longer than that. A null value is bound as null.
    if ((_aBean.getDisplayName() != null) && (_aBean.getDisplayName().length() > 255)) {
      truncatedValue = truncString("DisplayName", _aBean.getDisplayName());
      // if truncated, save the original value into map, binary flag will be used to determine if original value should be written into DB
      if (truncatedValue.length() < _aBean.getDisplayName().length()) {
        _mapNode = new OWJDBCTreeMapNode("DisplayName", "S", "java.lang.String", null, _aBean.getDisplayName(), false);
        // pBindObjects must be non-null whenever a value is truncated or PermCollection has bytes,
        // because put is called on it directly.
        pBindObjects.put("DisplayName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getDisplayName());
    }
    ++_count;
    if ((_aBean.getName() != null) && (_aBean.getName().length() > 255)) {
      truncatedValue = truncString("Name", _aBean.getName());
      // if truncated, save the original value into map, binary flag will be used to determine if original value should be written into DB
      if (truncatedValue.length() < _aBean.getName().length()) {
        _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getName());
    }
    ++_count;
    // the CHAR column receives the serialized value prepared by prepareSQLObject
    byte[] _bytes = _aBean.readPropertyAsBytes("PermCollection", this);
    // The CHAR column is always bound, even when no bytes are read, because the placeholder is
    // part of both statements. The raw bytes go into pBindObjects only when they are non-null.
    pStatement.setString(_count, prepareSQLObject(_bytes));
    // when there is a serialized value, also set it into map, binary flag will be used to determine if it should be written into DB
    if (_bytes != null) {
      _mapNode = new OWJDBCTreeMapNode("PermCollection", "B", "OWObject", null, _bytes, false);
      pBindObjects.put("PermCollection", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true, this);
      }
    }

    // Common attributes and the trailing OID are bound only for entry beans. A non-entry call
    // returns the count of the PermCollection position.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
           pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // On update, the common-attribute setter returns the position it reached. The OID is bound
        // one past that, to fill the where-clause placeholder.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate,
           pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        ++_count;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

//#######################################
//###         isClassStaticInitialized              ###
//#######################################
/**
 * indicates whether initClassStaticSQL() has been already invoked
 *
 * @return boolean
 */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag.booleanValue();
  }

//#####################
//###         getAttribList              ###
//#####################
/**
 * getAttribList get attribute list used for select and position purpose
 *
 * @param pEntry           parameter indicating whether to return attributes with entry bean attributes.
 * @return                 java.util.ArrayList
 */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    if (pEntry) {
      // The entry list starts with the OID column and ends with the common attributes. The
      // non-entry list holds only the four columns of this class.
      return com_obviro_evbelix_security_OWSecurityPolicyAttribListAll;
    } else {
      return com_obviro_evbelix_security_OWSecurityPolicyAttribList;
    }
  }

//#####################
//###       getAttribsCount          ###
//#####################
/**
 * getAttribsCount count used for select and position purpose
 *
 * @param pEntry           parameter indicating whether to return attributes for entry queries.
 * @return                 int, number of attributes
 */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    // For entry queries the count includes the OID column and the common attributes, so it is 5
    // plus the number of common attributes.
    if (pEntry)
      return com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.size();
    else
      return com_obviro_evbelix_security_OWSecurityPolicyAttribList.size();
  }

//############################
//###     getAttribListForSelect       ###
//############################
/**
 * getAttribListForSelect get attribute list used for select and position purpose
 *
 * @param pEntry           parameter indicating whether to return attributes for entry queries.
 * @return                 java.lang.String
 */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll;
    } else {
      return com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect;
    }
  }

//##############################
//###     getEncryptedAttribList       ###
//##############################
   public ArrayList getEncryptedAttribList()
   {
     // Filled once from the superclass list. Every later call returns that same list object, so
     // any change a caller makes to it is seen by all instances.
     if (com_obviro_evbelix_security_OWSecurityPolicyEncAttribList == null) {
       com_obviro_evbelix_security_OWSecurityPolicyEncAttribList = new ArrayList(10);
       synchronized (com_obviro_evbelix_security_OWSecurityPolicyEncAttribList) {
         com_obviro_evbelix_security_OWSecurityPolicyEncAttribList.addAll(super.getEncryptedAttribList());
       }
     }
     return com_obviro_evbelix_security_OWSecurityPolicyEncAttribList;
   }




  // fills the max length map once
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_evbelix_security_OWSecurityPolicy.size() > 0)
      return;

    synchronized (mlMapcom_dorado_evbelix_security_OWSecurityPolicy) {
      // The placeholder makes the map non-empty even if no attribute entries follow, so the size
      // check above skips refilling on later calls.
      mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put(MAX_LEN_MAP_DUMMY, new Integer(0)); // dummy placeholder

      // DisplayName and Name are the two strings that setParms cuts at 255 characters.
      mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put("DisplayName", new Integer(-255));
      mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put("Name", new Integer(-255));

    }
  }

//###################################
//###   getMaxLenByAttrib              ###
//###################################
/**
 * Returns the max length of the attribute value
 * @param pName        attribute name
 * @return           the mapped value, or the super class value if the attribute is not mapped
 */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_security_OWSecurityPolicy.size() == 0)
      initMaxLenMap();

    // Attributes not in this map, PermCollection included, fall through to the superclass value.
    Object _maxLen = mlMapcom_dorado_evbelix_security_OWSecurityPolicy.get(pName);
    if (_maxLen == null)
      return super.getMaxLenByAttrib(pName);
    else
      return ((Integer)_maxLen).intValue();
  }



  /**
   * This getter and the ones below build their SQL on first use and keep it in a static field.
   * After that, every instance of this helper gets the cached string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID == null) {
      com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn == null) {
      com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk == null) {
      com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID == null) {
      com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN == null) {
      com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk == null) {
      com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID == null) {
      com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN == null) {
      com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk == null) {
      com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID == null) {
      com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN == null) {
      com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk == null) {
      com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey == null) {
      com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey;
  }

  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs == null) {
      com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  { if(com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey == null) {
      com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  { if(com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID == null) {
      com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  { if(com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass == null) {
      com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax == null) {
      com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  { if(com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  { if(com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql == null) {
      com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql == null) {
      com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql;
  }

  public List<OWJDBCIndexEntry> getIndexEntries() {
    // A new, empty list is returned on each call.
    List<OWJDBCIndexEntry>  _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  public String getOriginalTableName()
  {
    return originalTableName;
  }

  public boolean isTableNameOverridden()
  {
    return false;
  }
}
