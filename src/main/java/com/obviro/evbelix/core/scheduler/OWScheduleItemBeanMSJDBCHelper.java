/*
 * Stores scheduler items as rows of the evbelix_svc_scheditem table through the framework's MySQL
 * base helper. On first need, initClassStaticSQL builds the column lists, the select prefix and
 * the insert and update statements once in static fields. Every getter that reads those fields
 * calls it while the static flag is still false. Writing goes through prepareInsertStatement or
 * prepareUpdateStatement and then setParms, which binds the bean's fields in that same column
 * order. Reading goes through createObject, which advances a column position to pull a row back
 * into a bean. Strings longer than 255 characters and a non-empty principals set are also placed
 * in the caller's bind-object map and mark the bean as binary, while lock, unlock, delete,
 * select-for-update and query SQL come from inherited create methods and are cached in static
 * fields on first request.
 */
package com.obviro.evbelix.core.scheduler;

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
 * JDBC helper that maps OWScheduleItemBean onto the evbelix_svc_scheditem table. The column lists
 * and SQL strings are static and shared by all instances once built.
 */
public class OWScheduleItemBeanMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

  /**
   * Returned unchanged by isAbstract.
   */
  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 1;

  // holds the truncated value of a string attribute while binding parameters
  private String wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = null;

  /**
   * Guards the one-time static build. initClassStaticSQL returns at once when this is TRUE and
   * sets it to TRUE only after every list and statement is assigned; the getters below call
   * initClassStaticSQL while it is still FALSE, and isClassStaticInitialized reports it.
   */
  private static Boolean com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Maps attribute name to maximum length and is shared by all instances. initMaxLenMap fills it
   * and getMaxLenByAttrib reads it; a size of zero means it has not been filled yet.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean = new TreeMap();

  /**
   * Returned by getJDBCTableName and used as the table in the insert and update statements. It is
   * also the prefix of the _oid and _seq column names built from it.
   */
  public static final String tableName = "evbelix_svc_scheditem";
  /**
   * Returned by getOriginalTableName and equal to tableName, so both names always agree.
   */
  public static final String originalTableName = "evbelix_svc_scheditem";
  /**
   * Returned by getJDBCCollTableName; no other method in this class reads it.
   */
  public static final String collTableName = "evbelix_svc_scheditem_c";

  /**
   * Built lazily by getEncryptedAttribList from the base helper's list; null means it has not been
   * built yet.
   */
  protected static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList = null;
  /**
   * The bean's own 28 columns as name and SQL type pairs, without the OID column or the common
   * columns. getAttribList(false) returns it.
   */
  public static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList = null;
  /**
   * The full column list for an entry: the OID column first, then the 28 bean columns, then the
   * base helper's commonAttribList. The insert statement's column names and its ? markers follow
   * this list one to one.
   */
  public static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll = null;
  /**
   * Comma-leading select fragment naming the same 28 columns in the same order.
   * getAttribListForSelect(false) returns it.
   */
  public static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", returned by getAttribListForSelect(true).
   */
  public static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = null;
  /**
   * Cached insert with one ? for each AttribListAll entry, returned by prepareInsertStatement.
   */
  public static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement = null;
  /**
   * Cached update whose Set clause leaves out the OID and sequence columns, returned by
   * prepareUpdateStatement.
   */
  public static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement = null;

  /**
   * Lock, unlock and delete SQL, each null until the matching getter further down builds it and
   * keeps it for all instances.
   */
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk = null;
  /**
   * Select-for-update SQL by OID, key, IN list and chunk, each built on first request by its
   * getter.
   */
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk = null;

  /**
   * Query and dangling-check SQL, each null until its getter below first builds it from the
   * inherited create method.
   */
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql = null;

  /**
   * Constructor
   */
  public OWScheduleItemBeanMSJDBCHelper()
  {
    // Passes 768 as the locking type to the int constructor, so a default-built helper also gets
    // the table-name fallback applied there.
    this( 768 );
  }

  /**
   * Hands the flag straight to the base helper and, unlike the int constructor, does not fill in
   * baseJDBCTableName.
   */
  public OWScheduleItemBeanMSJDBCHelper( boolean pInitialize )
  {
    super( pInitialize );
  }

  public OWScheduleItemBeanMSJDBCHelper( int pLockingType )
  {
    super( pLockingType );
    // Keeps a table name the base constructor already set; only a null name is replaced with
    // evbelix_svc_scheditem.
    if ( baseJDBCTableName == null )
    {
      baseJDBCTableName = tableName;
    }

  }

  /**
   * Builds every static column list and both write statements in one pass. The flag check inside
   * the block makes a call that arrives after a completed build return without rebuilding, and the
   * callers test the flag before calling.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag )
    {
      // An earlier call already built everything, so the shared lists and statements are left as
      // they are.
      if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue() )
      {
        return;
      }

      // The base helper's static setup runs first, before its commonAttribList and
      // commonAttribListForSelect are read further down.
      if ( !super.isClassStaticInitialized() )
      {
        super.initClassStaticSQL();
      }
      // evbelix_svc_scheditem_oid, the key column placed first in the entry list and used in the
      // update's where clause.
      String _oidCol = tableName + "_oid";
      OWAttributeValuePair _avp = null;

      // The entry list and the three strings are reset here, and everything is rebuilt below
      // instead of appended to earlier contents.
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll = new ArrayList(
          0 );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = "";
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement = "";
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement = "";

      // the OID column is added explicitly as the first column
      _avp = new OWAttributeValuePair( _oidCol, "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.add( _avp );

      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = "Select "
          + _oidCol;

      // Each pair is a column name and its SQL type. createObject reads and setParms binds in
      // exactly this order, so a new column must go into the same place in both of them and in
      // AttribListSelect.
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList = new ArrayList(
          32 );

      _avp = new OWAttributeValuePair( "ow_action", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_category", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_description", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_domainid", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_ejbname", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_enabled", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_enddate", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_eventxml", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_executioncount", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_finishedflag", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_interval", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_itemkey", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_lastexecution", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_nextexecution", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_occurrences", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_owname", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_owtext", "VARCHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_recover", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_rtevent", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_runstatus", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_schedflags", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_startdate", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_startupflag", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_submissiondate", "BIGINT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_toexecute", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_type", "INT" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      _avp = new OWAttributeValuePair( "ow_usequeues", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );
      // ow_principals holds only the Y or N marker written by setParms, while the set's contents
      // go into the bind-object map. createObject does not read this column into the bean.
      _avp = new OWAttributeValuePair( "ow_principals", "CHAR" );
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( _avp );

      // Starts with ", " because it is appended directly after "Select evbelix_svc_scheditem_oid".
      // The names must stay in the same order as AttribList above.
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect = ", ow_action, "
          + "ow_category, ow_description, ow_domainid, ow_ejbname, ow_enabled, "
          + "ow_enddate, ow_eventxml, ow_executioncount, ow_finishedflag, "
          + "ow_interval, ow_itemkey, ow_lastexecution, ow_nextexecution, "
          + "ow_occurrences, ow_owname, ow_owtext, ow_recover, "
          + "ow_rtevent, ow_runstatus, ow_schedflags, ow_startdate, "
          + "ow_startupflag, ow_submissiondate, ow_toexecute, ow_type, "
          + "ow_usequeues, ow_principals";

      // The 28 bean columns follow the OID column, which sits at index 0 of AttribListAll.
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll
          .addAll( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList );

      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll
          + OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect;

      StringBuffer _attribBuf = new StringBuffer( 200 );

      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll
          + _attribBuf.toString();

      // Common columns come last, after ow_principals, in the entry list and therefore in the
      // insert column list.
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll
          .addAll( OWScheduleItemBeanMSJDBCHelper.commonAttribList );

      // The full select ends in " from " so callers can append the table name. An example is
      // "Select evbelix_svc_scheditem_oid, ow_action, ... , <common columns> from ".
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll
          + OWScheduleItemBeanMSJDBCHelper.commonAttribListForSelect + " from ";

      // The sizes are only starting capacities; StringBuffer grows as text is appended.
      StringBuffer _insBuf = new StringBuffer( 500 );
      StringBuffer _updBuf = new StringBuffer( 500 );

      _insBuf.append( "Insert into " );
      _insBuf.append( tableName );
      _insBuf.append( "(" );

      _updBuf.append( "Update " );
      _updBuf.append( tableName );
      _updBuf.append( " Set " );

      // Columns with these two names stay in the insert column list but are kept out of the
      // update's Set clause.
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";

      // _first places commas in the insert list. _addSeparator does the same for the update
      // separately, because the first item, the OID column, is skipped there, so the first pass
      // writes no update column.
      boolean _first = true;
      boolean _addSeparator = false;

      // The insert lists every column in AttribListAll. The update Set clause leaves out any
      // column named evbelix_svc_scheditem_oid or evbelix_svc_scheditem_seq, since the OID is the
      // where key. The result looks like "Update evbelix_svc_scheditem Set ow_action = ?,
      // ow_category = ?, ... where evbelix_svc_scheditem_oid = ?".
      for ( Iterator _it = com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.iterator(); _it
          .hasNext(); )
      {
        if ( _first )
        {
          _first = false;
        } else
        {
          _insBuf.append( ", " );
        }

        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append( _avp.getAttributeName() );

        if ( !_avp.getAttributeName().equals( _seqAttribName ) && !_avp.getAttributeName().equals( _oidAttribName ) )
        {

          if ( _addSeparator )
          {
            _updBuf.append( ", " );
          } else
          {
            _addSeparator = true;
          }
          _updBuf.append( _avp.getAttributeName() );
          _updBuf.append( " = ?" );
        }
      }

      _insBuf.append( ") values (" );
      _first = true;
      // One ? for each entry in AttribListAll keeps the marker count equal to the column count.
      // With the 29 OID and bean columns plus, say, 4 common ones, this loop writes 33 markers.
      for ( int i = 0; i < com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.size(); i++ )
      {
        if ( _first )
        {
          _first = false;
        } else
        {
          _insBuf.append( ", " );
        }
        _insBuf.append( "?" );
      }
      _insBuf.append( ")" );

      // Produces " where evbelix_svc_scheditem_oid = ?", which setParms fills with the OID as the
      // last parameter of an update.
      _updBuf.append( " where " );
      _updBuf.append( tableName );
      _updBuf.append( "_oid = ?" );

      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement = _insBuf
          .toString();
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement = _updBuf
          .toString();

      // Set only after both statements are stored, so by the time the flag reads TRUE every shared
      // value above has been assigned.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag = Boolean.TRUE;
    } // synchronized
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
   * Appends this table to the base helper's list and starts a new list when the base returns null,
   * so the result always ends with evbelix_svc_scheditem.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();

    if ( _superList == null )
    {
      _superList = new ArrayList();
    }

    _superList.add( tableName );
    return _superList;
  }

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
   * Turns the current result-set row into a bean, or into an OID only when pRtnObj is false. pPos
   * is the position just before the next column to read, and each read increments it first. With
   * pIsEntry set, the OID column is read before the bean columns, and afterwards the bean is
   * marked as no longer new. The sequence of reads must match AttribListSelect.
   */
  public Object createObject(
      Connection pConn,
      IOWBean pOWBean,
      ResultSet pRS,
      int pPos,
      boolean pRtnObj,
      ArrayList pToBeRetrieved,
      boolean pIsEntry ) throws Exception
  {

    if ( pRtnObj )
    {

      OWScheduleItemBean _aBean = null;

      if ( pOWBean == null )
      {
        _aBean = (OWScheduleItemBean) OWUtility
            .newInstance( "com.obviro.evbelix.core.scheduler.OWScheduleItemBean" );
        // A freshly created bean is always read from the start of the row, and the caller's
        // position is discarded. With pIsEntry set, the OID is then column 1 and ow_action column
        // 2.
        pPos = 0;
      } else
      {
        _aBean = (OWScheduleItemBean) pOWBean;
      }

      String _tmpStr = null;
      String _oid = null;

      // For an entry row the OID comes before the bean columns, and collTypes is cleared and
      // setNeedsData called with false before any value is set.
      if ( pIsEntry )
      {
        collTypes = null;
        _aBean.setNeedsData( this, false );

        pPos++;
        _oid = pRS.getString( pPos );
        // An existing handle is kept; a handle made from the row's OID is set only when the bean
        // has none.
        if ( _aBean.getHandle( true ) == null )
        {
          _aBean.setHandle( this, new OWOID( _oid ) );
        }
      }

      pPos++;
      _aBean.setAction( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setCategory( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setDescription( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setDomainId( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setEJBName( pRS.getString( pPos ), false, this );
      pPos++;
      // ow_enabled is a CHAR column in AttribList. It is read here with getBoolean and bound with
      // setBoolean in setParms, and so are the other CHAR flags except ow_principals.
      _aBean.setEnabled( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setEndDate( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setEventXML( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setExecutionCount( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setFinishedFlag( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setInterval( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setItemKey( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setLastExecution( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setNextExecution( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setOccurrences( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setOwName( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setOwText( pRS.getString( pPos ), false, this );
      pPos++;
      _aBean.setRecover( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setRtEvent( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setRunStatus( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setSchedFlags( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setStartDate( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setStartupFlag( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setSubmissionDate( pRS.getLong( pPos ), false, this);
      pPos++;
      _aBean.setToExecute( pRS.getBoolean( pPos ), false, this );
      pPos++;
      _aBean.setType( pRS.getInt( pPos ), false, this );
      pPos++;
      _aBean.setUseQueues( pRS.getBoolean( pPos ), false, this );
      // After ow_usequeues the position moves once more, onto ow_principals, which is not read
      // into the bean; setCommonAttribsIntoOWBean receives that position. With pIsEntry set and a
      // start of 0, the OID is column 1, ow_usequeues column 28 and the position handed over is
      // 29.
      pPos++;

      setCommonAttribsIntoOWBean( pRS, _aBean, pPos );

      // Entry bookkeeping runs only after every column is set. Keyed beans get updateKEY on the
      // loaded values, and the bean stops counting as new, so setParms later binds its OID last as
      // for an existing row.
      if ( pIsEntry )
      {
        collTypes = null;
        if ( _aBean.isKeyed() )
        {
          _aBean.updateKEY();
        }
        _aBean.setNewInstance( this, false );
      }

      return _aBean;
    } else
    {
      // The OID-only result always comes from column 1, whatever pPos is.
      return new OWOID( pRS.getString( 1 ) );
    }
  }

  /**
   * Returns the cached insert and builds the static SQL first if needed. The bean, the buffer and
   * the entry flag do not change the result, so every bean gets the same SQL text.
   */
  public String prepareInsertStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry ) throws SQLException,
      Exception
  {
    if ( !com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue() )
    {
      this.initClassStaticSQL();
    }
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement;
  }

  /**
   * Same as the insert path: one shared update string, with the bean's identity entering only
   * through the OID that setParms binds.
   */
  public String prepareUpdateStatement( IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry ) throws SQLException,
      Exception
  {
    if ( !com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue() )
    {
      this.initClassStaticSQL();
    }
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement;
  }

  /**
   * Binds one row in exactly the column order of the statements built in initClassStaticSQL,
   * starting after pCount and returning the last parameter index used. For a new entry the OID is
   * bound first, matching the insert column list; for an existing entry the OID is bound last,
   * matching the "where evbelix_svc_scheditem_oid = ?" of the update. Adding, removing or reordering
   * a column here without changing AttribList, AttribListSelect and createObject shifts every
   * later parameter.
   */
  public int setParms(
      Connection pConn,
      IOWBean pOWBean,
      PreparedStatement pStatement,
      Date pDate,
      String pUserID,
      String pSessionID,
      boolean pIsEntry,
      int pCount,
      Map pBindObjects,
      Statement pState,
      StringBuffer pParmBuffer ) throws SQLException, Exception
  {
    // Running parameter index. Each bind increments it first, so the first value goes to pCount +
    // 1; for a new entry starting at 0 the OID is 1, ow_action 2 and ow_principals 29.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    OWScheduleItemBean _aBean = (OWScheduleItemBean) pOWBean;

    if ( pIsEntry )
    {
      if ( _aBean.isNewInstance() )
      {
        _count++;
        pStatement.setString( _count, _aBean.getHandle().getOID() );
      }
      // These flags are cleared before any value is bound, so a binary flag set again below comes
      // from this bind's oversized strings or principals set.
      _aBean.setBinary( false, this );
      _aBean.setOWVectorEntry( false, this );
      _aBean.setOWHashtableEntry( false, this );
    }

    _count++;
    pStatement.setInt( _count, _aBean.getAction() );
    _count++;
    // Null values and values of 255 characters or fewer are bound as they are. Longer values are
    // bound as truncString returns them; when that result is shorter, the full string is saved in
    // pBindObjects under "Category" with type code "S" and the bean is marked binary. For example,
    // a 300-character category with a shorter truncString result puts the 300-character original
    // into the map.
    if ( _aBean.getCategory() != null && _aBean.getCategory().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "Category", _aBean.getCategory() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getCategory().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "Category", "S", "java.lang.String", null, _aBean.getCategory(), false );
        pBindObjects.put( "Category", _mapNode );
        // hasBinary avoids calling setBinary again when an earlier attribute already marked the
        // bean.
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      // The truncString result is bound whether or not it came out shorter than the original.
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getCategory() );
    }
    _count++;
    // Description follows the same 255-character rule, and its full value is stored under
    // "Description" in pBindObjects.
    if ( _aBean.getDescription() != null && _aBean.getDescription().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "Description", _aBean.getDescription() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getDescription().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "Description", "S", "java.lang.String", null, _aBean.getDescription(), false );
        pBindObjects.put( "Description", _mapNode );
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getDescription() );
    }
    _count++;
    pStatement.setLong( _count, _aBean.getDomainId() );
    _count++;
    // EJBName is cut to its first 255 characters with substring, and nothing goes into
    // pBindObjects. For a 300-character name only characters 0 to 254 are bound, the other 45
    // appear nowhere in this bind, and the bean is not marked binary.
    if ( _aBean.getEJBName() != null && _aBean.getEJBName().length() > 255 )
    {
      pStatement.setString( _count, _aBean.getEJBName().substring( 0, 255 ) );
    } else
    {
      pStatement.setString( _count, _aBean.getEJBName() );
    }
    _count++;
    pStatement.setBoolean( _count, _aBean.getEnabled() );
    _count++;
    pStatement.setLong( _count, _aBean.getEndDate() );
    _count++;
    // EventXML uses the truncString rule, and its full value is stored under "EventXML" in
    // pBindObjects.
    if ( _aBean.getEventXML() != null && _aBean.getEventXML().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "EventXML", _aBean.getEventXML() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getEventXML().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "EventXML", "S", "java.lang.String", null, _aBean.getEventXML(), false );
        pBindObjects.put( "EventXML", _mapNode );
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getEventXML() );
    }
    _count++;
    pStatement.setInt( _count, _aBean.getExecutionCount() );
    _count++;
    pStatement.setBoolean( _count, _aBean.getFinishedFlag() );
    _count++;
    pStatement.setInt( _count, _aBean.getInterval() );
    _count++;
    // ItemKey uses the same rule, and its full value is stored under "ItemKey" in pBindObjects.
    if ( _aBean.getItemKey() != null && _aBean.getItemKey().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "ItemKey", _aBean.getItemKey() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getItemKey().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "ItemKey", "S", "java.lang.String", null, _aBean.getItemKey(), false );
        pBindObjects.put( "ItemKey", _mapNode );
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getItemKey() );
    }
    _count++;
    pStatement.setLong( _count, _aBean.getLastExecution() );
    _count++;
    pStatement.setLong( _count, _aBean.getNextExecution() );
    _count++;
    pStatement.setInt( _count, _aBean.getOccurrences() );
    _count++;
    // OwName uses the same rule, and its full value is stored under "OwName" in pBindObjects.
    if ( _aBean.getOwName() != null && _aBean.getOwName().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "OwName", _aBean.getOwName() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getOwName().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "OwName", "S", "java.lang.String", null, _aBean.getOwName(), false );
        pBindObjects.put( "OwName", _mapNode );
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getOwName() );
    }
    _count++;
    // OwText uses the same rule, and its full value is stored under "OwText" in pBindObjects.
    if ( _aBean.getOwText() != null && _aBean.getOwText().length() > 255 )
    {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString( "OwText", _aBean.getOwText() );
      if ( wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getOwText().length() )
      // binary truncation needed
      {
        _mapNode = new OWJDBCTreeMapNode( "OwText", "S", "java.lang.String", null, _aBean.getOwText(), false );
        pBindObjects.put( "OwText", _mapNode );
        if ( !_aBean.hasBinary() )
        {
          _aBean.setBinary( true, this );
        }
      }
      pStatement.setString( _count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean );
    } else
    {
      pStatement.setString( _count, _aBean.getOwText() );
    }
    _count++;
    pStatement.setBoolean( _count, _aBean.getRecover() );
    _count++;
    pStatement.setBoolean( _count, _aBean.getRtEvent() );
    _count++;
    pStatement.setInt( _count, _aBean.getRunStatus() );
    _count++;
    pStatement.setInt( _count, _aBean.getSchedFlags() );
    _count++;
    pStatement.setLong( _count, _aBean.getStartDate() );
    _count++;
    pStatement.setBoolean( _count, _aBean.getStartupFlag() );
    _count++;
    pStatement.setLong( _count, _aBean.getSubmissionDate() );
    _count++;
    pStatement.setBoolean( _count, _aBean.getToExecute() );
    _count++;
    pStatement.setInt( _count, _aBean.getType() );
    _count++;
    pStatement.setBoolean( _count, _aBean.getUseQueues() );
    _count++;
    // ow_principals gets "Y" for a set with at least one element and "N" for a null or empty set.
    // A non-empty set is placed in pBindObjects under "Principals" with type code "T" and the
    // set's type name, and the bean is marked binary. A set whose type is null stops the bind with
    // a RuntimeException naming the bean's OID.
    OWSet _owset = _aBean.getPrincipals();
    if ( _owset != null && _owset.size() > 0 )
    {
      if ( _owset.getType() == null )
      {
        throw new RuntimeException( "Type of OWSet is NULL. Attribute : Principals, bean.OID = "
            + _aBean.getHandle().getOID() );
      }
      pStatement.setString( _count, "Y" );
      _mapNode = new OWJDBCTreeMapNode( "Principals", "T", _owset.getType().getName(), null, _owset.getCollection(),
          false );
      pBindObjects.put( "Principals", _mapNode );
      if ( !_aBean.hasBinary() )
      {
        _aBean.setBinary( true, this );
      }
    } else
    {
      pStatement.setString( _count, "N" );
    }

    // Common attributes are bound only for entries, and they always come after all 28 bean
    // columns.
    if ( pIsEntry )
    {
      if ( pOWBean.isNewInstance() )
      {
        setCommonAttribsIntoPreparedSQL( _aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
            pParmBuffer );
      } else
      {
        // For an update, the common Set values follow ow_principals and the OID takes the index
        // after the returned count. Starting from pCount 0, ow_action is 1, ow_principals is 28,
        // and the OID lands on the where clause's single marker.
        _count = setCommonAttribsForPreparedUpdateSQL( _aBean, pStatement, pDate, pUserID, pSessionID, _count,
            pBindObjects, pParmBuffer );

        _count++;
        pStatement.setString( _count, _aBean.getHandle().getOID() );
      }
    }

    return _count;
  }

  /**
   * Reports only this class's flag; initClassStaticSQL asks the base helper separately through
   * super.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue();
  }

  /**
   * true returns the entry list with the OID and common columns, and false returns the 28 bean
   * columns only. Both are the shared static lists themselves, so a caller changing one changes it
   * for every helper.
   */
  public ArrayList getAttribList( boolean pEntry )
  {

    if ( !OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag
        .booleanValue() )
    {
      this.initClassStaticSQL();
    }

    if ( pEntry )
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll;
    } else
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList;
    }
  }

  /**
   * false gives 28; true gives 29 plus the size of the base helper's commonAttribList.
   */
  public int getAttribsCount( boolean pEntry )
  {

    if ( !OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag
        .booleanValue() )
    {
      this.initClassStaticSQL();
    }

    if ( pEntry )
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.size();
    } else
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.size();
    }
  }

  /**
   * true returns the full "Select ... from " prefix, ready for a table name to be appended; false
   * returns the comma-leading fragment that follows an OID column.
   */
  public String getAttribListForSelect( boolean pEntry )
  {

    if ( !OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag
        .booleanValue() )
    {
      this.initClassStaticSQL();
    }

    if ( pEntry )
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll;
    } else
    {
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect;
    }
  }

  /**
   * Built once from the base helper's list, with no encrypted columns of this table added, so its
   * entries are those of super.getEncryptedAttribList().
   */
  public ArrayList getEncryptedAttribList()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList = new ArrayList( 10 );
      synchronized ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList )
      {
        OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList
            .addAll( super.getEncryptedAttribList() );
      }
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList;
  }

  /**
   * Fills the shared length map once, and any non-empty map counts as done. The six string
   * attributes get -255 and EJBName gets 255; in setParms those six go through truncString, while
   * EJBName is cut with substring.
   */
  public static void initMaxLenMap()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.size() > 0 )
    {
      return;
    }
    synchronized ( OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean )
    {
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( MAX_LEN_MAP_DUMMY,
          new Integer( 0 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "Category",
          new Integer( -255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "Description",
          new Integer( -255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "EJBName",
          new Integer( 255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "EventXML",
          new Integer( -255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "ItemKey",
          new Integer( -255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "OwName",
          new Integer( -255 ) );
      OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put( "OwText",
          new Integer( -255 ) );
    }
  }

  /**
   * Fills the map on first use, then looks up the name and defers to the base helper for names not
   * listed. For example, "EJBName" gives 255, "OwText" gives -255, and "Enabled", which is not in
   * the map, goes to super.getMaxLenByAttrib.
   */
  protected int getMaxLenByAttrib( String pName )
  {
    if ( OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.size() == 0 )
    {
      initMaxLenMap();
    }

    Object _maxLen = OWScheduleItemBeanMSJDBCHelper.mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.get( pName );
    if ( _maxLen == null )
    {
      return super.getMaxLenByAttrib( pName );
    } else
    {
      return ( (Integer) _maxLen ).intValue();
    }
  }

  /**
   * Built on the first call by the inherited createLockByTableSQLUseOID and kept in a static
   * field, so every instance then reuses one string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID = this
          .createLockByTableSQLUseOID();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID;

  }

  /**
   * The IN-list lock SQL comes from createLockByTableSQLUseIN and is reused for every later call.
   */
  protected String getLockByTableSQLUseIN()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn = this
          .createLockByTableSQLUseIN();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn;
  }

  /**
   * The chunk lock SQL is cached after the first createLockByTableSQLUseChunk call, so later calls
   * skip the builder.
   */
  protected String getLockByTableSQLUseChunk()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk = this
          .createLockByTableSQLUseChunk();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk;
  }

  /**
   * Unlock by OID mirrors the lock getters: it is built once by the inherited builder, then served
   * from the static field.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID = this
          .createUnLockByTableSQLUseOID();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID;
  }

  /**
   * The IN-list unlock SQL is built by createUnLockByTableSQLUseIN on first request and cached the
   * same way.
   */
  protected String getUnLockByTableSQLUseIN()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN = this
          .createUnLockByTableSQLUseIN();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN;
  }

  /**
   * The chunk unlock SQL is shared by all instances after the first call builds it.
   */
  protected String getUnLockByTableSQLUseChunk()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk = this
          .createUnLockByTableSQLUseChunk();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk;
  }

  /**
   * The delete-by-OID string comes from createDeleteByTableSQLUseOID and is then reused without
   * rebuilding.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID = this
          .createDeleteByTableSQLUseOID();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID;
  }

  /**
   * The IN-list delete SQL is cached on first use like the other table-level statements.
   */
  protected String getDeleteByTableSQLUseIN()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN = this
          .createDeleteByTableSQLUseIN();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN;
  }

  /**
   * The chunk delete SQL is built once by createDeleteByTableSQLUseChunk and kept statically.
   */
  protected String getDeleteByTableSQLUseChunk()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk = this
          .createDeleteByTableSQLUseChunk();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk;
  }

  /**
   * Select-for-update by OID is built on first use and then returned from the static cache.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID = this
          .createSelForUpdByTblUseOIDSQL();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID;
  }

  /**
   * The IN-list select-for-update SQL is taken from the inherited builder once and cached.
   */
  protected String getSelForUpdByTblUseINSQL()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN = this
          .createSelForUpdByTblUseINSQL();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN;
  }

  /**
   * The chunk select-for-update SQL is cached in its own static field after the first request.
   */
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk = this
          .createSelForUpdByTblUseChunkSQL();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk;
  }

  /**
   * Select-for-update by key is built by createSelForUpdByTblUseKeySQL on the first call.
   */
  protected String getSelForUpdByTblUseKeySQL()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey = this
          .createSelForUpdByTblUseKeySQL();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey;
  }
  
  /**
   * The batch query by OIDs is built by createSqlForQueryByOIDsInBatchOf100 on the first call and
   * kept for all instances.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
      if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs == null )
      {
          OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs = this.createSqlForQueryByOIDsInBatchOf100();
      }
      return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs;
  }


  /**
   * The OID-only form of that batch query is cached separately from the full-column one.
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs = this
          .createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs;
  }


  /**
   * The query by key is cached on first request and reused afterwards.
   */
  protected String getSqlForQueryByKey()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey =this.createSqlForQueryByKey();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey;
  }


  /**
   * The OID-only query by key has its own cache field, apart from the full query by key.
   */
  protected String getOidOnlySqlForQueryByKey()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey = this.createOidOnlySqlForQueryByKey();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey;
    }


  /**
   * The query by a single OID is built once by createSqlForQueryByOID.
   */
  protected String getSqlForQueryByOID()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID = this.createSqlForQueryByOID();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID;
    }


  /**
   * The OID-only query by a single OID is cached in its own static field.
   */
  protected String getOidOnlySqlForQueryByOID()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID = this.createOidOnlySqlForQueryByOID();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID;
  }

  
  /**
   * The query by class is built on first use by createSqlForQueryByClass.
   */
  protected String getSqlForQueryByClass()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass = this.createSqlForQueryByClass();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass;
    }

  
  /**
   * The WOMax variant of the class query is kept apart from the plain class query.
   */
  protected String getSqlForQueryByClassWOMax()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax;
    }

  
  /**
   * The OID-only query by class is built once and shared by all instances.
   */
  protected String getOidOnlySqlForQueryByClass()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass = this.createOidOnlySqlForQueryByClass();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass;
  }


  /**
   * The OID-only WOMax class query is cached like the other query strings.
   */
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax = this.createOidOnlySqlForQueryByClassWOMax();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax;
    }


  /**
   * The single-bean dangling check SQL is built on first use by createCheckDanglingBeanSql.
   */
  protected String getCheckDanglingBeanSql()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql
          = createCheckDanglingBeanSql();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql;
  }


  /**
   * The plural dangling check SQL is cached separately from the single-bean form.
   */
  protected String getCheckDanglingBeansSql()
  {
    if ( OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql == null )
    {
      OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql
          = createCheckDanglingBeansSql();
    }
    return OWScheduleItemBeanMSJDBCHelper.com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql;
  }


  /**
   * Declares one index on this table, named evbelix_svc_scheditem_1, over the enabled attribute.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    // A new list is built on each call, so a caller may change the result without affecting later
    // calls.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add( new OWJDBCIndexEntry( "evbelix_svc_scheditem_1", false, "enabled", null, null, null ) );
    return _entries;
  }

  /**
   * Returns the same name as getJDBCTableName.
   */
  public String getOriginalTableName()
  {
    return originalTableName;
  }

  /**
   * The table name is fixed, so getJDBCTableName and getOriginalTableName both return
   * evbelix_svc_scheditem.
   */
  public boolean isTableNameOverridden()
  {
    return false;
  }

}
