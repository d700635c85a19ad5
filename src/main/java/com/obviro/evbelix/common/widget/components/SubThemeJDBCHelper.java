/*
 * Maps SubTheme beans to rows of the evbelix_svc_subtheme table for the base JDBC helper, which
 * calls into it to build SQL, bind parameters and rebuild beans from result rows. On first use
 * initClassStaticSQL builds the column lists, the select prefix and the insert and update
 * statements into static fields shared by every instance. The other SQL strings are created on
 * demand by base-class factory methods and also cached in statics. The bean's own data is one
 * column, ow_componenttypeinfo, which holds its ComponentTypeInfo hashtable as a flag-prefixed OID
 * string and is followed by the common columns the base class supplies. setParms, getParms and
 * createObject walk columns in the order these lists set: the OID first on insert, then the
 * hashtable column, then the common attributes, with the OID last in an update's where clause.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;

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

/*
 * JDBC helper that maps SubTheme beans to the evbelix_svc_subtheme table.
 */
public class SubThemeJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
   /**
   * Defines whether SubTheme is an abstract bean
   */
  public static final boolean abstractClass = false;

  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 0;

  /**
   * Names the table in the insert and update statements and prefixes the OID column in the
   * update's where clause. The int constructor also uses it as the base table name when none is
   * set.
   */
  public static final String tableName = "evbelix_svc_subtheme";
  /**
   * Same value as tableName; it is returned by getOriginalTableName, and isTableNameOverridden
   * reports false to match.
   */
  public static final String originalTableName = "evbelix_svc_subtheme";
  /**
   * Returned by getJDBCCollTableName; no other method in this class reads it.
   */
  public static final String collTableName = "evbelix_svc_subtheme_c";
  private String wscom_dorado_evbelix_common_widget_components_SubTheme = null;

  /**
   * max length map
   */
  private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_SubTheme = new TreeMap();
  
  /**
   * static SQL info for this class
   */
  private static Boolean com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag = Boolean.FALSE;
  /**
   * These statics are shared by every instance. initClassStaticSQL fills the attribute lists and
   * the insert and update strings once, getEncryptedAttribList fills the encrypted list, and the
   * lazy getters fill the remaining SQL strings. Each stays null until its first use.
   */
  protected static ArrayList com_obviro_evbelix_common_widget_components_SubThemeEncAttribList = null;
  protected static ArrayList com_obviro_evbelix_common_widget_components_SubThemeAttribList = null;
  /**
   * Full column list in select order: the OID column, then this class's own column, then the base
   * class's common columns.
   */
  protected static ArrayList com_obviro_evbelix_common_widget_components_SubThemeAttribListAll = null;
  protected static String com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect = null;
  /**
   * A select prefix that ends in " from " with no table named, so it serves only as the start of a
   * full statement.
   */
  protected static String com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = null;
  protected static String com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = null;
  protected static String com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql = null;
  
  /**
   * Delegates to the int constructor with locking type 768, so the table-name fallback there also
   * runs for default construction.
   */
  public SubThemeJDBCHelper()
  {
    this(768);
  }

  /**
   * Passes the flag straight to the base class and, unlike the int constructor, leaves
   * baseJDBCTableName as the base set it.
   */
  public SubThemeJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public SubThemeJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Fills the base table name only when the base constructor left it null, so a name that is
    // already set is kept.
    if (baseJDBCTableName == null)
      baseJDBCTableName = SubThemeJDBCHelper.tableName;
  }

  /**
   * builds the static SQL for this class
   */
  @Override
  protected synchronized void initClassStaticSQL()
  {
    // The flag is checked again inside the lock, so a caller that waited while another built the
    // SQL returns at once and does not rebuild it.
    synchronized(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag)
    {
      if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag)
        return;

      // The base statics must exist first, because commonAttribList and commonAttribListForSelect
      // are appended to this class's lists below.
      if (!(super.isClassStaticInitialized())) // base class not initialized yet
        super.initClassStaticSQL();

      OWAttributeValuePair _avp = null;

      // Each value is assigned fresh, so an earlier attempt that never reached the flag is
      // overwritten rather than extended.
      com_obviro_evbelix_common_widget_components_SubThemeAttribListAll = new ArrayList(0);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = "";
      com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = "";
      com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = "";

      // The OID column is always first in both the full list and the select, so createObject can
      // read it at the first position after pPos.
      String _oidCol = "evbelix_svc_subtheme_oid";
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
      com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.add(_avp);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = "Select " + _oidCol;

      // Holds only this class's own columns, here the single ow_componenttypeinfo column.
      com_obviro_evbelix_common_widget_components_SubThemeAttribList = new ArrayList(5);

      // OWHashtable ComponentTypeInfo is mapped to column ow_componenttypeinfo
      _avp = new OWAttributeValuePair("ow_componenttypeinfo", "VARCHAR2");

      com_obviro_evbelix_common_widget_components_SubThemeAttribList.add(_avp);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect = ", ow_componenttypeinfo";
      // The full list ends up as OID, ow_componenttypeinfo, then the common columns. The insert
      // placeholders and setParms bindings follow this order.
      com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.addAll(com_obviro_evbelix_common_widget_components_SubThemeAttribList);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll =
        com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect;

      // _b3 is never appended to, so this step adds an empty string to the select.
      StringBuffer _b3 = new StringBuffer(200);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + _b3.toString();
      // Common columns go last in both the list and the select text, matching the order
      // setCommonAttribsIntoOWBean reads them in createObject.
      com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.addAll(commonAttribList);
      com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll =
        com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + commonAttribListForSelect + " from ";

      // Insert and Update statement creation
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(SubThemeJDBCHelper.tableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(SubThemeJDBCHelper.tableName);
      _updBuf.append(" Set ");

      // The sequence column, the OID column and any attribute named "Object" are written on insert
      // but kept out of the update's Set list, so an update never rewrites them.
      String _seqAttribName = "evbelix_svc_subtheme_seq";
      String _oidAttribName = "evbelix_svc_subtheme_oid";
      boolean _first = true;
      boolean _addSeparator = false;
      // Every column name goes into the insert list, and _first suppresses the comma before the
      // first one. Example: with a full list of the OID, ow_componenttypeinfo and two common
      // columns a and b, the list reads "(evbelix_svc_subtheme_oid, ow_componenttypeinfo, a, b".
      for (Iterator _it = com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.iterator(); _it.hasNext();)
      {
        if (_first)
        {
          _first = false;
        }
        else
        {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        // _addSeparator is tracked apart from _first because a skipped first column would
        // otherwise leave a leading comma in the Set list. With the example list, the Set part
        // reads "ow_componenttypeinfo = ?, a = ?, b = ?".
        if (!(_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object")))
        {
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
      }
      _insBuf.append(") values (");
      _first = true;
      // Writes one placeholder for every column but the last, which gets empty_blob() below; the
      // four-column example writes "?, ?, ?". The full list always holds at least the OID and
      // hashtable columns, so at least one placeholder is written.
      for (int i = 0; i < com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.size() - 1; i++)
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

      // The last column in the full list is inserted as an empty BLOB instead of a bound value, so
      // the insert has one placeholder fewer than it has columns.
      _insBuf.append(", empty_blob()");
      
      _insBuf.append(")");
      // The where clause binds the OID, which setParms supplies as the last parameter of an
      // update.
      _updBuf.append(" where ");
      _updBuf.append(SubThemeJDBCHelper.tableName);
      // Builds "evbelix_svc_subtheme_oid = ?" from the table name. It must stay equal to _oidCol
      // above, or updates will name a column the select and insert do not use.
      _updBuf.append("_oid = ?");

      com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = _insBuf.toString();
      com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = _updBuf.toString();

      // Do this last, so can only be set this way if all else went ok !
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag=Boolean.TRUE;
    }
  }

  /**
   * return TABLE NAME associated with this JDBCHelper.
   */
  public String getJDBCTableName()
  {
    return SubThemeJDBCHelper.tableName;
  }
  
  public String getJDBCCollTableName()
  {
    return SubThemeJDBCHelper.collTableName;
  }
  
  /**
   * return TABLE NAMES associated with this JDBCHelper.
   */
  @Override
  public ArrayList getJDBCTableNames()
  {
    // Starts from the base class's list, or from a new list when the base returns null, and
    // appends this table's name at the end.
    ArrayList _list = super.getJDBCTableNames();

    if (_list == null)
    {
      _list = new ArrayList();
    }

    _list.add(SubThemeJDBCHelper.tableName);

    return _list;
  }

  /**
   * Defines, if SubTheme is a concrete object
   */
  public boolean isAbstract()
  {
    return abstractClass;
  }

  /**
   * Defines, if SubTheme has no table of its own
   */
  public boolean isNoTableClass()
  {
    return true;
  }

  /**
   * Defines, if SubTheme is a BOM compatible bean
   */
  public boolean isBOMCompatible()
  {
    return false;
  }
  
  /**
   * Defines, the type of table
   */
  public int getTableType()
  {
    return tableType;
  }
  
  /**
   * builds a SubTheme (or only its OID) from the current result set row
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
  {
    // When only OIDs are wanted, the OID is read from column 1 whatever pPos says, and no bean is
    // built.
    if (!pRtnObj)
    {
      return (new OWOID(pRS.getString(1)));
    }
    SubTheme _aBean = null;
    // A new bean is read from the start of the row, so pPos is reset to 0 and any offset the
    // caller passed is dropped. A supplied bean keeps pPos, so a caller can fill it from columns
    // further along the row.
    if (pOWBean == null)
    {
      _aBean = (SubTheme)OWUtility.newInstance("com.obviro.evbelix.common.widget.components.SubTheme");
      pPos = 0;
    }
    else
    {
      _aBean = (SubTheme)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    // For an entry the row starts with the OID column at pPos + 1; with pPos 0 the OID is column 1
    // and the hashtable string is column 2. collTypes is shared instance state, cleared here and
    // again at the end.
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // A handle set earlier is kept, so the row's OID applies only to beans that had none.
      if (_aBean.getHandle(true) == null) // OID may already have been set
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    /**
     * set the OWHashtable only if the stored OID string flags it as present
     */
    pPos++;
    // The stored string's second character marks the hashtable as present. A string of two
    // characters or fewer, such as the "N" setParms writes for an empty hashtable, leaves
    // ComponentTypeInfo untouched.
    _tmpStr = pRS.getString(pPos);
    if ((_tmpStr != null) && (_tmpStr.length() > 2) && (_tmpStr.charAt(1) == 'Y'))
    {
      setOWHashtableFromOIDString(_aBean.getComponentTypeInfo(), _tmpStr, true);
    }
    // pPos is passed while it still points at the hashtable column; the common columns follow it
    // in the select order.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry) // set OWBean in data ready state
    {
      collTypes = null; // clear for next time
      // For an entry the bean is marked as loaded: a keyed bean rebuilds its key from the restored
      // values, and the bean stops being new, so setParms would later take its update branch for
      // it.
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    }
    return _aBean;
  }

  /**
   * returns insert SQL for OWBean
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    // Both statement getters rebuild the statics if needed and ignore the bean and buffer, so
    // every SubTheme shares one insert statement and one update statement.
    if (!(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag)) // unlikely to happen
    {
      initClassStaticSQL();
    }
    return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeInsertStatement);
  }

  /**
   * returns update SQL for OWBean
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    if (!(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag)) // unlikely to happen
    {
      initClassStaticSQL();
    }
    return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement);
  }

  /**
   * sets SubTheme info into a PreparedStatement
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // _count is the index of the last parameter already bound, and each bind increments it first.
    // Example: with pCount 0, a new entry binds the OID at 1 and the hashtable at 2, while a
    // stored entry binds the hashtable at 1 and the OID after the common columns.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    SubTheme _aBean = (SubTheme)pOWBean;

    if (pIsEntry)
    {
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The binary, vector and hashtable markers are cleared for an entry, so only what this call
      // binds sets them again below.
      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);      
      _aBean.setOWHashtableEntry(false,this);      
    }
    
    _count++;
    OWHashtable _owhashtable = _aBean.getComponentTypeInfo();
    String _hashOidStr = null;

    // A null or empty hashtable is stored as "N", which createObject later treats as absent.
    if ((_owhashtable!=null) && (_owhashtable.size() > 0))
    {
      _hashOidStr=_owhashtable.getOIDString();
      // An OID string that starts with 'Y' is bound whole. Otherwise only the part up to and
      // including the first '^' is bound, the rest goes into pBindObjects under
      // "HComponentTypeInfo", and the bean is marked as having binary data. With no '^', indexOf
      // returns -1, so an empty string is bound and the whole string becomes the bind object.
      if (_hashOidStr.charAt(0) == 'Y')
      {
        pStatement.setString(_count, _hashOidStr);
      }
      else
      {
        pStatement.setString(_count, _hashOidStr.substring(0,_hashOidStr.indexOf("^")+1));
        pBindObjects.put("HComponentTypeInfo",_hashOidStr.substring(_hashOidStr.indexOf("^")+1));

        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true,this);
        }        
      }

      // Any non-empty hashtable flags the bean as having a hashtable entry, however it was bound.
      if (!(_aBean.hasOWHashtableEntry()))
      {
        _aBean.setOWHashtableEntry(true,this);        
      }            
    }
    else
    {
      pStatement.setString(_count, "N");
    }

    if (pIsEntry)
    {
      // On insert the common attributes are bound after the hashtable, but _count is not updated
      // from that call, so the value returned stops at the hashtable column.
      if (pOWBean.isNewInstance())
      {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
        // On update the common-attribute call returns the new count, and the OID is bound after
        // the common columns for the where clause built in initClassStaticSQL.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    return _count;
  }

  /**
   * retrieves SubTheme info into a PreparedSQL parm buffer
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    // Mirrors setParms without a statement: it appends a readable trace of the values to
    // pParmBuffer and advances the count in the same order.
    int _count = pCount;
    SubTheme _aBean = (SubTheme) pOWBean;
    if (pIsEntry && _aBean.isNewInstance())
    {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }

    _count++;
    OWHashtable _owhashtable = _aBean.getComponentTypeInfo();
    String _hashOidStr = null;

    // Only the flag is traced, not the stored string. "YY, " means the OID string starts with 'Y',
    // "NY, " means part of it went to a bind object, and "N, " means the hashtable is null or
    // empty.
    if ((_owhashtable!=null) && (_owhashtable.size() > 0))
    {
      _hashOidStr=_owhashtable.getOIDString();
      if (_hashOidStr.charAt(0) == 'Y')
      {
        pParmBuffer.append("YY, ");
      }
      else
      {
        pParmBuffer.append("NY, ");
      }
    }
    else
    {
      pParmBuffer.append("N, ");
    }

    if (pIsEntry)
    {
      // As in setParms, the count moves past the common attributes only on update, where the OID
      // is appended last.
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
   * returns a flag that indicates whether Statics have been initialized
   */
  @Override
  public boolean isClassStaticInitialized()
  {
    // Reads the flag that initClassStaticSQL sets as its final step, so it reports true only after
    // every static string was built.
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag.booleanValue();
  }

  /**
   * return the attribute list
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    // Each of these accessors builds the statics on first use. With pEntry true they return the
    // full OID, hashtable and common list; otherwise they return only this class's own columns.
    if (!(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag))
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListAll);
    }
    return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribList);
  }

  /**
   * return the attribute count
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag))
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.size());
    }
    return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribList.size());
  }

  /**
   * return the attribute list for select
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!(SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag))
    {
      initClassStaticSQL();
    }
    if (pEntry)
    {
      // The full select ends in " from ", and the own-column form is just ",
      // ow_componenttypeinfo", ready to append to another select.
      return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll);
    }
    return (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect);
  }

  @Override
  public ArrayList getEncryptedAttribList()
  {
    // Built once under the class lock. SubTheme adds no encrypted columns of its own, so the
    // cached list holds the base class's entries as they were at the first call.
    synchronized (SubThemeJDBCHelper.class)
    {
      if (com_obviro_evbelix_common_widget_components_SubThemeEncAttribList == null)
      {
        ArrayList _list = new ArrayList(10);
        _list.addAll(super.getEncryptedAttribList());
        com_obviro_evbelix_common_widget_components_SubThemeEncAttribList = _list;
      }
      return com_obviro_evbelix_common_widget_components_SubThemeEncAttribList;
    }
  }

  /**
   * Maximum length Map
   */
  public static void initMaxLenMap()
  {
    // only need to populate the map if its size is zero
    if (SubThemeJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_SubTheme.size() > 0)
    {
      return;
    }

    synchronized(SubThemeJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_SubTheme)
    {
      // Only a dummy entry with length 0 is stored, so the map is non-empty after the first call
      // and every real attribute name falls through to the base class in getMaxLenByAttrib.
      SubThemeJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_SubTheme.put(MAX_LEN_MAP_DUMMY, new Integer(0));
    }
  }

  /**
   * get the max length of an attribute
   */
  @Override
  protected int getMaxLenByAttrib(String pName)
  {
    if (SubThemeJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_SubTheme.size() == 0)
    {
      initMaxLenMap();
    }
    Object _maxLen = SubThemeJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_SubTheme.get(pName);
    // A name missing here, which is every name but the dummy key, is answered by the base class;
    // the dummy key itself returns 0.
    if (_maxLen == null)
    {
      return super.getMaxLenByAttrib(pName);
    }
    else
    {
      return ((Integer)_maxLen).intValue();
    }
  }
  
  /**
   * Methods that lazily create and cache the SQL for this table
   */

  protected String getLockByTableSQLUseOID()
  {
    // Each lazy getter below stores the string from its matching base create method in a static
    // field on the first call, and every instance then reuses that string.
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk;
  }

  /**
   * The select-for-update strings by OID, IN list, chunk and key each have their own static slot,
   * so building one does not build the others.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey;
  }

  /**
   * The full-row and OID-only forms of each query are cached in separate fields, so each must be
   * read through its own getter.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey = createSqlForQueryByKey();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID = createSqlForQueryByOID();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass = createSqlForQueryByClass();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass;
  }

  /**
   * Cached apart from the getSqlForQueryByClass string, so the two class queries never share a
   * value.
   */
  protected String getSqlForQueryByClassWOMax()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and many-bean dangling checks are cached in separate fields, just like the
   * query strings above.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql()
  {
    if (SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql == null)
    {
      SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return SubThemeJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql;
  }

  /**
   * Returns a new empty list on each call, so this table declares no index entries and a caller's
   * changes to the list affect no later call.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    
    return _entries;
  }
  
  /**
   * Returns the constant, which equals tableName here, consistent with isTableNameOverridden
   * returning false.
   */
  public String getOriginalTableName() {
    return originalTableName;
  }
  
  public boolean isTableNameOverridden() {
    return false;
  }
  
}
