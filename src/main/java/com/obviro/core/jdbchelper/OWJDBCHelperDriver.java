/*
 * Routes persistence requests for bean classes to class-specific JDBC helper objects chosen by the
 * configured DBMS, and keeps per-instance SQL and trace bookkeeping around them. Each query method
 * records an operation name and looks up or creates the helper for the request's class in a small
 * weak-keyed pool. It then checks the request against that helper's abstract or no-storage flags,
 * delegates, and finally calls cleanUp on the helper. Commits, unlocks and pass-through queries go
 * straight to the base helper built in the constructor, and getObject can answer by-OID reads from
 * an optional bean cache that commit evicts from. The class, table and class-tree maps, the DBMS
 * code and the meta-client flag are static and shared by every driver in the JVM, and the maps are
 * reloaded from a meta manager when it reports a change.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByKeys;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.bom.OWBOMTrace;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

/**
 * Holds one base helper plus a pool of class-specific helpers; currentHelper names the helper in
 * use only while a request method runs and is null between calls.
 */
public class OWJDBCHelperDriver {
    /**
     * Public texts matching the wording getTableByClass throws for no-storage and abstract
     * classes, there followed by the class name.
     */
    public static final String NOSTORAGE_PERSISTENT_CLASS_MSG = "Found no storage persistent class";
    public static final String NOSTORAGE_ABSTRACT_CLASS_MSG = "Found no storage abstract class";
    public static final String CANNOT_FOUND_CLASS_BY_TABLE = "Cannot find class for table. Is it abstract or no storage class? Have you deployed table schema";
    private static final Logger log = Logger.getLogger(OWJDBCHelperDriver.class);
    /**
     * Bound of the helper pool: a miss empties the whole pool once more than 40 keys are held, so
     * at most 41 helpers are pooled at once.
     */
    private static final int HELPER_POOL_SIZE = 40;
    private static final String SQL_STR_NOT_AVAILABLE = "Not available";
    private static final String JDBC_OPS_UNKNOWN = "Unknown";
    /**
     * Set by each request method to the helper it delegates to and reset to null in that method's
     * finally block.
     */
    protected IOWCustomBaseJDBCHelper currentHelper;
    protected IOWCustomBaseJDBCHelper baseHelper;
    /**
     * Beans read by getObject, keyed by the OID of each bean's handle; only filled and read when
     * useBeanCache is on.
     */
    protected Map<String, OWBean> beanCache;
    /**
     * Per-OID retrieval counts, created only if trace logging is on when the driver is
     * constructed.
     */
    protected Map<String, Integer> beanCacheStats;
    /**
     * Buffered SQL texts, filled through addToSQLBatch and printed at trace level after commit.
     */
    protected ArrayList sqlStatementBatch;
    protected String sqlStatement;
    /**
     * Name of the last operation started; getOperation exposes it and it stays set after the call
     * returns.
     */
    protected String currentJDBCOperation;
    private boolean useBeanCache;
    /**
     * Helpers keyed by full bean class name. Each key is a fresh String that helperKeys also
     * holds, so that list keeps the weak entries alive until both are cleared together.
     */
    private WeakHashMap helpers;
    private ArrayList helperKeys;
    /**
     * Cursor type handed out by getJDBCCursorType, fixed in the constructor from the driver type
     * property.
     */
    private int jdbcCursorType;
    /**
     * Class tree and class/table maps for ordinary clients; the md-prefixed fields are the
     * meta-client counterparts. All are static, so every driver shares them, and each is replaced
     * when its meta manager reports a change.
     */
    private static TreeMap classTree;
    private static TreeMap tableClassMap;
    private static TreeMap classTableMap;
    private static TreeMap mdClassTree;
    private static TreeMap mdTableClassMap;
    private static TreeMap mdClassTableMap;
    private static String jdbcDBMSName;
    /**
     * 0 until initializeDDMSCode first runs; the name property maps oracle to 1, sqlserver to 2
     * and mysql to 4.
     */
    private static int dbmsCode;
    /**
     * Static and overwritten by every constructor, so the most recently constructed driver's
     * setting applies to all instances.
     */
    private static boolean isMetaClient;
    private OWBOMTrace bomTrace;
    /**
     * Read once from com.obviro.core.bom.api_trace_level in the static block; a value above 0 lets
     * register open a BOM trace.
     */
    private static int bomAPITraceLvl;
    private static IOWJDBCMetaManager metaManager;
    private static IOWJDBCMetaManager mdMetaManager;

    /**
     * Builds a non-meta driver whose helpers are shared.
     */
    public OWJDBCHelperDriver(int lockingType) {
        this(lockingType, true);
    }

    /**
     * Builds a non-meta driver with the given sharing flag.
     */
    public OWJDBCHelperDriver(int lockingType, boolean shared) {
        this(false, lockingType, shared);
    }

    public OWJDBCHelperDriver(boolean isMetaClient, int lockingType, boolean shared) {
        this.currentHelper = null;
        this.baseHelper = null;
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        this.useBeanCache = Boolean.getBoolean("com.obviro.core.jdbc.use.bean.cache");
        this.sqlStatementBatch = null;
        this.sqlStatement = "Not available";
        this.currentJDBCOperation = "Unknown";
        this.helpers = null;
        this.helperKeys = null;
        this.jdbcCursorType = -10;
        this.bomTrace = null;
        // Must be assigned before initializeDDMSCode, which reads it to choose the DBMS code.
        OWJDBCHelperDriver.isMetaClient = isMetaClient;
        this.helperKeys = new ArrayList(HELPER_POOL_SIZE);
        this.helpers = new WeakHashMap(HELPER_POOL_SIZE);
        this.beanCache = new HashMap();
        // Stats are kept only when trace logging is on now; getObject and closeAll touch them
        // under the same check.
        if (log.isTraceEnabled()) {
            this.beanCacheStats = new HashMap();
        }

        // Only the first driver in the JVM actually sets dbmsCode, because initializeDDMSCode
        // returns at once when the code is non-zero.
        initializeDDMSCode();
        // Code 1 builds the Oracle-style base helper and 4 the MySQL one; any other code, 2 and 0
        // included, makes construction fail.
        switch(dbmsCode) {
            case 1:
                this.baseHelper = new OWBaseJDBCHelper(lockingType, shared);
                break;
            case 4:
                this.baseHelper = new OWMySQLBaseJDBCHelper(lockingType, shared);
                break;
            default:
                throw new UnsupportedOperationException();
        }

        // The base helper keeps a back reference to this driver.
        this.baseHelper.registerHelperDriver(this);
        int driverType = 4;
        String driverTypeString = System.getProperty("com.obviro.jdbc.driver_type");

        // The com.obviro.jdbc.driver_type property is required. If it is unset or not numeric,
        // construction fails, so the default of 4 above never survives.
        try {
            driverType = Integer.parseInt(driverTypeString);
        } catch (Exception e) {
            throw new RuntimeException("OWJDBCHelperDriver : Failed to parse JDBC driver type : " + driverTypeString + ". Message : " + e.getMessage());
        }

        // Driver type 2 selects cursor type 1111, and every other parsed type selects -10.
        if (driverType == 2) {
            this.jdbcCursorType = 1111;
        } else {
            this.jdbcCursorType = -10;
        }

        // Meta-manager singletons are fetched once and then kept in static fields for all drivers.
        if (isMetaClient) {
            if (mdMetaManager == null) {
                mdMetaManager = OWJDBCMetaDbMetaManager.getInstance();
            }
        } else if (metaManager == null) {
            metaManager = OWJDBCMetaManager.getInstance();
        }

        if (log.isTraceEnabled()) {
            log.trace("OWJDBCHelperDriver : Created helper. IsMetaClient = " + isMetaClient);
        }

    }

    public boolean isMetaClient() {
        return isMetaClient;
    }

    /**
     * Reads com.obviro.bom_dbms.name only while the cached name is null, which after a constructor
     * has run holds only if the property was unset. Here oracle gives 1, mysql 4 and sqlserver 2,
     * and an unknown name leaves dbmsCode as it was.
     */
    public String getJDBCType() {
        if (jdbcDBMSName == null) {
            jdbcDBMSName = System.getProperty("com.obviro.bom_dbms.name");
            if (!jdbcDBMSName.equals("oracle") && !jdbcDBMSName.equals("oracle")) {
                if (jdbcDBMSName.equals("mysql")) {
                    dbmsCode = 4;
                } else if (jdbcDBMSName.equals("sqlserver")) {
                    dbmsCode = 2;
                }
            } else {
                dbmsCode = 1;
            }
        }

        return jdbcDBMSName;
    }

    /**
     * Opens a fresh BOM trace for the client token only when the trace level is above 0, first
     * stopping any trace already open so the instance never holds two.
     */
    public void register(String clientToken) {
        if (bomAPITraceLvl > 0) {
            if (this.bomTrace != null) {
                this.bomTrace.stopTrace();
            }

            this.bomTrace = new OWBOMTrace(clientToken, bomAPITraceLvl, true);
        }

    }

    public int getJDBCCursorType() {
        return this.jdbcCursorType;
    }

    /**
     * Ends the driver's working life by dropping cached beans, stopping tracing and nulling both
     * helper fields and the helper pool. Request, commit and helper-lookup methods all dereference
     * baseHelper or helpers, so they can't be used on this instance afterwards.
     */
    public void closeAll() {
        this.beanCache = new HashMap();
        if (log.isTraceEnabled()) {
            log.trace("Dumping bean cache stats ");
            Iterator iterator = this.beanCacheStats.keySet().iterator();

            while(iterator.hasNext()) {
                String oid = (String)iterator.next();
                log.trace(oid + " retrieved " + this.beanCacheStats.get(oid) + " times");
            }

            log.trace("Done dumping bean cache stats ");
            // The stats map is replaced rather than cleared, so the next dump starts from zero
            // counts.
            this.beanCacheStats = new HashMap();
        }

        if (bomAPITraceLvl > 0 && this.bomTrace != null) {
            this.bomTrace.stopTrace();
            this.bomTrace = null;
        }

        this.currentHelper = null;
        this.baseHelper = null;
        if (this.sqlStatementBatch != null) {
            this.sqlStatementBatch.clear();
            this.sqlStatementBatch = null;
        }

        this.sqlStatement = null;
        this.currentJDBCOperation = null;
        if (this.helperKeys != null) {
            this.helperKeys.clear();
        }

        if (this.helpers != null) {
            this.helpers.clear();
            this.helpers = null;
        }

    }

    /**
     * Only resets the SQL buffers and operation name; helpers, caches and tracing are untouched.
     */
    public void cleanUp() {
        this.clearSQLStatements();
    }

    /**
     * Creates the batch list on first use.
     */
    public void addToSQLBatch(String sqlStmt) {
        if (this.sqlStatementBatch == null) {
            this.sqlStatementBatch = new ArrayList();
        }

        this.sqlStatementBatch.add(sqlStmt);
    }

    /**
     * Reuses the existing list object when there is one, so a reference obtained from
     * getSQLStatementBatch sees it emptied.
     */
    public void clearSQLStatements() {
        if (this.sqlStatementBatch == null) {
            this.sqlStatementBatch = new ArrayList();
        } else {
            this.sqlStatementBatch.clear();
        }

        this.sqlStatement = "Not available";
        this.currentJDBCOperation = "Unknown";
    }

    /**
     * Writes to standard output and numbers statements from 1; a two-entry batch prints <<1>> and
     * <<2>> between the BEGIN and END lines.
     */
    public void printSQLStatements(String pCaller) {
        if (this.sqlStatementBatch == null) {
            System.out.println("No buffered batch SQL statements.");
        } else {
            System.out.println("BATCH SQL from " + pCaller + " <BEGIN> with size = " + this.sqlStatementBatch.size());
            Iterator iterator = this.sqlStatementBatch.iterator();
            int i = 1;

            while(iterator.hasNext()) {
                System.out.println("<<" + i + ">> SQL = [" + iterator.next() + "]");
                ++i;
            }

            System.out.println("BATCH SQL from " + pCaller + " <END>");
        }

    }

    public void setSQLStatement(String value, boolean print) {
        this.sqlStatement = value;
        if (print) {
            System.out.println("SQL = [" + this.sqlStatement + "]");
        }

    }

    public void unsetSQLStatement() {
        this.sqlStatement = "Not available";
    }

    /**
     * Never returns null: it creates an empty list on demand and returns the live list, not a
     * copy.
     */
    public ArrayList getSQLStatementBatch() {
        if (this.sqlStatementBatch == null) {
            this.sqlStatementBatch = new ArrayList(0);
        }

        return this.sqlStatementBatch;
    }

    public int getSQLStatementBatchSize() {
        return this.getSQLStatementBatch().size();
    }

    public boolean isSQLStatementBatchEmpty() {
        return this.getSQLStatementBatch().size() == 0;
    }

    /**
     * Also true after construction and after clearSQLStatements, since both store the "Not
     * available" text; only closeAll or setSQLStatement(null) make it false.
     */
    public boolean hasSQLStatement() {
        return this.sqlStatement != null;
    }

    public String getSQLStatement() {
        return this.sqlStatement;
    }

    /**
     * Returns the fallback text for an empty batch or an index at or past the end, such as index 2
     * of a two-entry batch; a negative index reaches ArrayList.get and throws.
     */
    public String getBatchSQLString(int i) {
        return !this.isSQLStatementBatchEmpty() && i < this.getSQLStatementBatchSize() ? (String)this.sqlStatementBatch.get(i) : "No SQL Statement available";
    }

    public String getSQLString() {
        return this.sqlStatement == null ? "No SQL Statement available" : this.sqlStatement;
    }

    public String getOperation() {
        return this.currentJDBCOperation;
    }

    public OWBOMRequest deleteObjectsWithQuery(Connection connection, OWBOMRequest request, Date commitTime) throws OWBOMCommitObjectException, SQLException, Exception {
        this.currentJDBCOperation = "deleteObjectsWithQuery";
        // The helper is resolved before the try, so a lookup failure skips cleanUp; once it is
        // resolved, cleanUp runs whether validation or the delete fails.
        this.currentHelper = this.getJDBCHelper(request.getFullClassName());

        OWBOMRequest result;
        try {
            this.validateQuery(request, this.currentHelper);
            this.currentHelper.deleteObjectsWithQuery(connection, request, commitTime);
            // The request object itself is returned, carrying whatever the helper set on it.
            result = request;
        } finally {
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public OWBOMRequest getObject(Connection connection, OWBOMRequest request) throws SQLException, Exception {
        String oid = null;
        // Only by-OID requests can be served from the bean cache; a hit returns without touching
        // helpers or currentJDBCOperation.
        if (request instanceof OWBOMQueryByOWOID) {
            oid = ((OWBOMQueryByOWOID)request).getOWOID().getOID();
            if (this.useBeanCache) {
                OWBean cachedBean = this.beanCache.get(oid);
                if (cachedBean != null) {
                    if (log.isTraceEnabled()) {
                        log.trace("Pulled bean from cache - " + oid);
                        this.beanCacheStats.put(oid, this.beanCacheStats.get(oid).intValue() + 1);
                    }

                    request.setRtnObject(cachedBean);
                    return request;
                }
            }
        }

        this.currentJDBCOperation = "getObject";
        this.currentHelper = this.getJDBCHelper(request.getFullClassName());

        OWBean bean;
        OWBOMRequest result;
        try {
            this.validateQuery(request, this.currentHelper);
            this.currentHelper.getObject(connection, request);
            bean = (OWBean)request.getRtnObject();
            // Each fetched bean is cached under its own handle OID, whatever the request type, so
            // a later by-OID read of the same bean hits the cache.
            if (bean != null && this.useBeanCache) {
                this.beanCache.put(bean.getHandle().getOID(), bean);
                if (log.isTraceEnabled()) {
                    // Counts are filed under the request OID, which is null for requests that are
                    // not by-OID.
                    if (this.beanCacheStats.get(oid) == null) {
                        this.beanCacheStats.put(oid, 1);
                    } else {
                        this.beanCacheStats.put(oid, this.beanCacheStats.get(oid).intValue() + 1);
                    }
                }
            }

            result = request;
        } finally {
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public OWBOMRequest getObjects(Connection pConnection, OWBOMRequest pQuery) throws SQLException, Exception {
        this.currentJDBCOperation = "getObjects";

        OWBOMRequest result;
        try {
            // By-keys requests go to the base helper and skip validateQuery; every other request
            // uses its class helper and is validated.
            if (pQuery instanceof OWBOMQueryByKeys) {
                this.currentHelper = this.baseHelper;
            } else {
                this.currentHelper = this.getJDBCHelper(pQuery.getFullClassName());
                this.validateQuery(pQuery, this.currentHelper);
            }

            this.currentHelper.getObjects(pConnection, pQuery);
            result = pQuery;
        } finally {
            // currentHelper may be baseHelper here, so cleanUp also runs on the base helper; only
            // the currentHelper reference is cleared, not the baseHelper field.
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public OWBOMRequest getObjectsAttributes(Connection connection, OWBOMRequest request, Vector attributes) throws SQLException, Exception {
        this.currentJDBCOperation = "getObjectsAttributes";
        // Same resolve, validate, delegate and cleanUp sequence as deleteObjectsWithQuery.
        this.currentHelper = this.getJDBCHelper(request.getFullClassName());

        OWBOMRequest result;
        try {
            this.validateQuery(request, this.currentHelper);
            this.currentHelper.getObjectsAttributes(connection, request, attributes);
            result = request;
        } finally {
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public OWBOMRequest getObjectsEnum(Connection connection, OWBOMRequest request) throws SQLException, Exception {
        this.currentJDBCOperation = "getObjectsEnum";
        // Same resolve, validate, delegate and cleanUp sequence as deleteObjectsWithQuery.
        this.currentHelper = this.getJDBCHelper(request.getFullClassName());

        OWBOMRequest result;
        try {
            this.validateQuery(request, this.currentHelper);
            this.currentHelper.getObjectsEnum(connection, request);
            result = request;
        } finally {
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public OWBOMRequest getObjectForUpdate(Connection connection, OWBOMRequest pQuery, List namedLocks, Date commitTime, boolean blockForLock) throws SQLException, Exception {
        this.currentJDBCOperation = "getObjectForUpdate";
        this.currentHelper = this.getJDBCHelper(pQuery.getFullClassName());

        OWBOMRequest result;
        try {
            this.validateQuery(pQuery, this.currentHelper);
            // namedLocks is cast to ArrayList, so callers must pass an ArrayList or null; any
            // other List type throws ClassCastException.
            IOWBean bean = (IOWBean)this.currentHelper.getObjectForUpdate(connection, pQuery, (ArrayList)namedLocks, commitTime, blockForLock).getRtnObject();
            result = pQuery;
        } finally {
            if (this.currentHelper != null) {
                this.currentHelper.cleanUp();
                this.currentHelper = null;
            }

        }

        return result;
    }

    public void commit(Connection connection, Collection inserts, Collection updates, Collection deletes, Date commitTime, String tag, String label) throws SQLException, Exception {
        Iterator iterator;
        OWBean bean;
        // With the bean cache on, updated and deleted beans are evicted before the write, so they
        // stay evicted even if the write fails; inserted beans are not put into the cache here.
        if (this.useBeanCache) {
            if (updates != null) {
                iterator = updates.iterator();

                while(iterator.hasNext()) {
                    bean = (OWBean)iterator.next();
                    this.beanCache.remove(bean.getHandle().getOID());
                    if (log.isTraceEnabled()) {
                        log.trace("Updating - " + bean.getHandle().getOID());
                    }
                }
            }

            if (deletes != null) {
                iterator = deletes.iterator();

                while(iterator.hasNext()) {
                    bean = (OWBean)iterator.next();
                    this.beanCache.remove(bean.getHandle().getOID());
                    if (log.isTraceEnabled()) {
                        log.trace("Deleting - " + bean.getHandle().getOID());
                    }
                }
            }
        }

        this.currentJDBCOperation = "MIXED_COMMITS";
        Statement statement;
        // MySQL and Oracle-style base helpers write all three collections in one commitForAll
        // call, passed as updates, deletes, inserts. Code 2 instead runs the three kinds one after
        // another on one shared Statement in that same order.
        if (dbmsCode == 4) {
            try {
                ((OWMySQLBaseJDBCHelper)this.baseHelper).commitForAll(connection, updates, deletes, inserts, commitTime, tag, label);
            } finally {
                this.baseHelper.cleanUp();
                if (log.isTraceEnabled()) {
                    this.printSQLStatements("OWJDBCHelperDriver.commit");
                }

            }
        } else if (dbmsCode == 1) {
            try {
                ((OWBaseJDBCHelper)this.baseHelper).commitForAll(connection, updates, deletes, inserts, commitTime, tag, label);
            } finally {
                this.baseHelper.cleanUp();
                if (log.isTraceEnabled()) {
                    this.printSQLStatements("OWJDBCHelperDriver.commit");
                }

            }
        } else if (dbmsCode == 2) {
            statement = connection.createStatement();
            this.commitForUpdate(connection, statement, updates, commitTime, tag, label);
            this.commitForDelete(connection, statement, deletes, commitTime, tag, label);
            this.commitForInsert(connection, statement, inserts, commitTime, tag, label);
            if (log.isTraceEnabled()) {
                this.printSQLStatements("OWJDBCHelperDriver.commit");
            }

            // The Statement is closed only after all three steps have returned.
            statement.close();
        }

    }

    public void unlockObjects(Connection connection, Collection oids, String lockName, String handlerName) throws SQLException, Exception {
        this.currentJDBCOperation = "unlockObjects";

        try {
            // Unlocking goes to the base helper, not a class helper, and the base helper is
            // cleaned up even on failure.
            this.baseHelper.unlockObjects(connection, oids, lockName, handlerName);
        } finally {
            this.baseHelper.cleanUp();
        }

    }

    public OWBOMRequest executePassThruQuery(Connection connection, OWBOMPassThruQuery query) throws SQLException, OWBOMAPIException {
        this.currentJDBCOperation = "executePassThruQuery";

        OWBOMRequest result;
        try {
            // Pass-through SQL runs on the base helper; the query object is returned with the
            // helper's results set on it.
            this.baseHelper.executePassThruQuery(connection, query);
            result = query;
        } finally {
            this.baseHelper.cleanUp();
        }

        return result;
    }

    /**
     * Returns a pooled OWBaseJDBCHelper for the bean class, creating one by reflection on a miss.
     * It shares the helpers pool with getJDBCHelper, so whichever method creates an entry first
     * decides its type for both.
     */
    public OWBaseJDBCHelper getHelper(String pBeanName) throws OWBOMAPIException {
        try {
            if (log.isTraceEnabled()) {
                log.trace("pBeanName = " + pBeanName);
            }

            OWBaseJDBCHelper helper = (OWBaseJDBCHelper)this.helpers.get(pBeanName);
            if (helper == null) {
                // With 41 keys held, the next miss empties both the list and the map before
                // adding, so all pooled helpers are rebuilt on demand.
                if (this.helperKeys.size() > HELPER_POOL_SIZE) {
                    this.helperKeys.clear();
                    this.helpers.clear();
                }

                int index = pBeanName.lastIndexOf(".");
                // The lastIndexOf split rejoins the full name, so the helper class is the bean
                // name plus JDBCHelper; for example, com.x.Order gives com.x.OrderJDBCHelper.
                helper = (OWBaseJDBCHelper)OWUtility.newInstance(pBeanName.substring(0, index + 1) + pBeanName.substring(index + 1) + "JDBCHelper");
                String key = new String(pBeanName);
                this.helperKeys.add(key);
                this.helpers.put(key, helper);
                // New helpers take the base helper's locking type and point back to this driver.
                helper.setLockingType(this.baseHelper.getLockingType());
                helper.registerHelperDriver(this);
                if (log.isTraceEnabled()) {
                    log.trace("created Helper with key = " + key);
                }
            }

            return helper;
        } catch (Exception e) {
            if (pBeanName == null) {
                throw new OWBOMAPIException(e, "pBeanName", 62, 2, new String[]{"Bean Full Class Name is NULL - BAD OWOID"});
            } else {
                if (log.isTraceEnabled()) {
                    log.trace("pBeanName = " + pBeanName);
                }

                throw new OWBOMAPIException(e, "pBeanName", 62, 2, new String[]{pBeanName});
            }
        }
    }

    /**
     * Same pool as getHelper, but the helper type follows the DBMS code: Oracle uses the
     * JDBCHelper suffix, MySQL MSJDBCHelper and SQL Server SSJDBCHelper. For com.x.Order on MySQL
     * the class loaded is com.x.OrderMSJDBCHelper.
     */
    public IOWCustomBaseJDBCHelper getJDBCHelper(String pBeanName) throws OWBOMAPIException {
        try {
            if (log.isTraceEnabled()) {
                log.trace("Calling getJDBChelper on Driver...pBeanName = " + pBeanName);
            }

            Object helper = null;
            if (dbmsCode == 1) {
                if (log.isTraceEnabled()) {
                    log.trace("Getting getJDBChelper for Oracle7");
                }

                // The cast for each DBMS code makes a pooled helper of another kind fail here, and
                // that failure is wrapped below like a creation failure.
                helper = (OWBaseJDBCHelper)this.helpers.get(pBeanName);
            } else if (dbmsCode == 4) {
                if (log.isTraceEnabled()) {
                    log.trace("Getting getJDBChelper for MySQL");
                }

                helper = (OWMySQLBaseJDBCHelper)this.helpers.get(pBeanName);
            } else if (dbmsCode == 2) {
                if (log.isTraceEnabled()) {
                    log.trace("Getting getJDBChelper for SQLServer");
                }

                helper = (OWSQLServerBaseJDBCHelper)this.helpers.get(pBeanName);
            }

            if (helper == null) {
                if (log.isTraceEnabled()) {
                    log.trace("getJDBChelper() on Driver...helper is NULL - creating new instance");
                }

                if (log.isTraceEnabled()) {
                    log.trace("pBeanName = " + pBeanName);
                }

                if (this.helperKeys.size() > HELPER_POOL_SIZE) {
                    this.helperKeys.clear();
                    this.helpers.clear();
                }

                int index = pBeanName.lastIndexOf(".");
                if (dbmsCode == 1) {
                    helper = (OWBaseJDBCHelper)OWUtility.newInstance(pBeanName.substring(0, index + 1) + pBeanName.substring(index + 1) + "JDBCHelper");
                } else if (dbmsCode == 4) {
                    helper = (OWMySQLBaseJDBCHelper)OWUtility.newInstance(pBeanName.substring(0, index + 1) + pBeanName.substring(index + 1) + "MSJDBCHelper");
                } else if (dbmsCode == 2) {
                    helper = (OWSQLServerBaseJDBCHelper)OWUtility.newInstance(pBeanName.substring(0, index + 1) + pBeanName.substring(index + 1) + "SSJDBCHelper");
                }

                // A fresh String becomes the weak map key, and helperKeys holds the pool's only
                // strong reference to it.
                String key = new String(pBeanName);
                this.helperKeys.add(key);
                this.helpers.put(key, helper);
                ((IOWCustomBaseJDBCHelper)helper).setLockingType(this.baseHelper.getLockingType());
                ((IOWCustomBaseJDBCHelper)helper).registerHelperDriver(this);
                if (log.isTraceEnabled()) {
                    log.trace("created Helper with key = " + key);
                }
            }

            return (IOWCustomBaseJDBCHelper)helper;
        } catch (Exception e) {
            // Failures are reported with the same code 62 and messages as in getHelper.
            if (pBeanName == null) {
                throw new OWBOMAPIException(e, "pBeanName", 62, 2, new String[]{"Bean Full Class Name is NULL - BAD OWOID"});
            } else {
                if (log.isTraceEnabled()) {
                    log.trace("Exception pBeanName = " + pBeanName, e);
                }

                throw new OWBOMAPIException(e, "pBeanName", 62, 2, new String[]{pBeanName});
            }
        }
    }

    /**
     * Each commit step runs cleanUp on the base helper even when it throws; the Statement belongs
     * to the caller and is returned unchanged.
     */
    private Statement commitForUpdate(Connection connection, Statement statement, Collection updates, Date commitTime, String tag, String label) throws SQLException, Exception {
        Statement result;
        try {
            this.baseHelper.commitForUpdate(connection, statement, updates, commitTime, tag, label);
            result = statement;
        } finally {
            this.baseHelper.cleanUp();
        }

        return result;
    }

    /**
     * Insert counterpart of commitForUpdate, with the same cleanUp rule.
     */
    private Statement commitForInsert(Connection connection, Statement statement, Collection inserts, Date commitTime, String tag, String label) throws SQLException, Exception {
        Statement result;
        try {
            this.baseHelper.commitForInsert(connection, statement, inserts, commitTime, tag, label);
            result = statement;
        } finally {
            this.baseHelper.cleanUp();
        }

        return result;
    }

    /**
     * Delete counterpart of commitForUpdate, with the same cleanUp rule.
     */
    private Statement commitForDelete(Connection connection, Statement statement, Collection deletes, Date commitTime, String tag, String label) throws SQLException, Exception {
        Statement result;
        try {
            this.baseHelper.commitForDelete(connection, statement, deletes, commitTime, tag, label);
            result = statement;
        } finally {
            this.baseHelper.cleanUp();
        }

        return result;
    }

    /**
     * Refreshes the static tree if needed, then returns a shallow copy of the class's list, or an
     * empty list for an unknown name, so callers can change the list without altering the shared
     * tree.
     */
    public ArrayList getClassTree(Connection connection, String ClassName) {
        this.loadClassTreeMap(connection);
        if (isMetaClient) {
            return mdClassTree.containsKey(ClassName) ? (ArrayList)((ArrayList)mdClassTree.get(ClassName)).clone() : new ArrayList(0);
        } else {
            return classTree.containsKey(ClassName) ? (ArrayList)((ArrayList)classTree.get(ClassName)).clone() : new ArrayList(0);
        }
    }

    /**
     * Unlike getTableByClass, this method has no fallback: a null name or an unmapped table throws
     * a RuntimeException.
     */
    public String getClassByTable(Connection connection, String TableName) {
        if (TableName == null) {
            throw new RuntimeException("Cannot use NULL table name to lookup class");
        } else {
            this.loadClassTableMap(connection);
            String className = null;
            if (isMetaClient) {
                className = (String)mdTableClassMap.get(TableName);
            } else {
                className = (String)tableClassMap.get(TableName);
            }

            if (className == null) {
                throw new RuntimeException("Cannot find class for table [" + TableName + "]");
            } else {
                return className;
            }
        }
    }

    /**
     * Falls back to the class helper when the map has no entry. Only an IOWCustomJDBCHelper70 with
     * an overridden table name yields a name, which is then added to classTableMap; otherwise null
     * is returned, or an exception for no-storage and abstract base helpers.
     */
    public String getTableByClass(Connection connection, String ClassName) {
        if (ClassName == null) {
            throw new RuntimeException("Cannot use NULL class name to lookup table");
        } else {
            this.loadClassTableMap(connection);
            String tableName = null;
            if (isMetaClient) {
                tableName = (String)mdClassTableMap.get(ClassName);
            } else {
                tableName = (String)classTableMap.get(ClassName);
            }

            if (tableName == null) {
                // Every exception inside this block, including the ones thrown within it, is
                // rethrown as one RuntimeException saying the helper lookup failed.
                try {
                    IOWCustomBaseJDBCHelper jdbcHelper = this.getJDBCHelper(ClassName);
                    if (jdbcHelper == null) {
                        throw new RuntimeException("Cannot find table for class = " + ClassName);
                    }

                    if (jdbcHelper instanceof IOWCustomJDBCHelper70) {
                        IOWCustomJDBCHelper70 helperFor70 = (IOWCustomJDBCHelper70)jdbcHelper;
                        if (helperFor70.isTableNameOverridden()) {
                            tableName = helperFor70.getJDBCTableName();
                            // The added entry lasts only until loadClassTableMap replaces the map
                            // after the meta manager reports a change.
                            classTableMap.put(ClassName, tableName);
                        }
                    } else if (jdbcHelper instanceof OWBaseJDBCHelper) {
                        if (jdbcHelper.isNoTableClass()) {
                            throw new RuntimeException("Found no storage persistent class. Class = " + ClassName);
                        }

                        if (jdbcHelper.isAbstract()) {
                            throw new RuntimeException("Found no storage abstract class. Class = " + ClassName);
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Cannot find table for class = " + ClassName + ". Failed to getJDBCHelper");
                }
            }

            return tableName;
        }
    }

    /**
     * The archive name is derived from the table name alone, so orders maps to orders_a; the
     * connection is not consulted.
     */
    public String getArchiveTableByTableName(Connection connection, String tableName) {
        return tableName + "_a";
    }

    /**
     * Fails on the first table that has no class, so a partial map is never returned; duplicate
     * table names give a single entry.
     */
    public TreeMap getClassesForTables(Connection connection, List tables) {
        this.loadClassTableMap(connection);
        TreeMap tmClassesForTables = new TreeMap();
        Iterator iterator = tables.iterator();

        while(iterator.hasNext()) {
            String tableName = (String)iterator.next();
            tmClassesForTables.put(tableName, this.getClassByTable(connection, tableName));
        }

        return tmClassesForTables;
    }

    /**
     * Reloads the static map pair when either map is missing or the manager reports a change. Each
     * map is copied, so puts on the copies leave the maps the manager returned untouched.
     */
    private void loadClassTableMap(Connection connection) {
        try {
            if (isMetaClient) {
                if (mdClassTableMap == null || mdTableClassMap == null || mdMetaManager.hasChanged()) {
                    TreeMap metaClassTableMap = mdMetaManager.getClassTableMap(connection);
                    mdClassTableMap = (TreeMap)((TreeMap)metaClassTableMap.get("ClassTableMap")).clone();
                    mdTableClassMap = (TreeMap)((TreeMap)metaClassTableMap.get("TableClassMap")).clone();
                }
            } else if (classTableMap == null || tableClassMap == null || metaManager.hasChanged()) {
                TreeMap metaClassTableMap = metaManager.getClassTableMap(connection);
                classTableMap = (TreeMap)((TreeMap)metaClassTableMap.get("ClassTableMap")).clone();
                tableClassMap = (TreeMap)((TreeMap)metaClassTableMap.get("TableClassMap")).clone();
            }
        } catch (Exception e) {
            log.trace(e, e);
            if (isMetaClient) {
                mdMetaManager = OWJDBCMetaDbMetaManager.getInstance();
                TreeMap mdMetaClassTableMap = mdMetaManager.getClassTableMap(connection);
                mdClassTableMap = (TreeMap)((TreeMap)mdMetaClassTableMap.get("ClassTableMap")).clone();
                mdTableClassMap = (TreeMap)((TreeMap)mdMetaClassTableMap.get("TableClassMap")).clone();
            } else {
                metaManager = OWJDBCMetaManager.getInstance();
                TreeMap metaClassTableMap = metaManager.getClassTableMap(connection);
                classTableMap = (TreeMap)((TreeMap)metaClassTableMap.get("ClassTableMap")).clone();
                tableClassMap = (TreeMap)((TreeMap)metaClassTableMap.get("TableClassMap")).clone();
            }
        }

    }

    /**
     * Same refresh rule as loadClassTableMap, applied to the class tree.
     */
    private void loadClassTreeMap(Connection connection) {
        try {
            if (isMetaClient) {
                if (mdClassTree == null || mdMetaManager.hasChanged()) {
                    mdClassTree = (TreeMap)mdMetaManager.getClassTreeMap(connection).clone();
                }
            } else if (classTree == null || metaManager.hasChanged()) {
                classTree = (TreeMap)metaManager.getClassTreeMap(connection).clone();
            }
        } catch (Exception e) {
            // As in loadClassTableMap, a failure refetches the singleton and reloads once; a
            // second failure propagates.
            log.trace(e, e);
            if (isMetaClient) {
                mdMetaManager = OWJDBCMetaDbMetaManager.getInstance();
                mdClassTree = (TreeMap)mdMetaManager.getClassTreeMap(connection).clone();
            } else {
                metaManager = OWJDBCMetaManager.getInstance();
                classTree = (TreeMap)metaManager.getClassTreeMap(connection).clone();
            }
        }

    }

    /**
     * Trace calls do nothing unless register opened a trace, which needs a trace level above 0;
     * closeAll turns them back into no-ops.
     */
    public void trace(int level, String message, String contextTitle) {
        if (this.bomTrace != null) {
            this.bomTrace.trace(level, message, contextTitle, false);
        }

    }

    public void trace(int level, OWBean bean, String tagName, String operation) {
        if (this.bomTrace != null) {
            this.bomTrace.trace(level, bean, tagName, operation, false);
        }

    }

    public void trace(int level, List beans, String tagName, String operation) {
        if (this.bomTrace != null) {
            this.bomTrace.trace(level, beans, tagName, operation, false);
        }

    }

    /**
     * Marks the request as no-table when the helper's class is abstract or has no storage. Such a
     * request may not restrict itself to exactly the named class: query-all, by-key and delete-all
     * requests with that flag fail with code 118, naming the class as abstract or no storage.
     * Otherwise the result is always true.
     */
    private boolean validateQuery(OWBOMRequest request, IOWCustomBaseJDBCHelper helper) throws OWBOMRequestException {
        request.setNoTableClass(helper.isAbstract() || helper.isNoTableClass());
        if (request.isNoTableClass()) {
            if (request instanceof OWBOMQueryAllByClass) {
                if (((OWBOMQueryAllByClass)request).isOnlyClassSpecified()) {
                    throw new OWBOMRequestException("Invalid query", 118, new String[]{request.getFullClassName() + " is " + (helper.isAbstract() ? "an abstract" : "no storage") + " class. Cannot use SpecifiedOnly flag."});
                }
            } else if (request instanceof OWBOMQueryByKey) {
                if (((OWBOMQueryByKey)request).isOnlyClassSpecified()) {
                    throw new OWBOMRequestException("Invalid query", 118, new String[]{request.getFullClassName() + " is " + (helper.isAbstract() ? "an abstract" : "no storage") + " class. Cannot use SpecifiedOnly flag."});
                }
            } else if (request instanceof OWBOMDeleteAllByClass && ((OWBOMDeleteAllByClass)request).isOnlyClassSpecified()) {
                throw new OWBOMRequestException("Invalid query", 118, new String[]{request.getFullClassName() + " is " + (helper.isAbstract() ? "an abstract" : "no storage") + " class. Cannot use SpecifiedOnly flag."});
            }
        }

        return true;
    }

    /**
     * These static SQL builders pick the MySQL helper for code 4 and the base helper for every
     * other code, including 0 before any driver is built.
     */
    public static StringBuffer getSetLastUpdatedSQLStatement() {
        return dbmsCode == 4 ? OWMySQLBaseJDBCHelper.getSetLastUpdatedSQLStatement() : OWBaseJDBCHelper.getSetLastUpdatedSQLStatement();
    }

    public static StringBuffer getSetLastUpdatedSQLStatement(Date commitTime) {
        return dbmsCode == 4 ? OWMySQLBaseJDBCHelper.getSetLastUpdatedSQLStatement(commitTime) : OWBaseJDBCHelper.getSetLastUpdatedSQLStatement(commitTime);
    }

    public static StringBuffer getSetDateSQLStatement(String dateString, Date date) {
        return dbmsCode == 4 ? OWMySQLBaseJDBCHelper.getSetDateSQLStatement(dateString, date) : OWBaseJDBCHelper.getSetDateSQLStatement(dateString, date);
    }

    public static int getDBMSCode() {
        return dbmsCode;
    }

    /**
     * Runs only while dbmsCode is still 0, and dbmsCode is static, so the first driver constructed
     * fixes the code for the whole JVM. A meta client always gets 4 (the MySQL helpers) whatever
     * the property says. A non-meta client needs com.obviro.bom_dbms.name set, because equals is
     * called on it directly. An unrecognised name leaves the code at 0.
     */
    void initializeDDMSCode() {
        if (dbmsCode == 0) {
            jdbcDBMSName = System.getProperty("com.obviro.bom_dbms.name");
            if (!isMetaClient && !jdbcDBMSName.equals("mysql")) {
                if (!jdbcDBMSName.equals("oracle") && !jdbcDBMSName.equals("oracle")) {
                    if (jdbcDBMSName.equals("sqlserver")) {
                        dbmsCode = 2;
                    }
                } else {
                    dbmsCode = 1;
                }
            } else {
                dbmsCode = 4;
            }
        }

    }

    static {
        isMetaClient = false;
        bomAPITraceLvl = 0;
        metaManager = null;
        mdMetaManager = null;

        try {
            // A missing or non-numeric property makes the Integer constructor throw, which leaves
            // tracing off at level 0.
            bomAPITraceLvl = (new Integer(System.getProperty("com.obviro.core.bom.api_trace_level"))).intValue();
        } catch (Exception e) {
            bomAPITraceLvl = 0;
        }

    }
}
