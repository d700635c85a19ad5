/*
 * Holds string and int constants for the OME controller inventory: its owner and type names, bean
 * and object class names, attribute keys, a message category, a permission name and object ids.
 * Attribute keys are formed by concatenating OME_PREFIX with a field name, and the default filter
 * is in turn built from one of those keys, so renaming the prefix changes every key and the filter
 * together.
 */
package com.obviro.omei.inventory;

public class IOMEControllerDefs {
	public static final String OWNER = "OME";
	public static final String OME_INVTYPE = "OME-Controller";
	
	public static final String OME_BEAN = "com.obviro.ome.inventory.OMEControllerBean";
	public static final String OME_INV_OBJECT = "com.obviro.ome.inventory.OMEControllerInvObject";
	/**
	 * Every attribute key below is this prefix plus a field name, e.g. OME_ATTR_NAME is
	 * "com.obviro.ome.inventory.OMEControllerBean_name".
	 */
	public static final String OME_PREFIX = "com.obviro.ome.inventory.OMEControllerBean_";
	public static final String OME_ATTR_UUID = OME_PREFIX + "uuid";
	public static final String OME_ATTR_NAME = OME_PREFIX + "name";
	public static final String OME_ATTR_DESCRIPTION = OME_PREFIX + "description";
	public static final String OME_ATTR_KEYVALUE = OME_PREFIX + "keyValue";
	public static final String OME_ATTR_URL = OME_PREFIX + "url";
	public static final String OME_ATTR_USER = OME_PREFIX + "user";
	public static final String OME_ATTR_PASSWORD = OME_PREFIX + "password";
	public static final String OME_ATTR_CREATED = OME_PREFIX + "created";
	public static final String OME_ATTR_UPDATED = OME_PREFIX + "updated";
	public static final String OME_ATTR_BYPASS_CERT = OME_PREFIX + "bypassInvalidCert";
	public static final String OME_ATTR_POLL_FOR_ALERTS = OME_PREFIX + "pollForAlerts";
	public static final String OME_ATTR_EXECUTE_ON_SAVE = OME_PREFIX + "executeOnSave";
	public static final String OME_ATTR_ENABLED = OME_PREFIX + "enabled";
	
	/**
	 * Resolves to "string com.obviro.ome.inventory.OMEControllerBean_name contains ''", so it
	 * follows any change to OME_ATTR_NAME or OME_PREFIX.
	 */
	public static final String OME_DEFAULT_FILTER = "string " + OME_ATTR_NAME + " contains ''";

	public static final String OME_MSG_CATEGORY = "OMEMessages";
	public static final int OME_MSG_CONTROLLERTAB = 1;
	
	public static final String PERM_OME_CONTROLLER = "OME:OMEController";
	
	/**
	 * Object id of the single controller bean, composed of the inventory type, bean name and an
	 * upper-case key.
	 */
	public static final String OME_SINGLETON_OID = "OME-Controller:OMEControllerBean::OMECONTROLLER";
	
	/**
	 * Holds the same string as DISCOVERY_TASK_DEF_OID in IOMEDefs, so the two values must be
	 * changed together.
	 */
	public static final String OME_DISCOVERY_TASK_OID = "com.obviro.redcell.inventory.task.TaskDefinition::OME.Discover";
	public static final String OME_DISCOVERY_SCHEDULE_ITEM_OID = "com.obviro.evbelix.core.scheduler.OWScheduleItemBean::OMEDriver.Startup";
	
}
