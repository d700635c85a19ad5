package com.obviro.broadscope.pmi.performance.axis;

import com.obviro.broadscope.pmi.performance.APMSeriesDefinition;
import com.obviro.broadscope.pmi.performance.APMThresholdInterval;
import com.obviro.polling.IPollingAttributeDef;

import java.io.Serializable;

/**
 * A wrapper class on <code>IPollingAttributeDef</code>
 */
public class AxisAPMMetricDefinition implements Serializable {

    /**
     * OID of the underlying attribute
     */
    private String attributeID;
    /**
     * Name of the underlying attribute
     */
    private String attributeName;
    /**
     * Display name of the underlying attribute
     */
    private String displayName;
    /**
     * Units of the underlying attribute values
     */
    private String units;
    /**
     * The type of the underlying attribute values, one of <code>IPerformanceAPIDefs.TYPE_XXX</code>
     */
    private int type;

    /**
     * The metric type of the attribute, one of <code>IPerformanceAPIDefs.METRIC_TYPE_XXX</code>
     */
    private int metricType;
    /**
     * Minimum value of <code>IPollingAttributeDef.minValue</code>
     */
    private double minValue;
    /**
     * Maximum value of <code>IPollingAttributeDef.maxValue</code>
     */
    private double maxValue;
    /**
     * Name of the monitor
     */
    private String monitorName;
    /**
     * Polling interval of the monitor
     */
    private long monitorInterval;

    /**
     * Indicates if the attribute is a composite
     */
    private boolean composite;

    /**
     * Series definitions in order
     */
    private APMSeriesDefinition[] seriesDefinitions;

    /**
     * Threshold interval definitions in order
     */
    private APMThresholdInterval[] thresholdIntervals;

    /**
     * Creates an empty instance
     */
    public AxisAPMMetricDefinition()
    {
    }

    /**
     * Creates an instance from an existing <code>IPollingAttributeDef</code>
     *
     * @param pAttrDef <code>IPollingAttributeDef</code> instance
     */
    public AxisAPMMetricDefinition(IPollingAttributeDef pAttrDef)
    {
        // Only the fields below come from pAttrDef. attributeID, monitorName, monitorInterval and
        // the series and threshold arrays stay null or 0 until their setters are called.
        attributeName = pAttrDef.getName();
        displayName = pAttrDef.getDisplayName();
        units = pAttrDef.getUnits();
        // type and metricType are copied without checking; they are expected to hold
        // IPerformanceAPIDefs TYPE_ and METRIC_TYPE_ codes.
        type = pAttrDef.getType();
        metricType = pAttrDef.getMetricType();
        // When the definition has no minimum, minValue keeps its default 0.0, so a missing bound
        // cannot be told apart from a real zero.
        if (pAttrDef.getMinValue() != null) {
            minValue = pAttrDef.getMinValue().doubleValue();
        }
        // Likewise, a missing maximum leaves maxValue at 0.0, which can make maxValue smaller than
        // minValue.
        if (pAttrDef.getMaxValue() != null) {
            maxValue = pAttrDef.getMaxValue().doubleValue();
        }
        composite = pAttrDef.isComposite();
    }

    /**
     * Returns the attribute OID
     *
     * @return The attribute OID
     */
    public String getAttributeID()
    {
        return attributeID;
    }

    /**
     * Sets the attribut OID
     *
     * @param pAttributeID The attribute OID
     */
    public void setAttributeID(String pAttributeID)
    {
        attributeID = pAttributeID;
    }

    /**
     * Returns the attribute name
     *
     * @return The attribute name
     */
    public String getAttributeName()
    {
        return attributeName;
    }

    /**
     * Sets the attribute name
     *
     * @param pAttributeName The attribute name
     */
    public void setAttributeName(String pAttributeName)
    {
        attributeName = pAttributeName;
    }

    /**
     * Returns the attribute display name
     *
     * @return The attribute display name
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Sets the attribute display name
     *
     * @param pDisplayName The attribute display name
     */
    public void setDisplayName(String pDisplayName)
    {
        displayName = pDisplayName;
    }

    /**
     * Returns the units of the attribute values
     *
     * @return The units of the attribute values
     */
    public String getUnits()
    {
        return units;
    }

    /**
     * Sets the units of the attribute values
     *
     * @param pUnits The units of the attribute values
     */
    public void setUnits(String pUnits)
    {
        units = pUnits;
    }

    /**
     * Returns the attribute type, one of the <code>IPerformanceAPIDefs.TYPE_XXX</code> constants
     *
     * @return The type of the attribute
     */
    public int getType()
    {
        return type;
    }

    /**
     * Sets the attribute type
     *
     * @param pType One of the <code>IPerformanceAPIDefs.TYPE_XXX</code> constants
     */
    public void setType(int pType)
    {
        type = pType;
    }

    /**
     * Returns the attribute metric type, one of the <code>IPerformanceAPIDefs.METRIC_XXX</code> constants
     *
     * @return The attribute metric type
     */
    public int getMetricType()
    {
        return metricType;
    }

    /**
     * Sets the attribute metric type
     *
     * @param pMetricType One of the <code>IPerformanceAPIDefs.METRIC_XXX</code> constants
     */
    public void setMetricType(int pMetricType)
    {
        metricType = pMetricType;
    }

    /**
     * Returns if this attribute is a composite
     *
     * @return <code>true</code> if this attribute is a composite
     */
    public boolean isComposite()
    {
        return composite;
    }

    /**
     * Sets if this attribute is a composite
     *
     * @param pComposite <code>true</code> if this attribute is a composite
     */
    public void setComposite(boolean pComposite)
    {
        composite = pComposite;
    }

    /**
     * Gets the minimum possible value of this attribute values
     *
     * @return The minimum possible value of this attribute values
     */
    public double getMinValue()
    {
        return minValue;
    }

    /**
     * Sets the minimum possible value of this attribute values
     *
     * @param pMinValue The minimum possible value of this attribute values
     */
    public void setMinValue(double pMinValue)
    {
        minValue = pMinValue;
    }

    /**
     * Gets the maximum possible value of this attribute values
     *
     * @return The maximum possible value of this attribute values
     */
    public double getMaxValue()
    {
        return maxValue;
    }

    /**
     * Sets the maximum possible value of this attribute values
     *
     * @param pMaxValue The maximum possible value of this attribute values
     */
    public void setMaxValue(double pMaxValue)
    {
        maxValue = pMaxValue;
    }

    /**
     * Gets name of the monitor collecting this attribute values
     *
     * @return Name of the monitor collecting this attribute values
     */
    public String getMonitorName()
    {
        return monitorName;
    }

    /**
     * Sets name of the monitor collecting this attribute values
     *
     * @param pMonitorName Name of the monitor collecting this attribute values
     */
    public void setMonitorName(String pMonitorName)
    {
        monitorName = pMonitorName;
    }

    /**
     * Gets polling interval in milliseconds of the monitor collecting this attribute values
     *
     * @return Polling interval in milliseconds of the monitor collecting this attribute values
     */
    public long getMonitorInterval()
    {
        return monitorInterval;
    }

    /**
     * Sets polling interval in milliseconds of the monitor collecting this attribute values
     *
     * @param pMonitorInterval Polling interval in milliseconds of the monitor collecting this attribute values
     */
    public void setMonitorInterval(long pMonitorInterval)
    {
        // Any value is accepted, including 0 or negatives; 0 is also what an instance built from
        // an IPollingAttributeDef holds until this is called.
        monitorInterval = pMonitorInterval;
    }

    /**
     * Gets series definitions
     *
     * @return Series definitions
     */
    public APMSeriesDefinition[] getSeriesDefinitions()
    {
        // The stored array itself is returned, so changes made by the caller alter this
        // definition.
        return seriesDefinitions;
    }

    /**
     * Sets series definitions
     *
     * @param pSeriesDefinitions Series definitions
     */
    public void setSeriesDefinitions(APMSeriesDefinition[] pSeriesDefinitions)
    {
        // The array is kept as given, not copied, so later changes to the caller's array show
        // through here.
        seriesDefinitions = pSeriesDefinitions;
    }

    /**
     * Gets threshold definitions
     *
     * @return Threshold definitions
     */
    public APMThresholdInterval[] getThresholdIntervals()
    {
        return thresholdIntervals;
    }

    /**
     * Sets threshold definitions
     *
     * @param pThresholdIntervals Threshold definitions
     */
    public void setThresholdIntervals(APMThresholdInterval[] pThresholdIntervals)
    {
        // The array is kept as given, not copied, so later changes to the caller's array show
        // through here.
        thresholdIntervals = pThresholdIntervals;
    }
}
