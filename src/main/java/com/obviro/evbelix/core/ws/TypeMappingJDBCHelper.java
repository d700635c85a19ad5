/*
 * Stores one bean type through JDBC by building its SQL text once, binding bean values into
 * prepared statements and reading result rows back into beans. initClassStaticSQL fills static
 * fields with the column lists, the select list and the insert and update text.
 * prepareInsertStatement, prepareUpdateStatement and the getAttrib methods run it on first use, so
 * every instance shares one copy. setParms walks the bean's attributes in column order, binding
 * each value, moving oversized strings and non-empty collections into the bind-object map, and
 * setting the bean's binary and vector flags. getParms repeats that walk but only writes a text
 * rendering into a buffer, and createObject reads the same positions back. The remaining getters
 * cache SQL built by the base helper in static fields.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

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
 * Maps TypeMapping beans to the table evbelix_ws_typemapping, one row per bean. Each row has the OID
 * column, seven attribute columns and then the common columns from the base helper. That column
 * order is shared by the insert statement, the select list, createObject, setParms and getParms,
 * so a column added or moved in one must be matched in all of them.
 */
public class TypeMappingJDBCHelper
  extends OWBaseJDBCHelper
  implements IOWCustomJDBCHelper70
{
  /**
   * Each of these constants repeats a value that a method below returns (isAbstract, getTableType,
   * getJDBCTableName, getOriginalTableName, getJDBCCollTableName), so a change to one must be made
   * to its partner as well.
   */
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "evbelix_ws_typemapping";
  public static final String originalTableName = "evbelix_ws_typemapping";
  public static final String collTableName = "evbelix_ws_typemapping_c";
  
  /**
   * Per-instance scratch holder for the result of truncString in setParms and getParms; every read
   * of it follows an assignment in the same branch, so no value is carried from one call to the
   * next.
   */
  private String wscom_dorado_evbelix_core_ws_TypeMapping = null;
  /**
   * Maximum-length entries keyed by attribute name, filled by initMaxLenMap and read by
   * getMaxLenByAttrib; because the map is static, all instances share it.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_ws_TypeMapping = new TreeMap();
  /**
   * Becomes TRUE only at the end of initClassStaticSQL; the prepare methods and the getAttrib
   * methods test it to decide whether to run that initialiser first.
   */
  private static Boolean com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag = Boolean.FALSE;
  
  /**
   * Lazily filled copy of the base helper's encrypted attribute list; this class adds no entries
   * of its own.
   */
  protected static ArrayList com_obviro_evbelix_core_ws_TypeMappingEncAttribList = null;
  /**
   * The plain list holds only the seven TypeMapping columns. The All list holds the OID column,
   * then these seven, then commonAttribList, and the Select strings follow that same order.
   */
  protected static ArrayList com_obviro_evbelix_core_ws_TypeMappingAttribList = null;
  protected static ArrayList com_obviro_evbelix_core_ws_TypeMappingAttribListAll = null;
  protected static String com_obviro_evbelix_core_ws_TypeMappingAttribListSelect = null;
  protected static String com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = null;
  protected static String com_obviro_evbelix_core_ws_TypeMappingInsertStatement = null;
  protected static String com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = null;
  /**
   * Each of these static caches starts null and is filled on the first call to its getter with SQL
   * from the matching base-class create method; after that, every instance reuses it.
   */
  private static String com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql = null;
  
  /**
   * Delegates to the int constructor with a fixed locking type, so the default path also fills
   * baseJDBCTableName.
   */
  public TypeMappingJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Goes straight to the base constructor, so unlike the int constructor it does not fill
   * baseJDBCTableName here.
   */
  public TypeMappingJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public TypeMappingJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only fills the table name when the base constructor left it null, so a name the base already
    // set is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "evbelix_ws_typemapping";
    }
  }
  
  /**
   * Builds every static column list and statement string once. The flag check returns early on
   * later calls. The base helper's static SQL is initialised first because commonAttribList and
   * commonAttribListForSelect are appended below.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
        return;
      }
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      // The All list ends up in the order OID column, seven attributes, commonAttribList. Both the
      // insert column names and the placeholder count are generated from it, so its order is the
      // bind order that setParms must follow.
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll = new ArrayList(0);
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = "";
      com_obviro_evbelix_core_ws_TypeMappingInsertStatement = "";
      com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = "";
      String _oidCol = "evbelix_ws_typemapping_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.add(_avp);
      // The select list is assembled as "Select " + OID + attribute columns + common columns + "
      // from ", so a table name must still be appended before it can run.
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = ("Select " + _oidCol);
      
      com_obviro_evbelix_core_ws_TypeMappingAttribList = new ArrayList(11);
      _avp = new OWAttributeValuePair("ow_extends", "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_owdata", "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_docs", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_excludes", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_includes", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_elements", "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);
      
      // Must name the same seven columns in the same order as the pairs added above, because
      // createObject reads them back by position.
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelect = ", ow_extends, ow_name, ow_owdata, ow_docs, ow_excludes, ow_includes, ow_elements";
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_TypeMappingAttribList);
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll += com_obviro_evbelix_core_ws_TypeMappingAttribListSelect;
      
      StringBuffer _extraBuf = new StringBuffer(200);
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll += _extraBuf.toString();
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll += 
      
        commonAttribListForSelect;
      
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll += " from ";
      
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append("evbelix_ws_typemapping");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("evbelix_ws_typemapping");
      _updBuf.append(" Set ");
      String _seqAttribName = "evbelix_ws_typemapping_seq";
      String _oidAttribName = "evbelix_ws_typemapping_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      Iterator _it = com_obviro_evbelix_core_ws_TypeMappingAttribListAll.iterator();
      // Every column goes into the insert column list. The update SET clause skips the sequence
      // column, the OID column and any column named "Object". _addSeparator keeps a comma off the
      // first SET entry.
      while (_it.hasNext())
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        if ((!_avp.getAttributeName().equals(_seqAttribName)) && 
          (!_avp.getAttributeName().equals(_oidAttribName)) && 
          (!_avp.getAttributeName().equals("Object")))
        {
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
      // One "?" is written for every column but the last, and the last column gets Oracle's
      // empty_blob(). With the 8 own columns plus n common columns that gives 7 + n placeholders.
      for (int i = 0; i < com_obviro_evbelix_core_ws_TypeMappingAttribListAll.size() - 1; i++)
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
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      
      // The WHERE clause makes the OID the final parameter of the update, which is why setParms
      // binds the OID last for an existing bean.
      _updBuf.append(" where ");
      _updBuf.append("evbelix_ws_typemapping");
      
      _updBuf.append("_oid = ?");
      com_obviro_evbelix_core_ws_TypeMappingInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = _updBuf.toString();
      
      // The flag is set only after all strings are assigned, so an exception above leaves it FALSE
      // and the next call builds everything again.
      com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag = Boolean.TRUE;
    }
  }
  
  public String getJDBCTableName()
  {
    return "evbelix_ws_typemapping";
  }
  
  public String getJDBCCollTableName()
  {
    return "evbelix_ws_typemapping_c";
  }
  
  public ArrayList getJDBCTableNames()
  {
    // Adds this table to whatever list the base helper returns, and starts an empty list when the
    // base gives null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("evbelix_ws_typemapping");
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
  
  /**
   * Reads one row into a bean, starting after column pPos. When pRtnObj is false it returns only
   * an OWOID made from column 1 and ignores the other arguments.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj) {
      return new OWOID(pRS.getString(1));
    }
    TypeMapping _aBean = null;
    // For a freshly created bean pPos is reset to 0, so reading starts at the row's first column.
    // For a bean passed in, pPos is taken as the index just before that bean's first column.
    if (pOWBean == null)
    {
      _aBean = (TypeMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.TypeMapping");
      pPos = 0;
    }
    else
    {
      _aBean = (TypeMapping)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // Entry rows start with the OID column. The handle is set from it only when the bean has none
    // yet, so an existing handle is kept.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    pPos++;
    _aBean.setExtends(pRS.getString(pPos), false, this);
    
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    
    pPos++;
    _aBean.setOWData(pRS.getString(pPos), false, this);
    
    // Three of these increments step over the Docs, Excludes and Includes flag columns, which are
    // not read back here; the fourth lands on Elements. For a new bean with pIsEntry true, the
    // positions run OID 1, Extends 2, Name 3, OWData 4, skip 5 to 7, and read Elements at 8.
    pPos++;
    pPos++;
    pPos++;
    pPos++;
    _tmpStr = pRS.getString(pPos);
    // The stored value is turned back into vector contents only when it is longer than two
    // characters and its second character is 'Y'. The single "N" that setParms writes for an empty
    // vector fails the length test.
    if ((_tmpStr != null) && (_tmpStr.length() > 2) && 
      (_tmpStr.charAt(1) == 'Y')) {
      setOWVectorFromOIDString(_aBean
        .getElements(), _tmpStr, true);
    }
    // The base helper receives the Elements position as its starting point for the common columns.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // Key and new-instance state are updated only for entry rows and only after all attributes are
    // loaded, so updateKEY sees the restored values.
    if (pIsEntry)
    {
      collTypes = null;
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }
  
  /**
   * Returns the shared insert text; the bean, buffer and entry flag do not change it.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingInsertStatement;
  }
  
  /**
   * Returns the shared update text, which is likewise the same for every bean and argument.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingUpdateStatement;
  }
  
  /**
   * Binds this bean's values into pStatement starting after index pCount and returns an index
   * count. Each own attribute takes exactly one index, in the column order built by
   * initClassStaticSQL.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    TypeMapping _aBean = (TypeMapping)pOWBean;
    // For a new bean the OID takes the first index, matching the OID column's first place in the
    // insert list. The binary, vector-entry and hashtable flags are cleared here so that only the
    // attributes bound below can set them again.
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      _aBean.setBinary(false, this);
      
      _aBean.setOWVectorEntry(false, this);
      
      _aBean.setOWHashtableEntry(false, this);
    }
    _count++;
    // A string over 255 characters goes through truncString. If the result is shorter, the column
    // gets the shortened text and the full value goes into pBindObjects under the attribute name,
    // with the binary flag set. A 300-character Extends thus binds the truncated text and keeps
    // all 300 characters in the map, while a null or 255-character value is bound unchanged.
    if ((_aBean.getExtends() != null) && (_aBean.getExtends().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Extends", _aBean.getExtends());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getExtends().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Extends", "S", "java.lang.String", null, _aBean.getExtends(), false);
        pBindObjects.put("Extends", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getExtends());
    }
    _count++;
    // Name follows the same truncate-and-map rule as Extends, under the map key "Name".
    if ((_aBean.getName() != null) && (_aBean.getName().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getName().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getName());
    }
    _count++;
    // OWData follows the same rule, under the map key "OWData".
    if ((_aBean.getOWData() != null) && (_aBean.getOWData().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("OWData", _aBean.getOWData());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getOWData().length())
      {
        _mapNode = new OWJDBCTreeMapNode("OWData", "S", "java.lang.String", null, _aBean.getOWData(), false);
        pBindObjects.put("OWData", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getOWData());
    }
    // The set column itself holds only "N" for a null or empty set, or "Y" otherwise. The members
    // go into pBindObjects as a node carrying the element type's name. A non-empty set with no
    // type therefore stops the whole bind with a RuntimeException that names the bean's OID.
    _count++;OWSet _owset = null;
    _owset = _aBean.getDocs();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pStatement.setString(_count, "N");
    } else {
      if (_owset.getType() == null) {
        throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + 
          _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset
        .getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Docs", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true, this);
      }
    }
    _count++;
    // Excludes follows the same flag-plus-node rule as Docs, under the key "Excludes".
    _owset = _aBean.getExcludes();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pStatement.setString(_count, "N");
    } else {
      if (_owset.getType() == null) {
        throw new RuntimeException("Type of OWSet is NULL. Attribute : Excludes, bean.OID = " + 
          _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Excludes", "T", _owset
        .getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Excludes", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true, this);
      }
    }
    _count++;
    // Includes follows the same rule, under the key "Includes".
    _owset = _aBean.getIncludes();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pStatement.setString(_count, "N");
    } else {
      if (_owset.getType() == null) {
        throw new RuntimeException("Type of OWSet is NULL. Attribute : Includes, bean.OID = " + 
          _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Includes", "T", _owset
        .getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Includes", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true, this);
      }
    }
    // Elements is stored as "N" when null or empty. Otherwise its OID string is bound whole if it
    // starts with 'Y'; if not, it is split at the first '^'. For "Xab^cd" the column gets "Xab^"
    // and "cd" goes into pBindObjects under "VElements" with the binary flag set. Without any '^',
    // the column gets an empty string and the whole value goes to the map.
    _count++;OWVector _owvector = _aBean.getElements();
    String _vecOidStr = null;
    if ((_owvector == null) || (_owvector.size() <= 0)) {
      pStatement.setString(_count, "N");
    } else {
      _vecOidStr = _owvector.getOIDString();
      if (_vecOidStr.charAt(0) == 'Y')
      {
        pStatement.setString(_count, _vecOidStr);
      }
      else
      {
        pStatement.setString(_count, _vecOidStr.substring(
          0, _vecOidStr.indexOf("^") + 1));
        pBindObjects.put("VElements", _vecOidStr
          .substring(_vecOidStr.indexOf("^") + 1));
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      // The vector-entry flag, cleared above for entries, is set whenever Elements has members, in
      // either branch.
      if (!_aBean.hasOWVectorEntry()) {
        _aBean.setOWVectorEntry(true, this);
      }
    }
    // Common columns follow the Elements index. For a new bean the base call's returned count is
    // not kept, so the value returned stays at the Elements index. For an update the base count is
    // kept and the OID is then bound as the WHERE parameter.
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
  
  /**
   * Writes a text rendering of the same parameters into pParmBuffer, in the order that setParms
   * binds them, and returns the matching index count. It does not put anything into pBindObjects
   * itself and does not change the bean's flags.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    TypeMapping _aBean = (TypeMapping)pOWBean;
    if ((pIsEntry) && (_aBean.isNewInstance()))
    {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    _count++;
    // An overlong string is shown truncated, as it would be bound. A null attribute appends the
    // text "null", since StringBuffer.append does so for a null String.
    if ((_aBean.getExtends() != null) && (_aBean.getExtends().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Extends", _aBean.getExtends());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_TypeMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getExtends());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getName() != null) && (_aBean.getName().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Name", _aBean.getName());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_TypeMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getName());
      pParmBuffer.append(", ");
    }
    _count++;
    if ((_aBean.getOWData() != null) && (_aBean.getOWData().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("OWData", _aBean.getOWData());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_TypeMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getOWData());
      pParmBuffer.append(", ");
    }
    // Each set shows only its "Y" or "N" column value, never its members.
    _count++;OWSet _owset = null;
    _owset = _aBean.getDocs();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pParmBuffer.append("N, ");
    } else {
      pParmBuffer.append("Y, ");
    }
    _count++;
    _owset = _aBean.getExcludes();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pParmBuffer.append("N, ");
    } else {
      pParmBuffer.append("Y, ");
    }
    _count++;
    _owset = _aBean.getIncludes();
    if ((_owset == null) || (_owset.size() <= 0)) {
      pParmBuffer.append("N, ");
    } else {
      pParmBuffer.append("Y, ");
    }
    // Elements shows "N" when null or empty, and otherwise "YY" or "NY" depending on its first
    // character, not the OID string that setParms binds.
    _count++;OWVector _owvector = _aBean.getElements();
    String _vecOidStr = null;
    if ((_owvector == null) || (_owvector.size() <= 0)) {
      pParmBuffer.append("N, ");
    } else {
      _vecOidStr = _owvector.getOIDString();
      if (_vecOidStr.charAt(0) == 'Y')
      {
        pParmBuffer.append("YY, ");
      }
      else
      {
        pParmBuffer.append("NY, ");
      }
    }
    // An update ends with a separator and the OID, mirroring the WHERE parameter in setParms. As
    // there, the insert branch returns the count from before the common columns.
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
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
  
  /**
   * Reports only this class's flag; initClassStaticSQL checks the base class's state separately.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * Runs initialisation first when needed. pEntry true selects the full OID, attribute and common
   * list; false selects only the seven attribute columns.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_ws_TypeMappingAttribListAll;
    }
    return com_obviro_evbelix_core_ws_TypeMappingAttribList;
  }
  
  /**
   * The count is 8 plus the number of common columns for entries, and 7 otherwise.
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_ws_TypeMappingAttribListAll.size();
    }
    return com_obviro_evbelix_core_ws_TypeMappingAttribList.size();
  }
  
  /**
   * With pEntry false, only the attribute fragment is returned. It begins with ", " so it can be
   * appended after another column.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll;
    }
    return com_obviro_evbelix_core_ws_TypeMappingAttribListSelect;
  }
  
  /**
   * Built from the base list on the first call; later calls return that same list object.
   */
  public ArrayList getEncryptedAttribList()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingEncAttribList == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_core_ws_TypeMappingEncAttribList)
      {
        com_obviro_evbelix_core_ws_TypeMappingEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_ws_TypeMappingEncAttribList;
  }
  
  /**
   * The early return skips refilling once any entry exists. The dummy key is stored with 0, and
   * each of the three string attributes with -255.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_evbelix_core_ws_TypeMapping.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_evbelix_core_ws_TypeMapping)
    {
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("Extends", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("Name", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("OWData", new Integer(-255));
    }
  }
  
  /**
   * Any name not in this map, including the common attributes, falls back to the base helper's
   * value.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_ws_TypeMapping.size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_core_ws_TypeMapping.get(pName);
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  /**
   * The lock getter caches the first result. A null from the create method is not cached, so it
   * would be built again on the next call.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn == null) {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk;
  }
  
  /**
   * Unlock SQL is cached in the same way, one static string per variant.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN == null) {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk;
  }
  
  /**
   * Delete SQL variants are cached in the same way.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN == null) {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk == null) {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk;
  }
  
  /**
   * Select-for-update variants are cached in the same way. SelForUpdUseKeyAck has no getter here
   * and is never filled.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN == null) {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk == null) {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey == null) {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey;
  }
  
  /**
   * Query SQL by OID batch, key, single OID and class is cached in pairs: one full-row form and
   * one OID-only form.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs == null) {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs;
  }
  
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey == null) {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID;
  }
  
  /**
   * The class-query forms come with and without a WOMax variant, and each is cached separately.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass == null) {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax;
  }
  
  /**
   * The dangling-bean checks, for one bean and for several, are cached like the others.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql == null) {
      com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql == null) {
      com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql;
  }
  
  /**
   * Returns a new empty list on each call, so this table declares no index entries.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList();
    
    return _entries;
  }
  
  /**
   * Returns the same name as getJDBCTableName and the originalTableName constant.
   */
  public String getOriginalTableName()
  {
    return "evbelix_ws_typemapping";
  }
  
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
