/*
 * Turns BOM request objects into SQL against per-class tables, loads the matching rows, and runs
 * delete, lock and unlock work in table-sized OID batches. The public entry points (getObject,
 * getObjects, getObjectForUpdate, commitForDelete, deleteObjectsWithQuery) choose a query path by
 * the request's runtime type. They expand the class into its table tree, gather rows, then run
 * closure expansion, container resolution and the security step. Table and class lookups, tracing
 * and SQL bookkeeping all go through the registered OWJDBCHelperDriver, so registerHelperDriver
 * must run before any of them. Many protected hooks are no-ops or return empty values in this
 * class, and the only per-request state is the collTypes map that cleanUp discards.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMNestedAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByContainer;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByNestedAttribs;
import com.obviro.core.bom.OWBOMQueryByNullAttribute;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMQueryByReferenceAttribute;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.extensions.OWCipher;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.beans.PropertyDescriptor;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Per-request state is limited to collTypes, which the attribute and nested query paths reset
 * through cleanUp on the helper they fetched for a table.
 */
public abstract class OWGenericBaseJDBCHelper implements IOWBOMInternalUseMarker {
	private static final Logger log = Logger.getLogger(OWGenericBaseJDBCHelper.class);
	/**
	 * Exposed through getJDBCTableName; nothing in this class assigns it, so it stays null unless
	 * a subclass sets it.
	 */
	protected String JDBCTableName = null;

	protected String baseJDBCTableName = null;

	/**
	 * Every trace, every table or class lookup, the SQL bookkeeping calls and getJDBCHelper go
	 * through this driver. Until registerHelperDriver sets it, those calls end in a
	 * NullPointerException.
	 */
	protected OWJDBCHelperDriver helperDriver = null;

	/**
	 * The default matches the no-argument constructor. executeDeleteAllByClass skips row locking
	 * when getLockingType() returns 8.
	 */
	protected int lockingType = 768;

	/**
	 * Created on first use by setCommonAttribsIntoOWBean, which stores the SecurityEQ collection
	 * info under that key; cleanUp sets it back to null.
	 */
	protected HashMap collTypes = null;

	private static final String CLASS_NAME = "com.obviro.core.jdbcbom.OWBaseJDBCHelper";

	/**
	 * Above zero, the entry points emit BEGIN and END traces through the driver, and the value
	 * becomes the level passed to bean traces after closure.
	 */
	private static int bomAPITraceLvl = 0;

	static {
		// A missing or non-numeric system property makes the Integer constructor throw, and the
		// catch leaves tracing off at 0. A value of 2, for example, enables level-2 bean traces.
		try {
			bomAPITraceLvl = new Integer(System.getProperty("com.obviro.core.bom.api_trace_level")).intValue();
		} catch (Exception ex) {
			bomAPITraceLvl = 0;
		}
	}

	/**
	 * Uses the same locking type as the field default.
	 */
	public OWGenericBaseJDBCHelper() {
		this(768);
	}

	public OWGenericBaseJDBCHelper(int type) {
		this.lockingType = type;
	}

	/**
	 * The three trace overloads forward unchanged to the driver, so even a plain string trace
	 * needs a registered driver.
	 */
	protected void trace(int traceLevel, String functionName, String string1) {
		this.helperDriver.trace(traceLevel, functionName, string1);
	}

	protected void trace(int traceLevel, OWBean bean, String functionName, String string) {
		this.helperDriver.trace(traceLevel, bean, functionName, string);
	}

	protected void trace(int traceLevel, List list, String functionName, String string) {
		this.helperDriver.trace(traceLevel, list, functionName, string);
	}

	/**
	 * Drops the collection-info map built while reading rows. getRowsForQueryByAttrib and
	 * getRowsForQueryByNestedAttrib call it in their finally blocks on the helper they fetched.
	 */
	public void cleanUp() {
		this.collTypes = null;
	}

	public void setLockingType(int type) {
		this.lockingType = type;
	}

	public int getLockingType() {
		return this.lockingType;
	}

	public void registerHelperDriver(OWJDBCHelperDriver helperDriver) {
		this.helperDriver = helperDriver;
	}

	public String getJDBCTableName() {
		return this.JDBCTableName;
	}

	/**
	 * Returns null here, unlike getAttribList and getEncryptedAttribList, which return empty
	 * lists, so callers of this one must test for null.
	 */
	public ArrayList getJDBCTableNames() {
		return null;
	}

	public String getBaseJDBCTableName() {
		return this.baseJDBCTableName;
	}

	public ArrayList getAttribList(boolean includeCommon) {
		return new ArrayList(0);
	}

	/**
	 * getRowsForQueryByAttrib and getRowsForQueryByNestedAttrib turn this list into a set, and
	 * attributes named in it have their query value encrypted with OWCipher before the SQL is
	 * built. The list is empty in this class, so no value is encrypted.
	 */
	public ArrayList getEncryptedAttribList() {
		return new ArrayList(0);
	}

	/**
	 * The order of these 18 name/type pairs is the column order that setCommonAttribsIntoOWBean
	 * walks by position. Adding, removing or reordering an entry shifts every read after it.
	 */
	public static ArrayList getCommonAttributesList() {
		ArrayList retColumns = new ArrayList(18);
		retColumns.add(new OWAttributeValuePair("Permissions", "CHAR"));
		retColumns.add(new OWAttributeValuePair("SecurityEQ", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("OWKey", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("Container", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("Deleted", "CHAR"));
		retColumns.add(new OWAttributeValuePair("Locked", "CHAR"));
		retColumns.add(new OWAttributeValuePair("Locked_By", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("Locked_DateTime", "DATE"));
		retColumns.add(new OWAttributeValuePair("Locked_DateTime_Mills", "NUMBER"));
		retColumns.add(new OWAttributeValuePair("Updated_By", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("Updated_DateTime", "DATE"));
		retColumns.add(new OWAttributeValuePair("Updated_DateTime_Mills", "NUMBER"));
		retColumns.add(new OWAttributeValuePair("Session_ID", "VARCHAR2"));
		retColumns.add(new OWAttributeValuePair("Has_Binary", "CHAR"));
		retColumns.add(new OWAttributeValuePair("Has_OWVector", "CHAR"));
		retColumns.add(new OWAttributeValuePair("Has_OWHashtable", "CHAR"));
		retColumns.add(new OWAttributeValuePair("Deleted_DateTime", "DATE"));
		retColumns.add(new OWAttributeValuePair("Deleted_DateTime_Mills", "NUMBER"));
		return retColumns;
	}

	public boolean isAbstract() {
		return false;
	}

	protected String getTablePackageName(String tableName) {
		return null;
	}

	protected String getCollTableName(String beanPropertyName) {
		return null;
	}

	/**
	 * The binary, collection and SQL hooks from here to getBinaryAndCollections do nothing in this
	 * class, and the map-returning overload gives null.
	 */
	protected void putBinaryAndCollections(Connection jdbcConn, Statement stmt, IOWBean owBean, boolean genSQLOnly) throws SQLException, Exception {
	}

	protected HashMap putBinaryAndCollections(Connection jdbcConn, Statement stmt, IOWBean bean) throws SQLException, Exception {
		return null;
	}

	protected void executeSQL(Connection jdbcConn, String tableAttribName, HashMap updateAttribValues) throws SQLException, Exception {
	}

	protected void getBinaryAndCollections(Connection jdbcConn, IOWBean owBean) throws SQLException, Exception {
	}

	/**
	 * Runs a caller-written statement and stores every result it produces on the request as a
	 * Vector of sets. Each result set becomes a Vector of column-name-to-value maps. Each update
	 * count becomes a one-map set under the key Evbelix_BOM_Passthru_Qry_Upd_Count.
	 */
	public OWBOMRequest executePassThruQuery(Connection jdbcConn, OWBOMPassThruQuery baseQuery) throws SQLException, OWBOMAPIException {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.executePassThruQuery ==> SQL = " + baseQuery.getQueryString());
		}
		Vector retSets = new Vector(0);
		String queryStr = null;
		Object[] sqlParameters = null;
		ResultSet rs = null;
		PreparedStatement queryStmt = null;
		queryStr = baseQuery.getQueryString();
		sqlParameters = baseQuery.getBindObjects();
		// Each numbered token, built from the "\\$" prefix and the bind index, is replaced by a
		// JDBC ? through OWStringUtility, so bind object i ends up as parameter i + 1 below. The
		// loop's trace lines only log progress.
		if (sqlParameters != null) {
			for (int i = 0; i < sqlParameters.length; i++) {
				queryStr = OWStringUtility.replaceStringWithString("\\$" + i, "?", queryStr);
				if (log.isTraceEnabled()) {
					log.trace("Querystring: " + queryStr);
				}
				if (log.isTraceEnabled()) {
					log.trace("_bindObjects[" + i + "]: " + sqlParameters[i]);
				}
			}
		}
		queryStmt = jdbcConn.prepareStatement(queryStr);
		// A timeout set on the request wins; otherwise OWJDBCBOMAPI.PASSTHRU_TIMEOUT applies to
		// every pass-through query.
		if (baseQuery.hasTimeout()) {
			queryStmt.setQueryTimeout(baseQuery.getTimeout());
		} else {
			queryStmt.setQueryTimeout(OWJDBCBOMAPI.PASSTHRU_TIMEOUT);
		}
		// Binding goes by runtime type. A Boolean passes through formatSQLBoolean with its quotes
		// stripped, so true binds the string 1 and false binds 0. A Date binds as a Timestamp with
		// the same millisecond time. Values of any other type, null included, get no setter call.
		if (sqlParameters != null) {
			for (int i = 0; i < sqlParameters.length; i++) {
				if (sqlParameters[i] instanceof String) {
					queryStmt.setString(i + 1, (String) sqlParameters[i]);
				} else if (sqlParameters[i] instanceof Integer) {
					queryStmt.setInt(i + 1, ((Integer) sqlParameters[i]).intValue());
				} else if (sqlParameters[i] instanceof Double) {
					queryStmt.setDouble(i + 1, ((Double) sqlParameters[i]).doubleValue());
				} else if (sqlParameters[i] instanceof Float) {
					queryStmt.setFloat(i + 1, ((Float) sqlParameters[i]).floatValue());
				} else if (sqlParameters[i] instanceof Boolean) {
					queryStmt.setString(i + 1, formatSQLBoolean(((Boolean) sqlParameters[i]).booleanValue()).replace("'", ""));
				} else if (sqlParameters[i] instanceof Long) {
					queryStmt.setLong(i + 1, ((Long) sqlParameters[i]).longValue());
				} else if (sqlParameters[i] instanceof Date) {
					queryStmt.setTimestamp(i + 1, new Timestamp(((Date) sqlParameters[i]).getTime()));
				}
			}
		}
		queryStmt.execute();
		// the first result is always processed, whether it is a result set or an update count
		boolean moreResultsFound = true;
		int rsCount = 0;
		boolean firstResult = true;
		int updCount;
		// Each pass handles the current result. getUpdateCount() is -1 when the current result is
		// a result set, so that branch reads rows, while any other count is wrapped as a
		// single-map set. getMoreResults() at the bottom moves on and ends the loop once it
		// reports false.
		while (moreResultsFound) {
			updCount = queryStmt.getUpdateCount();
			if (!firstResult && updCount == -1) {
				break;
			}
			rsCount++;
			if (updCount != -1) {
				if (!firstResult) {
					break;
				}
				if (log.isTraceEnabled()) {
					log.trace("OWGenericBaseJDBCHelper.executePassThruQuery ==> Set(" + rsCount + ") UpdateCount = " + updCount);
				}
				HashMap updMap = new HashMap();
				updMap.put("Evbelix_BOM_Passthru_Qry_Upd_Count", new Integer(updCount));
				Vector singleSet = new Vector(1);
				singleSet.add(updMap);
				retSets.add(singleSet);
			} else {
				rs = queryStmt.getResultSet();
				Vector rsList;
				// rs.next() is tested before the metadata is read, so an empty result set still
				// adds an empty Vector and the set positions stay aligned with the statement's
				// results.
				if (!rs.next()) {
					rsList = new Vector(0);
					retSets.add(rsList);
				} else {
					ResultSetMetaData rsMetaData = rs.getMetaData();
					// Column names are read once per result set and key every row map, so two
					// columns with the same name collapse into one key.
					ArrayList<String> colNames = new ArrayList<String>(rsMetaData.getColumnCount());
					rsList = new Vector();
					for (int i = 1; i <= rsMetaData.getColumnCount(); i++) {
						colNames.add(rsMetaData.getColumnName(i));
					}
					boolean rowExists = true;
					while (rowExists) {
						HashMap rowAttrib = new HashMap();
						for (String colName : colNames) {
							Object value = rs.getObject(colName);
							rowAttrib.put(colName, value);
						}
						rsList.add(rowAttrib);
						rowExists = rs.next();
					}
					retSets.add(rsList);
				}
				if (log.isTraceEnabled()) {
					log.trace("OWGenericBaseJDBCHelper.executePassThruQuery ==> Set(" + rsCount + ") ResultSet Size = " + rsList.size());
				}
			}
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.executePassThruQuery ==> Return Set Count = " + retSets.size());
			}
			moreResultsFound = queryStmt.getMoreResults();
		}
		// Per JDBC, closing the statement also closes the last result set it returned.
		queryStmt.close();
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.executePassThruQuery ==> <EXIT>");
		}
		baseQuery.setRtnObject(retSets);
		return baseQuery;
	}

	/**
	 * Loads one object by OID or key. Unless the request is attribute-only, it then expands the
	 * closure to the request depth, resolves the container placeholders left during loading and
	 * applies object security. The map of every loaded bean is stored as the complete closure, and
	 * is empty when nothing was found.
	 */
	public OWBOMRequest getObject(Connection jdbcConn, OWBOMRequest baseRequest) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObject ==> <ENTER>");
		}
		String classFunctionName = "JDBCHelper:getObject";
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":BEGIN");
			trace(1, classFunctionName, ": " + baseRequest.getQueryString());
			trace(1, classFunctionName, ": Depth=" + baseRequest.getDepth());
		}
		Hashtable allBeans = new Hashtable();
		// Any other request type falls through with its return object as the caller left it.
		if (baseRequest instanceof OWBOMQueryByOWOID) {
			OWBOMQueryByOWOID request = (OWBOMQueryByOWOID) baseRequest;
			baseRequest = getObjectByOidQuery(jdbcConn, request);
		} else if (baseRequest instanceof OWBOMQueryByKey) {
			OWBOMQueryByKey request = (OWBOMQueryByKey) baseRequest;
			baseRequest = getObjectByKeyQuery(jdbcConn, request);
		}
		if (baseRequest.getRtnObject() != null) {
			if (!baseRequest.isAttributeOnlyQuery()) {
				Map containerMap = new TreeMap();
				// doClosure runs without locking and with fresh maps. containerMap collects beans
				// whose container was not loaded yet, and resolveAllContainers then points them at
				// the loaded container in allBeans.
				doClosure(jdbcConn, (IOWBean) baseRequest.getRtnObject(), baseRequest.getDepth(), false, new ArrayList(0), allBeans, baseRequest.getSessionID(), new TreeMap(), new TreeMap(), containerMap);
				resolveAllContainers(containerMap, allBeans);
				processObjectSecurity(jdbcConn, baseRequest, allBeans, null);
			}
		}
		baseRequest.setCompleteClosure(allBeans);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObject ==> <EXIT> Scope Size = " + allBeans.size());
		}
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":END");
		}
		return baseRequest;
	}

	/**
	 * Shorthand for a full fetch, with closure expansion, null-attribute filtering and security
	 * all applied.
	 */
	public OWBOMRequest getObjects(Connection jdbcConn, OWBOMRequest baseRequest) throws SQLException, Exception {
		return getObjects(jdbcConn, baseRequest, true, true);
	}

	/**
	 * The return list is reset first, then the request's runtime type picks the query path. The
	 * container, reference and nested checks sit inside the OWBOMQueryByAttribs branch ahead of
	 * the plain attribute path, so those request kinds never reach it. Unsupported request types
	 * raise an OWBOMAPIException.
	 */
	public OWBOMRequest getObjects(Connection jdbcConn, OWBOMRequest baseRequest, boolean applyDepth, boolean populateReturn) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjects ==> <ENTER>");
		}
		baseRequest.setRtnObject(new ArrayList());
		if (baseRequest instanceof OWBOMQueryByAttribs) {
			if (baseRequest instanceof OWBOMQueryByContainer) {
				OWBOMQueryByContainer request = (OWBOMQueryByContainer) baseRequest;
				baseRequest = getObjectsByContainerQuery(jdbcConn, request, applyDepth);
			} else if (baseRequest instanceof OWBOMQueryByReferenceAttribute) {
				OWBOMQueryByReferenceAttribute request = (OWBOMQueryByReferenceAttribute) baseRequest;
				baseRequest = getObjectsByReferenceAttribQuery(jdbcConn, request, applyDepth);
			} else if (baseRequest instanceof OWBOMQueryByNestedAttribs) {
				OWBOMQueryByNestedAttribs request = (OWBOMQueryByNestedAttribs) baseRequest;
				baseRequest = getObjectsByNestedAttribQuery(jdbcConn, request, applyDepth);
			} else {
				OWBOMQueryByAttribs request = (OWBOMQueryByAttribs) baseRequest;
				baseRequest = getObjectsByAttribQuery(jdbcConn, request, applyDepth);
			}
		} else if (baseRequest instanceof OWBOMQueryAllByClass) {
			OWBOMQueryAllByClass request = (OWBOMQueryAllByClass) baseRequest;
			baseRequest = getObjectsByClassQuery(jdbcConn, request, applyDepth);
		} else
			if (baseRequest instanceof OWBOMQueryByOWOIDs) {
				OWBOMQueryByOWOIDs request = (OWBOMQueryByOWOIDs) baseRequest;
				baseRequest = getObjectsByOWOIDsQuery(jdbcConn, request);
			} else
				throw new OWBOMAPIException("getObjects", 61, 2);
		Hashtable allBeans = new Hashtable();
		// With applyDepth false, the rows are returned as the query path produced them, with no
		// closure, null-attribute filtering or security; allBeans then stays empty.
		if ((baseRequest.getReturnObjects() != null) && (baseRequest.getReturnObjects().size() > 0)) {
			if (applyDepth) {
				doClosure(jdbcConn, baseRequest.getReturnObjects(), baseRequest.getDepth(), false, new ArrayList(0), allBeans, baseRequest.getSessionID());
				// Null-attribute filtering happens only on this depth-applied path, after closure
				// expansion.
				if (baseRequest instanceof OWBOMQueryByNullAttribute) {
					removeObjectsWithNullAttribs((OWBOMQueryByNullAttribute) baseRequest);
				}
				processObjectSecurity(jdbcConn, baseRequest, allBeans, null);
			}
		}
		baseRequest.setCompleteClosure(allBeans);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjects ==> <EXIT> Scope Size = " + allBeans.size());
		}
		return baseRequest;
	}

	/**
	 * Single-object requests go through getObject. All others run getObjects with applyDepth
	 * false, so attribute-only requests return their row data without closure or security.
	 */
	public OWBOMRequest getObjectsAttributes(Connection jdbcConn, OWBOMRequest baseRequest, Vector attribsList) throws SQLException, Exception {
		if ((baseRequest instanceof OWBOMQueryByOWOID) || (baseRequest instanceof OWBOMQueryByKey)) {
			baseRequest = getObject(jdbcConn, baseRequest);
		} else {
			baseRequest = getObjects(jdbcConn, baseRequest, false, true);
		}
		return baseRequest;
	}

	/**
	 * Single-pass enumerations fetch full objects with closure. Otherwise depth is skipped and
	 * each returned OWOID is replaced by its OID string, so an entry whose OID is Foo::42 comes
	 * back as the string Foo::42.
	 */
	public OWBOMRequest getObjectsEnum(Connection jdbcConn, OWBOMRequest baseRequest) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsEnum ==> <ENTER>");
		}
		baseRequest = getObjects(jdbcConn, baseRequest, baseRequest.isSinglePassEnumeration(), false);
		// Count-only requests get the size of the list already fetched, so the rows are still read
		// and built.
		if (baseRequest.isGetObjectCountOnly()) {
			baseRequest.setObjectCount(baseRequest.getReturnObjects().size());
		}
		if (!baseRequest.isSinglePassEnumeration()) {
			ArrayList retArrList = baseRequest.getReturnObjects();
			ArrayList newRetArrList = new ArrayList(retArrList.size());
			Iterator iter = retArrList.iterator();
			while (iter.hasNext()) {
				OWOID oid = (OWOID) iter.next();
				newRetArrList.add(oid.getOID().toString());
			}
			baseRequest.setRtnObject(newRetArrList);
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsEnum ==> <EXIT>");
		}
		return baseRequest;
	}

	/**
	 * Loads the object named by a key or OID request and expands its closure with locking on, so
	 * closureList receives every bean reached. It then resolves containers, applies security and,
	 * when doLock is set, locks the whole closure with the given lock date. Any non-key request
	 * raises an OWBOMAPIException.
	 */
	public OWBOMRequest getObjectForUpdate(Connection jdbcConn, OWBOMRequest baseRequest, ArrayList closureList, Date objectLockDate, boolean doLock) throws SQLException, Exception {
		String classFunctionName = "JDBCHelper:getObjectForUpdate-request";
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":BEGIN");
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (OWBOMRequest) <ENTER>");
		}
		Hashtable allBeans = new Hashtable();
		if (baseRequest instanceof OWBOMQueryByKey) {
			if (baseRequest instanceof OWBOMQueryByOWOID) {
				// The return values are ignored here: the lookups store the found bean on the
				// request, which is read back through getRtnObject.
				getObjectByOidQuery(jdbcConn, (OWBOMQueryByOWOID) baseRequest);
			} else {
				getObjectByKeyQuery(jdbcConn, (OWBOMQueryByKey) baseRequest);
			}
			if (baseRequest.getRtnObject() != null) {
				Map containerMap = new TreeMap();
				// closureList belongs to the caller and is cleared first, so entries from an
				// earlier call are never locked again.
				closureList.clear();
				doClosure(jdbcConn, (IOWBean) baseRequest.getRtnObject(), baseRequest.getDepth(), true, closureList, allBeans, baseRequest.getSessionID(), new TreeMap(), new TreeMap(), containerMap);
				resolveAllContainers(containerMap, allBeans);
				processObjectSecurity(jdbcConn, baseRequest, allBeans, null);
				if (doLock) {
					// Locking runs only after security has been applied, and uses the request's
					// user and session IDs.
					lockObjects(jdbcConn, closureList, objectLockDate, baseRequest.getUserID(), baseRequest.getSessionID());
				}
				baseRequest.setCompleteClosure(allBeans);
				if (bomAPITraceLvl > 0) {
					trace(bomAPITraceLvl, (OWBean) baseRequest.getRtnObject(), classFunctionName, ":After closure");
				}
			} else {
				baseRequest.setCompleteClosure(allBeans);
			}
		} else {
			throw new OWBOMAPIException("getObjectForUpdate", 61, 2);
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (OWBOMRequest) pBean.hasBinary() = " + (baseRequest.getRtnObject() != null && ((IOWBean) baseRequest.getRtnObject()).hasBinary()));
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (OWBOMRequest) <EXIT> ==> <EXIT> Closure = " + closureList.size() + " Scope = " + allBeans.size());
		}
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":END");
		}
		return baseRequest;
	}

	/**
	 * Reloads an existing bean by its OID and prepares it for update the same way as the request
	 * overload. Here the closure depth comes from OWJDBCBOMAPI.getRetrievalDepth() and the caller
	 * supplies the bean map. A null bean is returned at once. getObjectByOidQuery(Connection,
	 * IOWBean) returns null in this class, so without an override nothing is expanded or locked.
	 */
	public IOWBean getObjectForUpdate(Connection jdbcConn, IOWBean baseBean, ArrayList closureList, boolean genSQL, Date objectLockDate, String userID, String sessionID, Map allBeans) throws SQLException, Exception {
		String classFunctionName = "JDBCHelper:getObjectForUpdate-bean";
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":BEGIN");
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (IOWBean) <ENTER>");
		}
		if (baseBean == null) {
			if (bomAPITraceLvl > 0) {
				trace(1, classFunctionName, ":END-null bean");
			}
			return baseBean;
		}
		baseBean = getObjectByOidQuery(jdbcConn, baseBean);
		if (baseBean != null) {
			closureList.clear();
			Map containerMap = new TreeMap();
			doClosure(jdbcConn, baseBean, OWJDBCBOMAPI.getRetrievalDepth(), true, closureList, allBeans, sessionID, new TreeMap(), new TreeMap(), containerMap);
			resolveAllContainers(containerMap, allBeans);
			processObjectSecurity(jdbcConn, null, allBeans, baseBean);
			// genSQL doubles as the lock switch: the closure beans are locked only when it is
			// true.
			if (genSQL) {
				lockObjects(jdbcConn, closureList, objectLockDate, userID, sessionID);
			}
			if (bomAPITraceLvl > 0) {
				trace(bomAPITraceLvl, (OWBean) baseBean, classFunctionName, ":After closure");
			}
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (IOWBean) pBean.hasBinary() = " + (baseBean != null && baseBean.hasBinary()));
			log.trace("OWGenericBaseJDBCHelper.getObjectForUpdate (IOWBean) <EXIT> ==> Closure = " + closureList.size() + " Scope = " + allBeans);
		}
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":END");
		}
		return baseBean;
	}

	/**
	 * Insert and update commits do nothing in this class; only the delete commit has a body.
	 */
	public void commitForUpdate(Connection jdbcConn, Statement stmt, Collection inputList, Date commitTimestamp, String userID, String sessionID) throws SQLException, Exception {
	}

	public void commitForInsert(Connection jdbcConn, Statement stmt, Collection inputList, Date commitTimestamp, String userID, String sessionID) throws SQLException, Exception {
	}

	/**
	 * A single bean goes through deleteSingleBean with its table looked up from its class. Larger
	 * inputs are grouped by table, and each group is deleted through deleteLockUnlockForTable in
	 * OID batches. An empty collection does nothing.
	 */
	public void commitForDelete(Connection jdbcConn, Statement stmt, Collection inputList, Date commitTimestamp, String userID, String sessionID) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException, Exception {
		String classFunctionName = "JDBCHelper:commitForDelete";
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":BEGIN");
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.commitForDelete <ENTER> ==> Delete size = " + inputList.size());
		}
		Iterator iter = null;
		HashMap tableMap = null;
		ArrayList sameTypeList = null;
		if (inputList.size() == 1) {
			iter = inputList.iterator();
			IOWBean bean = (IOWBean) iter.next();
			deleteSingleBean(jdbcConn, bean, commitTimestamp, userID, sessionID);
			if (bomAPITraceLvl > 0) {
				trace(bomAPITraceLvl, (OWBean) bean, classFunctionName, ":After DeleteSingleBean");
			}
		} else if (inputList.size() > 1) {
			tableMap = makeTableMapFromList(jdbcConn, inputList);
			for (Iterator it = tableMap.keySet().iterator(); it.hasNext();) {
				String tableName = (String) it.next();
				sameTypeList = (ArrayList) tableMap.get(tableName);
				deleteFromSameTable(jdbcConn, tableName, commitTimestamp, sameTypeList, userID, sessionID);
				if (bomAPITraceLvl > 0) {
					trace(bomAPITraceLvl, classFunctionName, ":Deleting from - " + tableName + " - size: " + sameTypeList.size());
				}
				sameTypeList = null;
			}
			tableMap = null;
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.commitForDelete <EXIT>");
		}
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":END");
		}
	}

	/**
	 * Deletes every object of a class, and of its subclasses unless only the class is specified,
	 * in a fixed order. It locks the tables, refuses if any row is soft-locked by another session,
	 * maps each table to its class, collects the OIDs of objects held in those classes, then
	 * deletes. Any failure rolls the connection back and is rethrown.
	 */
	public OWBOMRequest deleteObjectsWithQuery(Connection jdbcConn, OWBOMRequest baseRequest, Date objectLockDate) throws OWBOMCommitObjectException, SQLException, Exception {
		String classFunctionName = "JDBCHelper:deleteObjectsWithQuery";
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":BEGIN");
			trace(1, classFunctionName, ": " + baseRequest.getQueryString());
		}
		ArrayList tableNames = null;
		TreeMap tableToFullClassMap = null;
		ArrayList containerList = null;
		try {
			// The request must be an OWBOMDeleteAllByClass. Any other type fails the cast, which
			// the catch below turns into a rollback and rethrow.
			OWBOMDeleteAllByClass request = (OWBOMDeleteAllByClass) baseRequest;
			if (request.isOnlyClassSpecified()) {
				tableNames = new ArrayList(1);
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			} else {
				// getClassTree supplies the subclass tables and the class's own table is appended
				// last, so a class with two subclasses yields three table names.
				tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			}
			lockAllTables(jdbcConn, tableNames);
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String jdbcTable = (String) it.next();
				// Rows locked by this same session are not counted, so a caller holding its own
				// locks can still delete.
				if (anyRowHasSoftwareLockInTheTable(jdbcConn, jdbcTable, baseRequest.getSessionID()) == true) {
					String lockedInfo = getLockedInfo(jdbcConn, jdbcTable, baseRequest.getSessionID());
					throw new OWBOMObjectLockByAnotherException(jdbcTable, new String[] { "DeleteAllByClass for : " + baseRequest.getFullClassName(), "Found rows locked in " + jdbcTable, lockedInfo });
				}
			}
			if (tableNames.size() > 1) {
				// With a single table, the driver lookup is skipped; the own table's class comes
				// from the request through the put below.
				tableToFullClassMap = getClassesForTables(jdbcConn, tableNames);
			}
			if (tableToFullClassMap == null) {
				tableToFullClassMap = new TreeMap();
			}
			tableToFullClassMap.put(getTableByClass(jdbcConn, baseRequest.getFullClassName()), baseRequest.getFullClassName());
			containerList = getAllObjectsContainedBy(jdbcConn, tableNames, tableToFullClassMap);
			executeDeleteAllByClass(jdbcConn, containerList, tableToFullClassMap, objectLockDate, baseRequest.getUserID(), baseRequest.getSessionID(), tableNames);
		} catch (Exception ex) {
			try {
				// Rollback failures are swallowed so that the original exception is the one the
				// caller sees.
				jdbcConn.rollback();
			} catch (Throwable t) {
			}
			if (bomAPITraceLvl > 0) {
				trace(1, classFunctionName, ":END-Exception");
			}
			throw ex;
		} finally {
			// Runs on both paths, so the request always ends with an empty return list after a
			// delete-all.
			baseRequest.setRtnObject(new ArrayList());
		}
		if (bomAPITraceLvl > 0) {
			trace(1, classFunctionName, ":END");
		}
		return baseRequest;
	}

	/**
	 * Groups the beans by table and clears their locks in OID batches; an empty collection does
	 * nothing.
	 */
	public void unlockObjects(Connection jdbcConn, Collection inputList, String userID, String sessionID) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.unlockObjects ==> Size = " + inputList.size());
		}
		HashMap tableMap = null;
		ArrayList sameTypeList = null;
		if (inputList.size() > 0) {
			tableMap = makeTableMapFromList(jdbcConn, inputList);
			for (Iterator it = tableMap.keySet().iterator(); it.hasNext();) {
				String tableName = (String) it.next();
				sameTypeList = (ArrayList) tableMap.get(tableName);
				unlockFromSameTable(jdbcConn, sameTypeList, userID);
				sameTypeList = null;
			}
			tableMap = null;
		}
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.unlockObjects <EXIT>");
		}
	}

	/**
	 * Lookup by full class name is delegated to the driver; the bean and OID variants derive that
	 * name first.
	 */
	public IOWCustomBaseJDBCHelper getJDBCHelper(String classFullName) throws OWBOMAPIException {
		return this.helperDriver.getJDBCHelper(classFullName);
	}

	public IOWCustomBaseJDBCHelper getJDBCHelper(IOWBean bean) throws OWBOMAPIException {
		return getJDBCHelper(bean.get_OW_Name());
	}

	/**
	 * The class name is the OID text before the first "::", so com.x.Foo::17 maps to com.x.Foo. A
	 * null OID, or one without "::" (indexOf gives -1, so substring throws), becomes a
	 * RuntimeException carrying the message.
	 */
	public IOWCustomBaseJDBCHelper getJDBCHelperByOID(String oid) throws OWBOMAPIException {
		try {
			return getJDBCHelper(oid.substring(0, oid.indexOf("::")));
		} catch (NullPointerException nex) {
			nex.printStackTrace();
			throw new RuntimeException("Found null OID. Message = " + nex.getMessage());
		} catch (IndexOutOfBoundsException iex) {
			iex.printStackTrace();
			throw new RuntimeException("Found invalid OID [" + oid + "]. Message = " + iex.getMessage());
		}
	}

	/**
	 * Same split as getJDBCHelperByOID without the helper lookup; getTableByOID and
	 * makeClassMapFromList rely on it.
	 */
	public String getFullClassNameFromOID(String oid) {
		String fullClassName = null;
		try {
			fullClassName = oid.substring(0, oid.indexOf("::"));
		} catch (NullPointerException nex) {
			nex.printStackTrace();
			throw new RuntimeException("Found null OID. Message = " + nex.getMessage());
		} catch (IndexOutOfBoundsException iex) {
			iex.printStackTrace();
			throw new RuntimeException("Found invalid OID [" + oid + "]. Message = " + iex.getMessage());
		}
		return fullClassName;
	}

	/**
	 * Returns null in this class; getObjectForUpdate(IOWBean ...) treats that as not found and
	 * skips closure and locking.
	 */
	public IOWBean getObjectByOidQuery(Connection jdbcConn, IOWBean baseBean) throws SQLException, OWBOMNotFoundException, Exception {
		return null;
	}

	/**
	 * Loads all listed OIDs, possibly from different tables, into a fresh list that becomes the
	 * request's return object. The flags tell the loader the input holds OWOIDs, not beans.
	 */
	public OWBOMRequest getObjectsByOWOIDsQuery(Connection jdbcConn, OWBOMQueryByOWOIDs baseRequest) throws SQLException, OWBOMNotFoundException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectByOWOIDsQuery <ENTER>");
		}
		ArrayList retArrList = new ArrayList();
		getObjectsByOIDsFromDiffTables(jdbcConn, retArrList, (List) baseRequest.getOWOIDs(), false, true, baseRequest.getMaxQuerySize());
		baseRequest.setRtnObject(retArrList);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectByOWOIDsQuery <EXIT>");
		}
		return baseRequest;
	}

	public ArrayList getObjectsByOIDsFromDiffTables(Connection jdbcConn, ArrayList retArrList, List inputOIDs, boolean isBeanList, boolean useOWOIDList, int maxQuerySize) throws SQLException, OWBOMNotFoundException, Exception {
		return new ArrayList(0);
	}

	/**
	 * Expands the closure of each bean in a result list and keeps the list free of duplicates. A
	 * bean already registered as a container is dropped. A bean already loaded elsewhere in the
	 * closure is replaced by the copy held in bindObjects. Replacements are collected and appended
	 * after the loop, because adding while the iterator runs would break it.
	 */
	private ArrayList doClosure(Connection jdbcConn, ArrayList beanList, int maxDepth, boolean doDeleteMark, ArrayList closureList, Map bindObjects, String sessionID) throws OWBOMNotFoundException, SQLException, Exception {
		// containerBeans goes into the current-containers slot and containers into the
		// all-containers slot of the bean-level doClosure. The checks below read what that call
		// records there for earlier beans in the list.
		Map containers = new TreeMap();
		Map containerBeans = new TreeMap();
		TreeMap deleteMarkerMap = new TreeMap();
		IOWBean bean = null;
		ArrayList tempList = new ArrayList(10);
		for (Iterator iter = beanList.iterator(); iter.hasNext();) {
			bean = (IOWBean) iter.next();
			if (containers.containsKey(bean.getHandle().getOID())) {
				iter.remove();
				continue;
			}
			if (containerBeans.containsKey(bean.getHandle().getOID())) {
				iter.remove();
				tempList.add(bindObjects.get(bean.getHandle().getOID()));
				continue;
			}
			doClosure(jdbcConn, bean, maxDepth, doDeleteMark, closureList, bindObjects, sessionID, containerBeans, containers, deleteMarkerMap);
		}
		if (tempList.size() > 0) {
			beanList.addAll(tempList);
		}
		// Beans left waiting on a container during the walk are pointed at the loaded container
		// from bindObjects once every bean has been expanded.
		resolveAllContainers(deleteMarkerMap, bindObjects);
		return closureList;
	}

	/**
	 * Both bean-level closure hooks return the list they were given in this class.
	 */
	protected ArrayList doClosure(Connection jdbcConn, IOWBean pBean, int pDepth, boolean pLock, ArrayList list, Map bindObjects, String sessionID, Map pCurrentContainers, Map allContainers, Map deleteMarkerMap) throws OWBOMNotFoundException, SQLException, Exception {
		return list;
	}

	protected ArrayList doClosure(Connection jdbcConn, IOWBean owBean, ArrayList currClosureList, int currDepth, boolean pLock, boolean pDeleteCheck, Map bindObjects, String sessionID, Map pCurrentContainers, Map allContainers, Map deleteMarkerMap) throws OWBOMNotFoundException, SQLException, Exception {
		return currClosureList;
	}

	/**
	 * Links a bean to its container when the container is already among the loaded beans.
	 * Otherwise it queues the bean under the container's OID so resolveContainerForBeans can link
	 * it later. The bean must already hold a container with a handle, since that OID is read
	 * first.
	 */
	protected void registerContainer(OWBean bean, Map allContainers, Map bindObjects) {
		String containerOID = bean.getContainer().getHandle().getOID();
		if (bindObjects.containsKey(containerOID)) {
			bean.setContainer((IOWBean) bindObjects.get(containerOID));
		} else if (allContainers.containsKey(containerOID)) {
			((ArrayList) allContainers.get(containerOID)).add(bean);
		} else {
			ArrayList l = new ArrayList(1);
			l.add(bean);
			allContainers.put(containerOID, l);
		}
	}

	/**
	 * For each bean queued under container oid, it first reuses the container held by the bound
	 * copy of the same bean, if that copy points at the same OID and already has data. Failing
	 * that, a placeholder container that still needs data is swapped for the bound container
	 * object. Queued beans whose container OID no longer matches are left alone.
	 */
	protected void resolveContainerForBeans(Map allContainers, Map bindObjects, String oid, boolean removeAfterResolve) {
		Iterator iter = null;
		OWBean currBean = null;
		boolean resolveDone = false;
		for (iter = ((ArrayList) allContainers.get(oid)).iterator(); iter.hasNext();) {
			resolveDone = false;
			currBean = (OWBean) iter.next();
			if (oid.equals(currBean.getContainer().getHandle().getOID())) {
				if (bindObjects.containsKey(currBean.getHandle().getOID())) {
					OWBean bean = (OWBean) bindObjects.get(currBean.getHandle().getOID());
					if (bean.getContainer().getHandle().getOID().equals(oid) && (bean.getContainer().needsData() == false)) {
						currBean.setContainer(bean.getContainer());
						resolveDone = true;
					}
				}
				if ((resolveDone == false) && (currBean.getContainer().needsData() == true) && (bindObjects.containsKey(oid))) {
					currBean.setContainer((IOWBean) bindObjects.get(oid));
				}
			}
		}
		// resolveAllContainers passes false because it iterates the key set of this same map, and
		// removing entries here would break that iteration.
		if (removeAfterResolve) {
			allContainers.remove(oid);
		}
	}

	/**
	 * Resolves every queued container OID and leaves the entries in the map.
	 */
	private void resolveAllContainers(Map containers, Map allBeans) {
		String oid = null;
		for (Iterator iter = containers.keySet().iterator(); iter.hasNext();) {
			oid = (String) iter.next();
			resolveContainerForBeans(containers, allBeans, oid, false);
		}
	}

	protected int getJDBCCursorType() {
		return this.helperDriver.getJDBCCursorType();
	}

	/**
	 * The driver-backed lookups below map classes, tables and subclass trees. Callers in this
	 * class append the class's own table to the list getClassTree returns.
	 */
	protected ArrayList getClassTree(Connection jdbcConn, String pClassFullName) {
		return this.helperDriver.getClassTree(jdbcConn, pClassFullName);
	}

	protected TreeMap getClassesForTables(Connection jdbcConn, ArrayList pTableNames) {
		return this.helperDriver.getClassesForTables(jdbcConn, pTableNames);
	}

	protected String getClassByTable(Connection jdbcConn, String pTableName) {
		return this.helperDriver.getClassByTable(jdbcConn, pTableName);
	}

	protected String getTableByClass(Connection jdbcConn, String pClassFullName) {
		return this.helperDriver.getTableByClass(jdbcConn, pClassFullName);
	}

	/**
	 * Goes class-from-OID, then table-from-class, so any OID whose class prefix the driver knows
	 * can be resolved.
	 */
	protected String getTableByOID(Connection jdbcConn, String pOID) {
		return this.helperDriver.getTableByClass(jdbcConn, getFullClassNameFromOID(pOID));
	}

	protected void addToSQLBatch(String sql) {
		this.helperDriver.addToSQLBatch(sql);
	}

	protected void printSQLStatements(String batchSQL) {
		this.helperDriver.printSQLStatements(batchSQL);
	}

	/**
	 * Queries record their SQL here before executing and clear it with unsetSQLStatement after
	 * success; the trace flag tells the driver whether to log it.
	 */
	protected void setSQLStatement(String sql) {
		this.helperDriver.setSQLStatement(sql, log.isTraceEnabled());
	}

	protected void unsetSQLStatement() {
		this.helperDriver.unsetSQLStatement();
	}

	/**
	 * Any first character other than 'N' means a collection entry is present. An empty string
	 * (charAt(0) throws) or null becomes an OWBOMAPIException carrying the input, or the text NULL
	 * for null.
	 */
	protected boolean hasClassCollEntry(String classCollInfo) throws OWBOMAPIException {
		try {
			if (classCollInfo.charAt(0) != 'N') {
				return true;
			}
			return false;
		} catch (IndexOutOfBoundsException idxEx) {
			throw new OWBOMAPIException(idxEx, "hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (NullPointerException nullEx) {
			throw new OWBOMAPIException(nullEx, "hasClassCollEntry", 106, 2, new String[] { "NULL" });
		}
	}

	/**
	 * The collection OID is the text between the leading flag character and the first '^', so
	 * X12^com.Foo^abc gives 12. The text NULL in any case gives null, and input without '^', or
	 * with '^' first, raises an OWBOMAPIException.
	 */
	protected String getCollectionOIDfromClassInfo(String classCollInfo) throws OWBOMAPIException {
		String collectionOID = null;
		try {
			int pos = classCollInfo.indexOf("^");
			if (pos != -1) {
				collectionOID = classCollInfo.substring(1, pos);
				if (!collectionOID.equalsIgnoreCase("NULL")) {
					return collectionOID;
				}
				return null;
			}
			throw new OWBOMAPIException("hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (IndexOutOfBoundsException idxEx) {
			throw new OWBOMAPIException(idxEx, "hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (NullPointerException nullEx) {
			throw new OWBOMAPIException(nullEx, "hasClassCollEntry", 106, 2, new String[] { "NULL" });
		} catch (Exception ex) {
			throw new OWBOMAPIException(ex, "hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		}
	}

	/**
	 * Returns everything after the first '^', so X12^com.Foo^abc gives com.Foo^abc; a remainder
	 * equal to NULL gives null.
	 */
	protected String getCollectionClassfromClassInfo(String classCollInfo) throws OWBOMAPIException {
		String colleectionClass = null;
		try {
			int pos = classCollInfo.indexOf("^");
			if (pos != -1) {
				colleectionClass = classCollInfo.substring(pos + 1);
				if (!colleectionClass.equalsIgnoreCase("NULL")) {
					return colleectionClass;
				}
				return null;
			}
			throw new OWBOMAPIException("hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (IndexOutOfBoundsException idxEx) {
			throw new OWBOMAPIException(idxEx, "hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (NullPointerException nullEx) {
			throw new OWBOMAPIException(nullEx, "hasClassCollEntry", 106, 2, new String[] { "NULL" });
		} catch (Exception ex) {
			throw new OWBOMAPIException(ex, "hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		}
	}

	/**
	 * Takes the remainder after the first '^', then the part after its next '^', so
	 * X12^com.Foo^abc gives abc. With no second '^', indexOf gives -1 and the whole remainder is
	 * returned, so X12^com.Foo gives com.Foo.
	 */
	protected String getCollectionStringfromClassInfo(String classCollInfo) throws OWBOMAPIException {
		String colleectionString = null;
		try {
			int pos = classCollInfo.indexOf("^");
			if (pos != -1) {
				String tempString = classCollInfo.substring(pos + 1);
				if (tempString.equalsIgnoreCase("NULL")) {
					return null;
				}
				colleectionString = tempString.substring(tempString.indexOf("^") + 1);
				return colleectionString;
			}
			throw new OWBOMAPIException("hasClassCollEntry", 106, 2, new String[] { classCollInfo });
		} catch (IndexOutOfBoundsException idxEx) {
			throw new OWBOMAPIException(idxEx, "getCollectionStringfromClassInfo", 106, 2, new String[] { classCollInfo });
		} catch (NullPointerException nullEx) {
			throw new OWBOMAPIException(nullEx, "getCollectionStringfromClassInfo", 106, 2, new String[] { "NULL" });
		} catch (Exception ex) {
			throw new OWBOMAPIException(ex, "getCollectionStringfromClassInfo", 106, 2, new String[] { classCollInfo });
		}
	}

	protected ArrayList getObjectsByBeansQuery(Connection jdbcConn, ArrayList closureList, ArrayList beanList, Map beansRetrieved) throws SQLException, OWBOMNotFoundException, Exception {
		return closureList;
	}

	/**
	 * The row-to-bean, insert and update hooks hand back the bean they were given in this class.
	 */
	public Object createObject(Connection jdbcConn, IOWBean owBean, ResultSet rs, int startColNdx, boolean pDoClosureExpand, ArrayList pDoCloureOIDList, boolean pGenSQLOnly) throws Exception {
		return owBean;
	}

	public IOWBean insertObject(Connection jdbcConn, Statement stmt, IOWBean owBean, Date commitDateTime, String userID, String sessionID, StringBuffer securityID, boolean genSQLOnly) throws SQLException, Exception {
		return owBean;
	}

	public IOWBean updateObject(Connection jdbcConn, Statement stmt, IOWBean owBean, Date commitDateTime, String userID, String sessionID, StringBuffer securityID, boolean genSQLOnly) throws SQLException, Exception {
		return owBean;
	}

	protected StringBuffer setCommonAttribsIntoSQL(StringBuffer sqlString, Date dateTime, String userID, String sessionID, OWBean pBean) {
		return sqlString;
	}

	protected StringBuffer setCommonAttribsForUpdateSQL(StringBuffer sqlString, Date dateTime, String userID, String sessionID, OWBean pBean) throws OWBOMAPIException {
		return sqlString;
	}

	// Reads the common columns in getCommonAttributesList() order; columns not needed by the bean are skipped.
	protected OWBean setCommonAttribsIntoOWBean(ResultSet rs, OWBean pBean, int startColNdx) throws SQLException, Exception {
		// Positions count from startColNdx. With startColNdx 0, SecurityEQ is read at 3, OWKey at
		// 4, Container at 5 and Deleted at 6. Locked_By is at 8, Updated_DateTime at 12 with its
		// millisecond column at 13, and Has_Binary, Has_OWVector and Has_OWHashtable at 15 to 17.
		// Column startColNdx + 1 therefore precedes Permissions, which sits at + 2.
		int colNdx = startColNdx;
		colNdx++;
		colNdx++;
		colNdx++;
		// A SecurityEQ value that marks a collection entry is kept in collTypes and flags the bean
		// as having an OWVector entry. The Has_OWVector column read later sets that flag again
		// from the row.
		String classCollInfo = rs.getString(colNdx);
		if (hasClassCollEntry(classCollInfo) == true) {
			if (this.collTypes == null) {
				this.collTypes = new HashMap();
			}
			this.collTypes.put("SecurityEQ", classCollInfo);
			if (!pBean.hasOWVectorEntry()) {
				pBean.setOWVectorEntry(true, this);
			}
		}
		colNdx++;
		// The key column is read only for keyed beans, but the index advances either way so later
		// reads stay aligned.
		if (pBean.isKeyed()) {
			pBean.setKEY(rs.getString(colNdx));
		}
		colNdx++;
		String ctrOID = null;
		OWBean containerBean = null;
		ctrOID = rs.getString(colNdx);
		// A container OID of the form class::id becomes a placeholder bean of that class, with its
		// handle set and needsData true; resolveContainerForBeans later swaps it for the loaded
		// container. A value without "::" leaves the container unset, and a class that cannot be
		// instantiated is logged and rethrown.
		if (ctrOID != null) {
			int pos = ctrOID.indexOf("::");
			if (pos != -1) {
				try {
					containerBean = (OWBean) OWUtility.newInstance(ctrOID.substring(0, pos));
					containerBean.setHandle(this, ctrOID);
					containerBean.setNewInstance(this, false);
					containerBean.setNeedsData(this, true);
					pBean.setContainer(containerBean);
				} catch (Exception ex) {
					log.trace(ex, ex);
					throw ex;
				}
			}
		}
		colNdx++;
		String deletedFlag = rs.getString(colNdx);
		if ((deletedFlag != null) && (deletedFlag.equalsIgnoreCase("Y"))) {
			pBean.setDeleted(this);
		}
		colNdx++;
		colNdx++;
		pBean.setLockedBy(this, rs.getString(colNdx));
		colNdx++;
		colNdx++;
		colNdx++;
		colNdx++;
		// The locked and last-update times both come from Updated_DateTime plus the millisecond
		// column after it, so 10:00:00 with 250 gives 10:00:00.250. A null date uses the current
		// time instead.
		Timestamp dateField = rs.getTimestamp(colNdx);
		if (dateField != null) {
			pBean.setLockedDateTime(this, new Date(dateField.getTime() + rs.getInt(colNdx + 1)));
		} else {
			pBean.setLockedDateTime(this, new Date());
		}
		pBean.setLastUpdateTimestamp(pBean.getLockedDateTime(), this);
		colNdx++;
		colNdx++;
		colNdx++;
		// These three flag columns are tested with equalsIgnoreCase on the value, so a null in any
		// of them ends in a NullPointerException. Any value other than Y clears the flag.
		if (rs.getString(colNdx).equalsIgnoreCase("Y")) {
			pBean.setBinary(true, this);
		} else {
			pBean.setBinary(false, this);
		}
		colNdx++;
		if (rs.getString(colNdx).equalsIgnoreCase("Y")) {
			pBean.setOWVectorEntry(true, this);
		} else {
			pBean.setOWVectorEntry(false, this);
		}
		colNdx++;
		if (rs.getString(colNdx).equalsIgnoreCase("Y")) {
			pBean.setOWHashtableEntry(true, this);
		} else {
			pBean.setOWHashtableEntry(false, this);
		}
		return pBean;
	}

	/**
	 * The date formatters return the SQL text null in this class, so a Date value in an attribute
	 * query renders as that text.
	 */
	protected String formatDate(java.util.Date date) {
		return " null";
	}

	protected String formatDateForInsert(java.util.Date date) {
		return " null";
	}

	protected String formatDateForUpdate(java.util.Date date, String userID) {
		return " null";
	}

	protected String getDateString(java.util.Date date) {
		return null;
	}

	/**
	 * Booleans become quoted '1' or '0'; executePassThruQuery strips the quotes to bind them as
	 * strings.
	 */
	protected String formatSQLBoolean(boolean flag) {
		String value = null;
		if (flag) {
			value = "'1'";
		} else {
			value = "'0'";
		}
		return value;
	}

	/**
	 * Double and float values use Java string conversion, so 1.5 gives 1.5 while 1e10 gives
	 * 1.0E10.
	 */
	protected String formatSQLDouble(double value) {
		return value + "";
	}

	/**
	 * Appends one condition to retString. With firstCall true it writes the column, operator and
	 * value; the recursive calls for list elements pass false and add only the value. Callers that
	 * set case-insensitive matching have already written upper( before the column, and the ) that
	 * closes it is added here.
	 */
	protected StringBuffer formatQueryString(Object valueObject, OWBOMAttribValueOperator operator, OWBOMQueryByAttribs baseRequest, StringBuffer retString, boolean firstCall) {
		String value;
		String relationalOp;
		relationalOp = operator.getRelationOperator();
		if (!(valueObject instanceof List)) {
			if (firstCall == true) {
				// KEY maps to the OWKey column and names ending in _oid are used as they are. Any
				// other attribute is resolved through OWJDBCSchemaUtils, with the OW_ prefix
				// unless the operator marks an Evbelix attribute.
				if (operator.getAttribName().equals("KEY")) {
					retString.append("OWKey");
				} else if (operator.getAttribName().endsWith("_oid")) {
					retString.append(operator.getAttribName());
				} else {
					retString.append(OWJDBCSchemaUtils.getColumnName(baseRequest.getFullClassName(), (operator.isEvbelixAttribQuery() ? "" : "OW_") + operator.getAttribName()));
				}
			}
		}
		if (operator.isCaseInsensitive()) {
			retString.append(")");
		}
		// Strings write their own operator text further down and lists write theirs in the list
		// branch, so here the operator follows the column only for other value types.
		if ((valueObject instanceof String != true) && (valueObject instanceof List != true) && (firstCall == true)) {
			retString.append(" ");
			retString.append(relationalOp);
		}
		if ((valueObject instanceof String) == true) {
			// An empty string turns the condition into the column followed by IS NULL, whatever
			// operator was requested.
			if (((String) valueObject).length() == 0) {
				retString.append(" IS NULL");
			} else {
				if (firstCall == true) {
					// The NOT_LIKE operator code is written as NOT LIKE; every other operator is
					// copied as given.
					if (relationalOp.equals("NOT_LIKE")) {
						retString.append(" NOT LIKE");
					} else {
						retString.append(" ");
						retString.append(relationalOp);
					}
				}
				value = (String) valueObject;
				// Single quotes are doubled so the value stays inside one SQL literal; it's
				// becomes 'it''s'.
				value = OWStringUtility.replaceStringWithString("'", "''", value);
				if (operator.isCaseInsensitive()) {
					retString.append(" upper(");
				}
				retString.append(" '");
				// For LIKE and NOT LIKE, the wildcards * and ? map to SQL % and _, so ab*c?
				// becomes 'ab%c_'.
				if ((relationalOp.equals("LIKE") == true) || (relationalOp.equals("NOT_LIKE") == true)) {
					retString.append(value.replace('*', '%').replace('?', '_'));
					retString.append("'");
				} else {
					retString.append(value);
					retString.append("'");
				}
				if (operator.isCaseInsensitive()) {
					retString.append(")");
				}
			}
		} else if ((valueObject instanceof Integer) == true) {
			retString.append(" ");
			retString.append(((Integer) valueObject).intValue());
		} else if ((valueObject instanceof Float) == true) {
			retString.append(" ");
			retString.append(((Float) valueObject).floatValue());
		} else if ((valueObject instanceof Double) == true) {
			retString.append(" ");
			retString.append(((Double) valueObject).doubleValue());
		} else if ((valueObject instanceof Long) == true) {
			retString.append(" ");
			retString.append(((Long) valueObject).longValue());
		} else if ((valueObject instanceof Boolean) == true) {
			retString.append(" ");
			retString.append(formatSQLBoolean(((Boolean) valueObject).booleanValue()));
		} else if ((valueObject instanceof Date) == true) {
			retString.append(" ");
			retString.append(formatDate((Date) valueObject));
		} else if ((valueObject instanceof OWOID) == true) {
			// OWOID values are compared by their OID text, quoted and escaped, with no space after
			// the operator.
			retString.append("'");
			retString.append(escapeSQLLiteral(((OWOID) valueObject).getOID()));
			retString.append("'");
		} else if ((valueObject instanceof List) == true) {
			// A list becomes (column op (v1,v2,...)), where op is usually IN, and each element is
			// formatted by a recursive call.
			List tmpList = (Vector) valueObject;
			Iterator iter = tmpList.iterator();
			boolean firstElm = true;
			int itemsAdded = 0;
			retString.append("(");
			retString.append(OWJDBCSchemaUtils.getColumnName(baseRequest.getFullClassName(), "OW_" + operator.getAttribName()));
			retString.append(" ");
			retString.append(relationalOp);
			retString.append(" ");
			while (iter.hasNext()) {
				// itemsAdded rises before the check, so the first value list holds 999 values and
				// later ones 1000. With 2500 values the groups hold 999, 1000 and 501, and each
				// later group is opened with the column and IN.
				itemsAdded++;
				// split long value lists into OR'ed IN clauses
				if (itemsAdded >= 1000) {
					retString.append(" ) OR ");
					retString.append(OWJDBCSchemaUtils.getColumnName(baseRequest.getFullClassName(), "OW_" + operator.getAttribName()));
					retString.append(" IN ");
					itemsAdded = 0;
					firstElm = true;
				}
				if (firstElm) {
					retString.append(" (");
					firstElm = false;
				} else {
					retString.append(",");
				}
				formatQueryString(iter.next(), operator, baseRequest, retString, false);
			}
			// The two closing brackets end the current value list and the bracket opened before
			// the column.
			retString.append(" ))");
		}
		return retString;
	}

	protected String formatSQLFloat(float value) {
		return value + "";
	}

	/**
	 * A null value throws; only Y, in any case, is true.
	 */
	protected boolean formatJavaBoolean(String value) {
		return value.equalsIgnoreCase("Y");
	}

	/**
	 * Only nullness matters: any object gives 'Y' and null gives 'N'.
	 */
	protected String formatSQLObject(Object value) {
		String retValue = null;
		retValue = value == null ? "'N'" : "'Y'";
		return retValue;
	}

	/**
	 * Both overloads return the same fixed text whatever the collection holds. Its first character
	 * is N, which hasClassCollEntry reads as no entry.
	 */
	protected String formatCollInfo(OWVector vect) {
		String vectStr = "'NNULL^NULL'";
		return vectStr;
	}

	protected String formatCollInfo(OWHashtable aHashtable) {
		String htStr = "'NNULL^NULL'";
		return htStr;
	}

	/**
	 * An empty list does nothing and a single bean is locked through lockObject with its own
	 * table. Larger lists are grouped by table and locked through deleteLockUnlockForTable in OID
	 * batches.
	 */
	protected void lockObjects(Connection jdbcConn, ArrayList list, Date objectLockDate, String userID, String sessionID) throws OWBOMNotFoundException, SQLException, Exception {
		if (list.size() == 0) {
			return;
		}
		HashMap tableMap = null;
		ArrayList sameTypeList = null;
		if (list.size() == 1) {
			lockObject(jdbcConn, (IOWBean) list.get(0), objectLockDate, userID, sessionID);
		} else if (list.size() > 1) {
			tableMap = makeTableMapFromList(jdbcConn, list);
			for (Iterator it = tableMap.keySet().iterator(); it.hasNext();) {
				sameTypeList = (ArrayList) tableMap.get(it.next());
				lockFromSameTable(jdbcConn, sameTypeList, objectLockDate, userID, sessionID);
				sameTypeList = null;
			}
			tableMap = null;
		}
	}

	/**
	 * Looks the table up from the bean class and passes true, marking the object argument as a
	 * bean rather than the OID string that executeDeleteAllByClass passes.
	 */
	protected void lockObject(Connection jdbcConn, IOWBean bean, Date lockDateTime, String userID, String sessionID) throws OWBOMNotFoundException, SQLException, Exception {
		lockObject(jdbcConn, bean, lockDateTime, userID, sessionID, getTableByClass(jdbcConn, bean.get_OW_Name()), true);
	}

	private OWBOMRequest getObjectsByClassQuery(Connection jdbcConn, OWBOMQueryAllByClass baseRequest, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		return getObjectsByClassQuery(jdbcConn, baseRequest, applyDepth, false);
	}

	/**
	 * The initial capacity is the request's maximum query size when below 100, otherwise 100, and
	 * only sizes the list. Tables are queried in getClassTree order with the class's own table
	 * last. The finally block stores whatever was gathered, even when a table query throws.
	 */
	private OWBOMRequest getObjectsByClassQuery(Connection jdbcConn, OWBOMQueryAllByClass baseRequest, boolean applyDepth, boolean countOnly) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByClassQuery <ENTER>");
		}
		ArrayList tableNames = null;
		ArrayList retArrList = null;
		if (baseRequest.getMaxQuerySize() < 100) {
			retArrList = new ArrayList(baseRequest.getMaxQuerySize());
		} else {
			retArrList = new ArrayList(100);
		}
		try {
			if (baseRequest.isOnlyClassSpecified()) {
				tableNames = new ArrayList(1);
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			} else {
				tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			}
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String currTable = (String) it.next();
				getRowsForQueryAllByClass(jdbcConn, baseRequest, currTable, retArrList, countOnly, applyDepth);
			}
		} finally {
			baseRequest.setRtnObject(retArrList);
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getObjectsByClassQuery <EXIT>");
			}
		}
		return baseRequest;
	}

	protected void getRowsForQueryAllByClass(Connection jdbcConn, OWBOMQueryAllByClass baseRequest, String tabName, ArrayList retArrList, boolean countOnly, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
	}

	/**
	 * Uses the same table expansion as the class query, but matches rows on a reference attribute,
	 * table by table.
	 */
	private OWBOMRequest getObjectsByReferenceAttribQuery(Connection jdbcConn, OWBOMQueryByReferenceAttribute baseRequest, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByReferenceAttribQuery <ENTER>");
		}
		ArrayList tableNames = null;
		ArrayList retArrList = null;
		if (baseRequest.getMaxQuerySize() < 100) {
			retArrList = new ArrayList(baseRequest.getMaxQuerySize());
		} else {
			retArrList = new ArrayList(100);
		}
		try {
			if (baseRequest.isOnlyClassSpecified()) {
				tableNames = new ArrayList(1);
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			} else {
				tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			}
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String currTable = (String) it.next();
				getRowsForQueryByRefAttrib(jdbcConn, baseRequest, currTable, retArrList, applyDepth);
			}
		} finally {
			baseRequest.setRtnObject(retArrList);
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getObjectsByReferenceAttribQuery <EXIT>");
			}
		}
		return baseRequest;
	}

	/**
	 * Finds the OIDs matching a collection-valued reference. With applyDepth set and at least one
	 * hit, it loads those objects by OID and appends them to retArrList.
	 */
	protected void getRowsForQueryByRefCollAttrib(Connection jdbcConn, OWBOMQueryByReferenceAttribute baseRequest, String tabName, ArrayList retArrList, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByRefCollAttrib <ENTER>");
		}
		ArrayList oidArrList = selectOIDsByRefCollAttrib(jdbcConn, baseRequest, tabName, retArrList, applyDepth);
		if ((applyDepth) && (oidArrList.size() >= 1)) {
			OWBOMQueryByOWOIDs subQuery = new OWBOMQueryByOWOIDs(oidArrList);
			getObjectsByOWOIDsQuery(jdbcConn, subQuery);
			retArrList.addAll(subQuery.getReturnObjects());
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByRefCollAttrib <EXIT>");
			}
			return;
		}
	}

	/**
	 * Only the first query operator is used. Its value must be an OWOID, whose OID string is bound
	 * as the single parameter.
	 */
	protected void getRowsForQueryByRefAttrib(Connection jdbcConn, OWBOMQueryByReferenceAttribute baseRequest, String tabName, ArrayList retArrList, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByRefAttrib <ENTER>");
		}
		if (baseRequest.isCollectionAttribute()) {
			getRowsForQueryByRefCollAttrib(jdbcConn, baseRequest, tabName, retArrList, applyDepth);
			return;
		}
		ResultSet rs = null;
		OWBOMAttribValueOperator valueOperator = (OWBOMAttribValueOperator) baseRequest.getQueryAttribs().get(0);
		StringBuffer queryString = new StringBuffer(500);
		// applyDepth needs whole rows to build objects, a plain query needs only the table_oid
		// column, and an attribute-only query selects the requested attribute columns.
		if (applyDepth) {
			queryString.append("Select * from ");
		} else if (baseRequest.isAttributeOnlyQuery() == false) {
			queryString.append("Select ");
			queryString.append(tabName);
			queryString.append("_oid from ");
		} else {
			getAttributeSelectClause(queryString, baseRequest, tabName);
			queryString.append("from ");
		}
		queryString.append(tabName);
		queryString.append(" where ");
		queryString.append(OWJDBCSchemaUtils.getColumnName(baseRequest.getFullClassName(), "OW_" + valueOperator.getAttribName()));
		queryString.append(" = ? and Deleted = 'N'");
		rs = null;
		PreparedStatement selectStmt = jdbcConn.prepareStatement(queryString.toString());
		baseRequest.setJDBCQueryString(queryString.toString());
		try {
			selectStmt.setString(1, ((OWOID) valueOperator.getAttribValue()).getOID());
			setSQLStatement(queryString.toString());
			rs = selectStmt.executeQuery();
			// rs.next() is called here, so createObjects and processAttributes receive a result
			// set already on its first row.
			if (rs.next() == true) {
				if (!baseRequest.isAttributeOnlyQuery()) {
					createObjects(jdbcConn, rs, retArrList, applyDepth, baseRequest.getMaxQuerySize());
				} else {
					processAttributes(jdbcConn, rs, retArrList, baseRequest.getMaxQuerySize(), baseRequest, tabName, false);
				}
			}
			unsetSQLStatement();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (selectStmt != null) {
				selectStmt.close();
			}
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByRefAttrib <EXIT>");
			}
		}
	}

	protected ArrayList selectOIDsByRefCollAttrib(Connection jdbcConn, OWBOMQueryByReferenceAttribute baseRequest, String tabName, ArrayList retArrList, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		return retArrList;
	}

	/**
	 * Same table expansion and finally-stored result as the class query, with each table handled
	 * by getRowsForQueryByAttrib.
	 */
	private OWBOMRequest getObjectsByAttribQuery(Connection jdbcConn, OWBOMQueryByAttribs baseRequest, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByAttribQuery <ENTER>");
		}
		ArrayList tableNames = null;
		ArrayList retArrList = null;
		if (baseRequest.getMaxQuerySize() < 100) {
			retArrList = new ArrayList(baseRequest.getMaxQuerySize());
		} else {
			retArrList = new ArrayList(100);
		}
		try {
			if (baseRequest.isOnlyClassSpecified()) {
				tableNames = new ArrayList(1);
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			} else {
				tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			}
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String currTable = (String) it.next();
				getRowsForQueryByAttrib(jdbcConn, baseRequest, currTable, retArrList, applyDepth);
			}
		} finally {
			baseRequest.setRtnObject(retArrList);
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getObjectsByAttribQuery <EXIT>");
			}
		}
		return baseRequest;
	}

	/**
	 * Drops every returned bean for which any listed attribute is non-null, so only beans null in
	 * all of them remain; the list is changed in place.
	 */
	private OWBOMRequest removeObjectsWithNullAttribs(OWBOMQueryByNullAttribute baseRequest) {
		IOWBean bean = null;
		for (Iterator it = baseRequest.getNullAttribs().iterator(); it.hasNext();) {
			String attribName = (String) it.next();
			for (Iterator it1 = baseRequest.getReturnObjects().iterator(); it1.hasNext();) {
				bean = (IOWBean) it1.next();
				if (bean.readProperty(attribName) != null) {
					it1.remove();
				}
			}
		}
		return baseRequest;
	}

	/**
	 * Builds one SELECT for tabName from the request's operators, joined by each operator's concat
	 * word, bracketed and ANDed with Deleted = 'N'. The helper for the table's class supplies the
	 * encrypted attributes. The SQL is checked for balanced brackets before it runs, and matches
	 * go to createObjects or, for attribute-only requests, to processAttributes.
	 */
	protected void getRowsForQueryByAttrib(Connection jdbcConn, OWBOMQueryByAttribs baseRequest, String tabName, ArrayList retArrList, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByAttrib <ENTER>");
		}
		StringBuffer queryString = new StringBuffer(500);
		OWGenericBaseJDBCHelper helperInstance = (OWGenericBaseJDBCHelper) getJDBCHelper(getClassByTable(jdbcConn, tabName));
		if (applyDepth) {
			queryString.append("Select * from ");
		} else if (baseRequest.isAttributeOnlyQuery() == false) {
			queryString.append("Select ");
			queryString.append(tabName);
			queryString.append("_oid from ");
		} else {
			getAttributeSelectClause(queryString, baseRequest, tabName);
			queryString.append("from ");
		}
		queryString.append(tabName);
		queryString.append(" where ");
		if (baseRequest.getQueryAttribs().size() > 0) {
			queryString.append("(");
		}
		boolean first = true;
		Enumeration qAttrEnum = baseRequest.getQueryAttribsEnum();
		HashSet encryptedAttribs = new HashSet(helperInstance.getEncryptedAttribList());
		while (qAttrEnum.hasMoreElements()) {
			OWBOMAttribValueOperator currentOperator = (OWBOMAttribValueOperator) qAttrEnum.nextElement();
			if (first) {
				first = false;
			} else {
				String whereSQLCoelesce = currentOperator.getConcatOperator();
				// NOT is written as AND NOT so it always links to the previous condition; a NOT b
				// gives a AND NOT b.
				if (whereSQLCoelesce.equals("NOT")) {
					whereSQLCoelesce = "AND NOT";
				}
				queryString.append(" ");
				queryString.append(whereSQLCoelesce);
				queryString.append(" ");
			}
			// The begin and end group flags bracket runs of operators, and validateQueryString
			// later checks that these balance.
			if (currentOperator.isBeginGroup()) {
				queryString.append("(");
			}
			if (currentOperator.isCaseInsensitive()) {
				queryString.append("upper(");
			}
			// Encrypted attributes are compared using the encrypted form of the value, which must
			// be a String.
			if (encryptedAttribs.contains(currentOperator.getAttribName())) {
				formatQueryString(OWCipher.encrypt((String) currentOperator.getAttribValue()), currentOperator, baseRequest, queryString, true);
			} else {
				formatQueryString(currentOperator.getAttribValue(), currentOperator, baseRequest, queryString, true);
			}
			if (currentOperator.isEndGroup()) {
				queryString.append(")");
			}
		}
		if (baseRequest.getQueryAttribs().size() > 0) {
			queryString.append(") and ");
		}
		queryString.append("Deleted = 'N'");
		// An unbalanced query is refused with an OWBOMAPIException carrying the SQL, rather than
		// sent to the database.
		if (validateQueryString(queryString.toString()) == false) {
			throw new OWBOMAPIException("com.obviro.core.jdbcbom.OWBaseJDBCHelper", 131, 3, new String[] { queryString.toString() });
		}
		ResultSet rs = null;
		Statement selectStmt = jdbcConn.createStatement();
		baseRequest.setJDBCQueryString(queryString.toString());
		try {
			setSQLStatement(queryString.toString());
			rs = selectStmt.executeQuery(queryString.toString());
			if (rs.next()) {
				if (baseRequest.isAttributeOnlyQuery() == false) {
					createObjects(jdbcConn, rs, retArrList, applyDepth, baseRequest.getMaxQuerySize());
				} else {
					processAttributes(jdbcConn, rs, retArrList, baseRequest.getMaxQuerySize(), baseRequest, tabName, false);
				}
			}
			unsetSQLStatement();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (selectStmt != null) {
				selectStmt.close();
			}
			// cleanUp on the fetched helper clears its collTypes map after each table query.
			if (helperInstance != null) {
				helperInstance.cleanUp();
			}
			if (log.isTraceEnabled()) {
				log.trace("OWgenericBaseJDBCHelper.getRowsForQueryByAttrib <EXIT>");
			}
		}
	}

	private OWBOMRequest getObjectsByNestedAttribQuery(Connection jdbcConn, OWBOMQueryByNestedAttribs baseRequest, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByNestedAttribQuery <ENTER>");
		}
		ArrayList tableNames = null;
		ArrayList retArrList = null;
		TreeMap nestAttribMap = null;
		if (baseRequest.getMaxQuerySize() < 100) {
			retArrList = new ArrayList(baseRequest.getMaxQuerySize());
		} else {
			retArrList = new ArrayList(100);
		}
		try {
			if (baseRequest.isOnlyClassSpecified()) {
				tableNames = new ArrayList(1);
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			} else {
				tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
				String tableName = getTableByClass(jdbcConn, baseRequest.getFullClassName());
				tableNames.add(tableName);
			}
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String currTable = (String) it.next();
				// Tables with no undeleted rows are skipped. The nested map is built for the first
				// non-empty table only and reused for the rest.
				if (targetTableIsEmpty(jdbcConn, currTable)) {
					continue;
				}
				if (nestAttribMap == null) {
					nestAttribMap = queryForNestedAttribsMap(jdbcConn, baseRequest);
				}
				getRowsForQueryByNestedAttrib(jdbcConn, baseRequest, currTable, retArrList, applyDepth, nestAttribMap);
			}
		} finally {
			baseRequest.setRtnObject(retArrList);
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getObjectsByNestedAttribQuery <EXIT>");
			}
		}
		return baseRequest;
	}

	/**
	 * Builds a comma-separated list of quoted, escaped OIDs for an IN clause, so a::1 and b::2
	 * give 'a::1','b::2'. owoidList says whether the list holds OWOID objects or plain strings.
	 */
	protected String getOIDListForNestedQuery(List oidList, boolean owoidList) {
		StringBuffer whereClause = new StringBuffer(oidList.size() * 30);
		Iterator it = null;
		boolean firstElm = true;
		for (it = oidList.iterator(); it.hasNext();) {
			if (firstElm) {
				firstElm = false;
			} else {
				whereClause.append(",");
			}
			whereClause.append("'");
			if (owoidList) {
				whereClause.append(escapeSQLLiteral(((OWOID) it.next()).getOID()));
			} else {
				whereClause.append(escapeSQLLiteral((String) it.next()));
			}
			whereClause.append("'");
		}
		return whereClause.toString();
	}

	/**
	 * Loads the bean info class named by appending Info to the full class name, so com.x.Foo uses
	 * com.x.FooInfo.
	 */
	public static OWBeanInfo getBeanInfoClass(String fullClassName) throws Exception {
		return (OWBeanInfo) OWUtility.newInstance(new StringBuilder().append(fullClassName).append("Info").toString());
	}

	/**
	 * Looks the attribute up in the bean info of javaClass, then of each superclass, stopping
	 * before Object, and builds a node from the operator's values. String, Date and primitive
	 * property types count as primitive, which ends the class chain in queryForNestedAttribsMap.
	 * An attribute found nowhere raises a RuntimeException.
	 */
	protected OWJDBCNestedQueryNode createQueryNode(Class javaClass, String attribName, OWBOMNestedAttribValueOperator operator) throws Exception {
		Class propClass = null;
		PropertyDescriptor propertyArray[] = null;
		boolean foundClass = false;
		boolean isPrimitiveType = false;
		OWJDBCNestedQueryNode node = null;
		Class cls = javaClass;
		// walk up the class hierarchy until the attribute's property descriptor is found
		while (!foundClass) {
			propertyArray = getBeanInfoClass(cls.getName()).getPropertyDescriptors();
			if (propertyArray != null) {
				for (int i = 0; i < propertyArray.length; i++) {
					PropertyDescriptor pd = propertyArray[i];
					if (pd.getName().equals(attribName)) {
						foundClass = true;
						propClass = pd.getPropertyType();
						break;
					}
				}
			}
			if (foundClass) {
				continue;
			}
			cls = cls.getSuperclass();
			if (cls != Object.class) {
				continue;
			}
			break;
		}
		if (foundClass) {
			if (propClass.isPrimitive()) {
				isPrimitiveType = true;
			} else if (propClass.getName().equals("java.lang.String") || propClass.getName().equals("java.util.Date")) {
				isPrimitiveType = true;
			}
			node = new OWJDBCNestedQueryNode(javaClass.getName(), attribName, operator.getRelationOperator(), operator.getAttribValue(), operator.getConcatOperator(), operator.isOnlyClassSpecified(), isPrimitiveType, propClass.getName());
		} else {
			throw new RuntimeException("Attribute [" + attribName + "] does not belong to class [" + javaClass.getName() + "].");
		}
		return node;
	}

	/**
	 * The first pass turns each nested operator's attribute path into a node list, following the
	 * property type from class to class, keyed by the path's first attribute; a later path with
	 * the same first attribute replaces the earlier one. The second pass runs the leaf condition
	 * as a plain attribute query and walks its OIDs back up the path. Each map entry ends up
	 * holding the OIDs its root column must match.
	 */
	protected TreeMap queryForNestedAttribsMap(Connection jdbcConn, OWBOMQueryByNestedAttribs baseRequest) throws Exception {
		Class javaClass = null;
		try {
			javaClass = Class.forName(baseRequest.getFullClassName(), false, OWActiveClassLoaders.getCurrentClassLoader());
		} catch (ClassNotFoundException e) {
			throw new OWBOMRequestException(e, 101, new String[] { baseRequest.getFullClassName() });
		}
		TreeMap nodeMap = new TreeMap();
		String attribName = null;
		OWJDBCNestedQueryNodeList queryListRoot = null;
		OWJDBCNestedQueryNode node = null;
		for (Enumeration qAttrEnum = baseRequest.getQueryAttribsEnum(); qAttrEnum.hasMoreElements();) {
			OWBOMAttribValueOperator currentOperator = (OWBOMAttribValueOperator) qAttrEnum.nextElement();
			if (!(currentOperator instanceof OWBOMNestedAttribValueOperator)) {
				continue;
			}
			queryListRoot = null;
			Vector attribList = ((OWBOMNestedAttribValueOperator) currentOperator).getAttribNames();
			Class cls = javaClass;
			for (Iterator it = attribList.iterator(); it.hasNext();) {
				attribName = (String) it.next();
				node = createQueryNode(cls, attribName, (OWBOMNestedAttribValueOperator) currentOperator);
				if (queryListRoot == null) {
					queryListRoot = new OWJDBCNestedQueryNodeList(attribName);
				}
				queryListRoot.addClassNode(node);
				if (node.isPrimitive() == false) {
					try {
						cls = Class.forName(node.getNestedClassName(), false, OWActiveClassLoaders.getCurrentClassLoader());
					} catch (ClassNotFoundException e) {
						throw new OWBOMRequestException(e, 101, new String[] { node.getNestedClassName() });
					}
				}
			}
			nodeMap.put(queryListRoot.getAttribName(), queryListRoot);
		}
		boolean first = true;
		for (Iterator it = nodeMap.keySet().iterator(); it.hasNext();) {
			first = true;
			queryListRoot = (OWJDBCNestedQueryNodeList) nodeMap.get((String) it.next());
			node = queryListRoot.getLeafClassNode();
			if (node == null) {
				throw new RuntimeException("LeafNode is null in NodeList for AttribName = " + queryListRoot.getAttribName());
			}
			// The leaf query runs without applyDepth and at depth 0, so only matching leaf-class
			// rows are collected.
			OWBOMQueryByAttribs leafQuery = new OWBOMQueryByAttribs(node.getClassName(), false);
			leafQuery.addAttribValueOperator(new OWBOMAttribValueOperator(node.getAttribName(), node.getOpCode(), node.getAttribValue()));
			leafQuery.setDepth(0);
			getObjectsByAttribQuery(jdbcConn, leafQuery, false);
			if (queryListRoot.isSingleLevel()) {
				queryListRoot.setQueryResult(leafQuery.getReturnObjects());
			} else {
				List oidList = leafQuery.getReturnObjects();
				if ((oidList == null) || (oidList.size() <= 0)) {
					queryListRoot.setQueryResult(new ArrayList(0));
					continue;
				}
				// resolve the leaf results back up the chain towards the root attribute
				List nodeList = queryListRoot.getClassList();
				// The walk goes from the second-to-last node down to index 1, and each step
				// selects rows of that node's class whose attribute column holds one of the
				// current OIDs. For a.b.c, the leaf query matches on c and node 1 finds objects
				// whose b refers to those results; node 0 is matched later in
				// getRowsForQueryByNestedAttrib.
				for (int i = nodeList.size() - 2; i > 0; i--) {
					node = (OWJDBCNestedQueryNode) nodeList.get(i);
					if (node == null) {
						throw new RuntimeException("LeafNode is null in NodeList for AttribName = " + queryListRoot.getAttribName());
					}
					if (i == 1) {
						// The step at index 1 gives the final list. It holds plain strings from
						// executeQueryForOIDsByOIDList, so the result is marked as not OWOID.
						queryListRoot.setQueryResult(queryForOIDsByOIDList(jdbcConn, node, oidList, first));
						queryListRoot.setRusultOWOID(false);
					} else {
						oidList = queryForOIDsByOIDList(jdbcConn, node, oidList, first);
					}
					// An empty step ends the walk with an empty result for this attribute.
					if (oidList.size() == 0) {
						queryListRoot.setQueryResult(new ArrayList(0));
						break;
					}
					// Only the first step reads its input through OWOID.getOID(); later steps use
					// the strings the previous step returned.
					if (first) {
						first = false;
					}
				}
			}
		}
		return nodeMap;
	}

	/**
	 * Writes a where clause for at most 1000 entries from startNdx. isAttrib uses attribName as
	 * the column; otherwise the column is attribName_OID, or OID when attribName is empty. For a
	 * 2500-entry list and startNdx 2000, it lists the last 500.
	 */
	protected String getWhereClauseForOIDs(List oidList, int startNdx, boolean useOWOIDList, String attribName, boolean isAttrib) {
		StringBuffer whereClause = new StringBuffer(1000);
		whereClause.append(" where ");
		if (isAttrib) {
			whereClause.append(attribName);
			whereClause.append(" in (");
		} else if (attribName.length() > 0) {
			whereClause.append(attribName);
			whereClause.append("_OID in (");
		} else {
			whereClause.append("OID in (");
		}
		boolean firstElm = true;
		int itemsAdded = 0;
		for (int i = startNdx; i < oidList.size(); i++) {
			if (firstElm) {
				firstElm = false;
			} else {
				whereClause.append(",");
			}
			whereClause.append("'");
			if (!useOWOIDList) {
				whereClause.append(escapeSQLLiteral((String) oidList.get(i)));
			} else {
				whereClause.append(escapeSQLLiteral(((OWOID) oidList.get(i)).getOID()));
			}
			whereClause.append("'");
			itemsAdded++;
			if (itemsAdded >= 1000) {
				break;
			}
		}
		whereClause.append(")");
		return whereClause.toString();
	}

	/**
	 * Selects tabName_oid for rows whose attribName column holds one of up to 1000 OIDs from
	 * startNdx.
	 */
	protected String getQueryForOIDsByOIDListSQL(List oidList, int startNdx, String tabName, boolean useOWOIDList, String attribName) {
		String retValue = null;
		StringBuffer queryString = new StringBuffer(1000);
		queryString.append("Select ");
		queryString.append(tabName);
		queryString.append("_oid from ");
		queryString.append(tabName);
		queryString.append(getWhereClauseForOIDs(oidList, startNdx, useOWOIDList, attribName, true));
		retValue = queryString.toString();
		return retValue;
	}

	/**
	 * Splits the list into ceil(size / 1000) queries, so 2500 OIDs give three queries starting at
	 * 0, 1000 and 2000; an empty list runs none.
	 */
	private ArrayList queryForOIDsByOIDListPerTable(Connection jdbcConn, List oidList, String tabName, boolean useOWOIDList, String attribName) throws SQLException, Exception {
		String queryString = null;
		ArrayList retArrList = new ArrayList(0);
		if (oidList.size() > 0) {
			int numOfLists = oidList.size() / 1000;
			if (oidList.size() % 1000 != 0) {
				numOfLists += 1;
			}
			for (int i = 0; i < numOfLists; i++) {
				queryString = getQueryForOIDsByOIDListSQL(oidList, i * 1000, tabName, useOWOIDList, attribName);
				retArrList.addAll(executeQueryForOIDsByOIDList(jdbcConn, queryString));
			}
		}
		return retArrList;
	}

	/**
	 * Collects the first column of every row as a string. The finally block closes whatever the
	 * normal path did not reach and ignores errors from closing.
	 */
	private ArrayList executeQueryForOIDsByOIDList(Connection jdbcConn, String queryString) throws SQLException, Exception {
		ArrayList retArrList = new ArrayList(0);
		ResultSet rs = null;
		Statement stmt = null;
		try {
			stmt = jdbcConn.createStatement();
			setSQLStatement(queryString.toString());
			rs = stmt.executeQuery(queryString);
			while (rs.next()) {
				retArrList.add(rs.getString(1));
			}
			unsetSQLStatement();
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex2) {
			}
		}
		return retArrList;
	}

	/**
	 * KEY maps to the OWKey column and any other attribute to its OW_ column through
	 * OWJDBCSchemaUtils, and that same column name is used for every table in the class tree.
	 */
	private ArrayList queryForOIDsByOIDList(Connection jdbcConn, OWJDBCNestedQueryNode queryNode, List oidList, boolean useOWOIDList) throws SQLException, Exception {
		String attribName = null;
		ArrayList retArrList = new ArrayList(0);
		ArrayList tableNames = null;
		String tableName = null;
		if (queryNode.isSpecifiedOnly()) {
			tableNames = new ArrayList(1);
			tableName = getTableByClass(jdbcConn, queryNode.getClassName());
			tableNames.add(tableName);
		} else {
			tableNames = getClassTree(jdbcConn, queryNode.getClassName());
			tableName = getTableByClass(jdbcConn, queryNode.getClassName());
			tableNames.add(tableName);
		}
		for (Iterator it = tableNames.iterator(); it.hasNext();) {
			tableName = (String) it.next();
			if (queryNode.getAttribName().equals("KEY")) {
				attribName = "OWKey";
			} else {
				attribName = OWJDBCSchemaUtils.getColumnName(queryNode.getClassName(), "OW_" + queryNode.getAttribName());
			}
			retArrList.addAll(queryForOIDsByOIDListPerTable(jdbcConn, oidList, tableName, useOWOIDList, attribName));
		}
		return retArrList;
	}

	/**
	 * Counts undeleted rows. Any failure, including a missing table, leaves the result true, so
	 * getObjectsByNestedAttribQuery skips that table.
	 */
	private boolean targetTableIsEmpty(Connection jdbcConn, String tableName) {
		boolean retValue = true;
		ResultSet rs = null;
		Statement stmt = null;
		StringBuffer queryString = new StringBuffer(500);
		queryString.append("Select count(*) from ");
		queryString.append(tableName);
		queryString.append(" where deleted = 'N'");
		try {
			stmt = jdbcConn.createStatement();
			rs = stmt.executeQuery(queryString.toString());
			if (rs.next()) {
				if (rs.getInt(1) == 0) {
					retValue = true;
				} else {
					retValue = false;
				}
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
		} catch (Exception ex) {
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex2) {
			}
		}
		return retValue;
	}

	/**
	 * Builds one chunk ( column in (...) ) for up to 1000 OIDs from startNdx; every chunk after
	 * the first starts with OR.
	 */
	protected String getOneListForNestAttrib(List oidList, int startNdx, String attribName, boolean useOWOIDList, String tabName) {
		StringBuffer attribClause = new StringBuffer();
		if (startNdx != 0) {
			attribClause.append(" OR ");
		}
		attribClause.append(" (");
		if (attribName.equals("KEY")) {
			attribClause.append("OWKey");
		} else {
			attribClause.append(OWJDBCSchemaUtils.getColumnName(tabName, "OW_" + attribName) + " ");
		}
		attribClause.append(" in (");
		int itemsAdded = 0;
		boolean firstElm = true;
		for (int i = startNdx; i < oidList.size(); i++) {
			if (firstElm) {
				firstElm = false;
			} else {
				attribClause.append(",");
			}
			attribClause.append("'");
			if (!useOWOIDList) {
				attribClause.append(escapeSQLLiteral((String) oidList.get(i)));
			} else {
				attribClause.append(escapeSQLLiteral(((OWOID) oidList.get(i)).getOID()));
			}
			attribClause.append("'");
			itemsAdded++;
			if (itemsAdded >= 1000) {
				break;
			}
		}
		attribClause.append(") ");
		attribClause.append(") ");
		return attribClause.toString();
	}

	/**
	 * For 2500 OIDs it joins three chunks as ( (col in (1000 values)) OR (col in (1000 values)) OR
	 * (col in (500 values)) ).
	 */
	protected String setListForNestedAttrib(String attribName, OWJDBCNestedQueryNodeList queryList, String tabName) {
		List oidList = queryList.getQueryResult();
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" (");
		int numOfLists = oidList.size() / 1000;
		if (oidList.size() % 1000 != 0) {
			numOfLists += 1;
		}
		for (int i = 0; i < numOfLists; i++) {
			whereClause.append(getOneListForNestAttrib(oidList, i * 1000, attribName, queryList.isResultOWOID(), tabName));
		}
		whereClause.append(") ");
		return whereClause.toString();
	}

	/**
	 * Builds one SELECT for tabName in which each nested operator is replaced by a test of its
	 * first attribute column against the OIDs precomputed in nestAttribMap. Ordinary operators are
	 * formatted as in getRowsForQueryByAttrib, and the whole condition is ANDed with
	 * tabName.Deleted = 'N'.
	 */
	protected void getRowsForQueryByNestedAttrib(Connection jdbcConn, OWBOMQueryByNestedAttribs baseRequest, String tabName, ArrayList retArrList, boolean applyDepth, TreeMap nestAttribMap) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByNestedAttrib <ENTER>");
		}
		StringBuffer queryString = null;
		ResultSet rs = null;
		boolean first = true;
		Enumeration qAttrEnum = baseRequest.getQueryAttribsEnum();
		OWJDBCNestedQueryNodeList queryListRoot = null;
		Vector tableVector = new Vector();
		StringBuffer selectClause = new StringBuffer(500);
		StringBuffer fromClause = new StringBuffer(500);
		StringBuffer whereClause = new StringBuffer(500);
		OWGenericBaseJDBCHelper helperInstance = (OWGenericBaseJDBCHelper) getJDBCHelper(getClassByTable(jdbcConn, tabName));
		if (applyDepth) {
			selectClause.append("Select " + tabName + ".* ");
		} else if (baseRequest.isAttributeOnlyQuery() == false) {
			selectClause.append("Select ");
			selectClause.append(tabName);
			selectClause.append("_oid ");
		} else {
			getAttributeSelectClause(selectClause, baseRequest, tabName);
		}
		fromClause.append(" from ");
		whereClause.append(" where (");
		String attribName = null;
		boolean skipOp = false;
		HashSet encryptedAttribs = new HashSet(helperInstance.getEncryptedAttribList());
		while (qAttrEnum.hasMoreElements()) {
			skipOp = false;
			OWBOMAttribValueOperator currentOperator = (OWBOMAttribValueOperator) qAttrEnum.nextElement();
			if (first) {
				first = false;
			} else {
				String whereSQLCoelesce = currentOperator.getConcatOperator();
				if (whereSQLCoelesce.equals("NOT")) {
					whereSQLCoelesce = "AND NOT";
				}
				whereClause.append(" ");
				whereClause.append(whereSQLCoelesce);
				whereClause.append(" ");
			}
			if (currentOperator.isBeginGroup()) {
				whereClause.append("(");
			}
			if (currentOperator.isCaseInsensitive()) {
				whereClause.append("upper(");
			}
			if (currentOperator instanceof OWBOMNestedAttribValueOperator) {
				skipOp = true;
				attribName = (String) ((OWBOMNestedAttribValueOperator) currentOperator).getAttribNames().get(0);
				// tableVector only ever receives tabName, so the from clause names that one table.
				if (tableVector.contains(tabName) == false) {
					tableVector.add(tabName);
				}
				queryListRoot = (OWJDBCNestedQueryNodeList) nestAttribMap.get(attribName);
				if (queryListRoot == null) {
					throw new OWBOMAPIException(this, 19, 2, new String[] { "NestedAttribMap does not contain entry for attribute = " + attribName });
				}
				// Results of 1000 or more are split into OR-joined IN lists; smaller ones use a
				// single IN list.
				if (queryListRoot.sizeofQueryResult() >= 1000) {
					whereClause.append(setListForNestedAttrib(attribName, queryListRoot, baseRequest.getFullClassName()));
				} else {
					if (attribName.equals("KEY")) {
						whereClause.append("OWKey");
					} else {
						whereClause.append(OWJDBCSchemaUtils.getColumnName(baseRequest.getFullClassName(), "OW_" + attribName) + " ");
					}
					// An empty result still needs a condition, so the column is compared with a
					// fixed literal instead of an empty IN list, which SQL does not accept.
					if (queryListRoot.sizeofQueryResult() == 0) {
						whereClause.append(" = '.^.' ");
					} else {
						whereClause.append(" in (");
						whereClause.append(getOIDListForNestedQuery(queryListRoot.getQueryResult(), queryListRoot.isResultOWOID()));
						whereClause.append(") ");
					}
				}
			} else if (tableVector.contains(tabName) == false) {
				tableVector.add(tabName);
			}
			// skipOp stops formatQueryString from adding a second condition for a nested operator
			// already written above.
			if (!skipOp) {
				if (encryptedAttribs.contains(currentOperator.getAttribName())) {
					formatQueryString(OWCipher.encrypt((String) currentOperator.getAttribValue()), currentOperator, baseRequest, whereClause, true);
				} else {
					formatQueryString(currentOperator.getAttribValue(), currentOperator, baseRequest, whereClause, true);
				}
			}
			if (currentOperator.isEndGroup()) {
				whereClause.append(")");
			}
		}
		whereClause.append(")");
		whereClause.append(" and " + tabName + ".Deleted = 'N'");
		boolean firstElm = true;
		for (Iterator it = tableVector.iterator(); it.hasNext();) {
			if (firstElm) {
				fromClause.append((String) it.next());
				firstElm = false;
			} else {
				fromClause.append(", " + it.next());
			}
		}
		queryString = selectClause.append(fromClause.toString() + " " + whereClause.toString());
		if (validateQueryString(queryString.toString()) == false) {
			throw new OWBOMAPIException("com.obviro.core.jdbcbom.OWBaseJDBCHelper", 131, 3, new String[] { queryString.toString() });
		}
		rs = null;
		Statement selectStmt = jdbcConn.createStatement();
		baseRequest.setJDBCQueryString(queryString.toString());
		try {
			setSQLStatement(queryString.toString());
			rs = selectStmt.executeQuery(queryString.toString());
			if (rs.next()) {
				if (baseRequest.isAttributeOnlyQuery() == false) {
					createObjects(jdbcConn, rs, retArrList, applyDepth, baseRequest.getMaxQuerySize());
				} else {
					processAttributes(jdbcConn, rs, retArrList, baseRequest.getMaxQuerySize(), baseRequest, tabName, false);
				}
			}
			unsetSQLStatement();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (selectStmt != null) {
				selectStmt.close();
			}
			if (helperInstance != null) {
				helperInstance.cleanUp();
			}
			if (log.isTraceEnabled()) {
				log.trace("OWGenericBaseJDBCHelper.getRowsForQueryByNestedAttrib <EXIT>");
			}
		}
	}

	protected ArrayList getTablesForDerivedClasses(Connection jdbcConn, String classFullName) throws SQLException {
		return new ArrayList();
	}

	protected ArrayList getAllContainers(Connection jdbcConn, OWBOMQueryByContainer pRequest) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		return new ArrayList();
	}

	/**
	 * Gets the contained OIDs through getAllContainers and loads them as plain OID strings from
	 * whatever tables they belong to. getAllContainers returns an empty list in this class, so
	 * nothing is loaded.
	 */
	private OWBOMRequest getObjectsByContainerQuery(Connection jdbcConn, OWBOMQueryByContainer baseRequest, boolean applyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		ArrayList resultsList = getAllContainers(jdbcConn, baseRequest);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByContainerQuery ==> container size = " + resultsList.size());
		}
		ArrayList retList = new ArrayList(resultsList.size());
		if (resultsList.size() > 0) {
			getObjectsByOIDsFromDiffTables(jdbcConn, retList, resultsList, false, false, baseRequest.getMaxQuerySize());
		}
		baseRequest.setRtnObject(retList);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.getObjectsByContainerQuery <EXIT>");
		}
		return baseRequest;
	}

	/**
	 * Groups the input by the class taken from each OID; the input holds beans, OWOIDs or OID
	 * strings, and null entries are skipped. OWOID input is stored as OID strings, while beans and
	 * strings are stored as given.
	 */
	protected HashMap makeClassMapFromList(Collection pList, boolean isBeanList, boolean useOWOIDList) throws SQLException {
		HashMap tableMap = new HashMap();
		IOWBean bean = null;
		ArrayList sameClassList = null;
		String className = null;
		for (Iterator it = pList.iterator(); it.hasNext();) {
			Object currBase = it.next();
			if (currBase == null) {
				continue;
			}
			if (isBeanList) {
				bean = (IOWBean) currBase;
				className = getFullClassNameFromOID(bean.getHandle().getOID());
			} else if (useOWOIDList) {
				className = getFullClassNameFromOID(((OWOID) currBase).getOID());
			} else {
				className = getFullClassNameFromOID((String) currBase);
			}
			sameClassList = (ArrayList) tableMap.get(className);
			if (sameClassList == null) {
				sameClassList = new ArrayList();
				tableMap.put(className, sameClassList);
			}
			if ((isBeanList) || (!useOWOIDList)) {
				sameClassList.add(currBase);
			} else {
				sameClassList.add(((OWOID) currBase).getOID());
			}
		}
		return tableMap;
	}

	protected OWBOMRequest getObjectByOidQuery(Connection jdbcConn, OWBOMQueryByOWOID baseRequest) throws SQLException, OWBOMNotFoundException, Exception {
		return baseRequest;
	}

	protected ArrayList createObjects(Connection jdbcConn, ResultSet rs, ArrayList retArrList, boolean pDoClosureExpand, int maxQuerySize) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		return retArrList;
	}

	/**
	 * Tries the class's own table first. Unless only the class is specified, it then tries each
	 * subclass table with isInfinity true, stopping at the first table that sets a return object.
	 */
	private OWBOMRequest getObjectByKeyQuery(Connection jdbcConn, OWBOMQueryByKey baseRequest) throws SQLException, OWBOMNotFoundException, Exception {
		getObjectByKeyQuery(jdbcConn, baseRequest, getTableByClass(jdbcConn, baseRequest.getFullClassName()), false);
		if (baseRequest.getRtnObject() != null) {
			return baseRequest;
		}
		if (baseRequest.isOnlyClassSpecified() == false) {
			ArrayList tableNames = getClassTree(jdbcConn, baseRequest.getFullClassName());
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String currTable = (String) it.next();
				getObjectByKeyQuery(jdbcConn, baseRequest, currTable, true);
				if (baseRequest.getRtnObject() != null) {
					return baseRequest;
				}
			}
		}
		return baseRequest;
	}

	protected OWBOMRequest getObjectByKeyQuery(Connection jdbcConn, OWBOMQueryByKey baseRequest, String tabName, boolean isInfinity) throws SQLException, OWBOMNotFoundException, Exception {
		return baseRequest;
	}

	/**
	 * Maps the column name of every OWVector- or OWHashtable-valued property to its attribute
	 * name; null values and other types are skipped.
	 */
	protected HashMap getAttribLabelMap(IOWBean owBean) {
		String attribName = null;
		HashMap tempMap = new HashMap();
		Object attribValue = null;
		for (Iterator it = owBean.readProperties(this).iterator(); it.hasNext();) {
			OWAttributeValuePair avPair = (OWAttributeValuePair) it.next();
			attribValue = avPair.getValue();
			if ((attribValue != null) && ((attribValue instanceof OWVector) || (attribValue instanceof OWHashtable))) {
				attribName = avPair.getAttributeName();
				tempMap.put(OWJDBCSchemaUtils.getColumnName(owBean.get_OW_Name(), "OW_" + attribName), attribName);
			}
		}
		return tempMap;
	}

	/**
	 * Writes each deserialised value back onto the bean; valueMap is keyed by field name. For
	 * OWSet fields, the pair's attribute name is the element class, tried through Class.forName,
	 * then the active class loader, then Object. Permissions go to setEvbelixPermissions and
	 * anything else is stored as is. A mutator failure is printed and the loop moves to the next
	 * field.
	 */
	protected void storeBinaryProperties(IOWBean owBean, HashMap valueMap) {
		String serfieldName = null;
		String serFieldType = null;
		OWAttributeValuePair avPair = null;
		String attributeName = null;
		Class cls = null;
		Object attributeValue = null;
		for (Iterator sit = valueMap.keySet().iterator(); sit.hasNext();) {
			serfieldName = (String) sit.next();
			avPair = (OWAttributeValuePair) valueMap.get(serfieldName);
			attributeName = avPair.getAttributeName();
			attributeValue = avPair.getValue();
			if (log.isTraceEnabled()) {
				log.trace("BaseHelp - SBProps - Label = " + serfieldName);
			}
			if (log.isTraceEnabled()) {
				log.trace("BaseHelp - SBProps - Attrib name = " + avPair.getAttributeName());
			}
			if (log.isTraceEnabled()) {
				log.trace("BaseHelp - SBProps - Attrib value = " + avPair.getValue());
			}
			try {
				if (serfieldName.equals("Permissions")) {
					serFieldType = "com.obviro.core.security.OWPermissionCollection";
				} else {
					serFieldType = owBean.readPropertyType(serfieldName);
				}
				if (serFieldType.equalsIgnoreCase("com.obviro.runtime.OWSet") == true) {
					try {
						cls = Class.forName(attributeName);
					} catch (ClassNotFoundException classNotExEx) {
						try {
							cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(attributeName);
						} catch (ClassNotFoundException classNotExEx2) {
							classNotExEx2.printStackTrace();
							try {
								cls = Class.forName("java.lang.Object");
							} catch (Exception exx) {
							}
						}
					}
					OWSet colLink = new OWSet(cls, (Collection) attributeValue);
					owBean.storeProperty(serfieldName, colLink, false, this);
					// The set is marked unchanged right after storing, so the freshly loaded value
					// does not report a change.
					colLink.setHasChanged(false);
				} else if (serFieldType.equals("com.obviro.core.security.OWPermissionCollection")) {
					((OWBean) owBean).setEvbelixPermissions(this, (OWPermissionCollection) attributeValue, false);
				} else {
					if (log.isTraceEnabled()) {
						log.trace("BaseHelp - SBProps - storing serializable into field = " + serfieldName);
					}
					owBean.storeProperty(serfieldName, attributeValue, false, this);
				}
			} catch (OWMutatorException ex) {
				ex.printStackTrace();
			}
		}
	}

	protected void getSerializableBinaryData(Connection jdbcConn, IOWBean owBean) throws SQLException, Exception {
	}

	protected void unlockGroupBeans(Connection jdbcConn, Collection inputList, String userID, String sessionID) throws SQLException, Exception {
	}

	private void deleteSingleBean(Connection jdbcConn, IOWBean bean, Date deleteDateTime, String userID, String sessionID) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException {
		deleteSingleBean(jdbcConn, bean.getHandle().getOID(), deleteDateTime, userID, sessionID, getTableByClass(jdbcConn, bean.get_OW_Name()));
	}

	/**
	 * Groups beans by the table of their class. Nulls are skipped, and a class with no table
	 * raises an OWBOMAPIException. HashMap gives no fixed table order.
	 */
	private HashMap makeTableMapFromList(Connection jdbcConn, Collection pList) throws SQLException, OWBOMAPIException {
		HashMap tableMap = new HashMap();
		Iterator it = null;
		IOWBean bean = null;
		ArrayList sameTypeList = null;
		String tableName = null;
		for (it = pList.iterator(); it.hasNext();) {
			bean = (IOWBean) it.next();
			if (bean == null) {
				continue;
			}
			tableName = getTableByClass(jdbcConn, bean.get_OW_Name());
			if (tableName == null) {
				throw new OWBOMAPIException("makeTableMapFromList", 84, 2, new String[] { bean.get_OW_Name() });
			}
			sameTypeList = (ArrayList) tableMap.get(tableName);
			if (sameTypeList == null) {
				sameTypeList = new ArrayList();
				tableMap.put(tableName, sameTypeList);
			}
			sameTypeList.add(bean);
		}
		return tableMap;
	}

	private void deleteFromSameTable(Connection jdbcConn, String tableName, Date deleteDateTime, ArrayList deleteList, String userID, String sessionID) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException, Exception {
		deleteFromSameTable(jdbcConn, tableName, deleteDateTime, deleteList, userID, sessionID, true);
	}

	/**
	 * The table comes from the first bean's class, so every bean in the list must share it, as
	 * makeTableMapFromList groups them.
	 */
	private void lockFromSameTable(Connection jdbcConn, ArrayList sameTypeList, Date commitDateTime, String userID, String sessionID) throws SQLException, Exception {
		if (sameTypeList.size() < 1) {
			return;
		}
		lockFromSameTable(jdbcConn, sameTypeList, commitDateTime, userID, sessionID, getTableByClass(jdbcConn, ((IOWBean) sameTypeList.get(0)).get_OW_Name()), true);
	}

	/**
	 * Sends the list through deleteLockUnlockForTable with op code 3, which routes the batches to
	 * unlockGroupBeans.
	 */
	private void unlockFromSameTable(Connection jdbcConn, ArrayList unLockList, String userID) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.unlockFromSameTable <ENTER>");
		}
		if (unLockList.size() <= 0) {
			return;
		}
		deleteLockUnlockForTable(3, jdbcConn, ((OWBean) unLockList.get(0)).get_OW_Name(), null, unLockList, userID, null, true);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.unlockFromSameTable <EXIT>");
		}
	}

	/**
	 * lockOneTable receives one shared Statement for each table, and the batch then runs once. Any
	 * failure in the batch is reported as a lock-by-another exception naming the last table in the
	 * list.
	 */
	protected void lockAllTables(Connection jdbcConn, ArrayList tableNames) throws OWBOMObjectLockByAnotherException, SQLException {
		Statement stmt = jdbcConn.createStatement();
		String jdbcTable = null;
		for (Iterator it = tableNames.iterator(); it.hasNext();) {
			jdbcTable = (String) it.next();
			lockOneTable(jdbcConn, stmt, jdbcTable);
		}
		try {
			stmt.executeBatch();
			stmt.close();
			stmt = null;
		} catch (Exception ex) {
			throw new OWBOMObjectLockByAnotherException(jdbcTable, new String[0]);
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}

	protected void lockOneTable(Connection jdbcConn, Statement stmt, String jdbcTable) throws SQLException {
	}

	/**
	 * Counts undeleted rows locked by any session other than sessionID; String.valueOf turns a
	 * null session ID into the text null before binding.
	 */
	protected boolean anyRowHasSoftwareLockInTheTable(Connection jdbcConn, String tabName, String sessionID) throws SQLException {
		boolean retValue = false;
		long count = 0;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		StringBuffer queryString = new StringBuffer(200);
		try {
			queryString.append("Select count(*) from ");
			queryString.append(tabName);
			queryString.append(" where deleted = 'N' and locked = 'Y' and session_id != ?");
			stmt = jdbcConn.prepareStatement(queryString.toString());
			stmt.setString(1, String.valueOf(sessionID));
			setSQLStatement(queryString.toString());
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getLong(1);
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			unsetSQLStatement();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
		if (count > 0) {
			retValue = true;
		}
		return retValue;
	}

	protected TreeMap getAllFullClassNames(Connection cnn, ArrayList tableNames) throws SQLException, Exception {
		return new TreeMap();
	}

	/**
	 * For each table, selects the evbelix_base_container OIDs whose container starts with that
	 * table's class name followed by ::, such as com.x.Foo::%. The results from all tables go into
	 * one list.
	 */
	protected ArrayList getAllObjectsContainedBy(Connection jdbcConn, ArrayList tableNames, TreeMap classesForTables) throws SQLException, Exception {
		ResultSet rs = null;
		Statement stmt = null;
		ArrayList containerList = null;
		String jdbcTable = null;
		StringBuffer queryString = null;
		containerList = new ArrayList(100);
		try {
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				jdbcTable = (String) it.next();
				queryString = new StringBuffer(300);
				queryString.append("Select oid from ");
				queryString.append("evbelix_base_container ");
				queryString.append("where container like '");
				queryString.append(classesForTables.get(jdbcTable));
				queryString.append("::%' and deleted = 'N'");
				stmt = jdbcConn.createStatement();
				setSQLStatement(queryString.toString());
				rs = stmt.executeQuery(queryString.toString());
				while (rs.next()) {
					containerList.add(rs.getString(1));
				}
				rs.close();
				rs = null;
				stmt.close();
				stmt = null;
				unsetSQLStatement();
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
		return containerList;
	}

	/**
	 * Locks each contained object, unless the locking type is 8, and deletes it by OID, grouping
	 * several OIDs by class. It then removes the container rows and clears the listed tables,
	 * which ends in a commit.
	 */
	private void executeDeleteAllByClass(Connection jdbcConn, ArrayList containerList, TreeMap classesForTables, Date objectLockDate, String userID, String sessionID, ArrayList jdbcTableNames) throws SQLException, Exception {
		HashMap classMap = null;
		String objOID = null;
		String jdbcTable = null;
		ArrayList beanList = null;
		if (containerList.size() == 1) {
			objOID = (String) containerList.get(0);
			jdbcTable = getTableByOID(jdbcConn, objOID);
			if (getLockingType() != 8) {
				lockObject(jdbcConn, objOID, objectLockDate, userID, sessionID, jdbcTable, false);
			}
			deleteSingleBean(jdbcConn, objOID, objectLockDate, userID, sessionID, jdbcTable);
		} else if (containerList.size() > 1) {
			classMap = makeClassMapFromList(containerList, false, false);
			for (Iterator it = classMap.keySet().iterator(); it.hasNext();) {
				String className = (String) it.next();
				beanList = (ArrayList) classMap.get(className);
				if (beanList.size() > 0) {
					jdbcTable = getTableByOID(jdbcConn, (String) beanList.get(0));
					if (getLockingType() != 8) {
						lockFromSameTable(jdbcConn, beanList, objectLockDate, userID, sessionID, jdbcTable, false);
					}
					deleteFromSameTable(jdbcConn, jdbcTable, objectLockDate, beanList, userID, sessionID, false);
				}
			}
		}
		if (containerList.size() > 0) {
			deleteAllContainersFromBaseContainerTable(jdbcConn, classesForTables);
		}
		deleteForListedTables(jdbcConn, jdbcTableNames, objectLockDate, userID, sessionID);
	}

	/**
	 * deleteSingleBean and deleteGroupBeans do nothing here, so commitForDelete removes no rows in
	 * this class.
	 */
	protected void deleteSingleBean(Connection jdbcConn, String beanOID, Date deleteDateTime, String userID, String sessionID, String jdbcTable) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException {
	}

	private void deleteFromSameTable(Connection jdbcConn, String tableName, Date deleteDateTime, ArrayList sameTypeList, String userID, String sessionID, boolean useOWOidList) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.deleteFromSameTable: tableName = " + tableName);
		}
		deleteLockUnlockForTable(1, jdbcConn, tableName, deleteDateTime, sameTypeList, userID, sessionID, useOWOidList);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.deleteFromSameTable <EXIT>");
		}
	}

	protected void deleteGroupBeans(Connection jdbcConn, ArrayList deleteList, Date deleteDateTime, String userID, String sessionID, String tableName) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException {
	}

	/**
	 * The lock hooks do nothing here, so lockObjects and executeDeleteAllByClass set no locks in
	 * this class.
	 */
	protected void lockObject(Connection jdbcConn, Object bean, Date lockDateTime, String userID, String sessionID, String tableName, boolean useOWOid) throws OWBOMNotFoundException, SQLException, Exception {
	}

	private void lockFromSameTable(Connection jdbcConn, ArrayList lockList, Date lockDateTime, String userID, String sessionID, String jdbcTable, boolean useOWOidList) throws SQLException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.lockFromSameTable <ENTER>");
		}
		deleteLockUnlockForTable(2, jdbcConn, jdbcTable, lockDateTime, lockList, userID, sessionID, useOWOidList);
		if (log.isTraceEnabled()) {
			log.trace("OWGenericBaseJDBCHelper.lockFromSameTable <EXIT>");
		}
	}

	protected void lockGroupObjects(Connection jdbcConn, ArrayList lockList, Date lockDateTime, String userID, String sessionID, String tableName) throws SQLException, Exception {
	}

	/**
	 * With DELAYED_DELETE the container rows are only flagged as deleted; otherwise they are
	 * removed. One statement runs per class name in the map.
	 */
	protected void deleteAllContainersFromBaseContainerTable(Connection jdbcConn, TreeMap classesForTables) throws SQLException, Exception {
		Statement stmt = null;
		StringBuffer queryString = null;
		try {
			String className = null;
			for (Iterator it = classesForTables.values().iterator(); it.hasNext();) {
				className = (String) it.next();
				queryString = new StringBuffer(300);
				if (OWJDBCBOMAPI.DELAYED_DELETE) {
					queryString.append("Update evbelix_base_container set deleted = 'Y' ");
					queryString.append("where container like '");
					queryString.append(className);
					queryString.append("::%' and deleted = 'N'");
				} else {
					queryString.append("Delete from evbelix_base_container ");
					queryString.append("where container like '");
					queryString.append(className);
					queryString.append("::%' and deleted = 'N'");
				}
				stmt = jdbcConn.createStatement();
				setSQLStatement(queryString.toString());
				stmt.executeUpdate(queryString.toString());
				stmt.close();
				stmt = null;
				unsetSQLStatement();
			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * The commit makes all delete-all work done on this connection permanent, including the locks
	 * and row deletions before it.
	 */
	private void deleteForListedTables(Connection jdbcConn, ArrayList jdbcTableNames, Date objectLockDate, String userID, String sessionID) throws SQLException, Exception {
		if (OWJDBCBOMAPI.DELAYED_DELETE) {
			setAllEntriesAsDeleted(jdbcConn, jdbcTableNames, objectLockDate, userID, sessionID);
		} else {
			trucateTables(jdbcConn, jdbcTableNames);
		}
		jdbcConn.commit();
	}

	protected void setAllEntriesAsDeleted(Connection jdbcConn, ArrayList jdbcTableNames, Date objectLockDate, String userID, String sessionID) throws SQLException, Exception {
	}

	/**
	 * Neither delete-all hook touches the tables here, but deleteForListedTables still commits.
	 */
	protected void trucateTables(Connection jdbcConn, ArrayList jdbcTableNames) throws SQLException, Exception {
	}

	protected boolean hasCollectionTable(Connection jdbcConn, String tableName) throws Exception {
		return false;
	}

	/**
	 * Describes the first row locked by another session as oid, lockedBy, sessionID and date, or
	 * returns an empty string when there is no such row. rs.getDate keeps only the date part of
	 * locked_datetime.
	 */
	protected String getLockedInfo(Connection jdbcConn, String tabName, String sessionID) throws SQLException {
		String oid = "";
		String lockedBy = "";
		String lockedDate = "";
		String sessionIDLocal = "";
		String lockedInfo = "";
		ResultSet rs = null;
		PreparedStatement stmt = null;
		StringBuffer queryString = null;
		java.sql.Date dateField = null;
		try {
			queryString = new StringBuffer(300);
			queryString.append("Select ");
			queryString.append(tabName);
			queryString.append("_oid, locked_by, locked_datetime, session_id");
			queryString.append(" from ");
			queryString.append(tabName);
			queryString.append(" where locked = 'Y' and deleted = 'N' and session_id != ?");
			stmt = jdbcConn.prepareStatement(queryString.toString());
			stmt.setString(1, String.valueOf(sessionID));
			setSQLStatement(queryString.toString());
			rs = stmt.executeQuery();
			if (rs.next()) {
				oid = rs.getString(1);
				lockedBy = rs.getString(2);
				dateField = rs.getDate(3);
				if (dateField != null) {
					lockedDate = dateField.toString();
				}
				sessionIDLocal = rs.getString(4);
				lockedInfo = "oid = " + oid + " lockedBy = " + lockedBy + " sessionID = " + sessionIDLocal + " lockedDatetime = " + lockedDate;
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			unsetSQLStatement();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
		return lockedInfo;
	}

	/**
	 * Doubles single quotes, so it's becomes it''s; null passes through as null.
	 */
	private static String escapeSQLLiteral(String value) {
		if (value == null) {
			return null;
		}
		return OWStringUtility.replaceStringWithString("'", "''", value);
	}

	/**
	 * For example, (a = 'x(') loses its literal and leaves (a = ), with one bracket of each kind,
	 * so the query is accepted.
	 */
	protected boolean validateQueryString(String queryString) {
		boolean retValue = false;
		// Literals are left out of the count: generated OIDs may hold '(' or ')'.
		String unquoted = queryString.replaceAll("'[^']*'", "");
		if (OWStringUtility.count(unquoted, "(") == OWStringUtility.count(unquoted, ")")) {
			retValue = true;
		}
		return retValue;
	}

	protected boolean getDanglingBean(Connection jdbcConn, IOWBean bean, CallableStatement cstmt) throws SQLException, OWBOMNotFoundException, Exception {
		return true;
	}

	protected ArrayList getDanglingBeans(Connection jdbcConn, ArrayList queryList, ArrayList pClosureList, Map bindObjects, Map pCurrentContainers, Map allContainers) throws SQLException, OWBOMNotFoundException, Exception {
		return pClosureList;
	}

	/**
	 * Always reports success here, so the security step after closure changes nothing in this
	 * class.
	 */
	protected boolean processObjectSecurity(Connection jdbcConn, OWBOMRequest baseRequest, Map allClosureBeans, IOWBean singleBean) throws SQLException, Exception {
		return true;
	}

	protected void getSecurityEQForBean(Connection jdbcConn, OWVector currVect, TreeMap allVectors, CallableStatement cstmt, IOWCustomBaseJDBCHelper pBaseJDBC, TreeMap secEQForBeans) throws SQLException, Exception {
	}

	// Packs OIDs into ';'-separated strings of under 2000 characters and hands them on in groups of up to 10.
	private void deleteLockUnlockForTable(int opCode, Connection jdbcConn, String tableName, Date deleteDateTime, ArrayList deleteList, String userID, String sessionID, boolean useOWOidList) throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException, Exception {
		if (log.isTraceEnabled()) {
			log.trace("deleteLockUnlockForTable <ENTER>");
		}
		Iterator iter = null;
		StringBuffer buffer = new StringBuffer(2000);
		String oid = null;
		ArrayList tempList = new ArrayList(10);
		// opCode 1 deletes, 2 locks and 3 unlocks. useOWOidList says whether entries are beans to
		// read the OID from, or OID strings.
		for (iter = deleteList.iterator(); iter.hasNext();) {
			if (useOWOidList) {
				oid = ((OWBean) iter.next()).getHandle().getOID();
			} else {
				oid = (String) iter.next();
			}
			// The +2 leaves room for the separator. With 98-character OIDs, each takes 99
			// characters, so a string is closed after 20 of them at 1980 characters. A group
			// already holding 10 strings is sent before the next string is added.
			if (buffer.length() + oid.length() + 2 >= 2000) {
				if (tempList.size() >= 10) {
					if (opCode == 1) {
						deleteGroupBeans(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
					} else if (opCode == 2) {
						lockGroupObjects(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
					} else if (opCode == 3) {
						unlockGroupBeans(jdbcConn, tempList, userID, tableName);
					}
					tempList.clear();
				}
				tempList.add(buffer.toString());
				buffer = new StringBuffer(2000);
			}
			buffer.append(oid).append(";");
		}
		// After the loop, a full group is sent first; then the open buffer is added and whatever
		// remains is sent. So 25 such OIDs end in one call with two strings, one of 20 OIDs and
		// one of 5.
		if (tempList.size() >= 10) {
			if (opCode == 1) {
				deleteGroupBeans(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
			} else if (opCode == 2) {
				lockGroupObjects(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
			} else if (opCode == 3) {
				unlockGroupBeans(jdbcConn, tempList, userID, tableName);
			}
			tempList.clear();
		}
		if (buffer.length() > 0) {
			tempList.add(buffer.toString());
		}
		if (tempList.size() > 0) {
			if (opCode == 1) {
				deleteGroupBeans(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
			} else if (opCode == 2) {
				lockGroupObjects(jdbcConn, tempList, deleteDateTime, userID, sessionID, tableName);
			} else if (opCode == 3) {
				unlockGroupBeans(jdbcConn, tempList, userID, tableName);
			}
			tempList.clear();
		}
	}

	/**
	 * Fills a single column-wise map kept at attribList index 0: one list per requested attribute,
	 * plus mapHandle holding each row's OID, all indexed by row. The result set must already be on
	 * its first row. Later calls for further tables append to the same map.
	 */
	protected void processAttributes(Connection jdbcConn, ResultSet rs, ArrayList attribList, int pAttribQuerySize, OWBOMRequest baseRequest, String tabName, boolean isOneToManyQuery) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception {
		int colNdx = 1;
		boolean firstTime = true;
		OWBeanInfo classInfo = null;
		HashMap attribMap = null;
		Vector fieldNames = null;
		String attribType = null;
		int startValuePos = 1;
		fieldNames = baseRequest.getQueryReturnAttribs();
		if (attribList.size() == 0) {
			attribMap = new HashMap();
			for (Iterator it = fieldNames.iterator(); it.hasNext();) {
				attribMap.put(it.next(), new Vector());
			}
			attribMap.put("mapHandle", new Vector());
			attribList.add(attribMap);
		} else {
			attribMap = (HashMap) attribList.get(0);
		}
		Iterator it = null;
		while (firstTime || (rs.next() == true)) {
			firstTime = false;
			// Positional reading follows getAttributeSelectClause. For attributes name (String)
			// and created (Date), column 1 is name, 2 the timestamp, 3 its millisecond part and 4
			// the OID.
			colNdx = startValuePos;
			classInfo = getBeanInfoClass(baseRequest.getFullClassName());
			String attribName;
			for (it = fieldNames.iterator(); it.hasNext();) {
				attribName = (String) it.next();
				attribType = classInfo.getPropertyType(attribName);
				// One-to-many queries read by column name instead, so column order does not matter
				// for them.
				if (!isOneToManyQuery) {
					if (attribType.equals("java.lang.String")) {
						((List) attribMap.get(attribName)).add(rs.getString(colNdx));
					} else if (attribType.equals("java.lang.Integer")) {
						((List) attribMap.get(attribName)).add(new Integer(rs.getInt(colNdx)));
					} else if (attribType.equals("java.lang.Double")) {
						((List) attribMap.get(attribName)).add(new Double(rs.getDouble(colNdx)));
					} else if (attribType.equals("java.util.Date")) {
						Timestamp dateValue = rs.getTimestamp(colNdx);
						((List) attribMap.get(attribName)).add(dateValue == null ? null : new java.util.Date(dateValue.getTime() + rs.getInt(colNdx + 1)));
						colNdx++;
					} else if (attribType.equals("java.lang.Long")) {
						((List) attribMap.get(attribName)).add(new Long(rs.getLong(colNdx)));
					} else if (attribType.equals("java.lang.Float")) {
						((List) attribMap.get(attribName)).add(new Float(rs.getFloat(colNdx)));
					} else if (attribType.equals("java.lang.Boolean")) {
						((List) attribMap.get(attribName)).add(new Boolean(rs.getBoolean(colNdx)));
					}
					colNdx++;
					continue;
				}
				if (attribType.equals("java.lang.String")) {
					((List) attribMap.get(attribName)).add(rs.getString("OW_" + attribName));
					continue;
				}
				if (attribType.equals("java.lang.Integer")) {
					((List) attribMap.get(attribName)).add(new Integer(rs.getInt("OW_" + attribName)));
					continue;
				}
				if (attribType.equals("java.lang.Double")) {
					((List) attribMap.get(attribName)).add(new Double(rs.getDouble("OW_" + attribName)));
					continue;
				}
				if (attribType.equals("java.util.Date")) {
					Timestamp dateValue = rs.getTimestamp("OW_" + attribName);
					((List) attribMap.get(attribName)).add(dateValue == null ? null : new java.util.Date(dateValue.getTime() + rs.getInt(OWStringUtility.replaceStringWithString("_", "$", "OW_") + attribName)));
					continue;
				}
				if (attribType.equals("java.lang.Long")) {
					((List) attribMap.get(attribName)).add(new Long(rs.getLong("OW_" + attribName)));
					continue;
				}
				if (attribType.equals("java.lang.Float")) {
					((List) attribMap.get(attribName)).add(new Float(rs.getFloat("OW_" + attribName)));
					continue;
				}
				if (attribType.equals("java.lang.Boolean")) {
					((List) attribMap.get(attribName)).add(new Boolean(rs.getBoolean("OW_" + attribName)));
				}
			}
			if (!isOneToManyQuery) {
				((List) attribMap.get("mapHandle")).add(rs.getString(colNdx));
			} else {
				((List) attribMap.get("mapHandle")).add(rs.getString(tabName + "_oid"));
			}
			// A limit of 0 means unlimited. Otherwise reading stops once mapHandle holds that many
			// OIDs, counting those appended for earlier tables.
			if ((pAttribQuerySize != 0) && (((List) attribMap.get("mapHandle")).size() >= pAttribQuerySize)) {
				break;
			}
		}
	}

	/**
	 * Appends Select, each OW_ attribute column, an extra millisecond column after every Date
	 * attribute, and the table_oid column last. An empty attribute list raises an
	 * OWBOMAPIException. The OID column must stay last because processAttributes reads it after
	 * the values.
	 */
	protected StringBuffer getAttributeSelectClause(StringBuffer queryString, OWBOMRequest baseRequest, String tabName) throws OWBOMAPIException, Exception {
		queryString.append("Select ");
		OWBeanInfo classInfo = getBeanInfoClass(baseRequest.getFullClassName());
		String attrib = null;
		Vector queryReturnAttribs = null;
		String attrType = null;
		queryReturnAttribs = baseRequest.getQueryReturnAttribs();
		if ((queryReturnAttribs == null) || (queryReturnAttribs.size() <= 0)) {
			throw new OWBOMAPIException("com.obviro.core.jdbcbom.OWBaseJDBCHelper", 133, 3, new String[] { "" });
		}
		for (Iterator it = queryReturnAttribs.iterator(); it.hasNext();) {
			attrib = (String) it.next();
			queryString.append("OW_" + attrib);
			attrType = classInfo.getPropertyType(attrib);
			if (attrType.equals("java.util.Date")) {
				queryString.append(", ");
				queryString.append(OWStringUtility.replaceStringWithString("_", "$", "OW_") + attrib);
			}
			if (it.hasNext()) {
				queryString.append(", ");
			}
		}
		queryString.append(", ");
		queryString.append(tabName);
		queryString.append("_oid ");
		return queryString;
	}

	public String getOIDColumnName(String tableName) {
		return tableName + "_oid";
	}

	/**
	 * caseFlag true looks up the lowercased name as given; false adds the OW_ prefix first, so
	 * Name becomes OW_name.
	 */
	public String getColumnName(String tabName, String columnName, boolean caseFlag) {
		if (caseFlag) {
			return OWJDBCSchemaUtils.getColumnName(tabName, columnName.toLowerCase());
		}
		return OWJDBCSchemaUtils.getColumnName(tabName, "OW_" + columnName.toLowerCase());
	}

	/**
	 * Calls the condition formatter with firstCall true, so the column, operator and value are all
	 * written.
	 */
	public StringBuffer formatWhereClauseCriteria(Object valueObject, OWBOMAttribValueOperator operator, OWBOMQueryByAttribs baseRequest, StringBuffer retString) {
		return formatQueryString(valueObject, operator, baseRequest, retString, true);
	}
}
