/*
 * Maps ElementMapping beans onto the evbelix_ws_elementmapping table for a JDBC persistence layer
 * built on the MySQL base helper. initClassStaticSQL builds the column lists, the select column
 * string and the insert and update SQL once, into static fields shared by all instances, and the
 * statement and attribute-list getters call it first whenever its flag is still false.
 * createObject reads a result-set row into a bean, and setParms binds a bean's values into the
 * prepared insert or update. Both walk the columns in the order that initClassStaticSQL lays down,
 * so the three must change together. Long strings and a non-empty docs collection are handed on
 * through pBindObjects, and the remaining getters build lock, delete, select-for-update and query
 * SQL through base-class builders on first use and cache it in static fields.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Nearly all state here is static, so every helper instance shares one set of lists and SQL
 * strings. Only the table name recorded by the constructors and the scratch string used while
 * binding belong to the instance.
 */
public class ElementMappingMSJDBCHelper extends com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper
    implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{
      
    //abstract
      public static final boolean abstractClass = false;

    //Table type
    
      public static final int tableType = 1;
      
      /**
       * Scratch slot that setParms reuses in turn for the Default, Name and OWName values. It
       * holds the truncated string that is bound in place of an over-long value.
       */
      private String wscom_dorado_evbelix_core_ws_ElementMapping = null;

      /**
       * Becomes TRUE only as the last step of initClassStaticSQL. It is checked at the start of
       * that method and by each getter that needs the built lists or statements.
       */
      private static Boolean com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag = Boolean.FALSE;
      /**
       * Per-attribute maximum lengths keyed by attribute name. initMaxLenMap fills it and
       * getMaxLenByAttrib reads it.
       */
      private static java.util.TreeMap mlMapcom_dorado_evbelix_core_ws_ElementMapping = new java.util.TreeMap();
    
      /**
       * Used as the table name inside the built insert and update SQL and in the update's where
       * column. getJDBCTableNames adds it, and getJDBCTableName returns it.
       */
      public static final String tableName = "evbelix_ws_elementmapping";
      public static final String originalTableName = "evbelix_ws_elementmapping";   
      public static final String collTableName = "evbelix_ws_elementmapping_c";

      /**
       * Built on the first call to getEncryptedAttribList by copying the superclass's encrypted
       * attribute list. It stays null until then.
       */
      protected static java.util.ArrayList com_obviro_evbelix_core_ws_ElementMappingEncAttribList = null;
            
      //Attributes declared in the bean
      public static java.util.ArrayList com_obviro_evbelix_core_ws_ElementMappingAttribList       = null;//invariant
      /**
       * The OID column comes first, then the six local columns, then the inherited common
       * attributes. This order fixes the insert column list, the insert placeholders and the
       * column positions createObject expects.
       */
      public static java.util.ArrayList com_obviro_evbelix_core_ws_ElementMappingAttribListAll    = null;
      /**
       * Starts with ", " so that it can be appended directly after the OID column in the full
       * select string.
       */
      public static String   com_obviro_evbelix_core_ws_ElementMappingAttribListSelect = null;//invariant
      /**
       * Once built, this reads "Select evbelix_ws_elementmapping_oid, ow_default, …, ow_docs"
       * followed by the common select columns and " from ". A table and any conditions must follow
       * before it forms a complete statement.
       */
      public static String   com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = null;
    
      /**
       * Both statements are built once per class and hold only "?" placeholders, never values. Any
       * bean of this type can reuse them.
       */
      public static String com_obviro_evbelix_core_ws_ElementMappingInsertStatement = null;//invariant
      public static String com_obviro_evbelix_core_ws_ElementMappingUpdateStatement = null;
      
      /**
       * Each of these SQL strings is null until its getter first asks the matching base-class
       * create method for it. After that the string is cached for every instance.
       */
      private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKeyAck = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs = null;// 100
      private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs = null;// 100
      private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql = null;
      private static String com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql = null;

      /**
       * Delegates to the locking-type constructor with 768, so a helper built this way also gets
       * the default table name.
       */
      public ElementMappingMSJDBCHelper()
      {    
          this(768);
      }
      
      /**
       * Passes pInitialize straight to the superclass. Unlike the int constructor, it does not set
       * baseJDBCTableName here.
       */
      public ElementMappingMSJDBCHelper(boolean pInitialize)
      {
          super(pInitialize);
      }
      
      /**
       * Fills baseJDBCTableName only when the superclass constructor left it null, so a name
       * already present is kept.
       */
      public ElementMappingMSJDBCHelper(int pLockingType)
      {
          super (pLockingType);
          if (baseJDBCTableName==null)
              baseJDBCTableName = "evbelix_ws_elementmapping";
      }
      
      
      /**
       * Builds every static list and statement for this class on the first call and does nothing
       * on later ones. It runs the superclass static setup first, before the inherited common
       * attribute lists are appended below.
       */
      synchronized protected void initClassStaticSQL()
      {

        synchronized (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag)
        {
        // Once the flag is TRUE the lists and statements are complete, so this returns without
        // rebuilding them.
        if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag.booleanValue() == true)
          return;

        // Superclass setup happens before any local list is created. The common attribute list and
        // select string it relies on are appended near the end of this method.
        if ( super.isClassStaticInitialized() == false )
        {
          super.initClassStaticSQL();
        }
        
        OWAttributeValuePair _avp = null;
        
        // These fields are reset to empty before the build. A repeated build starts fresh rather
        // than appending to the leftovers of an earlier attempt.
        com_obviro_evbelix_core_ws_ElementMappingAttribListAll             = new java.util.ArrayList(0);
        com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll       = "";
        com_obviro_evbelix_core_ws_ElementMappingInsertStatement          = "";
        com_obviro_evbelix_core_ws_ElementMappingUpdateStatement          = "";

          //Attributes declared in this bean
        
        {
          // The OID column is placed at the head of the full list and of the select string, so
          // result-set column 1 is the OID. createObject relies on this on its OID-only path.
          String _oidCol="evbelix_ws_elementmapping_oid";
          _avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol, "VARCHAR");
          com_obviro_evbelix_core_ws_ElementMappingAttribListAll.add(_avp);
          com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = "Select "+_oidCol;
        }

        // local attributes
        com_obviro_evbelix_core_ws_ElementMappingAttribList       = new java.util.ArrayList(10);
        // Local columns are added in a fixed order: ow_default, ow_internal, ow_name, ow_owname,
        // ow_required, then ow_docs. setParms binds them in that same order.
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_default", "VARCHAR");
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_internal", "CHAR");
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_name", "VARCHAR");
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_owname", "VARCHAR");
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_required", "CHAR");
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);

        //////////////////////////////////////////////////////////
        // Attribute List for 'docs' attribute
        //////////////////////////////////////////////////////////
        _avp = new com.obviro.common.utility.OWAttributeValuePair("ow_docs", "CHAR");
        // ow_docs holds only a flag: setParms writes "Y" when the docs set has elements and "N"
        // otherwise. The collection itself travels in a map node.
        com_obviro_evbelix_core_ws_ElementMappingAttribList.add(_avp);
        // This must name the same columns, in the same order, as the local list above. Otherwise
        // result-set positions would no longer match createObject's reads.
        com_obviro_evbelix_core_ws_ElementMappingAttribListSelect = ", ow_default, ow_internal, ow_name, ow_owname, ow_required, ow_docs";
        com_obviro_evbelix_core_ws_ElementMappingAttribListAll.addAll(com_obviro_evbelix_core_ws_ElementMappingAttribList);
        com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll + com_obviro_evbelix_core_ws_ElementMappingAttribListSelect;
          
        StringBuffer _tmpBuf = new StringBuffer(200);
        {
          com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll + (_tmpBuf.toString());
        }

        //Attributes declared in the superclass
        com_obviro_evbelix_core_ws_ElementMappingAttribListAll.addAll(commonAttribList);
        // The trailing " from " leaves the select open for a table name. This is the last step
        // that changes the select-all string.
        com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll = com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll + commonAttribListForSelect
                                         + " from ";

        // Both buffers are filled in a single pass over the full attribute list. The insert values
        // part gets its own loop afterwards.
        StringBuffer _insBuf = new StringBuffer(500);
        StringBuffer _updBuf = new StringBuffer(500);
        _insBuf.append("Insert into ");
        _insBuf.append(ElementMappingMSJDBCHelper.tableName);
        _insBuf.append("(");
        _updBuf.append("Update ");
        _updBuf.append(ElementMappingMSJDBCHelper.tableName);
        _updBuf.append(" Set ");
        boolean _first = true;
        // Neither name is among the six local columns. The check only matters for the OID column
        // added first and for any inherited common column that carries the sequence name.
        String _seqAttribName = "evbelix_ws_elementmapping_seq";
        String _oidAttribName = "evbelix_ws_elementmapping_oid";
        boolean _addSeparator = false;
        // Every attribute in AttribListAll becomes an insert column, including the OID and any
        // sequence column. The update Set list skips both, so they are never rewritten. Example:
        // with the 7 local columns and N common ones, the insert has 7+N columns and 7+N "?"
        // placeholders. The update has "ow_default = ?, ..." for the 6 local data columns plus the
        // non-sequence common ones, followed by "where evbelix_ws_elementmapping_oid = ?".
        for (java.util.Iterator _it = com_obviro_evbelix_core_ws_ElementMappingAttribListAll.iterator(); _it.hasNext();)
        {
          // A comma goes before every insert column except the first, so "Insert into
          // evbelix_ws_elementmapping(" is followed directly by the OID column name.
          if (_first)
            _first=false;
          else
            _insBuf.append(", ");
            
          // The name is added to the insert list before the skip test. The OID and sequence
          // columns are still inserted even though the update leaves them out.
          _avp = (OWAttributeValuePair)_it.next();
          _insBuf.append(_avp.getAttributeName());
          if (_avp.getAttributeName().equals(_seqAttribName)||_avp.getAttributeName().equals(_oidAttribName))
            continue;
            
          // A separate flag is needed because the first entry, the OID, is skipped for the update.
          // Reusing _first would produce "Set , ow_default = ?".
          if ( _addSeparator==true)
          {
            _updBuf.append(", ");
          }
          else
          {
            _addSeparator=true;
          }
          _updBuf.append(_avp.getAttributeName());  
          _updBuf.append(" = ?");
        }
        // This closes the column list. The values part that follows must have exactly one
        // placeholder per column.
        _insBuf.append(") values (");

        _first=true;
        // One "?" is written per entry of the full list. For example, seven local entries plus
        // three common ones give ten columns and ten placeholders.
        for (int i=0;i<com_obviro_evbelix_core_ws_ElementMappingAttribListAll.size();i++)
        {   
            if (_first)
               _first=false;
            else
               _insBuf.append(", ");
                 
               _insBuf.append("?");
        }
        _insBuf.append(")");
        // The where column is formed as the table name plus "_oid", giving "where
        // evbelix_ws_elementmapping_oid = ?". setParms binds this placeholder last on an update.
        _updBuf.append(" where ");
        _updBuf.append(ElementMappingMSJDBCHelper.tableName);
        _updBuf.append("_oid = ?");

        com_obviro_evbelix_core_ws_ElementMappingInsertStatement = _insBuf.toString();
        com_obviro_evbelix_core_ws_ElementMappingUpdateStatement = _updBuf.toString();
              
        // The flag is set only after both statements are stored. An exception earlier in the build
        // leaves it FALSE, so the next call starts the build again.
        com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag = Boolean.TRUE;
      }
      }
      

      public String getJDBCTableName()            {return ElementMappingMSJDBCHelper.tableName;}
      
      public String getJDBCCollTableName()        {return ElementMappingMSJDBCHelper.collTableName;}

      
      /**
       * Takes the superclass's table-name list, or a new empty list when that is null, and appends
       * this table's name at the end.
       */
      public java.util.ArrayList getJDBCTableNames()
      {
        java.util.ArrayList _superList = super.getJDBCTableNames();
        if( _superList == null){
            _superList = new java.util.ArrayList();
        }
        
        //This table name
        _superList.add( ElementMappingMSJDBCHelper.tableName );

        
        return _superList;
        
      }   

      public boolean isAbstract()                 {return ElementMappingMSJDBCHelper.abstractClass;}
      
      public boolean isNoTableClass()             {return false;}
        
      public boolean isBOMCompatible()        {return true;}
      
      /**
       * Returns the class constant tableType, which is 1. Subclass instances see the same value
       * unless they override this method.
       */
      public int getTableType()                  {return ElementMappingMSJDBCHelper.tableType;}

      /**
       * Turns the current result-set row into either a bare OID or a filled ElementMapping bean.
       * On the bean path it reads columns by advancing pPos before each read.
       */
      public Object createObject(Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj,
                                 java.util.ArrayList pToBeRetrieved, boolean pIsEntry)
        throws Exception

      {
          // The OID-only path reads column 1 whatever pPos is. It depends on the select placing
          // the OID column first.
          if (pRtnObj==false)
            return new com.obviro.common.utility.OWOID(pRS.getString(1));

          ElementMapping _aBean=null;
          // A new bean gets pPos reset to 0, so its reads begin at column 1. A supplied bean
          // continues from the position the caller passed.
          if (pOWBean==null)
          {
              _aBean = (ElementMapping)OWUtility.newInstance("com.obviro.evbelix.core.ws.ElementMapping");
              pPos=0;
          }
          else
             _aBean = (ElementMapping)pOWBean;
        
          String _tmpStr = null;
          String _oid=null;
          

          // In entry mode the OID column is read first. A handle is set from it only when
          // getHandle(true) returns null, so an existing handle is kept.
          if (pIsEntry) 
          {
              collTypes = null; //clear the bom collection types
              _aBean.setNeedsData(this, false);
              pPos++;
              _oid = pRS.getString(pPos);
              if (_aBean.getHandle(true)==null)
                  _aBean.setHandle(this,new OWOID(_oid));
          }
          // Trace for a new entry bean: OID at 1, Default at 2, Internal at 3, Name at 4, OWName
          // at 5, Required at 6. pPos then moves to 7.
          pPos++;
          _aBean.setDefault((java.lang.String)pRS.getString(pPos), false, this);
          pPos++;
          _aBean.setInternal((boolean)pRS.getBoolean(pPos), false, this);
          pPos++;
          _aBean.setName((java.lang.String)pRS.getString(pPos), false, this);
          pPos++;
          _aBean.setOWName((java.lang.String)pRS.getString(pPos), false, this);
          pPos++;
          _aBean.setRequired((boolean)pRS.getBoolean(pPos), false, this);
          pPos++;
            
          // pPos is handed over sitting on the ow_docs column position, which this method does not
          // read. The common attribute reading receives that position.
          setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

          // These entry-mode steps run only after every column value, including the common
          // attributes, has been set on the bean.
          if (pIsEntry)
          {
              collTypes = null; //clear the bom collection types
              if (_aBean.isKeyed()) //refresh the key of a keyed bean
                  _aBean.updateKEY();
              _aBean.setNewInstance(this,false); //the bean is now loaded from storage
          }
          return _aBean;
        }
      
      /**
       * The bean, buffer and pIsEntry arguments are not consulted here. It returns the single
       * static insert, building it first when the flag is still false.
       */
      public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
              throws java.sql.SQLException, Exception


      {
         if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag==false)
            initClassStaticSQL();  
        return com_obviro_evbelix_core_ws_ElementMappingInsertStatement;
      }


      /**
       * Like the insert, this returns one shared update string whatever the bean holds, building
       * it first when the flag is still false.
       */
      public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
              throws java.sql.SQLException, Exception

      {
          if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag==false)
             initClassStaticSQL();  
          return com_obviro_evbelix_core_ws_ElementMappingUpdateStatement;
      }



      /**
       * Binds the bean's values starting after pCount, increments before each bind and returns the
       * last index used. Order: OID on a new entry only, then Default, Internal, Name, OWName,
       * Required, the docs flag, and in entry mode the common attributes. A new entry returns the
       * count as it stood after the docs flag.
       */
      public int setParms(Connection pConn, com.obviro.runtime.IOWBean pOWBean,
                          java.sql.PreparedStatement pStatement,
                          java.util.Date pDate, String pUserID, String pSessionID,
                          boolean pIsEntry,int pCount,Map pBindObjects,java.sql.Statement pState,StringBuffer pParmBuffer)
          throws java.sql.SQLException, Exception
      {
         int _count=pCount;
         OWJDBCTreeMapNode _mapNode = null;
         ElementMapping _aBean = (ElementMapping)pOWBean;
         
         if (pIsEntry)
         {
            // Only a new instance binds its OID at the front, matching the insert whose first
            // column is the OID. An existing row binds its OID at the very end instead, for the
            // where clause.
            if (_aBean.isNewInstance())
            {
               _count++;
               pStatement.setString(_count,_aBean.getHandle().getOID());
            }
            
            //assume stored in field, if exceeds max length. will verify below
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
         }
         
        _count++;
        // Values up to 255 characters, and nulls, are bound unchanged. For a longer Default, the
        // truncString result is bound; if it is shorter than the original, the full value goes
        // into pBindObjects under "Default" with type "S" and the bean is marked binary.
        if ( _aBean.getDefault() != null && _aBean.getDefault().length() > 255) {
            wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Default",_aBean.getDefault());
            if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getDefault().length())
            {
             _mapNode = new OWJDBCTreeMapNode("Default", "S", "java.lang.String", null, _aBean.getDefault(), false);
             pBindObjects.put("Default", _mapNode);
             
             if (_aBean.hasBinary()==false)
             {
                _aBean.setBinary(true, this);
             }
            }
            pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
        }
        else
        {
            pStatement.setString(_count,_aBean.getDefault());
        }
        _count++;
        pStatement.setBoolean(_count,_aBean.getInternal());
        _count++;
        // Name follows the same rule as Default. An over-long value whose truncated form is
        // shorter is stored in full under its own key "Name", and only the truncated form is
        // bound.
        if (_aBean.getName() != null && _aBean.getName().length() > 255) {
            wscom_dorado_evbelix_core_ws_ElementMapping = truncString("Name",_aBean.getName());
            if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getName().length())
            {
               _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
               pBindObjects.put("Name", _mapNode);
             
             if (_aBean.hasBinary()==false)
             {
                _aBean.setBinary(true, this);
             }
            }
            pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
        }
        else
        {
            pStatement.setString(_count,_aBean.getName());
        }
        _count++;
        // OWName follows the same truncate-and-map rule under the key "OWName". Each of the three
        // string attributes gets its own map entry.
        if (_aBean.getOWName() != null && _aBean.getOWName().length() > 255) {
            wscom_dorado_evbelix_core_ws_ElementMapping = truncString("OWName",_aBean.getOWName());
            if (wscom_dorado_evbelix_core_ws_ElementMapping.length() < _aBean.getOWName().length())
            {
               _mapNode = new OWJDBCTreeMapNode("OWName", "S", "java.lang.String", null, _aBean.getOWName(), false);
               pBindObjects.put("OWName", _mapNode);
             
             if (_aBean.hasBinary()==false)
             {
                _aBean.setBinary(true, this);
             }
            }
            pStatement.setString(_count,wscom_dorado_evbelix_core_ws_ElementMapping);
        }
        else
        {
            pStatement.setString(_count,_aBean.getOWName());
        }
        _count++;
        // Required is the last plain column before the docs flag. The bind order must match the
        // ow_required position in the attribute list.
        pStatement.setBoolean(_count,_aBean.getRequired());

          
//////////////////////////////////////////////////////////
///// for 'docs' collection attribute 
//////////////////////////////////////////////////////////
        
        _count++;
        
        // A null or empty set binds "N" and adds no map node. Only a set with elements produces a
        // "T" node and marks the bean binary.
        OWSet _owset = _aBean.getDocs();
        
        if ( _owset != null && _owset.size() > 0)
        {
            // A non-empty set with no element type throws before anything is bound for docs. The
            // message includes the bean's OID.
            if (_owset.getType() == null) {
                throw new java.lang.RuntimeException("Type of OWSet is NULL. Attribute : Docs, bean.OID = " + _aBean.getHandle().getOID());
            }

            pStatement.setString(_count, "Y");
            // The node carries the element type's class name and the set's collection under the
            // key "Docs". This gives the set's contents a path to storage separate from the flag
            // column.
            _mapNode = new OWJDBCTreeMapNode("Docs", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
            pBindObjects.put("Docs", _mapNode);
            
            if (_aBean.hasBinary()==false)
            {
               _aBean.setBinary(true, this);
            }
        }
        else
        {
            pStatement.setString(_count, "N");
        }


         
           // Common attributes and the trailing OID are bound only in entry mode. Otherwise the
           // count stops after the docs flag.
           if (pIsEntry)
           {
              if (pOWBean.isNewInstance())
              {
                 setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);

              }
              else
              {
                 // Example starting from pCount 0 on an existing entry: Default through the docs
                 // flag take positions 1 to 6. The common update values follow, and the OID takes
                 // the position after the count they return.
                 _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
                 _count++;
                 pStatement.setString(_count,_aBean.getHandle().getOID());
              }
           }
       return _count;
      }

      
      /**
       * Unboxes the static flag, so it reports FALSE until initClassStaticSQL completes.
       */
      public boolean isClassStaticInitialized()
      {
        return ElementMappingMSJDBCHelper.com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag;
      }
      
      
      /**
       * Returns the static lists themselves, not copies. Entry mode gives the OID, the local
       * columns and the common ones; otherwise only the six local columns.
       */
      public java.util.ArrayList getAttribList(boolean pEntry)
      {
        if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag==false)
            initClassStaticSQL();  

        if (pEntry==true)
            return com_obviro_evbelix_core_ws_ElementMappingAttribListAll;
        else
            return com_obviro_evbelix_core_ws_ElementMappingAttribList;
      }
      
    /**
     * With N common attributes, entry mode counts 7 + N (OID, six local, common) and non-entry
     * mode counts 6.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag==false)
            initClassStaticSQL(); 

        if (pEntry==true)
            return com_obviro_evbelix_core_ws_ElementMappingAttribListAll.size();
        else
            return com_obviro_evbelix_core_ws_ElementMappingAttribList.size();
    }
    
    /**
     * Entry mode returns the complete select prefix ending in " from ". Non-entry mode returns
     * only the comma-led list of the six local columns.
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if (com_obviro_evbelix_core_ws_ElementMappingStaticSQLInitFlag==false)
            initClassStaticSQL();  

        if (pEntry==true)
            return com_obviro_evbelix_core_ws_ElementMappingAttribListSelectAll;
        else
            return com_obviro_evbelix_core_ws_ElementMappingAttribListSelect;
    }
    
    /**
     * The field is assigned before the superclass list is copied in, under a lock on the new list.
     * Later calls return that same list.
     */
    public java.util.ArrayList getEncryptedAttribList()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingEncAttribList==null)
        {
            com_obviro_evbelix_core_ws_ElementMappingEncAttribList = new java.util.ArrayList(10);
            synchronized(com_obviro_evbelix_core_ws_ElementMappingEncAttribList)
            {
                com_obviro_evbelix_core_ws_ElementMappingEncAttribList.addAll(super.getEncryptedAttribList());

            }
           
        }
        return com_obviro_evbelix_core_ws_ElementMappingEncAttribList;
    }
    
    /**
     * The dummy entry keeps the map non-empty, so later calls return at the size check. Default,
     * Name and OWName are each stored as -255.
     */
    public static void initMaxLenMap()
    {
       if (mlMapcom_dorado_evbelix_core_ws_ElementMapping.size()>0)
          return;
       synchronized (mlMapcom_dorado_evbelix_core_ws_ElementMapping)
       {
           mlMapcom_dorado_evbelix_core_ws_ElementMapping.put(MAX_LEN_MAP_DUMMY, new Integer(0));//make it not empty
          
          mlMapcom_dorado_evbelix_core_ws_ElementMapping.put(("Default"), new Integer(-255));
          mlMapcom_dorado_evbelix_core_ws_ElementMapping.put(("Name"), new Integer(-255));
          mlMapcom_dorado_evbelix_core_ws_ElementMapping.put(("OWName"), new Integer(-255));
       }
    }
    
    /**
     * Looks the name up in this class's map first. For example, "Name" yields -255, while a name
     * absent from the map, such as "Internal", is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if (mlMapcom_dorado_evbelix_core_ws_ElementMapping.size()==0)
           initMaxLenMap();
        
        Object _maxLen = mlMapcom_dorado_evbelix_core_ws_ElementMapping.get(pName);
        if (_maxLen==null)
           return super.getMaxLenByAttrib(pName);
        else
           return ((Integer)_maxLen).intValue();
    }
    
    /**
     * Each of these getters checks its static field and calls the base-class create method only
     * while the field is null. It returns the cached string afterwards, so all instances share one
     * copy.
     */
    protected String getLockByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID==null)
            com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseOID;
    }
    
    protected String getLockByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn==null)
            com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseIn;
    }
    
    protected String getLockByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk==null)
            com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk = createLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_ws_ElementMappingLockSQLUseChunk;
    }
      
    /**
     * The unlock strings are cached in the same way as the lock strings, one field per variant:
     * OID, IN and chunk.
     */
    protected String getUnLockByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID==null)
            com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN==null)
            com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseIN;
    }
    
    protected String getUnLockByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk==null)
            com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        return com_obviro_evbelix_core_ws_ElementMappingUnlockSQLUseChunk;
    }

    /**
     * The delete SQL for the OID, IN and chunk variants is cached in three separate static fields.
     * Each is filled on its first request.
     */
    protected String getDeleteByTableSQLUseOID()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID==null)
            com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseOID;
    }
    
    protected String getDeleteByTableSQLUseIN()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN==null)
            com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseIN;
    }
    
    protected String getDeleteByTableSQLUseChunk()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk==null)
            com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        return com_obviro_evbelix_core_ws_ElementMappingDeleteSQLUseChunk;
    }

    /**
     * The select-for-update strings are cached per variant. The key-based one has its own field
     * below.
     */
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID==null)
            com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN==null)
            com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk==null)
            com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseChunk;
    }

    /**
     * The key-based select-for-update string is created on first use. It is kept apart from the
     * OID, IN and chunk variants.
     */
    protected String getSelForUpdByTblUseKeySQL()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey==null)
            com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_evbelix_core_ws_ElementMappingSelForUpdUseKey;
    }
      
    /**
     * The full-row SQL for querying by OIDs in batches and its OID-only counterpart below are
     * cached in separate fields. Each may be built without the other.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs==null)
            com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_core_ws_ElementMappingSqlForQbOIDs;
    }
    
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs==null)
            com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOIDs;
    }

    /**
     * The query-by-key SQL and its OID-only form are cached independently. Each is built by its
     * own base-class create method.
     */
    protected String getSqlForQueryByKey()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey==null)
            com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey = createSqlForQueryByKey();
        return com_obviro_evbelix_core_ws_ElementMappingSqlForQbKey;
    }
    
    protected String getOidOnlySqlForQueryByKey()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey==null)
            com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbKey;
    }

    /**
     * The query-by-OID SQL, full-row and OID-only, follows the same lazy caching.
     */
    protected String getSqlForQueryByOID()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID==null)
            com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID = createSqlForQueryByOID();
        return com_obviro_evbelix_core_ws_ElementMappingSqlForQbOID;
    }
    
    protected String getOidOnlySqlForQueryByOID()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID==null)
            com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbOID;
    }
    
    /**
     * The query-by-class SQL comes in four cached forms: full-row or OID-only, each with or
     * without the WOMax variant.
     */
    protected String getSqlForQueryByClass()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass==null)
            com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass = createSqlForQueryByClass();
        return com_obviro_evbelix_core_ws_ElementMappingSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax==null)
            com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        return com_obviro_evbelix_core_ws_ElementMappingSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass==null)
            com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax==null)
            com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_evbelix_core_ws_ElementMappingOidOnlySqlForQbClassWOMax;
    }
    
    /**
     * The single-bean and multi-bean dangling-check SQL strings are cached in separate static
     * fields.
     */
    protected String getCheckDanglingBeanSql()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql==null)
            com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql = createCheckDanglingBeanSql();
        return com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql()
    {
        if (com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql==null)
            com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql = createCheckDanglingBeansSql();
        return com_obviro_evbelix_core_ws_ElementMappingCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on every call, so this table reports no index entries.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        
        return _entries;
    }
    
    /**
     * Returns the same name as tableName, and isTableNameOverridden below answers false for this
     * helper.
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
