package com.obviro.broadscope.pmi.performance;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a single value at a point in time
 */
public class APMDataPoint implements Serializable {
	public APMDataPoint() {
	}

	private Date timePolled;
	private double value;

	/**
	 * @return the timePolled
	 */
	public Date getTimePolled() {
		return timePolled;
	}

	/**
	 * @param pTimePolled
	 *            the timePolled to set
	 */
	public void setTimePolled(Date pTimePolled) {
		// Stores the given Date itself.
		timePolled = pTimePolled;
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

	@Override
	public String toString() {
		// %f prints the value with six decimals, e.g. 2.5 shows as 2.500000. A null time prints as
		// null.
		return String.format("APMDataPoint [TimePolled=%s, Value=%f]", getTimePolled(), getValue());
	}
}
