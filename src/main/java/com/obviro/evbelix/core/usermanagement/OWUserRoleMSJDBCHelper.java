/*
 * Maps OWUserRole beans to and from rows of the evbelix_user_role table. On first use it builds
 * the column lists, the select prefix, and the insert and update statement text, and keeps them in
 * static fields shared by every instance. createObject reads a ResultSet into a bean. setParms
 * binds a bean's values into a PreparedStatement made from the insert or update text. Both methods
 * walk the columns in one fixed order: OID, ow_roleoid, ow_useroid, then the common columns. The
 * remaining getters build further statement texts lazily through base-class create methods and
 * cache them per class.
 */
package com.obviro.evbelix.core.usermanagement;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistence helper for OWUserRole rows in evbelix_user_role. It builds its insert, update and
 * select text once per class, then maps ResultSet columns and PreparedStatement parameters in that
 * same column order.
 */
public class OWUserRoleMSJDBCHelper extends OWMySQLBaseJDBCHelper
implements IOWCustomJDBCHelper70
{
	/**
	 * Reported by isAbstract; false means rows of this table map to concrete OWUserRole beans.
	 */
	public static final boolean abstractClass = false; 
	/**
	 * Reported by getTableType; per the trailing note, 1 marks an entry table with its own OID
	 * column rather than an embedded one.
	 */
	public static final int     tableType     = 1;          // 1:entry 0:embedded 
	
	/**
	 * Per-instance scratch value that holds the possibly truncated RoleOID or UserOID string while
	 * setParms binds it. Both attributes reuse it one after the other, so it only holds meaning
	 * inside a single setParms call.
	 */
	private String wscom_dorado_evbelix_core_usermanagement_OWUserRole     = null;
	/**
	 * Becomes TRUE once initClassStaticSQL has filled the static lists and statements. Every lazy
	 * getter checks it first, and the same object also serves as the lock inside
	 * initClassStaticSQL.
	 */
	private static Boolean com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag       = Boolean.FALSE;
    /**
     * Attribute name to maximum-length entries, filled once by initMaxLenMap and read by
     * getMaxLenByAttrib.
     */
    private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole                   = new TreeMap();

/**
 * Used as the table in the insert and update text and as the prefix of the "_oid" and "_seq"
 * column names.
 */
public static final String tableName              = "evbelix_user_role";
public static final String originalTableName      = tableName;
/**
 * Returned by getJDBCCollTableName; no statement built here uses it.
 */
public static final String collTableName          = "evbelix_user_role_c";

    // encrypted attribute List
    protected static ArrayList com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList            = null;
	/**
	 * Holds only the two bean columns, ow_roleoid and ow_useroid, without the OID or the common
	 * columns; returned by getAttribList(false).
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList                  = null;
	/**
	 * Holds the OID column, then the two bean columns, then commonAttribList, in the order used by
	 * insert placeholders and by createObject.
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll               = null;
	/**
	 * Gives ", ow_roleoid, ow_useroid", with a leading comma so it can follow another column name.
	 */
	public static String    com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelect            = null;
	/**
	 * Full select prefix that ends in " from ", leaving the table name to be appended after it.
	 */
	public static String    com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll         = null;
    /**
     * Parameterised insert text with one "?" per entry of the full attribute list; filled by
     * initClassStaticSQL.
     */
    public static String    com_obviro_evbelix_core_usermanagement_OWUserRoleInsertStatement             = null;
    /**
     * Parameterised update text with the OID column kept out of SET and used in WHERE; filled by
     * initClassStaticSQL.
     */
    public static String    com_obviro_evbelix_core_usermanagement_OWUserRoleUpdateStatement             = null;

    /**
     * Each of these statement caches starts null, is filled on first call to its getter from the
     * matching base-class create method, and is then shared by all instances.
     */
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseOID               = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseIn                = null;  
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseChunk              = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseOID             = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseIN              = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseChunk           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseOID             = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseIN              = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseChunk           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseOID             = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseKey             = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseKeyAck          = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseIN              = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseChunk           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOIDs                = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOIDs          = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbKey                  = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbKey           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOID                  = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOID           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClass                = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClass         = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClassWOMax           = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClassWOMax    = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeanSql         = null;
    private static String   com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeansSql        = null;
	
	
	/**
	 * Constructor
	 */
	public OWUserRoleMSJDBCHelper(){
		// Delegates to the locking-type constructor, so the default instance also gets
		// baseJDBCTableName set.
		this(768);
	}
	/**
	 * Constructor
	 */
	public OWUserRoleMSJDBCHelper(boolean pInitialize){
		// Unlike the int constructor, this one leaves baseJDBCTableName as the superclass sets it.
		super(pInitialize);
	}
	public OWUserRoleMSJDBCHelper(int pLockingType){
		super(pLockingType);
        // Only fills the base table name when the superclass has not already set one.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
	}
	
	



     /**
      * Runs once per class. Later calls see the flag set and return at once. Callers test the flag
      * before calling, so the statement fields are non-null once any getter returns.
      */
     protected synchronized void initClassStaticSQL(){
     // The block locks on the flag object it later replaces with TRUE. Threads that enter before
     // the reassignment all serialize on the FALSE instance and then recheck the flag.
     synchronized(com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
        if (com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag.booleanValue()){
            return;
        }

        // Initialize the base class first.
        if(!super.isClassStaticInitialized()) {
            // Must come first, because commonAttribList and commonAttribListForSelect used below
            // are filled by the base class's initialization.
            super.initClassStaticSQL();
        }
        
        // com_obviro_evbelix_core_usermanagement_OWUserRole: Attrib List
		OWAttributeValuePair _avp = null;
		// These start empty so the appends below build each list and string from scratch.
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll = new ArrayList(0);
        com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll = "";
		com_obviro_evbelix_core_usermanagement_OWUserRoleInsertStatement = "";
	    com_obviro_evbelix_core_usermanagement_OWUserRoleUpdateStatement = "";
		
		// Gives "evbelix_user_role_oid". The insert loop below compares column names against this
		// same name.
		String _oidCol            = tableName + "_oid";
		
		// Create Attrib list Including OID 
		// (The include of OID will be only for internal use! for outside pick attrib list from below)
		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
		// The OID goes first in the full list. createObject reads it first for entry rows, and
		// setParms binds it first for new instances.
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.add(_avp);
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll = "Select " + _oidCol;
		
		
		// Now create Attribute List Not Including OID 
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList = new ArrayList(6);
        // Empty here, so the column names stay unprefixed; it is concatenated in front of each
        // column name below.
        String _pCollPrefix = "";
		_avp = new OWAttributeValuePair(_pCollPrefix+"ow_roleoid", "VARCHAR");
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList.add(_avp);
		_avp = new OWAttributeValuePair(_pCollPrefix+"ow_useroid", "VARCHAR");
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList.add(_avp);

        // Make the Attribute List for Select Stmt.
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelect = ", " + _pCollPrefix+"ow_roleoid, " + _pCollPrefix+"ow_useroid";

		// Append the attributes after the OID attribute
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList);
		// At this point the select reads "Select evbelix_user_role_oid, ow_roleoid, ow_useroid".
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll + com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelect;
		
		// This buffer is never appended to, so the concatenation below adds an empty string.
		StringBuffer _b3 = new StringBuffer(200);
        
        
        
        com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll + _b3.toString();
		// The common columns go last in the full list. setParms binds them after the two bean
		// columns, through the base-class helpers.
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.addAll(commonAttribList);
		
		// Now Make the Common Field Prefixed SELECT Statement for Entry
		com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll = com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll + commonAttribListForSelect + " from ";            

      
        // Now prepare the Insert and  Update statements.
        StringBuffer _insBuf = new StringBuffer(500);
        StringBuffer _updBuf = new StringBuffer(500);
        // Both buffers are filled in one pass over the full list, so insert column order and
        // update SET order stay the same as the list order.
        _insBuf.append("Insert into ");
        _insBuf.append(tableName);
        _insBuf.append("(");
        
        _updBuf.append("Update ");
        _updBuf.append(tableName);
        _updBuf.append(" Set ");        

      
        // Now build the statement for prepared statement insert.
        boolean _first = true;
        boolean _addSeparator = false;
        // Columns with these names are written by insert but never placed in the update's SET
        // clause.
        String _seqAttribName = tableName + "_seq";
        String _oidAttribName = tableName + "_oid";
        // With, for example, two common columns c1 and c2, this produces "(evbelix_user_role_oid,
        // ow_roleoid, ow_useroid, c1, c2" and "Set ow_roleoid = ?, ow_useroid = ?, c1 = ?, c2 =
        // ?".
        for (Iterator _it = com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.iterator(); _it.hasNext();){
          // Puts a comma before every name except the first in the insert column list.
          if (_first){
              _first = false;
          }
          else
          {
            _insBuf.append(", ");
          }
          _avp = (OWAttributeValuePair)_it.next();
          // The name goes into the insert before the skip check, so the OID and seq columns are
          // inserted even though they are never updated.
          _insBuf.append(_avp.getAttributeName());
          
          // Now make the Update statement.
          if ( _avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) )
          {
                // Skips the update part for the OID and seq columns; it runs after the insert
                // append on purpose.
                continue;
          }
          
          // A separate flag from _first, because the first column of the list is the skipped OID,
          // so the first SET entry is a later column.
          if (_addSeparator)
          {
            _updBuf.append (", ");
          }
          else
          {
            _addSeparator  = true;   
          }
          
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
          
        }
        _insBuf.append(") values (");
        _first = true;
        // Emits one "?" per entry of the full list. With 3 entries plus 2 common ones this gives
        // "values (?, ?, ?, ?, ?)".
        for (int i = 0; i < com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.size(); i++)
        {
          if (_first)
          {
              _first = false;
          }
          else
          {
            _insBuf.append(", ");
          }
          _insBuf.append("?");
        }
        _insBuf.append(")");
        
        // The single WHERE parameter comes last, so setParms binds the OID after all SET values of
        // an existing bean.
        _updBuf.append(" where ");
        _updBuf.append(tableName);
        _updBuf.append("_oid = ?");
        

        com_obviro_evbelix_core_usermanagement_OWUserRoleInsertStatement = _insBuf.toString();
        com_obviro_evbelix_core_usermanagement_OWUserRoleUpdateStatement = _updBuf.toString();

         // Set only after both statements are stored, so a reader that sees TRUE also finds the
         // text filled in.
         com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag = Boolean.TRUE;
         
        return;
     }         
    }

	

     /*
	* returns the table name that is used by this class
    */
    public String getJDBCTableName() {
        // Always the fixed table name; no override is applied here.
        return tableName;
    }

     /*
	* returns the collection table name that is used by this class
    */
    public String getJDBCCollTableName(){
      return collTableName;
    }
    
    /*
	* returns the all table names of this class and any super class
    */
    public ArrayList getJDBCTableNames(){
        // Starts from the superclass's list, or a new one if it returns null, and appends this
        // table last.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null){
          _superList = new ArrayList();
        }
        _superList.add(tableName) ;
        return _superList;
    }
	
	/**
	* If a class is defined as abstract returns true ; else false
	*/
	public boolean isAbstract(){
		// Returns the constant above, so it is always false for this helper.
		return abstractClass;
	}
   
   public boolean isNoTableClass(){
   	// Returns false: this class keeps its columns in its own table.
   	return false;
   }   
  
	
    /**
	* If a class is defined as BOM compatible returns true ; else false
	*/ 
	public boolean isBOMCompatible(){
		// Returns true unconditionally.
		return true;
	}
	
	/**
	* Returns the table type 0 - Embedded class 1 - for entry classes
	*/
	public int getTableType(){
		// Returns the constant above, so it is always 1 for this helper.
		return tableType;
	}

		


 /** 
  * Method to create/fill the bean object !!!
  **/
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{
      // OID-only queries skip bean building and return the OID string from column 1 wrapped in an
      // OWOID.
      if (!pRtnObj){
        // return OID object 
        return (Object)new OWOID(pRS.getString(1));    
      }

	  OWUserRole _aBean               = null;
	  
	  // A fresh bean resets pPos to 0 and ignores the caller's offset, so columns are read from
	  // the start of the row.
	  if (pOWBean == null)
	  {
	     _aBean    = (OWUserRole)OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserRole");
         pPos      = 0;
      }
      else
      {
	    _aBean    = (OWUserRole)pOWBean;
      }
    
	  
	  String _tmpStr = null;
	  String _oid = null;

	 	  		 
      // MAKE SURE TO UPDATE AttribList Statements if you add OW Attributes here !!!!
      
      // Set the primary key value .
      if (pIsEntry)
      {
        // Clears the inherited collTypes field before and after the entry is read.
        collTypes = null;
        _aBean.setNeedsData(this,false);
        // pPos is pre-incremented before each read, so it always points at the last column used.
        // For a fresh entry bean the OID is column 1, RoleOID column 2 and UserOID column 3.
        pPos++;
        _oid = pRS.getString(pPos); 
        // An OID handle already present on the bean is kept; the row's OID is used only when there
        // is none.
        if (_aBean.getHandle(true) == null)
        {
            _aBean.setHandle(this,new OWOID(_oid));
        }

      }
      		  
     	  pPos++;
	  // The false argument and this helper are passed along with the value; what the bean does
	  // with them is defined in OWUserRole.
	  _aBean.setRoleOID(pRS.getString(pPos), false,this);
	    		  
	  pPos++;
	  _aBean.setUserOID(pRS.getString(pPos), false,this);
	      
      // Populate the Common fields. 
	  setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
     
      if (pIsEntry)
      {
        collTypes = null;
        
      	// For keyed beans the key is rebuilt from the values just read.
      	if ( _aBean.isKeyed() ) {
	        // Set key and ack content here after reading from database.
	        _aBean.updateKEY();
        }
        
        // The below flag is important !
        _aBean.setNewInstance(this,false);
        
      }
      return _aBean;
  }     


    
     public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry) throws SQLException, Exception{
        
		
		// The Boolean flag is auto-unboxed here. Neither the bean nor pBuffer affects the result:
		// the cached class-wide text is returned.
		if (!com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
           initClassStaticSQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWUserRoleInsertStatement;
     }
  

  public String prepareUpdateStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry) throws SQLException, Exception{
        
		
		// The same cached text is returned for every bean, and pBuffer is not used.
		if (!com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
           initClassStaticSQL();
        }
        return com_obviro_evbelix_core_usermanagement_OWUserRoleUpdateStatement;
     }      
    
  
   /**
    * Method to set the parms for Prepared SQL
    */
   public int setParms(Connection pConn, IOWBean pOWBean,PreparedStatement pStatement,java.util.Date pDate,
                              String pUserID,String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects,      Statement pState, StringBuffer pParmBuffer)throws SQLException, Exception{
      // _count is the index of the last bound parameter. Each bind increments it first, so pCount
      // 0 makes the first bind index 1.
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;

      OWUserRole _aBean     = (OWUserRole)pOWBean;
      
      // On entry, reset the Binary flags before the attributes are bound
      if (pIsEntry) {
    	// Only new entries bind the OID in front, matching the insert where the OID column is
    	// first. Existing ones bind it last for the WHERE clause.
    	if(_aBean.isNewInstance()) {
            // Set the OW Table OID.            
            _count = _count + 1;
            pStatement.setString(_count, _aBean.getHandle().getOID());
        }
    	    // These flags are cleared before binding, so they only reflect this write, such as
    	    // setBinary(true) when an over-long string is found below.
    	    _aBean.setBinary(false, this);
    	    _aBean.setOWVectorEntry(false, this);
    	    _aBean.setOWHashtableEntry(false, this);
      }
      
    _count = _count + 1;
      // Values up to 255 characters, and null, are bound unchanged. A 300-character RoleOID goes
      // through truncString instead.
      if (_aBean.getRoleOID() != null && _aBean.getRoleOID().length() > 255) {
          wscom_dorado_evbelix_core_usermanagement_OWUserRole = truncString("RoleOID",_aBean.getRoleOID());
          // If truncString shortened the value, the full text is kept in pBindObjects under
          // "RoleOID" for separate writing, and the bean is flagged as binary.
          if (wscom_dorado_evbelix_core_usermanagement_OWUserRole.length() < _aBean.getRoleOID().length()){
              // Need to put the contents into the map for writing as BlankStream.
              _mapNode = new OWJDBCTreeMapNode("RoleOID","S","java.lang.String",null,_aBean.getRoleOID(),false);
              pBindObjects.put("RoleOID",_mapNode);

              // also set the binary attrib to true.
              if (!_aBean.hasBinary()){
                  _aBean.setBinary(true,this);
              }
          }
          
          // The truncated value is bound either way, even when truncString returned it
          // unshortened.
          pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWUserRole);
      }
      else{
          pStatement.setString(_count,_aBean.getRoleOID());
      }
       
    _count = _count + 1;
      // Same path as RoleOID: over 255 characters means truncation, and a shortened result is
      // stored in pBindObjects under "UserOID".
      if (_aBean.getUserOID() != null && _aBean.getUserOID().length() > 255) {
          wscom_dorado_evbelix_core_usermanagement_OWUserRole = truncString("UserOID",_aBean.getUserOID());
          if (wscom_dorado_evbelix_core_usermanagement_OWUserRole.length() < _aBean.getUserOID().length()){
              // Need to put the contents into the map for writing as BlankStream.
              _mapNode = new OWJDBCTreeMapNode("UserOID","S","java.lang.String",null,_aBean.getUserOID(),false);
              pBindObjects.put("UserOID",_mapNode);

              // also set the binary attrib to true.
              if (!_aBean.hasBinary()){
                  _aBean.setBinary(true,this);
              }
          }
          
          pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWUserRole);
      }
      else{
          pStatement.setString(_count,_aBean.getUserOID());
      }
       
      // Update the Common Fields ...
      if (pIsEntry)
      {
         // New instances bind the insert's common columns. Existing ones bind the update's SET
         // columns and then the OID for "where evbelix_user_role_oid = ?".
         if (pOWBean.isNewInstance())
         {
          // For a new instance with pCount 0 this starts at 3: OID 1, RoleOID 2, UserOID 3. The
          // helper returns the index of the last common column bound.
          _count = setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
         }
         else
         {
          // For an existing instance RoleOID is 1 and UserOID is 2, then the common SET columns
          // follow.
          _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
          
          // Set the Key For Upd/Del using OID.
          _count = _count + 1;   
          // This final index fills the "evbelix_user_role_oid = ?" placeholder of the update
          // statement.
          pStatement.setString(_count, _aBean.getHandle().getOID());
         }
      }      
      
      // Returns the last index used, so a caller can continue binding after it.
      return _count;
   }     
    
  /**
   * Tells whether the static SQL of this class has been initialized.
   */ 
  public boolean isClassStaticInitialized() {
      // Reflects only this class's flag; the superclass has its own.
      return com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag.booleanValue();
  }

   /**
    * Method to get the Attribute List
    */
    public ArrayList getAttribList(boolean pEntry){
        if (!com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
           initClassStaticSQL();
        }
        if (pEntry){
            // Returns the shared static list itself, so changes a caller makes to it are seen by
            // every instance.
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll;
        } else {
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList;
        }
    }

  /**
    * Method to get the Attribute List count.
    */
    public int getAttribsCount(boolean pEntry){
        if (!com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
           initClassStaticSQL();
        }         
        if (pEntry){
            // With pEntry true this is 3 plus the number of common columns; otherwise it is always
            // 2.
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListAll.size();
        } else {
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribList.size();
        }         

    }
    

  /**
    * Method to get the Attribute List for Select.
    */
    public String getAttribListForSelect(boolean pEntry){   
        if (!com_obviro_evbelix_core_usermanagement_OWUserRoleStaticSQLInitFlag){
           initClassStaticSQL();
        }
        
        if (pEntry){
            // The entry form is the full "Select ... from " prefix; the other form is only the
            // column fragment with its leading comma.
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelectAll;
        } else {
            return com_obviro_evbelix_core_usermanagement_OWUserRoleAttribListSelect;
        } 
    }    
    

    
    /**
     * This method should return Encrypted Attributes for this Bean.
     */
     public ArrayList getEncryptedAttribList(){
          // Built once. The superclass's encrypted attributes are copied in, and this class adds
          // none of its own.
          if ( com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList == null ) { 
              com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList  = new ArrayList(10); 
              synchronized ( com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList ) {
                  // return OW Encrypted Attributes of the super class.
                  com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList.addAll(super.getEncryptedAttribList());
              }
          } 
         return   com_obviro_evbelix_core_usermanagement_OWUserRoleEncAttribList;       
     }
     
     // This is used to populate the table with max lengths for String/Char Attribs.
     public static void initMaxLenMap() {
         
            // Any entry means the map is already built, so the early return keeps later calls from
            // re-adding the keys.
            if ( mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.size() > 0 ) 
                return;

            synchronized( mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole) {
                // The MAX_LEN_MAP_DUMMY key is stored with 0, and both string attributes are
                // stored with -255.
                mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.put(MAX_LEN_MAP_DUMMY,new Integer(0));
				mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.put("RoleOID",new Integer(-255));
				mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.put("UserOID",new Integer(-255));
				 
            }
    
   }
    
    // Get Max Allowed Length by Attribute.
    protected int getMaxLenByAttrib(String pName)  {

      // Now Get Max Len 
        if (mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.size() == 0 ) {
               // The map is built on first lookup, so callers need not call initMaxLenMap
               // themselves.
               initMaxLenMap();
        }
        
        
        // Names are matched exactly. "RoleOID" gives -255; an unlisted name such as "roleoid"
        // falls through to the superclass.
        Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWUserRole.get(pName);
        
        if ( _maxLen == null ) {
             return super.getMaxLenByAttrib(pName);
        }
        else {
           return ((Integer)_maxLen).intValue();
        }
    }

     
    // Built in Locking SQLs.
    // Get LockByTableSQLUseOID SQL statement.
    protected String getLockByTableSQLUseOID()
    {
       // Each getter below follows the same lazy pattern: it builds its statement through the
       // base-class create method on first call, then returns the cached class-wide string.
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseOID   = createLockByTableSQLUseOID();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseOID;
    }

    // Get LockByTableSQLUseIN SQL statement.
    protected String getLockByTableSQLUseIN()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseIn == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseIn   = createLockByTableSQLUseIN();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseIn;
    }

    
    // Get LockByTableSQLUseChunk SQL statement.
    protected String getLockByTableSQLUseChunk()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseChunk == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseChunk   = createLockByTableSQLUseChunk();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleLockSQLUseChunk;
    }

    // getUnLockByTableSQLUseOID
    protected String getUnLockByTableSQLUseOID()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseOID   = createUnLockByTableSQLUseOID();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseOID;
    }

    // getUnLockByTableSQLUseIN
    protected String getUnLockByTableSQLUseIN()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseIN == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseIN   = createUnLockByTableSQLUseIN();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseIN;
    }

    // getUnLockByTableSQLUseChunk

    protected String getUnLockByTableSQLUseChunk()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseChunk == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseChunk   = createUnLockByTableSQLUseChunk();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleUnlockSQLUseChunk;
    }

    

    // getDeleteByTableSQLUseOID
    protected String getDeleteByTableSQLUseOID()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseOID   = createDeleteByTableSQLUseOID();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseOID;
    }

    // getDeleteByTableSQLUseIN
    protected String getDeleteByTableSQLUseIN()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseIN == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseIN   = createDeleteByTableSQLUseIN();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseIN;
    }

    // getDeleteByTableSQLUseChunk()
    protected String getDeleteByTableSQLUseChunk()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseChunk == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseChunk   = createDeleteByTableSQLUseChunk();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleDeleteSQLUseChunk;
    }

    // getSelForUpdByTblUseOIDSQL
    protected String getSelForUpdByTblUseOIDSQL()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseOID   = createSelForUpdByTblUseOIDSQL();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseOID;
    }

    // getSelForUpdByTblUseINSQL
    protected String getSelForUpdByTblUseINSQL()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseIN == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseIN   = createSelForUpdByTblUseINSQL();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseIN;
    }

    // getSelForUpdByTblUseChunkSQL
    protected String getSelForUpdByTblUseChunkSQL()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseChunk == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseChunk   = createSelForUpdByTblUseChunkSQL();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseChunk;
    }

    // getSelForUpdByTblUseKeySQL
    protected String getSelForUpdByTblUseKeySQL()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseKey == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseKey   = createSelForUpdByTblUseKeySQL();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSelForUpdUseKey;
    }

    // getSqlForQueryByOIDsInBatchOf100
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
       // The name suggests batches of 100; the batching itself lives in the base class's create
       // method.
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOIDs == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOIDs   = createSqlForQueryByOIDsInBatchOf100();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOIDs;
    }

    // getOIDSqlForQueryByOIDsInBatchOf100
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOIDs == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOIDs   = createOIDSqlForQueryByOIDsInBatchOf100();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOIDs;
    }

    // getSqlForQueryByKey
    protected String getSqlForQueryByKey()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbKey == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbKey   = createSqlForQueryByKey();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbKey;
    }

    // getOidOnlySqlForQueryByKey
    protected String getOidOnlySqlForQueryByKey()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbKey == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbKey   = createOidOnlySqlForQueryByKey();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbKey;
    }

    // getSqlForQueryByOID
    protected String getSqlForQueryByOID()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOID   = createSqlForQueryByOID();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbOID;
    }

    // getOidOnlySqlForQueryByOID
    protected String getOidOnlySqlForQueryByOID()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOID == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOID   = createOidOnlySqlForQueryByOID();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbOID;
    }

    // getSqlForQueryByClass
    protected String getSqlForQueryByClass()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClass == null)
       {
          // Stored like the others in a static field, so the first text built is reused by every
          // instance.
          com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClass = createSqlForQueryByClass();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClass;
    }

    // getSqlForQueryByClassWOMax
    protected String getSqlForQueryByClassWOMax()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClassWOMax == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleSqlForQbClassWOMax;
    }

    // getOidOnlySqlForQueryByClass
    protected String getOidOnlySqlForQueryByClass()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClass == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClass   = createOidOnlySqlForQueryByClass();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClass;
    }

    // getOidOnlySqlForQueryByClassWOMaxRows
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClassWOMax == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClassWOMax   = createOidOnlySqlForQueryByClassWOMax();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleOidOnlySqlForQbClassWOMax;
    }
    
    // getCheckDanglingBeanSql
    protected String getCheckDanglingBeanSql()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeanSql == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeanSql   = createCheckDanglingBeanSql();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeanSql;
    }

    // getCheckDanglingBeansSql  
    protected String getCheckDanglingBeansSql()
    {
       if (com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeansSql == null)
       {
          com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeansSql   = createCheckDanglingBeansSql();
       }
       return com_obviro_evbelix_core_usermanagement_OWUserRoleCheckDanglingBeansSql;
    }

	
	  public java.util.List  <OWJDBCIndexEntry> getIndexEntries()
	  {
	    // A new empty list is returned on each call, so this table reports no index entries.
	    java.util.List <OWJDBCIndexEntry> _entries = new ArrayList <OWJDBCIndexEntry>();
	    return _entries;
	  }

	 public String getOriginalTableName() {
	 		// Same value as tableName, since originalTableName is assigned from it.
	 		return originalTableName;
	 }

	 public boolean isTableNameOverridden() {
	     // Always false, consistent with getJDBCTableName returning the fixed tableName.
	     return false;
	 }

   
	
}
