package com.obviro.redcell.slm.slmi.inventory;

/**
 * Names for CIM event status records. Attribute names are CIMSTAT_ATTR_PREFIX plus a suffix, e.g.
 * "SLM-CIMEventStatus_" + "Count" gives CIMSTAT_ATTR_COUNT. CIMSTAT_FOREIGNKEY_CRITERIAOID is the
 * bare "CriteriaOID" and is a different name from CIMSTAT_ATTR_CRITERIAOID. The status codes run
 * from 0 to 5 with no gaps or repeats, so a new code needs a value not already taken. These are
 * compile-time constants copied into callers, so recompile users after a change.
 */
public interface ICIMEventStatusDefs {
	/**
	 * Event status elements within the Inventory module all
	 * have the following type.
	 */
	String CIMSTAT_INVTYPE =
		"SLM-CIMEventStatus"; //$NON-NLS-1$

	/**
	 * Class name for CIMEventStatus within the Inventory module.
	 */
	String CIMSTAT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.CIMEventStatus"; //$NON-NLS-1$

	/**
	 * Class name for CIMEventStatusObject Inventory element.
	 */
	String CIMSTAT_INVOBJECT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.CIMEventStatusObject"; //$NON-NLS-1$

	/**
	 * All CIMEventStatus attributes shall begin with the following prefix.
	 */
	String CIMSTAT_ATTR_PREFIX =
		"SLM-CIMEventStatus_"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the indexed element Criteria OID.
	 * This is a foreign index exposed for convenience in searches.
	 */
	String CIMSTAT_FOREIGNKEY_CRITERIAOID =
		"CriteriaOID"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the associated CIM Event Criteria Object ID.
	 */
	String CIMSTAT_ATTR_CRITERIAOID =
		"SLM-CIMEventStatus_CriteriaOID"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the associated Equipment Object ID.
	 */
	String CIMSTAT_ATTR_EQUIPMENTOID =
		"SLM-CIMEventStatus_EquipmentOID"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the associated profile Object ID.
	 */
	String CIMSTAT_ATTR_PROFILEOID =
		"SLM-CIMEventStatus_ProfileOID"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the count occurrence of
	 * the CIM event  .
	 */
	String CIMSTAT_ATTR_COUNT =
		"SLM-CIMEventStatus_Count"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the event message content.
	 */
	String CIMSTAT_ATTR_MESSAGE =
		"SLM-CIMEventStatus_Message"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the event status  .
	 */
	String CIMSTAT_ATTR_STATUS =
		"SLM-CIMEventStatus_Status"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining the event name.
	 */
	String CIMSTAT_ATTR_NAME =
		"SLM-CIMEventStatus_Name"; //$NON-NLS-1$

	/**
	 * CIMEventStatus attribute defining whether or not this status
	 * is pending deletion.
	 */
	String CIMSTAT_ATTR_PENDINGDELETE =
		"SLM-CIMEventStatus_PendingDelete"; //$NON-NLS-1$

	/**
	 * Message package for the status editors. It is kept separate from CIMSTAT_PACKAGE_STATUS_MSGS
	 * below.
	 */
	String CIMSTAT_PACKAGE_EDITOR_MSGS =
		"slm.cimeventstatus.editors";	//$NON-NLS-1$

	/**
	 * Message package for the status texts. It is distinct from the editor package above.
	 */
	String CIMSTAT_PACKAGE_STATUS_MSGS =
		"slm.cimeventstatus.status";	//$NON-NLS-1$

	/**
	 * This is the indicating status for the CIMEventCriteria
	 * has be integrated successfully.
	 */
	int CIMSTAT_STATUS_INDICATING = 0;

	/**
	 * This is the failed to start status for the CIMEventCriteria
	 * has be failed to start monitoring successfully.
	 */
	int CIMSTAT_STATUS_FAILED_TO_START = 1;

	/**
	 * This is the stopped state and failed to stop status for the CIMEventCriteria
	 * has be failed to stop monitoring successfully.
	 */
	int CIMSTAT_STATUS_FAILED_TO_STOP = 2;

	/**
	 * This is the invalid query status for the CIMEventCriteria.
	 */
	int CIMSTAT_STATUS_INVALID_QUERY = 3;

	/**
	 * This is the initializing query status for the CIMEventCriteria
	 * which is the start of monitoring.
	 */
	int CIMSTAT_STATUS_INITIALIZING = 4;

	/**
	 * This is the unknown query status for the CIMEventCriteria
	 * which has no status initialized and not been refreshed.
	 */
	int CIMSTAT_STATUS_UNKNOWN = 5;

}
