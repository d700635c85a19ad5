package com.obviro.evbelix.core.ws;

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

/**
 * The JDBC Helper class for generated DependMapping Bean.
 */
public class DependMappingJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70{
 
    public static final boolean abstractClass = false;
    
    public static final int tableType = 1; 
    public static final String tableName = "evbelix_ws_dependmapping";
    public static final String originalTableName = "evbelix_ws_dependmapping";
    /**
     * With the table name above, this gives "evbelix_ws_dependmapping_c".
     */
    public static final String collTableName ="evbelix_ws_dependmapping" + "_c";
    
    private String wscom_dorado_evbelix_core_ws_DependMapping = null;
    private static TreeMap mlMapcom_dorado_evbelix_core_ws_DependMapping = new TreeMap();
    
    private static Boolean com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag = Boolean.FALSE;
    
    //identify all the attributes that are encrypted.
    protected static ArrayList com_obviro_evbelix_core_ws_DependMappingEncAttribList = null;
    protected static ArrayList com_obviro_evbelix_core_ws_DependMappingAttribList = null;
    protected static ArrayList com_obviro_evbelix_core_ws_DependMappingAttribListAll = null;
    protected static String com_obviro_evbelix_core_ws_DependMappingAttribListSelect = null;
    
    protected static String com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = null;
	/**
	 * <i> SQL INSERT OR UPDATE statements</i>
	 * 
	 * Generated SQL storage. These are built by initClassStaticSQL and
	 * returned by prepareInsertStatement and prepareUpdateStatement.
	 */
    protected static String com_obviro_evbelix_core_ws_DependMappingInsertStatement = null;
    protected static String com_obviro_evbelix_core_ws_DependMappingUpdateStatement = null;

    
   
    private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk = null;

    private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk = null;

    private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk = null;

    private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN = null;
    private static String com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk = null;

    private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs = null;
    
    private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbKey = null;
    private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey = null;
    
    private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbOID = null;
    private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID = null;
    
    private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbClass = null;
    private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass = null;
    
	
    private static String com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql = null;
	
	/**
	 * Default constructor that initializes the helper with the default locking type.
	 *
	 */
    public DependMappingJDBCHelper() {
        // This delegates with locking type 768, so the table name is set as in the int
        // constructor.
        this(768);
    }

	/**
	 * Constructor that passes the initialize flag on to the base helper.
	 * 
	 * @param pInitialize If true initialize the Generated SQL storage.
	 */    
	public DependMappingJDBCHelper(boolean pInitialize){
		// Unlike the int constructor, this one does not set baseJDBCTableName.
		super(pInitialize);
	}

	/**
	 * Constructor that initializes the lockable type.
	 *
	 */
	public DependMappingJDBCHelper(int pLockingType){
		// The table name is set only when the base constructor has not already set one.
		super(pLockingType);
		if(baseJDBCTableName == null){
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Used by JDBC to initialize SQL and attribute list.
	 * 
	 * <br>
	 * 
	 * @return void
	 * 
	 */
	protected synchronized void initClassStaticSQL(){
        OWAttributeValuePair _avp = null;
        // This returns at once when the SQL is already built, so every statement and list is
        // assembled only once and shared by all instances.
        synchronized(com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag){
	        if(com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()){
	        	return;
	        }
			// The base class must initialise first, because commonAttribList and
			// commonAttribListForSelect used below come from it.
			if(!super.isClassStaticInitialized()){
				super.initClassStaticSQL();
			}
	
		    // Everything is rebuilt from empty, so the lists and strings hold only what this pass
		    // appends.
		    com_obviro_evbelix_core_ws_DependMappingAttribListAll = new ArrayList(0);
		    com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = "";
		    com_obviro_evbelix_core_ws_DependMappingInsertStatement = "";
		    com_obviro_evbelix_core_ws_DependMappingUpdateStatement = "";
	
		    String _oidCol = "evbelix_ws_dependmapping_oid";
		    _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
		    com_obviro_evbelix_core_ws_DependMappingAttribListAll.add(_avp);
	
		    // structure AttributeList
		    com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = "Select " + _oidCol;
	
		    // create SQL
		    com_obviro_evbelix_core_ws_DependMappingAttribList = new ArrayList(7);
		    
			// Create the ow_prefix attribute
		    _avp = new OWAttributeValuePair("ow_prefix","VARCHAR2");
		    com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
			// Create the ow_schema attribute
		    _avp = new OWAttributeValuePair("ow_schema","VARCHAR2");
		    com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
			// Create the ow_version attribute
		    _avp = new OWAttributeValuePair("ow_version","VARCHAR2");
		    com_obviro_evbelix_core_ws_DependMappingAttribList.add(_avp);
			com_obviro_evbelix_core_ws_DependMappingAttribListSelect = ", ow_prefix, ow_schema, " +
"ow_version";
	
		    // populate AttribList
		    com_obviro_evbelix_core_ws_DependMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_DependMappingAttribList);
		    // The select list for an entry is the OID, then ow_prefix, ow_schema and ow_version,
		    // then the common columns, ending in " from ". createObject reads columns in exactly
		    // this order.
		    com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll +
		            com_obviro_evbelix_core_ws_DependMappingAttribListSelect;
	
		    StringBuffer _b3 = new StringBuffer(200);
		    
		    com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll =com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll +
		            _b3.toString();
			com_obviro_evbelix_core_ws_DependMappingAttribListAll.addAll(commonAttribList);
		    com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll = com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll +
			         commonAttribListForSelect +
		            ' ' + "from" + ' ';
	
		    // now create SQL
		    StringBuffer _insBuf = new StringBuffer(500);
		    StringBuffer _updBuf = new StringBuffer(500);
	
		    _insBuf.append("Insert into ");
		    _insBuf.append(tableName);
		    _insBuf.append("(");
		    _updBuf.append("Update ");
		    _updBuf.append(tableName);
		    _updBuf.append(' ' + "Set" + ' ');
	
		    String _seqAttribName = "evbelix_ws_dependmapping_seq";
		    String _oidAttribName = "evbelix_ws_dependmapping_oid";
		    boolean _first = true;
		    boolean _addSeparator = false;
		    for(Iterator _it = com_obviro_evbelix_core_ws_DependMappingAttribListAll.iterator(); _it.hasNext();){
		        if (_first) {
		            _first = false;
		        }
		        else {
		            _insBuf.append(", ");
		        }
		        _avp = (OWAttributeValuePair)_it.next();
		        _insBuf.append(_avp.getAttributeName());
	
		        // don't include the Primary_Key attribute in the UPDATE statement
		        if(!_avp.getAttributeName().equals(_seqAttribName) &&
		           !_avp.getAttributeName().equals(_oidAttribName) &&
		           !_avp.getAttributeName().equals("Object")
		          )
		        {
		            // Need comma separators
		            if(_addSeparator){
		                _updBuf.append(", ");
		            }else{
		                _addSeparator = true;
		            }
	
		            // column = ? pair of the SET clause
		            _updBuf.append(_avp.getAttributeName());
		            _updBuf.append(" = ?");
	
		        }
		    }
	
		    // one '?' per attribute except the last, separated by commas
		    _insBuf.append(") values (");
		    _first = true;
		    // The loop writes one '?' fewer than there are attributes, because the last column in
		    // list order is filled by empty_blob() below instead of a bound value. With the OID,
		    // three attributes and, for example, three common attributes, the list holds 7 names
		    // and the statement gets 6 '?' followed by empty_blob(). The last entry of
		    // commonAttribList is therefore the column that receives the empty BLOB.
		    for(int i = 0; i < (com_obviro_evbelix_core_ws_DependMappingAttribListAll.size() - 1); i++){
		        if(_first){
		            _first = false;
		            _insBuf.append("?");
		        }else{
		            _insBuf.append(", ");
		            _insBuf.append("?");
		        }
		    }
	
		    // This closes the values list for the final column in list order. Any change to the
		    // order or length of commonAttribList shifts which column gets the empty BLOB.
		    _insBuf.append(", empty_blob()");
		    _insBuf.append(")");
	
		    // This builds "where evbelix_ws_dependmapping_oid = ?" from the table name, so that
		    // parameter is always the last one in the update.
		    _updBuf.append(" where ");
		    _updBuf.append(tableName);
		    _updBuf.append("_oid = ?");
		    
	
		    com_obviro_evbelix_core_ws_DependMappingInsertStatement = _insBuf.toString();
		    com_obviro_evbelix_core_ws_DependMappingUpdateStatement = _updBuf.toString();
	
		    // The flag is set only after every string and list is assigned, so the checks in the
		    // getters see true only once the SQL is complete.
		    com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag = Boolean.TRUE;
        }
		
	
	}

	public String getJDBCTableName(){
		return tableName;
	}
	
	public String getJDBCCollTableName(){
		return collTableName;
	}
	
	/**
	 * This table is appended to the base class list. A null list from the base class is replaced
	 * by a new one, so the result is never null.
	 */
	public ArrayList getJDBCTableNames(){
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null){
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}
	/**
	* Is this Class an Abstract Class?
	* 
	* @return true if the mapped class is abstract otherwise false.
	*/		
	public boolean isAbstract(){
		return abstractClass;
	}

	/**
	* Is this Class not associated with any physical table?
	* 
	* @return true if the mapped class is has no physical table otherwise false.
	*/		
	public boolean isNoTableClass(){
		return false;
	}
	
	/**
     * Specifies if this class is compatible with BOM or not
     * @return boolean
     */
	public boolean isBOMCompatible() {
		return true ;
	}
	
	/**
	 * Return the integer type of this table.
	 * 
	 * @return the type of
	 */
	public int getTableType(){
		return tableType;
	}

	/**
	 * <i>Create a DependMapping from a JDBC ResultSet.</i>
	 * <b>Note:</b> the attributes are populated in attribute definition order.
	 * 
	 * @param pConn
	 *                        The JDBC connection
	 * @param pOWBean
	 *                        An instance of the Bean.
	 * @param pRS
	 *                        A JDBC ResultSet cursor
	 * @param pPos
	 *                        The starting position for creation of the bean
	 * @param pRtnObj
	 *                        Should the object be populated or just the OID
	 * @param pToBeRetrieved
	 *                        Set of attributes to be retrieved
	 * @param pIsEntry
	 *                        Is this bean a top level entry
	 *  
	 * @return the populated bean, or only its OID
	 */
	public Object createObject(Connection pConn,
			IOWBean pOWBean,
			ResultSet pRS,
			int pPos,
			boolean pRtnObj,
			ArrayList pToBeRetrieved,
			boolean pIsEntry
			)throws Exception{

		// For an OID-only result the OID is read from column 1, whatever pPos holds.
		if(pRtnObj == false){
			// return just the OID
			return new OWOID(pRS.getString(1));
		}

		DependMapping _aBean = null;
		// A new bean is created when none is supplied, and pPos is reset to 0, so reading starts
		// at column 1 of the row.
		if(pOWBean == null){
			_aBean = (DependMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.DependMapping");
			pPos = 0;
		}else{
			_aBean = (DependMapping) pOWBean;
		}

		String _tmpStr = null;

		String _oid = null;
		// For an entry the OID column comes first. With pPos 0 the OID is column 1, Prefix column
		// 2, Schema 3 and Version 4.
		if(pIsEntry){
			collTypes = null;

			_aBean.setNeedsData(this, false);

			pPos++;		
			_oid = pRS.getString(pPos);
            // An existing handle is kept, and only a bean without one gets the OID from the row.
            if(_aBean.getHandle(true)==null){
                _aBean.setHandle(this, new OWOID(_oid));
            }			
		}

		// The reads must follow the select order of ow_prefix, ow_schema and ow_version.
		// Reordering them here or in the select list puts values into the wrong attributes.
		pPos++;		
		_tmpStr = pRS.getString(pPos);
		_aBean.setPrefix(_tmpStr, false, this);

		pPos++;		
		_tmpStr = pRS.getString(pPos);
		_aBean.setSchema(_tmpStr, false, this);

		pPos++;		
		_tmpStr = pRS.getString(pPos);
		_aBean.setVersion(_tmpStr, false, this);


		// pPos is passed as the position of the last column read, so the common columns follow
		// Version.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if(pIsEntry){
			collTypes = null;
			// reset the key flag
			if (_aBean.isKeyed()){
				_aBean.updateKEY();
			}
			// Marking the bean as not new makes later writes take the update path in setParms and
			// getParms.
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	/**
	 * <i>Get the parmeterized (prepared) SQL insert statement for the
	 * Bean.</i>
	 *
	 * 
	 * @param pOWBean      {@link com.obviro.runtime.IOWBean IOWBean}
	 *                     of the Bean to be inserted.
	 * @param pBuffer      {@link java.lang.StringBuffer StringBuffer} of the statement
	 * @param pIsEntry      Is this bean a top level entry
	 * @exception SQLException,
	 *                               Exception see {@link java.sql.SQLException SQLException}
	 *                               and
	 *                               {@link java.lang.Exception Exception}
	 * 
	 * @return SQL insert statement string 
	 */
	public String prepareInsertStatement(
			IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry
			)throws SQLException, Exception{

	    // The statement is built on first use, so it is available even if initClassStaticSQL was
	    // never called directly.
	    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()) {
	        initClassStaticSQL();
	    }
	    return com_obviro_evbelix_core_ws_DependMappingInsertStatement;
	}

	/**
	 * <i>Get the parmeterized (prepared) SQL update statement for the
	 * Bean.</i>
	 *
	 * 
	 * @param pOWBean      {@link com.obviro.runtime.IOWBean IOWBean}
	 *                     of the Bean to be updated.
	 * @param pBuffer      {@link java.lang.StringBuffer StringBuffer} of the statement
	 * @param pIsEntry      Is this bean a top level entry
	 * @exception SQLException,
	 *                               Exception see {@link java.sql.SQLException SQLException}
	 *                               and
	 *                               {@link java.lang.Exception Exception}
	 * @return SQL update statement string 
	 */
	public String prepareUpdateStatement(
			IOWBean pOWBean,
			StringBuffer pBuffer,
			boolean pIsEntry
			)throws SQLException, Exception{

	    if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()) {
	        initClassStaticSQL();
	    }

	    return com_obviro_evbelix_core_ws_DependMappingUpdateStatement;
	}

	/**
	 * <i>Set the parameters on the specific database prepared statement for
	 * the Bean's attribute values.</i> Values longer than the column size are
	 * truncated and the full value is added to pBindObjects.
	 *
	 * 
	 * @param pConn      {@link java.sql.Connection Connection} of the
	 *                   database
	 * @param pOWBean      {@link com.obviro.runtime.IOWBean IOWBean}
	 *                     of the Bean to be updated.
	 * @param pStatement      {@link  java.sql.PreparedStatement
	 *                              PreparedStatement}
	 * @param pDate      Current time stamp. Common to all object changed
	 *                   ins a transaction.
	 * @param pUserID      User that changed the objects in the
	 *                     transaction
	 * @param pSessionID      Session in which the objects was changed.
	 * @param pIsEntry      Is this bean a top level entry
	 * @param pCount      Current parameter count of the parms. This is an
	 *                    inout parm
	 * @param pBindObjects      List of binary Objects
	 * @param pState       {@link java.sql.Statement Statement} of
	 *                     database transaction.
	 * @param pParmBuffer       {@link java.lang.StringBuffer StringBuffer}
	 *                        of the attribute values that are placed into
	 *                        the DBMS
	 * @exception SQLException,
	 *                               Exception see {@link java.sql.SQLException SQLException}
	 *                               and
	 *                               {@link java.lang.Exception Exception}
	 *  
	 * @return int 
	 */
	public int setParms(
			Connection pConn,
			IOWBean pOWBean,
			PreparedStatement pStatement,
			Date		pDate,
			String		pUserID,
			String		pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
            StringBuffer pParmBuffer
			)throws SQLException, Exception{
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		DependMapping _aBean = (DependMapping) pOWBean;

		if(pIsEntry){

			// Only a new instance binds the OID first, matching the OID column that leads the
			// insert column list. Updates bind it last instead.
			if (_aBean.isNewInstance() == true){
			    _count++;
	            pStatement.setString(_count,_aBean.getHandle().getOID());

			}
			// reset binary* flags
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
			
		}

		_count++;
	    		
	    		// Values longer than 255 characters go through truncString, and the shortened text
	    		// is bound. When truncation happened, the full value is put into pBindObjects
	    		// under the attribute name, and the bean is marked as having binary data. A value
	    		// of exactly 255 characters, or null, is bound unchanged. A null binds as a SQL
	    		// null through setString.
	    		if((_aBean.getPrefix() != null) && (_aBean.getPrefix().length() > 255)){
	        	// This instance field is reused as scratch space for each attribute in turn. Its
	        	// value is only meaningful until the next attribute overwrites it.
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Prefix",_aBean.getPrefix());
	        	if(wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getPrefix().length()){
	        		//the value was truncated
	        		_mapNode = new OWJDBCTreeMapNode("Prefix",
	        			"S","java.lang.String",
	        			null,_aBean.getPrefix(),
	        			false);
	        		pBindObjects.put("Prefix",_mapNode);
	        		//set binary if not set
	        		if(!_aBean.hasBinary()){
	        			_aBean.setBinary(true, this);
	        		}
	        	}
	            pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
	    		}
	    		else{
	            pStatement.setString(_count, _aBean.getPrefix());
	    		}

		_count++;
	    		
	    		if((_aBean.getSchema() != null) && (_aBean.getSchema().length() > 255)){
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Schema",_aBean.getSchema());
	        	if(wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getSchema().length()){
	        		//the value was truncated
	        		_mapNode = new OWJDBCTreeMapNode("Schema",
	        			"S","java.lang.String",
	        			null,_aBean.getSchema(),
	        			false);
	        		pBindObjects.put("Schema",_mapNode);
	        		//set binary if not set
	        		if(!_aBean.hasBinary()){
	        			_aBean.setBinary(true, this);
	        		}
	        	}
	            pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
	    		}
	    		else{
	            pStatement.setString(_count, _aBean.getSchema());
	    		}

		_count++;
	    		
	    		if((_aBean.getVersion() != null) && (_aBean.getVersion().length() > 255)){
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Version",_aBean.getVersion());
	        	if(wscom_dorado_evbelix_core_ws_DependMapping.length() < _aBean.getVersion().length()){
	        		//the value was truncated
	        		_mapNode = new OWJDBCTreeMapNode("Version",
	        			"S","java.lang.String",
	        			null,_aBean.getVersion(),
	        			false);
	        		pBindObjects.put("Version",_mapNode);
	        		//set binary if not set
	        		if(!_aBean.hasBinary()){
	        			_aBean.setBinary(true, this);
	        		}
	        	}
	            pStatement.setString(_count, wscom_dorado_evbelix_core_ws_DependMapping);
	    		}
	    		else{
	            pStatement.setString(_count, _aBean.getVersion());
	    		}


		if(pIsEntry){
			if (pOWBean.isNewInstance() == true){
	            // On insert the count returned by the common attribute binding is not kept, so
	            // this method returns the position of the Version parameter. Callers that keep
	            // binding after an insert continue from there.
	            setCommonAttribsIntoPreparedSQL(_aBean, pStatement,pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}else{
	            // On update the common attributes bind after Version, and the OID binds last to
	            // fill the "_oid = ?" of the where clause. This order must match the SET list
	            // built in initClassStaticSQL.
	            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	    		_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	/**
	 * Get the values of the Bean attribs as parameters for the prepared SQL
	 * statement.
	 *
	 * 
	 * @param pConn      {@link java.sql.Connection Connection} of the
	 *                   database
	 * @param pOWBean      {@link com.obviro.runtime.IOWBean IOWBean}
	 *                     of the Bean to be updated.
	 * @param pDate      Current time stamp. Common to all object changed
	 *                   ins a transaction.
	 * @param pUserID      User that changed the objects in the
	 *                     transaction
	 * @param pSessionID      Session in which the objects was changed.
	 * @param pIsEntry      Is this bean a top level entry
	 * @param pCount      Current parameter count of the parms. This is an
	 *                    inout parm
	 * @param pBindObjects      List of binary Objects
	 * @param pState       {@link java.sql.Statement Statement} of
	 *                     database transaction.
	 * @param pParmBuffer       {@link java.lang.StringBuffer StringBuffer}
	 *                        the attribute values are appended to
	 * @exception SQLException,
	 *                               Exception see {@link java.sql.SQLException SQLException}
	 *                               and
	 *                               {@link java.lang.Exception Exception}
	 *  
	 * @return int 
	 */
	public int getParms(
			Connection pConn,
			IOWBean pOWBean,
			Date		pDate,
			String		pUserID,
			String		pSessionID,
			boolean pIsEntry,
			int pCount,
			Map pBindObjects,
			Statement pState,
            StringBuffer pParmBuffer
			)throws SQLException, Exception{

		int _count = pCount;
		DependMapping _aBean = (DependMapping) pOWBean;

		if(pIsEntry){
			if (_aBean.isNewInstance() == true){
				_count++;

				pParmBuffer.append(_aBean.getHandle().getOID());
				pParmBuffer.append(", ");

			}
		}

		_count++;
	    	// This mirrors the truncation in setParms but only appends text. It puts nothing into
	    	// pBindObjects and never sets the binary flag. A null attribute is appended by
	    	// StringBuffer as the text "null".
	    	if((_aBean.getPrefix() != null) && (_aBean.getPrefix().length() > 255)){
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Prefix",_aBean.getPrefix());
	        	pParmBuffer.append(wscom_dorado_evbelix_core_ws_DependMapping);
	        	pParmBuffer.append(", ");
	        }
	    	else{
		        pParmBuffer.append(_aBean.getPrefix());
			    pParmBuffer.append(", ");
		    }
		_count++;
	    	if((_aBean.getSchema() != null) && (_aBean.getSchema().length() > 255)){
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Schema",_aBean.getSchema());
	        	pParmBuffer.append(wscom_dorado_evbelix_core_ws_DependMapping);
	        	pParmBuffer.append(", ");
	        }
	    	else{
		        pParmBuffer.append(_aBean.getSchema());
			    pParmBuffer.append(", ");
		    }
		_count++;
	    	if((_aBean.getVersion() != null) && (_aBean.getVersion().length() > 255)){
	        	wscom_dorado_evbelix_core_ws_DependMapping = truncString("Version",_aBean.getVersion());
	        	pParmBuffer.append(wscom_dorado_evbelix_core_ws_DependMapping);
	        	pParmBuffer.append(", ");
	        }
	    	else{
		        pParmBuffer.append(_aBean.getVersion());
			    pParmBuffer.append(", ");
		    }

		if(pIsEntry){
			if (pOWBean.isNewInstance() == true){
	            // As in setParms, the count from the common insert parameters is not kept.
	            getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}else{
	            _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	    		_count++;
	    		// The OID comes last for an update, matching the where clause of the update
	    		// statement.
	    		pParmBuffer.append(", ");
	    		pParmBuffer.append(_aBean.getHandle().getOID());	    		
			}
		}

		return _count;
	}

	/**
	 * Answer if the bean's Class has been static initialised.
	 *  
	 * @return boolean 
	 */		
	public boolean isClassStaticInitialized(){
		return com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue();
	}

	/**
	 * <i>Returns the attributes for the Bean as an ArrayList.</i> The
	 * ArrayList elements are an {@link
	 * com.obviro.common.utility.OWAttributeValuePair
	 * OWAttributeValuePair}.
	 * 
	 * @param pEntry Is this for an entry class. If true the OID and common
	 *               attributes are included.
	 * @return owareattributelist
	 */		
	public ArrayList getAttribList(boolean pEntry){

		if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()) {
		    initClassStaticSQL();
		}
		// The returned lists are the shared static lists, not copies, so changes by a caller
		// affect every instance.
		if(pEntry){
			return com_obviro_evbelix_core_ws_DependMappingAttribListAll;
		}

		return com_obviro_evbelix_core_ws_DependMappingAttribList;
	}

	/**
	 * Get the count of the attribute list
	 *  
	 * @param pEntry Is this for an entry class. If true the OID and common
	 *               attributes are included.
	 * @return the number of attributes
	 */		
	public int getAttribsCount(boolean pEntry){

		if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()) {
		    initClassStaticSQL();
		}
		if(pEntry){
			return com_obviro_evbelix_core_ws_DependMappingAttribListAll.size();
		}

		return com_obviro_evbelix_core_ws_DependMappingAttribList.size();
	}

	/**
	 * <i>Returns the attributes for the Bean as a formated string for
	 * Select statements.</i> For an entry the string starts with the select
	 * clause and ends with the from keyword.
 	 * 
	 * @param pEntry Is this is for an entry class.
	 * @return evbelix select attributelist
	 */		
	public String getAttribListForSelect(boolean pEntry){

		if (!com_obviro_evbelix_core_ws_DependMappingStaticSQLInitFlag.booleanValue()) {
		    initClassStaticSQL();
		}
		// For an entry the string runs from "Select" through " from ", so the caller appends the
		// table name. Otherwise it is the attribute columns only, starting with ", ", for
		// appending after an existing column list.
		if(pEntry){
			return com_obviro_evbelix_core_ws_DependMappingAttribListSelectAll;
		}

		return com_obviro_evbelix_core_ws_DependMappingAttribListSelect;


	}


	/**
	 * Get the list of the Encrypted attributes
	 * 
	 * @return the encrypted attribute list
	 */
	
	public ArrayList getEncryptedAttribList(){
		// The list is created once and filled with the base class entries at that moment. Later
		// calls return the same list without consulting the base class again.
		if(com_obviro_evbelix_core_ws_DependMappingEncAttribList == null){
			com_obviro_evbelix_core_ws_DependMappingEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_core_ws_DependMappingEncAttribList) {
				com_obviro_evbelix_core_ws_DependMappingEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_core_ws_DependMappingEncAttribList;
	}
	/**
	 * Fills the map of maximum attribute lengths once; the lengths are
	 * stored as negative values.
	 */
	static public void initMaxLenMap() {
		// The size check skips filling when the map already has entries. The dummy entry is put
		// first so the map is non-empty from then on.
		if(mlMapcom_dorado_evbelix_core_ws_DependMapping.size()> 0){
			return;
		}

		synchronized(mlMapcom_dorado_evbelix_core_ws_DependMapping){
		    mlMapcom_dorado_evbelix_core_ws_DependMapping.put(MAX_LEN_MAP_DUMMY,new Integer(0));
		    // The lengths are stored as negative numbers. A lookup of "Prefix" returns -255. The
		    // keys are attribute names, not column names such as ow_prefix, and 255 matches the
		    // limit checked in setParms.
		    mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Prefix",new Integer(-255));
		    mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Schema",new Integer(-255));
		    mlMapcom_dorado_evbelix_core_ws_DependMapping.put("Version",new Integer(-255));
		}

	}

	/* (non-Javadoc)
	 * Looks up the maximum length of an attribute, falling back to the superclass.
	 * @see com.obviro.core.jdbchelper.OWBaseJDBCHelper#getMaxLenByAttrib(java.lang.String)
	 */
	protected int getMaxLenByAttrib(String pName) {
		if(mlMapcom_dorado_evbelix_core_ws_DependMapping.size() == 0){
			initMaxLenMap();
		}
		// Names not in this map, such as common attributes, are answered by the base class.
		Object _maxLen = mlMapcom_dorado_evbelix_core_ws_DependMapping.get(pName);
		if(_maxLen == null){
			return super.getMaxLenByAttrib(pName);
		}else{
			return ((Integer)_maxLen).intValue();
		}
	}

	/**
	 * Each statement getter builds its SQL on the first call and caches it in a static field. All
	 * instances then share that text until the class is reloaded.
	 */
	protected String getLockByTableSQLUseOID() {
		if(com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID == null){
			com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_DependMappingLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if(com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn == null){
			com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_DependMappingLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk == null){
			com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_DependMappingLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if(com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID == null){
			com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if(com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN == null){
			com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk == null){
			com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_DependMappingUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if(com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID == null){
			com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if(com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN == null){
			com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk == null){
			com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_DependMappingDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL(){
		if(com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID == null){
			com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL(){
		if(com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN == null){
			com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL(){
		if(com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk == null){
			com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL(){
		if(com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey == null){
			com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		}
		return com_obviro_evbelix_core_ws_DependMappingSelForUpdUseKey;
	}


	/**
	 * This is cached like the other statement getters, and the text is built by
	 * createSqlForQueryByOIDsInBatchOf100.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100(){
		if(com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs == null){
			com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_DependMappingSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if(com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs == null){
			com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey(){
		if(com_obviro_evbelix_core_ws_DependMappingSqlForQbKey == null){
			com_obviro_evbelix_core_ws_DependMappingSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_evbelix_core_ws_DependMappingSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if(com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey== null){
			com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey= createOidOnlySqlForQueryByKey();
		}
		return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID(){
		if(com_obviro_evbelix_core_ws_DependMappingSqlForQbOID == null){
			com_obviro_evbelix_core_ws_DependMappingSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_evbelix_core_ws_DependMappingSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if(com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID == null){
			com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbOID;
	}
	
	protected String getSqlForQueryByClass(){
		if(com_obviro_evbelix_core_ws_DependMappingSqlForQbClass == null){
			com_obviro_evbelix_core_ws_DependMappingSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_evbelix_core_ws_DependMappingSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax(){
		if(com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax == null){
			com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_ws_DependMappingSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass(){
		if(com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass == null){
			com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
		if(com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax == null){
			com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_ws_DependMappingOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql(){
		if(com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql == null){
			com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if(com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql == null){
			com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_core_ws_DependMappingCheckDanglingBeansSql;
	}

	/**
	 * A new empty list is returned on every call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries(){
		// this table has no index entries
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	public String getOriginalTableName() {
		return originalTableName;
	}
	public boolean isTableNameOverridden() {
		return false;
	}
}
