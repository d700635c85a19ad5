/*
 * Translates between ImageInfo beans and rows of one table, building the insert and update SQL
 * once and caching the base class's lock, delete, select-for-update and query SQL in static
 * fields. initClassStaticSQL fixes the column order as oid, the four image columns, then the base
 * class's common columns, and both createObject and setParms walk that same order, so adding or
 * moving a column means changing the attribute lists, the select string, the reads and the
 * bindings together. The attribute and select getters call initClassStaticSQL lazily while the
 * static flag is still false; a BaseName longer than 255 characters is truncated for the
 * statement, with the full text passed on through the bind map.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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
 * Maps ImageInfo beans to rows of evbelix_svc_imageinfo. All generated SQL and attribute lists are
 * static, so they are built once per class and shared by every helper instance.
 */
public class ImageInfoMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;
	public static final int tableType = 0;

	/**
	 * Holds the truncated BaseName between the truncString call and its binding in setParms; being
	 * an instance field, each helper keeps its own value.
	 */
	private String wscom_dorado_evbelix_common_widget_components_ImageInfo = null;
	/**
	 * Becomes TRUE only at the end of initClassStaticSQL; every attribute getter and prepare
	 * method checks it before reading the static strings and lists.
	 */
	private static Boolean com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Maximum column length per bean attribute name, filled once by initMaxLenMap and read by
	 * getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_ImageInfo = new TreeMap();

	public static final String tableName = "evbelix_svc_imageinfo";
	public static final String originalTableName = "evbelix_svc_imageinfo";
	public static final String collTableName = "evbelix_svc_imageinfo_c";

	protected static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList = null;
	public static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoAttribList = null;
	public static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll = null;
	public static String com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect = null;
	public static String com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = null;
	public static String com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement = null;
	public static String com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql = null;





	/**
	 * Constructor
	 */
	public ImageInfoMSJDBCHelper() {
		// Delegates to the locking-type constructor, so the default instance also gets
		// baseJDBCTableName set when it is null.
		this(768);
	}

	/**
	 *  @param pInitialize boolean
	 */
	public ImageInfoMSJDBCHelper(boolean pInitialize) {
		// Unlike the locking-type constructor, this one does not set baseJDBCTableName; it only
		// passes the flag to the base class.
		super(pInitialize);
	}

	/**
	 *  @param pLockingType int
	 */
	public ImageInfoMSJDBCHelper(int pLockingType) {
		// call super
		super(pLockingType);

		// Runs after the base constructor so that a table name the base class already set is kept
		// and only a null one is replaced.
		if (baseJDBCTableName == null)
			baseJDBCTableName = ImageInfoMSJDBCHelper.tableName;
	}


	protected synchronized void initClassStaticSQL()
	{
		synchronized (com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag) {
			// Returns at once after the first full build, so the lists and strings below are
			// created a single time per class.
			if (com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag) {
				return;
			}

			// The common columns appended below come from the base class, so its static SQL is
			// initialized first when it has not been already.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;

			com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll = new ArrayList(0);
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = "";
			com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement = "";
			com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement = "";

			// Add the oid attrib
			String _oidCol = "evbelix_svc_imageinfo_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.add(_avp);

			// The full select ends up as "Select evbelix_svc_imageinfo_oid, ow_basename, ow_height,
			// ow_transparencyvalue, ow_width" followed by the common columns and " from ". The
			// table name still has to be appended after it.
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = "Select " + _oidCol;


			// Only the four columns this class owns; getAttribList(false) and
			// getAttribsCount(false) return this list, so getAttribsCount(false) is 4.
			com_obviro_evbelix_common_widget_components_ImageInfoAttribList = new ArrayList(8);
			_avp = new OWAttributeValuePair ( "ow_basename" , "VARCHAR" );
			com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add (_avp);
			_avp = new OWAttributeValuePair ( "ow_height" , "INT" );
			com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add (_avp);
			_avp = new OWAttributeValuePair ( "ow_transparencyvalue" , "INT" );
			com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add (_avp);
			_avp = new OWAttributeValuePair ( "ow_width" , "INT" );
			com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add (_avp);

			// Starts with a comma so it can be appended directly after the oid column or any other
			// leading select text.
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect = ", ow_basename, ow_height, ow_transparencyvalue, ow_width";
			// The full list must end up in the order oid, own columns, common columns, because the
			// insert placeholders, createObject reads and setParms bindings all follow it.
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.addAll(com_obviro_evbelix_common_widget_components_ImageInfoAttribList);
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll += com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect;

			StringBuffer _extraBuf = new StringBuffer (200);
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll += _extraBuf.toString();


			// Appended last, after the own columns, so common columns take the trailing positions;
			// getAttribsCount(true) is therefore 5 plus the size of the common list.
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll += commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// Columns whose names equal evbelix_svc_imageinfo_seq or evbelix_svc_imageinfo_oid are
			// listed in the insert but left out of the update SET clause; the oid is used in the
			// WHERE clause instead.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			boolean _first = true;
			boolean _addSeparator = false;
			Iterator _it = com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.iterator();
			// Every entry goes into the insert column list; the update gets only the ones that
			// pass the name check, separated by the _addSeparator flag rather than _first because
			// skipped columns may come first.
			while(_it.hasNext()) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName) &&
					!_avp.getAttributeName().equals(_oidAttribName)) {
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

			// One placeholder per entry of the full list, so the insert has exactly as many
			// parameters as columns; with no common columns it would read values (?, ?, ?, ?, ?).
			for (int i=0; i<com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");
			_updBuf.append(" where ");
			// The oid placeholder is the last parameter of the update, which is why setParms binds
			// the oid after the common update attributes.
			_updBuf.append(tableName + "_oid = ?");
			com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement = _insBuf.toString();
			com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement = _updBuf.toString();
			// Set only after both statements are assigned, so code that sees the flag as TRUE
			// reads finished strings.
			com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag = Boolean.TRUE;
		}

	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	public ArrayList getJDBCTableNames() {
		// A null result from the base class is replaced by an empty list, so this table name is
		// still returned as the only entry.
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
		return true;
	}

	public boolean isBOMCompatible() {
		return false;
	}

	public int getTableType() {
		return tableType;
	}

	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
							   ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
	{
		// When only identifiers are wanted, column 1 of the row is read as the oid and no bean is
		// built, regardless of pPos.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		ImageInfo _aBean = null;
		if (pOWBean == null) {
			// A bean created here starts reading from column 1, so pPos is reset to 0 and any
			// position passed in is ignored.
			_aBean = (ImageInfo) OWUtility.newInstance("com.obviro.evbelix.common.widget.components.ImageInfo");
			pPos = 0;
		} else {
			_aBean = (ImageInfo)pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// For a full entry the oid column precedes the image columns; for example with pPos 0 the
		// oid is column 1, BaseName 2, height 3, transparency 4, width 5, and the common columns
		// start at 6.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			// Check for the oid first of all.
			_oid = pRS.getString(++pPos);
			// An existing handle is kept; the oid from the row is only applied to a bean that has
			// none yet.
			if (_aBean.getHandle(true)==null)
				_aBean.setHandle(this, new OWOID(_oid));
		}
		// Pre-increment means pPos always holds the last column consumed, and these four reads
		// must stay in the order of the select list.
		_aBean.setBaseName(pRS.getString(++pPos), false, this);
		_aBean.setHeight(pRS.getInt(++pPos), false, this);
		_aBean.setTransparencyValue(pRS.getInt(++pPos), false, this);
		_aBean.setWidth(pRS.getInt(++pPos), false, this);

		// Receives the position of the width column, so the common columns are read right after
		// it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		if (pIsEntry) {
			collTypes = null;
			// Keyed beans recompute their key only after every column, common ones included, has
			// been loaded.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception
	{
		// Initializes the shared strings on first use; the bean, buffer and entry flag do not
		// change which statement is returned.
		if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception
	{
		if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement;
	}

	/**
	 * Binds parameters from pCount + 1 onward in the same order as the prepared statement and
	 * returns the last index used, so a caller can continue binding after it.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, 
			String pUserID, String pSessionID, boolean pIsEntry, int pCount, 
			Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception
	{
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		ImageInfo _aBean = (ImageInfo)pOWBean;

		// For a new entry the oid goes first because it is the first insert column; for pCount 0
		// that gives oid at 1, BaseName 2, height 3, transparency 4, width 5.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				pStatement.setString(++_count, _aBean.getHandle().getOID());
			}

			// These flags are cleared before binding; the BaseName step below may set the binary
			// flag back to true.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		++_count;
		// Values of 255 characters or fewer, and null, are bound unchanged in the else branch.
		if (_aBean.getBaseName() != null && _aBean.getBaseName().length() > 255) {
			wscom_dorado_evbelix_common_widget_components_ImageInfo = truncString( "BaseName", _aBean.getBaseName() );
			// Only when truncString really shortened the value is the full text stored in
			// pBindObjects under BaseName, so the caller can write it separately; for a
			// 300-character name the statement still gets the truncated string.
			if (wscom_dorado_evbelix_common_widget_components_ImageInfo.length() < _aBean.getBaseName().length()) {
				_mapNode = new OWJDBCTreeMapNode("BaseName",
						"S",
						"java.lang.String",
						null,
						_aBean.getBaseName(),
						false);
				pBindObjects.put("BaseName", _mapNode);
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}
			}
			
			pStatement.setString(_count, wscom_dorado_evbelix_common_widget_components_ImageInfo);
		} else {
			
			pStatement.setString(_count, _aBean.getBaseName());
		}
		++_count;
		pStatement.setInt(_count, _aBean.getHeight());
		++_count;
		pStatement.setInt(_count, _aBean.getTransparencyValue());
		++_count;
		pStatement.setInt(_count, _aBean.getWidth());

		if (pIsEntry) {
			// New instances bind the common insert values; existing ones bind the common update
			// values and then the oid, matching the trailing WHERE placeholder of the update
			// statement.
			if (pOWBean.isNewInstance()) {
				_count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID,
						_count, pBindObjects, pParmBuffer);
				// For an update with pCount 0, BaseName is 1 through width 4, the common update
				// values follow, and the oid takes the final index.
				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	public boolean isClassStaticInitialized () {
		return com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag;
	}

	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag)
			initClassStaticSQL();

		// With pEntry the list includes the oid and common columns; without it only the four own
		// columns are returned.
		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll;

		return com_obviro_evbelix_common_widget_components_ImageInfoAttribList;
	}

	// Get the attribute count
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.size();

		return com_obviro_evbelix_common_widget_components_ImageInfoAttribList.size();
	}

	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag)
			initClassStaticSQL();

		// The full select ends with " from ", so the caller must append a table name; the short
		// form carries only the own columns with a leading comma.
		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll;

		return com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect;
	}

	/**
	 * getEncryptedAttribList
	 *
	 *@return ArrayList
	 */
	public ArrayList getEncryptedAttribList() {
		// Built on first call from the base class's encrypted attributes; this class adds none of
		// its own.
		if (com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList == null) {
			com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList) {
				com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList;
	}

	// Initialize the max column length of the attribs
	public static void initMaxLenMap() {

		// A non-empty map means initialization has already run, so later calls return before
		// taking the lock.
		if (mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.size() > 0) {
			return;
		}

		// make this thread safe
		synchronized(mlMapcom_dorado_evbelix_common_widget_components_ImageInfo) {
			// The dummy entry keeps the map non-empty, so the size checks here and in
			// getMaxLenByAttrib treat it as initialized.
			mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Add own attributes below
			mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.put ("BaseName", new Integer (-255));
		}
	}

	/**
	 * @param pName String
	 * @return int
	 */
	protected int getMaxLenByAttrib(String pName) {
		// Fills the map on first use so a lookup never sees an empty map.
		if (mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.get(pName);
		// Names this class does not list, such as common attributes, fall through to the base
		// class's lengths; BaseName returns the stored -255.
		if (_maxLen==null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer)_maxLen).intValue();
		}
	}

	/**
	 * This and the following getters share one pattern: the first call caches the SQL built by the
	 * matching base-class create method in a static field, and later calls return the cached
	 * string while it is non-null.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID = createLockByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn == null)
			com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn = createLockByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk == null) {
			com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID = createUnLockByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN == null)
			com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk == null)
			com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();

		return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID = createDeleteByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN == null)
			com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk == null)
			com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();

		return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID == null) {
			com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN == null) {
			com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk == null) {
			com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey == null ) {
			com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey;
	}

	/**
	 * Cached like the lock and delete SQL; the oid-only variant below is cached in its own field
	 * so both forms can be requested independently.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs == null)
			com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs;
	}

	/**
	 * The key-based query and its oid-only form are cached separately, as are the by-OID and
	 * by-class forms that follow.
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey == null )
			com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey = createSqlForQueryByKey();

		return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey == null )
			com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();

		return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID == null )
			com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID = createSqlForQueryByOID();

		return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID == null )
			com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass == null )
			com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass = createSqlForQueryByClass();

		return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass;
	}

	/**
	 * The variant without the max bound has its own cache field, separate from
	 * getSqlForQueryByClass.
	 */
	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax == null)
			com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

		return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass == null )
			com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax == null )
			com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks are cached in separate fields.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql == null)
			com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql = createCheckDanglingBeanSql();

		return com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql == null)
			com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql = createCheckDanglingBeansSql();

		return com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql;
	}

	/**
	 * Returns the list of indexes.
	 *
	 * @return List
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// A new empty list is returned on each call, so this table reports no index entries and a
		// caller may modify the result freely.
		List<OWJDBCIndexEntry> _entries = new ArrayList();


		return _entries;
	}

	/**
	 * Returns the same name as getJDBCTableName, consistent with isTableNameOverridden reporting
	 * false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
