package com.obviro.evbelix.security;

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
 * Runtime JDBC helper for construction and maintenance of an <code>IOWBean</code> object
 * of Java type <code>com.obviro.evbelix.security.OWSecurityPolicy</code>.
 */
public class OWSecurityPolicyJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
	/** <code>false</code> if this bean is defined as abstract */	
	public static final boolean abstractClass = false;
	
	/** type 1 is table per leaf-level type for non-abstract types */
	public static final int tableType = 1;

	/** relational table name for this bean */
	public static final String tableName = "evbelix_svc_secpolicy";
	
	/** relational table name for this bean without the possible override */
	public static final String originalTableName = "evbelix_svc_secpolicy";
	
	/** relational collection table name for this bean */
	public static final String collTableName = "evbelix_svc_secpolicy_c";


    // scratchpad holding the truncated value of a long string attribute
    private String wscom_dorado_evbelix_security_OWSecurityPolicy = null;

    
	// maximum length map 
	private static TreeMap mlMapcom_dorado_evbelix_security_OWSecurityPolicy = new TreeMap();


	private static Boolean com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag = Boolean.FALSE ;

	/** encrypted attribute list for encrypted read/write support in JDBC persistence */	
	protected static ArrayList com_obviro_evbelix_security_OWSecurityPolicyEncAttribList = null;

	/** attribute name/type list for non-avector attributes */
	protected static ArrayList com_obviro_evbelix_security_OWSecurityPolicyAttribList = null;

	/** attribute name/type list for all attributes including vectors */
	protected static ArrayList com_obviro_evbelix_security_OWSecurityPolicyAttribListAll = null;
    
	/** attibute list String for all column names in <code>Select</code> statement except vectors******/
	protected static String com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect = null;
    
	/** attibute list String for all column names in <code>Select</code> statement including vectors*/
	protected static String com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = null;

	/** static JDBC insert SQL statement for persisting into the relational database */
	protected static String com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = null;
     
	/** the static JDBC update SQL statement for persisting into the relational database */     
	protected static String com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = null;

	/** SQL statement for locking use OID*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID = null;
	
	/** SQL statement for locking use IN*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn = null;
	
	/** SQL statement for locking use chunk*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk = null;
	
	/** SQL statement for unlocking use OID*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID = null;
	
	/** SQL statement for unlocking use IN*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN = null;
	
	/** SQL statement for unlocking use chunk*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk = null;
	
	/** SQL statement for deleting use OID*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID = null;
	
	/** SQL statement for deleting use IN*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN = null;
	
	/** SQL statement for deleting use chunk*/
	private static String com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk = null;
	
	//SelectForUpdate SQL
	private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk = null;
	
	// SQL String for queryByOIDs populated lazily when needed.
	private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs = null;

	private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey = null;
	
	private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID = null;
	private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID = null;
	
    private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass = null;
    private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass = null;
     
    private static String com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax = null;
    private static String com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax = null;

    private static String com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql = null;
    private static String com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql = null;

	/** Constructor */
	public OWSecurityPolicyJDBCHelper()
	{
		// Delegates to the lock-type constructor so that baseJDBCTableName is filled in; the
		// boolean constructor does not set it.
		this(768);
	}

	/** Constructor */
	public OWSecurityPolicyJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}

	/** constructor for use as copy-on-entry clone helper by calling parent constructor using a lockType*/
	public OWSecurityPolicyJDBCHelper(int pLockingType)
	{
        super(pLockingType);
        // A table name already set by the parent constructor is kept; this table name is used only
        // when none was set.
        if (baseJDBCTableName == null) 
        {
            baseJDBCTableName = tableName;
        }
	}

	
	
	/** 
     * initialize the class level SQL statements.
     * This includes this level all the way up through the ancestors chain
     * which includes attribute list and the static INSERT and UPDATE SQL statements.
     */
	@Override
	protected synchronized void initClassStaticSQL()
	{
        // Rechecking the flag inside the block makes a caller that waited on the lock return
        // without rebuilding what another thread already built.
        synchronized (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag)
        {
		    if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag.booleanValue() == true) return;

            // first let parent classes populate its static sql statements
            if (super.isClassStaticInitialized() == false) super.initClassStaticSQL();
			
    		// clear up everything before rebuilding
    		OWAttributeValuePair _avp = null;
    		// The lists and strings are reset before rebuilding, so a rebuild never appends to the
    		// output of an earlier one.
    		com_obviro_evbelix_security_OWSecurityPolicyAttribListAll = new ArrayList(0);
    	    com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = "";
            com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = "";
            com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = "";
            StringBuffer _b3;
            String _oidCol = "evbelix_svc_secpolicy_oid";

                    Iterator _it;
           
            // The oid column is always first in the full list, which puts it first in the insert
            // column list and first in the full select.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.add(_avp);
            com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = "Select " + _oidCol;

    		//
    		// initialize attribute list for select and name/values and insert statements
    		//    
            com_obviro_evbelix_security_OWSecurityPolicyAttribList = new ArrayList(8);
            
	        _avp = new OWAttributeValuePair("ow_availableactionsmask", "NUMBER");
            com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
	        _avp = new OWAttributeValuePair("ow_displayname", "VARCHAR2");
            com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
	        _avp = new OWAttributeValuePair("ow_name", "VARCHAR2");
            com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);
	        _avp = new OWAttributeValuePair("ow_permcollection", "CHAR");
            com_obviro_evbelix_security_OWSecurityPolicyAttribList.add(_avp);

            // Column order here must match the read order in createObject: mask, display name,
            // name, then the perm collection column.
            com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect = ", ow_availableactionsmask, ow_displayname, ow_name, ow_permcollection";
             
            com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.addAll(com_obviro_evbelix_security_OWSecurityPolicyAttribList);
            com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect;
            
            //
            // append the common attributes and the from clause to the full select list
            //   
            _b3 = new StringBuffer(200);
            
    	    com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + _b3.toString();
            com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.addAll(commonAttribList);
            // The full select ends with " from ", so a table name must follow before it is usable
            // SQL. Example start: "Select evbelix_svc_secpolicy_oid, ow_availableactionsmask,
            // ow_displayname, ow_name, ow_permcollection".
            com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll = com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll + commonAttribListForSelect + " from ";

    		//
            // Prepare JDBC Insert and Update SQL Statements
    		// 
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
            
            // One pass builds both the insert column list (every column) and the update SET list
            // (a subset), so both keep the order of the full attribute list.
            for (_it = com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.iterator(); _it.hasNext();)
            {
                if (_first) { _first = false; }
                else        { _insBuf.append(", "); } 
                
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());
                
                // for update statement
                // 
                if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object"))
                {
                    // Only columns other than evbelix_svc_secpolicy_seq, evbelix_svc_secpolicy_oid and
                    // "Object" get here, so the update binds no value for those columns in the SET
                    // list.
                    if (_addSeparator) { _updBuf.append(", "); }
                    else               { _addSeparator = true; }
                    _updBuf.append(_avp.getAttributeName()); 
                    _updBuf.append(" = ?");
                }   
            }
            _insBuf.append(") values (");

            _first = true;
            // Writes one "?" for every column except the last. With the 5 columns of this class
            // plus N common ones that is 4+N markers; the last column in the list is left for
            // empty_blob().
            for (int i=0; i<com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.size() - 1; i++)
            {
                if (_first) { _first = false; _insBuf.append("?"); }
                else        { _insBuf.append(", "); _insBuf.append("?"); }
            }

            // append empty_blob() as the value for the last (blob) column, then close the values list
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            
    		// add constraint for OID column
    		_updBuf.append(" where ");
            // The oid condition comes after every SET placeholder, so the oid must be the last
            // parameter bound on update.
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_evbelix_security_OWSecurityPolicyInsertStatement = _insBuf.toString();
            com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement = _updBuf.toString();

		    // finally flip the flag to indicate the end of this class static initialization
            com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag = Boolean.TRUE;
            
        } // sync block
	}

	/**
     * return relational table name for this bean
	 */
     public String getJDBCTableName()
     {
         return tableName;
     }


	 /**
     * return a relational collection table name for this bean
	 */
     public String getJDBCCollTableName()
	 {
         return collTableName;
	 }


	/**
     * A helper method which returns the list of relational table names
     * of the parent list with this bean's table name added.
	 * @return List of relational table names
	 */
     @Override
     public ArrayList getJDBCTableNames()
     {
         // Ancestor tables come first and this bean's table is appended last; a null parent list
         // is replaced by an empty one.
         ArrayList _superList = super.getJDBCTableNames();
         if (_superList == null) _superList = new ArrayList();
         _superList.add(tableName);
         return _superList;
	 }


	 /** @return true if this is defined as an abstract bean */
	 public boolean isAbstract()
     {
	     return abstractClass;
	 }

    /** @return true if this is a non-table level type */
	 public boolean isNoTableClass()
     {
	     return false;
	 }
	 
    /** @return true if this database bean is BOM compatible */
    public boolean isBOMCompatible()
    {
        return true;
    }


	 /** @return the database type of this bean (partition vs. per type), for non-abstract types */
	 public int getTableType()
     {
	     return tableType;
	 }

    
	/*
	 * Create instance of the bean populated with data from the ResultSet
	 * i.e. the bean construction from database
     */
	 public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
     {
	   // When no bean is wanted, only column 1 is read, as the oid.
	   if (!pRtnObj)
       {
	        return new OWOID(pRS.getString(1));
	   }
	   //
	   // Prepare the instance of this bean to be constructed
	   // 
       OWSecurityPolicy _aBean = null;
       //
       // a 'null' bean object creates a new instance, otherwise the given bean is populated
       //
	   if (pOWBean == null)
       {
		    // A new instance resets pPos to 0, so reading starts at column 1 whatever position the
		    // caller passed.
		    _aBean = (OWSecurityPolicy) OWUtility.newInstance("com.obviro.evbelix.security.OWSecurityPolicy");
                pPos = 0;
       }
	   else
       {
	        // A supplied bean is filled in place, starting after the caller's pPos.
	        _aBean = (OWSecurityPolicy) pOWBean;
       }
		
		String _tmpStr = null;
		String _oid = null;
		
		//
		// If copy-on-entry, then it has to be from an existent object, i.e. non-new instance
		// 
		if (pIsEntry)
		{
			collTypes = null;
		    // In entry mode the first column read is the oid. Example from pPos 0: oid 1, mask 2,
		    // display name 3, name 4.
		    _aBean.setNeedsData(this, false);
			pPos++;
		    _oid = pRS.getString(pPos);
		    // A handle the bean already has is kept; the oid from the row is used only when there
		    // is none.
		    if (_aBean.getHandle(true) == null) _aBean.setHandle(this, new OWOID(_oid));
		}
		
		//
		//  increment column index and start getting from ResultSet with type casting
		//
		pPos++;
		_aBean.setAvailableActionsMask(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setDisplayName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		// This step moves past the ow_permcollection column without reading it into the bean. In
		// the entry example above, pPos is 5 when passed to the parent call.
		pPos++;

        // from parent
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
        
     	            
		// if copy-on-entry, indicate the clone is saved 
		if (pIsEntry)
		{
			collTypes = null;
			
		    // Keyed beans refresh their key from the loaded values. Clearing the new-instance flag
		    // makes a later save of this bean take the update path.
		    if (_aBean.isKeyed()) _aBean.updateKEY();
		    _aBean.setNewInstance(this, false);
		}
		
		return _aBean;
		
	} // end of createObject


	 /**
      * @return the static insert SQL statement, initializing the class static SQL first if needed.
	  * Throws SQLException, Exception if encountered for unexpected reason
	  */
   public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{		
		// safe-guard against incidental cases for unexpected caller
		if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag == false)
            initClassStaticSQL();
		
		// assemble return
		return com_obviro_evbelix_security_OWSecurityPolicyInsertStatement;
	}
	
	
	//
	// returns the static update SQL statement, initializing the class static SQL first if needed.
	//
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		
		// safe-guard against incidental cases for unexpected caller
		if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag == false)
            initClassStaticSQL();
		
		// assemble return
		return com_obviro_evbelix_security_OWSecurityPolicyUpdateStatement;
	}


	/** 
     * set the parms into preparedStatement method after the arguments all have values.
     * return the last used parameter index after new parms are set
	 */
     public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
	                                             boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
	{
        // Binding order must follow the column order of the statement in use. Insert: oid, mask,
        // display name, name, perm collection, then the common attributes. Update: the same minus
        // the oid, with the oid last for the where clause.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

		OWSecurityPolicy _aBean = (OWSecurityPolicy) pOWBean;
		
		//
		// set the oid for insert statement
		//
		if (pIsEntry)
		{
			// Only a new instance binds the oid first, because the update SET list has no oid
			// column.
			if (_aBean.isNewInstance())
			{
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// These flags are cleared before the attributes are bound, so after this call they
			// reflect only what this write registered.
			_aBean.setBinary(false, this);

			_aBean.setOWVectorEntry(false, this);
			
			_aBean.setOWHashtableEntry(false, this);
			
		}
		
		//
		// for each attribute, invoke the getXXX method and
		// set the corresponding value in the sql statement
		// 
		_count++;
		pStatement.setInt(_count, _aBean.getAvailableActionsMask());
		_count++;
		// checking for too long of a String value
		if (_aBean.getDisplayName() != null && _aBean.getDisplayName().length() > 255)
        {
		    // Values of length 255 or less are bound unchanged. The scratch field holds the
		    // shortened value only until the bind below.
		    wscom_dorado_evbelix_security_OWSecurityPolicy = truncString("DisplayName", _aBean.getDisplayName());
            // The full value is kept as a bind object only when truncString actually shortened it.
            // Example: a 300-character display name binds the shortened text here, and the full
            // 300 characters go into pBindObjects under "DisplayName" with type "S".
            if (wscom_dorado_evbelix_security_OWSecurityPolicy.length() < _aBean.getDisplayName().length()) 
		    {
			    _mapNode = new OWJDBCTreeMapNode("DisplayName", "S", "java.lang.String", null, _aBean.getDisplayName(), false);
                pBindObjects.put("DisplayName", _mapNode);    
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_security_OWSecurityPolicy);    
        }
		else        
            pStatement.setString(_count, _aBean.getDisplayName());

		// Same handling as the display name: over 255 characters binds the truncated value, and
		// when it was shortened the full value goes into pBindObjects under "Name".
		_count++;
		// checking for too long of a String value
		if (_aBean.getName() != null && _aBean.getName().length() > 255)
        {
		    wscom_dorado_evbelix_security_OWSecurityPolicy = truncString("Name", _aBean.getName());
            if (wscom_dorado_evbelix_security_OWSecurityPolicy.length() < _aBean.getName().length()) 
		    {
			    _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
                pBindObjects.put("Name", _mapNode);    
                if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_security_OWSecurityPolicy);    
        }
		else        
            pStatement.setString(_count, _aBean.getName());

		_count++;

		//
		// the object column gets a marker value in the statement; the bytes themselves
		// are registered as a bind object to be written to the blob column
        //
		byte[] _bytes = _aBean.readPropertyAsBytes("PermCollection", this);
        // A marker from prepareSQLObject is bound even when the bytes are null. Only non-null
        // bytes are registered under "PermCollection" with type "B", and only then is the bean
        // marked binary.
        pStatement.setString(_count, prepareSQLObject(_bytes));
		if (_bytes != null)
		{
			_mapNode = new OWJDBCTreeMapNode("PermCollection", "B", "OWObject", null, _bytes, false);
        	pBindObjects.put("PermCollection", _mapNode);		
        	if (!_aBean.hasBinary()) _aBean.setBinary(true, this);
		}

               
		//
		// finally have the common attributes set in
		//
		if (pIsEntry)
		{
			// Outside entry mode no common attributes and no trailing oid are bound, so the
			// returned index ends at the PermCollection parameter.
			if (pOWBean.isNewInstance())
			{
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}
			else
			{
				// On update the parent returns the index it reached; the oid is bound one past it
				// to match the trailing "where ..._oid = ?".
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		
		return _count;
	}

	/* 
	 * append the parm values to the parm buffer in the same order as setParms.
	 * return the last used parameter index after new parms are appended
	 * for testing and display purposes
	 */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                                                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
	{
        // Mirrors setParms for display. The insert oid appears only when pIsEntry is set and the
        // bean is new.
        int _count = pCount;
		OWSecurityPolicy _aBean = (OWSecurityPolicy) pOWBean;

		//
		// the oid for insert statement
		//
		if (pIsEntry && _aBean.isNewInstance())
		{
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		//
		// for each attribute, invoke the getXXX method and
		// append the corresponding value
		//
		_count++;
		pParmBuffer.append(_aBean.getAvailableActionsMask());
		pParmBuffer.append(", ");
		_count++;
		// checking for too long of a String value
		if (_aBean.getDisplayName() != null && _aBean.getDisplayName().length() > 255)
        {
        	// Any value over 255 characters is shown in its truncated form, whether or not
        	// truncString shortened it.
        	wscom_dorado_evbelix_security_OWSecurityPolicy = truncString("DisplayName", _aBean.getDisplayName());
			pParmBuffer.append(wscom_dorado_evbelix_security_OWSecurityPolicy);
			pParmBuffer.append(", ");
        }
        else
        {
        	pParmBuffer.append(_aBean.getDisplayName());
			pParmBuffer.append(", ");
        }
		_count++;
		// checking for too long of a String value
		if (_aBean.getName() != null && _aBean.getName().length() > 255)
        {
        	wscom_dorado_evbelix_security_OWSecurityPolicy = truncString("Name", _aBean.getName());
			pParmBuffer.append(wscom_dorado_evbelix_security_OWSecurityPolicy);
			pParmBuffer.append(", ");
        }
        else
        {
        	pParmBuffer.append(_aBean.getName());
			pParmBuffer.append(", ");
        }

        //  only show whether the binary attribute has a value
        //
		_count++;
		// The perm collection bytes are shown only as "Y" for present or "N" for null, never as
		// their content.
		byte[] _bytes = _aBean.readPropertyAsBytes("PermCollection", this);
		if (_bytes != null)
        {
            pParmBuffer.append("Y, ");
        }
		else
        {
            pParmBuffer.append("N, ");
        }

		//
		// finally have the common attributes set in
		//
		if (pIsEntry)
		{
			if (pOWBean.isNewInstance())
			{
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			}
			else
			{
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count++;
				// The separator is written before the oid here, because the values appended
				// earlier each end with their own separator.
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		
		return _count;
	}

     @Override
     public boolean isClassStaticInitialized()
     {
         return com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag.booleanValue();
     }
     
	
	/**
	 * retrieve attribute list for this handler. There are two returns possible from this method:
	 * 1. the attributes of this bean only.
	 * 2. for entry - the oid column, the attributes of this bean and the common attributes.
 	 * 
	 * @return <code>ArrayList</code> of {@link OWAttributeValuePair}
	 * @param pEntry boolean if the request is for the full attribute list
	 * 
	 */
	public ArrayList getAttribList(boolean pEntry)
    {
	    if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag == false)
            initClassStaticSQL();
	    
	    if (pEntry)
	    {
	        // These are the shared static lists, so any change a caller makes to them is seen by
	        // every helper of this type.
	        return com_obviro_evbelix_security_OWSecurityPolicyAttribListAll;
	    }
	    else
        {
            return com_obviro_evbelix_security_OWSecurityPolicyAttribList;
        }
	}

    // for the purposes of set in attributes for select etc.
	public int getAttribsCount(boolean pEntry)
    {
	    if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag == false)
            initClassStaticSQL();
	    
	    if (pEntry)
	    {
	        // With pEntry set, the count includes the oid column and the common attributes, as
	        // well as the four attributes of this bean.
	        return com_obviro_evbelix_security_OWSecurityPolicyAttribListAll.size();
	    }
	    else
        {
            return com_obviro_evbelix_security_OWSecurityPolicyAttribList.size();
        }
	}

    
    public java.lang.String getAttribListForSelect(boolean pEntry)
    {
	    if (com_obviro_evbelix_security_OWSecurityPolicyStaticSQLInitFlag == false)
            initClassStaticSQL();
	    
	    if (pEntry)
		{
	        return com_obviro_evbelix_security_OWSecurityPolicyAttribListSelectAll;
		}
	    else
        {
            return com_obviro_evbelix_security_OWSecurityPolicyAttribListSelect;
        }
    }

	/** 
     * retrieve the encrypted attribute list.
	 * @return ArrayList of attribute names
	 */
	@Override
	public ArrayList getEncryptedAttribList()
    {
		// Filled only once, with the parent's list; this type adds no encrypted attributes of its
		// own.
		if (com_obviro_evbelix_security_OWSecurityPolicyEncAttribList == null)
        {
			com_obviro_evbelix_security_OWSecurityPolicyEncAttribList = new ArrayList(10);
			
			synchronized (com_obviro_evbelix_security_OWSecurityPolicyEncAttribList)
			{
				com_obviro_evbelix_security_OWSecurityPolicyEncAttribList.addAll(super.getEncryptedAttribList());
			}
        }
	    return com_obviro_evbelix_security_OWSecurityPolicyEncAttribList;
	}
	

	/** initialize the Max Length Map from the attribute MaxLength */
	public static void initMaxLenMap()
	{
		// check also if other implementation has initialized it.
		if (mlMapcom_dorado_evbelix_security_OWSecurityPolicy.size() > 0) return;
		
		synchronized (mlMapcom_dorado_evbelix_security_OWSecurityPolicy)
		{
			//
			// first time in, seed map with dummy attribute to have a non-null entry in map
			mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put(MAX_LEN_MAP_DUMMY, new Integer(0));
				
			//
			// fill with attributes together with default length.  
			// use '-' for negative value as 'not-set'
			//
			mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put("DisplayName", new Integer(-255));
					
			mlMapcom_dorado_evbelix_security_OWSecurityPolicy.put("Name", new Integer(-255));
						
		}
	}


	/** return the declaration length for a given attribute name 
     * @return Integer for the maximum length
	 * @param pName Name of the attribute to check for
	 */
	@Override
	protected int getMaxLenByAttrib(String pName)
	{
        if (mlMapcom_dorado_evbelix_security_OWSecurityPolicy.size() == 0)
		    initMaxLenMap();
		
		// Names not in this map are resolved by the parent. Mapped names return the stored value
		// as is, for example -255 for "Name".
		Object _maxLen = mlMapcom_dorado_evbelix_security_OWSecurityPolicy.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		return ((Integer)_maxLen).intValue();
	}
	
	/**
	 * get lock bean by table sql used to do obj entry table lock by a bean oid
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getLockByTableSQLUseOID()
	{
		// Built on first call and then reused by every helper of this type, since the field is
		// static. The other SQL getters below follow the same pattern.
		if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseOID;
	}
	
	/**
	 * get lock bean by table sql used to do obj entry table lock by a list of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseIn;
	}
	
	/**
	 * get lock bean by table sql used to do obj entry table lock by a chunk of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */	
	protected String getLockByTableSQLUseChunk() 
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyLockSQLUseChunk;
	}
	
	/**
	 * get UnLock bean by table sql used to do obj entry table UnLock by a bean oid
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getUnLockByTableSQLUseOID()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseOID;
	}
	
	/**
	 * get unlock bean by table sql used to do obj entry table unlock by a list of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getUnLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseIN;
	}
	
	/**
	 * get unlock bean by table sql used to do obj entry table unlock by a chunk of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */	
	protected String getUnLockByTableSQLUseChunk() 
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyUnlockSQLUseChunk;
	}
	
	/**
	 * get delete bean by table sql used to do obj entry table delete by a bean oid
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getDeleteByTableSQLUseOID()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseOID;
	}
	
	/**
	 * get delete bean by table sql used to do obj entry table delete by a list of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getDeleteByTableSQLUseIN()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseIN;
	}
	
	/**
	 * get delete bean by table sql used to do obj entry table delete by a chunk of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */	
	protected String getDeleteByTableSQLUseChunk() 
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_security_OWSecurityPolicyDeleteSQLUseChunk;
	}
	
	/**
	 * get SelectForUpdate bean by table sql by a bean oid
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getSelForUpdByTblUseOIDSQL() {		
		if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseOID;
	}
	
	/**
	 * get SelectForUpdate bean by table sql by a list of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getSelForUpdByTblUseINSQL() {		
		if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseIN;
	}

	/**
	 * get SelectForUpdate bean by table sql by a chunk of bean oids
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getSelForUpdByTblUseChunkSQL() {		
		if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk == null)
		{  
            com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseChunk;
	}

	/**
	 * get SelectForUpdate bean by table sql by key
	 * 
	 * @return String SQL for using with a key parm
	 */
	protected String getSelForUpdByTblUseKeySQL() {		
		if (com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey == null)
		{  
			com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_security_OWSecurityPolicySelForUpdUseKey;
	}

	/**
	 * get sql statement string amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs</code>
	 * if it has not been built yet.
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		// Built once from createSqlForQueryByOIDsInBatchOf100 and then reused for all later calls.
		if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs == null) {
			com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_security_OWSecurityPolicySqlForQbOIDs;
	}

	/**
	 * get sql statement String amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs</code>
	 * if it has not been built yet.
	 * 
	 * @return String SQL for using with a beanOIDs parm
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOIDs;
	}
	
	/*
	* get sql statement <code>java.lang.String</code> amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey</code>
	* if it has not been built yet.
	* 
	* @return String SQL for using for queryByKey
	*/
	protected String getSqlForQueryByKey() 
	{			
		if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey == null) com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey = createSqlForQueryByKey();			
		
		return com_obviro_evbelix_security_OWSecurityPolicySqlForQbKey;
	}
	
	/*
	 * get OID only sql statement <code>java.lang.String</code> amed at building the 
	 * <code>com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey</code>
	 * if it has not been built yet.
	 * 
	 * @return String SQL for using for queryByKey
	 */
	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey == null) com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		
		return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbKey;		
	}

	/*
	* get sql statement String amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID</code>
	* if it has not been built yet.
	* 
	* @return String SQL for using with a single beanOID parm
	*/
	protected String getSqlForQueryByOID() 
	{
		if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID == null) com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID = createSqlForQueryByOID();			
		
		return com_obviro_evbelix_security_OWSecurityPolicySqlForQbOID;
	}
	
	protected String getOidOnlySqlForQueryByOID() 
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID == null) com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();			
		
		return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbOID;
	}
	
	/*
     * get sql statement String amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass</code>
     * if it has not been built yet.
     * 
     * @return String SQL for selecting attribute columns
     */
    protected String getSqlForQueryByClass() 
    {
		if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass == null)
		{
			com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass = createSqlForQueryByClass();			
		}
		
		return com_obviro_evbelix_security_OWSecurityPolicySqlForQbClass;
    }
     
    /*
     * get sql statement String amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax</code>
     * if it has not been built yet.
     * 
     * @return String SQL for selecting attribute columns
     */
    protected String getSqlForQueryByClassWOMax() 
    {
        if (com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax == null) com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax = createSqlForQueryByClassWOMax();            
        return com_obviro_evbelix_security_OWSecurityPolicySqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() 
    {
		if (com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass == null)
		{
			com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();			
		}
		
		return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClass;		
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax == null)
            com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        
        return com_obviro_evbelix_security_OWSecurityPolicyOidOnlySqlForQbClassWOMax;        
    }
    
/**
	 * get sql statement <code>java.lang.String</code> amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql</code>
	 * if it has not been built yet. (this is for checkDanglingBeans usage)
	*/
	protected String getCheckDanglingBeanSql()
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql == null) com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql = createCheckDanglingBeanSql();
		
		return com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeanSql;
	}

	/**
	 * get sql statement <code>java.lang.String</code> amed at building the <code>com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql</code>
	 * if it has not been built yet. (this is for checkDanglingBeans usage)
	*/
	protected String getCheckDanglingBeansSql() 			
	{
		if (com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql == null) com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql = createCheckDanglingBeansSql();
		
		return com_obviro_evbelix_security_OWSecurityPolicyCheckDanglingBeansSql;
	}
	/**
	 * This is the place to provide custom index entries; this bean has none.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	 {
	 	// A new empty list on every call, so a caller that adds entries does not affect other
	 	// callers.
	 	List<OWJDBCIndexEntry> _entries =  new ArrayList<OWJDBCIndexEntry>() ;
	    
		return _entries;
	}

    /**
     * return the original table name of this bean
     */
    public String getOriginalTableName()
    {
        return originalTableName;
    }

    /**
     * test if a bean type has a table name different from default naming convention so bean helpers know not to follow the general path.
     */
    public boolean isTableNameOverridden()
    {
        // Consistent with tableName and originalTableName holding the same value.
        return false;
    }
}
