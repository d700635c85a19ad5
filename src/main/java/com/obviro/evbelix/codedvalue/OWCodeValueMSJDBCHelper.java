/*
 * Maps one persisted bean type to a single MySQL table: the column lists and the insert and update
 * SQL are built once into static fields, then rows are read into beans and bean values are bound
 * into prepared statements. initClassStaticSQL fills those shared fields, and the statement and
 * attribute-list accessors call it lazily while the init flag is still false. createObject walks
 * the result-set columns with an advancing position, and setParms walks the bind parameters with
 * an advancing index, both in attribute-list order. Each date is stored as a timestamp column plus
 * a separate milliseconds column. The many get...SQL methods cache strings from inherited
 * create... methods in static fields on their first call.
 */
package com.obviro.evbelix.codedvalue;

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
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps OWCodeValue beans to the evbelix_svc_codevalue table. The column order in the attribute
 * lists, the generated SQL, createObject and setParms must stay the same, because reads and binds
 * go by position.
 */
public class OWCodeValueMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
   /**
    * Returned unchanged by isAbstract.
    */
   public static final boolean abstractClass = false;
   /**
    * Returned unchanged by getTableType.
    */
   public static final int tableType = 1;

   /**
    * Per-instance scratch value used only inside setParms, where it holds the truncated form of
    * whichever string attribute is longer than 255 characters; each such case overwrites it.
    */
   private String wscom_dorado_evbelix_codedvalue_OWCodeValue = null;

   /**
    * Static flag shared by all instances: false until initClassStaticSQL finishes, then TRUE.
    * Every lazy accessor below tests it before reading the static lists and statements.
    */
   private static Boolean com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag = Boolean.FALSE;
   /**
    * Maximum-length map keyed by attribute name; an empty map means initMaxLenMap has not run yet.
    */
   private static TreeMap mlMapcom_dorado_evbelix_codedvalue_OWCodeValue = new TreeMap();
   public static final String tableName = "evbelix_svc_codevalue";
   public static final String originalTableName = "evbelix_svc_codevalue";
   /**
    * Returned by getJDBCCollTableName; no SQL built in this class uses it.
    */
   public static final String collTableName = "evbelix_svc_codevalue_c";
  
   /**
    * Built lazily by getEncryptedAttribList as a copy of the base class list; this type adds no
    * encrypted columns of its own.
    */
   protected static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList = null;
   /**
    * The seven data columns of this type in storage order, without the oid and the inherited
    * common columns.
    */
   public static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueAttribList = null;
   /**
    * Full column order: oid first, then the seven data columns, then the inherited
    * commonAttribList. The insert column list and its placeholders are generated from this order.
    */
   public static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll = null;
   /**
    * Starts with ", " so it can follow the oid column directly in a select list.
    */
   public static String com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect = null;
   /**
    * Finished value ends in " from ", so a table name has to be appended before the text is a
    * complete query.
    */
   public static String com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = null;
   public static String com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement = null;
   public static String com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement = null;
   /**
    * This field and the ones below cache SQL text made by inherited create... methods; each starts
    * null and is filled by its getter on its first call.
    */
   private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKeyAck = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql = null;
   private static String com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql = null;

 
   /**
    * Delegates to the int constructor with the locking-type value 768, so the default table name
    * is also set on this path.
    */
   public OWCodeValueMSJDBCHelper()
   {
      this(768);
   }

 
   /**
    * Passes the flag straight to the base class; unlike the int constructor, it does not set
    * baseJDBCTableName.
    */
   public OWCodeValueMSJDBCHelper(boolean pInitialize)
   {
      super(pInitialize);
   }

 
   public OWCodeValueMSJDBCHelper(int pLockingType)
   {
      super(pLockingType);
      // Only fills the name when the base constructor left it null, so a name already set by the
      // base is kept.
      if (baseJDBCTableName == null)
      {
         baseJDBCTableName = "evbelix_svc_codevalue";
      }
   }// end contructor
 
   /**
    * Guarded twice: the method is synchronized on the instance and the body on the flag object. A
    * TRUE flag returns at once, so repeated calls cost only a check. Otherwise it rebuilds every
    * list and statement from empty strings and lists, so a rerun never appends to earlier output.
    */
   protected synchronized void initClassStaticSQL()
   {
      synchronized(com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag)
      {
         if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == true)
         {
            return;
         }
         // The base class must be initialized first, because commonAttribList and
         // commonAttribListForSelect are read further down.
         if ( !super.isClassStaticInitialized() )
         {
            super.initClassStaticSQL();
         }
         OWAttributeValuePair _avp = null;
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll = new ArrayList(0);
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = "";
         com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement = "";
         com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement = "";
         //oid start
         String _oidCol = "evbelix_svc_codevalue_oid";
         // The oid is the first column, so it is column 1 of every full row and the first insert
         // bind; createObject reads column 1 when it returns only an OWOID.
         _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.add(_avp);
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = "Select " + _oidCol;
          // oid end
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList = new ArrayList(9);
          // Each date attribute takes two columns, a DATE and a SMALLINT ow$ column holding the
          // milliseconds; createObject reads the pair and setParms binds the pair, always in this
          // order.
          _avp = new OWAttributeValuePair("ow_abbreviation", "VARCHAR"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_description", "VARCHAR"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_effectivedate", "DATE"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow$effectivedate", "SMALLINT"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_expirationdate", "DATE"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow$expirationdate", "SMALLINT"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
          _avp = new OWAttributeValuePair("ow_id", "VARCHAR"); 
          com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);

         // Must name the same columns in the same order as the list built just above, since select
         // results are read by position.
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect = ", ow_abbreviation, " +
"ow_description, " +
"ow_effectivedate, " +
"ow$effectivedate, " +
"ow_expirationdate, " +
"ow$expirationdate, " +
"ow_id";
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.addAll(com_obviro_evbelix_codedvalue_OWCodeValueAttribList);
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect;
         StringBuffer _b3 = new StringBuffer(200);
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + _b3.toString();
         // The common attributes go last, after ow_id, which is why setParms binds them only after
         // all seven data values.
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.addAll(commonAttribList);
         // Example of the finished text: "Select evbelix_svc_codevalue_oid, ow_abbreviation, ...,
         // ow_id" followed by the common columns and " from ".
         com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll = com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + commonAttribListForSelect + " from ";
         StringBuffer _insBuf = new StringBuffer(500);
         StringBuffer _updBuf = new StringBuffer(500);
         _insBuf.append("Insert into ");
         _insBuf.append("evbelix_svc_codevalue");
         _insBuf.append("(");
         _updBuf.append("Update ");
         _updBuf.append("evbelix_svc_codevalue");
         _updBuf.append(" Set ");
         // The sequence name can only appear in the full list through commonAttribList, since this
         // class never adds it itself; both names are matched against each column in the loop
         // below.
         String _seqAttribName = "evbelix_svc_codevalue_seq";
         String _oidAttribName = "evbelix_svc_codevalue_oid";

         // Two separate comma flags are needed because the update skips columns, so its first
         // written column need not be the first in the list.
         boolean _first = true;
         boolean _addSeparator = false;
         // The insert lists every column, including OID and sequence. The update skips both,
         // because the OID goes into the where clause. Example: "Update evbelix_svc_codevalue Set
         // ow_abbreviation = ?, ow_description = ?, ... where evbelix_svc_codevalue_oid = ?".
         Iterator _it = com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.iterator();
         while (_it.hasNext())
         {
            if (_first)
             _first = false;
            else
             _insBuf.append(", ");
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            // The skip comes after the name was appended to the insert, so oid and sequence stay
            // in the insert column list but never appear in the update's Set list.
            if (_avp.getAttributeName().equals(_seqAttribName) || (_avp.getAttributeName().equals(_oidAttribName)) )
                continue;
            if (_addSeparator)
             _updBuf.append(", ");
            else
             _addSeparator = true;
            _updBuf.append(_avp.getAttributeName());
            _updBuf.append(" = ?");
         }
         _insBuf.append(") values (");
         _first = true;
         // One placeholder per column in the full list; with n common columns this gives 8 + n
         // question marks, matching the insert column count.
         for (int i = 0; i < com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.size(); i++)
         {
            if (_first)
             _first = false;
            else
             _insBuf.append(", ");
            _insBuf.append("?");
         }
         _insBuf.append(")");
         // The update's last placeholder is the oid in the where clause, which setParms binds
         // after the common update parameters.
         _updBuf.append(" where ");
         _updBuf.append("evbelix_svc_codevalue");
         _updBuf.append("_oid = ?");
         com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement = _insBuf.toString();
         com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement = _updBuf.toString();
         // Set last, so the flag becomes TRUE only after every list and statement is assigned; if
         // anything above throws, the flag stays false and the next lazy call rebuilds from
         // scratch.
         com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag = Boolean.TRUE;

      }
   }// end initClassStaticSQL

 
   public String getJDBCTableName()
   {
      return tableName;
   }
 
   public String getJDBCCollTableName()
   {
      return collTableName;
   }
    
   /**
    * Appends this table's name to whatever the base returns, creating a list when the base gives
    * null; the result lists base tables first, then evbelix_svc_codevalue.
    */
   public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if ( _superList == null )
            _superList = new ArrayList();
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
    * With pRtnObj false it returns only an OWOID built from column 1, whatever pPos is. Otherwise
    * it fills a bean from the columns after pPos, where pPos is the position just before the first
    * column to read. pIsEntry means the row starts with the oid column and marks the bean as
    * loaded once the read is done.
    */
   public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
   {
      if (pRtnObj == false)
      {
         // return oid only
         return new OWOID(pRS.getString(1));
      }
      OWCodeValue _aBean = null;
      // A fresh bean always reads from the start of the row, so pPos is reset to 0 and any value
      // the caller passed is ignored.
      if (pOWBean == null)
      {
         _aBean = (OWCodeValue)OWUtility.newInstance("com.obviro.evbelix.codedvalue.OWCodeValue");
         pPos = 0;
      }
      else
      {
         _aBean = (OWCodeValue)pOWBean;
      }
      String _tmpStr = null;
      String _oid = null;
      // Entry rows begin with the oid; the handle is set from it only when the bean has none, so
      // an existing handle is kept.
      if (pIsEntry)
      {
         collTypes = null;
         _aBean.setNeedsData(this, false);
         ++pPos;
        _oid = pRS.getString(pPos);
         if (_aBean.getHandle(true) == null)
             _aBean.setHandle(this, new OWOID(_oid));
      }
      // Worked positions for an entry row read from pPos 0: oid 1, abbreviation 2, description 3,
      // effective timestamp 4 with millis 5, expiration timestamp 6 with millis 7, id 8, then the
      // common columns.
      ++pPos;
          _aBean.setAbbreviation(pRS.getString(pPos), false, this);
      ++pPos;
          _aBean.setDescription(pRS.getString(pPos), false, this);
      ++pPos;
          // A null timestamp leaves the bean's date unset. Otherwise the date is the timestamp's
          // epoch milliseconds plus the integer in the next column (pPos+1), read without moving
          // pPos.
          if (pRS.getTimestamp(pPos) != null)
          {
            _aBean.setEffectiveDate(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos+1)), false, this);
          }
      // The two increments step past the milliseconds column already read at pPos+1 and onto the
      // next timestamp.
      ++pPos;
      ++pPos;
          if (pRS.getTimestamp(pPos) != null)
          {
            _aBean.setExpirationDate(new Date(pRS.getTimestamp(pPos).getTime()+pRS.getInt(pPos+1)), false, this);
          }
      ++pPos;
      ++pPos;
          _aBean.setId(pRS.getString(pPos), false, this);
         // pPos still points at the ow_id column here, and that position is what the
         // common-attribute reader receives.
         setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
      if (pIsEntry)
      {
         // After an entry load the key is refreshed for keyed beans and the bean is marked not
         // new; setParms relies on isNewInstance to choose between the insert and update bind
         // layouts.
         collTypes = null;
         if (_aBean.isKeyed())
             _aBean.updateKEY();
         _aBean.setNewInstance(this, false);
      }
      return _aBean;
   }
   
 
   /**
    * Returns the cached insert text and does not use pOWBean, pBuffer or pIsEntry; the first call
    * may build it.
    */
   public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
      throws SQLException, Exception
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == false)
         initClassStaticSQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement;
   }// end prepareInsertStatement
 
   /**
    * Returns the cached update text, building it on first use, whatever bean or buffer is passed.
    */
   public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
      throws SQLException, Exception
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == false)
         initClassStaticSQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement;
   }// end prepareUpdateStatement

   /**
    * Binds values starting at index pCount + 1 and returns the last index it used. For a new entry
    * the order is oid, the seven data binds, then the common columns, matching the insert. For an
    * existing entry it is the data binds, the common update binds, then the oid for the where
    * clause.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
   {
      int _count = pCount;
      OWJDBCTreeMapNode _mapNode = null;
      OWCodeValue _aBean = (OWCodeValue)pOWBean;
      if (pIsEntry)
      {
         // The oid is bound first only for new instances, because it is the insert's first column,
         // while the update text has no oid in its Set list.
         if (_aBean.isNewInstance())
         {
            ++_count;
             pStatement.setString(_count, _aBean.getHandle().getOID());
         }
         // The binary flag is cleared before binding; a truncated string below sets it back to
         // true.
         _aBean.setBinary(false, this);
         _aBean.setOWVectorEntry(false, this);
         _aBean.setOWHashtableEntry(false, this);
      }
        ++_count;        
        // Strings over 255 characters go through the inherited truncString. If the result is
        // shorter than the original, the full value is put into pBindObjects under the attribute
        // name and the bean is marked binary. Example: a 300-character abbreviation gets a
        // truncated bind here, and its 300-character original is kept in the map.
        if ( (_aBean.getAbbreviation() != null) && (_aBean.getAbbreviation().length() > 255))
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue = truncString("Abbreviation", _aBean.getAbbreviation());
            if (wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getAbbreviation().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Abbreviation", "S", "java.lang.String", null, _aBean.getAbbreviation(), false);
                pBindObjects.put("Abbreviation", _mapNode);
                if ( _aBean.hasBinary() == false )
                    _aBean.setBinary(true, this);
            }
             // The truncated form is bound whether or not truncString shortened the value.
             pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
        else
        {
             // Values of 255 characters or fewer, and null, are bound as they are.
             pStatement.setString(_count, _aBean.getAbbreviation());
        }
        ++_count;        
        // Same truncation rule as the abbreviation, keyed "Description" in pBindObjects.
        if ( (_aBean.getDescription() != null) && (_aBean.getDescription().length() > 255))
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue = truncString("Description", _aBean.getDescription());
            if (wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getDescription().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Description", "S", "java.lang.String", null, _aBean.getDescription(), false);
                pBindObjects.put("Description", _mapNode);
                if ( _aBean.hasBinary() == false )
                    _aBean.setBinary(true, this);
            }
             pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
        else
        {
             pStatement.setString(_count, _aBean.getDescription());
        }
        ++_count;          
          // dates are stored as a timestamp plus a separate milliseconds column
          if (_aBean.getEffectiveDate() == null)
          {
             // A null date still uses two indexes, a null timestamp and 0 milliseconds, so every
             // later bind stays aligned with the column list.
             pStatement.setTimestamp(_count, (java.sql.Timestamp)null);
             ++_count;
             pStatement.setInt(_count, 0);
          }
          else
          {
            Timestamp _ts = new Timestamp(_aBean.getEffectiveDate().getTime());
             pStatement.setTimestamp(_count, _ts);
            ++_count;
            // Milliseconds come from the timestamp's nanosecond part; a time ending in .345
            // seconds gives nanos 345000000 and binds 345.
            int _mills = _ts.getNanos()/1000000;
             pStatement.setInt(_count, _mills);
          }
        ++_count;          
          // Same two-column timestamp and milliseconds pattern as the effective date.
          if (_aBean.getExpirationDate() == null)
          {
             pStatement.setTimestamp(_count, (java.sql.Timestamp)null);
             ++_count;
             pStatement.setInt(_count, 0);
          }
          else
          {
            Timestamp _ts = new Timestamp(_aBean.getExpirationDate().getTime());
             pStatement.setTimestamp(_count, _ts);
            ++_count;
            int _mills = _ts.getNanos()/1000000;
             pStatement.setInt(_count, _mills);
          }
        ++_count;        
        // Same truncation rule as the abbreviation, keyed "Id" in pBindObjects.
        if ( (_aBean.getId() != null) && (_aBean.getId().length() > 255))
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue = truncString("Id", _aBean.getId());
            if (wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getId().length())
            {
                _mapNode = new OWJDBCTreeMapNode("Id", "S", "java.lang.String", null, _aBean.getId(), false);
                pBindObjects.put("Id", _mapNode);
                if ( _aBean.hasBinary() == false )
                    _aBean.setBinary(true, this);
            }
             pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
        else
        {
             pStatement.setString(_count, _aBean.getId());
        }
      if (pIsEntry)
      {
      // New instances get insert-style common values; existing ones get update-style common
      // values, after which the oid fills the where placeholder.
      if (pOWBean.isNewInstance())
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        else
        {
           _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            ++_count;
             // The oid goes last to match "where evbelix_svc_codevalue_oid = ?" at the end of the
             // update text.
             pStatement.setString(_count, _aBean.getHandle().getOID());
        }
   }
   // Returned so that a caller binding more parameters can continue from this index.
   return _count;
}   // end setParms()


   /**
    * Reports the shared static flag, which the base check in initClassStaticSQL also consults.
    */
   public boolean isClassStaticInitialized()
   {
      return com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue();
   }
 
   /**
    * pEntry true gives the full list (oid, data, common); false gives only the seven data columns.
    * Either way the list is the shared static instance.
    */
   public ArrayList getAttribList(boolean pEntry)
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == false)
         initClassStaticSQL();
      if (pEntry)
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll;
      else
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribList;
   }// end getAttribList

 
   /**
    * pEntry false always gives 7; true gives 8 plus the size of commonAttribList.
    */
   public int getAttribsCount(boolean pEntry)
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == false)
         initClassStaticSQL();
      if (pEntry)
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.size();
      else  
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribList.size();
   }

   /**
    * pEntry true gives the full "Select ... from " text; false gives only the comma-led
    * data-column fragment.
    */
   public String getAttribListForSelect(boolean pEntry)
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == false)
         initClassStaticSQL();
      if (pEntry)
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll;
      else  
         return com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect;
      
   }
   
   /**
    * Filled on the first call with the base class's encrypted attributes; later calls return the
    * same static list.
    */
   public ArrayList getEncryptedAttribList()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList == null)
      {
         com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList = new ArrayList(10);
         synchronized(com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList)
         {
            com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList.addAll(super.getEncryptedAttribList());
         }
      }
      return com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList;
   }

   /**
    * Static and idempotent: a non-empty map returns at once. Each of the three string attributes
    * is stored with -255, and names missing from the map fall through to the base in
    * getMaxLenByAttrib.
    */
   public static void initMaxLenMap()
   {  
     if (mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.size() > 0)
        return;
     synchronized(mlMapcom_dorado_evbelix_codedvalue_OWCodeValue)
     {
        mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Abbreviation", new Integer(-255));
        mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Description", new Integer(-255));
        mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Id", new Integer(-255));
     }

   }//end initMaxLenMap
    
   /**
    * Looks the name up in this class's map first and falls back to the base otherwise; "Id" gives
    * -255, while a common attribute name gets the base class's value.
    */
   protected int getMaxLenByAttrib(final String pName)
   {
      if ( mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.size() == 0 )
         initMaxLenMap();
      Object _maxLen = mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.get(pName); 
      if ( _maxLen == null )
	      return super.getMaxLenByAttrib(pName); //pName may belong to base class.
      else
	       return ((Integer) _maxLen).intValue();
   }//end getMaxLenByAttrib
    
   /**
    * Each getter from here down follows one pattern: build the string with the inherited create...
    * method on the first call, keep it in its static field, and return the cached text afterwards.
    */
   protected String getLockByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID == null)
         com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID = createLockByTableSQLUseOID();
      return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID;
   }// end getLockByTableSQLUseOID

   protected String getLockByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn == null)
         com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn = createLockByTableSQLUseIN();
      return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn;
   }// end getLockByTableSQLUseIN

   protected String getLockByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk == null)
         com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk = createLockByTableSQLUseChunk();
      return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk;
   }// end getLockByTableSQLUseChunk

   protected String getUnLockByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID == null)
         com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID;
   }// end getUnLockByTableSQLUseOID

   protected String getUnLockByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN == null)
         com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN;
   }// end getUnLockByTableSQLUseIN

   protected String getUnLockByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk == null)
         com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk;
   }// end getUnLockByTableSQLUseChunk

   protected String getDeleteByTableSQLUseOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID == null)
         com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID;
   }// end getDeleteByTableSQLUseOID

   protected String getDeleteByTableSQLUseIN()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN == null)
         com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN;
   }// end getDeleteByTableSQLUseIN

   protected String getDeleteByTableSQLUseChunk()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk == null)
         com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk;
   }// end getDeleteByTableSQLUseChunk

   /**
    * Cached select-for-update text by oid, made by the inherited createSelForUpdByTblUseOIDSQL.
    */
   protected String getSelForUpdByTblUseOIDSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID;
   }// end getSelForUpdByTblUseOIDSQL
   
   protected String getSelForUpdByTblUseINSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN;
   }// end getSelForUpdByTblUseINSQL
   
   protected String getSelForUpdByTblUseChunkSQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk;
   }// end getSelForUpdByTblUseChunkSQL
   
   protected String getSelForUpdByTblUseKeySQL()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey;
   }// end getSelForUpdByTblUseKeySQL
   
   /**
    * Cached text for querying full rows by a list of oids; the batch size is fixed by the
    * inherited create method, not here.
    */
   protected String getSqlForQueryByOIDsInBatchOf100()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs;
   } 

   /**
    * Oid-only variant of the batch query above, cached in its own field.
    */
   protected String getOIDSqlForQueryByOIDsInBatchOf100()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs == null)
         com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs= createOIDSqlForQueryByOIDsInBatchOf100();
      return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs;
   }
   
   protected String getSqlForQueryByKey()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey = createSqlForQueryByKey();
      return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey;
   } 
   
   protected String getOidOnlySqlForQueryByKey()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey == null)
         com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey;
   }
   
   protected String getSqlForQueryByOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID = createSqlForQueryByOID();
      return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID;
   } 
   
   protected String getOidOnlySqlForQueryByOID()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID== null)
         com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID;
   }
   
   /**
    * Full-row query by class, cached on first call like the others.
    */
   protected String getSqlForQueryByClass()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass = createSqlForQueryByClass();
      return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass;
   } 
   /**
    * Variant of the class query built by createSqlForQueryByClassWOMax, kept in a separate cache
    * field.
    */
   protected String getSqlForQueryByClassWOMax()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax == null)
         com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax;
   }
   //OID only versions
  protected String getOidOnlySqlForQueryByClass()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass== null)
         com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass;
   }
   protected String getOidOnlySqlForQueryByClassWOMax()
   {
      if (com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax== null)
         com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax;
   }


   /**
    * Single-bean dangling check text, cached in its own field separate from the multi-bean version
    * below.
    */
   protected String getCheckDanglingBeanSql()
   {
      if ( com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql == null )
	      com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql= createCheckDanglingBeanSql();
      return com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql;	      	
   }
   protected String getCheckDanglingBeansSql()
   {
      if ( com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql == null )
	      com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql= createCheckDanglingBeansSql();
      return com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql;	      	
   }
   
      
   /**
    * Returns a new empty list on every call, so this table declares no index entries.
    */
   public java.util.List<OWJDBCIndexEntry> getIndexEntries()
   {
      java.util.List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
      return _entries;
   }
       
   /**
    * Returns the same table name as getJDBCTableName.
    */
   public String getOriginalTableName() 
   {
      return originalTableName;
   }
   
      /**
       * Always false, consistent with originalTableName equal to tableName.
       */
      public boolean isTableNameOverridden() 
   {
      return false;
   }   

}// end OWCodeValueMSJDBCHelper class
