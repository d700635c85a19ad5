package com.obviro.evbelix.license;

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

/**
 * Class LicenseXMLJDBCHelper contains JDBCHelper implemented
 * using the Generic JDBC HelperAPI. Code which maps
 * JDBC table rows to OWBeans, supporting serialisation of
 * LicenseXML beans to a JDBC database.
 * <br>
 * The functionality of this class is enhanced by API provided in the
 * base class OWBaseJDBCHelper.
 *
 */
public class LicenseXMLJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  /** typesafe value for abstractClass */
  public static final boolean abstractClass = false;
  /** typesafe value for tableType */
  public static final int tableType = 1;
  /** typesafe value for tableName */
  public static final String tableName = "evbelix_svc_license";
  /** typesafe value for originalTableName */
  public static final String originalTableName = "evbelix_svc_license";
  /** typesafe value for collTableName */
  public static final String collTableName = "evbelix_svc_license_c";

  private String wscom_dorado_evbelix_license_LicenseXML = null;

  /**
   * Maps attribute names to maximum lengths; it is filled once by initMaxLenMap.
   */
  private static TreeMap mlMapcom_dorado_evbelix_license_LicenseXML = new TreeMap();

  /**
   * Set to TRUE only at the end of initClassStaticSQL. Every getter that needs the static
   * statements checks it and builds them on first use.
   */
  private static Boolean com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag = Boolean.FALSE;
  protected static ArrayList com_obviro_evbelix_license_LicenseXMLEncAttribList = null;
  protected static ArrayList com_obviro_evbelix_license_LicenseXMLAttribList = null;
  protected static ArrayList com_obviro_evbelix_license_LicenseXMLAttribListAll = null;
  protected static String com_obviro_evbelix_license_LicenseXMLAttribListSelect = null;
  protected static String com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = null;
  protected static String com_obviro_evbelix_license_LicenseXMLInsertStatement = null;
  protected static String com_obviro_evbelix_license_LicenseXMLUpdateStatement = null;
  private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseIn = null;
  private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk = null;
  private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey = null;
  private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN = null;
  private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs = null;
  private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_license_LicenseXMLSqlForQbKey = null;
  private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_license_LicenseXMLSqlForQbOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_license_LicenseXMLSqlForQbClass = null;
  private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql = null;

  public LicenseXMLJDBCHelper()
  {
    this(768);
  }

  /**
   * Unlike the no-argument constructor, this one does not set baseJDBCTableName to this table.
   */
  public LicenseXMLJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public LicenseXMLJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only the int constructor fills baseJDBCTableName, and only when the base class left it null.
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
  }

  // Table related functions.
  protected synchronized void initClassStaticSQL()
  {
    // The flag is checked again inside the lock, so a thread that waited while another finished
    // returns without rebuilding the statements.
    synchronized (com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag.booleanValue()) // another thread finished already
        return;
      
      // The base class statics are set up first, because commonAttribList and
      // commonAttribListForSelect are read further down.
      if (!super.isClassStaticInitialized())
        super.initClassStaticSQL();
  
      OWAttributeValuePair _avp = null;
  
      // primary key
      com_obviro_evbelix_license_LicenseXMLAttribListAll = new ArrayList(0);
      com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = "";
      com_obviro_evbelix_license_LicenseXMLInsertStatement = "";
      com_obviro_evbelix_license_LicenseXMLUpdateStatement = "";
  
      String _oidCol = "evbelix_svc_license_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_license_LicenseXMLAttribListAll.add(_avp);
      com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = "Select " + _oidCol;
  
      // create the table specific datanames and insert objects
      com_obviro_evbelix_license_LicenseXMLAttribList = new ArrayList(6);
      _avp = new OWAttributeValuePair("ow_licensefile", "CHAR"); // This is a OWAttribute 'NAME' and "CHAR" is the 'TYPE'.
      com_obviro_evbelix_license_LicenseXMLAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_licenseupdatedate", "TIMESTAMP"); // This is a OWAttribute 'NAME' and "TIMESTAMP" is the 'TYPE'.
      com_obviro_evbelix_license_LicenseXMLAttribList.add(_avp);
  
      // Starts with a comma because it is appended after the oid column in the full select list.
      com_obviro_evbelix_license_LicenseXMLAttribListSelect = ", ow_licensefile, ow_licenseupdatedate";
  
      com_obviro_evbelix_license_LicenseXMLAttribListAll.addAll(com_obviro_evbelix_license_LicenseXMLAttribList);
      com_obviro_evbelix_license_LicenseXMLAttribListSelectAll += com_obviro_evbelix_license_LicenseXMLAttribListSelect;
  
      StringBuffer _selectBuf = new StringBuffer(200);
  
      com_obviro_evbelix_license_LicenseXMLAttribListSelectAll += _selectBuf.toString();
      com_obviro_evbelix_license_LicenseXMLAttribListAll.addAll(commonAttribList);
      // The full select list ends with " from ", so a table name must be appended before it is a
      // complete statement.
      com_obviro_evbelix_license_LicenseXMLAttribListSelectAll += commonAttribListForSelect + " from ";
  
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
  
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
  
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
  
      String _seqAttribName = "evbelix_svc_license_seq";
      String _oidAttribName = "evbelix_svc_license_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_evbelix_license_LicenseXMLAttribListAll.iterator();
      while (_it.hasNext())
      {
        if (_first)
          _first = false;
        else
          _insBuf.append(", ");
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
  
        // The sequence column, the oid column and any column named "Object" never appear in the
        // Set clause. The oid column is used only in the where clause.
        if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object")) {
          if (_addSeparator) {
            _updBuf.append(", ");
          } else {
            _addSeparator = true;
          }
    
          _updBuf.append(_avp.getAttributeName());
    
          _updBuf.append(" = ?");
        }
      }
      _insBuf.append(") values (");
  
      _first = true;
  
      // Only size()-1 placeholders are written because the last slot is filled by empty_blob()
      // below. With a full list of 5 columns the values part reads "?, ?, ?, ?, empty_blob()", so
      // the last listed column takes no bound value.
      for (int i = 0; i < com_obviro_evbelix_license_LicenseXMLAttribListAll.size() - 1; i++)
      {
        if (_first)
        {
          _first = false;
          _insBuf.append("?");
        }
        else
        {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      }
      
      // empty_blob() is an Oracle SQL function, so this insert statement only runs on an Oracle
      // database. The column it fills is whichever column comes last in the full attribute list.
      _insBuf.append(", " + "empty_blob()");
      
      _insBuf.append(")");
      _updBuf.append(" where ");
      // tableName + "_oid" yields "evbelix_svc_license_oid", the same name as _oidCol, so the where
      // clause targets the primary key column.
      _updBuf.append(tableName + "_oid = ?");
      com_obviro_evbelix_license_LicenseXMLInsertStatement = _insBuf.toString();
      com_obviro_evbelix_license_LicenseXMLUpdateStatement = _updBuf.toString();
  
      // The flag is set only after every statement string is built, so readers that see TRUE never
      // get half-built strings.
      com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag = Boolean.TRUE;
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
   * Appends this table to the base class list. A null list from the base class is replaced by a
   * new one, so the result is never null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
      _superList = new ArrayList();
    
    _superList.add(tableName);
    return _superList;
  }

  // misc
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
   * The read position must follow the full select order: oid, ow_licensefile,
   * ow_licenseupdatedate, then the common columns.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // When no bean is wanted, column 1 is read as the OID, as in the OID-only queries.
    if (pRtnObj == false)
      return (Object)new OWOID(pRS.getString(1));

    LicenseXML _aBean = null;
    if (pOWBean == null)
    {
      _aBean = (LicenseXML)OWUtility.newInstance("com.obviro.evbelix.license.LicenseXML");
      // A freshly created bean resets the position to 0, so reading starts at column 1 whatever
      // pPos the caller passed.
      pPos = 0;
    }
    else
    {
      _aBean = (LicenseXML)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;

    if (pIsEntry == true)
    {
      // collTypes is cleared both before and after the row is read, so no stale collection info
      // survives this bean.
      collTypes = null;

      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept; only a bean without one gets the OID from this row.
      if(_aBean.getHandle(true) == null)
        _aBean.setHandle(this, new OWOID(_oid));
    }

    //  licensefile: the column is skipped, its data is not read here
    pPos++;

    //  licenseupdatedate
    pPos++;
    // A null timestamp leaves the update date on the bean untouched instead of setting it to null.
    if (pRS.getTimestamp(pPos) != null)
      _aBean.setLicenseUpdateDate(new Date(pRS.getTimestamp(pPos).getTime()), false, this);

    // pPos points at the update-date column here; the common columns follow it in the select list.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry == true)
    {
      // collection staleness compensation support
      collTypes = null;

      // The key is rebuilt only after all attributes are loaded, so it reflects the row's values.
      if (_aBean.isKeyed())
        _aBean.updateKEY();
    }

    // Clearing the new-instance flag last means a later save of this bean takes the update path in
    // setParms.
    if (pIsEntry == true)
      _aBean.setNewInstance(this, false);

    return _aBean;

  }  // end createObject()

  /**
   * Returns one shared statement for all beans; the bean and buffer arguments are not used.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
    initClassStaticSQL();

    return com_obviro_evbelix_license_LicenseXMLInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
    initClassStaticSQL();

    return com_obviro_evbelix_license_LicenseXMLUpdateStatement;
  }

  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    LicenseXML _aBean = (LicenseXML)pOWBean;

    // Bind order must match the insert column order from initClassStaticSQL: the OID first (new
    // beans only), then ow_licensefile, ow_licenseupdatedate, then the common columns. For an
    // update the OID moves to the end for the where clause.
    if (pIsEntry == true)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        // The OID is bound only for a new instance, because only the insert statement starts with
        // the oid column; the update statement sets no oid column.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // The binary and entry flags are cleared first, so a bean whose license file is now null
      // does not keep a true binary flag from an earlier call.
      _aBean.setBinary(false, this);

      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    byte[] _bytes = _aBean.readPropertyAsBytes("LicenseFile", this);
    // The license file is always bound as a string from prepareSQLObject, even when the bytes are
    // null.
    pStatement.setString(_count, prepareSQLObject(_bytes));
    if (_bytes != null)
    {
      // Non-null bytes are also passed back through pBindObjects under the key "LicenseFile", and
      // the bean is marked as holding binary data.
      _mapNode = new OWJDBCTreeMapNode("LicenseFile", "B", "OWObject", null, _bytes, false);
      pBindObjects.put("LicenseFile", _mapNode); // attribute name in the hashtable key
      if (!_aBean.hasBinary())
        _aBean.setBinary(true, this);
    }

    _count++;
    // A null update date is stored as SQL NULL.
    if (_aBean.getLicenseUpdateDate() == null)
      pStatement.setTimestamp(_count, null);
    else
    {
      Timestamp _ts = new Timestamp(_aBean.getLicenseUpdateDate().getTime());
      pStatement.setTimestamp(_count, _ts);
    }

      if (pIsEntry == true)
      {
        // set the values for the common attributes
        if (pOWBean.isNewInstance())
          setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); // function in base class
        else
        {
          _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); // function in base class
          _count++;
          // For an update the OID is bound last, matching the trailing " where
          // evbelix_svc_license_oid = ?" of the update statement.
          pStatement.setString(_count, _aBean.getHandle().getOID());
        }
      }

    return _count;
  }

    
  /**
   * Builds a text trace of the same parameters setParms binds, in the same order, so _count must
   * advance exactly as it does there.
   */
  public int getParms( Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    int _count = pCount;
    LicenseXML _aBean = (LicenseXML)pOWBean;

    if (pIsEntry && _aBean.isNewInstance()) {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }

    _count++;
    byte[] _bytes = _aBean.readPropertyAsBytes("LicenseFile", this);
    if (_bytes != null)
    {
        // Only the presence of the license file is written, as Y or N, never its bytes.
        pParmBuffer.append("Y, ");
    }
    else
    {
        pParmBuffer.append("N, ");
    }

      _count++;
      if (_aBean.getLicenseUpdateDate() == null)
        pParmBuffer.append("NULL, ");
      else
      {
        Timestamp _ts = new Timestamp(_aBean.getLicenseUpdateDate().getTime());
        // Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff.
        pParmBuffer.append(_ts.toString());
        pParmBuffer.append(", ");
      }

      // As in setParms, the OID goes last for an update to match the where clause, and is not
      // written at all for an insert.
      if (pIsEntry == true)
      {
        // get the values for the common attributes
        if (pOWBean.isNewInstance())
          getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); // function in base class
        else
        {
          _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); // function in base class
          _count++;
          pParmBuffer.append(", ");
          pParmBuffer.append(_aBean.getHandle().getOID());
        }
      }

    return _count;

  }

  /*
   * The methods of this file contain code to support OW interface
   */

  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag.booleanValue();
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
      initClassStaticSQL();

    // The full list holds the oid column, the two license columns and the common columns. The
    // short list always holds just ow_licensefile and ow_licenseupdatedate, so its count is 2.
    if (pEntry)
      return com_obviro_evbelix_license_LicenseXMLAttribListAll;
    return com_obviro_evbelix_license_LicenseXMLAttribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
      initClassStaticSQL();

    if (pEntry)
      return com_obviro_evbelix_license_LicenseXMLAttribListAll.size();
    return com_obviro_evbelix_license_LicenseXMLAttribList.size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
      initClassStaticSQL();

    if (pEntry)
      return com_obviro_evbelix_license_LicenseXMLAttribListSelectAll;
    return com_obviro_evbelix_license_LicenseXMLAttribListSelect;
  }

  public ArrayList getEncryptedAttribList()
  {
    // Filled once from the base class list and then returned as is on later calls.
    if(com_obviro_evbelix_license_LicenseXMLEncAttribList == null)
    {
      ArrayList _list = null;
      com_obviro_evbelix_license_LicenseXMLEncAttribList = new ArrayList(10);
      synchronized(com_obviro_evbelix_license_LicenseXMLEncAttribList)
      {
        _list = super.getEncryptedAttribList();
        com_obviro_evbelix_license_LicenseXMLEncAttribList.addAll(_list);
      }
    }
    return com_obviro_evbelix_license_LicenseXMLEncAttribList;
  }

  public static void initMaxLenMap()
  {
    // A non-empty map means it is already initialized; the dummy entry exists only to make it
    // non-empty.
    if (mlMapcom_dorado_evbelix_license_LicenseXML.size() > 0)
      return;
    synchronized(mlMapcom_dorado_evbelix_license_LicenseXML)
    {
      // This table gives no column its own maximum length. Any real attribute name therefore falls
      // through to the base class in getMaxLenByAttrib.
      mlMapcom_dorado_evbelix_license_LicenseXML.put(MAX_LEN_MAP_DUMMY,  new Integer(0));
    }
  }

  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_license_LicenseXML.size() == 0)
      initMaxLenMap();
    Object _maxLen;
    // A name missing from this map is looked up in the base class.
    if ((_maxLen = mlMapcom_dorado_evbelix_license_LicenseXML.get(pName)) == null)
      return super.getMaxLenByAttrib(pName);
    return ((Integer)_maxLen).intValue();
  }

  /** Method returns the lock SQL to use OID as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getLockByTableSQLUseOID()
  {
    // Each SQL getter below caches its string in a static field, so it is built once and shared by
    // every instance of this helper.
    if (com_obviro_evbelix_license_LicenseXMLLockSQLUseOID == null)
      com_obviro_evbelix_license_LicenseXMLLockSQLUseOID = createLockByTableSQLUseOID();
    return com_obviro_evbelix_license_LicenseXMLLockSQLUseOID;
  }

  /** Method returns the lock SQL to use for locking IN objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_license_LicenseXMLLockSQLUseIn == null)
      com_obviro_evbelix_license_LicenseXMLLockSQLUseIn = createLockByTableSQLUseIN();
    return com_obviro_evbelix_license_LicenseXMLLockSQLUseIn;
  }

  /** Method returns the lock SQL to use for locking in chunks of objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk == null)
      com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk = createLockByTableSQLUseChunk();
    return com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk;
  }

  /** Method returns the unlock SQL to use OID as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID == null)
      com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID;
  }

  /** Method returns the unlock SQL to use for IN objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN == null)
      com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN;
  }

  /** Method returns the unlock SQL to use for chunks of objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getUnLockByTableSQLUseChunk()
  {
    if(com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk == null)
    {
      com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk;
  }

  /** Method returns the delete SQL to use OID as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID;
  }

  /** Method returns the delete SQL to use for IN objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN;
  }

  /** Method returns the delete SQL to use for chunks of objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk == null)
    {
      com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk;
  }

  /** Method returns the select for update SQL for a table using OID as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if(com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID == null)
    {
      com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID;
  }

  /** Method returns the select for update SQL for a table using IN as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSelForUpdByTblUseINSQL()
  {
    if(com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN == null)
    {
      com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN;
  }

  /** Method returns the select for update SQL for a table using chunk of objects as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if(com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk;
  }

  /** Method returns the select for update SQL for a table using KEY as the search criteria. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSelForUpdByTblUseKeySQL()
  {
    if(com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey == null)
    {
      com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey;
  }

  /** Method returns the query SQL used in queryByOIDsInBatchOf100 for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs == null)
    {
      com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs;
  }

  /** Method returns the query SQL to fetch OIDs used in queryByOIDsInBatchOf100 for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs;
  }

  /** Method returns the query SQL used in queryByKey for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_license_LicenseXMLSqlForQbKey == null)
    {
      com_obviro_evbelix_license_LicenseXMLSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_license_LicenseXMLSqlForQbKey;
  }

  /** Method returns the query SQL to fetch OIDs used in queryByKey for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey;
  }

  /** Method returns the query SQL used in queryByOID for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_license_LicenseXMLSqlForQbOID == null)
    {
      com_obviro_evbelix_license_LicenseXMLSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_license_LicenseXMLSqlForQbOID;
  }

  /** Method returns the query SQL to fetch OIDs used in queryByOID for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID;
  }

  /** Method returns the query SQL used in queryByClass for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_license_LicenseXMLSqlForQbClass == null)
    {
      com_obviro_evbelix_license_LicenseXMLSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_license_LicenseXMLSqlForQbClass;
  }

  /** Method returns the query SQL used in queryByClassWOMaxResult for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax;
  }

  /** Method returns the query SQL to fetch OIDs used in queryByClass for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass;
  }

  /** Method returns the query SQL to fetch OIDs used in queryByClassWOMax for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax;
  }

  /** Method returns the HD Check SQL used in checkDanglingBean for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql;
  }

  /** Method returns the HD Check SQL used in checkDanglingBeans for the table. If that SQL is not already in memory it will be generated.
   * @return String
   */
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql;
  }

  /** Method returns list of index entries available for optimizing table access.
   * @return List
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // A new empty list is returned on each call; this table declares no index entries.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }


  /** Method returns name of table used in SQLs regardless if Runtime Repo Table Name is set using ChangeTableName.
   *
   * @return String
   */
  public String getOriginalTableName()
  {
    return originalTableName;
  }


  /**
   * Always false, so SQL uses tableName, which equals originalTableName.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }

}
