/*
 * Stores and loads OWScheduleItemBean rows in evbelix_svc_scheditem through JDBC, on top of
 * OWBaseJDBCHelper. initClassStaticSQL builds, once per class, the column lists, the select column
 * text and the insert and update statements, while the lazy getters further down cache the other
 * SQL produced by the base class's create methods. setParms binds bean values to a prepared insert
 * or update, getParms writes the same values as text into a buffer, and createObject reads a
 * result row back into a bean. All three walk one column order: the OID (entry form only), then
 * the 28 ow_ columns, then the base class's common columns. The lists and SQL live in static
 * fields, so every instance shares them once built.
 */
package com.obviro.evbelix.core.scheduler;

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
 * Maps OWScheduleItemBean to the table evbelix_svc_scheditem. It builds and caches the SQL for that
 * table, binds bean fields to prepared statements, and reads result rows back into beans, all in
 * one shared column order.
 */
public class OWScheduleItemBeanJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {


  /**
   * Returned by isAbstract; false, so beans of this type are created directly in createObject.
   */
  static public final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  static public final int tableType = 1;
  /**
   * Used in the insert and update text, in the where-clause column name evbelix_svc_scheditem_oid
   * built by appending "_oid", and in the list from getJDBCTableNames.
   */
  static public final String tableName = "evbelix_svc_scheditem";
  /**
   * Same text as tableName; returned by getOriginalTableName.
   */
  static public final String originalTableName = "evbelix_svc_scheditem";

  /**
   * Only returned by getJDBCCollTableName; no SQL in this class names that table.
   */
  static public final String collTableName = "evbelix_svc_scheditem_c";

  //scratch value for truncated strings
  private String wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean           = null;

  //MaxLen map
  private static TreeMap mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean = new TreeMap();

  //protects static initializer
  private static Boolean com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag = Boolean.FALSE;

  //static variables used for InsertUpdateMode SQL Prepare statement
  protected static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList       = null;
  /**
   * The 28 bean columns without the OID, as name and database type pairs; returned by
   * getAttribList(false) and sized by getAttribsCount(false).
   */
  protected static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList          = null;
  /**
   * The OID column, then the 28 bean columns, then the base class's commonAttribList. The insert
   * and update statements are built from this list, so its order must match the order setParms
   * binds and createObject reads.
   */
  protected static ArrayList com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll       = null;
  /**
   * Non-entry select text, returned by getAttribListForSelect(false); it holds only the bean
   * columns.
   */
  protected static String    com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect    = null;
  /**
   * Entry select text ending in " from "; the caller appends the table and any where clause.
   */
  protected static String    com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = null;
  /**
   * Built once and returned unchanged for every bean by prepareInsertStatement.
   */
  protected static String    com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement     = null;
  /**
   * Built once and returned unchanged for every bean by prepareUpdateStatement; its last
   * placeholder is the OID in the where clause.
   */
  protected static String    com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement     = null;

  //static variables for static SQLs
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID                 = null;
  /**
   * These SQL strings start null and are each filled on first use by the matching getter further
   * down, from the base class's create method; being static, one copy serves every instance.
   */
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn                   = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk                = null;

  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID                = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN                 = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk              = null;

  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID                = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN                 = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk              = null;

  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID                = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey                = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKeyAck             = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN                 = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk              = null;

  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs                   = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs            = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey                    = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey             = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID                    = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID             = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass                  = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass           = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax             = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax      = null;

  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql           = null;
  private static String   com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql          = null;

  public OWScheduleItemBeanJDBCHelper() {
    // Passes 768 to the locking-type constructor, so the default constructor also fills
    // baseJDBCTableName.
    this( 768 );
  }

  public OWScheduleItemBeanJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this one does not fill baseJDBCTableName; it keeps whatever the
    // base sets.
    super(pInitialize);
  }

  public OWScheduleItemBeanJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Only fills the name when the base constructor left it unset, so a value set there is kept.
    if ( baseJDBCTableName == null ) {
      baseJDBCTableName = tableName;
    }
  }

  /**
   * Builds the static column lists and SQL once per class. Every accessor below that needs them
   * calls this first while the init flag is false, so callers need no separate setup step.
   */
  protected synchronized void initClassStaticSQL() {

    synchronized(com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) {
      //<-- for muti-thread protection

      //second check with synchronized
      if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue() )
        return;

      // The base statics must exist first, because commonAttribList and commonAttribListForSelect,
      // both read further down, come from the base class.
      if ( !super.isClassStaticInitialized() )
        super.initClassStaticSQL();

      StringBuffer                selectBuf = null;
      OWAttributeValuePair        avp = null;

      //set static List and SQL for InsertUpdateMode

      String firstColumn   = "Select ";

      // Capacity 0 only sets the starting size; the list grows as the OID, the 28 bean columns and
      // the common columns are added.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll = new ArrayList(0);

      // Start values for the three texts; the select text is replaced right after the OID pair is
      // added.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = "";
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement     = "";
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement     = "";

      //assume it is oid only for now ...
      String _oidCol = "evbelix_svc_scheditem_oid";

      // The OID pair goes first, so it becomes the first column of both the insert and the entry
      // select.
      avp = new OWAttributeValuePair(_oidCol, "VARCHAR2"); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.add( avp );
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll = firstColumn + _oidCol;

      // Each pair holds a column name and its database type. The order added here is the order
      // setParms binds and createObject reads, so a new column must go in at the same position in
      // all three places and in the select text below.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList = new ArrayList(32);

      avp = new OWAttributeValuePair( "ow_action", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_category", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_description", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_domainid", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_ejbname", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      // CHAR columns are written with setBoolean in setParms and read with getBoolean in
      // createObject; ow_principals is the exception, written as a Y or N string.
      avp = new OWAttributeValuePair( "ow_enabled", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_enddate", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_eventxml", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_executioncount", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_finishedflag", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_interval", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_itemkey", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_lastexecution", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_nextexecution", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_occurrences", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_owname", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_owtext", "VARCHAR2" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_recover", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_rtevent", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_runstatus", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_schedflags", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_startdate", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_startupflag", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_submissiondate", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_toexecute", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_type", "NUMBER" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      avp = new OWAttributeValuePair( "ow_usequeues", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );

      // Last bean column; createObject reads no value from it into the bean, and it has no entry
      // in the max-length map.
      avp = new OWAttributeValuePair( "ow_principals", "CHAR" ); //EJB column name
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.add( avp );


      // Starts with ", " because it always follows a first column; in the entry form that column
      // is evbelix_svc_scheditem_oid.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect =
        ", ow_action, ow_category, ow_description, ow_domainid, ow_ejbname, ow_enabled, ow_enddate, ow_eventxml, ow_executioncount, ow_finishedflag, ow_interval, ow_itemkey, ow_lastexecution, ow_nextexecution, ow_occurrences, ow_owname, ow_owtext, ow_recover, ow_rtevent, ow_runstatus, ow_schedflags, ow_startdate, ow_startupflag, ow_submissiondate, ow_toexecute, ow_type, ow_usequeues, ow_principals";

      //add to the end of All list
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.addAll( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList );
      // List and select text gain the bean columns in the same order, so for the OID and the 28
      // bean columns, select column n is list entry n - 1.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll += com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect;

      //add universal attribs
      selectBuf = new StringBuffer(200);
      // selectBuf is still empty here, so this append adds nothing to the select text.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll += selectBuf.toString();

      //add common attribs
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.addAll( commonAttribList );
      // The finished text ends in " from " without a table name: "Select evbelix_svc_scheditem_oid,
      // ow_action, ..., ow_principals" followed by the common columns and " from ".
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll += commonAttribListForSelect + " from ";

      //set the static SQLs
      StringBuffer insBuf = new StringBuffer(500);
      // Both statements come from one pass over AttribListAll, so their columns follow the list's
      // order.
      StringBuffer updBuf = new StringBuffer(500);

      insBuf.append("Insert into ");
      insBuf.append(tableName);
      insBuf.append("(");

      updBuf.append("Update ");
      updBuf.append(tableName);
      updBuf.append(" Set ");

      // With tableName fixed, these are evbelix_svc_scheditem_seq and evbelix_svc_scheditem_oid;
      // the loop keeps them out of the Set list but not out of the insert.
      String _seqAttribName = "evbelix_svc_scheditem" + "_seq";
      String _oidAttribName = "evbelix_svc_scheditem" + "_oid";
      boolean _first = true;
      boolean _addSeparator = false;

      Iterator _it = com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.iterator();
      while ( _it.hasNext() ) {

        // Every column, including the OID, goes into the insert's column list; only the update
        // skips some.
        if ( _first ) {
          _first = false;
        }
        else {
          insBuf.append(", ");
        }

        avp = (OWAttributeValuePair) _it.next();
        insBuf.append( avp.getAttributeName() );

        // seq, oid and Object columns are not updated
        if ( ( ! avp.getAttributeName().equals( _seqAttribName ) ) &&
             ( ! avp.getAttributeName().equals( _oidAttribName ) ) &&
             ( ! avp.getAttributeName().equals( "Object" ) ) ) {

          // The first column in the list is the OID, which never goes into the Set list, so a
          // separate flag is needed to keep the first Set item from starting with ", ". The result
          // reads "Update evbelix_svc_scheditem Set ow_action = ?, ow_category = ?, ... where
          // evbelix_svc_scheditem_oid = ?".
          if ( _addSeparator ) {
            updBuf.append(", ");
          }
          else {
            _addSeparator = true;
          }

          updBuf.append( avp.getAttributeName() );
          updBuf.append( " = ?" );
        }
      }

      // Closes the column list; the values list that follows has one entry for each column in
      // AttribListAll.
      insBuf.append(") values (");

      // one placeholder less than columns; the last column gets empty_blob()
      _first = true;
      // Runs size - 1 times. With the OID, the 28 bean columns and, for example, 5 common columns,
      // size is 34: 33 placeholders are written and the 34th value becomes empty_blob().
      for (int i = 0; i < com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.size() - 1; i++) {
        if ( _first ) {
           _first = false;
          insBuf.append("?");
        }
        else {
          insBuf.append(", ");
          insBuf.append("?");
        }
      }

      // The separator is written without a check; the list holds at least the OID and 28 bean
      // columns, so 28 or more placeholders come before it.
      insBuf.append(", ");
      insBuf.append("empty_blob()");
      insBuf.append(")");

      // The OID is the update's final placeholder; setParms binds it after the common update
      // columns to match.
      updBuf.append(" where ");
      updBuf.append(tableName);
      updBuf.append("_oid = ?");

      // Stored as finished strings; the prepare methods return them as is, with no per-bean
      // changes.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement      = insBuf.toString();
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement      = updBuf.toString();

      // Set last, after every list and statement is assigned; the check at the top of this method
      // then returns early on later calls.
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag = Boolean.TRUE;
    }
  }


  public String getJDBCTableName() {
    return tableName;
  }

  public String getJDBCCollTableName() {
    return collTableName;
  }

  //return tables used by this helper
  public ArrayList getJDBCTableNames() {
    // Adds this table to the list the base returns, or to a new list when the base returns null;
    // when the base supplies a list, that same list object is changed and returned.
    ArrayList _superList = super.getJDBCTableNames();
    if ( _superList == null )
      _superList = new ArrayList();

    _superList.add( tableName );
    return _superList;
  }

  public boolean isAbstract() {
    return abstractClass;
  }

  //no single table, e.g., Object
  public boolean isNoTableClass() {
    // Returns false because this class maps to its own table, evbelix_svc_scheditem.
    return false;
  }

  //BOM compatible
  public boolean isBOMCompatible() {
    return true;
  }

  public int getTableType() {
    return tableType;
  }

  //pos starts "1"
  //entry compatible table
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

    // When only an identifier is wanted, the OID comes from column 1 whatever pPos holds, and no
    // bean is made; otherwise the row is copied into a bean, reading columns after pPos.
    if ( ! pRtnObj ) {
      return new OWOID( pRS.getString( 1 ) );
    }
    else {
      //load the bean
      OWScheduleItemBean _aBean = null;

      // With no bean supplied, one is made by class name and pPos is reset to 0, so reading starts
      // at column 1 whatever position was passed; a supplied bean is filled from the caller's
      // offset onward.
      if (pOWBean == null) {
          _aBean = (OWScheduleItemBean) OWUtility.newInstance("com.obviro.evbelix.core.scheduler.OWScheduleItemBean");
          pPos = 0;
      }
      else {
        _aBean = (OWScheduleItemBean) pOWBean;
      }

      //tmp variables
      String _tmpStr = null;

      // _oid is filled only in entry form, where the row starts with the OID column.
      String _oid    = null;

      //set attributes
      if (pIsEntry) {
        //entry based
        collTypes = null; //session based

        // In entry form from a new bean, the OID is column 1 and ow_action column 2.
        _aBean.setNeedsData(this, false);

        pPos++;
        _oid = pRS.getString(pPos);

        // An existing handle is kept, so a bean that already has an OID is not re-identified from
        // the row.
        if (_aBean.getHandle( true ) == null)
          _aBean.setHandle(this, new OWOID( _oid ) );

      }

      // Each setter gets false and this helper, the same pair for every column. The pre-increment
      // leaves pPos on the column just read: in entry form from a new bean, ow_action is 2,
      // ow_enabled 7 and ow_usequeues 28.
      pPos++;_aBean.setAction(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setCategory(pRS.getString(pPos), false, this);

      pPos++;_aBean.setDescription(pRS.getString(pPos), false, this);

      pPos++;_aBean.setDomainId(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setEJBName(pRS.getString(pPos), false, this);

      pPos++;_aBean.setEnabled(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setEndDate(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setEventXML(pRS.getString(pPos), false, this);

      pPos++;_aBean.setExecutionCount(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setFinishedFlag(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setInterval(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setItemKey(pRS.getString(pPos), false, this);

      pPos++;_aBean.setLastExecution(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setNextExecution(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setOccurrences(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setOwName(pRS.getString(pPos), false, this);

      pPos++;_aBean.setOwText(pRS.getString(pPos), false, this);

      pPos++;_aBean.setRecover(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setRtEvent(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setRunStatus(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setSchedFlags(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setStartDate(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setStartupFlag(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setSubmissionDate(pRS.getLong(pPos), false, this);

      pPos++;_aBean.setToExecute(pRS.getBoolean(pPos), false, this);

      pPos++;_aBean.setType(pRS.getInt(pPos), false, this);

      pPos++;_aBean.setUseQueues(pRS.getBoolean(pPos), false, this);

      // Moves pPos past ow_usequeues onto the ow_principals position, 29 in the example above,
      // before the common columns are handed to the base.
      pPos++;
      setCommonAttribsIntoOWBean( pRS, _aBean, pPos );

      // Entry-only finishing steps; non-entry rows leave key and new-instance state untouched.
      if (pIsEntry) {

        collTypes = null; //session based


        //maintain referential integrity
        if ( _aBean.isKeyed() ) {
          // Only keyed beans refresh their key, and this must happen before setNewInstance below.
          _aBean.updateKEY();
        }

        //called after updateKey
        _aBean.setNewInstance(this, false);
      }

      // When a bean was passed in, that same object is returned, now filled.
      return _aBean;
    } // end of load the bean

    }


  /**
   * Both prepare methods ignore the bean and buffer and return the shared cached text; the first
   * call triggers initClassStaticSQL.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) initClassStaticSQL();
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanInsertStatement;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
    if (!com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) initClassStaticSQL();
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUpdateStatement;
  }

   /**
    * Binds the bean to a statement from prepareInsertStatement or prepareUpdateStatement, starting
    * after pCount and returning an index. With pCount 0 on a new entry, the OID takes 1, ow_action
    * 2 and ow_principals 29; on an existing entry, ow_action takes 1 and ow_principals 28,
    * followed by the common update columns and finally the OID.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
    int _count = pCount;

    //set parameter values
    OWJDBCTreeMapNode _mapNode = null;
    OWScheduleItemBean _aBean = (OWScheduleItemBean) pOWBean;

    //set up OID for the bean
    if (pIsEntry) {
      // Only a new instance binds its OID up front, matching the insert's first column; an update
      // binds it last instead.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }

      //clean out the flags
      _aBean.setBinary(false,this);
      // These resets, with setBinary(false) just above, happen only in entry form; in non-entry
      // form the flags keep their earlier values.
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);

    }

    //attributes
    _count++;
    // Numbers and flags are bound directly; only the string columns need length handling.
    pStatement.setInt(_count,_aBean.getAction());

    _count++;
    // Strings over 255 characters go through truncString. If its result is shorter, the full text
    // goes into pBindObjects under the attribute name with type S and the bean is marked binary,
    // while the column gets the shorter text. A 300-character category cut to fewer characters is
    // bound short and kept whole in the map node.
    if (_aBean.getCategory() != null && _aBean.getCategory().length() > 255) {
      // This scratch field holds only the current value; the next long string overwrites it.
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("Category",_aBean.getCategory());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getCategory().length()) {
        _mapNode = new OWJDBCTreeMapNode("Category", "S", "java.lang.String", null, _aBean.getCategory(), false);
        pBindObjects.put("Category", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      // When truncString returns the full length, no map node is made and that value is bound as
      // is.
      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      // Null and strings of up to 255 characters are bound unchanged; a null goes straight to
      // setString.
      pStatement.setString(_count,_aBean.getCategory());
    }

    _count++;
    // Same rule as Category: the full text goes to pBindObjects only when truncString shortens it.
    if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("Description",_aBean.getDescription());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getDescription().length()) {
        _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
        pBindObjects.put("Description", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      pStatement.setString(_count,_aBean.getDescription());
    }

    _count++;
    pStatement.setLong(_count,_aBean.getDomainId());

    _count++;
    // EJBName is cut to its first 255 characters with substring and gets no map node, so anything
    // past that is not stored; it is also the only positive entry in the max-length map.
    if (_aBean.getEJBName() != null && _aBean.getEJBName().length() > 255) {
      pStatement.setString(_count,_aBean.getEJBName().substring(0,255));
    }
    else {
      pStatement.setString(_count,_aBean.getEJBName());
    }

    _count++;
    // Boolean columns use setBoolean; ow_principals below is bound as a string instead.
    pStatement.setBoolean(_count,_aBean.getEnabled());

    _count++;
    pStatement.setLong(_count,_aBean.getEndDate());

    _count++;
    // Same truncate-and-keep-full-text rule as Category, keyed "EventXML".
    if (_aBean.getEventXML() != null && _aBean.getEventXML().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("EventXML",_aBean.getEventXML());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getEventXML().length()) {
        _mapNode = new OWJDBCTreeMapNode("EventXML", "S", "java.lang.String", null, _aBean.getEventXML(), false);
        pBindObjects.put("EventXML", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      pStatement.setString(_count,_aBean.getEventXML());
    }

    _count++;
    pStatement.setInt(_count,_aBean.getExecutionCount());

    _count++;
    pStatement.setBoolean(_count,_aBean.getFinishedFlag());

    _count++;
    pStatement.setInt(_count,_aBean.getInterval());

    _count++;
    // Same rule again, keyed "ItemKey".
    if (_aBean.getItemKey() != null && _aBean.getItemKey().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("ItemKey",_aBean.getItemKey());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getItemKey().length()) {
        _mapNode = new OWJDBCTreeMapNode("ItemKey", "S", "java.lang.String", null, _aBean.getItemKey(), false);
        pBindObjects.put("ItemKey", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      pStatement.setString(_count,_aBean.getItemKey());
    }

    _count++;
    // The date and execution-time columns are longs bound with setLong; no Date conversion happens
    // here.
    pStatement.setLong(_count,_aBean.getLastExecution());

    _count++;
    pStatement.setLong(_count,_aBean.getNextExecution());

    _count++;
    pStatement.setInt(_count,_aBean.getOccurrences());

    _count++;
    // Same rule, keyed "OwName"; OwText below follows it too.
    if (_aBean.getOwName() != null && _aBean.getOwName().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("OwName",_aBean.getOwName());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getOwName().length()) {
        _mapNode = new OWJDBCTreeMapNode("OwName", "S", "java.lang.String", null, _aBean.getOwName(), false);
        pBindObjects.put("OwName", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      pStatement.setString(_count,_aBean.getOwName());
    }

    _count++;
    if (_aBean.getOwText() != null && _aBean.getOwText().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("OwText",_aBean.getOwText());
      if (wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean.length() < _aBean.getOwText().length()) {
        _mapNode = new OWJDBCTreeMapNode("OwText", "S", "java.lang.String", null, _aBean.getOwText(), false);
        pBindObjects.put("OwText", _mapNode);
        if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
    }
    else {
      pStatement.setString(_count,_aBean.getOwText());
    }

    _count++;
    pStatement.setBoolean(_count,_aBean.getRecover());

    _count++;
    pStatement.setBoolean(_count,_aBean.getRtEvent());

    _count++;
    pStatement.setInt(_count,_aBean.getRunStatus());

    _count++;
    pStatement.setInt(_count,_aBean.getSchedFlags());

    _count++;
    pStatement.setLong(_count,_aBean.getStartDate());

    _count++;
    pStatement.setBoolean(_count,_aBean.getStartupFlag());

    _count++;
    pStatement.setLong(_count,_aBean.getSubmissionDate());

    _count++;
    pStatement.setBoolean(_count,_aBean.getToExecute());

    _count++;
    pStatement.setInt(_count,_aBean.getType());

    _count++;
    pStatement.setBoolean(_count,_aBean.getUseQueues());

    _count++;
    // A non-empty set binds Y and puts the whole collection in pBindObjects under Principals, with
    // type T and the set's element type name; a null or empty set binds N and adds nothing.
    OWSet _owset = _aBean.getPrincipals();
    // column holds only a Y/N flag; the collection itself is bound separately
    if (_owset != null && _owset.size() > 0) {
      // A non-empty set without a type cannot be described in the map node, so the method stops
      // here with the bean's OID in the message, before Principals is bound.
      if (_owset.getType() == null) {
        throw new RuntimeException("Type of OWSet is NULL. Attribute : Principals, bean.OID = " + _aBean.getHandle().getOID() );
      }
      pStatement.setString(_count,"Y");
      _mapNode = new OWJDBCTreeMapNode("Principals","T",_owset.getType().getName(),null,_owset.getCollection(), false);
      pBindObjects.put("Principals", _mapNode);
      if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
    }
    else {
      pStatement.setString(_count,"N");
    }


    //set the common attribs to PreparedSQL
    if (pIsEntry) {
      // The update path needs the index after the common columns, because the OID for "where
      // evbelix_svc_scheditem_oid = ?" is bound right after them.
      if (pOWBean.isNewInstance()) {
        // For an insert, the common columns are bound starting from the index _count holds after
        // ow_principals.
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {
        // The update path keeps the returned index, so the OID lands right after the last common
        // column.
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        // Fills the where clause's placeholder, the final one in the update.
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

  // In non-entry form, this is the index of ow_principals, so a caller can bind further values
  // after it.
  return _count;
}

  /**
   * Writes the values setParms binds, in the same order, into pParmBuffer as text separated by ",
   * ", and advances the count in step; it binds nothing and puts nothing into pBindObjects.
   */
  public int getParms( Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer ) throws SQLException,Exception {
    int _count = pCount;

    //set parameter values
    OWScheduleItemBean _aBean = (OWScheduleItemBean) pOWBean;

    //set up OID for the bean
    if (pIsEntry && _aBean.isNewInstance()) {
      // As in setParms, only a new entry writes its OID first.
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }

    //attributes
    _count++;
    // StringBuffer.append renders numbers as digits, flags as true or false, and a null string as
    // null.
    pParmBuffer.append(_aBean.getAction());
    pParmBuffer.append(", ");


    _count++;
    // Long strings show their truncString result, the text the column receives; the full value is
    // not written here.
    if (_aBean.getCategory() != null && _aBean.getCategory().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("Category",_aBean.getCategory());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getCategory());
      pParmBuffer.append(", ");
    }


    _count++;
    if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("Description",_aBean.getDescription());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getDescription());
      pParmBuffer.append(", ");
    }


    _count++;
    pParmBuffer.append(_aBean.getDomainId());
    pParmBuffer.append(", ");


    _count++;
    // Shows the same 255-character substring that setParms binds for EJBName.
    if (_aBean.getEJBName() != null && _aBean.getEJBName().length() > 255) {
      pParmBuffer.append(_aBean.getEJBName().substring(0,255));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getEJBName());
      pParmBuffer.append(", ");
    }


    _count++;
    pParmBuffer.append(_aBean.getEnabled());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getEndDate());
    pParmBuffer.append(", ");


    _count++;
    if (_aBean.getEventXML() != null && _aBean.getEventXML().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("EventXML",_aBean.getEventXML());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getEventXML());
      pParmBuffer.append(", ");
    }


    _count++;
    pParmBuffer.append(_aBean.getExecutionCount());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getFinishedFlag());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getInterval());
    pParmBuffer.append(", ");


    _count++;
    if (_aBean.getItemKey() != null && _aBean.getItemKey().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("ItemKey",_aBean.getItemKey());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getItemKey());
      pParmBuffer.append(", ");
    }


    _count++;
    pParmBuffer.append(_aBean.getLastExecution());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getNextExecution());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getOccurrences());
    pParmBuffer.append(", ");


    _count++;
    if (_aBean.getOwName() != null && _aBean.getOwName().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("OwName",_aBean.getOwName());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getOwName());
      pParmBuffer.append(", ");
    }


    _count++;
    if (_aBean.getOwText() != null && _aBean.getOwText().length() > 255) {
      wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean = truncString("OwText",_aBean.getOwText());
      pParmBuffer.append(wscom_dorado_evbelix_core_scheduler_OWScheduleItemBean);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getOwText());
      pParmBuffer.append(", ");
    }


    _count++;
    pParmBuffer.append(_aBean.getRecover());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getRtEvent());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getRunStatus());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getSchedFlags());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getStartDate());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getStartupFlag());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getSubmissionDate());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getToExecute());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getType());
    pParmBuffer.append(", ");


    _count++;
    pParmBuffer.append(_aBean.getUseQueues());
    pParmBuffer.append(", ");


    _count++;
    OWSet _owset = _aBean.getPrincipals();
    // Shows Y or N exactly as bound; the set's type is not checked here, so a set without a type
    // does not throw.
    if (_owset != null && _owset.size() > 0) {
      pParmBuffer.append("Y");
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append("N");
      pParmBuffer.append(", ");
    }



    //set the common attribs to PreparedSQL
    if (pIsEntry) {
      // Inserts let the base append the common values; updates keep the count the base returns and
      // append the OID last, matching the where clause.
      if (pOWBean.isNewInstance()) {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        // The separator goes before the OID here, unlike the fields above, so the OID comes last
        // with no separator after it.
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }

    return _count;
  }


  //flag for static init
  public boolean isClassStaticInitialized() {
    // Reports this class's flag, not the base's; initClassStaticSQL checks the base's own state
    // through super.
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag.booleanValue();
  }

  public ArrayList getAttribList(boolean pEntry) {
    // Entry form returns the list with the OID and common columns, non-entry only the 28 bean
    // columns; the shared static list itself is returned, so a caller's changes reach every
    // helper.
    if (!com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll;
    }
    else {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList;
    }
  }

  public int getAttribsCount(boolean pEntry) {
    // Sizes of the same two lists: 28 for non-entry, and 29 plus the number of common columns for
    // entry.
    if (!com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListAll.size();
    }
    else {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribList.size();
    }
  }

  public String getAttribListForSelect(boolean pEntry) {
    // Entry form returns the full select up to " from "; non-entry returns only the bean columns,
    // starting with ", ".
    if (!com_obviro_evbelix_core_scheduler_OWScheduleItemBeanStaticSQLInitFlag) initClassStaticSQL();
    if (pEntry) {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelectAll;
    }
    else {
      return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanAttribListSelect;
    }
  }

  public ArrayList getEncryptedAttribList() {
    // Built on first call from the base's list and returned as the same list afterwards; this
    // class adds no encrypted columns of its own.
    if (com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList == null) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList = new ArrayList( 10 );
      synchronized( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList ) {

        com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList.addAll( super.getEncryptedAttribList() );

      }
    }
    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanEncAttribList;
  }

  public static void initMaxLenMap() {
    // Fills the name-to-length map once; after the first fill the dummy entry and the seven names
    // keep the map non-empty, so this check returns early.
    if (  mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.size() > 0 ) return;

    synchronized (mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean) {
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      // Category, Description, EventXML, ItemKey, OwName and OwText carry -255 and are the six
      // strings setParms passes through truncString; EJBName alone carries 255 and is cut with
      // substring.
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("Category", new Integer(-255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("Description", new Integer(-255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("EJBName", new Integer(255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("EventXML", new Integer(-255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("ItemKey", new Integer(-255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("OwName", new Integer(-255));
      mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.put("OwText", new Integer(-255));


    }
  }

  protected int getMaxLenByAttrib(String pName) {
    // Fills the map first if it is empty; names not found in it, such as Action, are answered by
    // the base class.
    if (mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.size() == 0) { initMaxLenMap(); };
    Object _maxLen = mlMapcom_dorado_evbelix_core_scheduler_OWScheduleItemBean.get(pName);
    if (_maxLen == null)
      return super.getMaxLenByAttrib(pName);

    return ((Integer) _maxLen).intValue();
  }


  /**
   * Lock, unlock and delete each come in three forms, by one OID, by an IN list and by chunk; all
   * nine strings come from the base's create methods and are cached after first use.
   */
  protected String getLockByTableSQLUseOID() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID = createLockByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn = createLockByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk = createLockByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanDeleteSQLUseChunk;
  }

  //by OID
  protected String getSelForUpdByTblUseOIDSQL() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseOID;
  }

  //by IN stmt
  protected String getSelForUpdByTblUseINSQL() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSelForUpdUseKey;
  }


  /**
   * Full-row and OID-only query strings come in pairs, by OID batch, key, single OID and class;
   * the WOMax variants of the class queries are cached in their own fields.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOIDs;

  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {

    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey = createSqlForQueryByKey();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID = createSqlForQueryByOID();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbOID;
  }


  protected String getSqlForQueryByClass() {

    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass = createSqlForQueryByClass();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {

    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanSqlForQbClassWOMax;
  }


  protected String getOidOnlySqlForQueryByClass() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {

    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanOidOnlySqlForQbClassWOMax;
  }


  protected String getCheckDanglingBeanSql(){
    // Both dangling-bean checks are built by the base on first use and cached like the others.
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if ( com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql == null ) {
      com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }

    return com_obviro_evbelix_core_scheduler_OWScheduleItemBeanCheckDanglingBeansSql;
  }

  /**
   * Returns a new list on each call, holding the single index evbelix_svc_scheditem_1 over enabled.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    // The single entry passes the index name, false, the column name enabled and three nulls to
    // OWJDBCIndexEntry.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    // Add index entry evbelix_svc_scheditem_1

    _entries.add(new OWJDBCIndexEntry("evbelix_svc_scheditem_1", false, "enabled", null, null, null));
    return _entries;
  }

  public String getOriginalTableName() {
	// Returns the same text as tableName, and isTableNameOverridden reports false.
	return originalTableName;
  }

  public boolean isTableNameOverridden() {
    return false;
  }
}
