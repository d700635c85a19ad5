/*
 * Persists OWObjectGroup beans as rows of one MySQL table by supplying the table-specific pieces
 * to OWMySQLBaseJDBCHelper. initClassStaticSQL builds the ordered column list once: oid, then
 * ow_candelete and ow_groupid, then the superclass's common columns. From that list it builds the
 * insert, update and select texts. setParms binds bean values in that same column order, and
 * createObject reads a result row back into a bean in that order, so the three must change
 * together. The other getters cache, in static fields, SQL made by inherited create methods, and a
 * static map holds the stored length value for GroupID.
 */
package com.obviro.evbelix.core.security;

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
 * Maps OWObjectGroup beans to the evbelix_svc_sec_objgrp table on MySQL. All SQL text and attribute
 * lists are static, so every instance shares them once built.
 */
public class OWObjectGroupMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

    public static final boolean abstractClass = false;
    /**
     * Returned unchanged by getTableType.
     */
    public static final int tableType = 1;

    /**
     * temporary place holder for truncated string
     */
    private String wscom_dorado_evbelix_core_security_OWObjectGroup = null;

    /**
     * Set to TRUE as the last step of initClassStaticSQL. The lazy getters of the attribute lists
     * and the insert and update text test it first, and initClassStaticSQL also synchronizes on
     * its current value.
     */
    private static Boolean com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Maps attribute name to its stored length value. initMaxLenMap fills it on first use and
     * getMaxLenByAttrib reads it; an empty map means it is not yet filled.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_security_OWObjectGroup = new TreeMap();

    public static final String tableName = "evbelix_svc_sec_objgrp";
    /**
     * Same text as tableName; returned by getOriginalTableName and appended to the list from
     * getJDBCTableNames.
     */
    public static final String originalTableName = "evbelix_svc_sec_objgrp";
    /**
     * Returned by getJDBCCollTableName; none of the statements built in this class refer to it.
     */
    public static final String collTableName = "evbelix_svc_sec_objgrp_c";
    /**
     * Null until the first getEncryptedAttribList call, which fills it with a copy of the
     * superclass's encrypted attributes.
     */
    protected static ArrayList com_obviro_evbelix_core_security_OWObjectGroupEncAttribList = null;
    /**
     * Only the two own columns, ow_candelete then ow_groupid, in bind order; returned for
     * non-entry requests.
     */
    public static ArrayList com_obviro_evbelix_core_security_OWObjectGroupAttribList = null;
    /**
     * Full ordered column list: oid, the two own columns, then commonAttribList. The insert
     * statement has one column name and one placeholder per element.
     */
    public static ArrayList com_obviro_evbelix_core_security_OWObjectGroupAttribListAll = null;


    /**
     * Own columns as a fragment with a leading comma, for appending to a select list that already
     * names a column.
     */
    public static String com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect = null;
    /**
     * Complete select prefix ending in " from ", so the table name must follow it.
     */
    public static String com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = null;
    /**
     * Built from the full list; every column is named, with one "?" each.
     */
    public static String com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = null;
    /**
     * Sets every full-list column except the seq and oid columns, and ends with the oid
     * placeholder in the WHERE clause.
     */
    public static String com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = null;
    /**
     * Each of these SQL strings stays null until its getter first calls the matching inherited
     * create method, then holds that text for all instances.
     */
    private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax = null;

    private static String com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql = null;

    /**
     * OWObjectGroupMSJDBCHelper Constructor
     */
    public OWObjectGroupMSJDBCHelper()
    {
       // Delegates to the locking-type constructor with the fixed value 768, so the default
       // instance also gets the base table name set.
       this(768);
    }

    /**
     * Passes the flag straight to the superclass; unlike the int constructor it does not set
     * baseJDBCTableName here.
     */
    public OWObjectGroupMSJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public OWObjectGroupMSJDBCHelper(int pLockingType)
    {
	super(pLockingType);
        // Fills baseJDBCTableName only when the superclass constructor left it null, so a value
        // set there is kept.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "evbelix_svc_sec_objgrp";
        }
    }

	/**
	 * Builds every attribute list and the insert and update text in one pass, then sets the flag
	 * so later calls return at the first check. The flag test inside the block stops a second
	 * caller from rebuilding what the first has finished.
	 */
	protected synchronized void initClassStaticSQL()
	{
            synchronized (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag)
            {
                if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue())
                    return;
                // The superclass's static SQL must exist first, because commonAttribList and
                // commonAttribListForSelect, appended below, come from it.
                if (!super.isClassStaticInitialized()) {
                    super.initClassStaticSQL();
                }
        		OWAttributeValuePair _avp = null;

                // Reset before building so the lists and texts start empty and do not extend an
                // earlier partial build.
                com_obviro_evbelix_core_security_OWObjectGroupAttribListAll = new ArrayList(0);
                com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = "";
                com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = "";
                com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = "";

                // The oid column always comes first in the full list and the select text;
                // createObject reads it before the own columns.
                String _oidCol = "evbelix_svc_sec_objgrp_oid";
                _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
                com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.add(_avp);
                com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = "Select " + _oidCol;

                // Create the attribute list for the simple, non-pk, non-vector, non-hashtable attributes
                com_obviro_evbelix_core_security_OWObjectGroupAttribList = new ArrayList(6);
        		_avp = new OWAttributeValuePair("ow_candelete", "CHAR");
        		com_obviro_evbelix_core_security_OWObjectGroupAttribList.add(_avp);
        		_avp = new OWAttributeValuePair("ow_groupid", "VARCHAR");
        		com_obviro_evbelix_core_security_OWObjectGroupAttribList.add(_avp);
        		// Fragment order must match the list order above: candelete, then groupid.
        		com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect = ", ow_candelete, ow_groupid";
                com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.addAll(com_obviro_evbelix_core_security_OWObjectGroupAttribList);
                com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll + com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect;

                // Vector and Hashtable stuff
                StringBuffer _tailBuf = new StringBuffer(200);

                com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll + _tailBuf.toString();

                // Add the common Evbelix attribute list
                com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.addAll(commonAttribList);

                // The SELECT text ends with " from ", so the caller must append the table name.
                // Example start: "Select evbelix_svc_sec_objgrp_oid, ow_candelete, ow_groupid"
                // followed by the common columns.
                com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll = com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll + commonAttribListForSelect + " from ";

                // Both statements are built from the full list in one loop, so their column orders
                // cannot drift apart.
                StringBuffer _insBuf = new StringBuffer(500);
                StringBuffer _updBuf = new StringBuffer(500);
                _insBuf.append("Insert into ");
                _insBuf.append(OWObjectGroupMSJDBCHelper.tableName);
                _insBuf.append("(");
                _updBuf.append("Update ");
                _updBuf.append(OWObjectGroupMSJDBCHelper.tableName);
                _updBuf.append(" Set ");
                String _seqAttribName = "evbelix_svc_sec_objgrp_seq";
                String _oidAttribName = "evbelix_svc_sec_objgrp_oid";
                boolean _first = true;
                boolean _addSeparator = false;

                Iterator _it = com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.iterator();
                while (_it.hasNext())
                {
                    if (_first) {
                        _first = false;
                    }
                    else {
                        _insBuf.append(", ");
                    }
                    _avp = (OWAttributeValuePair)_it.next();
                    _insBuf.append(_avp.getAttributeName());
                    // The seq and oid columns are skipped only in the update SET list; the insert
                    // still names every column in the full list, including a seq column if the
                    // common list has one.
                    if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName)) {
                        // Do nothing...do not include SEQ or OID in the update statement
                    }
                    else {
                        // A separate flag from _first is needed because skipped columns must not
                        // leave a comma; the first column actually written to SET gets none.
                        if (_addSeparator) {
                            _updBuf.append(", ");
                        }
                        else
                            _addSeparator = true;
                        _updBuf.append(_avp.getAttributeName());
                        _updBuf.append(" = ?");
                    }
                }

                _insBuf.append(") values (");
                _first = true;
                // One placeholder per full-list element. Example: two own columns plus oid and N
                // common columns give 3 + N question marks.
                for (int i = 0; i < com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.size(); i++)
                {
                    if (_first) {
                        _first = false;
                    }
                    else {
                        _insBuf.append(", ");
                    }
                    _insBuf.append("?");
                }
                _insBuf.append(")");
                _updBuf.append(" where ");
                _updBuf.append(OWObjectGroupMSJDBCHelper.tableName);
                // Produces "where evbelix_svc_sec_objgrp_oid = ?". This is the last placeholder,
                // which setParms binds after the common attributes on update.
                _updBuf.append("_oid = ?");
                com_obviro_evbelix_core_security_OWObjectGroupInsertStatement = _insBuf.toString();
                com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement = _updBuf.toString();
                // Set last so that isClassStaticInitialized reports true only after every text
                // above is assigned.
                com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag = Boolean.TRUE;
                return;
            }
	}

	/**
	 * The fixed table name, used directly in the insert and update text.
	 */
	public String    getJDBCTableName()
	{
        return tableName;
	}

	public String    getJDBCCollTableName()
	{
        return collTableName;
	}

    /**
     * Appends this table's name to whatever list the superclass returns, and creates a new list if
     * it returns null.
     */
    public ArrayList getJDBCTableNames()
    {
    	ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(originalTableName);
        return _superList;
    }

	public boolean   isAbstract()
	{
		return abstractClass;
	}

 	public boolean isNoTableClass()
	{
		return false;
	}

	public boolean   isBOMCompatible()
	{
		return true;
	}

    public int getTableType()
    {
        return tableType;
    }

	/**
	 * createObject - Common object creation and copy call.
	 */
	public Object 	   createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
	{
		// Oid-only queries read just column 1 and build no bean, whatever pPos is.
		if (pRtnObj == false)
            return new OWOID(pRS.getString(1));

		OWObjectGroup _aBean = null;


		// Without a supplied bean one is created by class name and pPos is reset to 0, so reading
		// starts at column 1 whatever the caller passed.
		if (pOWBean == null)
		{
            _aBean = (OWObjectGroup)OWUtility.newInstance("com.obviro.evbelix.core.security.OWObjectGroup");
			pPos = 0;
        }
		else
            _aBean = (OWObjectGroup)pOWBean;

		String _tmpStr = null;
        String _oid = null;

		// For an entry the next column is the oid. Trace for a new bean: pPos 0 becomes 1 for the
		// oid, then 2 for candelete and 3 for groupid.
		if (pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);

			// An existing handle is kept; the row's oid is used only when the bean has none.
			if (_aBean.getHandle(true) == null)
			{
                _aBean.setHandle(this, new OWOID(_oid));
			}
		}

		pPos++;
		_aBean.setCanDelete(pRS.getBoolean(pPos), false, this);
		pPos++;
		_aBean.setGroupID(pRS.getString(pPos), false, this);

         // Passes the position of the groupid column, the last one read, so the common columns are
         // read from the positions after it.
         setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry)
		{
			collTypes = null;

			// After loading, keyed beans refresh their key, and the bean is marked not new so
			// setParms later binds it as an update rather than an insert.
			if (_aBean.isKeyed() == true)
				_aBean.updateKEY();

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
            // Ignores its arguments and returns the shared insert text, building it on first use.
            if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue() != true)
            {
                initClassStaticSQL();
            }

            return com_obviro_evbelix_core_security_OWObjectGroupInsertStatement;
	}

    /**
	 *  Prepare the update statement for the class.
     */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
            // Ignores its arguments and returns the shared update text, whose last placeholder is
            // the oid.
            if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue() != true)
            {
                initClassStaticSQL();
            }

            return com_obviro_evbelix_core_security_OWObjectGroupUpdateStatement;
	}



	/**
	 * setParms - Common SQL insert/update call.
	 */
	public int    	   setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
                            java.util.Date pDate, String pUserID, String pSessionID,
                            boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
                            StringBuffer pParmBuffer) throws SQLException, Exception
	{
            // Binds values from position pCount + 1 in full-list order and returns the running
            // count. The order must match the text from prepareInsertStatement or
            // prepareUpdateStatement.
            int _count = pCount;
            OWJDBCTreeMapNode _mapNode = null;
        	OWObjectGroup _aBean = (OWObjectGroup)pOWBean;
            if (pIsEntry) {
                // New entries bind the oid first, matching the insert's first column; existing
                // entries bind it last, for the WHERE clause.
                if (_aBean.isNewInstance())
                {
                    _count++;
                    pStatement.setString(_count, _aBean.getHandle().getOID());
                }
                // Binary and collection-entry flags are cleared before binding; the GroupID step
                // below can set the binary flag again.
                _aBean.setBinary(false, this);
                _aBean.setOWVectorEntry(false, this);
                _aBean.setOWHashtableEntry(false, this);
            }
            _count++;
            pStatement.setBoolean(_count, _aBean.getCanDelete());
            _count++;
        		// truncate string if exceeds max DB length
        		if ((_aBean.getGroupID() != null) && (_aBean.getGroupID().length() > 255))
        		{
        			// Values over 255 characters go through truncString. A null or shorter value
        			// skips this branch and is bound as it is.
        			wscom_dorado_evbelix_core_security_OWObjectGroup = truncString("GroupID", _aBean.getGroupID());
        			// When the result is shorter, the full value is kept in pBindObjects under
        			// "GroupID" and the bean is flagged binary; only the shortened text goes into
        			// the statement.
        			if (wscom_dorado_evbelix_core_security_OWObjectGroup.length () < _aBean.getGroupID().length())	{
        				_mapNode = new OWJDBCTreeMapNode("GroupID", "S", "java.lang.String",null, _aBean.getGroupID(), false);
        				pBindObjects.put("GroupID", _mapNode);
					if (_aBean.hasBinary() == false)
						_aBean.setBinary(true, this);
				}
        			pStatement.setString(_count, wscom_dorado_evbelix_core_security_OWObjectGroup);
        		}
        		else
            			pStatement.setString(_count, _aBean.getGroupID());

            // For a new entry the common values are bound after groupid. For an existing one the
            // common update values come next, then the oid. Example with pCount 0: candelete 1,
            // groupid 2, common columns from 3, oid after them.
            if (pIsEntry)
            {
                if (pOWBean.isNewInstance())
                    setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                else {
                    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                    _count++;
                    pStatement.setString(_count, _aBean.getHandle().getOID());
                }
            }

            return _count;
	}



    /**
     * Is the JDBC Helper class' static SQL initialized
     */
    public boolean  isClassStaticInitialized() {
        return com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue();
    }

    /**
     * pEntry true gives the full list (oid, own columns, common columns); false gives only the two
     * own columns.
     */
    public ArrayList  getAttribList(boolean pEntry) {
        if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue() != true)
            initClassStaticSQL();
        if (pEntry)
            return com_obviro_evbelix_core_security_OWObjectGroupAttribListAll;
        else
            return com_obviro_evbelix_core_security_OWObjectGroupAttribList;
    }

    /**
     * Example: non-entry always returns 2; entry returns 3 plus the size of commonAttribList.
     */
    public int  getAttribsCount(boolean pEntry) {
        if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue() != true)
            initClassStaticSQL();
        if (pEntry)
            return com_obviro_evbelix_core_security_OWObjectGroupAttribListAll.size();
        else
            return com_obviro_evbelix_core_security_OWObjectGroupAttribList.size();
    }

    /**
     * The non-entry fragment starts with a comma and has no " from "; the entry text is a complete
     * prefix ending in " from ".
     */
    public String  getAttribListForSelect(boolean pEntry) {
        if (com_obviro_evbelix_core_security_OWObjectGroupStaticSQLInitFlag.booleanValue() != true)
            initClassStaticSQL();
        if (pEntry)
            return com_obviro_evbelix_core_security_OWObjectGroupAttribListSelectAll;
        else
            return com_obviro_evbelix_core_security_OWObjectGroupAttribListSelect;
    }

    /**
     * Copies the superclass's encrypted attributes once and returns the same list afterwards; this
     * helper adds no encrypted columns of its own.
     */
    public ArrayList  getEncryptedAttribList() {
    	if (com_obviro_evbelix_core_security_OWObjectGroupEncAttribList == null) {
            com_obviro_evbelix_core_security_OWObjectGroupEncAttribList = new ArrayList(10);
            synchronized (com_obviro_evbelix_core_security_OWObjectGroupEncAttribList) {
                com_obviro_evbelix_core_security_OWObjectGroupEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_security_OWObjectGroupEncAttribList;
    }

    public static void initMaxLenMap() {
        // A non-empty map counts as already filled, so the entries below go in at most once.
        if (mlMapcom_dorado_evbelix_core_security_OWObjectGroup.size() > 0)
            return;
        synchronized (mlMapcom_dorado_evbelix_core_security_OWObjectGroup) {
            mlMapcom_dorado_evbelix_core_security_OWObjectGroup.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // GroupID is stored as -255, and getMaxLenByAttrib returns that value as it is;
            // setParms makes its own check against 255.
            mlMapcom_dorado_evbelix_core_security_OWObjectGroup.put("GroupID", new Integer(-255));
        }
    }

    /**
     * Looks in this class's map first, filling it on first use, and falls back to the superclass
     * for any name it lacks, such as the common attributes.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_evbelix_core_security_OWObjectGroup.size() == 0)
            initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_evbelix_core_security_OWObjectGroup.get(pName);
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer)_maxLen).intValue();
    }

    /**
     * Returns the cached static text, calling the inherited create method only while the field is
     * still null; the getters below follow the same pattern.
     */
    protected String  getLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID == null)
            com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseOID;
    }


    protected String  getLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn == null)
            com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseIn;
    }


	protected String  getLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk == null)
            com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_security_OWObjectGroupLockSQLUseChunk;
	}


	protected String  getUnLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID == null)
            com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseOID;
	}


	protected String  getUnLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN == null)
            com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseIN;
	}


	protected String  getUnLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk == null)
            com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_security_OWObjectGroupUnlockSQLUseChunk;
	}


	/**
	 * Delete text by single oid, by IN list or by chunk, each cached in its own field.
	 */
	protected String  getDeleteByTableSQLUseOID() {
        if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID == null)
            com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseOID;
	}


	protected String  getDeleteByTableSQLUseIN() {
        if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN == null)
            com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseIN;
	}


	protected String  getDeleteByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk == null)
            com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_evbelix_core_security_OWObjectGroupDeleteSQLUseChunk;
	}


	/**
	 * Select-for-update variants, cached in the same way as the lock texts.
	 */
	protected String  getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID == null)
            com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseOID;
	}


	protected String  getSelForUpdByTblUseINSQL() {
        if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN == null)
            com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseIN;
	}


	protected String  getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk == null)
            com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseChunk;
	}


	protected String  getSelForUpdByTblUseKeySQL() {
        if (com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey == null)
            com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_evbelix_core_security_OWObjectGroupSelForUpdUseKey;
	}


    /**
     * Full-row query for oids in batches of 100, built by the superclass and cached here.
     */
    protected String  getSqlForQueryByOIDsInBatchOf100() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOIDs;
    }


    /**
     * Oid-only counterpart of the batch query, cached separately.
     */
    protected String  getOIDSqlForQueryByOIDsInBatchOf100() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOIDs;
    }


    /**
     * Query by key; its oid-only form is cached in its own field.
     */
    protected String  getSqlForQueryByKey() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey = createSqlForQueryByKey();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbKey;
    }


    protected String  getOidOnlySqlForQueryByKey() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbKey;
    }


    protected String  getSqlForQueryByOID() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID = createSqlForQueryByOID();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbOID;
    }

    protected String  getOidOnlySqlForQueryByOID() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbOID;
    }


    /**
     * Query by class; the WOMax form and both oid-only forms are cached separately.
     */
    protected String  getSqlForQueryByClass() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass = createSqlForQueryByClass();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClass;
    }


    protected String  getSqlForQueryByClassWOMax() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupSqlForQbClassWOMax;
    }


    protected String  getOidOnlySqlForQueryByClass() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClass;
    }


    protected String  getOidOnlySqlForQueryByClassWOMax() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupOidOnlySqlForQbClassWOMax;
    }


    /**
     * Dangling check for one bean; the plural form below is cached in its own field.
     */
    protected String  getCheckDanglingBeanSql() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeanSql;
    }


    protected String  getCheckDanglingBeansSql() {
        if (OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql == null)
            OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return OWObjectGroupMSJDBCHelper.com_obviro_evbelix_core_security_OWObjectGroupCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call; no index entries are declared for this table.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
    	List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        
        return _entries;
    }
    
	/**
	 * Returns the same text as getJDBCTableName.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}
    
	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.IOWCustomJDBCHelper70#isTableNameOverridden()
	 */
	public boolean isTableNameOverridden() {
		// Always false; the table name is fixed in the constants.
		return false;
	}
    
} //end of class
