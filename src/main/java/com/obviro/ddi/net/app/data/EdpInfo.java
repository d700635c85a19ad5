/*
 * Holds one chassis ID string, set in the constructor and read through getChassisId.
 */
package com.obviro.ddi.net.app.data;

public class EdpInfo {

	private String chasssisId;

	public EdpInfo(String chassisId) {
		this.chasssisId = chassisId;
	}

	/**
	 * @return the chasssisId
	 */
	public String getChassisId() {
		return chasssisId;
	}

}
