/*
 * Maps Job beans to and from rows of the evbelix_svc_job table on MySQL, reading rows into beans
 * and binding bean values into insert and update statements. The column lists, select text and
 * insert and update SQL are built once into static fields by initClassStaticSQL, and every
 * accessor triggers that build first if the flag is still false. Other SQL texts (lock, unlock,
 * delete, select-for-update, queries, dangling checks) come from inherited create methods and are
 * cached in static fields on first request. createObject and setParms walk columns by a running
 * position counter, so a column added to the lists needs the same step in both.
 */
package com.obviro.evbelix.core.job;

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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps the Job bean to the evbelix_svc_job table. The column order built in initClassStaticSQL, the
 * read order in createObject and the bind order in setParms must stay in step. Each date takes two
 * columns: the timestamp, then a SMALLINT ow$ column holding its milliseconds.
 */
public class JobMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70 {
	/**
	 * Returned by isAbstract; false means Job rows are stored in this table directly.
	 */
	public static final boolean abstractClass = false;

	public static final int tableType = 1;

	/**
	 * Not read or written by any method shown here.
	 */
	private String wscom_dorado_evbelix_core_job_Job = null;

	// the static sql need to be initialized
	private static Boolean com_obviro_evbelix_core_job_JobStaticSQLInitFlag = false;

	/**
	 * Keyed by bean property name such as "Server", with the maximum string length as an Integer
	 * value; filled once by initMaxLenMap and read by getMaxLenByAttrib.
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_job_Job = new TreeMap();

	public static final String tableName = "evbelix_svc_job";

	public static final String originalTableName = "evbelix_svc_job";

	public static final String collTableName = "evbelix_svc_job_c";

	/**
	 * Built lazily by getEncryptedAttribList from the parent's list; this class adds no encrypted
	 * attributes of its own.
	 */
	protected static ArrayList com_obviro_evbelix_core_job_JobEncAttribList = null;
	/**
	 * The 18 Job-specific columns, date millisecond columns included, without the oid or the
	 * common columns.
	 */
	public static ArrayList com_obviro_evbelix_core_job_JobAttribList = null;
	/**
	 * The oid column, then the 18 Job columns, then the inherited common columns; insert
	 * placeholders and update assignments are generated from this list.
	 */
	public static ArrayList com_obviro_evbelix_core_job_JobAttribListAll = null;

	/**
	 * Only the Job-specific column names, each preceded by ", ", for callers that already select
	 * earlier columns.
	 */
	public static String com_obviro_evbelix_core_job_JobAttribListSelect = null;
	/**
	 * Full select prefix: the oid, the Job columns and the common columns, ending in " from " so a
	 * table name can follow.
	 */
	public static String com_obviro_evbelix_core_job_JobAttribListSelectAll = null;
	public static String com_obviro_evbelix_core_job_JobInsertStatement = null;
	public static String com_obviro_evbelix_core_job_JobUpdateStatement = null;

	/**
	 * Lazily cached SQL texts; null means the matching create method has not run yet, and the
	 * first getter call fills the field for all instances.
	 */
	private static String com_obviro_evbelix_core_job_JobLockSQLUseOID = null;
	private static String com_obviro_evbelix_core_job_JobLockSQLUseIn = null;
	private static String com_obviro_evbelix_core_job_JobLockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_job_JobUnlockSQLUseOID = null;
	private static String com_obviro_evbelix_core_job_JobUnlockSQLUseIN = null;
	private static String com_obviro_evbelix_core_job_JobUnlockSQLUseChunk = null;
	private static String com_obviro_evbelix_core_job_JobDeleteSQLUseOID = null;
	private static String com_obviro_evbelix_core_job_JobDeleteSQLUseIN = null;
	private static String com_obviro_evbelix_core_job_JobDeleteSQLUseChunk = null;

	private static String com_obviro_evbelix_core_job_JobSelForUpdUseOID = null;
	private static String com_obviro_evbelix_core_job_JobSelForUpdUseKey = null;
	private static String com_obviro_evbelix_core_job_JobSelForUpdUseKeyAck = null;
	private static String com_obviro_evbelix_core_job_JobSelForUpdUseIN = null;
	private static String com_obviro_evbelix_core_job_JobSelForUpdUseChunk = null;

	private static String com_obviro_evbelix_core_job_JobSqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_job_JobOidOnlySqlForQbOIDs = null;
	private static String com_obviro_evbelix_core_job_JobSqlForQbKey = null;
	private static String com_obviro_evbelix_core_job_JobOidOnlySqlForQbKey = null;
	private static String com_obviro_evbelix_core_job_JobSqlForQbOID = null;
	private static String com_obviro_evbelix_core_job_JobOidOnlySqlForQbOID = null;
	private static String com_obviro_evbelix_core_job_JobSqlForQbClass = null;
	private static String com_obviro_evbelix_core_job_JobOidOnlySqlForQbClass = null;
	private static String com_obviro_evbelix_core_job_JobSqlForQbClassWOMax = null;
	private static String com_obviro_evbelix_core_job_JobOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_evbelix_core_job_JobCheckDanglingBeanSql = null;
	private static String com_obviro_evbelix_core_job_JobCheckDanglingBeansSql = null;

	public JobMSJDBCHelper() {
		// use default lockingType
		this(768);
	}

	/**
	 * Passes the flag straight to the parent constructor; unlike the int constructor, it does not
	 * set baseJDBCTableName here.
	 */
	public JobMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public JobMSJDBCHelper(int pLockingType) {
		// The parent may already have set baseJDBCTableName; the table name is filled in only when
		// it left the field null.
		super(pLockingType);
		// here this.baseJDBCTableName would be set the real table name
		if (this.baseJDBCTableName == null) {
			this.baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the static column lists and SQL once per class; later calls see the flag set and
	 * return at once.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			if (com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
				return;
			}
			// The parent's static SQL is built first because commonAttribList and
			// commonAttribListForSelect, used below, come from it.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			com_obviro_evbelix_core_job_JobAttribListAll = new ArrayList(0);
			com_obviro_evbelix_core_job_JobAttribListSelectAll = "";
			com_obviro_evbelix_core_job_JobInsertStatement = "";
			com_obviro_evbelix_core_job_JobUpdateStatement = "";

			// The oid column comes first in the full list, so it is column 1 of the full select
			// and the first insert placeholder.
			String _oidCol = "evbelix_svc_job_oid";

			// Each pair holds a column name and its SQL type name; every DATE column is followed
			// by its ow$ SMALLINT partner.
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribListAll.add(_avp);
			com_obviro_evbelix_core_job_JobAttribListSelectAll = "Select " + _oidCol;

			com_obviro_evbelix_core_job_JobAttribList = new ArrayList(20);
			_avp = new OWAttributeValuePair("ow_callbackrulename", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_completedtime", "DATE");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$completedtime", "SMALLINT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_created", "DATE");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow$created", "SMALLINT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_description", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_isrootjob", "CHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_jobid", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_joblevel", "INT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_parentjobid", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_requestcanceljob", "CHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_rootjobid", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_server", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_state", "INT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_status", "INT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_taskcompletiontime", "BIGINT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_taskstatus", "INT");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);
			_avp = new OWAttributeValuePair("ow_userid", "VARCHAR");
			com_obviro_evbelix_core_job_JobAttribList.add(_avp);

			// Starts with a comma because it is added after "Select evbelix_svc_job_oid". It must
			// list the same columns in the same order as JobAttribList.
			com_obviro_evbelix_core_job_JobAttribListSelect = ", ow_callbackrulename, ow_completedtime, ow$completedtime, ow_created, ow$created, ow_description, ow_isrootjob, ow_jobid, ow_joblevel, ow_parentjobid, ow_requestcanceljob, ow_rootjobid, ow_server, ow_state, ow_status, ow_taskcompletiontime, ow_taskstatus, ow_userid";

			// Appending the Job columns after the oid keeps the full list in the same order as the
			// full select text built next.
			com_obviro_evbelix_core_job_JobAttribListAll.addAll(com_obviro_evbelix_core_job_JobAttribList);
			com_obviro_evbelix_core_job_JobAttribListSelectAll = com_obviro_evbelix_core_job_JobAttribListSelectAll
					+ com_obviro_evbelix_core_job_JobAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_evbelix_core_job_JobAttribListSelectAll = com_obviro_evbelix_core_job_JobAttribListSelectAll
					+ _b3.toString();
			// Common columns go last, so createObject hands the position after ow_userid to
			// setCommonAttribsIntoOWBean to read them.
			com_obviro_evbelix_core_job_JobAttribListAll.addAll(commonAttribList);
			com_obviro_evbelix_core_job_JobAttribListSelectAll = com_obviro_evbelix_core_job_JobAttribListSelectAll
					+ commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			String _seqAttribName = "evbelix_svc_job_seq";
			String _oidAttribName = "evbelix_svc_job_oid";
			boolean _first = true;
			boolean _addSeparator = false;
			// One pass writes every column name into the insert list and, apart from the seq and
			// oid columns, a "name = ?" pair into the update list.
			Iterator _it = com_obviro_evbelix_core_job_JobAttribListAll.iterator();
			while (_it.hasNext()) {
				// The _first flag puts ", " before every insert column except the first, so the
				// list has no leading comma.
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// The oid and seq columns are left out of the Set clause; the oid is only used in
				// the where clause, so a row's identity is never rewritten by an update.
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)) {
					// _addSeparator is separate from _first because the oid column, the first in
					// the list, is skipped for updates; reusing _first would leave a leading
					// comma.
					if (_addSeparator) {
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
			// One "?" per entry in the full list, so with 18 Job columns plus the oid the insert
			// has 19 placeholders before the common ones.
			for (int i = 0; i < com_obviro_evbelix_core_job_JobAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}
			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			// Builds "... where evbelix_svc_job_oid = ?". setParms binds this placeholder last,
			// after the common columns.
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_job_JobInsertStatement = _insBuf.toString();
			com_obviro_evbelix_core_job_JobUpdateStatement = _updBuf.toString();

			// The flag is set only after every static field is assigned, so a caller that sees
			// true finds the SQL complete.
			com_obviro_evbelix_core_job_JobStaticSQLInitFlag = true;
		}
		// end of synchronized block
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	public ArrayList getJDBCTableNames() {
		// Adds this table after whatever the parent reports; a null parent result becomes a new
		// list holding only evbelix_svc_job.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}

		_superList.add(tableName);

		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * A 'NoTable' class is one that does not persist any data to any tables in
	 * the databases. Instance of no table classes are only useful in memory.
	 * Derived classes can override this method if necessary.
	 * 
	 * @return true or false
	 */

	public boolean isNoTableClass() {
		return false;
	}

	/**
	 * A BOM compatible class is one that is expected to be used in mapping via
	 * Business Object Manager.
	 * 
	 * @return true or false
	 */
	public boolean isBOMCompatible() {
		return true;
	}

	/**
	 * Returns the Table Type for this Bean.
	 * 
	 * @return int
	 */
	public int getTableType() {
		// Returns the literal 1, the same value held in the tableType field.
		return 1;
	}

	/**
	 * Reads one row into a Job bean, or only its oid, advancing pPos one column at a time so each
	 * setter takes the next column of the select.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
			ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// When only the handle is wanted, column 1 is read as the oid and no bean is built.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		Job _aBean = null;
		String _tmpStr = null;
		String _oid = null;
		if (pOWBean == null) {

			// With no bean supplied a new Job is created by class name and pPos is reset to 0, so
			// reading starts at column 1 of the row.
			_aBean = (Job) OWUtility.newInstance("com.obviro.evbelix.core.job.Job");

			pPos = 0;
		} else {
			_aBean = (Job) pOWBean;
		}

		// An entry row starts with the oid column; for a non-entry read pPos stays where the
		// caller left it and no oid is read.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			// An existing handle is kept; only a bean without one gets the oid from this row.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		pPos++;
		// Setters are called with false and this helper, the same form used for every column
		// below.
		_aBean.setCallbackRuleName(pRS.getString(pPos), false, this);

		pPos++;
		// A null timestamp leaves completedTime unset; otherwise the next column's milliseconds
		// are added, e.g. a timestamp giving 12:00:05 with 250 alongside yields 12:00:05.250.
		if (pRS.getTimestamp(pPos) != null) {
			_aBean.setCompletedTime(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
		}

		// Two steps skip past the timestamp and its millisecond column, which was read above with
		// pPos + 1.
		pPos++;
		pPos++;

		if (pRS.getTimestamp(pPos) != null) {
			_aBean.setCreated(new Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos + 1)), false, this);
		}

		// Again two steps past ow_created and ow$created; with an entry row starting at 0,
		// description is now column 7 and ow_userid ends up at column 19.
		pPos++;
		pPos++;
		_aBean.setDescription(pRS.getString(pPos), false, this);

		pPos++;
		// ow_isrootjob is a CHAR column read through getBoolean, matching the setBoolean used for
		// it in setParms.
		_aBean.setIsRootJob(pRS.getBoolean(pPos), false, this);

		pPos++;
		_aBean.setJobID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setJobLevel(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setParentJobID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setRequestCancelJob(pRS.getBoolean(pPos), false, this);

		pPos++;
		_aBean.setRootJobID(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setServer(pRS.getString(pPos), false, this);

		pPos++;
		_aBean.setState(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setStatus(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setTaskCompletionTime(pRS.getLong(pPos), false, this);

		pPos++;
		_aBean.setTaskStatus(pRS.getInt(pPos), false, this);

		pPos++;
		_aBean.setUserID(pRS.getString(pPos), false, this);

		// pPos now points at ow_userid; the common columns are read from the positions after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// The entry-level steps run only after every column, common ones included, has been set on
		// the bean.
		if (pIsEntry) {
			collTypes = null;
			// The key is refreshed only for keyed beans, after the column values it may depend on
			// have been set.
			if (_aBean.isKeyed()) {
				_aBean.updateKEY();
			}
			// newInstance is put to false
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		// Both prepare methods ignore the bean and buffer arguments and return the shared static
		// text, building it first if needed.
		if (!com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_job_JobInsertStatement;
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {

		if (!com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_evbelix_core_job_JobUpdateStatement;
	}

	/**
	 * Binds the bean's values in the exact order of the generated insert or update statement,
	 * starting after pCount and returning the last position used.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
			throws SQLException, Exception {

		// _count holds the last bound position; each step increments it before binding, so the
		// first value goes to pCount + 1.
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		Timestamp _ts = null;

		Job _aBean = (Job) pOWBean;
		// if it is root the set binary and vector values to false.
		if (pIsEntry) {
			// Only an insert takes the oid first, matching its place at the head of the insert
			// column list; an update binds it last instead.
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// These three flags are cleared on the bean before any column is bound.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;
		// Strings longer than the column limit are cut to the first 255 characters; null and
		// shorter strings are bound unchanged.
		if (_aBean.getCallbackRuleName() != null && _aBean.getCallbackRuleName().length() > 255) {
			pStatement.setString(_count, _aBean.getCallbackRuleName().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getCallbackRuleName());
		}

		// Each date fills two positions: null binds a null timestamp and 0 milliseconds; otherwise
		// e.g. 12:00:05.250 gives nanos 250000000, so 250 goes into the ow$ column.
		_count++;
		if (_aBean.getCompletedTime() == null) {
			pStatement.setTimestamp(_count, null);
			_count++;
			pStatement.setInt(_count, 0);
		} else {
			_ts = new Timestamp(_aBean.getCompletedTime().getTime());
			pStatement.setTimestamp(_count, _ts);
			_count++;
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(_count, _mills);
		}

		_count++;
		if (_aBean.getCreated() == null) {
			pStatement.setTimestamp(_count, null);
			_count++;
			pStatement.setInt(_count, 0);
		} else {
			_ts = new Timestamp(_aBean.getCreated().getTime());
			pStatement.setTimestamp(_count, _ts);
			_count++;
			int _mills = _ts.getNanos() / 1000000;
			pStatement.setInt(_count, _mills);
		}

		_count++;
		if (_aBean.getDescription() != null && _aBean.getDescription().length() > 255) {
			pStatement.setString(_count, _aBean.getDescription().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getDescription());
		}

		_count++;
		pStatement.setBoolean(_count, _aBean.getIsRootJob());

		_count++;
		if (_aBean.getJobID() != null && _aBean.getJobID().length() > 255) {
			pStatement.setString(_count, _aBean.getJobID().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getJobID());
		}

		_count++;
		pStatement.setInt(_count, _aBean.getJobLevel());

		_count++;
		if (_aBean.getParentJobID() != null && _aBean.getParentJobID().length() > 255) {
			pStatement.setString(_count, _aBean.getParentJobID().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getParentJobID());
		}

		_count++;
		pStatement.setBoolean(_count, _aBean.getRequestCancelJob());

		_count++;
		if (_aBean.getRootJobID() != null && _aBean.getRootJobID().length() > 255) {
			pStatement.setString(_count, _aBean.getRootJobID().substring(0, 255));
		} else {
			pStatement.setString(_count, _aBean.getRootJobID());
		}

		_count++;
		// ow_server is cut at 50 characters, matching the "Server" entry of the max-length map.
		if (_aBean.getServer() != null && _aBean.getServer().length() > 50) {
			pStatement.setString(_count, _aBean.getServer().substring(0, 50));
		} else {
			pStatement.setString(_count, _aBean.getServer());
		}

		_count++;
		pStatement.setInt(_count, _aBean.getState());

		_count++;
		pStatement.setInt(_count, _aBean.getStatus());

		_count++;
		pStatement.setLong(_count, _aBean.getTaskCompletionTime());

		_count++;
		pStatement.setInt(_count, _aBean.getTaskStatus());

		_count++;
		// ow_userid is cut at 64 characters, matching the "UserID" entry of the max-length map.
		if (_aBean.getUserID() != null && _aBean.getUserID().length() > 64) {
			pStatement.setString(_count, _aBean.getUserID().substring(0, 64));
		} else {
			pStatement.setString(_count, _aBean.getUserID());
		}

		// Common columns are bound only for entry beans; the insert and update forms differ
		// because their statements place those columns differently.
		if (pIsEntry) {
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
						pParmBuffer);
			} else {
				// The update path takes back the count from the common binding so the oid lands on
				// the where placeholder, the last in the update text.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);

				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}

		return _count;
	}

	public boolean isClassStaticInitialized() {
		return com_obviro_evbelix_core_job_JobStaticSQLInitFlag;
	}

	/**
	 * With pEntry true the full list (oid, Job and common columns) is returned; otherwise just the
	 * 18 Job columns.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_job_JobAttribListAll;
		} else {
			return com_obviro_evbelix_core_job_JobAttribList;
		}
	}

	/**
	 * Counts the same lists getAttribList returns, so the two always agree for a given pEntry.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_job_JobAttribListAll.size();
		} else {
			return com_obviro_evbelix_core_job_JobAttribList.size();
		}
	}

	/**
	 * With pEntry true the full select text ending in " from " is returned; otherwise the
	 * comma-led Job column list.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_evbelix_core_job_JobStaticSQLInitFlag) {
			initClassStaticSQL();
		}
		if (pEntry) {
			return com_obviro_evbelix_core_job_JobAttribListSelectAll;
		} else {
			return com_obviro_evbelix_core_job_JobAttribListSelect;
		}
	}

	public ArrayList getEncryptedAttribList() {
		// The first call copies the parent's encrypted list into a static list; later calls return
		// that same list.
		if (com_obviro_evbelix_core_job_JobEncAttribList == null) {
			com_obviro_evbelix_core_job_JobEncAttribList = new ArrayList(10);
			synchronized (com_obviro_evbelix_core_job_JobEncAttribList) {
				com_obviro_evbelix_core_job_JobEncAttribList.addAll(super.getEncryptedAttribList());
			}
		}
		return com_obviro_evbelix_core_job_JobEncAttribList;
	}

	// initializes a TreeMap with the attribute name as key,
	// with the corresponding attribute length.
	// this will be used to truncate overlength String data.

	public static void initMaxLenMap() {
		// A non-empty map means it was already filled, so the entries are written only on the
		// first call.
		if (mlMapcom_dorado_evbelix_core_job_Job.size() > 0) {
			return;
		}
		synchronized (mlMapcom_dorado_evbelix_core_job_Job) {
			// MAX_LEN_MAP_DUMMY is stored as an inherited key with value 0 alongside the property
			// names.
			mlMapcom_dorado_evbelix_core_job_Job.put(MAX_LEN_MAP_DUMMY, new Integer(0));
			// Keys are bean property names, not column names; the lengths match the substring
			// limits applied in setParms.
			mlMapcom_dorado_evbelix_core_job_Job.put("CallbackRuleName", new Integer(255));
			mlMapcom_dorado_evbelix_core_job_Job.put("Description", new Integer(255));
			mlMapcom_dorado_evbelix_core_job_Job.put("JobID", new Integer(255));
			mlMapcom_dorado_evbelix_core_job_Job.put("ParentJobID", new Integer(255));
			mlMapcom_dorado_evbelix_core_job_Job.put("RootJobID", new Integer(255));
			mlMapcom_dorado_evbelix_core_job_Job.put("Server", new Integer(50));
			mlMapcom_dorado_evbelix_core_job_Job.put("UserID", new Integer(64));
		}
	}

	// get the maxLength of the columns.
	// will be used to truncate overlength String data.
	// the value will be found in the TreeMap,
	// mlMapcom_dorado_evbelix_core_job_Job.

	protected int getMaxLenByAttrib(String pName) {
		// An empty map is filled first, so the lookup below sees all entries.
		if (mlMapcom_dorado_evbelix_core_job_Job.size() == 0) {
			initMaxLenMap();
		}
		// Unknown names fall back to the parent's lookup, e.g. "Server" gives 50 here while a
		// common attribute is resolved by the parent.
		Object _maxLen = mlMapcom_dorado_evbelix_core_job_Job.get(pName);
		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		} else {
			return ((Integer) _maxLen).intValue();
		}
	}

	/**
	 * Each getter below follows one pattern: build the SQL once with the inherited create method,
	 * store it in its static field and return the cached text afterwards.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_job_JobLockSQLUseOID == null) {
			com_obviro_evbelix_core_job_JobLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_job_JobLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_job_JobLockSQLUseIn == null) {
			com_obviro_evbelix_core_job_JobLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_job_JobLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_job_JobLockSQLUseChunk == null) {
			com_obviro_evbelix_core_job_JobLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_job_JobLockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_evbelix_core_job_JobUnlockSQLUseOID == null) {
			com_obviro_evbelix_core_job_JobUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_job_JobUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_evbelix_core_job_JobUnlockSQLUseIN == null) {
			com_obviro_evbelix_core_job_JobUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_job_JobUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_job_JobUnlockSQLUseChunk == null) {
			com_obviro_evbelix_core_job_JobUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_job_JobUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_evbelix_core_job_JobDeleteSQLUseOID == null) {
			com_obviro_evbelix_core_job_JobDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return com_obviro_evbelix_core_job_JobDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_evbelix_core_job_JobDeleteSQLUseIN == null) {
			com_obviro_evbelix_core_job_JobDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return com_obviro_evbelix_core_job_JobDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_evbelix_core_job_JobDeleteSQLUseChunk == null) {
			com_obviro_evbelix_core_job_JobDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return com_obviro_evbelix_core_job_JobDeleteSQLUseChunk;
	}

	/**
	 * Select-for-update texts are cached per form: by oid, by IN list, by chunk and by key.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_evbelix_core_job_JobSelForUpdUseOID == null) {
			com_obviro_evbelix_core_job_JobSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}
		return com_obviro_evbelix_core_job_JobSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_evbelix_core_job_JobSelForUpdUseIN == null) {
			com_obviro_evbelix_core_job_JobSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}
		return com_obviro_evbelix_core_job_JobSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_evbelix_core_job_JobSelForUpdUseChunk == null) {
			com_obviro_evbelix_core_job_JobSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}
		return com_obviro_evbelix_core_job_JobSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_evbelix_core_job_JobSelForUpdUseKey == null) {
			com_obviro_evbelix_core_job_JobSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}
		return com_obviro_evbelix_core_job_JobSelForUpdUseKey;
	}

	/**
	 * Query texts come in pairs, full-row and oid-only, for each query form; each form is cached
	 * in its own field.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_job_JobSqlForQbOIDs == null) {
			com_obviro_evbelix_core_job_JobSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_job_JobSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_evbelix_core_job_JobOidOnlySqlForQbOIDs == null) {
			com_obviro_evbelix_core_job_JobOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return com_obviro_evbelix_core_job_JobOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (com_obviro_evbelix_core_job_JobSqlForQbKey == null) {
			com_obviro_evbelix_core_job_JobSqlForQbKey = createSqlForQueryByKey();
		}
		return com_obviro_evbelix_core_job_JobSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_evbelix_core_job_JobOidOnlySqlForQbKey == null) {
			com_obviro_evbelix_core_job_JobOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return com_obviro_evbelix_core_job_JobOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (com_obviro_evbelix_core_job_JobSqlForQbOID == null) {
			com_obviro_evbelix_core_job_JobSqlForQbOID = createSqlForQueryByOID();
		}
		return com_obviro_evbelix_core_job_JobSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_evbelix_core_job_JobOidOnlySqlForQbOID == null) {
			com_obviro_evbelix_core_job_JobOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}
		return com_obviro_evbelix_core_job_JobOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (com_obviro_evbelix_core_job_JobSqlForQbClass == null) {
			com_obviro_evbelix_core_job_JobSqlForQbClass = createSqlForQueryByClass();
		}
		return com_obviro_evbelix_core_job_JobSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_job_JobSqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_job_JobSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_job_JobSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_evbelix_core_job_JobOidOnlySqlForQbClass == null) {
			com_obviro_evbelix_core_job_JobOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return com_obviro_evbelix_core_job_JobOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_evbelix_core_job_JobOidOnlySqlForQbClassWOMax == null) {
			com_obviro_evbelix_core_job_JobOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return com_obviro_evbelix_core_job_JobOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql() {
		if (com_obviro_evbelix_core_job_JobCheckDanglingBeanSql == null) {
			com_obviro_evbelix_core_job_JobCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return com_obviro_evbelix_core_job_JobCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_evbelix_core_job_JobCheckDanglingBeansSql == null) {
			com_obviro_evbelix_core_job_JobCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return com_obviro_evbelix_core_job_JobCheckDanglingBeansSql;
	}

	/**
	 * Non-unique indexes named evbelix_svc_job_1 to _5. Four of them lead with owkey or cover
	 * parentjobid, to match the job lookups by key, level, state, status, task status and parent.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		_entries.add(new OWJDBCIndexEntry(tableName + "_1", false, "jobid", null, null, null));
		_entries.add(new OWJDBCIndexEntry(tableName + "_2", false, "owkey,joblevel", null, null, null));
		_entries.add(new OWJDBCIndexEntry(tableName + "_3", false, "owkey,state,status", null, null, null));
		_entries.add(new OWJDBCIndexEntry(tableName + "_4", false, "owkey,taskstatus", null, null, null));
		_entries.add(new OWJDBCIndexEntry(tableName + "_5", false, "parentjobid", null, null, null));
		return _entries;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}
	
	/**
	 * Always false, so getJDBCTableName and getOriginalTableName both give evbelix_svc_job.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}

}
