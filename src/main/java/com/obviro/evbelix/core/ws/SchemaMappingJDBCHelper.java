/*
 * Maps SchemaMapping beans to rows of the evbelix_ws_schemamapping table for the base JDBC helper.
 * It supplies the column lists, the INSERT and UPDATE SQL, reading a row into a bean, and binding
 * a bean's values to a statement. initClassStaticSQL builds the lists and statements once into
 * static fields shared by every instance; the prepare and attribute-list methods call it first
 * whenever the init flag is still false. createObject, setParms and getParms all walk one column
 * order: OID, name, URL, version, docs flag, depends, types, then the base class's common columns.
 * Long strings, a non-empty docs set and split vector OID strings are handed out through the
 * bind-object map and the bean's binary flag. The remaining getters lazily cache SQL built by the
 * base class's create methods.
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

public class SchemaMappingJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
	public static final boolean abstractClass = false; 
	/**
	 * Returned by getTableType; what the value 1 selects is decided by the base class.
	 */
	public static final int tableType = 1;
	public static final String tableName = "evbelix_ws_schemamapping"; 
	public static final String originalTableName = "evbelix_ws_schemamapping";
	/**
	 * Companion collection table name, exposed here only through getJDBCCollTableName.
	 */
	public static final String collTableName = "evbelix_ws_schemamapping_c";

	/**
	 * Per-instance scratch holding the truncated form of whichever long string setParms or
	 * getParms is handling. It is overwritten for each of Name, URL and Version, and nothing reads
	 * it between calls.
	 */
	private String wscom_dorado_evbelix_core_ws_SchemaMapping = null;
	/**
	 * Attribute name to maximum length, filled once by initMaxLenMap and read by
	 * getMaxLenByAttrib. Being static, it is shared by every instance.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_ws_SchemaMapping = new TreeMap(); 
	/**
	 * Set to TRUE only at the end of initClassStaticSQL. The prepare and attribute-list methods
	 * test it to decide whether the static SQL must be built first.
	 */
	private static Boolean com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag = Boolean.FALSE;
	
	/**
	 * Filled lazily by getEncryptedAttribList with the base class's entries only.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_SchemaMappingEncAttribList = null;
	/**
	 * The six entity columns, ow_name through ow_types, without the OID or common columns.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_SchemaMappingAttribList = null;
	/**
	 * The OID column, then the six entity columns, then the base class's commonAttribList. This
	 * order drives both the INSERT column list and the UPDATE SET list.
	 */
	protected static ArrayList com_obviro_evbelix_core_ws_SchemaMappingAttribListAll = null;
	/**
	 * Starts with a comma so it can be appended after another selected column.
	 */
	protected static String com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect = null;
	/**
	 * A full select prefix that ends in " from ", so the caller appends the table and any WHERE
	 * clause.
	 */
	protected static String com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = null;
	protected static String com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = null;
	protected static String com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = null;
	/**
	 * Each field from here down caches one SQL string built on first use by the base class's
	 * create method of matching name. Null means not yet built.
	 */
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql = null;

	public SchemaMappingJDBCHelper() {
		// Delegates to the locking-type constructor with a fixed value, so a default instance also
		// gets baseJDBCTableName filled.
		this(768);
	}

	public SchemaMappingJDBCHelper(boolean pInitialize) {
		// Unlike the locking-type constructor, this one leaves baseJDBCTableName as the base class
		// set it.
		super(pInitialize);
	}

	public SchemaMappingJDBCHelper(int pLockingType) {
		super(pLockingType);

		// Fills the base table name only when super(pLockingType) left it null, so a name the base
		// class chose is kept.
		if ( baseJDBCTableName==null ) {
			baseJDBCTableName = tableName;
		}
	}


	protected synchronized void initClassStaticSQL() {
		StringBuffer _insBuf;
		StringBuffer _updBuf;
		OWAttributeValuePair _avp = null;
		
		// The flag is tested inside the monitor, so two callers arriving together build the lists
		// once. The second one finds TRUE and returns.
		synchronized (com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag) {
			if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag ) {
				return;
			}
			// The base class's static SQL is initialized first when not yet done. The explicit
			// super call is needed because isClassStaticInitialized is overridden here to report
			// this class's own flag.
			if (!super.isClassStaticInitialized() ) {
				super.initClassStaticSQL();
			}

			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = "";
			com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = "";
			com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = "";
			
			
			// The OID column leads AttribListAll, so it is the first INSERT column and the first
			// column of the full select.
			String _oidCol = "evbelix_ws_schemamapping_oid";
			_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.add(_avp);
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = "Select "+_oidCol;

		
			com_obviro_evbelix_core_ws_SchemaMappingAttribList = new ArrayList(10);
			
			_avp = new OWAttributeValuePair("ow_name","VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_url","VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_version","VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_docs","CHAR");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_depends","VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_types","VARCHAR2");
			com_obviro_evbelix_core_ws_SchemaMappingAttribList.add(_avp);


			// Written by hand in the same order as the list above; createObject reads result
			// columns in exactly this order.
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect = ", ow_name, ow_url, ow_version, ow_docs, ow_depends, ow_types";

			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_SchemaMappingAttribList);

			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll + com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect;
			StringBuffer _extraBuf = new StringBuffer(200);
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll + _extraBuf.toString();
			// Common columns are placed last, after the entity columns, in both the list and the
			// select text.
			com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll = com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll + commonAttribListForSelect + " from ";
			_insBuf = new StringBuffer(500);
			_updBuf = new StringBuffer(500);
			
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = "evbelix_ws_schemamapping_seq";
			String _oidAttribName = "evbelix_ws_schemamapping_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// Every column, the OID included, goes into the INSERT column list. The UPDATE SET
			// list skips the sequence column, the OID column and any attribute named Object.
			// Separate separator flags are needed because the first SET column is not the first
			// list entry.
			for ( Iterator _it = com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.iterator(); _it.hasNext(); ) {
				if ( _first ) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if ( !_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object")) {
					if ( _addSeparator ) {
						_updBuf.append(", ");
					} else {
						_addSeparator = true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first = true;
			// Emits one ? for every column but the last, which gets empty_blob() instead. With 12
			// columns, for example, the VALUES list is eleven ? marks followed by empty_blob(), so
			// an insert has one placeholder fewer than it has columns.
			for (int i = 0; i < com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.size() - 1; i++) {
				if ( _first ) {
					_first = false;
					_insBuf.append("?");
				} else {
					_insBuf.append(", ");
					_insBuf.append("?");
				}
			}
			_insBuf.append(", empty_blob()");			
			_insBuf.append(")");
			// tableName plus "_oid" gives evbelix_ws_schemamapping_oid, the same OID column named
			// above. setParms binds it last.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_evbelix_core_ws_SchemaMappingInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement = _updBuf.toString();
			
			// Set last, after both statements have been assigned.
			com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}
	public String getJDBCCollTableName() {
		return collTableName;
	}

	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if ( _superList==null ) {
			_superList = new ArrayList();
		}
		// Adds this table to whatever list the base class returned, creating a list when the base
		// returns null.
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

	
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry ) throws Exception  {


		// OID-only results are read from column 1 whatever pPos says, and an OWOID is returned
		// instead of a bean.
		if ( pRtnObj==false ) {
			return new OWOID(pRS.getString(1));
		} else {	SchemaMapping _aBean = null;
			if (pOWBean == null) {
				// A freshly created bean starts reading at column 1, so any pPos passed in is
				// discarded. A caller-supplied bean continues from the caller's pPos.
				_aBean = (SchemaMapping) OWUtility.newInstance("com.obviro.evbelix.core.ws.SchemaMapping");
				pPos = 0;
			} else {
				_aBean = (SchemaMapping) pOWBean;
			}
			String _tmpStr = null;
			String _oid = null;
		
			// For entry rows the OID column comes before the entity columns. The handle is set
			// only when the bean has none, so an existing handle is never replaced.
			if (pIsEntry) {	
				collTypes = null;
				_aBean.setNeedsData(this, false);
				pPos = pPos + 1;
				_oid = pRS.getString(pPos);
				if (_aBean.getHandle(true) == null) {
					_aBean.setHandle(this, new OWOID(_oid));
				}
			}
 


		// Each column is read by first advancing pPos, so pPos always names the last column
		// consumed. With a fresh bean, Name comes from column 2 for an entry row and from column 1
		// otherwise.
		pPos = pPos + 1;
		
		 _aBean.setName(pRS.getString(pPos), false, this); 	

		pPos = pPos + 1;
		
		 _aBean.setURL(pRS.getString(pPos), false, this); 	

		pPos = pPos + 1;
		
		 _aBean.setVersion(pRS.getString(pPos), false, this); 	
				
		// the docs column is only a flag; its contents are loaded separately
		pPos = pPos + 1;

		// This step and the one above together move two columns past Version: one skips the docs
		// flag, the other lands on the depends column.
		pPos = pPos + 1;
		_tmpStr = pRS.getString(pPos);	

	 	// Only a value of at least three characters whose second character is 'Y' is parsed into
	 	// the bean's vector. The single "N" that setParms writes for an empty vector fails the
	 	// length test and leaves the vector untouched.
	 	if ( _tmpStr!=null && _tmpStr.length()>2 && _tmpStr.charAt(1)=='Y') {
	 		setOWVectorFromOIDString(_aBean.getDepends(),_tmpStr,true);
	 	}
	 	

		pPos = pPos + 1;
		_tmpStr = pRS.getString(pPos);	

	 	if ( _tmpStr!=null && _tmpStr.length()>2 && _tmpStr.charAt(1)=='Y') {
	 		setOWVectorFromOIDString(_aBean.getTypes(),_tmpStr,true);
	 	}
	 	
			// pPos is left on the types column, so the base class continues with the common
			// columns that follow it in AttribListAll.
			setCommonAttribsIntoOWBean(pRS, _aBean,pPos);

			if (pIsEntry) {
				collTypes = null;
				// Once all attributes are loaded the key is recomputed for keyed beans, and the
				// bean is marked not new, so a later save takes the update path in setParms.
				if (_aBean.isKeyed()) {
					_aBean.updateKEY();
				}
				_aBean.setNewInstance(this,false);
			}
			
			return _aBean;
		}
	}
	
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
			throws SQLException, Exception {

		// Initializes lazily here too, so an insert can be requested before anything else
		// triggered initialization. The bean and buffer arguments are unused because the statement
		// is the same for every bean.
		if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag==false ) {
			initClassStaticSQL();
		}
		
		return com_obviro_evbelix_core_ws_SchemaMappingInsertStatement;

	}
	
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
			throws SQLException, Exception {

		// The returned UPDATE ends with the OID placeholder that setParms binds last.
		if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag==false ) {
			initClassStaticSQL();
		}
		
		return com_obviro_evbelix_core_ws_SchemaMappingUpdateStatement;

	}
	 
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer ) 
			throws SQLException, Exception {	

		// _count is the last parameter index already used. Each binding increments it first, so
		// the first value goes to pCount + 1 and the method returns the last index it bound.
		int _count = pCount;
		OWVector _owvector;
		OWSet _owset;
		String _vecOidStr;
		OWJDBCTreeMapNode _mapNode = null;
		SchemaMapping _aBean = (SchemaMapping)pOWBean;

		// A new bean's OID fills the leading OID placeholder of the INSERT; an existing bean's OID
		// is bound at the end for the UPDATE's WHERE clause instead. The three flags are cleared
		// so the steps below set them only for what this save holds.
		if ( pIsEntry ) {
			if (_aBean.isNewInstance()) {
				_count = _count + 1;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
		}
		
			
		_count = _count + 1;
		// Strings over 255 characters are bound in truncated form. When truncString actually
		// shortened the text, the full value is queued in pBindObjects under the attribute name
		// and the bean is flagged binary. A 300-character name thus yields a shorter column value
		// plus a Name map entry, while a null or 255-character name is bound unchanged.
		if ( _aBean.getName()!=null && _aBean.getName().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("Name", _aBean.getName() );
			if ( wscom_dorado_evbelix_core_ws_SchemaMapping.length()<_aBean.getName().length() ) {
				_mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(),false);
				pBindObjects.put("Name", _mapNode);
				if (_aBean.hasBinary()==false) {
					_aBean.setBinary(true,this);
				}
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_ws_SchemaMapping);
		} else {
						pStatement.setString(_count,_aBean.getName());
		}

	 	
	 	

		_count = _count + 1;
		// Same truncation rule as Name, keyed as URL.
		if ( _aBean.getURL()!=null && _aBean.getURL().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("URL", _aBean.getURL() );
			if ( wscom_dorado_evbelix_core_ws_SchemaMapping.length()<_aBean.getURL().length() ) {
				_mapNode = new OWJDBCTreeMapNode("URL", "S", "java.lang.String", null, _aBean.getURL(),false);
				pBindObjects.put("URL", _mapNode);
				if (_aBean.hasBinary()==false) {
					_aBean.setBinary(true,this);
				}
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_ws_SchemaMapping);
		} else {
						pStatement.setString(_count,_aBean.getURL());
		}

	 	
	 	

		_count = _count + 1;
		// Same truncation rule again, keyed as Version.
		if ( _aBean.getVersion()!=null && _aBean.getVersion().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("Version", _aBean.getVersion() );
			if ( wscom_dorado_evbelix_core_ws_SchemaMapping.length()<_aBean.getVersion().length() ) {
				_mapNode = new OWJDBCTreeMapNode("Version", "S", "java.lang.String", null, _aBean.getVersion(),false);
				pBindObjects.put("Version", _mapNode);
				if (_aBean.hasBinary()==false) {
					_aBean.setBinary(true,this);
				}
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_ws_SchemaMapping);
		} else {
						pStatement.setString(_count,_aBean.getVersion());
		}

	 	
	 	

		_count = _count + 1;
		// The docs column stores only Y or N. A non-empty set travels whole in pBindObjects under
		// Docs together with its element type name, which is why a set with no type aborts the
		// save with a RuntimeException naming the bean's OID.
		_owset = _aBean.getDocs();
		if ( _owset!=null && _owset.size()>0 ) {
			if (_owset.getType()==null) {
				throw new RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
			}
			pStatement.setString(_count,"Y");
			_mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(),false);
			pBindObjects.put("Docs", _mapNode);
			if (_aBean.hasBinary()==false) {
				_aBean.setBinary(true,this);
			}
		} else {
			pStatement.setString(_count,"N");
		}

		_count = _count + 1;
		_owvector = _aBean.getDepends();
		_vecOidStr = null;
		// A vector OID string starting with 'Y' is stored whole in the column. Any other string is
		// split at its first '^': the column gets the text up to and including the caret, and the
		// rest is queued as VDepends and the bean flagged binary. A string such as "Xa^bc" stores
		// "Xa^" and queues "bc".
		if ( _owvector!=null && _owvector.size()>0 ) {
			_vecOidStr = _owvector.getOIDString();
			if ( _vecOidStr.charAt(0)=='Y' ) {
				pStatement.setString(_count,_vecOidStr);
			} else {
				pStatement.setString(_count,_vecOidStr.substring(0,_vecOidStr.indexOf("^")+1));
				pBindObjects.put("VDepends",_vecOidStr.substring(_vecOidStr.indexOf("^")+1));
				if (_aBean.hasBinary()==false) {
					_aBean.setBinary(true,this);
				}
			}
			// A non-empty vector sets the vector-entry flag in both branches; an empty or null one
			// writes N and leaves the flag cleared.
			if (_aBean.hasOWVectorEntry()==false) {
				_aBean.setOWVectorEntry(true,this);
			}
		} else {
			pStatement.setString(_count,"N");
		}

		_count = _count + 1;
		_owvector = _aBean.getTypes();
		// Same inline-or-split rule as Depends, with the remainder queued under VTypes.
		if ( _owvector!=null && _owvector.size()>0 ) {
			_vecOidStr = _owvector.getOIDString();
			if ( _vecOidStr.charAt(0)=='Y' ) {
				pStatement.setString(_count,_vecOidStr);
			} else {
				pStatement.setString(_count,_vecOidStr.substring(0,_vecOidStr.indexOf("^")+1));
				pBindObjects.put("VTypes",_vecOidStr.substring(_vecOidStr.indexOf("^")+1));
				if (_aBean.hasBinary()==false) {
					_aBean.setBinary(true,this);
				}
			}
			if (_aBean.hasOWVectorEntry()==false) {
				_aBean.setOWVectorEntry(true,this);
			}
		} else {
			pStatement.setString(_count,"N");
		}

		
		// For an insert the base class binds the common columns after the entity columns. For an
		// update it binds the common SET columns and returns the advanced count, after which the
		// OID fills the WHERE placeholder.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);	
				_count = _count + 1;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
		}

		return _count;
	}
	
	
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer ) 
			throws SQLException, Exception {	

		// Renders the parameters setParms would bind as text in pParmBuffer, in the same order and
		// with _count advanced the same way. No statement is touched and nothing is put into
		// pBindObjects.
		int _count = pCount;
		OWVector _owvector;
		OWSet _owset;
		String _vecOidStr;
		SchemaMapping _aBean = (SchemaMapping)pOWBean;

		if ( pIsEntry==true && _aBean.isNewInstance()==true) {
			_count = _count + 1;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		_count = _count + 1;
		// Long strings appear only in their truncated form; unlike setParms, no full value is
		// queued anywhere.
		if ( _aBean.getName()!=null && _aBean.getName().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("Name", _aBean.getName() );
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_SchemaMapping);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
		}

	 	
	 	

		_count = _count + 1;
		if ( _aBean.getURL()!=null && _aBean.getURL().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("URL", _aBean.getURL() );
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_SchemaMapping);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getURL());
			pParmBuffer.append(", ");
		}

	 	
	 	

		_count = _count + 1;
		if ( _aBean.getVersion()!=null && _aBean.getVersion().length()>255 ) {
			wscom_dorado_evbelix_core_ws_SchemaMapping = truncString("Version", _aBean.getVersion() );
			pParmBuffer.append(wscom_dorado_evbelix_core_ws_SchemaMapping);
			pParmBuffer.append(", ");
		} else {
			pParmBuffer.append(_aBean.getVersion());
			pParmBuffer.append(", ");
		}

	 	
	 	

		_count = _count + 1;
		_owset = _aBean.getDocs();
		// Collections are summarized as flags rather than contents, starting with the docs set as
		// Y or N.
		if ( _owset!=null && _owset.size()>0 ) {
			pParmBuffer.append("Y, ");
		} else {
			pParmBuffer.append("N, ");
		}

		_count = _count + 1;
		_owvector = _aBean.getDepends();
		_vecOidStr = null;
		// A vector renders as YY when setParms would store its OID string inline, as NY when it
		// would split it at '^', and as N when empty.
		if ( _owvector!=null && _owvector.size()>0 ) {
			_vecOidStr = _owvector.getOIDString();
			if ( _vecOidStr.charAt(0)=='Y' ) {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else {
			pParmBuffer.append("N, ");
		}

		_count = _count + 1;
		_owvector = _aBean.getTypes();
		if ( _owvector!=null && _owvector.size()>0 ) {
			_vecOidStr = _owvector.getOIDString();
			if ( _vecOidStr.charAt(0)=='Y' ) {
				pParmBuffer.append("YY, ");
			} else {
				pParmBuffer.append("NY, ");
			}
		} else {
			pParmBuffer.append("N, ");
		}

		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
			} else {
				// For updates the OID is appended last, mirroring the WHERE placeholder that
				// setParms binds.
				_count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);	
				_count = _count + 1;
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

		return _count;
	}
	
	
	public boolean isClassStaticInitialized() {
		// Reports this class's flag, not the base class's.
		return com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag.booleanValue();
	}

	public ArrayList getAttribList(boolean pEntry) {
		
		if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag==false ) {
			initClassStaticSQL();
		}
		
		// The entry list wraps the six entity columns with the OID column before them and the
		// common columns after them; the other list holds only the six.
		if ( pEntry==true ) {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListAll;
		} else {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribList;
		}
	
	}
	
	public int getAttribsCount(boolean pEntry) {
		
		if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag==false ) {
			initClassStaticSQL();
		}
		
		// getAttribsCount(false) is always 6, while getAttribsCount(true) is 7 plus the number of
		// common attributes.
		if ( pEntry==true ) {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListAll.size();
		} else {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribList.size();
		}
	
	}
	
	public String getAttribListForSelect(boolean pEntry) {
		
		if ( com_obviro_evbelix_core_ws_SchemaMappingStaticSQLInitFlag==false ) {
			initClassStaticSQL();
		}
		
		// The entry form is a complete select prefix ending in from; the other is the
		// leading-comma fragment of entity columns alone.
		if ( pEntry==true ) {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListSelectAll;
		} else {
			return com_obviro_evbelix_core_ws_SchemaMappingAttribListSelect;
		}
	
	}
	
	public ArrayList getEncryptedAttribList() {
		// Copies the base class's encrypted attributes once and adds none of its own, so later
		// calls return that same list.
		if ( com_obviro_evbelix_core_ws_SchemaMappingEncAttribList==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_core_ws_SchemaMappingEncAttribList) {
				com_obviro_evbelix_core_ws_SchemaMappingEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		
		return com_obviro_evbelix_core_ws_SchemaMappingEncAttribList;
	}
	
	public static void initMaxLenMap() {
		// A non-empty map is taken as already filled.
		if ( mlMapcom_dorado_evbelix_core_ws_SchemaMapping.size()>0  ) {
			return;
		}
		synchronized( mlMapcom_dorado_evbelix_core_ws_SchemaMapping ) {
			// The dummy entry is put first. The three string attributes then get -255, whose
			// magnitude matches the 255-character check in setParms.
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0) );
		
		
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("Name", new Integer(-255) );
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("URL", new Integer(-255) );
			mlMapcom_dorado_evbelix_core_ws_SchemaMapping.put("Version", new Integer(-255) );
		}
	}
	
	protected int getMaxLenByAttrib(String pName) {
		if ( mlMapcom_dorado_evbelix_core_ws_SchemaMapping.size()==0 ) {
			initMaxLenMap();
		}
		// A listed attribute returns its stored value, so URL gives -255. Any other name, such as
		// Docs, falls back to the base class.
		Object _maxLen = (Object)mlMapcom_dorado_evbelix_core_ws_SchemaMapping.get(pName);
		if ( _maxLen==null ) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer)_maxLen).intValue();
		}
	}
	
	protected String getLockByTableSQLUseOID() {	
		// Builds on first call and caches in a static field shared by all instances. Every lock,
		// unlock, delete, select-for-update and query getter below repeats this pattern, with the
		// SQL text coming from the base class.
		if ( com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseOID;
	}
	
	protected String getLockByTableSQLUseIN() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingLockSQLUseChunk;
	}
	
	protected String getUnLockByTableSQLUseOID() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSelForUpdUseKey;
	}
	
	protected String getSqlForQueryByOIDsInBatchOf100() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOIDs;
	}
	
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOIDs;
	}
	
	/**
	 * Cached apart from the OID-only variant below, so each form is built only when first
	 * requested.
	 */
	protected String getSqlForQueryByKey( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey = createSqlForQueryByKey( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbKey;
	}
	
	protected String getSqlForQueryByOID( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID = createSqlForQueryByOID( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbOID;
	}
	
	protected String getSqlForQueryByClass( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass = createSqlForQueryByClass( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClass;
	}
	

	/**
	 * The WOMax variants have their own cache fields; requesting one never builds its counterpart.
	 */
	protected String getSqlForQueryByClassWOMax( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingOidOnlySqlForQbClassWOMax;
	}  

	/**
	 * The single-bean and multi-bean dangling checks are cached in separate fields.
	 */
	protected String getCheckDanglingBeanSql( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql = createCheckDanglingBeanSql( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql( ) {	
		if ( com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql==null ) {
			com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql = createCheckDanglingBeansSql( );
		}
		return com_obviro_evbelix_core_ws_SchemaMappingCheckDanglingBeansSql;
	}
	
	/**
	 * @return indexing entries that need to be created
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		// A fresh empty list is returned on every call, so no index entries are created for this
		// table and callers may modify the result freely.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		
		return _entries;
	}

	public String getOriginalTableName() {
		// Same value as tableName, consistent with isTableNameOverridden returning false.
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}

}
