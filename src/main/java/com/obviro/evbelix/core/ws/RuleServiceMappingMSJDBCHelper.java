/*
 * Maps RuleServiceMapping beans to and from the evbelix_ws_ruleservmapping table on top of a
 * MySQL-based JDBC helper. initClassStaticSQL runs once per class and builds the column lists, the
 * SELECT column string and the parameterized INSERT and UPDATE text; the prepare and getAttrib
 * methods call it lazily while its flag is still false. setParms binds bean values in the same
 * column order those statements use, and createObject reads a result row back in that order,
 * counting positions from pPos. The lock, delete, select-for-update, query and dangling-check
 * getters each cache, in a static field, the SQL string built by an inherited create method on its
 * first call. Collection attributes are written only as a Y/N flag column, and their contents are
 * handed back to the caller through the pBindObjects map.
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
 * Static fields hold the SQL text and column lists shared by every instance; the one instance
 * field is scratch space that setParms overwrites for each long string attribute.
 */
public class RuleServiceMappingMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	/**
	 * Returned by isAbstract; false means beans of this type are stored in their own rows.
	 */
	public static final boolean abstractClass = false;
	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 1;
	// for truncated attribute(s)
	private String wscom_dorado_evbelix_core_ws_RuleServiceMapping = null;
	/* Start - Static variables */
	private static Boolean _RuleServiceMappingStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maximum lengths keyed by attribute name, filled once by initMaxLenMap and read by
	 * getMaxLenByAttrib; an empty map means it has not been filled yet.
	 */
	private static TreeMap _mlMapRuleServiceMapping = new TreeMap();
	public static final String tableName = "evbelix_ws_ruleservmapping";
	public static final String originalTableName = "evbelix_ws_ruleservmapping";
	/**
	 * Returned by getJDBCCollTableName; no SQL built in this class refers to it.
	 */
	public static final String collTableName = "evbelix_ws_ruleservmapping_c";
	/**
	 * Built on the first getEncryptedAttribList call by copying the superclass list.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList = null;
	/**
	 * The eight entity columns with their SQL type names, with no OID and no common columns;
	 * filled by initClassStaticSQL.
	 */
	public static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingAttribList = null;
	/**
	 * OID column first, then the eight entity columns, then the superclass common columns; this
	 * order fixes the INSERT placeholder positions and the order setParms binds in.
	 */
	public static ArrayList com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll = null;
	/**
	 * Starts with a comma so it can be appended directly after "Select <oid column>".
	 */
	public static String com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect = null;
	/**
	 * Full column list that ends in " from ", so a table name has to follow before the statement
	 * can run.
	 */
	public static String com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = null;
	public static String com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = null;
	public static String com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = null;
	/**
	 * Each of these SQL strings stays null until its getter first runs, then holds the text from
	 * the matching create method for the life of the class.
	 */
	private static String _RuleServiceMappingLockSQLUseOID = null;
	private static String _RuleServiceMappingLockSQLUseIn = null;
	private static String _RuleServiceMappingLockSQLUseChunk = null;
	private static String _RuleServiceMappingUnlockSQLUseOID = null;
	private static String _RuleServiceMappingUnlockSQLUseIN = null;
	private static String _RuleServiceMappingUnlockSQLUseChunk = null;
	private static String _RuleServiceMappingDeleteSQLUseOID = null;
	private static String _RuleServiceMappingDeleteSQLUseIN = null;
	private static String _RuleServiceMappingDeleteSQLUseChunk = null;
	private static String _RuleServiceMappingSelForUpdUseOID = null;
	private static String _RuleServiceMappingSelForUpdUseKey = null;
	private static String _RuleServiceMappingSelForUpdUseKeyAck = null;
	private static String _RuleServiceMappingSelForUpdUseIN = null;
	private static String _RuleServiceMappingSelForUpdUseChunk = null;
	private static String _RuleServiceMappingSqlForQbOIDs = null;
	private static String _RuleServiceMappingOidOnlySqlForQbOIDs = null;
	private static String _RuleServiceMappingSqlForQbKey = null;
	private static String _RuleServiceMappingOidOnlySqlForQbKey = null;
	private static String _RuleServiceMappingSqlForQbOID = null;
	private static String _RuleServiceMappingOidOnlySqlForQbOID = null;
	private static String _RuleServiceMappingSqlForQbClass = null;
	private static String _RuleServiceMappingOidOnlySqlForQbClass = null;
	private static String _RuleServiceMappingSqlForQbClassWOMax = null;
	private static String _RuleServiceMappingOidOnlySqlForQbClassWOMax = null;
	private static String _RuleServiceMappingCheckDanglingBeanSql = null;
	private static String _RuleServiceMappingCheckDanglingBeansSql = null;
	/* End - Static variables */
	/**
	 * Initializes <code>RuleServiceMappingMSJDBCHelper</code> class
	 * 
	 */
	public RuleServiceMappingMSJDBCHelper() {
		// Passes 768 to the int constructor, which is the one that also fills in
		// baseJDBCTableName.
		this(768);
	}

	/**
	 * Creates an instance of <code>RuleServiceMappingMSJDBCHelper</code> class
	 *  
	 * @param pInitialize
	 * 
	 */
	public RuleServiceMappingMSJDBCHelper(boolean pInitialize) {
		// Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
		super(pInitialize);
	}
	/**
	 *Initializes <code>RuleServiceMappingMSJDBCHelper</code> class.
	 *@param pLockingType
	 */
	public RuleServiceMappingMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only fills the name in when the superclass constructor left it null, so a name already
		// set there is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Initialize static part of the SQL statements. 
	 * 
	 */
	synchronized protected void initClassStaticSQL() {
		// The flag test inside this block makes every later call return at once, so the lists and
		// statements are built only once per class.
		synchronized (_RuleServiceMappingStaticSQLInitFlag) {
			if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == true) {
				return;
			}
			// The superclass static SQL must exist first, because commonAttribList and
			// commonAttribListForSelect are appended below.
			if (super.isClassStaticInitialized() != true) {
				super.initClassStaticSQL();
			}
			// local variable initialization
			OWAttributeValuePair _avp = null;
			// ALL attributes
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = "";
			com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = "";
			com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = "";
			// The OID column goes first in every list, so it is column 1 of a full select and
			// parameter 1 of an insert.
			String _oidCol = "evbelix_ws_ruleservmapping_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.add(_avp);
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll = "Select " + _oidCol;
			// Common attributes (non collection)
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList = new ArrayList(12);
			// Name
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// ProxyClass
			_avp = new OWAttributeValuePair("ow_proxyclass", "VARCHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// URL
			_avp = new OWAttributeValuePair("ow_url", "VARCHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Version
			_avp = new OWAttributeValuePair("ow_version", "VARCHAR");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Docs
			_avp = new OWAttributeValuePair("ow_docs", "CHAR");
			// Docs is a collection; setParms stores only "Y" or "N" in this CHAR column.
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Depends
			_avp = new OWAttributeValuePair("ow_depends", "VARCHAR2");
			// Depends, Methods and Types are vectors; setParms stores only a "Y" or "N" flag in
			// these columns as well.
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Methods
			_avp = new OWAttributeValuePair("ow_methods", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Types
			_avp = new OWAttributeValuePair("ow_types", "VARCHAR2");
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.add(_avp);
			// Has to name the same columns in the same order as the add calls above, because
			// createObject reads the row by position.
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect = ", ow_name, ow_proxyclass, ow_url, ow_version, ow_docs, ow_depends, ow_methods, ow_types";
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_RuleServiceMappingAttribList);
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect;
			StringBuffer _selBuf = new StringBuffer(200);
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += _selBuf.toString();
			// common attributes
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll += commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Columns with these names go into the INSERT but are left out of the UPDATE SET list.
			String _seqAttribName = "evbelix_ws_ruleservmapping_seq";
			String _oidAttribName = "evbelix_ws_ruleservmapping_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// Produces, for example, "Insert into
			// evbelix_ws_ruleservmapping(evbelix_ws_ruleservmapping_oid, ow_name, ..., ow_types,
			// <common columns>) values (?, ?, ...)" with one "?" per entry in the full list: 1 OID
			// + 8 attributes + the common columns. The UPDATE gets "ow_name = ?, ..." for every
			// column except seq and oid.
			for (Iterator _it = com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// The OID column is always skipped here because it heads the full list; seq is
				// skipped only if the common list contains it.
				if (_avp.getAttributeName().equals(_seqAttribName) == true || _avp.getAttributeName().equals(_oidAttribName) == true) {
					// seq and oid columns are not updated
				} else {
					// A separate flag from _first is needed because the first insert column, the
					// OID, adds nothing to the UPDATE, so the first SET entry must get no leading
					// comma.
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
			// One placeholder per list entry: with N common columns the INSERT takes 1 + 8 + N
			// parameters, matching what setParms binds for a new instance.
			for (int i = 0; i < com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.size(); i++) {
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
			// Makes "where evbelix_ws_ruleservmapping_oid = ?", the last parameter bound by setParms
			// on update.
			_updBuf.append("_oid = ?");
			com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement = _updBuf.toString();
			// Set only after both statements are stored, so the early return above happens only
			// once everything has been built.
			_RuleServiceMappingStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	public String getJDBCTableName() {
		return tableName;
	}
	
	public String getJDBCCollTableName() {
		return collTableName;
	}
	
	@Override
	public ArrayList getJDBCTableNames() {
		// Adds this table after whatever the superclass reports; if the superclass returns null, a
		// new list is made that holds only this table.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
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
	 * Returns only an OID when pRtnObj is false; otherwise it fills either the passed bean or a
	 * new one from the columns after pPos. Example: new bean with pIsEntry true, so pPos becomes
	 * 0, the OID is read from column 1, Name 2, ProxyClass 3, URL 4, Version 5, columns 6 to 9 are
	 * passed over, and the common attributes are read with pPos 9.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (pRtnObj == false) {
			// In this mode only column 1 is read, and it is taken as the OID.
			return new OWOID(pRS.getString(1));
		}
		RuleServiceMapping _aBean = null;
		if (pOWBean == null) {
			_aBean = (RuleServiceMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.RuleServiceMapping");
			// A new bean always reads from the start of the row, whatever position the caller
			// passed.
			pPos = 0; // reset position when creating new bean
		} else {
			_aBean = (RuleServiceMapping) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// Only entry rows carry the OID column; for other rows reading starts at Name.
		if (pIsEntry == true) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// A handle the bean already has is kept; the row OID is used only when none is set.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Name
		pPos++;
		// The false argument is passed to each setter along with this helper.
		_aBean.setName(pRS.getString(pPos), false, this);
		// ProxyClass
		pPos++;
		_aBean.setProxyClass(pRS.getString(pPos), false, this);
		// URL
		pPos++;
		_aBean.setURL(pRS.getString(pPos), false, this);
		// Version
		pPos++;
		_aBean.setVersion(pRS.getString(pPos), false, this);
		// Docs
		pPos++;
		// Depends
		pPos++;
		// Methods
		pPos++;
		// Types
		pPos++;
		// The four collection columns only move pPos on; their Y/N flags are not read and their
		// contents are not loaded here.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		if (pIsEntry == true) {
			collTypes = null;
			// The key is recomputed from the values just loaded, but only for keyed beans.
			if (_aBean.isKeyed() == true) {
				_aBean.updateKEY();
			}
			// Marking the bean as not new makes a later setParms take the update path, with the
			// OID bound last.
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}
	
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		// Builds the statements on first use if no earlier call has done so.
		if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		// Same lazy build as for the insert statement.
		if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingUpdateStatement;
	}

	/**
	 * Binds values starting at the index after pCount and returns the last index it bound. Example
	 * for a new entry with pCount 0: OID 1, Name 2 to Version 5, Docs 6 to Types 9, then the
	 * common columns from 10; the insert branch does not take the common helper's return value, so
	 * it returns 9. An existing entry starts with Name at 1 and finishes with its OID after the
	 * common SET columns.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		RuleServiceMapping _aBean = (RuleServiceMapping) pOWBean;
		if (pIsEntry == true) {
			// Only a new instance binds its OID first, because the UPDATE takes the OID in its
			// WHERE clause at the end instead.
			if (_aBean.isNewInstance() == true) {
				// OID - for new instance only
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// reset binary and collection entry flags
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		// Name  
		_count++;
		// A string over 255 characters goes through truncString; if that gives a shorter string,
		// the full value is put in pBindObjects as an "S" node and the bean is marked binary,
		// while the statement gets the shortened value. A null or short value is bound as it is.
		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			// The instance field is scratch and is overwritten by each long attribute that
			// follows.
			this.wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Name", _aBean.getName());
			if (this.wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);
				if (_aBean.hasBinary() != true) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, this.wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}
		// ProxyClass  
		_count++;
		// Same truncation rule as Name, keyed "ProxyClass" in pBindObjects.
		if (_aBean.getProxyClass() != null && _aBean.getProxyClass().length() > 255) {
			this.wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("ProxyClass", _aBean.getProxyClass());
			if (this.wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getProxyClass().length()) {
				_mapNode = new OWJDBCTreeMapNode("ProxyClass", "S", "java.lang.String", null, _aBean.getProxyClass(), false);
				pBindObjects.put("ProxyClass", _mapNode);
				if (_aBean.hasBinary() != true) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, this.wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getProxyClass());
		}
		// URL  
		_count++;
		// Same truncation rule as Name, keyed "URL".
		if (_aBean.getURL() != null && _aBean.getURL().length() > 255) {
			this.wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("URL", _aBean.getURL());
			if (this.wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getURL().length()) {
				_mapNode = new OWJDBCTreeMapNode("URL", "S", "java.lang.String", null, _aBean.getURL(), false);
				pBindObjects.put("URL", _mapNode);
				if (_aBean.hasBinary() != true) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, this.wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getURL());
		}
		// Version  
		_count++;
		// Same truncation rule as Name, keyed "Version".
		if (_aBean.getVersion() != null && _aBean.getVersion().length() > 255) {
			this.wscom_dorado_evbelix_core_ws_RuleServiceMapping = truncString("Version", _aBean.getVersion());
			if (this.wscom_dorado_evbelix_core_ws_RuleServiceMapping.length() < _aBean.getVersion().length()) {
				_mapNode = new OWJDBCTreeMapNode("Version", "S", "java.lang.String", null, _aBean.getVersion(), false);
				pBindObjects.put("Version", _mapNode);
				if (_aBean.hasBinary() != true) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, this.wscom_dorado_evbelix_core_ws_RuleServiceMapping);
		} else {
			pStatement.setString(_count, _aBean.getVersion());
		}
		// Docs 
		_count++;
		OWSet _owset = _aBean.getDocs();
		// A null or empty set stores "N" and adds nothing to pBindObjects; a non-empty set stores
		// "Y" and passes its collection as a "T" node named by the element type.
		if (_owset != null && _owset.size() > 0) {
			if (_owset.getType() == null) {
				// A non-empty set with no element type cannot be described in the node, so this
				// fails with the bean OID in the message.
				throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
			}
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("Docs", _mapNode);
			if (_aBean.hasBinary() != true) {
				_aBean.setBinary(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}
		// Depends 
		_count++;
		// A non-empty vector passes its own OID and its member OIDs as a "V" node and marks the
		// bean as having a vector entry, not a binary.
		OWVector _owvector = _aBean.getDepends();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Depends", "V", "com.obviro.evbelix.core.ws.DependMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Depends", _mapNode);
			if (_aBean.hasOWVectorEntry() != true) {
				_aBean.setOWVectorEntry(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}
		// Methods 
		_count++;
		// _owvector is reused; Methods follows the same Y/N and node rule as Depends.
		_owvector = _aBean.getMethods();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Methods", "V", "com.obviro.evbelix.core.ws.MethodMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Methods", _mapNode);
			if (_aBean.hasOWVectorEntry() != true) {
				_aBean.setOWVectorEntry(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}
		// Types 
		_count++;
		// Types follows the same Y/N and node rule as Depends.
		_owvector = _aBean.getTypes();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Types", "V", "com.obviro.evbelix.core.ws.TypeMapping", _owvector.getHandle().getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("Types", _mapNode);
			if (_aBean.hasOWVectorEntry() != true) {
				_aBean.setOWVectorEntry(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}
		// Common columns and the trailing OID are bound only for entry calls; otherwise the count
		// stops at the Types position.
		if (pIsEntry == true) {
			if (pOWBean.isNewInstance() == true) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// Unlike the insert branch, this one keeps the returned count, so the OID lands
				// right after the last common SET parameter.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// Fills the "where evbelix_ws_ruleservmapping_oid = ?" placeholder, the last one
				// in the UPDATE.
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	@Override
	public boolean isClassStaticInitialized() {
		// Reports this class's flag, not the superclass's; initClassStaticSQL checks the
		// superclass separately through super.
		return _RuleServiceMappingStaticSQLInitFlag.booleanValue();
	}
	
	/**
	 * With pEntry true the list includes the OID and common columns; otherwise it holds just the
	 * eight entity columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry == true) {
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll;
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingAttribList;
	}
	
	/**
	 * With N common columns this returns 1 + 8 + N for entries and 8 otherwise.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry == true) {
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListAll.size();
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingAttribList.size();
	}
	
	/**
	 * The entry form is a full "Select ... from " prefix; the non-entry form is only the comma-led
	 * entity columns.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (_RuleServiceMappingStaticSQLInitFlag.booleanValue() == false) {
			initClassStaticSQL();
		}
		if (pEntry == true) {
			return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelectAll;
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingAttribListSelect;
	}
	
	@Override
	public ArrayList getEncryptedAttribList() {
		int _initialEncAttSize = 10;
		// Filled only on the first call, with the superclass entries; this class adds no encrypted
		// attributes of its own.
		if (com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList == null) {
			com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList = new ArrayList(_initialEncAttSize);
			synchronized (com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList) {
				com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_core_ws_RuleServiceMappingEncAttribList;
	}
	
	/**
	 * Initializes max length of each field used by this class.
	 */
	public static void initMaxLenMap() {
	  	// A non-empty map means the entries are already there, since the dummy key and the four
	  	// lengths are all added together.
	  	if (_mlMapRuleServiceMapping.size() > 0) {
	  		// already initialized
	  		return;
	  	}
	  	synchronized (_mlMapRuleServiceMapping) {
			_mlMapRuleServiceMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// The four string attributes are stored as -255; getMaxLenByAttrib returns that value
			// as stored, sign included.
			_mlMapRuleServiceMapping.put("Name", new Integer(-255));
			_mlMapRuleServiceMapping.put("ProxyClass", new Integer(-255));
			_mlMapRuleServiceMapping.put("URL", new Integer(-255));
			_mlMapRuleServiceMapping.put("Version", new Integer(-255));
	  	}
	}

	@Override
	protected int getMaxLenByAttrib(String pName) {
		if (_mlMapRuleServiceMapping.size() == 0) {
			initMaxLenMap();
		}
		// Attributes with no entry here, such as the common ones, fall back to the superclass
		// lookup.
		Object _maxLen = _mlMapRuleServiceMapping.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		return ((Integer) _maxLen).intValue();
	}

	/**
	 * Each getter of this kind builds its SQL once with the inherited create method and returns
	 * the cached static string afterwards.
	 */
	protected String getLockByTableSQLUseOID() {
		if (_RuleServiceMappingLockSQLUseOID == null) {
			_RuleServiceMappingLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return _RuleServiceMappingLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (_RuleServiceMappingLockSQLUseIn == null) {
			_RuleServiceMappingLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return _RuleServiceMappingLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (_RuleServiceMappingLockSQLUseChunk == null) {
			_RuleServiceMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return _RuleServiceMappingLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (_RuleServiceMappingUnlockSQLUseOID == null) {
			_RuleServiceMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return _RuleServiceMappingUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (_RuleServiceMappingUnlockSQLUseIN == null) {
			_RuleServiceMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return _RuleServiceMappingUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (_RuleServiceMappingUnlockSQLUseChunk == null) {
			_RuleServiceMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return _RuleServiceMappingUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (_RuleServiceMappingDeleteSQLUseOID == null) {
			_RuleServiceMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return _RuleServiceMappingDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (_RuleServiceMappingDeleteSQLUseIN == null) {
			_RuleServiceMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return _RuleServiceMappingDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (_RuleServiceMappingDeleteSQLUseChunk == null) {
			_RuleServiceMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return _RuleServiceMappingDeleteSQLUseChunk;
	}

	/**
	 * The select-for-update getters follow the same build-once pattern, one per lookup style: OID,
	 * IN list, chunk and key.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (_RuleServiceMappingSelForUpdUseOID == null) {
			_RuleServiceMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return _RuleServiceMappingSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (_RuleServiceMappingSelForUpdUseIN == null) {
			_RuleServiceMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return _RuleServiceMappingSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (_RuleServiceMappingSelForUpdUseChunk == null) {
			_RuleServiceMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return _RuleServiceMappingSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (_RuleServiceMappingSelForUpdUseKey == null) {
			_RuleServiceMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return _RuleServiceMappingSelForUpdUseKey;
	}

	/**
	 * Cached like the others; a null field means the inherited builder has not run yet.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (_RuleServiceMappingSqlForQbOIDs == null) {
			_RuleServiceMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return _RuleServiceMappingSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (_RuleServiceMappingOidOnlySqlForQbOIDs == null) {
			_RuleServiceMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return _RuleServiceMappingOidOnlySqlForQbOIDs;
	}
	
	/**
	 * The full and OID-only query strings for key, OID and class lookups are each cached in their
	 * own field.
	 */
	protected String getSqlForQueryByKey() {
		if (_RuleServiceMappingSqlForQbKey == null) {
			_RuleServiceMappingSqlForQbKey = createSqlForQueryByKey();
		}
		return _RuleServiceMappingSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (_RuleServiceMappingOidOnlySqlForQbKey == null) {
			_RuleServiceMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return _RuleServiceMappingOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (_RuleServiceMappingSqlForQbOID == null) {
			_RuleServiceMappingSqlForQbOID = createSqlForQueryByOID();
		}
		return _RuleServiceMappingSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (_RuleServiceMappingOidOnlySqlForQbOID == null) {
			_RuleServiceMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return _RuleServiceMappingOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (_RuleServiceMappingSqlForQbClass == null) {
			_RuleServiceMappingSqlForQbClass = createSqlForQueryByClass();
		}
		return _RuleServiceMappingSqlForQbClass;
	}

	/**
	 * Separate field from the plain class query, so each of the two variants is built once.
	 */
	protected String getSqlForQueryByClassWOMax() {
		if (_RuleServiceMappingSqlForQbClassWOMax == null) {
			_RuleServiceMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return _RuleServiceMappingSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (_RuleServiceMappingOidOnlySqlForQbClass == null) {
			_RuleServiceMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return _RuleServiceMappingOidOnlySqlForQbClass;
	}
	
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (_RuleServiceMappingOidOnlySqlForQbClassWOMax == null) {
			_RuleServiceMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return _RuleServiceMappingOidOnlySqlForQbClassWOMax;
	}
	
	/**
	 * Both dangling-bean SQL strings are built on first request and reused afterwards.
	 */
	protected String getCheckDanglingBeanSql() {
		if (_RuleServiceMappingCheckDanglingBeanSql == null) {
			_RuleServiceMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return _RuleServiceMappingCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (_RuleServiceMappingCheckDanglingBeansSql == null) {
			_RuleServiceMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return _RuleServiceMappingCheckDanglingBeansSql;
	}
	/**
	 * Returns the index entries for the jdbc table of the bean related
	 * with this Helper. No index entries are defined, so an empty list
	 * is returned.
	 */
	public  List<OWJDBCIndexEntry> getIndexEntries(){
		// Returns a new empty list on each call, so a caller that changes it does not affect later
		// calls.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	
	public String getOriginalTableName() {
		return originalTableName;
	}
	
	/**
	 * Always false here, which matches getOriginalTableName returning the same name as tableName.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
