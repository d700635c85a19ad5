/*
 * Maps Theme beans to rows of the evbelix_svc_theme table on top of a MySQL base helper: it reads
 * result-set rows back into beans, binds bean values into insert and update statements, and
 * supplies the per-table SQL text. initClassStaticSQL builds the column lists and the insert and
 * update text once, behind a static flag, and the prepare and list getters call it first while
 * that flag is still false. setParms binds parameters in the same column order that
 * initClassStaticSQL lays out, so the two must change together. The lock, delete,
 * select-for-update and query getters each fetch their text from the base class on first use and
 * keep it in a static field shared by every instance.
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

/**
 * Persists Theme beans to the evbelix_svc_theme table. SQL text is built once and cached in static
 * fields, so every instance shares the same statements.
 */
public class ThemeMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

	/**
	 * Returned as is by isAbstract.
	 */
	public static final boolean abstractClass= false;

	/**
	 * Returned as is by getTableType.
	 */
	public static final int tableType = 0;

	/**
	 * Per-instance scratch value: setParms stores the truncString result for an overlong Name here
	 * and binds it in place of the full name.
	 */
	private  String wscom_dorado_evbelix_common_widget_components_Theme = null;

	/**
	 * Set to TRUE as the last step of initClassStaticSQL and read by every getter that needs the
	 * built SQL; initClassStaticSQL also synchronizes on the object this field holds.
	 */
	private static Boolean com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Maximum-length entries keyed by attribute name, filled once by initMaxLenMap and read by
	 * getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_Theme = new TreeMap();


	/**
	 * Both names hold the same text, and isTableNameOverridden compares them.
	 */
	public static final  String tableName = "evbelix_svc_theme" ;
	public static final  String originalTableName = "evbelix_svc_theme" ;

	/**
	 * Returned by getJDBCCollTableName.
	 */
	public static final  String collTableName = "evbelix_svc_theme_c" ;

	/**
	 * Copy of the base class's encrypted attribute list, built on the first getEncryptedAttribList
	 * call and then reused.
	 */
	protected static ArrayList com_obviro_evbelix_common_widget_components_ThemeEncAttribList   = null;

	/**
	 * Only Theme's own columns, ow_name and ow_subthemes, without the oid or the common columns;
	 * returned by getAttribList(false).
	 */
	public static ArrayList com_obviro_evbelix_common_widget_components_ThemeAttribList   = null;

	/**
	 * Oid column first, then Theme's own columns, then the base commonAttribList; this order fixes
	 * the insert column order and the placeholder count.
	 */
	public static ArrayList com_obviro_evbelix_common_widget_components_ThemeAttribListAll   = null;

	/**
	 * Theme's own select columns, each preceded by a comma; returned by
	 * getAttribListForSelect(false).
	 */
	public static  String com_obviro_evbelix_common_widget_components_ThemeAttribListSelect   = null;

	/**
	 * Full select prefix for an entry, ending in " from " so a table name can follow.
	 */
	public static  String com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll   = null;

	/**
	 * Built by initClassStaticSQL with one placeholder per entry in the full attribute list.
	 */
	public static  String com_obviro_evbelix_common_widget_components_ThemeInsertStatement   = null;

	/**
	 * Built by initClassStaticSQL; the oid placeholder in its where clause comes last.
	 */
	public static  String com_obviro_evbelix_common_widget_components_ThemeUpdateStatement   = null;

	/**
	 * This and each SQL cache below start null and are filled on the first call of their getter
	 * from the matching create method in the base class.
	 */
	private static  String com_obviro_evbelix_common_widget_components_ThemeLockSQLUseOID       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeLockSQLUseIn       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeLockSQLUseChunk       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseOID       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseIN       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseChunk       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseOID       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseIN       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseChunk       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseOID       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseKey       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseKeyAck       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseIN       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseChunk       = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSqlForQbOIDs                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOIDs                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSqlForQbKey                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbKey                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSqlForQbOID                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOID                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSqlForQbClass                 = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClass				  = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeSqlForQbClassWOMax				  = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClassWOMax				  = null;
	
	private static  String com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeanSql               = null;

	private static  String com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeansSql               = null;


	/**
	 * Delegates to the locking-type constructor, so baseJDBCTableName is also set on this path.
	 */
	public ThemeMSJDBCHelper()
	{
		this(768);
	}
	/**
	 * Passes the flag to the base only; unlike the locking-type constructor it does not set
	 * baseJDBCTableName here.
	 */
	public ThemeMSJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}

	public ThemeMSJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Sets the table name only when the base left it null, so a value already chosen by the
		// base is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "evbelix_svc_theme";
	}

	/**
	 * Builds the attribute lists, the select prefix and the insert and update statements once for
	 * the class. The method is synchronized and also locks on the flag object, then rechecks the
	 * flag so a second caller returns without rebuilding. The result depends on commonAttribList
	 * and commonAttribListForSelect from the base class.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	protected synchronized void initClassStaticSQL()
	{
		synchronized (com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
		{
			if (com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
				return;

			// The base must be initialized first because its common attribute list and common
			// select text are appended below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			// Resets the shared lists and strings before rebuilding them from scratch.
			com_obviro_evbelix_common_widget_components_ThemeAttribListAll = new ArrayList(0);
			com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll = "";
			com_obviro_evbelix_common_widget_components_ThemeInsertStatement = "";
			com_obviro_evbelix_common_widget_components_ThemeUpdateStatement = "";

			String _oidCol = "evbelix_svc_theme_oid";

			// The oid column goes first in the full list, so it is the first insert column and the
			// first select column.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_common_widget_components_ThemeAttribListAll.add(_avp);
			com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll = "Select " + _oidCol;

			// Holds the two Theme columns; both are also appended to the full list just below.
			com_obviro_evbelix_common_widget_components_ThemeAttribList = new ArrayList(6);
			_avp = new OWAttributeValuePair("ow_name","VARCHAR");
			com_obviro_evbelix_common_widget_components_ThemeAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_subthemes","VARCHAR2");
			com_obviro_evbelix_common_widget_components_ThemeAttribList.add(_avp);
			// The leading comma is needed because this text is appended straight after "Select
			// evbelix_svc_theme_oid".
			com_obviro_evbelix_common_widget_components_ThemeAttribListSelect = ", ow_name, ow_subthemes";

			// After this the full list reads oid, ow_name, ow_subthemes, matching the select text
			// built alongside it.
			com_obviro_evbelix_common_widget_components_ThemeAttribListAll.addAll(com_obviro_evbelix_common_widget_components_ThemeAttribList);
			com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll + com_obviro_evbelix_common_widget_components_ThemeAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll + _b3.toString();

			// Common columns follow Theme's own, so setParms binds them after Name and SubThemes.
			com_obviro_evbelix_common_widget_components_ThemeAttribListAll.addAll(commonAttribList);

			// Ends with " from " so the caller can append the table name. For example, "Select
			// evbelix_svc_theme_oid, ow_name, ow_subthemes" followed by the common select list, then
			// " from ".
			com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Column names that the update loop skips, since the where clause identifies the row
			// by oid.
			String _seqAttribName = "evbelix_svc_theme_seq";
			String _oidAttribName = "evbelix_svc_theme_oid";

			boolean _first = true;
			boolean _addSeparator = false;
			Iterator _it = com_obviro_evbelix_common_widget_components_ThemeAttribListAll.iterator();
			// Every column goes into the insert list; only columns other than the sequence and oid
			// also go into the Set list of the update.
			while(_it.hasNext())
			{
				// _first keeps the comma off the first insert column.
				if (_first)
					_first = false;

				else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());

				// sequence and oid columns are not updatable
				if (_avp.getAttributeName().equals(_seqAttribName)
					|| _avp.getAttributeName().equals(_oidAttribName))
				{
					continue;
				}

				// A separate flag is needed for the update text because skipped columns would
				// otherwise leave a leading or doubled comma.
				if (_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;

				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");

			}
			// Closes the column list; the placeholders follow.
			_insBuf.append(") values (");
			_first = true;
			// Adds one placeholder per entry in the full list; with the 3 leading entries and k
			// common columns this gives 3 + k question marks, matching the column count above.
			for ( int i= 0;i <com_obviro_evbelix_common_widget_components_ThemeAttribListAll.size(); i++)
				{
					if (_first)
						_first = false;

					else
						_insBuf.append(", ");

					_insBuf.append("?");

				}
			_insBuf.append(")");

			// Gives "where evbelix_svc_theme_oid = ?", and setParms binds the oid last to match.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			// Publishes the finished strings to the shared static fields.
			com_obviro_evbelix_common_widget_components_ThemeInsertStatement = _insBuf.toString();
			com_obviro_evbelix_common_widget_components_ThemeUpdateStatement = _updBuf.toString();

			// With the flag TRUE, later calls return at the check above and the getters skip
			// calling this method.
			com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag = Boolean.TRUE;
			return;
		}

	}


	public String  getJDBCTableName()
	{
		return tableName;
	}

	public String  getJDBCCollTableName()
	{
		return collTableName;
	}

	@Override
	public ArrayList getJDBCTableNames()
	{
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();

		_superList.add(tableName);
		return _superList;
	}


	public boolean isAbstract()
	{
		return abstractClass;
	}

	/**
	 * Returns true in every case for this helper.
	 */
	public boolean isNoTableClass()
	{
		return true;
	}

	public boolean isBOMCompatible()
	{
		return false;
	}

	public int getTableType()
	{
		return tableType;
	}

	/**
	 * Builds or fills a Theme from the current result-set row, starting after column pPos. When
	 * only an identifier is wanted it reads column 1 as an oid. For an entry it reads the oid
	 * first, then the name, then hands the next position to the base for the common attributes.
	 */
	@SuppressWarnings("rawtypes")
	public Object createObject(Connection pConn,
							IOWBean pOWBean,
							ResultSet pRS,
							int pPos,
							boolean pRtnObj,
							ArrayList pToBeRetrieved,
							boolean pIsEntry)
			throws
				Exception
	{
		// Oid-only queries put the oid in column 1, so no bean is built.
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));

		String _tmpStr = null;
		String _oid = null;
		Theme _aBean = null;

		// A bean built here has no earlier columns to skip, so reading restarts from column 1.
		if (pOWBean == null)
		{
			_aBean = (Theme)OWUtility.newInstance("com.obviro.evbelix.common.widget.components.Theme");
			pPos = 0;
		}
		else
			_aBean = (Theme)pOWBean;

		// Entry rows carry the oid before the Theme columns; the bean is marked as not needing
		// data before fields are set.
		if (pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos = pPos + 1;
			_oid = pRS.getString(pPos);

			// An existing handle is kept; only a bean without one gets the oid read from the row.
			if (_aBean.getHandle(true) == null)
			{
				_aBean.setHandle(this,new OWOID(_oid));
			}
		}
		// Example with pPos 0 for an entry: oid from column 1, name from column 2, and the common
		// attributes are given position 3.
		pPos = pPos + 1;
		_aBean.setName(pRS.getString(pPos),false,this);
		pPos = pPos + 1;
		setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

		// After all columns are read, a keyed bean recomputes its key and the bean is marked as no
		// longer new, so a later save goes through the update path.
		if (pIsEntry)
		{
			collTypes = null;
			if (_aBean.isKeyed())
				_aBean.updateKEY();

			_aBean.setNewInstance(this,false);
		}

		return _aBean;
	}

	/**
	 * Returns the cached insert text whatever bean or buffer is passed, building it first when the
	 * class is not yet initialized.
	 */
	@SuppressWarnings("rawtypes")
	public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry)
			throws
				SQLException,
				Exception
	{
		if (!com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_evbelix_common_widget_components_ThemeInsertStatement;
	}

	/**
	 * Returns the cached update text, building it first when the class is not yet initialized; the
	 * bean and buffer do not change it.
	 */
	@SuppressWarnings("rawtypes")
	public String prepareUpdateStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry)
			throws
				SQLException,
				Exception
	{
		if (!com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
			initClassStaticSQL();

		return com_obviro_evbelix_common_widget_components_ThemeUpdateStatement;
	}

	/**
	 * Binds the bean's values into pStatement starting after index pCount and returns the last
	 * index used. The order must match initClassStaticSQL: for a new entry the oid, then Name,
	 * then the SubThemes flag, then the common attributes; for an existing entry the same without
	 * the oid at the front, with the oid bound last for the where clause. Values too large for
	 * their column are also recorded in pBindObjects for the caller.
	 */
	@SuppressWarnings("rawtypes")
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
						StringBuffer pParmBuffer)
			throws
				SQLException,
				Exception
	{
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		Theme _aBean = (Theme)pOWBean;

		// Only an insert has the oid as a column; for an update it is bound at the end instead.
		if (pIsEntry && _aBean.isNewInstance())
		{
			_count = _count + 1;

			pStatement.setString(_count, _aBean.getHandle().getOID());
		}
		// Clears the binary, vector and hashtable markers so that only what this call finds sets
		// them again below.
		if (pIsEntry)
		{

			_aBean.setBinary(false, this);

			_aBean.setOWVectorEntry(false, this);

			_aBean.setOWHashtableEntry(false, this);
		}

			// Name parameter; example with pCount 0 for a new entry: oid at 1, Name at 2,
			// SubThemes at 3.
			_count = _count + 1;

			// Names up to 255 characters are bound unchanged; longer ones go through truncString.
			if (_aBean.getName() != null && _aBean.getName().length() > 255)
			{
				wscom_dorado_evbelix_common_widget_components_Theme = truncString("Name",_aBean.getName());
				if(wscom_dorado_evbelix_common_widget_components_Theme.length() < _aBean.getName().length())
				{
					// keep the full value so it can be stored separately
					_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
					pBindObjects.put("Name", _mapNode);

					// Marks the bean as having binary data so the full name recorded above is
					// handled along with the row.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				pStatement.setString(_count,wscom_dorado_evbelix_common_widget_components_Theme);
			}
			else
				pStatement.setString(_count,_aBean.getName());

			// SubThemes parameter, one index after Name.
			_count = _count + 1;


			OWHashtable _owhashtable = _aBean.getSubThemes();


			// The column only stores Y or N; a non-empty table records its handle oid and member
			// oids in pBindObjects under "SubThemes", while a null or empty one binds N and
			// records nothing.
			if (_owhashtable  != null && _owhashtable .size() > 0)
			{
				pStatement.setString(_count, "Y");

				_mapNode = new OWJDBCTreeMapNode("SubThemes","H","com.obviro.evbelix.common.widget.components.SubTheme",_owhashtable.getHandle().getOID(),_owhashtable.getOIDS(), false);
				pBindObjects.put("SubThemes",_mapNode);

				// Marks the bean as having a hashtable entry so the recorded member oids are
				// processed with the row.
				if(!_aBean.hasOWHashtableEntry())
					_aBean.setOWHashtableEntry(true, this);
			}
			else
			{
				pStatement.setString(_count, "N");
			}

		// Common attributes are bound only for entries; a non-entry call returns pCount + 2 after
		// Name and SubThemes.
		if (pIsEntry)
		{
			// For a new bean the common attributes are bound from index _count onward, and the
			// value returned here is _count as it stood after SubThemes.
			if(pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			else
			{
				// For an update the base returns its last index, and the oid follows at the next
				// one to fill the where clause, e.g. if the common attributes end at 7, the oid
				// goes at 8.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
				_count = _count + 1;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Reports this class's own flag rather than the base's, which is why initClassStaticSQL asks
	 * super explicitly.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean isClassStaticInitialized()
	{
		return com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag;
	}

	/**
	 * The full list for entries and the Theme-only list otherwise, building both first if needed.
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList getAttribList(boolean pEntry)
	{
		if (!com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ThemeAttribListAll;
		else
			return com_obviro_evbelix_common_widget_components_ThemeAttribList;
	}

	/**
	 * Example: getAttribsCount(false) gives 2, for ow_name and ow_subthemes; the entry count adds
	 * the oid and the common columns.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if (!com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ThemeAttribListAll.size();
		else
			return com_obviro_evbelix_common_widget_components_ThemeAttribList.size();
	}

	/**
	 * Entries get the full prefix ending in " from "; otherwise only the Theme column fragment
	 * with its leading comma.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (!com_obviro_evbelix_common_widget_components_ThemeStaticSQLInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return com_obviro_evbelix_common_widget_components_ThemeAttribListSelectAll;
		else
			return com_obviro_evbelix_common_widget_components_ThemeAttribListSelect;
	}

	/**
	 * Copies the base class's encrypted attribute list into the static cache on first call and
	 * returns the same list afterwards.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public ArrayList getEncryptedAttribList()
	{
		// The list is created before it is filled, so another caller can see it while it is still
		// empty.
		if (com_obviro_evbelix_common_widget_components_ThemeEncAttribList == null)
		{
			com_obviro_evbelix_common_widget_components_ThemeEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_common_widget_components_ThemeEncAttribList)
			{
				com_obviro_evbelix_common_widget_components_ThemeEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_common_widget_components_ThemeEncAttribList;
	}


	/**
	 * Fills the max-length map once; a non-empty map means it is already filled and the method
	 * returns at once.
	 */
	public static void initMaxLenMap()
	{
		if(mlMapcom_dorado_evbelix_common_widget_components_Theme.size() > 0)
			return;

		synchronized(mlMapcom_dorado_evbelix_common_widget_components_Theme)
		{
			// Adds the MAX_LEN_MAP_DUMMY entry alongside the Name entry.
			mlMapcom_dorado_evbelix_common_widget_components_Theme.put(MAX_LEN_MAP_DUMMY,new Integer(0));


			mlMapcom_dorado_evbelix_common_widget_components_Theme.put("Name",new Integer(-255));

		}
		return;
	}

	/**
	 * Looks the attribute up in this class's map first and falls back to the base class when the
	 * name is not listed, e.g. "Name" gives -255 here.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName)
	{
		if(mlMapcom_dorado_evbelix_common_widget_components_Theme.size() == 0)
			initMaxLenMap();

		Object _maxLen = mlMapcom_dorado_evbelix_common_widget_components_Theme.get(pName);
		if(_maxLen == null)
			return super.getMaxLenByAttrib(pName);

		return ((Integer)_maxLen).intValue();
	}


	/**
	 * Like each SQL getter below, returns the cached text, creating it through the base class on
	 * the first call only.
	 */
	protected String getLockByTableSQLUseOID()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeLockSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ThemeLockSQLUseOID = createLockByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ThemeLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeLockSQLUseIn == null)
			com_obviro_evbelix_common_widget_components_ThemeLockSQLUseIn = createLockByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ThemeLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeLockSQLUseChunk == null)
			com_obviro_evbelix_common_widget_components_ThemeLockSQLUseChunk = createLockByTableSQLUseChunk();

		return com_obviro_evbelix_common_widget_components_ThemeLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseOID = createUnLockByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseIN == null)
			com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseChunk == null)
			com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();

		return com_obviro_evbelix_common_widget_components_ThemeUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseOID == null)
			com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseOID = createDeleteByTableSQLUseOID();

		return com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseIN == null)
			com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseChunk == null)
			com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();

		return com_obviro_evbelix_common_widget_components_ThemeDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseOID == null)
			com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();

		return com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseIN == null)
			com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseIN = createSelForUpdByTblUseINSQL();

		return com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseChunk == null)
			com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

		return com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseKey == null)
			com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return com_obviro_evbelix_common_widget_components_ThemeSelForUpdUseKey;
	}

	/**
	 * The SQL text itself comes from the base class; this class only keeps it in its own static
	 * field.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSqlForQbOIDs == null)
			com_obviro_evbelix_common_widget_components_ThemeSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_common_widget_components_ThemeSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSqlForQbKey == null)
			com_obviro_evbelix_common_widget_components_ThemeSqlForQbKey = createSqlForQueryByKey();

		return com_obviro_evbelix_common_widget_components_ThemeSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbKey == null)
			com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();

		return com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSqlForQbOID == null)
			com_obviro_evbelix_common_widget_components_ThemeSqlForQbOID = createSqlForQueryByOID();

		return com_obviro_evbelix_common_widget_components_ThemeSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOID == null)
			com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSqlForQbClass == null)
			com_obviro_evbelix_common_widget_components_ThemeSqlForQbClass = createSqlForQueryByClass();

		return com_obviro_evbelix_common_widget_components_ThemeSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeSqlForQbClassWOMax == null)
			com_obviro_evbelix_common_widget_components_ThemeSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

		return com_obviro_evbelix_common_widget_components_ThemeSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClass == null)
			com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return com_obviro_evbelix_common_widget_components_ThemeOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeanSql == null)
			com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeanSql = createCheckDanglingBeanSql();

		return com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql()
	{
		if (com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeansSql == null)
			com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeansSql = createCheckDanglingBeansSql();

		return com_obviro_evbelix_common_widget_components_ThemeCheckDanglingBeansSql;
	}
	
	/**
	 * Returns a new empty list on every call, so no index entries are declared for this table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	
	public String getOriginalTableName()
	{
		return originalTableName;
	}
	
	/**
	 * Returns false with the two names as declared, since both constants hold the same text.
	 */
	public boolean isTableNameOverridden()
	{
		return !tableName.equals(originalTableName);
	}
	
}
