/*
 * Translates VersionContainer beans to and from rows of the owfmcontainer table.
 * initClassStaticSQL builds the column lists, the select text and the insert and update statements
 * once per class, and all instances share them through static fields. The attribute-list getters
 * and the prepare methods trigger that build on first use. setParms binds a bean's values in the
 * same column order those statements use, and createObject walks a result row in that order to
 * fill a bean. Each date is stored as a timestamp column plus a milliseconds column, and the
 * stored-versions list is written as a Y/N flag plus a bind-map node.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VersionContainerMSJDBCHelper extends OWMySQLBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	// Captures the truncated name of a file - FileName
	private String truncatedFileName = null;
	/**
	 * Set once the static SQL and attribute lists are built; the prepare and attribute-list
	 * methods read it to decide whether to build them.
	 */
	private static Boolean staticSQLInitFlag = false;
	/**
	 * Per-attribute length limits keyed by attribute name, filled by initMaxLenMap and read
	 * through getMaxLenByAttrib.
	 */
	private static TreeMap maxLenMap = new TreeMap();
	public static final String tableName = "owfmcontainer";
	/**
	 * Equals tableName, consistent with isTableNameOverridden returning false.
	 */
	public static final String originalTableName = "owfmcontainer";
	public static final String collTableName = "owfmcontainer_c";
	/**
	 * Copied from the superclass list on the first getEncryptedAttribList call; this class adds no
	 * encrypted attributes of its own.
	 */
	protected static ArrayList com_obviro_evbelix_filemanagement_VersionContainerEncAttribList = null;
	/**
	 * This class's own columns, without the OID column or the common columns; returned for
	 * non-entry requests.
	 */
	public static ArrayList com_obviro_evbelix_filemanagement_VersionContainerAttribList = null;
	/**
	 * OID column first, then the class columns, then the superclass common columns; this order
	 * fixes both the insert column order and the setParms binding order.
	 */
	public static ArrayList com_obviro_evbelix_filemanagement_VersionContainerAttribListAll = null;
	/**
	 * Select fragment for the class columns, starting with a comma so it can follow the OID column
	 * in the full select.
	 */
	public static String com_obviro_evbelix_filemanagement_VersionContainerAttribListSelect = null;
	public static String com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll = null;
	public static String com_obviro_evbelix_filemanagement_VersionContainerInsertStatement = null;
	public static String com_obviro_evbelix_filemanagement_VersionContainerUpdateStatement = null;
	// String sqls
	private static String lockSQLUseOID = null;
	private static String lockSQLUseIn = null;
	private static String lockSQLUseChunk = null;
	private static String unlockSQLUseOID = null;
	private static String unlockSQLUseIN = null;
	private static String unlockSQLUseChunk = null;
	private static String deleteSQLUseOID = null;
	private static String deleteSQLUseIN = null;
	private static String deleteSQLUseChunk = null;
	private static String selForUpdUseOID = null;
	private static String selForUpdUseKey = null;
	private static String selForUpdUseKeyAck = null;
	private static String selForUpdUseIN = null;
	private static String selForUpdUseChunk = null;
	private static String sqlForQbOIDs = null;
	private static String oidOnlySqlForQbOIDs = null;
	private static String sqlForQbKey = null;
	private static String oidOnlySqlForQbKey = null;
	private static String sqlForQbOID = null;
	private static String oidOnlySqlForQbOID = null;
	private static String sqlForQbClass = null;
	private static String oidOnlySqlForQbClass = null;
	private static String sqlForQbClassWOMax = null;
	private static String oidOnlySqlForQbClassWOMax = null;
	private static String checkDanglingBeanSql = null;
	private static String checkDanglingBeansSql = null;

	/**
	 * Delegates with locking type 768, which is passed to the superclass unchanged.
	 */
	public VersionContainerMSJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the superclass; unlike the locking-type constructor, it does not
	 * fill in baseJDBCTableName.
	 */
	public VersionContainerMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public VersionContainerMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Fills the base table name only when the superclass left it unset, so a value set there
		// is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	@Override
	protected synchronized void initClassStaticSQL() {
		// The check and the build happen under one lock, so concurrent first callers build the
		// lists once and later callers see the flag and return.
		synchronized (staticSQLInitFlag) {
			if (staticSQLInitFlag) {
				return;
			}
			// The common attribute list and its select fragment come from the superclass, so its
			// static SQL has to exist before they are appended below.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			// Resets every output so the concatenation below starts from empty.
			com_obviro_evbelix_filemanagement_VersionContainerAttribListAll = new ArrayList(0);
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll = "";
			com_obviro_evbelix_filemanagement_VersionContainerInsertStatement = "";
			com_obviro_evbelix_filemanagement_VersionContainerUpdateStatement = "";
			// The OID column is named after the table, giving owfmcontainer_oid, and it always
			// heads the full list.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.add(_avp);
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll = "Select " + _oidCol;
			// Each date attribute takes two columns: an ow_ DATE column and an ow$ SMALLINT column
			// that holds its milliseconds.
			com_obviro_evbelix_filemanagement_VersionContainerAttribList = new ArrayList(10);
			_avp = new OWAttributeValuePair("ow_createddate",
					"DATE");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$createddate", "SMALLINT");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_filename", "VARCHAR");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair(
					"ow_firstversion", "INT");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair(
					"ow_lastmodifieddate", "DATE");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$lastmodifieddate",
					"SMALLINT");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair(
					"ow_lastversion", "INT");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			_avp = new OWAttributeValuePair(
					"ow_storedversions", "VARCHAR2");
			com_obviro_evbelix_filemanagement_VersionContainerAttribList.add(_avp);
			// Must name the same columns in the same order as the list above, because createObject
			// reads the row by position.
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelect = ", "
					+ "ow_createddate, ow$createddate, ow_filename, ow_firstversion, ow_lastmodifieddate, ow$lastmodifieddate, ow_lastversion, ow_storedversions";
			com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.addAll(com_obviro_evbelix_filemanagement_VersionContainerAttribList);
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll += com_obviro_evbelix_filemanagement_VersionContainerAttribListSelect;
			StringBuffer _b3 = new StringBuffer(200);
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll += _b3.toString();
			// Common columns go last in both the list and the select, after the class columns.
			com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.addAll(commonAttribList);
			// The full select ends with " from ", so the table name has to be appended after it.
			com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll += commonAttribListForSelect + " from ";
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// sequence and OID columns are inserted but never updated
			Iterator _it = com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// Columns named owfmcontainer_seq or owfmcontainer_oid still enter the insert
				// column list, but they get no "name = ?" pair in the update.
				if ((!_avp.getAttributeName().equals(_seqAttribName))
						&& (!_avp.getAttributeName().equals(_oidAttribName))) {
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
			// Adds one placeholder per column of the full list: the OID and 8 class columns give 9
			// markers, plus one for each common column.
			for (int i = 0; i < com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");
			// The OID moves to the where clause, giving "Update owfmcontainer Set ow_createddate =
			// ?, ... where owfmcontainer_oid = ?", so an update must bind the OID last.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_evbelix_filemanagement_VersionContainerInsertStatement = _insBuf.toString();
			com_obviro_evbelix_filemanagement_VersionContainerUpdateStatement = _updBuf.toString();
			staticSQLInitFlag = true;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

	/**
	 * A null list from the superclass becomes a new list, and this class's table is appended after
	 * any inherited names.
	 */
	@Override
	public ArrayList getJDBCTableNames() {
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
	 * Reads one row into a VersionContainer by column position, in the order of the full attribute
	 * list. When pRtnObj is false, only column 1 is read and returned as an OID.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		VersionContainer aBean = null;
		// A freshly created bean resets pPos to 0, so reading starts at column 1.
		if (pOWBean == null) {
			aBean = (VersionContainer) OWUtility.newInstance("com.obviro.evbelix.filemanagement.VersionContainer");
			pPos = 0; // start at 0 position for common part between JDBCTable and
			// JDBCEntry
		} else {
			aBean = (VersionContainer) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;

		// For an entry, the row starts with the OID column; a handle the bean already has is kept,
		// not replaced.
		if (pIsEntry) {
			collTypes = null;
			aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (aBean.getHandle(true) == null) {
				aBean.setHandle(this, new OWOID(_oid));
			}
		}
		pPos++;
		// each date column is followed by its milliseconds column
		if (pRS.getTimestamp(pPos) != null)
			aBean.setCreatedDate(new Date(pRS.getTimestamp(pPos).getTime()
					+ pRS.getInt(pPos + 1)), false, this);
		// Steps over the milliseconds column onto ow_filename. For example, a stored 12:00:00 with
		// 345 in the next column yields a Date of 12:00:00.345, and a null timestamp leaves the
		// bean's date unset.
		pPos++;
		pPos++;
		aBean.setFileName(pRS.getString(pPos), false, this);
		pPos++;
		aBean.setFirstVersion(pRS.getInt(pPos), false, this);
		pPos++;
		// Same two-column read for the last-modified date, followed by the same double step.
		if (pRS.getTimestamp(pPos) != null)
			aBean.setLastModifiedDate(new Date(pRS.getTimestamp(pPos).getTime()
					+ pRS.getInt(pPos + 1)), false, this);
		pPos++;
		pPos++;
		aBean.setLastVersion(pRS.getInt(pPos), false, this);
		pPos++;
		// Hands the current position to the superclass, which reads the common columns from there.
		setCommonAttribsIntoOWBean(pRS, aBean, pPos);
		// Once all values are set, a keyed bean rebuilds its key and the bean is marked as no
		// longer new, so setParms would then take its update branch.
		if (pIsEntry) {
			collTypes = null;
			if (aBean.isKeyed()) {
				aBean.updateKEY();
			}
			aBean.setNewInstance(this, false);
		}
		return aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// Builds the shared statements on first use; the returned text is the same for every bean.
		if (!staticSQLInitFlag)
			initClassStaticSQL();
		String tmpStr = com_obviro_evbelix_filemanagement_VersionContainerInsertStatement;
		return tmpStr;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
			boolean pIsEntry) throws SQLException, Exception {
		// Like prepareInsertStatement, but returns the shared update text, which ends with the OID
		// condition.
		if (!staticSQLInitFlag)
			initClassStaticSQL();
		String tmpStr = com_obviro_evbelix_filemanagement_VersionContainerUpdateStatement;
		return tmpStr;
	}

	/**
	 * Binds the bean's values from index pCount + 1 onward, following the column order of the
	 * prepared statement, and returns the running index.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
			boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		VersionContainer aBean = (VersionContainer) pOWBean;
		// A new entry binds its OID first to match the insert column list; an existing one skips
		// it because the update begins with the set columns. The binary and vector flags are
		// cleared here and set again below only when a bind-map node is added.
		if (pIsEntry) {
			if (aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, aBean.getHandle().getOID());
			}
			aBean.setBinary(false, this);
			aBean.setOWVectorEntry(false, this);
			aBean.setOWHashtableEntry(false, this);
		}
		// Milliseconds are the fractional second, so a Timestamp at 10:15:30.250 has 250,000,000
		// nanos and is bound as 250. A null date binds NULL and 0.
		_count++;
		if (aBean.getCreatedDate() == null) {
			pStatement.setTimestamp(_count, null);
			_count++;
			pStatement.setInt(_count, 0);
		} else {
			Timestamp _ts = new Timestamp(aBean.getCreatedDate().getTime());
			pStatement.setTimestamp(_count, _ts);
			_count++;
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(_count, _mills);
		}
		_count++;
		// Names of 255 characters or fewer, and null names, are bound unchanged.
		if (((aBean.getFileName() != null) && (aBean.getFileName().length() > 255))) {
			// truncatedFileName is an instance field, overwritten on each call that reaches this
			// branch.
			truncatedFileName = (String) truncString("FileName", aBean.getFileName());
			// Only set the big string attribute object if actually truncated
			if (truncatedFileName.length() < aBean.getFileName().length()) {
				_mapNode = new OWJDBCTreeMapNode("FileName",
						"S", "java.lang.String", null,
						aBean.getFileName(), false);
				pBindObjects.put("FileName", _mapNode);
				if (!aBean.hasBinary())
					aBean.setBinary(true, this);
			}
			// The column receives truncString's result whether or not it shortened the name; the
			// full text reaches the caller only through the bind map.
			pStatement.setString(_count, truncatedFileName);
		} else {
			pStatement.setString(_count, aBean.getFileName());
		}
		_count++;
		pStatement.setInt(_count, aBean.getFirstVersion());
		_count++;
		if (aBean.getLastModifiedDate() == null) {
			pStatement.setTimestamp(_count, null);
			_count++;
			pStatement.setInt(_count, 0);
		} else {
			Timestamp _ts = new Timestamp(aBean.getLastModifiedDate().getTime());
			pStatement.setTimestamp(_count, _ts);
			_count++;
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(_count, _mills);
		}
		_count++;
		pStatement.setInt(_count, aBean.getLastVersion());
		_count++;
		// A non-empty vector binds "Y" and puts its handle OID and member OIDs into the bind map
		// under StoredVersions. A null or empty vector binds "N" and adds no node.
		OWVector _owvector = aBean.getStoredVersions();
		if (_owvector != null && _owvector.size() > 0) {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("StoredVersions",
					"V",
					"com.obviro.evbelix.filemanagement.FileVersion", _owvector.getHandle()
							.getOID(), _owvector.getOIDS(), false);
			pBindObjects.put("StoredVersions", _mapNode);
			if (!aBean.hasOWVectorEntry())
				aBean.setOWVectorEntry(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				// New entries bind the common columns after the class columns, matching the insert
				// column order.
				setCommonAttribsIntoPreparedSQL(aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// Updates bind the common set columns and then the OID for the where clause, in
				// line with the update text's order.
				_count = setCommonAttribsForPreparedUpdateSQL(aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Reports this class's flag only; initClassStaticSQL calls the superclass version explicitly,
	 * so the two states stay separate.
	 */
	@Override
	public boolean isClassStaticInitialized() {
		return staticSQLInitFlag;
	}

	/**
	 * Entry requests get the full list with the OID and common columns; other requests get only
	 * the 8 class columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!staticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_evbelix_filemanagement_VersionContainerAttribListAll;
		}
		return com_obviro_evbelix_filemanagement_VersionContainerAttribList;
	}

	/**
	 * Counts follow the same split as getAttribList, so a non-entry request returns 8.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!staticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_evbelix_filemanagement_VersionContainerAttribListAll.size();
		}
		return com_obviro_evbelix_filemanagement_VersionContainerAttribList.size();
	}

	/**
	 * Entry requests get the full "Select ... from " text; other requests get only the comma-led
	 * class fragment.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!staticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_evbelix_filemanagement_VersionContainerAttribListSelectAll;
		}
		return com_obviro_evbelix_filemanagement_VersionContainerAttribListSelect;
	}

	@Override
	public ArrayList getEncryptedAttribList() {
		// Fills the list once from the superclass list; later calls return that same list.
		if (com_obviro_evbelix_filemanagement_VersionContainerEncAttribList == null) {
			com_obviro_evbelix_filemanagement_VersionContainerEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_filemanagement_VersionContainerEncAttribList) {
				com_obviro_evbelix_filemanagement_VersionContainerEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_filemanagement_VersionContainerEncAttribList;
	}

	public static void initMaxLenMap() {
		// Returns at once if any entry exists; otherwise it adds the MAX_LEN_MAP_DUMMY entry and
		// the FileName limit, so the map is never empty after a call.
		if (maxLenMap.size() > 0) {
			return;
		}
		// Keys are attribute names
		synchronized (maxLenMap) {
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			maxLenMap.put("FileName", new Integer(-255));
		}
	}

	@Override
	protected int getMaxLenByAttrib(String pName) {
		// Looks the name up in this class's map and falls back to the superclass for any name the
		// map lacks.
		if (maxLenMap.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = maxLenMap.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		return (Integer) _maxLen;
	}

	/**
	 * This getter and the ones below cache, in static fields, SQL built by the inherited create
	 * methods, so the text is built on first use and then reused by every instance.
	 */
	protected String getLockByTableSQLUseOID() {
		if (lockSQLUseOID == null) {
			lockSQLUseOID = createLockByTableSQLUseOID();
		}
		return lockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (lockSQLUseIn == null) {
			lockSQLUseIn = createLockByTableSQLUseIN();
		}
		return lockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (lockSQLUseChunk == null) {
			lockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return lockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (unlockSQLUseOID == null) {
			unlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return unlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (unlockSQLUseIN == null) {
			unlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return unlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (unlockSQLUseChunk == null) {
			unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return unlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (deleteSQLUseOID == null) {
			deleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return deleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (deleteSQLUseIN == null) {
			deleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return deleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (deleteSQLUseChunk == null) {
			deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return deleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (selForUpdUseOID == null) {
			selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return selForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (selForUpdUseIN == null) {
			selForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return selForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (selForUpdUseChunk == null) {
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return selForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (selForUpdUseKey == null) {
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return selForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100() {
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

	/**
	 * Cached like the other SQL getters; the single-bean and multi-bean dangling checks are held
	 * in separate fields.
	 */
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

	/**
	 * Returns a new empty list on each call, so this table declares no index entries of its own.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

}
