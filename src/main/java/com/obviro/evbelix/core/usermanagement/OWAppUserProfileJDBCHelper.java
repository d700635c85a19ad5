/*
 * Maps OWAppUserProfile beans to and from the evbelix_svc_owappuserprofile table.
 * initClassStaticSQL builds, once per class, the column list in this order: the oid column, the
 * class's own ow_application column, then the base class's common columns. From that same list it
 * builds the select list and the insert and update SQL. createObject reads result-set columns in
 * that order. setParms binds values in that order. getParms writes the same values as text into a
 * buffer. Lock, unlock, delete, select-for-update, query and dangling-bean SQL is built lazily by
 * base-class create methods and cached in static fields shared by all instances.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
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
 * Supplies the table-specific column lists, SQL strings and row/bean conversion that
 * OWBaseJDBCHelper works with; all SQL caches are static, so every instance of this helper shares
 * them.
 */
public class OWAppUserProfileJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{   
  /**
   * Reported through isAbstract.
   */
  public final static boolean abstractClass = true;  
  /**
   * Reported through getTableType.
   */
  public final static int tableType = 1;  
  /**
   * Base for every derived name in this class: the "_oid" and "_seq" column names, the "_c"
   * collection table and the table named in the insert, update and where clauses.
   */
  public final static String tableName = "evbelix_svc_owappuserprofile";  
  /**
   * Equal to tableName; isTableNameOverridden returns false to match.
   */
  public final static String originalTableName = tableName;
  /**
   * Collection table name, "evbelix_svc_owappuserprofile_c".
   */
  public final static String collTableName = tableName + "_c";  
 
  /**
   * Per-instance scratch value holding the truncated application string between truncString and
   * its use in setParms or getParms; it is overwritten on each long value.
   */
  private String wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile = null;
  /**
   * Maximum-length map keyed by attribute name, filled by initMaxLenMap and read by
   * getMaxLenByAttrib; static, so shared by all instances.
   */
  private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile = new TreeMap();
  
  
  /**
   * Set to TRUE only at the end of initClassStaticSQL; every accessor of the lists and statements
   * below tests it and triggers the build when it is still false.
   */
  private static Boolean com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Built on the first getEncryptedAttribList call and then returned as is.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList = null;
  /**
   * Holds only this class's own columns (just ow_application); returned when pEntry is false.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList = null;
  /**
   * Holds the oid column, then the own columns, then the common columns; it defines the insert
   * column order and the bind order setParms must follow.
   */
  protected static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll = null;
  /**
   * Select fragment for the own columns; it starts with a comma because it is always appended
   * after the oid column.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect = null;
  /**
   * Full select prefix ending in " from ", so whatever follows must supply the table.
   */
  protected static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = null;
  protected static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement = null;
  protected static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement = null;
  
  
  /**
   * Null means not yet built; each getter below fills its field on first call from the matching
   * base-class create method.
   */
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk = null;
    
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk = null;
  
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk = null;  

  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax = null;
  
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql = null;
  

  /**
   * Delegates to the int constructor, so this path also sets baseJDBCTableName.
   */
  public OWAppUserProfileJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Goes straight to the base constructor and, unlike the int constructor, does not set
   * baseJDBCTableName.
   */
  public OWAppUserProfileJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }

  public OWAppUserProfileJDBCHelper(int pLockingType)
  {
    super(pLockingType);
    // Only fills baseJDBCTableName while it is still null, so a value already set is kept.
    if (baseJDBCTableName == null)
      baseJDBCTableName = OWAppUserProfileJDBCHelper.tableName;
  }

  /**
   * Builds the column lists, select strings, insert and update SQL once; the flag test inside the
   * lock makes a second call return at once without rebuilding.
   */
  protected synchronized void initClassStaticSQL()
  {  
    synchronized (com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag.booleanValue())
        return;
  
      // The base class's static SQL must exist first, because commonAttribList and
      // commonAttribListForSelect are appended below.
      if (!super.isClassStaticInitialized())    
      {
        super.initClassStaticSQL();
      }
      
      OWAttributeValuePair _avp = null;
      ArrayList _tmpList = null;
      // Start from empty values so the concatenations below build from a known base.
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll = new ArrayList(0);
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = "";
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement = "";
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement = "";
      
      // Create the Attribute Value pair for Oid     
      String _oidCol = tableName + "_oid";      
      // The oid column is typed VARCHAR2, matching createObject's getString read and setParms'
      // setString bind.
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");                                                                                                                                                                                            
      
      // The Oid column comes first
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.add(_avp);                                                                                                                                                                  
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = "Select " + _oidCol;
      
      // Initial capacity 5, though only ow_application is added.
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList = new ArrayList(5);                                                                                                                                                                                                     
      
      _avp = new OWAttributeValuePair("ow_application",                                                
                                      "VARCHAR2");                               
          
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList.add(_avp);                                                                   
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect = ", ow_application";
      
      _tmpList = com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList; 
                                                                                                                         
      // The own columns follow the oid column in the full list, which is the order createObject
      // reads and setParms binds.
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.addAll(_tmpList); 
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = 
        com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll + com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect;
      
           
      
      StringBuffer _b3 = new StringBuffer(200);
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = 
        com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll + _b3.toString();
    
      // Common columns go last, so the full order is oid, ow_application, then each common column.
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.addAll(commonAttribList);      
                   
      // The common select fragment is appended verbatim, followed by " from ".
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll = 
        com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll + commonAttribListForSelect + " from ";
          
      // Both buffers are filled from one pass over the full list so insert and update use the same
      // column sequence.
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);   
      
      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      
      // Names the seq and oid columns so the loop can keep them out of the update's SET list.
      String _seqAttribName = tableName + "_seq";      
      String _oidAttribName = tableName + "_oid";
      boolean _first = true;    
      boolean _addSeparator = false;
                                                                                                                                                                                                                               
      // Every column goes into the insert column list; only columns other than the seq, oid and
      // "Object" columns go into SET. Example: for oid, ow_application, X, Y the insert gets
      // "(…_oid, ow_application, X, Y" and the update gets "ow_application = ?, X = ?, Y = ?".
      for (Iterator _it = com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.iterator(); 
           _it.hasNext(); )                                                                                                              
      {                                                                                                                                                                                 
        // _first suppresses the comma before the first insert column.
        if (_first)                                                                                                                                                                     
          _first = false;                                                                                                                                                               
        else                                                                                                                                                                               
          _insBuf.append(", ");                                                                                                                                                                       
          
        _avp = (OWAttributeValuePair)_it.next();                                                                                                                                                                                                                                                                                                           
        _insBuf.append(_avp.getAttributeName());   
        
        // Exclude the seq column, the oid column and the "Object" column from the update
        if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object")) 
        {
          // A separate flag is needed because the first column, the oid, is skipped for the
          // update, so the first SET entry is not the first column.
          if (_addSeparator)
            _updBuf.append(", ");
          else
            _addSeparator = true;
            
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }                                                                                                                                                                             
                                                                                                                                                          
      // Example of the insert: "Insert into
      // evbelix_svc_owappuserprofile(evbelix_svc_owappuserprofile_oid, ow_application, ...) values (?,
      // ?, ..., empty_blob())". The bind order in setParms must follow this column order.
      _insBuf.append(") values (");                                                                                                                    
                                                                                                                                               
      // Reset so the placeholder loop can reuse the flag.
      _first = true;                                                                                                                                   
                                                                                                                                                     
      // One placeholder per column except the last one, which gets empty_blob()
      for (int i = 0; i < com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.size()-1; i++)   
      {                                                                                                                         
        // Example: with 4 columns the loop runs 3 times giving "?, ?, ?", then ", empty_blob()"
        // makes 4 values. The list always holds at least the oid and ow_application columns, so at
        // least one "?" precedes empty_blob().
        if (_first)                                                                                                                            
        {                                                                                                                                      
          _first = false;                                                                                                                                                         
          _insBuf.append("?");
        }
        else
        {  
          _insBuf.append(", ");                                                                                                                                                                                                              
          _insBuf.append("?");
        }
      }      
 
      // The last column in the full list gets empty_blob() instead of a bind placeholder, so the
      // insert has one placeholder fewer than it has columns.
      _insBuf.append(", empty_blob()");    
          
      _insBuf.append(")");                                                                                                     
      
      // Example result: "Update evbelix_svc_owappuserprofile Set ow_application = ?, <common
      // columns> = ? where evbelix_svc_owappuserprofile_oid = ?". The oid placeholder is always
      // last, and setParms relies on that when it binds the handle after the common attributes.
      _updBuf.append(" where ");
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
            
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement = _insBuf.toString();   
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement = _updBuf.toString();   
 
      // Set only after both statements are assigned, so accessors that see TRUE skip the build
      // only once everything is in place.
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  public String getJDBCTableName()
  {
    // Returns the constant tableName, not baseJDBCTableName.
    return tableName;
  }

  public String getJDBCCollTableName()
  {
    return collTableName;
  }
     
  public ArrayList getJDBCTableNames()
  {
    // Adds this table after whatever the base class lists; a null result from the base is replaced
    // by a new list first.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList==null)
    {
      _superList  = new ArrayList();
    }
  
    _superList.add(tableName);
    return _superList;
  }

  public boolean isAbstract()
  {
    return abstractClass;
  }

  public boolean isNoTableClass()
  {
    // This class has its own table, tableName.
    return false;
  }

  public boolean isBOMCompatible()
  {
    return true;
  }
  
  public int getTableType()
  {
    return tableType;
  }

  /**
   * Converts the current row into a bean. pPos is the index of the last column already consumed
   * and is incremented before each read. Example with pIsEntry true and pPos 0: the oid comes from
   * column 1, the application from column 2, and the common attributes start after column 2,
   * matching the select order.
   */
  public Object createObject( Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
                              boolean pRtnObj, ArrayList pToBeRetrieved,
                              boolean pIsEntry
                            ) throws Exception
  {
    // Only the Oid is wanted
    if (!pRtnObj)
    {
      // With pRtnObj false only the oid is returned, always read from column 1 regardless of pPos.
      return new OWOID(pRS.getString(1));
    }
  
    if (pOWBean==null)
    {
      // A real bean is required for the full conversion, so a null bean fails here instead of at
      // the cast below.
      throw new Exception("Null bean has been passed in.");
    }
    
    OWAppUserProfile _aBean = (OWAppUserProfile)pOWBean;
    String _tmpStr = null;
    String _oid = null;
    if (pIsEntry)
    {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      // Keep an existing handle, otherwise take the one from the row
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true)==null)
      {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }

    pPos++;
    // pPos now points at the ow_application column.
    _aBean.setApplication(pRS.getString(pPos), false, this);

    // pPos is passed as the last column read, so the common attributes are read from the columns
    // that follow.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    if (pIsEntry)
    {
      collTypes = null;
      
      // updateKEY runs only after every attribute has been set from the row.
      if (_aBean.isKeyed())
      {
        _aBean.updateKEY();
      }
      
      // Clearing the new-instance flag makes a later setParms take the update path, binding the
      // oid last instead of first.
      _aBean.setNewInstance(this, false);           
    } 
    
    return _aBean;
  }

  /**
   * The bean and buffer are not used; every bean gets the same shared statement, built on first
   * use.
   */
  public String prepareInsertStatement(IOWBean pOWBean, 
                                       StringBuffer pBuffer,
                                       boolean pIsEntry
                                       ) throws SQLException, Exception
  {
    if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement;
  }
  
  /**
   * Like prepareInsertStatement, returns the one shared update statement regardless of the bean.
   */
  public String prepareUpdateStatement( IOWBean pOWBean, 
                                        StringBuffer pBuffer,
                                        boolean pIsEntry
                                      ) throws SQLException, Exception
  {
    if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
    
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement;  
  }  

  /**
   * Binds the bean's values in statement order. pCount is the index of the last bound parameter,
   * and each bind increments it first. Example insert with pCount 0: oid at 1, application at 2,
   * then the common attributes from 3. Example update with pCount 0: application at 1, the common
   * attributes, then the oid as the final WHERE parameter.
   */
  public int setParms( Connection pConn,
                       IOWBean pOWBean,
                       PreparedStatement pStatement,
                       Date pDate,
                       String pUserID,
                       String pSessionID,
                       boolean pIsEntry,
                       int pCount,
                       Map pBindObjects,
                       Statement pState,
                       StringBuffer pParmBuffer                  
                     ) throws SQLException, Exception
  {
    int _count = pCount;
    
    OWJDBCTreeMapNode _mapNode = null;
    OWAppUserProfile _aBean = (OWAppUserProfile)pOWBean;

    if (pIsEntry)
    {
      // The oid is bound first only for new rows, because the update SQL has the oid only in its
      // trailing WHERE clause.
      if (_aBean.isNewInstance())
      {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      
      // Clears the binary, vector-entry and hashtable-entry markers before binding; the
      // long-application branch below may set binary again.
      _aBean.setBinary (false, this);
      _aBean.setOWVectorEntry (false, this);
      _aBean.setOWHashtableEntry (false, this);
    }
    
    _count++;
    // A value over 255 characters is cut by truncString. If the result is shorter than the
    // original, the full value is also stored in pBindObjects under "Application" and the bean is
    // marked binary. Example: a 300-character value binds the truncated text and keeps all 300
    // characters in the map.
    if (_aBean.getApplication()!=null  &&  _aBean.getApplication().length() > 255)
    {
      wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile = truncString("Application",  _aBean.getApplication());
      if (wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile.length() < _aBean.getApplication().length())
      {
        _mapNode = new OWJDBCTreeMapNode("Application", "S", "java.lang.String", null, _aBean.getApplication(), false);
        pBindObjects.put("Application", _mapNode);
        
        if (!_aBean.hasBinary())
        {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile);             
    }
    else
    {
      pStatement.setString(_count, _aBean.getApplication());                            
    }       
    
    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        // The count returned by this call is not kept, so for inserts the method returns the index
        // of the application bind.
        setCommonAttribsIntoPreparedSQL ( _aBean, pStatement, pDate, pUserID, 
                                          pSessionID, _count, pBindObjects, pParmBuffer );
      }
      else // Update!!!
      {
        // The update path keeps the returned count so the oid lands at the very next index,
        // matching "where …_oid = ?".
        _count = setCommonAttribsForPreparedUpdateSQL ( _aBean, pStatement, pDate, pUserID, 
                                                        pSessionID, _count, pBindObjects, pParmBuffer );
           
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
 
    return _count;
  }                          

  /**
   * Mirrors setParms by writing the same values as text into pParmBuffer, each followed by ", ",
   * and keeps the same count arithmetic. A long application is written truncated, and no entry is
   * added to pBindObjects.
   */
  public int getParms( Connection pConn,
                       IOWBean pOWBean,                 
                       Date pDate,
                       String pUserID,
                       String pSessionID,
                       boolean pIsEntry,
                       int pCount,
                       Map pBindObjects,
                       Statement pState,
                       StringBuffer pParmBuffer                   
                     ) throws SQLException, Exception
  {
    int _count = pCount;
    OWAppUserProfile _aBean = (OWAppUserProfile)pOWBean;
     
    // Same condition as setParms: the oid leads only for new entries.
    if (pIsEntry &&  _aBean.isNewInstance())
    {
      _count++;
      pParmBuffer.append(_aBean.getHandle().getOID());
      pParmBuffer.append(", ");
    }
    
    _count++;
    if (_aBean.getApplication()!=null  &&  _aBean.getApplication().length() > 255)
    {
      wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile = 
                truncString("Application",  _aBean.getApplication());      
      pParmBuffer.append(wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile);
      pParmBuffer.append(", ");
    }     
    else
    {
      pParmBuffer.append(_aBean.getApplication());
      pParmBuffer.append(", ");
    }       

    if (pIsEntry)
    {
      if (pOWBean.isNewInstance())
      {
        getCommonAttribParmsForIns( _aBean, pDate, pUserID, 
                                    pSessionID, _count, pBindObjects, pParmBuffer );
      }
      else // Update!!!
      {
        _count = getCommonAttribParmsForUpd( _aBean, pDate, pUserID, 
                                             pSessionID, _count, pBindObjects, pParmBuffer );
           
        _count++;
        // Here the separator comes before the oid because the common-attribute writer ends the
        // preceding text.
        pParmBuffer.append(", ");
        pParmBuffer.append(_aBean.getHandle().getOID());          
      }
    }
 
    return _count;
  }
  
  public boolean isClassStaticInitialized()
  {
    // Reports only this class's flag; the base class's state is checked separately in
    // initClassStaticSQL.
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * Returns the shared static list itself, not a copy, so changes made by a caller are seen by
   * every helper instance.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
  
    if (pEntry)
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll;
    else
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList;
  }
  
  /**
   * With pEntry the count covers the oid, ow_application and every common column; without it, only
   * ow_application (1).
   */
  public int getAttribsCount(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }
  
    if (pEntry)
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.size();
    else
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList.size();
  }  
    
  /**
   * pEntry true gives the full "Select …_oid, ow_application… from " prefix; false gives only ",
   * ow_application".
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
    {
      initClassStaticSQL();
    }   
  
    if (pEntry)
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll;
    else
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect;
  }  
  
  /**
   * Built once under the class lock by copying the base class's encrypted list into a new list;
   * later calls return that cached list.
   */
  public ArrayList getEncryptedAttribList()
  {
    synchronized (OWAppUserProfileJDBCHelper.class)
    {
      if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList==null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList = _encList;
      }
      return com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList;
    }
  } 
  
  /**
   * The size test outside the lock makes later calls return at once. The dummy entry sits
   * alongside the Application limit of -255.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.size()>0)
      return;  
    
    synchronized (mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile)
    {
      mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.put(MAX_LEN_MAP_DUMMY, new Integer(0));                                                      
      mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.put("Application", new Integer(-255));
    }   
  }
  
  /**
   * Attributes listed in this class's map get their stored value, for example "Application" gives
   * -255; any other name falls through to the base class.
   */
  protected int getMaxLenByAttrib(String pName)
  {
    if (mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.size()==0)
    {
      // The map is filled on first lookup, so callers need not call initMaxLenMap first.
      OWAppUserProfileJDBCHelper.initMaxLenMap();
    }
    
    Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.get(pName);
    if (_maxLen==null)
      return super.getMaxLenByAttrib(pName);
    
    return ((Integer)_maxLen).intValue();  
  }

  /**
   * Like every getter below, builds the SQL from the base-class create method on first call and
   * then returns the cached static string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID = 
        createLockByTableSQLUseOID();            
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn = 
        createLockByTableSQLUseIN();            
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk = 
        createLockByTableSQLUseChunk();      
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk;
  }
      
    
  /**
   * Same lazy pattern for the unlock statements keyed by oid, IN list and chunk.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID = 
        createUnLockByTableSQLUseOID();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN = 
        createUnLockByTableSQLUseIN();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk = 
        createUnLockByTableSQLUseChunk();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk;
  }
  
  /**
   * Same lazy pattern for the delete statements; the three variants are cached independently.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID = 
        createDeleteByTableSQLUseOID(); 
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN = 
        createDeleteByTableSQLUseIN(); 
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk = 
        createDeleteByTableSQLUseChunk(); 
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk;
  }
  
  /**
   * Select-for-update SQL is cached per variant: oid, IN list, chunk and key.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID = 
        createSelForUpdByTblUseOIDSQL();      
    }

    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN = 
        createSelForUpdByTblUseINSQL();      
    }

    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk = 
        createSelForUpdByTblUseChunkSQL();      
    }

    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk;
  }
           
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey = 
        createSelForUpdByTblUseKeySQL();      
    }

    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey;
  }      
  
  /**
   * The query-by-oids SQL and its oid-only form are cached in separate fields so the two shapes
   * never overwrite each other.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs = 
        createSqlForQueryByOIDsInBatchOf100();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs = 
        createOIDSqlForQueryByOIDsInBatchOf100();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs;
  }
  
  /**
   * Query-by-key full and oid-only forms, built on first call.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey = 
        createSqlForQueryByKey();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey = 
        createOidOnlySqlForQueryByKey();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey;
  }
    
  /**
   * Query-by-oid full and oid-only forms, built on first call.
   */
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID = 
        createSqlForQueryByOID();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID = 
        createOidOnlySqlForQueryByOID();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID;
  }
  
  /**
   * Query-by-class and its WOMax form are separate statements, each cached on its own.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass = 
        createSqlForQueryByClass();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax = 
        createSqlForQueryByClassWOMax();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax;
  }
    
  /**
   * Oid-only query-by-class variants follow the same lazy caching as the full forms.
   */
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass = 
        createOidOnlySqlForQueryByClass();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax = 
        createOidOnlySqlForQueryByClassWOMax();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax;
  }
  
  /**
   * Dangling-bean check SQL for a single bean and for several, each built once.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql = 
        createCheckDanglingBeanSql();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql==null)
    {
      com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql = 
        createCheckDanglingBeansSql();
    }
  
    return com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql;
  }
  
  /**
   * Gets the list of indexes specified for this bean class.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {              
    // A new empty list on each call, so no indexes are declared and a caller may add to it without
    // affecting others.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
                                                                                                                                                                                      
    return _entries;
  }    
  
  public String getOriginalTableName()
  {
    return originalTableName;
  }
  
  public boolean isTableNameOverridden()
  {
    // Always false, so getJDBCTableName and getOriginalTableName return the same name.
    return false;
  }
}
