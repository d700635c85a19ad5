package com.obviro.evbelix.core.security;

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
 * Maps OWAppSecurityPolicy beans to the evbelix_svc_appsecpolicy table. The table has six string
 * columns, the OID column and the common columns from the superclass. The column order set in
 * initClassStaticSQL drives the read order in createObject and the bind order in setParms and
 * getParms.
 */
public class OWAppSecurityPolicyJDBCHelper extends OWBaseJDBCHelper
implements IOWCustomJDBCHelper70
{
	public static final boolean abstractClass = false;
	public static final int tableType = 1; 
	public static final String tableName = "evbelix_svc_appsecpolicy"; 
	public static final String originalTableName = "evbelix_svc_appsecpolicy"; 
	public static final String collTableName = "evbelix_svc_appsecpolicy_c"; 

	// set if string parm truncated
	private String truncatedValue = null; 

	// maximum lengths by attribute name.
	private static TreeMap  maxLenMap = new TreeMap(); 

	// Static SQL Definitions
	private static Boolean staticSqlInitFlag = Boolean.FALSE; 
	protected static ArrayList encAttribList = null;
	protected static ArrayList attribList = null;
	protected static ArrayList attribListAll = null;
	protected static String    attribListSelect = null;
	protected static String    attribListSelectAll = null;
	protected static String    insertStatement = null;
	protected static String    updateStatement = null;

	private static String lockSqlUseOid = null;
	private static String lockSqlUseIn = null;
	private static String lockSqlUseChunk = null;

	private static String unlockSqlUseOid = null;
	private static String unlockSqlUseIn = null;
	private static String unlockSqlUseChunk = null;

	private static String deleteSqlUseOid = null;
	private static String deleteSqlUseIn = null;
	private static String deleteSqlUseChunk = null;

	private static String selForUpdUseOid = null;
	private static String selForUpdUseKey = null;
	private static String selForUpdUseKeyAck = null;
	private static String selForUpdUseIn = null;
	private static String selForUpdUseChunk = null;

	private static String sqlForQbOids = null;
	private static String oidOnlySqlForQbOids = null;
	private static String sqlForQbKey = null;
	private static String oidOnlySqlForQbKey = null;
	private static String sqlForQbOid = null;
	private static String oidOnlySqlForQbOid = null;
	private static String sqlForQbClass = null;
	private static String oidOnlySqlForQbClass = null;
	private static String sqlForQbClassWoMax = null;
	private static String oidOnlySqlForQbClassWoMax = null;
	private static String checkDanglingBeanSql = null;
	private static String checkDanglingBeansSql = null;

	/**
	 * Delegates to the int constructor, so baseJDBCTableName is defaulted to tableName. The
	 * boolean constructor leaves it as the superclass sets it.
	 */
	public OWAppSecurityPolicyJDBCHelper()
	{
		this(768);
	}

	public OWAppSecurityPolicyJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}

	public OWAppSecurityPolicyJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Fills in the table name only when the superclass has not already set one.
		if (baseJDBCTableName==null)
			baseJDBCTableName = tableName; 
	}

	@Override
	protected synchronized void initClassStaticSQL()
	{
		synchronized (staticSqlInitFlag)
		{
		if (staticSqlInitFlag.booleanValue())
			return;

		// The superclass setup runs first because commonAttribList and commonAttribListForSelect
		// are read below.
		if (!super.isClassStaticInitialized())
			super.initClassStaticSQL();

		// ===================================================
		// Setup the AttribValueList (our columns).
		// ===================================================
		OWAttributeValuePair _avp=null;

		attribListAll = new ArrayList(0);
		attribListSelectAll = ""; 
		insertStatement = ""; 
		updateStatement = ""; 

		// Set up the OID column here.
		String _oidCol = "evbelix_svc_appsecpolicy_oid";
		_avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
		attribListAll.add(_avp);
		// The OID column comes first in attribListAll, so it is the first insert column and the
		// first selected column.
		attribListSelectAll="Select "+_oidCol;  


		attribList = new ArrayList(10);

		// Members of OWAppSecurityPolicy.
		// ===========================
		_avp = new OWAttributeValuePair("ow_category","VARCHAR2");
		attribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_description","VARCHAR2");
		attribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_name","VARCHAR2");
		attribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_policyid","VARCHAR2");
		attribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_units","VARCHAR2");
		attribList.add(_avp);
		_avp = new OWAttributeValuePair("ow_value","VARCHAR2");
		attribList.add(_avp);
		// This order must match attribList above, the read order in createObject and the bind
		// order in setParms and getParms. The leading comma joins it after the OID column.
		attribListSelect =", ow_category, ow_description, ow_name, ow_policyid, ow_units, ow_value";

		attribListAll.addAll(attribList);
		attribListSelectAll+=attribListSelect;

		// add OW Clob Columns
		StringBuffer _b3 = new StringBuffer(200);
		attribListSelectAll+=_b3.toString();


		// add common attributes for all tables.
		attribListAll.addAll(commonAttribList); 
		// The select text ends with " from ", so callers append the table name and any where
		// clause.
		attribListSelectAll+=commonAttribListForSelect+" from "; 

		// Construct the Insert/Update Prepared statements. 
		// ==========================

		// Insert Prepared statement to be used by JDBC Helper.
		StringBuffer _insBuf = new StringBuffer(500);

		// Update Prepared statement to be used by JDBC Helper.
		StringBuffer _updBuf = new StringBuffer(500);


		// Start off the statement buffers.
		_insBuf.append("Insert into ");
		_insBuf.append(tableName); 
		_insBuf.append("(");

		_updBuf.append("Update ");
		_updBuf.append(tableName); 
		_updBuf.append(" Set "); 


		// Generate attribute names and update string buffers.
		// ===================================================

		String _seqAttribName = "evbelix_svc_appsecpolicy_seq"; 
		String _oidAttribName = "evbelix_svc_appsecpolicy_oid"; 
		boolean _first = true; 
		boolean _addSeparator = false;

		Iterator _it = attribListAll.iterator(); 
		while (_it.hasNext())
		{ 
			if (_first)
				_first = false;
			else
				_insBuf.append(", ");

			// Columns named like the seq attribute, the OID attribute or "Object" still go into
			// the insert column list but are left out of the SET list. The OID is bound in the
			// where clause instead.
			_avp = (OWAttributeValuePair)_it.next();
			_insBuf.append(_avp.getAttributeName()); 

			// Construct update statement.
			// ===========================
			if (_avp.getAttributeName().equals(_seqAttribName) || 
				_avp.getAttributeName().equals(_oidAttribName) || 
				_avp.getAttributeName().equals("Object"))
				continue; 

			if (_addSeparator)
				_updBuf.append(", "); 
			else
				_addSeparator = true; 

			_updBuf.append(_avp.getAttributeName()); 
			_updBuf.append(" = ?");
		}

		_insBuf.append(") values ("); 

		// Generate place holders for attribute values and update string buffers.
		// ======================================================================
		_first = true; 
		// Only size-1 placeholders are written here because the last column in attribListAll gets
		// empty_blob() instead of a bound value. With the OID, six attributes and n common
		// columns, the column list holds 7+n names and the values list holds 6+n question marks
		// plus empty_blob().
		for (int i=0; i<attribListAll.size()-1; i++)
		{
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

		// append empty_blob() to the insert values buffer.
		_insBuf.append(", empty_blob()"); 

		// close out the string buffers.
		_insBuf.append(")"); 
		// The where clause names tableName + "_oid", which must stay equal to _oidCol above.
		// setParms binds the OID to this last placeholder, after the common attributes.
		_updBuf.append(" where "); 
		_updBuf.append(tableName); 
		_updBuf.append("_oid = ?"); 

		// convert to strings
		insertStatement = _insBuf.toString(); 
		updateStatement = _updBuf.toString(); 

		// Set only after every static string is built. isClassStaticInitialized and the lazy
		// checks in the prepare and getAttrib methods therefore see true only once the statements
		// are complete.
		staticSqlInitFlag = Boolean.TRUE;
		return;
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

	@Override
	public ArrayList getJDBCTableNames()
	{
		// A null list from the superclass is replaced by a new list, and this table is appended
		// last.
		ArrayList _superList = super.getJDBCTableNames(); 
		if (_superList == null) 
			_superList = new ArrayList(); 

		_superList.add(tableName); 
		return _superList;
	}

//	*************************************************************************
//	 Routine:   isAbstract
//	 Purpose:   return abstractClass member variable. If true, class is abstract
//	 Parms:     void
//	 Returns:   boolean
//	*************************************************************************
	public boolean isAbstract()
	{
		return abstractClass;
	}

//	*************************************************************************
//	 Routine:		isNoTableClass 
//	 Purpose:	Denotes if the class is abstract or is marked as no table
//	 Parms:			void
//	 Returns:		boolean 
//	*************************************************************************
	public boolean isNoTableClass()
	{
		// Returns abstractClass, which is false, so this class is never reported as having no
		// table.
		return abstractClass;
	}

//	*************************************************************************
//	 Routine:		isBOMCompatible 
//	 Purpose:	Denotes if the class is compatible with BOMBeans
//	 Parms:			void
//	 Returns:		boolean 
//	*************************************************************************
	public boolean isBOMCompatible()
	{
		return true; 
	}


	public int getTableType()
	{
		return tableType;
	}


	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception
	{
		// With pRtnObj false only the OID is wanted, and it is read from column 1 whatever pPos
		// holds.
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));

		OWAppSecurityPolicy _aBean = null;
		if (pOWBean == null)
		{
			_aBean = (OWAppSecurityPolicy) OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecurityPolicy");
			// A newly created bean reads from the start of the row, so any pPos passed in is
			// ignored.
			pPos=0; 
		}
		else
			_aBean = (OWAppSecurityPolicy)pOWBean; 

		String _tmpStr=null;
		String _oid=null; 

		// set the native collection types that can be fetched.
		if (pIsEntry)
		{
			collTypes=null; 

			_aBean.setNeedsData(this, false);	
			// For entries the OID column comes before the attributes, as in attribListSelectAll.
			// For non-entries, pPos must already point just before ow_category.
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true)==null)
				_aBean.setHandle(this,new OWOID(_oid));
		}

		// Members of AppSecurityPolicy.
		// =======================================
		// Category
		// =======================================
		pPos++;
		_aBean.setCategory(pRS.getString(pPos), false, this);

		// =======================================
		// Description
		// =======================================
		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		// =======================================
		// Name
		// =======================================
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);

		// =======================================
		// PolicyId
		// =======================================
		pPos++;
		_aBean.setPolicyId(pRS.getString(pPos), false, this);

		// =======================================
		// Units
		// =======================================
		pPos++;
		_aBean.setUnits(pRS.getString(pPos), false, this);

		// =======================================
		// Value
		// =======================================
		pPos++;
		_aBean.setValue(pRS.getString(pPos), false, this);

		// Receives the position of ow_value, so the common attributes are read from the columns
		// after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos); 

		if (pIsEntry)
		{
			collTypes=null; 
			if (_aBean.isKeyed())
				_aBean.updateKEY();
			_aBean.setNewInstance(this,false);	
		}
		return _aBean;
	}


	// No need to generate statement. We used static predefined one.
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		// Builds the static statements on first use. The same insertStatement is returned for
		// every bean, and the bean and buffer arguments are not read.
		if (!staticSqlInitFlag)
			initClassStaticSQL();

		return insertStatement; 
	}



	// No need to generate statement. We used static predefined one.
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		// Builds the static statements on first use. The same updateStatement is returned for
		// every bean.
		if (!staticSqlInitFlag)
			initClassStaticSQL();

		return updateStatement; 
	}


	// this is where we set the full parameter list into the PreparedStatement
	// do not forget to handle all the accepted data types.
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
	{
		// set the init count...this will be used in a moment...
		int _count = pCount; 

		// map node that will hold the data that goes into the lob
		OWJDBCTreeMapNode _mapNode = null;
		
		// set the local attributes.
		OWAppSecurityPolicy _aBean = (OWAppSecurityPolicy)pOWBean;

		// On insert the OID is the first column, so it takes the first placeholder. On update it
		// is bound last instead, for the where clause.
		if (pIsEntry)
		{
			if (_aBean.isNewInstance())
				pStatement.setString(++_count, _aBean.getHandle().getOID());

			// make sure bean is marked non-binary. we'll check lobs later
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
		}

		// Category
		if (true)
		{
			// _count advances for every attribute, null or not, so placeholder positions keep the
			// order of attribList.
			_count++; 

			// Null values and values of 255 characters or fewer are bound unchanged. A longer
			// value goes through truncString. If that shortens it, the full text is stored in
			// pBindObjects under the attribute name, the bean is flagged binary, and the column
			// gets the shortened text. The other five attributes follow the same pattern.
			if (_aBean.getCategory()!=null && _aBean.getCategory().length()>255)
			{

			// first, we check if we can fit the category into the btree table.
			// ================================================================
			truncatedValue = truncString("Category", _aBean.getCategory());

				if (truncatedValue.length()<_aBean.getCategory().length())
				{
					// place the category into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("Category", "S", 
						"java.lang.String", null, _aBean.getCategory(), false); 
					pBindObjects.put("Category", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getCategory()); 
		}


		// Description
		if (true)
		{
			_count++; 

			if (_aBean.getDescription()!=null && _aBean.getDescription().length()>255)
			{

			// first, we check if we can fit the description into the btree table.
			// ================================================================
			truncatedValue = truncString("Description", _aBean.getDescription());

				if (truncatedValue.length()<_aBean.getDescription().length())
				{
					// place the description into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("Description", "S", 
						"java.lang.String", null, _aBean.getDescription(), false); 
					pBindObjects.put("Description", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getDescription()); 
		}


		// Name
		if (true)
		{
			_count++; 

			if (_aBean.getName()!=null && _aBean.getName().length()>255)
			{

			// first, we check if we can fit the name into the btree table.
			// ================================================================
			truncatedValue = truncString("Name", _aBean.getName());

				if (truncatedValue.length()<_aBean.getName().length())
				{
					// place the name into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("Name", "S", 
						"java.lang.String", null, _aBean.getName(), false); 
					pBindObjects.put("Name", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getName()); 
		}


		// PolicyId
		if (true)
		{
			_count++; 

			if (_aBean.getPolicyId()!=null && _aBean.getPolicyId().length()>255)
			{

			// first, we check if we can fit the policyid into the btree table.
			// ================================================================
			truncatedValue = truncString("PolicyId", _aBean.getPolicyId());

				if (truncatedValue.length()<_aBean.getPolicyId().length())
				{
					// place the policyid into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("PolicyId", "S", 
						"java.lang.String", null, _aBean.getPolicyId(), false); 
					pBindObjects.put("PolicyId", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getPolicyId()); 
		}


		// Units
		if (true)
		{
			_count++; 

			if (_aBean.getUnits()!=null && _aBean.getUnits().length()>255)
			{

			// first, we check if we can fit the units into the btree table.
			// ================================================================
			truncatedValue = truncString("Units", _aBean.getUnits());

				if (truncatedValue.length()<_aBean.getUnits().length())
				{
					// place the units into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("Units", "S", 
						"java.lang.String", null, _aBean.getUnits(), false); 
					pBindObjects.put("Units", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getUnits()); 
		}


		// Value
		if (true)
		{
			_count++; 

			if (_aBean.getValue()!=null && _aBean.getValue().length()>255)
			{

			// first, we check if we can fit the value into the btree table.
			// ================================================================
			truncatedValue = truncString("Value", _aBean.getValue());

				if (truncatedValue.length()<_aBean.getValue().length())
				{
					// place the value into a map node. we'll use it when setting the lobs.
					_mapNode = new OWJDBCTreeMapNode("Value", "S", 
						"java.lang.String", null, _aBean.getValue(), false); 
					pBindObjects.put("Value", _mapNode);

					// set the binary flag.
					if (!_aBean.hasBinary())
						_aBean.setBinary(true,this);
				}
				// insert 
				pStatement.setString(_count, truncatedValue); 
			}
			else
				pStatement.setString(_count, _aBean.getValue()); 
		}

		// common/generic attributes.
		// ==========================
		if (pIsEntry)
		{
			// For an insert, the returned count covers only the OID and the six attributes; the
			// common attributes are bound but not counted. For an update, the count also covers
			// them and the final where-clause OID.
			if (pOWBean.isNewInstance())
			{
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, 
					pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); 
			}	
			else
			{
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, 
					pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); 
				_count++; 
				pStatement.setString(_count, _aBean.getHandle().getOID()); 
			}
		}
		return _count;
	}

	/**
	 * Mirrors setParms but writes the values as text into pParmBuffer, each followed by ", ", and
	 * registers no bind objects. _count advances in the same steps as in setParms.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
	{
		// set the init count...this will be used in a moment...
		int _count = pCount; 

		// set the local attributes.
		OWAppSecurityPolicy _aBean = (OWAppSecurityPolicy)pOWBean;

		if (pIsEntry && _aBean.isNewInstance())
		{
			_count++; 
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}

		// Category
		if (true)
		{
			_count++; 

			// A long value is written in its truncated form, as the column receives it; the full
			// text is not appended.
			if (_aBean.getCategory()!=null && _aBean.getCategory().length()>255)
			{

			// first, we check if we can fit the category into the btree table.
			// ================================================================
			truncatedValue = truncString("Category", _aBean.getCategory());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getCategory()); 
				pParmBuffer.append(", ");
			}
		}


		// Description
		if (true)
		{
			_count++; 

			if (_aBean.getDescription()!=null && _aBean.getDescription().length()>255)
			{

			// first, we check if we can fit the description into the btree table.
			// ================================================================
			truncatedValue = truncString("Description", _aBean.getDescription());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getDescription()); 
				pParmBuffer.append(", ");
			}
		}


		// Name
		if (true)
		{
			_count++; 

			if (_aBean.getName()!=null && _aBean.getName().length()>255)
			{

			// first, we check if we can fit the name into the btree table.
			// ================================================================
			truncatedValue = truncString("Name", _aBean.getName());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getName()); 
				pParmBuffer.append(", ");
			}
		}


		// PolicyId
		if (true)
		{
			_count++; 

			if (_aBean.getPolicyId()!=null && _aBean.getPolicyId().length()>255)
			{

			// first, we check if we can fit the policyid into the btree table.
			// ================================================================
			truncatedValue = truncString("PolicyId", _aBean.getPolicyId());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getPolicyId()); 
				pParmBuffer.append(", ");
			}
		}


		// Units
		if (true)
		{
			_count++; 

			if (_aBean.getUnits()!=null && _aBean.getUnits().length()>255)
			{

			// first, we check if we can fit the units into the btree table.
			// ================================================================
			truncatedValue = truncString("Units", _aBean.getUnits());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getUnits()); 
				pParmBuffer.append(", ");
			}
		}


		// Value
		if (true)
		{
			_count++; 

			if (_aBean.getValue()!=null && _aBean.getValue().length()>255)
			{

			// first, we check if we can fit the value into the btree table.
			// ================================================================
			truncatedValue = truncString("Value", _aBean.getValue());

				pParmBuffer.append(truncatedValue); 
				pParmBuffer.append(", ");
			}
			else		
			{
				pParmBuffer.append(_aBean.getValue()); 
				pParmBuffer.append(", ");
			}
		}

		// common/generic attributes.
		// ==========================
		if (pIsEntry)
		{
			if (pOWBean.isNewInstance())
			{
				getCommonAttribParmsForIns(_aBean, 
					pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); 
			}	
			else
			{
				_count = getCommonAttribParmsForUpd(_aBean, 
					pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer); 
				// The OID goes last, matching the where clause of the update statement.
				_count++; 
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}
		return _count; 
	}

	@Override
	public boolean isClassStaticInitialized()
	{
		return (staticSqlInitFlag.booleanValue()); 
	}

	// Return the attribute list of this class. For entries the list
	// also holds the OID column and the common attributes.
	public ArrayList getAttribList(boolean pEntry)
	{
		// pEntry true gives the list with the OID column and the common attributes; false gives
		// only the six attribute columns.
		if (!staticSqlInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return attribListAll;
		else
			return attribList;
	}

	public int getAttribsCount(boolean pEntry)
	{
		if (!staticSqlInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return attribListAll.size();
		else
			return attribList.size();
	}

	public String getAttribListForSelect(boolean pEntry)
	{
		if (!staticSqlInitFlag)
			initClassStaticSQL();

		if (pEntry)
			return attribListSelectAll;
		else
			return attribListSelect;
	}

	// Return a list of all attributes that are candidates 
	// for encryption.
	@Override
	public ArrayList getEncryptedAttribList()
	{
		// create an encryption list if not set already.
		if (encAttribList == null)
		{
			encAttribList = new ArrayList(10);
			synchronized(encAttribList)
			{ 
				encAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return encAttribList;
	}


	// store maxlengths here...
	public static void initMaxLenMap()
	{
		// Returns at once when the map is already filled. The keys are the same attribute names
		// setParms passes to truncString.
		if (maxLenMap.size() > 0)
			return; 
	
		synchronized (maxLenMap)
		{
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Each of the six attributes is stored as -255. Names not found here fall through to
			// the superclass in getMaxLenByAttrib.
			maxLenMap.put("Category", new Integer(-255));
			maxLenMap.put("Description", new Integer(-255));
			maxLenMap.put("Name", new Integer(-255));
			maxLenMap.put("PolicyId", new Integer(-255));
			maxLenMap.put("Units", new Integer(-255));
			maxLenMap.put("Value", new Integer(-255));
		}
	}

	@Override
	protected int getMaxLenByAttrib(String pName)
	{
		if (maxLenMap.size() == 0)
			initMaxLenMap();

		Object _maxLen = maxLenMap.get(pName);
		if (_maxLen == null )
			return super.getMaxLenByAttrib(pName);
		else
			return ((Integer)_maxLen).intValue(); 
	}

	/**
	 * Each of these getters builds its SQL through the matching create method on first call and
	 * keeps it in a static field, so all instances share it. A null result is built again on the
	 * next call.
	 */
	protected String getLockByTableSQLUseOID()
	{
		if (lockSqlUseOid == null)
			lockSqlUseOid = createLockByTableSQLUseOID();
		return lockSqlUseOid;
	}

	protected String getLockByTableSQLUseIN()
	{
		if (lockSqlUseIn == null)
			lockSqlUseIn = createLockByTableSQLUseIN();
		return lockSqlUseIn;
	}

	protected String getLockByTableSQLUseChunk()
	{
		if (lockSqlUseChunk == null)
			lockSqlUseChunk = createLockByTableSQLUseChunk();
		return lockSqlUseChunk;
	}

	protected String getUnLockByTableSQLUseOID()
	{
		if (unlockSqlUseOid == null)
			unlockSqlUseOid = createUnLockByTableSQLUseOID();
		return unlockSqlUseOid;
	}

	protected String getUnLockByTableSQLUseIN()
	{
		if (unlockSqlUseIn == null)
			unlockSqlUseIn = createUnLockByTableSQLUseIN();
		return unlockSqlUseIn;
	}

	protected String getUnLockByTableSQLUseChunk()
	{
		if (unlockSqlUseChunk == null)
			unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
		return unlockSqlUseChunk;
	}

	protected String getDeleteByTableSQLUseOID()
	{
		if (deleteSqlUseOid == null)
			deleteSqlUseOid = createDeleteByTableSQLUseOID();
		return deleteSqlUseOid;
	}

	protected String getDeleteByTableSQLUseIN()
	{
		if (deleteSqlUseIn == null)
			deleteSqlUseIn = createDeleteByTableSQLUseIN();
		return deleteSqlUseIn;
	}

	protected String getDeleteByTableSQLUseChunk()
	{
		if (deleteSqlUseChunk == null)
			deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
		return deleteSqlUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL()
	{
		if (selForUpdUseOid == null)
			selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
		return selForUpdUseOid;
	}

	protected String getSelForUpdByTblUseINSQL()
	{
		if (selForUpdUseIn == null)
			selForUpdUseIn = createSelForUpdByTblUseINSQL();
		return selForUpdUseIn;
	}

	protected String getSelForUpdByTblUseChunkSQL()
	{
		if (selForUpdUseChunk == null)
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return selForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL()
	{
		if (selForUpdUseKey == null)
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return selForUpdUseKey;
	}

	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if (sqlForQbOids == null)
			sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
		return sqlForQbOids;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (oidOnlySqlForQbOids == null)
			oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
		return oidOnlySqlForQbOids;
	}

	protected String getSqlForQueryByKey()
	{
		if (sqlForQbKey == null)
			sqlForQbKey = createSqlForQueryByKey();
		return sqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if (oidOnlySqlForQbKey == null)
			oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return oidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID()
	{
		if (sqlForQbOid == null)
			sqlForQbOid = createSqlForQueryByOID();
		return sqlForQbOid;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if (oidOnlySqlForQbOid == null)
			oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
		return oidOnlySqlForQbOid;
	}

	protected String getSqlForQueryByClass()
	{
		if (sqlForQbClass == null)
			sqlForQbClass = createSqlForQueryByClass();
		return sqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax()
	{
		if (sqlForQbClassWoMax == null)
			sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
		return sqlForQbClassWoMax;
	}

	protected String getOidOnlySqlForQueryByClass()
	{
		if (oidOnlySqlForQbClass == null)
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return oidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if (oidOnlySqlForQbClassWoMax == null)
			oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
		return oidOnlySqlForQbClassWoMax;
	}

	protected String getCheckDanglingBeanSql()
	{
		if (checkDanglingBeanSql == null)
			checkDanglingBeanSql = createCheckDanglingBeanSql();
		return checkDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql()
	{
		if (checkDanglingBeansSql == null)
			checkDanglingBeansSql = createCheckDanglingBeansSql();
		return checkDanglingBeansSql;
	}

	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		// No indexes are declared for this table, and a new empty list is returned on every call.
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		return _entries;
	}

	public String getOriginalTableName()
	{
		return originalTableName;
	}

	public boolean isTableNameOverridden()
	{
		// Always false, so getOriginalTableName and getJDBCTableName name the same table.
		return false;
	}

}
