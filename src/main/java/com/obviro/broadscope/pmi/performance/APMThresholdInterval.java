package com.obviro.broadscope.pmi.performance;

import com.obviro.broadscope.pmi.monitor.ThresholdColor;
import com.obviro.broadscope.pmi.monitor.ThresholdInterval;
import com.obviro.polling.IPollingAttributeRange;

import java.awt.Color;
import java.io.Serializable;

/**
 * Serializable form of a threshold interval, built from a ThresholdInterval or
 * an IPollingAttributeRange.
 */
public class APMThresholdInterval implements Serializable {
	/**
	 * Leaves every field 0 or null for the setters to fill.
	 */
	public APMThresholdInterval() {
	}

	public APMThresholdInterval(ThresholdInterval pInterval) {
		this.intervalName = pInterval.getIntervalName();
		// The threshold must not be null here.
		this.value = pInterval.getThreshold().doubleValue();
		Number _boundary = pInterval.getLowerBoundary();
		// A null lower bound becomes -1 and a null upper bound becomes Double.MAX_VALUE.
		this.minValue = _boundary == null ? -1 : _boundary.doubleValue();
		_boundary = pInterval.getUpperBoundary();
		this.maxValue = _boundary == null ? Double.MAX_VALUE : _boundary.doubleValue();
		this.severity = pInterval.getSeverity();
		ThresholdColor _tc = pInterval.getColor();
		// Color rejects components outside 0 to 255 with IllegalArgumentException. getRGB packs
		// them with alpha 255, e.g. red 255, green 0, blue 0 gives 0xFFFF0000, which is -65536 as
		// an int.
		Color _color = new Color(_tc.getRed(), _tc.getGreen(), _tc.getBlue());
		this.color = _color.getRGB();
	}

	public APMThresholdInterval(IPollingAttributeRange pInterval) {
		this.intervalName = pInterval.getName();
		this.value = pInterval.getThreshold().doubleValue();
		Number _boundary = pInterval.getLowerBound();
		this.minValue = _boundary == null ? -1 : _boundary.doubleValue();
		_boundary = pInterval.getUpperBound();
		this.maxValue = _boundary == null ? Double.MAX_VALUE : _boundary.doubleValue();
		// This form takes the packed RGB value as given, and severity stays 0.
		this.color = pInterval.getColorRGB();
	}

	/**
	 * @return the IntervalName
	 */
	public String getIntervalName() {
		return intervalName;
	}

	/**
	 * @param pIntervalName
	 *            the IntervalName to set
	 */
	public void setIntervalName(String pIntervalName) {
		intervalName = pIntervalName;
	}

	/**
	 * @return the value
	 */
	public double getValue() {
		return value;
	}

	/**
	 * @param pValue
	 *            the value to set
	 */
	public void setValue(double pValue) {
		value = pValue;
	}

	/**
	 * @return the minValue
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * @param pMinValue
	 *            the minValue to set
	 */
	public void setMinValue(double pMinValue) {
		minValue = pMinValue;
	}

	/**
	 * @return the maxValue
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * @param pMaxValue
	 *            the maxValue to set
	 */
	public void setMaxValue(double pMaxValue) {
		maxValue = pMaxValue;
	}

	/**
	 * @return the severity
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * @param pSeverity
	 *            the severity to set
	 */
	public void setSeverity(int pSeverity) {
		severity = pSeverity;
	}

	/**
	 * @return the color
	 */
	public int getColor() {
		return color;
	}

	/**
	 * @param pColor
	 *            the color to set
	 */
	public void setColor(int pColor) {
		color = pColor;
	}

	private String intervalName;
	private double value;
	private double minValue;
	private double maxValue;
	private int severity;
	private int color;
}
