/*
 * Maps OWRegistryProfile beans to rows of the evbelix_svc_registryprofile table over JDBC,
 * building on the shared logic in OWBaseJDBCHelper. initClassStaticSQL builds the column lists,
 * the select column text and the insert and update statements once per class, and the getters call
 * it again for as long as its static flag is false. All other SQL strings are built on first use
 * by the base class's create methods and cached in static fields. createObject reads result-set
 * columns into the bean in the same order as the select list, and setParms binds the bean's values
 * in that order and returns the last parameter index it used. getParms walks the same order but
 * appends values to a log buffer; string attributes over 255 characters go through truncString in
 * both.
 */
package com.obviro.evbelix.uddi;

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
 * com.obviro.evbelix.uddi.OWRegistryProfile JDBC Helper
 */
public class OWRegistryProfileJDBCHelper extends OWBaseJDBCHelper implements
    IOWCustomJDBCHelper70 {
  /**
   * Returned by both isAbstract and isNoTableClass, so with false here neither reports the bean as
   * abstract or table-less.
   */
  public static final boolean abstractClass = false; // abstract flag
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 1;
  /**
   * Base table of the bean and also the prefix of the oid and seq column names built in
   * initClassStaticSQL, such as evbelix_svc_registryprofile_oid.
   */
  public static final String tableName = "evbelix_svc_registryprofile";
  public static final String originalTableName = "evbelix_svc_registryprofile";
  /**
   * Collection table name, returned by getJDBCCollTableName.
   */
  public static final String collTableName = "evbelix_svc_registryprofile_c";
  /**
   * Per-instance scratch field: setParms and getParms store the truncated copy of an over-long
   * string here before binding or logging it, so after a call it holds the last attribute that was
   * truncated.
   */
  private String wscom_dorado_evbelix_uddi_OWRegistryProfile = null; // buffer for data truncation
  /**
   * Maximum-length map keyed by bean attribute name, filled by initMaxLenMap and read by
   * getMaxLenByAttrib; being static, one map serves every helper instance.
   */
  private static TreeMap mlMapcom_dorado_evbelix_uddi_OWRegistryProfile = new TreeMap(); // max len map
  // things used to do class-static sql initializations
  private static Boolean com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Built lazily by getEncryptedAttribList from the base class's list and null until its first
   * call.
   */
  protected static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList = null;
  /**
   * The eight class attributes, in the order createObject reads them and setParms binds them;
   * built by initClassStaticSQL.
   */
  protected static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileAttribList = null;
  /**
   * The oid column, then the eight class attributes, then the base class's common attributes; this
   * order defines both the insert column order and the full select.
   */
  protected static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll = null;
  /**
   * Comma-led select fragment for the class attributes only, so it can be appended after another
   * select list.
   */
  protected static String com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect = null;
  protected static String com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll = null;
  /**
   * Insert and update texts built once by initClassStaticSQL and returned as they stand by
   * prepareInsertStatement and prepareUpdateStatement.
   */
  protected static String com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = null;
  protected static String com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = null;
  /**
   * This and the following static strings cache SQL built by the base class's create methods; each
   * stays null until its getter below is first called, and is then reused by every instance.
   */
  private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql = null;


  /** default constructor: uses locking type 768 */
  public OWRegistryProfileJDBCHelper() {
    // Delegates to the int constructor, so the base table name is filled in here too.
    this(768);
  } // constructor


  /** constructor with initialization flag */
  public OWRegistryProfileJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this one leaves baseJDBCTableName as the base class sets it.
    super(pInitialize);
  } // constructor


  /** constructor */
  public OWRegistryProfileJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Only a null name is replaced, so a value already set by the base constructor is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = tableName;
    }
  } // constructor


  /** 
     * initialize all static SQL statements once
  */
  @Override
  protected synchronized void initClassStaticSQL() {
    // Locks on the current flag object; checking the flag again inside the block lets a thread
    // that waited behind another return without rebuilding the statements.
    synchronized (com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
      if (com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
        // initialization is done by other thread
        return ;
      }
      
      // Base-class static SQL is prepared first because commonAttribList and
      // commonAttribListForSelect, used further down, come from it.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
  
      OWAttributeValuePair _avp = null;
  
      // Resetting all four outputs makes the += appends below start from an empty value rather
      // than from whatever was there before.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll = new ArrayList(0);
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll = "";
      com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = "";
      com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = "";
      // The oid column goes first in AttribListAll. It is therefore the first insert column and
      // the first column of the full select, e.g. "Select evbelix_svc_registryprofile_oid,
      // ow_includeinsearch, ...".
      String _oidCol = tableName + "_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.add(_avp);
      // The full select begins with the oid column, so in a row read with it, column 1 is always
      // the oid.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += "Select "
          + _oidCol;
  
      // Class attributes are added one per column in the same order as the hand-written select
      // fragment below and the reads in createObject; adding or moving a column means changing
      // these together with setParms and getParms.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList = new ArrayList(12);
      _avp = new OWAttributeValuePair("ow_includeinsearch", "CHAR");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 1 attribute

      _avp = new OWAttributeValuePair("ow_inquiryurl", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 2 attribute

      _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 3 attribute

      _avp = new OWAttributeValuePair("ow_password", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 4 attribute

      _avp = new OWAttributeValuePair("ow_publishurl", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 5 attribute

      _avp = new OWAttributeValuePair("ow_registrytype", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 6 attribute

      _avp = new OWAttributeValuePair("ow_registryversion", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 7 attribute

      _avp = new OWAttributeValuePair("ow_username", "VARCHAR2");
      com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp); // 8 attribute

      // Written out to match the list above; it starts with a comma because in the full select it
      // follows the oid column.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect = ", ow_includeinsearch, ow_inquiryurl, ow_name, ow_password, ow_publishurl, ow_registrytype, ow_registryversion, ow_username";

      // After this step AttribListAll holds the oid plus the eight attributes, nine entries before
      // the common ones are added.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.addAll(com_obviro_evbelix_uddi_OWRegistryProfileAttribList);
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect;
  
      StringBuffer _b3 = new StringBuffer(200);
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += _b3.toString();
      // Common attributes come last in both the list and the select, which is why createObject
      // hands them to setCommonAttribsIntoOWBean after its own columns. The select ends in " from
      // " so a caller can append the table name and any where clause.
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += commonAttribListForSelect
          + " from ";
  
      // build insert statements
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      // Both statements are built in one pass over AttribListAll: every column goes into the
      // insert list, while the update leaves out the seq, oid and Object columns.
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
  
      // Names are built by suffixing the table name, e.g. "evbelix_svc_registryprofile_seq" and
      // "evbelix_svc_registryprofile_oid".
      String _seqAttribName = tableName + "_seq";
      // Used to keep the key column out of the Set list; the oid is bound in the where clause
      // added after the loop instead.
      String _oidAttribName = tableName + "_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      // _first keeps a leading comma out of the insert column list; the update needs its own flag,
      // _addSeparator, because a skipped column means its first entry need not be the first in the
      // list.
      for (Iterator _it = com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.iterator(); _it.hasNext(); ) {
        if (_first) {
          _first = false;
        } else {
          // add comma to insert into sql statement
          _insBuf.append(", ");
        }
  
        // add attribute name to insert into sql statement
        _avp = (OWAttributeValuePair) _it.next();
        // Every attribute, including oid and seq, is written to the insert column list.
        _insBuf.append(_avp.getAttributeName());
  
        // add attribute and replacement marker to update sql statement
        if (_avp.getAttributeName().equals(_seqAttribName)) {
          // do not update SEQ
        } else if (_avp.getAttributeName().equals(_oidAttribName)) {
          // do not update OID
        } else if (_avp.getAttributeName().equals("Object")) {
          // do not update Object
        } else {
          // Example: with the oid column skipped, the Set list starts "ow_includeinsearch = ?,
          // ow_inquiryurl = ?" and continues through the common attributes.
          if (_addSeparator) {
            _updBuf.append(", ");
          } else {
            _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?"); // replacement marker
        } // if
      } // for
  
      _insBuf.append(") values (");
      _first = true;
      // add question marks
      for (int i = 0; i < (com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.size() - 1); i++) {
        if (_first) {
          _first = false;
          _insBuf.append("?");
        } else {
          _insBuf.append(", ");
          _insBuf.append("?");
        } // if
      } // for
  
      // empty_blob() is written into the SQL text itself, so the last insert column is filled by
      // the database and setParms never binds a value for it.
      _insBuf.append(", empty_blob()");
  
      _insBuf.append(")");
  
      // add where clause
      _updBuf.append(" where ");
      // This gives "... where evbelix_svc_registryprofile_oid = ?", which is the last marker of the
      // update statement.
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
  
      // store sql statements
      com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = _insBuf.toString();
      // The flag is raised last, after every list and statement above has been assigned; the
      // getters call this method again for as long as it is false.
      com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = _updBuf.toString();
  
      // finally, set static init flag
      com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag = Boolean.TRUE;
    } // synchronized
  } // initClassStaticSQL()


  

  /**
   * get base jdbc table name associated with the object
   * 
   * @return String
   */
  public String getJDBCTableName() {
    return tableName;
  } // getJDBCTableName

  /**
   * get jdbc collection table name associated with the object
   * 
   * @return String
   */
  public String getJDBCCollTableName() {
    return collTableName;
  } // getJDBCCollTableName


  /**
   * get all jdbc table names associated with the object
   * 
   * @return ArrayList
   */
  @Override
  public ArrayList getJDBCTableNames() {
    // Adds this class's table to whatever the base class reports; a null result from the base
    // becomes a new list holding only evbelix_svc_registryprofile.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
  } // getJDBCTableNames

  /**
   * does the bean have an abstract class
   * 
   * @return boolean
   */
  public boolean isAbstract() {
    return abstractClass;
  } // isAbstract

  /**
   * is the bean a class without a table
   * 
   * @return boolean
   */
  public boolean isNoTableClass() {
    // Returns the same constant as isAbstract.
    return abstractClass;
  } // isNoTableClass

  /**
   * is the bean BOM compatible
   * 
   * @return boolean
   */
  public boolean isBOMCompatible() {
    return true;
  } // isBOMCompatible

  /**
   * get the table type
   * 
   * @return int
   */
  public int getTableType() {
    return tableType;
  } // getTableType


  /**
   * construct object from result set 
   * 
   * @param pConn        DB connection
   * @param pOWBean      bean to be created
   * @param pRS          Result set
   * @param pPos         Position where the data fetching starts in the result set row (in case it is joined with other tables)
   * @param pRtnObj      Whether to create object when there are dependent objects
   * @param pToBeRetrieved Attribute class names to be retrieved
   * @param pIsEntry     Whether the resulting set is an entry of a collection data.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    // With pRtnObj false only the OID is wanted, so it is read from column 1 whatever pPos says,
    // and no bean is built.
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
  
    OWRegistryProfile _aBean = null;
    // A newly created bean reads from column 1 because pPos is reset to 0; a bean passed in keeps
    // the caller's pPos, which lets its columns follow another table's in a joined row.
    if (pOWBean == null) {
      _aBean = (OWRegistryProfile)OWUtility.newInstance("com.obviro.evbelix.uddi.OWRegistryProfile");
      pPos = 0;
    } else {
      _aBean = (OWRegistryProfile)pOWBean;
    }
  
    String _tmpStr = null;
    String _oid = null;
    // For a collection entry the row begins with the oid column, as in the full select. Example:
    // pPos 0 puts the oid at column 1 and the eight attributes at columns 2 to 9.
    if (pIsEntry) {  
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept; the oid from the row is used only when the bean has none.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    
    // Each column is read at the next index, in the same order as the select fragment; all eight
    // setters receive false and this helper as their last two arguments.
    pPos++;
    // ResultSet.getBoolean reads ow_includeinsearch, a CHAR column, through the driver's boolean
    // conversion.
    _aBean.setIncludeInSearch(pRS.getBoolean(pPos), false, this);
    pPos++;
    _aBean.setInquiryURL(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPassword(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setPublishURL(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setRegistryType(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setRegistryVersion(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setUserName(pRS.getString(pPos), false, this);
    
    // pPos now points at the last class column, 9 for an entry read from 0 and 8 for a non-entry
    // from 0, and the common attributes continue from there.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    
    // For an entry, a keyed bean has its key refreshed from the values just set, and the bean is
    // marked as no longer new, so a later setParms call on it takes the update path.
    if (pIsEntry) {
      collTypes = null;
      
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
    
      _aBean.setNewInstance(this, false);
    } 
  
    return _aBean;
  } // createObject

  /** 
     * set insert sql statement.
     *
     * @param pOWBean bean
     * @param pBuffer String buffer used to log parameters, null if parameter logging is not enabled.
     * @param pIsEntry Entry or not
     */
  public String prepareInsertStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer, 
                                       boolean pIsEntry) throws SQLException, Exception {
    // Builds the static SQL on first use; the bean, buffer and entry flag do not change the text
    // that is returned.
    if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
       initClassStaticSQL();
    }

    return com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement;
  }  // prepareInsertStatement

  /** 
     * set update sql statement
     *
     * @param pOWBean bean
     * @param pBuffer String buffer used to log parameters, null if parameter logging is not enabled.
     * @param pIsEntry Entry or not.
     */
  public String prepareUpdateStatement(IOWBean pOWBean,
                                       StringBuffer pBuffer, 
                                       boolean pIsEntry) throws SQLException, Exception {
    // Same lazy initialization as prepareInsertStatement; the returned text ends with the oid
    // marker that setParms binds last for an existing entry.
    if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
      initClassStaticSQL();
    }

    return com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement;
  } // prepareUpdateStatement

  /**
   * set parameters in the sql statement
   * 
   * @param pConn     DB connection
   * @param pOWBean   bean to be created
   * @param pStatement Prepared statements to be set
   * @param pDate     Current DB date
   * @param pUserID   Current user Id
   * @param pSessionID Current session Id
   * @param pIsEntry  Whether the resulting set is an entry of a collection data.
   * @param pCount    Count in the sql statement where the setting will start (in case it is joined with other tables)
   * @param pBindObjects Objects to be worked with CLOB/BLOB
   * @param pState    Statement object
   * @param pParmBuffer String buffer used to log parameters, null if parameter logging is not enabled.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    // _count holds the index of the last parameter bound; each bind increments it first, so pCount
    // 0 puts the first value at index 1.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWRegistryProfile _aBean = (OWRegistryProfile)pOWBean;
    
    // A new entry binds its oid first, matching the oid as the first insert column; an existing
    // entry gets its oid at the end instead, for the where clause of the update.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The three flags are cleared before binding; setBinary is raised again below only when a
      // string had to be truncated.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
    
    _count++;
    // Example for a new entry from pCount 0: oid at 1, ow_includeinsearch at 2, and so on up to
    // ow_username at 9.
    pStatement.setBoolean(_count, _aBean.getIncludeInSearch());
    _count++;
    // Strings over 255 characters go through truncString; if the result is shorter than the
    // original, the full text goes into pBindObjects under the attribute name and the bean is
    // marked binary, while the statement gets the shortened text. Null and strings of 255
    // characters or fewer are bound unchanged.
    if ((_aBean.getInquiryURL()!= null) && (_aBean.getInquiryURL().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("InquiryURL", _aBean.getInquiryURL());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getInquiryURL().length()) {
         _mapNode = new OWJDBCTreeMapNode("InquiryURL", "S", "java.lang.String", null, _aBean.getInquiryURL(), false);
         pBindObjects.put("InquiryURL", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getInquiryURL());
    }
    _count++;
    // Same truncation rule as for InquiryURL, here under the key "Name".
    if ((_aBean.getName()!= null) && (_aBean.getName().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getName().length()) {
         _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
         pBindObjects.put("Name", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getName());
    }
    _count++;
    // pBindObjects is keyed by bean attribute name, so each over-long attribute gets its own
    // entry, and a repeated key would replace an earlier node.
    if ((_aBean.getPassword()!= null) && (_aBean.getPassword().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Password", _aBean.getPassword());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getPassword().length()) {
         _mapNode = new OWJDBCTreeMapNode("Password", "S", "java.lang.String", null, _aBean.getPassword(), false);
         pBindObjects.put("Password", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getPassword());
    }
    _count++;
    if ((_aBean.getPublishURL()!= null) && (_aBean.getPublishURL().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("PublishURL", _aBean.getPublishURL());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getPublishURL().length()) {
         _mapNode = new OWJDBCTreeMapNode("PublishURL", "S", "java.lang.String", null, _aBean.getPublishURL(), false);
         pBindObjects.put("PublishURL", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getPublishURL());
    }
    _count++;
    if ((_aBean.getRegistryType()!= null) && (_aBean.getRegistryType().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryType", _aBean.getRegistryType());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getRegistryType().length()) {
         _mapNode = new OWJDBCTreeMapNode("RegistryType", "S", "java.lang.String", null, _aBean.getRegistryType(), false);
         pBindObjects.put("RegistryType", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getRegistryType());
    }
    _count++;
    if ((_aBean.getRegistryVersion()!= null) && (_aBean.getRegistryVersion().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryVersion", _aBean.getRegistryVersion());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getRegistryVersion().length()) {
         _mapNode = new OWJDBCTreeMapNode("RegistryVersion", "S", "java.lang.String", null, _aBean.getRegistryVersion(), false);
         pBindObjects.put("RegistryVersion", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getRegistryVersion());
    }
    _count++;
    if ((_aBean.getUserName()!= null) && (_aBean.getUserName().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("UserName", _aBean.getUserName());
      if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getUserName().length()) {
         _mapNode = new OWJDBCTreeMapNode("UserName", "S", "java.lang.String", null, _aBean.getUserName(), false);
         pBindObjects.put("UserName", _mapNode);
         if (!_aBean.hasBinary()) {
           _aBean.setBinary(true, this);
         }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_uddi_OWRegistryProfile);
    } else {
      pStatement.setString(_count, _aBean.getUserName());
    }
    
    // Common columns are bound only for entries: for a new entry they follow the class columns of
    // the insert, and for an existing one they fill the rest of the update's Set list before the
    // oid is bound for the where clause.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // Example from pCount 0: class columns 1 to 8, common update columns from 9 on, then the
        // oid at the index after the last of those.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
  
    // Returned so a caller can continue binding after this class's parameters.
    return _count;
  } // setParms

  /**
   * set parameters in the sql statement, value of each parameter is actually set into pParmBuffer
   * instead of into the prepare statements
   * 
   * @param pConn     DB connection
   * @param pOWBean   bean to be created
   * @param pDate     Current DB date
   * @param pUserID   Current user Id
   * @param pSessionID Current session Id
   * @param pIsEntry  Whether the resulting set is an entry of a collection data.
   * @param pCount    Count in the sql statement where the setting will start (in case it is joined with other tables)
   * @param pBindObjects Objects to be worked with CLOB/BLOB
   * @param pState    Statement object
   * @param pParmBuffer String buffer used to log parameters, null if parameter logging is not enabled.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    // Mirrors setParms step by step but appends each value and ", " to pParmBuffer instead of
    // binding it; the buffer is used without a null check, and the count moves exactly as in
    // setParms.
    int _count = pCount;
    OWRegistryProfile _aBean = (OWRegistryProfile)pOWBean;
    
    // log keys into parmbuffer
    if (pIsEntry && _aBean.isNewInstance()) {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
   
    _count++;
    // Appended through StringBuffer.append(boolean), so it shows as true or false.
    pParmBuffer.append(_aBean.getIncludeInSearch());
    pParmBuffer.append(", ");
    _count++;
    // The buffer gets the truncated text; unlike setParms, nothing is put into pBindObjects and
    // the bean's binary flag is left unchanged.
    if ((_aBean.getInquiryURL()!= null) && (_aBean.getInquiryURL().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("InquiryURL", _aBean.getInquiryURL());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getInquiryURL());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getName()!= null) && (_aBean.getName().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Name", _aBean.getName());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getName());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getPassword()!= null) && (_aBean.getPassword().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Password", _aBean.getPassword());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getPassword());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getPublishURL()!= null) && (_aBean.getPublishURL().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("PublishURL", _aBean.getPublishURL());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getPublishURL());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getRegistryType()!= null) && (_aBean.getRegistryType().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryType", _aBean.getRegistryType());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getRegistryType());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getRegistryVersion()!= null) && (_aBean.getRegistryVersion().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryVersion", _aBean.getRegistryVersion());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getRegistryVersion());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getUserName()!= null) && (_aBean.getUserName().length() > 255)) {
      wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("UserName", _aBean.getUserName());
      pParmBuffer.append(wscom_dorado_evbelix_uddi_OWRegistryProfile);
      pParmBuffer.append(", ");
    } else {
      pParmBuffer.append(_aBean.getUserName());
      pParmBuffer.append(", ");
    }
    
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        // For an update the oid is appended after the common update values, matching its place as
        // the last marker of the update statement.
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
  
    return _count;
  } // getParms

  /**
     * is class-static SQL initialized already
     */
  @Override
  public boolean isClassStaticInitialized() {
    // Reports only this class's flag, which initClassStaticSQL raises after it has also made sure
    // the base class is initialized.
    return com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag.booleanValue();
  }


  /**
     * get selected attributes for a bean, excluding the attributes
     * inherited from parent class.
     */
  public ArrayList getAttribList(boolean pEntry) {
    // With pEntry true the result includes the oid and the common attributes; with false it holds
    // the eight class attributes only. The static list itself is returned, not a copy.
    if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    
    if (pEntry) {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll;
    } else {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribList;
    }
  } // getAttribList

  /**
     * get number of selected attributes for a bean, excluding the attributes
     * inherited from parent class.
     */
  public int getAttribsCount(boolean pEntry) {
    if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
      initClassStaticSQL();
    }

    // Example: false gives 8; true gives 9 plus the number of common attributes.
    if (pEntry) {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.size();
    } else {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribList.size();
    }
  } // getAttribsCount

  /**
     * get attribute list for select statement for the bean, 
     * it includes class related attributes plus "from" clause
     */
  public String getAttribListForSelect(boolean pEntry) {
    if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
      initClassStaticSQL();
    }
    
    // True gives the full text from "Select" with the oid column through " from "; false gives
    // only the comma-led class column fragment.
    if (pEntry) {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll;
    } else {
      return com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect;
    }
  } // getAttribListForSelect

  
  /** 
   * get array of encrypted attributes of the class
   */
  @Override
  public ArrayList getEncryptedAttribList() {
    // Built on the first call as a copy of the base class's encrypted attributes; this class adds
    // none of its own.
    if (com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList) {
        com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList;
  } // getEncryptedAttribList
  
  /**
   * initialize maximum length map that is used for whole class and subclasses
   */
   public static void initMaxLenMap() {
     // A non-empty map counts as initialized, and the dummy entry put first keeps it non-empty
     // afterwards.
     if (mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.size() > 0) {
       // already initialized by other threads
       return;  
     }
  
     synchronized (mlMapcom_dorado_evbelix_uddi_OWRegistryProfile) {
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put(MAX_LEN_MAP_DUMMY, new Integer(0));
       // Each of the seven string attributes maps to -255, and getMaxLenByAttrib returns that
       // number as stored, sign included; ow_includeinsearch has no entry, so it falls through to
       // the base class.
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("InquiryURL", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("Name", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("Password", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("PublishURL", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("RegistryType", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("RegistryVersion", new Integer(-255));
       mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("UserName", new Integer(-255));
     } // synchronized
   }

  /**
   * get maximum varchar length by name of the attribute for a bean.
   */
  @Override
  protected int getMaxLenByAttrib(String pName) {
    // Fills the map on first use; keys are bean attribute names such as "InquiryURL", the same
    // names setParms passes to truncString.
    if (mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.size() == 0) {
      initMaxLenMap();
    }
  
    Object _maxLen = mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.get(pName);
    if (_maxLen == null) {
      // Names this class does not map, such as the common attributes, are answered by the base
      // class.
      return super.getMaxLenByAttrib(pName);
    } else {
      return ((Integer)_maxLen).intValue();
    }
  } // getMaxLenByAttrib

  // getSQL for Lock tables
  protected String getLockByTableSQLUseOID() {
    // Null means not yet built; the first call stores the base-class result and later calls from
    // any instance reuse it.
    if (com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID = createLockByTableSQLUseOID();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID;
  } // getLockByTableSQLUseOID
  
  /**
   * Same cache-on-first-call pattern, for the IN-list variant of the lock SQL.
   */
  protected String getLockByTableSQLUseIN() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn = createLockByTableSQLUseIN();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn;
  } // getLockByTableSQLUseIN
  
  protected String getLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk;
  }
  
  // getSQL for unlock tables
  protected String getUnLockByTableSQLUseOID() {
    // Unlock SQL is cached the same way, one static field per variant: by OID, IN list and chunk.
    if (com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID;
  } // getUnLockByTableSQLUseOID
  
  protected String getUnLockByTableSQLUseIN() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN;
  } // getUnLockByTableSQLUseIN
  
  protected String getUnLockByTableSQLUseChunk() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk;
  } // getUnLockByTableSQLUseChunk
  

  // get Delete SQL
  protected String getDeleteByTableSQLUseOID() {
    // Delete SQL texts are built by the base class and cached here on first use, like the lock
    // texts.
    if (com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk;
  }

  // select for update SQL
  protected String getSelForUpdByTblUseOIDSQL() {
    // Select-for-update texts follow the same pattern; each variant has its own field, so building
    // one does not build the others.
    if (com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID;
  } // getSelForUpdByTblUseOIDSQL
  
  protected String getSelForUpdByTblUseINSQL() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN;
  } // getSelForUpdByTblUseINSQL
  
  protected String getSelForUpdByTblUseChunkSQL() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey;
  }
  
  // query SQL methods
  protected String getSqlForQueryByOIDsInBatchOf100() {
    // The query text itself comes from the base-class method; this getter only caches it for the
    // class.
    if (com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs;

  } // getSqlForQueryByOIDsInBatchOf100
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs;
  } // getOIDSqlForQueryByOIDsInBatchOf100
  
  /**
   * Query-by-key text, cached after the first call like the others.
   */
  protected String getSqlForQueryByKey() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey = createSqlForQueryByKey();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID = createSqlForQueryByOID();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID;
  }
  
  /**
   * Query-by-class text, cached per class; the WOMax and oid-only variants below each have their
   * own field.
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass = createSqlForQueryByClass();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax;
  }
  
  // dangling bean check sql
  protected String getCheckDanglingBeanSql() {
    // Dangling-bean check SQL, built by the base class on the first call and cached in a static
    // field.
    if (com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql;
  }
  
  // dangling beans check sql
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql == null) {
      com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    
    return com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql;
  }
  
  /**
   * get index entries of the class; this class has none
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    // A new empty list on every call, so a caller adding to it leaves nothing behind here.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>(); // empty index
    return _entries;
  }
  
  public String getOriginalTableName() {
    return originalTableName;
  }
  
  /**
   * Returns false, matching tableName and originalTableName, which hold the same value.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
  
} // class OWRegistryProfileJDBCHelper
