/*
 * Maps rows of table evbelix_svc_soapdeploydet to OWSoapDeploymentDetails beans and back for a
 * MySQL-based JDBC layer. initClassStaticSQL builds, once per class, the column lists, the select
 * list and the insert and update statements, and stores them in static fields that the getters
 * build on first use. createObject reads a result-set row into a bean by moving a position counter
 * along the select list. setParms binds a bean's values to the prepared insert or update in that
 * same column order, and records binary, over-long and collection values in a side map. Column
 * length limits come from a lazily filled static map, and the lock, delete and query SQL strings
 * are built by inherited create methods and cached here on first request.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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
 * Row mapper for table evbelix_svc_soapdeploydet. The column order set up in initClassStaticSQL, the
 * read order in createObject and the bind order in setParms must all agree. Adding, removing or
 * moving a column means changing all three together.
 */
public class OWSoapDeploymentDetailsMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {

/**
 * Returned by isAbstract, so this helper reports a concrete bean type.
 */
public static final boolean abstractClass = false;

public static final int tableType = 1;
/**
 * Per-instance scratch value holding the latest result of truncString in setParms; each over-long
 * string column overwrites it before it is bound.
 */
private String wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = null;
/**
 * Guard for initClassStaticSQL: FALSE until the static column lists and statements below have been
 * built, then TRUE. The getters test it to decide whether to build first.
 */
private static Boolean com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag = Boolean.FALSE;
// Maximum column lengths by attribute name, filled lazily by initMaxLenMap
private static TreeMap mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails = new TreeMap();

/**
 * Returned by getJDBCTableName and appended by getJDBCTableNames. The same literal is also written
 * straight into the insert and update statements, so renaming the table means changing it in both
 * places.
 */
public static final String tableName = "evbelix_svc_soapdeploydet";

public static final String originalTableName = "evbelix_svc_soapdeploydet";

/**
 * Name reported by getJDBCCollTableName.
 */
public static final String collTableName = "evbelix_svc_soapdeploydet_c";
/**
 * Created on the first call to getEncryptedAttribList as a copy of the superclass list.
 */
protected static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList = null;

/**
 * The ten columns of this table, without the OID or common columns, as name and SQL type pairs;
 * returned by getAttribList(false).
 */
public static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList   = null;

/**
 * OID column first, then the ten columns, then the inherited common columns. This order fixes the
 * insert column and placeholder order, and the list is returned by getAttribList(true).
 */
public static ArrayList com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll  = null;
public static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect     = null;
/**
 * Full select prefix ending in " from "; returned by getAttribListForSelect(true).
 */
public static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll  = null;
public static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement      = null;
public static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement      = null;

/**
 * Lock, unlock, delete and select-for-update SQL. Each is built by the matching inherited create
 * method on first request and then reused.
 */
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID      = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn       = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk    = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID    = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN     = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk  = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID    = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN     = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk  = null;

private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID     = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey     = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKeyAck     = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN      = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk   = null;
/**
 * Query SQL variants, cached the same way by the get methods near the end of the class.
 */
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs        = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey         = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey  = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID         = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID  = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass       = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass= null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax   = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql  = null;
private static String com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql = null;

/**
 * Passes a fixed locking type of 768 to the int constructor, so the table name default there is
 * applied.
 */
public OWSoapDeploymentDetailsMSJDBCHelper()
{
  this(768);
}


/**
 * Leaves baseJDBCTableName as the superclass sets it; unlike the int constructor, no table name
 * default is applied here.
 */
public OWSoapDeploymentDetailsMSJDBCHelper(boolean pInitialize)
{
  super(pInitialize);
}


public OWSoapDeploymentDetailsMSJDBCHelper(int pLockingType)
{
  super(pLockingType);
  // Fills the name only when the superclass left it unset, so a name that is already set is kept.
  if (baseJDBCTableName == null) baseJDBCTableName = "evbelix_svc_soapdeploydet";
}


/**
 * Builds the shared column lists and SQL once per class. The flag is checked again inside the lock
 * because callers test it without locking, so a thread that waited must not rebuild. The
 * superclass part is initialized first because commonAttribList and commonAttribListForSelect,
 * used below, come from it.
 */
protected synchronized void initClassStaticSQL() {

  synchronized(com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
  {
    // Check Again
    if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag)
    {
      return;
    }

    if (!super.isClassStaticInitialized())
    {
      super.initClassStaticSQL();
    }

    OWAttributeValuePair _avp       = null;


    // Reset to empty before the OID column is added, so the OID is the first entry in the list and
    // the first selected column.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll = new ArrayList(0);
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = "";
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement = "";
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement = "";

    String _oidCol = "evbelix_svc_soapdeploydet_oid";

    // Add OID column to list of sql columns used in Select, Insert and Update
    _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.add(_avp);
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = "Select "+_oidCol;


    // The capacity of 14 is only an initial size; ten entries are added below.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList = new ArrayList(14);

    // The add order here is the column order for insert, update and select; setParms binds values
    // and createObject reads them in this same order.
    _avp    = new OWAttributeValuePair("ow_classmap","CHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_eventmap","CHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_evbelixrulename","VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_rpcrouterurl","VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_schematypes","CHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_servicedescription","VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_soapserviceid","VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    // Declared CHAR, yet setParms binds it with setBoolean and createObject reads it with
    // getBoolean.
    _avp    = new OWAttributeValuePair("ow_useallavailableparams","CHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    _avp    = new OWAttributeValuePair("ow_wsdl","VARCHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);


    // Receives only a Y or N marker from setParms; the set's contents are passed through the side
    // map instead.
    _avp    = new OWAttributeValuePair("ow_evbelixruleparameternames","CHAR");
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.add(_avp);



    // The leading ", " lets this string follow the OID column directly, e.g. "Select
    // evbelix_svc_soapdeploydet_oid, ow_classmap, ...". Its order must match the ten entries added
    // to AttribList above.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect = ", ow_classmap, ow_eventmap, ow_evbelixrulename, ow_rpcrouterurl, ow_schematypes, ow_servicedescription, ow_soapserviceid, ow_useallavailableparams, ow_wsdl, ow_evbelixruleparameternames";

    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.addAll(com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList);
    // Appends the column fragment after "Select <oid column>", giving e.g. "Select
    // evbelix_svc_soapdeploydet_oid, ow_classmap, ...".
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect;

    // Add Link columns
    StringBuffer _selectBuf = new StringBuffer(200);
      
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + _selectBuf.toString();

    // Now add common columns to list of sql columns used in Select, Insert and Update
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.addAll(commonAttribList);
    // Common columns come last in both lists. That is why createObject hands the position after
    // this table's columns to setCommonAttribsIntoOWBean.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + commonAttribListForSelect;

    // The select text ends with " from ", so whatever uses it must append a table name.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll + " from ";

    // Create Insert and Update statements to be reused
    StringBuffer _insBuf = new StringBuffer(500);
    StringBuffer _updBuf = new StringBuffer(500);
    // The insert lists every column of AttribListAll, OID included, so a new row is written
    // together with its OID.
    _insBuf.append("Insert into ");
    _insBuf.append("evbelix_svc_soapdeploydet");
    _insBuf.append("(");

    _updBuf.append("Update ");
    _updBuf.append("evbelix_svc_soapdeploydet");
    _updBuf.append(" Set ");
    // The sequence and OID column names are kept out of the Set clause. The OID appears only in
    // the where clause, and a sequence column, if the common list holds one, is never set by this
    // update.
    String _seqAttribName = "evbelix_svc_soapdeploydet_seq";
    String _oidAttribName = "evbelix_svc_soapdeploydet_oid";
    boolean _first = true;
    boolean _addSeparator = false;
    Iterator _it = com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.iterator();

    // One pass writes both statements: every column name goes into the insert list, and "name = ?"
    // pairs go into the update list. The update uses _addSeparator rather than _first so that a
    // skipped column does not leave a stray comma.
    while (_it.hasNext())
    {
      if (_first)
      {
        _first = false;
      }
      else
      {
        _insBuf.append(", ");
      }

      _avp = (OWAttributeValuePair) _it.next();

      _insBuf.append(_avp.getAttributeName());
      if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
        if(_addSeparator) {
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
    // One "?" per entry in AttribListAll. With c common columns the insert has 11 + c
    // placeholders, matching the 11 + c column names written above.
    for(int i=0;i<com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.size();i++)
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

    _updBuf.append(" where ");
    _updBuf.append("evbelix_svc_soapdeploydet");
    // Result: "Update evbelix_svc_soapdeploydet Set ow_classmap = ?, ... where
    // evbelix_svc_soapdeploydet_oid = ?". setParms binds the OID last to fill this final
    // placeholder.
    _updBuf.append("_oid = ?");

    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement = _insBuf.toString();
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement = _updBuf.toString();

    // Set last, after every list and statement above has been assigned.
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag = Boolean.TRUE;
  }
}


public String getJDBCTableName()
{
  return tableName;
}


public String getJDBCCollTableName()
{
  return collTableName;
}

/**
 * Adds this table to the superclass's table names; a null result from the superclass becomes a new
 * list holding only this table.
 */
public ArrayList getJDBCTableNames()
{
  ArrayList _superList = super.getJDBCTableNames();
  if (_superList == null)
  {
    _superList = new ArrayList();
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
 * Fills a bean from the current row. When pRtnObj is false only the OID is wanted, and column 1 is
 * read regardless of pPos. A passed bean keeps the caller's pPos, which must point just before the
 * OID for entries, or just before ow_classmap otherwise.
 */
public  Object createObject(Connection pConn, IOWBean  pOWBean, ResultSet pRS, int pPos,
                            boolean pRtnObj, ArrayList pToBeRetrieved,
                            boolean pIsEntry) throws Exception
{
   if (!pRtnObj)
   {
     return (new OWOID(pRS.getString(1)));
   }

   OWSoapDeploymentDetails _aBean = null;
   if (pOWBean == null)
   {
     _aBean = (OWSoapDeploymentDetails) OWUtility.newInstance("com.obviro.evbelix.webservices.OWSoapDeploymentDetails");
     // Resets the position for a freshly made bean, so the first pPos++ below lands on column 1.
     pPos = 0;
   }
   else
   {
     _aBean = (OWSoapDeploymentDetails)pOWBean;
   }
   
   String _tmpStr = null;
   String _oid = null;

   // For an entry the OID column is read first. The handle is set only if the bean has none, so an
   // existing handle is kept.
   if (pIsEntry)
   {
     collTypes = null;
     _aBean.setNeedsData(this, false);
     pPos++;
     _oid = pRS.getString(pPos);
     if (_aBean.getHandle(true) == null)
     {
       _aBean.setHandle(this, new OWOID(_oid));
     }
   }

    // Skips ow_classmap and ow_eventmap. They are not read here, but their slots must still be
    // counted so the later indexes line up with the select list. Example: with the OID at 1,
    // EvbelixRuleName is read at 4.
    pPos++;
    pPos++;

    // Lands on ow_evbelixrulename, the third of this table's columns.
    pPos++;
   _aBean.setEvbelixRuleName(pRS.getString(pPos), false, this);
    pPos++;

   _aBean.setRPCRouterURL(pRS.getString(pPos), false, this);
    pPos++;

    // Skips ow_schematypes (6 when the OID is at 1), then reads ow_servicedescription at 7,
    // ow_soapserviceid at 8, ow_useallavailableparams at 9 and ow_wsdl at 10.
    pPos++;
   _aBean.setServiceDescription(pRS.getString(pPos), false, this);
    pPos++;

   _aBean.setSoapServiceID(pRS.getString(pPos), false, this);
    pPos++;

   // Read with getBoolean to match the setBoolean bind in setParms.
   _aBean.setUseAllAvailableParams(pRS.getBoolean(pPos), false, this);
    pPos++;

   _aBean.setWSDL(pRS.getString(pPos), false, this);
    pPos++;

   // pPos now sits on ow_evbelixruleparameternames (11 when the OID is at 1). That column is not
   // read, and the common columns follow it.
   setCommonAttribsIntoOWBean(pRS,_aBean,pPos);


   // After loading, an entry gets its key refreshed if it is keyed and is marked as not new.
   // setParms will then take the update path, which binds the OID last instead of first.
   if (pIsEntry)
   {
     collTypes = null;
     if (_aBean.isKeyed()) _aBean.updateKEY();
     _aBean.setNewInstance(this, false);
   }
   return _aBean;
}

/**
 * Ignores the bean and the buffer and returns the one shared insert statement, building it on
 * first use.
 */
public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)  throws SQLException, Exception
{
  if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag) initClassStaticSQL();
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsInsertStatement;
}


/**
 * Returns the one shared update statement; every bean uses the same full Set list regardless of
 * which values changed.
 */
public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)  throws SQLException, Exception
{
  if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag) initClassStaticSQL();
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUpdateStatement;
}

/**
 * Binds a bean's values into the statement from prepareInsertStatement or prepareUpdateStatement,
 * starting after pCount, and returns the last index used. Values too big or too complex for their
 * column are bound in reduced form and also put into pBindObjects under the property name, with
 * the bean flagged through setBinary. Example for an existing entry with pCount 0: this table's
 * ten columns take indexes 1 to 10, the common columns follow, and the OID takes the last index.
 */
public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
                    String pUserID, String pSessionID, boolean pIsEntry, int pCount,
                    Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
                    throws SQLException, Exception
{
  int  _count = pCount;
  OWJDBCTreeMapNode _mapNode = null;
  OWSoapDeploymentDetails _aBean = (OWSoapDeploymentDetails) pOWBean;
  // For a new entry the OID is bound first, matching its first place in the insert column list.
  // The binary flag is cleared here, so it ends true only if a column below sets it again.
  if (pIsEntry)
  {
    if(_aBean.isNewInstance()) {
    _count++;
    pStatement.setString(_count, _aBean.getHandle().getOID());
    }
    _aBean.setBinary(false, this);
    _aBean.setOWVectorEntry(false, this);
    _aBean.setOWHashtableEntry(false, this);
  }
  _count++;
  
  byte[] _bytes; 
    
  // Binary property: the encoded form goes into the CHAR column. When the bytes exist, the raw
  // bytes also go into pBindObjects as a B node; a null result binds prepareSQLObject's value for
  // null and adds no node.
  _bytes = _aBean.readPropertyAsBytes("ClassMap", this);
  
  pStatement.setString(_count, prepareSQLObject(_bytes));
  if (_bytes != null) 
  {
    _mapNode = new OWJDBCTreeMapNode("ClassMap", "B", "OWObject", null, _bytes, false);
    pBindObjects.put("ClassMap", _mapNode);
    if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
  }

  _count++;
  
  _bytes = _aBean.readPropertyAsBytes("EventMap", this);
  
  pStatement.setString(_count, prepareSQLObject(_bytes));
  if (_bytes != null) 
  {
    _mapNode = new OWJDBCTreeMapNode("EventMap", "B", "OWObject", null, _bytes, false);
    pBindObjects.put("EventMap", _mapNode);
    if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
  }

  _count++;
  // Strings over 255 characters are passed to truncString and the result is bound. Only when that
  // result is really shorter is the full text kept as an S node in pBindObjects. Example: a
  // 300-character name that truncString cuts to 255 binds 255 characters and stores all 300 in the
  // node; a 255-character name is bound as it is.
  if(_aBean.getEvbelixRuleName() != null && _aBean.getEvbelixRuleName().length() > 255)
  {
     wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = truncString("EvbelixRuleName", _aBean.getEvbelixRuleName());
     if (wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails.length() < _aBean.getEvbelixRuleName().length())
     {
       _mapNode = new OWJDBCTreeMapNode("EvbelixRuleName", "S", "java.lang.String", null, _aBean.getEvbelixRuleName(), false);
       pBindObjects.put("EvbelixRuleName", _mapNode);
       if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
     }
     pStatement.setString(_count, wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails);
  } else {
     pStatement.setString(_count, _aBean.getEvbelixRuleName());
  }

  _count++;
  // Same over-length rule as EvbelixRuleName, under the key RPCRouterURL.
  if(_aBean.getRPCRouterURL() != null && _aBean.getRPCRouterURL().length() > 255)
  {
     wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = truncString("RPCRouterURL", _aBean.getRPCRouterURL());
     if (wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails.length() < _aBean.getRPCRouterURL().length())
     {
       _mapNode = new OWJDBCTreeMapNode("RPCRouterURL", "S", "java.lang.String", null, _aBean.getRPCRouterURL(), false);
       pBindObjects.put("RPCRouterURL", _mapNode);
       if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
     }
     pStatement.setString(_count, wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails);
  } else {
     pStatement.setString(_count, _aBean.getRPCRouterURL());
  }

  _count++;
  
  // Same binary handling as ClassMap, under the key SchemaTypes.
  _bytes = _aBean.readPropertyAsBytes("SchemaTypes", this);
  
  pStatement.setString(_count, prepareSQLObject(_bytes));
  if (_bytes != null) 
  {
    _mapNode = new OWJDBCTreeMapNode("SchemaTypes", "B", "OWObject", null, _bytes, false);
    pBindObjects.put("SchemaTypes", _mapNode);
    if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
  }

  _count++;
  // Same over-length rule, under the key ServiceDescription.
  if(_aBean.getServiceDescription() != null && _aBean.getServiceDescription().length() > 255)
  {
     wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = truncString("ServiceDescription", _aBean.getServiceDescription());
     if (wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails.length() < _aBean.getServiceDescription().length())
     {
       _mapNode = new OWJDBCTreeMapNode("ServiceDescription", "S", "java.lang.String", null, _aBean.getServiceDescription(), false);
       pBindObjects.put("ServiceDescription", _mapNode);
       if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
     }
     pStatement.setString(_count, wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails);
  } else {
     pStatement.setString(_count, _aBean.getServiceDescription());
  }

  _count++;
  // Same over-length rule, under the key SoapServiceID.
  if(_aBean.getSoapServiceID() != null && _aBean.getSoapServiceID().length() > 255)
  {
     wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = truncString("SoapServiceID", _aBean.getSoapServiceID());
     if (wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails.length() < _aBean.getSoapServiceID().length())
     {
       _mapNode = new OWJDBCTreeMapNode("SoapServiceID", "S", "java.lang.String", null, _aBean.getSoapServiceID(), false);
       pBindObjects.put("SoapServiceID", _mapNode);
       if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
     }
     pStatement.setString(_count, wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails);
  } else {
     pStatement.setString(_count, _aBean.getSoapServiceID());
  }

  _count++;
  // Bound as a boolean into a CHAR column; createObject reads it back with getBoolean.
  pStatement.setBoolean(_count, _aBean.getUseAllAvailableParams());
  _count++;
  // Same over-length rule, under the key WSDL.
  if(_aBean.getWSDL() != null && _aBean.getWSDL().length() > 255)
  {
     wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails = truncString("WSDL", _aBean.getWSDL());
     if (wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails.length() < _aBean.getWSDL().length())
     {
       _mapNode = new OWJDBCTreeMapNode("WSDL", "S", "java.lang.String", null, _aBean.getWSDL(), false);
       pBindObjects.put("WSDL", _mapNode);
       if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
     }
     pStatement.setString(_count, wscom_dorado_evbelix_webservices_OWSoapDeploymentDetails);
  } else {
     pStatement.setString(_count, _aBean.getWSDL());
  }

  _count++;
  
  // A non-empty set must know its element type, which becomes the node's type name; otherwise a
  // RuntimeException naming the bean's OID stops the bind. Y marks that the set's collection is
  // passed through a T node in pBindObjects. A null or empty set binds N and adds nothing.
  OWSet _owset = _aBean.getEvbelixRuleParameterNames();
  
  if(_owset != null && _owset.size() > 0)
  {
  if(_owset.getType() == null)
  throw new RuntimeException("Type of OWSet is NULL. Attribute : EvbelixRuleParameterNames, bean.OID = "+ _aBean.getHandle().getOID());
    
  pStatement.setString(_count, "Y"); 
  
   _mapNode = new OWJDBCTreeMapNode("EvbelixRuleParameterNames", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
   pBindObjects.put("EvbelixRuleParameterNames", _mapNode);
   if(!_aBean.hasBinary()) _aBean.setBinary(true, this);
  } else {
   pStatement.setString(_count, "N");
  }
  
  // Common columns are bound only for entries. For a new instance they follow _count directly. For
  // an existing one the index returned by the update variant is kept, and the OID is bound after
  // it to fill the update's where clause.
  if (pIsEntry)
  {
    if(pOWBean.isNewInstance()) {
      setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
    } else {
      _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
    _count++;
    pStatement.setString(_count, _aBean.getHandle().getOID());
     }
  }
  return _count;
}


/**
 * Reflects only this class's flag; initClassStaticSQL calls the superclass version explicitly to
 * test the base part.
 */
public boolean isClassStaticInitialized()
{
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag;
}


/**
 * true selects the OID, this table's and the common columns; false selects only the ten columns of
 * this table. The lists are built first if needed.
 */
public ArrayList getAttribList(boolean pEntry)
{
  if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag) initClassStaticSQL();
  if (pEntry) return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll;
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList;
}

/**
 * Counts the same lists: with c common columns, true gives 11 + c and false gives 10.
 */
public int getAttribsCount(boolean pEntry)
{
  if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag) initClassStaticSQL();
  if (pEntry) return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListAll.size();
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribList.size();
}

/**
 * true gives the full "Select ... from " text; false gives only the fragment that starts with ",
 * ".
 */
public String getAttribListForSelect(boolean pEntry)
{
  if (!com_obviro_evbelix_webservices_OWSoapDeploymentDetailsStaticSQLInitFlag) initClassStaticSQL();
  if (pEntry) return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelectAll;
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsAttribListSelect;
}
  
/**
 * Copies the superclass list on the first call and returns that same list afterwards; no columns
 * of this table are added to it.
 */
public ArrayList getEncryptedAttribList()
{
  if (com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList = new ArrayList(10);
    synchronized(com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList)
    {
      com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList.addAll(super.getEncryptedAttribList());

    }
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsEncAttribList;
}

/**
 * Fills the limits once. The early return treats a non-empty map as already filled. Only the five
 * VARCHAR string properties get an entry here, each -255, alongside the dummy entry.
 */
public static void initMaxLenMap()
{
  if ( mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.size() > 0 )
  {
    return;
  }
  synchronized(mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails)
  {
    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put(MAX_LEN_MAP_DUMMY, new Integer(0));


    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put("EvbelixRuleName", new Integer(-255));

    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put("RPCRouterURL", new Integer(-255));

    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put("ServiceDescription", new Integer(-255));

    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put("SoapServiceID", new Integer(-255));

    mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.put("WSDL", new Integer(-255));
  }
}

/**
 * Looks up a property's stored limit, filling the map on first use. Names without an entry, such
 * as ClassMap, are answered by the superclass.
 */
protected int getMaxLenByAttrib(String pName)
{
  if (mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.size() == 0)
  {
    initMaxLenMap();
  }
  Object _maxLen = mlMapcom_dorado_evbelix_webservices_OWSoapDeploymentDetails.get(pName);

  if (_maxLen == null)
  {
    return super.getMaxLenByAttrib(pName);
  }
  else
  {
    return ((Integer)_maxLen).intValue();
  }
}
/**
 * Each getter from here on caches the SQL built by its inherited create method in a static field
 * on the first call. All instances then share one string per variant, and later calls skip the
 * build.
 */
protected String getLockByTableSQLUseOID()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID = createLockByTableSQLUseOID();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseOID;
}

protected String getLockByTableSQLUseIN()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn = createLockByTableSQLUseIN();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseIn;
}

protected String getLockByTableSQLUseChunk()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk = createLockByTableSQLUseChunk();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsLockSQLUseChunk;
}

protected String getUnLockByTableSQLUseOID()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID = createUnLockByTableSQLUseOID();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseOID;
}

protected String getUnLockByTableSQLUseIN()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN = createUnLockByTableSQLUseIN();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseIN;
}

protected String getUnLockByTableSQLUseChunk()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsUnlockSQLUseChunk;
}

/**
 * Delete SQL, cached once per class in the same way as the lock SQL.
 */
protected String getDeleteByTableSQLUseOID()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID = createDeleteByTableSQLUseOID();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseOID;
}

protected String getDeleteByTableSQLUseIN()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN = createDeleteByTableSQLUseIN();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseIN;
}

protected String getDeleteByTableSQLUseChunk()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsDeleteSQLUseChunk;
}

/**
 * Select-for-update SQL, cached in the same way.
 */
protected String getSelForUpdByTblUseOIDSQL()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseOID;
}

protected String getSelForUpdByTblUseINSQL()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN = createSelForUpdByTblUseINSQL();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseIN;
}

protected String getSelForUpdByTblUseChunkSQL()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseChunk;
}
protected String getSelForUpdByTblUseKeySQL()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSelForUpdUseKey;
}

/**
 * SQL for looking up rows by OID in batches, built once by the inherited create method; the
 * OID-only form below is kept in a separate field.
 */
protected String getSqlForQueryByOIDsInBatchOf100()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOIDs;
}
protected String getOIDSqlForQueryByOIDsInBatchOf100()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOIDs;
}


/**
 * Query-by-key SQL; the full-row and OID-only forms are cached separately.
 */
protected String getSqlForQueryByKey()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey = createSqlForQueryByKey();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbKey;
}


protected String getOidOnlySqlForQueryByKey()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbKey;
}


/**
 * Query-by-OID SQL, full-row and OID-only forms, each cached on first use.
 */
protected String getSqlForQueryByOID()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID = createSqlForQueryByOID();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbOID;
}

protected String getOidOnlySqlForQueryByOID()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbOID;
}

/**
 * Query-by-class SQL; the WOMax variants below are cached in their own fields.
 */
protected String getSqlForQueryByClass()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass = createSqlForQueryByClass();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClass;
}

protected String getSqlForQueryByClassWOMax()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsSqlForQbClassWOMax;
}

protected String getOidOnlySqlForQueryByClass()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClass;
}
protected String getOidOnlySqlForQueryByClassWOMax()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsOidOnlySqlForQbClassWOMax;
}
/**
 * Dangling-bean check SQL for one bean and for several beans, each built once and reused.
 */
protected String getCheckDanglingBeanSql()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql = createCheckDanglingBeanSql();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeanSql;
}
protected String getCheckDanglingBeansSql()
{
  if ( com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql == null)
  {
    com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql = createCheckDanglingBeansSql();
  }
  return com_obviro_evbelix_webservices_OWSoapDeploymentDetailsCheckDanglingBeansSql;
}

/**
 * Returns a new empty list on every call, so this table declares no index entries.
 */
public List<OWJDBCIndexEntry> getIndexEntries()
{
  List<OWJDBCIndexEntry> _entries = new ArrayList<>();
  return _entries;
}


/**
 * Same literal as tableName, consistent with isTableNameOverridden returning false.
 */
public String getOriginalTableName()
{
  return originalTableName;
}


public boolean isTableNameOverridden()
{
  return false;
}


}
