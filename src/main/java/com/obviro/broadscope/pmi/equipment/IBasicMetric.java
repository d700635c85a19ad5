package com.obviro.broadscope.pmi.equipment;

/**
 * Structure of a basic metric
 * 
 *
 */
public interface IBasicMetric {

    /**
     * Returns the inventory attribute name of the metric.
     */
    public String getInvAttrName();

    /**
     * For instance, cpu, mem, disk ...
     */
    public String getDisplayName();

    /**
     * Inventory data type of the metric value.
     */
    public int getInvDataType();

    /**
     * Polling type code for the metric, separate from the inventory data type returned by
     * getInvDataType.
     */
    public int getPollingMetricType();
}
