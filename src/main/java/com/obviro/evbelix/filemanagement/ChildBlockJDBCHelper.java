/*
 * Maps file-block beans (ChildBlock) to rows of the owfmfileblock table through the base JDBC
 * helper framework. On first use, initClassStaticSQL builds one shared column list, a select
 * prefix and the insert and update statements into static fields; the accessors run it first if
 * the flag is still false. prepareInsertStatement or prepareUpdateStatement supplies the SQL,
 * setParms binds values in the same column order, and getParms writes a matching text trace of
 * those values. createObject turns a result-set row back into a bean. The lock, unlock, delete,
 * select-for-update and query SQL strings are built by the base class on first request and then
 * cached statically.
 */
package com.obviro.evbelix.filemanagement;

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
 * Values reported by isAbstract, getTableType and the table-name getters match these constants,
 * but those methods return literals rather than reading the fields.
 */
public class ChildBlockJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "owfmfileblock";
  public static final String originalTableName = "owfmfileblock";
  public static final String collTableName = "owfmfileblock_c";
  private String wscom_dorado_evbelix_filemanagement_ChildBlock = null;
  /**
   * Maximum-length map shared by all instances; it only ever holds the dummy entry added in
   * initMaxLenMap, so lookups for real attribute names fall back to the base class.
   */
  private static TreeMap mlMapcom_dorado_evbelix_filemanagement_ChildBlock = new TreeMap();
  /**
   * Guards the one-time build of the static SQL below; every public accessor checks it and calls
   * initClassStaticSQL while it is still false.
   */
  private static Boolean com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag = Boolean.FALSE;
  protected static ArrayList com_obviro_evbelix_filemanagement_ChildBlockEncAttribList = null;
  protected static ArrayList com_obviro_evbelix_filemanagement_ChildBlockAttribList = null;
  /**
   * Full column list for entry rows in bind order: the OID column, then ow_filebytes, then the
   * base class's common attributes.
   */
  protected static ArrayList com_obviro_evbelix_filemanagement_ChildBlockAttribListAll = null;
  protected static String com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect = null;
  protected static String com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = null;
  protected static String com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = null;
  protected static String com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = null;
  /**
   * Lazily cached SQL strings, each filled by its matching getter on first call from the base
   * class's create method.
   */
  private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql = null;

  /**
   * Uses locking type 768 through the int constructor, so the base table name is also set.
   */
  public ChildBlockJDBCHelper()
  {
    this(768);
  }

  public ChildBlockJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  /**
   * Falls back to owfmfileblock only when the base constructor left the table name unset.
   */
  public ChildBlockJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    if (this.baseJDBCTableName == null)
      this.baseJDBCTableName = "owfmfileblock";
  }

  /**
   * Builds the shared column lists and the insert and update SQL exactly once; a second call
   * returns at the flag check. The base class is initialised first because its commonAttribList
   * and commonAttribListForSelect are appended here.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag.booleanValue()) {
        return;
      }
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      // Reset to empty so that every later concatenation starts from a known value.
      com_obviro_evbelix_filemanagement_ChildBlockAttribListAll = new ArrayList(0);
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = "";
      com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = "";
      com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = "";

      String _oidCol = "owfmfileblock_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.add(_avp);
      // The select text starts with the OID column so that createObject can read the OID at the
      // first position after pPos.
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = "Select " + _oidCol;

      com_obviro_evbelix_filemanagement_ChildBlockAttribList = new ArrayList(5);
      _avp = new OWAttributeValuePair("ow_filebytes", "CHAR");
      com_obviro_evbelix_filemanagement_ChildBlockAttribList.add(_avp);
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect = ", ow_filebytes";
      com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.addAll(com_obviro_evbelix_filemanagement_ChildBlockAttribList);
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect;
      

      StringBuffer _extraBuf = new StringBuffer(200);
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + _extraBuf.toString();
      
      com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.addAll(this.commonAttribList);

      // Ends with " from " so that callers can append the table name and any where clause.
      com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + this.commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append("owfmfileblock");
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append("owfmfileblock");
      _updBuf.append(" Set ");

      String _seqAttribName = "owfmfileblock_seq";
      String _oidAttribName = "owfmfileblock_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      
      // One pass writes every column into the insert list. It writes only updatable columns into
      // the Set clause, leaving out the sequence column, the OID column and any column named
      // "Object".
      Iterator _it = com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.iterator();
      while (_it.hasNext()) {
        if (_first)
          _first = false;
        else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());

        if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName)) && (!_avp.getAttributeName().equals("Object")))
        {
          // _addSeparator is set by the first included column, so the comma goes before the second
          // and later ones, and skipped columns never leave a stray comma.
          if (_addSeparator)
            _updBuf.append(", ");
          else {
            _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }

      }

      _insBuf.append(") values (");

      _first = true;

      // Writes one "?" for every column except the last, then the last column gets empty_blob()
      // instead of a bind marker. With three common attributes the list has 5 columns, which gives
      // four "?" followed by empty_blob().
      for (int i = 0; i < com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.size() - 1; i++)
        if (_first) {
          _first = false;
          _insBuf.append("?");
        }
        else {
          _insBuf.append(", ");
          _insBuf.append("?");
        }
      _insBuf.append(", empty_blob()");

      _insBuf.append(")");

      // The update always targets one row through its OID, which setParms binds as the last
      // parameter.
      _updBuf.append(" where ");
      _updBuf.append("owfmfileblock");
      _updBuf.append("_oid = ?");

      com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = _insBuf.toString();
      com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = _updBuf.toString();

      // The flag is set only after both statements are stored, so a reader that sees TRUE also
      // finds the statements filled.
      com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
    return "owfmfileblock";
  }

  public String getJDBCCollTableName()
  {
    return "owfmfileblock_c";
  }

  /**
   * Adds this table to the base class's list, or to a new list when the base returns null.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("owfmfileblock");
    return _superList;
  }

  public boolean isAbstract() {
    return false;
  }

  public boolean isNoTableClass() {
    return false;
  }

  public boolean isBOMCompatible() {
    return true;
  }

  public int getTableType() {
    return 1;
  }

  /**
   * With pRtnObj false it reads only the OID from column 1 and returns it as an OWOID. Otherwise
   * it fills either the given bean or a new ChildBlock created by reflection. A new bean resets
   * pPos to 0, so reading starts at column 1 whatever the caller passed.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    ChildBlock _aBean = null;
    if (pOWBean == null) {
      _aBean = (ChildBlock)OWUtility.newInstance("com.obviro.evbelix.filemanagement.ChildBlock");
      pPos = 0;
    } else {
      _aBean = (ChildBlock)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;

    // For entry rows the OID is read first. The handle is set only when the bean has none, so an
    // existing handle is never replaced. Starting from pPos 0, the OID is read at column 1 and
    // common attributes begin at position 2.
    if (pIsEntry) {
      this.collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    pPos++;
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // After loading, a keyed bean recomputes its key and the bean is marked as not new, so a later
    // save takes the update path rather than the insert path.
    if (pIsEntry) {
      this.collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * Returns the same cached statement for every bean; the bean and buffer arguments do not change
   * it.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
      initClassStaticSQL();
    return com_obviro_evbelix_filemanagement_ChildBlockInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
      initClassStaticSQL();
    return com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement;
  }

  /**
   * Binds values in the column order of the shared lists, starting after pCount. For an insert of
   * a new entry the OID fills position 1. The file bytes go to the next position as a string from
   * prepareSQLObject, and the raw bytes are also stored in pBindObjects under "FileBytes".
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    ChildBlock _aBean = (ChildBlock)pOWBean;

    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      // The binary, vector-entry and hashtable-entry flags are cleared before binding; only
      // non-null file bytes set the binary flag again below.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;
    byte[] _bytes = _aBean.readPropertyAsBytes("FileBytes", this);
    pStatement.setString(_count, prepareSQLObject(_bytes));

    if (_bytes != null) {
      _mapNode = new OWJDBCTreeMapNode("FileBytes", "B", "OWObject", null, _bytes, false);

      pBindObjects.put("FileBytes", _mapNode);
      if (!_aBean.hasBinary())
        _aBean.setBinary(true, this);
    }
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        // New instances bind the common attributes after the file bytes; the count returned on
        // this path is the file-bytes position.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // Updates bind the common Set values first, then the OID for the where clause at the next
        // position. Starting from 0 with k common values, the OID lands at 2 + k.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;

        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

    }

    return _count;
  }

  /**
   * Mirrors setParms step by step but writes a readable trace to pParmBuffer instead of binding.
   * File bytes appear only as Y or N for present or absent, and the count moves the same way as in
   * setParms.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;

    ChildBlock _aBean = (ChildBlock)pOWBean;

    if ((pIsEntry) && (_aBean.isNewInstance())) {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }

    _count++;

    byte[] _bytes = _aBean.readPropertyAsBytes("FileBytes", this);
    if (_bytes != null)
      pParmBuffer.append("Y, ");
    else {
      pParmBuffer.append("N, ");
    }

    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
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
    return com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag.booleanValue();
  }

  /**
   * pEntry picks the full entry column list, with OID and common attributes; otherwise it returns
   * the list holding only ow_filebytes.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_filemanagement_ChildBlockAttribListAll;
    }
    return com_obviro_evbelix_filemanagement_ChildBlockAttribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.size();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockAttribList.size();
  }

  /**
   * With pEntry false only ", ow_filebytes" is returned, so the caller has to supply the leading
   * select and the OID column.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
      initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll;
    }
    return com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect;
  }

  /**
   * Copies the base class's encrypted-attribute list once into a static list; later calls return
   * that same list.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockEncAttribList == null) {
      com_obviro_evbelix_filemanagement_ChildBlockEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_filemanagement_ChildBlockEncAttribList) {
        com_obviro_evbelix_filemanagement_ChildBlockEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_filemanagement_ChildBlockEncAttribList;
  }

  /**
   * Adds a single dummy entry, so the map becomes non-empty and later calls return at the size
   * check; no real attribute names are added.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_evbelix_filemanagement_ChildBlock.size() > 0)
      return;
    synchronized (mlMapcom_dorado_evbelix_filemanagement_ChildBlock) {
      mlMapcom_dorado_evbelix_filemanagement_ChildBlock.put(MAX_LEN_MAP_DUMMY, new Integer(0));
    }
  }

  /**
   * The dummy entry is the only thing stored, so any real attribute name returns null here and
   * goes to the base class's lookup.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_filemanagement_ChildBlock.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_filemanagement_ChildBlock.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }

  /**
   * Each of the getters that follow builds its SQL with the base class's create method on the
   * first call and caches it in a static field; later calls and other instances reuse the stored
   * string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey;
  }

  /**
   * Returns the cached query the base class builds for looking up rows by a batch of OIDs.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs;
  }

  /**
   * Returns the OID-only form of the batch query, cached like the full form above.
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID;
  }

  /**
   * Class queries come in two forms, with and without the max bound that the base class applies;
   * each form is cached separately.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax;
  }

  /**
   * Single-bean and multi-bean dangling checks use separate cached statements.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql;
  }

  /**
   * Returns a new, empty list on every call, so no indexes are declared for this table.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

    return _entries;
  }

  public String getOriginalTableName() {
    return "owfmfileblock";
  }

  /**
   * Always false, so getOriginalTableName and getJDBCTableName return the same name.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
}
