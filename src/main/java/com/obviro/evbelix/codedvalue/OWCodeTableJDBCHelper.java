/*
 * Maps OWCodeTable beans to rows of the evbelix_svc_codetable table through JDBC.
 * initClassStaticSQL builds the column lists and the insert and update text once, into static
 * fields shared by every instance, and the getters that need them call it first. createObject
 * reads a result-set row into a bean in the same column order that attribListSelectAll selects:
 * oid, description, name, code values, then the common attributes. setParms binds values in the
 * matching order into the prepared insert or update, and getParms writes a parallel text rendering
 * of those values. The lock, unlock, delete and query SQL is built by base-class create methods
 * and cached in static fields on first use.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;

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

public class OWCodeTableJDBCHelper extends OWBaseJDBCHelper
                                      implements IOWCustomJDBCHelper70{

  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 1;
  public static final String tableName = "evbelix_svc_codetable";
  public static final String originalTableName = "evbelix_svc_codetable";
  /**
   * Holds the same value that getJDBCCollTableName builds by concatenation.
   */
  public static final String collTableName = "evbelix_svc_codetable_c";


  /**
   * Written by setParms and getParms whenever a description or name is longer than 255 characters;
   * it is a field rather than a local, so the last truncated value stays on the instance between
   * calls.
   */
  private String truncatedString = null;
 
  /**
   * Attribute name to maximum length, filled once by initMaxLenMap and read by getMaxLenByAttrib.
   */
  private static TreeMap maxLenMap = new TreeMap();
  /**
   * Becomes TRUE only at the end of initClassStaticSQL; every getter that needs the static SQL
   * checks it and builds the SQL first when it is still FALSE.
   */
  private static Boolean staticSQLInitFlag = Boolean.FALSE;

  protected static ArrayList encAttribList = null;
  /**
   * The three columns of this class only; attribListAll adds the oid column in front and the
   * common attributes behind.
   */
  protected static ArrayList attribList = null;
  protected static ArrayList attribListAll = null;
  /**
   * Starts with a comma so it can follow the oid column inside attribListSelectAll.
   */
  protected static String attribListSelect = null;
  protected static String attribListSelectAll = null;
  protected static String insertStatement = null;
  protected static String updateStatement = null;

  /**
   * Each SQL string from here down stays null until its getter first calls the matching base-class
   * create method, then is reused by all instances.
   */
  private static String lockSQLUseOID = null;
  private static String lockSQLUseIn = null;
  private static String lockSQLUseChunk = null;
  private static String unlockSQLUseOID = null;
  private static String unlockSQLUseIn = null;
  private static String unlockSQLUseChunk = null;
  private static String deleteSQLUseOID = null;
  private static String deleteSQLUseIn = null;
  private static String deleteSQLUseChunk = null;
  private static String selForUpdUseOID = null;
  private static String selForUpdUseKey = null;
  private static String selForUpdUseKeyAck = null;
  private static String selForUpdUseIn = null;
  private static String selForUpdUseChunk = null;
  private static String sqlForQbOIDs = null;
  private static String oidOnlySqlForQbOIDs = null;
  private static String sqlForQbKey = null;
  private static String oidOnlySqlForQbKey = null;
  private static String sqlForQbOID = null;
  private static String oidOnlySqlForQbOID = null;
  private static String sqlForQbClass = null;
  private static String oidOnlySqlForQbClass = null;
  private static String sqlForQbClassWOMax = null;
  private static String oidOnlySqlForQbClassWOMax = null;
  private static String checkDanglingBeanSql = null;
  private static String checkDanglingBeansSql = null;

  public OWCodeTableJDBCHelper(){
    // Delegates to the locking-type constructor, so this path also sets baseJDBCTableName when the
    // base leaves it null.
    this(768);
  }

  public OWCodeTableJDBCHelper(boolean pInitialize){
    // Unlike the other two constructors, this one does not set baseJDBCTableName.
    super(pInitialize);
  }

  public OWCodeTableJDBCHelper(int pLockingType){
    super(pLockingType);
    if (baseJDBCTableName == null){
       baseJDBCTableName = "evbelix_svc_codetable";
    }
  }

  protected synchronized void initClassStaticSQL(){
     // A second call finds the flag set and returns at once, so the lists and statements are built
     // only once.
     synchronized(staticSQLInitFlag){
       if (staticSQLInitFlag){
         return;
       }

       // Initializes the base class's static SQL first when needed; commonAttribList and
       // commonAttribListForSelect from the base are appended below.
       if (!super.isClassStaticInitialized()){
         super.initClassStaticSQL();
       }

     OWAttributeValuePair _avp = null;
     //Fill the attribute List.
     attribListAll = new ArrayList(0);
     attribListSelectAll = "";
     insertStatement = "";
     updateStatement = "";

     // The oid column is added first, so it is column 1 of the full select, which createObject
     // relies on when it reads the oid with getString(1) or the first ++pPos.
     String _oidCol = "evbelix_svc_codetable" + "_oid";
     _avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
       attribListAll.add(_avp);
       attribListSelectAll = "Select "
                  + _oidCol ;

    // Only three attributes are added, although the initial capacity is seven.
    attribList = new ArrayList(7);
    _avp = new OWAttributeValuePair("ow_description","VARCHAR2");
    attribList.add(_avp);
    _avp = new OWAttributeValuePair("ow_name","VARCHAR2");
    attribList.add(_avp);
    _avp = new OWAttributeValuePair("ow_codevalues","VARCHAR2");
    attribList.add(_avp);
    attribListSelect = ", ow_description, ow_name, ow_codevalues";
    attribListAll.addAll(attribList);
    attribListSelectAll += attribListSelect;
    StringBuffer _b3 = new StringBuffer(200);
    attribListSelectAll += _b3.toString();


    attribListAll.addAll(commonAttribList);
    // The select text ends in " from ", so the caller supplies the table and any where clause.
    attribListSelectAll += commonAttribListForSelect
                   + " from ";

     //get the Insert and Update Statements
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
     // Every column goes into the insert list, but only non-key columns go into the update SET
     // list.
     for (Iterator _it = attribListAll.iterator(); _it.hasNext();){
       if (_first){
        _first = false;
       }else{
        _insBuf.append(", ");
       }

     _avp = (OWAttributeValuePair)_it.next();
     _insBuf.append(_avp.getAttributeName());
     // The seq column, the oid column and any attribute named "Object" are left out of SET; the
     // oid is used in the WHERE clause instead.
     if ((!_avp.getAttributeName().equals(_seqAttribName)) &&
         (!_avp.getAttributeName().equals(_oidAttribName)) &&
         (!_avp.getAttributeName().equals("Object"))) {

         // A separate flag is needed because the first attribute, the oid, is skipped here, so the
         // first SET column is not the first loop pass.
         if (_addSeparator){
           _updBuf.append(", ");
         }else{
           _addSeparator = true;
         };

         _updBuf.append(_avp.getAttributeName());
         _updBuf.append(" = ?");
       }
     }

     _insBuf.append(") values (");

     _first = true;
     // Adds one placeholder for every column except the last; with n entries in attribListAll the
     // insert gets n-1 "?" marks and the last column gets Oracle's empty_blob() instead of a bound
     // value.
     for (int i=0; i < attribListAll.size() - 1; i++){
       if (_first){
         _first = false;
         _insBuf.append("?");
       }else{
         _insBuf.append(", ");
         _insBuf.append("?");
       }
     }

       _insBuf.append(", empty_blob()");
     _insBuf.append(")");

     // The oid placeholder is last, which is why setParms binds the handle after all other update
     // values.
     _updBuf.append(" where ");
     _updBuf.append(tableName);
     _updBuf.append("_oid");
     _updBuf.append(" = ?");

     insertStatement = _insBuf.toString();
     updateStatement = _updBuf.toString();
     // Set only after both statements are assigned, so a caller that sees TRUE finds them
     // complete.
     staticSQLInitFlag = Boolean.TRUE;
     }
   }

   public String getJDBCTableName(){
     // Returns the fixed name and does not consult baseJDBCTableName.
     return "evbelix_svc_codetable";
   }

   public String getJDBCCollTableName(){
           return "evbelix_svc_codetable" + "_c";
   }

   public ArrayList getJDBCTableNames(){
     // Adds this table to the list from the base class, creating the list when the base returns
     // null.
     ArrayList _superList = super.getJDBCTableNames();
     if (_superList == null) {
       _superList = new ArrayList();
     };
     _superList.add(tableName);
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

   public Object createObject(Connection pConn , IOWBean pOWBean, ResultSet pRS, 
                               int pPos, boolean pRtnObj,
                               ArrayList pToBeRetrieved, boolean pIsEntry) 
                               throws Exception {
                                           
    // With pRtnObj false only column 1 is read and an OWOID is returned in place of a bean.
    if(!pRtnObj){
      return new OWOID(pRS.getString(1));
    }
  
    OWCodeTable _aBean = null;
    // A new bean starts reading at column 1 (pPos reset to 0); a bean passed in continues after
    // the caller's pPos, the last column already consumed.
    if(pOWBean == null) {
      _aBean = (OWCodeTable)OWUtility.newInstance("com.obviro.evbelix.codedvalue.OWCodeTable");
      pPos = 0;
    }else {
      _aBean = (OWCodeTable)pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;
    // In entry mode the oid column comes first, matching attribListSelectAll; otherwise reading
    // starts at the description, matching attribListSelect.
    if(pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      _oid = pRS.getString(++pPos);
      // Only assign a handle when the bean does not have one yet
      if (_aBean.getHandle(true) == null){
        _aBean.setHandle(this,new OWOID(_oid));
      };

                      _aBean.setDescription(pRS.getString(++pPos),false, this);
                      _aBean.setName(pRS.getString(++pPos),false, this);
                      // Code values are loaded only for a string longer than 2 whose second
                      // character is 'Y'; the "N" that setParms writes for an empty table, or a
                      // null, leaves the bean's table as it is.
                      if((_tmpStr = pRS.getString(++pPos))!= null &&
                        _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')
                        {
                          setOWHashtableFromOIDString(_aBean.getCodeValues(),
                                                      _tmpStr, true);
                        }
    }else {
      _aBean.setDescription(pRS.getString(++pPos), false, this);
      _aBean.setName(pRS.getString(++pPos), false, this);
      _tmpStr = pRS.getString(++pPos);
      if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y'){
        setOWHashtableFromOIDString(_aBean.getCodeValues(),_tmpStr,true);
      }

    }
    // Common attributes follow the code-values column, so pPos must already point at it.
    setCommonAttribsIntoOWBean(pRS,(OWCodeTable)_aBean,pPos);
    if (pIsEntry){
      collTypes = null;
      // After loading, keyed beans refresh their key and the bean is marked as not new, so saving
      // it later takes the update path in setParms.
      if (_aBean.isKeyed()){
        _aBean.updateKEY();
      };
      _aBean.setNewInstance(this,false);
    }
    return _aBean;
   }

  public String prepareInsertStatement(IOWBean pOWBean,
                                        StringBuffer pBuffer,
                                        boolean pIsEntry)
                                                  throws SQLException, Exception{

    if (!staticSQLInitFlag){
      initClassStaticSQL();
    }
    return insertStatement;
   }

   public String prepareUpdateStatement(IOWBean pOWBean,
                                        StringBuffer pBuffer,
                                        boolean pIsEntry)
                                                  throws SQLException, Exception{

    if (!staticSQLInitFlag){
      initClassStaticSQL();
    }
    return updateStatement;
   }

   /**
    * Binds values in insertStatement or updateStatement order and returns the last parameter index
    * used, starting from pCount; with pIsEntry false only description, name and code values are
    * bound.
    */
   public int setParms(Connection pConn, 
                        IOWBean pOWBean, 
                        PreparedStatement pStatement,
                        Date pDate, String pUserID, 
                        String pSessionID, boolean pIsEntry, int pCount, 
                        Map pBindObjects,
                        Statement pState, StringBuffer pParmBuffer) 
                        throws SQLException, Exception {

     int _count = pCount;
     OWJDBCTreeMapNode _mapNode = null;
     OWCodeTable _aBean = (OWCodeTable) pOWBean;
     // Only a new bean binds its oid, because the insert lists the oid column first while the
     // update SET list leaves it out.
     if (pIsEntry) {
       if (_aBean.isNewInstance()){
       _count++;
       pStatement.setString(_count, _aBean.getHandle().getOID());
             }
         // Reset the binary, vector and hashtable entry flags before binding
         _aBean.setBinary(false, this);
           _aBean.setOWVectorEntry(false, this);
           _aBean.setOWHashtableEntry(false, this);
   }
   _count++;
  // For a description over 255 characters the column gets truncString's result; when that is
  // shorter than the original, the full text goes into pBindObjects under "Description" and the
  // bean is marked binary. A 300-character description binds the shorter string and keeps all 300
  // characters in the map.
  if (_aBean.getDescription() != null &&
         _aBean.getDescription().length() > 255){
           truncatedString = truncString("Description",
                                _aBean.getDescription());
         if (truncatedString.length() <
                  _aBean.getDescription().length()){
           _mapNode = new OWJDBCTreeMapNode("Description", "S",
                                                "java.lang.String",
                                       null,_aBean.getDescription(),false);
                       pBindObjects.put("Description",_mapNode);
         if (!_aBean.hasBinary()){
           _aBean.setBinary(true, this);
         };
         }
       pStatement.setString(_count,truncatedString);
     }else{
       pStatement.setString(_count,_aBean.getDescription());
       }
   _count++;
  if (_aBean.getName() != null &&
         _aBean.getName().length() > 255){
           truncatedString = truncString("Name",
                                _aBean.getName());
         if (truncatedString.length() <
                  _aBean.getName().length()){
           _mapNode = new OWJDBCTreeMapNode("Name", "S",
                                                "java.lang.String",
                                       null,_aBean.getName(),false);
                       pBindObjects.put("Name",_mapNode);
         if (!_aBean.hasBinary()){
           _aBean.setBinary(true, this);
         };
         }
       pStatement.setString(_count,truncatedString);
     }else{
       pStatement.setString(_count,_aBean.getName());
       }
   _count++;
  // A non-empty table binds its OID string whole when it starts with 'Y'; otherwise the column
  // gets the text up to and including the first '^' and the rest goes into pBindObjects under
  // "HCodeValues". For "Nx^tail" the column gets "Nx^" and the map gets "tail"; with no '^' the
  // column gets "" and the map gets the whole string. A null or empty table binds "N".
  OWHashtable _owhashtable = _aBean.getCodeValues();
  String _hashOidStr = null;
  if ((_owhashtable != null) &&
         (_owhashtable.size() > 0)){
           _hashOidStr = _owhashtable.getOIDString();
           if (_hashOidStr.charAt(0) == 'Y'){
             pStatement.setString(_count,_hashOidStr);
           }else{
            pStatement.setString(_count,
                          _hashOidStr.substring(0, 
                                          _hashOidStr.indexOf("^") + 1 ));
              pBindObjects.put("HCodeValues",
                            _hashOidStr.substring(_hashOidStr.indexOf("^") + 1  ));
           if (!_aBean.hasBinary()){
             _aBean.setBinary(true, this);
           };
           }
           // Set for any non-empty table, whichever branch was taken above.
           if (!_aBean.hasOWHashtableEntry()){
             _aBean.setOWHashtableEntry(true, this);
           }
       }else
           pStatement.setString(_count,"N");
   if (pIsEntry){
     if (pOWBean.isNewInstance()){
       setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
                                     pUserID, pSessionID, 
                                     _count,pBindObjects, pParmBuffer);
     }else {
       // The update helper returns the advanced index, and the oid is then bound to the final
       // placeholder of the WHERE clause.
       _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement, pDate,
                                     pUserID, pSessionID, 
                                     _count, pBindObjects, pParmBuffer);
       _count++;
       pStatement.setString(_count,_aBean.getHandle().getOID());
     }
   }
   return _count;
   }

   /**
    * Follows the same order and index counting as setParms but appends a text form of each value
    * to pParmBuffer, each followed by ", ", and binds nothing to a statement.
    */
   public int getParms(Connection pConn, IOWBean pOWBean, 
                         Date pDate, String pUserID, 
                         String pSessionID, boolean pIsEntry, int pCount, 
                         Map pBindObjects,
                         Statement pState, StringBuffer pParmBuffer) 
                         throws SQLException, Exception {

     int _count = pCount;
     OWCodeTable _aBean = (OWCodeTable) pOWBean;
     if (pIsEntry) {
       if (_aBean.isNewInstance()){
       _count++;
       pParmBuffer.append(_aBean.getHandle().getOID());
       pParmBuffer.append(", ");
       }
     }
     _count++;
  // Long values are appended in truncated form; a null description or name is appended as the text
  // "null" by StringBuffer.
  if (_aBean.getDescription() != null &&
         _aBean.getDescription().length() > 255){
           truncatedString = truncString("Description",
                                _aBean.getDescription());
         pParmBuffer.append(truncatedString);
         pParmBuffer.append(", ");
       }else{
       pParmBuffer.append(_aBean.getDescription());
       pParmBuffer.append(", ");
       }
   _count++;
  if (_aBean.getName() != null &&
         _aBean.getName().length() > 255){
           truncatedString = truncString("Name",
                                _aBean.getName());
         pParmBuffer.append(truncatedString);
         pParmBuffer.append(", ");
       }else{
       pParmBuffer.append(_aBean.getName());
       pParmBuffer.append(", ");
       }
   _count++;
  OWHashtable _owhashtable = _aBean.getCodeValues();
  String _hashOidStr = null;
  // Only a marker is written, not the OID string: "YY" for a string starting with 'Y', "NY"
  // otherwise, and "N" for a null or empty table.
  if ((_owhashtable != null) &&
         (_owhashtable.size() > 0)){
           _hashOidStr = _owhashtable.getOIDString();
           if (_hashOidStr.charAt(0) == 'Y'){
             pParmBuffer.append("YY, ");
           }else{
             pParmBuffer.append("NY, ");
           }
       }else
           pParmBuffer.append("N, ");
   if (pIsEntry){
     if (pOWBean.isNewInstance()){
       getCommonAttribParmsForIns( _aBean, pDate,
                                     pUserID, pSessionID, 
                                     _count, pBindObjects, pParmBuffer);
     }else {
       _count = getCommonAttribParmsForUpd( _aBean, pDate,
                                     pUserID, pSessionID, 
                                     _count, pBindObjects, pParmBuffer);
       _count++;
       // Here the separator comes before the oid rather than after it.
       pParmBuffer.append(", ");
       pParmBuffer.append(_aBean.getHandle().getOID());
     }
   }
   return _count;
   }

   public boolean isClassStaticInitialized(){
     return staticSQLInitFlag;
   }

   /**
    * pEntry true gives the full list (oid, own and common columns); false gives only the three own
    * columns.
    */
   public ArrayList getAttribList(boolean pEntry){
    if (!staticSQLInitFlag){
      initClassStaticSQL();
    }
      if (pEntry){
        return attribListAll;
      }else{
        return attribList;
      }
  }

  public int getAttribsCount(boolean pEntry){
    if (!staticSQLInitFlag){
      initClassStaticSQL();
    }
      if (pEntry){
        return attribListAll.size();
      }else {
        return attribList.size();
      }
  }

  /**
   * Like getAttribList, pEntry chooses between the full "Select ... from " text and the bare
   * leading-comma column list.
   */
  public String getAttribListForSelect(boolean pEntry){
    if (!staticSQLInitFlag){
      initClassStaticSQL();
    }
    if (pEntry){
      return attribListSelectAll;
    }else{
      return attribListSelect;
    }
  }

   public ArrayList getEncryptedAttribList(){

   // Built on first call from the base-class list alone, since this class adds no encrypted
   // attributes of its own.
   if (encAttribList == null) {

     encAttribList = new ArrayList(10);
     synchronized(encAttribList){
       encAttribList.addAll(super.getEncryptedAttribList());
     }
   }

   return encAttribList;

   }

  public static void initMaxLenMap(){
  // Returns early once the map has entries; the dummy entry stored under MAX_LEN_MAP_DUMMY keeps
  // it non-empty even if no attribute limits existed.
  if (maxLenMap.size() > 0) return;
    synchronized(maxLenMap){
     maxLenMap.put(MAX_LEN_MAP_DUMMY,new Integer(0));
     // Description and Name are stored as -255; getMaxLenByAttrib returns these stored values as
     // they are.
     maxLenMap.put("Description", new Integer(-255));
     maxLenMap.put("Name", new Integer(-255));
    }//Synchronized block ends...
  }//Method ends....

  protected int getMaxLenByAttrib(String pName){
    if (maxLenMap.size() == 0 ){
      initMaxLenMap();
    }
    // A name found in the map returns its stored value, so "Name" gives -255; any other name falls
    // through to the base class.
    Object _maxLen = maxLenMap.get(pName);
    if (_maxLen == null){
        return super.getMaxLenByAttrib(pName);
    }else{
        return ((Integer)_maxLen).intValue();
    }
 }

  /**
   * This and every getter below follow one pattern: the first call builds the text through the
   * base-class create method, and later calls from any instance return the cached static string.
   */
  protected String getLockByTableSQLUseOID(){
    if (lockSQLUseOID == null){
      lockSQLUseOID = createLockByTableSQLUseOID();
    }
    return lockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN(){
     if (lockSQLUseIn == null){
      lockSQLUseIn = createLockByTableSQLUseIN();
    }
    return lockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk(){
    if (lockSQLUseChunk == null){
      lockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return lockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID(){
    if (unlockSQLUseOID == null){
      unlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return unlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN(){
     if (unlockSQLUseIn == null){
      unlockSQLUseIn = createUnLockByTableSQLUseIN();
    }
    return unlockSQLUseIn;
  }

  protected String getUnLockByTableSQLUseChunk(){
    if (unlockSQLUseChunk == null){
      unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return unlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID(){
     if (deleteSQLUseOID == null){
      deleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return deleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN(){
    if (deleteSQLUseIn == null){
      deleteSQLUseIn = createDeleteByTableSQLUseIN();
    }
    return deleteSQLUseIn;
  }

  protected String getDeleteByTableSQLUseChunk(){
    if (deleteSQLUseChunk == null){
      deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return deleteSQLUseChunk;
  }

  protected String getSelForUpdByTblUseOIDSQL(){
    if (selForUpdUseOID == null){
      selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return selForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL(){
    if (selForUpdUseIn == null){
      selForUpdUseIn = createSelForUpdByTblUseINSQL();
    }
    return selForUpdUseIn;
  }

  protected String getSelForUpdByTblUseChunkSQL(){
  if (selForUpdUseChunk == null){
      selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return selForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL(){
  if (selForUpdUseKey == null){
      selForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return selForUpdUseKey;
  }

  /**
   * Only the cached text is handled here; how the 100-entry batching works lies in the base-class
   * create method.
   */
  protected String getSqlForQueryByOIDsInBatchOf100(){
     if (sqlForQbOIDs == null){
     sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
     }
     return sqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100(){
     if (oidOnlySqlForQbOIDs == null){
     oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
     }
     return oidOnlySqlForQbOIDs;
  }

  protected String getSqlForQueryByKey(){
    if (sqlForQbKey == null){
          sqlForQbKey = createSqlForQueryByKey();
      }
      return sqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey(){
    if (oidOnlySqlForQbKey == null){
          oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }
      return oidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID(){
    if (sqlForQbOID == null){
          sqlForQbOID = createSqlForQueryByOID();
      }
      return sqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID(){
    if (oidOnlySqlForQbOID == null){
          oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }
      return oidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass(){
    if (sqlForQbClass == null){
      sqlForQbClass = createSqlForQueryByClass();
      }
     return sqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax(){
    if (sqlForQbClassWOMax == null){
      sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }
     return sqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass(){
    if (oidOnlySqlForQbClass == null){
      oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }
     return oidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax(){
    if (oidOnlySqlForQbClassWOMax == null){
      oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }
     return oidOnlySqlForQbClassWOMax;
  }

  /**
   * The single-bean and multi-bean dangling checks use separate caches, because each is built by
   * its own create method.
   */
  protected String getCheckDanglingBeanSql(){
    if (checkDanglingBeanSql == null){
      checkDanglingBeanSql = createCheckDanglingBeanSql();
      }
     return checkDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql(){
    if (checkDanglingBeansSql == null){
      checkDanglingBeansSql = createCheckDanglingBeansSql();
      }
     return checkDanglingBeansSql;
  }

  public List<OWJDBCIndexEntry> getIndexEntries() {
    // A new empty list is returned on every call, so this table declares no index entries.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    return _entries;
  }
  
  public String getOriginalTableName() {
    return originalTableName;
  }

  public boolean isTableNameOverridden() {
    // Always false, consistent with getJDBCTableName returning the fixed name.
    return false;
  }
}
