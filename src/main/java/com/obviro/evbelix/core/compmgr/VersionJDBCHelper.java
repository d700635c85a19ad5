package com.obviro.evbelix.core.compmgr;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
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
 * Purpose: This class is a Helper class for the JDBC access of persistent 
 *              instance of Version. This class provides methods to retrieve Java objects 
 *              from a JDBC Result Set and to set parameters of a JDBC Prepared Statement 
 *              to either insert or update persistent instances in the database.
 */
public class VersionJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {
    public static final boolean abstractClass = false;
    public static final int tableType = 1;
    public static final String tableName = "evbelix_svc_version";

    public static final String originalTableName = "evbelix_svc_version";

    public static final String collTableName = "evbelix_svc_version_c";

    // The following objects are reused in order to reduce Heap usage
    private String wscom_dorado_evbelix_core_compmgr_Version = null;

    /**
     * The map is shared by all instances and filled by initMaxLenMap with a length entry for each
     * attribute name.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_compmgr_Version = new TreeMap();

    // These are the static SQL representing the insert and update
    // statements
    // for the 'Version' table.
    // And the corresponding parameter buffer.
    private static Boolean com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag = Boolean.FALSE;

    // For encryption
    protected static ArrayList com_obviro_evbelix_core_compmgr_VersionEncAttribList = null;

    protected static ArrayList com_obviro_evbelix_core_compmgr_VersionAttribList = null;

    protected static ArrayList com_obviro_evbelix_core_compmgr_VersionAttribListAll = null;

    protected static String com_obviro_evbelix_core_compmgr_VersionAttribListSelect = null;

    protected static String com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll = null;

    protected static String com_obviro_evbelix_core_compmgr_VersionInsertStatement = null;

    protected static String com_obviro_evbelix_core_compmgr_VersionUpdateStatement = null;

    // Cached SQL strings for the lock & delete methods
    private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn = null;

    private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk = null;

    private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN = null;

    private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk = null;

    private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN = null;

    private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKeyAck = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk = null;

    // Cached SQL strings for the query methods
    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs = null;

    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbKey = null;

    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbClass = null;

    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass = null;

    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax = null;

    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax = null;

    private static String com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql = null;

    private static String com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql = null;

    /**
     * Creates a helper with the default locking type.
     */
    public VersionJDBCHelper() {
        // This goes through the int constructor, so the base table name is set as well.
        this(768);
    }

    public VersionJDBCHelper(boolean pInitialize) {
        // Unlike the other constructors, this one leaves baseJDBCTableName as the superclass sets
        // it.
        super(pInitialize);
    }

    /**
     * Creates a helper with the given locking type.
     * 
     * @param pLockingType
     *            the p locking type
     */
    public VersionJDBCHelper(int pLockingType) {
        super(pLockingType);
        // The base table name is filled in only when the superclass left it unset, keeping any
        // name already there.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = "evbelix_svc_version";
        }
    }

    /**
     * Initialize the Static SQL for this class.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        // Later calls return at once when the flag is TRUE. Otherwise the lists and statements are
        // built from scratch.
        synchronized (com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            if (com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag
                    .booleanValue()) {
                return;
            }

            // Initialize the super class static sql
            if (!super.isClassStaticInitialized()) {
                // This runs before commonAttribList and commonAttribListForSelect are read below.
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;
            int _ii = 0;
            // The lists and strings are reset before building, so a rebuild does not add to
            // earlier contents.
            com_obviro_evbelix_core_compmgr_VersionAttribListAll = new ArrayList(
                    0);
            com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll = "";
            com_obviro_evbelix_core_compmgr_VersionInsertStatement = "";
            com_obviro_evbelix_core_compmgr_VersionUpdateStatement = "";

            String _oidCol = "evbelix_svc_version_oid";

            // Add OID_COLUMN as the first attribute to the attribute list
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            // The OID column is the first entry of the full list and the first column of the full
            // select. createObject relies on this when it reads the OID before the attributes.
            com_obviro_evbelix_core_compmgr_VersionAttribListAll.add(_avp);
            com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll = "Select "
                    + _oidCol;

            // Create the Attribute List
            com_obviro_evbelix_core_compmgr_VersionAttribList = new ArrayList(16);

            // Add each attribute with the SQL data type

            _avp = new OWAttributeValuePair("ow_appbasedir", "VARCHAR2");
            // The order of these entries fixes the order of the insert and update columns. It must
            // match the select text below, the read order in createObject and the bind order in
            // setParms and getParms.
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_appcode", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_appname", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_copyright", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_dbschemaversion", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_fullversion", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_pkgfilename", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_version", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_versionbuild", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_versionmaint", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_versionmajor", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_versionminor", "VARCHAR2");
            com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

            // Create a comma separated attribute list
            // This will be used to select all the attributes in the table/view
            com_obviro_evbelix_core_compmgr_VersionAttribListSelect = ", ow_appbasedir, ow_appcode, ow_appname, ow_copyright, ow_dbschemaversion, ow_fullversion, ow_pkgfilename, ow_version, ow_versionbuild, ow_versionmaint, ow_versionmajor, ow_versionminor";

            com_obviro_evbelix_core_compmgr_VersionAttribListAll
                    .addAll(com_obviro_evbelix_core_compmgr_VersionAttribList);

            // The own columns follow the OID column, giving "Select evbelix_svc_version_oid,
            // ow_appbasedir, ..., ow_versionminor".
            com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll += com_obviro_evbelix_core_compmgr_VersionAttribListSelect;

            StringBuffer _extraBuf = new StringBuffer(200);
            com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll += _extraBuf
                    .toString();

            // Add common attributes
            com_obviro_evbelix_core_compmgr_VersionAttribListAll
                    .addAll(commonAttribList);

            // The full select ends in " from ", so the caller appends the table name.
            com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll += commonAttribListForSelect
                    + " from ";

            // Create insert and update statements
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            String _seqAttribName = "evbelix_svc_version_seq";
            String _oidAttribName = "evbelix_svc_version_oid";

            Iterator _it = null;
            // _first and _addSeparator are kept apart because the insert list takes every
            // attribute while the update list skips some. A skipped first attribute must not leave
            // a leading comma in the SET list.
            boolean _first = true;
            boolean _addSeparator = false;

            _it = com_obviro_evbelix_core_compmgr_VersionAttribListAll.iterator();
            while (_it.hasNext()) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                // Every attribute goes into the insert column list, but the seq, OID and "Object"
                // columns are left out of the update's SET list. The OID column is matched because
                // _oidAttribName holds the same name as _oidCol. It comes back as the WHERE
                // parameter instead.
                _insBuf.append(_avp.getAttributeName());
                // Skip the seq, oid and "Object" attributes, they are not updated
                if (_avp.getAttributeName().equals(_seqAttribName)
                        || _avp.getAttributeName().equals(_oidAttribName)
                        || _avp.getAttributeName()
                                .equals("Object")) {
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
            // The loop stops one short of the column count, and the last column takes empty_blob()
            // below instead of a "?". With the OID, the twelve own attributes and, say, 4 common
            // attributes, the insert names 17 columns and holds 16 placeholders. The last entry of
            // commonAttribList is always the column filled by empty_blob().
            for (_ii = 0; _ii < com_obviro_evbelix_core_compmgr_VersionAttribListAll
                    .size() - 1; _ii++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }
            // empty_blob() is an Oracle SQL function. It fills the final column of the column list
            // built above, so no parameter exists for that column and setParms binds none.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");

            // The WHERE column is built as tableName + "_oid", which gives the same name as
            // _oidCol and _oidAttribName, so all three must change together. setParms binds the
            // OID for this placeholder last, after the common update parameters.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            // Assign the insert and update statements to static strings
            com_obviro_evbelix_core_compmgr_VersionInsertStatement = _insBuf
                    .toString();
            // Both statements are assigned before the flag is set to TRUE below.
            com_obviro_evbelix_core_compmgr_VersionUpdateStatement = _updBuf
                    .toString();

            // Set the flag to be initialized
            com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag = Boolean.TRUE;

        }

    } // Method initClassStaticSQL

    /**
     * Returns the table name corresponding to the OWBean Class of this Helper
     * class.
     * 
     * @return the j d b c table name
     */
    public String getJDBCTableName() {
        return tableName;
    } // Method getJDBCTableName

    /**
     * Returns the table name corresponding to the collection table of this bean
     * class.
     * 
     * @return the j d b c coll table name
     */
    public String getJDBCCollTableName() {
        return collTableName;
    } // Method getJDBCCollTableName

    /**
     * The JDBC method.
     * 
     * @return the j d b c table names
     */
    @Override
    public ArrayList getJDBCTableNames() {
        // The superclass list may be null. This table is appended after any names it returns.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return _superList;
    } // Method getJDBCTableNames

    /**
     * Return whether the class to which this Helper class belongs is abstract
     * or not.
     * 
     * @return true, if checks if is abstract
     */
    public boolean isAbstract() {
        return abstractClass;
    } // Method isAbstract

    /**
     * Returns whether the corresponding java class requires a table
     * 
     * @return true, if checks if is no table class
     */
    public boolean isNoTableClass() {
        return false;
    }

    /**
     * Checks if is bOM compatible.
     * 
     * @return true, if is bOM compatible
     */
    public boolean isBOMCompatible() {
        return true;
    }

    /**
     * Returns the table type (Regular, Range or List partition) corresponding
     * to the OWBean Class of this Helper class
     * 
     * @return the table type
     */
    public int getTableType() {
        return tableType;
    } // Method getTableType

    /**
     * Create a new instance of Version and retrieve the field values of the
     * desired record from the Result Set.
     * 
     * 
     * This method is called when the application retrieves persistent
     * 'Version' objects from the database.
     * 
     * A new instance of this persistent class is created and the relevant
     * fields filled from the Result Set and the new object is returned. If the
     * 'retrieve object' flag is set to 'false' (data access optimization) then
     * the object handle string is obtained from the Result Set and returned.
     * 
     * 
     * @param pConn
     *            the JDBC Connection object.
     * @param pOWBean
     *            the OWBean to be used
     * @param pRS
     *            the Result Set of the 'select' to be executed.
     * @param pPos
     *            the position before the first column in the result set that
     *            corresponds to the field in this class.
     * @param pRtnObj
     *            the desired record should be returned in an Object. If false
     *            the record should be returned in a OWOID object.
     * @param pToBeRetrieved
     *            the to be retrieved
     * @param pIsEntry
     *            the is entry
     * @return the object
     * @throws Exception
     *             Any errors.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
            int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
            boolean pIsEntry) throws Exception {
        // Return only the OID value
        if (!pRtnObj) {
            // This path reads column 1 whatever pPos says and returns only the OID wrapped in an
            // OWOID.
            return new OWOID(pRS.getString(1));
        }

        // Create an instance of the 'Version' object
        Version _aBean = null;

        // Without a bean to fill, a new Version is created and pPos is reset to 0. The caller's
        // offset is discarded and reading starts at column 1.
        if (pOWBean == null) {
            _aBean = (Version) OWUtility.newInstance("com.obviro.evbelix.core.compmgr.Version");
            pPos = 0;
        } else {
            _aBean = (Version) pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;

        // Entry reads begin with the OID column, as in getAttribListForSelect(true). Non-entry
        // reads start straight at AppBaseDir, matching the select list without the OID.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            // Set the OID value retrieved from the Result set
            _oid = pRS.getString(++pPos);
            // A handle already on the bean is kept, and the OID read from the row is then not
            // used.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        // Set the instance variable for attribute AppBaseDir
        _aBean.setAppBaseDir(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute AppCode
        _aBean.setAppCode(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute AppName
        _aBean.setAppName(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute Copyright
        _aBean.setCopyright(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute DBSchemaVersion
        _aBean.setDBSchemaVersion(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute FullVersion
        _aBean.setFullVersion(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute PkgFilename
        _aBean.setPkgFilename(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute Version
        _aBean.setVersion(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute VersionBuild
        _aBean.setVersionBuild(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute VersionMaint
        _aBean.setVersionMaint(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute VersionMajor
        _aBean.setVersionMajor(pRS.getString(++pPos), false, this);
        // Set the instance variable for attribute VersionMinor
        _aBean.setVersionMinor(pRS.getString(++pPos), false, this);

        // pPos now points at the VersionMinor column, so the common attributes are read from the
        // next column on. This matches the select list, which places them right after the twelve
        // attributes.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // Loaded beans are marked as not new. A later setParms for them takes the update path and
        // binds the OID last.
        if (pIsEntry) {
            collTypes = null;
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    } // Method createObject

    // =========================================================================
    // Prepare Insert or Update SQL String
    // =========================================================================
    /**
     * The prepareInsertStatement method.
     * 
     * @param pOWBean
     *            the OWBean to be used
     * @param pBuffer
     *            the buffer to be used
     * @param pIsEntry
     *            the is entry
     * @return the string
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
            boolean pIsEntry) throws SQLException, Exception {
        // The same cached text serves every bean; pOWBean, pBuffer and pIsEntry are not used.
        if (!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionInsertStatement;
    } // Method prepareInsertStatement

    /**
     * The prepareUpdateStatement method.
     * 
     * @param pOWBean
     *            the OWBean to be used
     * @param pBuffer
     *            the buffer to be used
     * @param pIsEntry
     *            the is entry
     * @return the string
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
            boolean pIsEntry) throws SQLException, Exception {
        // As with the insert, the update text does not depend on the bean or the other arguments.
        if (!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionUpdateStatement;
    } // Method prepareUpdateStatement

    // =========================================================================
    // Initialize Prepared Statement and Buffer Parameters
    // =========================================================================
    /**
     * Copy the field values from the Version object to the prepared
     * statement. This method is called while preparing statements for the
     * insert or update calls and therefor provides all the necessary values
     * for the SQL call.
     * 
     * 
     * @param pConn
     * @param pOWBean
     * @param pStatement
     * @param pCount
     * @param pDate
     * @param pSessionID
     * @param pUserID
     * @param pIsEntry
     * @param pBindObjects
     * @param pState
     * @param pParmBuffer
     * @return the int
     * @throws SQLException
     *             Any SQL Exceptions.
     * @throws Exception
     *             Any errors.
     */
    public int setParms(Connection pConn, IOWBean pOWBean,
            PreparedStatement pStatement, Date pDate, String pUserID,
            String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
            Statement pState, StringBuffer pParmBuffer) throws SQLException,
            Exception {
        // Parameters are bound in the column order built in initClassStaticSQL: the OID (insert
        // only), the twelve attributes in list order, then the common attributes. _count is the
        // index of the last parameter bound, so each bind first increments it. With pCount 0, an
        // insert binds the OID at 1, AppBaseDir at 2 and VersionMinor at 13. An update binds
        // AppBaseDir at 1 and VersionMinor at 12.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        Version _aBean = (Version) pOWBean;
        // On insert the OID is bound first, matching the OID column that heads the insert's column
        // list. On update it is not bound here; it goes last to fill the WHERE clause. The binary,
        // OWVector and OWHashtable flags are cleared on each entry call so no flag carries over
        // from an earlier call. The attribute blocks below set the binary flag again when they
        // store a bind node.
        if (pIsEntry) {
            // set the OID field if this is a new instance
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // Reset the "HAS BINARY" flag in the object.
            _aBean.setBinary(false, this);

            // Reset the "HAS OWVector Entry" flag in the object.
            _aBean.setOWVectorEntry(false, this);

            // Reset the "HAS OWHashtable Entry" flag in the object.
            _aBean.setOWHashtableEntry(false, this);
        }
        // Set value for AppBaseDir into the statement
        _count++;
        // Values longer than 255 characters are truncated; the full value is
        // kept in a bind node
        if (_aBean.getAppBaseDir() != null
                && _aBean.getAppBaseDir().length() > 255) {
            // The name given to truncString is the same key used in the max-length map and in
            // pBindObjects. When the returned text is shorter than the value, the shorter text is
            // bound to the column, the full value is kept in a bind node, and the bean is flagged
            // as having binary data. For example, if truncString returns 255 characters of a
            // 300-character AppBaseDir, those 255 are bound and all 300 are stored under
            // "AppBaseDir". A value of exactly 255 characters skips this block and is bound
            // unchanged. The attribute blocks below follow the same rule with their own keys.
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppBaseDir",
                    _aBean.getAppBaseDir());
            // If truncString hands back the full length, no bind node is made and the whole value
            // is bound as is.
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getAppBaseDir().length()) {
                _mapNode = new OWJDBCTreeMapNode("AppBaseDir",
                        "S", "java.lang.String", null,
                        _aBean.getAppBaseDir(), false);

                pBindObjects.put("AppBaseDir", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            // The scratch field is shared by every call on this helper instance. Its value is
            // meaningful only between truncString and this bind.
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getAppBaseDir());
        }

        // Set value for AppCode into the statement
        _count++;
        if (_aBean.getAppCode() != null && _aBean.getAppCode().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppCode",
                    _aBean.getAppCode());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getAppCode().length()) {
                _mapNode = new OWJDBCTreeMapNode("AppCode",
                        "S", "java.lang.String", null,
                        _aBean.getAppCode(), false);

                pBindObjects.put("AppCode", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getAppCode());
        }

        // Set value for AppName into the statement
        _count++;
        if (_aBean.getAppName() != null && _aBean.getAppName().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppName",
                    _aBean.getAppName());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getAppName().length()) {
                _mapNode = new OWJDBCTreeMapNode("AppName",
                        "S", "java.lang.String", null,
                        _aBean.getAppName(), false);

                pBindObjects.put("AppName", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getAppName());
        }

        // Set value for Copyright into the statement
        _count++;
        if (_aBean.getCopyright() != null && _aBean.getCopyright().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("Copyright",
                    _aBean.getCopyright());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getCopyright().length()) {
                _mapNode = new OWJDBCTreeMapNode("Copyright",
                        "S", "java.lang.String", null,
                        _aBean.getCopyright(), false);

                pBindObjects.put("Copyright", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getCopyright());
        }

        // Set value for DBSchemaVersion into the statement
        _count++;
        if (_aBean.getDBSchemaVersion() != null
                && _aBean.getDBSchemaVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "DBSchemaVersion", _aBean.getDBSchemaVersion());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getDBSchemaVersion().length()) {
                _mapNode = new OWJDBCTreeMapNode("DBSchemaVersion",
                        "S", "java.lang.String", null,
                        _aBean.getDBSchemaVersion(), false);

                pBindObjects.put("DBSchemaVersion", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getDBSchemaVersion());
        }

        // Set value for FullVersion into the statement
        _count++;
        if (_aBean.getFullVersion() != null
                && _aBean.getFullVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("FullVersion",
                    _aBean.getFullVersion());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getFullVersion().length()) {
                _mapNode = new OWJDBCTreeMapNode("FullVersion",
                        "S", "java.lang.String", null,
                        _aBean.getFullVersion(), false);

                pBindObjects.put("FullVersion", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getFullVersion());
        }

        // Set value for PkgFilename into the statement
        _count++;
        if (_aBean.getPkgFilename() != null
                && _aBean.getPkgFilename().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("PkgFilename",
                    _aBean.getPkgFilename());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getPkgFilename().length()) {
                _mapNode = new OWJDBCTreeMapNode("PkgFilename",
                        "S", "java.lang.String", null,
                        _aBean.getPkgFilename(), false);

                pBindObjects.put("PkgFilename", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getPkgFilename());
        }

        // Set value for Version into the statement
        _count++;
        if (_aBean.getVersion() != null
                && _aBean.getVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("Version",
                    _aBean.getVersion());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getVersion().length()) {
                _mapNode = new OWJDBCTreeMapNode("Version",
                        "S", "java.lang.String", null,
                        _aBean.getVersion(), false);

                pBindObjects.put("Version", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getVersion());
        }

        // Set value for VersionBuild into the statement
        _count++;
        if (_aBean.getVersionBuild() != null
                && _aBean.getVersionBuild().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionBuild", _aBean.getVersionBuild());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getVersionBuild().length()) {
                _mapNode = new OWJDBCTreeMapNode("VersionBuild",
                        "S", "java.lang.String", null,
                        _aBean.getVersionBuild(), false);

                pBindObjects.put("VersionBuild", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getVersionBuild());
        }

        // Set value for VersionMaint into the statement
        _count++;
        if (_aBean.getVersionMaint() != null
                && _aBean.getVersionMaint().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMaint", _aBean.getVersionMaint());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getVersionMaint().length()) {
                _mapNode = new OWJDBCTreeMapNode("VersionMaint",
                        "S", "java.lang.String", null,
                        _aBean.getVersionMaint(), false);

                pBindObjects.put("VersionMaint", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getVersionMaint());
        }

        // Set value for VersionMajor into the statement
        _count++;
        if (_aBean.getVersionMajor() != null
                && _aBean.getVersionMajor().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMajor", _aBean.getVersionMajor());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getVersionMajor().length()) {
                _mapNode = new OWJDBCTreeMapNode("VersionMajor",
                        "S", "java.lang.String", null,
                        _aBean.getVersionMajor(), false);

                pBindObjects.put("VersionMajor", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getVersionMajor());
        }

        // Set value for VersionMinor into the statement
        _count++;
        if (_aBean.getVersionMinor() != null
                && _aBean.getVersionMinor().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMinor", _aBean.getVersionMinor());
            if (wscom_dorado_evbelix_core_compmgr_Version.length() < _aBean
                    .getVersionMinor().length()) {
                _mapNode = new OWJDBCTreeMapNode("VersionMinor",
                        "S", "java.lang.String", null,
                        _aBean.getVersionMinor(), false);

                pBindObjects.put("VersionMinor", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_compmgr_Version);
        } else {
            pStatement.setString(_count, _aBean.getVersionMinor());
        }

        if (pIsEntry) {
            // Set the common attributes into the prepared SQL statement
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
                        pDate, pUserID, pSessionID, _count, pBindObjects,
                        pParmBuffer);
            } else {
                // The update path continues from the count returned by the common-attribute
                // helper, so the OID lands on the WHERE placeholder that ends the update
                // statement.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean,
                        pStatement, pDate, pUserID, pSessionID, _count,
                        pBindObjects, pParmBuffer);
                // Set the oid param at the end
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    } // Method setParms

    // =========================================================================
    // Initialize Buffer Parameters
    // =========================================================================
    /**
     * Appends the parameter values of the Version object to the parameter
     * buffer, in the same order as the table columns.
     * 
     * @param pOWBean
     *            (required) the persistent Version object.
     * @param pCount
     *            (required) the position of the attribute in the parameter
     *            list of the SQL statement.
     * @param pParmBuffer
     *            the buffer that receives the parameter values.
     * @return the int
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate,
            String pUserID, String pSessionID, boolean pIsEntry, int pCount,
            Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
            throws SQLException, Exception {
        // This builds a text form of the same values in the same order as setParms, each followed
        // by ", ". Null values appear as the text "null", since StringBuffer.append writes a null
        // String that way. Long values are shortened by truncString here too, but no bind node is
        // made and the binary flag is left alone.
        int _count = pCount;
        Version _aBean = (Version) pOWBean;

        if (pIsEntry) {
            // set the OID field if this is a new instance
            if (_aBean.isNewInstance()) {
                _count++;
                pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
        }
        // Set value for AppBaseDir
        _count++;
        if (_aBean.getAppBaseDir() != null
                && _aBean.getAppBaseDir().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppBaseDir",
                    _aBean.getAppBaseDir());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getAppBaseDir());
            pParmBuffer.append(", ");
        }

        // Set value for AppCode
        _count++;
        if (_aBean.getAppCode() != null && _aBean.getAppCode().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppCode",
                    _aBean.getAppCode());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getAppCode());
            pParmBuffer.append(", ");
        }

        // Set value for AppName
        _count++;
        if (_aBean.getAppName() != null && _aBean.getAppName().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("AppName",
                    _aBean.getAppName());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getAppName());
            pParmBuffer.append(", ");
        }

        // Set value for Copyright
        _count++;
        if (_aBean.getCopyright() != null
                && _aBean.getCopyright().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("Copyright",
                    _aBean.getCopyright());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getCopyright());
            pParmBuffer.append(", ");
        }

        // Set value for DBSchemaVersion
        _count++;
        if (_aBean.getDBSchemaVersion() != null
                && _aBean.getDBSchemaVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "DBSchemaVersion", _aBean.getDBSchemaVersion());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getDBSchemaVersion());
            pParmBuffer.append(", ");
        }

        // Set value for FullVersion
        _count++;
        if (_aBean.getFullVersion() != null
                && _aBean.getFullVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "FullVersion", _aBean.getFullVersion());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getFullVersion());
            pParmBuffer.append(", ");
        }

        // Set value for PkgFilename
        _count++;
        if (_aBean.getPkgFilename() != null
                && _aBean.getPkgFilename().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "PkgFilename", _aBean.getPkgFilename());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getPkgFilename());
            pParmBuffer.append(", ");
        }

        // Set value for Version
        _count++;
        if (_aBean.getVersion() != null && _aBean.getVersion().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString("Version",
                    _aBean.getVersion());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getVersion());
            pParmBuffer.append(", ");
        }

        // Set value for VersionBuild
        _count++;
        if (_aBean.getVersionBuild() != null
                && _aBean.getVersionBuild().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionBuild", _aBean.getVersionBuild());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getVersionBuild());
            pParmBuffer.append(", ");
        }

        // Set value for VersionMaint
        _count++;
        if (_aBean.getVersionMaint() != null
                && _aBean.getVersionMaint().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMaint", _aBean.getVersionMaint());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getVersionMaint());
            pParmBuffer.append(", ");
        }

        // Set value for VersionMajor
        _count++;
        if (_aBean.getVersionMajor() != null
                && _aBean.getVersionMajor().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMajor", _aBean.getVersionMajor());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getVersionMajor());
            pParmBuffer.append(", ");
        }

        // Set value for VersionMinor
        _count++;
        if (_aBean.getVersionMinor() != null
                && _aBean.getVersionMinor().length() > 255) {
            wscom_dorado_evbelix_core_compmgr_Version = truncString(
                    "VersionMinor", _aBean.getVersionMinor());
            pParmBuffer.append(wscom_dorado_evbelix_core_compmgr_Version);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getVersionMinor());
            pParmBuffer.append(", ");
        }

        // As in setParms, new beans get the insert form of the common attributes and existing
        // beans the update form.
        if (pIsEntry) {
            // Set the common attributes
            if (pOWBean.isNewInstance()) {
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID,
                        _count, pBindObjects, pParmBuffer);
            } else {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID,
                        pSessionID, _count, pBindObjects, pParmBuffer);
                // Set the oid param at the end
                _count++;
                // Unlike the attributes above, the separator is written before the OID. The OID
                // comes last to match the WHERE placeholder of the update.
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }

        return _count;
    } // Method getParms

    // =========================================================================
    // Get the status of the static initialization of this class
    // =========================================================================
    /**
     * The isClassStaticInitialized method.
     * 
     * @return true, if checks if is class static initialized
     */
    @Override
    public boolean isClassStaticInitialized() {
        // This returns the flag set at the end of initClassStaticSQL.
        return com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag;
    } // Method isClassStaticInitialized

    // =========================================================================
    // Get the list of attributes of the object
    // =========================================================================
    /**
     * Return the attribute list (name, datatype) of the persistent class.
     * 
     * @return ArrayList - this list of Attribute-Value name-type pairs.
     * @param pEntry
     *            the is entry
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // With pEntry the list holds the OID, the twelve attributes and the common attributes;
        // without it, only the twelve. The shared static list itself is returned, so a caller's
        // changes affect every helper of this class.
        if (pEntry) {
            return com_obviro_evbelix_core_compmgr_VersionAttribListAll;
        }
        return com_obviro_evbelix_core_compmgr_VersionAttribList;
    } // Method getAttribList

    // =========================================================================
    // Get the count of attributes of the object
    // =========================================================================
    /**
     * Return the attribute count of the persistent class.
     * 
     * @return int - the count of the persistent class attributes.
     * @param pEntry
     *            the is entry
     */
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // With C common attributes, pEntry gives 13 + C and otherwise 12.
        if (pEntry) {
            return com_obviro_evbelix_core_compmgr_VersionAttribListAll.size();
        }
        return com_obviro_evbelix_core_compmgr_VersionAttribList.size();
    } // Method getAttribsCount

    // =========================================================================
    // Get the comma separated list of attributes of the object
    // =========================================================================
    /**
     * Return the comma separated list of attributes of this class to be
     * returned from a 'select' SQL call.
     * 
     * @return String
     * @param pEntry
     *            the is entry
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        // With pEntry the text is a full "Select ... from " prefix. Without it the text starts
        // with ", " so it can be appended after another column.
        if (pEntry) {
            return com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll;
        }
        return com_obviro_evbelix_core_compmgr_VersionAttribListSelect;
    } // Method getAttribListForSelect

    // =========================================================================
    // get the List of encrypted attributes
    // =========================================================================
    /**
     * The getEncryptedAttribList method.
     * 
     * @return the encrypted attrib list
     */
    @Override
    public ArrayList getEncryptedAttribList() {
        // The list is built on the first call from the superclass list. This class adds no
        // encrypted attributes of its own.
        if (com_obviro_evbelix_core_compmgr_VersionEncAttribList == null) {
            com_obviro_evbelix_core_compmgr_VersionEncAttribList = new ArrayList(
                    10);
            synchronized (com_obviro_evbelix_core_compmgr_VersionEncAttribList) {
                com_obviro_evbelix_core_compmgr_VersionEncAttribList
                        .addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_compmgr_VersionEncAttribList;
    }

    /**
     * The initMaxLenMap method.
     */
    public static void initMaxLenMap() {
        // The dummy entry keeps the map non-empty once it is filled. This check and the one in
        // getMaxLenByAttrib treat a non-empty map as filled.
        if (mlMapcom_dorado_evbelix_core_compmgr_Version.size() > 0) {
            return;
        }
        synchronized (mlMapcom_dorado_evbelix_core_compmgr_Version) {
            mlMapcom_dorado_evbelix_core_compmgr_Version.put(MAX_LEN_MAP_DUMMY,
                    new Integer(0));
            // The keys are the attribute names used in setParms and getParms. The 255 in each
            // value matches the length check in those methods.
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppBaseDir",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppCode",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppName",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("Copyright",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("DBSchemaVersion",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("FullVersion",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("PkgFilename",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("Version",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionBuild",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMaint",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMajor",
                    new Integer(-255));
            mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMinor",
                    new Integer(-255));
        }
    }

    /**
     * The getMaxLenByAttrib method.
     * 
     * @return the max len by attrib
     * @param pName
     *            the name to be used
     */
    @Override
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_evbelix_core_compmgr_Version.size() == 0) {
            initMaxLenMap();
        }
        Object _maxLen = mlMapcom_dorado_evbelix_core_compmgr_Version.get(pName);
        if (_maxLen == null) {
            // Names this class does not list fall back to the superclass lengths.
            return super.getMaxLenByAttrib(pName);
        }
        return ((Integer) _maxLen).intValue();
    }

    /**
     * The getLockByTableSQLUseOID method.
     * 
     * @return the lock by table s q l use o i d
     */
    protected String getLockByTableSQLUseOID() {
        // The text is built on first use by the superclass create method and cached in a static
        // field. Every helper of this class shares the text produced by that first call. The
        // getters below follow the same pattern.
        if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID == null) {
            com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID = createLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID;
    } // Method getLockByTableSQLUseOID

    /**
     * The getLockByTableSQLUseIN method.
     * 
     * @return the lock by table s q l use i n
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn == null) {
            com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn = createLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn;
    } // Method getLockByTableSQLUseIN

    /**
     * The getLockByTableSQLUseChunk method.
     * 
     * @return the lock by table s q l use chunk
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk == null) {
            com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk;
    } // Method getLockByTableSQLUseChunk

    /**
     * The getUnLockByTableSQLUseOID method.
     * 
     * @return the un lock by table s q l use o i d
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID == null) {
            com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID;
    } // Method getUnLockByTableSQLUseOID

    /**
     * The getUnLockByTableSQLUseIN method.
     * 
     * @return the un lock by table s q l use i n
     */
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN == null) {
            com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN;
    } // Method getUnLockByTableSQLUseIN

    /**
     * The getUnLockByTableSQLUseChunk method.
     * 
     * @return the un lock by table s q l use chunk
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk == null) {
            com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk;
    } // Method getUnLockByTableSQLUseChunk

    /**
     * The getDeleteByTableSQLUseOID method.
     * 
     * @return the delete by table s q l use o i d
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID == null) {
            com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID;
    } // Method getDeleteByTableSQLUseOID

    /**
     * The getDeleteByTableSQLUseIN method.
     * 
     * @return the delete by table s q l use i n
     */
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN == null) {
            com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN;
    } // Method getDeleteByTableSQLUseIN

    /**
     * The getDeleteByTableSQLUseChunk method.
     * 
     * @return the delete by table s q l use chunk
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk == null) {
            com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk;
    } // Method getDeleteByTableSQLUseChunk

    /**
     * The getSelForUpdByTblUseOIDSQL method.
     * 
     * @return the sel for upd by tbl use o i d s q l
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID == null) {
            com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID;
    } // Method getSelForUpdByTblUseOIDSQL

    /**
     * The getSelForUpdByTblUseINSQL method.
     * 
     * @return the sel for upd by tbl use i n s q l
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN == null) {
            com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN;
    } // Method getSelForUpdByTblUseINSQL

    /**
     * The getSelForUpdByTblUseChunkSQL method.
     * 
     * @return the sel for upd by tbl use chunk s q l
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk == null) {
            com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk;
    } // Method getSelForUpdByTblUseChunkSQL

    /**
     * The getSelForUpdByTblUseKeySQL method.
     * 
     * @return the sel for upd by tbl use key s q l
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey == null) {
            com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey;
    } // Method getSelForUpdByTblUseKeySQL

    /**
     * The getSqlForQueryByOIDsInBatchOf100 method.
     * 
     * @return the sql for query by o i ds in batch of100
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs == null) {
            com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs;
    } // Method getSqlForQueryByOIDsInBatchOf100

    /**
     * The getOIDSqlForQueryByOIDsInBatchOf100 method.
     * 
     * @return the o i d sql for query by o i ds in batch of100
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs == null) {
            com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs;
    } // Method getOIDSqlForQueryByOIDsInBatchOf100

    /**
     * The getSqlForQueryByKey method.
     * 
     * @return the sql for query by key
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_evbelix_core_compmgr_VersionSqlForQbKey == null) {
            com_obviro_evbelix_core_compmgr_VersionSqlForQbKey = createSqlForQueryByKey();
        }
        return com_obviro_evbelix_core_compmgr_VersionSqlForQbKey;
    } // Method getSqlForQueryByKey

    /**
     * The getOidOnlySqlForQueryByKey method.
     * 
     * @return the oid only sql for query by key
     */
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey == null) {
            com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey;
    } // Method getOidOnlySqlForQueryByKey

    /**
     * The getSqlForQueryByOID method.
     * 
     * @return the sql for query by o i d
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_evbelix_core_compmgr_VersionSqlForQbOID == null) {
            com_obviro_evbelix_core_compmgr_VersionSqlForQbOID = createSqlForQueryByOID();
        }
        return com_obviro_evbelix_core_compmgr_VersionSqlForQbOID;
    } // Method getSqlForQueryByOID

    /**
     * The getOidOnlySqlForQueryByOID method.
     * 
     * @return the oid only sql for query by o i d
     */
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID == null) {
            com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID;
    } // Method getOidOnlySqlForQueryByOID

    /**
     * The getSqlForQueryByClass method.
     * 
     * @return the sql for query by class
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_evbelix_core_compmgr_VersionSqlForQbClass == null) {
            com_obviro_evbelix_core_compmgr_VersionSqlForQbClass = createSqlForQueryByClass();
        }
        return com_obviro_evbelix_core_compmgr_VersionSqlForQbClass;
    } // Method getSqlForQueryByClass

    /**
     * The getSqlForQueryByClassWOMax method.
     * 
     * @return the sql for query by class w o max
     */
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax;
    } // Method getSqlForQueryByClassWOMax

    /**
     * The getOidOnlySqlForQueryByClass method.
     * 
     * @return the oid only sql for query by class
     */
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass == null) {
            com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass;
    } // Method getOidOnlySqlForQueryByClass

    /**
     * The getOidOnlySqlForQueryByClassWOMax method.
     * 
     * @return the oid only sql for query by class w o max
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax == null) {
            com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax;
    } // Method getOidOnlySqlForQueryByClassWOMax

    /**
     * The getCheckDanglingBeanSql method.
     * 
     * @return the check dangling bean sql
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql == null) {
            com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql;
    } // Method getCheckDanglingBeanSql

    /**
     * The getCheckDanglingBeansSql method.
     * 
     * @return the check dangling beans sql
     */
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql == null) {
            com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql;
    } // Method getCheckDanglingBeansSql

    public List<OWJDBCIndexEntry> getIndexEntries() {
        // This table has no index entries, and a new empty list is returned on each call.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }

    /**
     * Return the original table name corresponding to the OWBean Class of
     * this Helper class.
     * 
     * @return the original jdbctable name
     */
    public String getOriginalTableName() {
        return originalTableName;
    } // Method getOriginalTableName

    /**
     * Method to indicate if this table name has an arbitrary prefix.
     */
    public boolean isTableNameOverridden() {
        // Return the prefix status
        return false;
    } // Method isTableNameOverridden

}
