/*
 * Maps ClassServiceMapping beans to and from rows of the evbelix_ws_classservmapping table.
 * initClassStaticSQL builds the column lists, the select column text and the insert and update SQL
 * once per class, and keeps them in static fields shared by every helper instance; the getters and
 * prepare methods call it first if the flag is still false. setParms binds a bean's values to a
 * prepared statement in the column order, getParms writes a readable copy of the same values into
 * a buffer, and createObject reads a row back in that order. Values too long for their column, and
 * collections, are placed in the caller's bind-object map. Other SQL strings are built on first
 * use by inherited create methods and then cached.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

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
 * Maps ClassServiceMapping beans to table evbelix_ws_classservmapping. The column order built in
 * initClassStaticSQL must match the binding order in setParms and getParms and the reading order
 * in createObject: oid, Name, ProxyClass, URL, Version, Docs, Depends, Methods, Types, then the
 * common attributes.
 */
public class ClassServiceMappingJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

   // common attributes
	public static final boolean    abstractClass         = false          ;
	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int        tableType             = 1              ;
	public static final String     tableName             = "evbelix_ws_classservmapping"       ;
	public static final String     originalTableName     = "evbelix_ws_classservmapping"       ;
	/**
	 * Companion collection table name, returned by getJDBCCollTableName.
	 */
	public static final String     collTableName         = "evbelix_ws_classservmapping_c"       ;

	// Holds the truncated value of string attributes that exceed the column length.
	private String wscom_dorado_evbelix_core_ws_ClassServiceMapping = null;

    /**
     * Per-class map from attribute name to a length value, filled once by initMaxLenMap and read
     * by getMaxLenByAttrib; names not in it fall back to the superclass.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping = new TreeMap(); 

    // The following setup as a lock to ensure that only one thread is initializing static sql while other waits
    private static Boolean com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag = Boolean.FALSE;
    
    // ------------------------------- declare variables for table operations, including insert and update
    protected static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList = null;
    /**
     * The eight attribute columns only, from ow_name to ow_types; returned by getAttribList(false)
     * and counted by getAttribsCount(false).
     */
    protected static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingAttribList = null;
    /**
     * The oid column, then the eight attribute columns, then the common attributes; its order
     * fixes the column order of the insert and update statements.
     */
    protected static ArrayList com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll = null;

    /**
     * Holds ", ow_name, ... ow_types" with a leading comma so it can be appended after another
     * column such as the oid.
     */
    protected static String com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect = null;
    /**
     * The full "Select oid, attributes, common attributes from " text, ending with " from " so
     * that a table name can be appended.
     */
    protected static String com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = null;
    
    /**
     * Both statements are built once in initClassStaticSQL and returned as the same string for
     * every bean.
     */
    protected static String com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = null;
    protected static String com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = null;


    // ----------------------------- core bean basic operations such as lockByTable 
    	// lock by table
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID = null;
    	/**
    	 * These SQL caches, like the others down to the dangling-bean SQL, start null and are
    	 * filled by the lazy getters further down.
    	 */
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk = null;
    	// unlock by table
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk = null;
    	// delete by table
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk = null;
    	// select for update
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKeyAck = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN = null;
    	private static String com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk = null;
    // ----------------------------------- basic query SQL
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax = null;
    // --------------------------------------check dangling bean sql
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql = null;

    // ------------------------------- Constructors, SQL initialization and General Implementations
    public ClassServiceMappingJDBCHelper() {
    	// Uses locking type 768 through the int constructor, so a default-built helper also gets
    	// baseJDBCTableName set.
    	this(768);
    }

    /**
     * Passes the flag straight to the superclass; unlike the int constructor it does not set
     * baseJDBCTableName here.
     */
    public ClassServiceMappingJDBCHelper(boolean pInitialize) {
    	super(pInitialize);
    }

    public ClassServiceMappingJDBCHelper(int pLockingType){
    	super(pLockingType);
    	// Sets the base table name only when the superclass constructor left it null, so a name
    	// set there is kept.
    	if (baseJDBCTableName == null) baseJDBCTableName = ClassServiceMappingJDBCHelper.tableName;
    }
    
    /**
     * Runs at most once per class: later calls see the TRUE flag and return at once. The
     * superclass is initialized first because its commonAttribList and commonAttribListForSelect
     * are appended to this class's lists. The flag is set to TRUE only after both statements are
     * built, so a reader that sees TRUE also sees the finished SQL.
     */
    protected synchronized void initClassStaticSQL() {
        synchronized (com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) {
            // add a check here for efficiency
            if (com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag.booleanValue()) {
                return;
            }
            
    		// initClassStaticSQL of the superclass to ensure that hierarchy is initialized before the current class
    		if (!super.isClassStaticInitialized()) {
    			// Without this step commonAttribList and commonAttribListForSelect could still be
    			// unset when they are appended below.
    			super.initClassStaticSQL();
    		}
            
    		OWAttributeValuePair _avp = null;
            // The shared lists and strings are reset before being rebuilt, so nothing from an
            // earlier partial run is kept.
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll = new ArrayList(0);
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = "";
            com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = "";
            com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = "";
    
            // ------------------- oid column first, then the attribute columns, then the common attributes
        	String _oidCol = "evbelix_ws_classservmapping_oid";
        	// The oid column is the first entry, which makes it column 1 of the select;
        	// createObject relies on that when it returns only an OID from column 1.
        	_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
        	com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.add(_avp);
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll = "Select " + _oidCol ;
                    
            // Sized for 12 entries, although eight attribute columns are added below.
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribList = new ArrayList(12);
            
    		// ---------------------- list of column oriented attributes
    		
    		_avp = new OWAttributeValuePair("ow_name",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_proxyclass",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_url",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_version",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		// ow_docs is a CHAR column; setParms writes only "Y" or "N" into it, never the set's
    		// contents.
    		_avp = new OWAttributeValuePair("ow_docs",
    		"CHAR");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_depends",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_methods",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		_avp = new OWAttributeValuePair("ow_types",
    		"VARCHAR2");
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.add(_avp);
    		
    		// This order must match the order in which createObject reads and setParms binds:
    		// Name, ProxyClass, URL, Version, Docs, Depends, Methods, Types.
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect =
    		", ow_name, ow_proxyclass, ow_url, ow_version, ow_docs, ow_depends, ow_methods, ow_types";
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_ClassServiceMappingAttribList);
    		// The select-all text is now "Select evbelix_ws_classservmapping_oid, ow_name, ...,
    		// ow_types".
    		com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll += com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect;
            
            // ----------------------- extra select columns (none for this class)
            StringBuffer _extraBuf = new StringBuffer(200);
    		
            // Nothing is appended to _extraBuf, so this adds an empty string.
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll += _extraBuf.toString();
            
            // -------------------- next the common attributes
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.addAll(commonAttribList);
            // The common attribute columns follow the eight attributes, and the text ends with "
            // from ".
            com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll += commonAttribListForSelect + " from ";
            
            // ----------------------------------- next build insert and update statements
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            
            // The insert takes every column of the full list; the update takes every column except
            // the seq and oid columns and any column named "Object".
            _insBuf.append("Insert into "); _insBuf.append("evbelix_ws_classservmapping"); _insBuf.append("(");
            _updBuf.append("Update "); _updBuf.append("evbelix_ws_classservmapping"); _updBuf.append(" Set ");
            
            // Columns with these two names are left out of the update's SET list: neither the seq
            // number nor the oid is rewritten on update.
            String _seqAttribName = "evbelix_ws_classservmapping_seq";
            String _oidAttribName = "evbelix_ws_classservmapping_oid";
            
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass over the full list builds the insert column list and the update SET list
            // together, so both follow the same order.
            Iterator _it = com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.iterator();
            while (_it.hasNext()) {
                // _first adds commas between insert columns, while _addSeparator does the same for
                // update columns; they are kept apart because skipped columns must not leave a
                // stray comma in the update.
                if (_first) _first = false;
                else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // the insert and update statements are seperately created. Update built only for non-seqno filed
                if (!(_avp.getAttributeName().equals(_seqAttribName)) && !(_avp.getAttributeName().equals(_oidAttribName)) && !(_avp.getAttributeName().equals("Object"))) {
                    if (_addSeparator) _updBuf.append(", ");
                    else _addSeparator = true;
                    _updBuf.append(_avp.getAttributeName()); _updBuf.append(" = ?");
                }
            }
            
            _insBuf.append(") values (");
            _first = true;
            // Writes one placeholder fewer than there are columns; the last column of the list
            // gets empty_blob() instead. Example: with 12 entries in the full list the values part
            // is 11 "?" followed by empty_blob().
            for (int i = 0; i < com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.size() -1; i++) {
                if (_first) {_first = false; _insBuf.append("?");}
                else { _insBuf.append(", "); _insBuf.append("?");}
            }
            // The last entry of the full list, which is the last common attribute, is inserted as
            // an empty BLOB rather than bound.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            // dont append the blob column as it is being set as empty blob in the insert statement
            _updBuf.append(" where "); _updBuf.append("evbelix_ws_classservmapping"); _updBuf.append("_oid = ?");
            
    		// Published before the flag is set, so any caller that sees the flag as TRUE finds
    		// these strings built.
    		com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement = _insBuf.toString();
    		com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement = _updBuf.toString();
            
            // Marks the class as initialized; prepareInsertStatement, getAttribList and the other
            // getters skip initialization from now on.
            com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag = Boolean.TRUE;
            return;
        }
    }
    
    public String getJDBCTableName() {
    	return ClassServiceMappingJDBCHelper.tableName;
    }

    public String getJDBCCollTableName() {
    	return ClassServiceMappingJDBCHelper.collTableName;
    }

    /**
     * Adds this table to the superclass's list, or to a new list when the superclass returns null.
     */
    public ArrayList getJDBCTableNames() {
    	ArrayList _superList = super.getJDBCTableNames();
    	if (_superList == null) _superList = new ArrayList();
    	_superList.add(ClassServiceMappingJDBCHelper.tableName);
    	return _superList;
    }

	public boolean isAbstract() { return abstractClass; }

    public boolean isNoTableClass(){ return false; }

	public boolean isBOMCompatible(){ return true; }

	public int getTableType(){ return tableType; }

    /**
     * Reads one row position by position. With pRtnObj false it returns only an OID built from
     * column 1. With a null bean it creates a new ClassServiceMapping and restarts at column 1.
     * For entries it reads the oid first, then the four strings, skips Docs, fills the three
     * vectors, and passes the current position on to the common attributes. Example, new entry:
     * oid 1, Name 2, ProxyClass 3, URL 4, Version 5, Docs 6 skipped, Depends 7, Methods 8, Types
     * 9, then common attributes after 9.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
										                     ArrayList pToBeRetrieved, boolean pIsEntry)
			  throws Exception {

		  if(!pRtnObj){
			  // Only column 1 is read, so the select used for OID-only rows must put the oid
			  // column first.
			  return new OWOID(pRS.getString(1));
		  }

		  ClassServiceMapping _aBean = null;
		  if (pOWBean == null) { // new bean
			  _aBean = (ClassServiceMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.ClassServiceMapping");
			  // A fresh bean is always read from the start of the row, whatever offset the caller
			  // passed.
			  pPos = 0;
          }
		  else  _aBean = (ClassServiceMapping)pOWBean;
		  
		  String _tmpStr = null;
		  String _oid = null;

        if (pIsEntry) { // process value attributes
    	    collTypes = null;
            _aBean.setNeedsData(this, false);
            // Only entries carry the oid column here; for non-entries pPos must already point at
            // the column just before ow_name. The handle is set only if the bean does not have one
            // yet.
            pPos++; _oid = pRS.getString(pPos); 
            if(_aBean.getHandle(true) == null ) _aBean.setHandle(this, new OWOID(_oid));
		}

		pPos++;
		// The false argument and the helper reference are passed to every setter during loading,
		// here and below.
		_aBean.setName(pRS.getString(pPos), false, this);
		
		pPos++;
		_aBean.setProxyClass(pRS.getString(pPos), false, this);
		
		pPos++;
		_aBean.setURL(pRS.getString(pPos), false, this);
		
		pPos++;
		_aBean.setVersion(pRS.getString(pPos), false, this);
		
		// process collections, if any
		
		// the Docs column is skipped here
		pPos++;
		
		// A vector column is parsed only when the stored value is longer than two characters and
		// its second character is 'Y'; null, "N" or a short value leaves the bean's vector
		// untouched. Example: "N" fails the length test and is skipped.
		pPos++; _tmpStr = pRS.getString(pPos);
		if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
		setOWVectorFromOIDString(_aBean.getDepends(), _tmpStr, true);
		
		// Same rule as Depends, filling the bean's Methods vector.
		pPos++; _tmpStr = pRS.getString(pPos);
		if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
		setOWVectorFromOIDString(_aBean.getMethods(), _tmpStr, true);
		
		// Same rule, filling the bean's Types vector.
		pPos++; _tmpStr = pRS.getString(pPos);
		if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
		setOWVectorFromOIDString(_aBean.getTypes(), _tmpStr, true);
		
		// The common attributes start right after the Types column, at the position reached so
		// far.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		if (pIsEntry) { // process value attributes
    	    // Cleared again after reading, as it was before reading the oid.
    	    collTypes = null;
    	    // Only after all attributes are loaded is the key rebuilt, and the bean is marked as
    	    // not new. A later setParms on this bean then takes the update path: no oid first, and
    	    // the oid bound last for the where clause.
    	    if (_aBean.isKeyed()) _aBean.updateKEY();
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    /**
     * The bean, buffer and entry flag are not used; every call returns the same cached insert
     * statement, building it first if needed.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, java.lang.Exception {
        if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_evbelix_core_ws_ClassServiceMappingInsertStatement;
    }

    /**
     * Same as prepareInsertStatement, for the cached update statement.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, java.lang.Exception {
        if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
        return com_obviro_evbelix_core_ws_ClassServiceMappingUpdateStatement;
    }

    /**
     * Binds values in the order of the insert or update statement, starting after pCount, and
     * returns the last index used. For a new entry the oid comes first. The binary, vector and
     * hashtable flags are cleared for entries and set again whenever a value has to go into
     * pBindObjects. Example, update with pCount 0: Name 1 through Types 8, then the common
     * attributes, then the oid for "where ..._oid = ?".
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, java.lang.Exception {
                                                             
        int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
    	ClassServiceMapping _aBean = (ClassServiceMapping)pOWBean;

        if (pIsEntry) {
           if (_aBean.isNewInstance()) {
               // Only inserts bind the oid here, because the insert's first column is the oid and
               // the update's SET list leaves it out.
               _count++; pStatement.setString(_count, _aBean.getHandle().getOID());   
           }
           // These flags are reset for entries so that each save works them out again from the
           // current values.
           _aBean.setBinary(false, this);
           _aBean.setOWVectorEntry(false, this);
           _aBean.setOWHashtableEntry(false, this);
        }

        _count++;
		
        // A value over 255 characters is passed through truncString and the result is bound. If
        // the result is shorter than the original, the full value is also put in pBindObjects
        // under "Name" with type "S", and the bean is marked binary. Example: a 300-character name
        // binds the truncated text and keeps all 300 characters in the map.
        if  (_aBean.getName() != null && _aBean.getName().length() > 255) { // truncate to the column length, keep the full value as a bind object
    	  wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Name", _aBean.getName());
    	  if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getName().length()) {
    		  _mapNode =  new OWJDBCTreeMapNode("Name", "S", "java.lang.String",  null, _aBean.getName(), false);
    		  pBindObjects.put("Name", _mapNode); 
    		  if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
    	  } 
    	  pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
        }
        else
    	  pStatement.setString(_count, _aBean.getName());                          

        _count++;
		
        // Same truncation rule as Name, keyed "ProxyClass".
        if  (_aBean.getProxyClass() != null && _aBean.getProxyClass().length() > 255) { // truncate to the column length, keep the full value as a bind object
    	  wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("ProxyClass", _aBean.getProxyClass());
    	  if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getProxyClass().length()) {
    		  _mapNode =  new OWJDBCTreeMapNode("ProxyClass", "S", "java.lang.String",  null, _aBean.getProxyClass(), false);
    		  pBindObjects.put("ProxyClass", _mapNode); 
    		  if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
    	  } 
    	  pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
        }
        else
    	  pStatement.setString(_count, _aBean.getProxyClass());                          

        _count++;
		
        // Same truncation rule, keyed "URL".
        if  (_aBean.getURL() != null && _aBean.getURL().length() > 255) { // truncate to the column length, keep the full value as a bind object
    	  wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("URL", _aBean.getURL());
    	  if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getURL().length()) {
    		  _mapNode =  new OWJDBCTreeMapNode("URL", "S", "java.lang.String",  null, _aBean.getURL(), false);
    		  pBindObjects.put("URL", _mapNode); 
    		  if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
    	  } 
    	  pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
        }
        else
    	  pStatement.setString(_count, _aBean.getURL());                          

        _count++;
		
        // Same truncation rule, keyed "Version".
        if  (_aBean.getVersion() != null && _aBean.getVersion().length() > 255) { // truncate to the column length, keep the full value as a bind object
    	  wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Version", _aBean.getVersion());
    	  if (wscom_dorado_evbelix_core_ws_ClassServiceMapping.length() < _aBean.getVersion().length()) {
    		  _mapNode =  new OWJDBCTreeMapNode("Version", "S", "java.lang.String",  null, _aBean.getVersion(), false);
    		  pBindObjects.put("Version", _mapNode); 
    		  if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
    	  } 
    	  pStatement.setString(_count, wscom_dorado_evbelix_core_ws_ClassServiceMapping);
        }
        else
    	  pStatement.setString(_count, _aBean.getVersion());                          

        _count++;
		
		// The Docs column holds only "Y" or "N". A non-empty set puts its whole collection in
		// pBindObjects under "Docs" with type "T" and the set's type name. A set without a type
		// throws, naming the bean's OID. A null or empty set binds "N".
		OWSet _owset = _aBean.getDocs();
		if(_owset != null && _owset.size() > 0) {
			if (_owset.getType() == null)
				throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
			pStatement.setString(_count, "Y");
			_mapNode =  new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("Docs", _mapNode);
			if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
		} else pStatement.setString(_count, "N");
    	
		_count++;

		// A non-empty vector is stored by its OID string. If that string starts with 'Y' it is
		// bound whole. Otherwise the column gets the text up to and including the first '^', the
		// rest goes into pBindObjects under "VDepends", and the bean is marked binary. Example:
		// with '^' at index 2 the column gets characters 0 to 2; with no '^' at all, indexOf
		// returns -1, the column gets "" and the map gets the whole string.
		OWVector _owvector = _aBean.getDepends();
		String _vecOidStr =  null;
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pStatement.setString(_count, _vecOidStr);
			} else {
				pStatement.setString(_count,_vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
				pBindObjects.put("VDepends", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
				
		    	if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			// Set for any non-empty vector, whichever branch was taken above.
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else pStatement.setString(_count, "N");

		_count++;

		 // Same storage rule as Depends, keyed "VMethods".
		 _owvector = _aBean.getMethods();
		
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pStatement.setString(_count, _vecOidStr);
			} else {
				pStatement.setString(_count,_vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
				pBindObjects.put("VMethods", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
				
		    	if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else pStatement.setString(_count, "N");

		_count++;

		 // Same storage rule, keyed "VTypes".
		 _owvector = _aBean.getTypes();
		
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pStatement.setString(_count, _vecOidStr);
			} else {
				pStatement.setString(_count,_vecOidStr.substring(0, _vecOidStr.indexOf("^") + 1));
				pBindObjects.put("VTypes", _vecOidStr.substring(_vecOidStr.indexOf("^") + 1));
				
		    	if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
			}
			if (!_aBean.hasOWVectorEntry()) _aBean.setOWVectorEntry(true, this);
		} else pStatement.setString(_count, "N");
		
        // Inserts and updates bind the common attributes differently. Only the update helper's
        // returned index is kept, and the oid follows it to fill the update's where clause.
        if (pIsEntry) { // insert/update the common attributes for entries and objects
            
            if (pOWBean.isNewInstance()) setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

                _count++; pStatement.setString(_count, _aBean.getHandle().getOID());

            }
        }
        
        return _count;
    }

    /**
     * Writes a readable list of the same values, in the same order as setParms, into pParmBuffer,
     * advancing _count per value. Nothing is bound and pBindObjects is not written here. Strings
     * over 255 characters appear in truncated form. Docs appears as Y or N, and each vector as YY,
     * NY or N instead of its OID string.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, java.lang.Exception {
                                                             
        int _count = pCount;
    	ClassServiceMapping _aBean = (ClassServiceMapping)pOWBean;

        if (pIsEntry && _aBean.isNewInstance()) {
            // Matches setParms: only a new entry lists its oid first.
            _count++; pParmBuffer.append(_aBean.getHandle().getOID()); pParmBuffer.append(", ");
        }

        _count++;
		
        // Only the truncated text is recorded; the full value kept by setParms in the bind map
        // does not appear here.
        if  (_aBean.getName() != null && _aBean.getName().length() > 255) { // truncate to the column length
    	   wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Name", _aBean.getName());
    	   pParmBuffer.append(wscom_dorado_evbelix_core_ws_ClassServiceMapping); pParmBuffer.append(", ");
        }
        else {
    	   // A null value shows as the text "null", since StringBuffer.append(String) writes
    	   // "null" for null.
    	   pParmBuffer.append(_aBean.getName()); pParmBuffer.append(", ");
        }

        _count++;
		
        if  (_aBean.getProxyClass() != null && _aBean.getProxyClass().length() > 255) { // truncate to the column length
    	   wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("ProxyClass", _aBean.getProxyClass());
    	   pParmBuffer.append(wscom_dorado_evbelix_core_ws_ClassServiceMapping); pParmBuffer.append(", ");
        }
        else {
    	   pParmBuffer.append(_aBean.getProxyClass()); pParmBuffer.append(", ");
        }

        _count++;
		
        if  (_aBean.getURL() != null && _aBean.getURL().length() > 255) { // truncate to the column length
    	   wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("URL", _aBean.getURL());
    	   pParmBuffer.append(wscom_dorado_evbelix_core_ws_ClassServiceMapping); pParmBuffer.append(", ");
        }
        else {
    	   pParmBuffer.append(_aBean.getURL()); pParmBuffer.append(", ");
        }

        _count++;
		
        if  (_aBean.getVersion() != null && _aBean.getVersion().length() > 255) { // truncate to the column length
    	   wscom_dorado_evbelix_core_ws_ClassServiceMapping = truncString("Version", _aBean.getVersion());
    	   pParmBuffer.append(wscom_dorado_evbelix_core_ws_ClassServiceMapping); pParmBuffer.append(", ");
        }
        else {
    	   pParmBuffer.append(_aBean.getVersion()); pParmBuffer.append(", ");
        }

        _count++;
		
		OWSet _owset = _aBean.getDocs();
		if(_owset != null && _owset.size() > 0) {
			pParmBuffer.append("Y, ");
        } else pParmBuffer.append("N, ");
    	
		_count++;

		OWVector _owvector = _aBean.getDepends();
		String _vecOidStr =  null;
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			// "YY" marks an OID string bound whole and "NY" one split at '^' in setParms; an empty
			// or null vector is written as "N".
			if (_vecOidStr.charAt(0) == 'Y') {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else pParmBuffer.append("N, ");

		_count++;

		 _owvector = _aBean.getMethods();
		
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else pParmBuffer.append("N, ");

		_count++;

		 _owvector = _aBean.getTypes();
		
		if(_owvector != null && _owvector.size() > 0) {
			_vecOidStr = _owvector.getOIDString();
			if (_vecOidStr.charAt(0) == 'Y') {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else pParmBuffer.append("N, ");

        if (pIsEntry) { // insert/update the common attributes for entries and objects
            
            // Common attributes are listed with the insert or update variant, as in setParms; for
            // updates the oid is appended last, matching the where clause.
            if (pOWBean.isNewInstance()) getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            else {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

                _count++; pParmBuffer.append(", "); pParmBuffer.append(_aBean.getHandle().getOID());

            }
        }
        
        return _count;
    }

	/**
	 * Reports the current flag value without starting initialization.
	 */
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag.booleanValue();
	}

    /**
     * Entry level returns the full list (oid, attributes, common attributes); object level returns
     * only the eight attribute columns.
     */
    public ArrayList getAttribList(boolean pEntry) {
        if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll;
        else return com_obviro_evbelix_core_ws_ClassServiceMappingAttribList;
    }
        
    /**
     * Example: object level always gives 8; entry level gives 9 plus the number of common
     * attributes.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListAll.size();
        else return com_obviro_evbelix_core_ws_ClassServiceMappingAttribList.size();
    }
        
    /**
     * gets the attributes list for select clause of this class
     * @param pEntry true if entry level, false for object level search 
     * @return select attributes
     */
    public String getAttribListForSelect(boolean pEntry) {
        // Entry level returns the full select text ending in " from "; object level returns only
        // the comma-led attribute list.
        if (!com_obviro_evbelix_core_ws_ClassServiceMappingStaticSQLInitFlag) initClassStaticSQL();
        if (pEntry) return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelectAll;
        else return com_obviro_evbelix_core_ws_ClassServiceMappingAttribListSelect;
    }
    
    /**
     * generates arraylist of encrypted attributes for this class
     * @return ArrayList of encrypted attributes
     */
    public ArrayList getEncryptedAttribList() {
        // On the first call the list is created and filled with the superclass's encrypted
        // attributes; this class adds none of its own. Later calls return the same list.
        if (com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList == null){
            com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList = new ArrayList(10);
            synchronized (com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList) {
            	com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_ws_ClassServiceMappingEncAttribList;
    }
    
    /**
     * Fills the map once. The dummy entry makes its size nonzero even before the named entries are
     * added, and the four string attributes get -255. A map that is already filled returns at
     * once.
     */
    public static void initMaxLenMap() {
        if (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.size() > 0) return;
        synchronized (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping) {
            mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("Name", new Integer(-255));
            mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("ProxyClass", new Integer(-255));
            mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("URL", new Integer(-255));
            mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.put("Version", new Integer(-255));
        }
    }
    
    /**
     * Builds the map on first use. Example: "Name" gives -255, while "Docs" or a common attribute
     * is not in the map and is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName) {
        if (mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.size() == 0) ClassServiceMappingJDBCHelper.initMaxLenMap();
        Object _maxLen = mlMapcom_dorado_evbelix_core_ws_ClassServiceMapping.get(pName);
        if (_maxLen == null) return super.getMaxLenByAttrib(pName);
        return ((Integer)_maxLen).intValue();
    }
    
    // ----------------------------- lazily created lockByTable, unlock, delete and select for update SQL
	protected String getLockByTableSQLUseOID(){
		// Built on first call by the inherited create method and then reused by all helpers of
		// this class, since the field is static. The getters below follow the same pattern.
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseOID;
    }

	protected String getLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseIn;
    }

	protected String getLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingLockSQLUseChunk;
    }

	protected String getUnLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseOID;
    }

	protected String getUnLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseIN;
    }

	protected String getUnLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingUnlockSQLUseChunk;
    }
    
	protected String getDeleteByTableSQLUseOID(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseOID;
    }

	protected String getDeleteByTableSQLUseIN(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseIN;
    }

	protected String getDeleteByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_ws_ClassServiceMappingDeleteSQLUseChunk;
    }
    
	/**
	 * Select-for-update SQL by OID, by IN list and by chunk, each cached separately.
	 */
	protected String getSelForUpdByTblUseOIDSQL(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseOID;
    }

	protected String getSelForUpdByTblUseINSQL(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseIN;
    }

	protected String getSelForUpdByTblUseChunkSQL(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseChunk;
    }

	/**
	 * The by-key variant is cached in its own field as well.
	 */
	protected String getSelForUpdByTblUseKeySQL(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSelForUpdUseKey;
    }

    // ----------------------------- lazily created query SQL
    protected String getSqlForQueryByOIDsInBatchOf100(){
		// Full-row and OID-only query SQL are cached in separate fields, for each way of querying:
		// by OIDs, by key, by OID and by class.
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClass;
    }

    /**
     * The WOMax variants of the by-class queries are cached apart from the plain by-class SQL.
     */
    protected String getSqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax == null) com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_ws_ClassServiceMappingSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax == null) com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_ws_ClassServiceMappingOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean dangling checks each have their own cache.
     */
    protected String getCheckDanglingBeanSql(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql == null) com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql(){
		if (com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql == null) com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_ws_ClassServiceMappingCheckDanglingBeansSql;
    }
    
    /**
     * A new empty list is returned on each call, so no index entries are reported for this table.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
	    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}

	/**
	 * Returns the same literal as tableName and originalTableName.
	 */
	public String getOriginalTableName() {
		return "evbelix_ws_classservmapping";
	}
	
   	/**
   	 * Always false, which fits getJDBCTableName returning the fixed tableName.
   	 */
   	public boolean isTableNameOverridden() {
   		return false;
	}

}
