/*
 * Defines the constants for the operating system service inventory object: permission group, type,
 * class names, the class name of its create-data rule, attribute keys, start mode and status
 * values, and editor message ids. One value set, OSS_STATUS_TABLE, serves both the status and the
 * state attributes. The editor titles and error ids are plain integers that go with the editor
 * message categories.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IOSServiceDefs
{
    /**
     * 권한그룹 이름.
     */
    public static final String OSS_PERM = "SLM:OSServices";

    public static final String OSS_INVTYPE = "SLM-OSService";
	public static final String OSS_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.OSServiceIcon16x16";
	public static final String OSS_CLASSNAME = "com.obviro.redcell.slm.inventory.OSService";
	public static final String OSS_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.OSServiceObject";

	public static final String OSS_ATTR_PREFIX = "SLM-OSService_";
	 /**
	  * The class name is held as a string rather than a class reference, so the compiler does not
	  * catch a rename of that class here.
	  */
	 public static final String OSS_DSI_CREATE_DATA_RULE = "com.obviro.redcell.slm.inventory.SLMCreateOSServiceInvData";
	public static final String OSS_INV_CATEGORY = "InvSLMCategory";
	/**
	 * Attribute keys follow prefix plus suffix; for example, OSS_ATTR_STARTMODE is
	 * "SLM-OSService_StartMode".
	 */
	public static final String OSS_ATTR_NAME = OSS_ATTR_PREFIX + "Name";
    public static final String OSS_ATTR_EXECUTEPATH = OSS_ATTR_PREFIX + "ExecutePath";
	public static final String OSS_ATTR_TYPE = OSS_ATTR_PREFIX + "Type";
	public static final String OSS_ATTR_STATUS = OSS_ATTR_PREFIX + "Status";
	public static final String OSS_ATTR_STATE = OSS_ATTR_PREFIX + "State";
	public static final String OSS_ATTR_STARTMODE = OSS_ATTR_PREFIX + "StartMode";
	public static final String OSS_ATTR_DESCRIPTION = OSS_ATTR_PREFIX + "Description";
    public static final String OSS_ATTR_ICON = OSS_ATTR_PREFIX + "Icon";
    public static final String OSS_ATTR_DEVICEIDENTIFIER = OSS_ATTR_PREFIX + "DeviceIdentifier";
    public static final String OSS_ATTR_MONITORING_DEVICE = OSS_ATTR_PREFIX + "MonitoringDevice";

    // Possible response values of SLM OSS object start mode
    public static final String OSS_START_MSG_PREFIX = "slm.osservice.startup";
    public static final String OSS_START_AUTO = "AUTO";
    public static final String OSS_START_MANUAL = "MANUAL";
    public static final String OSS_START_DISABLED = "DISABLED";

    /**
     * Holds the three start modes in declaration order.
     */
    public static final String[] OSS_START_TABLE =
    { OSS_START_AUTO, OSS_START_MANUAL, OSS_START_DISABLED };

    // Possible response values of SLM OSS object state and status
    public static final String OSS_STATUS_MSG_PREFIX = "slm.osservice.status";
    public static final String OSS_STATUS_RUNNING = "RUNNING";
    public static final String OSS_STATUS_STOPPED = "STOPPED";
    public static final String OSS_STATUS_STARTPENDING = "STARTPENDING";
    public static final String OSS_STATUS_STOPPENDING = "STOPPENDING";
    public static final String OSS_STATUS_CONTPENDING = "CONTPENDING";
    public static final String OSS_STATUS_PAUSEPENDING = "PAUSEPENDING";
    public static final String OSS_STATUS_PAUSED = "PAUSED";
    public static final String OSS_STATUS_UNKNOWN = "UNKNOWN";

    /**
     * Holds all eight status values in declaration order, with UNKNOWN last.
     */
    public static final String[] OSS_STATUS_TABLE =
    { OSS_STATUS_RUNNING, OSS_STATUS_STOPPED, OSS_STATUS_STARTPENDING,
            OSS_STATUS_STOPPENDING, OSS_STATUS_CONTPENDING,
            OSS_STATUS_PAUSEPENDING, OSS_STATUS_PAUSED, OSS_STATUS_UNKNOWN };

    // OSS editor message constants
	public static final String OSS_PACKAGE_EDITOR_MSGS = "slm.osservice.editors";
	/**
	 * Here 1 is general and 3 is general properties, the reverse of the fan, memory, NIC and power
	 * supply definitions. Code that maps these ids must not assume one numbering for all objects.
	 */
	public static final int OSS_EDITOR_TITLE_GENERAL = 1;
    public static final int OSS_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int OSS_EDITOR_TITLE_GENERAL_PROPERTIES = 3;
    /**
     * The process definitions use the same "slm.editors" category and the same error ids, 30 and
     * 31.
     */
    public static final String OSS_EDITOR_MSGS = "slm.editors";
    public static final int OSS_EDITOR_ERROR_DUPLICATE_NAME = 30;
    public static final int OSS_VALIDATION_EXCEPTION = 31;
}
