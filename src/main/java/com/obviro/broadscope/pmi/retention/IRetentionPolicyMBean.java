/*
 * Declares the retention operations on tables of polling results. Implementations keep a map from
 * integer keys to DataTableType, set up by either initRetentionTableMap overload, and use it to
 * find the detail type and the next larger rollup type. Result tables are named per subscription,
 * rollup type and date, and each records when it was last processed. The interface also covers
 * expiring and pruning those tables and queuing rollup work. The queuing methods take the same
 * subscription OID, DataTableType and dates as the polling-results DAO's processRollups and
 * reCalculateRollups.
 */
package com.obviro.broadscope.pmi.retention;

import com.obviro.broadscope.retention.DataTableType;
import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IRetentionPolicyMBean {

    /**
     * The ow_ prefixed strings are the shared keys that implementations use to name the fields of
     * a retention table record.
     */
    public static final String OW_DATE = "ow_date";
    public static final String OW_STARTTIME = "ow_starttime";

    public static final String OW_ENDTIME = "ow_endtime";

    public static final String OW_LASTPROCESSED = "ow_lastprocessed";

    public static final String OW_TABLEID = "ow_tableid";

    public static final String OW_ROLLUPTYPEID = "ow_rolluptypeid";

    public static final String OW_ROLLUPTYPENAME = "ow_rolluptypename";

    public static final String OW_NAME = "ow_name";

    public static final String OW_SUBSCRIPTIONOID = "ow_subscriptionoid";

    public static final String OW_CREATED = "ow_created";

    /**
     * The no-argument form and the DB form both build the table-type map; the second works through
     * a database handle that the caller supplies.
     */
    public abstract void initRetentionTableMap();

    public abstract void initRetentionTableMap(DB db);

    public abstract Map<Integer, DataTableType> getDataTableTypes();

    public abstract DataTableType getDetailTableType();

    public abstract DataTableType getOneSizeLargerRollupTableType(DataTableType type);

    public abstract void applyRetentionPolicies();

    public abstract void pruneResultsTablesToMaxRowCount();

    public abstract void createRetentionTable(String tableName, int rollupTypeId,
        long expiration);

    public abstract List<HashObject> getTableList(String table, int rollupTypeId, long startDate, long expiration, boolean startDateOnly);

    /**
     * The create flag is passed to the implementation along with the subscription, rollup type and
     * date that pick out the table.
     */
    public abstract String getTableName(String subscriptionOid, int rollupType, Date date,
        boolean create);

    /**
     * The first overload covers every table of a subscription and rollup type, and the second
     * narrows that to a start and end date.
     */
    public abstract List<String> getTableNames(String subscriptionOid, int rollupType);

    public abstract List<String> getTableNames(String subscriptionOid, int rollupType, Date startDate, Date endDate);

    public abstract long getLastProcessed(String dataTableName, int rollupType);

    public abstract void updateLastProcessed(String tableName, String tableMap, int rollupType, long millis);

    public abstract String formatTableName(int dataType, String oid);

    /**
     * This only enqueues the work, while scheduleForRollupReCalculation takes an end date as well,
     * for recalculating over a closed range.
     */
    public abstract void enqueueForRollupProcessing(String subscriptionOid, DataTableType type, Date startDate);

    public abstract void scheduleForRollupReCalculation(String subscriptionOid, DataTableType type,
    		Date startDate, Date endDate);
    
}
