/*
 * Maps TypeMapping beans to and from rows of the evbelix_ws_typemapping table through JDBC, on top
 * of OWMySQLBaseJDBCHelper. initClassStaticSQL builds the column lists, the select prefix and the
 * insert and update statements once, and stores them in static fields that all instances share;
 * the prepare and attribute getters trigger that build lazily. setParms binds a bean's values in
 * the same column order those statements use, moves long strings and non-empty collections into a
 * bind-object map, and leaves a Y/N marker in the column. createObject reads a row back in that
 * same order. The remaining SQL getters cache statements built by inherited create methods.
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
 * The only per-instance state is the scratch field used by setParms; all SQL, column lists and the
 * max-length map are static, so every instance shares them once they are built.
 */
public class TypeMappingMSJDBCHelper
extends OWMySQLBaseJDBCHelper
implements IOWCustomJDBCHelper70 {
	public final static boolean abstractClass = false;

  public final static int tableType = 1;

	/**
	 * Holds the value returned by truncString in setParms; it is overwritten for each long string
	 * attribute and is read only right after being set.
	 */
	private String wscom_dorado_evbelix_core_ws_TypeMapping = null;

  /**
   * Set to TRUE as the last step of initClassStaticSQL; the accessors for the static lists and
   * statements check it and build them on first use.
   */
  private static java.lang.Boolean com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Per-attribute maximum lengths, filled by initMaxLenMap and read by getMaxLenByAttrib; names
   * absent from it fall back to the base helper.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_ws_TypeMapping = new TreeMap();

  /**
   * The OID and sequence column names are derived from this name plus _oid and _seq, so a
   * different table name also changes those column names.
   */
  public final static String tableName = "evbelix_ws_typemapping";
  public final static String originalTableName = "evbelix_ws_typemapping";
  public final static String collTableName = "evbelix_ws_typemapping_c";

  /**
   * Built lazily by getEncryptedAttribList as a copy of the base helper's list; this class adds no
   * encrypted attribute of its own.
   */
  protected static ArrayList com_obviro_evbelix_core_ws_TypeMappingEncAttribList = null;

  /**
   * The seven class-specific columns, in the order in which setParms binds them and createObject
   * reads them.
   */
  public static ArrayList com_obviro_evbelix_core_ws_TypeMappingAttribList = null;  // java.util.ArrayList
  /**
   * The OID column first, then the seven class columns, then the base helper's common columns; the
   * insert statement has one placeholder per entry.
   */
  public static ArrayList com_obviro_evbelix_core_ws_TypeMappingAttribListAll = null;  // java.util.ArrayList
  /**
   * Select fragment for the seven class columns; it starts with a comma so it can follow an OID
   * column.
   */
  public static String com_obviro_evbelix_core_ws_TypeMappingAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", so callers append the table and any where clause.
   */
  public static String com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = null;
  public static String com_obviro_evbelix_core_ws_TypeMappingInsertStatement = null; // insert Statement
	public static String com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = null; // update Statement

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
   * Constructor
   *
   */
  public TypeMappingMSJDBCHelper()
  {
    // Delegates to the locking-type constructor, so the table-name fallback there also applies to
    // helpers built with no arguments.
    this(768);
  }

  /**
   * Constructor
   *
   * @param pStaticSQLAlreadyInitialized boolean
   */
  public TypeMappingMSJDBCHelper(boolean pStaticSQLAlreadyInitialized)
  {
    // Only passes the flag to the base helper; unlike the locking-type constructor, it does not
    // fill baseJDBCTableName.
    super(pStaticSQLAlreadyInitialized);
  }

  /**
   * Constructor
   *
   * @param pLockingType int
   */
  public TypeMappingMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Fills baseJDBCTableName only when the base constructor left it null, so a value already set
    // there is kept.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }

  /**
   *  Initialize the static SQL strings which are invariant for this class and
   *  can be shared between all TypeMapping
   *  JDBCHelper instances' use
   */
  protected synchronized void initClassStaticSQL() {
    // Locks and rechecks the flag so that concurrent first calls build the strings once; a thread
    // that finds the flag TRUE returns without touching the shared fields.
    synchronized (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == true)
      {
        return; // this.isClassStaticInitialized() == true
      }

      // The base helper must be initialized first, because commonAttribList and
      // commonAttribListForSelect, used below, come from it.
      if (super.isClassStaticInitialized() == false)
      {
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;

      // Resets the shared list and statements before rebuilding them from scratch.
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = "";
      com_obviro_evbelix_core_ws_TypeMappingInsertStatement = "";
      com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = "";

      // OID column name, for example evbelix_ws_typemapping_oid; it leads both the full attribute
      // list and the select prefix.
      String _oidCol = tableName + "_oid";

      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.add(_avp);

      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = "Select " + _oidCol;

      // Class-specific attributes in column order; this order must match the binds in setParms and
      // the reads in createObject.
      com_obviro_evbelix_core_ws_TypeMappingAttribList = new ArrayList(11);

      _avp = new OWAttributeValuePair("ow_extends", "VARCHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_owdata", "VARCHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_docs", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_excludes", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_includes", "CHAR");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      _avp = new OWAttributeValuePair("ow_elements", "VARCHAR2");
      com_obviro_evbelix_core_ws_TypeMappingAttribList.add(_avp);

      // Must list the same columns, in the same order, as the pairs added above.
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelect = ", ow_extends, ow_name, ow_owdata, ow_docs, ow_excludes, ow_includes, ow_elements";

      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_TypeMappingAttribList);
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll +
                                                                            com_obviro_evbelix_core_ws_TypeMappingAttribListSelect;

      StringBuffer _buf = new StringBuffer(200);

      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll +
                                                                            _buf.toString();

      // Common columns come last, after the class columns, which is where setParms and
      // createObject hand off to the common-attribute helpers.
      com_obviro_evbelix_core_ws_TypeMappingAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll = com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll +
                                                                            commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");

      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");

      String _seqAttribName = tableName +"_seq";
      String _oidAttribName = tableName +"_oid";

      // Separators are tracked separately for the two statements because the update list skips the
      // OID and sequence columns, so its first column need not be the first list entry.
      boolean _first = true;
      boolean _addSeparator = false;

      Iterator _it = com_obviro_evbelix_core_ws_TypeMappingAttribListAll.iterator();

      while (_it.hasNext() == true)
      {
        if (_first == true)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }

        _avp = (OWAttributeValuePair) _it.next();

        _insBuf.append(_avp.getAttributeName());

        // The OID and sequence columns appear in the insert column list but not in the SET clause;
        // the OID is bound in the where clause added below instead.
        if ((_avp.getAttributeName().equals(_seqAttribName) == true) ||
            (_avp.getAttributeName().equals(_oidAttribName) == true))
            continue;

        if (_addSeparator == true)
        {
          _updBuf.append(", ");
        }
        else
        {
          _addSeparator = true;
        }

        _updBuf.append(_avp.getAttributeName());
        _updBuf.append(" = ?");
      }

      _insBuf.append(") values (");
      _first = true;

      // One placeholder per attribute in the full list; with no common attributes that is 8: the
      // OID plus the seven class columns.
      for (int i = 0; i < com_obviro_evbelix_core_ws_TypeMappingAttribListAll.size(); i++)
      {
        if (_first == true)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }

        _insBuf.append("?");
      }

      _insBuf.append(")");
      // The where clause makes the OID the last parameter of the update, which setParms binds
      // after the common attributes.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");

      // With an empty common list, the update reads Update evbelix_ws_typemapping Set ow_extends =
      // ?, through ow_elements = ?, followed by where evbelix_ws_typemapping_oid = ?.
      com_obviro_evbelix_core_ws_TypeMappingInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_ws_TypeMappingUpdateStatement = _updBuf.toString();

      // Set only after every string is built, so isClassStaticInitialized and the lazy checks
      // report TRUE only once the state is complete.
      com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
   * Returns the main table; the collection table name comes separately from getJDBCCollTableName.
   */
  public String getJDBCTableName() { return tableName; }
  public String getJDBCCollTableName() { return collTableName; }

  /**
   * Appends this class's table to the base helper's list, or to a new empty list when the base
   * returns null.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
  }

  public boolean isAbstract() {
    return abstractClass;
  }

  public boolean isNoTableClass() {
    return false;
  }

   public boolean isBOMCompatible() {
    return true;
  }

  public int getTableType() {
    return this.tableType;
  }

  /**
   * Create an object of type TypeMapping
   * from the specified resultset, if pRtnObj is true.
   * Otherwise, just return the OID of the object.
   *
   * @param pConn Connection
   * @param pOWBean IOWBean
   * @param pRS ResultSet
   * @param pPos int
   * @param pRtnObj boolean
   * @param pToBeRetrieved ArrayList
   * @param pIsEntry boolean
   * @return Object
   * @throws Exception
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
       ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // OID-only mode reads the OID from column 1 whatever pPos is, and builds no bean.
    if (pRtnObj == false)
    {
      return new OWOID(pRS.getString(1));
    }

    TypeMapping _aBean = null;

    // With no bean supplied, a new TypeMapping is created by class name and pPos is reset to 0, so
    // the pre-increments below start reading at column 1.
    if (pOWBean == null)
    {
      _aBean = (TypeMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.TypeMapping");
      pPos=0;
    }
    else
    {
      _aBean = (TypeMapping) pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    // Entry reads include the OID column first; the handle is set from it only when the bean has
    // none, so an existing handle is kept.
    if (pIsEntry == true)
    {
      this.collTypes = null;

      _aBean.setNeedsData(this, false);

      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
        _aBean.setHandle(this, new OWOID(_oid));
    }

    // Set Extends
    pPos++;  
    // Columns are read by pre-incrementing pPos. For a new bean read as an entry, the OID is
    // column 1, Extends 2, Name 3 and OWData 4.
    _aBean.setExtends(pRS.getString(pPos), false, this); 

    // Set Name
    pPos++;  
    _aBean.setName(pRS.getString(pPos), false, this); 

    // Set OWData
    pPos++;  
    _aBean.setOWData(pRS.getString(pPos), false, this); 

    // Skip Docs
    pPos++; 

    // Skip Excludes
    pPos++; 

    // Skip Includes
    pPos++; 

    // Skip Elements
    pPos++; 

    // The four collection columns (Docs, Excludes, Includes, Elements) hold only a Y/N marker and
    // are stepped over without loading; in the example above they are columns 5 to 8, and the
    // common-attribute reader receives position 8.
    setCommonAttribsIntoOWBean( pRS, _aBean, pPos);

    // Once all values are set, keyed beans rebuild their key, and the bean is marked as not new,
    // so a later setParms binds it for the update statement rather than the insert.
    if (pIsEntry == true)
    {
      this.collTypes = null;

      if (_aBean.isKeyed() == true)
      {
        _aBean.updateKEY();
      }

      _aBean.setNewInstance(this, false);
    }

    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Builds the shared SQL on first use; the returned statement does not depend on the bean or
    // buffer arguments.
    if (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == false)
    {
      this.initClassStaticSQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Same lazy build as the insert path; the statement's last placeholder is the OID, which
    // setParms binds last.
    if (com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == false)
    {
      this.initClassStaticSQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingUpdateStatement;
  }

  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                      Date pDate, String pUserID, String pSessionID,
                      boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    // Parameter indexes are pre-incremented from pCount, and the last index used is returned so a
    // caller can continue binding after it. The binding order must match the column order of the
    // insert and update statements.
    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;

    TypeMapping _aBean = (TypeMapping) pOWBean;

    if (pIsEntry == true)
    {
      // Only new instances bind the OID first, matching the insert's leading OID column; with
      // pCount 0 that puts the OID at 1 and the class columns at 2 to 8.
      if (_aBean.isNewInstance() == true)
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // Clears the binary, vector-entry and hashtable-entry flags so that, after this call, they
      // reflect only the attributes bound in this pass.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }

    _count++;

    // Strings longer than 255 characters go through truncString, and the column receives the value
    // it returns. When that value is shorter than the original, the full string goes into
    // pBindObjects under the attribute name and the bean is flagged as holding binary data. Null
    // and shorter strings are bound unchanged.
    if (_aBean.getExtends() != null && (_aBean.getExtends().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Extends", _aBean.getExtends());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getExtends().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Extends", "S", "java.lang.String", null, _aBean.getExtends(), false);
        pBindObjects.put("Extends", _mapNode);
        if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getExtends());
    }

    _count++;

    // Same long-string handling as Extends, keyed Name in pBindObjects.
    if (_aBean.getName() != null && (_aBean.getName().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getName().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);
        if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getName());
    }

    _count++;

    // Same long-string handling as Extends, keyed OWData in pBindObjects.
    if (_aBean.getOWData() != null && (_aBean.getOWData().length() > 255))
    {
      wscom_dorado_evbelix_core_ws_TypeMapping = truncString("OWData", _aBean.getOWData());
      if (wscom_dorado_evbelix_core_ws_TypeMapping.length() < _aBean.getOWData().length())
      {
        _mapNode = new OWJDBCTreeMapNode("OWData", "S", "java.lang.String", null, _aBean.getOWData(), false);
        pBindObjects.put("OWData", _mapNode);
        if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_TypeMapping);
    }
    else
    {
      pStatement.setString(_count, _aBean.getOWData());
    }

    _count++;

    OWSet _owset = _aBean.getDocs();

    // A non-empty set stores Y in its column and puts the collection, with its element type name,
    // into pBindObjects as a kind T node. A null or empty set stores N and adds no bind object. A
    // non-empty set with no element type stops the write with a RuntimeException naming the
    // attribute and the bean's OID.
    if (_owset != null && _owset.size() > 0)
    {
      if (_owset.getType() == null)
      {
                throw new RuntimeException("Type of OWSet is NULL. " +
                                           "Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Docs", _mapNode);
      if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
    }
    else
    {
      pStatement.setString(_count, "N");
    }

    _count++;

    _owset = _aBean.getExcludes();

    // Same Y/N and bind-object handling as Docs, keyed Excludes.
    if (_owset != null && _owset.size() > 0)
    {
      if (_owset.getType() == null)
      {
                throw new RuntimeException("Type of OWSet is NULL. " +
                                           "Attribute : Excludes, bean.OID = " + _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Excludes", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Excludes", _mapNode);
      if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
    }
    else
    {
      pStatement.setString(_count, "N");
    }

    _count++;

    _owset = _aBean.getIncludes();

    // Same Y/N and bind-object handling as Docs, keyed Includes.
    if (_owset != null && _owset.size() > 0)
    {
      if (_owset.getType() == null)
      {
                throw new RuntimeException("Type of OWSet is NULL. " +
                                           "Attribute : Includes, bean.OID = " + _aBean.getHandle().getOID());
      }
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Includes", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Includes", _mapNode);
      if (_aBean.hasBinary() == false)
          _aBean.setBinary(true, this);
    }
    else
    {
      pStatement.setString(_count, "N");
    }

    _count++;

    OWVector _owvector = _aBean.getElements();

    // A non-empty vector stores Y and a kind V node holding the vector's own OID and its element
    // OIDs. It marks the bean as having a vector entry, not binary data.
    if (_owvector != null && _owvector.size() > 0)
    {
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Elements", "V", "com.obviro.evbelix.core.ws.ElementMapping",  _owvector.getHandle().getOID(), _owvector.getOIDS(), false);

      pBindObjects.put("Elements", _mapNode);
      if (_aBean.hasOWVectorEntry() == false)
          _aBean.setOWVectorEntry(true, this);
    }
    else
    {
      pStatement.setString(_count, "N");
    }

    // Without entry mode, only the seven class columns are bound. For a new entry, the common
    // columns are bound for the insert. For an existing one, the update variant binds them and the
    // OID goes one past the returned index for the where clause; with pCount 0 that is class
    // columns 1 to 7, then the common columns, then the OID.
    if (pIsEntry == true)
    {
      if (pOWBean.isNewInstance() == true)
      {
        _count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,  pUserID, pSessionID,
                                        _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
                                                      _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue();
  }

  /**
   * Entry mode returns the full list, including the OID and common columns; otherwise it returns
   * only the seven class columns. Either way the shared static list itself is returned.
   */
  public ArrayList getAttribList(boolean pEntry) {
    if (this.com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == false)
    {
      this.initClassStaticSQL();
    }

    if (pEntry == true)
    {
      return TypeMappingMSJDBCHelper.com_obviro_evbelix_core_ws_TypeMappingAttribListAll;
    }
    else
    {
      return com_obviro_evbelix_core_ws_TypeMappingAttribList;
    }
  }

  /**
   * Counts match getAttribList: 7 without entry mode, and 8 plus the number of common attributes
   * with it.
   */
  public int getAttribsCount(boolean pEntry) {
    if (this.com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == false)
    {
      this.initClassStaticSQL();
    }

    if (pEntry == true)
    {
      return com_obviro_evbelix_core_ws_TypeMappingAttribListAll.size();
    }
    else
    {
      return com_obviro_evbelix_core_ws_TypeMappingAttribList.size();
    }
  }

  /**
   * Entry mode returns the full select prefix ending in " from "; otherwise it returns the
   * comma-led fragment of class columns only.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (this.com_obviro_evbelix_core_ws_TypeMappingStaticSQLInitFlag.booleanValue() == false)
    {
      this.initClassStaticSQL();
    }

    if (pEntry == true)
    {
      return TypeMappingMSJDBCHelper.com_obviro_evbelix_core_ws_TypeMappingAttribListSelectAll;
    }
    else
    {
      return com_obviro_evbelix_core_ws_TypeMappingAttribListSelect;
    }
  }

  public java.util.ArrayList getEncryptedAttribList()
  {
    // Built once by copying the base helper's encrypted attributes; later calls return the same
    // shared list.
    if (com_obviro_evbelix_core_ws_TypeMappingEncAttribList == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingEncAttribList = new ArrayList(10);
      synchronized(com_obviro_evbelix_core_ws_TypeMappingEncAttribList)
      {
        com_obviro_evbelix_core_ws_TypeMappingEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }

    return com_obviro_evbelix_core_ws_TypeMappingEncAttribList;
  }

  public static void initMaxLenMap()
  {
    // A non-empty map has already been filled, so the method returns at once.
    if (mlMapcom_dorado_evbelix_core_ws_TypeMapping.size() > 0)
    {
      return;
    }

    synchronized (mlMapcom_dorado_evbelix_core_ws_TypeMapping)
    {
      // The MAX_LEN_MAP_DUMMY entry with 0 is stored alongside the three string attributes, which
      // each get -255, the same magnitude as the 255-character threshold that setParms checks
      // before calling truncString.
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("Extends", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("Name", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_TypeMapping.put("OWData", new Integer(-255));
    }
  }

  /**
   * Fills the map on first use, then returns the stored limit for the attribute, deferring to the
   * base helper for any name not listed here.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_ws_TypeMapping.size() == 0)
    {
      initMaxLenMap();
    }

    Object _maxLen = mlMapcom_dorado_evbelix_core_ws_TypeMapping.get(pName);

    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }

    return ((Integer) _maxLen).intValue();
  }

  /**
   * This getter and those after it cache the result of the matching inherited create method in a
   * static field on the first call, so each string is built once and shared by all helper
   * instances.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID = createLockByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn = createLockByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_ws_TypeMappingLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_ws_TypeMappingUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_ws_TypeMappingDeleteSQLUseChunk;
  }

  /**
   * Select-for-update SQL, cached the same way; the IN-list, chunk and key variants follow.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSelForUpdUseKey;
  }

  /**
   * Query SQL, cached the same way; each OID-only getter caches a separate statement from its own
   * create method.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }

    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey = createSqlForQueryByKey();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }

    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID = createSqlForQueryByOID();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }

    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass = createSqlForQueryByClass();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }

    return com_obviro_evbelix_core_ws_TypeMappingSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }

    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }

    return com_obviro_evbelix_core_ws_TypeMappingOidOnlySqlForQbClassWOMax;
  }

  /**
   * Single and multiple dangling-bean check SQL, cached like the rest.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }

    return com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }

    return com_obviro_evbelix_core_ws_TypeMappingCheckDanglingBeansSql;
  }

  /**
   * This table declares no index entries; a new empty list is returned on each call, so a caller's
   * changes do not carry over to later calls.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  /**
   * Returns the same name as tableName, consistent with isTableNameOverridden returning false.
   */
  public String getOriginalTableName()
  {
    return originalTableName;
  }

  public boolean isTableNameOverridden()
  {
    return false;
  }

}
