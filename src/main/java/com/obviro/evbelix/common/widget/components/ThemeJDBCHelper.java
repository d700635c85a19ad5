/*
 * Maps Theme beans to and from the evbelix_svc_theme table over JDBC. initClassStaticSQL builds
 * shared static SQL text and attribute lists once, and every other method relies on that build.
 * createObject reads result-set columns in the order of the select list. setParms binds values in
 * the order of the insert and update statements, and getParms writes the same values in the same
 * order into a text buffer. The remaining getters cache per-class SQL strings produced by the
 * superclass's create methods the first time they are asked for.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;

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

public class ThemeJDBCHelper extends OWBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	/**
	 * Mirrors isAbstract, which also answers false.
	 */
	public static final boolean abstractClass = false;

	/**
	 * Same value that getTableType returns.
	 */
	public static final int tableType = 0;

	public static final String tableName = "evbelix_svc_theme";

	public static final String originalTableName = "evbelix_svc_theme";

	public static final String collTableName = "evbelix_svc_theme_c";

	/**
	 * Per-instance scratch holder for the last truncated name, written by both setParms and
	 * getParms, so one helper instance should not be shared by concurrent binds.
	 */
	private String truncatedName = null;

	/**
	 * Maximum column lengths keyed by attribute name, shared by all instances and filled lazily by
	 * initMaxLenMap.
	 */
	private static TreeMap maxLenMap = new TreeMap();

	/**
	 * Becomes TRUE only at the end of a complete initClassStaticSQL run; every getter that needs
	 * the static SQL checks it first.
	 */
	private static Boolean staticSQLInitFlag = Boolean.FALSE;

	/**
	 * Built on the first getEncryptedAttribList call as a copy of the superclass list; this class
	 * adds no entries of its own.
	 */
	protected static ArrayList encAttribList = null;

	/**
	 * Theme's own columns only (name and subthemes), as returned for non-entry requests.
	 */
	protected static ArrayList attribList = null;

	/**
	 * Full column list for entry rows: oid first, then the Theme columns, then the superclass
	 * common attributes, in select and bind order.
	 */
	protected static ArrayList attribListAll = null;

	/**
	 * Select fragment for the Theme columns, starting with a comma so it can be appended after the
	 * oid column.
	 */
	protected static String attribListSelect = null;

	/**
	 * Complete select prefix ending in " from ", so callers append the table name after it.
	 */
	protected static String attribListSelectAll = null;

	protected static String insertStatement = null;

	protected static String updateStatement = null;

	/**
	 * Lazily cached SQL strings, one per getter below; each stays null until its getter first asks
	 * the superclass to build it.
	 */
	private static String lockSqlUseOid = null;

	private static String lockSqlUseIn = null;

	private static String lockSqlUseChunk = null;

	private static String unlockSqlUseOid = null;

	private static String unlockSqlUseIn = null;

	private static String unlockSqlUseChunk = null;

	private static String deleteSqlUseOid = null;

	private static String deleteSqlUseIn = null;

	private static String deleteSqlUseChunk = null;

	private static String selForUpdUseOid = null;

	private static String selForUpdUseKey = null;

	private static String selForUpdUseKeyAck = null;

	private static String selForUpdUseIn = null;

	private static String selForUpdUseChunk = null;

	private static String sqlForQbOids = null;

	private static String oidOnlySqlForQbOids = null;

	private static String sqlForQbKey = null;

	private static String oidOnlySqlForQbKey = null;

	private static String sqlForQbOid = null;

	private static String oidOnlySqlForQbOid = null;

	private static String sqlForQbClass = null;

	private static String oidOnlySqlForQbClass = null;

	private static String sqlForQbClassWoMax = null;

	private static String oidOnlySqlForQbClassWoMax = null;

	private static String checkDanglingBeanSql = null;

	private static String checkDanglingBeansSql = null;

	public ThemeJDBCHelper() {
		// Delegates to the locking-type constructor, so the base table name is also defaulted
		// here.
		this(768);
	}

	public ThemeJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public ThemeJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Defaults the base table name only when the superclass left it null, so a value the
		// superclass already set is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the column lists plus the insert and update text used by every later bind and read;
	 * it returns early once a previous run has set the flag.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (staticSQLInitFlag) {
			if (staticSQLInitFlag.booleanValue()) {
				return;
			}
			// The superclass must be initialized first because commonAttribList and
			// commonAttribListForSelect come from its static setup.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;

			attribListAll = new ArrayList(0);
			attribListSelectAll = "";
			insertStatement = "";
			updateStatement = "";

			String _oidCol = "evbelix_svc_theme_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
			attribListAll.add(_avp);
			attribListSelectAll = "Select " + _oidCol;

			// The 6 is only the initial capacity; two attributes are added.
			attribList = new ArrayList(6);
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
			attribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_subthemes", "VARCHAR2");
			attribList.add(_avp);

			attribListSelect = ", ow_name, ow_subthemes";
			attribListAll.addAll(attribList);
			attribListSelectAll += attribListSelect;

			StringBuffer _extraBuf = new StringBuffer(200);

			attribListSelectAll += _extraBuf.toString();

			// Common attributes go last, so in every statement their bind positions follow name
			// and subthemes.
			attribListAll.addAll(commonAttribList);
			attribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// Column names to leave out of the SET clause, derived from the table name, e.g.
			// evbelix_svc_theme_seq and evbelix_svc_theme_oid.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			for (Iterator _it = attribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// The oid column (evbelix_svc_theme_oid), any _seq column and "Object" stay in the
				// insert column list but never appear in the update SET clause. The oid is bound
				// last instead, for the WHERE clause.
				if ((_avp.getAttributeName().equals(_seqAttribName))
						|| (_avp.getAttributeName().equals(_oidAttribName))
						|| (_avp.getAttributeName().equals("Object"))) {
					continue;
				}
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
			// Emits one placeholder fewer than there are columns, because the final column in
			// attribListAll gets empty_blob() instead of a bound value; with oid, two Theme
			// columns and n common columns that gives 2+n question marks plus empty_blob().
			for (int i = 0; i < attribListAll.size() - 1; i++) {
				if (_first) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			_insBuf.append(", ");
			_insBuf.append("empty_blob()");

			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			// The oid in the WHERE clause is the last parameter, which setParms binds after the
			// common update attributes.
			_updBuf.append("_oid = ?");

			insertStatement = _insBuf.toString();
			updateStatement = _updBuf.toString();
			// Set only after both statements are assigned, so readers that see TRUE find finished
			// strings.
			staticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return "evbelix_svc_theme";
	}

	public String getJDBCCollTableName() {
		return "evbelix_svc_theme_c";
	}

	/**
	 * Appends this table to whatever the superclass reports, creating the list when the superclass
	 * returns null.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();

		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add("evbelix_svc_theme");
		return _superList;
	}

	public boolean isAbstract() {
		return false;
	}

	public boolean isNoTableClass() {
		return true;
	}

	public boolean isBOMCompatible() {
		return false;
	}

	public int getTableType() {
		return 0;
	}

	/**
	 * Turns the current result-set row into a Theme, or only into an OWOID when pRtnObj is false,
	 * reading columns by advancing pPos in the same order as attribListSelectAll.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		if (!pRtnObj) {
			// The oid-only path assumes the oid is the first column of the row.
			return new OWOID(pRS.getString(1));
		}

		Theme _aBean = null;
		if (pOWBean == null) {
			_aBean = (Theme) OWUtility
					.newInstance("com.obviro.evbelix.common.widget.components.Theme");

			// A freshly created bean starts reading at column 1, so any caller-supplied offset is
			// discarded.
			pPos = 0;
		} else {
			_aBean = (Theme) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		// Entry rows carry the oid before the Theme columns, so it is read first and the position
		// advances once more.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);

			// Keeps an existing handle; the oid from the row is assigned only when the bean has
			// none yet.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		pPos++;
		_tmpStr = pRS.getString(pPos);
		// The stored subthemes text is parsed into the bean's hashtable only when it is longer
		// than 2 characters and its second character is 'Y'; null, "N" or other values leave the
		// hashtable untouched.
		if ((_tmpStr != null) && (_tmpStr.length() > 2)
				&& (_tmpStr.charAt(1) == 'Y')) {
			setOWHashtableFromOIDString(_aBean.getSubThemes(), _tmpStr, true);
		}
		// Common attributes start right after the subthemes column, at the current pPos.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) {
			collTypes = null;

			// After all columns are loaded, keyed beans recompute their key and the bean is
			// flagged as no longer new, so the next save takes the update path.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * Returns the shared insert text whatever the bean or buffer; pOWBean and pBuffer are not
	 * read.
	 */
	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		if (!staticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		return insertStatement;
	}

	/**
	 * Like prepareInsertStatement, returns one shared update string for every bean.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		if (!staticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		return updateStatement;
	}

	/**
	 * Binds parameters in the same order as insertStatement and updateStatement: oid (new
	 * instances only), name, subthemes, then the common attributes. For an update, the oid comes
	 * last to fill "where evbelix_svc_theme_oid = ?". Returns the last index used.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException,
			Exception {

		// Every parameter index is pCount plus the number of values bound so far, so callers can
		// chain several helpers on one statement.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		Theme _aBean = (Theme) pOWBean;
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// Clears the binary and collection flags before binding, so the steps below set them
			// again only when this bean needs them.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;
		// Names longer than 255 characters are cut by truncString; e.g. for a 300-character name
		// the shorter result is bound, and if it is shorter the full 300 characters go into
		// pBindObjects under "Name" and the bean is flagged binary.
		if ((_aBean.getName() != null) && (_aBean.getName().length() > 255)) {
			this.truncatedName = truncString("Name", _aBean.getName());

			if (this.truncatedName.length() < _aBean.getName().length()) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S",
						"java.lang.String", null, _aBean.getName(), false);
				pBindObjects.put("Name", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(_count, this.truncatedName);
		} else {
			pStatement.setString(_count, _aBean.getName());
		}

		_count++;
		OWHashtable _owhashtable = _aBean.getSubThemes();
		String _hashOidStr = null;
		// A null or empty hashtable is stored as "N" so no OID string has to be built.
		if ((_owhashtable != null) && (_owhashtable.size() > 0)) {
			_hashOidStr = _owhashtable.getOIDString();
			// A leading 'Y' means the whole OID string fits the column; otherwise only the part up
			// to and including the first '^' is bound and the rest is passed to pBindObjects under
			// "HSubThemes", with the bean flagged binary.
			if (_hashOidStr.charAt(0) == 'Y') {
				pStatement.setString(_count, _hashOidStr);
			} else {
				pStatement.setString(_count, _hashOidStr.substring(0,
						_hashOidStr.indexOf("^") + 1));

				pBindObjects
						.put("HSubThemes",
								_hashOidStr.substring(_hashOidStr.indexOf("^") + 1));

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			// Any non-empty subthemes hashtable marks the bean as having a hashtable entry,
			// whichever storage form was used.
			if (!_aBean.hasOWHashtableEntry()) {
				_aBean.setOWHashtableEntry(true, this);
			}
		} else {
			pStatement.setString(_count, "N");
		}

		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// Updates bind the common attributes through the update variant, whose returned
				// count places the oid at the next index for the WHERE clause.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);

				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Writes a comma-separated text form of the values setParms would bind into pParmBuffer,
	 * advancing the count the same way; it binds nothing.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount,
			Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception {
		int _count = pCount;
		Theme _aBean = (Theme) pOWBean;
		if ((pIsEntry) && (_aBean.isNewInstance())) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		_count++;
		// Applies the same 255-character truncation as setParms, but the full name is not recorded
		// in pBindObjects here.
		if ((_aBean.getName() != null) && (_aBean.getName().length() > 255)) {
			this.truncatedName = truncString("Name", _aBean.getName());
			pParmBuffer.append(this.truncatedName);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}
		_count++;
		OWHashtable _owhashtable = _aBean.getSubThemes();
		String _hashOidStr = null;
		if ((_owhashtable != null) && (_owhashtable.size() > 0)) {
			_hashOidStr = _owhashtable.getOIDString();
			// Subthemes are shown as the markers "YY", "NY" or "N" instead of the OID string,
			// matching the three cases setParms distinguishes.
			if (_hashOidStr.charAt(0) == 'Y') {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else {
			pParmBuffer.append("N, ");
		}

		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			} else {
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID,
						pSessionID, _count, pBindObjects, pParmBuffer);

				// For updates the oid is appended last, mirroring its position as the WHERE
				// parameter.
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	public boolean isClassStaticInitialized() {
		return staticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry selects the full list with oid and common attributes; otherwise only the two Theme
	 * columns are returned.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return attribListAll;
		}
		return attribList;
	}

	/**
	 * For entry rows the count includes the oid, the two Theme columns and every common attribute.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return attribListAll.size();
		}
		return attribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue()) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return attribListSelectAll;
		}
		return attribListSelect;
	}

	/**
	 * The list is filled from the superclass on the first call and returned unchanged afterwards.
	 */
	public ArrayList getEncryptedAttribList() {
		if (encAttribList == null) {
			encAttribList = new ArrayList(10);
			synchronized (encAttribList) {
				encAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return encAttribList;
	}

	/**
	 * The dummy entry keeps the map non-empty once filled, which is the size check both here and
	 * in getMaxLenByAttrib relies on.
	 */
	public static void initMaxLenMap() {
		if (maxLenMap.size() > 0) {
			return;
		}
		synchronized (maxLenMap) {
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));

			// Only "Name" has a class-specific limit here; the stored number is -255 rather than
			// 255.
			maxLenMap.put("Name", new Integer(-255));
		}
	}

	/**
	 * Attributes missing from this class's map fall back to the superclass limit.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (maxLenMap.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = maxLenMap.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}
		return ((Integer) _maxLen).intValue();
	}

	/**
	 * This getter and those after it build their SQL through the superclass on first use and
	 * return the cached string on every later call.
	 */
	protected String getLockByTableSQLUseOID() {
		if (lockSqlUseOid == null) {
			lockSqlUseOid = createLockByTableSQLUseOID();
		}
		return lockSqlUseOid;
	}

	protected String getLockByTableSQLUseIN() {
		if (lockSqlUseIn == null) {
			lockSqlUseIn = createLockByTableSQLUseIN();
		}
		return lockSqlUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (lockSqlUseChunk == null) {
			lockSqlUseChunk = createLockByTableSQLUseChunk();
		}
		return lockSqlUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (unlockSqlUseOid == null) {
			unlockSqlUseOid = createUnLockByTableSQLUseOID();
		}
		return unlockSqlUseOid;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (unlockSqlUseIn == null) {
			unlockSqlUseIn = createUnLockByTableSQLUseIN();
		}
		return unlockSqlUseIn;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (unlockSqlUseChunk == null) {
			unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
		}
		return unlockSqlUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (deleteSqlUseOid == null) {
			deleteSqlUseOid = createDeleteByTableSQLUseOID();
		}
		return deleteSqlUseOid;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (deleteSqlUseIn == null) {
			deleteSqlUseIn = createDeleteByTableSQLUseIN();
		}
		return deleteSqlUseIn;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (deleteSqlUseChunk == null) {
			deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
		}
		return deleteSqlUseChunk;
	}

	/**
	 * Select-for-update by oid, cached like the lock strings above.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (selForUpdUseOid == null) {
			selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
		}
		return selForUpdUseOid;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (selForUpdUseIn == null) {
			selForUpdUseIn = createSelForUpdByTblUseINSQL();
		}
		return selForUpdUseIn;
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

	/**
	 * Batch query by oid list, built once through the superclass.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (sqlForQbOids == null) {
			sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
		}
		return sqlForQbOids;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (oidOnlySqlForQbOids == null) {
			oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return oidOnlySqlForQbOids;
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

	/**
	 * Single-oid query; the oidOnly variant nearby is cached in its own separate field.
	 */
	protected String getSqlForQueryByOID() {
		if (sqlForQbOid == null) {
			sqlForQbOid = createSqlForQueryByOID();
		}
		return sqlForQbOid;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (oidOnlySqlForQbOid == null) {
			oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
		}
		return oidOnlySqlForQbOid;
	}

	/**
	 * Query-by-class with and without the max variant are cached in separate fields.
	 */
	protected String getSqlForQueryByClass() {
		if (sqlForQbClass == null) {
			sqlForQbClass = createSqlForQueryByClass();
		}
		return sqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (sqlForQbClassWoMax == null) {
			sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
		}
		return sqlForQbClassWoMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (oidOnlySqlForQbClass == null) {
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return oidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (oidOnlySqlForQbClassWoMax == null) {
			oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return oidOnlySqlForQbClassWoMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks use separate SQL strings.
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
	 * Returns a new empty list on every call, so no indexes are declared for this table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {

		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	public String getOriginalTableName() {
		return "evbelix_svc_theme";
	}

	/**
	 * The table name is fixed, so getJDBCTableName and getOriginalTableName give the same value.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
