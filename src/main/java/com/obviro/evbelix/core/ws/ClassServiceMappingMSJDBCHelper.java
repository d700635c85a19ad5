/*
 * Maps ClassServiceMapping beans to and from rows of one table, through a JDBC helper built on a
 * MySQL base helper. initClassStaticSQL builds the column lists and the insert and update
 * statements once per class, guarded by a static flag. The prepare methods and attribute getters
 * call it lazily before they return those shared strings. createObject reads a row into a bean in
 * the same column order that setParms binds, and setParms places long strings and non-empty
 * collections as extra nodes in pBindObjects. The remaining SQL strings come from base-class
 * create methods on first use and are cached in static fields.
 */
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

/**
 * Custom JDBC helper that persists ClassServiceMapping beans into the table evbelix_ws_classservmapping.
 * The insert and update statements and the attribute lists are built once by initClassStaticSQL()
 * and shared by all instances; the remaining SQL strings are created lazily and cached.
 */
public class ClassServiceMappingMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	
	/**
	 * Whether this class is abstract.
	 */
	public static final boolean abstractClass = false;
	
	/**
	 * Table type reported by getTableType().
	 */
	public static final int tableType = 1;
	
	/**
	 * Instance-level scratch value holding the most recent truncated string in setParms, so it
	 * keeps whatever value was last truncated on this helper.
	 */
	private String wscom_dorado_evbelix_core_ws_ClassServiceMapping = null; 
 
	/**
	 * Checked by the prepare methods, the attribute getters and isClassStaticInitialized.
	 * initClassStaticSQL sets it to TRUE as its last step, after every list and statement has been
	 * assigned.
	 */
	private static Boolean com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag = Boolean.FALSE;
	
	/**
	 * Per-attribute maximum lengths. initMaxLenMap fills it and getMaxLenByAttrib reads it;
	 * attribute names not in the map fall back to the base class.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping = new TreeMap();
	
	/**
	 * Name of the main table.
	 */
	public static final String tableName = "evbelix_ws_classservmapping";
	
	/**
	 * Compared with tableName in isTableNameOverridden; both constants hold the same text here.
	 */
	public static final String originalTableName = "evbelix_ws_classservmapping";
	
	/**
	 * Name returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "evbelix_ws_classservmapping_c";
	
	// 
	// Do not change any of the following declarations
	//
	protected static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList = null;

	/**
	 * The eight columns of this class, ow_name through ow_types. setParms binds them and
	 * createObject reads them in exactly this order.
	 */
	public static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingAttribList = null;

	/**
	 * Full column list: the OID column first, then the eight own columns, then the base class's
	 * commonAttribList. Its size fixes the number of insert columns and placeholders.
	 */
	public static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll = null;

	/**
	 * Comma-prefixed select fragment of the eight own columns, meant to follow the OID column in a
	 * select list.
	 */
	public static String com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect = null;

	/**
	 * Becomes "Select <oid column>, ow_name, ..., ow_types" plus the common select list plus "
	 * from ". It ends with " from ", so the table name and any condition must be appended by
	 * whoever uses it.
	 */
	public static String com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = null;
	
	/**
	 * Parameterized insert over every column of the full list, built once in initClassStaticSQL.
	 */
	public static String com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = null;
	 
	/**
	 * Parameterized update keyed by the OID column, built once in initClassStaticSQL.
	 */
	public static String com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = null;
	
	/**
	 * This field and the lock, unlock, delete, select-for-update, query and dangling-check strings
	 * below start as null. Each is filled by its matching getter on the first call.
	 */
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKeyAck = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs = null;

	private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs = null;

	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax = null;
   
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql = null;
	
	private static String com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql = null;
    

	/**
	 * Constructs a JDBCHelper object for this class.
	 */
	public ClassServiceMappingMSJDBCHelper()	{this(768);}

	/**
	 * Passes the flag straight to the base. Unlike the int constructor, it does not fall back to
	 * this table for baseJDBCTableName.
	 */
	public ClassServiceMappingMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}


	/**
	 * Constructs a JDBCHelper object for this class.
	 */
	public ClassServiceMappingMSJDBCHelper(int pLockingType) {
		// The locking type is handled entirely by the base constructor.
		super(pLockingType);
		// Only fills the base table name when the base left it null, so a name already set there
		// is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	 /**
	  * Initializes the SQL statements/conditions that are static to all JDBC helper objects of the ClassServiceMapping class.
	  */
	 @Override
	 protected synchronized void initClassStaticSQL() {
	    // Locks on the current flag object, then returns early when it is already TRUE, which
	    // makes repeated calls no-ops.
	    synchronized (com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag){
  		if (com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag.booleanValue()) {return;}

		// The base static SQL must exist first, because commonAttribList and
		// commonAttribListForSelect are used further down.
		if (!super.isClassStaticInitialized()) {super.initClassStaticSQL();}
		
		OWAttributeValuePair _avp  = null;
		// Resets every output before rebuilding, so a partial earlier state cannot leak into the
		// new strings.
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll = new ArrayList(0);
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = "";
		com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = "";
		com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = "";
		
		String _oidCol = tableName + "_oid";
		// The OID column is typed VARCHAR and added first. That makes it the first insert column
		// and the first placeholder, which setParms relies on when it binds the OID first for new
		// instances.
		_avp = new OWAttributeValuePair(_oidCol,"VARCHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.add(_avp);
		// The select list always starts with the OID column; for this table that is
		// "evbelix_ws_classservmapping_oid".
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = "Select " + _oidCol;
		// Sized for twelve, but it holds the eight own attributes added below.
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList = new ArrayList(12);	
		_avp = new OWAttributeValuePair("ow_name","VARCHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_proxyclass","VARCHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_url","VARCHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_version","VARCHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		// In setParms, this column and the last three hold only a "Y" or "N" flag. The collection
		// contents themselves go into pBindObjects.
		_avp = new OWAttributeValuePair("ow_docs","CHAR");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_depends","VARCHAR2");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_methods","VARCHAR2");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_types","VARCHAR2");
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
		
		// Must list the same columns, in the same order, as the attribute list above, because
		// createObject reads result columns positionally.
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect = ", ow_name, ow_proxyclass, ow_url, ow_version, ow_docs, ow_depends, ow_methods, ow_types";
		
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_ClassServiceMappingAttribList);
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll += com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect;
		StringBuffer _selBuf = new StringBuffer(200);
	
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll += _selBuf.toString();
		
		// Common attributes come after the own columns in both the insert and the select.
		// createObject reads them with setCommonAttribsIntoOWBean after the eight own columns.
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.addAll(commonAttribList);
		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll + commonAttribListForSelect + " from ";
		
		StringBuffer _insBuf = new StringBuffer(500);
		StringBuffer _updBuf = new StringBuffer(500);
		_insBuf.append("Insert into ");
		_insBuf.append(tableName);
		_insBuf.append("(");
		_updBuf.append("Update ");
		_updBuf.append(tableName);
		_updBuf.append(" Set ");
		
		// Both names are excluded from the Set list. The _seq name only matters if it appears
		// among the common attributes.
		String _seqAttribName = tableName + "_seq";
		String _oidAttribName = tableName + "_oid";

		boolean _first = true;
		boolean _addSeparator = false;
		// A single pass builds both buffers. _first controls commas in the insert list, and
		// _addSeparator does the same for the update separately, because the update skips some
		// columns.
		Iterator _it = com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.iterator();
		while (_it.hasNext()) {
			if (_first) {
				_first = false;
			} else {
				_insBuf.append(", ");
			}
			_avp = (OWAttributeValuePair)_it.next();
			_insBuf.append(_avp.getAttributeName());
			// Only the _seq and _oid columns are left out of the Set list. The update therefore
			// reads "Update evbelix_ws_classservmapping Set ow_name = ?, ..., <common columns> = ?
			// where evbelix_ws_classservmapping_oid = ?".
			if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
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
		// Adds one "?" per entry in the full list, so placeholders always match insert columns.
		// Example: with n common attributes, there are 1 + 8 + n columns and 9 + n placeholders.
		for (int i=0; i<com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.size(); i++) {
			if (_first) {
				_first = false;
			} else {
				_insBuf.append(", ");
			}
			_insBuf.append("?");
		}
		_insBuf.append(")");
		_updBuf.append(" where ");
		_updBuf.append(tableName);
		// The OID placeholder comes last in the update, so setParms binds the OID after every Set
		// value, including the common ones.
		_updBuf.append("_oid = ?");
		com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = _insBuf.toString();
		com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = _updBuf.toString();
		
		
		
		// Set only after both statements are stored, so code that sees TRUE finds them assigned.
		com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag = Boolean.TRUE;
		return;
		}
	 }

	/** @return the table name of the main base table */
	public String getJDBCTableName() {
		return tableName;
	}

   	/** @return the table name of the collection table */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	@Override
	public ArrayList getJDBCTableNames() {
		// Starts from whatever table list the base returns, or a new list if that is null, and
		// appends this table at the end.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(tableName);
		return _superList;
	}


 	/** @return boolean stating whether this is an abstract class.  */
 	public boolean isAbstract(){return abstractClass;}

 	/**
 	 * @return boolean representing whether this class is a no table class.
 	 */
 	public boolean isNoTableClass() {
 		return false;
 	}

 	/** @return boolean stating whether this is BOM compatible. */ 
		public boolean isBOMCompatible(){return true;}

	/** @return the table type of this class.  */
	public int getTableType(){return tableType;}

	/**
	 * Creates (or fills the given) ClassServiceMapping bean from the current row of the result set.
	 * When pRtnObj is false only the OID in the first column is returned.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{
		// In OID-only mode, only result column 1 is read and no bean is built, whatever pPos is.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		ClassServiceMapping _aBean = null;
		if (pOWBean == null) {
			// A new bean is created reflectively from its class name, and pPos is reset to 0 so
			// reading starts at column 1. When a bean is passed in, pPos is kept so its columns
			// can sit at an offset in the row.
			_aBean = (ClassServiceMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.ClassServiceMapping");
			pPos = 0;
		} else _aBean = (ClassServiceMapping)pOWBean;
		
		String _tmpStr = null;
		String _oid = null;
			
		// For an entry row, the OID column is read first. A handle is set only when the bean has
		// none, so an existing handle is kept.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++; _oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
			// Own columns are read in attribute-list order. Example: a new entry bean reads OID at
			// column 1, then Name, ProxyClass, URL and Version at 2 to 5, flags at 6 to 9, and
			// common attributes from 10.
			pPos++; _aBean.setName(pRS.getString(pPos),false, this);
		pPos++; _aBean.setProxyClass(pRS.getString(pPos),false, this);
		pPos++; _aBean.setURL(pRS.getString(pPos),false, this);
		pPos++; _aBean.setVersion(pRS.getString(pPos),false, this);
		// Skip the Docs, Depends, Methods and Types flag columns.
		pPos++;
		pPos++;
		pPos++;
		pPos++;

		// pPos now points at the last flag column, and the base method reads the common attributes
		// from that position.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
	
		// After filling, a keyed bean's key is refreshed and the bean is marked as no longer new.
		// A later save through setParms therefore takes the update branch.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) _aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

 	
	/**
	 * This 'prepare' method must return the complete insert statement to be used.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception{
		// Builds the static SQL on first use, so the returned statement is never read before it is
		// built.
		if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement;
	}
	/**
	 * This 'prepare' method must return the complete update statement to be used.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		// Same lazy initialization as the insert; both statements come from the same run of
		// initClassStaticSQL.
		if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement;
	}

	/**
	 * This method must set all of the JDBC Parameters with the values to be saved. 
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,  String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
		// pCount is the index of the last parameter already bound. Each value pre-increments it,
		// and the method returns the last index it used.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		ClassServiceMapping _aBean = (ClassServiceMapping)pOWBean;
		
		if (pIsEntry) {
			// A new instance binds its OID first, matching the insert, where the OID is the first
			// column. An update has no OID in its Set list, so the OID is bound at the end
			// instead.
			if (_aBean.isNewInstance()) {
				_count++; pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// Clears the binary, vector and hashtable markers so that, after the steps below, they
			// reflect only the values placed in pBindObjects by this save.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
 		_count++;
		// Values over 255 characters are passed through truncString, and the shortened string is
		// bound to the column. If the result is shorter, the full value is kept as an "S" node
		// under the attribute name and the bean is marked binary. Example: a 300-character Name
		// whose truncated form is shorter yields a node holding all 300 characters. Null or
		// shorter values are bound unchanged.
		if (_aBean.getName() != null && (_aBean.getName()).length()>255) {
			wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Name", _aBean.getName());
			if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}
		_count++;
		// ProxyClass follows the same 255-character rule and side-node handling as Name.
		if (_aBean.getProxyClass() != null && (_aBean.getProxyClass()).length()>255) {
			wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("ProxyClass", _aBean.getProxyClass());
			if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getProxyClass().length()) {
				_mapNode = new OWJDBCTreeMapNode("ProxyClass", "S", "java.lang.String", null, _aBean.getProxyClass(), false);
				pBindObjects.put("ProxyClass", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getProxyClass());
		}
		_count++;
		// URL follows the same 255-character rule and side-node handling as Name.
		if (_aBean.getURL() != null && (_aBean.getURL()).length()>255) {
			wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("URL", _aBean.getURL());
			if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getURL().length()) {
				_mapNode = new OWJDBCTreeMapNode("URL", "S", "java.lang.String", null, _aBean.getURL(), false);
				pBindObjects.put("URL", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getURL());
		}
		_count++;
		// Version follows the same 255-character rule and side-node handling as Name.
		if (_aBean.getVersion() != null && (_aBean.getVersion()).length()>255) {
			wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Version", _aBean.getVersion());
			if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getVersion().length()) {
				_mapNode = new OWJDBCTreeMapNode("Version", "S", "java.lang.String", null, _aBean.getVersion(), false);
				pBindObjects.put("Version", _mapNode);
				if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getVersion());
		}

		// A non-empty Docs set binds "Y" and stores a "T" node with the element type's name and
		// the collection. A null or empty set binds "N" and adds no node.
		_count++;
		OWSet _owset = _aBean.getDocs();
		if (_owset != null && _owset.size() > 0) {
		// A set that has elements but no type stops the save before this column is bound, naming
		// the attribute and the bean's OID.
		if ( _owset.getType() == null) throw new RuntimeException("Type of OWSet is NULL. Attribute : " + "Docs" + ", bean.OID = " + _aBean.getHandle().getOID());
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("Docs", _mapNode);
			if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		_count++;
		// Each non-empty vector binds "Y" and stores a "V" node with its element class, the
		// vector's own OID and its element OIDs. This marks the bean as having a vector entry, not
		// as binary.
		OWVector _owvector = _aBean.getDepends();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Depends", "V", "com.obviro.evbelix.core.ws.DependMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Depends", _mapNode);
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		_count++;
		// Reuses the same local for Methods; the Depends node is already stored in pBindObjects.
		_owvector = _aBean.getMethods();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Methods", "V", "com.obviro.evbelix.core.ws.MethodMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Methods", _mapNode);
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		_count++;
		_owvector = _aBean.getTypes();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Types", "V", "com.obviro.evbelix.core.ws.TypeMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Types", _mapNode);
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
	
		// Only entry saves bind the common attributes. For a new instance, the base binds them
		// after _count and _count is not advanced here. For an update, the base returns the new
		// index, and the OID then fills the final where placeholder.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// Example: with pCount 0 and n common attributes each bound once, the own values
				// take 1 to 8, the common values take 9 to 8 + n, and the OID takes 9 + n.
				_count++; pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}
	
	/**
	 * Overrides the base helper and represents whether or not the static SQL is initialized.
	 * @return boolean representing whether or not the static SQL has been initialized. 
	 */
	@Override
	public boolean isClassStaticInitialized() {return com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag.booleanValue();}
		
	/**
	 * Returns the attribute list used for retrieval. 
	 * @param pEntry represents whether to return the full attribute list or only the attributes of this class.
	 * @return ArrayList of the attribute list.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		// pEntry true returns the full list including the OID and common columns; false returns
		// only the eight own attributes.
		if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll;
		return com_obviro_evbelix_core_ws_ClassServiceMappingAttribList;
	}

	/**
	 * Returns a count value representing the number of attributes. 
	 * @param pEntry represents whether to count the full attribute list or only the attributes of this class.
	 * @return int representing the count of attributes.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
		// Gives 8 for the own list, and 9 plus the number of common attributes for the full list.
		if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.size();
		return com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.size();
	}
	
	public String getAttribListForSelect(boolean pEntry) {
		// pEntry true returns the full select ending in " from "; false returns only the
		// comma-prefixed own-column fragment.
		if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
		if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll;
		return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect;
	}

	@Override
	public ArrayList getEncryptedAttribList() {
		// Created once and filled from the base list. Nothing class-specific is added, so it holds
		// the same entries as the base.
		if (com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList == null) {
			com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList = new ArrayList(10);
		synchronized (com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList) {
			com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList.addAll(super.getEncryptedAttribList());
			
		}
		}
		return com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList;
	}
	
	public static void initMaxLenMap() {
		// Returns at once when the map already has entries. The dummy key is put first, so the map
		// is non-empty after any completed fill.
		if (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.size() > 0) return;
	    synchronized (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping) {
			mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		
			// The four string attributes store -255, the same 255 limit that setParms checks.
			// getMaxLenByAttrib returns these values unchanged.
			mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("Name", new Integer(-255));

			mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("ProxyClass", new Integer(-255));

			mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("URL", new Integer(-255));

			mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("Version", new Integer(-255));

		}
	}
	
	@Override
	protected int getMaxLenByAttrib(String pName) {
		// Fills the map on first use. Attribute names not listed here, including every collection
		// attribute, fall back to the base lookup.
		if (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.size() == 0) {initMaxLenMap();}
		Object _maxLen = mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.get(pName);
		if (_maxLen == null) return super.getMaxLenByAttrib(pName);
		return ((Integer)_maxLen).intValue();
	}

	/**
	 * This getter and each one below build their SQL once through the base create method and
	 * return the cached static string. If a create method returned null, the next call would build
	 * it again.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk;
	}
	
	/**
	 * Cached like the lock strings; the select-for-update variants differ only in which base
	 * create method supplies the text.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk;
	}
	
	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey;
	}
	
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs;
	}
	
	/**
	 * Query-by-key text, created lazily like the other cached strings.
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey;
	}
	
	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID;
	}
	
	/**
	 * The full-row and OID-only forms of each query are cached in separate fields, so asking for
	 * one never fills the other.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass;
	}
	
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax;
	}
	
	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass;
	}
	
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax;
	}	

	/**
	 * The single-bean and multi-bean dangling checks are cached separately.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql == null) com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql;
	}
	
	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql == null) com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql;
	}
	
	/**
	 * Returns a new empty list on every call, so this table declares no index entries and callers
	 * can change the list without affecting others.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		// Both constants hold the same name, so this returns false.
		return !tableName.equals(originalTableName);
	}
}
