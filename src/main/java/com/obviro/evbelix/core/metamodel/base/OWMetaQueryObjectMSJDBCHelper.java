package com.obviro.evbelix.core.metamodel.base;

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

public class OWMetaQueryObjectMSJDBCHelper
extends OWMySQLBaseJDBCHelper
implements IOWCustomJDBCHelper70
{
	//Meta-Data of this Helper class
	/**
	 * A flag to indicate whether this JDBCHelper class is an abstract JDBCHelper class
	 */
	public static final boolean abstractClass = false;

	/**
	 * This flag indicates the type of table per Class.
	 * <ul>
	 * <li>If NORMAL_TABLE, it is a normal table representing a Class.
	 * <li>If NO_TABLE, it means that the associated Class used to associate with a table, but
	 * now it does not have a table in the database because of the change of perisistence approach.
	 * <li>If COLLECTION_TABLE, it means that the table is a normal table used to store Collections within a
	 * persistent Class.
	 * </ul>
	 */
	public static final int tableType = 1;

	/*
	 *  these instance variables are used in setting parameters for SQL statements
	 */
	private String wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = null;

	/**
	 * a static flag to indicate whether the static instance variables have been initialized or not.
	 */
	private static Boolean com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * A TreeMap storing the max lengths of the length-limited attributes.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = new TreeMap();

	/**
	 * The tableName associated with this JDBCHelper class.
	 */
	public static final String tableName = "evbelix_svc_mbmetaqryobject";

	/**
	 * The default table name.
	 */
	public static final String originalTableName = "evbelix_svc_mbmetaqryobject";

	public static final String collTableName = "evbelix_svc_mbmetaqryobject_c";

	/*
	 * static ArrayList that contains the AttribNames and the respective JDBC Types for Encrpyted Attributes.
	 */
	protected static ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList = null;

	/*
	 *  static ArrayList that contains all the Attribute Names and the respective JDBC Types for SQL statements.
	 */
	public static ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList = null;

	/*
	 *  static ArrayList that contains all the Attribute Names and the respective JDBC Types for SQL statements.
	 *  This attributeList also includes the oid column and the common attributes.
	 */
	public static ArrayList com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll = null;

	/*
	 *   A String that contains the Attribute Names, each preceded by a comma, used in "SELECT" statements.
	 */
	public static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect = null;

	/*
	 *   This is to be used instead of "com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect" for Entry Beans.
	 *   It also contains the oid column and the common attributes.
	 */
	public static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll = null;

	/**
	 *  Insert statment used to insert values to database.
	 */
	public static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement = null;

	/*
	 *  Update statement used to update the table with the column values of a row.
	 */
	public static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement = null;

	/**
	 *   Statement to lock rows by OID
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID = null;

	/**
	 *   Statement to lock rows
	 *   IN (fromHandles)
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk = null;

	/**
	 *   Statement to unlock rows by OID
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID = null;

	/**
	 *   Statement to unlock rows
	 *   IN (fromHandles)
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk = null;

	/**
	 *  Statement to delete rows by OID
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID = null;

	/**
	 *  Statement to delete rows
	 *  IN (fromHandles)
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk = null;

	/**
	 *   Select For Update SQL based on the oid
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKeyAck = null;

	/**
	 *   Select For Update SQL based on oids in an IN Criteria
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN = null;

	/**
	 *   Select For Update SQL based on oids in a Chunk Criteria
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk = null;

	/**
	 * Static SQL String used when querying the database using OIDs in batch of 100 OIDs.
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass = null;

	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax = null;

	/*
	 *   SQL used to check for dangling beans.
	 */
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql = null;

	//Default constructor using the default locking type.
	public OWMetaQueryObjectMSJDBCHelper()
	{
		// The default constructor delegates with the fixed locking type 768.
		this(768);
	}

	/**
	 * This constructor passes only the initialize flag to the parent and does not set
	 * baseJDBCTableName.
	 */
	public OWMetaQueryObjectMSJDBCHelper(boolean pInitialize) 
	{
		super(pInitialize);
	}

	/**
	 * Constructor that takes in the lockingType.
	 * It does necessary initialization for the base JDBCHelper class and sets up the base table name.
	 *
	 * @param pLockingType Integer to represent a particular Locking strategy.
	 */
	public OWMetaQueryObjectMSJDBCHelper(int pLockingType)
	{
		super(pLockingType);

		//set up the baseJDBCTableName
		if (baseJDBCTableName == null)
		{
			baseJDBCTableName = "evbelix_svc_mbmetaqryobject";
		}
	} //public OWMetaQueryObjectMSJDBCHelper(int pLockingType)

	/**
	 * A **synchronized** block of statements that intializes the static SQL strings for this Entry class.
	 */
	protected synchronized void initClassStaticSQL()
	{
		synchronized (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
		{
			// The flag is checked again inside the lock, so a thread that waited while another
			// finished the initialization returns without rebuilding the lists.
			if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag.booleanValue())
				return;

			//Call the parent's initialization first
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp = null;

			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll = "";
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement = "";
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement = "";

			String _oidCol = "evbelix_svc_mbmetaqryobject" + "_" + "oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.add(_avp);
			// The select list for entry beans always starts with "Select " followed by the OID
			// column, so the OID is the first column of every entry row. createObject reads the
			// OID first when pIsEntry is set, and getAttribListForSelect hands this prefix out, so
			// nothing may be inserted ahead of it.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll = "Select "+_oidCol ;   // method getAttribListForSelect() depends on this!
			//Following attributeList contains the non-collection attributes and its values
			//except for the oid.

			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList = new ArrayList(26);
			_avp = new OWAttributeValuePair("ow_abstract", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_blobtype", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_categoryname", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_customtablename", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_domainclass", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_domainparentclassname", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_fullclassname", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_ispersisted", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_keyint", "INT");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_lastmodified", "BIGINT");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_lockingtype", "INT");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_metatype", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_objectnotification", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_evbelixsecurity", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_evbelixtype", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_packagename", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_rendered", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_secured", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_srcfilenames", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_superfullclassname", "VARCHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_tablenumber", "BIGINT");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_webservicedeployed", "CHAR");
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.add(_avp);


			//The attribListSelect is a comma-separated List of Strings used for SQL Select.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect = ", ow_abstract, ow_blobtype, ow_categoryname, ow_customtablename, ow_domainclass, ow_domainparentclassname, ow_fullclassname, ow_ispersisted, ow_keyint, ow_lastmodified, ow_lockingtype, ow_metatype, ow_objectnotification, ow_evbelixsecurity, ow_evbelixtype, ow_packagename, ow_rendered, ow_secured, ow_srcfilenames, ow_superfullclassname, ow_tablenumber, ow_webservicedeployed";
			// Builds the entry column list as the OID column, then the 22 bean attributes, then
			// the common attributes added further down. For example, with n common attributes the
			// entry list holds 23 + n entries. The insert statement gets exactly that many columns
			// and "?" placeholders.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.addAll(com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList);
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll += com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect;


			//Extra select columns (none for this class).
			StringBuffer _extraSelectBuf = new StringBuffer(200);
			// The buffer is always empty here, so appending it leaves the select string unchanged.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll += _extraSelectBuf.toString();
			//Append the common attributes.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.addAll(commonAttribList);
			// The string ends with " from " so that callers can append the table name and any
			// criteria. With no extra columns, the result is "Select <oid>, ow_abstract, ...,
			// ow_webservicedeployed<common columns> from ".
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll += commonAttribListForSelect+" from ";

			//Constructing the Insert and Update SQL Statements
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append("evbelix_svc_mbmetaqryobject");
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append("evbelix_svc_mbmetaqryobject");
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_mbmetaqryobject" + "_" +"seq";
			String _oidAttribName = "evbelix_svc_mbmetaqryobject" + "_" + "oid";


			boolean _first = true;
			boolean _addSeparator = false;
			// The insert column list covers every entry in the list, including the OID, while the
			// update list uses its own separator flag. It cannot reuse _first, because skipped
			// columns would otherwise leave a leading or doubled comma.
			for (Iterator _it = com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.iterator(); _it.hasNext(); )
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
				//seq and oid columns are not updated
				if(_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
					continue;
				if(_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
			_insBuf.append(") values (");
			_first = true;
			// The number of "?" placeholders always equals the number of insert columns, and
			// setParms binds them in exactly this order.
			for (int i=0;i<com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.size();++i)
			{
				if (_first)
				{
					_first=false;
				}
				else
				{
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");

			_updBuf.append(" where ");
			_updBuf.append("evbelix_svc_mbmetaqryobject");
			_updBuf.append("_" + "oid");
			_updBuf.append(" = ?");

			// set up static member variables used for SQL statements.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement = _updBuf.toString();

			// The flag is set only after both statements are assigned. Callers test it without
			// taking the lock, and once it is true they return the strings directly.
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag= Boolean.TRUE;
		}

	} //protected synchronized void initClassStaticSQL()


	/**************************************************** Meta-Data Methods *********************************************/
	/**
	 * This method returns the simple table name that is being used.
	 *
	 * @return java.lang.String the table name being used.
	 */
	public String getJDBCTableName()
	{
		return tableName;
	} //public String getJDBCTableName()

	/**
	 * This method returns the Collection table name that is being used.
	 *
	 * @return java.lang.String the collection table name being used.
	 */
	public String getJDBCCollTableName()
	{
		return collTableName;
	} //public String getJDBCCollTableName()

	/**
	 * This method returns the list of simple table names that has been used for this class including its superclass tables.
	 *
	 * @return java.lang.ArrayList the list of table names used as String objects.
	 */
	public ArrayList getJDBCTableNames()
	{
		// Superclass tables come first and this class's table is appended last. A null result from
		// the parent is replaced with an empty list, so the return value is never null.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add("evbelix_svc_mbmetaqryobject");
		return _superList;
	} //public ArrayList getJDBCTableNames()

	/**
	 * This method tells whether the associated Class is an abstract class or not.
	 *
	 * @return boolean
	 */
	public boolean isAbstract()
	{
		return abstractClass;
	}

	/**
	 * This method tells whether the associated Class has no table.
	 *
	 * @return boolean
	 */
	public boolean isNoTableClass()
	{
		return false;
	}

	public boolean isBOMCompatible()
	{
		return true;
	} //public boolean isBOMCompatible()


	/**
	 * This method tells the type the table for the associated Class.
	 *
	 * @return integer: the table type of the associated Class.
	 */
	public int getTableType()
	{
		return tableType;
	} //public int getTableType()


	/**************************************************** begin Database Methods *********************************************/
	/**
	 * This method creates a (temporary) Bean from the current row of a ResultSet and returns it to the caller.
	 *
	 * @param pConn java.sql.Connection: a Database connection.
	 * @param pOWBean com.obviro.runtime.IOWBean: this is an optional parameter.  If this value is null, a Bean creates else it updates.
	 * @param pRS java.sql.ResultSet: the resultSet read from the Database.
	 * @param pPos integer: the position to be read from the ResultSet as the source of OID value.
	 * @param pRtnObj boolean: a flag to indicate that either a Bean returns or an OID returns.
	 * @param pToBeRetrieved java.util.ArrayList: a list of Beans to be retrieved at the same time.
	 * @param pIsEntry boolean: a flag indicating if this will be an Entry Bean or not.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
			throws Exception
	{
		if (!pRtnObj)
		{
			// When only OIDs are wanted, the value always comes from column 1, whatever pPos is.
			// This fits a result set whose first column is the OID.
			return new OWOID(pRS.getString(1));
		}

		OWMetaQueryObject _aBean = null;
		if (pOWBean == null)
		{
			_aBean = (OWMetaQueryObject) OWUtility.newInstance("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject");
			// A freshly created bean always reads from the start of the row. Column numbers are
			// 1-based and every read pre-increments, so with pPos 0 the first column read is
			// column 1.
			pPos = 0;
		}
		else
			_aBean = (OWMetaQueryObject) pOWBean;

		String _tmpStr = null;

		String _oid = null;
		if (pIsEntry)
		{
			// collTypes is cleared both before and after the columns are read on the entry path.
			collTypes = null; //reset collTypes
			_aBean.setNeedsData(this, false);
			// On the entry path the OID column comes before the attribute columns. For a new bean
			// the OID is column 1, abstract is column 2 and webservicedeployed is column 23.
			_oid = pRS.getString(++pPos);
			// An existing handle is kept. The OID from the row is used only when the bean has no
			// handle yet.
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}

		//Set the values (Implied Casting)

		//           Column Names             Property Names

		_aBean.setAbstract(pRS.getBoolean(++pPos), false, this); //BOO_ABSTRACT			abstract
		_aBean.setBlobType(pRS.getString(++pPos), false, this); //STR_BLOBTYPE			blobType
		_aBean.setCategoryName(pRS.getString(++pPos), false, this); //STR_CATEGORYNAME			categoryName
		_aBean.setCustomTableName(pRS.getString(++pPos), false, this); //STR_CUSTOMTABLENAME			customTableName
		_aBean.setDomainClass(pRS.getBoolean(++pPos), false, this); //BOO_DOMAINCLASS			domainClass
		_aBean.setDomainParentClassName(pRS.getString(++pPos), false, this); //STR_DOMAINPARENTCLASSNAME			domainParentClassName
		_aBean.setFullClassName(pRS.getString(++pPos), false, this); //STR_FULLCLASSNAME			fullClassName
		_aBean.setIsPersisted(pRS.getBoolean(++pPos), false, this); //BOO_ISPERSISTED			isPersisted
		_aBean.setKeyInt(pRS.getInt(++pPos), false, this); //INT_KEYINT			keyInt
		_aBean.setLastModified(pRS.getLong(++pPos), false, this); //LNG_LASTMODIFIED			lastModified
		_aBean.setLockingType(pRS.getInt(++pPos), false, this); //SHO_LOCKINGTYPE			lockingType
		_aBean.setMetaType(pRS.getString(++pPos), false, this); //STR_METATYPE			metaType
		_aBean.setObjectNotification(pRS.getBoolean(++pPos), false, this); //BOO_OBJECTNOTIFICATION			objectNotification
		_aBean.setEvbelixSecurity(pRS.getBoolean(++pPos), false, this); //BOO_OWARESECURITY			evbelixSecurity
		_aBean.setEvbelixType(pRS.getString(++pPos), false, this); //STR_OWARETYPE			evbelixType
		_aBean.setPackageName(pRS.getString(++pPos), false, this); //STR_PACKAGENAME			packageName
		_aBean.setRendered(pRS.getBoolean(++pPos), false, this); //BOO_RENDERED			rendered
		_aBean.setSecured(pRS.getBoolean(++pPos), false, this); //BOO_SECURED			secured
		// The srcfilenames column stays in the select list, so its position still has to be
		// consumed to keep the following columns aligned. The bean's SrcFileNames is not set from
		// this column here.
		++pPos;//Skip the srcfilenames column.
		_aBean.setSuperFullClassName(pRS.getString(++pPos), false, this); //STR_SUPERFULLCLASSNAME			superFullClassName
		_aBean.setTableNumber(pRS.getLong(++pPos), false, this); //LNG_TABLENUMBER			tableNumber
		_aBean.setWebServiceDeployed(pRS.getBoolean(++pPos), false, this); //BOO_WEBSERVICEDEPLOYED			webServiceDeployed

		// ow attributes are setup during this call
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		//mark the bean as no longer new
		if (pIsEntry)
		{
			collTypes = null; //reset collTypes
			// The key is refreshed only after all attribute columns have been loaded into the
			// bean. The bean is then marked as no longer new, so a later save takes the update
			// path in setParms.
			if (_aBean.isKeyed())
			{
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}

		return _aBean;
	} //public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)

	/**
	 * This method prepares an SQL String Insert Statement and returns it.
	 *
	 * @param pOWBean - a Bean instance for which the caller of this method wants to get an Insert statement.
	 * @param pBuffer - A StringBuffer instance; not used here.
	 * @param pIsEntry - A boolean value to represent whether the the caller of this method is for an Entry Bean
	 *                   or Normal Bean.
	 * @return String - Returns the Insert statement as a String to the caller.
	 * @throws SQLException
	 * @throws Exception
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception
	{
		// The Boolean flag is auto-unboxed here. Initialization runs on the first call only, and
		// initClassStaticSQL checks the flag again under its lock.
		if (!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
			initClassStaticSQL();

		//Prepar Insert statements and exit from the method.
		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectInsertStatement;

	} //public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)

	/**
	 * This method prepares an SQL String Update Statement and returns it.
	 *
	 * @param pOWBean - a Bean instance for which the caller of this method wants to get an Update statement.
	 * @param pBuffer - A StringBuffer instance; not used here.
	 * @param pIsEntry - A boolean value to represent whether the the caller of this method is for an Entry Bean
	 *                   or Normal Bean.
	 * @return String - Returns the Update statement as a String to the caller.
	 * @throws SQLException
	 * @throws Exception
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception
	{
		if (!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
			initClassStaticSQL();

		//Prepare Updare statments exit from the method
		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUpdateStatement;
	} //public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)

	/**
	 * This method sets all the parameters to a PreparedStatement instance.
	 *
	 * @param pConn java.sql.Connection: a Database connection.
	 * @param pOWBean com.obviro.runtime.IOWBean: a Bean instance whose state is used to set the parameters.
	 * @param pStatement java.sql.PreparedStatement: a PreparedStatement instance to which set the parameters.
	 * @param pDate java.util.Date: the Date passed on to the common attributes.
	 * @param pUserID java.lang.String: the user name of whoever calls it.
	 * @param pSessionID java.lang.String: the current session ID.
	 * @param pIsEntry boolean: a flag indicating if this will be an Entry Bean or not.
	 * @param pCount integer: the current SQL column count.
	 * @param pBindObjects A Map for storing binary values to be used later to update the columns.
	 * @param pState A raw Statement; not used here.
	 * @param pParmBuffer A StringBuffer to hold the data for the parameters.
	 *
	 * @return int
	 * @throws java.sql.SQLException
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception
	{
		// _count holds the index of the last bound parameter. Every bind below increments it
		// first, so the first bind here uses pCount + 1.
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;

		OWMetaQueryObject _aBean = (OWMetaQueryObject) pOWBean;

		//Set entry flags if it is an Entry Bean (collections)
		if (pIsEntry)
		{
			// A new entry bean binds its OID first, which matches the insert statement where the
			// OID is the first column. An existing bean skips this step because the update SET
			// clause has no OID column; its OID is bound last, for the WHERE clause.
			if (_aBean.isNewInstance())
			{
				++_count; pStatement.setString(_count, _aBean.getHandle().getOID());	//OID
			}

			//Reset the binary and entry flags
			_aBean.setBinary(false,  this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		//Set the values for other properties

		//           Column Names             Property Names

		++_count; pStatement.setBoolean(_count, _aBean.getAbstract()); //BOO_ABSTRACT				abstract

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getBlobType() != null && _aBean.getBlobType().length() > 255)
         {
            // This is a per-instance scratch field that is overwritten by every truncated
            // attribute. It only carries a value from truncString to the setString call that
            // follows it.
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("BlobType", _aBean.getBlobType());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getBlobType().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("BlobType", "S", "java.lang.String", null, _aBean.getBlobType(), false);
               pBindObjects.put("BlobType", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_BLOBTYPE				blobType
         }
         else
            pStatement.setString(_count, _aBean.getBlobType()); //STR_BLOBTYPE				blobType

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getCategoryName() != null && _aBean.getCategoryName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("CategoryName", _aBean.getCategoryName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getCategoryName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("CategoryName", "S", "java.lang.String", null, _aBean.getCategoryName(), false);
               pBindObjects.put("CategoryName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_CATEGORYNAME				categoryName
         }
         else
            pStatement.setString(_count, _aBean.getCategoryName()); //STR_CATEGORYNAME				categoryName

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getCustomTableName() != null && _aBean.getCustomTableName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("CustomTableName", _aBean.getCustomTableName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getCustomTableName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("CustomTableName", "S", "java.lang.String", null, _aBean.getCustomTableName(), false);
               pBindObjects.put("CustomTableName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_CUSTOMTABLENAME				customTableName
         }
         else
            pStatement.setString(_count, _aBean.getCustomTableName()); //STR_CUSTOMTABLENAME				customTableName

		++_count; pStatement.setBoolean(_count, _aBean.getDomainClass()); //BOO_DOMAINCLASS				domainClass

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getDomainParentClassName() != null && _aBean.getDomainParentClassName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("DomainParentClassName", _aBean.getDomainParentClassName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getDomainParentClassName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("DomainParentClassName", "S", "java.lang.String", null, _aBean.getDomainParentClassName(), false);
               pBindObjects.put("DomainParentClassName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_DOMAINPARENTCLASSNAME				domainParentClassName
         }
         else
            pStatement.setString(_count, _aBean.getDomainParentClassName()); //STR_DOMAINPARENTCLASSNAME				domainParentClassName

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getFullClassName() != null && _aBean.getFullClassName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("FullClassName", _aBean.getFullClassName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getFullClassName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("FullClassName", "S", "java.lang.String", null, _aBean.getFullClassName(), false);
               pBindObjects.put("FullClassName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_FULLCLASSNAME				fullClassName
         }
         else
            pStatement.setString(_count, _aBean.getFullClassName()); //STR_FULLCLASSNAME				fullClassName

		++_count; pStatement.setBoolean(_count, _aBean.getIsPersisted()); //BOO_ISPERSISTED				isPersisted

		++_count; pStatement.setInt(_count, _aBean.getKeyInt()); //INT_KEYINT				keyInt

		++_count; pStatement.setLong(_count, _aBean.getLastModified()); //LNG_LASTMODIFIED				lastModified

		++_count; pStatement.setInt(_count, _aBean.getLockingType()); //SHO_LOCKINGTYPE				lockingType

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getMetaType() != null && _aBean.getMetaType().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("MetaType", _aBean.getMetaType());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getMetaType().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("MetaType", "S", "java.lang.String", null, _aBean.getMetaType(), false);
               pBindObjects.put("MetaType", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_METATYPE				metaType
         }
         else
            pStatement.setString(_count, _aBean.getMetaType()); //STR_METATYPE				metaType

		++_count; pStatement.setBoolean(_count, _aBean.getObjectNotification()); //BOO_OBJECTNOTIFICATION				objectNotification

		++_count; pStatement.setBoolean(_count, _aBean.getEvbelixSecurity()); //BOO_OWARESECURITY				evbelixSecurity

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getEvbelixType() != null && _aBean.getEvbelixType().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("EvbelixType", _aBean.getEvbelixType());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getEvbelixType().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("EvbelixType", "S", "java.lang.String", null, _aBean.getEvbelixType(), false);
               pBindObjects.put("EvbelixType", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_OWARETYPE				evbelixType
         }
         else
            pStatement.setString(_count, _aBean.getEvbelixType()); //STR_OWARETYPE				evbelixType

		++_count;
		 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getPackageName() != null && _aBean.getPackageName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("PackageName", _aBean.getPackageName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getPackageName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("PackageName", "S", "java.lang.String", null, _aBean.getPackageName(), false);
               pBindObjects.put("PackageName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_PACKAGENAME				packageName
         }
         else
            pStatement.setString(_count, _aBean.getPackageName()); //STR_PACKAGENAME				packageName

		++_count; pStatement.setBoolean(_count, _aBean.getRendered()); //BOO_RENDERED				rendered

		++_count; pStatement.setBoolean(_count, _aBean.getSecured()); //BOO_SECURED				secured

		++_count;
		//srcFileNames is stored in binary form
		byte [] _bytes = _aBean.readPropertyAsBytes("SrcFileNames", this);
		pStatement.setString(_count, prepareSQLObject(_bytes));
		if (_bytes != null)
		{
			_mapNode = new OWJDBCTreeMapNode("SrcFileNames", "B", "OWObject", null, _bytes, false);
			pBindObjects.put("SrcFileNames", _mapNode);
			if (!_aBean.hasBinary())
				_aBean.setBinary(true, this);
		}
		++_count;
	 // Handle BOM length enforcement on set method of the String attribute
         if (_aBean.getSuperFullClassName() != null && _aBean.getSuperFullClassName().length() > 255)
         {
            wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject = truncString("SuperFullClassName", _aBean.getSuperFullClassName());
            if(wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.length() < _aBean.getSuperFullClassName().length())
            {
               //Add it to the pBindObjects TreeMap so that its column value can be updated later.
               _mapNode = new OWJDBCTreeMapNode("SuperFullClassName", "S", "java.lang.String", null, _aBean.getSuperFullClassName(), false);
               pBindObjects.put("SuperFullClassName", _mapNode);
               if(!_aBean.hasBinary())
                  _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject); //STR_SUPERFULLCLASSNAME				superFullClassName
         }
         else
            pStatement.setString(_count, _aBean.getSuperFullClassName()); //STR_SUPERFULLCLASSNAME				superFullClassName

		++_count; pStatement.setLong(_count, _aBean.getTableNumber()); //LNG_TABLENUMBER				tableNumber

		++_count; pStatement.setBoolean(_count, _aBean.getWebServiceDeployed()); //BOO_WEBSERVICEDEPLOYED				webServiceDeployed
		//create sql for "common attributes"
		if (pIsEntry)
		{
			// isNewInstance here decides between the insert and update layouts. It has to agree
			// with the OID decision at the top of the entry path, which tests the same bean.
			if (pOWBean.isNewInstance())
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,pParmBuffer);
			else
			{
				// On the update path the common attributes are bound after the bean attributes,
				// and the returned position is then used for the trailing OID. That OID fills the
				// single "?" in "where <table>_oid = ?".
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,pParmBuffer);
				//Where clause statement setting the OID value
				++_count; pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
		return _count;
	} //public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)

	/**************************************************** end   Database Methods *********************************************/
	/**************************************************** end Meta-Data Methods *********************************************/


	/**
	 * Returns whether the static SQL Strings have been initialized.
	 * @return boolean true if the static SQL Strings have been initialized.
	 */
	public boolean isClassStaticInitialized()
	{
		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag.booleanValue();
	}

	/**
	 * This method returns the ArrayList that contains all the Attribute Names and the respective JDBC Types
	 * for the SQL statements.
	 *
	 * @return ArrayList
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		if (!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
			initClassStaticSQL();
		// These are the shared static lists, not copies, so a caller that changes one changes it
		// for every helper of this class. The entry list additionally holds the OID and the common
		// attributes.
		if(pEntry)
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll;
		else
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList;
	} //public ArrayList getAttribList(boolean pEntry)

	/**
	 *    This method returns the number of columns for this table.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if (!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
			initClassStaticSQL();
		// For example, with n common attributes the entry count is 23 + n and the non-entry count
		// is 22.
		if(pEntry)
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListAll.size();
		else
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribList.size();
	} //public int getAttribsCount(boolean pEntry)

	/**
	 *    This method returns a String containing the Attibute Names for an SQL Select statement.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if (!com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectStaticSQLInitFlag)
			initClassStaticSQL();
		if(pEntry)
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelectAll;
		else
			return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectAttribListSelect;
	} //public String getAttribListForSelect(boolean pEntry)

	/**
	 *    This method returns the ArrayList that contains all the Attribute Names and the respective JDBC Types for
	 *    encrypted attributes for the SQL statements.
	 */
	public ArrayList getEncryptedAttribList()
	{
		// The parent's encrypted attribute list is copied once into this class's static list.
		// Every later call returns that same shared list.
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList == null)
		{
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList)
			{
				com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectEncAttribList;

	} //public ArrayList getEncryptedAttribList()

	public static void initMaxLenMap()
	{
		// A non-empty map counts as already initialized. The dummy entry is put in first, so the
		// map is non-empty from its first insertion onward.
		if (mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.size() > 0)
			return;
		synchronized (mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject)
		{
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put(MAX_LEN_MAP_DUMMY, new Integer(0));

			// The magnitude 255 matches the length limit that setParms enforces for these nine
			// string attributes. Names that are not in this map fall through to the parent class
			// in getMaxLenByAttrib.
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("BlobType",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("CategoryName",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("CustomTableName",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("DomainParentClassName",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("FullClassName",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("MetaType",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("EvbelixType",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("PackageName",  new Integer(-255));
			mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.put("SuperFullClassName",  new Integer(-255));
		}
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getMaxLenByAttrib(java.lang.String)
	 */
	protected int getMaxLenByAttrib(String pName)
	{
		if (mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.size() == 0)
			initMaxLenMap();
		Object _maxLen = mlMapcom_dorado_evbelix_core_metamodel_base_OWMetaQueryObject.get(pName);
		if (_maxLen == null)
		{
			// The parent answers for attributes this class does not list, such as the common
			// attributes.
			return super.getMaxLenByAttrib(pName);
		}
		else
		{
			return ((Integer)_maxLen).intValue();
		}
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getLockByTableSQLUseOID()
	 */
	protected String getLockByTableSQLUseOID()
	{
		// Each of these SQL strings is built by the parent's create method on first use and then
		// cached in a static field. That field is shared by all instances of this helper.
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID = createLockByTableSQLUseOID();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseOID;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getLockByTableSQLUseIN()
	 */
	protected String getLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn = createLockByTableSQLUseIN();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseIn;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getLockByTableSQLUseChunk()
	 */
	protected String getLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk = createLockByTableSQLUseChunk();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectLockSQLUseChunk;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getUnLockByTableSQLUseOID()
	 */
	protected String getUnLockByTableSQLUseOID()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID = createUnLockByTableSQLUseOID();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseOID;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getUnLockByTableSQLUseIN()
	 */
	protected String getUnLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN = createUnLockByTableSQLUseIN();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getUnLockByTableSQLUseChunk()
	 */
	protected String getUnLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectUnlockSQLUseChunk;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getDeleteByTableSQLUseOID()
	 */
	protected String getDeleteByTableSQLUseOID()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID = createDeleteByTableSQLUseOID();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseOID;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getDeleteByTableSQLUseIN()
	 */
	protected String getDeleteByTableSQLUseIN()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN = createDeleteByTableSQLUseIN();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getDeleteByTableSQLUseChunk()
	 */
	protected String getDeleteByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectDeleteSQLUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSelForUpdByTblUseOIDSQL()
	 */
	protected String getSelForUpdByTblUseOIDSQL()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseOID;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSelForUpdByTblUseINSQL()
	 */
	protected String getSelForUpdByTblUseINSQL()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN = createSelForUpdByTblUseINSQL();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseIN;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSelForUpdByTblUseChunkSQL()
	 */
	protected String getSelForUpdByTblUseChunkSQL()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseChunk;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSelForUpdByTblUseKeySQL()
	 */
	protected String getSelForUpdByTblUseKeySQL()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey = createSelForUpdByTblUseKeySQL();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSelForUpdUseKey;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSqlForQueryByOIDsInBatchOf100()
	 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOIDs;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getOIDSqlForQueryByOIDsInBatchOf100()
	 */
	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOIDs;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSqlForQueryByKey()
	 */
	protected String getSqlForQueryByKey()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey = createSqlForQueryByKey();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbKey;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getOidOnlySqlForQueryByKey()
	 */
	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbKey;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSqlForQueryByOID()
	 */
	protected String getSqlForQueryByOID()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID = createSqlForQueryByOID();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbOID;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getOidOnlySqlForQueryByOID()
	 */
	protected String getOidOnlySqlForQueryByOID()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbOID;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSqlForQueryByClass()
	 */
	protected String getSqlForQueryByClass()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass = createSqlForQueryByClass();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClass;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getSqlForQueryByClassWOMax()
	 */
	protected String getSqlForQueryByClassWOMax()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax = createSqlForQueryByClassWOMax();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectSqlForQbClassWOMax;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getOidOnlySqlForQueryByClass()
	 */
	protected String getOidOnlySqlForQueryByClass()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClass;
	}

	/**
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getOidOnlySqlForQueryByClassWOMax()
	 */
	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectOidOnlySqlForQbClassWOMax;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getCheckDanglingBeanSql()
	 */
	protected String getCheckDanglingBeanSql()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql = createCheckDanglingBeanSql();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeanSql;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper#getCheckDanglingBeansSql()
	 */
	protected String getCheckDanglingBeansSql()
	{
		if (com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql = createCheckDanglingBeansSql();

		return com_obviro_evbelix_core_metamodel_base_OWMetaQueryObjectCheckDanglingBeansSql;
	}

	
	public List<OWJDBCIndexEntry> getIndexEntries () {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_1", false, "blobtype", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_2", false, "domainparentclassname", null, null, null));
		// Only the fullclassname entry passes true as its second argument. Entry 7 is the one
		// composite index, on packagename followed by metatype.
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_3", true, "fullclassname", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_4", false, "keyint", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_5", false, "metatype", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_6", false, "packagename", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_7", false, "packagename,metatype", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_mbmetaqryobject_8", false, "superfullclassname", null, null, null));
		
		return _entries;
	}

	public String getOriginalTableName() 
	{
		return "evbelix_svc_mbmetaqryobject";
	}
	
	public boolean isTableNameOverridden() 
	{
		return false;
	}

}
