package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for SNMP Notification.
 */
public interface ISLMNotificationDefs
{
	/**
	 * Java Class name which is publishing the Notification. 
	 */
	public static final String PUBLISH_SLM_NOTIFICATION_RULE ="com.obviro.redcell.slm.inventory.SLMNotificationUtil";
	
	/**
	 * OID Base values. Different Notifications are appended to this base 
	 */
	public static final String SLM_NOTIFICATION_BASE ="1.3.6.1.4.1.3477.747.2.";
	
	/**
	 * Notification used for informing OSService's Running state.
	 */
	public static final String SLM_OSSERVICE_STATUS_RUNNING_NOTIFICATION = SLM_NOTIFICATION_BASE + "1";
	
	
	/**
	 * Notification used for informing OSService's Not Running state.
	 */
	public static final String SLM_OSSERVICE_STATUS_NOTRUNNING_NOTIFICATION  = SLM_NOTIFICATION_BASE + "2";
	
	
	/**
	 * Notification used for informing Process's Running state.
	 */
	public static final String SLM_PROCESS_RUNNING_NOTIFICATION  = SLM_NOTIFICATION_BASE + "3";
	
	
	/**
	 * Notification used for informing Process's Not Running state.
	 */
	public static final String SLM_PROCESS_NOTRUNNING_NOTIFICATION = SLM_NOTIFICATION_BASE + "4";



	/*
	 * Generic parameter Id's which can be used in all the different notifications,
	 * since multiple notifications carry the same properties like name, description etc.
	 */ 
	/*
	 * Informational Base values: Different Informational Id's are appended to this base
	 */
	public static final String SLM_INFO_BASE ="1.3.6.1.4.1.3477.747.1.";
	

	/**
	 * Informational ids append a number to SLM_INFO_BASE, so this one is
	 * "1.3.6.1.4.1.3477.747.1.1". The OS service and process fields below use suffixes 1 to 16
	 * under this same base. A repeated suffix would give two fields the same OID. Notification
	 * OIDs use the ".2." base instead.
	 */
	public static final String SLM_INFO_OSSERVICE_NAME = SLM_INFO_BASE + "1";
	
	public static final String SLM_INFO_OSSERVICE_DESCRIPTION = SLM_INFO_BASE + "2";
	
	public static final String SLM_INFO_OSSERVICE_EXECUTEPATH = SLM_INFO_BASE + "3";
	
	public static final String SLM_INFO_OSSERVICE_STARTMODE = SLM_INFO_BASE + "4";
	
	public static final String SLM_INFO_OSSERVICE_STATE = SLM_INFO_BASE + "5";
	
	public static final String SLM_INFO_OSSERVICE_STATUS = SLM_INFO_BASE + "6";
	
	public static final String SLM_INFO_OSSERVICE_TYPE = SLM_INFO_BASE + "7";
	
	public static final String SLM_INFO_OSSERVICE_MONITORINGDEVICE = SLM_INFO_BASE + "8";
	
	public static final String SLM_INFO_PROCESS_BASE ="1.3.6.1.4.1.3477.747.3.";
	
	
	public static final String SLM_INFO_PROCESS_NAME = SLM_INFO_BASE + "9";
	
	public static final String SLM_INFO_PROCESS_EXECUTEPATH  = SLM_INFO_BASE + "10";
	
	public static final String SLM_INFO_PROCESS_PROCESSID  = SLM_INFO_BASE + "11";
	
	public static final String SLM_INFO_PROCESS_KERNALTIME  = SLM_INFO_BASE + "12";
	
	public static final String SLM_INFO_PROCESS_PAGEFAULTS  = SLM_INFO_BASE + "13";
	
	public static final String SLM_INFO_PROCESS_PRIORITY  = SLM_INFO_BASE + "14";
	
	public static final String SLM_INFO_PROCESS_THREADCOUNT  = SLM_INFO_BASE + "15";
	
	public static final String SLM_INFO_PROCESS_MONITORINGDEVICE  = SLM_INFO_BASE + "16";		

}
