/*
 * Maps OWSessionID beans to the evbelix_svc_sessionid table for the base JDBC helper framework.
 * initClassStaticSQL builds the column lists and the insert and update SQL once, starting from the
 * base class's common attributes; prepareInsertStatement and prepareUpdateStatement return that
 * text. setParms binds a bean's values in the same column order, and createObject reads a result
 * row back into a bean in the select-list order. Most of the remaining getters build table-level
 * lock, delete, select-for-update and query SQL through inherited create methods on first use and
 * keep it in static fields.
 */
package com.obviro.evbelix.runtime;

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

public class OWSessionIDJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{

	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	/**
	 * Returned by getJDBCTableName and used when building the insert and update text;
	 * initClassStaticSQL derives the where-clause column name "evbelix_svc_sessionid_oid" from it.
	 */
	public static final String tableName = "evbelix_svc_sessionid";
	public static final String originalTableName = "evbelix_svc_sessionid";
	/**
	 * Returned by getJDBCCollTableName; it is this table name with a "_c" suffix.
	 */
	public static final String collTableName = "evbelix_svc_sessionid_c";
	//holds the truncated session id when it exceeds the column length
	private String truncatedSessionID = null;
	//used to store max length of the cached attributes 
	private static TreeMap maxLenMap = new TreeMap();
	//Used for checking if the static part of the sql is initialized
	private static Boolean staticSQLInitFlag = Boolean.FALSE;
	//List of attribute of this class which needs to be Encrypted 
	//NOTE: only attributes of this class is returned back. The parent class needs to be referred for a complete list 
	protected static ArrayList com_obviro_evbelix_runtime_OWSessionIDEncAttribList = null;
	//List of attributes without the audit columns, except in the case of the root class. 
	protected static ArrayList com_obviro_evbelix_runtime_OWSessionIDAttribList = null;
	//list of columns relating to attributes of this class, including the parents. Also includes OID
	protected static ArrayList com_obviro_evbelix_runtime_OWSessionIDAttribListAll = null;
	//list of attributes selected in a sql to populate this class instance
	protected static String com_obviro_evbelix_runtime_OWSessionIDAttribListSelect = null;
	//list of columns selected INCLUDING OID
	protected static String com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = null;
	//sql to be used to insert a row
	protected static String com_obviro_evbelix_runtime_OWSessionIDInsertStatement = null;
	//sql to be used to update a row
	protected static String com_obviro_evbelix_runtime_OWSessionIDUpdateStatement = null;
	
	//sql statements for locking by table
	private static String lockSQLUseOID		= null;
	/**
	 * Each of these static SQL fields stays null until its getter first runs, then holds the text
	 * that the getter built.
	 */
	private static String lockSQLUseIn 		= null;
	private static String lockSQLUseChunk 	= null;	
	
	//sql statements for unlocking by table
	private static String unlockSQLUseOID		= null;
	private static String unlockSQLUseIN 		= null;
	private static String unlockSQLUseChunk 	= null;	
	
	//sql statements for delete by table
		private static String deleteSQLUseOID	= null;
		private static String deleteSQLUseIN 	= null;
		private static String deleteSQLUseChunk = null;	
		
		//sql statements for select for update by table
		private static String selForUpdUseOID	 	= null;
		private static String selForUpdUseKey 		= null;
		private static String selForUpdUseKeyAck 	= null;
		private static String selForUpdUseIN 		= null;
		private static String selForUpdUseChunk 	= null;	
		
		//sql statements used for Query functionality
		private static String sqlForQbOIDs 			   = null;
		private static String oidOnlySqlForQbOIDs 	   = null;
		private static String sqlForQbKey  			   = null;
		private static String oidOnlySqlForQbKey 	   = null;
		private static String sqlForQbOID   		   = null;
		private static String oidOnlySqlForQbOID 	   = null;
		private static String sqlForQbClass 		   = null;
		private static String oidOnlySqlForQbClass 	   = null;
		private static String sqlForQbClassWOMax 	   = null;
		private static String oidOnlySqlForQbClassWOMax = null;		
		
		/**
		 * Filled lazily by getCheckDanglingBeanSql and getCheckDanglingBeansSql from the inherited
		 * create methods.
		 */
		private static String checkDanglingBeanSql	= null;
		private static String checkDanglingBeansSql	= null;

		
	
    public OWSessionIDJDBCHelper()
    {
    	// Delegates to the locking-type constructor with 768, so baseJDBCTableName also gets its
    	// default here.
    	this(768);
    }

    public OWSessionIDJDBCHelper(boolean pInitialize)
    {
        // Unlike the int constructor, this one does not default baseJDBCTableName.
        super(pInitialize);
    }

    public OWSessionIDJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        // Sets the name only when it is still unset, so a value that is already there is kept.
        if ( baseJDBCTableName == null )
        	baseJDBCTableName = "evbelix_svc_sessionid";
    }
    
    
    protected synchronized void initClassStaticSQL()
    {    	
    	// The flag is checked again inside the lock, so a thread that waited for the lock returns
    	// without rebuilding the lists.
    	synchronized (staticSQLInitFlag) {
    	if (staticSQLInitFlag )
    		return;    		
    	
    	// The base class must be initialised first because the inherited commonAttribList and
    	// commonAttribListForSelect are appended below.
    	if ( !super.isClassStaticInitialized() )
    		super.initClassStaticSQL();
    	
    	OWAttributeValuePair _avp = null;
    	com_obviro_evbelix_runtime_OWSessionIDAttribListAll = new ArrayList(0);
    	com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = "";
    	com_obviro_evbelix_runtime_OWSessionIDInsertStatement="";
    	com_obviro_evbelix_runtime_OWSessionIDUpdateStatement="";
    	//----------------------AttributeList Population----------------------------------    	
    	String _oidCol	= "evbelix_svc_sessionid_oid";
    	_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
    	// The OID column goes first in the full list, so it is column 1 in the select and the
    	// first insert column, which createObject and setParms rely on.
    	com_obviro_evbelix_runtime_OWSessionIDAttribListAll.add(_avp);
    	//Select list.. temp.. does not have other packages attributes
    	com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = "Select " + _oidCol; 

    	//--------Own Attribute--------------
    	com_obviro_evbelix_runtime_OWSessionIDAttribList = new ArrayList(5); 

    	
    	
    	_avp = new OWAttributeValuePair("ow_sessionid","VARCHAR2");
    	com_obviro_evbelix_runtime_OWSessionIDAttribList.add(_avp);		
    	 
    	com_obviro_evbelix_runtime_OWSessionIDAttribListSelect = ", ow_sessionid";    	
    	// The full list is ordered OID, then ow_sessionid, then the common attributes; the
    	// select-all string follows the same order.
    	com_obviro_evbelix_runtime_OWSessionIDAttribListAll.addAll(com_obviro_evbelix_runtime_OWSessionIDAttribList);    	
    	com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll += com_obviro_evbelix_runtime_OWSessionIDAttribListSelect; 
    	


    	StringBuffer _selBuf = new StringBuffer(200);  
    	
    	com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll += _selBuf.toString();   	    	
    	
    	//----------------Now the common attributes------    	
    	com_obviro_evbelix_runtime_OWSessionIDAttribListAll.addAll(commonAttribList);
    	
		com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll += commonAttribListForSelect;
		
		// The select-all text ends with " from " so that callers can append the table name and any
		// where clause.
		com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll += " from ";
		//--------------------------------------------------------------
    	StringBuffer _insBuf = new StringBuffer(500);
    	StringBuffer _updBuf = new StringBuffer(500);

    	_insBuf.append("Insert into ");
    	_insBuf.append(tableName);
    	_insBuf.append("(");
       	
    	_updBuf.append("Update ");
    	_updBuf.append(tableName);
    	_updBuf.append(" Set ");

    	String _seqAttribName = "evbelix_svc_sessionid_seq";
    	String _oidAttribName = "evbelix_svc_sessionid_oid";
 
    	boolean _first = true;    	    	
    	boolean _addSeparator = false;

    	// Builds both statements in one pass: every column goes into the insert column list, but
    	// the update set list leaves out the seq and OID columns and any attribute named "Object".
    	Iterator _it = com_obviro_evbelix_runtime_OWSessionIDAttribListAll.iterator();
    	while (_it.hasNext() ) {
    		
    		if ( _first )
    			_first = false;
    		else
    			_insBuf.append(", ");

    		_avp = (OWAttributeValuePair)_it.next();
    		_insBuf.append(_avp.getAttributeName());	
    		
    		// The insert buffer already holds this name, so continue only keeps it out of the
    		// update set list.
    		if ( _avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) ||
    				_avp.getAttributeName().equals("Object") )
    			continue;

    		if ( _addSeparator )
    			_updBuf.append(", ");
    		else
    			_addSeparator = true;

    		_updBuf.append(_avp.getAttributeName());
    		_updBuf.append(" = ?");

    	}

    	_insBuf.append(") values (");

    	_first = true;

    	// Emits one "?" fewer than the list size; with two common attributes the list has 4
    	// entries, giving three placeholders, and the fourth value comes from empty_blob().
    	for (int i=0; i < com_obviro_evbelix_runtime_OWSessionIDAttribListAll.size() - 1; i++) {
    		
    		if ( _first ) {
    			_first = false;
    			_insBuf.append("?");
    			continue;
    		}

    		_insBuf.append(", ");
    		_insBuf.append("?");

    	}
    	
    	// The last column in the full list gets an empty BLOB created by the database instead of a
    	// bound parameter, so setParms binds one value fewer than the insert has columns.
    	_insBuf.append(", empty_blob()");
		   
    	_insBuf.append(")");
    	
    	_updBuf.append(" where ");
    	_updBuf.append(tableName);
    	// The update's where clause binds the OID last, which is why setParms binds the handle's
    	// OID after the common attributes on the update path.
    	_updBuf.append("_oid = ?");
    	
    	com_obviro_evbelix_runtime_OWSessionIDInsertStatement = _insBuf.toString();
    	com_obviro_evbelix_runtime_OWSessionIDUpdateStatement = _updBuf.toString();
    	
    	// Set only after both statements are assigned, so the unsynchronised flag checks in the
    	// prepare and getter methods see true only once the text is complete.
    	staticSQLInitFlag = Boolean.TRUE;
    	}

    }

    public String getJDBCTableName()
    {
        return tableName;
    }

    public String getJDBCCollTableName()
    {
        return collTableName;
    }

    public ArrayList getJDBCTableNames()
    {
        // Adds this class's table to the list from the parent; a null list from the parent is
        // replaced with a new one, so the result is never null.
        ArrayList _superList = super.getJDBCTableNames();
        if ( _superList == null)
                _superList = new ArrayList();
        _superList.add(tableName);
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
        // The literal matches the tableType constant.
        return 1;
    }

    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pCount, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {    	
        // When only identifiers are wanted, column 1 is read as the OID and no bean is built.
        if ( ! pRtnObj )
            return new OWOID(pRS.getString(1));

        OWSessionID _aBean = null;

        if ( pOWBean == null ) {

        	_aBean = (OWSessionID)OWUtility.newInstance("com.obviro.evbelix.runtime.OWSessionID");
        	// A new bean means reading starts from the first column, so any offset the caller
        	// passed is discarded.
        	pCount		= 0;

        }        
        else {
        	_aBean = (OWSessionID)pOWBean;

        }

        String _tmpStr = null;
        String _oid = null;

    	if ( pIsEntry) {

        	// On the entry path the bean is marked as no longer needing data before its fields are
        	// filled, so the setters below do not try to load it.
        	collTypes = null;
        	
            _aBean.setNeedsData(this,false);       	
          	
        	pCount++;
        	
        	// With pCount starting at 0, the OID comes from column 1 and the session id from
        	// column 2, matching the select-all order.
        	_oid = pRS.getString(pCount);
            	
        	// An existing handle is kept, so reading a row into a bean that already has an
        	// identity does not replace it.
        	if ( _aBean.getHandle(true) == null ) {
        		
        		_aBean.setHandle(this, new OWOID(_oid));
        		
        	}

    	}
    	
    	pCount++;
    	
       	_aBean.setSessionID(pRS.getString(pCount),false,this);
    	if (pIsEntry) { 
       		// The common attributes are read from the columns after the session id, using the
       		// current pCount as the offset.
       		setCommonAttribsIntoOWBean(pRS,_aBean,pCount);
    		collTypes = null;   
    		
    		if (_aBean.isKeyed())
            {            	
            	_aBean.updateKEY(); 
            }
    		// Once loaded, the bean is marked not new, so a later save takes the update branch in
    		// setParms and not the insert branch.
    		_aBean.setNewInstance(this,false);
    	}
    	
        return _aBean;

    }

    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
    	if (!staticSQLInitFlag )
            initClassStaticSQL();

    	return com_obviro_evbelix_runtime_OWSessionIDInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
    	if (!staticSQLInitFlag )
            initClassStaticSQL();

    	return com_obviro_evbelix_runtime_OWSessionIDUpdateStatement;    	
    }

    /**
     * Binds values in the order of the statements from initClassStaticSQL and returns the last
     * parameter index used, so a caller can continue binding after it.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,  boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
    	int _count = pCount;
    	OWJDBCTreeMapNode _mapNode = null;
    	OWSessionID _aBean = (OWSessionID)pOWBean;

    	if ( pIsEntry ) {

    		// Only inserts bind the OID first; updates bind it last, to match the where clause.
    		if ( _aBean.isNewInstance() ){
    			
    			_count++;
    			pStatement.setString(_count, _aBean.getHandle().getOID());
    		}    		
            
    		// The binary, vector-entry and hashtable-entry flags are cleared before binding; the
    		// session id step below may set the binary flag again.
    		_aBean.setBinary(false, this);
    		_aBean.setOWVectorEntry(false, this);
    		_aBean.setOWHashtableEntry(false, this);

    	}
    	
    	_count++;
    	// Values longer than 255 characters are shortened with truncString, and the truncated form
    	// is kept in the shared truncatedSessionID field, which each call overwrites.
    	if ( _aBean.getSessionID() != null && _aBean.getSessionID().length() > 255 ) {
    			
    		truncatedSessionID = truncString("SessionID", _aBean.getSessionID() );
    		
    		// Only when truncation really shortened the value is the full string kept in
    		// pBindObjects under "SessionID" and the bean marked binary, so a 300-character id
    		// binds its truncated form while all 300 characters stay in the map node.
    		if ( truncatedSessionID.length() < _aBean.getSessionID().length() ) {
    			_mapNode = new OWJDBCTreeMapNode("SessionID", "S", "java.lang.String",null,_aBean.getSessionID(),false);
    			
    			pBindObjects.put("SessionID",_mapNode);
    			
    			if ( !_aBean.hasBinary() )
    				_aBean.setBinary(true, this);
    		}
    		
    		pStatement.setString(_count, truncatedSessionID);
    	}
    	else
    		pStatement.setString(_count, _aBean.getSessionID());

    	if ( pIsEntry) {
    		
   		
    		if (pOWBean.isNewInstance()){
    			// New beans go through the insert helper for the common attributes; existing ones
    			// go through the update helper and then bind the OID for the where clause.
    			_count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
    		}    		
    		
    		else{
    			_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
    			_count++;
    			pStatement.setString(_count, _aBean.getHandle().getOID());

    		}    		

    	}


    	return _count;    	

    }

    /** Same as setParms, but writes the parameter values into the buffer instead of
     * binding them.
     */

    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,  boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
    	// Unlike setParms, this only appends text to pParmBuffer; it never touches a statement or
    	// pBindObjects, even when the session id is truncated.
    	int _count = pCount;
    	OWSessionID _aBean = (OWSessionID)pOWBean;
    	
    	
    	if ( pIsEntry && _aBean.isNewInstance() ) {    		
    		_count++;
    		pParmBuffer.append(_aBean.getHandle().getOID() );
    		pParmBuffer.append(", ");
		}
    	

    	_count++;
    	// Uses the same 255-character rule as setParms, so the buffer shows the truncated value
    	// that would have been bound.
    	if ( _aBean.getSessionID() != null && _aBean.getSessionID().length() > 255 ) {

    		truncatedSessionID = truncString("SessionID", _aBean.getSessionID() );
    		pParmBuffer.append(truncatedSessionID);
    		pParmBuffer.append(", ");
    	}
    	else {
    		pParmBuffer.append(_aBean.getSessionID());
    		pParmBuffer.append(", ");
    	}

    	if ( pIsEntry) {
    		
    		if (pOWBean.isNewInstance()){
    			getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
    			
    		}
    		else{
    			
    			// On the update path the OID is appended after the common attributes with its own
    			// separator, mirroring the where-clause position in setParms.
    			_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
    			_count++;
    			pParmBuffer.append(", ");
    			pParmBuffer.append(_aBean.getHandle().getOID());
    			
    		}    		
   
    	}
    
    	return _count;    	

    }

    public boolean isClassStaticInitialized()
    {
    	// Reports this class's own flag, which initClassStaticSQL sets only after the statements
    	// are complete.
    	return staticSQLInitFlag;
    }

    public ArrayList getAttribList(boolean pEntry)
    {
    	if (!staticSQLInitFlag )
            initClassStaticSQL();

    	// With pEntry true, the full list (OID, own attribute and common attributes) is returned;
    	// otherwise only the ow_sessionid entry.
    	if (pEntry )
    		return com_obviro_evbelix_runtime_OWSessionIDAttribListAll;
    	
    	else
    		return com_obviro_evbelix_runtime_OWSessionIDAttribList;
    	
    }

    public int getAttribsCount(boolean pEntry)
    {
    	if (!staticSQLInitFlag )
            initClassStaticSQL();
    	
    	if (pEntry )
    		return com_obviro_evbelix_runtime_OWSessionIDAttribListAll.size();
    	else 
    		return com_obviro_evbelix_runtime_OWSessionIDAttribList.size();
    }

    /**
     * With pEntry true, the returned text is a complete "Select ... from " prefix; with false it
     * is only ", ow_sessionid", for appending to another select.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
    	if (!staticSQLInitFlag )
            initClassStaticSQL();

    	if (pEntry)
    		return com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll;
    	else
    		return com_obviro_evbelix_runtime_OWSessionIDAttribListSelect;
    }

    public ArrayList getEncryptedAttribList()
    {

    
    	// Built once under the class lock from a copy of the parent's list; this class adds no
    	// encrypted attributes of its own, so the content equals the parent's.
    	synchronized (OWSessionIDJDBCHelper.class) {
    	if ( com_obviro_evbelix_runtime_OWSessionIDEncAttribList == null ) {
    		ArrayList _encList = new ArrayList(10);
    		_encList.addAll(super.getEncryptedAttribList());
    		com_obviro_evbelix_runtime_OWSessionIDEncAttribList = _encList;

    	}
    	}
    	
    	
    	return com_obviro_evbelix_runtime_OWSessionIDEncAttribList;

    }

    public static void initMaxLenMap()
	{
		// A non-empty map means it is already filled; the dummy entry makes sure the map is never
		// empty after this runs.
		if ( maxLenMap.size() > 0 )
			return;

		synchronized (maxLenMap) {

			maxLenMap.put(MAX_LEN_MAP_DUMMY,new Integer(0));
			// Stored as -255 for "SessionID"; getMaxLenByAttrib returns this number to callers as
			// it stands.
			maxLenMap.put("SessionID",new Integer(-255));
		}

	}

    protected int getMaxLenByAttrib(String pName)
	{
		if ( maxLenMap.size() == 0 )
			initMaxLenMap();

		Object _maxLen = maxLenMap.get(pName);
		
		// Names not in this map, such as inherited attributes, are resolved by the parent class.
		if ( _maxLen == null )
			return super.getMaxLenByAttrib(pName);
		else {
			
			
			return ((Integer)_maxLen).intValue();			
		}

	}
    
    protected String getLockByTableSQLUseOID() {
		// Each getter of this kind builds its SQL with the matching inherited create method on the
		// first call, stores it in its static field, and returns the stored text after that.
		if (lockSQLUseOID == null) {
			lockSQLUseOID = createLockByTableSQLUseOID();
		}
		return lockSQLUseOID;
	}
    
    protected String getLockByTableSQLUseIN()
	{		
		if ( lockSQLUseIn == null )
			lockSQLUseIn = createLockByTableSQLUseIN();
	
		return lockSQLUseIn;
	}	
    
    protected String getLockByTableSQLUseChunk()
	{		
		if ( lockSQLUseChunk == null )
			lockSQLUseChunk = createLockByTableSQLUseChunk();
	
		return lockSQLUseChunk;
	}	
    
    
    //======================unlockByTable===================//
    
	protected String getUnLockByTableSQLUseOID() {
		if (unlockSQLUseOID == null) {
			unlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return unlockSQLUseOID;
	}
	protected String getUnLockByTableSQLUseIN()
	{		
		if ( unlockSQLUseIN == null )
			unlockSQLUseIN = createUnLockByTableSQLUseIN();
	
		return unlockSQLUseIN;
	}	
	protected String getUnLockByTableSQLUseChunk()
	{		
		if ( unlockSQLUseChunk == null )
			unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	
		return unlockSQLUseChunk;
	}	

	//====================deleteByTable=================//
	protected String getDeleteByTableSQLUseOID() {
		if (deleteSQLUseOID == null) {
			deleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return deleteSQLUseOID;
	}
	
	
	protected String getDeleteByTableSQLUseIN()
	{		
		if ( deleteSQLUseIN == null )
			deleteSQLUseIN = createDeleteByTableSQLUseIN();
	
		return deleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk()
	{		
		if ( deleteSQLUseChunk == null )
			deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	
		return deleteSQLUseChunk;
	}

	//=============Select For Upd by Table===============//

	protected String getSelForUpdByTblUseOIDSQL() {
		if (selForUpdUseOID == null) {
			selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return selForUpdUseOID;
	}
	protected String getSelForUpdByTblUseINSQL()
	{		
		if ( selForUpdUseIN == null )
			selForUpdUseIN = createSelForUpdByTblUseINSQL();

		return selForUpdUseIN;
	}
	protected String getSelForUpdByTblUseChunkSQL()
	{		
		if ( selForUpdUseChunk == null )
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

		return selForUpdUseChunk;
	}
	
	protected String getSelForUpdByTblUseKeySQL()
	{		
		// Key-based select for update has a getter here; the Ack variant field has none and stays
		// null.
		if ( selForUpdUseKey == null )
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return selForUpdUseKey;
	}
	
	//============QueryByOIDs=============================//
	
	protected String getSqlForQueryByOIDsInBatchOf100() {
		// The batch-of-100 limit is decided by the inherited create method; this getter only
		// caches the text it returns.
		if (sqlForQbOIDs == null) {
			sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return sqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (oidOnlySqlForQbOIDs == null) {
			oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return oidOnlySqlForQbOIDs;
	}
	
	//=============QueryByKey==============================//
	
	protected String getSqlForQueryByKey() {
		if (sqlForQbKey == null) {
			sqlForQbKey = createSqlForQueryByKey();
		}
		return sqlForQbKey;
	}
	
	protected String getOidOnlySqlForQueryByKey() {
		if (oidOnlySqlForQbKey == null) {
			oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return oidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID() {
		if (sqlForQbOID == null) {
			sqlForQbOID = createSqlForQueryByOID();
		}
		return sqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if (oidOnlySqlForQbOID == null) {
			oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return oidOnlySqlForQbOID;
	}
	
	protected String getSqlForQueryByClass() {
		if (sqlForQbClass == null) {
			sqlForQbClass = createSqlForQueryByClass();
		}
		return sqlForQbClass;
	}

	/**
	 * The WOMax variants are cached apart from the plain class queries, so each form is built
	 * once.
	 */
	protected String getSqlForQueryByClassWOMax() {
		if (sqlForQbClassWOMax == null) {
			sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return sqlForQbClassWOMax;
	}
	
	protected String getOidOnlySqlForQueryByClass() {
		if (oidOnlySqlForQbClass == null) {
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return oidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (oidOnlySqlForQbClassWOMax == null) {
			oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return oidOnlySqlForQbClassWOMax;
	}
	
	protected String getCheckDanglingBeanSql() {
		if (checkDanglingBeanSql == null) {
			checkDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return checkDanglingBeanSql;
	}
	
	protected String getCheckDanglingBeansSql() {
		if (checkDanglingBeansSql == null) {
			checkDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return checkDanglingBeansSql;
	}

    public List<OWJDBCIndexEntry> getIndexEntries() {
        // Returns a new empty list on each call, so no index definitions are given for this table.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }
    
    /**
     * Always false here, consistent with getOriginalTableName and getJDBCTableName returning the
     * same name.
     */
    public boolean isTableNameOverridden() {
    	return false;
    }


}
