/*
 * Maps MethodMapping beans to and from rows of the evbelix_ws_methodmapping table, building on
 * OWMySQLBaseJDBCHelper. On first use, initClassStaticSQL builds the column lists, the select
 * prefix and the parameterized insert and update statements once per class. These are kept in
 * static fields shared by every instance, and the prepare and attribute-list methods start that
 * build if the flag shows it has not run. setParms binds a bean's values into those statements in
 * list order, and createObject reads a result-set row back into a bean in the same order, so the
 * attribute list and both methods must change together. The remaining getters lazily cache SQL
 * strings produced by inherited create methods.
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
 * Nearly all state here is static and shared by every instance: the init flag, the attribute
 * lists, the built statements and the cached SQL. The only instance field declared in this class
 * is the truncation scratch string.
 */
public class MethodMappingMSJDBCHelper extends OWMySQLBaseJDBCHelper
    implements IOWCustomJDBCHelper70
{
  /**
   * Reported through isAbstract(); false means this table holds concrete MethodMapping rows.
   */
  public static final boolean   abstractClass = false;
  /**
   * Reported unchanged through getTableType().
   */
  public static final int       tableType     = 1;
  /**
   * Holds the truncated Name or Rule value between the truncString call and the bind in setParms;
   * each over-length attribute overwrites it, and it is only read right after being set.
   */
  private String                wscom_dorado_evbelix_core_ws_MethodMapping          = null;
  // flag to signal if the static SQL is initialized or not
  private static Boolean        com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag = Boolean.FALSE;
  // Map to keep the attributes and their maximum length in the table
  // column
  private static TreeMap        mlMapcom_dorado_evbelix_core_ws_MethodMapping             = new TreeMap();

  /**
   * Used in the insert and update text and in the update's where column, which is formed as
   * tableName + "_oid". That column therefore matches the hard-coded OID column name only while
   * this value stays as it is.
   */
  public final static String    tableName     = "evbelix_ws_methodmapping";
  /**
   * Returned by getOriginalTableName(); isTableNameOverridden() reports false, so it equals
   * tableName here.
   */
  public static final String    originalTableName = "evbelix_ws_methodmapping";
  /**
   * Returned by getJDBCCollTableName() as the table for this class's collection data.
   */
  public static final String    collTableName         = "evbelix_ws_methodmapping_c";

  // Attributes of the class - only the attributes that are specific to
  // this class and not of superclass
  protected static ArrayList    com_obviro_evbelix_core_ws_MethodMappingEncAttribList    = null;
  /**
   * Only this class's five columns, in the order name, rule, request, response, docs; returned by
   * getAttribList(false) and counted by getAttribsCount(false).
   */
  public static ArrayList      com_obviro_evbelix_core_ws_MethodMappingAttribList       = null;
  /**
   * The OID column first, then the five class columns, then the inherited common columns; the
   * insert column list and its placeholders are built from it.
   */
  public static ArrayList      com_obviro_evbelix_core_ws_MethodMappingAttribListAll    = null;
  /**
   * Begins with a comma so it can be appended directly after an existing select list such as the
   * OID column.
   */
  public static String         com_obviro_evbelix_core_ws_MethodMappingAttribListSelect = null;
  /**
   * The full select prefix, ending in " from " so callers can append a table name and conditions.
   */
  public static String         com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = null;

  /**
   * Both statements stay empty strings until initClassStaticSQL finishes; callers reach them
   * through the prepare methods, which build them first if needed.
   */
  public static String         com_obviro_evbelix_core_ws_MethodMappingInsertStatement  = null;
  public static String         com_obviro_evbelix_core_ws_MethodMappingUpdateStatement  = null;

  // Some common sql statements that are used by all bean classes
  private static String         com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID = null;
  /**
   * Like the other SQL fields in this block, this starts null and is filled by the matching getter
   * on its first call, then reused by every instance.
   */
  private static String         com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk  = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID          = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey          = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKeyAck          = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN           = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk        = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs               = null;
  private static String         com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs        = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax = null;

  private static String com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql = null;


  /**
   * The no-argument form passes 768 as the locking type to the int constructor, so it also gets
   * the default base table name.
   */
  public MethodMappingMSJDBCHelper()
  {
    // Delegating keeps the table-name default in one place.
    this(768);
  }

  public boolean isAbstract()
  {
    return abstractClass;
  }

  public boolean isNoTableClass() {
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
   * Unlike the int constructor, this one does not default baseJDBCTableName to this class's table.
   */
  public MethodMappingMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public MethodMappingMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // A name already set by the superclass constructor is kept; only a null one is replaced.
    if (baseJDBCTableName == null)
    {
      this.baseJDBCTableName = tableName;
    }
  }

  /**
   * Initialize the static SQL statements that are used for preparing
   * insert and update statements.
   */
  @Override
  protected synchronized void initClassStaticSQL()
  {
    // Obtain lock so that the statements are not initialized again
    // by
    // another thread.
    // Need to obtain lock to make sure another thread is not updating
    // class data variables

    synchronized (com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      // Check if already initialized
      if (com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
      {
        // A second caller after the first build leaves at once, so the lists are never appended to
        // twice.
        return;
      } // Check the superclass was already initialized, if not
      // initialize it.
      if (!super.isClassStaticInitialized())
      {
        // The superclass statics are built first because commonAttribList and
        // commonAttribListForSelect, read further down, are inherited from it.
        super.initClassStaticSQL();
      }

      OWAttributeValuePair _avp = null;
      // Initialize all static strings
      com_obviro_evbelix_core_ws_MethodMappingAttribListAll = new ArrayList(0);    // for
      // Entry
      // flag = true
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = "";
      com_obviro_evbelix_core_ws_MethodMappingInsertStatement = "";
      com_obviro_evbelix_core_ws_MethodMappingUpdateStatement = "";
      // The OID column goes first in the full list, so it becomes the first insert column and the
      // first selected column.
      String _oidCol = "evbelix_ws_methodmapping_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribListAll.add(_avp);
      // After this line the select prefix is "Select evbelix_ws_methodmapping_oid".
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = "Select " + _oidCol;

      // Prepare a list of attributes and values
      com_obviro_evbelix_core_ws_MethodMappingAttribList = new ArrayList(9);
      // The order of these five entries sets the placeholder order, and it must match the bind
      // order in setParms and the read order in createObject.
      _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_rule", "VARCHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_request", "VARCHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
      _avp = new OWAttributeValuePair("ow_response", "VARCHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
      // setParms writes only "Y" or "N" into this CHAR column; the collection itself goes into the
      // bind-object map.
      _avp = new OWAttributeValuePair("ow_docs", "CHAR");
      com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);

      // Appended to the OID select, this gives "Select evbelix_ws_methodmapping_oid, ow_name,
      // ow_rule, ow_request, ow_response, ow_docs".
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelect = ", ow_name, ow_rule, ow_request, ow_response, ow_docs";


      // Up to this point the attributes are specific to this class.
      // Add them to the full list - for entry flag = true
      com_obviro_evbelix_core_ws_MethodMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_MethodMappingAttribList);
      // The full list and the select prefix now both hold the OID column plus the five class
      // columns, in the same order.
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll =
          com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll +
          com_obviro_evbelix_core_ws_MethodMappingAttribListSelect;

      StringBuffer _sb = new StringBuffer(200);
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll +
          _sb.toString();
      // Add the common attributes next
      com_obviro_evbelix_core_ws_MethodMappingAttribListAll.addAll(commonAttribList);
      // The select prefix now ends with the inherited common columns and " from ".
      com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll +
          commonAttribListForSelect + " from ";
      // Now build the insert and update statements
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      // Insert into <tablename>...
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      // Update <tablename> Set ...
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      // Two flags are needed because the update skips the OID column, so its first separator can't
      // follow the insert's.
      boolean _first = true, _addSeparator = false;
      String _seqAttribName = "evbelix_ws_methodmapping_seq";
      String _oidAttribName = "evbelix_ws_methodmapping_oid";
      // The iteration covers the OID, the class columns and the common columns, in the order they
      // were added.
      Iterator _it = com_obviro_evbelix_core_ws_MethodMappingAttribListAll.iterator();
      // Iterate through all the attributes (including common ones) of
      // the object
      while (_it.hasNext())
      {
        if (_first)
        {
          _first = false;
        } else
        {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        // Append the attribute name into the statement
        _insBuf.append(_avp.getAttributeName());
        // For update, check if the attribute name is OID or sequence. If so,
        // skip it
        if (_avp.getAttributeName().equals(_seqAttribName) ||
            _avp.getAttributeName().equals(_oidAttribName))
        {
          // Skipped columns still go into the insert column list; they are only left out of the
          // update's Set clause. The sequence name is skipped only if it shows up in the list.
          continue;
        } else
        {
          if (_addSeparator)
          {
            _updBuf.append(", ");
          } else
          {
            _addSeparator = true;
          }
          // With the class columns alone the update reads "Update evbelix_ws_methodmapping Set
          // ow_name = ?, ow_rule = ?, ow_request = ?, ow_response = ?, ow_docs = ?", followed by
          // the common columns.
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }

      // Finish the insert statement with values...
      _insBuf.append(") values (");
      _first = true;
      // Iterate through all the attributes and append a ? for each
      // of them
      for (int i = 0; i < com_obviro_evbelix_core_ws_MethodMappingAttribListAll.size(); i++)
      {
        if (_first)
        {
          _first = false;
        } else
        {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");
      // Update statement - append where clause to it...
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      // The OID is bound last, in the where clause; setParms binds it after the common attributes
      // for updates.
      _updBuf.append("_oid = ?");
      // Store the built statements in the static fields
      com_obviro_evbelix_core_ws_MethodMappingInsertStatement = _insBuf.toString();
      // Both statements are stored before the flag is set below, so a caller that sees the flag
      // true finds them filled.
      com_obviro_evbelix_core_ws_MethodMappingUpdateStatement = _updBuf.toString();
      // Set the static init flag to indicate that it's been
      // initialized
      com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /**
   * Return table name
   */
  public String getJDBCTableName()
  {
    return tableName;
  }

  public String getJDBCCollTableName()
  {
    return collTableName;
  }

  @Override
  public ArrayList getJDBCTableNames()
  {
    // A null superclass list is replaced by a new one so this table can still be added.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    // This class's table is appended after any tables the superclass reports.
    _superList.add(tableName);
    return _superList;
  }

  public Object createObject(Connection pConn, IOWBean pOWBean,
      ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
      boolean pIsEntry) throws Exception
  {
    // OID-only results take their OID from column 1, whatever pPos holds.
    if (!pRtnObj)
    {
      return new OWOID(pRS.getString(1));
    }

    MethodMapping _aBean = null;
    if (pOWBean == null)
    {
      // A bean created here by reflection starts reading at column 1, because pPos is reset to 0
      // and each read pre-increments it.
      _aBean = (MethodMapping) OWUtility.newInstance(
          "com.obviro.evbelix.core.ws.MethodMapping");
      pPos = 0;
    } else
    {
      _aBean = (MethodMapping) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // If this is set from OWBean, populate the entry attributes
    if (pIsEntry)
    {
      // collTypes is inherited state, cleared before loading a new row.
      collTypes = null;
      _aBean.setNeedsData(this, false);
      // Load the OID from the next column into the bean
      _oid = pRS.getString(++pPos);

      // A bean that already has a handle keeps it; the OID read here is then only used to advance
      // the column position.
      if (_aBean.getHandle(true) == null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    // Reads follow the select order: name, rule, request, response.
    _aBean.setName(pRS.getString(++pPos), false, this);

    _aBean.setRule(pRS.getString(++pPos), false, this);
    // The request column holds the referenced TypeMapping's OID, or "N" (in either case) when none
    // was stored; null is treated like "N".
    _oid = pRS.getString(++pPos);
    TypeMapping _requestMapping = null;
    if(_oid != null && !_oid.equalsIgnoreCase("N"))
    {
      // The concrete class is chosen from the OID itself. The referenced bean is built as a stub
      // marked not new and needing data, and its container is set to this bean.
      _requestMapping = (TypeMapping)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      _requestMapping.setHandle(this, new OWOID(_oid));
      _requestMapping.setNewInstance(this, false);
      _requestMapping.setNeedsData(this, true);
      _requestMapping.setContainer(_aBean);
      _aBean.setRequest(_requestMapping, false, this);
    }
    // The response column is read the same way as the request one, with the same "N" and null
    // handling.
    _oid = pRS.getString(++pPos);
    TypeMapping _responseMapping = null;
    if(_oid != null && !_oid.equalsIgnoreCase("N"))
    {
      _responseMapping = (TypeMapping)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      _responseMapping.setHandle(this, new OWOID(_oid));
      _responseMapping.setNewInstance(this, false);
      _responseMapping.setNeedsData(this, true);
      _responseMapping.setContainer(_aBean);
      _aBean.setResponse(_responseMapping, false, this);
    }


    // Call the method to set the common attributes
    pPos++;
    // The increment above leaves pPos on the ow_docs column; for a new entry bean that is 6 (OID
    // 1, name 2, rule 3, request 4, response 5). That position is passed on, and the Docs value
    // itself is not read in this method.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    // If this is set from OWBean, populate the entry attributes
    if (pIsEntry)
    {
      collTypes = null;
      // Update the key of keyed beans with the loaded data
      if (_aBean.isKeyed())
      {
        // The key is rebuilt from the values just loaded, so keyed lookups see the stored data.
        _aBean.updateKEY();
      }
      // Set the newInstance flag to false now, since the object
      // is populated from DB
      _aBean.setNewInstance(this, false);
    }
    // The same bean that was passed in is returned when pOWBean was not null.
    return _aBean;
  }

  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws SQLException, Exception
  {
    // If static sql was not initialized, initialize it now
    if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      // Lazy build; the returned string is the same for every bean, so pOWBean and pBuffer do not
      // change it.
      initClassStaticSQL();
    }
    return com_obviro_evbelix_core_ws_MethodMappingInsertStatement;
  }

  // This method returns the update sql.
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
                                       boolean pIsEntry)
      throws SQLException, Exception
  {
    // If static sql was not initialized, initialize it now
    if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      // Same lazy build as for the insert statement.
      initClassStaticSQL();
    }
    // The statement ends with the OID where clause, so its last placeholder must be bound to the
    // bean's OID.
    return com_obviro_evbelix_core_ws_MethodMappingUpdateStatement;
  }

  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                      Date pDate, String pUserID,
                      String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
                      Statement pState, StringBuffer pParmBuffer)
      throws SQLException, Exception
  {
    // _count is the last parameter index already bound; each attribute increments it before
    // binding, and the method returns the final index.
    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;
    MethodMapping _aBean = (MethodMapping) pOWBean;
    // Now add the parms for the entry attributes
    if (pIsEntry)
    {
      // The OID is bound first only for a new bean, matching the insert's first column; for an
      // existing bean it is bound last, for the update's where clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
	// Always reset the binary flags before setting the attributes
	_aBean.setBinary(false, this);
	// These flags are cleared on every entry bind, so they reflect only the attributes bound in
	// this call.
	_aBean.setOWVectorEntry(false, this);
	_aBean.setOWHashtableEntry(false, this);
    }
    // Set the next parm for this class...
    // Name attribute...
    _count++;
    // Names over 255 characters go through truncString. When the result is shorter, the full value
    // is kept in pBindObjects under "Name" with type "S" and the bean is marked binary, while the
    // column gets the truncated text.
    if(_aBean.getName() != null && _aBean.getName().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Name", _aBean.getName());
      if (wscom_dorado_evbelix_core_ws_MethodMapping.length() < _aBean.getName().length()) {
        // put object type into the map
        _mapNode = new OWJDBCTreeMapNode("Name", "S",
          "java.lang.String", null,
          _aBean.getName(), false);
        // A shorter result is required first: if truncString returns the full length, the value is
        // bound as is and nothing goes into the map.
        pBindObjects.put("Name", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      // Under either branch of the length check, this parameter is bound exactly once.
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_MethodMapping);
    }else
    {
      pStatement.setString(_count, _aBean.getName());
    }

    // Rule attribute...
    _count++;
    // Rule follows the same 255-character rule and bind-object handling as Name, under the key
    // "Rule".
    if(_aBean.getRule() != null && _aBean.getRule().length() > 255)
    {
      wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Rule", _aBean.getRule());
      if (wscom_dorado_evbelix_core_ws_MethodMapping.length() < _aBean.getRule().length()) {
        // put object type into the map
        _mapNode = new OWJDBCTreeMapNode("Rule", "S",
          "java.lang.String", null,
          _aBean.getRule(), false);
        pBindObjects.put("Rule", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_ws_MethodMapping);
    }else
    {
      pStatement.setString(_count, _aBean.getRule());
    }

    // Request attribute...
    _count++;
    // A reference is stored as the referenced bean's OID, or "N" when absent; createObject reads
    // it back with the same convention.
    Object _classObj = _aBean.getRequest();
    if (_classObj == null)
    {
      pStatement.setString(_count, "N");
    } else
    {
      pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
    }

    // Response attribute...
    _count++;
    // The response reference is bound the same way, so the request and response parameters always
    // get a non-null string.
    _classObj = _aBean.getResponse();
    if (_classObj == null)
    {
      pStatement.setString(_count, "N");
    } else
    {
      pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
    }

    // Docs attribute...
    _count++;
    // Get the collection data type
	    OWSet _owset = _aBean.getDocs();
	    // If the collection is empty or not initialized then set
	    // the attribute to "N"
	    if (_owset != null &&
	        _owset.size() > 0)
	    {
	      // Check if type object is null and throw
	      // exception
	      if (_owset.getType() == null)
	      {
	        // A non-empty set without a type can't be recorded in the bind map, so the bind fails
	        // with the bean's OID in the message.
	        throw new RuntimeException(
	            "Type of OWSet is NULL. Attribute : Docs" +
	            ", bean.OID = " + _aBean.getHandle().getOID());
	      }
	      // The column only records "Y". The collection and its element type name go into
	      // pBindObjects under "Docs" with type "T", and the bean is marked binary.
	      pStatement.setString(_count, "Y");
	      // put object type into the map
	      _mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().
	                                       getName(), null,
	                                       _owset.getCollection(),
	                                       false);
	      pBindObjects.put("Docs", _mapNode);
	      if (!_aBean.hasBinary()) {
	        _aBean.setBinary(true, this);
	      }

    } else
    {
      // A null set and an empty set both store "N", so the two can't be told apart after a reload.
      pStatement.setString(_count, "N");
    }

    // Common attributes are bound only for entry beans. For inserts the returned count stays at
    // the Docs index, because _count is not reassigned from that call.
    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        // Call the methods to set the common attributes of
        // this
        // object YET to be created - the one that will call
        // this method ...
        // ...into the SQL statement to be inserted
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
                                        pSessionID, _count,
                                        pBindObjects, pParmBuffer);
      } else
      {
        // Call the methods to set the common attributes
        // into
        // the SQL statement to be updated
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate,
            pUserID,
            pSessionID, _count, pBindObjects, pParmBuffer);
        // Now set the OID value in the SQL to identify the
        // record to be updated
        _count++;
        // This fills the update's final "_oid = ?" placeholder, after the common attributes
        // counted by the previous call.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

    }
    return _count;
  }

  @Override
  public boolean isClassStaticInitialized()
  {
    // Reads the same flag that initClassStaticSQL sets last.
    return com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag;
  }

  public ArrayList getAttribList(boolean pEntry)
  {
    // Getter calls may trigger the one-time build, so none of them returns a null list.
    if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      // The entry list includes the OID and common columns; the non-entry list has only the five
      // class columns.
      return com_obviro_evbelix_core_ws_MethodMappingAttribListAll;
    }
    return com_obviro_evbelix_core_ws_MethodMappingAttribList;
  }

  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      // Counts follow the same split: the full list for entry beans, the five class columns
      // otherwise.
      return com_obviro_evbelix_core_ws_MethodMappingAttribListAll.size();
    }
    return com_obviro_evbelix_core_ws_MethodMappingAttribList.size();
  }

  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag)
    {
      // The entry select ends in " from "; the non-entry one starts with a comma and has no " from
      // ".
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll;
    }
    return com_obviro_evbelix_core_ws_MethodMappingAttribListSelect;
  }

  @Override
  public ArrayList getEncryptedAttribList()
  {
    // Locking on the class means the list is built once; this class adds no encrypted attributes
    // of its own beyond the superclass's.
    synchronized (MethodMappingMSJDBCHelper.class)
    {
      if (com_obviro_evbelix_core_ws_MethodMappingEncAttribList == null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        com_obviro_evbelix_core_ws_MethodMappingEncAttribList = _encList;
      }
    }
    return com_obviro_evbelix_core_ws_MethodMappingEncAttribList;
  }

  public static void initMaxLenMap()
  {
    // A non-empty map means it is already filled; this check happens before the lock.
    if (mlMapcom_dorado_evbelix_core_ws_MethodMapping.size() > 0)
    {
      return;
    }
    synchronized (mlMapcom_dorado_evbelix_core_ws_MethodMapping)
    {
      // The dummy entry keeps the map non-empty, so both this method and getMaxLenByAttrib skip
      // any rebuild.
      mlMapcom_dorado_evbelix_core_ws_MethodMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // Name and Rule map to -255; setParms applies its own 255-character check to these same two
      // attributes.
      mlMapcom_dorado_evbelix_core_ws_MethodMapping.put("Name", new Integer(-255));
      mlMapcom_dorado_evbelix_core_ws_MethodMapping.put("Rule", new Integer(-255));
    }
  }

  /**
   * Overridden to provide a class specific max length map to the field
   * truncator.
   * @param pName
   * @return the maximum length of the attribute
   */
  @Override
  protected int getMaxLenByAttrib(String pName)
  {
    // The map is filled on first lookup.
    if (mlMapcom_dorado_evbelix_core_ws_MethodMapping.size() == 0)
    {
      initMaxLenMap();
    }
    Object _maxLen = mlMapcom_dorado_evbelix_core_ws_MethodMapping.get(pName);
    if (_maxLen == null)
    {
      // Attributes without an entry here fall back to the superclass's limits.
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer) _maxLen).intValue();

  }

  /**
   * Each getter from here on caches the string returned by its inherited create method in a static
   * field on first call, then returns the same string to every instance.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID = this.createLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn = this.createLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk = this.createLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID = this.createUnLockByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN = this.createUnLockByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk = this.createUnLockByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk;
  }

  /**
   * The delete SQL uses the same caching pattern, with OID, IN-list and chunk variants.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID = this.createDeleteByTableSQLUseOID();
    }
    return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN = this.createDeleteByTableSQLUseIN();
    }
    return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk = this.createDeleteByTableSQLUseChunk();
    }
    return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk;
  }

  /**
   * The select-for-update SQL is cached in OID, IN, chunk and key variants.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID = this.createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN = this.createSelForUpdByTblUseINSQL();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk = this.
          createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey = this.createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey;
  }

  // Methods to retrieve the cached SQL strings
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    // The full-row and OID-only query SQL are cached separately so each is built only once.
    if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs = this.createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs = this.
          createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs;
  }

  /**
   * This is the key-based query counterpart of the OID queries above.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey = this.createSqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey = this.
          createOidOnlySqlForQueryByKey();
    }
    return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID = this.createSqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID = this.
          createOidOnlySqlForQueryByOID();
    }
    return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID;
  }

  /**
   * The class-query SQL has both a normal form and a WOMax form, each cached separately.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass = this.createSqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax = this.
          createSqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass = this.
          createOidOnlySqlForQueryByClass();
    }
    return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax = this.
          createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax;
  }

  /**
   * Both the single-bean and the multi-bean dangling-check SQL are cached on first use.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql = this.
          createCheckDanglingBeanSql();
    }
    return com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql == null)
    {
      com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql = this.
          createCheckDanglingBeansSql();
    }
    return com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql;
  }

  /**
   * A new empty list is returned on each call, so this table reports no index entries.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
      List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
      
      return _entries;
  }
  public String getOriginalTableName()
  {
    return originalTableName;
  }

  /**
   * Always false, so getOriginalTableName() and tableName name the same table.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
}
