/*
 * Maps SubTheme beans to rows of the evbelix_svc_subtheme table on top of the MySQL base helper.
 * On first use, initClassStaticSQL builds class-wide static attribute lists, the select prefix and
 * the insert and update SQL. prepareInsertStatement and prepareUpdateStatement hand out those
 * strings, setParms binds values to their placeholders in the same column order, and createObject
 * reads a result row back into a bean. The lock, unlock, delete and query getters each build their
 * SQL once through inherited create methods and cache it in a static field, so all instances share
 * one copy.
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
 * Its own column is a Y/N flag for the ComponentTypeInfo hashtable, and the shared columns come
 * from the parent helper; isNoTableClass answers true.
 */
public class SubThemeMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;
	public static final int tableType = 0;
	private String wscom_dorado_evbelix_common_widget_components_SubTheme = null;

	/**
	 * Guards initClassStaticSQL. It is false until the static SQL and lists are built, then true
	 * for every instance of this class.
	 */
	private static Boolean com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag = Boolean.FALSE;

        /**
         * Static max-length map keyed by attribute name. initMaxLenMap fills it only with the
         * dummy key, so every real attribute falls through to the parent's lengths.
         */
        private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_SubTheme = new TreeMap();
	
	public static final String tableName = "evbelix_svc_subtheme";
	public static final String originalTableName = "evbelix_svc_subtheme";
	
	/**
	 * Name of the collection table, returned by getJDBCCollTableName.
	 */
	public static final String collTableName = "evbelix_svc_subtheme_c";


	/**
	 * Built lazily by getEncryptedAttribList; it holds only what the parent class reports as
	 * encrypted.
	 */
	protected static ArrayList com_obviro_evbelix_common_widget_components_SubThemeEncAttribList = null;
	/**
	 * AttribList holds only this class's own column (ow_componenttypeinfo); AttribListAll holds
	 * the oid column, that column and then the parent's common attributes, in the order the insert
	 * statement uses.
	 */
	public static ArrayList com_obviro_evbelix_common_widget_components_SubThemeAttribList = null;
	public static ArrayList com_obviro_evbelix_common_widget_components_SubThemeAttribListAll = null;
	/**
	 * Select is the fragment ", ow_componenttypeinfo"; SelectAll is a full "Select ... from "
	 * prefix that ends just before the table name.
	 */
	public static String com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect = null;
	public static String com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = null;
	/**
	 * Filled once by initClassStaticSQL and returned unchanged by prepareInsertStatement and
	 * prepareUpdateStatement for every bean.
	 */
	public static String com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = null;
	public static String com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = null;

	
	/**
	 * Each static SQL field below starts as null and is filled on the first call of its matching
	 * getter.
	 */
	private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk = null;
	
	private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk = null;
	
	private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk = null;
	
	private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk = null;

        private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs = null;
        private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs = null;
        private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey = null;
        private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass = null;
        private static String com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax = null;
   
	private static String com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql = null;

	/**
	 * Delegates to the locking-type constructor with the value 768.
	 */
	public SubThemeMSJDBCHelper() {
		this(768);
	}

	public SubThemeMSJDBCHelper(boolean pInitialize) {		
		super(pInitialize);
	}

	/**
	 * Falls back to this table's name only when the parent constructor left baseJDBCTableName
	 * unset.
	 */
	public SubThemeMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		if (baseJDBCTableName == null) {
			this.baseJDBCTableName = "evbelix_svc_subtheme";
		}

	}

	/**
	 * Builds the shared SQL once. Example result: "Insert into
	 * evbelix_svc_subtheme(evbelix_svc_subtheme_oid, ow_componenttypeinfo, <common columns>)
	 * values (?, ?, ...)" with one placeholder per attribute, and "Update evbelix_svc_subtheme Set
	 * ow_componenttypeinfo = ?, <common columns> = ? where evbelix_svc_subtheme_oid = ?".
	 */
	protected synchronized void initClassStaticSQL()
	{
		// Both the method monitor and the flag object are held while checking and building; once
		// the flag is true, every later caller returns at once.
		synchronized(com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag){
			if (com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag.booleanValue() == true) {
				return ;
			}
			// commonAttribList and commonAttribListForSelect, read below, come from the parent
			// class, so the parent's static setup runs first if it has not already.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_common_widget_components_SubThemeAttribListAll = new ArrayList(0);
			com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = "";
			com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = "";
			com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = "";

			//1. create the ArrayList's for attributes.
			String _oidCol = "evbelix_svc_subtheme_oid";
	
				// The oid column is always first in AttribListAll and in the select, which is why
				// createObject reads the oid at the first position of an entry row.
				_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
				com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.add(_avp);
				com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = "Select " + _oidCol;
		
							// Capacity 5, but only one attribute is added: the column that stores
							// the ComponentTypeInfo flag.
							com_obviro_evbelix_common_widget_components_SubThemeAttribList = new ArrayList(5);
				_avp = new OWAttributeValuePair("ow_componenttypeinfo", "VARCHAR2");
				com_obviro_evbelix_common_widget_components_SubThemeAttribList.add(_avp);


		
				// The leading comma lets this fragment be appended straight after the oid column
				// in the full select.
				com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect = ", ow_componenttypeinfo";
				com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.addAll(com_obviro_evbelix_common_widget_components_SubThemeAttribList);
		
				com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect;

				// The buffer is never written to, so appending it leaves the select unchanged.
				StringBuffer _selectBuffer = new StringBuffer(200);

				com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + _selectBuffer.toString();
	

			// Common attributes go after this class's own column, so setParms binds them after the
			// Y/N flag.
			com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.addAll(commonAttribList);
			// The select ends with " from ", and the caller supplies the table name and any
			// condition.
			com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll = com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = "evbelix_svc_subtheme_seq";
			String _oidAttribName = "evbelix_svc_subtheme_oid";
			boolean _first = true;

			boolean _addSeparator = false;
			// Every attribute, the oid included, becomes an insert column. The Set clause takes
			// only those that are neither the oid nor the sequence column, and _addSeparator keeps
			// a comma from leading the first of them.
			for (Iterator _it = com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.iterator(); _it.hasNext();) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				
				// The name is appended to the insert list before this check, so the oid and
				// sequence columns stay in the insert but never appear in the update's Set clause.
				if ((_avp.getAttributeName().equals(_seqAttribName)) || (_avp.getAttributeName().equals(_oidAttribName))) {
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

			// One placeholder per entry in AttribListAll. With the oid, the flag and N common
			// attributes, that makes N + 2 placeholders.
			for (int i=0; i < com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.size(); i++)
			{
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
			// The table name plus "_oid" gives "where evbelix_svc_subtheme_oid = ?", which setParms
			// binds last for an existing entry.
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_common_widget_components_SubThemeInsertStatement = _insBuf.toString();
			com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement = _updBuf.toString();

			// Set last, so the flag never reads true before the statements exist.
			com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag = Boolean.TRUE;
		}
	}


    public String getJDBCTableName() {
		return SubThemeMSJDBCHelper.tableName;
    }

    public String getJDBCCollTableName() {
		return SubThemeMSJDBCHelper.collTableName;
    }

    /**
     * Adds this table's name to whatever list the parent returns, creating an empty list if the
     * parent returns null.
     */
    public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
                if (_superList == null) {
			_superList = new ArrayList();
		}
                _superList.add(SubThemeMSJDBCHelper.tableName);
                return _superList;
    }

    public boolean isAbstract() {
		return SubThemeMSJDBCHelper.abstractClass;
    }

	/**
	 * Always true, although tableName and collTableName are both defined.
	 */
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
     * Turns the current row of pRS into a bean. When pRtnObj is false the row is taken to be an
     * oid-only result, and only column 1 is read, as an OWOID. Otherwise a bean is filled from
     * pPos onward.
     */
    public Object createObject(Connection pConn,
								IOWBean pOWBean,
                                ResultSet pRS,
                                int pPos,
                                boolean pRtnObj,
                                ArrayList pToBeRetrieved,
                                boolean pIsEntry) throws Exception {
		if (pRtnObj == false) {
			return new OWOID(pRS.getString(1));
		}
		SubTheme _aBean = null;
		// A fresh bean is created by class name and the read position restarts at 0, so a
		// caller-supplied pPos is ignored in this case.
		if (pOWBean == null) {
			_aBean = (SubTheme)OWUtility.newInstance("com.obviro.evbelix.common.widget.components.SubTheme");
			pPos = 0;
		} else {
			_aBean = (SubTheme)pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// For an entry row the oid is the next column. The bean's handle is set from it only if
		// the bean has no handle yet, and an existing handle is kept.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

            // pPos moves one more step before the shared columns are read. For a fresh entry bean,
            // the oid comes from column 1 and setCommonAttribsIntoOWBean receives position 2.
            pPos++;
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// Only entries are refreshed: the key is recomputed for keyed beans and the bean is marked
		// as no longer new, which steers setParms to the update branch next time.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
    }

    /**
     * pOWBean, pBuffer and pIsEntry are not used; the same cached insert string serves every bean.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception {
		if (SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}
		return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeInsertStatement;
    }

    /**
     * Like prepareInsertStatement, returns the cached update string regardless of the arguments.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws SQLException, Exception {
		if (SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}
		return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeUpdateStatement;
    }

    /**
     * Binds values starting after pCount and returns the last index used, so callers can chain
     * more bindings. The order must match the statement: for a new entry, oid at 1, flag at 2,
     * common attributes from 3; for an existing entry, flag at 1, common attributes, then the oid
     * last for the WHERE clause.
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
		SubTheme _aBean = (SubTheme) pOWBean;

        // The oid is bound only for new instances, because it is the first insert column. An
        // update needs it last instead.
        if (pIsEntry == true) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

	        // The bean's binary, vector and hashtable markers are cleared on each entry save and
	        // set again below only if their data is present.
	        _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

		// This column always gets a placeholder, even for non-entries, where it is the only value
		// bound (at pCount + 1).
		_count++;
		OWHashtable _owhashtable = _aBean.getComponentTypeInfo();
		// A null or empty hashtable is saved as "N" and registers nothing. Only a non-empty one is
		// saved as "Y" with a bind object.
		if ((_owhashtable != null) && (_owhashtable.size() > 0)) {
			pStatement.setString(_count, "Y");
			// The tree-map node carries the hashtable's own oid and its element oids under the
			// attribute name, with type marker "H", for processing through pBindObjects.
			_mapNode = new OWJDBCTreeMapNode("ComponentTypeInfo", "H", "com.obviro.evbelix.common.widget.components.ComponentTypeInfo", _owhashtable.getHandle().getOID(), _owhashtable.getOIDS(), false);
			pBindObjects.put("ComponentTypeInfo", _mapNode);
			// Marks the bean as holding a hashtable entry, after the reset above cleared that
			// marker.
			if (!_aBean.hasOWHashtableEntry()) {
				_aBean.setOWHashtableEntry(true ,this) ;
			}
		} else {
			pStatement.setString(_count, "N");
		}


        // isNewInstance picks the binding layout that matches the statement chosen. New beans get
        // the insert's common columns; existing ones get the update's Set columns followed by the
        // WHERE oid.
        if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				_count = setCommonAttribsIntoPreparedSQL(_aBean,
												pStatement,
												pDate,
		                                        pUserID,
		                                        pSessionID,
		                                        _count,
		                                        pBindObjects,
		                                        pParmBuffer);
			} else {
				// The oid is bound after the common Set values to fill the final "where ..._oid =
				// ?" placeholder.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
												pStatement,
												pDate,
		                                        pUserID,
		                                        pSessionID,
		                                        _count,
		                                        pBindObjects,
		                                        pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
        }
		// For a non-entry this is pCount + 1. For entries it also counts the oid and the common
		// attributes.
		return _count;
    }

	public boolean isClassStaticInitialized() {
		return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag.booleanValue();
	}

	/**
	 * With pEntry the full list (oid, own column, common attributes) is returned; otherwise only
	 * this class's own column. Both are the shared static lists.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListAll;
		} else {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribList;
		}
	}

	/**
	 * For an entry this is 2 plus the size of the parent's common list; otherwise 1.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListAll.size();
		} else {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribList.size();
		}
	}

    /**
     * The entry form is a complete "Select ... from " prefix; the non-entry form is just ",
     * ow_componenttypeinfo", to be joined onto a larger select.
     */
    public String getAttribListForSelect(boolean pEntry) {
		if (SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeStaticSQLInitFlag == false) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListSelectAll;
		} else {
			return SubThemeMSJDBCHelper.com_obviro_evbelix_common_widget_components_SubThemeAttribListSelect;
		}
    }
    /**
     * The list is created and filled from the parent's encrypted attributes on the first call, and
     * later calls return that same list without re-reading the parent.
     */
    public ArrayList getEncryptedAttribList() {
		if (com_obviro_evbelix_common_widget_components_SubThemeEncAttribList == null) {
	    	com_obviro_evbelix_common_widget_components_SubThemeEncAttribList = new ArrayList(10);

	        synchronized(com_obviro_evbelix_common_widget_components_SubThemeEncAttribList){
	        	com_obviro_evbelix_common_widget_components_SubThemeEncAttribList.addAll(super.getEncryptedAttribList());
	        }
		}
		return com_obviro_evbelix_common_widget_components_SubThemeEncAttribList;
    }

    /**
     * Any non-empty map counts as initialised, so the early return skips the work on every later
     * call.
     */
    public static void initMaxLenMap() {
    	if (mlMapcom_dorado_evbelix_common_widget_components_SubTheme.size() > 0) {
    		return ;
    	}
		synchronized(mlMapcom_dorado_evbelix_common_widget_components_SubTheme){
			// Only the dummy key is stored, with length 0. The map becomes non-empty but holds no
			// real attribute lengths.
			mlMapcom_dorado_evbelix_common_widget_components_SubTheme.put(MAX_LEN_MAP_DUMMY,new Integer(0));


		}
    }


    /**
     * A name missing from the map returns the parent's length. Only the dummy key maps to this
     * class's value, 0.
     */
    protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_evbelix_common_widget_components_SubTheme.size() == 0) {
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_evbelix_common_widget_components_SubTheme.get(pName);
	        // Every attribute name except the dummy key reaches this branch.
	        if ( _maxLen == null) {
	                return super.getMaxLenByAttrib(pName);
	    }
	    return ((Integer)_maxLen).intValue();
    }

  	
	/**
	 * Each of the lock, unlock, delete and select-for-update getters below builds its SQL once
	 * through the matching inherited create method and caches it in a static field shared by all
	 * instances.
	 */
	protected String getLockByTableSQLUseOID() {
                if (com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID == null) { 
                        com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID = createLockByTableSQLUseOID(); 
                } 
                return com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseOID; 
	}

	protected String getLockByTableSQLUseIN() {
                if (com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn = createLockByTableSQLUseIN();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseIn;
	}
	
	protected String getLockByTableSQLUseChunk() {
                if (com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk = createLockByTableSQLUseChunk();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeLockSQLUseChunk;
	}
	
	protected String getUnLockByTableSQLUseOID() {
                if (com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID = createUnLockByTableSQLUseOID();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN() {
                if (com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN = createUnLockByTableSQLUseIN();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk() {
                if (com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID() {
                if (com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID = createDeleteByTableSQLUseOID();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN() {
                if (com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN = createDeleteByTableSQLUseIN();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk() {
                if (com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeDeleteSQLUseChunk;
	}
	
	protected String getSelForUpdByTblUseOIDSQL() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN = createSelForUpdByTblUseINSQL();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseChunk;
	}
	
	protected String getSelForUpdByTblUseKeySQL() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSelForUpdUseKey;
	}
	
	/**
	 * The query getters below follow the same lazy pattern. Each plain and oid-only variant has
	 * its own field, so the two never overwrite each other.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
                if (com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey = createSqlForQueryByKey();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSqlForQbKey;
	}
	protected String getOidOnlySqlForQueryByKey() {
                if (com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbKey;
	}
	protected String getSqlForQueryByOID() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID = createSqlForQueryByOID();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSqlForQbOID;
	}
	protected String getOidOnlySqlForQueryByOID() {
                if (com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbOID;
	}
        protected String getSqlForQueryByClass() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass = createSqlForQueryByClass();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClass;
        }
        protected String getSqlForQueryByClassWOMax() {
                if (com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeSqlForQbClassWOMax;
        }
	protected String getOidOnlySqlForQueryByClass() {
                if (com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClass;
	}
	protected String getOidOnlySqlForQueryByClassWOMax() {
                if (com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax == null) {
                        com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
                }
                return com_obviro_evbelix_common_widget_components_SubThemeOidOnlySqlForQbClassWOMax;
	}
	/**
	 * The single-bean and multi-bean dangling-check statements are cached separately, each built
	 * on its first request.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql == null) {
			com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeanSql;
	}
	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql == null) {
			com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_common_widget_components_SubThemeCheckDanglingBeansSql;
	}

    /**
     * No indexes are declared for this table; a new empty list is returned on each call.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    /**
     * Returns the same constant as tableName, and isTableNameOverridden below always answers
     * false.
     */
    public String getOriginalTableName() {
        return SubThemeMSJDBCHelper.originalTableName;
    }

    public boolean isTableNameOverridden() {
        return false;
    }

}
