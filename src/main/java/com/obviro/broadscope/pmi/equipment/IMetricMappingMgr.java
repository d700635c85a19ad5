package com.obviro.broadscope.pmi.equipment;

import com.obviro.broadscope.equipment.MonitorMetricMapping;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service for byod inventory to metric mapping.
 * 
 * Metric Definition <-> Monitor Metric Definition <-> Inventory mapping
 * 
 *
 */
public interface IMetricMappingMgr {
    /**
     * Metric definition base data
     * 
     * @return all basic metric list
     */
    public Set<IBasicMetric> getBasicMetrics();

    /**
     * Map form of the basic metric definitions returned by getBasicMetrics.
     */
    public Map<String, IBasicMetric> getBasicMetricsMap();

    /**
     * Declared with the unchecked IllegalArgumentException, so callers are not forced by the
     * compiler to handle it.
     */
    public IBasicMetric getBasicMetric(String pInvId) throws IllegalArgumentException;

    /**
     * Return collected entity mappings. for master, equipment, port entity type
     * the mapping is between Combine inventory display name and byod inventory.
     * for IP, VRF entity type the mapping is between address/vrf name and byod
     * inventory.
     */
    public Map<String, String> getEntityMapping(String pEntityType) throws OWUserException;
    
    /**
     * Returns mappings as InvMetricMapping objects for several entity types at once, unlike
     * getEntityMapping, which returns a map for one type.
     */
    public List<InvMetricMapping> getEntityMappings(Set<String> entityType) throws OWUserException;
    
    /**
     * Same as the one argument form, with a set of basic metrics also passed in.
     */
    public List<InvMetricMapping> getEntityMappings(Set<String> entityType, Set<IBasicMetric> metricSet) throws OWUserException;

    /**
     * Returns the monitored metrics mapping for inventory item
     * 
     * @param bomClient
     * @param pInvItemOId
     * @throws OWUserException
     */
    public Map<String, String> getMonitorMapping(IOWBOMClient bomClient, String pInvItemOId)
            throws OWUserException;

    /**
     * Starts monitoring on specified metrics for inventory item
     * 
     * @param pInvTxn
     * @param pInvItemOId
     * @param pInvItemType
     * @param pMetricDefinitionIdList
     * @throws OWUserException
     */
    public void setMonitorMapping(IInvTxn56 pInvTxn, String pInvItemOId, String pInvItemType,
            Map<String, String> pMetricDefinitionIdList) throws OWUserException;

    /**
     * Stops monitoring on specified metrics for inventory item
     * 
     * @param pInvTxn
     * @param pInvItemOid
     * @throws OWUserException
     */
    public void deleteMonitorMapping(IInvTxn56 pInvTxn, String pInvItemOid) throws OWUserException;

    /**
     * 
     * @param pMetricIdList
     * @throws OWUserException
     */
    public List<MonitorMetricMapping> getMonitorMetricMappings(List<IBasicMetric> pMetricIdList)
            throws OWUserException;

    /**
     * optimized call of
     * {@link #getMonitorMetricMappings(List)}
     * 
     * @param pMetric
     * @throws OWUserException
     */
    public List<MonitorMetricMapping> getMonitorMetricMappings(IBasicMetric pMetric)
            throws OWUserException;

    /**
     * optimized call of
     * {@link #getMonitorMetricMappings(List)}
     * 
     * @param pMetric
     * @param objID
     * @throws OWUserException
     */
    public List<MonitorMetricMapping> getMonitorMetricMappings(IBasicMetric pMetric, long objID)
            throws OWUserException;
}
