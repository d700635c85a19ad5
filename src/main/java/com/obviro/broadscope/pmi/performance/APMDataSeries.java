package com.obviro.broadscope.pmi.performance;

import java.util.List;

/**
 * A named list of data points.
 */
public class APMDataSeries {
	public APMDataSeries() {
	}

	/**
	 * Stores the given list itself, so later changes to it show in this series. No null check is
	 * made.
	 */
	public APMDataSeries(String pName, List<APMDataPoint> pDataPoints) {
		this.seriesName = pName;
		this.dataPoints = pDataPoints;
	}

	/**
	 * @return the name
	 */
	public String getSeriesName() {
		return seriesName;
	}

	/**
	 * @param pSeriesName
	 *            the name to set
	 */
	public void setSeriesName(String pSeriesName) {
		seriesName = pSeriesName;
	}

	/**
	 * @return the dataPoints
	 */
	public List<APMDataPoint> getDataPoints() {
		return dataPoints;
	}

	/**
	 * @param pDataPoints
	 *            the dataPoints to set
	 */
	public void setDataPoints(List<APMDataPoint> pDataPoints) {
		this.dataPoints = pDataPoints;
	}

	private String seriesName;
	private List<APMDataPoint> dataPoints;
}
