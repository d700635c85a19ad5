package com.obviro.broadscope.pmi.dashboard;

import java.io.Serializable;

/**
 * APMThresholdInfo defines the fields of information used in positing graphs location informaiton for threshold marker
 * lines.
 * 
 */
public class APMThresholdInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -141237941517173572L;
    private String intervalName;
    /**
     * The bounds are boxed so they can be null; getters may return null, and callers must check
     * before unboxing.
     */
    private Double value;
    private Double minValue;
    private Double maxValue;
    private int severity;
    private int color;

    private String TOSValue;

    /**
     * Leaves every Double field null and severity and color at 0.
     */
    public APMThresholdInfo() {
    }

    /**
     * maxValue must not be null: it is unboxed for the open-ended check and would throw
     * NullPointerException. value and minValue may be null.
     */
    public APMThresholdInfo(String intervalName, Double value, Double minValue, Double maxValue, int severity, int color) {
        this.intervalName = intervalName;
        this.value = value;
        this.minValue = minValue;
        // keep the max value null for an open-ended range
        if (maxValue.doubleValue() != Double.MAX_VALUE)
            this.maxValue = maxValue;
        this.severity = severity;
        this.color = color;
    }

    /**
     * @return the intervalName
     */
    public String getIntervalName() {
        return intervalName;
    }

    /**
     * @param pIntervalName the intervalName to set
     */
    public void setIntervalName(String pIntervalName) {
        this.intervalName = pIntervalName;
    }

    /**
     * Return the value.
     * 
     * @return Returns the value.
     */
    public Double getValue() {
        return value;
    }

    /**
     * Set the value.
     * 
     * @param pValue The value to set.
     */
    public void setValue(double pValue) {
        // Takes a primitive, so the value cannot be cleared back to null through this setter.
        this.value = pValue;
    }

    /**
     * Return the minimum value.
     * 
     * @return Returns the minValue.
     */
    public Double getMinValue() {
        return minValue;
    }

    /**
     * Set the minimum value.
     * 
     * @param pMinValue The minValue to set.
     */
    public void setMinValue(double pMinValue) {
        this.minValue = pMinValue;
    }

    /**
     * Return the maximum value.
     * 
     * @return Returns the maxValue.
     */
    public Double getMaxValue() {
        return maxValue;
    }

    /**
     * Set the maximum value.
     * 
     * @param pMaxValue The maxValue to set.
     */
    public void setMaxValue(double pMaxValue) {
        // No sentinel check here: passing Double.MAX_VALUE stores it rather than leaving the range
        // open-ended.
        this.maxValue = pMaxValue;
    }

    /**
     * Get the severity level for this threshold info defined by the id of the severity.
     * 
     * @return severity id
     */
    public int getSeverity() {
        return severity;
    }

    /**
     * Set the severity level for this threshold info defined by the severity ID
     * 
     * @param pSeverity the id of the severity
     */
    public void setSeverity(int pSeverity) {
        this.severity = pSeverity;
    }

    /**
     * @return the color
     */
    public int getColor() {
        return color;
    }

    /**
     * @param pColor the color to set
     */
    public void setColor(int pColor) {
        this.color = pColor;
    }

    public String toString() {
        // TOSValue is not part of the printed text.
        return "APMThresholdInfo [intervalName=" + intervalName + ", value=" + value + ", minValue=" + minValue + ", maxValue=" + maxValue + ", severity=" + severity + ", color=" + color + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    }

    /**
     * @return the tOSValue
     */
    public String getTOSValue() {
        return TOSValue;
    }

    /**
     * @param tOSValue the tOSValue to set
     */
    public void setTOSValue(String tOSValue) {
        TOSValue = tOSValue;
    }

}
