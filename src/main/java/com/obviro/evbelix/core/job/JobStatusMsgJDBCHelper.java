package com.obviro.evbelix.core.job;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// This Generated JobStatusMsgJDBCHelper Class:
//  - Extends the OWBaseJDBCHelper Class
//  - Implements the IOWCustomJDBCHelper70 Interface
//  - Provides SQL statements for the evbelix_svc_jobstatusmsg table.
public class JobStatusMsgJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70{
  public static final boolean abstractClass = false;
  public static final int tableType = 1;
  public static final String tableName = "evbelix_svc_jobstatusmsg";
  public static final String originalTableName = "evbelix_svc_jobstatusmsg";//Use if tableName is overridden
  public static final String collTableName = "evbelix_svc_jobstatusmsg_c";

  private String wscom_dorado_evbelix_core_job_JobStatusMsg = null;
  private static java.util.TreeMap mlMapcom_dorado_evbelix_core_job_JobStatusMsg = new java.util.TreeMap();
  private static Boolean com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag = Boolean.FALSE;
  
  protected static java.util.ArrayList com_obviro_evbelix_core_job_JobStatusMsgEncAttribList = null;
  
  // Class variables are made protected for use by subclass JDBCHelpers
  protected static java.util.ArrayList com_obviro_evbelix_core_job_JobStatusMsgAttribList = null;
  protected static java.util.ArrayList com_obviro_evbelix_core_job_JobStatusMsgAttribListAll = null;
  protected static String com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect = null;
  protected static String com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = null;
  
  protected static String com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = null;
  protected static String com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = null;

  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk = null;
  
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk = null;

  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk = null;

  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk = null;

  // Query Support
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax = null;
  
  // Dangling Bean Support
  private static String com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql = null;
  
  //Constructor
  public JobStatusMsgJDBCHelper() {
    // The no-argument constructor goes through the locking-type constructor so that the base table
    // name gets set.
    this(768);
  }

  public JobStatusMsgJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }
  
  public JobStatusMsgJDBCHelper(int pLockingType) {
    super(pLockingType);
    
    if ( baseJDBCTableName == null ) {
      // No subclass has set the base table name, so this class's table is the base.
      baseJDBCTableName = tableName;
    }
  }
  
   /**initClassStaticSQL initializes the static SQL once for this class.
    */
  protected synchronized void initClassStaticSQL(){
    synchronized(com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag) {
      // The flag is checked again inside the lock, so the statements are built only once even when
      // several threads enter together.
      if ( com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag.booleanValue() != true ) {
        // Initialize SQL statics for common parent tables/classes
        
        if ( !super.isClassStaticInitialized() ) {
          super.initClassStaticSQL();
        }
        
        OWAttributeValuePair _avp = null;
        
        // Initialize other SQL statics
        com_obviro_evbelix_core_job_JobStatusMsgAttribListAll = new java.util.ArrayList(0);
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = "";
        com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = "";
        com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = "";
        
        // Build list of attributes in "Object" node
        String _oidCol = "evbelix_svc_jobstatusmsg_oid";
        _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
        com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.add(_avp);
        // The OID column always leads the select, and createObject reads it from the first column
        // when only the OID is wanted.
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll = "Select " + _oidCol;
      
        com_obviro_evbelix_core_job_JobStatusMsgAttribList = new java.util.ArrayList(14);
                                                                
        _avp = new OWAttributeValuePair("ow_logcategory", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_msgcategory", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_msgnum", "NUMBER");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_msgparams", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_msgtext", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_msgtextclob", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_server", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_time", "TIMESTAMP");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_type", "NUMBER");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        _avp = new OWAttributeValuePair("ow_userid", "VARCHAR2");
          com_obviro_evbelix_core_job_JobStatusMsgAttribList.add(_avp);
        
        // This fragment starts with a comma because it always follows another column. A caller
        // asking for it without the entry columns must supply the column that precedes it.
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect = ", ow_logcategory, ow_msgcategory, ow_msgnum, ow_msgparams, ow_msgtext, ow_msgtextclob, ow_server, ow_time, ow_type, ow_userid";
        com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.addAll(com_obviro_evbelix_core_job_JobStatusMsgAttribList);
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll += com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect;

        StringBuffer _b3 = new StringBuffer(200);
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll += _b3.toString();

        // Add common attributes to Attribute List
        com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.addAll(commonAttribList);
        // The full select ends with " from " and no table name, which the caller appends. Built,
        // it reads "Select evbelix_svc_jobstatusmsg_oid, ow_logcategory, ..., ow_userid", then the
        // common columns, then " from ".
        com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll += commonAttribListForSelect + " from ";

        // Set up Insert and Update Statements
        StringBuffer _insBuf = new StringBuffer(500);
        StringBuffer _updBuf = new StringBuffer(500);

        // Prepare SQL statements
        _insBuf.append("Insert into ");
        _insBuf.append(this.tableName);
        _insBuf.append("(");

        _updBuf.append("Update ");
        _updBuf.append(this.tableName);
        _updBuf.append(" Set ");

        String _seqAttribName = tableName + "_seq";
        String _oidAttribName = tableName + "_oid";

        //Append table column attributes for insert and update
        boolean _first = true;
        boolean _addSeparator = false;
        for ( Iterator _it = com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.iterator();
              _it.hasNext(); ) {

          if ( _first ) {
            _first = false;
          }
          else {
            _insBuf.append(", ");
          }

          _avp = (OWAttributeValuePair)_it.next();

          // Every attribute, including the leading OID column, goes into the insert column list.
          // So the first insert marker is the OID.
          _insBuf.append(_avp.getAttributeName());

          // The following attributes are excluded from the update statement
          // seq - sequence number
          // oid - object ID
          // object - Binary/serialized object
          if (    !_avp.getAttributeName().equals(_seqAttribName)
            && !_avp.getAttributeName().equals(_oidAttribName)
            && !_avp.getAttributeName().equals("Object")
          ) {
            // The update leaves out the seq, OID and Object columns. Because the OID column is
            // first in the list and never written here, the separator is tracked apart from
            // _first.
            if (_addSeparator) {
              _updBuf.append(", ");
            }
            else {
              _addSeparator = true;
            }

            _updBuf.append(_avp.getAttributeName());
            _updBuf.append(" = ?");
          }
        } // end for
        
        // Append values to insert statement
        _insBuf.append(") values (");
        
        _first = true;
        // This loop runs size() - 1 times on purpose. The one remaining slot is filled by
        // empty_blob() below.
        for (int i = 0; i < com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.size() - 1; i++) {
          if (_first) {
            _first = !_first;

            // Append first ?
            _insBuf.append("?");
          }
          else {
            // Append the other parameters
            _insBuf.append(", ");
            _insBuf.append("?");
          }
        }
        
        // Append object value (empty blob)
        _insBuf.append(", empty_blob()");
        _insBuf.append(")");
        
        // Complete the Update portion
        _updBuf.append(" where ");
        _updBuf.append(this.tableName);
        // The OID is the last marker of the update. setParms binds it after the common attributes
        // for beans that are not new.
        _updBuf.append("_oid = ?");
        
        // Set the complete Inserts and Updates
        com_obviro_evbelix_core_job_JobStatusMsgInsertStatement = _insBuf.toString();
        com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement = _updBuf.toString();        
        
        // The flag is set only after every statement is complete. The prepare and getAttrib
        // methods call this method while the flag is false.
        com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag = Boolean.TRUE;
      }
    }
  }
  
  public String getJDBCTableName() {
      return tableName;
  }
  
  public String getJDBCCollTableName() {
      return collTableName;   
  }  
  
  // return table names for this table and ancestors
  public java.util.ArrayList getJDBCTableNames() {
    // Ancestors' tables come first, and this class's table is appended last.
    java.util.ArrayList _superList = super.getJDBCTableNames();
    
    // Create the list, if necessary
    if ( _superList == null ) {
      _superList = new java.util.ArrayList();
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
    return tableType;
  }

  /**
   * Creates an object based on the current resultset record.  It can do a 
   * partial create, returning only the oid as a OWOID object, or a 
   * full create with the specific bean a fully initialized rehydrated
   * object.
   * 
   * @param pConn the connection to use.
   * @param pOWBean the bean to apply the create onto.  If null is passed, a
   *        new instance of the appropriate bean is created.
   * @param pRS the resultset to retrieve data from.
   * @param pPos the current position within the result set.
   * @param pRtnObj if true, the fully populated/rehydrated object is returned;
   *        if false, only the OID from the first column is returned.
   * @param pToBeRetrieved not used by this helper.
   * @param pIsEntry if true, the OID column is read and the bean's handle
   *        and instance state are set.
   * @return an instance of the actual bean class or an OWOID.
   * @exception java.lang.Exception any exception.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws java.lang.Exception {
    // OID-only reads take the first column of the row and ignore pPos, so the select must lead
    // with the OID column.
    if ( !pRtnObj ) {
      return new OWOID(pRS.getString(1));
    }
    
    // if we made it here, we are fully rehydrating
    JobStatusMsg _aBean = null;
      
    // Go ahead and create a new instance if one was not passed.
    if ( pOWBean == null ) {
      _aBean = (JobStatusMsg)OWUtility.newInstance("com.obviro.evbelix.core.job.JobStatusMsg");
      
      // Set pPos=0 so it is properly incremented on first pass.  If a pOWBean is 
      // passed, it is assumed that the parent is responsible for setting/reusing
      // any collection information.
      pPos = 0;
    }
    else {
      _aBean = (JobStatusMsg)pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    
    // Get object primary key OID from DB. 
    if ( pIsEntry ) {
      collTypes = null;
      _aBean.setNeedsData(this, false);

      // pPos is incremented before each read, so it always names the last column consumed. JDBC
      // columns start at 1, which is why a new bean starts from 0.
      ++pPos;
       
      // Primary Key
      _oid = pRS.getString(pPos);
      // An existing handle is kept. Only a bean without one takes the OID from this row.
      if ( _aBean.getHandle(true) == null ) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    
    // Set the bean's state based on the data from the current row in the result set.
    ++pPos;
    // Reads follow the order of the attribute list built in initClassStaticSQL. Reordering one
    // without the other shifts every value by a column.
    _aBean.setLogCategory(pRS.getString(pPos), false, this);

    ++pPos;
    _aBean.setMsgCategory(pRS.getString(pPos), false, this);

    ++pPos;
    // getInt returns 0 for SQL NULL, so a missing message number reads as 0. The same holds for
    // Type.
    _aBean.setMsgNum(pRS.getInt(pPos), false, this);

    ++pPos;
    _aBean.setMsgParams(pRS.getString(pPos), false, this);

    ++pPos;
    _aBean.setMsgText(pRS.getString(pPos), false, this);

    ++pPos;
    _aBean.setMsgTextCLOB(pRS.getString(pPos), false, this);

    ++pPos;
    _aBean.setServer(pRS.getString(pPos), false, this);

    ++pPos;
    // A NULL time leaves the bean's time as it was rather than clearing it, which matters when a
    // bean is passed in for reuse. The pPos step above still happens, so later columns stay
    // aligned.
    if ( pRS.getTimestamp(pPos) != null ){
      _aBean.setTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
    }

    ++pPos;
    _aBean.setType(pRS.getInt(pPos), false, this);

    ++pPos;
    _aBean.setUserID(pRS.getString(pPos), false, this);

    // pPos here names the UserID column, the last one this class reads; the common columns follow
    // it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
   
    if ( pIsEntry ) {
      collTypes = null;
    
      // Set the keyed entry.  If the entry was updated, the KEY must be 
       // reloaded.
       if ( _aBean.isKeyed() ) {
         _aBean.updateKEY();
       }
         
       // Clearing the new-instance flag makes a later save take the update path in setParms rather
       // than binding the OID for an insert.
       _aBean.setNewInstance(this, false);
    }  
      
    return _aBean;
  }
      
  /**
   * Returns a string representing a JDBC Insert Statement to be used in a
   * 'prepared' insert.
   * 
   * @param pOWBean: the object that is being inserted.
   * @param pBuffer: a StringBuffer to be used for returning the 
   * parameters when a failure occurs.
   * @param pIsEntry: whether the bean is processed as an entry.
   * @return returns a string with the corresponding JDBC SQL for the insert.
   * @exception: any exception.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, java.lang.Exception {
    // Static SQL is built on first use, so this may be called before any other method of the
    // helper.
    if ( !com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag ) { initClassStaticSQL(); }      
    return com_obviro_evbelix_core_job_JobStatusMsgInsertStatement;
  }
  
  /**
   * Returns a string representing a JDBC Update Statement to be used in a
   * 'prepared' update.
   * 
   * @param pOWBean: the object that is being updated.
   * @param pBuffer: a StringBuffer to be used for returning the 
   * parameters when a failure occurs.
   * @param pIsEntry: whether the bean is processed as an entry.
   * @return returns a string with the corresponding JDBC SQL for the update.
   * @exception: any exception.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, java.lang.Exception {
    if ( !com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag ) { initClassStaticSQL(); }
    return com_obviro_evbelix_core_job_JobStatusMsgUpdateStatement; 
  }

  /**
   * Returns an int representing the position of the last parameter set into
   * the prepared statement.
   * 
   * @param pConn the connection to use for setting any parms.
   * @param pOWBean: the object that is being manipulated.
   * @param pStatement: the prepared statement for the modifications.
   * @param pDate: date of the modification.
   * @param pUserID: user id of the user responsible for the change.
   * @param pSessionID: Id of the session for the modification.
   * @param pIsEntry: whether the primary key and common attributes are set as well.
   * @param pCount: the current count (position) for the parms to be set into the prepared statement.
   * @param pBindObjects map of objects that will need to be 'bound' afterwards.
   * @param pState the state to use if any calls are needed to generate OIDs.
   * @param pParmBuffer a StringBuffer to be used for returning the 
   * parameters when a failure occurs.
   * @return returns an int representing position in the sequence of
   * parameter markers in the prepared statement.
   * @exception: any exception.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
    // Parameters are bound in the order of the attribute list, which is also the order of the
    // markers in the insert and update statements. _count always holds the last marker filled and
    // is returned so a caller can continue from it.
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    
    // Type cast the bean down to the class as it was fully rehydrated.
    JobStatusMsg _aBean = (JobStatusMsg)pOWBean;
    
    // Add the Primary Key
    if ( pIsEntry ) {
      // Only a new bean binds its OID here, matching the insert, where the OID column leads. An
      // existing bean binds its OID last instead, for the where clause of the update.
      if ( _aBean.isNewInstance() ) {
        ++_count;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
       
      // The binary and collection flags are reset before the fields are bound. A long text field
      // below may set binary again.
      _aBean.setBinary(false, this);
    
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    }
      
    // Populate statement.
    ++_count;
    // Values longer than the column are cut to its length, matching initMaxLenMap: 255 here, 50
    // for Server and 64 for UserID. A 300-character category is stored as its first 255
    // characters.
    if ( _aBean.getLogCategory() != null && _aBean.getLogCategory().length() > 255 ) {
      pStatement.setString(_count, _aBean.getLogCategory().substring(0,255));
    }
    else {
      pStatement.setString(_count, _aBean.getLogCategory());
    }

    ++_count;
    if ( _aBean.getMsgCategory() != null && _aBean.getMsgCategory().length() > 255 ) {
      pStatement.setString(_count, _aBean.getMsgCategory().substring(0,255));
    }
    else {
      pStatement.setString(_count, _aBean.getMsgCategory());
    }

    ++_count;
    pStatement.setInt(_count, _aBean.getMsgNum());

    ++_count;
    if ( _aBean.getMsgParams() != null && _aBean.getMsgParams().length() > 255 ) {
      // Long MsgParams, MsgText and MsgTextCLOB values are not simply cut. When truncString
      // shortens the value, the shortened form is bound now. The full text is queued in
      // pBindObjects under the attribute name, and the bean is marked binary so the caller writes
      // it after the insert or update. These three attributes carry -255 in the max-length map,
      // while the plainly cut fields carry positive limits.
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgParams", _aBean.getMsgParams());
      // If truncString returns the whole value, nothing is queued and the bean's binary flag is
      // left as it was.
      if ( wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgParams().length() ) {
          _mapNode = new OWJDBCTreeMapNode("MsgParams", "S", "java.lang.String", null, _aBean.getMsgParams(), false);
          pBindObjects.put("MsgParams", _mapNode);
          
          // Set the binary flag to TRUE to indicate we will need to do 
          // additional processing after the insert/update to bind the 
          // object in the database.
          if ( !_aBean.hasBinary() ) {
              _aBean.setBinary(true, this);
          }
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else {
      pStatement.setString(_count, _aBean.getMsgParams());
    }

    ++_count;
    if ( _aBean.getMsgText() != null && _aBean.getMsgText().length() > 255 ) {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgText", _aBean.getMsgText());
      if ( wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgText().length() ) {
          _mapNode = new OWJDBCTreeMapNode("MsgText", "S", "java.lang.String", null, _aBean.getMsgText(), false);
          pBindObjects.put("MsgText", _mapNode);
          
          // Set the binary flag to TRUE to indicate we will need to do 
          // additional processing after the insert/update to bind the 
          // object in the database.
          if ( !_aBean.hasBinary() ) {
              _aBean.setBinary(true, this);
          }
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else {
      pStatement.setString(_count, _aBean.getMsgText());
    }

    ++_count;
    if ( _aBean.getMsgTextCLOB() != null && _aBean.getMsgTextCLOB().length() > 255 ) {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgTextCLOB", _aBean.getMsgTextCLOB());
      if ( wscom_dorado_evbelix_core_job_JobStatusMsg.length() < _aBean.getMsgTextCLOB().length() ) {
          _mapNode = new OWJDBCTreeMapNode("MsgTextCLOB", "S", "java.lang.String", null, _aBean.getMsgTextCLOB(), false);
          pBindObjects.put("MsgTextCLOB", _mapNode);
          
          // Set the binary flag to TRUE to indicate we will need to do 
          // additional processing after the insert/update to bind the 
          // object in the database.
          if ( !_aBean.hasBinary() ) {
              _aBean.setBinary(true, this);
          }
      }

      pStatement.setString(_count, wscom_dorado_evbelix_core_job_JobStatusMsg);
    }
    else {
      pStatement.setString(_count, _aBean.getMsgTextCLOB());
    }

    ++_count;
    if ( _aBean.getServer() != null && _aBean.getServer().length() > 50 ) {
      pStatement.setString(_count, _aBean.getServer().substring(0,50));
    }
    else {
      pStatement.setString(_count, _aBean.getServer());
    }

    ++_count;
    // A null time is bound as SQL NULL. Otherwise the milliseconds are carried into a Timestamp.
    if ( _aBean.getTime() == null ) {
      pStatement.setTimestamp(_count, null);
    }
    else {
      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getTime().getTime());
      pStatement.setTimestamp(_count, _ts);
    }

    ++_count;
    pStatement.setInt(_count, _aBean.getType());

    ++_count;
    if ( _aBean.getUserID() != null && _aBean.getUserID().length() > 64 ) {
      pStatement.setString(_count, _aBean.getUserID().substring(0,64));
    }
    else {
      pStatement.setString(_count, _aBean.getUserID());
    }
      
    // If updating, set the additional prepared values.
    if ( pIsEntry ) {    
      // For a new bean the common insert values follow the table columns. For an existing bean the
      // common update values follow, then the OID for the trailing where clause.
      if ( pOWBean.isNewInstance() ) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        // Set primary key.
        ++_count;
          pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    
    return _count;
  }
  
  /**
   * Returns an int representing the number of parameters appended to the parmBuffer
   * StringBuffer, which then contains the parameters to be set in the prepared 
   * statement.
   * 
   * @param pConn the connection to use for setting any parms.
   * @param pOWBean: the object that is being manipulated.
   * @param pDate: date of the modification.
   * @param pUserID: user id of the user responsible for the change.
   * @param pSessionID: Id of the session for the modification.
   * @param pIsEntry: whether the primary key and common attributes are appended as well.
   * @param pCount: the current count (position) for the parms to be set into the prepared statement.
   * @param pBindObjects map of objects that will need to be 'bound' afterwards.
   * @param pState the state to use if any calls are needed to generate OIDs.
   * @param pParmBuffer a StringBuffer to be used for returning the 
   * parameters.
   * @return returns an int representing position in the sequence of
   * parameter markers in the prepared statement.
   * @exception: any exception.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
    // Mirrors setParms but writes the values as text into pParmBuffer for failure messages, with
    // ", " after each. _count must advance exactly as in setParms.
    int _count = pCount;
    
    // Type cast the bean down to the class as it was fully rehydrated.
    JobStatusMsg _aBean = (JobStatusMsg)pOWBean;
    
    // Add the Primary Key
    if ( pIsEntry ) {
      if ( _aBean.isNewInstance() ) {
        ++_count;
        pParmBuffer.append(_aBean.getHandle().getOID());
        pParmBuffer.append(", ");
      }
    }
    
    // Populate statement.
    ++_count;
    if ( _aBean.getLogCategory() != null && _aBean.getLogCategory().length() > 255 ) {
      pParmBuffer.append(_aBean.getLogCategory().substring(0,255));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getLogCategory());
      pParmBuffer.append(", ");
    }

    ++_count;
    if ( _aBean.getMsgCategory() != null && _aBean.getMsgCategory().length() > 255 ) {
      pParmBuffer.append(_aBean.getMsgCategory().substring(0,255));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getMsgCategory());
      pParmBuffer.append(", ");
    }

    ++_count;
    pParmBuffer.append(_aBean.getMsgNum());
    pParmBuffer.append(", ");

    ++_count;
    // Only the shortened text is recorded here. Nothing is queued in pBindObjects.
    if ( _aBean.getMsgParams() != null && _aBean.getMsgParams().length() > 255 ) {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgParams", _aBean.getMsgParams());
      pParmBuffer.append(wscom_dorado_evbelix_core_job_JobStatusMsg);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getMsgParams());
      pParmBuffer.append(", ");
    }

    ++_count;
    if ( _aBean.getMsgText() != null && _aBean.getMsgText().length() > 255 ) {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgText", _aBean.getMsgText());
      pParmBuffer.append(wscom_dorado_evbelix_core_job_JobStatusMsg);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getMsgText());
      pParmBuffer.append(", ");
    }

    ++_count;
    if ( _aBean.getMsgTextCLOB() != null && _aBean.getMsgTextCLOB().length() > 255 ) {
      wscom_dorado_evbelix_core_job_JobStatusMsg = truncString("MsgTextCLOB", _aBean.getMsgTextCLOB());
      pParmBuffer.append(wscom_dorado_evbelix_core_job_JobStatusMsg);
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getMsgTextCLOB());
      pParmBuffer.append(", ");
    }

    ++_count;
    if ( _aBean.getServer() != null && _aBean.getServer().length() > 50 ) {
      pParmBuffer.append(_aBean.getServer().substring(0,50));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getServer());
      pParmBuffer.append(", ");
    }

    ++_count;
    if ( _aBean.getTime() == null ) {
      // A null time is written as the word NULL.
      pParmBuffer.append("NULL, ");
    }
    else {
      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getTime().getTime());
      pParmBuffer.append(_ts.toString());
      pParmBuffer.append(", ");
    }

    ++_count;
    pParmBuffer.append(_aBean.getType());
    pParmBuffer.append(", ");

    ++_count;
    if ( _aBean.getUserID() != null && _aBean.getUserID().length() > 64 ) {
      pParmBuffer.append(_aBean.getUserID().substring(0,64));
      pParmBuffer.append(", ");
    }
    else {
      pParmBuffer.append(_aBean.getUserID());
      pParmBuffer.append(", ");
    }
      
    // If updating, set the additional prepared values.
    if ( pIsEntry ) {    
      if ( pOWBean.isNewInstance() ) {
        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else {  
        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        // Set primary key.
        ++_count;
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());
      }
    }
    
    return _count;
  }
  
  public boolean isClassStaticInitialized() {
    return com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * With pEntry, the list holds the OID, this table's 10 columns and the common attributes.
   * Without it, only the 10 columns.
   */
  public java.util.ArrayList getAttribList(boolean pEntry) {
    if ( !com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag.booleanValue() ) { initClassStaticSQL(); }
    
    if ( pEntry ) {
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListAll;
    }
    
    return com_obviro_evbelix_core_job_JobStatusMsgAttribList;
  }
    
  public int getAttribsCount(boolean pEntry) {
    if ( !com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag.booleanValue() ) { initClassStaticSQL(); }
    
    if ( pEntry ) { 
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListAll.size();
    }
    return com_obviro_evbelix_core_job_JobStatusMsgAttribList.size(); 
  }

  /**
   * With pEntry, the full select text is returned, ending in " from ". Without it, only the
   * comma-led column fragment.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if ( !com_obviro_evbelix_core_job_JobStatusMsgStaticSQLInitFlag.booleanValue() ) { initClassStaticSQL(); }
    
    if ( pEntry ) { 
      return com_obviro_evbelix_core_job_JobStatusMsgAttribListSelectAll; 
    }
    return com_obviro_evbelix_core_job_JobStatusMsgAttribListSelect; 
  }

  /**
   * Returns the Encrypted Attribute List, the list of attributes whose
   * data is encrypted in the DB. This class adds none of its own; the
   * list holds the super class's entries.
   *
   * @return The Encrypted Attribute List
   */
  public java.util.ArrayList getEncryptedAttribList() {
    // Built on the first call from the super class's list. Later calls return the same list
    // instance, so changes to it are seen by every caller.
    if ( com_obviro_evbelix_core_job_JobStatusMsgEncAttribList == null ) {
      com_obviro_evbelix_core_job_JobStatusMsgEncAttribList = new java.util.ArrayList(10);
      synchronized (com_obviro_evbelix_core_job_JobStatusMsgEncAttribList) {
        // Add on any attribs from super class, if any.
        com_obviro_evbelix_core_job_JobStatusMsgEncAttribList.addAll(super.getEncryptedAttribList());
      }
    }

    return com_obviro_evbelix_core_job_JobStatusMsgEncAttribList;
  }
  
  public static void initMaxLenMap() {
    if ( mlMapcom_dorado_evbelix_core_job_JobStatusMsg.size() > 0 ) { 
      // Only need to initialize this once...
      return; 
    }
    
    // Multiple calls can come on to this method before any one thread has filled the Map,
    // so the sync block around these puts is necessary.
    synchronized (mlMapcom_dorado_evbelix_core_job_JobStatusMsg) {
      // The dummy entry keeps the map non-empty once filling starts, so the size check above skips
      // a second fill.
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put(MAX_LEN_MAP_DUMMY, new Integer(0));
  
      // These lengths match the truncation done in setParms and getParms.
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("LogCategory", new Integer(255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgCategory", new Integer(255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgParams", new Integer(-255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgText", new Integer(-255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("MsgTextCLOB", new Integer(-255));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("Server", new Integer(50));
      mlMapcom_dorado_evbelix_core_job_JobStatusMsg.put("UserID", new Integer(64));
    }
  }
  
  protected int getMaxLenByAttrib(String pName) {
    if ( mlMapcom_dorado_evbelix_core_job_JobStatusMsg.size() == 0 ) { 
      initMaxLenMap();
    }
      
    // Names not listed here fall back to the super class's map.
    Object _maxLen = mlMapcom_dorado_evbelix_core_job_JobStatusMsg.get(pName);
    if ( _maxLen == null ) { 
      return super.getMaxLenByAttrib(pName); 
    }
    
    return ((Integer)_maxLen).intValue();
  }

  // SQL Support
  /**
  * Returns the cached SQL statement to lock the tables for a specific object by OID.
  */
  protected String getLockByTableSQLUseOID() {
    // These SQL fields are static, so each statement is built once and shared by every instance of
    // this helper.
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID = createLockByTableSQLUseOID();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseOID;
  }

  /**
  * Returns the cached SQL statement to lock the tables for objects by an IN list of OIDs.
  */
  protected String getLockByTableSQLUseIN() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn = createLockByTableSQLUseIN();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseIn;
  }

  /**
  * Returns the cached SQL statement to lock the tables for a chunk of objects.
  */
  protected String getLockByTableSQLUseChunk() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgLockSQLUseChunk;
  }


  /**
  * Returns the cached SQL statement to Unlock tables for a specific object by OID.
  */
  protected String getUnLockByTableSQLUseOID() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseOID;
  }

    
  /**
  * Returns the cached SQL statement to Unlock the tables for objects by an IN list of OIDs.
  */
  protected String getUnLockByTableSQLUseIN() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseIN;
  }

  /**
  * Returns the cached SQL statement to UnLock the tables for a chunk of objects.
  */
  protected String getUnLockByTableSQLUseChunk() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
      
    return this.com_obviro_evbelix_core_job_JobStatusMsgUnlockSQLUseChunk;
  }


  /**
  * Returns the cached SQL statement to Delete rows from the tables for a specific object by OID.
  */
  protected String getDeleteByTableSQLUseOID() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseOID;
  }

  /**
  * Returns the cached SQL statement to Delete rows from the tables by an IN list of OIDs.
  */
  protected String getDeleteByTableSQLUseIN() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseIN;
  }

  /**
  * Returns the cached SQL statement to Delete rows from the tables for a chunk of objects.
  */
  protected String getDeleteByTableSQLUseChunk() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgDeleteSQLUseChunk;
  }

  /**
  * Returns the cached select-for-update SQL statement for a specific object by OID.
  */
  protected String getSelForUpdByTblUseOIDSQL() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseOID;
  }

  /**
  * Returns the cached select-for-update SQL statement for objects by an IN list of OIDs.
  */
  protected String getSelForUpdByTblUseINSQL() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseIN;
  }

  /**
  * Returns the cached select-for-update SQL statement for a chunk of objects.
  */
  protected String getSelForUpdByTblUseChunkSQL() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseChunk;
  }

  /**
  * Returns the cached select-for-update SQL statement by key.
  */
  protected String getSelForUpdByTblUseKeySQL() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSelForUpdUseKey;
  }

  // Query Support
  /**
  * Returns the cached SQL statement to query by OID in batches of 100 OIDs.
  */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOIDs;
  }

  /**
  * Returns the cached OID-only SQL statement to query by OID in batches of 100 OIDs.
  */
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOIDs;
  }

  /**
  * Returns the cached SQL statement to query by key.
  */
  protected String getSqlForQueryByKey() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey = createSqlForQueryByKey();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbKey;
  }

  /**
  * Returns the cached OID-only SQL statement to query by key.
  */
  protected String getOidOnlySqlForQueryByKey() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbKey;
  }

  /**
  * Returns the cached SQL statement to query a single bean by OID.
  */
  protected String getSqlForQueryByOID() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID = createSqlForQueryByOID();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbOID;
  }

  /**
  * Returns the cached OID-only SQL statement to query a single bean by OID.
  */
  protected String getOidOnlySqlForQueryByOID() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbOID;
  }

  /**
  * Returns the cached SQL statement to query by class.
  */
  protected String getSqlForQueryByClass() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass = createSqlForQueryByClass();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClass;
  }
  
  /**
  * Returns the cached SQL statement to query by class without a max clause.
  */
  protected String getSqlForQueryByClassWOMax() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgSqlForQbClassWOMax;
  }

  /**
  * Returns the cached OID-only SQL statement to query by class.
  */
  protected String getOidOnlySqlForQueryByClass() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClass;
  }

  /**
   * Returns the cached OID-only SQL statement to query by class without a max clause.
   */
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if ( this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax == null ) {
      this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }

    return this.com_obviro_evbelix_core_job_JobStatusMsgOidOnlySqlForQbClassWOMax;
  }

  /**
   * Returns a string containing the SQL statement to perform the 
   * check for a dangling bean.
   */
  protected String getCheckDanglingBeanSql() {
      if ( this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql == null ) {
          this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }
      
      return this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeanSql;
  }
  
  /**
   * Returns a string containing the SQL statement to perform the 
   * check for dangling beans.
   */
  protected String getCheckDanglingBeansSql() {
      if ( this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql == null ) {
          this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      
      return this.com_obviro_evbelix_core_job_JobStatusMsgCheckDanglingBeansSql;
  }
  // Schema Generation Support
  /**
   * Gets a List of OWJDBCIndexEntry objects to be used when creating indexes.
   *
   * @return List.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

    // One index, named after the table with suffix _1, over the logcategory and type columns.
    _entries.add(new OWJDBCIndexEntry("evbelix_svc_jobstatusmsg_1", false, "logcategory,type", null, null, null));
    return _entries;
  }

  public String getOriginalTableName() {
    return tableName;
  }
  
  public boolean isTableNameOverridden() {
    // Both names are the same constant here, so this returns false.
    if ( tableName.equals(originalTableName) ) {
      return false;
    }
    
    return true;
  }

}
