package com.obviro.broadscope.pmi.performance;

import java.io.Serializable;

/**
 *	This class defines a data series of a metric definition.
 */
public class APMSeriesDefinition implements Serializable {
	/**
	 * Both fields stay null until set. Nothing here ties attributeID to a metric definition or
	 * checks it.
	 */
	public APMSeriesDefinition() {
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
	 * @return the attributeID
	 */
	public String getAttributeID() {
		return attributeID;
	}

	/**
	 * @param pAttributeID
	 *            the attributeID to set
	 */
	public void setAttributeID(String pAttributeID) {
		attributeID = pAttributeID;
	}
	private String displayName;
	private String attributeID;
}
