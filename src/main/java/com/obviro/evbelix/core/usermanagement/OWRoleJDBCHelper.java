/*
 * Maps OWRole beans to and from the evbelix_svc_owrole table, building on the shared behaviour of
 * OWBaseJDBCHelper. initClassStaticSQL builds, once per class, the column lists, the select prefix
 * and the insert and update statements, and a static flag records that it has run; the prepare and
 * attribute-list accessors check that flag first. createObject reads one result-set row into an
 * OWRole in column order. setParms binds bean values into a prepared statement in that same order,
 * and getParms writes the same values as text. The column order in the attribute lists,
 * createObject, setParms and getParms must stay in step.
 */
package com.obviro.evbelix.core.usermanagement;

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

public class OWRoleJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	/**
	 * Returned by isAbstract; false marks OWRole as a concrete class with its own rows.
	 */
	static final public boolean abstractClass = false;
	static final public int tableType = 1;
	/**
	 * Used to build the insert and update statements. Because it equals originalTableName,
	 * isTableNameOverridden returns false.
	 */
	static final public String tableName = "evbelix_svc_owrole";
	static final public String originalTableName = "evbelix_svc_owrole";
	/**
	 * Returned by getJDBCCollTableName; nothing else in this class uses it.
	 */
	static final public String collTableName = "evbelix_svc_owrole_c";

	/**
	 * Maximum-length map keyed by attribute name. initMaxLenMap fills it once and
	 * getMaxLenByAttrib reads it, falling back to the super lookup for names it lacks.
	 */
	static private TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWRole = new TreeMap();
	/**
	 * Set to TRUE only as the last step of initClassStaticSQL. Every accessor that needs the
	 * static SQL checks this flag and builds the SQL when it is still false.
	 */
	static private Boolean com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Cache for getEncryptedAttribList; it stays null until the first call.
	 */
	protected static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList = null;

	/**
	 * Holds the four own columns in bind order. AttribListAll puts the oid column before them and
	 * the common columns after them.
	 */
	protected static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleAttribList = null;
	protected static ArrayList com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll = null;
	protected static String com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect = null;
	protected static String com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = null;
	protected static String com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = null;
	protected static String com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = null;

	/**
	 * Cached statement strings shared by every instance. Null means the statement is not built
	 * yet, and each matching getter fills its own field on first use.
	 */
	private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk = null;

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

	private static String com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql = null;

	/**
	 * Scratch field that holds the truncString result for the attribute being bound. Each string
	 * longer than 255 characters in setParms or getParms overwrites it.
	 */
	private String wscom_dorado_evbelix_core_usermanagement_OWRole = null ;

	public OWRoleJDBCHelper() {
		// Delegates to the int constructor with locking type 768, so this path also sets
		// baseJDBCTableName when it is null.
		this(768);
	}

	public OWRoleJDBCHelper(boolean pInitialize) {
		// Passes straight to super and does not default baseJDBCTableName the way the int
		// constructor does.
		super(pInitialize);
	}

	public OWRoleJDBCHelper(int pLockingType) {
		super(pLockingType);

		// Fills the name only when super left it null, so a value that super already set is kept.
		if(baseJDBCTableName == null)
			baseJDBCTableName = tableName;
	}

	/**
	 * Builds every piece of static SQL from the attribute lists. Callers must not use the
	 * statements before this has run, which is why the accessors check the flag first.
	 */
	protected synchronized void initClassStaticSQL() {

		synchronized(com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			// After the first complete build, later calls return here without doing anything.
			if (com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
				return;
			}
			//super class for initialization
			if(!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null ;
			// Resets the lists and strings so that each build starts from empty values.
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll = new ArrayList(0) ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = "" ;
			com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = "" ;
			com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = "" ;

			// The oid column is evbelix_svc_owrole_oid. It comes first in both AttribListAll and
			// the select, which is why createObject reads the oid before description when pIsEntry
			// is true.
			String _oidCol = "evbelix_svc_owrole" + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2")	;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.add(_avp) ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = "Select " + _oidCol ; // don't append ',' yet

			// The list gets four entries, in the order that createObject and setParms read and
			// bind them.
			com_obviro_evbelix_core_usermanagement_OWRoleAttribList	= new ArrayList(8);
			_avp = new OWAttributeValuePair("ow_description", "VARCHAR2") ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp) ;
			_avp = new OWAttributeValuePair("ow_name", "VARCHAR2") ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp) ;
			_avp = new OWAttributeValuePair("ow_protected", "CHAR") ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp) ;
			_avp = new OWAttributeValuePair("ow_roleid", "VARCHAR2") ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribList.add(_avp) ;
			// The fragment starts with ", " so it can follow the oid column directly.
			// getAttribListForSelect(false) returns it with that leading comma.
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect = ", " + "ow_description" + ", " + "ow_name" + ", " + "ow_protected" + ", " + "ow_roleid" ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWRoleAttribList) ;
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll + com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect ;
			StringBuffer _b3 = new StringBuffer(200);
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll + _b3.toString();

			// add the common attrib list
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.addAll(commonAttribList) ;

			// The full select ends with " from ", so the table name has to be appended by the
			// caller. Result: "Select evbelix_svc_owrole_oid, ow_description, ow_name, ow_protected,
			// ow_roleid" plus the common columns and " from ".
			com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll + commonAttribListForSelect + " from ";

			// The insert lists every column in AttribListAll. The update Set clause skips the seq
			// column, the oid column and "Object".
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;


			Iterator _it = com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.iterator();
			while(_it.hasNext()) {
				if(_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair)_it.next() ;
				// The column goes into the insert list before the skip checks, so the insert
				// includes the oid column even though the update leaves it out.
				_insBuf.append(_avp.getAttributeName()) ;
				if(_avp.getAttributeName().equals(_seqAttribName))
					continue;
				if(_avp.getAttributeName().equals(_oidAttribName))
					continue;
				if(_avp.getAttributeName().equals("Object"))
					continue;
				// _addSeparator makes sure no comma is placed before the first Set column of the
				// update.
				if(_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;
				_updBuf.append(_avp.getAttributeName()) ;
				_updBuf.append(" = ?");
			}

			_insBuf.append(") values (");
			_first = true;
			// Writes size()-1 placeholders, and the last value is the empty_blob() appended after
			// the loop, so the value count matches the column count. For example, a list of 5
			// entries yields "?, ?, ?, ?, empty_blob()".
			for(int i=0; i < com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.size() - 1; i++) {

				if(_first) {

					_first = false;
					_insBuf.append("?");
				} else {

					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			//for the OWObject.
			_insBuf.append(", empty_blob()");
			_insBuf.append(")");

			// Result: "Update evbelix_svc_owrole Set ow_description = ?, ow_name = ?, ow_protected =
			// ?, ow_roleid = ?" plus the common columns, then " where evbelix_svc_owrole_oid = ?".
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement = _updBuf.toString();

			// Set only after both statements are assigned, so a caller that sees TRUE also sees
			// the finished strings.
			com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag = Boolean.TRUE;
		} // synchronized
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	public java.util.ArrayList getJDBCTableNames() {
		// Extends the list that super returns, or a new list when super returns null, with this
		// class's table name.
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null)
			_superList = new ArrayList();
		_superList.add(tableName);
		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass(){ return false;}

	public boolean isBOMCompatible(){
		return true;
	}

	public int getTableType(){
		return tableType;
	}

	/**
	 * With pRtnObj false, only an OWOID from column 1 is returned. Otherwise the method fills a
	 * new OWRole, or the OWRole passed in, starting at the column after pPos.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// This path reads column 1 whatever pPos holds.
		if(!pRtnObj)
			return new OWOID(pRS.getString(1));
		OWRole _aBean = null;
		if(pOWBean == null) {
			_aBean = (OWRole)OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWRole");
			// A new bean always starts reading at column 1, whatever pPos the caller passed.
			pPos = 0;
		} else {
			_aBean = (OWRole) pOWBean;
		}

		String _tmpStr =null;
		//oid

		String _oid = null;
		// pPos is incremented before each read, so it always points at the last column consumed.
		// For a new bean with pIsEntry true: oid is column 1, description 2, name 3, protected 4,
		// roleid 5.
		if(pIsEntry) {
			collTypes = null;

			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);

			// The handle is set from the row's oid only when the bean has none yet.
			if(_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}

		// Advances to the description column. Without pIsEntry, the read starts at pPos+1 of the
		// caller's position.
		pPos++;

		// description
		_tmpStr = pRS.getString(pPos);
		_aBean.setDescription(_tmpStr, false, this) ;
		pPos++;
		// name
		_tmpStr = pRS.getString(pPos);
		_aBean.setName(_tmpStr, false, this) ;
		pPos++;
		// protected
		boolean _tmpBool = pRS.getBoolean(pPos);
		_aBean.setProtected(_tmpBool, false, this) ;
		pPos++;
		// roleid
		_tmpStr = pRS.getString(pPos);
		_aBean.setRoleId(_tmpStr, false, this) ;

		//Common Attributes
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// For entry rows, the key is refreshed when the bean is keyed. The bean is then marked as
		// not new, so a later setParms call takes the update branch instead of the insert branch.
		if(pIsEntry) {
			collTypes = null;

			if(_aBean.isKeyed())
				_aBean.updateKEY();

			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	}


	/**
	 * Ignores the bean and the buffer and returns the one shared insert string, building it on
	 * first use.
	 */
	public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		if(!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_usermanagement_OWRoleInsertStatement;
	}


	/**
	 * Like prepareInsertStatement, this returns the shared update string whose final placeholder
	 * is the oid in the where clause.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,Exception {
		if(!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		return com_obviro_evbelix_core_usermanagement_OWRoleUpdateStatement;
	}

	/**
	 * Binds values from index pCount+1 onward and returns the last index used. For a new entry
	 * with pCount 0, the indexes are oid 1, description 2, name 3, protected 4 and roleid 5,
	 * followed by the common columns.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,	Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception{

		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		OWRole _aBean = (OWRole) pOWBean;

		if(pIsEntry) {
			// Only a new instance binds its oid first, matching the insert column list that begins
			// with the oid column. An update binds the oid last instead.
			if(_aBean.isNewInstance()) {//for ins
				_count++ ;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// These flags are cleared before binding, so only a long string handled below can set
			// binary back to true.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;
		// A value longer than 255 characters is passed through truncString and the result is
		// bound. If that result is shorter, the full text goes into pBindObjects under
		// "Description" and the bean is marked binary. For example, a 300-character value binds
		// the truncated text and keeps all 300 characters in the map.
		if (_aBean.getDescription()!=null &&_aBean.getDescription().length() > 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("Description", _aBean.getDescription());
    			//now add to map if bigger enough
      			if (wscom_dorado_evbelix_core_usermanagement_OWRole.length()<_aBean.getDescription().length())
       			{
       				_mapNode = new OWJDBCTreeMapNode("Description","S","java.lang.String",null,_aBean.getDescription(),false);
        			pBindObjects.put("Description", _mapNode);
        			if (!_aBean.hasBinary())_aBean.setBinary(true,this);
        		}
			pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWRole);
  		} else {
 			pStatement.setString(_count,_aBean.getDescription());
  		}
		_count++;
		// Name follows the same truncation rule as Description, using the key "Name" in
		// pBindObjects.
		if (_aBean.getName()!=null &&_aBean.getName().length() > 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("Name", _aBean.getName());
    			//now add to map if bigger enough
      			if (wscom_dorado_evbelix_core_usermanagement_OWRole.length()<_aBean.getName().length())
       			{
       				_mapNode = new OWJDBCTreeMapNode("Name","S","java.lang.String",null,_aBean.getName(),false);
        			pBindObjects.put("Name", _mapNode);
        			if (!_aBean.hasBinary())_aBean.setBinary(true,this);
        		}
			pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWRole);
  		} else {
 			pStatement.setString(_count,_aBean.getName());
  		}
		_count++;
		// A primitive boolean is bound here, so this column never passes through the length check.
		pStatement.setBoolean(_count,_aBean.getProtected());
		_count++;
		// RoleId follows the same truncation rule as Description, using the key "RoleId".
		if (_aBean.getRoleId()!=null &&_aBean.getRoleId().length() > 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("RoleId", _aBean.getRoleId());
    			//now add to map if bigger enough
      			if (wscom_dorado_evbelix_core_usermanagement_OWRole.length()<_aBean.getRoleId().length())
       			{
       				_mapNode = new OWJDBCTreeMapNode("RoleId","S","java.lang.String",null,_aBean.getRoleId(),false);
        			pBindObjects.put("RoleId", _mapNode);
        			if (!_aBean.hasBinary())_aBean.setBinary(true,this);
        		}
			pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWRole);
  		} else {
 			pStatement.setString(_count,_aBean.getRoleId());
  		}

		if(pIsEntry) {
			// Insert binds the common attributes after roleid. Update uses the index returned by
			// the common-attribute binding, so that the oid lands on the final where-clause
			// placeholder.
			if(pOWBean.isNewInstance()){
				//insert
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}else{
				//update
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// Fills the "_oid = ?" placeholder at the end of the update statement.
				pStatement.setString(_count, _aBean.getHandle().getOID()) ;
			}
		}

		return _count ;
	}

// get all the params, separated by comma in a buffer
	public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate, String pUserID, String pSessionID,
	boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {

		// Mirrors setParms but appends each value and ", " to pParmBuffer instead of binding it.
		// It does not touch pBindObjects or the bean's flags for its own attributes, and a null
		// value is appended as the text "null" by StringBuffer.append.
		int _count = pCount;
		OWRole _aBean = (OWRole) pOWBean;
		if(pIsEntry && _aBean.isNewInstance()) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}
		_count++;
		// Text longer than 255 characters is replaced by the truncString result, just as setParms
		// binds it.
		if (_aBean.getDescription()!=null &&_aBean.getDescription().length()> 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("Description", _aBean.getDescription());
 			pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWRole);
			pParmBuffer.append(", ");
  		} else {
			pParmBuffer.append(_aBean.getDescription());
			pParmBuffer.append(", ");
  		}
		_count++;
		if (_aBean.getName()!=null &&_aBean.getName().length()> 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("Name", _aBean.getName());
 			pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWRole);
			pParmBuffer.append(", ");
  		} else {
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
  		}
		_count++;
		// The boolean is appended as "true" or "false".
		pParmBuffer.append(_aBean.getProtected());
		pParmBuffer.append(", ");
		_count++;
		if (_aBean.getRoleId()!=null &&_aBean.getRoleId().length()> 255) {
    			wscom_dorado_evbelix_core_usermanagement_OWRole = truncString("RoleId", _aBean.getRoleId());
 			pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWRole);
			pParmBuffer.append(", ");
  		} else {
			pParmBuffer.append(_aBean.getRoleId());
			pParmBuffer.append(", ");
  		}

		// For an update, the index advances past the common attributes and the oid is appended
		// last, in the same position where setParms binds it.
		if(pIsEntry) {
			if(pOWBean.isNewInstance()){

				//insert
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}else{
				//update
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return _count ;
	}

	public boolean isClassStaticInitialized() {
		// Reports whether initClassStaticSQL has finished, and is also consulted through super in
		// the initialization chain.
		return com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag;
	}

	/**
	 * pEntry true returns the full list: the oid, the four own columns and the common columns.
	 * pEntry false returns only the four own columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if(!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if(pEntry) return com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll;
		return com_obviro_evbelix_core_usermanagement_OWRoleAttribList;
	}

	/**
	 * With pEntry false this is always 4. With pEntry true it is 5 plus the size of
	 * commonAttribList.
	 */
	public int getAttribsCount(boolean pEntry) {
		if(!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if(pEntry) return com_obviro_evbelix_core_usermanagement_OWRoleAttribListAll.size();
		return com_obviro_evbelix_core_usermanagement_OWRoleAttribList.size();
	}

	/**
	 * pEntry true returns the full select ending in " from ", so the caller appends the table.
	 * pEntry false returns the fragment beginning with ", ".
	 */
	public String getAttribListForSelect(boolean pEntry){
		if(!com_obviro_evbelix_core_usermanagement_OWRoleStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if(pEntry) return com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelectAll ;
		return com_obviro_evbelix_core_usermanagement_OWRoleAttribListSelect;
	}

	public ArrayList getEncryptedAttribList() {
		// Built on first call as a copy of super's list. This class adds no encrypted attributes
		// of its own.
		if(com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList==null) {
			com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList) {
				com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList.addAll (super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_core_usermanagement_OWRoleEncAttribList;
	}

	public static void initMaxLenMap()	 {
		// The MAX_LEN_MAP_DUMMY entry makes the map non-empty once filled, so this check and the
		// one in getMaxLenByAttrib skip refilling it.
		if (mlMapcom_dorado_evbelix_core_usermanagement_OWRole.size() > 0)
			return;

		synchronized(mlMapcom_dorado_evbelix_core_usermanagement_OWRole) {
			 mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put(MAX_LEN_MAP_DUMMY, new Integer (0));
			 // The three string attributes are stored as -255. Any other name, such as Protected,
			 // falls through to the super lookup.
			 mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("Description", new Integer (-255));
			 mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("Name", new Integer (-255));
			 mlMapcom_dorado_evbelix_core_usermanagement_OWRole.put("RoleId", new Integer (-255));
		} // synch
	}

	protected int getMaxLenByAttrib (String pName) {
		// Fills the map on first use. For example, "Name" yields -255, while a name missing from
		// the map returns super.getMaxLenByAttrib.
		if (mlMapcom_dorado_evbelix_core_usermanagement_OWRole.size() == 0)
			initMaxLenMap();

		Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWRole.get (pName) ;
		if (_maxLen == null)
			return super.getMaxLenByAttrib (pName);

		return ((Integer)_maxLen).intValue();
	}

	/**
	 * This getter and the ones that follow share one pattern: build the string with the inherited
	 * create method on first call, store it in its static field, and return the cached copy
	 * afterwards.
	 */
	protected String getLockByTableSQLUseOID() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn == null)
			com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWRoleLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWRoleUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWRoleDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_usermanagement_OWRoleSelForUpdUseKey;
	}

	/**
	 * The batch-of-100 query strings are built by the inherited create methods and cached here
	 * like the lock and delete strings.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbOID;
	}

	/**
	 * WOMax and non-WOMax class queries are cached separately, because each comes from its own
	 * create method.
	 */
	protected String getSqlForQueryByClass() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWRoleSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if(com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWRoleOidOnlySqlForQbClassWOMax;
	}

	/**
	 * The single-bean and multi-bean dangling checks are cached in separate fields.
	 */
	protected String getCheckDanglingBeanSql(){
		if(com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if(com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_usermanagement_OWRoleCheckDanglingBeansSql;
	}


	public  List<OWJDBCIndexEntry> getIndexEntries() {
		// Declares a single index, evbelix_svc_owrole_1, on the name column.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		_entries.add(new OWJDBCIndexEntry("evbelix_svc_owrole_1",true,"name",null, null, null));
		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		// Both constants hold the same name, so this returns false.
		return !(tableName.equals(originalTableName));
	}
}
