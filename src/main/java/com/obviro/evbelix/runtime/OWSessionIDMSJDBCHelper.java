/*
 * Maps the OWSessionID bean to the relational table evbelix_svc_sessionid, building its SQL once
 * and binding and reading values in one shared column order. On first need, initClassStaticSQL
 * fills class-wide static column lists, the select column text and the insert and update
 * statements. The prepare methods and the attribute getters all run that build while the static
 * flag is still false. setParms binds values for those statements and cuts a session ID longer
 * than 255 characters, putting the full value into a bind-object map. createObject reads the oid,
 * the session ID and the common attributes from a caller's result set, and the later getters cache
 * SQL text made by inherited create methods.
 */
package com.obviro.evbelix.runtime;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The SQL lives in static fields shared by every instance, so one build serves the whole class,
 * while truncatedSessionID belongs to each instance and is overwritten by each setParms call that
 * truncates.
 */
public class OWSessionIDMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

    /**
     * Holds the shortened session ID from the latest setParms call that truncated; nothing resets
     * it, so it only reflects that most recent call.
     */
    private String truncatedSessionID = null;

    /**
     * Set to TRUE at the end of initClassStaticSQL; every getter checks it before reading the
     * static SQL fields, which stay null until the build has run.
     */
    private static Boolean staticSQLInitFlag  = Boolean.FALSE;

    /**
     * Maps attribute names to the Integer that getMaxLenByAttrib returns; initMaxLenMap fills it
     * once.
     */
    private static TreeMap maxLenMap = new TreeMap();

    public OWSessionIDMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    /**
     * Runs the base constructor with the locking type, then points baseJDBCTableName at this table
     * only if the base left it null, so a value already set is kept.
     */
    public OWSessionIDMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        // use this class's table name when none is set yet
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    public OWSessionIDMSJDBCHelper() {
        // The default constructor passes 768 as the locking type to the int constructor.
        this(768);
    }

    /**
     * Builds the static SQL attributes once; synchronized so that instances
     * on different threads don't initialize them in parallel.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        synchronized (staticSQLInitFlag) {
            if (staticSQLInitFlag.booleanValue() == false) {
                // The base static SQL is built first when the base reports it is not ready,
                // because the build below appends commonAttribList and commonAttribListForSelect
                // from it.
                if (!super.isClassStaticInitialized()) {
                    super.initClassStaticSQL();

                }

                OWAttributeValuePair _avp = null;

                // The four static values are reset here so the lists and strings below are built
                // from empty.
                com_obviro_evbelix_runtime_OWSessionIDAttribListAll = new ArrayList(0);
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = "";
                com_obviro_evbelix_runtime_OWSessionIDInsertStatement = "";
                com_obviro_evbelix_runtime_OWSessionIDUpdateStatement = "";

                // The oid column always comes first in the entry list and in the select text, and
                // createObject relies on this by reading the oid at the first position.
                String _oidCol = "evbelix_svc_sessionid_oid";
                _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
                com_obviro_evbelix_runtime_OWSessionIDAttribListAll.add(_avp);
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = "Select " + _oidCol;

                // non entry attrib list
                com_obviro_evbelix_runtime_OWSessionIDAttribList = new ArrayList(5);

                // attribute ow_SessionID [String, SessionID]
                _avp = new OWAttributeValuePair("ow_sessionid","VARCHAR");
                com_obviro_evbelix_runtime_OWSessionIDAttribList.add(_avp);

                // The leading comma lets this text be appended right after the oid column, and it
                // is also returned alone for non-entry selects.
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelect = ", ow_sessionid";

                // entry attrib list
                com_obviro_evbelix_runtime_OWSessionIDAttribListAll.addAll(com_obviro_evbelix_runtime_OWSessionIDAttribList);


                // After this step the text reads "Select evbelix_svc_sessionid_oid, ow_sessionid".
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll + com_obviro_evbelix_runtime_OWSessionIDAttribListSelect;

                // no padding columns are added, the buffer stays empty
                StringBuffer _padBuf = new StringBuffer(200);
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll + _padBuf.toString ();

                // common attributes follow the class attributes, in the same order
                // for select and for insert/update statements

                com_obviro_evbelix_runtime_OWSessionIDAttribListAll.addAll(commonAttribList);
                // The select text ends in " from ", so the caller must append the table name
                // before running it.
                com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll + commonAttribListForSelect + " from ";

                // Generate the Insert/Update statements here versus in the bean insert and
                // update methods

                StringBuffer _insBuf = new StringBuffer(500);
                StringBuffer _updBuf = new StringBuffer(500);

                _insBuf.append("Insert into ");
                _insBuf.append(tableName);
                // add entry columns to insert statement
                _insBuf.append("(");

                _updBuf.append("Update ");
                _updBuf.append(tableName);
                _updBuf.append(" Set ");

                // some attributes have to be excluded from the update
                String _seqAttribName = "evbelix_svc_sessionid_seq";
                String _oidAttribName = "evbelix_svc_sessionid_oid";
                // Separate flags for the two lists are needed because skipped columns must not
                // leave a leading comma in the Set part, while the insert list skips nothing.
                boolean _first = true;
                boolean _addSeparator = false; // at beginning of set there needs to be no separator ,
                // Every column goes into the insert list. The seq and oid columns are skipped only
                // for the Set part, so the update never changes them. With the columns here the
                // update reads "Update evbelix_svc_sessionid Set ow_sessionid = ?, <common columns>
                // where evbelix_svc_sessionid_oid = ?".
                for (Iterator _it = com_obviro_evbelix_runtime_OWSessionIDAttribListAll.iterator(); _it.hasNext(); ) {
                    if (_first)
                        _first=false;
                    else
                        _insBuf.append(", ");

                    _avp = (OWAttributeValuePair)_it.next();
                    _insBuf.append(_avp.getAttributeName());

                    if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
                        // not part of the update set
                        continue;

                    if (_addSeparator)
                        _updBuf.append(", ");
                    else
                        _addSeparator = true;
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
                _insBuf.append(") values (");
                _first=true;
                // Writes one placeholder for each attribute in the full list, so the insert has
                // exactly as many ? as columns; the oid and ow_sessionid alone give "?, ?" before
                // the common columns add theirs.
                for (int _i=0; _i<com_obviro_evbelix_runtime_OWSessionIDAttribListAll.size(); _i++) {
                    if (_first)
                        _first=false;
                    else
                        _insBuf.append(", ");
                    _insBuf.append("?");
                }
                _insBuf.append(")");

                _updBuf.append(" where ");
                // tableName plus "_oid" gives "evbelix_svc_sessionid_oid", the same column the
                // select reads first.
                _updBuf.append(tableName + "_oid = ?");

                com_obviro_evbelix_runtime_OWSessionIDInsertStatement = _insBuf.toString();
                com_obviro_evbelix_runtime_OWSessionIDUpdateStatement = _updBuf.toString();
                // The flag is set only after every static value above is assigned, so a later
                // check that finds it TRUE goes straight to reading them.
                staticSQLInitFlag = Boolean.TRUE;
            }
        }
    }

    public String getJDBCTableName() {
        return tableName;
    }

    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     * Returns a list of all JDBC Tables.
     */
    @Override
    public ArrayList getJDBCTableNames() {
        // get the super List
        ArrayList _superList = super.getJDBCTableNames();

        if (_superList == null)
            _superList = new ArrayList();

        // Appends this table after the tables the base reports; a null base list becomes an empty
        // one, so the result holds at least this table.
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
     * This method creates a fully configured new Object and pulls the Data
     * of the individual entry from the caller's ResultSet.
     * If no object is to be returned, only the OID is read.
     */
    public Object createObject(Connection pConn,IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

        // When no object is wanted, the caller's query selected only the oid, so column 1 is read
        // whatever pPos is.
        if (!pRtnObj)
            // there is only 1 atts returned
            return new OWOID(pRS.getString(1));

        OWSessionID _aBean = null;
        // A fresh bean restarts the column count at zero, so its oid comes from column 1; a
        // supplied bean keeps the caller's pPos and continues from columns already consumed.
        if (pOWBean == null) {
            _aBean = (OWSessionID)OWUtility.newInstance("com.obviro.evbelix.runtime.OWSessionID");

            pPos=0;
        } else
            _aBean = (OWSessionID)pOWBean;

        // process entries

        String _tmpStr = null;
        String _oid = null;

        // For an entry the columns follow the full select order of oid, ow_sessionid, then the
        // common attributes; for a non-entry only ow_sessionid is read, at the next position.
        if (pIsEntry) {
            collTypes = null;

            _aBean.setNeedsData(this,false);

            // retrieve the oid attribute always as first
            pPos++;
            _oid = pRS.getString(pPos);


            // The handle is set only when the bean has none, so a supplied bean keeps an existing
            // handle.
            if (_aBean.getHandle(true) == null) {
                // set the OID right after creating the bean, before anything reads the handle
                _aBean.setHandle(this, new OWOID(_oid));
            }

        }

        // now we do our own part
        // attribute ow_SessionID [String, SessionID]
        pPos++;
        _aBean.setSessionID(pRS.getString(pPos), false, this ); // set IsNew here already to false to avoid any Attributes being marked as Updated


        if (pIsEntry) {
            // pPos here points at the ow_sessionid column, so the common attributes are read after
            // it; with a fresh bean the oid was column 1 and pPos is 2.
            setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
            collTypes = null;

            // The key is refreshed only after all attributes are in place, so it is built from the
            // loaded values.
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }

            // Marking the bean as not new comes last, so a later setParms call for it takes the
            // update path and binds the oid for the where clause.
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }



    /**
     * Returns the prepared insert statement, building the static SQL on first use.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {


        // The bean, buffer and entry flag are not consulted; every call gets the same class-wide
        // insert text.
        if (!staticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_evbelix_runtime_OWSessionIDInsertStatement;
    }



    public String prepareUpdateStatement (IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {


        // Like the insert, this returns one shared statement for all beans, so the value order in
        // setParms must match it.
        if (!staticSQLInitFlag)
            initClassStaticSQL();

        return com_obviro_evbelix_runtime_OWSessionIDUpdateStatement;

    }



    /**
     * pCount is the last parameter index already bound, each bind increments first, and the return
     * value is the last index used. A new entry binds oid, ow_sessionid, then the common
     * attributes, matching the insert column list. An existing entry binds ow_sessionid, the
     * common update attributes, then the oid for the where clause.
     */
    public int setParms (Connection pConn,IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws SQLException,Exception {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null; // used for values too long for the column
        OWSessionID _aBean = (OWSessionID)pOWBean;

        // set entry data
        if (pIsEntry) {
            // the oid is the first parameter of an insert
            if (_aBean.isNewInstance()) {
                // The oid is bound only for a new instance, because the insert lists it first and
                // the update Set part leaves it out.
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // The binary and collection flags are cleared before binding; the binary flag is set
            // again below when the session ID is truncated.
            _aBean.setBinary(false, this);

            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // now we do our own part
        // attribute ow_SessionID [String, SessionID]
        _count++;
        


        // Values of up to 255 characters are bound as they are. A 300-character ID goes through
        // truncString, and if the result is shorter, the full 300 characters are stored in
        // pBindObjects under "SessionID" and the bean is flagged binary.
        if (_aBean.getSessionID() != null && _aBean.getSessionID().length() > 255) {
            //*************** Truncate for RDBMS
            truncatedSessionID = truncString("SessionID",_aBean.getSessionID());
            if (truncatedSessionID.length() < _aBean.getSessionID().length()) {
                _mapNode = new OWJDBCTreeMapNode ("SessionID", "S", "java.lang.String", null, _aBean.getSessionID(), false);
                pBindObjects.put ("SessionID", _mapNode);
                if (!_aBean.hasBinary())
                    _aBean.setBinary(true, this);
            }


            // The statement always receives the truncString result here, whether or not it came
            // out shorter.
            pStatement.setString(_count, truncatedSessionID);
            //*************
        } else
            pStatement.setString(_count, _aBean.getSessionID());


        // call method to set data in attribs of common
        if (pIsEntry) {

            // set attributes for common foundation classes if needed.
            if (pOWBean.isNewInstance()) {
                // The insert path binds the common attributes in the order of the insert column
                // list, right after ow_sessionid.
                _count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }
            else {
                // Update path: the common setters return the last index used, and the oid fills
                // the next one, matching "where evbelix_svc_sessionid_oid = ?".
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    @Override
    public boolean isClassStaticInitialized() {
        // Reports this class's flag, not the base class state, which initClassStaticSQL checks
        // separately.
        return staticSQLInitFlag.booleanValue();
    }


    /**
     * Returns the static list object itself: true gives the entry list of oid, ow_sessionid and
     * the common attributes, false gives the one-element list holding ow_sessionid.
     */
    public ArrayList getAttribList(boolean pEntry) {

        if (! staticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry)
            return com_obviro_evbelix_runtime_OWSessionIDAttribListAll;
        else
            return com_obviro_evbelix_runtime_OWSessionIDAttribList;
    }

    /**
     * Counts the same lists, so false gives 1 and true gives 2 plus the number of common
     * attributes.
     */
    public int getAttribsCount(boolean pEntry) {

        if (! staticSQLInitFlag) {
            initClassStaticSQL();
        }

        if (pEntry)
            return com_obviro_evbelix_runtime_OWSessionIDAttribListAll.size();
        else
            return com_obviro_evbelix_runtime_OWSessionIDAttribList.size();
    }

    /**
     *
     * This method returns a string with attributes listed for select SQL build.
     *
     */
    public String getAttribListForSelect(boolean pEntry) {

        if (! staticSQLInitFlag) {
            initClassStaticSQL();
        }
        // true gives the full text ending in " from ", false gives only ", ow_sessionid" for
        // appending to a caller's own select.
        if (pEntry)
            return com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll;
        else
            return com_obviro_evbelix_runtime_OWSessionIDAttribListSelect;
    }

    /**
     * The update where clause also uses tableName as the prefix of the oid column.
     */
    public static final String tableName           = "evbelix_svc_sessionid";
    public static final String originalTableName           = "evbelix_svc_sessionid";
    /**
     * Returned by getJDBCCollTableName; nothing else in this class uses it.
     */
    public static final String collTableName       = "evbelix_svc_sessionid_c";


    /**
     * True only when tableName differs from originalTableName. With the constants below both are
     * "evbelix_svc_sessionid", so this returns false.
     */
    public boolean isTableNameOverridden() {
        if (originalTableName.equals (tableName))
            return false;
        else
            return true;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }



    public static final boolean abstractClass = false;

    public static final int tableType = 1;
    /**
     * Built lazily by getEncryptedAttribList and then reused by every instance.
     */
    protected static ArrayList com_obviro_evbelix_runtime_OWSessionIDEncAttribList = null; //returns encrypted attrs
    public static ArrayList com_obviro_evbelix_runtime_OWSessionIDAttribList    = null;     // list of attributes in JDBC
    public static ArrayList com_obviro_evbelix_runtime_OWSessionIDAttribListAll = null;     // list of attributes in JDBC for INSERT of entry
    public static String    com_obviro_evbelix_runtime_OWSessionIDAttribListSelect    = null; // one huge String with attributes for SELECT
    public static String    com_obviro_evbelix_runtime_OWSessionIDAttribListSelectAll = null; // one huge String with attributes for SELECT for entry
    /**
     * Built by initClassStaticSQL, and prepareInsertStatement returns it unchanged.
     */
    public static String com_obviro_evbelix_runtime_OWSessionIDInsertStatement = null;
    public static String com_obviro_evbelix_runtime_OWSessionIDUpdateStatement = null;

    @Override
    public ArrayList getEncryptedAttribList() {
        // Locks on the class object so all instances share one build; this class adds no encrypted
        // attributes of its own, so the list holds only those from the base.
        synchronized (OWSessionIDMSJDBCHelper.class) {
            if (com_obviro_evbelix_runtime_OWSessionIDEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                // The field is assigned only after the list is filled, so a non-null value seen
                // inside the lock is complete.
                com_obviro_evbelix_runtime_OWSessionIDEncAttribList = _encList;
            }

            return com_obviro_evbelix_runtime_OWSessionIDEncAttribList;
        }
    }

    public static void initMaxLenMap() {
        // A map that already has entries means the fill has run, so this returns without taking
        // the lock.
        if (maxLenMap.size() > 0)
            // don't waste time and do synchronisation
            return;

        synchronized (maxLenMap) {
            maxLenMap.put(MAX_LEN_MAP_DUMMY,  new Integer(0));
            // SessionID maps to -255, autoboxed to the Integer that getMaxLenByAttrib casts back.
            maxLenMap.put("SessionID",-255);

        }
    }

    @Override
    protected int getMaxLenByAttrib(String pName) {
        if (maxLenMap.size()==0)
            initMaxLenMap();

        // Names missing from the map fall back to the base lookup; "SessionID" returns -255 from
        // here.
        Object _maxLen = maxLenMap.get(pName);
        if (_maxLen==null)
            return super.getMaxLenByAttrib(pName);
        else
            return ((Integer)_maxLen).intValue();
    }

    // ------------------------------------------------------------------------
    // cached SQL strings, built on first use
    // ------------------------------------------------------------------------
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
     * Each getter below builds its SQL with the inherited create method on the first call while
     * its field is null and returns the cached text after that; the fields are static, so one
     * build serves every instance.
     */
    protected String getLockByTableSQLUseOID() {
        if (lockSQLUseOID == null)
            lockSQLUseOID = createLockByTableSQLUseOID();
        return lockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if (lockSQLUseIn == null)
            lockSQLUseIn = createLockByTableSQLUseIN();
        return lockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (lockSQLUseChunk == null)
            lockSQLUseChunk = createLockByTableSQLUseChunk();
        return lockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if (unlockSQLUseOID == null)
            unlockSQLUseOID = createUnLockByTableSQLUseOID();
        return unlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (unlockSQLUseIN == null)
            unlockSQLUseIN = createUnLockByTableSQLUseIN();
        return unlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (unlockSQLUseChunk == null)
            unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return unlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if (deleteSQLUseOID == null)
            deleteSQLUseOID = createDeleteByTableSQLUseOID();
        return deleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (deleteSQLUseIN == null)
            deleteSQLUseIN = createDeleteByTableSQLUseIN();
        return deleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (deleteSQLUseChunk == null)
            deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return deleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if (selForUpdUseOID == null)
            selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return selForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (selForUpdUseIN == null)
            selForUpdUseIN = createSelForUpdByTblUseINSQL();
        return selForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (selForUpdUseChunk == null)
            selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return selForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if (selForUpdUseKey == null)
            selForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return selForUpdUseKey;
    }

    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (sqlForQbOIDs == null)
            sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return sqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (oidOnlySqlForQbOIDs == null)
            oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return oidOnlySqlForQbOIDs;
    }

    /**
     * Key, OID and class queries each come in a full form and an oid-only form, and each form is
     * cached in its own field.
     */
    protected String getSqlForQueryByKey() {
        if (sqlForQbKey == null)
            sqlForQbKey = createSqlForQueryByKey();
        return sqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (oidOnlySqlForQbKey == null)
            oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return oidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if (sqlForQbOID == null)
            sqlForQbOID = createSqlForQueryByOID();
        return sqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (oidOnlySqlForQbOID == null)
            oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return oidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass() {
        if (sqlForQbClass == null)
            sqlForQbClass = createSqlForQueryByClass();
        return sqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if (sqlForQbClassWOMax == null)
            sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return sqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if (oidOnlySqlForQbClass == null)
            oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return oidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (oidOnlySqlForQbClassWOMax == null)
            oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return oidOnlySqlForQbClassWOMax;
    }

    protected String getCheckDanglingBeanSql() {
        if (checkDanglingBeanSql == null)
            checkDanglingBeanSql = createCheckDanglingBeanSql();
        return checkDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (checkDanglingBeansSql == null)
            checkDanglingBeansSql = createCheckDanglingBeansSql();
        return checkDanglingBeansSql;
    }

    /**
     * @return The index definitions for the table
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        // A new empty list is returned on every call, so this table declares no index entries and
        // changes to the result affect no shared state.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        return _entries;

    }

}
