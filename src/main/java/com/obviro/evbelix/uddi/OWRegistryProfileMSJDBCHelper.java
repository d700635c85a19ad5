package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * JDBC helper that maps OWRegistryProfile beans to the table evbelix_svc_registryprofile. Column
 * lists and insert and update SQL are built once per class into statics by initClassStaticSQL and
 * shared by all instances.
 */
public class OWRegistryProfileMSJDBCHelper extends OWMySQLBaseJDBCHelper	implements IOWCustomJDBCHelper70 {

	/** Work string holding the possibly truncated value of a string attribute */
	private String wscom_dorado_evbelix_uddi_OWRegistryProfile = null;

	// Static init flag
	private static Boolean com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Maximum-length cache keyed by attribute name, shared by all instances and filled by
	 * initMaxLenMap.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_uddi_OWRegistryProfile = new TreeMap();

    
    /** pre-generated evbelix SQL table name */
    public static final String tableName = "evbelix_svc_registryprofile";

    /** mapping evbelix SQL table name */
    public static final String originalTableName = "evbelix_svc_registryprofile";

    /** pre-generated evbelix SQL collection table name */
    public static final String collTableName = "evbelix_svc_registryprofile_c";

    /**
     * Abstract class indicator
     */
	public static final boolean abstractClass = false;
		
	/**
	 * objectstore Table type - 1 indicates pcdo/dco table
	 */
	public static final int tableType = 1;
	
    // Pre-generated variables needed for performance
	protected static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList = null;

	public static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileAttribList = null;

	public static ArrayList com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll = null;

	public static String com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect = null;

	public static String com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll = null;

	public static String com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = null;

	public static String com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKeyAck = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql = null;

	private static String com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql = null;

	/**
	 * Default constructor
	 */
	public OWRegistryProfileMSJDBCHelper() {
		// The default constructor goes through the locking-type constructor, so the table name
		// fallback there applies to it too.
		this(768);
	}
	
	/**
	 * Constructor with initialization flag 
	 */
	public OWRegistryProfileMSJDBCHelper(boolean pInitialize) {
		// Unlike the locking-type constructor, this one leaves baseJDBCTableName as the superclass
		// sets it.
		super(pInitialize);
	}
	
	public OWRegistryProfileMSJDBCHelper(int pLockingType) {
		// A table name already set by the superclass is kept; only a null one is replaced by
		// tableName.
		super(pLockingType);

		// Override the baseJDBCTableName by the generated
		// table name
		if(baseJDBCTableName == null)
			baseJDBCTableName = tableName;
	}

	/**
	 * Method that initializes class SQL.
	 */
	protected synchronized void initClassStaticSQL() { 
		
		// need to synchronize here to avoid the 'check then act' problem
		synchronized(com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) {
			// get out if someone else did this for me
			if(com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag) 
				return;
			
		 	// make sure parent class SQL statements are constructed
			if(!super.isClassStaticInitialized())
				super.initClassStaticSQL();
		
		 	// Create attribList and prepared statements for  insert and update statements
			OWAttributeValuePair _avp = null;

			// Create the List for All the non-inherited attributes 
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll = new ArrayList(0);
			// Everything below relies on commonAttribList and commonAttribListForSelect from the
			// parent, which is why the parent SQL is built first above.
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll = "";
			com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = "";
			com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = "";


			// Add OID attribute to the beginning of the list All
			String _oidCol = originalTableName + "_oid";
			// The OID column comes first in the All list, so the first placeholder of the insert
			// is the OID. setParms binds it first for new instances.
			_avp = new OWAttributeValuePair(_oidCol,"VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.add(_avp);
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll = "Select " + _oidCol ;


			// Create the List for non-inherited attributes only
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList = new ArrayList(12);
			// The order of these eight columns is a contract. The AttribListSelect string lists
			// them in this order, createObject reads them in this order and setParms binds them in
			// this order. Adding or moving a column means changing all four places together.
			_avp = new OWAttributeValuePair("ow_includeinsearch","CHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_inquiryurl","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_name","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_password","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_publishurl","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_registrytype","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_registryversion","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_username","VARCHAR");
			com_obviro_evbelix_uddi_OWRegistryProfileAttribList.add(_avp);
			// This string starts with a comma because it is appended after the OID column in
			// SelectAll.
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect = ", ow_includeinsearch, ow_inquiryurl, ow_name, ow_password, ow_publishurl, ow_registrytype, ow_registryversion, ow_username";

			// Now add these attributes to the list All
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.addAll(com_obviro_evbelix_uddi_OWRegistryProfileAttribList);
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);
			
			// Append the Oid Only columns for referential attributes to the attribListSelectAll
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += _b3.toString();
			
			// Now add the common attribList to the attributeList All
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.addAll(commonAttribList);
			
			// SelectAll ends with " from " and no table name, e.g. "Select
			// evbelix_svc_registryprofile_oid, ow_includeinsearch, ..., ow_username<common columns>
			// from ". Callers append the table and any condition.
			com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll += commonAttribListForSelect + 
						" from " ;

			// Now create insert and update statements
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ") ;
			_insBuf.append(originalTableName) ;
			_insBuf.append("(") ; 
			_updBuf.append("Update ") ; 
			_updBuf.append(originalTableName);
			_updBuf.append(" Set ");

			String _seqAttribName = originalTableName + "_seq";
			String _oidAttribName = originalTableName + "_oid";

			boolean _first = true;
			// _addSeparator, not _first, decides the commas in the update. Otherwise a skipped
			// column would leave a leading or doubled comma.
			boolean _addSeparator = false;
			java.util.Iterator _it = com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.iterator();
			while(_it.hasNext()) {
				if(_first)
					_first = false;
				else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());

				// The SET clause skips the _oid and _seq columns. Among the columns listed in this
				// class, only the OID is skipped, giving "Update evbelix_svc_registryprofile Set
				// ow_includeinsearch = ?, ..., ow_username = ?" followed by the common columns.
				if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					if(_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;

					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (") ; 

			_first = true;

			// There is one placeholder per column in the All list, so the insert takes 9
			// parameters plus the common column count.
			for (int i = 0; i < com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.size(); i++) {
				if(_first) 
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?") ;
			}

			_insBuf.append(")") ; 

			// The OID is the last placeholder of an update; setParms binds it after the common
			// attributes.
			_updBuf.append(" where ");
			_updBuf.append(originalTableName);
			_updBuf.append("_oid = ?");
		
			// The statements are stored only after both buffers are complete, and the flag is set
			// after that.
			com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement = _insBuf.toString();
			com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement = _updBuf.toString();

	    	// Mark class SQL statements as constructed
		    com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	/**
	 * Method that returns the table name for the given DCO/PCDO.
	 * 
	 * @return JDBC Table name.
	 */
	public String getJDBCTableName() {
		return tableName;
	}

	/**
	 * Method that returns the Map table name for the given Map
	 * 
	 * @return JDBC Table name for Map
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Method that returns table names defined for the given class.
	 * Most of the classes have only one table in SQL.
	 * The class that spans multiple tables in SQL would override this and return 
	 * multiple table names.
	 * 
	 * @return ArrayList of JDBC Table names.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null)
			_superList = new ArrayList();

		// This table is added after any tables the superclass reports.
		_superList.add(tableName);
		return _superList;	
	}

	/**
	 * @return true if class is abstract type
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * @return true if No table defined for this class and all its subclasses
	 */
	public boolean isNoTableClass() {
		return false;
	}

	/**
	 * @return true if the class is BOM compatible
	 */
	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * @return objectstore Table type.
	 * 0 - DDO/WDO table
	 * 1 - PCDO/DCO table
	 */
	public int getTableType() {
		return tableType;
	}
	
	/**
	  * Create the PCDO object and populate it from a row
	  * in a ResultSet.
	  */
	public Object createObject(Connection pConn, IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// Without a bean to return, only column 1 is read, as the OID, whatever pPos says. Such
		// queries must put the OID column first.
		if( !pRtnObj ) {
			return new OWOID(pRS.getString(1));
		}

		// Create the PCDO object
		OWRegistryProfile _aBean = null;
		if(pOWBean == null) {
			_aBean = (OWRegistryProfile)OWUtility.newInstance("com.obviro.evbelix.uddi.OWRegistryProfile");
			// A freshly created bean reads from column 1. A bean handed in by the caller continues
			// from the caller's pPos, so the caller must pass the index of the last column it
			// consumed.
			pPos = 0;
		}
		else
			_aBean = (OWRegistryProfile)pOWBean;

		// Read the row
		// attribute - handle
		String _tmpStr = null;
		String _oid = null;
        
		// Only entries carry the OID column. For other reads, the first column after pPos is
		// ow_includeinsearch.
		if(pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this,false);
            
			_oid = pRS.getString(++pPos);
			// An existing handle is kept; the OID from the row is used only when the bean has
			// none.
			if(_aBean.getHandle(true) == null) {
				_aBean.setHandle(this,new OWOID(_oid));
			}
		}
        
		// This CHAR column is read with getBoolean and written with setBoolean in setParms, so
		// both sides rely on the driver's boolean conversion for it.
		_aBean.setIncludeInSearch(pRS.getBoolean(++pPos),false,this);
        
		_aBean.setInquiryURL(pRS.getString(++pPos),false,this);
        
		_aBean.setName(pRS.getString(++pPos),false,this);
        
		_aBean.setPassword(pRS.getString(++pPos),false,this);
        
		_aBean.setPublishURL(pRS.getString(++pPos),false,this);
        
		_aBean.setRegistryType(pRS.getString(++pPos),false,this);
        
		_aBean.setRegistryVersion(pRS.getString(++pPos),false,this);
        
		_aBean.setUserName(pRS.getString(++pPos),false,this);
        
		// pPos is passed as the index of the last column consumed here. Example: an entry read
		// from pPos 0 uses column 1 for the OID and columns 2 to 9 for the eight attributes, so
		// the common attributes start at column 10.
		setCommonAttribsIntoOWBean(pRS,_aBean, pPos);
        
		if(pIsEntry) {
			collTypes = null;

			if( _aBean.isKeyed() )
				_aBean.updateKEY();

			// Marking the bean as not new makes the next setParms take the update path, which
			// binds the OID last instead of first.
			_aBean.setNewInstance(this,false);
		}

		return _aBean;

	}

	/**
	 * Returns the insert SQL statement, building the class SQL
	 * first if needed.
	 */	
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
		throws java.sql.SQLException, Exception {

		// The statement is built on first use by any instance and reused afterwards.
		if(!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag)
			initClassStaticSQL();

		// Return the SQL
		return com_obviro_evbelix_uddi_OWRegistryProfileInsertStatement;
	}

	/**
	 * Returns the update SQL statement, building the class SQL
	 * first if needed.
	 */	
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
		throws java.sql.SQLException, Exception {
		
		if(!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag)
			initClassStaticSQL();

		// Return the SQL
		return com_obviro_evbelix_uddi_OWRegistryProfileUpdateStatement;
	}

	/**
	 * Method that sets the bean attributes as binding 
	 * parameters into prepared SQl statement.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID ,String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {
	  
		// pCount is the index of the last parameter already bound, and each bind pre-increments
		// it. Example: a new entry starting from pCount 0 binds the OID at 1, ow_includeinsearch
		// at 2 and ow_username at 9. An update starting from 0 binds ow_includeinsearch at 1 and
		// ow_username at 8.
		int _count = pCount ;

		OWJDBCTreeMapNode _mapNode = null;
		// Cast the DCO to the correct type
		OWRegistryProfile _aBean = (OWRegistryProfile)pOWBean;

		// Prepare the DCO object marked for write-back
		// Bind all the columns for the Table in case this
		// is an actual entry in the database
		if(pIsEntry) {
			// The insert lists the OID column first, so a new instance binds it before the
			// attributes. An existing instance binds it last instead, for the WHERE clause of the
			// update.
			if (_aBean.isNewInstance()) {
				pStatement.setString(++_count, _aBean.getHandle().getOID());
			}
			// The flags are cleared before binding, so the binary flag set below reflects only
			// truncations made in this write.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		pStatement.setBoolean(++_count,_aBean.getIncludeInSearch());

		// Only strings longer than 255 characters are checked; shorter ones and null are bound
		// unchanged. When truncString returns something shorter, the column gets the shortened
		// value. The full value is kept in pBindObjects under the attribute name, and the bean is
		// marked binary. pBindObjects must therefore be non-null whenever a value can exceed 255
		// characters.
		if (_aBean.getInquiryURL() != null && _aBean.getInquiryURL().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("InquiryURL", _aBean.getInquiryURL());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getInquiryURL().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("InquiryURL","S","java.lang.String", null, _aBean.getInquiryURL(),false);
				// save on bindObjects map for update
				pBindObjects.put("InquiryURL",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    // The work string is an instance field reused for every attribute, so one helper
		    // instance must not run setParms on two threads at once.
		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getInquiryURL());

		if (_aBean.getName() != null && _aBean.getName().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Name", _aBean.getName());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getName().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("Name","S","java.lang.String", null, _aBean.getName(),false);
				// save on bindObjects map for update
				pBindObjects.put("Name",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getName());

		if (_aBean.getPassword() != null && _aBean.getPassword().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("Password", _aBean.getPassword());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getPassword().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("Password","S","java.lang.String", null, _aBean.getPassword(),false);
				// save on bindObjects map for update
				pBindObjects.put("Password",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getPassword());

		if (_aBean.getPublishURL() != null && _aBean.getPublishURL().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("PublishURL", _aBean.getPublishURL());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getPublishURL().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("PublishURL","S","java.lang.String", null, _aBean.getPublishURL(),false);
				// save on bindObjects map for update
				pBindObjects.put("PublishURL",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getPublishURL());

		if (_aBean.getRegistryType() != null && _aBean.getRegistryType().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryType", _aBean.getRegistryType());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getRegistryType().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("RegistryType","S","java.lang.String", null, _aBean.getRegistryType(),false);
				// save on bindObjects map for update
				pBindObjects.put("RegistryType",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getRegistryType());

		if (_aBean.getRegistryVersion() != null && _aBean.getRegistryVersion().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("RegistryVersion", _aBean.getRegistryVersion());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getRegistryVersion().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("RegistryVersion","S","java.lang.String", null, _aBean.getRegistryVersion(),false);
				// save on bindObjects map for update
				pBindObjects.put("RegistryVersion",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getRegistryVersion());

		if (_aBean.getUserName() != null && _aBean.getUserName().length() > 255) {
			// Possible truncation - check UTF8 length before setting
			wscom_dorado_evbelix_uddi_OWRegistryProfile = truncString("UserName", _aBean.getUserName());
			if (wscom_dorado_evbelix_uddi_OWRegistryProfile.length() < _aBean.getUserName().length()) {
				// The actual string is too big
				_mapNode = new OWJDBCTreeMapNode("UserName","S","java.lang.String", null, _aBean.getUserName(),false);
				// save on bindObjects map for update
				pBindObjects.put("UserName",_mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}

		    pStatement.setString(++_count,wscom_dorado_evbelix_uddi_OWRegistryProfile);
		 } else
		     pStatement.setString(++_count,_aBean.getUserName());

	        if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// For updates the common attributes follow the eight columns. The returned index
				// is used so that the OID lands on the final placeholder, the one in the WHERE
				// clause.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

				pStatement.setString(++_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	}

	/**
	 * Return whether class statics are initialized or not
	 * @return true if class statics are initialized
	 */
	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag;
	}

	/**
	 * Method to return the attribute list for an instance - contains
	 * attributes for this class and all of its super classes. If 
	 * full attrib list is requested, it appends OID to the attribute list. 
	 *
	 * @param pEntry indicates whether to include the oid attribute 
	 *
	 * @return the attributeList for the class
	 */
	public ArrayList getAttribList(boolean pEntry) {
		
		if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag)
			initClassStaticSQL();

		// true returns the OID column, the eight class columns and then the common columns; false
		// returns the eight class columns only.
		if(pEntry)
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll;
		else
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribList;
	}
	
	/**
	 * Method to return the attribute count for an instance - contains
	 * count for attributes for this class and all of its super classes. 
	 * If full attrib list is requested, the count = attribute count
	 * + 	OID column count
	 *
	 * @param pEntry indicates whether to include the oid count
	 *
	 * @return the attribute count for the class
	 */
	public int getAttribsCount(boolean pEntry) {
		
		if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag)
			initClassStaticSQL();
		
		// Example: false returns 8; true returns 9 plus the common column count.
		if(pEntry)
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribListAll.size();
		else
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribList.size();
	}

	
	public String getAttribListForSelect(boolean pEntry) {
		
		if (!com_obviro_evbelix_uddi_OWRegistryProfileStaticSQLInitFlag)
			initClassStaticSQL();
		
		// The non-entry string starts with ", ", so it only works when appended after a column
		// already selected, such as the OID.
		if(pEntry)
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelectAll;
		else
			return com_obviro_evbelix_uddi_OWRegistryProfileAttribListSelect;
	}

	/**
	 * List of attributes marked as encrypted
	 *
	 * @return encrypted attributes list
	 */
	public ArrayList getEncryptedAttribList() {
		// The list is built once, from the superclass list; this class adds no encrypted
		// attributes of its own.
		if(com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList == null) {
			com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList) {
				// first add from the common list
				com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_uddi_OWRegistryProfileEncAttribList;
	}
	
	/**
	 * Init MaxLenMap.for varchar columns
	 */
	public static void initMaxLenMap() {		
		// The keys are bean attribute names, the same names setParms passes to truncString. The
		// 255 here matches the length check in setParms.
		if (mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.size() > 0)
			return;

	  	synchronized(mlMapcom_dorado_evbelix_uddi_OWRegistryProfile) {
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put(MAX_LEN_MAP_DUMMY,new Integer(0));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("InquiryURL",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("Name",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("Password",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("PublishURL",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("RegistryType",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("RegistryVersion",new Integer(-255));
			mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.put("UserName",new Integer(-255));
	  	}
	}

    /**
     *  Check cache for max len
     *  @param pName The attribute name
     *  @return The max len of the column
     */
	protected int getMaxLenByAttrib(String pName) {
		if(mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.size() == 0)
			initMaxLenMap();

		// Names not in this class's map fall back to the superclass lookup.
		Object _maxLen = mlMapcom_dorado_evbelix_uddi_OWRegistryProfile.get(pName);
		if(_maxLen == null)
			return super.getMaxLenByAttrib(pName);

		return ((Integer)_maxLen).intValue();

    	}

	/**
	 * Get SQL statement for locking table use OID
	 * @return Lock Table SQL statement
	 */
	protected String getLockByTableSQLUseOID() {
		// Each of these SQL getters builds its statement once through the base class and caches it
		// in a static shared by all instances. A null value means it is not built yet.
		if(com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID = createLockByTableSQLUseOID();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseOID;
	}

	/**
	 * Get SQL statement for locking table 
	 * @return Lock Table SQL statement
	 */
	protected String getLockByTableSQLUseIN() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn == null)
			com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn = createLockByTableSQLUseIN();

		return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseIn;
	}
	
	/**
	 * Get SQL statement for locking table use chunks of OIDs
	 * @return Lock Table SQL statement
	 */
	protected String getLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk == null)
			com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk = createLockByTableSQLUseChunk();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileLockSQLUseChunk;
	}
	
	/**
	 * Get SQL statement for unlocking table use OID
	 * @return UnLock Table SQL statement
	 */
	protected String getUnLockByTableSQLUseOID() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseOID;
	}
	
	/**
	 * Get SQL statement for unlocking table 
	 * @return UnLock Table SQL statement
	 */
	protected String getUnLockByTableSQLUseIN() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN == null)
			com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseIN;
	}
	
	/**
	 * Get SQL statement for unlocking table use chunks of OIDs
	 * @return UnLock Table SQL statement
	 */
	protected String getUnLockByTableSQLUseChunk() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk == null)
			com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileUnlockSQLUseChunk;
	}
	
	/**
	 * Get SQL statement for deleting table use OID
	 * @return Delete Table SQL statement
	 */
	protected String getDeleteByTableSQLUseOID() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseOID;
	}
	
	/**
	 * Get SQL statement for deleting table 
	 * @return Delete Table SQL statement
	 */
	protected String getDeleteByTableSQLUseIN() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN == null)
			com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseIN;
	}
	
	/**
	 * Get SQL statement for deleting table use chunks of OIDs
	 * @return Delete Table SQL statement
	 */
	protected String getDeleteByTableSQLUseChunk() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk == null)
			com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileDeleteSQLUseChunk;
	}
	
	/**
	 * Get SQL statement for select for update use OID
	 * @return SQL statement
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseOID;
	}
	
	/**
	 * Get SQL statement for selecting for update 
	 * @return SQL statement
	 */
	protected String getSelForUpdByTblUseINSQL() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN = createSelForUpdByTblUseINSQL();

		return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseIN;
	}
	
	/**
	 * Get SQL statement for selecting for update use chunks of OIDs
	 * @return SQL statement
	 */
	protected String getSelForUpdByTblUseChunkSQL() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseChunk;
	}
	
	/**
	 * Get SQL statement for selecting for update use key
	 * @return SQL statement
	 */
	protected String getSelForUpdByTblUseKeySQL() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSelForUpdUseKey;
	}

	/**
	 * Get SQL statement for Query By OIDs in batch of 100
	 * @return SQL statement
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOIDs;
	}
	
	/**
	 * Get SQL statement for Query By OIDs in batch of 100 for oids only
	 * @return SQL statement
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOIDs;
	}

	/**
	 * Get SQL statement for Query By Key
	 * @return SQL statement
	 */
	protected String getSqlForQueryByKey() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey = createSqlForQueryByKey();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbKey;
	}

	/**
	 * Get SQL statement for QueryByKey for OIDs only. 
	 * @return SQL Prepared statement
	 */
	protected String getOidOnlySqlForQueryByKey() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey == null)
			com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbKey;
	}

	/**
	 * Get SQL statement for Query By OID
	 * @return SQL statement
	 */
	protected String getSqlForQueryByOID() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID = createSqlForQueryByOID();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbOID;
	}

	/**
	 * Get SQL statement for QueryByOID for oids only
	 * @return SQL Prepared statement
	 */
	protected String getOidOnlySqlForQueryByOID() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID == null)
			com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbOID;
	}

	/**
	 * Get SQL statement for Query By Class
	 * @return SQL statement
	 */
	protected String getSqlForQueryByClass() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass = createSqlForQueryByClass();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClass;
	}

	/**
	 * Get SQL statement for Query By Class WO Max
	 * @return SQL statement
	 */
	protected String getSqlForQueryByClassWOMax() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax == null)
			com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileSqlForQbClassWOMax;
	}

	/**
	 * Get SQL statement for QueryByClass for OIDs only.
	 * @return SQL statement
	 */
	protected String getOidOnlySqlForQueryByClass() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass == null)
			com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClass;
	}

	/**
	 * Get SQL statement for QueryByClass WO Max for OIDs only.
	 * @return SQL statement
	 */
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Get SQL statement for CheckDanglingBeanSql
	 * @return CheckDanglingBeanSql
	 */
	protected String getCheckDanglingBeanSql() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql == null)
			com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql = createCheckDanglingBeanSql();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeanSql;
	}
	
	/**
	 * Get SQL statement for CheckDanglingBeansSql
	 * @return CheckDanglingBeansSql
	 */
	protected String getCheckDanglingBeansSql() {
		if(com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql == null)
			com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql = createCheckDanglingBeansSql();
		
		return com_obviro_evbelix_uddi_OWRegistryProfileCheckDanglingBeansSql;
	}

	/**
	 * Returns table index entries.
	 * @return List<OWJDBCIndexEntry> List of index entries.
	 */
   	public List<OWJDBCIndexEntry> getIndexEntries() {
		
   		
   		// Returns a new empty list on each call; no indexes are declared for this table.
   		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	  
	    return _entries;
   	}

	/**
	 * @return the original table name
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	/**
	 * @return true if the table name is overridden
	 */
	public boolean isTableNameOverridden() {
		// tableName and originalTableName are the same here, so the name is never overridden.
		return false;
	}

}
