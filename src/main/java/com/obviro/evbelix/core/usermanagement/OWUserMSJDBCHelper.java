/*
 * Maps OWUser beans to rows of table evbelix_svc_owuser and back through the inherited MySQL
 * helper machinery. initClassStaticSQL runs once per class, guarded by a static flag, and builds
 * the shared column lists, the SELECT prefix and the INSERT and UPDATE texts. The list getters and
 * statement getters call it lazily before use. createObject reads a result row column by column
 * into an OWUser, and setParms binds an OWUser into the prepared INSERT or UPDATE; both walk the
 * columns in the exact order of the attribute list, so the three must change together. The
 * remaining getters cache SQL text built by inherited create methods in static fields the first
 * time they are asked.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.extensions.OWCipher;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All SQL text and column lists live in static fields, so every instance of this helper shares one
 * copy, built by the first instance that needs it.
 */
public class OWUserMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

	/**
	 * Returned by isAbstract, so beans of this helper are treated as concrete and get a table of
	 * their own.
	 */
	public static final boolean abstractClass = false;
	/**
	 * Returned unchanged by getTableType.
	 */
	public static final int tableType = 1;

	/**
	 * Scratch slot reused by setParms for the truncated form of whichever long string column it is
	 * binding at the moment; each such column overwrites it before binding.
	 */
	private String wscom_dorado_evbelix_core_usermanagement_OWUser = null;

	/**
	 * Stays Boolean.FALSE until initClassStaticSQL has built every static list and statement; the
	 * getters test it before touching those statics.
	 */
	private static Boolean com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag = Boolean.FALSE;

	/**
	 * Attribute name to Integer length, filled once by initMaxLenMap and read by
	 * getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWUser = new TreeMap();
	public static final String tableName = "evbelix_svc_owuser";
	public static final String originalTableName = "evbelix_svc_owuser";
	/**
	 * Returned by getJDBCCollTableName; no SQL in this class refers to it directly.
	 */
	public static final String collTableName = "evbelix_svc_owuser_c";
	/**
	 * Built lazily by getEncryptedAttribList and kept for all instances afterwards.
	 */
	protected static ArrayList com_obviro_evbelix_core_usermanagement_OWUserEncAttribList = null;

	/**
	 * The 34 columns of the bean itself, without the OID column and without the common attributes,
	 * in the order createObject reads and setParms binds them.
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWUserAttribList = null;
	/**
	 * OID column first, then the 34 bean columns, then the inherited common attributes; this is
	 * the column order of the INSERT statement.
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWUserAttribListAll = null;
	public static String com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect = null;
	/**
	 * Full "Select ... from " prefix for entry reads; it ends with " from " so a table name and
	 * any clauses must be appended by the caller.
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll = null;

	/**
	 * Built in initClassStaticSQL with one "?" for each entry of the full attribute list.
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = null;
	public static String com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = null;
	/**
	 * This and the fields below are empty until their getter first runs; the getter then stores
	 * the text from the matching inherited create method and returns the stored copy from then on.
	 */
	private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql = null;

	/**
	 * Passes 768 as the locking type to the int constructor, so the default path also fills
	 * baseJDBCTableName.
	 */
	public OWUserMSJDBCHelper()
	{
		this(768);
	}

	/**
	 * Constructor used if the locking type is not used.
	 */
	public OWUserMSJDBCHelper(boolean pInitialize)
	{
		// Unlike the int constructor, this path leaves baseJDBCTableName as the superclass set it.
		super(pInitialize);
	}

	public OWUserMSJDBCHelper(int pLockingType)
	{
		super(pLockingType);
		// Only fills the inherited name when the superclass left it null, so a name already set
		// there is kept.
		if(baseJDBCTableName == null)
			baseJDBCTableName = tableName;		
	}
	

	/**
	 * This method initializes and sets the static SQL data.
	 */
	protected synchronized void initClassStaticSQL()
	{
		// The flag is tested again under the lock, so a second caller that waited on the lock
		// returns at once instead of rebuilding the statics a second time.
		synchronized(com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag)
		{
			if(com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
				return;

			// The superclass statics are needed first because commonAttribList and
			// commonAttribListForSelect are appended at the end of this method.
			if(!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			String _oidCol;
			OWAttributeValuePair _avp = null;
			// Order is CRITICAL. DO NOT CHANGE
			com_obviro_evbelix_core_usermanagement_OWUserAttribListAll = new ArrayList(0);
			// These strings are reset to empty so the += steps below build them from scratch.
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll = "";
			com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = "";
			com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = "";

			// The OID column is placed first, so it is column 1 of every entry SELECT and the
			// first placeholder of the INSERT.
			_oidCol = "evbelix_svc_owuser_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.add(_avp);

			// Select text starts with the OID column; the bean columns and common columns are
			// appended to it later.
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll = "Select " + _oidCol;
			// end OID column name

			// Order is CRITICAL. DO NOT CHANGE
			com_obviro_evbelix_core_usermanagement_OWUserAttribList = new ArrayList(31);

			// Each pair is a column name and its SQL type name; this order is the order
			// createObject reads and setParms binds.
			_avp = new OWAttributeValuePair("ow_domainid", "BIGINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_effectivedate", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// Each DATE column is followed by an ow$ SMALLINT column; setParms stores the
			// timestamp's milliseconds there and createObject adds them back onto the date.
			_avp = new OWAttributeValuePair("ow$effectivedate", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_email", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_expirationdate", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$expirationdate", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_failedlogins", "INT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_faxnumber", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_firstname", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// CHAR columns such as this one are bound with setBoolean and read back with
			// getBoolean.
			_avp = new OWAttributeValuePair("ow_forcepasswordchange", "CHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_id", "BIGINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_lastlogin", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$lastlogin", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_lastloginipaddress", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_lastname", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_lastpasswordchange", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$lastpasswordchange", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_lockedout", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$lockedout", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_middlename", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_olsenabled", "CHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// Holds the value returned by OWCipher.encrypt, not the plain password.
			_avp = new OWAttributeValuePair("ow_password", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_passwordexpirationdate", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$passwordexpirationdate", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_phonenumber", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_previousfailedlogins", "INT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_previousipaddress", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_previouslogin", "DATE");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow$previouslogin", "SMALLINT");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_protected", "CHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// Also stored through OWCipher.encrypt, like ow_password.
			_avp = new OWAttributeValuePair("ow_userid", "VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// This and the next two columns hold only "Y" or "N"; the collection contents travel
			// in the bind-object map filled by setParms.
			_avp = new OWAttributeValuePair("ow_passwordhistory", "CHAR");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_appprofiles", "VARCHAR2");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			_avp = new OWAttributeValuePair("ow_roles", "VARCHAR2");
			com_obviro_evbelix_core_usermanagement_OWUserAttribList.add(_avp);

			// This fragment must list the same columns in the same order as OWUserAttribList. It
			// starts with ", " because it is appended after "Select evbelix_svc_owuser_oid".
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect = ", ow_domainid, ow_effectivedate, ow$effectivedate, ow_email, ow_expirationdate, ow$expirationdate, ow_failedlogins, ow_faxnumber, ow_firstname, ow_forcepasswordchange, ow_id, ow_lastlogin, ow$lastlogin, ow_lastloginipaddress, ow_lastname, ow_lastpasswordchange, ow$lastpasswordchange, ow_lockedout, ow$lockedout, ow_middlename, ow_olsenabled, ow_password, ow_passwordexpirationdate, ow$passwordexpirationdate, ow_phonenumber, ow_previousfailedlogins, ow_previousipaddress, ow_previouslogin, ow$previouslogin, ow_protected, ow_userid, ow_passwordhistory, ow_appprofiles, ow_roles";
			// Full list is now the OID pair followed by the 34 bean pairs.
			com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWUserAttribList);
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll += com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll += _b3.toString();

			// Common attributes come after the bean columns in both the list and the SELECT text,
			// which is why createObject hands them the position after its own columns.
			com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.addAll(OWMySQLBaseJDBCHelper.commonAttribList);
			com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll += commonAttribListForSelect + " from ";

			// Both buffers are filled in one pass over the full list so the INSERT columns and the
			// UPDATE SET list stay in the same order.
			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// Sequence and OID columns are not part of the update's SET list
			String _seqAttribName = "evbelix_svc_owuser_seq";
			String _oidAttribName = "evbelix_svc_owuser_oid";
			// _first places commas between INSERT columns; _addSeparator does the same for the SET
			// list, which can skip entries.
			boolean _first = true;
			boolean _addSeparator = false;
			// Every column goes into the INSERT list; all but the sequence and OID columns go into
			// the SET list, e.g. "Update evbelix_svc_owuser Set ow_domainid = ?, ow_effectivedate
			// = ?, ...".
			for(Iterator _it = com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.iterator(); _it.hasNext();)
			{

				if(_first)
					_first = false;
				else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// The sequence column is left out only if it appears in the list; the OID is left
				// out because it is bound last for the WHERE clause instead.
				if(!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName))
				{
					if(_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;

					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}
			_insBuf.append(") values (");
			// Set values for a prepared statement

			_first = true;
			// One placeholder for each entry of the full list, so with the OID, 34 bean columns
			// and N common columns the INSERT has 35 + N placeholders.
			for(int i = 0; i < com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.size(); i++)
			{
				if(_first)
					_first = false;
				else
					_insBuf.append(", ");

				_insBuf.append("?");
			}
			_insBuf.append(")");
			// The WHERE column is tableName + "_oid", that is evbelix_svc_owuser_oid.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_evbelix_core_usermanagement_OWUserInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement = _updBuf.toString();
			// Set only at the end, so an exception part way through leaves the flag false and the
			// next call starts again from the resets above.
			com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag = Boolean.TRUE;
		}
	}
	
	public String getJDBCTableName()
	{
		return (tableName);
	}
	
	public String getJDBCCollTableName()
	{
		return (collTableName);
	}
	
	/**
	 * Returns the list of JDBC tables that this helper uses (includes the tables used by its superClasses)
	 */
	public ArrayList getJDBCTableNames()
	{
		// Ancestor tables come first and this class's table is added last; a null list from the
		// superclass is replaced by an empty one first.
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null)
			_superList = new ArrayList();

		_superList.add(tableName);

		return (_superList);
	}

	public boolean isAbstract()
	{
		return abstractClass;
	}
	
	public boolean isNoTableClass()
	{
		return (false);
	}

	/**
	 * Checks if the bean corresponding to this helper class is BOM compatible.
	 * 
	 * @return boolean stating if the bean is BOM compatible or not.
	 */
	public boolean isBOMCompatible()
	{
		return (true);
	}

	public int getTableType()
	{
		return (tableType);
	}

	/**
	 * Fills one OWUser from the current result row, starting after column pPos; every read uses
	 * ++pPos, so pPos always holds the last column consumed.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
	throws Exception
	{

		// When only the OID is wanted, it is read from column 1 whatever pPos is, and no bean is
		// built.
		if(!pRtnObj)
		{
			return (new OWOID(pRS.getString(1)));
		}

		OWUser _aBean = null;

		// A freshly made bean resets pPos to 0, so reading starts at column 1 of the row; a bean
		// passed in keeps the caller's offset into a wider row.
		if(pOWBean == null)
		{
			_aBean = (OWUser) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUser");
			pPos = 0;

		}
		else
		{
			_aBean = (OWUser) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// Entry rows start with the OID column; the handle is set from it only when the bean has
		// none yet, so an existing handle is never replaced.
		if(pIsEntry)
		{
			collTypes = null;
			_aBean.setNeedsData(this, false);
			_oid = pRS.getString(++pPos);
			if(_aBean.getHandle(true) == null)
			{
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}
		// Example with an entry row and a new bean: OID is column 1, domain id column 2, effective
		// date column 3 and its milliseconds column 4.
		_aBean.setDomainId(pRS.getLong(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		// The date is rebuilt from the timestamp's time plus the int in the following column, e.g.
		// 12:00:00 plus 345 gives 12:00:00.345.
		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setEffectiveDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		// The milliseconds column is skipped here whether or not the date was null, so the
		// following reads stay aligned.
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setEmail(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setExpirationDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setFailedLogins(pRS.getInt(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setFaxNumber(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setFirstName(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		// Read with getBoolean, matching the setBoolean used when saving.
		_aBean.setForcePasswordChange(pRS.getBoolean(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setId(pRS.getLong(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setLastLogin(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setLastLoginIPAddress(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setLastName(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setLastPasswordChange(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setLockedOut(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setMiddleName(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setOlsEnabled(pRS.getBoolean(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		// Decrypted with OWCipher.decrypt, the counterpart of the encrypt call in setParms.
		_aBean.setPassword(OWCipher.decrypt(pRS.getString(++pPos)), false, this); // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setPasswordExpirationDate(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setPhoneNumber(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setPreviousFailedLogins(pRS.getInt(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setPreviousIPAddress(pRS.getString(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		if(pRS.getTimestamp(++pPos) != null) // Order is CRITICAL -- DO NOT CHANGE
			_aBean.setPreviousLogin(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this); // Order is CRITICAL -- DO NOT CHANGE
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		_aBean.setProtected(pRS.getBoolean(++pPos), false, this); // Order is CRITICAL -- DO NOT CHANGE

		// UserId is decrypted the same way as the password.
		_aBean.setUserId(OWCipher.decrypt(pRS.getString(++pPos)), false, this); // Order is CRITICAL -- DO NOT CHANGE

		// This and the next two increments step over the "Y"/"N" flag columns of PasswordHistory,
		// AppProfiles and Roles; the collections are not loaded from this row.
		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		++pPos; // Order is CRITICAL -- DO NOT CHANGE

		++pPos; // Order is CRITICAL -- DO NOT CHANGE
		// pPos now holds the position of the last bean column, and the common attributes are read
		// from the columns after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// After an entry load the bean's key is refreshed if it has one, and it is marked as not
		// new, so the next setParms takes the update branch.
		if(pIsEntry)
		{
			collTypes = null;
			if(_aBean.isKeyed())
			{
				_aBean.updateKEY();
			}
			_aBean.setNewInstance(this, false);
		}

		return (_aBean);
	}

	/**
	 * Prepares a statement for INSERT.
	 * 
	 * @return String to be used for INSERT statement.
	 * @param pOWBean Bean from which data needs to be stored into database.
	 * @param pBuffer buffer for details of variables set for this Prepared Statement
	 * @param pIsEntry indicates if this transaction is a template transaction.
	 * @exception SQLException contains other exceptions that occur while executing a JDBC call.
	 * @exception Exception contains other exceptions that occur while executing else than JDBC call.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		// The bean, buffer and entry flag are not used; every bean gets the same cached INSERT
		// text.
		if(!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		return (com_obviro_evbelix_core_usermanagement_OWUserInsertStatement);
	}

	/**
	 * Prepares a statement for UPDATE.
	 * 
	 * @return String to be used for UPDATE statement.
	 * @param pOWBean Bean from which data needs to be stored into database.
	 * @param pBuffer buffer for details of variables set for this Prepared Statement
	 * @param pIsEntry indicates if this transaction is a template transaction.
	 * @exception SQLException contains other exceptions that occur while executing a JDBC call.
	 * @exception Exception contains other exceptions that occur while executing else than JDBC call.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
	{
		// As with inserts, the same cached UPDATE text is returned for every bean.
		if(!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		return (com_obviro_evbelix_core_usermanagement_OWUserUpdateStatement);
	}

	/**
	 * Sets the parameters into the insert or update Prepared Statement.
	 * 
	 * @param pConn Connection to be used.
	 * @param pOWBean Bean from which data needs to be stored into database.
	 * @param pStatement Prepared Statement to which values needs to be set.
	 * @param pDate Timestamp to be used for System type columns such as Creation date, Update date.
	 * @param pUserID UserID who is doing this operation. To be set into system type columns such as CreatedBy, UpdateBy.
	 * @param pSessionID session doing this operation.
	 * @param pIsEntry indicates if this transaction is a template transaction. If this is TRUE, OID and common attributes are set.
	 * @param pCount Current positional Count.
	 * @param pBindObjects Objects that are bound to the Prepared Statement.
	 * @param pState Statement execution context.
	 * @param pParmBuffer buffer for details of variables set for this Prepared Statement
	 * @return the last positional count used.
	 * @exception SQLException contains other exceptions that occur while executing a JDBC call.
	 * @exception Exception contains other exceptions that occur while executing else than JDBC call.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception
	{
		// Binds values in the order of the full attribute list: the OID only for a new bean, then
		// the 34 bean columns, then the common attributes, and for an update the OID last for the
		// WHERE clause.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;

		OWUser _aBean = (OWUser) pOWBean;

		if(pIsEntry)
		{
			// The INSERT begins with the OID column, but the UPDATE SET list has no OID, so it is
			// bound here only for new instances.
			if(_aBean.isNewInstance())
			{
				pStatement.setString(++_count, _aBean.getHandle().getOID());
			}
			// These flags are cleared on each entry save and set again below only when a long
			// string spills or a collection is present, so they describe this save alone.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		pStatement.setLong(++_count, _aBean.getDomainId());

		// Null dates are stored as NULL with zero millis
		if(_aBean.getEffectiveDate() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getEffectiveDate().getTime());
			pStatement.setTimestamp(++_count, _ts);
			// Timestamp nanos hold the sub-second part, so a date at .345 seconds has 345000000
			// nanos and stores 345.
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		// Strings over 255 characters go through truncString; if the result is shorter, the full
		// value is put in pBindObjects under the attribute name with type "S" and the bean is
		// marked binary, while the column gets the truncated text. A 300-character email takes
		// this path; one of 255 or fewer, or null, is bound as is.
		if(_aBean.getEmail() != null && _aBean.getEmail().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("Email", _aBean.getEmail());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getEmail().length())
			{
				_mapNode = new OWJDBCTreeMapNode("Email", "S", "java.lang.String", null, _aBean.getEmail(), false);
				pBindObjects.put("Email", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getEmail());

		// Null dates bind NULL with 0 milliseconds, the same pattern as the effective date.
		if(_aBean.getExpirationDate() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getExpirationDate().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		pStatement.setInt(++_count, _aBean.getFailedLogins());

		// Same truncate-and-spill handling as Email, keyed "FaxNumber" in the bind map.
		if(_aBean.getFaxNumber() != null && _aBean.getFaxNumber().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("FaxNumber", _aBean.getFaxNumber());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getFaxNumber().length())
			{
				_mapNode = new OWJDBCTreeMapNode("FaxNumber", "S", "java.lang.String", null, _aBean.getFaxNumber(), false);
				pBindObjects.put("FaxNumber", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getFaxNumber());

		// Same handling keyed "FirstName"; the 255 limit matches the -255 entries in the max
		// length map.
		if(_aBean.getFirstName() != null && _aBean.getFirstName().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("FirstName", _aBean.getFirstName());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getFirstName().length())
			{
				_mapNode = new OWJDBCTreeMapNode("FirstName", "S", "java.lang.String", null, _aBean.getFirstName(), false);
				pBindObjects.put("FirstName", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getFirstName());

		// A Java boolean bound into a CHAR column, read back with getBoolean in createObject.
		pStatement.setBoolean(++_count, _aBean.getForcePasswordChange());

		pStatement.setLong(++_count, _aBean.getId());

		if(_aBean.getLastLogin() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getLastLogin().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		// Same truncate-and-spill handling keyed "LastLoginIPAddress".
		if(_aBean.getLastLoginIPAddress() != null && _aBean.getLastLoginIPAddress().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("LastLoginIPAddress", _aBean.getLastLoginIPAddress());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getLastLoginIPAddress().length())
			{
				_mapNode = new OWJDBCTreeMapNode("LastLoginIPAddress", "S", "java.lang.String", null, _aBean.getLastLoginIPAddress(), false);
				pBindObjects.put("LastLoginIPAddress", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getLastLoginIPAddress());

		if(_aBean.getLastName() != null && _aBean.getLastName().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("LastName", _aBean.getLastName());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getLastName().length())
			{
				_mapNode = new OWJDBCTreeMapNode("LastName", "S", "java.lang.String", null, _aBean.getLastName(), false);
				pBindObjects.put("LastName", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getLastName());

		if(_aBean.getLastPasswordChange() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getLastPasswordChange().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		if(_aBean.getLockedOut() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getLockedOut().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		// Same handling keyed "MiddleName".
		if(_aBean.getMiddleName() != null && _aBean.getMiddleName().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("MiddleName", _aBean.getMiddleName());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getMiddleName().length())
			{
				_mapNode = new OWJDBCTreeMapNode("MiddleName", "S", "java.lang.String", null, _aBean.getMiddleName(), false);
				pBindObjects.put("MiddleName", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getMiddleName());

		pStatement.setBoolean(++_count, _aBean.getOlsEnabled());

		// The encrypted form is what is stored; createObject decrypts it on read.
		pStatement.setString(++_count, OWCipher.encrypt(_aBean.getPassword()));

		if(_aBean.getPasswordExpirationDate() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getPasswordExpirationDate().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		// Same truncate-and-spill handling keyed "PhoneNumber".
		if(_aBean.getPhoneNumber() != null && _aBean.getPhoneNumber().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("PhoneNumber", _aBean.getPhoneNumber());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getPhoneNumber().length())
			{
				_mapNode = new OWJDBCTreeMapNode("PhoneNumber", "S", "java.lang.String", null, _aBean.getPhoneNumber(), false);
				pBindObjects.put("PhoneNumber", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getPhoneNumber());

		pStatement.setInt(++_count, _aBean.getPreviousFailedLogins());

		// Same handling keyed "PreviousIPAddress".
		if(_aBean.getPreviousIPAddress() != null && _aBean.getPreviousIPAddress().length() > 255)
		{
			wscom_dorado_evbelix_core_usermanagement_OWUser = truncString("PreviousIPAddress", _aBean.getPreviousIPAddress());
			if(wscom_dorado_evbelix_core_usermanagement_OWUser.length() < _aBean.getPreviousIPAddress().length())
			{
				_mapNode = new OWJDBCTreeMapNode("PreviousIPAddress", "S", "java.lang.String", null, _aBean.getPreviousIPAddress(), false);
				pBindObjects.put("PreviousIPAddress", _mapNode);
				if(!_aBean.hasBinary())
				{
					_aBean.setBinary(true, this);
				}
			}
			pStatement.setString(++_count, wscom_dorado_evbelix_core_usermanagement_OWUser);
		}
		else
			pStatement.setString(++_count, _aBean.getPreviousIPAddress());

		if(_aBean.getPreviousLogin() == null)
		{
			pStatement.setTimestamp(++_count, null);
			pStatement.setInt(++_count, 0);
		}
		else
		{
			Timestamp _ts = new Timestamp(_aBean.getPreviousLogin().getTime());
			pStatement.setTimestamp(++_count, _ts);
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(++_count, _mills);
		}

		pStatement.setBoolean(++_count, _aBean.getProtected());

		// UserId is encrypted on save like the password, matching its entry in the encrypted
		// attribute list.
		pStatement.setString(++_count, OWCipher.encrypt(_aBean.getUserId()));

		// A null or empty set binds "N" and adds nothing to the map; a non-empty set needs an
		// element type, otherwise the save stops with a RuntimeException that names the bean's
		// OID.
		OWSet _owset = _aBean.getPasswordHistory();
		if(_owset != null && _owset.size() > 0)
		{
			if(_owset.getType() == null)
			{
				throw new RuntimeException("Type of OWSet is NULL. Attribute : PasswordHistory, bean.OID = " + _aBean.getHandle().getOID());
			}
			pStatement.setString(++_count, "Y");
			// The map node has type "T" and carries the element class name and the set's
			// collection.
			_mapNode = new OWJDBCTreeMapNode("PasswordHistory", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
			pBindObjects.put("PasswordHistory", _mapNode);
			if(!_aBean.hasBinary())
			{
				_aBean.setBinary(true, this);
			}
		}
		else
		{
			pStatement.setString(++_count, "N");
		}

		// A non-empty hashtable binds "Y" and records an "H" node with the hashtable's own OID and
		// its member OIDs, then sets the hashtable-entry flag instead of the binary flag.
		OWHashtable _owhashtable = _aBean.getAppProfiles();
		if(_owhashtable != null && _owhashtable.size() > 0)
		{
			pStatement.setString(++_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("AppProfiles", "H",
					"com.obviro.evbelix.core.usermanagement.OWAppUserProfile", _owhashtable.getHandle().getOID(), _owhashtable.getOIDS(),
					false);
			pBindObjects.put("AppProfiles", _mapNode);
			if(!_aBean.hasOWHashtableEntry())
			{
				_aBean.setOWHashtableEntry(true, this);
			}
		}
		else
		{
			pStatement.setString(++_count, "N");
		}

		// Roles follow the same pattern as AppProfiles, with node type "V" and the vector-entry
		// flag.
		OWVector _owvector = _aBean.getRoles();
		if(_owvector != null && _owvector.size() > 0)
		{
			pStatement.setString(++_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Roles", "V", "com.obviro.evbelix.core.usermanagement.OWRole", _owvector.getHandle().getOID(),
					_owvector.getOIDS(), false);
			pBindObjects.put("Roles", _mapNode);
			if(!_aBean.hasOWVectorEntry())
			{
				_aBean.setOWVectorEntry(true, this);
			}
		}
		else
		{
			pStatement.setString(++_count, "N");
		}

		// Common attributes are bound only for entry saves; the insert and update paths use
		// different inherited methods because their column layouts differ.
		if(pIsEntry)
		{
			if(pOWBean.isNewInstance())
			{
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

			}
			else
			{
				// For an update, the common attributes follow the bean's own columns. The OID is
				// bound after them to fill "evbelix_svc_owuser_oid = ?".
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				// This fills the final "evbelix_svc_owuser_oid = ?" placeholder of the UPDATE
				// text.
				pStatement.setString(++_count, _aBean.getHandle().getOID());

			}
		}
		// Position of the last parameter bound; for a non-entry call starting at 0 the 34 bean
		// columns give 34.
		return (_count);
	}

	/**
	 * Reports the same static flag that initClassStaticSQL sets at its end.
	 */
	public boolean isClassStaticInitialized()
	{
		return com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry true gives the OID-plus-bean-plus-common list; false gives only the 34 bean columns.
	 */
	public ArrayList getAttribList(boolean pEntry)
	{
		if(!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		if(pEntry)
			return (com_obviro_evbelix_core_usermanagement_OWUserAttribListAll);

		return (com_obviro_evbelix_core_usermanagement_OWUserAttribList);
	}

	/**
	 * Counts come from the same lists getAttribList returns, so they always match it.
	 */
	public int getAttribsCount(boolean pEntry)
	{
		if(!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		if(pEntry)
		{
			return (com_obviro_evbelix_core_usermanagement_OWUserAttribListAll.size());
		}

		return (com_obviro_evbelix_core_usermanagement_OWUserAttribList.size());
	}

	/**
	 * With pEntry false the result is the bare fragment that starts with ", ", intended to be
	 * appended after an OID column.
	 */
	public String getAttribListForSelect(boolean pEntry)
	{
		if(!com_obviro_evbelix_core_usermanagement_OWUserStaticSQLInitFlag.booleanValue())
			initClassStaticSQL();

		if(pEntry)
		{
			return (com_obviro_evbelix_core_usermanagement_OWUserAttribListSelectAll);
		}

		return (com_obviro_evbelix_core_usermanagement_OWUserAttribListSelect);
	}

	/**
	 * Built on first call as Password, then UserId, then the superclass names, and reused
	 * afterwards.
	 */
	public ArrayList getEncryptedAttribList()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserEncAttribList == null)
		{
			com_obviro_evbelix_core_usermanagement_OWUserEncAttribList = new ArrayList(10);
			synchronized(com_obviro_evbelix_core_usermanagement_OWUserEncAttribList)
			{
				com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.add("Password"); // Order is CRITICAL -- DO NOT CHANGE
				com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.add("UserId"); // Order is CRITICAL -- DO NOT CHANGE
				com_obviro_evbelix_core_usermanagement_OWUserEncAttribList.addAll(super.getEncryptedAttribList()); // Order is CRITICAL -- DO NOT CHANGE
			}
		}
		return (com_obviro_evbelix_core_usermanagement_OWUserEncAttribList);
	}

	/**
	 * A non-empty map means it was already filled, so the method returns at once.
	 */
	public static void initMaxLenMap()
	{
		if(mlMapcom_dorado_evbelix_core_usermanagement_OWUser.size() > 0)
		{
			return;
		}
		synchronized(mlMapcom_dorado_evbelix_core_usermanagement_OWUser)
		{
			// The dummy entry with value 0 keeps the map non-empty, so the size checks here and in
			// getMaxLenByAttrib treat it as filled.
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("Email", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("FaxNumber", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("FirstName", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("LastLoginIPAddress", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("LastName", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("MiddleName", new Integer(-255));  
			// The two encrypted attributes are stored as +255 while the plain strings use -255.
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("Password", new Integer(255));  // Encrypted Attribute
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("PhoneNumber", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("PreviousIPAddress", new Integer(-255));
			mlMapcom_dorado_evbelix_core_usermanagement_OWUser.put("UserId", new Integer(255));  // Encrypted Attribute
		}
	}

	/**
	 * Returns the max length of the attribute, falling back to the superclass when it is not mapped here.
	 */

	protected int getMaxLenByAttrib(String pName)
	{
		// Names not in this map, such as inherited attributes, fall through to the superclass;
		// "Email" returns -255.
		if(mlMapcom_dorado_evbelix_core_usermanagement_OWUser.size() == 0)
		{
			initMaxLenMap();
		}
		Object _maxLen = mlMapcom_dorado_evbelix_core_usermanagement_OWUser.get(pName);
		if(_maxLen == null)
		{
			return (super.getMaxLenByAttrib(pName));
		}
		return (((Integer) _maxLen).intValue());
	}

	/**
	 * The first call builds the text with the inherited create method and stores it in a static
	 * field, so later calls on any instance reuse it.
	 */
	protected String getLockByTableSQLUseOID()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID = createLockByTableSQLUseOID();
		return (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseOID);
	}

	protected String getLockByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn == null)
			com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn = createLockByTableSQLUseIN();
		return (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseIn);
	}

	protected String getLockByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk = createLockByTableSQLUseChunk();
		return (com_obviro_evbelix_core_usermanagement_OWUserLockSQLUseChunk);
	}

	protected String getUnLockByTableSQLUseOID()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		return (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseOID);
	}

	protected String getUnLockByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		return (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseIN);
	}

	protected String getUnLockByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return (com_obviro_evbelix_core_usermanagement_OWUserUnlockSQLUseChunk);
	}

	protected String getDeleteByTableSQLUseOID()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		return (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseOID);
	}

	protected String getDeleteByTableSQLUseIN()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		return (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseIN);
	}

	protected String getDeleteByTableSQLUseChunk()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return (com_obviro_evbelix_core_usermanagement_OWUserDeleteSQLUseChunk);
	}

	/**
	 * Row-locking SELECT texts follow the same build-once caching as the lock and delete texts
	 * above.
	 */
	protected String getSelForUpdByTblUseOIDSQL()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseOID;
	}
	protected String getSelForUpdByTblUseINSQL()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN == null)
			com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseIN;
	}
	protected String getSelForUpdByTblUseChunkSQL()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk == null)
			com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseChunk;
	}
	protected String getSelForUpdByTblUseKeySQL()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey == null)
			com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_usermanagement_OWUserSelForUpdUseKey;
	}


	/**
	 * Cached like the others; the batch size is part of how the inherited create method builds the
	 * text.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs == null)
			com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs == null)
			com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey == null)
			com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey = createSqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey == null)
			com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbKey;
	}

	/**
	 * The full-row and OID-only variants are cached in separate fields because their column lists
	 * differ.
	 */
	protected String getSqlForQueryByOID()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID = createSqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID == null)
			com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbOID;
	}

	/**
	 * The WOMax variant below is cached separately from this one.
	 */
	protected String getSqlForQueryByClass()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass == null)
			com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass = createSqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax == null)
			com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWUserSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass == null)
			com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax == null)
			com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWUserOidOnlySqlForQbClassWOMax;
	}
	
	/**
	 * Single-bean and multi-bean dangling checks have separate caches.
	 */
	protected String getCheckDanglingBeanSql()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql == null)
			com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql = createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeanSql;
	}
	
	protected String getCheckDanglingBeansSql()
	{
		if(com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql == null)
			com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql = createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_usermanagement_OWUserCheckDanglingBeansSql;
	}


	/**
	 * A new list is built on every call, so callers may change it without affecting later calls.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()
	{
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		// Two index definitions: evbelix_svc_owuser_1 on lastname and evbelix_svc_owuser_2 on userid.
		// Only the second passes true.
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_owuser_1", false, "lastname", null, null, null));
		_entries.add(new OWJDBCIndexEntry("evbelix_svc_owuser_2", true, "userid", null, null, null));

		return _entries;
	}
	
	/**
	 * Equal to tableName, consistent with isTableNameOverridden returning false.
	 */
	public String getOriginalTableName()
	{
		return (originalTableName);
	}

	public boolean isTableNameOverridden()
	{
		return false;
	}
	
	
	
}
