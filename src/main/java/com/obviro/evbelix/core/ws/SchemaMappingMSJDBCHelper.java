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

public class SchemaMappingMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 
{
	public final static boolean abstractClass = false; 
	public final static int tableType = 1; 
    /**
     * Used for temporarily storing trunc'd String attribute values
     */
    private String wscom_dorado_evbelix_core_ws_SchemaMapping = null;

	
	/**
	 * Set to FALSE here, initClassStaticSQL() should
	 * set to TRUE.
	 */
	private static Boolean com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag = Boolean.FALSE;	
	
	/**
	 * Map for containing maximum lengths (Max Length Map)
	 * for each String attribute.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_ws_SchemaMapping = new TreeMap();
	
	/**
	 * Default object table name. <br>
	 * Intended to be used as a
	 * constant reference. <br>
	 * "evbelix_ws_schemamapping"
	 */
	public final static String tableName = "evbelix_ws_schemamapping";
	
	/**
	 * Default object table name, NEVER
	 * overridden, even if the table name
	 * is overridden. <br>
	 * "evbelix_ws_schemamapping"
	 */
	public final static String originalTableName = "evbelix_ws_schemamapping";
	/**
	 * Default OW Collection table name. <br>
	 * Intended to be used as a
	 * constant reference. <br>
	 * "evbelix_ws_schemamapping_c"
	 */
	public final static String collTableName = "evbelix_ws_schemamapping_c";
	
       /**
         *  List of attributes which are flagged as "encrypted"
         */
        protected static ArrayList com_obviro_evbelix_core_ws_SchemaMappingEncAttribList = null;
	/**
	 * An ArrayList containing
	 * the attribute names and
	 * SQL type names. <br>
	 * This ArrayList is used
	 * when binding SQL objects.
	 */
	public static ArrayList com_obviro_evbelix_core_ws_SchemaMappingAttribList = null;
	
	/**
	 * An ArrayList containing
	 * the attribute names and
	 * SQL type names. <br>
	 * This ArrayList is used
	 * when binding SQL objects.
         *
         * Contains "all" attributes,
         * including the oid
         */
	public static ArrayList com_obviro_evbelix_core_ws_SchemaMappingAttribListAll = null;

	public static String com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect = null;
	
	public static String com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = null;

	/**
	 * Insert SQL statement
	 */
	public static String com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = null;

	/**
	 * Update SQL statement
	 */
	public static String com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = null;
        
	//The following SQL statements are built lazily and cached
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey = null;	
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID = null;	
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID = null;	
	
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql = null;
	
	public SchemaMappingMSJDBCHelper(){
		// The default constructor passes 768 as the locking type.
		this(768);
	}
	
	public SchemaMappingMSJDBCHelper(boolean pInitialize){
		super(pInitialize);
	}
	
	public SchemaMappingMSJDBCHelper(int pLockingType){
		super(pLockingType);
		// The table name is set only when the superclass constructor left it null.
		if (baseJDBCTableName == null){
			baseJDBCTableName = "evbelix_ws_schemamapping";
		}
	}
	
	/**
	 * Initializes the class-static SQL (attribute lists, insert and
	 * update statements) on first use.
	 */
	protected synchronized void initClassStaticSQL() {
		// The flag is checked again inside the lock, so only the first caller builds the SQL and
		// later callers return at once.
		synchronized (com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			if (com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag.booleanValue())
				return;
			
			// The superclass is initialized first because commonAttribList and
			// commonAttribListForSelect come from it.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();
			
			OWAttributeValuePair _avp = null;
			
			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll = new ArrayList(0);
			
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = "";
			
			com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = "";
			
			com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = "";
            
                        StringBuffer _b = new StringBuffer(500);
            // The OID column is always first in the full attribute list and in the full select
            // list. createObject and setParms rely on that position.
            String _oidCol = tableName + "_oid";
		_b.append(_oidCol);
		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
		com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.add(_avp);
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = "Select " + _b.toString();

				com_obviro_evbelix_core_ws_SchemaMappingAttribList = new ArrayList(10);

			_avp = new OWAttributeValuePair(  "ow_name",
		                                         "VARCHAR");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair(  "ow_url",
		                                         "VARCHAR");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair(  "ow_version",
		                                         "VARCHAR");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair(  "ow_docs",
		                                         "CHAR");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair(  "ow_depends",
		                                         "VARCHAR2");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair(  "ow_types",
		                                         "VARCHAR2");
              com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			// This fragment starts with ", " because it follows the OID column.
			// getAttribListForSelect(false) returns it with that leading separator.
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect = ", ow_name, ow_url, ow_version, ow_docs, ow_depends, ow_types";			
			
			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_SchemaMappingAttribList);

			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll + com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect;
			
			StringBuffer _b3 = new StringBuffer(200);
			
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll + _b3.toString();
			
			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.addAll(commonAttribList);
			
			// The full select ends with " from ", so the caller must append the table name.
			// Example: "Select evbelix_ws_schemamapping_oid, ow_name, ow_url, ow_version, ow_docs,
			// ow_depends, ow_types" followed by the common columns and " from ".
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll 
																			+ commonAttribListForSelect
																			+ " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			
			StringBuffer _updBuf = new StringBuffer(500);
			
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_ws_schemamapping";
			_seqAttribName = _seqAttribName + "_seq";
			
			String _oidAttribName = "evbelix_ws_schemamapping";
			_oidAttribName = _oidAttribName + "_oid";
			
			boolean _first = true;
			boolean _addSeparator = false;
			Iterator _it = com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.iterator();
			while (_it.hasNext()){
				if (_first
					){
					_first = false;
				}
				else{
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				// The OID and sequence columns go into the insert column list but never into the
				// Set clause of the update.
				if (!(_avp.getAttributeName().equals(_seqAttribName)) && !(_avp.getAttributeName().equals(_oidAttribName)) ){
				if (_addSeparator){
					_updBuf.append(", ");
				}
				else{
					_addSeparator = true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
				}	
			}

			_insBuf.append(") values (");
			
			_first = true;
			// One placeholder for each entry in the full list. Example: the OID, six columns of
			// this class and n common attributes give 7 + n placeholders.
			for (int i = 0; i < com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.size(); i++){
				if (_first){
					_first = false;
				}
				else{
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}

			_insBuf.append(")");
			
			// The update selects its row by OID, which setParms binds last.
			_updBuf.append(" where ");
		    _updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			
			com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = _insBuf.toString();
			
			com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = _updBuf.toString();
			
			// The flag is set last, after every list and statement has been assigned, so the early
			// return at the top skips only a finished build.
			com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	/**
	 * Returns the JDBC Table name for this object
	 * @return java.lang.String
	 */
	public String getJDBCTableName() {
		return tableName;
	}

	/**
	 * Returns the JDBC Collection Table name for this object
	 * @return java.lang.String
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}

		/**
	 * An array list of all the table names mapped when this object is persisted.
	 */
	public ArrayList getJDBCTableNames() {
		// This table is added after the superclass's tables. A null list from the superclass is
		// replaced by a new one.
		ArrayList _superList = super.getJDBCTableNames();
		
		if (_superList == null){
			_superList = new ArrayList();
		}
		
		_superList.add(tableName);
		return _superList;
	}


	/**
	 * Returns a boolean indicating if a concrete
	 * class of a bean is abstract.  For example,
	 * say a bean class com.obviro.sample.Employee
	 * is abstract, then a method of this
	 * JDBC Helper class with the signature
	 * <br><code>public boolean isAbstract(){
	 *       return true;
	 *   }</code><br>
	 * would exist.
	 * @return boolean
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * Returns a boolean indicating if a concrete
	 * class of a bean is mapped to no table.  For example,
	 * say a bean class com.obviro.sample.Employee
	 * is mapped to no table, then a method of this
	 * JDBC Helper class with the signature
	 * <br><code>public boolean isNoTableClass(){
	 *       return true;
	 *   }</code><br>
	 * would exist.
	 * @return boolean
	 */
	public boolean isNoTableClass() {
		return false;
	}
	
	/**
	 * Returns whether this bean is compatible with the OWBOM cache.
	 * @return boolean
	 */
	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * Returns an int representing the table type for
	 * this bean.
	 * @return int
	 */
	public int getTableType(){
		return tableType;
	}

	/**
	 * Creates a bean of the corresponding type from the current
	 * row of the ResultSet, or only its OID when no object is requested.
	 */
	 public Object createObject(Connection pConn, 
								IOWBean pOWBean,
								ResultSet pRS, 
								int pPos, 
								boolean pRtnObj, 
								ArrayList pToBeRetrieved,
								boolean pIsEntry) throws Exception {
		if (!pRtnObj){
			// Only column 1 is read, so OID-only queries must return the OID column first.
			return new OWOID(pRS.getString(1));
		}
		
		SchemaMapping _aBean = null;
		if(pOWBean == null) {
			_aBean = (SchemaMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.SchemaMapping");
			// A freshly created bean restarts at position 0, so any offset passed by the caller is
			// ignored when no bean is supplied.
			pPos = 0;
		} else {
			_aBean = (SchemaMapping)pOWBean;
		}

		String _tmpStr = null;
		
		String _oid = null;
		
		if (pIsEntry){
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept. The OID from the row is applied only when the bean has
			// no handle yet.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}
	
		
		
		// Columns are read in the order of the full attribute list built in initClassStaticSQL.
		// Example with pIsEntry and pPos 0: the OID is column 1, Name 2, URL 3, Version 4, the
		// three flags 5 to 7, and the common attributes follow.
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		
		
		pPos++;
		_aBean.setURL(pRS.getString(pPos), false, this);
		
		
		pPos++;
		_aBean.setVersion(pRS.getString(pPos), false, this);
		
		
		// The Docs, Depends and Types columns hold only the "Y"/"N" flags that setParms writes, so
		// nothing is read from them here. pPos must still move past all three, or
		// setCommonAttribsIntoOWBean would read the common attributes from the wrong columns.
		pPos++;
		
		
		pPos++;
		
		
		pPos++;
		
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		
		if (pIsEntry){
			collTypes = null;
			if (_aBean.isKeyed()){
				_aBean.updateKEY();
			}
			// Clearing the new-instance flag makes the next setParms call bind for the update
			// statement instead of the insert.
			_aBean.setNewInstance(this, false);
		}
		
		return _aBean;
	}
	
	/**
	 * Returns the insert SQL statement for this object
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingInsertStatement;
	}

	/**
	 * Returns the update SQL statement for this object
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement;
	}
	
/**
 * setParms
 * This is the method which sets the parameters into
 * the PreparedStatement for insert or update.
 */
public int setParms(Connection pConn,
                    IOWBean pOWBean,
                    PreparedStatement pStatement,
                    Date pDate,
                    String pUserID,
                    String pSessionID,
                    boolean pIsEntry,
                    int pCount,
                    Map pBindObjects,
                    Statement pState,
                    StringBuffer pParmBuffer) throws SQLException, Exception {
	int _count = pCount;
	
	OWJDBCTreeMapNode _mapNode = null;
	
	SchemaMapping _aBean = (SchemaMapping)pOWBean;

	// Bind order must match the column order of the insert and update statements. Example for a
	// new entry with pCount 0: OID at 1, Name 2, URL 3, Version 4, Docs 5, Depends 6, Types 7,
	// then the common attributes. For an existing entry, Name starts at 1 and the OID is bound
	// after the common attributes.
	if  (pIsEntry){
		if (_aBean.isNewInstance()){
		    _count++; 
		   	pStatement.setString(_count, _aBean.getHandle().getOID());
		   
	    }
	    
		//reset the flag
		_aBean.setBinary(false, this);
		
		//reset the flag
		_aBean.setOWVectorEntry(false, this);
		
		//reset the flag
		_aBean.setOWHashtableEntry(false, this);
	}	

	_count++;
		// Strings longer than 255 characters go through truncString. If the result is shorter than
		// the original, the shortened value goes into the column and the full value is handed over
		// in pBindObjects under the attribute name, with the bean flagged as binary. If
		// truncString returns the value at full length, only the column is bound.
		if (_aBean.getName() != null && _aBean.getName().length() > 255){
			//Need to trim or set binary flag
			wscom_dorado_evbelix_core_ws_SchemaMapping = this.truncString("Name", _aBean.getName());
			
			if (wscom_dorado_evbelix_core_ws_SchemaMapping.length() < _aBean.getName().length()){
				//Need to set binary
				_mapNode = new OWJDBCTreeMapNode("Name",
				                                 "S",
                                                      "java.lang.String",
                                                      null, 
                                                      _aBean.getName(), 
                                                      false);
				pBindObjects.put("Name", _mapNode);
				if (!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_SchemaMapping);
		}
		else{
		  pStatement.setString(_count, _aBean.getName());
		}
		
	_count++;
		// Same 255-character rule as Name, keyed "URL".
		if (_aBean.getURL() != null && _aBean.getURL().length() > 255){
			//Need to trim or set binary flag
			wscom_dorado_evbelix_core_ws_SchemaMapping = this.truncString("URL", _aBean.getURL());
			
			if (wscom_dorado_evbelix_core_ws_SchemaMapping.length() < _aBean.getURL().length()){
				//Need to set binary
				_mapNode = new OWJDBCTreeMapNode("URL",
				                                 "S",
                                                      "java.lang.String",
                                                      null, 
                                                      _aBean.getURL(), 
                                                      false);
				pBindObjects.put("URL", _mapNode);
				if (!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_SchemaMapping);
		}
		else{
		  pStatement.setString(_count, _aBean.getURL());
		}
		
	_count++;
		// Same 255-character rule as Name, keyed "Version".
		if (_aBean.getVersion() != null && _aBean.getVersion().length() > 255){
			//Need to trim or set binary flag
			wscom_dorado_evbelix_core_ws_SchemaMapping = this.truncString("Version", _aBean.getVersion());
			
			if (wscom_dorado_evbelix_core_ws_SchemaMapping.length() < _aBean.getVersion().length()){
				//Need to set binary
				_mapNode = new OWJDBCTreeMapNode("Version",
				                                 "S",
                                                      "java.lang.String",
                                                      null, 
                                                      _aBean.getVersion(), 
                                                      false);
				pBindObjects.put("Version", _mapNode);
				if (!_aBean.hasBinary()){
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_SchemaMapping);
		}
		else{
		  pStatement.setString(_count, _aBean.getVersion());
		}
		
	_count++;
		// A null or empty set is stored as "N" with no bind object. A non-empty set is stored as
		// "Y" and its collection is passed in pBindObjects, typed by the set's element type.
		OWSet _owset = _aBean.getDocs();
		if (_owset != null && _owset.size() > 0) {

			// A non-empty set with no element type cannot be bound, so the save fails and the
			// message carries the bean's OID.
			if (_owset.getType() == null) {
				throw new java.lang.RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
			}

			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Docs",
			                                 "T",
                                                      _owset.getType().getName(),
                                                      null, 
                                                      _owset.getCollection(), 
                                                      false);
			pBindObjects.put("Docs", _mapNode);
			if (!_aBean.hasBinary()){
				_aBean.setBinary(true, this);
			}

		} else {
			pStatement.setString(_count, "N");
		}
		
	_count++;
		OWVector _owvector = _aBean.getDepends();
		// A non-empty vector is stored as "Y" and passes its own OID and its member OIDs. A null
		// or empty vector is stored as "N". Depends and Types both set the single OWVectorEntry
		// flag.
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
					
			_mapNode = new OWJDBCTreeMapNode("Depends",
			                                 "V",
                                                      "com.obviro.evbelix.core.ws.DependMapping",
                                                      _owvector.getHandle().getOID(), 
                                                      _owvector.getOIDS(), 
                                                      false);
			pBindObjects.put("Depends", _mapNode);
			if (!_aBean.hasOWVectorEntry()){
				_aBean.setOWVectorEntry(true, this);
			}
			
		} else {
			pStatement.setString(_count, "N");
		}
		
	_count++;
		// The same local is reused, and Types follows the same rule as Depends.
		_owvector = _aBean.getTypes();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
					
			_mapNode = new OWJDBCTreeMapNode("Types",
			                                 "V",
                                                      "com.obviro.evbelix.core.ws.TypeMapping",
                                                      _owvector.getHandle().getOID(), 
                                                      _owvector.getOIDS(), 
                                                      false);
			pBindObjects.put("Types", _mapNode);
			if (!_aBean.hasOWVectorEntry()){
				_aBean.setOWVectorEntry(true, this);
			}
			
		} else {
			pStatement.setString(_count, "N");
		}
       
   // Common attributes and the OID are bound only for entries. Other calls bind just the six
   // columns of this class after pCount.
   if (pIsEntry){
	if (pOWBean.isNewInstance()){	    	  
	    setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		} 
    else{
	    // The update path continues from the count returned after the common attributes and binds
	    // the OID next, because the update statement ends with the "_oid = ?" condition.
	    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	    _count++;
	
	    pStatement.setString(_count, _aBean.getHandle().getOID());
	    
	}
	}		
	return _count;
}	

	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag.booleanValue();
	}

	/**
	 * Returns an ArrayList containing the attributes of
	 * this object
	 * @return java.util.ArrayList
	 */
	public ArrayList getAttribList(boolean pEntry) {
		// The lists are built on first use. With pEntry the list holds the OID, the six columns of
		// this class and the common attributes; without it only the six.
		if (!com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			initClassStaticSQL();
		}
		if (pEntry)
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListAll;
		return com_obviro_evbelix_core_ws_SchemaMappingAttribList;
	}

	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			initClassStaticSQL();
		}
		if (pEntry)
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.size();
		return com_obviro_evbelix_core_ws_SchemaMappingAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag){
			initClassStaticSQL();
		}
		// The entry form is a select up to " from "; the other is only the comma-led column
		// fragment.
		if (pEntry)
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll;
		return com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect;
	}

        /**
         * getEncryptedAttribList
         */
        public ArrayList getEncryptedAttribList() {
        	// The list is built once from the superclass's list. This bean adds no encrypted
        	// attributes of its own.
        	if (com_obviro_evbelix_core_ws_SchemaMappingEncAttribList == null) {
        		com_obviro_evbelix_core_ws_SchemaMappingEncAttribList = new ArrayList(10);
          		synchronized (com_obviro_evbelix_core_ws_SchemaMappingEncAttribList) {
          
          		// add the attribs from the superbean
          		com_obviro_evbelix_core_ws_SchemaMappingEncAttribList.addAll(super.getEncryptedAttribList());
                
          		// bean stores nothing encrypted;
     		}
        	}
	    return com_obviro_evbelix_core_ws_SchemaMappingEncAttribList;
        }
        
	public static void initMaxLenMap(){
		// A non-empty map means it has already been filled.
		if (mlMapcom_dorado_evbelix_core_ws_SchemaMapping.size() > 0){
			return;
		}
		
		synchronized (mlMapcom_dorado_evbelix_core_ws_SchemaMapping){
			//Add a dummy entry
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Name, URL and Version are stored as -255, and getMaxLenByAttrib returns that value
			// as it is.
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("Name", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("URL", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("Version", new Integer(-255));
		}
	}
	
	/**
	 * This method returns the maximum length for a String attribute,
	 * falling back to the superclass for attributes not in the map.
	 */
	protected int getMaxLenByAttrib(String pName){
		if (mlMapcom_dorado_evbelix_core_ws_SchemaMapping.size() == 0){
			initMaxLenMap();
		}
		
		Object _maxLen = mlMapcom_dorado_evbelix_core_ws_SchemaMapping.get(pName);
		
		// Names not in this map, such as Docs, are resolved by the superclass.
		if (_maxLen == null){
			return super.getMaxLenByAttrib(pName);
		}
		
		return ((Integer)_maxLen).intValue();
	}
        
	/**
	 * The SQL to lock a row using OID
	 */
	protected String getLockByTableSQLUseOID() {
		// Each statement is created on first request and kept in a static field shared by all
		// instances, so it is not rebuilt afterwards.
		if (com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID  = createLockByTableSQLUseOID();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID;
	}

	/**
	 * The SQL to lock rows using "IN"
	 */
	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn == null){
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn  = createLockByTableSQLUseIN();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn;
	}

/**
	 * The SQL to lock rows using "Chunk"
	 */
	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk == null){
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk  = createLockByTableSQLUseChunk();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk;
	}
        
	/**
	 * The SQL to unlock rows using OID
	 */
	protected String getUnLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID  = createUnLockByTableSQLUseOID();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID;
	}

	/**
	 * The SQL to unlock rows using "IN"
	 */
	protected String getUnLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN == null){
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN  = createUnLockByTableSQLUseIN();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN;
	}
	/**
	 * The SQL to unlock rows using "Chunk"
	 */
	protected String getUnLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk == null){
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk  = createUnLockByTableSQLUseChunk();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk;
    }

	/**
	 * The SQL to delete by table using OID
	 */
	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID  = createDeleteByTableSQLUseOID();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID;
	}

	/**
	 * The SQL to delete rows using "IN"
	 */
	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN == null){
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN  = createDeleteByTableSQLUseIN();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN;
	}

	/**
	 * The SQL to delete rows using "Chunk"
	 */
	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk == null){
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk  = createDeleteByTableSQLUseChunk();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk;
	}

	/**
	 * The SQL to select rows for an update by OID
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID  = createSelForUpdByTblUseOIDSQL();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID;
	}
	
	/**
	 * The SQL to select rows for an update by OIDs using "IN"
	 */
	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN == null){
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN  = createSelForUpdByTblUseINSQL();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN;

	}

/**
	 * The SQL to select rows for an update by OIDs using "Chunk"
	 */
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk == null){
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk  = createSelForUpdByTblUseChunkSQL();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk;

	}
/**
	 * The SQL to select rows for an update by Key
	 */
	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey== null){
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey  = createSelForUpdByTblUseKeySQL();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey;
    }


	/**
	 * The SQL to query this table by OIDs.  Always assumes it will get 100 OIDs.
	 */
    protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs == null){
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs  = createSqlForQueryByOIDsInBatchOf100();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs;
    }

	/**
	 * The SQL to query this table by OIDs.  Always assumes it will get 100 OIDs.
	 * Difference with original method is that this one only returns the OID column,
	 * while the original one returns all columns.
	 */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs == null){
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs  = createOIDSqlForQueryByOIDsInBatchOf100();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs;
    }

	/**
	 * The SQL to query this table by Key.
	 */
    protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey == null){
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey  = createSqlForQueryByKey();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey;
    }

	/**
	 * The SQL to query this table by Key.
	 * Difference with original method is that this one only returns the OID column,
	 * while the original one returns all columns.
	 */
    protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey == null){
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey  = createOidOnlySqlForQueryByKey();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey;
    }

	/**
	 * The SQL to query this table by OID.
	 */
    protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID  = createSqlForQueryByOID();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID;
    }


    /**
	 * The SQL to query this table by OID.
	 * Difference with original method is that this one only returns the OID column,
	 * while the original one returns all columns.
	 */
    protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID == null){
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID  = createOidOnlySqlForQueryByOID();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID;
    }


			/**
	 * The SQL to query this table by Class, mapped to OIDs.
	 */
    protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass == null){
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass  = createSqlForQueryByClass();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass;
    }

						/**
	 * The SQL to query this table by Class (WITHOUT MAX).
	 */
    protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax == null){
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax  = createSqlForQueryByClassWOMax();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax;
    }
	/**
	 * The SQL to query this table by Class, mapped to OIDs.
	 * Difference with original method is that this one only returns the OID column,
	 * while the original one returns all columns.
	 */
    protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass == null){
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass  = createOidOnlySqlForQueryByClass();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass;
    }
	/**
	 * The SQL to query this table by Class, mapped to OIDs.
	 * Difference with original method is that this one only returns the OID column,
	 * while the original one returns all columns.
	 * Additionally, this method does NOT use the MAX query governor.
	 */
    protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax == null){
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax  = createOidOnlySqlForQueryByClassWOMax();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax;
    }

	/**
	 * The SQL to check whether a bean is dangling.
	 */
    protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql == null){
			com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql  = createCheckDanglingBeanSql();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql;
    }

	/**
	 * The SQL to check a batch of beans for dangling ones.
	 */
    protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql == null){
			com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql  = createCheckDanglingBeansSql();
		}
        return com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql;
    }
	// No custom code for index entries.  Override getIndexEntries if necessary.
    /**
     * Return list of OWJDBCIndexEntries associated with this JDBCHelper.
     *
     * @return list of entries, empty for this helper
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
		// A new list is returned on each call, so a caller can add to it without affecting other
		// calls.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	/**
	 * When the table name was overriden, this will return the original table name.
	 *
	 * @return  default table name
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Determines whether the table name associated to this bean
	 * has been overriden.
	 *
	 * @return boolean indicating whether the standard table name has been overriden
	 */
	public boolean isTableNameOverridden() {
		// Both constants hold the same name, so this returns false for this class.
		return (!tableName.equals(originalTableName));
	}

}
