package com.obviro.broadscope.pmi.performance.axis;

import com.obviro.broadscope.pmi.performance.APMDataPoint;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Axis-compatible version of APM data series
 */
public class AxisAPMDataSeries implements Serializable {

    /**
     * Name of this series
     */
    String dataSeriesName;

    /**
     * Data points in this series
     */
    APMDataPoint[] data;

    /**
     * Gets name of this series
     *
     * @return Name
     */
    public String getDataSeriesName()
    {
        return dataSeriesName;
    }

    /**
     * Sets name of this series
     *
     * @param pName Name
     */
    public void setDataSeriesName(String pName)
    {
        dataSeriesName = pName;
    }

    /**
     * Gets data points into this series
     *
     * @return Data points
     */
    public APMDataPoint[] getData()
    {
        return data;
    }

    /**
     * Sets data points into this series
     *
     * @param pData Data points
     */
    public void setData(APMDataPoint[] pData)
    {
        // Only the array is copied, so later changes to the caller's array do not reach this
        // series; the points themselves are shared. A null argument throws NullPointerException.
        data = Arrays.copyOf(pData, pData.length);
    }
}
