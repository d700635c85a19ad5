package com.obviro.evbelix.common.widget.components;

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
 * JDBCHelper class for ComponentTypeInfo. (Implements database operations.)
 * 
 */

public class ComponentTypeInfoJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70

{

   static final public boolean abstractClass = false;

   static final public int tableType = 0;

   final static public String tableName = "evbelix_svc_comptypeinfo";

   final static public String originalTableName = "evbelix_svc_comptypeinfo";

   final static public String collTableName = "evbelix_svc_comptypeinfo_c";

   private String wscom_dorado_evbelix_common_widget_components_ComponentTypeInfo = null;

   private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo = new TreeMap();

   private static Boolean com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag = Boolean.FALSE;

   /**
    * Array list of ENCRYPTED attributes.
    */
   protected static ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList = null;

   /**
    * Array list of non-compulsory attributes.
    */
   protected static ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList = null;

   /**
    * Array list of all attributes needed to populate the JavaBean.  It also includes compulsory attributes.
    */
   protected static ArrayList com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll = null;

   /**
    * Attributes of the JDBC table, in string format, (comma-delimited).  It does not include compulsory
    * attributes.
    */
   protected static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect = null;

   /**
    * Attributes of the JDBC table, in string format, (comma-delimited).  It also includes compulsory attributes.
    */
   protected static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = null;

   /**
    * Use this instead of generating the Insert statement during run time.
    */
   protected static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = null;

   /**
    * Use this instead of generating the Update statement during run time.
    */
   protected static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = null;

   /**
    * SQL to lock a row in this JDBC table using the OID.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID = null;

   /**
    * SQL to lock a row in this JDBC table using the OID in SQL IN Clause.  The SQL
    * has to be followed by this number of OIDs value for the OID IN clause.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn = null;

   /**
    * SQL to lock a row in this JDBC table using the OID. Use chunking method.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk = null;

   /**
    * SQL to unlock a row in this JDBC table using the OID.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID = null;

   /**
    * SQL to unlock a row in this JDBC table using the OID in SQL IN Clause.  The SQL
    * has to be followed by this number of OIDs value for the OID IN clause.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN = null;

   /**
    * SQL to unlock a row in this JDBC table using the OID. Use chunking method. 
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk = null;

   /**
    * SQL to delete a row from this JDBC table using the OID.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID = null;

   /**
    * SQL to delete a row from this JDBC table using the OID in SQL IN Clause.  The SQL
    * has to be followed by this number of OIDs value for the OID IN clause.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN = null;

   /**
    * SQL to delete a row from this JDBC table using the OID. Use chunking method. 
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk = null;
    
   /**
    * SQL to selForUpd a row from this JDBC table using the OID.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID = null;

   /**
    * SQL to selForUpd a row from this JDBC table using key.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey = null;

   /**
    * SQL to selForUpd a row from this JDBC table using key ack.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKeyAck = null;

   /**
    * SQL to selForUpd on a table using the OID in SQL IN Clause.  The SQL
    * has to be followed by this number of OIDs value for the OID IN clause.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN = null;

   /**
    * SQL to selForUpd on a table using the OID. Use chunking method. 
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk = null;

   /**
    * SQL for quereing within a batch of OIDs. This can be used only if
    * number of oids are 100.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs = null;

   /**
    * SQL for quereing within a batch of OIDs. This can be used only if
    * number of oids are 100.  The SQL will retrieve only the OIDs 
    * and column in bean. This SQL cannot be used to retrieve 
    * entire OWBean data.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs = null;

   /**
    * SQL for quereing for a key.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey = null;

   /**
    * SQL for quereing for a key.  The SQL will retrieve only the OIDs and
    * column in bean. This SQL cannot be used to retrieve entire OWBean data.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey = null;

   /**
    * SQL for quereing for a OID.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID = null;

   /**
    * SQL for quereing for a OID.  The SQL will retrieve only the OIDs and
    * column in bean. This SQL cannot be used to retrieve entire OWBean data.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID = null;

   /**
    * SQL for quereing for the class.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass = null;

   /**
    * SQL for quereing for the class.  The SQL will retrieve only the OIDs and
    * column in bean. This SQL cannot be used to retrieve entire OWBean data.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass = null;

   /**
    * SQL for quereing for the class WITHOUT maxrows limitations.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax = null;

   /**
    * SQL for quereing for the class.  The SQL will retrieve only the OIDs and
    * column in bean. This SQL cannot be used to retrieve entire OWBean data.
    * Sql does not have limitation of MaxRows.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax = null;

   /**
    * Used for checking single level dangling beans.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql = null;

   /**
    * Used for checking dangling beans.
    */
   private static String com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql = null;

   /**
    * Constructor.
    */
   public ComponentTypeInfoJDBCHelper()

   {

      // Default construction goes through the locking-type constructor, so it also gets the base
      // table name fallback.
      this(768);

   }

   /**
    * Constructor with flag.
    * @param pInitialize Set to true to initialize the static content of this
    * class.
    */
   public ComponentTypeInfoJDBCHelper(boolean pInitialize)

   {

      super(pInitialize);

   }



   /**
    * Constructor with the lock type specified.
    * @param pLockingType Specify the lock type to use.
    */
   public ComponentTypeInfoJDBCHelper(int pLockingType)

   {

      super(pLockingType);

      // Only this constructor fills in the base table name, and only when the parent left it null.
      // The boolean constructor does not set it.
      if (baseJDBCTableName == null) {
         baseJDBCTableName = "evbelix_svc_comptypeinfo";
      }

   }
   /**
    * This is used to initialize the class static SQL for all the SQL private
    * static String attributes given above.
    */
   protected synchronized void initClassStaticSQL()

   {
      synchronized(com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         // Once the flag is TRUE, every later call returns here without rebuilding the lists or
         // statements.
         if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
            return;
         }

         // Parent statics are built first because the compulsory attribute list and select text
         // appended below come from inherited fields.
         if (!super.isClassStaticInitialized()) {
            super.initClassStaticSQL();
         }

         // Code generator flags a warning if the variable is set and never
         // used.  So, initialize with null instead of creating object.
         OWAttributeValuePair _avp = null;

         // Each list and string is reset before it is built, so the result never carries text from
         // an earlier build.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll = 
         new ArrayList(0);
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = "";
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = "";
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = "";

         // First generate the oid.
         String _oidCol = tableName + "_oid";
         // The oid column name is the table name plus "_oid", for example
         // evbelix_svc_comptypeinfo_oid. The update where clause and the update exclusion use the
         // same name.
         _avp = 
         new OWAttributeValuePair(_oidCol, "VARCHAR2");
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.add(_avp);
         // The column order built here is the oid, then ow_imageinfo, then the compulsory columns.
         // createObject reads result-set columns in this same order, so the two must change
         // together.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll = 
         "Select " + _oidCol;

         //First generate non-compulsory attributes.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList = 
         new ArrayList(5);

         _avp = 
         new OWAttributeValuePair("ow_imageinfo", "VARCHAR2");
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList.add(_avp);
         // The text starts with ", " so it can be appended directly after another column in a
         // select list.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect = 
         ", ow_imageinfo";
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.addAll(com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList);

         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll += 
            com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect;

         //Initialize any extra fields before doing derived fields.
 
         StringBuffer _extraBuf = new StringBuffer(200);
         // Nothing to do right now, but this is the hook to be used.

         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll += _extraBuf.toString(); 

         // Finally, add compulsory attributes.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.addAll(commonAttribList);

         // Example: "Select evbelix_svc_comptypeinfo_oid, ow_imageinfo" followed by the compulsory
         // select text and " from ". The text stops before the table name, which the caller
         // appends.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll += 
            (commonAttribListForSelect + " from ");

         StringBuffer _insBuf = new StringBuffer(500);//insert SQL
         StringBuffer _updBuf = new StringBuffer(500);// Update SQL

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
         for (Iterator _it = com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.iterator(); 
            _it.hasNext();)
         {
            if (_first) {
               _first = false;
            }
            else {
               _insBuf.append(", ");
            }
            
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            // _seq & _oid are not updated
            if (!_avp.getAttributeName().equals(_seqAttribName) &&
               !_avp.getAttributeName().equals(_oidAttribName) &&
               !_avp.getAttributeName().equals("Object")) 
            {
               // Columns skipped above (sequence, oid and the one named Object) never reach this
               // point. A separate flag set on the first written column therefore places the
               // commas, so a skipped column leaves no leading or doubled comma; _first only
               // tracks the insert list.
               if (_addSeparator) 
                  _updBuf.append(", ");
               else
                  _addSeparator = true;

               _updBuf.append(_avp.getAttributeName());
               _updBuf.append(" = ?");
            }
         }

         _insBuf.append(") values (");
         //insert statement
         _first = true;
         // The loop writes one placeholder fewer than the column count, and the closing value
         // below is empty_blob(), so the last column in the attribute list is never bound and must
         // stay last. With the oid, ow_imageinfo and three compulsory columns, five columns are
         // listed, four "?" are written and the fifth gets empty_blob(). The list here always
         // holds at least the oid and ow_imageinfo, so at least one "?" comes before that comma.
         for (int i = 0; i < com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.size() - 1; i++)
         {
            if (_first) {
               _first = false;
               _insBuf.append("?"); // For 1st question mark
            }
            else {
               _insBuf.append(", ");
               _insBuf.append("?");
            }
         }

         // for Object column [empty_blob()]
         _insBuf.append(", empty_blob()");
         _insBuf.append(")");
         //Update statement
         _updBuf.append(" where ");
         _updBuf.append(tableName);
         // The oid placeholder is the last one in the update. This is why setParms binds the OID
         // after every Set value, and the Set values follow the order of the attribute list.
         _updBuf.append("_oid = ?");

         com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement = _insBuf.toString();
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement = _updBuf.toString();

         // The flag is set last, after every list and statement above has been assigned.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag = Boolean.TRUE;
      }
   }

   /**
    * This method returns the JDBC Table name of the IOWBean object this 
    * JDBC Helper class handles.
    * @return String Table name.
    */
   public String getJDBCTableName()

   {

      return tableName;

   }



   /**
    * This method returns the JDBCCollTable name of the IOWBean object this 
    * JDBC Helper class handles.
    * @return String Table name.
    */
   public String getJDBCCollTableName()

   {

      return collTableName;

   }



   /**
    * This method returns all the JDBC Table names of the IOWBean object
    * this JDBC Helper class handles. It includes the parents if applicable.
    * @return ArrayList of table names.
    */
   public ArrayList getJDBCTableNames()

   {

      // Parent tables come first and this table is appended last. A null parent result gives a
      // list holding only this table; otherwise the list the parent returned is the one extended.
      ArrayList _superList = super.getJDBCTableNames();

      if (_superList == null) {
         _superList = new ArrayList();
      }

      _superList.add(tableName);

      return _superList;

   }



   /**
    * Returns TRUE if the bean is abstract.
    * @return boolean TRUE if the bean is abstract.
    */
   public boolean isAbstract()

   {

      return abstractClass;

   }



   /**
    * Returns TRUE if there is no JDBCTable for this bean.
    * @return boolean TRUE if there is no JDBCTable for this bean.
    */
   public boolean isNoTableClass()

   {

      return true;

   }



   public boolean isBOMCompatible()
   {
      return false;
   }


 

   /**
    * Returns the type of table this class handles.
    * @return int table type.
    * @see #tableType
    * @see #tableName
    */
   public int getTableType()

   {

      return tableType;

   }



   /**
    * This is the routine that creates a IOWBean with a ResultSet object's data.
    * @param pConn Statement connection object.
    * @param pOWBean Object of any reference type of which to populate by the
    * record's data.
    * @param pRS ResultSet from a query to parse by the record and convert to
    * object.
    * @param pPos attribute position from where to retrieve pointers or fields data.
    * @param pRtnObj Set to true if an Object should be returned.  Set false if
    * only the OID is needed without the Object data.
    * @param pToBeRetrieved ArrayList of strings hinting which of the collection
    *   attributes should not be populated even if they are found in the database.
    * @param pIsEntry boolean value to determine what combination of members to
    *   retrieve. 
    *   Set to true to get all members that are relevant.
    *   Set to false to get non-collection non-objects. This is used during
    *   deep retrieval and the pointers and collections are retrieved separately.
    * @return Object generated while going through the result set.
    * @exception java.lang.Exception thrown if there is a major problem.
    */
   public Object createObject(Connection pConn, IOWBean pOWBean, 
                              ResultSet pRS, int pPos, boolean pRtnObj, 
                              ArrayList pToBeRetrieved, boolean pIsEntry) 
   throws java.lang.Exception

   {

      // When pRtnObj is false, only column 1 is read, as the OID, whatever pPos is, and no bean is
      // built.
      if (!pRtnObj) {
         // Return only oid.
         return new OWOID(pRS.getString(1));
      }

      ComponentTypeInfo _aBean = null;
      if (pOWBean == null) {
         _aBean = (ComponentTypeInfo)OWUtility.newInstance("com.obviro.evbelix.common.widget.components.ComponentTypeInfo");
         // A newly created bean is read from the start of the row, so any position passed in is
         // ignored and column 1 is the oid.
         pPos = 0;
      }
      else {
         _aBean = (ComponentTypeInfo)pOWBean;
      }

      String _tmpStr = null;
      String _oid = null;

      if (pIsEntry)
      {
         collTypes = null;


         // Make the bean to be initially in retrieved state.
         _aBean.setNeedsData(this, false);

         // The oid column is read only on entry. When pIsEntry is false, the caller's pPos must
         // already point just before the image info column.
         pPos++;
         _oid = pRS.getString(pPos);

         // Create the oid and set it into the generated object.
         if (_aBean.getHandle(true) == null) {
            _aBean.setHandle(this, new OWOID(_oid));
         }
      }

      // Image info pointer; "N" marks that none is set.
      pPos++;
      _oid = pRS.getString(pPos);
      ImageInfo _imageInfo = null;
      // The stored value "N" matches what setParms binds for a missing image info. A null column
      // also leaves the pointer unset.
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
         // The concrete class comes from the stored OID, not from the declared type. An OID naming
         // a class that is not an ImageInfo fails the cast here.
         _imageInfo = (ImageInfo)OWUtility.newInstance(getFullClassNameFromOID(_oid));
         _imageInfo.setHandle(this, new OWOID(_oid));
         // Only a stub is built. It is marked as existing and as still needing its data, so the
         // image info row itself is not read here.
         _imageInfo.setNewInstance(this, false);
         _imageInfo.setNeedsData(this, true);
         _aBean.setImageInfo(_imageInfo, false, this);
      }
      

      // pPos now points at the image info column, and the compulsory columns follow it in
      // select-list order.
      setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

      if (pIsEntry)
      {
         collTypes = null;
         // The key is rebuilt only after all columns are set, so it reflects the retrieved values.
         if (_aBean.isKeyed()) {
            _aBean.updateKEY();
         }

         // The bean is now in retrieved state.
         _aBean.setNewInstance(this, false);

      }

      return _aBean;

   }



   /**
    * This method is invoked in insert method to obtain the SQL insert statement
    * of whichever data tables are applicable for the bean.
    * @param pOWBean IOWBean object this JDBCHelper class is handling.
    * @param pBuffer This must be used if the value to be inserted is dependent
    * upon another object that is not to be created yet.  This is needed for
    * serial creation of pointer and collection attributes.
    * @param pIsEntry boolean value used while creating the SQL statement
    * when deep retrieval is involved.  Set to true when creating the SQL for
    * objects in Entry. Set to false when creating the SQL for objects encountered
    * recursively in Entry.
    * @exception java.sql.SQLException thrown if problem in binding the prepared
    * SQL statement with the values.
    * @exception java.lang.Exception thrown if major problem in binding the prepared
    * SQL statement with the values.
    * @return String prepared SQL insert statement.
    */
   public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, 
                                        boolean pIsEntry) 
   throws java.sql.SQLException, java.lang.Exception

   {

      // The getters build the static SQL on demand, so callers need not call initClassStaticSQL
      // first.
      if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoInsertStatement;

   }



   /**
    * This method is invoked to obtain the SQL update
    * statements of whichever data tables are applicable for the bean.
    * @param pOWBean IOWBean object this JDBC Helper class is handling.
    * @param pBuffer This must be used if the value to be inserted is dependent
    * upon another object that is not to be created yet.  This is needed for
    * serial creation of pointer and collection attributes.
    * @param pIsEntry boolean value to indicate whether the SQL statement is for
    * the object that Entry is called for.  Remaining is true for deep retrieve
    * dependent objects.
    * @exception java.sql.SQLException thrown if problem in binding the prepared
    * SQL statement with the values.
    * @exception java.lang.Exception thrown if major problem in binding the prepared
    * SQL statement with the values.
    * @return String prepared SQL update statement.
    */
   public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, 
                                        boolean pIsEntry) 
   throws java.sql.SQLException, java.lang.Exception

   {

      if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUpdateStatement;

   }
   
   

   /**
    * This method will set the attributes into the PreparedStatement for the
    * data table(s) that the concrete class data fields are used for.
    *
    * @param pConn database connection object.
    * @param pOWBean IOWBean object this JDBC Helper class is handling.
    * @param pStatement PreparedStatement for the data table(s) that the
    * data fields are used for.
    * @param pDate Date to set into the update_date and original_date fields.
    * @param pUserID String to set into the creator and updated_by fields.
    * @param pSessionID String to set into the session_id and created_session_id
    * fields.
    * @param pIsEntry boolean value that is true if Entry is called for the
    * object.  Remaining is true when setting parms for dependent objects in
    * deep retrieval.
    * @param pCount Set to the value to start using the question marks.
    * @param pBindObjects a Map object to hold the Object for execution that can
    *   not be bound in the PreparedStatement.
    * @param pState SQL statement of the query.
    * @param pParmBuffer StringBuffer containing the actual values that will be
    *   inserted into the binding parms.
    * @exception java.sql.SQLException thrown if problem in binding the prepared
    * SQL statement with the values.
    * @exception java.lang.Exception thrown if major problem in binding the prepared
    * SQL statement with the values.
    * @return int value of the last parameter position set.
    */
   public int setParms(Connection pConn, IOWBean pOWBean, 
                       PreparedStatement pStatement, 
                       java.util.Date pDate, String pUserID, String pSessionID, 
                       boolean pIsEntry, int pCount,
                       Map pBindObjects, Statement pState,
                       StringBuffer pParmBuffer) 
   throws java.sql.SQLException, java.lang.Exception

   {

      int _count = pCount;

      OWJDBCTreeMapNode _mapNode = null;

      ComponentTypeInfo _aBean = (ComponentTypeInfo)pOWBean;

      if (pIsEntry) {
         if (_aBean.isNewInstance()) {
            _count++;
            // The OID is bound here only for inserts, where the oid is the first column. For
            // updates it is bound last, for the where clause.
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }

         _aBean.setBinary(false, this);
         _aBean.setOWVectorEntry(false, this);
         _aBean.setOWHashtableEntry(false, this);

      }




      _count++;
      Object _imageInfo = _aBean.getImageInfo();
      if (_imageInfo == null) {
         // "N" stands for no image info, and createObject reads the same value back as no pointer.
         // This parameter follows the oid in the insert and is the first Set column in the update.
         pStatement.setString(_count, "N");
      }
      else {
         pStatement.setString(_count, ((IOWBean)_imageInfo).getHandle().getOID());
      }
      


      // For an insert the count returned by the common-attribute call is dropped, so this method
      // then returns the position of the image info column rather than the last bound parameter.
      if (pIsEntry) {
         if (pOWBean.isNewInstance()) {
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, 
                                            pUserID, 
                                            pSessionID, _count, 
                                            pBindObjects,
                                            pParmBuffer);
            // The returned count is not used for inserts.
         }
         else {
            // This is an update operation.  We have to update each
            // of the attributes for this concreted class.
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, 
                                                          pStatement, 
                                                          pDate, 
                                                          pUserID, 
                                                          pSessionID, 
                                                          _count, 
                                                          pBindObjects,
                                                          pParmBuffer);

            // The where-clause oid placeholder comes after every Set column, so it is bound last.
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
         }
      }

      return _count;

   }



   /**
    * This method is similar to setParms().  Only difference is the
    * StringBuffer is used to keep the parameters instead of the incremental
    * methods such as pStatement.setString().
    * @param pConn database connection object.
    * @param pOWBean IOWBean object this JDBC Helper class is handling.
    * @param pDate Date to set into the update_date and original_date fields.
    * @param pUserID String to set into the creator and updated_by fields.
    * @param pSessionID String to set into the session_id and created_session_id
    * fields.
    * @param pIsEntry boolean value that is true if Entry is called for the
    * object.  Remaining is true when setting parms for dependent objects in
    * deep retrieval.
    * @param pCount Set to the value to start using the question marks.  The
    * actual question mark is not used.  This is necessary because the pCount
    * has to be coordinated with the pCount while setting the parms.
    * @param pBindObjects a Map object to hold the Object for execution that can
    *   not be bound in the PreparedStatement.
    * @param pState SQL statement of the query.
    * @param pParmBuffer StringBuffer containing the actual values that will be
    *   inserted into the binding parms.
    * @exception java.sql.SQLException thrown if problem in binding the prepared
    * SQL statement with the values.
    * @exception java.lang.Exception thrown if major problem in binding the prepared
    * SQL statement with the values.
    * @return int value of the last parameter position set.
    */
   public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate, 
                       String pUserID, String pSessionID, boolean pIsEntry,
                       int pCount, 
                       Map pBindObjects, Statement pState,
                       StringBuffer pParmBuffer) 
   throws java.sql.SQLException, java.lang.Exception

   {

      int _count = pCount;

      ComponentTypeInfo _aBean = (ComponentTypeInfo)pOWBean;

      if (pIsEntry) {
         if (_aBean.isNewInstance()) {
            // Positions advance exactly as in setParms so the recorded text lines up with the
            // bound parameters. Each value here is written followed by ", ".
            _count++;
            pParmBuffer.append(_aBean.getHandle().getOID());
            pParmBuffer.append(", ");
         }
      }

      





      _count++;
      Object _imageInfo = _aBean.getImageInfo();
      if (_imageInfo == null) {
         pParmBuffer.append("N");
         pParmBuffer.append(", ");
      }
      else {
         pParmBuffer.append(((IOWBean)_imageInfo).getHandle().getOID());
         pParmBuffer.append(", ");
      }
      


      if (pIsEntry) {
         if (pOWBean.isNewInstance()) {
            getCommonAttribParmsForIns(_aBean, pDate, pUserID, 
                                            pSessionID, _count, 
                                            pBindObjects,
                                            pParmBuffer);
            // The returned count is not used for inserts.
         }
         else {
            // This is an update operation.  We have to update each
            // of the attributes for this concreted class.
            _count = getCommonAttribParmsForUpd(_aBean, 
                                                          pDate, 
                                                          pUserID, 
                                                          pSessionID, 
                                                          _count, 
                                                          pBindObjects,
                                                          pParmBuffer);

            // Here the separator comes before the OID, unlike the values written above.
            _count++;
            pParmBuffer.append(", ");
            pParmBuffer.append(_aBean.getHandle().getOID());
         }
      }

      return _count;

   }



   /**
    * Indicates to the caller whether the class level static variables such
    * as attribute lists and SQL are initialized.  Initially the static
    * variables are not initialized.  For efficiency resons, this is only
    * initialized once for each class.
    * @return boolean True if the static variables for each class
    * are initialized.
    */
   public boolean isClassStaticInitialized()

   {
      // This reports only this class's flag. The parent's state is checked separately in
      // initClassStaticSQL.
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag.booleanValue();
   }

   /**
    * This method returns the list of attributes of the IOWBean that the 
    * JDBC Helper class handles. It includes only the attributes of the current data 
    * tables, but not attributes that are from one-to-many or many-to-many. 
    * One-to-many attributes are OWVector or OWHashtable of non-pointers. 
    * Many-to-many attributes are OWVector or OWHashtable of pointers to OWBean.  
    * @param pEntry Set to true to also include the OID and the compulsory
    *   attributes, false for the non-compulsory attributes only.
    * @return ArrayList of list of all attributes to be populated into the 
    * JavaBean handled by the JDBCHelper class.  It is a list of 
    * OWAttributeValuePair objects.
    */
   public ArrayList getAttribList(boolean pEntry)

   {

      if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      // With pEntry true the full list (oid, ow_imageinfo, compulsory) is returned, otherwise only
      // ow_imageinfo. Callers receive the shared static list itself.
      if (pEntry) {
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll;
      }
      else {
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList;
      }

   }



   /**
    * This method returns the number of attributes of the IOWBean that the 
    * JDBC Helper class handles. It includes only the attributes of the current data 
    * tables, but not attributes that are from one-to-many or many-to-many. 
    * One-to-many attributes are OWVector or OWHashtable of non-pointers. 
    * Many-to-many attributes are OWVector or OWHashtable of pointers to OWBean.  
    * @param pEntry Set to true to also count the OID and the compulsory
    *   attributes, false for the non-compulsory attributes only.
    * @return int Number of attributes count.
    */
   public int getAttribsCount(boolean pEntry)

   {

      if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         initClassStaticSQL();
      }
      if (pEntry) {
         // With the lists built above, pEntry false gives 1, and pEntry true gives 2 plus the
         // compulsory count.
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListAll.size();
      }
      else {
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribList.size();
      }

   }


    
   /**
    * This method returns the list of attributes of the IOWBean that the 
    * JDBC Helper class handles. It includes only the attributes of the 
    * current data tables, but not attributes that are from one-to-many 
    * or many-to-many. One-to-many attributes are OWVector or OWHashtable 
    * of non-pointers. Many-to-many attributes are OWVector or OWHashtable 
    * of pointers to OWBean.  
    * @param pEntry Set to true to return the full select clause including the
    *   OID and the compulsory attributes, false for the non-compulsory
    *   attributes only.
    * @return String comma-delimitted string of all attributes to be populated
    * into the JavaBean handled by the JDBCHelper class.
    */
   public String getAttribListForSelect(boolean pEntry)

   {
      if (!com_obviro_evbelix_common_widget_components_ComponentTypeInfoStaticSQLInitFlag) {
         initClassStaticSQL();
      }

      // pEntry true returns the full "Select ... from " text, which still needs a table name;
      // false returns ", ow_imageinfo".
      if (pEntry) {
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelectAll;
      }
      else {
         return com_obviro_evbelix_common_widget_components_ComponentTypeInfoAttribListSelect;
      }

   }



   public ArrayList getEncryptedAttribList()

   {
      // Collect list of attributes which need to be encrypted/decrypted.
      // The list is created lazily and filled from the parent's list.
      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList == null) {
         // The list is created once and filled from the parent's list on the first call. Every
         // later call returns that same instance, so a caller's changes are seen by all helpers of
         // this class.
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList = 
            new ArrayList(10);

         synchronized(com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList) {
            com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList.addAll(super.getEncryptedAttribList());
         }
      }

      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoEncAttribList;

   }



   /**
    * Only the dummy entry is stored. Once it is present the map is no longer empty, so later calls
    * return at the size check.
    */
   static public void initMaxLenMap()

   {
      //The map is filled with default values.  User can change them
      //to any appropriate value as needed.
      if (mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.size() > 0) return;
      synchronized(mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo) {
         mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      }
   }
   protected int getMaxLenByAttrib(String pName)

   {

      if (mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.size() == 0) {
         initMaxLenMap();
      }
      // Every name except the dummy key misses here and is answered by the parent. The dummy key
      // yields 0.
      Object _maxLen = mlMapcom_dorado_evbelix_common_widget_components_ComponentTypeInfo.get(pName);
      if (_maxLen == null) {
         return super.getMaxLenByAttrib(pName);
      }
      else {
         return ((Integer)_maxLen).intValue();
      }

   }
   /**
    * Returns pre-parsed static sql for the table, which will be used for locking
    * the table.
    * @return String SQL will be used for locking the table.
    */
   protected String getLockByTableSQLUseOID()

   {

      // Each SQL getter below builds its text with the matching create method on first use and
      // caches it in a static field, so all helpers of this class share it.
      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID = createLockByTableSQLUseOID();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseOID;

   }

   protected String getLockByTableSQLUseIN()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn = createLockByTableSQLUseIN();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseIn;

   }

    

   /**
    * Returns pre-parsed static sql for the table, which will be used for locking
    * the table. Same SQL is used with different parameter.
    * @return String SQL will be used for locking the table.
    */
   protected String getLockByTableSQLUseChunk()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk = createLockByTableSQLUseChunk();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoLockSQLUseChunk;

   }

    

   /**
    * Returns pre-parsed static sql for the table, which will be used for un
    * locking the table.
    * @return String SQL will be used for un locking the table.
    */
   protected String getUnLockByTableSQLUseOID()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseOID;

   }

   protected String getUnLockByTableSQLUseIN()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseIN;

   }

    

   /**
    * Returns pre-parsed static sql for the table, which will be used for un
    * locking the table. Same SQL is used with different parameter.
    * @return String SQL will be used for un locking the table.
    */
   protected String getUnLockByTableSQLUseChunk()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoUnlockSQLUseChunk;

   }

    

   /**
    * Returns pre-parsed static sql for the table, which will be used for deleting
    * the table.
    * @return String SQL will be used for deleting the table.
    */
   protected String getDeleteByTableSQLUseOID()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseOID;

   }

   protected String getDeleteByTableSQLUseIN()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN = createDeleteByTableSQLUseIN();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseIN;

   }

    

   /**
    * Returns pre-parsed static sql for the table, which will be used for deleting
    * from the table. Same SQL is used with different parameter.
    * @return String SQL will be used for deleting from the table.
    */
   protected String getDeleteByTableSQLUseChunk()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoDeleteSQLUseChunk;

   }

    


   protected String getSelForUpdByTblUseOIDSQL()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseOID;

   }

   protected String getSelForUpdByTblUseINSQL()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN = createSelForUpdByTblUseINSQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseIN;

   }

    


   protected String getSelForUpdByTblUseChunkSQL()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseChunk;

   }

    

   protected String getSelForUpdByTblUseKeySQL()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSelForUpdUseKey;

   }

    

   /**
    * Querying within a batch of OIDs SQL.
    * @return String SQL will be used for querying within a batch of OIDs.
    */
   protected String getSqlForQueryByOIDsInBatchOf100()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOIDs;

   }





   /**
    * Querying within a batch of OIDs SQL which does not SELECT columns.  
    * @return String SQL will be used for querying within a batch of OIDs.
    */
   protected String getOIDSqlForQueryByOIDsInBatchOf100()

   {

     if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs == null) {
        com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
     }
     return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOIDs;

   }





   /**
    * Querying SQL.
    * @return String SQL will be used for querying.
    */
   protected String getSqlForQueryByKey()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey = createSqlForQueryByKey();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbKey;

   }



   /**
    * Querying SQL.
    * No attributes.
    * @return String SQL will be used for querying.
    */
   protected String getOidOnlySqlForQueryByKey()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbKey;

   }



   /**
    * Querying SQL.
    * @return String SQL will be used for querying.
    */
   protected String getSqlForQueryByOID()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID = createSqlForQueryByOID();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbOID;

   }




      

   /**
    * Querying SQL.
    * No attributes.
    * @return String SQL will be used for querying.
    */
   protected String getOidOnlySqlForQueryByOID()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbOID;

   }





   /**
    * Querying SQL.
    * @return String SQL will be used for querying.
    */
   protected String getSqlForQueryByClass()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass = createSqlForQueryByClass();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClass;

   }

    

   protected String getSqlForQueryByClassWOMax()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoSqlForQbClassWOMax;

   }

    



   /**
    * Querying SQL.  OID = column name of the class OID.
    * No attributes.
    * @return String SQL will be used for querying.
    */
   protected String getOidOnlySqlForQueryByClass()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClass;

   }




   protected String getOidOnlySqlForQueryByClassWOMax()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoOidOnlySqlForQbClassWOMax;

   }





   /**
    * Used for checking single level dangling beans.
    * @return String SQL will be used for checking dangling beans.
    */
   protected String getCheckDanglingBeanSql()

   {

      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql = createCheckDanglingBeanSql();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeanSql;

   }


    /**
    * Returns pre-parsed static sql for the table, which will be used for checking dangling beans.
    * @return String Dangling beans SQL
    */
   protected String getCheckDanglingBeansSql()

   {
      if (com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql == null) {
         com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql = createCheckDanglingBeansSql();
      }
      return com_obviro_evbelix_common_widget_components_ComponentTypeInfoCheckDanglingBeansSql;
   }


   public List<OWJDBCIndexEntry> getIndexEntries()
   {
      // A new empty list is returned on each call, so no index entries are declared for this
      // table.
      List<OWJDBCIndexEntry> entries = new ArrayList<OWJDBCIndexEntry>();
      return entries;
   }



   public String getOriginalTableName()

   {
      return originalTableName;
   }

   
   public boolean isTableNameOverridden()

   {
      return false;
   }
}
