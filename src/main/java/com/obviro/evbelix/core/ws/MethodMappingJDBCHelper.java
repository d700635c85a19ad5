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

public class MethodMappingJDBCHelper  extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	//
	// Class & Field level meta information

	public static final boolean abstractClass = false; // Not Abstract Class
	public static final int tableType = 1;
	 // Primary table name
	public static final String tableName = "evbelix_ws_methodmapping";
	 // Primary table name, original
	public static final String originalTableName = "evbelix_ws_methodmapping";
	 // Collections table name
	public static final String collTableName = "evbelix_ws_methodmapping_c";
	// Work string for truncated attribute values
	private String wscom_dorado_evbelix_core_ws_MethodMapping = null;
	//
	//  MaxLen map
	//
	private static TreeMap mlMapcom_dorado_evbelix_core_ws_MethodMapping = new TreeMap();
	// SQL Statements for various operations
	private static Boolean com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag = Boolean.FALSE;
	protected static ArrayList com_obviro_evbelix_core_ws_MethodMappingEncAttribList = null;
	protected static ArrayList com_obviro_evbelix_core_ws_MethodMappingAttribList = null;
	protected static ArrayList com_obviro_evbelix_core_ws_MethodMappingAttribListAll = null;
	protected static String com_obviro_evbelix_core_ws_MethodMappingAttribListSelect = null;
	protected static String com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = null;
	protected static String com_obviro_evbelix_core_ws_MethodMappingInsertStatement = null;
	protected static String com_obviro_evbelix_core_ws_MethodMappingUpdateStatement = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs = null;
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
	
	
	//
	// Constructor(s)
	//
	public MethodMappingJDBCHelper() {
		// The no-arg form goes through the int constructor so that baseJDBCTableName is filled in.
		// The boolean constructor does not do this.
		this(768);
	}
	public MethodMappingJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}
	public MethodMappingJDBCHelper(int pLockingType) {
		super(pLockingType);

		// The table name is set only if the superclass constructor left it null.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "evbelix_ws_methodmapping";
		}
	}
	
	//
	// JDBC related method initializations
	//
	/**
	 * This method will initialize all the static SQL statements and attribute lists for this class for PreparedStatement operations
	 */
	@Override
	 synchronized protected void initClassStaticSQL() {
		synchronized(com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			// Re-checked under the lock so that the lists and statements are built only once. A
			// second build would add duplicate entries to the lists.
			if (com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
				return;
			}
			// The superclass statics must exist first, since commonAttribList and
			// commonAttribListForSelect are appended below.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			// ---------------------------
			// start: All attributes list
			// ---------------------------
			com_obviro_evbelix_core_ws_MethodMappingAttribListAll = new ArrayList(0);
			// Initialize lists for select statement <Start>
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = "";
			// Initialize lists for select statement <End>
			com_obviro_evbelix_core_ws_MethodMappingInsertStatement = "";
			com_obviro_evbelix_core_ws_MethodMappingUpdateStatement = "";
			// Initialize OID for this bean...
			String _oidCol = "evbelix_ws_methodmapping"+"_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_evbelix_core_ws_MethodMappingAttribListAll.add(_avp);
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll = "Select "+_oidCol;
			// --------------------------
			// end: All attributes list
			// --------------------------
			// List of Attributes (excluding bean and collections)
			com_obviro_evbelix_core_ws_MethodMappingAttribList = new ArrayList(9);
			// Scalar/bean/collection attributes
			// Attribute Name=Name Field Length=255
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
			com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
			// Attribute Name=Rule Field Length=255
			_avp = new OWAttributeValuePair("ow_rule", "VARCHAR2");
			com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
			// Attribute Name=Request
			_avp = new OWAttributeValuePair("ow_request", "VARCHAR2");
			com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
			// Attribute Name=Response
			_avp = new OWAttributeValuePair("ow_response", "VARCHAR2");
			com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
			// Attribute Name=Docs
			_avp = new OWAttributeValuePair("ow_docs", "CHAR");
			com_obviro_evbelix_core_ws_MethodMappingAttribList.add(_avp);
			// Attribute list for select SQL
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelect = ", ow_name, ow_rule, ow_request, ow_response, ow_docs";			
			// Now adding all list of Attributes (excluding bean and collections) (with OID) to AttribListAll
			com_obviro_evbelix_core_ws_MethodMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_MethodMappingAttribList);
			// Add attributes list (excluding bean & collections) for select SQL
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll += com_obviro_evbelix_core_ws_MethodMappingAttribListSelect;
			// This buffer stays empty, so nothing is appended. The Request and Response references
			// are already plain OID columns in the scalar list.
			StringBuffer _b3 = new StringBuffer(200);
			// Append relationships references to the select statement
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll += _b3.toString();
			// Adding common attributes list for select SQL
			com_obviro_evbelix_core_ws_MethodMappingAttribListAll.addAll(commonAttribList);
			// The select text ends with " from ", so callers must append the table name, plus any
			// where clause.
			com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll += commonAttribListForSelect+" from ";
			// -----------------------------------------------------------
			//  C r e a t e   I n s e r t   S Q L
			//  C r e a t e   U p d a t e   S Q L
			// -----------------------------------------------------------
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = "evbelix_ws_methodmapping"+"_seq";
			String _oidAttribName = "evbelix_ws_methodmapping"+"_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// Column order here must match the read order in createObject and the bind order in
			// setParms: OID, ow_name, ow_rule, ow_request, ow_response, ow_docs, then the common
			// columns.
			Iterator _it = com_obviro_evbelix_core_ws_MethodMappingAttribListAll.iterator();
			// First create the attribute names list
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				
				// The SET clause takes every column except the _seq column, the _oid column and
				// any column named "Object". The OID appears only in the WHERE clause, so on
				// update it is bound last.
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object") ) {
					
					if (_addSeparator) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
				
			}
			_insBuf.append(") values (");
			_first = true;
			// Now, create parameter list
			for (int i = 0; i < com_obviro_evbelix_core_ws_MethodMappingAttribListAll.size()-1; i++) {
	            // The last column is filled with empty_blob() below.
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			// The last column of the full list, which comes from the common attributes, gets an
			// empty BLOB instead of a bind marker. With k common columns the list has 6 + k names
			// but only 5 + k "?" markers, so setParms must bind exactly 5 + k values on insert.
			// Appending another column to the end of the list would move empty_blob() onto it.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			// Assign to class static SQLs
			com_obviro_evbelix_core_ws_MethodMappingInsertStatement = _insBuf.toString();
			// The flag is set only after both statements are assigned, so readers that see TRUE
			// also see complete SQL.
			com_obviro_evbelix_core_ws_MethodMappingUpdateStatement = _updBuf.toString();			com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	/**
	 * This method will give the primary table name used by this class
	 */
	public String getJDBCTableName() {
		return tableName;
	}
	/**
	 * This method will give the collections table name used by this class
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	/**
	 * This method will give a list of all tables name used by this class
	 */
	@Override
	public ArrayList getJDBCTableNames() {
		
		// Get super class table names
		ArrayList _superList= super.getJDBCTableNames();
		// A null from the superclass is treated as empty. This table is appended after the
		// superclass tables.
		if (_superList == null) {
			_superList = new ArrayList();
		}
		
		// add Primary table name used by this class
		_superList.add(tableName);

		
		return _superList;
	}
	/**
	 * This method will tell if the corresponding OWBean is abstract or not as passed by the specific HELPER
	 */
	public boolean isAbstract() {
		return abstractClass;
	}
	/**
	 * This method will tell if the corresponding OWBean No Table class or not as passed by the specific HELPER
	 */
	public boolean isNoTableClass() {
		return false;
	}
	/**
	 * This method will tell if the corresponding OWBean is BOM compatible.
	 */
	public boolean isBOMCompatible() {
		return true;
	}
	/**
	 * This method will tell the type of table i.e. main or children.
	 */
	public int getTableType() {
		return tableType;
	}
	/**
	 * This method will create the specified java bean and populate the same from
	 * the specified result set.
	 * Primitive data types are directly read from the recordset.
	 * Referenced beans are created from their OIDs and marked as needing data.
	 * @param pOWBean If this parameter is null, it means we need a new OWBean,else use this one.
	 * @param pRS Result set containing data for reconstructing the OWBean
	 * @param pRtnObj Whether to return the OWBean or only its OID
	 * @exception Exception
	 */
	public Object createObject(Connection pConn,IOWBean pOWBean,ResultSet pRS,int pPos,boolean pRtnObj,ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// -----------------------------------------------------------------------
		// if only a reference is needed, simply return the OID as an OWOID
		// -----------------------------------------------------------------------
		if (!pRtnObj) return new OWOID(pRS.getString(1));

		// -----------------------------------------------------------------------
		// Create the object as a whole including all OWBean references
		// -----------------------------------------------------------------------
		MethodMapping _aBean = null;
		// A freshly created bean always reads from the start of the row, so any incoming pPos is
		// discarded.
		if (pOWBean== null) {
			_aBean = (MethodMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.MethodMapping");
			pPos = 0;
		} else {
			_aBean = (MethodMapping)pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;

		// pPos is 1-based and advanced before each read. For an entry row starting at 0: OID=1,
		// Name=2, Rule=3, Request=4, Response=5, Docs=6, and common columns from 7.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this,false);
			// map the OID read from the DB
			pPos++; _oid = pRS.getString(pPos);
			// An existing handle is kept; the OID from the row only fills a bean that has none.
			if (_aBean.getHandle(true) == null) 		{
				_aBean.setHandle(this,new OWOID(_oid));
			}
		}

		// ---------------------------------------
		// map scalars for this class
		// ---------------------------------------
		// Name field
		pPos++; _aBean.setName(pRS.getString(pPos),false,this);
		// Rule field
		pPos++; _aBean.setRule(pRS.getString(pPos),false,this);
		// Request field
		pPos++;
		_oid = pRS.getString(pPos);
		TypeMapping _jdbc_1_TypeMapping = null;
		// Null or "N" (any case) means no reference, matching the "N" written by setParms.
		// Otherwise the stored OID selects the concrete class, and a placeholder bean is created
		// and flagged as needing data, so it is loaded later rather than here.
		if (_oid != null && !_oid.equalsIgnoreCase("N")) {
			_jdbc_1_TypeMapping = (TypeMapping) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			_jdbc_1_TypeMapping.setHandle(this,new OWOID(_oid));
			_jdbc_1_TypeMapping.setNewInstance(this, false);
			_jdbc_1_TypeMapping.setNeedsData(this, true);
			_jdbc_1_TypeMapping.setContainer(_aBean);
			_aBean.setRequest(_jdbc_1_TypeMapping,false,this);
		}
		// Response field
		pPos++;
		_oid = pRS.getString(pPos);
		TypeMapping _jdbc_2_TypeMapping = null;
		if (_oid != null && !_oid.equalsIgnoreCase("N")) {
			_jdbc_2_TypeMapping = (TypeMapping) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			_jdbc_2_TypeMapping.setHandle(this,new OWOID(_oid));
			_jdbc_2_TypeMapping.setNewInstance(this, false);
			_jdbc_2_TypeMapping.setNeedsData(this, true);
			_jdbc_2_TypeMapping.setContainer(_aBean);
			_aBean.setResponse(_jdbc_2_TypeMapping,false,this);
		}
		// Binary indicator field for ... Docs (skipped)
		pPos++;

		// ---------------------------------------
		// map the common attributes
		// ---------------------------------------
		pPos++;
		setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
		// The key is refreshed only after the common attributes are in place. Clearing the
		// new-instance flag sends the next save down the update path.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this,false);
		}

		return _aBean;
	}
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		
		// The statement is shared by all beans of this class; the bean and buffer arguments do not
		// affect it.
		if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			this.initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingInsertStatement;
	}
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			this.initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingUpdateStatement;
	}
	public int setParms(Connection pConn,IOWBean pOWBean,PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
		// pCount is the last index already used; each value pre-increments, and the last index
		// bound is returned.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		MethodMapping _aBean = (MethodMapping)pOWBean;
		// map the OIDs if the Obejct is new
		if (pIsEntry) {
			// map the OID of a new bean
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			
			// Since we are setting the parms here, IS Binary and Has Binary should be false.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);

		}
		// ---------------------------------------
		// map scalars for this class
		// ---------------------------------------
		// Name field
		_count++;
		// Values over 255 characters go through truncString. If that shortens them, the column
		// gets the shortened text, and the full value is passed through pBindObjects under "Name"
		// with the bean flagged as binary. For example, a 300-character name takes this path. If
		// truncString returns the value unchanged, the bind map is left alone.
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			// This field holds only the latest truncated value and is reused for Rule and by
			// getParms.
			wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Name", _aBean.getName());
			if (wscom_dorado_evbelix_core_ws_MethodMapping.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_ws_MethodMapping);
		} else {
			pStatement.setString(_count,_aBean.getName());
		}
		// Rule field
		_count++;
		// Same truncation rule as Name, keyed "Rule".
		if (_aBean.getRule() != null && _aBean.getRule().length() > 255) {
			wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Rule", _aBean.getRule());
			if (wscom_dorado_evbelix_core_ws_MethodMapping.length() < _aBean.getRule().length()) {
				_mapNode = new OWJDBCTreeMapNode("Rule", "S", "java.lang.String", null, _aBean.getRule(), false);
				pBindObjects.put("Rule",_mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_ws_MethodMapping);
		} else {
			pStatement.setString(_count,_aBean.getRule());
		}
		// Request field
		_count++;
		Object _classObj =  _aBean.getRequest();
		// "N" marks a missing reference; createObject reads it back as null.
		if ( _classObj == null) {
			pStatement.setString(_count,"N");
		} else {
			pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID()); // by reference using the OID
		}
		// Response field
		_count++;
		_classObj =  _aBean.getResponse();
		if (_classObj == null) {
			pStatement.setString(_count,"N");
		} else {
			pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID()); // by reference using the OID
		}
		// Binary indicator field for ... Docs
		_count++;
		OWSet _owset = _aBean.getDocs();
		// do we have any
		if (_owset != null && _owset.size() > 0) {
			if (_owset.getType() == null) {
				throw new RuntimeException("Type of OWSet is NULL. Attribute : "+"Docs" + ", bean.OID = "+ _aBean.getHandle().getOID());
			}
			pStatement.setString(_count,"Y"); // has binary info
			// The collection itself is passed on through the bind objects map
			_mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("Docs",_mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		} else {
			pStatement.setString(_count,"N");
		}
		// ---------------------------------------
		// map the common attributes
		// ---------------------------------------
		if (pIsEntry) {
			if (pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
			else {
				// The update path continues from the index returned by the common-attribute
				// binder, so the OID lands in the last "?" of the update statement.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
				// Where parms
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}
	/**
	 * This builds a text rendering of the same values, in the same order as setParms, each
	 * followed by ", ". It does not touch the binary flags or the bind map, and does not write the
	 * full value of truncated strings.
	 */
	public int getParms(Connection pConn,IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
		int _count = pCount;
		MethodMapping _aBean = (MethodMapping)pOWBean;
		// map the OIDs if the Object is new
		if (pIsEntry && _aBean.isNewInstance()) {
			// map the OID of a new bean
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}
		// ---------------------------------------
		// map scalars for this class
		// ---------------------------------------
		// Name field
		_count++;
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Name", _aBean.getName());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_MethodMapping);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}
		// Rule field
		_count++;
		if (_aBean.getRule() != null && _aBean.getRule().length() > 255) {
			wscom_dorado_evbelix_core_ws_MethodMapping = truncString("Rule", _aBean.getRule());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_MethodMapping);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getRule());
			pParmBuffer.append(", ");
		}
		// Request field
		_count++;
		Object _classObj =  _aBean.getRequest();
		if ( _classObj == null) {
			pParmBuffer.append("N, ");
		} else {
			pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID()); // by reference using the OID
			pParmBuffer.append(", ");
		}
		// Response field
		_count++;
		_classObj =  _aBean.getResponse();
		if (_classObj == null) {
			pParmBuffer.append("N, ");
		} else {
			pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID()); // by reference using the OID
			pParmBuffer.append(", ");
		}
		// Binary indicator field for ... Docs
		_count++;
		OWSet _owset = _aBean.getDocs();
		if (_owset!= null && _owset.size() > 0 ) {
			pParmBuffer.append("Y, ");
		} else {
			pParmBuffer.append("N, ");
		}

		// ---------------------------------------
		// map the common attributes
		// ---------------------------------------
		if (pIsEntry) {
			if (pOWBean.isNewInstance())
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
			else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
				// Where parms
				_count++;
				// The OID of the WHERE clause is appended after the common parameters.
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return _count;
	}
	
	@Override
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag;
	}
	
	// Query Functions
	public ArrayList getAttribList(boolean pEntry) {
		// The returned lists are the shared static instances, so changing them changes them for
		// every helper of this class. The entry form includes the OID and common columns; the
		// other holds only the five scalar columns.
		if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			this.initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_ws_MethodMappingAttribListAll;
		} else {
			return com_obviro_evbelix_core_ws_MethodMappingAttribList;
		}
	}
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			this.initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_ws_MethodMappingAttribListAll.size();
		} else {
			return com_obviro_evbelix_core_ws_MethodMappingAttribList.size();
		}
	}
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_ws_MethodMappingStaticSQLInitFlag) {
			this.initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_ws_MethodMappingAttribListSelectAll;
		} else {
			return com_obviro_evbelix_core_ws_MethodMappingAttribListSelect;
		}
	}
	/**
	 * Get encrypted Attribute List...
	 */
	@Override
	public ArrayList getEncryptedAttribList() {
		// This class adds no encrypted attributes of its own, so the list is a one-time copy of
		// the superclass list.
		if (com_obviro_evbelix_core_ws_MethodMappingEncAttribList == null) {
			com_obviro_evbelix_core_ws_MethodMappingEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_core_ws_MethodMappingEncAttribList) {
				com_obviro_evbelix_core_ws_MethodMappingEncAttribList.addAll(super.getEncryptedAttribList());
			
			}
		}
		return com_obviro_evbelix_core_ws_MethodMappingEncAttribList;
	}
	public static void initMaxLenMap() {

		// A non-empty map counts as built.
		if (mlMapcom_dorado_evbelix_core_ws_MethodMapping.size() > 0) return; // Potential problem with multiple threads.

		synchronized(mlMapcom_dorado_evbelix_core_ws_MethodMapping) {
			// The dummy entry keeps the map non-empty, so the size check above also works when no
			// field is capped.
			mlMapcom_dorado_evbelix_core_ws_MethodMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// The magnitude matches the 255-character check in setParms and getParms.
			mlMapcom_dorado_evbelix_core_ws_MethodMapping.put("Name", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_MethodMapping.put("Rule", new Integer(-255));

		}
	}
	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_ws_MethodMapping.size() == 0) { MethodMappingJDBCHelper.initMaxLenMap(); }
		Object _maxLen = mlMapcom_dorado_evbelix_core_ws_MethodMapping.get(pName);
		// Attributes not listed here fall back to the superclass limits.
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer)_maxLen).intValue();
		}
	}
	//
	//
	// SQL Statements for various operations<Start>
	//
	protected String getLockByTableSQLUseOID() {
		// Each getter below builds its statement on first call and then returns the cached string.
		// The fields are static, so one statement serves every instance.
		if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseOID;
	}
	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn == null) {
			com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseIn;
	}
	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk == null) {
			com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_MethodMappingLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseOID;
	}
	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN == null) {
			com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseIN;
	}
	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk == null) {
			com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_MethodMappingUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseOID;
	}
	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN == null) {
			com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseIN;
	}
	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk == null) {
			com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_MethodMappingDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseOID;
	}
	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN == null) {
			com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseIN;
	}
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk == null) {
			com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseChunk;
	}
	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey == null) {
			com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSelForUpdUseKey;
	}
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs == null) {
			com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSqlForQbOIDs;
	}
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOIDs;
	}
	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey == null) {
			com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSqlForQbKey;
	}
	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey == null) {
			com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbKey;
	}
	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSqlForQbOID;
	}
	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID == null) {
			com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbOID;
	}
	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass == null) {
			com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSqlForQbClass;
	}
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_ws_MethodMappingSqlForQbClassWOMax;
	}
	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass == null) {
			com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClass;
	}
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_ws_MethodMappingOidOnlySqlForQbClassWOMax;
	}
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeanSql;
	}
	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_core_ws_MethodMappingCheckDanglingBeansSql;
	}

	public List<OWJDBCIndexEntry> getIndexEntries() {
		// This class declares no index entries; each call returns a new empty list.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		
		return _entries;
	}
	
	//
	// SQL Statements for various operations<End>
	//
	
	public String getOriginalTableName() {
		return originalTableName; 
	}

	public boolean isTableNameOverridden() {
		return false;
	}	
}
