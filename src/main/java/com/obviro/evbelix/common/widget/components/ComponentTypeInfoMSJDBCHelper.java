/*
 * Maps a ComponentTypeInfo bean to rows of the table evbelix_svc_comptypeinfo and back.
 * initClassStaticSQL builds the insert, update and select texts once and keeps them in static
 * fields shared by every helper instance; the prepare and getAttrib methods build them on first
 * use. createObject reads a result row column by column into a bean, and setParms binds a bean's
 * values in the same column order, so the order of the attribute list must stay the same across
 * both. Other SQL texts come from base-class create methods and are cached per class by lazy
 * getters.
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
 * Persistence helper mapping ComponentTypeInfo beans to the table evbelix_svc_comptypeinfo. Its SQL
 * text and column lists are static and shared by every instance, so they are built once per class,
 * not per helper.
 */
public class ComponentTypeInfoMSJDBCHelper extends OWMySQLBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {

	/**
	 * Returned by isAbstract, so this helper always reports a concrete class.
	 */
	public static final boolean abstractClass = false;

	/**
	 * Returned unchanged by getTableType.
	 */
	public final static int tableType = 0;

	private String wscom_dorado_evbelix_common_widget_components_ComponentTypeInfo;
	
	/**
	 * Set to TRUE only as the last step of initClassStaticSQL; every accessor below checks it
	 * before reading the static SQL fields.
	 */
	private static Boolean com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Max-length map, filled by initMaxLenMap with nothing but a dummy entry, so getMaxLenByAttrib
	 * finds a length only for that key.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo = new TreeMap();

	public static final String tableName = "evbelix_svc_comptypeinfo";
	public static final String originalTableName = "evbelix_svc_comptypeinfo";
	/**
	 * Collection table name, returned by getJDBCCollTableName; nothing in this class builds SQL
	 * against it.
	 */
	public static final String collTableName = "evbelix_svc_comptypeinfo_c";

	/**
	 * Filled lazily by getEncryptedAttribList from the base class's list; it stays null until that
	 * method is first called.
	 */
	protected static java.util.ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList = null;
	/**
	 * Only the columns this class adds (ow_imageinfo), while the All list also holds the OID and
	 * the common base columns.
	 */
	public static java.util.ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList = null;
	public static java.util.ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll = null;
	/**
	 * Select fragments: the short one starts with a comma so it can be appended to another column
	 * list, and the All one is a full "Select ... from " prefix.
	 */
	public static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect = null;
	public static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = null;
	/**
	 * Built once; insert binds every column in AttribListAll order, and update binds the Set
	 * columns then the OID.
	 */
	public static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = null;
	public static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = null;

	/**
	 * Per-class caches of SQL made by the base class's create methods, each filled on the first
	 * call to its getter and then reused by all instances.
	 */
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax = null;
	
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql = null;
	
	private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql = null;
	

	/**
	 * Goes through the int constructor, so the base table name fallback below also applies to the
	 * no-argument case.
	 */
	public ComponentTypeInfoMSJDBCHelper() {
		this(768);
	}

	/**
	 * Unlike the int constructor, this one does not set a fallback baseJDBCTableName.
	 */
	public ComponentTypeInfoMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public ComponentTypeInfoMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Only fills the name when the base constructor left it unset, so a name chosen there is
		// kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "evbelix_svc_comptypeinfo";
		}
	}

	/**
	 * Builds the shared column lists and the insert and update texts once per class, and returns
	 * at once when the flag is already TRUE. The base class's static setup runs first, before its
	 * common attribute list and select text are appended here.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized (com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {

			// A second caller that waits on the lock finds the flag set and returns without
			// rebuilding the statics.
			if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag.booleanValue()) {
				return;
			}

			/*
			 * Class Static Section Begin
			 */
			/* call super's init first */
			if ( !super.isClassStaticInitialized() ) {
			        super.initClassStaticSQL();
			}

			/* initialize this class's Class/statics */

			OWAttributeValuePair _avp = null;

			// Starts from empty values so the strings below are built by concatenation from a
			// known state.
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll = new ArrayList(0);
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = "";
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = "";
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = "";

			// The OID column is put first in the full list, which is why createObject reads the
			// OID from the first position of an entry row.
			String _oidCol = "evbelix_svc_comptypeinfo_oid";
			_avp =  new OWAttributeValuePair( _oidCol, "VARCHAR" );
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.add(_avp);
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = "Select " +  _oidCol;

			/*
			 * Generate com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList, then put all of the
			 * attribs in to process AttribList which is used to generate other sql stmts
			 */
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList = new ArrayList(5);
			_avp =  new OWAttributeValuePair("ow_imageinfo", "VARCHAR" );
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList.add(_avp);
			// The leading comma lets this fragment follow the OID column directly, giving "Select
			// evbelix_svc_comptypeinfo_oid, ow_imageinfo".
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect = ", ow_imageinfo";

			// Full list order is OID, then ow_imageinfo, then the common base columns appended
			// below; insert columns and createObject reads follow this order.
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.addAll(
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList);

			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll =
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll +
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect;

			/* other non-char (avp-defined) mappings to be added to rs */
			StringBuffer _extraBuf = new StringBuffer(200);

			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll =
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll +
				_extraBuf.toString();

			// Common base columns go last, matching setCommonAttribsIntoOWBean reading after this
			// class's own columns.
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.addAll(commonAttribList);

			// The text ends in " from " so a caller can append the table name and any conditions.
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll =
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll +
				commonAttribListForSelect + " from ";

			/*
			 * Generate com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement
			 */
			StringBuffer _insBuf = new StringBuffer(500);
			// The update text is built in the same pass over the list as the insert text.
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// Columns with either name are left out of the Set clause if they appear in the full
			// list; the OID comes back only in the where clause.
			String _seqAttribName = "evbelix_svc_comptypeinfo_seq";
			String _oidAttribName = "evbelix_svc_comptypeinfo_oid";
			boolean _first = true;
			// The Set clause uses its own separator flag because skipped columns mean the first
			// column written need not be the first in the list.
			boolean _addSeparator = false;
			// For example, with list [oid, ow_imageinfo, c1], the insert columns become
			// "evbelix_svc_comptypeinfo_oid, ow_imageinfo, c1" and the Set clause "ow_imageinfo =
			// ?, c1 = ?".
			for( Iterator _it = com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.iterator();
				_it.hasNext(); ) {

				if ( _first ) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();

				_insBuf.append( _avp.getAttributeName() );

			        if ( !_avp.getAttributeName().equals(_seqAttribName) &&
					!_avp.getAttributeName().equals(_oidAttribName) ) {
				      if ( _addSeparator ) {
					    _updBuf.append(", ");
				      } else {
					    _addSeparator = true;
				      }
					_updBuf.append( _avp.getAttributeName() );
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;
			// Writes one placeholder per column, so the insert's placeholder count equals
			// getAttribsCount(true); with three columns it gives "values (?, ?, ?)".
			for (int i = 0; i < com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.size();
				i++ ) {
				if ( _first ) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");

			_updBuf.append(" where ");
			_updBuf.append(tableName);
			// Builds "evbelix_svc_comptypeinfo_oid = ?", the same name the loop skipped. The OID is
			// therefore the last bound parameter of an update.
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = _insBuf.toString();
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = _updBuf.toString();
			// The flag is set only after both statements are stored, so a reader that sees TRUE
			// never gets the empty strings set above.
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Adds this table's name to the list from the base class, or to a new list when the base
	 * returns null.
	 */
	public ArrayList getJDBCTableNames() {

		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add( tableName);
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

	/**
	 * Fills a bean from the current row starting after column pPos. It reads the OID only when
	 * pIsEntry is true, then the ImageInfo reference, then the common columns through the base
	 * class.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
		int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
		throws Exception
	{

		// When only OIDs are wanted, the OID is taken from column 1 and no bean is built.
		if ( !pRtnObj ) {
			return new OWOID(pRS.getString(1));
		}

		ComponentTypeInfo _aBean = null; // bean reference

		// A new bean resets pPos to 0 so reading begins at column 1, while a bean passed in keeps
		// reading from the caller's offset.
		if (pOWBean == null) {
			_aBean = (ComponentTypeInfo)
				OWUtility.newInstance("com.obviro.evbelix.common.widget.components.ComponentTypeInfo");
			pPos = 0;

		} else {
			_aBean = (ComponentTypeInfo) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		if (pIsEntry) {
			collTypes = null;

			/* needed only for entry class */
			_aBean.setNeedsData(this, false);

			 /* First one is OID */
			pPos++;
			// For a new bean the OID comes from column 1, matching the Select that starts with the
			// OID column.
			_oid = pRS.getString(pPos);
			// A bean that already has a handle keeps it; only a bean without one gets a handle
			// made from the row's OID.
			if ( _aBean.getHandle(true) == null ) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		/* rest of them in this class */
		ImageInfo _jdbc_1_ImageInfo = null;

		/* next in this class */
		pPos++;
		// For example, with pIsEntry true and a new bean, the OID is column 1 and ow_imageinfo is
		// column 2, and the common columns are then read starting after position 2.
		_oid = pRS.getString(pPos);

		// A null or "N" value (in any case) means no ImageInfo; setParms writes "N" when the bean
		// has none, so the reference stays null.
		if (_oid == null || _oid.equalsIgnoreCase("N")) {
			/* do nothing */
		} else {

			// The concrete class is resolved from the stored OID, so the referenced object may be
			// any class that getFullClassNameFromOID maps it to.
			_jdbc_1_ImageInfo =  (ImageInfo)
				      OWUtility.newInstance( getFullClassNameFromOID(_oid) );
			_jdbc_1_ImageInfo.setHandle(this, new OWOID(_oid));
			_jdbc_1_ImageInfo.setNewInstance(this, false);
			// Only the handle is set here; the referenced bean is marked as still needing its data
			// and none of its columns are read from this row.
			_jdbc_1_ImageInfo.setNeedsData(this, true);

			_aBean.setImageInfo(_jdbc_1_ImageInfo, false,this);
		}
		/* rest of them in base class */
		setCommonAttribsIntoOWBean(pRS,(IOWBean)_aBean, pPos );

		/* needed only for entry class */
		if (pIsEntry ) {
			collTypes = null;

			// The key is refreshed only after every attribute, including the common ones, has been
			// set from the row.
			if  ( _aBean.isKeyed() ) {
				_aBean.updateKEY();
			}
			// Marks a loaded bean as existing, so a later setParms call takes the update path
			// instead of binding an OID for an insert.
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean,
		StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception {

		// Builds the static SQL on first use, so the returned text is never the initial null; the
		// same check guards the other accessors below.
		if ( !com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean,
		StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception {

		if ( !com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement;
	}

	/**
	 * Binds values from parameter pCount + 1 onward and returns the last index used, so a caller
	 * can keep binding after it. The order must match the statement text: the insert starts with
	 * the OID, while the update ends with it.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
		PreparedStatement pStatement, Date pDate, String pUserID,
		String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
		Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
	      int _count = pCount;
	      OWJDBCTreeMapNode _mapNode = null;

	      ComponentTypeInfo _aBean = (ComponentTypeInfo)pOWBean;

	      if ( pIsEntry  ) {

			// The OID is bound first only for a new bean, because the insert column list starts
			// with the OID and the update Set clause leaves it out.
			if ( _aBean.isNewInstance() ) {
				_count++;
				pStatement.setString( _count, (_aBean.getHandle()).getOID() );
			}
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
	      }

	      /* do set of this class's attributes first */
	      _count++;
	      // The "N" sentinel stands for a missing ImageInfo, and createObject reads it back as
	      // null; otherwise the referenced bean's OID is stored.
	      Object _imageInfo  =  _aBean.getImageInfo();
	      if ( _imageInfo == null ) {
      		      pStatement.setString (
      			 _count, "N");
	      } else {
      		      pStatement.setString (_count,
      				((IOWBean)_imageInfo).getHandle().getOID());
	      }
	      /* set of base class */
	      if ( pIsEntry  ) {

		      // New beans bind the common columns in insert order, and existing beans bind them in
		      // update order.
		      if ( pOWBean.isNewInstance() ) {
			   	_count = setCommonAttribsIntoPreparedSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		      } else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// The OID is bound last to fill the placeholder of the where clause at the end of
				// the update text.
				pStatement.setString( _count, (_aBean.getHandle()).getOID() );
		      }
		}
		// When pIsEntry is false only ow_imageinfo is bound, so the result is pCount + 1.
		return _count;
	}

	/**
	 * Lets a subclass helper check whether this class's statics are built, as initClassStaticSQL
	 * does with its own base class.
	 */
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag.booleanValue();
	}

	/**
	 * Returns the shared static list itself, not a copy, so changing it affects every instance and
	 * the SQL built from it.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		 if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
			 initClassStaticSQL();
		 }
		 if (pEntry) {
			 return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll;
		 } else {
			 return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList;
	        }
	}

	/**
	 * With pEntry true the count is 2 plus the size of the common list, and with pEntry false it
	 * is 1.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.size();
		} else {
			return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList.size();
		}
	}
	/**
	 * With pEntry false the fragment is ", ow_imageinfo", which has no "Select" and no "from".
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if ( pEntry ) {
			return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll;
		} else {
			return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect;
		}
	}

	/**
	 * On the first call copies the base class's encrypted attributes into the static list; later
	 * calls return that same list, so this class adds no entries of its own.
	 */
	public ArrayList getEncryptedAttribList() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList == null ) {
			com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList) {
				com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList.addAll(
					super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList;
	}

	/**
	 * Only the dummy key is stored, with value 0, so the size check stops later calls from
	 * repeating the work.
	 */
	public static void initMaxLenMap() {
		if ( mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.size() > 0 ) {
			return;
		}
		synchronized (mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo) {
			mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		}
	}

	/**
	 * Any name other than the dummy key is not in this map and falls back to the base class's
	 * length.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if ( mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.size() == 0 ) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.get(pName);
		if ( _maxLen == null ) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer) _maxLen).intValue();
		}
	}

	/**
	 * Each getter of this kind works the same way: on the first call it stores the base class's
	 * generated text in a static field, and later calls return it, shared by all instances.
	 */
	protected String getLockByTableSQLUseOID() {

		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {

		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {

		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk;
	}


	protected String getSelForUpdByTblUseOIDSQL(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey;
	}

	/**
	 * Cached like the lock and delete texts above; the text itself comes from
	 * createSqlForQueryByOIDsInBatchOf100.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax;
	}


	protected String getOidOnlySqlForQueryByClass(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
		if ( com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax == null ) {
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Cached like the query texts above, and built only when first asked for.
	 */
	protected String getCheckDanglingBeanSql(){
		if( com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql == null ){
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if( com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql == null ){
		      com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql;
	}


  	// The following method creates a List of <OWJDBCIndexEntry> objects.
  	// List will be empty if there are no constraints.
    public java.util.List<OWJDBCIndexEntry> getIndexEntries(){
    	// A new empty list is made on each call, so callers never share it.
    	List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	
	return _entries;
    }

  	/**
  	 * Returns the same name as tableName, which fits isTableNameOverridden reporting false.
  	 */
  	public String getOriginalTableName() {
    	return originalTableName;
  	}

  	public boolean isTableNameOverridden() {
		return false;
  	}
} // End of the Class
