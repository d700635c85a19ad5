/*
 * Maps LicenseXML beans to rows of the evbelix_svc_license table on top of the MySQL base helper.
 * A one-time static setup builds the attribute lists, the column text for selects and the insert
 * and update statements, and each getter that needs them runs that setup first while the static
 * flag is still false. createObject reads a result set row into a bean column by column, and
 * setParms binds a bean's values into a prepared insert or update in the same column order, so
 * these two and the attribute lists must change together. The other SQL texts are built lazily by
 * the superclass create methods and cached in static fields that every instance shares.
 */
package com.obviro.evbelix.license;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Class: LicenseXMLMSJDBCHelper, is the JDBC Helper class for the persistent class:
 * com.obviro.evbelix.license.LicenseXML
 */
public class LicenseXMLMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{
	private String wscom_dorado_evbelix_license_LicenseXML = null;

	/**
	 * Set to TRUE at the very end of initClassStaticSQL; while it is FALSE the insert, update,
	 * list and select fields below are not yet built, and each getter that uses them calls
	 * initClassStaticSQL first.
	 */
	private static Boolean com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maximum lengths keyed by attribute name; initMaxLenMap fills it with a single dummy entry
	 * only, so every real attribute name falls through to the superclass lookup.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_license_LicenseXML = new TreeMap(); // For maximum length
	public final static boolean abstractClass = false;
	public final static int tableType = 1;
	public final static String tableName = "evbelix_svc_license";		// current table name
	public final static String originalTableName = "evbelix_svc_license";
	public final static String collTableName = "evbelix_svc_license_c";
	protected static ArrayList com_obviro_evbelix_license_LicenseXMLEncAttribList = null;
        /**
         * Holds only the class's own three columns, in the order createObject reads them and
         * setParms binds them.
         */
        public static ArrayList com_obviro_evbelix_license_LicenseXMLAttribList = null;
        /**
         * The oid column first, then the three class columns, then the inherited common
         * attributes; its size is the number of placeholders in the insert statement.
         */
        public static ArrayList com_obviro_evbelix_license_LicenseXMLAttribListAll = null;
    /**
     * Starts with a comma so it can be appended directly after the oid column in the full select
     * text.
     */
    public static String com_obviro_evbelix_license_LicenseXMLAttribListSelect = null;
    /**
     * Full select prefix ending in " from ", so a caller must append the table name and any where
     * clause.
     */
    public static String com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = null;
    public static String com_obviro_evbelix_license_LicenseXMLInsertStatement = null;
    public static String com_obviro_evbelix_license_LicenseXMLUpdateStatement = null;
	/**
	 * Each SQL field from here on starts null, is filled on first use by its getter below, and is
	 * then reused by every instance.
	 */
	private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseOID = null;
	private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseIn = null;
	private static String com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk = null;
	private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID = null;
	private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey = null;
	private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN = null;
	private static String com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs = null;//Query by OIDs
	private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_license_LicenseXMLSqlForQbKey = null;//Query by Key
	private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_license_LicenseXMLSqlForQbOID = null;//Query by OID
	private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_license_LicenseXMLSqlForQbClass = null;//Query by Class
	private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax = null;//Query by Class, without max
	private static String com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql = null;
	
	/**
	 * Passes 768 as the locking type through the int constructor, so the base table name is
	 * defaulted as well.
	 */
	public LicenseXMLMSJDBCHelper()
	{
		this(768);
	}
	
	/**
	 * Unlike the int constructor, leaves baseJDBCTableName as the superclass set it.
	 */
	public LicenseXMLMSJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}
	
	public LicenseXMLMSJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Fills the table name only when the superclass left it null, so a name already set is
		// kept.
		if (baseJDBCTableName == null)
		{
			baseJDBCTableName = tableName;
		}
	}
	/**
	 * Builds the static lists and the insert and update SQL once and returns at once when the flag
	 * is already TRUE. The superclass statics are initialised first because the inherited
	 * commonAttribList and commonAttribListForSelect are appended below.
	 */
	protected synchronized void initClassStaticSQL()	
	{	
		synchronized(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag)
		{
			if (com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag.booleanValue() == true)
			{
				return;
			}
			if(!super.isClassStaticInitialized())
			{
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			// The oid column is added first, so it is column 1 of every full select and parameter
			// 1 of every insert.
			com_obviro_evbelix_license_LicenseXMLAttribListAll = new ArrayList(0);
			com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = "";
			com_obviro_evbelix_license_LicenseXMLInsertStatement = "";
			com_obviro_evbelix_license_LicenseXMLUpdateStatement = "";
			String _oidCol = "evbelix_svc_license_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_license_LicenseXMLAttribListAll.add(_avp);
			com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = "Select "+_oidCol;
			// Attributes
			com_obviro_evbelix_license_LicenseXMLAttribList = new ArrayList(6);

			_avp = new OWAttributeValuePair("ow_licensefile", "CHAR");
			com_obviro_evbelix_license_LicenseXMLAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_licenseupdatedate", "DATE");
			com_obviro_evbelix_license_LicenseXMLAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$licenseupdatedate", "SMALLINT");
			com_obviro_evbelix_license_LicenseXMLAttribList.add(_avp);

			// The leading comma joins this onto "Select evbelix_svc_license_oid"; keep these names
			// and their order in step with the three list entries above.
			com_obviro_evbelix_license_LicenseXMLAttribListSelect = ", ow_licensefile, ow_licenseupdatedate, ow$licenseupdatedate";
			com_obviro_evbelix_license_LicenseXMLAttribListAll.addAll(com_obviro_evbelix_license_LicenseXMLAttribList);
			com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = com_obviro_evbelix_license_LicenseXMLAttribListSelectAll + com_obviro_evbelix_license_LicenseXMLAttribListSelect;

// Start Binary Attribute Content Column Names
			StringBuffer _tailBuf = new StringBuffer(200);
			// The buffer is empty, so this appends nothing for binary content columns.
			com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = com_obviro_evbelix_license_LicenseXMLAttribListSelectAll + _tailBuf.toString();
// End Binary Attribute Content Column Names
			com_obviro_evbelix_license_LicenseXMLAttribListAll.addAll(commonAttribList);
			// The result reads "Select evbelix_svc_license_oid, ow_licensefile,
			// ow_licenseupdatedate, ow$licenseupdatedate" followed by the common select text and "
			// from ".
			com_obviro_evbelix_license_LicenseXMLAttribListSelectAll = com_obviro_evbelix_license_LicenseXMLAttribListSelectAll + commonAttribListForSelect + " from ";

			// Build and save SQL for reuse
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName = "evbelix_svc_license_seq";
			String _oidAttribName = "evbelix_svc_license_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// Every attribute name goes into the insert column list, but the seq and oid columns
			// are left out of the update's Set clause, because the update binds the oid only in
			// its where clause.
			Iterator _it = com_obviro_evbelix_license_LicenseXMLAttribListAll.iterator();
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
				// The continue comes after the insert append, so skipped columns still appear in
				// the insert list.
				if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName))
				{
					continue;
				}
				// A separate flag is needed because the first entry, the oid, is skipped for the
				// update, so _first cannot tell whether a Set item has already been written.
				if (_addSeparator)
				{
					_updBuf.append(", ");
				}
				else
				{
					_addSeparator = true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
			_insBuf.append(") values (");
			_first = true;
			// One placeholder per entry of the full list; with, say, three common attributes the
			// list has seven entries and the clause reads (?, ?, ?, ?, ?, ?, ?).
			for (int i = 0; i < com_obviro_evbelix_license_LicenseXMLAttribListAll.size(); i++)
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
			_updBuf.append(tableName);
			// This builds tableName + "_oid", the same column as _oidCol. The result is, for
			// example: "Update evbelix_svc_license Set ow_licensefile = ?, ... where
			// evbelix_svc_license_oid = ?".
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_license_LicenseXMLInsertStatement = _insBuf.toString();
			com_obviro_evbelix_license_LicenseXMLUpdateStatement = _updBuf.toString();
			// Set only after both statements are assigned, so a caller that sees TRUE finds both
			// strings built.
			com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag = Boolean.TRUE;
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
		// Adds this class's table to what the superclass returns, starting a new list when that
		// result is null.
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
     * Returns only an OWOID when pRtnObj is false; otherwise it fills a bean in the column order
     * of the full select. For a fresh entry bean, pPos goes to 1 for the oid, 2 past
     * ow_licensefile, 3 for the timestamp and 4 for the milliseconds, and then the common
     * attributes follow.
     */
    public Object createObject(
    	java.sql.Connection pConn,
    	IOWBean pOWBean,
    	java.sql.ResultSet pRS,
    	int pPos,
    	boolean pRtnObj,
    	java.util.ArrayList pToBeRetrieved,
    	boolean pIsEntry
    )
    throws Exception
	{
		if (pRtnObj == false)
		{
			// Reads the oid from column 1 whatever pPos holds.
			return new OWOID(pRS.getString(1));
		}

		LicenseXML _aBean = null;
		if (pOWBean == null)
		{
			// A bean created here resets pPos to 0, so reading starts at column 1; a bean passed
			// in keeps the caller's position.
			_aBean = (LicenseXML)OWUtility.newInstance("com.obviro.evbelix.license.LicenseXML");
			pPos = 0;
		}
		else
		{
			_aBean = (LicenseXML)pOWBean;
		}

		// get attributes
		String _tmpStr = null;
        String _oid = null;
		if (pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null)
			{
				_aBean.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
			}
		}

		// Steps over the ow_licensefile column without reading it into the bean.
		pPos++;

		pPos++;
		// A null timestamp leaves the bean's date unset. Otherwise, for example, a stored 10:15:30
		// with 250 in the next column gives 10:15:30.250.
		if (pRS.getTimestamp(pPos) != null)
		{
			//Add millisecond of Timestamp to date in column pPos+1 
			_aBean.setLicenseUpdateDate(new java.util.Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
                            
		}
		// Moves onto the millisecond column, the last one read, before the common attributes are
		// handed the position.
		pPos++;

        setCommonAttribsIntoOWBean
    	(
    		pRS,
    		_aBean, 
    		pPos
    	);

        // Runs after the common attributes are read, so updateKEY sees every loaded value before
        // the bean is marked as not new.
        if (pIsEntry)
        {
        	collTypes = null;
        	if (_aBean.isKeyed()) {
	        	_aBean.updateKEY();
	        }
	        _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }


    /**
     * Ignores its arguments and returns the shared insert text, building it first if needed;
     * setParms must bind the values in the same column order.
     */
    public String prepareInsertStatement(
    			com.obviro.runtime.IOWBean pOWBean,
    			java.lang.StringBuffer pBuffer,
    			boolean pIsEntry)
    			throws java.sql.SQLException,
    					Exception 
    {
    	if(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag == false)
    	{
    		initClassStaticSQL();
    	}
    	return com_obviro_evbelix_license_LicenseXMLInsertStatement;
    }

	/**
	 * Returns the shared update text, whose Set clause leaves out the oid that setParms binds
	 * last.
	 */
	public String prepareUpdateStatement(
				com.obviro.runtime.IOWBean pOWBean,
				java.lang.StringBuffer pBuffer,
				boolean pIsEntry)
				throws java.sql.SQLException,
						Exception 
	{
		if(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag == false)
		{
			initClassStaticSQL();
		}
		return com_obviro_evbelix_license_LicenseXMLUpdateStatement;
	}

	/**
	 * Binds values starting after index pCount and returns the last index it bound. A new entry
	 * binds the oid, license file, date, milliseconds and then the common attributes, matching the
	 * insert columns. An existing entry binds the license file, date, milliseconds and common
	 * attributes, then the oid for the where clause.
	 */
	public int setParms(
		java.sql.Connection pConn,
		com.obviro.runtime.IOWBean pOWBean,
		java.sql.PreparedStatement pStatement,
		java.util.Date pDate,
		String pUserID,
		String pSessionID,
		boolean pIsEntry,
		int pCount,
		java.util.Map pBindObjects, //Map containing binary attribs
		java.sql.Statement pState,
		java.lang.StringBuffer pParmBuffer
	)
	throws java.sql.SQLException,
	Exception 
	{	
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

        LicenseXML _aBean = (LicenseXML) pOWBean;
        if (pIsEntry)
        {
	        // Only the insert has an oid column, so an existing bean skips it here.
	        if (_aBean.isNewInstance())
	        {
	        	++_count;
	        	pStatement.setString(_count, _aBean.getHandle().getOID());
	        }
	        
			// These flags are cleared before binding, and the license file below sets the binary
			// flag again when it has bytes.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
        }
        ++_count;
           // The bytes are bound as the string from prepareSQLObject and, when non-null, are also
           // put into pBindObjects under "LicenseFile"; null bytes add no map entry.
           byte[] _bytes = _aBean.readPropertyAsBytes("LicenseFile", this);
		   pStatement.setString(_count,prepareSQLObject(_bytes));
           if(_bytes != null)
           {             
               _mapNode = new OWJDBCTreeMapNode("LicenseFile","B","OWObject",null,_bytes,false);
               pBindObjects.put("LicenseFile",_mapNode);

              if (!_aBean.hasBinary())
              {
	               //Indicate that something has been set into this object
				   //henceforth it has binaries
		      	  _aBean.setBinary(true, this);
	           }
           }

		// The date always takes two parameters, the timestamp and then its milliseconds, with the
		// timestamp null and the milliseconds 0 when there is no date.
		++_count;
		
	//Date attribute
	if(_aBean.getLicenseUpdateDate() == null)
	{
	    pStatement.setTimestamp(_count, null);
	    ++_count;
	    pStatement.setInt(_count, 0);

	}
	else
	{
				Timestamp _ts = new Timestamp(_aBean.getLicenseUpdateDate().getTime());
				pStatement.setTimestamp(_count, _ts);
				// get 'milliseconds' remain from  timestamp
		++_count;
				// A date ending in .250 seconds has 250000000 nanos and stores 250, which
				// createObject adds back onto the timestamp when reading.
				int _mills = _ts.getNanos()/1000000;
				pStatement.setInt(_count,_mills );
	}

        if (pIsEntry)
		{
			if (pOWBean.isNewInstance()) 
			{
				setCommonAttribsIntoPreparedSQL
				(
					_aBean, 
					pStatement, 
					pDate, 
					pUserID,
					pSessionID, 
					_count,
					pBindObjects,
					pParmBuffer
				);
			}
			else
			{
				// The update path keeps the count returned for the common attributes, so the oid
				// after it lands on the final placeholder.
				_count = setCommonAttribsForPreparedUpdateSQL
				(
					_aBean, 
					pStatement, 
					pDate, 
					pUserID,
					pSessionID, 
					_count,
					pBindObjects, 
					pParmBuffer
				);
				// This fills the trailing "where evbelix_svc_license_oid = ?" placeholder of the
				// update statement.
				++_count;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	public boolean isClassStaticInitialized()
	{
		return com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag.booleanValue();
	}

	/**
	 * With pEntry true, returns the full list with the oid and common attributes; otherwise it
	 * returns only the three class columns. Both are the shared static lists themselves.
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		if(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag == false)
		{
			initClassStaticSQL();
		}
	   	if(pEntry)
		{
			return com_obviro_evbelix_license_LicenseXMLAttribListAll;
		}

		return com_obviro_evbelix_license_LicenseXMLAttribList;
	}

	/**
	 * For example, 3 when pEntry is false, and 4 plus the size of commonAttribList when it is
	 * true.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag == false)
		{
			initClassStaticSQL();
		}
	   	if(pEntry)
		{
			return com_obviro_evbelix_license_LicenseXMLAttribListAll.size();
		}
		return com_obviro_evbelix_license_LicenseXMLAttribList.size();
	}

	/**
	 * The text for pEntry false is only the comma-led class columns, with no "Select" or " from ".
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if(com_obviro_evbelix_license_LicenseXMLStaticSQLInitFlag == false)
		{
			initClassStaticSQL();
		}
	   	if(pEntry)
		{
			return com_obviro_evbelix_license_LicenseXMLAttribListSelectAll;
		}
		return com_obviro_evbelix_license_LicenseXMLAttribListSelect;
	}
	/**
	 * Built on the first call by copying the superclass list, after which the same list is
	 * returned without asking the superclass again.
	 */
	public ArrayList getEncryptedAttribList()
	{
		if(com_obviro_evbelix_license_LicenseXMLEncAttribList == null)
		{
			com_obviro_evbelix_license_LicenseXMLEncAttribList = new ArrayList(10);
		    synchronized(com_obviro_evbelix_license_LicenseXMLEncAttribList)
			{
				com_obviro_evbelix_license_LicenseXMLEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_license_LicenseXMLEncAttribList;
	
	}
	/**
	 * Puts only the dummy key, which makes the map non-empty so later calls return early; no
	 * attribute of this class gets its own length.
	 */
	public static void initMaxLenMap()
        {
            if (mlMapcom_dorado_evbelix_license_LicenseXML.size() > 0)
            {
                return;
            }
            synchronized (mlMapcom_dorado_evbelix_license_LicenseXML)
            {
                mlMapcom_dorado_evbelix_license_LicenseXML.put(MAX_LEN_MAP_DUMMY, new Integer(0));
	
            }
        }
        
	protected int getMaxLenByAttrib(String pName)
	{
            // Do a lookup in our map for attributes matching.
            // If we find any the tree map will contain very few
            // objects, therefore the lookup is very quick


            if (mlMapcom_dorado_evbelix_license_LicenseXML.size() == 0)
            {
            	initMaxLenMap();
            }
            // Real attribute names miss here and go to the superclass; only MAX_LEN_MAP_DUMMY
            // would return 0.
            Object _maxLen = mlMapcom_dorado_evbelix_license_LicenseXML.get(pName);
            if (_maxLen != null)
            {
            	return ((Integer)_maxLen).intValue();
            }
            return super.getMaxLenByAttrib(pName);
	}

    
	//
	// Methods for reusable SQL
	//
	
	protected String getLockByTableSQLUseOID()
	{
		// Each getter in this group builds its text with the matching superclass create method on
		// the first call and returns the cached text afterwards; a null field means it is not
		// built yet.
		if (com_obviro_evbelix_license_LicenseXMLLockSQLUseOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLLockSQLUseOID = createLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_license_LicenseXMLLockSQLUseOID;
	}
	
	protected String getLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_license_LicenseXMLLockSQLUseIn == null)
		{
			com_obviro_evbelix_license_LicenseXMLLockSQLUseIn = createLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_license_LicenseXMLLockSQLUseIn;
	}
	
	protected String getLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk == null)
		{
			com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk = createLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_license_LicenseXMLLockSQLUseChunk;
	}
	
	protected String getUnLockByTableSQLUseOID()
	{
		if (com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}
		return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseOID;
	}
	
	protected String getUnLockByTableSQLUseIN()
	{
		if (com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN == null)
		{
			com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}
		return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseIN;
	}
	
	protected String getUnLockByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk == null)
		{
			com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}
		return com_obviro_evbelix_license_LicenseXMLUnlockSQLUseChunk;
	}
	
	protected String getDeleteByTableSQLUseOID()
	{
		if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}
		return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseOID;
	}
	
	protected String getDeleteByTableSQLUseIN()
	{
		if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN == null)
		{
			com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}
		return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseIN;
	}
	
	protected String getDeleteByTableSQLUseChunk()
	{
		if (com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk == null)
		{
			com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}
		return com_obviro_evbelix_license_LicenseXMLDeleteSQLUseChunk;
	}
	
	protected String getSelForUpdByTblUseOIDSQL()
	{
		if (com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_license_LicenseXMLSelForUpdUseOID;
	}
	
	protected String getSelForUpdByTblUseINSQL()
	{
		if (com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN == null)
		{
			com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_license_LicenseXMLSelForUpdUseIN;
	}
	
	protected String getSelForUpdByTblUseChunkSQL()
	{
		if (com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk == null)
		{
			com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_license_LicenseXMLSelForUpdUseChunk;
	}
	
	protected String getSelForUpdByTblUseKeySQL()
	{
		if (com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey == null)
		{
			com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_license_LicenseXMLSelForUpdUseKey;
	}
	/**
	 * The query getters cache the same way, keeping the full and oid-only texts in separate
	 * fields.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs == null)
		{
			com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_license_LicenseXMLSqlForQbOIDs;
	}
	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs == null)
		{
			com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOIDs;
	}
	protected String getSqlForQueryByKey()
	{
		if (com_obviro_evbelix_license_LicenseXMLSqlForQbKey == null)
		{
			com_obviro_evbelix_license_LicenseXMLSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_evbelix_license_LicenseXMLSqlForQbKey;
	}
	protected String getOidOnlySqlForQueryByKey()
	{
		if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey == null)
		{
			com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbKey;
	}
	protected String getSqlForQueryByOID()
	{
		if (com_obviro_evbelix_license_LicenseXMLSqlForQbOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_evbelix_license_LicenseXMLSqlForQbOID;
	}
	protected String getOidOnlySqlForQueryByOID()
	{
		if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID == null)
		{
			com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbOID;
	}

        /**
         * The WOMax texts are cached in their own fields, apart from the plain class queries.
         */
        protected String getSqlForQueryByClass()
        {
                if (com_obviro_evbelix_license_LicenseXMLSqlForQbClass == null)
                {
                        com_obviro_evbelix_license_LicenseXMLSqlForQbClass = createSqlForQueryByClass();
                }
                return com_obviro_evbelix_license_LicenseXMLSqlForQbClass;
        }

        protected String getSqlForQueryByClassWOMax()
        {
                if (com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax == null)
                {
                        com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
                }
                return com_obviro_evbelix_license_LicenseXMLSqlForQbClassWOMax;
        }

        protected String getOidOnlySqlForQueryByClass()
        {
                if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass == null)
                {
                        com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
                }
                return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClass;
        }

        protected String getOidOnlySqlForQueryByClassWOMax()
        {
                if (com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax == null)
                {	
                        com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
                }
                return com_obviro_evbelix_license_LicenseXMLOidOnlySqlForQbClassWOMax;
        }
        /**
         * The single-bean and many-bean dangling checks keep separate cached texts.
         */
        protected String getCheckDanglingBeanSql()
        {
                if (com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql == null)
                {
                        com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql = createCheckDanglingBeanSql();
                }
                return com_obviro_evbelix_license_LicenseXMLCheckDanglingBeanSql;
        }
	protected String getCheckDanglingBeansSql()
	{
	       if (com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql == null)
                {
                        com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql = createCheckDanglingBeansSql();
                }
                return com_obviro_evbelix_license_LicenseXMLCheckDanglingBeansSql;

	}

/* Return list of indexes and the attributes to create those indexes during the
creation of tables 
*/
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // A new empty list on every call, so no indexes are created for this table.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        
        return _entries;
    }

	public String getOriginalTableName()
	{
		return originalTableName;
	}

	public boolean isTableNameOverridden()
	{
        // Always false here, so original and current names agree, as both constants hold the same
        // table name.
        return false;
	}
	
}
