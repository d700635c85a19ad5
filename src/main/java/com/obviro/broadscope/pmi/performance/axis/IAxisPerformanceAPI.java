package com.obviro.broadscope.pmi.performance.axis;

import com.obviro.broadscope.performance.APMMonitorInfo;
import com.obviro.broadscope.pmi.equipment.IBasicMetric;

import java.util.Date;
import java.util.List;

/**
 * Axis compatible interface of PerformanceAPI
 */
public interface IAxisPerformanceAPI {

    /**
     * Returns definitions of all system-wide Basic metrics supported by APM.
     *
     * @return Definitions of all system-wide Basic metrics supported by APM
     */
    public IBasicMetric[] getBasicMetricDefinitions();

    /**
     * Returns definitions of all attributes whose values are collected on a entity with the given OID
     *
     * @param pEntityOID ODI of the entity
     * @return Definitions of all attributes whose values are collected on a entity with the given OID
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByEntity(String pEntityOID);

    /**
     * Returns definitions of all attributes whose values are collected on a collection of entities with the given OIDs.
     *
     * @param pEntityOIDs OIDs of the entity
     * @param pDescent    Indicates IF the attribute definitions need to be calculated recursively
     * @return Definitions of all attributes whose values are collected on a collection of entities with the given OIDs.
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByEntities(String[] pEntityOIDs, boolean pDescent);

    /**
     * Returns definitions of all attributes collected by monitor identified by the provided parameter
     *
     * @param pMonitorInfo <code>APMMonitorInfo</code> which identifies the monitor
     * @return Definitions of all attributes collected by the monitor
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByMonitor(APMMonitorInfo pMonitorInfo);

    /**
     * Returns definitions of attributes corresponding to a collection of attribute IDs collected
     * by the monitor identified by the provided parameter
     *
     * @param pMonitorInfo  <code>APMMonitorInfo</code> which identifies the monitor
     * @param pAttributeIDs OIDs of attributes to which the definitions must resolve to
     * @return Definitions of all attributes collected by the monitor
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByMonitorAttribute(APMMonitorInfo pMonitorInfo,
                                                                            String pAttributeIDs);

    /**
     * Gets the metric definitions for a collection of child entities under a parent
     *
     * @param pParentOID The OID of the head entity, which is usually a group
     * @return The metric definitions
     */
    public AxisAPMMetricDefinition[] getChildMetricDefinitions(String pParentOID);

    /**
     * Returns definitions of attributes with be given attribute ID, i.e. an array with only one element at most,
     * or <code>null</code> if not found
     *
     * @param pAttributeID OID of the attribute
     * @return Definitions of attributes with be given attribute ID
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByAttribute(String pAttributeID);

    /**
     * Returns definitions of attributes with be given attribute IDs, or <code>null</code> if
     * not found any of the given OID
     *
     * @param pAttributeIDs A collection of attribute OIDs
     * @return Definitions of attributes with be given attribute IDs
     */
    public AxisAPMMetricDefinition[] getMetricDefinitionsByAttributes(String[] pAttributeIDs);

    /**
     * Returns enumerations of sub-metrics constituting a composite attribute
     *
     * @param pAttributeID OID of the composite attribute
     * @return Enumerations of sub-metrics constituting a composite attribute
     */
    public String[] getCompositeSubjects(String pAttributeID);

    /**
     * Gets metric data of a collection of attributes on the entity identified by the entity OID
     *
     * @param pEntityOID    OID of the entity whose metric data are returned
     * @param pAttributeIDs IDs of attributes whose values are collected for the entity
     * @param pGranularity  The granularity, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime    Start date and time of the time range, inclusive
     * @param pEndTime      End date and time of the time range, inclusive
     * @return Metric data of the collection of attributes on the entity
     */
    public AxisAPMResult getDataByEntity(String pEntityOID, String[] pAttributeIDs, int pGranularity,
                                         Date pStartTime, Date pEndTime);

    /**
     * Gets the metric data for specific sub-metrics
     *
     * @param pEntityOID   OID of the entity whose metric data are returned
     * @param pAttributeID ID of composite attribute whose subject's values are collected
     * @param pGranularity The granularity, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime   Start date and time of the time range, inclusive
     * @param pEndTime     End date and time of the time range, inclusive
     * @param pRecursive   Indicates whether the data is to be fetched recursively
     * @return Metric data of the collection of attributes on the entity
     */
    public AxisAPMResult getCompositeData(String pEntityOID, String pAttributeID, int pGranularity, Date pStartTime,
                                          Date pEndTime, boolean pRecursive);

    /**
     * Gets metric data of specific collection of entities on the attribute identified by the attribute ID
     *
     * @param pAttributeID OID of the attribute to be fetched
     * @param pEntityOIDs  OIDs of the entity whose metric data are returned
     * @param pGranularity The granularity, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime   Start date and time of the time range, inclusive
     * @param pEndTime     End date and time of the time range, inclusive
     * @return Metric data of the collection of entities
     */
    public AxisAPMResult getDataByAttribute(String pAttributeID, String[] pEntityOIDs, int pGranularity,
                                            Date pStartTime, Date pEndTime);

    /**
     * Gets top/bottom data for a number of sub-metrics (if specified) in the query period, restricted within the
     * given entities
     *
     * @param pEntityOID   OID of the entities whose metric data are returned
     * @param pAttributeID Attribute ID of the metric, can be composite
     * @param pGranularity The granularity, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime   Begin date and time of the time range, inclusive
     * @param pEndTime     End date and time of the time range, inclusive
     * @param pOrderDesc   If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @return Top/bottom data
     */
    public AxisAPMResult getTopDataByEntityAttribute(String pEntityOID, String[] pAttributeID, int pGranularity,
                                                     Date pStartTime, Date pEndTime, boolean pOrderDesc, int pTopN);

    /**
     * Gets top/bottom data of an attribute for a number of sub-metrics (if specified) in the query period
     *
     * @param pMetricName The metric name, can be composite
     * @param pGranularity The period, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime   Begin date and time of the time range, inclusive
     * @param pEndTime     End date and time of the time range, inclusive
     * @param pDescending  If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @return Metric data of the attribute on the collection of entities
     */
    public AxisAPMResult getTopDataByAttribute(String pMetricName, int pGranularity, Date pStartTime,
                                               Date pEndTime, boolean pDescending, int pTopN);

    /**
     * Gets top/bottom data of an attribute for a collection of child entities under the parent/container in the
     * query period
     *
     * @param pParentOID   This id must be either a domain/site/area OID or a container, otherwise empty result will be returned
     * @param pMetricName The metric name, can be composite
     * @param pStartTime   Begin date and time of the time range, inclusive
     * @param pEndTime     End date and time of the time range, inclusive
     * @param pDescending  If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @return Metric data top/bottom data
     */
    public AxisAPMResult getChildDataByEntity(String pParentOID, String pMetricName, Date pStartTime, Date pEndTime,
                                              boolean pDescending, int pTopN);

    /**
     * Gets metric data for metrics with more than one hour polling period
     *
     * @param pEntityOID   ID of the entity
     * @param pMetricNames A collection of equipment metric attribute names
     * @param pStartTime   The start date time of (inclusive)
     * @param pEndTime     The end date and time (inclusive)
     * @return Metric data
     */
    public AxisAPMResult getDataByEntityMetricName(String pEntityOID, String[] pMetricNames, Date pStartTime,
                                                   Date pEndTime);

    /**
     * Gets metric data
     *
     * @param pParentOID    ID of the grandparent
     * @param pMetricNames  A collection of equipment metric attribute names
     * @param pStartTime    The start date time of (inclusive)
     * @param pEndTime      The end date and time (inclusive)
     * @param pRecursive    Indicates if finding metric data recursively for all descendants of the grandparent
     * @param pGranularity  The granularity of the data, one of the <code>IPerformanceAPIDefs.PERIOD_x</code>
     * @param pIgnoreEmpty  Indicates if ignore empty data result
     * @return Metric data
     */
    public AxisAPMResult getDataByMetricName(String pParentOID, String[] pMetricNames, Date pStartTime, Date pEndTime,
                                             boolean pRecursive, int pGranularity, boolean pIgnoreEmpty);

    /**
     * Gets top metric data for a metric
     *
     * @param pMetricName A single metric name
     * @param pStartTime  The start date time of (inclusive)
     * @param pEndTime    The end date and time (inclusive)
     * @param pDescending  If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @param pRecursive  Indicates if finding metric data recursively
     * @return Metric data
     */
    public AxisAPMResult getTopDataByMetricName(String pMetricName, Date pStartTime, Date pEndTime,
                                                boolean pDescending, int pTopN, boolean pRecursive);

    /**
     * Gets metric data for a metric
     *
     * @param pParentOID  Container/Domain/Site OID
     * @param pMetricName A single metric name
     * @param pStartTime  The start date time of (inclusive)
     * @param pEndTime    The end date and time (inclusive)
     * @param pDescending  If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @param pRecursive   Indicates if finding metric data recursively for all descendants of the grandparent/container
     * @return Metric data
     */
    public AxisAPMResult getChildDataByMetricName(String pParentOID, String pMetricName, Date pStartTime, Date pEndTime,
                                                  boolean pDescending, int pTopN, boolean pRecursive);

    /**
     * Gets metric data for a collection of metrics
     *
     * @param pParentOID   Container/Domain/Site OID
     * @param pMetricNames A collection of metric names
     * @param pStartTime   The start date time of (inclusive)
     * @param pEndTime     The end date and time (inclusive)
     * @param pDescending  If true, order by value DESC, otherwise order by value ASC
     * @param pTopN        The number of metric values to retrieve
     * @param pRecursive   Indicates if finding metric data recursively for all descendants of the grandparent/container
     * @return Metric data
     */
    public AxisAPMResult getChildDataByMetricName(String pParentOID, String[] pMetricNames, Date pStartTime,
                                                  Date pEndTime, boolean pDescending, int pTopN, boolean pRecursive);

    /**
     * Gets latest metric data of a collection of attributes on the entity identified by the entity OID
     * in the query period
     *
     * @param pEntityOID    OID of the entity whose metric data are returned
     * @param pAttributeIDs Attribute IDs of the metric, can be composite
     * @param pGranularity  The period, one of the <code>IPerformanceAPIDefs.PERIOD_x</code> constants
     * @param pStartTime    Begin date and time of the time range, inclusive
     * @param pEndTime      End date and time of the time range, inclusive
     * @return Metric data of the collection of attributes on the entity
     */
    public AxisAPMResult getLatestAttributeData(String pEntityOID, String[] pAttributeIDs, int pGranularity,
                                                Date pStartTime, Date pEndTime);

    /**
     * Gets latest metric data of a collection of basic metrics for the entity within a user provided query period.
     * If <code>null</code> is returned, which indicates that the latest metric data was not available in the
     * given period.
     *
     * @param pEntityOID   OID of the entity whose metric data are returned
     * @param pMetricNames A collection of equipment metric attribute names
     * @param pGranularity The granularity of the data, one of the <code>IPerformanceAPIDefs.PERIOD_x</code>
     * @param pStartTime   The start date time of (inclusive)
     * @param pEndTime     The end date and time (inclusive)
     * @return Metric data
     */
    public AxisAPMResult getLatestBasicMetricData(String pEntityOID, String[] pMetricNames, int pGranularity,
                                                  Date pStartTime, Date pEndTime);

    /**
     * Gets latest data for a collection of basic metrics for the single entity with a fixed lookup period,
     * i.e., one hour from the current date time, backwards.
     * If <code>null</code> is returned, which indicates that the latest metric data was not available in the
     * given period.
     *
     * @param pEntityOID   OID of the entity whose metric data are returned
     * @param pMetricNames A collection of equipment metric attribute names
     * @return Latest data
     */
    public AxisAPMResult getLatestBasicMetricDataForLastHour(String pEntityOID, String[] pMetricNames);

    /**
     * Returns the <code>AxisAPMMonitorInfo</code> of the monitor with a specific attribute
     *
     * @param pAttrOID The OID of the attribute
     * @return The <code>MonitorInfo</code> which has the attribute
     */
    public AxisAPMMonitorInfo getMonitorByAttribute(String pAttrOID);

    /**
     * Returns <code>MonitorInfo</code> instances interface with a collection of attributes
     *
     * @param pAttributeOIDs A collection of attribute OIDs
     * @return The <code>MonitorInfo</code> instances interface with the collection of attributes
     */
    public AxisAPMMonitorInfo[] getMonitorsByAttribute(List<String> pAttributeOIDs);

    /**
     * Returns an array of all monitors collecting metrics for an entity
     *
     * @param pEntityOID The OID of the entity
     * @return The monitors collecting data for the entity
     */
    public AxisAPMMonitorInfo[] getMonitorsByEntity(String pEntityOID);

    /**
     * Returns monitors collecting metrics for entities in a collection or descendants of the entities
     *
     * @param pEntityOIDs A collection of entity OIDs
     * @param pDescend    Indicates if returning the monitors collecting data for descendants of the entity
     * @return The monitors collecting data for entities in the collection or their descendants
     */
    public AxisAPMMonitorInfo[] getMonitorsByEntities(List<String> pEntityOIDs, boolean pDescend);

    /**
     * Gets special metrics for an entity, which might be discovered or port metrics, etc.
     *
     * @param pEntityOID The OID of the entity
     * @return The special metrics
     */
    public AxisAPMMetricDefinition[] getSpecialMetricDefinitions(String pEntityOID);
}
