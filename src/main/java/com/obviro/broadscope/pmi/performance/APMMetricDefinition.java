package com.obviro.broadscope.pmi.performance;

import com.obviro.polling.IPollingAttributeDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APMMetricDefinition implements Serializable {
	public APMMetricDefinition() {
	}

	/**
	 * Copies the polling definition's fields. attributeID, monitorName, monitorInterval and both
	 * lists are left unset, so the lists stay null until their setters run.
	 */
	public APMMetricDefinition(IPollingAttributeDef pAttrDef) {
		attributeName = pAttrDef.getName();
		displayName = pAttrDef.getDisplayName();
		units = pAttrDef.getUnits();
		type = pAttrDef.getType();
		metricType = pAttrDef.getMetricType();
		// A null min or max leaves the field at 0.0, so an absent bound cannot be told apart from
		// a real bound of zero.
		if (pAttrDef.getMinValue() != null) {
			// doubleValue can round large long values: above 2^53 not every integer fits in a
			// double.
			minValue = pAttrDef.getMinValue().doubleValue();
		}
		if (pAttrDef.getMaxValue() != null) {
			maxValue = pAttrDef.getMaxValue().doubleValue();
		}
		composite = pAttrDef.isComposite();
	}

	/**
	 * @return the attributeId
	 */
	public String getAttributeID() {
		return attributeID;
	}

	/**
	 * @param pAttributeID
	 *            the attributeId to set
	 */
	public void setAttributeID(String pAttributeID) {
		attributeID = pAttributeID;
	}

	/**
	 * @return the name
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * @param pAttributeName
	 *            the name to set
	 */
	public void setAttributeName(String pAttributeName) {
		attributeName = pAttributeName;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param pDisplayName
	 *            the displayName to set
	 */
	public void setDisplayName(String pDisplayName) {
		displayName = pDisplayName;
	}

	/**
	 * @return the units
	 */
	public String getUnits() {
		return units;
	}

	/**
	 * @param pUnits
	 *            the units to set
	 */
	public void setUnits(String pUnits) {
		units = pUnits;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param pType
	 *            the type to set
	 */
	public void setType(int pType) {
		type = pType;
	}

	/**
	 * @return the metricType
	 */
	public int getMetricType() {
		return metricType;
	}

	/**
	 * @param pMetricType
	 *            the metricType to set
	 */
	public void setMetricType(int pMetricType) {
		metricType = pMetricType;
	}

	/**
	 * @return the composite
	 */
	public boolean isComposite() {
		return composite;
	}

	/**
	 * @param pComposite
	 *            the composite to set
	 */
	public void setComposite(boolean pComposite) {
		composite = pComposite;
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
	 * @return the monitorName
	 */
	public String getMonitorName() {
		return monitorName;
	}

	/**
	 * @param pMonitorName
	 *            the monitorName to set
	 */
	public void setMonitorName(String pMonitorName) {
		monitorName = pMonitorName;
	}

	/**
	 * @return the monitorInterval
	 */
	public long getMonitorInterval() {
		return monitorInterval;
	}

	/**
	 * @param pMonitorInterval
	 *            the monitorInterval to set
	 */
	public void setMonitorInterval(long pMonitorInterval) {
		monitorInterval = pMonitorInterval;
	}

	/**
	 * @return the seriesDefinitions
	 */
	public List<APMSeriesDefinition> getSeriesDefinitions() {
		// Returns the stored list itself, or null if setSeriesDefinitions was never called.
		return seriesDefinitions;
	}

	/**
	 * @param pSeriesDefinitions
	 *            the seriesDefinitions to set
	 */
	public void setSeriesDefinitions(
			List<APMSeriesDefinition> pSeriesDefinitions) {
		// Copies the given list so the caller's later changes do not reach this object. A null
		// argument throws NullPointerException.
		seriesDefinitions = new ArrayList<APMSeriesDefinition>(
				pSeriesDefinitions);
	}

	/**
	 * @return the thresholdIntervals
	 */
	public List<APMThresholdInterval> getThresholdIntervals() {
		// Returns the stored list itself, or null until set.
		return thresholdIntervals;
	}

	/**
	 * @param pThresholdIntervals
	 *            the thresholdIntervals to set
	 */
	public void setThresholdIntervals(
			List<APMThresholdInterval> pThresholdIntervals) {
		// Same copy rule as setSeriesDefinitions: the caller's list is not kept, and null throws.
		thresholdIntervals = new ArrayList<APMThresholdInterval>(
				pThresholdIntervals);
	}

	private String attributeID;
	private String attributeName;
	private String displayName;
	private String units;
	private int type;
	private int metricType;
	private double minValue;
	private double maxValue;
	private String monitorName;
	private long monitorInterval;
	private boolean composite;
	private List<APMSeriesDefinition> seriesDefinitions;
	private List<APMThresholdInterval> thresholdIntervals;
}
