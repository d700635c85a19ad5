/*
 * Holds the REST path templates and the port for the OME service, built by string concatenation
 * from BASE_PATH.
 */
package com.obviro.omei;

public interface IOMEPathDefs {

	public static final String BASE_PATH = "/api/OME.svc";
	public static final String DEVICES_PATH = BASE_PATH + "/Devices";
	
	/**
	 * The %s takes a device id via String.format, giving e.g. "/api/OME.svc/Devices/42".
	 */
	public static final String DEVICES_BY_ID_PATH = DEVICES_PATH + "/%s";
	public static final String TABLE_INVENTORY = DEVICES_BY_ID_PATH + "/TableInventory/";
	/**
	 * Resolves to "/api/OME.svc/Devices/%s/TableInventory/16", so a device id must still be
	 * formatted in.
	 */
	public static final String MEMORY_TABLE_BY_ID_PATH = TABLE_INVENTORY + "16";
	public static final String PROCESSOR_TABLE_BY_ID_PATH = TABLE_INVENTORY + "26";
	
	public static final String LAST_ALERT_ID_PATH = BASE_PATH + "/Alerts/LastAlertId";
	/**
	 * The %s takes an alert id, e.g. one read from LAST_ALERT_ID_PATH.
	 */
	public static final String ALERTS_SINCE_PATH = BASE_PATH + "/AlertsSince/%s";

	public static final int PORT = 2607;
	
}
