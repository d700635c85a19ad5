/*
 * Maps ElementMapping beans to and from the evbelix_ws_elementmapping table on top of
 * OWBaseJDBCHelper. initClassStaticSQL builds the attribute lists, select fragments and the insert
 * and update SQL once into static fields that every instance shares, and the accessors build them
 * on first use. createObject reads result-set columns into a bean, setParms binds a bean's values
 * to a prepared insert or update, and getParms writes the same values as text. All three walk the
 * attributes in the same order as the column lists: default, internal, name, owname, required,
 * docs, then the base-class common attributes. The remaining getters cache SQL built by base-class
 * create methods in static fields.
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
  * Helper for ElementMapping beans; it keeps one row per bean in evbelix_ws_elementmapping, keyed
  * by evbelix_ws_elementmapping_oid.
  */
 public class ElementMappingJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{

  public final static boolean abstractClass = false;
  public final static int tableType = 1;

  public final static String tableName = "evbelix_ws_elementmapping";
  public final static String originalTableName = "evbelix_ws_elementmapping";
  public final static String collTableName = "evbelix_ws_elementmapping_c";
  /**
   * Per-instance scratch value that setParms and getParms reuse for the last truncated string, so
   * it holds whichever attribute was truncated most recently.
   */
  private String wscom_dorado_evbelix_core_ws_ElementMapping = null;
  /** Maximum length per attribute. */
  private static TreeMap mlMapcom_dorado_evbelix_core_ws_ElementMapping = new TreeMap();

  /**
   * Becomes TRUE once initClassStaticSQL has filled the static lists and statements below; every
   * lazy accessor checks it first.
   */
  private static Boolean com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Lists and SQL strings filled by initClassStaticSQL (or, for the encrypted list, by
   * getEncryptedAttribList) and shared by all instances.
   */
  protected static ArrayList com_obviro_evbelix_core_ws_ElementMappingEncAttribList = null;
  protected static ArrayList com_obviro_evbelix_core_ws_ElementMappingAttribList = null;
  protected static ArrayList com_obviro_evbelix_core_ws_ElementMappingAttribListAll = null;
  protected static String com_obviro_evbelix_core_ws_ElementMappingAttribListSelect = null;
  protected static String com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = null;
  protected static String com_obviro_evbelix_core_ws_ElementMappingInsertStatement = null;
  protected static String com_obviro_evbelix_core_ws_ElementMappingUpdateStatement = null;
  /**
   * Statement caches filled on first use by the matching getter from the base-class create method,
   * then reused by every instance.
   */
  private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql = null;

  /**
   * Default constructor using the default locking type.
   */
  public ElementMappingJDBCHelper()
  {
    // Passes locking type 768 to the int constructor, so the base table name is also set here.
    this(768);
  }

  /**
  * Optional constructor. This constructor allows the option
  * of NOT automaticaly initializing the SQL processing.
  * @param pInitialize sets if the SQL should be initialized in the constructor.
  */
  public ElementMappingJDBCHelper(boolean pInitialize)
  {
    // Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
    super(pInitialize);
  }

  /**
  * Optional constructor.
  * @param pLockingType sets the locking type.
  */
  public ElementMappingJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Keeps a table name already set by the superclass and fills it in only when it is still null.
    if (baseJDBCTableName == null)
    {
       baseJDBCTableName = "evbelix_ws_elementmapping";

    }
  }

  /**
   * Initializes the class level static attribute lists and SQL statements.
   */
  protected synchronized void initClassStaticSQL()
  {
    // The whole build runs inside this block, so two threads cannot both pass the flag check and
    // build the statics at the same time.
    synchronized (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      // A second call after a full build returns here, so the lists are never built twice.
      if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag.booleanValue())
          return;
      // Base-class static SQL is initialized first, because commonAttribList and
      // commonAttribListForSelect are appended from it further down.
      if (!super.isClassStaticInitialized())
      {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;

      // Initialize class scope statics
      // These are shared by all instances of this class.
      com_obviro_evbelix_core_ws_ElementMappingAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = "";
      com_obviro_evbelix_core_ws_ElementMappingInsertStatement = "";
      com_obviro_evbelix_core_ws_ElementMappingUpdateStatement = "";
      // The OID column always comes first in the full attribute list and in the full select, which
      // is why createObject reads it before the bean attributes.
      String _oidCol = "evbelix_ws_elementmapping_oid";
      _avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
      com_obviro_evbelix_core_ws_ElementMappingAttribListAll.add(_avp);
      // Starts the full select with the OID column; the bean columns and common columns are
      // appended next.
      com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = "Select " + _oidCol;

      com_obviro_evbelix_core_ws_ElementMappingAttribList = new ArrayList(10);
      _avp = new OWAttributeValuePair("ow_default","VARCHAR2");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_internal","CHAR");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_name","VARCHAR2");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_owname","VARCHAR2");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_required","CHAR");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_docs","CHAR");
      com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);

      // Starts with a comma so it can follow the OID column or any other leading column. Its order
      // must stay the same as the list above, the read order in createObject and the bind order in
      // setParms.
      com_obviro_evbelix_core_ws_ElementMappingAttribListSelect = ", ow_default, ow_internal, ow_name, ow_owname, ow_required, ow_docs";

      com_obviro_evbelix_core_ws_ElementMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_ElementMappingAttribList);
      com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll += com_obviro_evbelix_core_ws_ElementMappingAttribListSelect;
      StringBuffer _b3 = new StringBuffer(200);

      com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll += _b3.toString();
      // Common attributes go after the bean's own attributes in both the list and the select, so
      // columns from the base class always come last.
      com_obviro_evbelix_core_ws_ElementMappingAttribListAll.addAll(commonAttribList);
      // Ends with " from " so that the caller appends the table name to get a complete select.
      com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll += commonAttribListForSelect + " from ";

      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      // Init
      _insBuf.append("Insert into ");
      _insBuf.append("evbelix_ws_elementmapping");
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append("evbelix_ws_elementmapping");
      _updBuf.append(" Set ");

      String _seqAttribName = "evbelix_ws_elementmapping_seq";
      String _oidAttribName = "evbelix_ws_elementmapping_oid";

      Iterator _it;
      boolean _first = true;
      boolean _addSeparator = false;
      // One pass builds both statements. Every attribute goes into the insert column list, while
      // the update SET clause skips the sequence column, the OID column and any attribute named
      // "Object".
      for (_it = com_obviro_evbelix_core_ws_ElementMappingAttribListAll.iterator(); _it.hasNext();)
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          // The insert separator is written before the name and before the skip checks, so skipped
          // attributes still appear in the insert list with correct commas.
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        if (_avp.getAttributeName().equals(_seqAttribName))
        {
          continue;
        }
        if (_avp.getAttributeName().equals(_oidAttribName))
        {
          continue;
        }
        if (_avp.getAttributeName().equals("Object"))
        {
          continue;
        }
        // _addSeparator tracks the update list on its own, because the first non-skipped attribute
        // may not be the first attribute overall.
        if (_addSeparator)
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
      // Writes one placeholder for every column except the last. For example, with four common
      // attributes the list has 11 columns, so the loop writes 10 placeholders.
      for (int i=0; i<com_obviro_evbelix_core_ws_ElementMappingAttribListAll.size()-1; i++)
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
      // The last column in the list, which comes from commonAttribList when that list is
      // non-empty, gets Oracle's empty_blob() instead of a bound parameter.
      _insBuf.append(", empty_blob()");
      _insBuf.append(")");
      _updBuf.append(" where ");
      _updBuf.append("evbelix_ws_elementmapping");
      // Joins with the table name to form evbelix_ws_elementmapping_oid = ?, so the last parameter
      // of an update is the bean's OID.
      _updBuf.append("_oid = ?");
      com_obviro_evbelix_core_ws_ElementMappingInsertStatement = _insBuf.toString();
      com_obviro_evbelix_core_ws_ElementMappingUpdateStatement = _updBuf.toString();
      // Set only after both statements are assigned, so callers that see TRUE get fully built SQL.
      com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag = Boolean.TRUE;

    }
  }

  /**
   * Gets the table name of the bean class
   * @return <i>Name of the Table</i> <code>String</code> - table name
   */
  public String getJDBCTableName()
  {
    return "evbelix_ws_elementmapping";  // Root class table name

  }

  /**
   * Gets the collection table name of the bean class
   * @return <i>Name of the Collection Table</i> <code>String</code> - Collection Table name
   */
  public String getJDBCCollTableName()
  {
    return "evbelix_ws_elementmapping_c";  // Root class Collection table name

  }

  /**
   * getJDBCTableNames - Get the JDBC table names that this JDBC helper works with.
   * @return <code>ArrayList</code>
   */
  public ArrayList getJDBCTableNames()
  {
    // Adds this table to whatever the superclass reports, and starts a new list when the
    // superclass returns null.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add("evbelix_ws_elementmapping");

    return _superList;
  }

  /**
   * Gets the Abstract Class attribute of the OWBaseJDBCHelper object
   * @return <i>TRUE</i> if Abstract <i>FALSE</i> otherwise
   */
  public boolean isAbstract() {
     return abstractClass;
  }

  /**
   * Is a Table Created for the class
   * @return <i>TRUE</i> if no table <i>FALSE</i> if table
   */
  public boolean isNoTableClass() {
     return false;
  }

  /**
   * Returns true if the bean is top level class
   * that can be manipulated as a Business Object (also known as BOM)
   * A BOM class exists independent of any other bean.
   * i.e. it can be updated, created, deleted independently.
   *
   * @return <i>TRUE</i> if BOM compatible
   */
  public boolean isBOMCompatible() {
    return true;
  }

  /**
   * Gets the Table Type of the bean
   * @return <i>Table Type</i><code>int</code> - Table Type
   */
  public int getTableType() {
    return tableType;
  }

  /**
   * Creates the object.
   *
   * @param pConn a <code>Connection</code> value
   * @param pOWBean an <code>IOWBean</code> value
   * @param pRS a <code>ResultSet</code> value
   * @param pPos an <code>int</code> value
   * @param pRtnObj a <code>boolean</code> value
   * @param pToBeRetrieved an <code>ArrayList</code> value
   * @param pIsEntry a <code>boolean</code> value
   * @return an <code>Object</code> value
   * @exception Exception if an error occurs
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
                             int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    // In OID-only queries the first column holds the OID, and no bean is filled.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }

    ElementMapping _aBean = null;
    // With no bean supplied, a new ElementMapping is created by class name and pPos is reset to 0,
    // so reading starts at column 1 whatever position was passed in.
    if (pOWBean == null)
    {
      _aBean = (ElementMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.ElementMapping");
      pPos = 0;
    }
    else
    {
      _aBean = (ElementMapping) pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;
    // Entry rows begin with the OID column. The handle is set from it only when the bean has none,
    // so an existing handle is kept.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this,false);
      pPos++;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    // pPos always points at the last column read and is incremented before each read. Tracing a
    // new bean as an entry: OID at 1, Default at 2, Internal at 3, Name at 4, OWName at 5,
    // Required at 6.
    pPos++;
    _aBean.setDefault(pRS.getString(pPos),false, this);

    pPos++;
    _aBean.setInternal(pRS.getBoolean(pPos),false, this);

    pPos++;
    _aBean.setName(pRS.getString(pPos),false, this);

    pPos++;
    _aBean.setOWName(pRS.getString(pPos),false, this);

    pPos++;
    _aBean.setRequired(pRS.getBoolean(pPos),false, this);

    pPos++;
    // Continuing that trace, setCommonAttribsIntoOWBean receives position 7.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;
      // Keyed beans recompute their key after loading; the bean is then marked as not new, so a
      // later setParms on it builds update parameters instead of insert parameters.
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this,false);
    }
    return _aBean;
  }

  /**
   * prepareInsertStatement method comment.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
    {
    // Both statement builders ignore their arguments and return the shared statement, building it
    // first if this is the first use.
    if (!com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_ws_ElementMappingInsertStatement;
  }

  /**
   * prepareUpdateStatement method comment.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
    {
    if (!com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_ws_ElementMappingUpdateStatement;
  }

  /**
   * setParms method comment.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // _count is the index of the last bound parameter and is incremented before each bind. The
    // order must match the column lists built in initClassStaticSQL.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;

    ElementMapping _aBean = (ElementMapping)pOWBean;
    if (pIsEntry)
    {
      // For inserts the OID fills the first placeholder, matching the OID column at the head of
      // the insert list. Updates bind it last instead, for the where clause.
      if (_aBean.isNewInstance())
      {
        _count ++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The binary, vector and hashtable flags are cleared first, so only the values bound in this
      // call can set the binary flag again.
      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
    }

    _count ++;
    // Strings over 255 characters are passed through truncString; 255 matches the -255 entries
    // that initMaxLenMap stores for these three attributes.
    if (_aBean.getDefault() != null && _aBean.getDefault().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Default", _aBean.getDefault());
      // Only when truncation really shortened the value is the full string stored in pBindObjects
      // under the attribute name, with the bean marked as having binary data. The shortened value
      // is what is bound to the column.
      if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getDefault().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Default", "S", "java.lang.String", null, _aBean.getDefault(), false);
        pBindObjects.put("Default", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }

      pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
    }
    else
    {
      pStatement.setString(_count,_aBean.getDefault());
    }

    _count ++;
pStatement.setBoolean(_count,_aBean.getInternal());

    _count ++;
    // Name follows the same truncation and bind-object rule as Default.
    if (_aBean.getName() != null && _aBean.getName().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getName().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
        pBindObjects.put("Name", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }

      pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
    }
    else
    {
      pStatement.setString(_count,_aBean.getName());
    }

    _count ++;
    // OWName follows the same truncation and bind-object rule as Default.
    if (_aBean.getOWName() != null && _aBean.getOWName().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("OWName", _aBean.getOWName());
      if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getOWName().length())
      {
        _mapNode = new OWJDBCTreeMapNode("OWName", "S", "java.lang.String", null, _aBean.getOWName(), false);
        pBindObjects.put("OWName", _mapNode);
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }

      pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
    }
    else
    {
      pStatement.setString(_count,_aBean.getOWName());
    }

    _count ++;
pStatement.setBoolean(_count,_aBean.getRequired());

    _count ++;
    OWSet _owset = _aBean.getDocs();
    // A non-empty Docs set binds "Y" to the column and stores the collection and its element type
    // in pBindObjects; a null or empty set binds "N" and stores nothing.
    if (_owset != null && _owset.size() > 0)
    {
    // A non-empty set without an element type fails with a RuntimeException naming the bean OID.
    if (_owset.getType() == null)
    {
      throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
    }

      pStatement.setString(_count,"Y");
      _mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("Docs", _mapNode);
      if (!_aBean.hasBinary())
      {
        _aBean.setBinary(true, this);
      }
    }
    else
    {
      pStatement.setString(_count,"N");
    }

    // Tracing a new entry with pCount 0: OID 1, Default 2, Internal 3, Name 4, OWName 5, Required
    // 6, Docs 7, and the common attributes follow. _count is not updated from this call, so the
    // returned count stops at 7.
    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // Tracing an update with pCount 0: Default 1 through Docs 6, then the common attributes.
        // The returned count moves past them, and the OID is bound at the next index for the where
        // clause.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID, _count, pBindObjects,pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * getParms method comment.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // Mirrors setParms step for step but writes each value, followed by ", ", into pParmBuffer
    // instead of binding it. It does not touch pBindObjects, and returns the same count setParms
    // would.
    int _count = pCount;

    ElementMapping _aBean = (ElementMapping) pOWBean;
    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count ++;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }

    _count ++;
    // Long strings are written in their truncated form, as setParms binds them. Null strings are
    // written as "null", and booleans as "true" or "false", by StringBuffer.append.
    if (_aBean.getDefault() != null && _aBean.getDefault().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Default", _aBean.getDefault());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_ElementMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getDefault());
      pParmBuffer.append(", ");
    }

    _count ++;
    pParmBuffer.append(_aBean.getInternal());
    pParmBuffer.append(", ");

    _count ++;
    if (_aBean.getName() != null && _aBean.getName().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Name", _aBean.getName());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_ElementMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getName());
      pParmBuffer.append(", ");
    }

    _count ++;
    if (_aBean.getOWName() != null && _aBean.getOWName().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_ElementMapping = truncString("OWName", _aBean.getOWName());
      pParmBuffer.append(wscom_dorado_evbelix_core_ws_ElementMapping);
      pParmBuffer.append(", ");
    }
    else
    {
      pParmBuffer.append(_aBean.getOWName());
      pParmBuffer.append(", ");
    }

    _count ++;
    pParmBuffer.append(_aBean.getRequired());
    pParmBuffer.append(", ");

    _count ++;
    OWSet _owset = _aBean.getDocs();
    // Writes only the Y/N flag; the set's contents are not written.
    if (_owset != null && _owset.size() > 0)
    {
      pParmBuffer.append("Y, ");
    }
    else
    {
      pParmBuffer.append("N, ");
    }

    if (pIsEntry)
    {
      // For an update the OID is written last, after the common attributes, matching the
      // where-clause parameter in setParms.
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        _count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID, _count, pBindObjects,pParmBuffer);
        _count++;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    return _count;
  }


  /**
   * Is class Static initialized
   *
   * @return a <code>boolean</code> value
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag.booleanValue();
  }


  /**
   * getAttribList method comment.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    // true gives the full list (OID, the six bean attributes, the common attributes); false gives
    // the six bean attributes only.
    if (!com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_evbelix_core_ws_ElementMappingAttribListAll;
    }
    return com_obviro_evbelix_core_ws_ElementMappingAttribList;
  }

  /**
   * getAttribsCount method comment.
   */
  public int getAttribsCount(boolean pEntry)
  {
    // Returns 6 for false and 7 plus the size of commonAttribList for true, building the lists on
    // first use.
    if (!com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_evbelix_core_ws_ElementMappingAttribListAll.size();
    }
    return com_obviro_evbelix_core_ws_ElementMappingAttribList.size();
  }

  /**
   * getAttribListForSelect method comment.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    // true gives the full "Select ... from " prefix that needs a table name appended; false gives
    // the comma-led fragment of the six bean columns.
    if (!com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll;
    }
    return com_obviro_evbelix_core_ws_ElementMappingAttribListSelect;
  }

  /**
   * getEncryptedAttribList method comment.
   */
  public ArrayList getEncryptedAttribList()
  {
    // On the first call the superclass's encrypted attributes are copied into a static list, and
    // later calls return that same list.
    if (com_obviro_evbelix_core_ws_ElementMappingEncAttribList == null)
    {
      com_obviro_evbelix_core_ws_ElementMappingEncAttribList = new ArrayList(10);
      synchronized (com_obviro_evbelix_core_ws_ElementMappingEncAttribList)
      {
        com_obviro_evbelix_core_ws_ElementMappingEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }
    return com_obviro_evbelix_core_ws_ElementMappingEncAttribList;
  }



   /**
    * Fills the shared max-length map once; a call on a non-empty map returns at once.
    */
   public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_evbelix_core_ws_ElementMapping.size() > 0)
      return;

    synchronized (mlMapcom_dorado_evbelix_core_ws_ElementMapping)
    {
      // The MAX_LEN_MAP_DUMMY entry with 0 is stored together with the -255 entries for Default,
      // Name and OWName.
      mlMapcom_dorado_evbelix_core_ws_ElementMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      mlMapcom_dorado_evbelix_core_ws_ElementMapping.put("Default", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_ElementMapping.put("Name", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_ElementMapping.put("OWName", new Integer(-255));
    }
  }

  /**
   * Looks an attribute up in this class's map, filling the map first if it is empty. Names not
   * found here, such as Internal or the common attributes, are passed to the superclass.
   */
  protected  int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_ws_ElementMapping.size() == 0)
    {
      initMaxLenMap();
    }

    Object _maxLen = mlMapcom_dorado_evbelix_core_ws_ElementMapping.get(pName);
    if (_maxLen == null)
      return super.getMaxLenByAttrib(pName);

    return ((Integer)_maxLen).intValue();
  }

  /**
   * Each getter below stores the result of its base-class create method in a static field on the
   * first call and returns that string afterwards.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID == null)
      com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID = createLockByTableSQLUseOID();
    return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn == null)
      com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn = createLockByTableSQLUseIN();
    return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk == null)
      com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
    return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID == null)
      com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN == null)
      com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk == null)
      com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID == null)
      com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN == null)
      com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk == null)
      com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID == null)
      com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN == null)
      com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk == null)
      com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey == null)
      com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey;
  }


  /**
   * Caches the statement for querying by OIDs, which the name says runs in batches of 100.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs == null)
      com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    return com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs == null)
      com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey == null)
      com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey = createSqlForQueryByKey();
    return com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey == null)
      com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID == null)
      com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID = createSqlForQueryByOID();
    return com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID == null)
      com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass == null)
      com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass = createSqlForQueryByClass();
    return com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax == null)
      com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    return com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass == null)
      com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax == null)
      com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql == null)
      com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
    return com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql == null)
      com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
    return com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql;
  }

  /**
  *
  * Returns an array list with all index entries OWJDBCIndexEntries.
  *
  * @return an list with all index entries and its attributes of this class.
  */
  public List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries ()
  {
    // Always returns a new empty list.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }

  public String getOriginalTableName(){
    // Returns the constant, which equals tableName.
    return originalTableName;
  }
  public boolean isTableNameOverridden(){
    // Always false.
    return false;
  }

}
