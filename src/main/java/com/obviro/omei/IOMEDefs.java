package com.obviro.omei;

public interface IOMEDefs {

	/**
	 * The three message categories share the "com.obviro.ome.devicedriver.core." prefix and differ
	 * only in the last segment.
	 */
	public static final String MSG_CAT_RESYNC = "com.obviro.ome.devicedriver.core.resync";
	public static final String MSG_CAT_DISCOVERY = "com.obviro.ome.devicedriver.core.discovery";
	public static final String MSG_CAT_CONTROLLER = "com.obviro.ome.devicedriver.core.controller";
	
	public static final String MIB_TYPE_ALERT_MESSAGE = "1.3.6.1.4.1.674.11000.1000.100.1";
	
	/**
	 * Ends with the same "OME" text as DEFAULT_SYS_OBJECT_ID_SUFFIX.
	 */
	public static final String BASE_SYS_OBJECT_ID = "1.3.6.1.4.1.3477.OME";
	public static final String DEFAULT_SYS_OBJECT_ID_SUFFIX = "OME";
	
	/**
	 * Same value as IOMEControllerDefs.OME_DISCOVERY_TASK_OID, so change both together.
	 */
	public static final String DISCOVERY_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::OME.Discover";
	
}
