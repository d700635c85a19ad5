package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;

import java.sql.Timestamp;

/**
 * The JDBC helper class for the Job. The methods in this class are used by
 * the runtime to retrieve the Bean related information and retrieve/store the
 * bean data to/from Database.
 *
 * @see com.obviro.runtime.IOWBean
 * @see com.obviro.core.jdbchelper.OWBaseJDBCHelper
 */

public class JobJDBCHelper extends com.obviro.core.jdbchelper.OWBaseJDBCHelper
        implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70 {

    public static final boolean abstractClass = false;
    public static final int tableType = 1;
    
    public static final String tableName = "evbelix_svc_job";

    public static final String originalTableName = "evbelix_svc_job";
    
    public static final String collTableName = "evbelix_svc_job_c";
    
    private String wsJobName = null;

    /**
     * Maps bean attribute names to the longest string stored for them. It is filled once by
     * initMaxLenMap.
     */
    private static java.util.TreeMap jobMaxLenMap = new java.util.TreeMap();
    /**
     * Becomes TRUE once initClassStaticSQL has built the shared column lists and statements, which
     * all instances use.
     */
    private static java.lang.Boolean jobStaticSQLInitFlag = Boolean.FALSE;
        
    protected static java.util.ArrayList jobEncAttribList = null;
    protected static java.util.ArrayList jobAttribList = null;
    protected static java.util.ArrayList jobAttribListAll = null;
    protected static String jobAttribListSelect = null ;
    protected static String jobAttribListSelectAll = null ;
    protected static String jobInsertStatement = null;
    protected static String jobUpdateStatement = null;

    private static String jobLockSQLUseOID = null;
    private static String jobLockSQLUseIn = null;
    private static String jobLockSQLUseChunk = null;
    private static String jobUnlockSQLUseOID = null;
    private static String jobUnlockSQLUseIN = null;
    private static String jobUnlockSQLUseChunk = null;
    private static String jobDeleteSQLUseOID = null;
    private static String jobDeleteSQLUseIN = null;
    private static String jobDeleteSQLUseChunk = null;
    private static String jobSelForUpdUseOID = null;
    private static String jobSelForUpdUseKey = null;
    private static String jobSelForUpdUseKeyAck = null;
    private static String jobSelForUpdUseIN = null;
    private static String jobSelForUpdUseChunk = null;
    private static String jobSqlForQbOIDs = null;
    private static String jobOidOnlySqlForQbOIDs = null;
    private static String jobSqlForQbKey = null;
    private static String jobOidOnlySqlForQbKey = null;
    private static String jobSqlForQbOID = null;
    private static String jobOidOnlySqlForQbOID = null;
    private static String jobSqlForQbClass = null;
    private static String jobOidOnlySqlForQbClass = null;
    private static String jobSqlForQbClassWOMax = null;
    private static String jobOidOnlySqlForQbClassWOMax = null;
    private static String jobCheckDanglingBeanSql = null;
    private static String jobCheckDanglingBeansSql = null;
    
    public JobJDBCHelper(){
        this(768);
    }

    public JobJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }
    
    /**
     * The table name is set only when the base constructor left it null.
     */
    public JobJDBCHelper(int pLockingType){
        super(pLockingType);
                  
        if(super.baseJDBCTableName == null){
            super.baseJDBCTableName = "evbelix_svc_job";
        }
    }

    @Override
    protected synchronized void initClassStaticSQL(){
        synchronized(jobStaticSQLInitFlag){
            if(jobStaticSQLInitFlag.booleanValue()){
                return;
            }		
            if(!super.isClassStaticInitialized()){
                // The base statics are set up first because commonAttribList and
                // commonAttribListForSelect are read further down.
                super.initClassStaticSQL();
            }		
            com.obviro.common.utility.OWAttributeValuePair _avp = null;
            jobAttribListAll = new java.util.ArrayList(0);
            jobAttribListSelectAll = "";
            jobInsertStatement = "";
            jobUpdateStatement = "";
            _avp = null;
            String _oidCol = "evbelix_svc_job_oid";
            _avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol,"VARCHAR2");
            jobAttribListAll.add(_avp);
            jobAttribListSelectAll = "Select "+ _oidCol;
        
            jobAttribList = new java.util.ArrayList(20);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_callbackrulename","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_completedtime","TIMESTAMP");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_created","TIMESTAMP");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_description","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_isrootjob","CHAR");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_jobid","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_joblevel","NUMBER");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_parentjobid","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_requestcanceljob","CHAR");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_rootjobid","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_server","VARCHAR2");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_state","NUMBER");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_status","NUMBER");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_taskcompletiontime","NUMBER");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_taskstatus","NUMBER");
            jobAttribList.add(_avp);
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_userid","VARCHAR2");
            jobAttribList.add(_avp);
            // This column order must match jobAttribList above, the pPos reads in createObject and
            // the bind order in setParms and getParms. Reordering one of them without the others
            // shifts every value into the wrong attribute. The leading ", " lets it follow the OID
            // column directly.
            jobAttribListSelect = ", ow_callbackrulename, ow_completedtime, ow_created, ow_description, ow_isrootjob, ow_jobid, ow_joblevel, ow_parentjobid, ow_requestcanceljob, ow_rootjobid, ow_server, ow_state, ow_status, ow_taskcompletiontime, ow_taskstatus, ow_userid";
		        jobAttribListAll.addAll(jobAttribList);
            jobAttribListSelectAll += jobAttribListSelect;
		        StringBuffer _tmpBuf = new StringBuffer(200);
		        jobAttribListSelectAll += _tmpBuf.toString();
            jobAttribListAll.addAll(commonAttribList);
            // The statement ends with " from " so the caller can append the table name and any
            // condition. The combined select order is the OID, then the 16 job columns, then the
            // common columns.
            jobAttribListSelectAll += commonAttribListForSelect + " from " ;
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = "evbelix_svc_job_seq";
            String _oidAttribName = "evbelix_svc_job_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            java.util.Iterator _it = jobAttribListAll.iterator();
            while(_it.hasNext()){
              if(_first){
                _first = false;
              }
              else{
                _insBuf.append(", ");
              }	
              _avp = (com.obviro.common.utility.OWAttributeValuePair)_it.next();
              _insBuf.append(_avp.getAttributeName());
              // Every name is added to the insert column list before this test. The sequence
              // column, the OID column and any attribute named "Object" are then left out of the
              // update SET clause. The OID is used once, in the WHERE clause built below.
              if(_avp.getAttributeName().equals(_seqAttribName) ||
                 _avp.getAttributeName().equals(_oidAttribName)||
                 _avp.getAttributeName().equals("Object")){
                continue;
              }
              if(_addSeparator){
                _updBuf.append(", ");
              }
              else{
                _addSeparator = true;
              }
              _updBuf.append(_avp.getAttributeName());
              _updBuf.append(" = ?");
            }
            _insBuf.append(") values (");
            _first = true;
            // Only size()-1 placeholders are written because the last column of jobAttribListAll
            // gets Oracle's empty_blob() below instead of a bind value. With the OID column, the
            // 16 job columns and C common columns, the list holds 17 + C names and the values part
            // holds 16 + C "?" marks. Whichever attribute ends commonAttribList must therefore
            // stay last.
            for(int i=0; i<jobAttribListAll.size()-1; i++){
              if(_first){
                _first = false;
                _insBuf.append("?");
              }
              else{
                _insBuf.append(", ");
                _insBuf.append("?");
              }	
            }
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            // tableName + "_oid" gives "evbelix_svc_job_oid", the same column as _oidCol, so the
            // last bind parameter of an update is always the bean's OID.
            _updBuf.append("_oid = ?");
    
            this.jobInsertStatement = _insBuf.toString();
            this.jobUpdateStatement = _updBuf.toString();
            // The flag is set only after both statements are built, so a caller that sees TRUE
            // gets complete insert and update strings.
            jobStaticSQLInitFlag = Boolean.TRUE;
        }	
    }

    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return collTableName;
    }

    @Override
    public java.util.ArrayList getJDBCTableNames(){
        // This table is added to the end of the base list. A null from the base is replaced with a
        // new list.
        java.util.ArrayList _superList = super.getJDBCTableNames();
        if(_superList == null){
            _superList = new java.util.ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    }

    public boolean isAbstract() {
        return abstractClass;
    }

    public boolean isNoTableClass() {
        return abstractClass;
    }

    public boolean isBOMCompatible() {
        return true;
    }

    public int getTableType() {
        return tableType;
    }

    /**
     * This method returns a Job bean object with data from the
     * ResultSet.
     * @param pConn   Connection used to retrieve related collection data. 
     * @param pOWBean Bean to be used to store the ResultSet Data. If it is null, a new
     *                           bean object will be created and returned.
     * @param pRS     ResultSet containing the data to be used to populate the bean.
     * @param pPos    Starting position of the data in the ResultSet.
     * @param pRtnObj If set to <code>true</code> the populated bean will be returned.
     * If set to <code>false</code>, only the OID for the bean will be returned.
     * @param pToBeRetrieved List of the collections to be  retrieved
     * @param pIsEntry Set to <code>true</code> if only this entry is going to be retreived.  
     * @return On return it contains a newly created bean populated with the ResultSet
     * Data or the OID of the bean depending on the value set for the parameter
     * <code>pRtnObj</code>.
     */
    public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, 
			   boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) 
	throws java.lang.Exception{
        // When only the OID is wanted it is always read from column 1, whatever pPos says, so such
        // queries must select the OID first.
        if(!pRtnObj){
            //Only the OID needs to be returned
            return new OWOID(pRS.getString(1));
        }
        Job _aBean = null;
        if(pOWBean == null){
            _aBean = (Job) OWUtility.newInstance("com.obviro.evbelix.core.job.Job");
            // A newly created bean starts reading at column 1. A bean passed in keeps the caller's
            // offset.
            pPos = 0;
        }
        else{
            _aBean = (Job)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        if(pIsEntry){
            //Clear collTypes to ensure that there is no recursive call
            //to retrieve the collections.
            super.collTypes = null;
  	        _aBean.setNeedsData(this, false);
            //Get the OID
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept, and the row's OID is applied only to a bean that has
            // none.
            if(_aBean.getHandle(true) == null)
                _aBean.setHandle(this, new OWOID(_oid));

        }
        pPos++;
        _aBean.setCallbackRuleName(pRS.getString(pPos), false, this);

        pPos++;
        // A SQL NULL date skips the setter, so the bean keeps whatever value it already had.
        if(pRS.getTimestamp(pPos) != null)
            _aBean.setCompletedTime(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);

        pPos++;
        if(pRS.getTimestamp(pPos) != null)
            _aBean.setCreated(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);

        pPos++;
        _aBean.setDescription(pRS.getString(pPos), false, this);

        pPos++;
        // getBoolean and getInt return false and 0 for SQL NULL, so these attributes never come
        // back null.
        _aBean.setIsRootJob(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setJobID(pRS.getString(pPos), false, this);
    
        pPos++;
        _aBean.setJobLevel(pRS.getInt(pPos), false, this);
    
        pPos++;
        _aBean.setParentJobID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setRequestCancelJob(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setRootJobID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setServer(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setState(pRS.getInt(pPos), false, this);
    
        pPos++;
        _aBean.setStatus(pRS.getInt(pPos), false, this);
    
        pPos++;
        _aBean.setTaskCompletionTime(pRS.getLong(pPos), false, this);
    
        pPos++;
        _aBean.setTaskStatus(pRS.getInt(pPos), false, this);
    
        pPos++;
        _aBean.setUserID(pRS.getString(pPos), false, this);
    
        // pPos now points at the UserID column, so the common attributes are read from the columns
        // that follow it.
        setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
    
        if(pIsEntry){
            //Clear collTypes to ensure that there is no recursive
            //call to retrieve the collections.
            super.collTypes = null;
    
            if(_aBean.isKeyed()){
                //Recompute the key now that the key attributes are populated.
                _aBean.updateKEY();
            }
    
            //The bean is no longer a new instance.
            _aBean.setNewInstance(this, false);
        }
        
        return _aBean;
    }
    
    /**
     * This method returns the SQL statement to add a row into the Job bean table.
     * @param pOWBean Bean to be added to the table !
     * @param pBuffer StringBuffer to be used during bind variable
     * SQL (if used ) to store the parameter values in string form 
     * @param pIsEntry Is only this entry to be processed.  
     * @exception SQLException when unable to create the statement.
     * @exception Exception when unable to create the statement.
     * @see #setParms
     */
    public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean,
             StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
        // The same statement serves every bean; pOWBean, pBuffer and pIsEntry do not change it.
        if(!jobStaticSQLInitFlag){
            initClassStaticSQL();
        }		
        
        return jobInsertStatement;
    }	

    /**
     * This method returns the SQL statement to modify a row in the Job bean table.
     * @param pOWBean Bean to be updated . 
     * @param pBuffer StringBuffer to be used during bind variable
     * SQL (if used ) to store the parameter values in string form 
     * @param pIsEntry Is only this entry to be processed.  
     * @exception SQLException when unable to create the statement.
     * @exception Exception when unable to create the statement.
     * @see #setParms
     */
    public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean,
             StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
        if(!jobStaticSQLInitFlag){
            initClassStaticSQL();
        }

        return jobUpdateStatement;
    }	

    /**
     * This method sets the parameter values into the
     * corresponding SQL Statement (Insert or Update) retrieved
     * using <code>prepareInsertStatement</code> or
     * <code>prepareUpdateStatement</code> methods.
     * @param pConn corresponding Connection to be used to db 
     * operations . 
     * @param pOWBean  Bean to be operated.
     * @param pStatement SQL statement to be updated. 
     * @param pDate Server time to be used for this SQL operation. 
     * @param pUserID Default UserID to be used for auditing (if applicable). 
     * @param pSessionID Session ID to be used for auditing (if applicable). 
     * @param pIsEntry Is only this entry to be processed.  
     * @param pCount       Starting position to parameter values to be stored. 
     * @param pBindObjects Map containing the bean object against their string representation,
     * if this method add a parameter that is a bean object store them in
     * this Map.
     * @param pState statement to be used to execute the parameter values.  
     * @param pParmBuffer SQL (if used ) to store the parameter values in string form 
     * @exception SQLException when unable to create the statement.
     * @exception Exception when unable to create the statement.
     */
    public int
    setParms (java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean,
              java.sql.PreparedStatement pStatement, java.util.Date pDate,
               String pUserID, String pSessionID, boolean pIsEntry, 
               int pCount, java.util.Map pBindObjects,
              java.sql.Statement pState, StringBuffer pParmBuffer)
        throws java.sql.SQLException, Exception {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        Job _aBean = (Job) pOWBean;
        
        if(pIsEntry){
            // Only an insert binds the OID first, which matches the OID column at the head of the
            // insert column list. An update binds it last instead.
            if(_aBean.isNewInstance()){
	        	_count++;
	        	pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        
		    //Set the bean storage flags
            _aBean.setBinary(false, this);
            // Every entry written through this helper has its binary, vector and hashtable flags
            // cleared before its values are bound.
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
		} 
	
        // Strings are cut to the limits also listed in jobMaxLenMap: 255 here, 50 for Server and
        // 64 for UserID. A 300-character name is stored as its first 255 characters. A null value
        // is passed to setString unchanged.
        _count++;
        if(_aBean.getCallbackRuleName() != null &&
           _aBean.getCallbackRuleName().length() > 255)
            pStatement.setString(_count,_aBean.getCallbackRuleName().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getCallbackRuleName());
    
        _count ++;
        // A missing date is bound as a null Timestamp. Otherwise its millisecond value is copied
        // into a java.sql.Timestamp.
        if(_aBean.getCompletedTime() == null)
            pStatement.setTimestamp(_count,null);
        else{
            Timestamp _ts = new Timestamp(_aBean.getCompletedTime().getTime());
            pStatement.setTimestamp(_count, _ts);
        }	

        _count ++;
        if(_aBean.getCreated() == null)
            pStatement.setTimestamp(_count,null);
        else{
            Timestamp _ts = new Timestamp(_aBean.getCreated().getTime());
            pStatement.setTimestamp(_count, _ts);
        }	

        _count ++;
        if(_aBean.getDescription() != null &&
           _aBean.getDescription().length() > 255)
            pStatement.setString(_count,_aBean.getDescription().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getDescription());
    
        _count++;
        pStatement.setBoolean(_count, _aBean.getIsRootJob());
    
        _count ++;
        if(_aBean.getJobID() != null &&
           _aBean.getJobID().length() > 255)
            pStatement.setString(_count,_aBean.getJobID().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getJobID());
    	
        _count++;
        pStatement.setInt(_count, _aBean.getJobLevel());
    
        _count ++;
        if(_aBean.getParentJobID() != null &&
           _aBean.getParentJobID().length() > 255)
            pStatement.setString(_count,_aBean.getParentJobID().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getParentJobID());
    	
        _count++;
        pStatement.setBoolean(_count, _aBean.getRequestCancelJob());
    
        _count ++;
        if(_aBean.getRootJobID() != null &&
           _aBean.getRootJobID().length() > 255)
            pStatement.setString(_count,_aBean.getRootJobID().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getRootJobID());
    	
        _count ++;
        if(_aBean.getServer() != null &&
           _aBean.getServer().length() > 50)
            pStatement.setString(_count,_aBean.getServer().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getServer());
    	
        _count++;
        pStatement.setInt(_count, _aBean.getState());
    	
        _count++;
        pStatement.setInt(_count, _aBean.getStatus());
    	
        _count++;
        pStatement.setLong(_count, _aBean.getTaskCompletionTime());
    	
        _count++;
        pStatement.setInt(_count, _aBean.getTaskStatus());
    
        _count ++;
        if(_aBean.getUserID() != null &&
           _aBean.getUserID().length() > 64)
            pStatement.setString(_count,_aBean.getUserID().substring(0, 64));
        else
            pStatement.setString(_count, _aBean.getUserID());
    

    
        // For a new instance the common attributes are bound after UserID, but the position they
        // reach is not kept. The value returned for an insert therefore stops at the UserID index.
        // For an existing row the common update values are bound first, and then the OID goes into
        // the next position for the WHERE clause.
        if(pIsEntry){
            if(pOWBean.isNewInstance()){
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else{
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
		        pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
      * This method populated the StringBuffer (<code>pParmBuffer</code>)
      * with the String values that would be stored into the 
      * corresponding SQL Statement (Insert or Update) retrieved
      * using <code>prepareInsertStatement</code> or
      * <code>prepareUpdateStatement</code> methods.
      * @param pConn corresponding Connection to be used to db 
      * operations . 
      * @param pOWBean  Bean to be operated.
      * @param pDate Server time to be used for this SQL operation. 
      * @param pUserID Default UserID to be used for auditing (if applicable). 
      * @param pSessionID Session ID to be used for auditing (if applicable). 
      * @param pIsEntry Is only this entry to be processed. 
      * @param pCount       Starting position to parameter values to be stored. 
      * @param pBindObjects Map containing the bean object against their string representation,
      * if this method add a parameter that is a bean object store them in
      * this Map.
      * @param pState statement to be used to execute the parameter values.  
      * @param pParmBuffer SQL (if used ) to store the parameter values in string form 
      * @exception SQLException when unable to create the statement.
      * @exception Exception when unable to create the statement.
      */
    public int getParms (java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean,
                 java.util.Date pDate, String pUserID, String pSessionID,
            boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, 
                          StringBuffer pParmBuffer)
            throws java.sql.SQLException, Exception {
        int _count = pCount;
        Job _aBean = (Job) pOWBean;
        
        // This mirrors setParms value by value, with the same truncation, so the text matches what
        // is bound. Each value is followed by ", ".
        if(pIsEntry){
            if(_aBean.isNewInstance()){
	        	_count++;
	        	pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
		} 
	
        _count++;
        if(_aBean.getCallbackRuleName() != null &&
           _aBean.getCallbackRuleName().length() > 255){
	        pParmBuffer.append(_aBean.getCallbackRuleName().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else{
	        // StringBuffer appends a null string as the text "null", while a null date below is
	        // written as "NULL".
	        pParmBuffer.append(_aBean.getCallbackRuleName());
            pParmBuffer.append(", ");
        }
    
        _count ++;
        if(_aBean.getCompletedTime() == null){
            pParmBuffer.append("NULL, ");
        }
        else{
            Timestamp _ts = new Timestamp(_aBean.getCompletedTime().getTime());
	        // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff.
	        pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }	

        _count ++;
        if(_aBean.getCreated() == null){
            pParmBuffer.append("NULL, ");
        }
        else{
            Timestamp _ts = new Timestamp(_aBean.getCreated().getTime());
	        pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }	

        _count ++;
        if(_aBean.getDescription() != null &&
           _aBean.getDescription().length() > 255){
	        pParmBuffer.append(_aBean.getDescription().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getDescription());
            pParmBuffer.append(", ");
        }
    
        _count++;
        pParmBuffer.append(_aBean.getIsRootJob());
        pParmBuffer.append(", ");
    
        _count ++;
        if(_aBean.getJobID() != null &&
           _aBean.getJobID().length() > 255){
	        pParmBuffer.append(_aBean.getJobID().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getJobID());
            pParmBuffer.append(", ");
        }
    	
        _count++;
        pParmBuffer.append(_aBean.getJobLevel());
        pParmBuffer.append(", ");
    
        _count ++;
        if(_aBean.getParentJobID() != null &&
           _aBean.getParentJobID().length() > 255){
	        pParmBuffer.append(_aBean.getParentJobID().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getParentJobID());
            pParmBuffer.append(", ");
        }
    	
        _count++;
        pParmBuffer.append(_aBean.getRequestCancelJob());
        pParmBuffer.append(", ");
    
        _count ++;
        if(_aBean.getRootJobID() != null &&
           _aBean.getRootJobID().length() > 255){
	        pParmBuffer.append(_aBean.getRootJobID().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getRootJobID());
            pParmBuffer.append(", ");
        }
    	
        _count ++;
        if(_aBean.getServer() != null &&
           _aBean.getServer().length() > 50){
	        pParmBuffer.append(_aBean.getServer().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getServer());
            pParmBuffer.append(", ");
        }
    	
        _count++;
        pParmBuffer.append(_aBean.getState());
        pParmBuffer.append(", ");
    	
        _count++;
        pParmBuffer.append(_aBean.getStatus());
        pParmBuffer.append(", ");
    	
        _count++;
        pParmBuffer.append(_aBean.getTaskCompletionTime());
        pParmBuffer.append(", ");
    	
        _count++;
        pParmBuffer.append(_aBean.getTaskStatus());
        pParmBuffer.append(", ");
    
        _count ++;
        if(_aBean.getUserID() != null &&
           _aBean.getUserID().length() > 64){
	        pParmBuffer.append(_aBean.getUserID().substring(0, 64));
            pParmBuffer.append(", ");
        }
        else{
	        pParmBuffer.append(_aBean.getUserID());
            pParmBuffer.append(", ");
        }
    

    
        if(pIsEntry){
            if(pOWBean.isNewInstance()){
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else{
                // As in setParms, the insert branch does not advance _count. The update branch
                // adds one position for the trailing OID, which is written after a separator.
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count = _count + 1;
                pParmBuffer.append(", ");
		        pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    @Override
    public boolean isClassStaticInitialized() {
        return jobStaticSQLInitFlag.booleanValue();
    }
    
    /**
     * This returns the shared static list itself, not a copy. The entry form also holds the OID
     * and common columns; the other holds only the 16 job columns.
     */
    public java.util.ArrayList getAttribList(boolean pEntry){
        if(!jobStaticSQLInitFlag){
            initClassStaticSQL();
        }
        if(pEntry){
            return this.jobAttribListAll;
        }
        return this.jobAttribList;
    }

    public int getAttribsCount(boolean pEntry){
        if(!jobStaticSQLInitFlag){
            initClassStaticSQL();
        }
        if(pEntry){
            return this.jobAttribListAll.size();
        }	
        return this.jobAttribList.size();
    }

    /**
     * The non-entry string starts with ", " so it can only be appended after another column.
     */
    public String getAttribListForSelect(boolean pEntry){
        if(!jobStaticSQLInitFlag){
            initClassStaticSQL();
        }
        if(pEntry){
            return this.jobAttribListSelectAll;
        }
        return this.jobAttribListSelect;
    }

    @Override
    public java.util.ArrayList getEncryptedAttribList(){
        // The base list is copied on the first call only, and later calls return that copy.
        if(jobEncAttribList == null){
            jobEncAttribList = new java.util.ArrayList(10);
            synchronized(this.jobEncAttribList){
                this.jobEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return this.jobEncAttribList;
    }

    /* Fill the map of maximum lengths for the string attributes */

    public static void initMaxLenMap(){
        // The size check lets later calls skip the lock. Keys are bean attribute names, not column
        // names. The lengths must stay equal to the truncation limits in setParms and getParms.
        if(jobMaxLenMap.size() > 0) return ;

        synchronized(jobMaxLenMap){
            jobMaxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            jobMaxLenMap.put("CallbackRuleName", new Integer(255));
            jobMaxLenMap.put("Description", new Integer(255));
            jobMaxLenMap.put("JobID", new Integer(255));
            jobMaxLenMap.put("ParentJobID", new Integer(255));
            jobMaxLenMap.put("RootJobID", new Integer(255));
            jobMaxLenMap.put("Server", new Integer(50));
            jobMaxLenMap.put("UserID", new Integer(64));
        }
    }

    @Override
    protected int getMaxLenByAttrib(String pName){
        // Any name not listed in the map is resolved by the base class.
        if(jobMaxLenMap.size() == 0)
            initMaxLenMap();
        Object _maxLen = jobMaxLenMap.get(pName);
        if(_maxLen == null){
            return super.getMaxLenByAttrib(pName);
        }
        else{
            return ((Integer)_maxLen).intValue();
        }
    }

    /**
     * Each getter below builds its SQL on first use with the matching base create method. The
     * result is cached in a class-wide static, so every JobJDBCHelper shares one string.
     */
    protected String getLockByTableSQLUseOID() {
        if(jobLockSQLUseOID == null){
            jobLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return jobLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if(jobLockSQLUseIn == null){
            jobLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return jobLockSQLUseIn;
    }
    
    protected String getLockByTableSQLUseChunk() {
        if(jobLockSQLUseChunk == null){
            jobLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return jobLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if(jobUnlockSQLUseOID == null){
            jobUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return jobUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if(jobUnlockSQLUseIN == null){
            jobUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return jobUnlockSQLUseIN;
    }
    
    protected String getUnLockByTableSQLUseChunk() {
        if(jobUnlockSQLUseChunk == null){
            jobUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return jobUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if(jobDeleteSQLUseOID == null){
            jobDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return jobDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if(jobDeleteSQLUseIN == null){
            jobDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return jobDeleteSQLUseIN;
    }
    
    protected String getDeleteByTableSQLUseChunk() {
        if(jobDeleteSQLUseChunk == null){
            jobDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return jobDeleteSQLUseChunk;
    }

    
    protected String getSelForUpdByTblUseOIDSQL() {
        if(jobSelForUpdUseOID == null){
            jobSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return jobSelForUpdUseOID;

    }
    
    protected String getSelForUpdByTblUseINSQL() {
    	if(jobSelForUpdUseIN == null){
    		jobSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return jobSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
    	if(jobSelForUpdUseChunk == null){
    		jobSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return jobSelForUpdUseChunk;
    }

    
    protected String getSelForUpdByTblUseKeySQL() {
        if(jobSelForUpdUseKey == null){
            jobSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return jobSelForUpdUseKey;

    }

    protected String getSqlForQueryByOIDsInBatchOf100() {
        if(jobSqlForQbOIDs == null){
            jobSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return jobSqlForQbOIDs;

    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if(jobOidOnlySqlForQbOIDs == null){
            jobOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return jobOidOnlySqlForQbOIDs;

    }    

    protected String getSqlForQueryByKey() {
        if(jobSqlForQbKey == null){
            jobSqlForQbKey = createSqlForQueryByKey();
        }
        return jobSqlForQbKey;

    }
    
    protected String getOidOnlySqlForQueryByKey() {
        if(jobOidOnlySqlForQbKey == null){
            jobOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return jobOidOnlySqlForQbKey;

    }

    protected String getSqlForQueryByOID() {
        if(jobSqlForQbOID == null){
            jobSqlForQbOID = createSqlForQueryByOID();
        }
        return jobSqlForQbOID;

    }

    protected String getOidOnlySqlForQueryByOID() {
        if(jobOidOnlySqlForQbOID == null){
            jobOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return jobOidOnlySqlForQbOID;

    }

    protected String getSqlForQueryByClass() {
        if(jobSqlForQbClass == null){
            jobSqlForQbClass = createSqlForQueryByClass();
        }
        return jobSqlForQbClass;

    }

    protected String getSqlForQueryByClassWOMax() {
        if(jobSqlForQbClassWOMax == null){
            jobSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return jobSqlForQbClassWOMax;

    }
    
    protected String getOidOnlySqlForQueryByClass() {
        if(jobOidOnlySqlForQbClass == null){
            jobOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return jobOidOnlySqlForQbClass;
    }
    
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if(jobOidOnlySqlForQbClassWOMax == null){
            jobOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return jobOidOnlySqlForQbClassWOMax;
    }
    
    protected String getCheckDanglingBeanSql() {
        if(jobCheckDanglingBeanSql == null){
            jobCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return jobCheckDanglingBeanSql;
    }    

    protected String getCheckDanglingBeansSql() {
        if(jobCheckDanglingBeansSql == null){
            jobCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return jobCheckDanglingBeansSql;
    }    

    public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
        java.util.List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
        // Index names are derived from the table name, giving "evbelix_svc_job_1" through
        // "evbelix_svc_job_5".
        _entries.add(new OWJDBCIndexEntry(tableName+"_1",false, "jobid",null, null,  null));
        _entries.add(new OWJDBCIndexEntry(tableName+"_2",false, "owkey,joblevel",null, null,  null));
        _entries.add(new OWJDBCIndexEntry(tableName+"_3",false, "owkey,state,status",null, null,  null));
        _entries.add(new OWJDBCIndexEntry(tableName+"_4",false, "owkey,taskstatus",null, null,  null));
        _entries.add(new OWJDBCIndexEntry(tableName+"_5",false, "parentjobid",null, null,  null));
        return _entries;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }
    
    public boolean isTableNameOverridden(){
        return false;
    }
}
