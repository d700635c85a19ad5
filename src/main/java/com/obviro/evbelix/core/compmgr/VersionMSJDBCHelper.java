/*
 * Maps Version beans to rows of the evbelix_svc_version table on top of a MySQL base helper.
 * initClassStaticSQL builds, once per class, the column lists, the select text and the
 * parameterised insert and update statements, and the getters that need them call it first
 * whenever the static flag is still false. On write, prepareInsertStatement or
 * prepareUpdateStatement returns the prebuilt SQL and setParms binds the OID for new entries, then
 * the twelve Version strings, then the common columns, and for updates the OID last. On read,
 * createObject walks a result set in that same column order, so all three must change together.
 * Lock, delete and query SQL come from base-class create methods on first use and are cached in
 * static fields shared by every instance.
 */
package com.obviro.evbelix.core.compmgr;

import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * JDBC helper that maps Version beans to the evbelix_svc_version table. All SQL text and column
 * lists are held in static fields, so every instance shares them once they are built.
 */
public  class  VersionMSJDBCHelper  extends com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper   implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70 {  
    /**
     * Returned by isAbstract.
     */
    public static final boolean abstractClass=false; 
/**
 * Returned by getTableType.
 */
public static final int tableType=1 ;
/**
 * Per-instance scratch slot that setParms fills with the truncString result for any attribute
 * longer than 255 characters. It is overwritten for each such attribute, so its value only counts
 * between that truncString call and the setString that follows it.
 */
private String wscom_dorado_evbelix_core_compmgr_Version=null; 

    /**
     * Set true only as the last step of initClassStaticSQL, after both statements are assigned, so
     * a true value means every static list and statement below is built. The public getters read
     * it without a lock as a fast check before calling initClassStaticSQL.
     */
    private static Boolean com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag=false; 	
/**
 * Filled by initMaxLenMap with one entry per Version attribute name plus a dummy entry;
 * getMaxLenByAttrib reads it and falls back to the base class for names not present.
 */
private static TreeMap mlMapcom_dorado_evbelix_core_compmgr_Version=new TreeMap() ;

    
    /**
    * Return the TableName of the JDBC Helper.
    */
    public static final String tableName="evbelix_svc_version"; 
	
	/**
	* Return the original TableName of the JDBC Helper.
	*/
	public static final String 	originalTableName="evbelix_svc_version";
 
    
    /**
    * Return the CollTableName of the JDBC Helper.
    */
    public static final String collTableName="evbelix_svc_version_c";

    /**
     * Built on the first getEncryptedAttribList call; it gets only what the base class returns,
     * because this class adds no entries of its own.
     */
    protected static ArrayList com_obviro_evbelix_core_compmgr_VersionEncAttribList=null;
    /**
     * The twelve Version columns only, without the OID or common columns, in the order
     * createObject reads them and setParms binds them.
     */
    public static java.util.ArrayList com_obviro_evbelix_core_compmgr_VersionAttribList=null; 
    /**
     * OID column first, then the twelve Version columns, then the base commonAttribList; the
     * insert statement's column list and placeholder count are derived from this list in this
     * order.
     */
    public static java.util.ArrayList com_obviro_evbelix_core_compmgr_VersionAttribListAll=null; 
    /**
     * Starts with ", " so it can be appended directly after an existing column such as the OID.
     */
    public static String com_obviro_evbelix_core_compmgr_VersionAttribListSelect=null; 
    /**
     * Full select prefix ending in " from ", so the caller supplies the table name and any where
     * clause.
     */
    public static String com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll=null; 
    /**
     * Insert lists every column of the full list with one "?" each; update sets every column
     * except the OID and seq columns and ends with the OID condition.
     */
    public static String com_obviro_evbelix_core_compmgr_VersionInsertStatement=null; 
    public static String com_obviro_evbelix_core_compmgr_VersionUpdateStatement=null; 
    
    /**
     * Lock, unlock, delete and select-for-update SQL, each null until its getter first asks the
     * base class to create it and then cached for all instances.
     */
    private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID=null;
	private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn=null;
	private static String com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk=null;
	private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID=null;
	private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN=null;
	private static String com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk=null;
	private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID=null;
	private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN=null;
	private static String com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk=null;
	private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID=null;
    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey=null; 
	private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKeyAck=null;
    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN=null;
    private static String com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk=null;

    /**
     * Query SQL caches using the same null-until-first-use pattern as the lock and delete caches
     * above.
     */
    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs=null; 
    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs=null; 
    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbKey=null;
    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey=null; 
    private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbOID=null; 
    private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID=null;
	private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbClass=null;
	private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass=null;
	private static String com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax=null;
	private static String com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax=null;
	private static String com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql=null;
    private static String com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql=null;
    
    /**
     * Delegates to the int constructor with 768 as the locking type, so the base table name is
     * also set on this path.
     */
    public VersionMSJDBCHelper() {
		this(768);
    }

    /**
     * Passes the flag straight to the base class; unlike the int constructor, it does not set
     * baseJDBCTableName here.
     */
    public VersionMSJDBCHelper(boolean pInitialize) {
    	super(pInitialize);
	}
	
	/**
	 * Only fills baseJDBCTableName when the base constructor left it null, so a name already set
	 * there is kept.
	 */
	public VersionMSJDBCHelper (int pLockingType) {   
    	super(pLockingType);
    	if(baseJDBCTableName==null) baseJDBCTableName="evbelix_svc_version";
	}

	/**
	 * Builds every static column list and statement once for the class. It locks on the flag
	 * object, returns at once if the work is already done, and builds the base class's statics
	 * first because commonAttribList and commonAttribListForSelect are appended below.
	 */
	@Override
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) return;
			// Calls the base version of isClassStaticInitialized explicitly, since this class
			// overrides it to report its own flag.
			if (!super.isClassStaticInitialized()) super.initClassStaticSQL();
			com.obviro.common.utility.OWAttributeValuePair _avp=null;

			com_obviro_evbelix_core_compmgr_VersionAttribListAll=new java.util.ArrayList(0);	
			com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll="";

			com_obviro_evbelix_core_compmgr_VersionInsertStatement="";
			com_obviro_evbelix_core_compmgr_VersionUpdateStatement="";

			//entry fields
			String _oidCol="evbelix_svc_version_oid";
			// The OID column goes in first, so it becomes column 1 of the insert and the first
			// value createObject reads in entry mode.
			_avp=new com.obviro.common.utility.OWAttributeValuePair(_oidCol,"VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribListAll.add(_avp);			
			com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll="Select "+ _oidCol;			


			// The order of these twelve adds must match the setter order in createObject, the
			// binding order in setParms, the hand-written select text below and the keys in
			// initMaxLenMap; adding or moving a column means changing all of them.
			com_obviro_evbelix_core_compmgr_VersionAttribList=new java.util.ArrayList(16);	
			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_appbasedir","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_appcode","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_appname","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_copyright","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_dbschemaversion","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_fullversion","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_pkgfilename","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_version","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_versionbuild","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_versionmaint","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_versionmajor","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			_avp=new com.obviro.common.utility.OWAttributeValuePair("ow_versionminor","VARCHAR");
			com_obviro_evbelix_core_compmgr_VersionAttribList.add(_avp);

			// Written out by hand rather than built from the list, so it must name the same
			// columns in the same order, because createObject reads the results by position.
			com_obviro_evbelix_core_compmgr_VersionAttribListSelect=", ow_appbasedir, ow_appcode, ow_appname, ow_copyright, ow_dbschemaversion, ow_fullversion, ow_pkgfilename, ow_version, ow_versionbuild, ow_versionmaint, ow_versionmajor, ow_versionminor"; 
			com_obviro_evbelix_core_compmgr_VersionAttribListAll.addAll(com_obviro_evbelix_core_compmgr_VersionAttribList);
			com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll+=com_obviro_evbelix_core_compmgr_VersionAttribListSelect;

			StringBuffer _selBuf=new StringBuffer(200);
			com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll+=_selBuf.toString();
			// Common columns follow the Version columns; setCommonAttribsIntoOWBean and
			// setCommonAttribsIntoPreparedSQL handle them after the twelve own values.
			com_obviro_evbelix_core_compmgr_VersionAttribListAll.addAll(commonAttribList);
			// Ends with " from " so the caller can append a table name. For example: "Select
			// evbelix_svc_version_oid, ow_appbasedir, ..., ow_versionminor<common> from ".
			com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll+=commonAttribListForSelect+" from ";

			// Both statements are built in one pass over the full column list.
			StringBuffer _insBuf=new StringBuffer(500);
			StringBuffer _updBuf=new StringBuffer(500);
			_insBuf.append("Insert into "); 
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			
			String _seqAttribName="evbelix_svc_version_seq";
			String _oidAttribName="evbelix_svc_version_oid";
			boolean _first=true;
			boolean _addSeparator=false;
			// Every column goes into the insert column list, but the update set clause skips the
			// seq and OID columns. For example, the insert begins "Insert into
			// evbelix_svc_version(evbelix_svc_version_oid, ow_appbasedir, ..." while the update
			// begins "Update evbelix_svc_version Set ow_appbasedir = ?, ow_appcode = ?, ...".
			for (java.util.Iterator _it=com_obviro_evbelix_core_compmgr_VersionAttribListAll.iterator();_it.hasNext();) {
				if (_first) _first=false; else _insBuf.append(", ");
				_avp=(com.obviro.common.utility.OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());	

				// The seq column is not in the Version list, but if a common column carries that
				// name it is also kept out of the update set clause.
				if (! _avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					// A separate flag is needed because the first insert column, the OID, is
					// skipped here, so the update's first column is a different one.
					if (_addSeparator) _updBuf.append(", "); else _addSeparator=true;
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			_first=true;

			// One placeholder per column in the full list; with the 13 columns above plus N common
			// ones, the insert gets 13+N placeholders.
			for (int i=0;i<com_obviro_evbelix_core_compmgr_VersionAttribListAll.size();i++) {
				if (_first) _first=false; else _insBuf.append(", ");
				_insBuf.append("?");
			}
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			// Builds "where evbelix_svc_version_oid = ?". setParms binds the bean OID as the last
			// parameter of an update.
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_compmgr_VersionInsertStatement=_insBuf.toString();
			com_obviro_evbelix_core_compmgr_VersionUpdateStatement=_updBuf.toString();

			// Setting the flag only after both statements are assigned keeps the lock-free checks
			// in the getters from seeing a partly built state as done.
			com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag = true;
		}
	}

	public String getJDBCTableName() {return tableName;}
	public String getJDBCCollTableName() {return collTableName;}
	
	/**
	 * Adds this table after whatever the base class reports, and creates a new list if the base
	 * returns null.
	 */
	@Override
	public java.util.ArrayList getJDBCTableNames(){
			ArrayList _superList =super.getJDBCTableNames(); 
			if(_superList==null) _superList = new ArrayList();
			_superList.add(tableName);
			return _superList;
	}
	
	public boolean isAbstract(){return abstractClass;}
	public boolean isNoTableClass() {return false; }	
	public boolean isBOMCompatible() {return true; }
	public int getTableType(){return tableType;}
	
    /**
     * Builds or fills a Version from the current result-set row. With pRtnObj false it returns
     * only an OWOID built from column 1 and ignores pPos. With no bean passed in, it creates one
     * by class name and resets pPos to 0 so reading starts at column 1; otherwise it fills the
     * given bean from the caller's offset.
     */
    public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS,int pPos, boolean pRtnObj,java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{
    	if(!pRtnObj) return new com.obviro.common.utility.OWOID(pRS.getString(1));
    	Version _aBean = null;
		if (pOWBean==null) {
			_aBean=(Version)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.core.compmgr.Version");  	
			pPos=0;
		}
		else  
			_aBean =(Version)pOWBean;

		String _tmpStr=null;
		String _oid=null;

		// Entry rows carry the OID before the twelve Version columns, so it is read first; the
		// handle is set only if the bean has none yet.
		if (pIsEntry) {
			//entry fields
			this.collTypes=null;
			_aBean.setNeedsData(this,false);

			pPos++;
			_oid=pRS.getString(pPos);
			if (_aBean.getHandle(true)==null) _aBean.setHandle(this,new com.obviro.common.utility.OWOID(_oid));
		}

		// Each read first advances pPos. With pPos 0 in entry mode, the OID is column 1,
		// AppBaseDir column 2 and VersionMinor column 13; in non-entry mode AppBaseDir is column 1
		// and VersionMinor column 12.
		pPos++;
		_aBean.setAppBaseDir(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setAppCode(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setAppName(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setCopyright(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setDBSchemaVersion(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setFullVersion(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setPkgFilename(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setVersion(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setVersionBuild(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setVersionMaint(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setVersionMajor(pRS.getString(pPos),false,this);

		pPos++;
		_aBean.setVersionMinor(pRS.getString(pPos),false,this);

		// Receives pPos as the last column consumed, so the common columns are read from the next
		// position on.
		setCommonAttribsIntoOWBean(pRS, _aBean,pPos);

		// Clearing the new-instance mark after loading means a later setParms on this bean takes
		// the update path and binds the OID last.
		if (pIsEntry){
			//entry fields
			this.collTypes=null;
			if (_aBean.isKeyed()) _aBean.updateKEY();
			_aBean.setNewInstance(this,false);
		}
		return _aBean;
	}
	
	/**
	 * Ignores the bean and buffer and returns the one insert statement shared by all beans,
	 * building it first if needed.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException,Exception {
		if(!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) initClassStaticSQL();
		return com_obviro_evbelix_core_compmgr_VersionInsertStatement;
	}
	
    /**
     * Ignores the bean and buffer and returns the shared update statement, building it first if
     * needed.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException,Exception {
    	if(!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) initClassStaticSQL();
    	return com_obviro_evbelix_core_compmgr_VersionUpdateStatement;
    }
	
	/**
	 * Binds parameters starting after index pCount and returns the last index it used, so calls
	 * can be chained. For a new entry the OID is bound first to match the insert's first column.
	 * The binary, vector and hashtable flags are then cleared before any attribute below can set
	 * the binary flag again.
	 */
	public int setParms(java.sql.Connection pConn,IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate,String pUserID, String pSessionID, boolean pIsEntry, int pCount,java.util.Map pBindObjects, java.sql.Statement pState,StringBuffer pParmBuffer) throws java.sql.SQLException,Exception{
		int _count=pCount;
		com.obviro.core.jdbchelper.OWJDBCTreeMapNode _mapNode= null;
		Version  _aBean =(Version)pOWBean;
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
			
		} 
		

		 // Pattern repeated for all twelve attributes: advance the index, and if the value is
		 // longer than 255 characters bind the truncString result instead. If that result really
		 // is shorter, the full value goes into pBindObjects under the attribute name and the bean
		 // is marked binary. For example, a 300-character AppBaseDir binds the truncated text, and
		 // the 300-character original travels in pBindObjects. Values that are null or up to 255
		 // characters are bound unchanged.
		 _count++;
		if(_aBean.getAppBaseDir()!=null && _aBean.getAppBaseDir().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("AppBaseDir",_aBean.getAppBaseDir());
							// When truncString returns a string no shorter than the original,
							// nothing is added to pBindObjects, yet the truncString result is
							// still what gets bound.
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getAppBaseDir().length()){
								_mapNode = new OWJDBCTreeMapNode("AppBaseDir","S","java.lang.String",null,_aBean.getAppBaseDir(),false);
							pBindObjects.put("AppBaseDir",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getAppBaseDir());
			}
		 _count++;
		if(_aBean.getAppCode()!=null && _aBean.getAppCode().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("AppCode",_aBean.getAppCode());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getAppCode().length()){
								_mapNode = new OWJDBCTreeMapNode("AppCode","S","java.lang.String",null,_aBean.getAppCode(),false);
							pBindObjects.put("AppCode",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getAppCode());
			}
		 // With pCount 0, AppName is parameter 4 for a new entry, because the OID takes 1, and
		 // parameter 3 otherwise.
		 _count++;
		if(_aBean.getAppName()!=null && _aBean.getAppName().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("AppName",_aBean.getAppName());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getAppName().length()){
								_mapNode = new OWJDBCTreeMapNode("AppName","S","java.lang.String",null,_aBean.getAppName(),false);
							pBindObjects.put("AppName",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getAppName());
			}
		 _count++;
		if(_aBean.getCopyright()!=null && _aBean.getCopyright().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("Copyright",_aBean.getCopyright());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getCopyright().length()){
								_mapNode = new OWJDBCTreeMapNode("Copyright","S","java.lang.String",null,_aBean.getCopyright(),false);
							pBindObjects.put("Copyright",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getCopyright());
			}
		 _count++;
		if(_aBean.getDBSchemaVersion()!=null && _aBean.getDBSchemaVersion().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("DBSchemaVersion",_aBean.getDBSchemaVersion());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getDBSchemaVersion().length()){
								_mapNode = new OWJDBCTreeMapNode("DBSchemaVersion","S","java.lang.String",null,_aBean.getDBSchemaVersion(),false);
							pBindObjects.put("DBSchemaVersion",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getDBSchemaVersion());
			}
		 // FullVersion is the sixth Version attribute, so it binds at pCount plus 7 for a new
		 // entry or pCount plus 6 otherwise.
		 _count++;
		if(_aBean.getFullVersion()!=null && _aBean.getFullVersion().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("FullVersion",_aBean.getFullVersion());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getFullVersion().length()){
								_mapNode = new OWJDBCTreeMapNode("FullVersion","S","java.lang.String",null,_aBean.getFullVersion(),false);
							pBindObjects.put("FullVersion",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getFullVersion());
			}
		 _count++;
		if(_aBean.getPkgFilename()!=null && _aBean.getPkgFilename().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("PkgFilename",_aBean.getPkgFilename());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getPkgFilename().length()){
								_mapNode = new OWJDBCTreeMapNode("PkgFilename","S","java.lang.String",null,_aBean.getPkgFilename(),false);
							pBindObjects.put("PkgFilename",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getPkgFilename());
			}
		 _count++;
		if(_aBean.getVersion()!=null && _aBean.getVersion().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("Version",_aBean.getVersion());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getVersion().length()){
								_mapNode = new OWJDBCTreeMapNode("Version","S","java.lang.String",null,_aBean.getVersion(),false);
							pBindObjects.put("Version",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getVersion());
			}
		 // VersionBuild is parameter 10 for a new entry with pCount 0, and parameter 9 on the
		 // update path.
		 _count++;
		if(_aBean.getVersionBuild()!=null && _aBean.getVersionBuild().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("VersionBuild",_aBean.getVersionBuild());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getVersionBuild().length()){
								_mapNode = new OWJDBCTreeMapNode("VersionBuild","S","java.lang.String",null,_aBean.getVersionBuild(),false);
							pBindObjects.put("VersionBuild",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getVersionBuild());
			}
		 _count++;
		if(_aBean.getVersionMaint()!=null && _aBean.getVersionMaint().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("VersionMaint",_aBean.getVersionMaint());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getVersionMaint().length()){
								_mapNode = new OWJDBCTreeMapNode("VersionMaint","S","java.lang.String",null,_aBean.getVersionMaint(),false);
							pBindObjects.put("VersionMaint",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getVersionMaint());
			}
		 _count++;
		if(_aBean.getVersionMajor()!=null && _aBean.getVersionMajor().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("VersionMajor",_aBean.getVersionMajor());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getVersionMajor().length()){
								_mapNode = new OWJDBCTreeMapNode("VersionMajor","S","java.lang.String",null,_aBean.getVersionMajor(),false);
							pBindObjects.put("VersionMajor",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getVersionMajor());
			}
		 // VersionMinor is the last Version column: index 13 for a new entry with pCount 0, or 12
		 // on the update path.
		 _count++;
		if(_aBean.getVersionMinor()!=null && _aBean.getVersionMinor().length() > 255) { 
							wscom_dorado_evbelix_core_compmgr_Version=truncString("VersionMinor",_aBean.getVersionMinor());
							if (wscom_dorado_evbelix_core_compmgr_Version.length()<_aBean.getVersionMinor().length()){
								_mapNode = new OWJDBCTreeMapNode("VersionMinor","S","java.lang.String",null,_aBean.getVersionMinor(),false);
							pBindObjects.put("VersionMinor",_mapNode);
							if (!_aBean.hasBinary()) _aBean.setBinary(true,this);
						}
						pStatement.setString(_count,wscom_dorado_evbelix_core_compmgr_Version);
			} else {
						pStatement.setString(_count,_aBean.getVersionMinor());
			}

			// Only entry beans bind common columns. Non-entry calls stop after the twelve Version
			// values and return that index.
			if(pIsEntry){
				if(pOWBean.isNewInstance()) { 
					
					this.setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
				}else{
					
					// The update path binds the common columns, then the OID as the final
					// parameter, which fills the "where evbelix_svc_version_oid = ?" condition
					// that ends the update statement.
					_count=setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
					_count++;
					pStatement.setString(_count,_aBean.getHandle().getOID()); 
				}
			}

			return _count;
	}
	
	/**
	 * Reports this class's own flag, not the base class's; initClassStaticSQL calls the base
	 * version explicitly to check the base statics.
	 */
	@Override
	public boolean isClassStaticInitialized(){return com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag;} 
	
	/**
	 * Returns the shared static list object itself, not a copy, so a caller that changes it
	 * changes it for every instance. Entry mode gives the full OID, Version and common list;
	 * otherwise only the twelve Version columns.
	 */
	public java.util.ArrayList getAttribList(boolean pEntry){
		if(!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) initClassStaticSQL();
		if(pEntry) {
			return com_obviro_evbelix_core_compmgr_VersionAttribListAll;
		}else {
			return com_obviro_evbelix_core_compmgr_VersionAttribList;
		}
	}

    /**
     * Non-entry mode always returns 12; entry mode returns 13 plus the size of the common list.
     */
    public int getAttribsCount(boolean pEntry){
	if(!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) initClassStaticSQL();
	if(pEntry) {
	    return com_obviro_evbelix_core_compmgr_VersionAttribListAll.size();
	}else {
	    return com_obviro_evbelix_core_compmgr_VersionAttribList.size();
	}
    }

	/**
	 * Entry mode returns the full prefix ending in " from "; non-entry mode returns the fragment
	 * that starts with ", ".
	 */
	public String getAttribListForSelect(boolean pEntry){
		if(!com_obviro_evbelix_core_compmgr_VersionStaticSQLInitFlag) initClassStaticSQL();
		if(pEntry) return com_obviro_evbelix_core_compmgr_VersionAttribListSelectAll;
		else return com_obviro_evbelix_core_compmgr_VersionAttribListSelect;
	}


	/**
	 * The first call creates the list and copies the base class's encrypted attributes into it;
	 * later calls return that same list.
	 */
	@Override
	public ArrayList getEncryptedAttribList(){
	    if (com_obviro_evbelix_core_compmgr_VersionEncAttribList==null) {
		com_obviro_evbelix_core_compmgr_VersionEncAttribList=new ArrayList(10);
		synchronized (com_obviro_evbelix_core_compmgr_VersionEncAttribList) {
		    com_obviro_evbelix_core_compmgr_VersionEncAttribList.addAll(super.getEncryptedAttribList());
		}
	    }
	    return com_obviro_evbelix_core_compmgr_VersionEncAttribList;
	}


	/**
	 * A non-empty map counts as already filled. Each Version attribute maps to -255, matching the
	 * 255-character check in setParms, and the dummy key maps to 0.
	 */
	public static void initMaxLenMap(){
		if(mlMapcom_dorado_evbelix_core_compmgr_Version.size()>0) return;
		synchronized (mlMapcom_dorado_evbelix_core_compmgr_Version) {
			mlMapcom_dorado_evbelix_core_compmgr_Version.put(MAX_LEN_MAP_DUMMY,new Integer(0));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppBaseDir",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppCode",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("AppName",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("Copyright",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("DBSchemaVersion",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("FullVersion",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("PkgFilename",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("Version",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionBuild",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMaint",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMajor",new Integer(-255));
			mlMapcom_dorado_evbelix_core_compmgr_Version.put("VersionMinor",new Integer(-255));

		}
	}



	/**
	 * For example, "AppCode" returns -255 from this map, while a name not stored here, such as a
	 * common attribute, is answered by the base class.
	 */
	@Override
	protected int getMaxLenByAttrib(String pName){
		if(mlMapcom_dorado_evbelix_core_compmgr_Version.size()==0) initMaxLenMap();
		Object _maxLen = mlMapcom_dorado_evbelix_core_compmgr_Version.get(pName);
		if (_maxLen==null) return super.getMaxLenByAttrib(pName);
		else return ((Integer) _maxLen).intValue();
	}	

	

/**
 * Each cached getter follows one pattern: while its static field is null it calls the matching
 * base create method, stores the result, and every instance shares that string from then on.
 */
protected String getLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID==null) com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID=createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_compmgr_VersionLockSQLUseOID;}

	protected String getLockByTableSQLUseIN(){
	if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn==null) com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn=createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_compmgr_VersionLockSQLUseIn;}

	protected String getLockByTableSQLUseChunk(){
	if (com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk==null) com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk=createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_compmgr_VersionLockSQLUseChunk;}

	protected String getUnLockByTableSQLUseOID(){
	if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID==null) com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID=createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseOID;}

	protected String getUnLockByTableSQLUseIN(){
	if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN==null) com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN=createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseIN;}

	protected String getUnLockByTableSQLUseChunk(){
	if (com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk==null) com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_compmgr_VersionUnlockSQLUseChunk;}

	protected String getDeleteByTableSQLUseOID(){
		if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID==null) com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID=createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseOID;}

	protected String getDeleteByTableSQLUseIN(){
		if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN==null) com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN=createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseIN;}

	protected String getDeleteByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk==null) com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_compmgr_VersionDeleteSQLUseChunk;}

	/**
	 * Select-for-update SQL, built and cached on first use in the same way as the lock and delete
	 * statements.
	 */
	protected String getSelForUpdByTblUseOIDSQL(){
	if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID==null) com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseOID;}

	protected String getSelForUpdByTblUseINSQL(){
	if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN==null) com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN=createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseIN;}

	protected String getSelForUpdByTblUseChunkSQL(){
	if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk==null) com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseChunk;}

	protected String getSelForUpdByTblUseKeySQL(){				
		if (com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey==null) com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_compmgr_VersionSelForUpdUseKey;}

/**
 * Query SQL getters, built by the base class on first request and then reused for every instance.
 */
protected String getSqlForQueryByOIDsInBatchOf100(){
		if(com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs==null) com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_compmgr_VersionSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if(com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs==null) com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOIDs;

	}

	protected String getSqlForQueryByKey(){
		if(com_obviro_evbelix_core_compmgr_VersionSqlForQbKey==null) com_obviro_evbelix_core_compmgr_VersionSqlForQbKey=createSqlForQueryByKey();
		return com_obviro_evbelix_core_compmgr_VersionSqlForQbKey;

	}

	protected String getOidOnlySqlForQueryByKey(){
		if(com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey==null) com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbKey;

	}

	protected String getSqlForQueryByOID(){
		if(com_obviro_evbelix_core_compmgr_VersionSqlForQbOID==null) com_obviro_evbelix_core_compmgr_VersionSqlForQbOID=createSqlForQueryByOID();
		return com_obviro_evbelix_core_compmgr_VersionSqlForQbOID;

	}

	protected String getOidOnlySqlForQueryByOID(){
		if(com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID==null) com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbOID;

	}

	/**
	 * The class query with and without the WOMax variant are cached in separate fields, so each is
	 * built independently.
	 */
	protected String getSqlForQueryByClass(){
	if(com_obviro_evbelix_core_compmgr_VersionSqlForQbClass==null) com_obviro_evbelix_core_compmgr_VersionSqlForQbClass=createSqlForQueryByClass();
		return com_obviro_evbelix_core_compmgr_VersionSqlForQbClass;

	}

	protected String getSqlForQueryByClassWOMax(){
	if(com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax==null) com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_compmgr_VersionSqlForQbClassWOMax;

	}

	protected String getOidOnlySqlForQueryByClass(){
	if(com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass==null) com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClass;

	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
	if(com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax==null) com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_compmgr_VersionOidOnlySqlForQbClassWOMax;

	}

	/**
	 * Single-bean and multi-bean dangling checks each have their own cache field.
	 */
	protected String getCheckDanglingBeanSql(){
	if(com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql==null) com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql=createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeanSql;

	
	}

	protected String getCheckDanglingBeansSql(){
	if(com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql==null) com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql=createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_compmgr_VersionCheckDanglingBeansSql;
	}

	/**
	 * This table declares no index entries; a new empty list is returned on each call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	
	/**
	 * Same text as tableName, and isTableNameOverridden reports false.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
