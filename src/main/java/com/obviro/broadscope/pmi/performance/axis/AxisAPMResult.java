package com.obviro.broadscope.pmi.performance.axis;

import java.io.Serializable;
import java.util.Arrays;

import static com.obviro.broadscope.pmi.performance.IPerformanceAPIDefs.RESULT_OK;

/**
 * Axis comatible version of APM result
 */
public class AxisAPMResult implements Serializable {

    /**
     * Returned result code indicating if there is an error, <code>RESULT_OK</code> means no error.
     *
     * @see com.obviro.broadscope.pmi.performance.IPerformanceAPIDefs
     */
    private int resultCode = RESULT_OK;

    /**
     * Returned error message
     */
    private String errorMessage = null;

    /**
     * Returned data result
     */
    AxisAPMDataSeries[] data;

    /**
     * Returns whether this result contains error
     *
     * @return <code>true</code> if this result contains error
     */
    public boolean hasError()
    {
        // Only RESULT_OK counts as success; any other code, even one not defined in
        // IPerformanceAPIDefs, is an error. A new result reports no error.
        return resultCode != RESULT_OK;
    }

    /**
     * Gets result code
     *
     * @return The result code
     * @see com.obviro.broadscope.pmi.performance.IPerformanceAPIDefs
     */
    public int getResultCode()
    {
        return resultCode;
    }

    /**
     * Sets result code
     *
     * @param pResultCode The result code
     * @see com.obviro.broadscope.pmi.performance.IPerformanceAPIDefs
     */
    public void setResultCode(int pResultCode)
    {
        resultCode = pResultCode;
    }

    /**
     * Gets error message, only available when there is an error
     *
     * @return The error message
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * Sets error message
     *
     * @param pErrorMessage The error message
     */
    public void setErrorMessage(String pErrorMessage)
    {
        errorMessage = pErrorMessage;
    }

    /**
     * Gets returned data
     *
     * @return The returned data
     */
    public AxisAPMDataSeries[] getData()
    {
        // This is null until setData is called, and it is the stored array itself.
        return data;
    }

    /**
     * Sets returned data
     *
     * @param pData The returned data
     */
    public void setData(AxisAPMDataSeries[] pData)
    {
        // Only the array is copied, and the series are shared with the caller. A null argument
        // throws NullPointerException, so an empty result needs an empty array.
        data = Arrays.copyOf(pData, pData.length);
    }
}
