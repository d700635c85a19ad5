package com.obviro.broadscope.pmi.polling;

import com.obviro.broadscope.pmi.performance.APMDataPoint;
import com.obviro.broadscope.polling.PollingResult;
import com.obviro.broadscope.retention.DataTableType;
import com.rendion.ajl.HashObject;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the interface for an internal DAO that manages polling results
 */
public interface IPollingResultsDAO {

    /**
     * Retrieves the latest polling result for an attribute on an entity.
     * 
     * @param subOid
     *            Subscription OID to which the entity belongs.
     * @param entityOid
     *            Entity OID to which the attribute belongs.
     * @param attributeName
     *            Attribute name to retrieve.
     * @param rollupType
     *            Polling result rollup type (i.e. 5 minutes of aggregation
     *            period)
     * @return The latest polling result for that attribute.
     */
    PollingResult getLatestPollingResult(String subOid, String entityOid,
            String attributeName, int rollupType);

    /**
     * Retrieves the cumulative parameterized polling results for an attribute
     * on an entity.
     * 
     * @param subOid
     *            Subscription OID to which the entity belongs.
     * @param entityOid
     *            Entity OID to which the attribute belongs.
     * @param attributeName
     *            Attribute name to retrieve.
     * @param rollupType
     *            Polling result rollup type (i.e. 5 minutes of aggregation
     *            period)
     * @param startDate The start date for filtering the series.
     * @param endDate The end date for filtering the series.
     * @return A list of polling results for that attribute.
     */
    List<PollingResult> getCumulativePollingResults(String subOid,
    		String entityOid, String attributeName, int rollupType, Date startDate,
    		Date endDate);

    /**
     * Composite counterpart of getLatestPollingResult. It returns a list rather than a single
     * result, since a composite attribute can yield more than one latest result.
     */
    List<PollingResult> getLatestCompositePollingResult(String subOid, String entityOid,  
    		String attributeName, int rollupType);

    /**
     * Composite counterpart of getCumulativePollingResults, filtered by the same start and end
     * dates.
     */
    List<PollingResult> getCumulativeCompositePollingResults(String subOid, String entityOid,  
    		String attributeName, int rollupType, Date startDate,
    		Date endDate);

    /**
     * Returns rows as HashObject tables built from the query. The filters map narrows the rows
     * further by key and value.
     */
    List<HashObject> getPollingResultsAsTable(ITrendableResultsQuery query, Map<String, String> filters);

    /**
     * Looks up results for one entity and attribute at one polled time, with no subscription
     * argument.
     */
    List<PollingResult> getPollingResults(String entityOid, String attrName, Date polledTime);

    /**
     * Stores a whole batch of session results in one call.
     */
    void insertPollingResults(Collection<IPollingSessionResult> polledResults);

    /**
     * The data point methods return series keyed by a string, and declare Exception, so callers
     * must handle failures.
     */
    Map<String, List<APMDataPoint>> getAttributeDataPoints(String subscriptionKey, List<String> attributeOids, Set<String> entityOids, int rollupType, Date startDate,
            Date endDate) throws Exception;

    Map<String, List<APMDataPoint>> getEquipmentDataPoints(String subscriptionKey, List<String> attributeOids, Set<String> entityOids, int rollupType, Date startDate,
            Date endDate) throws Exception;

    Map<String, List<APMDataPoint>> getLatestAttributeDataPoints(String subscriptionKey, List<String> attributeOids, Set<String> entityOids, int rollupType, Date startDate,
            Date endDate) throws Exception;
    
    /**
     * Top-N query. count caps how many entities come back, and sortDescending picks highest or
     * lowest first.
     */
    Map<String, List<APMDataPoint>> getTopEntityDataPoints(String subscriptionKey, List<String> attributeOids, String attributeOid,
            int rollupType, Date startDate, Date endDate, boolean sortDescending, int count, long polledTime) throws Exception;

    /**
     * With latestOnly set, only the latest points are returned instead of the whole date range.
     */
    Map<String, List<APMDataPoint>> getCompositeDataPoints(String subscriptionKey, String attributeKey, int rollupType, Date startDate,
            Date endDate, boolean latestOnly);

    Set<String> getCompositeSeriesNames(String subscriptionKey, String attributeKey);

    Set<String> getCompositeSeriesNamesForTarget(String subscriptionKey, String attributeKey, String entityOid);

    /**
     * groupFunc names the aggregate applied across groupingValues. The List parameter is a raw
     * type, so its element type is not checked.
     */
    Map<String, List<APMDataPoint>> getAggregateDataSeries(String subscriptionKey, List<String> attributeOids, Set<String> entityOids, List groupingValues,
            String groupFunc, int rollupType, Date startDate, Date endDate) throws Exception;

    /**
     * Summary counterpart of getAggregateDataSeries, taking the same arguments.
     */
    Map<String, List<APMDataPoint>> getAggregateDataSummary(String subscriptionKey, List<String> attributeOids, Set<String> entityOids, List groupingValues,
            String groupFunc, int rollupType, Date startDate, Date endDate) throws Exception;

    Map<String, List<APMDataPoint>> getTopAggregateCompositeData(String subscriptionKey, List<String> attributeOids, String attributeOid,
            List groupingValues, String groupFunc, int rollupType, Date startDate, Date endDate, boolean sortDescending, int count) throws Exception;

	/**
	 * Rolls up data for one subscription and table type, starting from triggerDate.
	 */
	void processRollups(String subscriptionOid, DataTableType type, Date triggerDate);

	/**
	 * Recalculates rollups for one subscription and table type between startDate and endDate.
	 */
	void reCalculateRollups(String subscriptionOid, DataTableType type, Date startDate, Date endDate);
}
