/*
 * Maps ChildBlock beans onto the owfmfileblock table for a MySQL-based persistence layer, building
 * its column lists and SQL once and caching them in static fields. initClassStaticSQL puts the OID
 * column, the ow_filebytes column and the inherited common columns into attribute lists, a select
 * prefix, and parameterized insert and update statements. Each accessor calls initClassStaticSQL
 * while the init flag is still false. setParms binds values in the same column order those
 * statements use, and createObject reads a result-set row back into a ChildBlock, passing the
 * shared columns to the base class. Lock, unlock, delete and query SQL come from base-class create
 * methods and are cached per kind on first request.
 */
package com.obviro.evbelix.filemanagement;

import java.util.TreeMap;

/**
 * Every statement and attribute list lives in static fields shared by all instances, so whichever
 * instance initializes first builds them for the rest.
 */
public class ChildBlockMSJDBCHelper extends com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70{
    /** Will be true if the bean is of type abstract */
    public static final boolean abstractClass = false;
    /** Table type of this class. */
    public static final int tableType = 1;
    
    /**
     * Uses locking type 768 and goes through the int constructor, so baseJDBCTableName also gets
     * its default.
     */
    public ChildBlockMSJDBCHelper(){
        this(768);
    }
    /**
     * Does not apply the table-name default that the int constructor sets, so baseJDBCTableName
     * stays whatever the base constructor leaves.
     */
    public ChildBlockMSJDBCHelper(boolean pInitialize){
        super(pInitialize);
    }
    public ChildBlockMSJDBCHelper(int pLockingType){
        super(pLockingType);
        // Fills in owfmfileblock only when the base constructor left no table name, so a name set
        // there is kept.
        if (this.baseJDBCTableName == null)
            this.baseJDBCTableName = tableName;
        
    }

    /**
     * Builds the shared attribute lists, the select prefix and the insert and update statements;
     * once the flag is true, later calls return at the check. Base-class statics are initialized
     * first because commonAttribList and commonAttribListForSelect, appended near the end, come
     * from there.
     */
    protected synchronized void initClassStaticSQL(){
        synchronized (com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag) {
            if (com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag)
            return;
            if (!super.isClassStaticInitialized())
                super.initClassStaticSQL();
            // Initialize Class for JDBC, not thread safe. Must be Synch.
            // All common Attributes are defined in parent classes. Only init
            // the attributes for the class tied to the jdbcHelper.
            com.obviro.common.utility.OWAttributeValuePair _avp = null;
            com_obviro_evbelix_filemanagement_ChildBlockAttribListAll = new java.util.ArrayList(0);  // Attribs for all tables.
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = "";
            com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = "";
            com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = "";
            // The OID column is put first in the full list, so it is the first insert column and
            // the first value bound for a new bean in setParms.
            String _oidCol = "owfmfileblock_oid";
            _avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol,"VARCHAR");
            com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.add(_avp);
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = "Select " + _oidCol;

            com_obviro_evbelix_filemanagement_ChildBlockAttribList = new java.util.ArrayList(5); // Attribs for this table only.
            
            _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_filebytes","CHAR");
            com_obviro_evbelix_filemanagement_ChildBlockAttribList.add(_avp);
            // Starts with a comma so the fragment can follow the OID column, or other columns,
            // directly.
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect = ", " + "ow_filebytes";
            
            com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.addAll(com_obviro_evbelix_filemanagement_ChildBlockAttribList);
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect;
            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + _b3.toString();
            com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.addAll(commonAttribList);
            // The prefix ends with ' from ' so the caller appends the table name; before that it
            // reads 'Select owfmfileblock_oid, ow_filebytes' followed by the common-column text.
            com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll + commonAttribListForSelect + " from ";

            // Fetch and assemble insert statement
            StringBuffer _insBuf = new StringBuffer(500); // Will expand if required.
            StringBuffer _updBuf = new StringBuffer(500); // Will expand if required.
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            String _seqAttribName = "owfmfileblock_seq";
            String _oidAttribName = "owfmfileblock_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            // Walks the full list once to fill both column lists. Example: if the common list held
            // columns a and b, the insert gets 'owfmfileblock_oid, ow_filebytes, a, b' and the
            // update gets 'ow_filebytes = ?, a = ?, b = ?'.
            for (java.util.Iterator _it = com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.iterator(); _it.hasNext();){
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _avp = (com.obviro.common.utility.OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // Update binds every column except the sequence and the OID.
                if (! (
                    _avp.getAttributeName().equals(_seqAttribName)    ||
                    _avp.getAttributeName().equals(_oidAttribName)
                    )){
                    // A separate flag is needed because the first column in the list, the OID, is
                    // skipped here, so _first would already be false when the first update column
                    // arrives.
                    if (_addSeparator)
                        _updBuf.append(", ");
                    else
                        _addSeparator = true;
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }
            _insBuf.append(") values (");
            _first = true;
            // One placeholder per column in the full list, so with columns a and b the insert ends
            // '... values (?, ?, ?, ?)' and setParms has to bind that many values.
            for (int i = 0; i < com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.size(); i++) {
                if (_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // The key column is rebuilt from tableName plus '_oid', giving owfmfileblock_oid, the
            // same column kept out of the Set list above.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = _insBuf.toString();
            com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = _updBuf.toString();
            // Set last, after both statements are stored, so a caller that sees the flag true
            // finds the statements already built.
            com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag = Boolean.TRUE;
        }    /* synchronized end */
    }
    /**
     * Returns the table name for this class.
     */
    public String getJDBCTableName(){
        return "owfmfileblock";
    }
    /**
      Table name for collections in jdbc helper classes. For most classes this name will be the tablename
      suffixed with '_c', but there are some classes that will have specific names.
     */
    public String getJDBCCollTableName(){
        return "owfmfileblock_c";
    }
    /**
     Returns the list of tables created for this class. The list contains String objects which
     give the name of each table.
     */
    public java.util.ArrayList getJDBCTableNames(){
        // Adds this table after whatever the parent helper reports, creating a list when the
        // parent returns null.
        java.util.ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
            _superList = new java.util.ArrayList();
        _superList.add("owfmfileblock");
        return _superList;
    }
    public boolean isAbstract(){
        return abstractClass;
    }
    public boolean isNoTableClass(){
        return false;
    }
    public boolean isBOMCompatible(){
        return true;
    }
    public int getTableType(){
        return tableType;
    }
    
    /**
     * This method creates an OWBean Object of the correct type and initializes
     * its State from the given RecordSet.<p>
     * @param    pConn   The current connection
     * @param    pRS   A Recordset
     * @param    pOWBean The OWBean, or null to create a new one
     * @param    pPos  The position in the RecordSet before the attributes of this bean
     * @param    pRtnObj   If false, only the OID is returned
     * @param    pToBeRetrieved The list of attributes to be retrieved
     * @param    isEntryBean If true, the OID and entry state of the bean are set
     * @return   The object created or the OID
     */
    public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean isEntryBean)
    throws Exception
    {
        // Does the user only want the OWOID of the object?
        if(!pRtnObj){
            // Reads the OID from column 1 whatever pPos holds.
            return(new com.obviro.common.utility.OWOID(pRS.getString(1)));
        }
        // Create an Object of the Correct Type ?
        ChildBlock _aBean = null;
        // A bean created here reads from column 1, so the caller's pPos is discarded; a supplied
        // bean keeps pPos as the offset of its columns in a wider row.
        if (pOWBean == null) {
            _aBean = (ChildBlock) com.obviro.common.utility.OWUtility.newInstance ("com.obviro.evbelix.filemanagement.ChildBlock");
            pPos = 0;
        }else{
            _aBean = (ChildBlock)pOWBean;
        }
        String _tmpStr = null;
        String _oid = null;
        
        if(isEntryBean) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            // Example: a new entry bean has pPos 0, so the OID is read from column 1 and the
            // common attributes below start at column 2.
            pPos       = pPos + 1;
            _oid = pRS.getString(pPos);
            // An existing handle is kept, so a bean passed in with an OID is not re-keyed from the
            // row.
            if (_aBean.getHandle(true) == null)
            _aBean.setHandle(this,  new com.obviro.common.utility.OWOID(_oid));
            
        }
        // Set attributes common to all Objects
        setCommonAttribsIntoOWBean(pRS, _aBean, ++pPos);
        
        if (isEntryBean) {
            collTypes = null;
            if (_aBean.isKeyed())
                _aBean.updateKEY();
            // Marks the bean as already stored, so a later setParms call on it takes the update
            // branch and binds the OID at the end rather than the start.
            _aBean.setNewInstance (this, false);
        }
        return(_aBean);
    }
    
    /**
     * Returns the same cached statement for every bean; the bean, buffer and entry flag play no
     * part in building it.
     */
    public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean isEntry)
    throws java.sql.SQLException, Exception{
        if (! com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag )
            initClassStaticSQL();
        return com_obviro_evbelix_filemanagement_ChildBlockInsertStatement;
    }
    
    /**
     * Like the insert case, the cached update statement is shared by all beans and ends with the
     * OID placeholder.
     */
    public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean isEntry)
    throws java.sql.SQLException, Exception{
        if (! com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag )
            initClassStaticSQL();
        return com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement;
    }
    
    // Sets values onto the prepared statement.
    public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement
    , java.util.Date pDate, String pUserID, String pSessionID, boolean isEntry, int pCount
    , java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer
    )
    throws java.sql.SQLException, Exception{
        // Parameter indexes are 1-based and each bind increments _count first, so with pCount 0
        // the first value lands at index 1. For a new entry the order is OID, FileBytes, then
        // common columns, as in the insert column list; for an existing entry it is FileBytes, the
        // common update columns, then the OID for the where clause, as in the update statement.
        int _count = pCount;
        byte[] _bytes = null;
        com.obviro.core.jdbchelper.OWJDBCTreeMapNode _mapNode = null;
        ChildBlock _aBean = (ChildBlock)pOWBean;
        if (isEntry) {
            // Set The Key for the concrete ChildBlock
            if (_aBean.isNewInstance()){
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Load everything for our ChildBlock
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        // Set attributes for this type .
        _count++;
        _bytes = _aBean.readPropertyAsBytes("FileBytes", this);
        // The bytes are bound as the string prepareSQLObject builds, and a null array still takes
        // up this parameter slot.
        pStatement.setString(_count, prepareSQLObject(_bytes));
        
        if (_bytes != null){
            // The raw bytes are also stored in pBindObjects under FileBytes, next to the value
            // bound on the statement.
            _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("FileBytes", "B", "OWObject", null, _bytes, false);
            pBindObjects.put("FileBytes", _mapNode);
            // If we did put anything in the mapNode then check if we already identified this object as being Binary
            // If Not then make sure that we set the flag so that on reads from the database this bean will be
            // recognized as one that has Binary data.
            if (!_aBean.hasBinary())
                _aBean.setBinary(true, this);
        }
        
        if (isEntry) {
            // Set attributes common to all Objects
            if (pOWBean.isNewInstance()) {
                // For an insert the common columns follow FileBytes, starting after the index held
                // in _count.
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }else{
                // The base method's return value becomes the new count, and the OID for the where
                // clause goes at the next index. Example: with pCount 0, FileBytes takes index 1;
                // if the base method then binds three common columns and returns 4, the OID goes
                // at 5.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        
        return _count;
    }
    public boolean isClassStaticInitialized(){
        return com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag;
    }
    /**
     * With isEntry the list holds the OID, ow_filebytes and the common columns; without it only
     * ow_filebytes, the one column this class adds.
     */
    public java.util.ArrayList getAttribList(boolean isEntry){
        if (! com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag )
            initClassStaticSQL();
        if (isEntry)
            return com_obviro_evbelix_filemanagement_ChildBlockAttribListAll;
        else
            return com_obviro_evbelix_filemanagement_ChildBlockAttribList;
    }
    /**
     * So an entry count is two plus the common-column count, and a non-entry count is 1.
     */
    public int getAttribsCount(boolean isEntry){
        if (! com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag )
            initClassStaticSQL();
        if (isEntry)
            return com_obviro_evbelix_filemanagement_ChildBlockAttribListAll.size();
        else
            return com_obviro_evbelix_filemanagement_ChildBlockAttribList.size();
    }
    /**
     * The entry form is a full select prefix ending in ' from '; the non-entry form is just ',
     * ow_filebytes' for appending to another select list.
     */
    public String getAttribListForSelect(boolean isEntry){
        if (! com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag )
            initClassStaticSQL();
        if (isEntry)
            return com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll;
        else
            return com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect;
    }
    
    /**
     * Built from the parent's list on first call; this class adds no encrypted attributes of its
     * own.
     */
    public java.util.ArrayList getEncryptedAttribList(){
        if (com_obviro_evbelix_filemanagement_ChildBlockEncAttribList == null){
            com_obviro_evbelix_filemanagement_ChildBlockEncAttribList = new java.util.ArrayList(10);
            synchronized (com_obviro_evbelix_filemanagement_ChildBlockEncAttribList){
                com_obviro_evbelix_filemanagement_ChildBlockEncAttribList.addAll(super.getEncryptedAttribList()); // Add base class entries.
            }
        }
        return com_obviro_evbelix_filemanagement_ChildBlockEncAttribList;
    }
    
    /**
     * Stores only the MAX_LEN_MAP_DUMMY entry, which makes the map non-empty so the size check at
     * the top skips later calls.
     */
    public static void initMaxLenMap(){
        if (mlMapcom_dorado_evbelix_filemanagement_ChildBlock.size() > 0)  return;
        synchronized (mlMapcom_dorado_evbelix_filemanagement_ChildBlock){
            mlMapcom_dorado_evbelix_filemanagement_ChildBlock.put(MAX_LEN_MAP_DUMMY, new Integer(0)); // Don't process in future.
            // All Attribute Max Szes are defined in parent classes.
        }
    }
    protected int getMaxLenByAttrib(String pName){
        // Because the map holds only the marker entry, lookups for real attribute names fall
        // through to the parent's limits.
        if (mlMapcom_dorado_evbelix_filemanagement_ChildBlock.size() == 0) initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_evbelix_filemanagement_ChildBlock.get(pName);
        if (_maxLen == null)
            return super.getMaxLenByAttrib(pName);
        return ((Integer)_maxLen).intValue();
    }
    
    /**
     * Each lock, unlock, delete, select-for-update and query getter below follows one pattern: the
     * first call builds the SQL with the matching base-class create method and stores it in its
     * own static field, and later calls return that string. A null field is the only sign that the
     * SQL is still unbuilt.
     */
    protected String getLockByTableSQLUseOID(){
        if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID == null)
            com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID;
    }
    protected String getLockByTableSQLUseIN(){
        if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn == null)
            com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn;
    }
    protected String getLockByTableSQLUseChunk(){
        if (com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk == null)
            com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk;
    }        
    protected String getUnLockByTableSQLUseOID(){
        if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID == null) 
            com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID;
    }
    protected String getUnLockByTableSQLUseIN(){
        if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN == null) 
            com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN;
    }
    protected String getUnLockByTableSQLUseChunk(){
        if (com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk == null) 
            com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk;
    }        
    protected String getDeleteByTableSQLUseOID(){
        if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID == null) 
            com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID;
    }
    protected String getDeleteByTableSQLUseIN(){
        if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN == null) 
            com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN;
    }
    protected String getDeleteByTableSQLUseChunk(){
        if (com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk == null) 
            com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk;
    }        
    protected String getSelForUpdByTblUseOIDSQL(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID == null)
            com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID  = createSelForUpdByTblUseOIDSQL();
        return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID;
    }
    protected String getSelForUpdByTblUseINSQL(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN == null)
            com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN  = createSelForUpdByTblUseINSQL();
        return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN;
    }
    protected String getSelForUpdByTblUseChunkSQL(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk == null)
            com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk  = createSelForUpdByTblUseChunkSQL();
        return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk;
    }                
    protected String getSelForUpdByTblUseKeySQL(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey == null)
            com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey  = createSelForUpdByTblUseKeySQL();
        return com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey;
    }
    /**
     * The full-row and OID-only variants are cached in separate fields, so asking for one never
     * builds the other.
     */
    protected String getSqlForQueryByOIDsInBatchOf100(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs == null) 
            com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs;
    }
    protected String getOIDSqlForQueryByOIDsInBatchOf100(){
        if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs == null) 
            com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs;
    }
    protected String getSqlForQueryByKey(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey == null) 
            com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey;
    }
    protected String getOidOnlySqlForQueryByKey(){
        if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey == null) 
            com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey;
    }
    protected String getSqlForQueryByOID(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID == null) 
            com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID;
    }
    protected String getOidOnlySqlForQueryByOID(){
        if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID == null) 
            com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID;
    }
    protected String getSqlForQueryByClass(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass == null) 
            com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass;
    }
    protected String getSqlForQueryByClassWOMax(){
        if (com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax == null) 
            com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax;
    }
    protected String getOidOnlySqlForQueryByClass(){
        if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass == null) 
            com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass;
    }
    protected String getOidOnlySqlForQueryByClassWOMax(){
        if (com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax == null) 
            com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax;
    }
    /**
     * Single-bean and multi-bean dangling checks each get their own cached statement.
     */
    protected String getCheckDanglingBeanSql(){
        if (com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql == null)
            com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql;
    }
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql == null)
            com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql;
    }
    
    /** Returns the index entries defined for this class; this class defines none. */
    public  java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries(){
        // A new empty list is returned on each call, so changes a caller makes to it reach no
        // other caller.
        java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> _entries = new java.util.ArrayList<com.obviro.core.beangeneration.OWJDBCIndexEntry>();
        return _entries;
    }
    /*! Final table name into which data attributes are stored*/
    public static final String tableName = "owfmfileblock";
    public String getOriginalTableName(){
        return originalTableName;
    }
    public boolean isTableNameOverridden(){
        // Both names are owfmfileblock here, so this returns false.
        return !originalTableName.equals(tableName);
    }
    public static final String originalTableName = "owfmfileblock";
    public static final String collTableName = "owfmfileblock_c";
    
    private String wscom_dorado_evbelix_filemanagement_ChildBlock = null;
    
    
    /**
     * Records whether initClassStaticSQL has run; each accessor checks it before using the statics
     * below.
     */
    private static Boolean com_obviro_evbelix_filemanagement_ChildBlockStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Max-length map filled by initMaxLenMap; empty until the first initMaxLenMap or
     * getMaxLenByAttrib call.
     */
    private static TreeMap mlMapcom_dorado_evbelix_filemanagement_ChildBlock = new TreeMap();
    
    protected static java.util.ArrayList com_obviro_evbelix_filemanagement_ChildBlockEncAttribList = null;
    /**
     * Columns owned by this table only, which is just ow_filebytes.
     */
    public static java.util.ArrayList com_obviro_evbelix_filemanagement_ChildBlockAttribList = null;
    /**
     * Full column order used by the insert statement and the select prefix: OID, ow_filebytes,
     * then the common columns.
     */
    public static java.util.ArrayList com_obviro_evbelix_filemanagement_ChildBlockAttribListAll = null;
    
    public static String com_obviro_evbelix_filemanagement_ChildBlockAttribListSelect = null;
    public static String com_obviro_evbelix_filemanagement_ChildBlockAttribListSelectAll = null;
    /**
     * Set by initClassStaticSQL and returned unchanged by prepareInsertStatement and
     * prepareUpdateStatement.
     */
    public static String com_obviro_evbelix_filemanagement_ChildBlockInsertStatement = null;
    public static String com_obviro_evbelix_filemanagement_ChildBlockUpdateStatement = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseIn = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockLockSQLUseChunk = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockUnlockSQLUseChunk = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockDeleteSQLUseChunk = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKey = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseIN = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSelForUpdUseChunk = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOIDs = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbKey = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClass = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_filemanagement_ChildBlockCheckDanglingBeansSql = null;
}
