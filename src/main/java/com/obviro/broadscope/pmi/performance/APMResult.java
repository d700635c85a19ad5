package com.obviro.broadscope.pmi.performance;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *	This class is intended to encapsulate any results returned from APM polling 
 *	requests: an optional error and the data points keyed by series.
 */
public class APMResult implements Serializable {
	public APMResult() {
	}

	/**
	 *	Gets a boolean that reflects the error state. True if there was an error
	 *	condition, false if not.
	 */
	public boolean hasError() {
		// Only the error decides this. The map may still hold data when an error is set.
		return error != null;
	}
	
	/**
	 * @return the error
	 */
	public APMError getError() {
		return error;
	}

	/**
	 * @param pError
	 * 				the error to set
	 */
	public void setError(APMError pError) {
		this.error = pError;
	}
	
	/**
	 * @return the data
	 */
	public Map<String, List<APMDataPoint>> getDataMap() {
		return dataMap;
	}
	
	/**
	 * @param pData
	 * 			the data map to set; null is ignored
	 */
	public void setDataMap(Map<String, List<APMDataPoint>> pData) {
		// A null map is ignored, so getDataMap never returns null. A non-null map is kept itself,
		// not copied.
		if(pData != null) dataMap = pData;
	}

	private APMError error = null;
	
	Map<String, List<APMDataPoint>> dataMap = new HashMap<String, List<APMDataPoint>>();
}
