/*
 * Maps OWRole beans to rows of the evbelix_svc_owrole table. It builds the insert, update and
 * column-list SQL once into static fields, binds a bean's fields into a PreparedStatement, and
 * reads them back from a ResultSet. initClassStaticSQL must run before the static lists and
 * statements are read; the prepare and getAttrib methods each test the init flag and call it
 * themselves. The column order fixed there (OID, description, name, protected, roleid, then the
 * common columns) is the order setParms binds and createObject reads, so all three must change
 * together. The lock, unlock, delete, select-for-update, query and dangling-check SQL comes from
 * inherited create methods and is cached per class in static fields on first use.
 */
package com.obviro.evbelix.core.usermanagement;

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
 * JDBC helper for OWRole, stored in table evbelix_svc_owrole. Its SQL text and column lists live in
 * static fields and are built lazily, once per class.
 */
public class OWRoleMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    /**
     * Reported through isAbstract.
     */
    public static final boolean abstractClass = false;
    /**
     * Reported through getTableType.
     */
    public static final int tableType = 1;
    /**
     * Per-instance scratch holder for the value setParms is about to bind for a string longer than
     * 255 characters; each long field overwrites it.
     */
    private String wscom_dorado_evbelix_core_usermanagement_OWRole = null;
    /**
     * Shared by all instances and set to TRUE only as the last step of initClassStaticSQL; every
     * lazy getter of the lists and statements tests it before reading them.
     */
    private static Boolean com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Maximum length per attribute name, filled by initMaxLenMap and read by getMaxLenByAttrib; an
     * empty map means it has not been filled yet.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWRole = new TreeMap();
    //== constants related to SQL Generation ==
    //-- table names --
    public static final String tableName = "evbelix_svc_owrole";
    /**
     * Same text as tableName; returned by getOriginalTableName.
     */
    public static final String originalTableName = "evbelix_svc_owrole";
    public static final String collTableName = "evbelix_svc_owrole_c";
    /**
     * Filled from the base class's encrypted attributes on the first call of
     * getEncryptedAttribList.
     */
    protected static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList = null;
    /**
     * Holds only the four OWRole columns, in bind order; it is returned when pEntry is false.
     */
    public static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleAttribList = null;
    /**
     * Holds the OID column, the four OWRole columns, then commonAttribList; it drives the insert
     * column list, the number of insert placeholders and the update SET list.
     */
    public static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll = null;
    //-- SQL fragment for all columns --
    public static String com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect = null;
    /**
     * The complete select clause, ending in " from "; built in initClassStaticSQL.
     */
    public static String com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = null;
    //-- for SQL statements --
    public static String com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = null;
    public static String com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = null;
    //-- for locking  --
    private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk = null;
	//-- for unlocking --
    private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN = null; 
    private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk = null;
	//-- delete --
	private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk = null;
    //-- select for update  --
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN = null; 
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk = null;
	//-- query
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax = null;
    //-- check dangling beans
    private static String com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql = null;

    /**
     * Delegates to the locking-type constructor with a fixed value, so baseJDBCTableName is set
     * here as well.
     */
    public OWRoleMSJDBCHelper()
    {
    	this(768);
    }

    /**
     * Passes the flag to the base class; unlike the int constructor, it does not set
     * baseJDBCTableName.
     */
    public OWRoleMSJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    /**
     * Sets baseJDBCTableName to this table only when the base constructor left it null, so a name
     * already chosen is kept.
     */
    public OWRoleMSJDBCHelper(int pLockingType)
    {
        super(pLockingType);
        if (baseJDBCTableName == null) {
        	baseJDBCTableName = OWRoleMSJDBCHelper.tableName;
        }
    }

    /**
     * Builds the static column lists and the insert and update SQL; once the flag is TRUE, later
     * calls return at once. The base class is initialised first, before its commonAttribList and
     * commonAttribListForSelect are read below.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized (com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
        {
            if (com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
            {
                return;
            }
            if (!super.isClassStaticInitialized()) {super.initClassStaticSQL();}

            OWAttributeValuePair _avp = null;
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll = new java.util.ArrayList(0);
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = "";
            com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = "";
            com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = "";
            // The OID column is the table name plus "_oid", here evbelix_svc_owrole_oid, and it
            // always leads the full list.
            String _oidCol = tableName + "_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.add(_avp);
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = "Select "+ _oidCol;
            // This order sets the bind order in setParms and the read order in createObject;
            // ow_protected is typed CHAR but is bound and read as a boolean.
            com_obviro_evbelix_core_usermanagement_OWRoleAttribList = new java.util.ArrayList(8);
                _avp = new OWAttributeValuePair("ow_description", "VARCHAR");
                com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp);
                _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
                com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp);
                _avp = new OWAttributeValuePair("ow_protected", "CHAR");
                com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp);
                _avp = new OWAttributeValuePair("ow_roleid", "VARCHAR");
                com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp);
            // Must name the same columns in the same order as the list above, because createObject
            // reads the select result by position.
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect = ", ow_description, ow_name, ow_protected, ow_roleid";
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWRoleAttribList);
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll +=  com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect;
            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll +=  _b3.toString();
            // Common columns come last, which matches createObject calling
            // setCommonAttribsIntoOWBean after its four OWRole reads.
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.addAll(commonAttribList);
            // The full select ends with " from ", so the caller appends the table name, as in
            // "Select evbelix_svc_owrole_oid, ow_description, ow_name, ow_protected, ow_roleid...
            // from ".
            com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll += commonAttribListForSelect + " from ";
            // One pass over the full list builds both statements: every column goes into the
            // insert list, but the update skips the sequence and OID columns.
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = OWRoleMSJDBCHelper.tableName + "_seq";
            String _oidAttribName = OWRoleMSJDBCHelper.tableName + "_oid";
            // Insert and update need separate separator flags, because a column skipped for the
            // update must not add a comma there.
            boolean _first = true;
            boolean _addSeparator = false;
            Iterator _it = com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.iterator();
            while (_it.hasNext())
            {
                if (_first) {_first = false;}
                else {_insBuf.append(", ");}
                _avp  = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());

                // sequence and OID columns are not updated
                if (_avp.getAttributeName().equals(_seqAttribName)    ||
                    _avp.getAttributeName().equals(_oidAttribName)) continue;

                if (_addSeparator) {_updBuf.append(", ");}
                else {_addSeparator = true;}
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }
            // Adds one placeholder per entry of the full list; with the OID, four role columns and
            // n common columns, that is 5 + n question marks.
            _insBuf.append(") values (");
            _first = true;
            for (int i=0; i < com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.size(); i++)
            {
                if (_first) {_first = false;}
                else {_insBuf.append(", ");}
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // The OID is the last parameter of the update, and setParms binds it after the common
            // columns. The result looks like "Update evbelix_svc_owrole Set ow_description = ?,
            // ow_name = ?, ow_protected = ?, ow_roleid = ?, ... where evbelix_svc_owrole_oid = ?".
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = _insBuf.toString();
            com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = _updBuf.toString();
            // Set only after every list and statement above has been assigned, so the early return
            // never skips a partly built state.
            com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag = Boolean.TRUE;
        }

    }

    public String getJDBCTableName()
    {
        return tableName;
    }

    public String getJDBCCollTableName()
    {
        return collTableName;
    }
    /**
     * Appends this table to the base class's list, creating a list when the base returns null, so
     * the result always ends with evbelix_svc_owrole.
     */
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {_superList = new ArrayList();}
        _superList.add(tableName);
        return _superList;
    }

    public boolean isAbstract()
    {
        return abstractClass;
    }

    // true if this class has no table or the table it uses is inherited
    public boolean isNoTableClass()
    {
        return false;
    }

    public boolean isBOMCompatible()
    {
        return true;
    }

    public int getTableType()
    {
        return tableType;
    }

    /**
     * Reads one row into an OWRole; with pRtnObj false it returns only an OWOID built from column
     * 1. pPos is the index of the column before the next one to read, because each read
     * pre-increments it. A new bean resets pPos to 0 so reading starts at column 1, while an
     * existing bean continues from the caller's position.
     */
    public Object createObject(Connection pConn, // The open Connection to the database
                            IOWBean pOWBean,    // null if new instance, else old
                                                // (update) instance
                            ResultSet pRS,// the ResultSet to read from.
                            int pPos,
                            boolean pRtnObj,    // return only the OID if
                                                // pRtnObj=false
                            ArrayList pToBeRetrieved,
                            boolean pIsEntry) throws Exception
    {
        if (!pRtnObj)
        {
            return new OWOID(pRS.getString(1));
        }

        OWRole _aBean = null;
        if (pOWBean == null) {_aBean = (OWRole) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWRole"); pPos=0;}
        else {_aBean = (OWRole) pOWBean;}    // OverWrite OWBean

        String _tmpStr = null;
        String _oid = null;


        // In an entry row the OID column comes first; the handle is set only when the bean has
        // none yet, so an existing bean keeps its identity.
        if (pIsEntry)
        {
			collTypes = null;
            _aBean.setNeedsData(this, false);
            _oid = pRS.getString(++pPos);
            if (_aBean.getHandle(true) == null)
            {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        // Reads follow the column order of initClassStaticSQL; for a new entry bean the OID is
        // column 1, description 2, name 3, protected 4 and roleid 5.
        _aBean.setDescription(pRS.getString(++pPos), false, this);
        _aBean.setName(pRS.getString(++pPos), false, this);
        _aBean.setProtected(pRS.getBoolean(++pPos), false, this);
        _aBean.setRoleId(pRS.getString(++pPos), false, this);

        // The common columns follow roleid in the select, so they are read starting right after
        // pPos.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // Once all fields are set, the key is refreshed for keyed beans and the bean is marked not
        // new, so a later save takes the update branch in setParms.
        if (pIsEntry)
        {
			collTypes = null;
			if (_aBean.isKeyed()) 
			{
				_aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    /**
     * Returns the cached insert SQL; the bean, buffer and entry flag are not consulted, so every
     * OWRole gets the same text.
     */
    public String prepareInsertStatement(
                                   IOWBean pOWBean,
                                   StringBuffer pBuffer,
                                   boolean pIsEntry)
           throws SQLException, Exception
    {
        if (!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }

        return com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement;
    }

    /**
     * Like prepareInsertStatement, this returns one shared update text for all beans; its
     * parameters are not consulted.
     */
    public String prepareUpdateStatement(   
                                   IOWBean pOWBean,
                                   StringBuffer pBuffer,
                                   boolean pIsEntry)
           throws SQLException, Exception
    {
        if (!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }

        return com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement;
    }

    /**
     * Binds the bean's values to pStatement starting after index pCount and returns the last index
     * it used. For a new entry instance the OID is bound first, matching the insert column order.
     * For an existing entry instance the OID is bound last, matching the update's where clause.
     */
    public int setParms(Connection pConn,
                                   IOWBean pOWBean,
                                   PreparedStatement pStatement,
                                   Date pDate, String pUserID, String pSessionID,
                                   boolean pIsEntry, 
                                   int pCount,
                                   Map pBindObjects,
                                   Statement pState,
                                   StringBuffer pParmBuffer)
    throws SQLException, Exception
    {
        int _count = pCount;

        OWJDBCTreeMapNode _mapNode = null;
        OWRole _aBean = (OWRole) pOWBean;
        // Clears the binary, vector and hashtable entry flags before the long-string checks below
        // may set binary again.
        if (pIsEntry)
        {
            if (_aBean.isNewInstance())
            {
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
	        _aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
        }
        // A string over 255 characters goes through truncString. If the returned text is shorter,
        // the full value goes into pBindObjects under the attribute name and the bean is flagged
        // binary. For a 300-character description, the column receives the returned text and the
        // map node carries all 300 characters.
        if (_aBean.getDescription() != null && _aBean.getDescription().length()>255)
        {
            wscom_dorado_evbelix_core_usermanagement_OWRole=truncString("Description", _aBean.getDescription());
            if (wscom_dorado_evbelix_core_usermanagement_OWRole.length() < _aBean.getDescription().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
                pBindObjects.put("Description", _mapNode);
                if (!_aBean.hasBinary()) {_aBean.setBinary(true, this);}
            }
            // The truncString result is bound whether or not it came back shorter.
            pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWRole);
        }
        else
        {
            pStatement.setString(++_count, _aBean.getDescription());
        }
        // Name follows the same 255-character rule as description, keyed "Name" in pBindObjects.
        if (_aBean.getName() != null && _aBean.getName().length()>255)
        {
            wscom_dorado_evbelix_core_usermanagement_OWRole=truncString("Name", _aBean.getName());
            if (wscom_dorado_evbelix_core_usermanagement_OWRole.length() < _aBean.getName().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
                pBindObjects.put("Name", _mapNode);
                if (!_aBean.hasBinary()) {_aBean.setBinary(true, this);}
            }
            pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWRole);
        }
        else
        {
            pStatement.setString(++_count, _aBean.getName());
        }
        // Bound as a boolean into the CHAR column ow_protected.
        pStatement.setBoolean(++_count, _aBean.getProtected());
        // RoleId follows the same 255-character rule, keyed "RoleId" in pBindObjects.
        if (_aBean.getRoleId() != null && _aBean.getRoleId().length()>255)
        {
            wscom_dorado_evbelix_core_usermanagement_OWRole=truncString("RoleId", _aBean.getRoleId());
            if (wscom_dorado_evbelix_core_usermanagement_OWRole.length() < _aBean.getRoleId().length())
            {
                _mapNode = new OWJDBCTreeMapNode("RoleId", "S", "java.lang.String", null, _aBean.getRoleId(), false);
                pBindObjects.put("RoleId", _mapNode);
                if (!_aBean.hasBinary()) {_aBean.setBinary(true, this);}
            }
            pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWRole);
        }
        else
        {
            pStatement.setString(++_count, _aBean.getRoleId());
        }

        // Only entry calls bind the common columns; a non-entry call stops after roleid.
        if (pIsEntry)
        {
            if (pOWBean.isNewInstance())
            {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else
            {
                // Update path: the common columns follow the four role fields, then the OID fills
                // the where clause. With pCount 0, the role fields use indexes 1 to 4, the common
                // columns come next, and the OID takes the last index.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                pStatement.setString(++_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
   }

    /**
     * Exposes the shared flag that initClassStaticSQL sets last.
     */
    public boolean isClassStaticInitialized()
    {
        return com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag;
    }

    /**
     * True gives the full list with the OID and common columns; false gives only the four OWRole
     * columns. The static SQL is built first when needed.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if (!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll;
        }
        else
        {
            return com_obviro_evbelix_core_usermanagement_OWRoleAttribList;
        }
    }

	/**
	 * Sizes match getAttribList: 4 for false, and 1 + 4 + the common column count for true.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if (!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
		{
			initClassStaticSQL();
		}
		if (pEntry)
		{
			return com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.size();
		}
		else
		{
			return com_obviro_evbelix_core_usermanagement_OWRoleAttribList.size();
		}
	}

    /**
     * False returns the leading-comma fragment meant for appending; true returns the whole select
     * clause ending in " from ".
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag)
        {
            initClassStaticSQL();
        }
        if (pEntry)
        {
            return com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll;
        }
        else
        {
            return com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect;
        }
    }

    /**
     * Copies the base class's encrypted attributes once into a static list; OWRole adds none of
     * its own, so the contents equal the base list.
     */
    public ArrayList getEncryptedAttribList()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList = new ArrayList(10);
            synchronized (com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList)
            {
                com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList;
    }

    /**
     * Returns at once when the map already has entries. Besides MAX_LEN_MAP_DUMMY, it stores -255
     * for the three string attributes, the same 255 limit that setParms checks.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_evbelix_core_usermanagement_OWRole.size() > 0) { return; }
        synchronized (mlMapcom_dorado_evbelix_core_usermanagement_OWRole)
        {
            mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("Description", new Integer(-255));
            mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("Name", new Integer(-255));
            mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("RoleId", new Integer(-255));
        }
    }

    /**
     * Fills the map on first lookup; an attribute not listed here falls back to the base class's
     * value.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_evbelix_core_usermanagement_OWRole.size() == 0)
        {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWRole.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        else
        {
            return ((Integer) _maxLen).intValue();
        }
    }

    /**
     * The first call stores the result of the inherited create method in the static field, and
     * later calls from any instance return that same string.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk;
    }

    /**
     * The delete SQL is cached in three forms, by single OID, by IN list and by chunk, each in its
     * own field.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN;

    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk;
    }

    /**
     * Select-for-update is cached by OID, by IN list, by chunk and by key through four getters.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey;
    }

    /**
     * Caches the SQL for loading full rows by a batch of OIDs; the OID-only variant below is
     * cached in a separate field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs;
    }

    /**
     * Key lookups have a full-row and an OID-only form, cached separately.
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID;
    }

    /**
     * Class queries are cached in four forms: with and without the max variant, each in a full-row
     * and an OID-only version.
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks are cached in separate fields.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql == null)
        {
            com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql;
    }

	/**
	 * Declares one index, evbelix_svc_owrole_1, on "name" with the boolean flag true; a new list
	 * is built on every call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_owrole_1", true, "name", null, null, null));
		return _entries;
	}

    public String getOriginalTableName()
    {
        return originalTableName;
    }

	/**
	 * Fixed false, consistent with originalTableName holding the same text as tableName.
	 */
	public boolean isTableNameOverridden()
	{
		return false;
	}
}
