/*
 * Maps OWMetaQueryObject beans to and from rows of the evbelix_svc_mbmetaqryobject table through
 * JDBC, on top of the column handling in OWBaseJDBCHelper. initClassStaticSQL builds the column
 * lists, the select column string and the insert and update SQL once, into static fields. The
 * prepare, attribute-list and count methods call it first whenever its flag is still false.
 * setParms binds bean values into a PreparedStatement in the column order those statements use,
 * getParms writes the same values as text, and createObject reads a ResultSet row back into a bean
 * in that order. The other SQL strings come from base create methods and are cached in static
 * fields on first use, so all instances share them.
 */
package com.obviro.evbelix.core.metamodel.base;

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
 * JDBC helper that maps OWMetaQueryObject beans to the evbelix_svc_mbmetaqryobject table. The column
 * lists, the SQL and the max-length map are held in static fields, so every instance of this
 * helper shares them.
 */
public class OWMetaQueryObjectJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{

    
  public static final boolean abstractClass=false;
  /**
   * Returned by getTableType.
   */
  public static final int tableType=1;
  public static final String tableName="evbelix_svc_mbmetaqryobject";
  /**
   * tableName and originalTableName hold the same text, which is why isTableNameOverridden returns
   * false for this class.
   */
  public static final String originalTableName="evbelix_svc_mbmetaqryobject";
  public static final String collTableName="evbelix_svc_mbmetaqryobject_c";
  /**
   * This is a work variable used internally. 
   */
  private String wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject =null; 

    
  /**
   * Max-length map keyed by bean attribute names such as BlobType, not by column names; filled by
   * initMaxLenMap and read by getMaxLenByAttrib.
   */
  static private TreeMap mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = new TreeMap();
  /**
   * Set to TRUE as the last step of initClassStaticSQL; the prepare and attribute-list methods
   * test it to decide whether the static SQL still has to be built.
   */
  static private Boolean com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag=Boolean.FALSE;
  /**
   * Null until getEncryptedAttribList first runs and fills it from the base class list.
   */
  static protected ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList=null;
  /**
   * The 22 table-specific columns, from ow_abstract to ow_webservicedeployed, as name and SQL type
   * pairs, without the OID column or the common columns.
   */
  static protected ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList=null;
  /**
   * OID column first, then the 22 entries of the list above, then the base commonAttribList; this
   * order fixes the insert and update column order and so the positions used by setParms, getParms
   * and createObject.
   */
  static protected ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll=null;
  /**
   * Comma-led fragment of the 22 column names, so it can be appended straight after a column that
   * precedes it.
   */
  static protected String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect=null;
  /**
   * Full select prefix that ends in " from ", so a table name or clause still has to follow it
   * before it is valid SQL.
   */
  static protected String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll=null;
  /**
   * Insert and update SQL, built once by initClassStaticSQL and returned unchanged by the prepare
   * methods.
   */
  static protected String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement=null;
  static protected String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement=null;
  /**
   * SQL caches for the getters near the end of the class, one field per getter; each stays null
   * until its getter first runs and calls the matching base create method.
   */
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKeyAck=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql=null;
  private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql=null;  


  /**
   * Delegates to the int constructor with locking type 768, so baseJDBCTableName is filled in on
   * this path too.
   */
  public OWMetaQueryObjectJDBCHelper(){
      this(768);
  }

   
    /**
     * Passes pInitialize to the base class; unlike the int constructor it leaves baseJDBCTableName
     * as the base constructor set it.
     */
    public OWMetaQueryObjectJDBCHelper(boolean pInitialize)
    {
        super(pInitialize); 
    }  

    public OWMetaQueryObjectJDBCHelper(int pLockingType){
        super(pLockingType);
        // baseJDBCTableName is filled only when the base constructor left it null, so a name
        // already set there is kept.
        if(baseJDBCTableName == null) 
        {
          baseJDBCTableName = tableName;
        }
    }
    
    /**
     * Builds the static column lists and SQL once; it is synchronized, and the flag test at the
     * top makes every call after a complete build return at once without changing anything.
     */
    protected synchronized void initClassStaticSQL(){
      synchronized(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag){
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag.booleanValue()) return;
        // Base statics must exist first, because commonAttribList and commonAttribListForSelect,
        // appended below, come from the base class.
        if(!super.isClassStaticInitialized()) super.initClassStaticSQL();
        
        OWAttributeValuePair _avp=null;
        // Reset to empty values so the string concatenations below start from nothing rather than
        // from an earlier partial build.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll=new ArrayList(0);
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll="";
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement="";
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement ="";
        
        // The OID column leads both AttribListAll and the select list, which is why createObject
        // reads the OID at the first position of an entry row.
        String _oidCol="evbelix_svc_mbmetaqryobject_oid";
        _avp=new OWAttributeValuePair(_oidCol,"VARCHAR2");
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.add(_avp);
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll="Select "+_oidCol;
    
   
        // The 22 pairs added below, each a column name and its SQL type, must stay in the order in
        // which setParms binds and createObject reads the values.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList= new ArrayList(26);
        _avp=new OWAttributeValuePair("ow_abstract","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_blobtype","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_categoryname","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_customtablename","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_domainclass","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_domainparentclassname","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_fullclassname","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_ispersisted","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_keyint","NUMBER")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_lastmodified","NUMBER")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_lockingtype","NUMBER")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_metatype","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_objectnotification","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_evbelixsecurity","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_evbelixtype","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_packagename","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_rendered","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_secured","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_srcfilenames","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_superfullclassname","VARCHAR2")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_tablenumber","NUMBER")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
        _avp=new OWAttributeValuePair("ow_webservicedeployed","CHAR")   ;
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add( _avp );
   
        // Must name the same 22 columns in the same order as the pairs above; the leading comma
        // lets it follow the OID column directly in a select.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect=", ow_abstract, ow_blobtype, ow_categoryname, ow_customtablename, ow_domainclass, ow_domainparentclassname, ow_fullclassname, ow_ispersisted, ow_keyint, ow_lastmodified, ow_lockingtype, ow_metatype, ow_objectnotification, ow_evbelixsecurity, ow_evbelixtype, ow_packagename, ow_rendered, ow_secured, ow_srcfilenames, ow_superfullclassname, ow_tablenumber, ow_webservicedeployed";

        
        // AttribListAll now holds the OID column followed by the 22 table columns, 23 entries
        // before the common columns are added.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.addAll(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList);

        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll+=com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect;
        // _b3 is appended while still empty, so it adds nothing to the select string.
        StringBuffer _b3= new StringBuffer(200);
        
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll+=_b3.toString();
        // Common columns from the base class go last, both in AttribListAll and in the select
        // string, so their values come after WebServiceDeployed in every row read and every
        // parameter list.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.addAll(commonAttribList);
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll+=commonAttribListForSelect+" from ";

        // Insert and update SQL are built together in one pass over AttribListAll, so both follow
        // the same column order.
        StringBuffer _insBuf=new StringBuffer(500);
        StringBuffer _updBuf=new StringBuffer(500);
        _insBuf.append("Insert into ");
        _insBuf.append("evbelix_svc_mbmetaqryobject");
        _insBuf.append("(");
        
        _updBuf.append("Update ");
        _updBuf.append("evbelix_svc_mbmetaqryobject");
        _updBuf.append(" Set ");
        
        String _seqAttribName="evbelix_svc_mbmetaqryobject_seq";
        String _oidAttribName="evbelix_svc_mbmetaqryobject_oid";
       
        // _first places commas in the insert column list; the update list can skip columns, so it
        // needs its own _addSeparator flag to avoid a leading comma.
        boolean _first=true;
        boolean _addSeparator=false;
        for(Iterator _it=com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.iterator(); _it.hasNext();){
            if(_first){
              _first=false;

            }
            else
            {
              _insBuf.append(", ");
              
            }
            _avp=(OWAttributeValuePair)_it.next();

            
            // Every column in AttribListAll, the OID included, goes into the insert column list.
            _insBuf.append(_avp.getAttributeName());
            // The Set clause leaves out the seq column, the OID column and any entry named Object;
            // the OID is bound instead in the where clause added after the loop.
            if( !_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object") ) 
            {
              if(_addSeparator){_updBuf.append(", ");}
              else{_addSeparator=true;}
              _updBuf.append(_avp.getAttributeName());
              _updBuf.append(" = ?");
            }
        }
        _insBuf.append(") values (");
        _first=true;
        // Writes one placeholder fewer than the column count, because the last column gets
        // empty_blob() below. Example: with the OID, 22 table columns and 3 common columns, 26 in
        // all, this writes 25 question marks.
        for(int i=0; i<com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.size()-1; i++){
          if(_first){
            _first=false;
            
            _insBuf.append("?");
          }
          else
          {
            _insBuf.append(", ");
            _insBuf.append("?");
          }
        }
        
        // The database function empty_blob() fills whichever column ends AttribListAll, which is
        // the last base common column when that list is not empty.
        _insBuf.append(", empty_blob()");
	  
        _insBuf.append(")");
        // The where clause matches the evbelix_svc_mbmetaqryobject_oid column, which setParms
        // binds last on the update path.
        _updBuf.append(" where ");
        _updBuf.append("evbelix_svc_mbmetaqryobject");
        _updBuf.append("_oid = ?");

        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement=_insBuf.toString();
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement =_updBuf.toString();			
        // Set last, after both statements are stored; the early return at the top of this method
        // relies on it.
        com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag=Boolean.TRUE;
          }
      }
  
    public String getJDBCTableName()
    {
        return OWMetaQueryObjectJDBCHelper.tableName;
    }
    
    
    public String getJDBCCollTableName(){
        return OWMetaQueryObjectJDBCHelper.collTableName;
    }

    /**
     * Appends this table's name to the list the base class returns, or to a new list when the base
     * returns null; e.g. a base result of [] becomes [evbelix_svc_mbmetaqryobject].
     */
    public ArrayList getJDBCTableNames()
    { 
        ArrayList _superList=super.getJDBCTableNames();
        if(_superList==null) _superList=new ArrayList();
        _superList.add(OWMetaQueryObjectJDBCHelper.tableName);
        return _superList;
    }   
  
    /**
     * Fixed answers for this class: not abstract, backed by a table, BOM compatible, table type 1.
     */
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
    
    
    /**
     * Reads one ResultSet row into a bean, or only the OID when pRtnObj is false. Every read
     * increments pPos first, so pPos names the column before the first one to read; pIsEntry adds
     * the OID read at the start and the key and new-instance steps at the end.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
    {
        // OID-only path: takes column 1 whatever pPos says.
        if(!pRtnObj)
          return  new OWOID(pRS.getString(1));
        OWMetaQueryObject _aBean=null; 
        // With no bean supplied, a new OWMetaQueryObject is created by reflection and pPos is
        // reset to 0, so reading starts at column 1 whatever position was passed.
        if(pOWBean==null)
        {
          _aBean=(OWMetaQueryObject)OWUtility.newInstance("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject");
          pPos=0;
        }
        else
          _aBean=(OWMetaQueryObject)pOWBean;
        
        String _tmpStr=null;
        String _oid=null;
        // Entry rows begin with the OID; the base collTypes field is cleared, and the handle is
        // set from the OID only when the bean has none, so an existing handle is kept.
        if(pIsEntry)
        {
          collTypes=null;
          _aBean.setNeedsData(this,false);  
          pPos++;
          _oid = pRS.getString(pPos);
          if(_aBean.getHandle(true)==null){
            _aBean.setHandle(this,new OWOID(_oid));
          }
        }
        // Columns are read in AttribList order. Example with pPos at 0 and pIsEntry true: OID in
        // column 1, Abstract in 2, BlobType in 3, and so on up to WebServiceDeployed in 23.
        pPos++;
        _aBean.setAbstract(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setBlobType(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setCategoryName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setCustomTableName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setDomainClass(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setDomainParentClassName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setFullClassName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setIsPersisted(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setKeyInt(pRS.getInt(pPos),false,this);
        pPos++;
        _aBean.setLastModified(pRS.getLong(pPos),false,this);
        pPos++;
        _aBean.setLockingType(pRS.getInt(pPos),false,this);
        pPos++;
        _aBean.setMetaType(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setObjectNotification(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setEvbelixSecurity(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setEvbelixType(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setPackageName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setRendered(pRS.getBoolean(pPos),false,this);
        pPos++;
        _aBean.setSecured(pRS.getBoolean(pPos),false,this);
        // The second increment skips the ow_srcfilenames column; its value is not loaded into the
        // bean here.
        pPos++;
        pPos++;

        _aBean.setSuperFullClassName(pRS.getString(pPos),false,this);
        pPos++;
        _aBean.setTableNumber(pRS.getLong(pPos),false,this);
        pPos++;
        _aBean.setWebServiceDeployed(pRS.getBoolean(pPos),false,this);
        // pPos still points at the WebServiceDeployed column, 23 in the example above, when the
        // row is handed to the base class for the common columns.
        setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
        // For entries collTypes is cleared again, a keyed bean rebuilds its key from the loaded
        // values, and the bean is marked not new, so a later setParms call takes the update path
        // for it.
        if(pIsEntry)
        {
          collTypes=null;
          if (_aBean.isKeyed())
           _aBean.updateKEY(); 
          _aBean.setNewInstance(this,false);
        }
        return _aBean;
    }
     
    /**
     * Returns the cached insert SQL, building it on first use; the bean, the buffer and the entry
     * flag do not change the result.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if(!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
          initClassStaticSQL();
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement;
    }
    
    /**
     * Same as prepareInsertStatement but for the cached update SQL, whose Set clause skips the OID
     * column and whose where clause takes the OID.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
    {
        if(!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
          initClassStaticSQL();
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement;
    }

    /**
     * Binds the bean's values into pStatement from index pCount+1 on and returns the index it ends
     * at. The order follows AttribListAll: OID for new entries, the 22 table columns, then the
     * common columns, and for existing entries the OID last for the where clause.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        int _count=pCount;
        byte[] _bytes;
        OWJDBCTreeMapNode _mapNode=null;
        OWMetaQueryObject _aBean=(OWMetaQueryObject)pOWBean;
        // A new entry binds the OID first, matching the insert column list; an existing one skips
        // it here because the Set clause has no OID column.
        if(pIsEntry)
        {
          if(_aBean.isNewInstance())
          {
            _count++;
            pStatement.setString(_count,_aBean.getHandle().getOID());
          }
          // These three flags are cleared for every entry; Binary is set again below whenever a
          // value is placed in pBindObjects.
          _aBean.setBinary(false,this);
          _aBean.setOWVectorEntry(false,this);
          _aBean.setOWHashtableEntry(false,this);
        }
        _count++;
        pStatement.setBoolean(_count,_aBean.getAbstract());
        _count++;
        // A String over 255 characters is passed to truncString; if the result is shorter, the
        // full value goes into pBindObjects under the attribute name and the bean is marked
        // binary, and the cut value is bound. Null or shorter values are bound as they are. The
        // same pattern repeats for the other String columns.
        if(_aBean.getBlobType()!=null &&  _aBean.getBlobType().length()>255)
        {
          // Example: a 300-character BlobType whose truncString result has fewer characters is
          // bound in cut form, while all 300 characters stay in pBindObjects.
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("BlobType", _aBean.getBlobType());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getBlobType().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("BlobType", "S", "java.lang.String", null, _aBean.getBlobType(), false);
            pBindObjects.put("BlobType", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getBlobType());
        _count++;
        if(_aBean.getCategoryName()!=null &&  _aBean.getCategoryName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("CategoryName", _aBean.getCategoryName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getCategoryName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("CategoryName", "S", "java.lang.String", null, _aBean.getCategoryName(), false);
            pBindObjects.put("CategoryName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getCategoryName());
        _count++;
        if(_aBean.getCustomTableName()!=null &&  _aBean.getCustomTableName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("CustomTableName", _aBean.getCustomTableName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getCustomTableName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("CustomTableName", "S", "java.lang.String", null, _aBean.getCustomTableName(), false);
            pBindObjects.put("CustomTableName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getCustomTableName());
        _count++;
        pStatement.setBoolean(_count,_aBean.getDomainClass());
        _count++;
        if(_aBean.getDomainParentClassName()!=null &&  _aBean.getDomainParentClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("DomainParentClassName", _aBean.getDomainParentClassName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getDomainParentClassName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("DomainParentClassName", "S", "java.lang.String", null, _aBean.getDomainParentClassName(), false);
            pBindObjects.put("DomainParentClassName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getDomainParentClassName());
        _count++;
        if(_aBean.getFullClassName()!=null &&  _aBean.getFullClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("FullClassName", _aBean.getFullClassName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getFullClassName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("FullClassName", "S", "java.lang.String", null, _aBean.getFullClassName(), false);
            pBindObjects.put("FullClassName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getFullClassName());
        // Booleans and numbers need no length check and are bound directly with the matching JDBC
        // setter.
        _count++;
        pStatement.setBoolean(_count,_aBean.getIsPersisted());
        _count++;
        pStatement.setInt(_count,_aBean.getKeyInt());
        _count++;
        pStatement.setLong(_count,_aBean.getLastModified());
        _count++;
        pStatement.setInt(_count,_aBean.getLockingType());
        _count++;
        if(_aBean.getMetaType()!=null &&  _aBean.getMetaType().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("MetaType", _aBean.getMetaType());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getMetaType().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("MetaType", "S", "java.lang.String", null, _aBean.getMetaType(), false);
            pBindObjects.put("MetaType", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getMetaType());
        _count++;
        pStatement.setBoolean(_count,_aBean.getObjectNotification());
        _count++;
        pStatement.setBoolean(_count,_aBean.getEvbelixSecurity());
        _count++;
        if(_aBean.getEvbelixType()!=null &&  _aBean.getEvbelixType().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("EvbelixType", _aBean.getEvbelixType());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getEvbelixType().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("EvbelixType", "S", "java.lang.String", null, _aBean.getEvbelixType(), false);
            pBindObjects.put("EvbelixType", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getEvbelixType());
        _count++;
        if(_aBean.getPackageName()!=null &&  _aBean.getPackageName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("PackageName", _aBean.getPackageName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getPackageName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("PackageName", "S", "java.lang.String", null, _aBean.getPackageName(), false);
            pBindObjects.put("PackageName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getPackageName());
        _count++;
        pStatement.setBoolean(_count,_aBean.getRendered());
        _count++;
        pStatement.setBoolean(_count,_aBean.getSecured());
        _count++;
  // SrcFileNames is read as bytes and bound as the string prepareSQLObject makes of them; when
  // bytes exist they are also kept in pBindObjects as a B node and the bean is marked binary.
  _bytes=_aBean.readPropertyAsBytes("SrcFileNames",this);
  pStatement.setString(_count, prepareSQLObject(_bytes));
  if(_bytes != null){            

    _mapNode=new OWJDBCTreeMapNode("SrcFileNames", "B", "OWObject", null, _bytes, false);
    pBindObjects.put("SrcFileNames", _mapNode);  

    if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
  }
        _count++;
        if(_aBean.getSuperFullClassName()!=null &&  _aBean.getSuperFullClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("SuperFullClassName", _aBean.getSuperFullClassName());
          if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getSuperFullClassName().length())
          {      
            _mapNode=new OWJDBCTreeMapNode("SuperFullClassName", "S", "java.lang.String", null, _aBean.getSuperFullClassName(), false);
            pBindObjects.put("SuperFullClassName", _mapNode);  
            if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
          }
          pStatement.setString(_count,wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
        }
        else
          pStatement.setString(_count,_aBean.getSuperFullClassName());
        _count++;
        pStatement.setLong(_count,_aBean.getTableNumber());
        _count++;
        pStatement.setBoolean(_count,_aBean.getWebServiceDeployed());
    // New entries bind the common columns for the insert and drop the count that call returns, so
    // the result stops at WebServiceDeployed; existing entries keep the returned count and then
    // bind the OID for the where clause.
    if(pIsEntry)
    {
      // Example with pCount 0: a new entry binds the OID at 1 and WebServiceDeployed at 23 and
      // returns 23; an existing entry binds WebServiceDeployed at 22, then the common columns,
      // then the OID at the returned count.
      if(pOWBean.isNewInstance())
          setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
      else
      {
        _count=setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count,_aBean.getHandle().getOID());
      }
    }
        return _count;
    }   
  
     /**
      * Writes the values setParms would bind, in the same order, into pParmBuffer as text each
      * followed by ", ", and advances the count in step. It binds nothing and, outside the
      * common-column calls, leaves pBindObjects untouched.
      */
     public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
     {
        int _count=pCount;
        byte[] _bytes;
        OWMetaQueryObject _aBean=(OWMetaQueryObject)pOWBean;
        // The OID leads only for a new entry, as in the insert statement.
        if(pIsEntry && _aBean.isNewInstance())
        {
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getAbstract());
        pParmBuffer.append(", ");
        _count++;
        // Over-long strings are written in their truncString form, the same form setParms binds,
        // not their full text.
        if(_aBean.getBlobType()!=null &&  _aBean.getBlobType().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("BlobType", _aBean.getBlobType());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getBlobType());
          pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getCategoryName()!=null &&  _aBean.getCategoryName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("CategoryName", _aBean.getCategoryName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getCategoryName());
          pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getCustomTableName()!=null &&  _aBean.getCustomTableName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("CustomTableName", _aBean.getCustomTableName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getCustomTableName());
          pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getDomainClass());
        pParmBuffer.append(", ");
        _count++;
        if(_aBean.getDomainParentClassName()!=null &&  _aBean.getDomainParentClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("DomainParentClassName", _aBean.getDomainParentClassName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getDomainParentClassName());
          pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getFullClassName()!=null &&  _aBean.getFullClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("FullClassName", _aBean.getFullClassName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getFullClassName());
          pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getIsPersisted());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getKeyInt());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getLastModified());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getLockingType());
        pParmBuffer.append(", ");
        _count++;
        if(_aBean.getMetaType()!=null &&  _aBean.getMetaType().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("MetaType", _aBean.getMetaType());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getMetaType());
          pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getObjectNotification());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getEvbelixSecurity());
        pParmBuffer.append(", ");
        _count++;
        if(_aBean.getEvbelixType()!=null &&  _aBean.getEvbelixType().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("EvbelixType", _aBean.getEvbelixType());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getEvbelixType());
          pParmBuffer.append(", ");
        }
        _count++;
        if(_aBean.getPackageName()!=null &&  _aBean.getPackageName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("PackageName", _aBean.getPackageName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getPackageName());
          pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getRendered());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getSecured());
        pParmBuffer.append(", ");
        _count++;
  // SrcFileNames is written only as Y or N, telling whether its byte form is present rather than
  // showing its content.
  _bytes=_aBean.readPropertyAsBytes("SrcFileNames",this);
  if(_bytes != null)
  pParmBuffer.append("Y, ");
  else
  pParmBuffer.append("N, ");
        _count++;
        if(_aBean.getSuperFullClassName()!=null &&  _aBean.getSuperFullClassName().length()>255)
        {
          wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject=truncString("SuperFullClassName", _aBean.getSuperFullClassName());
          pParmBuffer.append(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject);
          pParmBuffer.append(", ");
        }
        else
        {
          pParmBuffer.append(_aBean.getSuperFullClassName());
          pParmBuffer.append(", ");
        }
        _count++;
        pParmBuffer.append(_aBean.getTableNumber());
        pParmBuffer.append(", ");
        _count++;
        pParmBuffer.append(_aBean.getWebServiceDeployed());
        pParmBuffer.append(", ");
	
        // As in setParms, the insert path drops the count returned for the common columns, while
        // the update path keeps it, counts the OID and appends it after a separator.
        if(pIsEntry)
        {
          if(pOWBean.isNewInstance())
              getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
          else
          {
              _count=getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects, pParmBuffer);
              _count++;
              pParmBuffer.append(", ");
              pParmBuffer.append(_aBean.getHandle().getOID());
          }
        }
        return _count;
    }   
  
    /**
     * Reads the flag without starting initialization.
     */
    public boolean isClassStaticInitialized(){return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag.booleanValue();}
    
    /**
     * pEntry true returns the full list with the OID and common columns, false only the 22 table
     * columns; both are the static lists themselves, so a caller that changes one changes it for
     * every helper.
     */
    public ArrayList getAttribList(boolean pEntry){
       if(!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag) initClassStaticSQL();
       if(pEntry)
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll;
       else
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList;
    }
    
    /**
     * Example: false gives 22; true gives 23 plus the size of the base commonAttribList.
     */
    public int getAttribsCount(boolean pEntry){
       if(!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag) initClassStaticSQL();
       if(pEntry)
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.size();
       else
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.size();
    }

    /**
     * true gives the full select prefix ending in " from "; false gives the comma-led 22-column
     * fragment meant to follow another column.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
       if(!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag) initClassStaticSQL();
       if(pEntry)
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll;
       else
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect;
    }

    /**
     * Adds no attributes of its own: the cached list holds what the base class reported on the
     * first call, and later calls return that same list.
     */
    public ArrayList getEncryptedAttribList()
    {
        if ( com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList = new ArrayList(10);
            synchronized(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList){
                com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList;
    }
	
    /**
     * Fills the static map once; the size test makes later calls return at once. The nine String
     * attributes that setParms checks against 255 characters get -255, and the base
     * MAX_LEN_MAP_DUMMY key gets 0.
     */
    public static void initMaxLenMap()
    {
        if(mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.size()>0) return;
        synchronized(mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject){
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put(MAX_LEN_MAP_DUMMY,new Integer(0));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("BlobType",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("CategoryName",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("CustomTableName",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("DomainParentClassName",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("FullClassName",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("MetaType",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("EvbelixType",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("PackageName",new Integer(-255));
          mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("SuperFullClassName",new Integer(-255));
        }
    }
    
    /**
     * Looks the name up after filling the map if it is empty; FullClassName gives -255, while a
     * name not in the map, such as KeyInt, is passed to the base class.
     */
    protected int getMaxLenByAttrib(String pName){
       if(mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.size()==0) initMaxLenMap();
       Object _maxLen=mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.get(pName);
       if(_maxLen==null)return super.getMaxLenByAttrib(pName);
       return ((Integer)_maxLen).intValue(); 
    }
             
    /**
     * Builds the SQL with the matching base create method on the first call and returns the cached
     * static string afterwards; the getters below follow the same pattern.
     */
    protected String getLockByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID=createLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID;
    }

    /**
     * Null check decides whether the IN form of the lock SQL is built; after the first call the
     * stored string is returned for every instance.
     */
    protected String getLockByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn=createLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk=createLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk;
    }

    /**
     * Unlock SQL by OID is cached separately from the lock SQL, so each is built at most once per
     * successful null check.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID=createUnLockByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN=createUnLockByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk;
    }

    /**
     * Delete SQL for one OID, built by createDeleteByTableSQLUseOID on first use and shared
     * afterwards.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID=createDeleteByTableSQLUseOID();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN=createDeleteByTableSQLUseIN();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk;
    }

    /**
     * Select-for-update SQL by OID, cached the same way as the lock and delete forms above.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN=createSelForUpdByTblUseINSQL();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk;
    }

    /**
     * Key-based select-for-update SQL, built on first use by createSelForUpdByTblUseKeySQL.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey;
    }

    /**
     * Full-row query for a batch of OIDs; the OID-only variant below has its own cache field.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs;
    }

    /**
     * Key query SQL comes from createSqlForQueryByKey and is kept in its own static field.
     */
    protected String getSqlForQueryByKey()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey=createSqlForQueryByKey();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID=createSqlForQueryByOID();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID;
    }

    /**
     * Class query SQL; the WOMax variant below is built and cached separately.
     */
    protected String getSqlForQueryByClass()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass=createSqlForQueryByClass();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single and plural dangling-bean checks use separate base create methods and separate
     * cache fields.
     */
    protected String getCheckDanglingBeanSql()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql=createCheckDanglingBeanSql();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql == null){
            com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql=createCheckDanglingBeansSql();
        }
        return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql;
    }
    /**
     * Builds a new list of eight index descriptions on every call. Only the fullclassname entry
     * passes true as its second argument, and entry _7 names two columns in one comma-separated
     * string.
     */
    public List<OWJDBCIndexEntry> getIndexEntries(){
      List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_1", false, "blobtype", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_2", false, "domainparentclassname", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_3", true, "fullclassname", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_4", false, "keyint", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_5", false, "metatype", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_6", false, "packagename", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_7", false, "packagename,metatype", null, null, null));
      _entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_8", false, "superfullclassname", null, null, null));
      return _entries;
     }
  public String getOriginalTableName(){
    return originalTableName;
  }
  
  /**
   * Compares the two name constants; as both hold evbelix_svc_mbmetaqryobject here, the result is
   * false.
   */
  public boolean isTableNameOverridden(){
    return !tableName.equals(originalTableName);
  }
}
