package com.obviro.broadscope.pmi.performance;

import com.obviro.broadscope.performance.APMMonitorInfo;
import com.obviro.broadscope.pmi.equipment.IBasicMetric;
import com.obviro.redcell.container.context.IDataContext;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contract for reading metric definitions, monitors and polled data. Data calls return an
 * APMResult. Check hasError() first, since its data map is never null and setting an error does
 * not clear it.
 */
public interface IPerformanceAPI {
	/**
	 * Returns a Set of all Basic Metrics in the system.
	 * 
	 * @return a Set of BasicMetrics
	 */
	Set<IBasicMetric> getBasicMetricDefinitions();

	/**
	 * Returns a Map of all Basic Metrics in the system.
	 * 
	 * @return a Map keyed by attributeID to Basic Metric
	 */
	Map<String, IBasicMetric> getBasicMetricDefinitionsMap();

	/**
	 * Retrieves the list of metric definitions for the specified monitor from
	 * APM.
	 * 
	 * @param pMonitorOID
	 * @return A List of APMMetricDefinitions
	 */
	List<APMMetricDefinition> getMetricDefinitions(String pMonitorOID);

	/**
	 * Provides access to polling attribute definitions of the given managed
	 * entities.
	 * 
	 * @param managedEntityOIDs
	 * @param onlySelected
	 *            - true for GUI flow false for suggested metrics
	 * @return a List of APMMetricDefinitions
	 */
	List<APMMetricDefinition> getMetricDefinitions(
			List<String> managedEntityOIDs, boolean onlySelected);

	/**
	 * Adds includeSpecial to the two-argument form. That shorter form fixes no value for it here,
	 * so its default is left to the implementation.
	 */
	List<APMMetricDefinition> getMetricDefinitions(
			List<String> managedEntityOIDs, boolean onlySelected,
			boolean includeSpecial);

	/**
	 * Method to retrieve the definition for the specified MonitorInfo.
	 * 
	 * @param pMonitorInfo
	 * @return List of metrics for the specified MonitorInfo
	 */
	List<APMMetricDefinition> getMetricDefinitions(APMMonitorInfo pMonitorInfo);

	/**
	 * Narrows the MonitorInfo lookup to one attribute ID; the result is still a list.
	 */
	List<APMMetricDefinition> getMetricDefinitions(
			APMMonitorInfo pMonitorInfo, String pAttributeID);

	/**
	 * These three take one equipment OID. The interface states nothing about ordering or what an
	 * unknown OID returns.
	 */
	List<String> getCompositeSubjects(String pEquipmentOID);

	List<APMMetricDefinition> getSpecialMetricDefinitions(String pEquipmentOID);

	List<APMMetricDefinition> getChildMetricDefinitions(String pEquipmentOID);

	/**
	 * 
	 * This method returns a list of equipment attribute definitions for the given
	 * attributeID.
	 * 
	 * @param pAttributeID
	 *            - a string attribute ID.
	 * @return List<APMMetricDefinition> - a List of APMMetricDefinition
	 */
	List<APMMetricDefinition> getMetricDefinitionsByAttribute(String pAttributeID);

	/**
	 * 
	 * This method returns a list of equipment attribute definitions for the given
	 * attribute IDs.
	 * 
	 * @param pAttributeIDs
	 *            - a list of string attribute IDs.
	 * @return List<APMMetricDefinition> - a List of APMMetricDefinitions
	 */
	List<APMMetricDefinition> getMetricDefinitionsByAttribute(
			List<String> pAttributeIDs);

	/**
	 * Returns the monitoring data for the specified ids, start time, end time.
	 * 
	 * @param pEquipmentOID
	 *            ID of the Equipment
	 * @param pInstances
	 *            Instances (Servers/Apps) for return
	 * 
	 * @param pIds
	 *            IDs of the metrics to query
	 * @param pStartTime
	 *            Start time to start query
	 * @param pEndTime
	 *            End time to start query
	 * @return APMResults object
	 */
	APMResult getDataByEquipment(String pEquipmentOID, List<String> pInstances, List<String> pIds, Date pStartTime, Date pEndTime);

	/**
	 * Same as the overload above with pInterval added. Its unit is not fixed by this interface.
	 */
	APMResult getDataByEquipment(String pEquipmentOID, List<String> pInstances, List<String> pIds, int pInterval, Date pStartTime, Date pEndTime);

	/**
	 * Takes one ID rather than a list of IDs. Otherwise it matches getDataByEquipment, plus the
	 * pIsChild flag.
	 */
	APMResult getCompositeData(String pEquipmentOID, String pID, int pInterval, Date pStartTime, Date pEndTime, boolean pIsChild);

	/**
	 * Argument order differs from getDataByEquipment: the attribute ID comes before the equipment
	 * OID. Both are Strings, so swapping them still compiles.
	 */
	APMResult getDataByAttribute(String pID, String pEquipmentOID, List<String> pInstances, int pInterval, Date pStartTime, Date pEndTime);

	/**
	 * Adds pIsChild and pTopN. pTopN is a single int here, while getChildDataByEquipment splits it
	 * into a flag and a count.
	 */
	APMResult getDataByAttribute(String pID, String pEquipmentOID, List<String> pInstances, int pInterval, Date pStartTime, Date pEndTime, boolean pIsChild, int pTopN);

	/**
	 * Adds pTimeout, a long. The interface fixes neither its unit nor what a timeout puts in the
	 * result.
	 */
	APMResult getDataByAttribute(String pID, String pEquipmentOID, List<String> pInstances, int pInterval, Date pStartTime, Date pEndTime, boolean pIsChild, int pTopN, long pTimeout);

	/**
	 * Same as the pTopN overload without the instance list.
	 */
	APMResult getDataByAttribute(String pID, String pEquipmentOID, int pInterval, Date pStartTime, Date pEndTime, boolean pIsChild, int pTopN);

	/**
	 * Returns the monitoring data for children (servers/applications) of the
	 * Equipment Impact attribute definition ID specified.
	 * 
	 * @param pID
	 *            Id of the impact attribute definition
	 * @param pEquipmentOID
	 *            ID of the Equipment
	 * @param pStartTime
	 *            Start time to start query
	 * @param pEndTime
	 *            End time to start query
	 * @param pTopN
	 *            whether do top N filtering
	 * @param pTopNInt
	 *            specific top N to query
	 * @return APMResults object
	 */
	APMResult getChildDataByEquipment(String pID, String pEquipmentOID, Date pStartTime, Date pEndTime, boolean pTopN, int pTopNInt);

	/**
	 * Returns the latest data point for the attribute ID and equipment OIDs
	 * specified.
	 * 
	 * @param pID
	 *            Id of the impact attribute definition
	 * @param pEquipmentOIDs
	 *            Equipment OIDs
	 * @param pStartTime
	 *            only look back to a start time
	 * @return APMResults object
	 */
	APMResult getLatestAttributeData(String pID, List<String> pEquipmentOIDs, int pInterval, Date pStartTime, Date pEndTime);

	/**
	 * Returns the monitoring data for equipment for the specified metrics name,
	 * start time, end time.
	 * 
	 * @param equipmentOID
	 *            ID of the Equipment
	 * 
	 * @param metricName
	 *            basic metric name
	 * 
	 * @param startTime
	 *            Start time to start query
	 * @param endTime
	 *            End time to start query
	 * @return APMResults object
	 */
	APMResult getDataByEquipmentMetricName(String equipmentOID,
			List<String> metricName, Date startTime, Date endTime);

	/**
	 * Returns the monitoring data for the specified metrics, start time, end
	 * time.
	 * 
	 * @param equipmentOID
	 *            ID of the Equipment
	 * @param metrics
	 *            list of metric to query
	 * @param startTime
	 *            Start time to start query
	 * @param endTime
	 *            End time to start query
	 * @param isComposite
	 *            isComposite
	 * @param interval
	 *            interval
	 * @param onlyChildren
	 *            onlyChildren
	 * @return APMResults object
	 */
	APMResult getDataByMetricName(String equipmentOID, List<String> metrics,
			Date startTime, Date endTime, boolean isComposite, int interval,
			boolean onlyChildren);

	/**
	 * Same as getDataByMetricName without a metric list.
	 */
	APMResult getDataByMetricName(String equipmentOID, Date startTime,
			Date endTime, boolean isComposite, int interval,
			boolean onlyChildren);

	/**
	 * Adds a long timeout whose unit the interface leaves open.
	 */
	APMResult getDataByMetricName(String equipmentOID, Date startTime,
			Date endTime, boolean isComposite, int interval,
			boolean onlyChildren, long timeout);

	/**
	 * Returns the monitoring data for children (servers/applications) of the
	 * Equipment metrics name specified.
	 * 
	 * @param metricName
	 *            metric name
	 * @param equipmentOID
	 *            ID of the Equipment
	 * @param startTime
	 *            Start time to start query
	 * @param endTime
	 *            End time to start query
	 * @param doTopN
	 *            whether do top N filtering
	 * @param topN
	 *            specific top N to query
	 * @return APMResults object
	 */
	APMResult getChildDataByMetricName(String metricName, String equipmentOID,
			Date startTime, Date endTime, boolean doTopN, int topN,
			boolean isTop);

	/**
	 * Returns the monitoring data for children (servers/applications) of the
	 * Equipment metrics name specified.
	 * 
	 * @param equipmentClassOID
	 *            ID of the Equipment Class
	 * @param metrics
	 *            basic metric names
	 * @param startTime
	 *            Start time to start query
	 * @param endTime
	 *            End time to start query
	 * @param doTopN
	 *            whether do top N filtering
	 * @param topN
	 *            specific top N to query
	 * @return APMResults object
	 */
	APMResult getChildDataByMetricName(String equipmentClassOID,
			List<String> metrics, Date startTime, Date endTime, boolean doTopN,
			int topN, boolean isTop);

	/**
	 * Returns the latest data point for the equipment and metrics name
	 * specified.
	 * 
	 * @param equipmentOID
	 *            Equipment OID
	 * @param metricName
	 *            basic metric name
	 * @return APMResults object
	 */
	APMResult getLatestBasicMetricData(String equipmentOID, List<String> metricName, int interval, Date startTime, Date endTime);

	/**
	 * Shorter form with no interval or time range.
	 */
	APMResult getLatestBasicMetricData(String equipmentOID, List<String> metricName);

	/**
	 * Returns one APMMonitorInfo for one attribute, where getMonitorsByAttribute returns a list.
	 */
	APMMonitorInfo getMonitorByAttribute(String pAttributeID);

	List<APMMonitorInfo> getMonitorsByAttribute(List<String> pAttributeIDs);

	/**
	 * Single-OID lookup. Unlike getMonitorsByEntities, it takes no flag for child entities.
	 */
	List<APMMonitorInfo> getMonitorsByEntity(String pEquipmentOID);

	/**
	 * @param equipmentOIDs
	 *            the OIDs to use for querying back to retrieve the monitors
	 * @param pIncludeChildren
	 *            if the child entities related to this entity should be
	 *            included
	 * @return a list of APMMonitorInfo objects
	 */
	List<APMMonitorInfo> getMonitorsByEntities(List<String> equipmentOIDs,
			boolean pIncludeChildren);

	/**
	 * The three aggregate calls take an IDataContext in place of an equipment OID. The series and
	 * summary forms share one parameter list.
	 */
	APMResult getAggregateDataForSeries(IDataContext pContext,
			List<String> pInstances, int pInterval, Date pStartTime,
			Date pEndTime);

	APMResult getAggregateDataForSummary(IDataContext pContext,
			List<String> pInstances, int pInterval, Date pStartTime,
			Date pEndTime);

	/**
	 * pType is a plain int code. Valid values are not defined in this interface.
	 */
	APMResult getTopAggregatedCompositeData(IDataContext pContext,
			String managedEntityOID, int pType, Date pStartTime, Date pEndTime,
			boolean pIsChild, int pTopN);

}
