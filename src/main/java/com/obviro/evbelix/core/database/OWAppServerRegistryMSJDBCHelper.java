package com.obviro.evbelix.core.database;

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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OWAppServerRegistryMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
    public static final boolean abstractClass = false;

    public static final  int                   tableType = 1;

    private String              wscom_dorado_evbelix_core_database_OWAppServerRegistry = null;
    /**
     * This flag is TRUE only once initClassStaticSQL has finished. Accessors check it before using
     * the static lists and statements.
     */
    private static Boolean      com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag = Boolean.FALSE;
    /**
     * This map holds the maximum length for each bean property and is filled by initMaxLenMap.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry=new TreeMap();
    /**
     *SQL Table name
     **/
	public static final String tableName="evbelix_svc_apregistry";
	public static final String originalTableName="evbelix_svc_apregistry";
	public static final String collTableName="evbelix_svc_apregistry_c";
  
 
    /**
     * This list is filled lazily by getEncryptedAttribList.
     */
    protected static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList = null;
	public static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryAttribList = null;
	public static ArrayList com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll = null;
	public static String com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect = null;
	public static String com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = null;
    public static String com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = null;
    public static String com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = null;
    
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk = null;
    
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk = null;
    
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk = null;
    
    private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKeyAck = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN = null;
    private static String com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk = null;    
	private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs = null;    
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey = null;	
   
	private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax = null;	
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql = null;

	
    /**
     * Constructor to construct an instance of OWAppServerRegistryMSJDBCHelper with the default locking type (768).
     */
    public OWAppServerRegistryMSJDBCHelper()
    {
        // 768 is the locking type passed to the superclass when none is given.
        this(768);
    }
    
	/**
	 * Constructor to construct an instance of OWAppServerRegistryMSJDBCHelper.
	 * @param pInitialize True to initialize Class Static SQL and false not to do.
	 */
	public OWAppServerRegistryMSJDBCHelper(boolean pInitialize)
	{
	    super(pInitialize);
	}

	/**
	 * Constructor to construct an instance of OWAppServerRegistryMSJDBCHelper with the given locking type.
     * @param pLockingType Locking type.
	 */
	public OWAppServerRegistryMSJDBCHelper(int pLockingType)
	{
        super(pLockingType);
        // A table name already set during superclass construction is kept. Only a null one is
        // replaced.
        if(baseJDBCTableName == null)
		    baseJDBCTableName = "evbelix_svc_apregistry";      
	}

	/**
	 * Initializes attribute lists and the insert/update statements for this helper class. 
	 */        
	protected synchronized void initClassStaticSQL()
   	{
	    // The flag is checked again inside the lock so that a repeat call returns at once. It is
	    // set to TRUE only at the very end, after every list and statement below has been built.
	    synchronized(com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
	    {
	        if(com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
                return;
            
            // The superclass statics are built first. The inherited commonAttribList and
            // commonAttribListForSelect are appended below.
            if(!super.isClassStaticInitialized())
            {
                super.initClassStaticSQL();
            }
            
            OWAttributeValuePair _avp = null;
		    com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll = new ArrayList(0);
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = "";
            com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = "";
            com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = "";
		    
            // AttribListAll starts with the OID column, so both the insert column list and the
            // full select begin with it.
            String _oidCol = "evbelix_svc_apregistry_oid";
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.add(_avp);
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = "Select " + _oidCol;
            
		    // This list holds the twelve own columns in a fixed order. Each DATE column is
		    // followed by its ow$ SMALLINT millisecond column.
		    com_obviro_evbelix_core_database_OWAppServerRegistryAttribList = new ArrayList(14);
					_avp = new OWAttributeValuePair("ow_clusterenabled","CHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_clustername","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_databasetype","INT");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_hostname","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_ipaddress","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_initialconnecttimestamp","DATE");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow$initialconnecttimestamp","SMALLINT");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_javavmid","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_logon","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_shortjavavmid","VARCHAR");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow_touched","DATE");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
					_avp = new OWAttributeValuePair("ow$touched","SMALLINT");
					com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.add(_avp);
          
            // The fragment starts with a comma because it always follows an OID column. Its order
            // must match AttribList, createObject and setParms.
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect =
				   ", ow_clusterenabled, ow_clustername, ow_databasetype, ow_hostname, ow_ipaddress, ow_initialconnecttimestamp, ow$initialconnecttimestamp, ow_javavmid, ow_logon, ow_shortjavavmid, ow_touched, ow$touched";
             		    
		    com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.addAll(com_obviro_evbelix_core_database_OWAppServerRegistryAttribList);

            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll + 
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect;
		    StringBuffer _b3 = new StringBuffer(200);
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll + _b3.toString();
            
            // The final order of AttribListAll is the OID, then the twelve own columns, then the
            // common columns. The insert statement and its placeholders follow this order.
            com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.addAll(commonAttribList);
			// The full select ends with " from ", so a table name has to be appended before it can
			// run.
			com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll = com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll +
                    commonAttribListForSelect + " from ";
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append("evbelix_svc_apregistry"); 
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append("evbelix_svc_apregistry");
            _updBuf.append(" Set ");
            
            String _seqAttribName = "evbelix_svc_apregistry_seq";
            String _oidAttribName = "evbelix_svc_apregistry_oid";
            boolean _first = true;
            boolean _addSeparator = false;
            
            for(Iterator _it = com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.iterator(); _it.hasNext();)
            {
                if(_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                    
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                // The seq and OID columns are left out of the Set clause, and the OID is used only
                // in the where clause. The result reads Set ow_clusterenabled = ?, ow_clustername
                // = ?, and so on.
                if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName))
                {
                    if(_addSeparator)
                        _updBuf.append(", ");
                    else
                        _addSeparator = true;
                    
                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }
            _insBuf.append(") values (");
            
            _first = true;
            // There is one placeholder for each entry in AttribListAll, for example 13 plus the
            // number of common columns.
            for(int i=0; i < com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.size(); i++)
            {
                if(_first)
                    _first = false;
                else
                    _insBuf.append(", ");
                    
                _insBuf.append("?");
            }
            _insBuf.append(")");
            
            // The three appends give "where evbelix_svc_apregistry_oid = ?", the same OID column
            // name used above.
            _updBuf.append(" where ");
            _updBuf.append("evbelix_svc_apregistry");
            _updBuf.append("_oid = ?");
            
            com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement = _insBuf.toString();
            com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement = _updBuf.toString();
            
            com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag = Boolean.TRUE;
            return;
        }
    }

    /**
     * @return table name specific to this class.
     */        
    public String getJDBCTableName() 
    {
        return "evbelix_svc_apregistry";
    }		

    /**
     * @return collection table name specific to this class.  
     */        
    public String getJDBCCollTableName() 
    {
        return "evbelix_svc_apregistry_c";
    }		

    /**
     * Overrides getJDBCTableNames() to add the table name specific to this class
     * to the table names of the superclass.
     */        
    public ArrayList getJDBCTableNames() 
    {
        // A null superclass list is replaced by a new one so this table can still be added. This
        // table's name always goes last.
        ArrayList _superList = super.getJDBCTableNames();
        if(_superList == null)
            _superList = new ArrayList(); 
        _superList.add("evbelix_svc_apregistry");
        return _superList;
    }		

	
	/**
	 * Get whether the OWBean corresponding to this helper class is an abstract class.
	 * @return true, if the OWBean is abstract class, otherwise false.
	 */
	public boolean isAbstract()
	{
		return this.abstractClass;
	}		

	/**
	 * Get whether the OWBean class is a NO TABLE class.
	 * @return true, if so.
	 */
	public boolean isNoTableClass()
	{
		return false;
	}		

	/** 
	 * @return whether this class is under BOM.
	 */	
	public boolean isBOMCompatible()
	{
		return true;
	}
	
	 /**
     * @return Type of the table.
     */
    public int getTableType()
    {
        return tableType;
    }
     
	/**
	 * Creates an instance of the OWBean class which was set into this helper class or used while creating this helper class
	 * and set the data in ResultSet into the newly instantiated OWBean if necessary.
	 * @return an instance of OWBean with data set if pReturnObject is set.
	 * @param pConn database connection
	 * @param pOWBean OWBean instance
	 * @param pRS ResultSet object
	 * @param pPosition starting position in the ResultSet
	 * @param pReturnObject true to return the object, otherwise only OID will be returned.
	 * @param pToBeRetrieved indicates which attributes to be retrieved
	 * @param pIsEntry denotes the refernce is as OWVector/OWHashtable entry
	 * @throws java.lang.Exception
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPosition, boolean pReturnObject, ArrayList pToBeRetrieved, boolean pIsEntry) 
	 	throws Exception
	{
		// With pReturnObject false, the result set is read as holding only the OID in column 1,
		// and no bean is built.
		if(!pReturnObject)
		{
            //it's for Query to return OID only
            return new OWOID(pRS.getString(1));
        }
        
        OWAppServerRegistry _aBean=null;
        // Without a bean from the caller, a new one is created and pPosition is reset, so reading
        // starts at the first column no matter what was passed.
        if(pOWBean==null)
        {
			_aBean = (OWAppServerRegistry) OWUtility.newInstance("com.obviro.evbelix.core.database.OWAppServerRegistry");
			pPosition = 0;/*reset position*/
        }
		else
		{
			_aBean = (OWAppServerRegistry) pOWBean;
		}
        String _tmpStr = null;
        String _oid=null;
        
        // For an entry, the OID column comes before the attributes. A handle already on the bean
        // is kept, so a bean passed in with an OID is not pointed at another one.
        if(pIsEntry){
            collTypes = null;
            _aBean.setNeedsData(this,false);
			pPosition++;
			_oid = pRS.getString(pPosition);
			
			// The OID should be set only if it is not already set
			if(_aBean.getHandle(true)==null)
				_aBean.setHandle(this,new OWOID(_oid));
		}
        
		// The read order must match AttribListSelect. Each read moves pPosition on by one, and the
		// timestamps move it by two.
		pPosition++;
		_aBean.setClusterEnabled(pRS.getBoolean(	pPosition	),	   false, this);
		pPosition++;
		_aBean.setClusterName(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		_aBean.setDatabaseType(	pRS.getInt(	pPosition	),	  false, this);
		pPosition++;
		_aBean.setHostName(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		_aBean.setIPAddress(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		// Each timestamp takes two columns: the DATE column and the ow$ SMALLINT after it, which
		// holds milliseconds. The Date is rebuilt as the timestamp's time plus that int. For
		// example, a time ending in :05 with 250 in the next column gives :05.250. A null
		// timestamp means the setter is not called.
		if(pRS.getTimestamp(pPosition)!= null)
			_aBean.setInitialConnectTimestamp(new Date(pRS.getTimestamp(pPosition).getTime()+pRS.getInt(	pPosition+1	)), false, this );
			// Both columns are skipped whether or not the timestamp was null, so the reads that
			// follow stay aligned with the select list.
			pPosition++;
			pPosition++;
		_aBean.setJavaVMID(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		_aBean.setLogon(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		_aBean.setShortJavaVMID(	pRS.getString(	pPosition	),	  false, this);
		pPosition++;
		// This uses the same two-column scheme as the initial connect timestamp.
		if(pRS.getTimestamp(pPosition)!= null)
			_aBean.setTouched(new Date(pRS.getTimestamp(pPosition).getTime()+pRS.getInt(	pPosition+1	)), false, this );
			pPosition++;
			pPosition++;
  
	// pPosition now points one past the last own column, so the position of the last own column
	// is passed, and the common attributes are read from the columns after it.
	setCommonAttribsIntoOWBean( pRS, _aBean, pPosition - 1);
		
        // After an entry load, keyed beans refresh their key, and the bean is marked as not new.
        // setParms uses that flag to bind for an update rather than an insert.
        if(pIsEntry)
        {
            collTypes = null;
            
            if(_aBean.isKeyed()) {
                _aBean.updateKEY();
            }
			_aBean.setNewInstance(this,false);
        }
        return _aBean;
    } 
	
	 /**
     * Prepares the SQL statement that should be used for insertion of this instance.  If a SQL insert statement is already set, 
     * it will return it.
     * @return SQL String to be used by insert operation.
     * @param pOWBean instance of OWBean to be inserted into database.
     * @param pBuffer string buffer to add value to column values
     * @param pIsEntry denotes the refernce is as OWVector/OWHashtable entry
     * @throws java.lang.Exception
     * @throws java.sql.SQLException
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
        throws java.sql.SQLException, Exception
    {
        // The statement is built once and shared. pOWBean, pBuffer and pIsEntry are not used to
        // build it.
        if(!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
            initClassStaticSQL();
        return com_obviro_evbelix_core_database_OWAppServerRegistryInsertStatement;
    }

    /**
     * Prepares the SQL statement that should be used for update operation of this instance.
     * @return SQL String to be used by update operation.
     * @param pOWBean instance of OWBean to be updated into database.
     * @param pBuffer string buffer to add column value.
     * @param pIsEntry denotes the refernce is as OWVector/OWHashtable entry
     * @throws java.lang.Exception
     * @throws java.sql.SQLException
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) 
        throws java.sql.SQLException, Exception
    {
        // The update statement sets every own and common column, so the whole row is written on
        // each update.
        if(!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
            initClassStaticSQL();
        return com_obviro_evbelix_core_database_OWAppServerRegistryUpdateStatement;
    }

    /**
     * Sets the attribute values from the given instance of the OWBean into the prepared statement that should be used for insert or update operation
     * @return the value of the pCount + no. of attributes set by this method
     * @param pConn Database connection
     * @param pOWBean instance of OWBean to be inserted/updated into database.
     * @param pStatement Preapared Statement to be used by insert/update operation.
     * @param pDate Date object to be used as the insert/update date
     * @param pUserID User ID to be populated as the created/modified user
     * @param pCount Position in the SQL Statement.
     * @param pBindObjects Map of Binary Object array with key value as the position index of preapred statement
     * @param pIsEntry denotes the refernce is as OWVector/OWHashtable entry
     * @throws java.lang.Exception
     * @throws java.sql.SQLException
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, 
		                  String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
                          Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception 
    {
	    // Binds this bean's values starting after position pCount and returns the last position
	    // bound. With pCount 0 and no entry, the twelve own columns take positions 1 to 12 and 12
	    // is returned. For a new entry the OID takes 1 and the attributes take 2 to 13.
	    int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
	    OWAppServerRegistry _aBean = (OWAppServerRegistry) pOWBean;
        
        if(pIsEntry)
        {
            // On insert the OID column is first in the column list, so it is bound before the
            // attributes. On update it is bound last instead, for the where clause.
            if(_aBean.isNewInstance())
            {
            	_count ++;
            	pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // These flags are cleared on every entry write, whether the bean is new or already
            // stored.
            _aBean.setBinary(false,this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        
        // The binding order must follow AttribList in initClassStaticSQL, because the insert and
        // update statements are built from that list.
        _count ++;     
	pStatement.setBoolean(_count,	  _aBean.getClusterEnabled() );

		_count ++;
		// Values longer than the column limit are cut to fit. The limit here is 64, the same as
		// the ClusterName entry in the max length map. A null value is bound as a null parameter.
		if(_aBean.getClusterName()!= null && _aBean.getClusterName().length()>64)
			pStatement.setString(_count,	_aBean.getClusterName().substring(0,64) );
		else
			pStatement.setString(_count,  _aBean.getClusterName());
		_count ++;
		pStatement.setInt(_count,	_aBean.getDatabaseType() );

		_count ++;
		// The limits here and below match initMaxLenMap: 32 for HostName, 24 for IPAddress, 128
		// for JavaVMID, 16 for Logon and 32 for ShortJavaVMID.
		if(_aBean.getHostName()!= null && _aBean.getHostName().length()>32)
			pStatement.setString(_count,	_aBean.getHostName().substring(0,32) );
		else
			pStatement.setString(_count,  _aBean.getHostName());
		_count ++;
		if(_aBean.getIPAddress()!= null && _aBean.getIPAddress().length()>24)
			pStatement.setString(_count,	_aBean.getIPAddress().substring(0,24) );
		else
			pStatement.setString(_count,  _aBean.getIPAddress());
		_count ++;
		// A null timestamp still binds both placeholders, as null and 0, so the number of
		// parameters never depends on the data.
		if(_aBean.getInitialConnectTimestamp() == null){
			pStatement.setTimestamp(_count,null);
				_count ++;
			pStatement.setInt(_count,0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getInitialConnectTimestamp().getTime());
			pStatement.setTimestamp(_count, _ts);
				_count ++;
			// Only whole milliseconds go into the ow$ column. For example, nanos of 345678901 give
			// 345 and the rest is dropped. createObject adds this value back when reading.
			int _mills = _ts.getNanos()/1000000;
			pStatement.setInt(_count,_mills);
		}
		_count ++;
		if(_aBean.getJavaVMID()!= null && _aBean.getJavaVMID().length()>128)
			pStatement.setString(_count,	_aBean.getJavaVMID().substring(0,128) );
		else
			pStatement.setString(_count,  _aBean.getJavaVMID());
		_count ++;
		if(_aBean.getLogon()!= null && _aBean.getLogon().length()>16)
			pStatement.setString(_count,	_aBean.getLogon().substring(0,16) );
		else
			pStatement.setString(_count,  _aBean.getLogon());
		_count ++;
		if(_aBean.getShortJavaVMID()!= null && _aBean.getShortJavaVMID().length()>32)
			pStatement.setString(_count,	_aBean.getShortJavaVMID().substring(0,32) );
		else
			pStatement.setString(_count,  _aBean.getShortJavaVMID());
		_count ++;
		// Both placeholders are bound here as well, whether or not the value is null.
		if(_aBean.getTouched() == null){
			pStatement.setTimestamp(_count,null);
				_count ++;
			pStatement.setInt(_count,0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getTouched().getTime());
			pStatement.setTimestamp(_count, _ts);
				_count ++;
			int _mills = _ts.getNanos()/1000000;
			pStatement.setInt(_count,_mills);
		}
  
        if(pIsEntry)
        {
            if(pOWBean.isNewInstance())
            {
			    // For a new instance the common attributes follow the own columns, matching the
			    // tail of the insert column list.
			    setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
            }
            else
            {
			    // For an update the common-attribute binding returns the new position, so the OID
			    // for the where clause takes the placeholder after it.
			    _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count ++;
    	        pStatement.setString(_count, _aBean.getHandle().getOID()); // for where clause
            }
        }
        return _count;
    }

    /**
     * @return whether static data is initialized or not.
     */	
	public boolean isClassStaticInitialized()
	{
	    return com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag;
	}


     /**
     * @return attrib list for either select or insert
     */    
    public ArrayList getAttribList(boolean pEntry)
    {
        // With pEntry true the list holds the OID, the own columns and the common columns. With
        // false it holds only the twelve own columns.
        if(!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
        {
            return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll;
        }
        return com_obviro_evbelix_core_database_OWAppServerRegistryAttribList;
    }             

    /**
     * @return count of attributes of ArrayList returned by getAttribList(entry)
     */
    public int getAttribsCount(boolean pEntry)
    {
        if(!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
        {
            return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListAll.size();
        }
        return com_obviro_evbelix_core_database_OWAppServerRegistryAttribList.size();
    }

    /**
     * @return attribute list String for either select or insert
     */    
    public String getAttribListForSelect(boolean pEntry)
    {
        // With pEntry true the result is the full "Select ... from " prefix. With false it is only
        // the comma-led fragment of own columns.
        if(!com_obviro_evbelix_core_database_OWAppServerRegistryStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
        {
            return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelectAll;
        }
        return com_obviro_evbelix_core_database_OWAppServerRegistryAttribListSelect;
    }

    /** 
     * @return encrypted attributes of this class 
     */
    public ArrayList getEncryptedAttribList()
    {
        // The superclass list is copied on the first call. Later calls return the same list
        // object.
        if(com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList == null)
        {
            com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList = new ArrayList(10); // this class adds no own encrypted attributes
            synchronized(com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList)
            {
                com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_database_OWAppServerRegistryEncAttribList;
    }
    
	/**
	 * The keys are bean property names, not column names, and the limits match the truncation in
	 * setParms. The dummy entry is put first, so a partly filled map is already non-empty.
	 */
	public static void initMaxLenMap(){
		if(mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.size()>0)
			return;
		synchronized(mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry)
		{
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("ClusterName", new Integer(64));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("HostName", new Integer(32));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("IPAddress", new Integer(24));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("JavaVMID", new Integer(128));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("Logon", new Integer(16));
			mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.put("ShortJavaVMID", new Integer(32));
		}
	}

	/**
	 * A property with no entry here falls back to the superclass limit.
	 */
	protected int getMaxLenByAttrib(String pName)
	{
		if(mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.size()==0)
			initMaxLenMap();

		Object _maxLen = mlMapcom_dorado_evbelix_core_database_OWAppServerRegistry.get(pName);
		if(_maxLen==null)
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer) _maxLen).intValue();
	}

	/**
	 * @return return locking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getLockByTableSQLUseOID()
	{
		// This getter and the ones below build their SQL on first use and cache it in a static
		// field shared by all instances. A null field means the statement has not been built yet.
		if(com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID = createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseOID;
	}

	/**
	 * @return return locking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getLockByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn = createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseIn;
	}

	/**
	 * @return return locking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getLockByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk = createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_database_OWAppServerRegistryLockSQLUseChunk;
	}

	/**
	 * @return return unlocking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getUnLockByTableSQLUseOID()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseOID;
	}

	/**
	 * @return return unlocking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getUnLockByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseIN;
	}

	/**
	 * @return return unlocking SQL when SQL will be passed the required object OID parameters
	 */
	protected String getUnLockByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_database_OWAppServerRegistryUnlockSQLUseChunk;
	}

	/**
	 * @return return delete SQL when SQL will be passed the required object OID parameters
	 */
	protected String getDeleteByTableSQLUseOID()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseOID;
	}

	/**
	 * @return return delete SQL when SQL will be passed the required object OID parameters
	 */
	protected String getDeleteByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseIN;
	}

	/**
	 * @return return delete SQL when SQL will be passed the required object OID parameters
	 */
	protected String getDeleteByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_database_OWAppServerRegistryDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN== null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySelForUpdUseKey;
	}

	
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbKey;
	}
	
  protected String getSqlForQueryByOID()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbOID;
	}
		protected String getSqlForQueryByClass()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_database_OWAppServerRegistrySqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClass;
	}
	
	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_database_OWAppServerRegistryOidOnlySqlForQbClassWOMax;
	}
	
	protected String getCheckDanglingBeanSql()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeanSql;
	}
	
	protected String getCheckDanglingBeansSql()
	{
		if(com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_database_OWAppServerRegistryCheckDanglingBeansSql;
	} 
	
	/**
	 * List of all the index entries (primary and secondary)
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	{
   	    // A new, empty list is returned on every call, since no index entries are listed for this
   	    // table.
   	    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		
		return _entries;
	}
	
	// Returns the internal table name
	public String getOriginalTableName()
	{
	    return originalTableName;
	}	   
	
	// Indicates if the table name differs from the internal table name
	public boolean isTableNameOverridden()
	{
	    return false;
	}
	 
}
