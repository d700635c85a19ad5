/*
 * Maps code-table beans to the rows of table evbelix_svc_codetable for the superclass's JDBC
 * persistence layer. initClassStaticSQL builds, once per class, the column lists and the insert
 * and update statements, and puts them in static fields. setParms binds a bean's values in that
 * same column order, and createObject reads a result-set row back into a bean. The lock, unlock,
 * delete, select-for-update, query and dangling-bean SQL comes from superclass factory methods and
 * is cached in static fields the first time it is asked for. A static map holds the maximum
 * lengths of the string attributes for the superclass's length handling.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.OWHashtable;

import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * All SQL text and column metadata live in static fields, so whichever instance first needs them
 * builds them for every instance. The field below is the only per-instance state.
 */
public class OWCodeTableMSJDBCHelper extends com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70
{
   public static final boolean abstractClass       =  false;
   /**
    * Returned as is by getTableType.
    */
   public static final int tableType               =  1;
   /**
    * Scratch holder for a truncated string in setParms. It is reused for Description and then
    * Name, so it only ever holds the most recent truncation.
    */
   private String wscom_dorado_evbelix_codedvalue_OWCodeTable = null;

   /**
    * Guards initClassStaticSQL. It stays FALSE until every statement below has been built, and
    * each accessor that needs the statements checks it first.
    */
   private static java.lang.Boolean com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag = java.lang.Boolean.FALSE;

   /**
    * Attribute name to maximum length. It stays empty until initMaxLenMap runs, and its size is
    * what tells the code whether init has run.
    */
   private static TreeMap mlMapcom_dorado_evbelix_codedvalue_OWCodeTable = new TreeMap();
   public static final String tableName        = "evbelix_svc_codetable";
   public static final String originalTableName        = "evbelix_svc_codetable";
   /**
    * Name of the collection table, returned by getJDBCCollTableName.
    */
   public static final String collTableName        = "evbelix_svc_codetable_c";

   /**
    * Built lazily by getEncryptedAttribList from the superclass list; null means not yet built.
    */
   protected static java.util.ArrayList com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList = null;
   /**
    * Only this class's own attributes, in the order the statements and setParms use:
    * ow_description, ow_name, ow_codevalues.
    */
   public static java.util.ArrayList com_obviro_evbelix_codedvalue_OWCodeTableAttribList = null;
   /**
    * Full row layout: the OID column, then this class's three attributes, then the superclass's
    * common attributes. Insert columns and placeholders are generated from it.
    */
   public static java.util.ArrayList com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll = null;
   /**
    * Starts with a comma so it can be appended after other columns.
    */
   public static String com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelect = null;
   public static String com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = null;
   public static String com_obviro_evbelix_codedvalue_OWCodeTableInsertStatement = null;
   public static String com_obviro_evbelix_codedvalue_OWCodeTableUpdateStatement = null;


   /**
    * Each cached SQL string below is null until its getter first calls the matching superclass
    * create method.
    */
   private static String com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseIn = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseChunk = null;

   private static String com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseChunk = null;

   private static String com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseChunk = null;

   private static String com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseKeyAck = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseChunk = null;

   private static String com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOIDs = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOIDs = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClass = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClass = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClassWOMax = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClassWOMax = null;

   private static String com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeanSql = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeansSql = null;


   /**
   * Default constructor; uses the default locking type.
   */

   public OWCodeTableMSJDBCHelper()
   {
      // Delegates to the locking-type constructor, so the default instance also gets its table
      // name fallback.
      this(768);
   }


   public OWCodeTableMSJDBCHelper(boolean pInitialize)
   {
      // Unlike the locking-type constructor, this one does not set baseJDBCTableName.
      super(pInitialize);
   }


   public OWCodeTableMSJDBCHelper(int pLockingType)
   {
      super(pLockingType);
      // Set only when null, so a name already set during superclass construction is kept.
      if (baseJDBCTableName == null) { baseJDBCTableName = "evbelix_svc_codetable"; }

   }

   /**
    * Builds the static column lists and SQL once. The flag is checked inside the synchronized
    * block, so a caller that arrives after initialisation returns at once without rebuilding.
    */
   protected synchronized void initClassStaticSQL()
   {
      synchronized(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag)
      {
         if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == true)
         {
            return;
         }
         // The explicit super call checks the superclass's own state, not this class's override.
         // commonAttribList and commonAttribListForSelect must be ready before they are used
         // below.
         if(super.isClassStaticInitialized() == false)
         {
            super.initClassStaticSQL();
         }
         OWAttributeValuePair _avp = null;
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll = new ArrayList(0);

         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = "";
         com_obviro_evbelix_codedvalue_OWCodeTableInsertStatement = "";
         com_obviro_evbelix_codedvalue_OWCodeTableUpdateStatement = "";

         // The OID column always comes first in the full list, which is why setParms binds the OID
         // first for a new row.
         String _oidCol = "evbelix_svc_codetable_oid";
         _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.add(_avp);

         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = "Select " + _oidCol;

         // ow_codevalues holds only a Y/N flag written by setParms, not the values themselves.
         com_obviro_evbelix_codedvalue_OWCodeTableAttribList = new ArrayList(7);
         _avp = new OWAttributeValuePair("ow_description", "VARCHAR");
         com_obviro_evbelix_codedvalue_OWCodeTableAttribList.add(_avp);
         _avp = new OWAttributeValuePair("ow_name", "VARCHAR");
         com_obviro_evbelix_codedvalue_OWCodeTableAttribList.add(_avp);
         _avp = new OWAttributeValuePair("ow_codevalues", "VARCHAR2");
         com_obviro_evbelix_codedvalue_OWCodeTableAttribList.add(_avp);

         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelect = ", ow_description, ow_name, ow_codevalues";
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.addAll(com_obviro_evbelix_codedvalue_OWCodeTableAttribList);
         // Gives "Select evbelix_svc_codetable_oid, ow_description, ow_name, ow_codevalues" so
         // far.
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll + com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelect;
         StringBuffer _b3 = new StringBuffer(200);
         // _b3 is never appended to, so this concatenation adds nothing.
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll + _b3.toString();
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.addAll(commonAttribList);
         // The select text ends with " from ", so the caller must append the table name and any
         // where clause.
         com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll + commonAttribListForSelect + " from ";

         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);

         _insBuf.append("Insert into ");
         _insBuf.append("evbelix_svc_codetable");
         _insBuf.append("(");
         _updBuf.append("Update ");
         _updBuf.append("evbelix_svc_codetable");
         _updBuf.append(" Set ");
         String _seqAttribName = "evbelix_svc_codetable_seq";

         String _oidAttribName = "evbelix_svc_codetable_oid";

         // _first controls the commas in the insert column list. _addSeparator is kept separately
         // because the update list skips columns: the OID is the first item, and skipping it must
         // not leave a leading comma.
         boolean _first = true;
         boolean _addSeparator = false;
         Iterator _it = com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.iterator();
         while(_it.hasNext())
         {
            if (_first)
            { _first = false; }
            else
            { _insBuf.append(", "); }
            _avp = (com.obviro.common.utility.OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());

            // the sequence and oid columns are never part of the update's set list
            if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName)))
            {
               if (_addSeparator)
               { _updBuf.append(", "); }
               else
               { _addSeparator = true; }
               _updBuf.append(_avp.getAttributeName());
               _updBuf.append(" = ?");
            }

         }  /* End of while */

         // One "?" per entry in the full list, so the placeholder count always equals the column
         // count. For example, with two common attributes there are six columns and six
         // placeholders.
         _insBuf.append(") values (");
         _first = true;

         for(int i = 0; i < com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.size(); i++)
         {
            if (_first)
            { _first = false; }
            else
            { _insBuf.append(", "); }
            _insBuf.append("?");
         }
         _insBuf.append(")");
         // The where clause is built from the table name plus "_oid", giving
         // "evbelix_svc_codetable_oid = ?", the same name as _oidAttribName.
         _updBuf.append(" where ");

         _updBuf.append("evbelix_svc_codetable");

         _updBuf.append("_oid = ?");

         // With no common attributes the results would be "Insert into
         // evbelix_svc_codetable(evbelix_svc_codetable_oid, ow_description, ow_name,
         // ow_codevalues) values (?, ?, ?, ?)" and "Update evbelix_svc_codetable Set
         // ow_description = ?, ow_name = ?, ow_codevalues = ? where evbelix_svc_codetable_oid =
         // ?".
         com_obviro_evbelix_codedvalue_OWCodeTableInsertStatement = _insBuf.toString();
         com_obviro_evbelix_codedvalue_OWCodeTableUpdateStatement = _updBuf.toString();

         // Set last, so the early return above is taken only after both statements and all lists
         // are complete.
         com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag = java.lang.Boolean.TRUE;
      }
  }

   /**
    * Returns the name of the JDBC Base Table that is mapped to this Class.
    *
    * @return java.lang.String
    */
   public String getJDBCTableName()
   {
      return tableName;
   }


   /**
   * Returns the name of the collection table mapped to this Class.
   * @return java.lang.String
   */

   public String getJDBCCollTableName()
   {
      return collTableName;
   }


   /**
    * Returns the table names of the superclass followed by the base table of this class.
    *
    * @return java.util.ArrayList
    */
   public java.util.ArrayList getJDBCTableNames()
   {
      // tableName is added to whatever list the superclass returns. A null from the superclass
      // gives a one-element list.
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


   /**
    * Returns true if this class does not have its own table of its own.
    *
    * @return boolean
    */
   public boolean isNoTableClass()
   {
        return false;
   }


   /**
    * Returns true if this class can participate in a MultiValued BOM with a parent.
    *
    * @return boolean
    */
   public boolean isBOMCompatible()
   {
      return true;
   }


   public int getTableType()
   {
      return tableType;
   }


   /**
    * Reads one row into a bean, starting just after column pPos. When pRtnObj is false it returns
    * only the OID from column 1 and ignores the other arguments.
    */
   public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos,
                              boolean pRtnObj, java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws java.lang.Exception
   {
      if (pRtnObj == false)
      {
         return new com.obviro.common.utility.OWOID(pRS.getString(1));
      }

      OWCodeTable _aBean = null;
      if(pOWBean == null)
      {
         // A new bean is created reflectively from the class name. A bean that is passed in keeps
         // the caller's pPos, which is the offset of this class's columns within a wider row.
         _aBean = (com.obviro.evbelix.codedvalue.OWCodeTable) com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.codedvalue.OWCodeTable");
         pPos = 0;	/* We are creating new bean, hence no offset required */
      }
      else
      {
         _aBean = (com.obviro.evbelix.codedvalue.OWCodeTable)pOWBean;
      }

      String _tmpStr = null;
      String _oid = null;

      // Only a full entry row carries the OID column. The bean's handle is set from it only if the
      // bean has none yet, so an existing handle is never replaced.
      if(pIsEntry)
      {
         collTypes = null;
         _aBean.setNeedsData(this, false);
         ++pPos;
         _oid = pRS.getString(pPos);
         if (_aBean.getHandle(true) == null)
         {
            _aBean.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
         }
      }
      // Each read pre-increments pPos. For a new entry bean, pPos goes 0, then OID at 1,
      // description at 2, name at 3.
      ++pPos;
      _aBean.setDescription(pRS.getString(pPos), false, this);
      ++pPos;
      _aBean.setName(pRS.getString(pPos), false, this);
      // This step moves pPos onto the ow_codevalues column, which is not read into the bean here.
      // That position is handed to the common-attribute reader.
      ++pPos;
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

      if(pIsEntry)
      {
         collTypes = null;
         // After all attributes are loaded, a keyed bean recomputes its key. The bean is then
         // marked not new, so a later save uses the update statement.
         if(_aBean.isKeyed())
         { _aBean.updateKEY(); }
         _aBean.setNewInstance(this, false);
      }
      return _aBean;
   }  /* End of method -  createObject()*/


   /**
    * pBean, pBuffer and pIsEntry are not used. The same cached statement is returned for every
    * bean.
    */
   public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry ) throws java.sql.SQLException, Exception
   {
      if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == false)
      {
         initClassStaticSQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableInsertStatement;
   }


   public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception
   {
      if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == false)
      {
         initClassStaticSQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableUpdateStatement;
   }


   /**
    * Binds the bean's values to a statement from prepareInsertStatement or prepareUpdateStatement,
    * starting after position pCount and in the same column order. For a new entry with pCount 0:
    * OID 1, description 2, name 3, codevalues flag 4, then common attributes. For an update with
    * pCount 0: description 1, name 2, flag 3, then common attributes and finally the OID.
    */
   public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
   throws java.sql.SQLException, Exception
   {
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
      com.obviro.evbelix.codedvalue.OWCodeTable _aBean =  (com.obviro.evbelix.codedvalue.OWCodeTable)pOWBean;

      // The binary and hashtable markers are cleared first, so each save sets them again from the
      // current values below.
      if(pIsEntry)
      {
         if(_aBean.isNewInstance() == true)
         {
            // The OID is bound only for inserts, because the insert column list starts with the
            // OID column and the update set list leaves it out.
            pStatement.setString(++_count, _aBean.getHandle().getOID());
         }
         _aBean.setBinary(false,this);
         _aBean.setOWVectorEntry(false,this);
         _aBean.setOWHashtableEntry(false,this);
      }

      ++_count;
      // Values longer than 255 characters go through truncString. If the result is shorter than
      // the original, the full value is put into pBindObjects under "Description" and the bean is
      // marked binary. Either way, the string from truncString is what gets bound. Null or short
      // values are bound unchanged.
      if(_aBean.getDescription() != null && _aBean.getDescription().length() > 255 )
      {
         wscom_dorado_evbelix_codedvalue_OWCodeTable = truncString("Description", _aBean.getDescription());
         if (wscom_dorado_evbelix_codedvalue_OWCodeTable.length() < _aBean.getDescription().length())
         {
            _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
            pBindObjects.put("Description", _mapNode);
            if(_aBean.hasBinary() == false)
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeTable);
      }
      else
      {
         pStatement.setString(_count, _aBean.getDescription());
      }
      ++_count;
      // Same truncation handling as Description, keyed as "Name" in pBindObjects.
      if(_aBean.getName() != null && _aBean.getName().length() > 255 )
      {
         wscom_dorado_evbelix_codedvalue_OWCodeTable = truncString("Name", _aBean.getName());
         if (wscom_dorado_evbelix_codedvalue_OWCodeTable.length() < _aBean.getName().length())
         {
            _mapNode = new OWJDBCTreeMapNode("Name", "S", "java.lang.String", null, _aBean.getName(), false);
            pBindObjects.put("Name", _mapNode);
            if(_aBean.hasBinary() == false)
            {
               _aBean.setBinary(true, this);
            }
         }
         pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeTable);
      }
      else
      {
         pStatement.setString(_count, _aBean.getName());
      }
      ++_count;

      // A non-null, non-empty hashtable binds "Y" and puts its handle OID and member OIDs into
      // pBindObjects under "CodeValues", so the members are not in this row. A null or empty
      // hashtable binds "N".
      OWHashtable  _owhashtable = _aBean.getCodeValues();
      if(_owhashtable != null && _owhashtable.size() > 0)
      {
         pStatement.setString(_count, "Y");
         _mapNode = new OWJDBCTreeMapNode("CodeValues", "H", "com.obviro.evbelix.codedvalue.OWCodeValue", _owhashtable.getHandle().getOID(),_owhashtable.getOIDS(), false);
         pBindObjects.put("CodeValues", _mapNode);
         if(_aBean.hasOWHashtableEntry() == false)
         {
            _aBean.setOWHashtableEntry(true, this);
         }
      }
      else
      {
         pStatement.setString(_count, "N");
      }
      // Common attributes are bound only for full entry rows. Whether to insert or update is
      // decided again from the bean's new-instance state.
      if(pIsEntry)
      {
         if(pOWBean.isNewInstance() == true)
         {
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
         }
         else
         {
            // For an update, the common attributes follow the CodeValues flag, and the returned
            // position is advanced by one to bind the OID for "where evbelix_svc_codetable_oid = ?".
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            ++_count;
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }
      }
      return _count;
   }  /* End of method - setParms() */


   /**
    * Reports this class's flag, not the superclass's. initClassStaticSQL calls the superclass
    * version directly for that reason.
    */
   public boolean isClassStaticInitialized()
   {
      return com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag;
   }


   /**
    * pEntry true gives the full row layout including the OID and common attributes. false gives
    * only the three attributes of this class. Both lists are the shared static instances.
    */
   public ArrayList getAttribList(boolean pEntry)
   {
      if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == false)
      {
         initClassStaticSQL();
      }
      if(pEntry)
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll;
      }
      else
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribList;
      }
   }


   /**
    * With pEntry false this is always 3. With pEntry true it is 4 plus the number of common
    * attributes.
    */
   public int getAttribsCount(boolean pEntry)
   {
      if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == false)
      {
         initClassStaticSQL();
      }
      if(pEntry)
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribListAll.size();
      }
      else
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribList.size();
      }
   }


   /**
    * pEntry true returns the full select ending in " from ". false returns only the comma-led
    * fragment ", ow_description, ow_name, ow_codevalues".
    */
   public String getAttribListForSelect(boolean pEntry)
   {
      if(com_obviro_evbelix_codedvalue_OWCodeTableStaticSQLInitFlag == false)
      {
         initClassStaticSQL();
      }
      if(pEntry)
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelectAll;
      }
      else
      {
         return com_obviro_evbelix_codedvalue_OWCodeTableAttribListSelect;
      }
   }


   /**
    * add any encrypted attribs in addition to the ones already added by super class.
    * For current class, no list is added by it, and hence this method just returns the list returned by
    * superclass.
    */
   public ArrayList getEncryptedAttribList()
   {
      // The list is filled once from the superclass. Later calls return the same list without
      // asking the superclass again.
      if (com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList = new ArrayList(10);

         synchronized(com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList)
         {
            com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList.addAll(super.getEncryptedAttribList());
         }
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableEncAttribList;
   }  // End of method - getEncryptedAttribList



   /**
    * Runs only while the map is empty. The dummy entry is added together with the two string
    * attributes that setParms checks.
    */
   public static void initMaxLenMap()
   {
      if (mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.size() > 0)
      {
         return;
      }
      synchronized(mlMapcom_dorado_evbelix_codedvalue_OWCodeTable)
      {
         mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.put(MAX_LEN_MAP_DUMMY, new Integer(0));
         mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.put("Description", new Integer(-255));
         mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.put("Name", new Integer(-255));
      }
   }


    /**
     * Utility Method to retrieve Max length of a String Attribute supplied as param for this high-level
     * bean
     *
     * @return int - max length of the attribute; attributes not mapped here are resolved by the superclass
     */
    protected int getMaxLenByAttrib(String pName)
    {
        // The map fills on first use. Names not found in it, including null, fall through to the
        // superclass.
        if (mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.size() == 0)
        {
           initMaxLenMap();
        }
        Object _maxLen = (Object)mlMapcom_dorado_evbelix_codedvalue_OWCodeTable.get(pName);
        if (_maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        else
        {
            return ((Integer)_maxLen).intValue();
        }

    }  //END method - getMaxLenByAttrib


   /**
    * Each getter below follows the same pattern: on first call it caches the string built by the
    * superclass create method of the same name, and later calls return the cached value. Nothing
    * here rebuilds or clears the cache.
    */
   protected String getLockByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseOID = createLockByTableSQLUseOID();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseOID;
   }


   protected String getLockByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseIn == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseIn = createLockByTableSQLUseIN();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseIn;
   }


   protected String getLockByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseChunk == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableLockSQLUseChunk;
   }


   protected String getUnLockByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseOID;
   }


   protected String getUnLockByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseIN == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseIN;
   }


   protected String getUnLockByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseChunk == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableUnlockSQLUseChunk;
   }

   protected String getDeleteByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseOID;
   }


   protected String getDeleteByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseIN == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseIN;
   }


   protected String getDeleteByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseChunk == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableDeleteSQLUseChunk;
   }


   /**
    * Select-for-update by OID. The Key and IN variants below follow the same pattern.
    */
   protected String getSelForUpdByTblUseOIDSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseOID;
   }


   protected String getSelForUpdByTblUseINSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseIN == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseIN;
   }


   protected String getSelForUpdByTblUseChunkSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseChunk == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseChunk;
   }


   protected String getSelForUpdByTblUseKeySQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseKey == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSelForUpdUseKey;
   }


   /**
    * This one and the OID-only variant below cache separately, so building one does not build the
    * other.
    */
   protected String getSqlForQueryByOIDsInBatchOf100()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOIDs == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOIDs;
   }


   protected String getOIDSqlForQueryByOIDsInBatchOf100()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOIDs == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOIDs;
   }


   protected String getSqlForQueryByKey()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbKey == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbKey = createSqlForQueryByKey();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbKey;
   }


   protected String getOidOnlySqlForQueryByKey()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbKey == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbKey;
   }


   protected String getSqlForQueryByOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOID = createSqlForQueryByOID();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbOID;
   }


   protected String getOidOnlySqlForQueryByOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOID == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbOID;
   }


   /**
    * The with-max and WOMax forms of the class query are cached in separate fields.
    */
   protected String getSqlForQueryByClass()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClass == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClass = createSqlForQueryByClass();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClass;
   }


   protected String getSqlForQueryByClassWOMax()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClassWOMax == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableSqlForQbClassWOMax;
   }


   protected String getOidOnlySqlForQueryByClass()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClass == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClass;
   }


   protected String getOidOnlySqlForQueryByClassWOMax()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClassWOMax == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableOidOnlySqlForQbClassWOMax;
   }


   /**
    * The single-bean and multi-bean dangling-check SQL are cached in separate fields.
    */
   protected String getCheckDanglingBeanSql()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeanSql == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeanSql;
   }


   protected String getCheckDanglingBeansSql()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeansSql == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      return com_obviro_evbelix_codedvalue_OWCodeTableCheckDanglingBeansSql;
   }


   /**
    * This class declares no index entries. Each call returns a new empty list.
    */
   public java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries()
   {
      java.util.List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
      return _entries;
   }


   public String getOriginalTableName()
   {
      // Same literal as originalTableName and tableName, which matches isTableNameOverridden
      // returning false.
      return "evbelix_svc_codetable";
   }


   public boolean isTableNameOverridden()
   {
      return false;
   }


}  /* End of Class - OWCodeTableMSJDBCHelper */
