/*
 * Maps RuleServiceMapping beans to rows of one table: eight columns for the bean's own values,
 * then an OID column and the common columns supplied by the base helper. initClassStaticSQL builds
 * the select, insert and update SQL once and stores them in static fields, which all instances
 * share. Reads go through createObject, which walks the result-set columns in the same order as
 * the select list. Writes go through setParms, which binds parameters in the order of the insert
 * or update statement; getParms writes the same values as text into a buffer. The lock, delete and
 * query SQL getters each build their statement on first call and cache it.
 */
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
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * JDBC helper for RuleServiceMapping beans stored in evbelix_ws_ruleservmapping. Column order is
 * fixed across the select list, createObject and setParms, and the three must change together.
 */
public class RuleServiceMappingJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false; 
	public static final int tableType = 1;
	public static final String tableName = "evbelix_ws_ruleservmapping";
	public static final String originalTableName = "evbelix_ws_ruleservmapping";
	public static final String collTableName = "evbelix_ws_ruleservmapping_c";

	// Holds the truncated value of the string attribute being bound
	private String wscom_dorado_evbelix_core_ws_RuleServiceMapping = null;

	/**
	 * Per-attribute length limits keyed by attribute name. initMaxLenMap fills it, and
	 * getMaxLenByAttrib reads it and falls back to the superclass for names it does not hold.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping = new TreeMap();
	/**
	 * Set to TRUE only at the end of initClassStaticSQL. Each public accessor checks it and runs
	 * the initializer while it is still FALSE.
	 */
	private static Boolean com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Built lazily by getEncryptedAttribList as a copy of the superclass list. This helper adds no
	 * entries of its own.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList = null;
	/**
	 * The eight class columns, in the same order as the select list, createObject and setParms.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingAttribList = null;
	/**
	 * The OID column, then the eight class columns, then commonAttribList. Entry reads, inserts
	 * and updates use this full list.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll = null;
	protected static String com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect = null;
	protected static String com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = null;
	protected static String com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = null;
	protected static String com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = null;

	/**
	 * Lock, unlock, delete, select-for-update, query and dangling-bean SQL. Each is null until its
	 * getter first calls the matching create method, and the result is then reused by every
	 * instance.
	 */
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbKey = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClass = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeansSql = null;

	
	// ------------------------ constructors  ------------
	public RuleServiceMappingJDBCHelper() {
		// Passes a fixed locking type to the int constructor, so a default-built helper also gets
		// the table-name fallback below.
		this(768);
	}
	public RuleServiceMappingJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}
	
	public RuleServiceMappingJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Sets the base table name only if the superclass has not already set it.
		if(baseJDBCTableName == null){
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Runs once per class. The method is synchronized, the flag is checked again inside a block,
	 * and a second caller returns as soon as it sees TRUE. Base static SQL is initialized first
	 * because commonAttribList and commonAttribListForSelect come from it and are appended below.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag) {

			if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.TRUE)
				return;

			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			int _tempcom_dorado_evbelix_core_ws_RuleServiceMapping_size;
			OWAttributeValuePair _avp = null;

			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll = new ArrayList(0);

			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = "";

			com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = "";

			com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = "";

 
			
			//Add Singular Standard Attributes to AvailableAttributes first


			String _oidCol = originalTableName + "_" + "oid";
			// The OID column is added first so that it is column 1 of the select list;
			// createObject relies on that position when it reads an OID only.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.add(_avp);

			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = "Select " + _oidCol;

			// Only sets the starting capacity of the list; eight entries are added after it.
			_tempcom_dorado_evbelix_core_ws_RuleServiceMapping_size = 4 * 2 + 4;
			
			//Fill in the class specific attributes list
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList = new ArrayList(_tempcom_dorado_evbelix_core_ws_RuleServiceMapping_size);	
			
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_proxyclass", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_url", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_version", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			// Docs is a CHAR flag column. setParms stores "Y" or "N" in it, and the set itself
			// goes through the bind-object map.
			_avp = new OWAttributeValuePair("ow_docs", "CHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_depends", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_methods", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			
			_avp = new OWAttributeValuePair("ow_types", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			

			// Must list the same columns in the same order as the attribute pairs above. The
			// leading comma joins it onto "Select <oid column>".
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect = ", ow_name, ow_proxyclass, ow_url, ow_version, ow_docs, ow_depends, ow_methods, ow_types";
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_RuleServiceMappingAttribList);
			
			
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect;
			

			//Add Singular Attributes for Bean Associations
			StringBuffer _selectSuffixBuf = new StringBuffer(200);

			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += _selectSuffixBuf.toString();

			// Common columns come last in the full list, after the oid and class columns.
			// createObject and setParms handle them last too, through base-class calls.
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.addAll(commonAttribList);
			// Ends with " from " so that callers can append the table name and any where clause.
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// These two names are matched against attribute names so they can be left out of the
			// SET clause. Here they are built from tableName, while the oid column above is built
			// from originalTableName; the two constants hold the same value.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid"; 

			boolean _first = true;
			boolean _addSeparator = false;
			// Every column goes into the insert column list. Only columns other than sequence, OID
			// and "Object" go into the update SET list, each written as "name = ?".
			for (Iterator _it = com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// Sequence, OID and Object columns are never part of the update statement
				if (_avp.getAttributeName().equals(_seqAttribName)
						|| _avp.getAttributeName().equals(_oidAttribName) ||
						_avp.getAttributeName().equals("Object")) {
					continue;
				}
				
				// _addSeparator is set only after the first column is actually written to SET. A
				// comma therefore never comes before the first assignment, even when skipped
				// columns come first.
				if (_addSeparator) {
					_updBuf.append(", ");
				} else {
					_addSeparator = true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder fewer than the number of columns, because the last column
			// gets empty_blob() below. For example, with k common columns the list has 9 + k
			// entries, so the statement has 8 + k placeholders plus empty_blob().
			for (int i = 0; i < com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");

				}

			}

			// Oracle's empty_blob() puts an empty BLOB in the last listed column, so no parameter
			// is bound for it.
			_insBuf.append(", empty_blob()");

			_insBuf.append(")");

			// The OID placeholder comes last, so setParms binds the OID after all SET values and
			// the common attributes.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = _updBuf.toString();

			com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag = Boolean.TRUE;

		}
	}
	  
	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	} 

	/**
	 * Appends this table to whatever names the superclass returns, and starts a fresh list if it
	 * returns null.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}
	
	
	
	public boolean isAbstract(){
		return abstractClass;
	}
	
	
	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}
	
	public int getTableType(){
		return tableType; 
	}
	
	

	/**
	 * Reads one row into a bean, starting after column pPos. When pRtnObj is false it only wraps
	 * column 1 as an OID. With a fresh bean and pIsEntry true, the columns are read as: oid 1,
	 * name 2, proxy class 3, URL 4, version 5, docs 6, depends 7, methods 8, types 9. The common
	 * attributes then follow from position 9.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, 
								boolean pRtnObj, ArrayList pToBeRetrieved,boolean pIsEntry) throws Exception {
		if (!pRtnObj) {
			  return (new OWOID(pRS.getString(1)));
		  }
		 
		  RuleServiceMapping _aBean=null;
		  // A bean created here has no caller-supplied offset, so reading restarts at the first
		  // column of the row.
		  if(pOWBean == null){
		  	_aBean = (RuleServiceMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.RuleServiceMapping");
		  	pPos = 0;
		  }else {
		  	_aBean = (RuleServiceMapping)pOWBean;
		  }
		  
		  String _tmpStr = null;
		  String _oid = null;
		  
		  // For an entry row the OID column comes first. The handle is set from it only when the
		  // bean has none yet, so a bean passed in keeps its existing handle.
		  if (pIsEntry) {
		  	collTypes = null;
		 	_aBean.setNeedsData(this, false);	
		 	pPos++;
		 	_oid = pRS.getString(pPos);
		 	if (_aBean.getHandle(true) == null)
				 	_aBean.setHandle(this, new OWOID(_oid));	  	
		  }
		  pPos++;
		  _aBean.setName(pRS.getString(pPos), false, this);
		  pPos++;
		  _aBean.setProxyClass(pRS.getString(pPos), false, this);
		  pPos++;
		  _aBean.setURL(pRS.getString(pPos), false, this);
		  pPos++;
		  _aBean.setVersion(pRS.getString(pPos), false, this);
		  pPos++;
		  //Ignoring doc
		  pPos++;
		  _tmpStr = pRS.getString(pPos);
		  
		  // A vector column is parsed only when it is longer than two characters and its second
		  // character is 'Y'. A stored "N", which setParms writes for an empty vector, is shorter
		  // and leaves the bean's vector untouched.
		  if ((_tmpStr != null) && (_tmpStr.length()>2) && (_tmpStr.charAt(1)=='Y')) {
		  	setOWVectorFromOIDString(_aBean.getDepends(), _tmpStr, true);
		  }
		  pPos++;
		  _tmpStr = pRS.getString(pPos);
		  
		  if ((_tmpStr != null) && (_tmpStr.length()>2) && (_tmpStr.charAt(1)=='Y')) {
		  	setOWVectorFromOIDString(_aBean.getMethods(), _tmpStr, true);
		  }
		  pPos++;
		  _tmpStr = pRS.getString(pPos);
		  
		  if ((_tmpStr != null) && (_tmpStr.length()>2) && (_tmpStr.charAt(1)=='Y')) {
		  	setOWVectorFromOIDString(_aBean.getTypes(), _tmpStr, true);
		  }
		  
		  // Receives the index of the last column read (the types column), so the common
		  // attributes are read from the columns that follow it.
		  setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
			
			// Recomputes the key from the loaded values and clears the new-instance flag, so that
			// a later save of this bean goes through the update path of setParms.
			if ( pIsEntry ) {
			    collTypes=null;
			    if ( _aBean.isKeyed() )
			      _aBean.updateKEY();
			    _aBean.setNewInstance(this, false);
			}
			  return _aBean;
	  }// End of createObject
	
	/**
	 * Returns the cached static insert SQL no matter which bean is passed; the bean and buffer
	 * arguments are not used here.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.FALSE)	
			initClassStaticSQL();
		return com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.FALSE)	
			initClassStaticSQL();
		return com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement;
	}

 	/**
 	 * Binds the bean's values starting after parameter pCount and returns the last index used. For
 	 * a new entry, the OID comes first so that it matches the insert column order. For an update,
 	 * the order is the eight class values, then the common SET values, then the OID for the where
 	 * clause.
 	 */
 	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID,
                                String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode=null;
		RuleServiceMapping _aBean =(RuleServiceMapping)pOWBean;
 // The binary, vector and hashtable entry flags are cleared before binding and set again below
 // only by attributes that need them.
 if (pIsEntry) {
	if (_aBean.isNewInstance()) {
		_count++;
		pStatement.setString(_count, _aBean.getHandle().getOID());
	}
	_aBean.setBinary(false, this);
	_aBean.setOWVectorEntry(false, this);
	_aBean.setOWHashtableEntry(false, this);
 }
		_count++;
		// A string longer than 255 characters is cut by truncString. If the result is shorter than
		// the original, the column gets the cut value, the full value goes into pBindObjects under
		// the attribute name, and the bean is flagged as having binary data. For example, a
		// 300-character name is stored cut in ow_name and in full in the map.
		if (_aBean.getName() != null && (_aBean.getName().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Name" , _aBean.getName());
			if (wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S","java.lang.String",null,_aBean.getName(),false);
				pBindObjects.put("Name",_mapNode);
				 if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}
		_count++;
		if (_aBean.getProxyClass() != null && (_aBean.getProxyClass().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("ProxyClass" , _aBean.getProxyClass());
			if (wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getProxyClass().length()) {
				_mapNode = new OWJDBCTreeMapNode("ProxyClass", "S","java.lang.String",null,_aBean.getProxyClass(),false);
				pBindObjects.put("ProxyClass",_mapNode);
				 if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getProxyClass());
		}
		_count++;
		if (_aBean.getURL() != null && (_aBean.getURL().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("URL" , _aBean.getURL());
			if (wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getURL().length()) {
				_mapNode = new OWJDBCTreeMapNode("URL", "S","java.lang.String",null,_aBean.getURL(),false);
				pBindObjects.put("URL",_mapNode);
				 if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getURL());
		}
		_count++;
		if (_aBean.getVersion() != null && (_aBean.getVersion().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Version" , _aBean.getVersion());
			if (wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getVersion().length()) {
				_mapNode = new OWJDBCTreeMapNode("Version", "S","java.lang.String",null,_aBean.getVersion(),false);
				pBindObjects.put("Version",_mapNode);
				 if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getVersion());
		}

		_count++;
		OWSet _owset = _aBean.getDocs();
		// The docs column only records whether the set has elements. The collection itself goes
		// into pBindObjects as a "T" node under "Docs". A non-empty set with no element type
		// throws before anything is bound for it.
		if (_owset != null && _owset.size()>0)  {
			if (_owset.getType() == null) 
				throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Docs", "T",_owset.getType().getName(),null,_owset.getCollection(),false);
			pBindObjects.put("Docs",_mapNode);
			if (_aBean.hasBinary() == false)
				_aBean.setBinary(true, this);
		} else {
			pStatement.setString(_count, "N");
		}

        _count++;
        OWVector _owvector = _aBean.getDepends();
        String _vecOidStr = null;
        if (_owvector != null && _owvector.size()>0) {
            // If the OID string starts with 'Y', the whole string is stored in the column.
            // Otherwise the column gets the text up to and including the first '^', and the rest
            // goes into pBindObjects under "VDepends". When no '^' is present, indexOf returns -1:
            // the column gets an empty string and the whole string goes to the map.
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
                pStatement.setString(_count, _vecOidStr);
            }
            else {
                pStatement.setString(_count, _vecOidStr.substring(0,_vecOidStr.indexOf("^")+1));
                pBindObjects.put("VDepends" , _vecOidStr.substring(_vecOidStr.indexOf("^")+1));
                if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
            }
		    // Any non-empty vector marks the bean as having a vector entry, whichever branch
		    // stored it.
		    if (_aBean.hasOWVectorEntry() == false)
		    	_aBean.setOWVectorEntry(true, this);
        } else {
            pStatement.setString(_count, "N");
        }
        
 _count++;
        // Handled like depends, with the rest stored under "VMethods".
        _owvector = _aBean.getMethods();
        if (_owvector != null && _owvector.size()>0) {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
                pStatement.setString(_count, _vecOidStr);
            }
            else {
                pStatement.setString(_count, _vecOidStr.substring(0,_vecOidStr.indexOf("^")+1));
                pBindObjects.put("VMethods" , _vecOidStr.substring(_vecOidStr.indexOf("^")+1));
                if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
            }
		    if (_aBean.hasOWVectorEntry() == false)
		    	_aBean.setOWVectorEntry(true, this);
        } else {
            pStatement.setString(_count, "N");
        }
        
 _count++;
        // Handled like depends, with the rest stored under "VTypes".
        _owvector = _aBean.getTypes();
        if (_owvector != null && _owvector.size()>0) {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
                pStatement.setString(_count, _vecOidStr);
            }
            else {
                pStatement.setString(_count, _vecOidStr.substring(0,_vecOidStr.indexOf("^")+1));
                pBindObjects.put("VTypes" , _vecOidStr.substring(_vecOidStr.indexOf("^")+1));
                if (_aBean.hasBinary() == false)
					_aBean.setBinary(true, this);
            }
		    if (_aBean.hasOWVectorEntry() == false)
		    	_aBean.setOWVectorEntry(true, this);
        } else {
            pStatement.setString(_count, "N");
        }
        
		
 if (pIsEntry) {
	// For inserts, the common attributes are bound into the following placeholders by the base
	// class. The update branch takes the advanced count back from the base call so that the OID
	// lands on the final where placeholder.
	if (pOWBean.isNewInstance()) {
		setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,
                                      pSessionID,_count,pBindObjects,pParmBuffer);
	} else {
		// Updating Common Attributes 
		_count = setCommonAttribsForPreparedUpdateSQL (_aBean,pStatement,pDate,pUserID,
                                      pSessionID,_count,pBindObjects,pParmBuffer);

		// Binding OID for UPDATE
		_count++;
		pStatement.setString(_count, _aBean.getHandle().getOID());

	}
 }	

		return _count;
	} // End of setParms
  
  
/**
 * Writes into pParmBuffer a comma-separated text of the values setParms binds, in the same order,
 * and advances the count the same way. It does not touch pBindObjects for the class attributes.
 */
public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate, String pUserID,
                                String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

		int _count = pCount;

		RuleServiceMapping _aBean =(RuleServiceMapping)pOWBean;

		if (pIsEntry && _aBean.isNewInstance()) {
			_count ++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}
		
		_count ++;
		// Mirrors the truncation in setParms, so an over-long value shows up cut in the text, the
		// same way it is stored in the column.
		if (_aBean.getName()!= null && (_aBean.getName().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Name" , _aBean.getName());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_RuleServiceMapping);
			pParmBuffer.append(", " );		
		} else {
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", " );		
		}
		_count ++;
		if (_aBean.getProxyClass()!= null && (_aBean.getProxyClass().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("ProxyClass" , _aBean.getProxyClass());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_RuleServiceMapping);
			pParmBuffer.append(", " );		
		} else {
			pParmBuffer.append(_aBean.getProxyClass());
			pParmBuffer.append(", " );		
		}
		_count ++;
		if (_aBean.getURL()!= null && (_aBean.getURL().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("URL" , _aBean.getURL());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_RuleServiceMapping);
			pParmBuffer.append(", " );		
		} else {
			pParmBuffer.append(_aBean.getURL());
			pParmBuffer.append(", " );		
		}
		_count ++;
		if (_aBean.getVersion()!= null && (_aBean.getVersion().length()> 255)) {
			wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Version" , _aBean.getVersion());
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_RuleServiceMapping);
			pParmBuffer.append(", " );		
		} else {
			pParmBuffer.append(_aBean.getVersion());
			pParmBuffer.append(", " );		
		}
		_count ++;
		OWSet _owset = _aBean.getDocs();
		// Docs shows only as Y or N here, matching the flag setParms stores.
		if (_owset != null && _owset.size() > 0) 
			pParmBuffer.append("Y, ");
		else
			pParmBuffer.append("N, ");
		_count ++;
        OWVector _owvector = _aBean.getDepends();
        String _vecOidStr = null;
        // Vectors show as a two-letter marker: "YY" when the OID string starts with 'Y', "NY" when
        // part of it goes to the bind map, and "N" when the vector is empty or null. The second
        // letter 'Y' is what createObject checks before parsing.
        if (_owvector != null && _owvector.size()>0) {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
				pParmBuffer.append("YY, ");
            }
            else {
				pParmBuffer.append("NY, ");
            }
        } else {
			pParmBuffer.append("N, ");
        }
		_count ++;
        _owvector = _aBean.getMethods();
        if (_owvector != null && _owvector.size()>0) {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
				pParmBuffer.append("YY, ");
            }
            else {
				pParmBuffer.append("NY, ");
            }
        } else {
			pParmBuffer.append("N, ");
        }
		_count ++;
        _owvector = _aBean.getTypes();
        if (_owvector != null && _owvector.size()>0) {
            _vecOidStr = _owvector.getOIDString();
            if (_vecOidStr.charAt(0)=='Y') {
				pParmBuffer.append("YY, ");
            }
            else {
				pParmBuffer.append("NY, ");
            }
        } else {
			pParmBuffer.append("N, ");
        }
	if (pIsEntry) {
		if (pOWBean.isNewInstance()) {
			getCommonAttribParmsForIns(_aBean,pDate,pUserID,
		                              pSessionID,_count,pBindObjects,pParmBuffer);
		} else {
			// Updating Common Attributes 
			_count = getCommonAttribParmsForUpd (_aBean,pDate,pUserID,
		                              pSessionID,_count,pBindObjects,pParmBuffer);
	
			// OID for UPDATE
			_count++;
			// Unlike the class values, the OID is written with the comma before it, because it
			// follows the common-attribute text.
			pParmBuffer.append(", ");
			pParmBuffer.append(_aBean.getHandle().getOID());
	
		}
	}	
		return _count;
	} // End of getParms


	// methods to return static variables
	public boolean isClassStaticInitialized() {
		// Reports this class's flag only, not the superclass's.
		return com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag.booleanValue();
	}
	
	/**
	 * Triggers the one-time SQL build if needed. It returns the shared static list itself, so
	 * callers see the same instance across calls.
	 */
	public ArrayList getAttribList(boolean pEntry){
		if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.FALSE)	
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll;
		else
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribList;
		
	}
	
	/**
	 * For an entry this counts oid, class and common columns, for example 9 + k with k common
	 * columns; otherwise it is always 8.
	 */
	public int getAttribsCount(boolean pEntry){
		if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.FALSE)	
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.size();
		else
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.size();
		
	}
	
	/**
	 * The entry form starts with "Select" and ends with " from ". The non-entry form is only the
	 * comma-led class columns, meant to be appended to another select list.
	 */
	public String getAttribListForSelect(boolean pEntry){
		if (com_obviro_evbelix_core_ws_RuleServiceMappingStaticSQLInitFlag == Boolean.FALSE)	
			initClassStaticSQL();
		if (pEntry)
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll;
		else
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect;
		
	}

	/**
	 * The list is created before it is filled from the superclass. A caller that sees it as
	 * non-null may therefore get it before the addAll inside the block has finished.
	 */
	public ArrayList getEncryptedAttribList() {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList){
				com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList;
	} 
	
	public static void initMaxLenMap() {
		// A filled map always has at least the dummy entry, so its size being above zero marks it
		// as initialized.
		if (mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.size() > 0)
			return;
		synchronized (mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping) {
			mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// The four string attributes share the same limit value, which is the same 255 that
			// setParms and getParms check against.
			mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.put("Name", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.put("ProxyClass", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.put("URL", new Integer(-255));
			mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.put("Version", new Integer(-255));
		}
	} // End of initMaxLenMap()

	/**
	 * Fills the map on first use. Names not in it, such as the vector and docs attributes, are
	 * looked up in the superclass.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_dorado_evbelix_core_ws_RuleServiceMapping.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer)_maxLen).intValue();
	} // End of getMaxLenByAttrib(String pName)

  	
	/**
	 * The SQL comes from the base-class create method and is kept in a static field, so it is
	 * built once per class and then shared by all instances.
	 */
	protected String getLockByTableSQLUseOID () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseOID = createLockByTableSQLUseOID();

		return com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseIn == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseIn = createLockByTableSQLUseIN ();

		return com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseIn;
	}	
	
	protected String getLockByTableSQLUseChunk () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseChunk == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseChunk = createLockByTableSQLUseChunk();

		return com_obviro_evbelix_core_ws_RuleServiceMappingLockSQLUseChunk;
	}	
	
	protected String getUnLockByTableSQLUseOID(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID ();

		return com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseIN == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseChunk == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();

		return com_obviro_evbelix_core_ws_RuleServiceMappingUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID ();

		return com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseIN == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseChunk == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();

		return com_obviro_evbelix_core_ws_RuleServiceMappingDeleteSQLUseChunk;
	}
	
	protected String getSelForUpdByTblUseOIDSQL () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseIN == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseChunk == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL () {
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseKey == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSelForUpdUseKey;
	}

 	/**
 	 * Built once by the base class and cached. Each getter below follows the same
 	 * build-on-first-call, then reuse pattern.
 	 */
 	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOIDs == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOIDs;
	} 
	
 	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOIDs;
	}  	
	
	protected String getSqlForQueryByKey(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbKey == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbKey = createSqlForQueryByKey();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbKey == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();

		return com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOID = createSqlForQueryByOID();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOID == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClass == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClass = createSqlForQueryByClass();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClass;	
	}

	protected String getSqlForQueryByClassWOMax(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClassWOMax == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

		return com_obviro_evbelix_core_ws_RuleServiceMappingSqlForQbClassWOMax;	
	}

	protected String getOidOnlySqlForQueryByClass(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClass == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClass;	
	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
		if(com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClassWOMax == null )
			com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return com_obviro_evbelix_core_ws_RuleServiceMappingOidOnlySqlForQbClassWOMax;	
	}

 	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeanSql;
	} 

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingCheckDanglingBeansSql;
	}
	
   /**
    * Returns a new, empty list on every call, so this table declares no index entries of its own.
    */
   public List<OWJDBCIndexEntry> getIndexEntries() {		
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		return _entries;
		 
	} 

	

	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * Always false, in line with tableName and originalTableName holding the same value.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
