/*
 * Maps OWSoapDeploymentDetails beans to rows of the evbelix_svc_soapdeploydet table and back, for
 * a persistence layer built on OWBaseJDBCHelper. initClassStaticSQL builds the attribute lists,
 * the SELECT column list and the INSERT and UPDATE prepared-statement strings once, into static
 * fields that every instance shares. setParms binds a bean's values into those statements in the
 * same column order, and getParms writes the same values as text. createObject reads a ResultSet
 * row back into a bean by column position. The remaining getters build each lock, delete,
 * select-for-update and query SQL string on first use through an inherited create method and cache
 * it statically.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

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
 * JDBC helper that reads and writes OWSoapDeploymentDetails beans from and into
 * the table "evbelix_svc_soapdeploydet".
 **/
public class OWSoapDeploymentDetailsJDBCHelper extends OWBaseJDBCHelper
   implements IOWCustomJDBCHelper70 {

  //------------------------------------------------------------------------------------
  // ######### STATIC DEFINITIONS FOR THE MAPPING/HELPER CLASS #############

  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType; the value is a fixed constant for this mapping.
   */
  public static final int tableType = 1;  
  public static final String tableName = "evbelix_svc_soapdeploydet";
  public static final String originalTableName = "evbelix_svc_soapdeploydet";
  /**
   * Returned by getJDBCCollTableName; the table name with a "_c" suffix.
   */
  public static final String collTableName = "evbelix_svc_soapdeploydet_c";

  //Holds the truncated value of a string that is longer than its maximum length
  private String truncatedString = null;

  /**
   * Static map from attribute name to its stored maximum-length value, filled once by
   * initMaxLenMap and read by getMaxLenByAttrib. An empty map means "not yet filled".
   */
  private static TreeMap mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails 
                               = new TreeMap();  
  /**
   * Static guard for initClassStaticSQL. It is replaced with Boolean.TRUE at the end of the build,
   * and prepareInsertStatement, prepareUpdateStatement and the attribute-list getters test it to
   * decide whether to build first.
   */
  private static Boolean com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Encrypted attribute names, created lazily by getEncryptedAttribList from the parent's list;
   * null until the first call.
   */
  protected static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList = null;
  /**
   * The ten attributes of this class only, in table column order, without the OID column or the
   * common attributes.
   */
  protected static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList = null;
  /**
   * Full column list in INSERT order: the OID column, then the ten attributes of this class, then
   * the inherited commonAttribList.
   */
  protected static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll = null;
  /**
   * Comma-led column list for this class's ten attributes, so it can be appended directly after
   * another column name.
   */
  protected static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect = null;
  /**
   * Complete SELECT prefix for an entry, ending in " from " so that the table and any clause must
   * be appended by whoever uses it.
   */
  protected static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = null;
  /**
   * Cached INSERT and UPDATE prepared-statement strings, both set at the end of initClassStaticSQL
   * and empty strings while the build is running.
   */
  protected static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement = null;
  protected static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement = null;
  /**
   * This and the following static fields cache the SQL strings of the lazy getters below; each
   * stays null until its getter first calls the matching create method.
   */
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKeyAck = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql = null;
  private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql = null;
  
  //--------------------------------------------------
  // #### Constructors ####
  
  /**
   * Default Constructor, uses locking type 768
   **/
  public OWSoapDeploymentDetailsJDBCHelper(){
    // Delegates to the int constructor, so a default helper also gets the table-name default set
    // there.
    this(768);
  }
  
  public OWSoapDeploymentDetailsJDBCHelper(boolean pInitialize)  {
    // Unlike the int constructor, this one passes the flag straight to the parent and does not set
    // baseJDBCTableName here.
    super(pInitialize);    
  }  
  
  public OWSoapDeploymentDetailsJDBCHelper(int pLockingType){
    super(pLockingType);
    // Sets the table name only when the parent constructor left baseJDBCTableName null, so a value
    // set by the parent is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "evbelix_svc_soapdeploydet";
    }
  }
  
  /**
   * Calls OWBaseJDBCHelper's initClassStaticSQL() if needed and then builds the
   * attribute lists, the select list and the INSERT and UPDATE prepared
   * statements for evbelix_svc_soapdeploydet.
   **/
  protected  synchronized void initClassStaticSQL()
  {
     // Locks on the current flag object and re-checks it inside the block, so a caller that waited
     // on the lock returns at once if another thread finished the build.
     synchronized (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
     {
       if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
       {
          return;
       }
       //Order is very important; this should always be first.
       if (!super.isClassStaticInitialized())
       {
         // The parent's static SQL must be built first because commonAttribList and
         // commonAttribListForSelect, used further down, come from it.
         super.initClassStaticSQL(); 
       }

       OWAttributeValuePair _avp = null;
       // Resets the shared lists and strings before rebuilding, so a partial earlier build does
       // not leave stale entries behind.
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll
                     = new ArrayList(0);
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = "";
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement = "";
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement = "";

       //The OID column comes first
       String _oidCol = "evbelix_svc_soapdeploydet_oid";
       // The OID column is added first, so it becomes the first INSERT column and the first SELECT
       // column, which is why createObject reads the OID at position 1 of an entry row.
       _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.add(_avp);
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = "Select " + _oidCol;

       // The order of these ten adds fixes the column order of INSERT and UPDATE, and setParms,
       // getParms and createObject step through columns in this same order; a new or moved
       // attribute has to be changed in all of them together.
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList
                     = new ArrayList(14);

        //----------------Setting OWAttributeValuePairs of the primitive attributes-----------
       _avp = new OWAttributeValuePair("ow_classmap", "CHAR"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_eventmap", "CHAR"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_evbelixrulename", "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_rpcrouterurl", "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_schematypes", "CHAR"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_servicedescription", "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_soapserviceid", "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_useallavailableparams", "CHAR"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_wsdl", "VARCHAR2"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);
       _avp = new OWAttributeValuePair("ow_evbelixruleparameternames", "CHAR"); 
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);

       // Must list the same ten columns in the same order as the pairs added above, because
       // createObject reads the SELECT result by position, not by name.
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect = 
             ", ow_classmap, ow_eventmap, "
             + "ow_evbelixrulename, ow_rpcrouterurl, ow_schematypes, "
             + "ow_servicedescription, ow_soapserviceid, ow_useallavailableparams, "
             + "ow_wsdl, ow_evbelixruleparameternames";

       // After this, AttribListAll holds eleven entries: the OID column and the ten attributes.
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.addAll(
                                 com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList);
       com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = 
           com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + 
                         com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect;

       //No nested attributes, so this buffer stays empty
       StringBuffer _b3 = new StringBuffer(200);

      // Appending the empty buffer leaves the SELECT string unchanged.
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = 
             com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll  + _b3.toString();


      //Add the atributelist that is used from the base class. This list is built 
      //at the Parent level
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.addAll(commonAttribList);
      // Appends the inherited common columns and " from ". For example the result starts "Select
      // evbelix_svc_soapdeploydet_oid, ow_classmap, ow_eventmap, ..." and ends with the common
      // columns followed by " from ".
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = 
           com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + commonAttribListForSelect + " from ";


      //Build prepared SQL statements for the INSERT and UPDATE statements.
      //This will be done only once and kept as Strings for future retrieval.
      //--------------Set the INSERT prepared SQL statement--------------
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      // Both statements are built in one pass over AttribListAll so their column orders cannot
      // drift apart.
      _insBuf.append("Insert into "); _insBuf.append("evbelix_svc_soapdeploydet");
      _insBuf.append("(");

      _updBuf.append("Update "); _updBuf.append("evbelix_svc_soapdeploydet");
      _updBuf.append(" Set ");

      //----------- build the INSERT SQL String----------
      String _seqAttribName = "evbelix_svc_soapdeploydet_seq";
      String _oidAttribName = "evbelix_svc_soapdeploydet_oid";

      boolean _first = true;
      boolean _addSeparator = false;
      // Every column, the OID included, goes into the INSERT column list, separated by ", " from
      // the second one on.
      for (Iterator _it = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.iterator();  _it.hasNext();) {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", "); 
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName()); 
        
        // The UPDATE skips the OID column, the sequence column and any attribute named "Object",
        // so its SET list starts with ow_classmap and the OID is bound last in the WHERE clause
        // instead.
        if (! _avp.getAttributeName().equals(_seqAttribName) &&
            ! _avp.getAttributeName().equals(_oidAttribName) &&
            ! _avp.getAttributeName().equals("Object")) {
          if (_addSeparator) {
             _updBuf.append(", ");
          } else {
             _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }
       _insBuf.append(") values (");
       //----------- build the VALUES part of the INSERT SQL String-------------
       //the last column gets empty_blob() instead of a placeholder
       _first = true;
       // Writes one "?" for every column except the last, so with N columns the INSERT has N-1
       // placeholders followed by empty_blob() for the final column; setParms must bind exactly
       // N-1 values for an insert.
       for (int i=0; i < com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.size() - 1; i++)
       {
         if (_first) {
           _first = false;
           _insBuf.append("?");
         } else {
            _insBuf.append(", "); 
            _insBuf.append("?");
         }
       }
       // The last column in AttribListAll comes from commonAttribList, so this empty_blob() lands
       // on the last inherited common column, not on a column of this class.
       _insBuf.append(", empty_blob()");
       _insBuf.append(")");
      //----------- done with the VALUES part of the INSERT SQL String-------------

      // ----------------Append WHERE clause to make the UPDATE prepared statement-------
      _updBuf.append(" where ");
      _updBuf.append("evbelix_svc_soapdeploydet");
      // Produces "where evbelix_svc_soapdeploydet_oid = ?", matching the OID column added first to
      // the list.
      _updBuf.append("_oid = ?");
      
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement = _insBuf.toString();
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement = _updBuf.toString();
      // The flag is set only after both statements are stored, so a reader that sees TRUE also
      // sees finished strings.
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag = Boolean.TRUE;
     }
  }  
  
  public String getJDBCTableName(){return tableName;}
  public String getJDBCCollTableName(){return collTableName;}

  
  /*
   * This method should return a list of table names that are to be used for persisting the java bean.
   **/
  public ArrayList getJDBCTableNames()
  {  
     // Starts from the parent's table list, or from a new empty list when the parent returns null,
     // and appends this table; with an empty parent list the result is just
     // evbelix_svc_soapdeploydet.
     ArrayList _superList = super.getJDBCTableNames();
     if(_superList==null)
       _superList = new ArrayList();
    
     _superList.add(OWSoapDeploymentDetailsJDBCHelper.tableName);
     
     return _superList; 
  
  }
  
  
   /**
    * Does this class map to an Abstract Class
    **/
    public boolean isAbstract()
    {      
      return abstractClass;
    }
    
    public boolean isNoTableClass(){ return false; }
    public boolean isBOMCompatible() {return true;}   

    /**
     * Returns the table type.
     **/
    public int getTableType()
    {
      return tableType;
    }
    
    //------------------------------------------------------------------------------------      
    // #### instance methods ####
    
    /**
     * Fills an OWSoapDeploymentDetails object with the current contents of pRS
     * starting after pPos and returns it if pRtnObj is true; otherwise returns
     * the OID in the first column of pRS.
     * If pOWBean is null a new OWSoapDeploymentDetails object is created and
     * read starting at position 0.
     * If pIsEntry is true, the OID and the entry state of the bean are set as well.
     **/
    public Object createObject(Connection pConn, IOWBean pOWBean,
                    ResultSet pRS,int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
            throws  Exception {
      if (pRtnObj == false)
      {         
        // With pRtnObj false only the OID is wanted; it is always taken from column 1 of the row,
        // whatever pPos is.
        return new OWOID(pRS.getString(1));
      }
      
      OWSoapDeploymentDetails _aBean = null;

      // A null pOWBean means a new bean is created through OWUtility.newInstance and reading
      // restarts at column 1, overriding the pPos passed in.
      if (pOWBean == null) {  // root OWSoapDeploymentDetails object
        _aBean = (OWSoapDeploymentDetails)OWUtility.newInstance("com.obviro.evbelix.webservices.OWSoapDeploymentDetails");
        pPos = 0;
      } else {  // OWSoapDeploymentDetails object exists
        _aBean = (OWSoapDeploymentDetails)pOWBean;
      }
      String _tmpStr = null;
      String _oid = null;
      // For an entry the first column is the OID, so pPos is advanced once before it is read and
      // all later positions shift by one.
      if (pIsEntry) {
        collTypes = null;
        _aBean.setNeedsData(this, false);
        pPos++;
        _oid = pRS.getString(pPos);
        // A handle is assigned only when the bean has none, so a bean passed in with an existing
        // handle keeps it.
        if (_aBean.getHandle(true) == null)
           _aBean.setHandle(this, new OWOID(_oid));
      }
      // These three increments pass ow_classmap and ow_eventmap without reading them and land on
      // ow_evbelixrulename. For an entry read from position 0, the OID is column 1 and EvbelixRuleName
      // is column 4. Without the OID column, EvbelixRuleName is column 3.
      pPos++;
      pPos++;
      pPos++;
      _aBean.setEvbelixRuleName(pRS.getString(pPos), false, this);
      pPos++;
      _aBean.setRPCRouterURL(pRS.getString(pPos), false, this);
      // The second increment steps over ow_schematypes without reading it, so for an entry
      // RPCRouterURL is column 5 and ServiceDescription column 7.
      pPos++;      
      pPos++;
      _aBean.setServiceDescription(pRS.getString(pPos), false, this);
      pPos++;      
      _aBean.setSoapServiceID(pRS.getString(pPos), false, this);
      pPos++;
      // UseAllAvailableParams is read with getBoolean; the remaining columns of this class are
      // read as strings.
      _aBean.setUseAllAvailableParams(pRS.getBoolean(pPos), false, this);
      pPos++;
      _aBean.setWSDL(pRS.getString(pPos), false, this);
      // Steps onto ow_evbelixruleparameternames, which is not read here. pPos now points at the last
      // column of this class, 11 for an entry, and the common attributes are read relative to it.
      pPos++;      
      
      // The parent reads the common columns relative to pPos, so pPos must point exactly at this
      // class's last column, or every common attribute would be read from the wrong column.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);        
      
      if(pIsEntry)
      {
        collTypes = null;
        // Only after all columns, the common ones included, have been read is the key updated, and
        // only for keyed beans.
        if(_aBean.isKeyed())
          _aBean.updateKEY();
      // Marking the bean as no longer new makes a later setParms or getParms for it take the
      // update path, which binds the OID at the end instead of the start.
      _aBean.setNewInstance(this, false);        
      }
      
      return _aBean;  
    }
    
    /**
     *
     * Returns the INSERT String sql statement that was built in the initClassStaticSQL. This will be a prepared SQL statement that will be 
     * used while sending the SQL statements to the JDBC. It will take the form: "Insert into TableName (col1, col2, ... coln, col-n+1) values
     *             (?, ?, ..., ?, empty_blob())"
     **/
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer,
       boolean pIsEntry)
      throws SQLException, Exception
    {
      // Builds the static SQL on demand, so callers need not call initClassStaticSQL first.
      if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
      {
        initClassStaticSQL();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement;
    }
    
    /**
     * Returns the UPDATE String sql statement that was built in the initClassStaticSQL. This will be a prepared SQL statement that will be 
     * used while sending the SQL statements to the JDBC. It will take the form:
     *             "Update TableName Set col1 = ?, col2 = ?, ..., coln = ?
     *                                     where evbelix_svc_soapdeploydet_oid = ?".
     *
     *@return the SQL Update prepareStatement for the particular class/table            
     **/
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer,
       boolean pIsEntry)
      throws SQLException, Exception
    {
      // Same lazy build as prepareInsertStatement; pOWBean, pBuffer and pIsEntry do not affect the
      // result, so every bean gets the same cached UPDATE string.
      if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
      {
        initClassStaticSQL();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement;   
    }
    
    /**
     * Sets the attributes of the OWSoapDeploymentDetails into pStatement 
     * starting after pCount.
     **/   
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, 
           Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
           Map pBindObjects, Statement pState, StringBuffer pParmBuffer)  
          throws SQLException, Exception
    {     
       // Placeholder indexes continue from pCount; each column advances _count by one before
       // binding, so _count always holds the last index used.
       int _count = pCount;
       byte[] _bytes;
       OWJDBCTreeMapNode _mapNode = null;
       
       OWSoapDeploymentDetails _aBean = (OWSoapDeploymentDetails)pOWBean;

      // set OID attribute
      if (pIsEntry)
      {
        // Only a new bean binds the OID first, matching the OID column at the head of the INSERT.
        // For an existing bean the UPDATE has no OID in its SET list, so the OID is bound after
        // the common attributes instead.
        if (_aBean.isNewInstance())
        {
          _count++;

          // Worked example for a new entry with pCount 0: OID at 1, ClassMap 2, EventMap 3,
          // EvbelixRuleName 4, RPCRouterURL 5, SchemaTypes 6, ServiceDescription 7, SoapServiceID
          // 8, UseAllAvailableParams 9, WSDL 10, the parameter-names flag 11.
          pStatement.setString(_count, _aBean.getHandle().getOID());
        }
        
        //these will be checked next time if a binary is set.
        _aBean.setBinary(false, this);
        // Resets the binary, vector and hashtable flags for each entry write; the binary flag is
        // raised again below if any property adds an entry to pBindObjects.
        _aBean.setOWVectorEntry(false, this);
        _aBean.setOWHashtableEntry(false, this);
      }    
      
      
      
      // set primitive attributes of ClassMap
      _count++;
      // ClassMap, EventMap and SchemaTypes are taken as bytes; the column gets whatever
      // prepareSQLObject makes of those bytes.
      _bytes = _aBean.readPropertyAsBytes("ClassMap",this);
       
        pStatement.setString(_count, prepareSQLObject(_bytes));

      //bind the bytes as a binary if there are any
      if (_bytes != null)
      {
        // When bytes exist, they are also handed over in pBindObjects under the property name as a
        // "B" node, and the bean is flagged as having binary data; null bytes add no entry.
        _mapNode = new OWJDBCTreeMapNode("ClassMap", "B", "OWObject",
                                                          null, _bytes, false);
        pBindObjects.put("ClassMap", _mapNode);
        if (!_aBean.hasBinary()) 
        {
          _aBean.setBinary(true, this);
        }
      }



      // set primitive attributes of EventMap
      _count++;
      _bytes = _aBean.readPropertyAsBytes("EventMap",this);
       
        pStatement.setString(_count, prepareSQLObject(_bytes));

      //bind the bytes as a binary if there are any
      if (_bytes != null)
      {
        _mapNode = new OWJDBCTreeMapNode("EventMap", "B", "OWObject",
                                                          null, _bytes, false);
        pBindObjects.put("EventMap", _mapNode);
        if (!_aBean.hasBinary()) 
        {
          _aBean.setBinary(true, this);
        }
      }



      // set primitive attributes of EvbelixRuleName
      _count++;
      // Strings of up to 255 characters, and null, are bound as they are; longer ones go through
      // truncString.
      if(_aBean.getEvbelixRuleName() != null && _aBean.getEvbelixRuleName().length() > 255){
        truncatedString = truncString("EvbelixRuleName",
                                        _aBean.getEvbelixRuleName());
        // When truncString actually shortened the value, the full string is kept in pBindObjects
        // as an "S" node and the bean is flagged as having binary data; the truncated text still
        // goes into the column either way.
        if(truncatedString.length() < _aBean.getEvbelixRuleName().length()){
          _mapNode = new OWJDBCTreeMapNode("EvbelixRuleName", "S",
               "java.lang.String", null, _aBean.getEvbelixRuleName(), false);
            pBindObjects.put("EvbelixRuleName", _mapNode);
            if (!_aBean.hasBinary()){
              _aBean.setBinary(true, this);
          }
        }
        // truncatedString is an instance field reused by every long attribute and by getParms, so
        // it holds only the last truncated value.
        pStatement.setString(_count, truncatedString);
      }
      else {
        // A null value is bound as null through setString.
        pStatement.setString(_count, _aBean.getEvbelixRuleName());
      }


      // set primitive attributes of RPCRouterURL
      _count++;
      if(_aBean.getRPCRouterURL() != null && _aBean.getRPCRouterURL().length() > 255){
        truncatedString = truncString("RPCRouterURL",
                                        _aBean.getRPCRouterURL());
        if(truncatedString.length() < _aBean.getRPCRouterURL().length()){
          _mapNode = new OWJDBCTreeMapNode("RPCRouterURL", "S",
               "java.lang.String", null, _aBean.getRPCRouterURL(), false);
            pBindObjects.put("RPCRouterURL", _mapNode);
            if (!_aBean.hasBinary()){
              _aBean.setBinary(true, this);
          }
        }
        pStatement.setString(_count, truncatedString);
      }
      else {
        pStatement.setString(_count, _aBean.getRPCRouterURL());
      }


      // set primitive attributes of SchemaTypes
      _count++;
      _bytes = _aBean.readPropertyAsBytes("SchemaTypes",this);
       
        pStatement.setString(_count, prepareSQLObject(_bytes));

      //bind the bytes as a binary if there are any
      if (_bytes != null)
      {
        _mapNode = new OWJDBCTreeMapNode("SchemaTypes", "B", "OWObject",
                                                          null, _bytes, false);
        pBindObjects.put("SchemaTypes", _mapNode);
        if (!_aBean.hasBinary()) 
        {
          _aBean.setBinary(true, this);
        }
      }



      // set primitive attributes of ServiceDescription
      _count++;
      if(_aBean.getServiceDescription() != null && _aBean.getServiceDescription().length() > 255){
        truncatedString = truncString("ServiceDescription",
                                        _aBean.getServiceDescription());
        if(truncatedString.length() < _aBean.getServiceDescription().length()){
          _mapNode = new OWJDBCTreeMapNode("ServiceDescription", "S",
               "java.lang.String", null, _aBean.getServiceDescription(), false);
            pBindObjects.put("ServiceDescription", _mapNode);
            if (!_aBean.hasBinary()){
              _aBean.setBinary(true, this);
          }
        }
        pStatement.setString(_count, truncatedString);
      }
      else {
        pStatement.setString(_count, _aBean.getServiceDescription());
      }


      // set primitive attributes of SoapServiceID
      _count++;
      if(_aBean.getSoapServiceID() != null && _aBean.getSoapServiceID().length() > 255){
        truncatedString = truncString("SoapServiceID",
                                        _aBean.getSoapServiceID());
        if(truncatedString.length() < _aBean.getSoapServiceID().length()){
          _mapNode = new OWJDBCTreeMapNode("SoapServiceID", "S",
               "java.lang.String", null, _aBean.getSoapServiceID(), false);
            pBindObjects.put("SoapServiceID", _mapNode);
            if (!_aBean.hasBinary()){
              _aBean.setBinary(true, this);
          }
        }
        pStatement.setString(_count, truncatedString);
      }
      else {
        pStatement.setString(_count, _aBean.getSoapServiceID());
      }


      // set primitive attributes of UseAllAvailableParams
      _count++;
      // Bound with setBoolean, unlike the byte and string columns around it.
      pStatement.setBoolean(_count, _aBean.getUseAllAvailableParams());



      // set primitive attributes of WSDL
      _count++;
      if(_aBean.getWSDL() != null && _aBean.getWSDL().length() > 255){
        truncatedString = truncString("WSDL",
                                        _aBean.getWSDL());
        if(truncatedString.length() < _aBean.getWSDL().length()){
          _mapNode = new OWJDBCTreeMapNode("WSDL", "S",
               "java.lang.String", null, _aBean.getWSDL(), false);
            pBindObjects.put("WSDL", _mapNode);
            if (!_aBean.hasBinary()){
              _aBean.setBinary(true, this);
          }
        }
        pStatement.setString(_count, truncatedString);
      }
      else {
        pStatement.setString(_count, _aBean.getWSDL());
      }


      //set the Y/N flag for the OWSet EvbelixRuleParameterNames and bind its collection
      _count++;
      // The parameter-name set is not stored in this table's column directly; the column gets "Y"
      // or "N" and the collection itself travels in pBindObjects as a "T" node.
      OWSet _owset = _aBean.getEvbelixRuleParameterNames();
      if (_owset != null && _owset.size() > 0) {
        // A non-empty set must carry a type, because its class name is stored in the bind node;
        // otherwise a RuntimeException naming the attribute and the bean's OID stops the write.
        if (_owset.getType() == null) 
        {
          throw new RuntimeException ("Type of OWSet is NULL. Attribute : "
                                 + "EvbelixRuleParameterNames"
                                 + ", bean.OID = "
                                 + _aBean.getHandle().getOID());                                  
        }
         
        // Example: a set with two entries binds "Y" and adds a node holding the set's collection;
        // a null or empty set binds "N" and adds nothing.
        pStatement.setString(_count, "Y");
        _mapNode = new OWJDBCTreeMapNode("EvbelixRuleParameterNames", "T", 
                                 _owset.getType().getName(), null, 
                                                  _owset.getCollection(), false);
        pBindObjects.put("EvbelixRuleParameterNames", _mapNode);
        if (!_aBean.hasBinary()) 
        {
          _aBean.setBinary(true, this);
        }          
      }
      else 
      {
        pStatement.setString(_count, "N");
      }
      
      if(pIsEntry)  
      {
        //new bean
        if(pOWBean.isNewInstance()) 
        { 
          // The return value is not used here, so for a new bean the count returned is the index
          // of the ow_evbelixruleparameternames flag, not the last common column.
          setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, 
                                            _count, pBindObjects, pParmBuffer);
        } 
        //bean we are updating. 
        else 
        { 
          // This returns the last index used, and the OID takes the next one, matching "where
          // evbelix_svc_soapdeploydet_oid = ?" at the end of the UPDATE.
          _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, 
                                    pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
          _count++;
          pStatement.setString(_count, _aBean.getHandle().getOID());

        }
      }

      // Returns the last placeholder index used so a caller can keep binding after it.
      return  _count;
    }
    
    /**
     * Appends the parameter values of the OWSoapDeploymentDetails to pParmBuffer
     * starting after pCount and returns the last parameter index used.
     **/   
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, 
             String pUserID, String pSessionID, boolean pIsEntry, int pCount, 
             Map pBindObjects, Statement pState, StringBuffer pParmBuffer)  throws SQLException, Exception {

      // Walks the attributes in the same order as setParms but appends text to pParmBuffer instead
      // of binding, keeping _count in step with the placeholder indexes.
      int _count = pCount;
       byte[] _bytes;
    
      OWSoapDeploymentDetails _aBean = (OWSoapDeploymentDetails)pOWBean;

      // set OID attribute
      if (pIsEntry)
      {
        // As in setParms, only a new bean writes its OID first; the OID of an existing bean is
        // appended at the end.
        if (_aBean.isNewInstance())
        {
          _count++;

          pParmBuffer.append(_aBean.getHandle().getOID());
          pParmBuffer.append(", ");
        }
      }
      
      // set primitive attributes of ClassMap
      _count++;
      _bytes = _aBean.readPropertyAsBytes("ClassMap",this);
       
        // Byte properties are written only as "Y" when bytes exist and "N" when they are null, not
        // as their contents.
        if(_bytes != null)
            pParmBuffer.append("Y, ");
        else
            pParmBuffer.append("N, ");



      // set primitive attributes of EventMap
      _count++;
      _bytes = _aBean.readPropertyAsBytes("EventMap",this);
       
        if(_bytes != null)
            pParmBuffer.append("Y, ");
        else
            pParmBuffer.append("N, ");



      // set primitive attributes of EvbelixRuleName
      _count++;
      // Uses the same 255-character rule as setParms, writing the truncated text but adding
      // nothing to pBindObjects.
      if(_aBean.getEvbelixRuleName() != null && _aBean.getEvbelixRuleName().length() > 255){
        truncatedString = truncString("EvbelixRuleName",
                                        _aBean.getEvbelixRuleName());
        pParmBuffer.append(truncatedString);
        pParmBuffer.append(", ");
      } 
      else {
        pParmBuffer.append(_aBean.getEvbelixRuleName());
        pParmBuffer.append(", ");
      }


      // set primitive attributes of RPCRouterURL
      _count++;
      if(_aBean.getRPCRouterURL() != null && _aBean.getRPCRouterURL().length() > 255){
        truncatedString = truncString("RPCRouterURL",
                                        _aBean.getRPCRouterURL());
        pParmBuffer.append(truncatedString);
        pParmBuffer.append(", ");
      } 
      else {
        pParmBuffer.append(_aBean.getRPCRouterURL());
        pParmBuffer.append(", ");
      }


      // set primitive attributes of SchemaTypes
      _count++;
      _bytes = _aBean.readPropertyAsBytes("SchemaTypes",this);
       
        if(_bytes != null)
            pParmBuffer.append("Y, ");
        else
            pParmBuffer.append("N, ");



      // set primitive attributes of ServiceDescription
      _count++;
      if(_aBean.getServiceDescription() != null && _aBean.getServiceDescription().length() > 255){
        truncatedString = truncString("ServiceDescription",
                                        _aBean.getServiceDescription());
        pParmBuffer.append(truncatedString);
        pParmBuffer.append(", ");
      } 
      else {
        pParmBuffer.append(_aBean.getServiceDescription());
        pParmBuffer.append(", ");
      }


      // set primitive attributes of SoapServiceID
      _count++;
      if(_aBean.getSoapServiceID() != null && _aBean.getSoapServiceID().length() > 255){
        truncatedString = truncString("SoapServiceID",
                                        _aBean.getSoapServiceID());
        pParmBuffer.append(truncatedString);
        pParmBuffer.append(", ");
      } 
      else {
        pParmBuffer.append(_aBean.getSoapServiceID());
        pParmBuffer.append(", ");
      }


      // set primitive attributes of UseAllAvailableParams
      _count++;
      // Appending a boolean writes "true" or "false".
      pParmBuffer.append(_aBean.getUseAllAvailableParams());
      pParmBuffer.append(", ");




      // set primitive attributes of WSDL
      _count++;
      if(_aBean.getWSDL() != null && _aBean.getWSDL().length() > 255){
        truncatedString = truncString("WSDL",
                                        _aBean.getWSDL());
        pParmBuffer.append(truncatedString);
        pParmBuffer.append(", ");
      } 
      else {
        pParmBuffer.append(_aBean.getWSDL());
        pParmBuffer.append(", ");
      }


      //append the Y/N flag for the OWSet EvbelixRuleParameterNames
      _count++;
      // Writes "Y" or "N" for the parameter-name set by the same null-or-empty test as setParms,
      // without the type check.
      OWSet _owset = _aBean.getEvbelixRuleParameterNames();
      if (_owset != null && _owset.size() > 0)
        pParmBuffer.append("Y, ");
      else 
        pParmBuffer.append("N, ");
      
      if(pIsEntry)  
      {
        //new bean
        if(pOWBean.isNewInstance()) 
        { 
          getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID , _count, 
                                              pBindObjects, pParmBuffer);
        } 
        //bean we are updating. 
        else 
        { 
          // For an existing bean the count from the common update parameters is kept and one more
          // is added for the OID, matching the placement in setParms; for a new bean the return
          // value of getCommonAttribParmsForIns is not used.
          _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID , _count, 
                                              pBindObjects, pParmBuffer);
          _count++;
          // The OID is separated by ", " here because the common-attribute method did not end with
          // a separator, unlike the per-attribute appends above.
          pParmBuffer.append(", ");

          pParmBuffer.append(_aBean.getHandle().getOID());
        }
      }

      // Returns the same last index that setParms would return for the same bean and flags.
      return  _count;
    }
    
    /**
     * Determine whether initClassStaticSQL has been run or not.
     * @returns true for yes, false otherwise.
     **/
    public boolean isClassStaticInitialized()
    {
      // Reads the current flag object, which initClassStaticSQL replaces with Boolean.TRUE once
      // the build is done.
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag.booleanValue();
    }  
    
    /**
     * Returns the full attribute list (OID, attributes of this class and common
     * attributes) or only the list of the attributes of this class.
     *@param pEntry - true means we want the full list
     **/
    public ArrayList getAttribList(boolean pEntry)
    {
      if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
      {
        initClassStaticSQL();
      }
      // True returns the eleven-plus-common list with the OID first; false returns only the ten
      // attributes of this class. Both are the shared static lists, not copies.
      if(pEntry == true)
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll;
      else
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList;
    } 
    
    /**
     * Returns the size of the full attribute list or of the list of
     * the attributes of this class.
     *@param pEntry - true means we want the size of the full list
     **/
    public int getAttribsCount(boolean pEntry)
    {
     if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
      {
        initClassStaticSQL();
      }
      // With pEntry true the size is 11 plus the number of inherited common attributes; with false
      // it is always 10.
      if(pEntry == true)
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.size();
      else
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.size();
    }   
    
    /**
     * Return the attribute names that should go inside 
     * SELECT statements for this object.
     *@param pEntry - true means we want the full select, up to " from "
     **/
    public String getAttribListForSelect(boolean pEntry)
    {
     if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
      {
        initClassStaticSQL();
      }
     // True returns the full SELECT prefix ending in " from "; false returns only the comma-led
     // list of this class's ten columns.
     if(pEntry == true)
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll;
     else
        return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect;
    }   
         
     /**
     * Return the encrypted attribute names that should go inside 
     * SELECT statements for this object.
     *
     * The list is built once from the list of the parent classes.
     **/
    public ArrayList getEncryptedAttribList()
    {
       // The list is created on the first call and filled from the parent; later calls return the
       // same list with no re-read of the parent.
       if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList == null)
       {
         com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList = new ArrayList(10);
         
         // Locks on the newly created list while copying the parent's entries into it.
         synchronized(com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList)
         {
           com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList
             .addAll(super.getEncryptedAttribList());          
         }
       }
       return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList;
    }
   
    /**
     * Initialize the Map, which have maximum length values for the string
     * attributes of this class.
     **/
    public static void initMaxLenMap()
    {
       // Returns at once once anything is in the map; the dummy entry added below keeps the map
       // non-empty after the first fill.
       if(mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.size() > 0 )
         return;
       synchronized (mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails)
       {
         // MAX_LEN_MAP_DUMMY with 0 is put first, so the map counts as filled even for a class
         // with no string limits.
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                         .put(MAX_LEN_MAP_DUMMY, new Integer(0));
         // The five string attributes that setParms checks against 255 characters are stored with
         // the value -255; the mapped values are returned unchanged by getMaxLenByAttrib.
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                     .put("EvbelixRuleName",  new Integer(-255));
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                     .put("RPCRouterURL",  new Integer(-255));
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                     .put("ServiceDescription",  new Integer(-255));
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                     .put("SoapServiceID",  new Integer(-255));
         mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails
                     .put("WSDL",  new Integer(-255));

       }
    }
   
    /**
     * Return the max length from the map, or the parent's value if the
     * attribute is not in the map
     **/
    protected int getMaxLenByAttrib(String pName)
    {
      // Fills the map on first use, so callers need not call initMaxLenMap beforehand.
      if(mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.size() == 0 )
         initMaxLenMap();

      Object _maxLen=
             mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.get(pName);
      // Names not in this map fall back to the parent. For example "EvbelixRuleName" returns -255,
      // while an attribute name not listed here, such as a common one, gets the parent's value.
      if (_maxLen == null)
        return super.getMaxLenByAttrib(pName);
      else
        return ((Integer)_maxLen).intValue();
    }
    
    //------------------------------------------------------------------------------------------------------------
    protected String getLockByTableSQLUseOID() {
      // Each lock, unlock, delete, select-for-update and query getter below follows this pattern:
      // the first call stores the result of the inherited create method in its static field, and
      // every later call returns that stored string.
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID = createLockByTableSQLUseOID();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID;
    }
    
    protected String getLockByTableSQLUseIN() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn = createLockByTableSQLUseIN();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn;
    }
    
    protected String getLockByTableSQLUseChunk() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk;
    }
    
    protected String getUnLockByTableSQLUseOID() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID;
    }
    
    protected String getUnLockByTableSQLUseIN() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN;
    }
    
    protected String getUnLockByTableSQLUseChunk() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk;
    }
    //-----------------------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------------------------
    protected String getDeleteByTableSQLUseOID() {
      // The delete strings by OID, by IN list and by chunk are cached separately, so each form is
      // built once on first use.
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID;
    }
    
    protected String getDeleteByTableSQLUseIN() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN;
    }
    
    protected String getDeleteByTableSQLUseChunk() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk;
    }    
    //----------------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------------------
    protected String getSelForUpdByTblUseOIDSQL() {
      // Select-for-update strings are cached per form; the key-acknowledgement field above has no
      // getter in this class.
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID;
    }
    
    protected String getSelForUpdByTblUseINSQL() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      
       return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN;
    }
    
    protected String getSelForUpdByTblUseChunkSQL() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk;
    }
    
    protected String getSelForUpdByTblUseKeySQL() {
      if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey == null) {
        com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      
      return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey;
    }
    //-----------------------------------------------------------------------------------------------------------

  //-------------------------------------------------------------------------
  protected String getSqlForQueryByOIDsInBatchOf100() {
    // Caches the full-row query over a batch of OIDs; the OID-only variant below has its own field
    // so the two strings are built and kept apart.
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100(); 
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs;
  }
  //-------------------------------------------------------------------------
    
  //-------------------------------------------------------------------------
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getSqlForQueryByKey() {
    // Query-by-key and query-by-OID each have a full-row and an OID-only form, four cached strings
    // in all.
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey = createSqlForQueryByKey();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getSqlForQueryByOID() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID = createSqlForQueryByOID();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getSqlForQueryByClass() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass = createSqlForQueryByClass();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getCheckDanglingBeanSql() {
    // The single-bean and multi-bean dangling checks use separate cached strings from separate
    // create methods.
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql;
  }
  //-------------------------------------------------------------------------
  
  //-------------------------------------------------------------------------
  protected String getCheckDanglingBeansSql() {
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql == null) {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    
    return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql;
  }
  //-------------------------------------------------------------------------


  /**
  * Returns the JDBC index definitions for this table; this table has none.
  **/
  public List<OWJDBCIndexEntry> getIndexEntries() {
    // A new empty list is returned on each call, so callers may change it without touching shared
    // state.
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

    return _entries;    
  }

  public String getOriginalTableName() { return originalTableName; }

  public boolean isTableNameOverridden() {
    // Compares the two name constants; as both are set to evbelix_svc_soapdeploydet, this returns
    // false.
    return originalTableName.equals(tableName) == false; }

    
}
