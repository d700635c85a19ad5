/*
 * Defines the constants for the process inventory object: permission group, type, class names, the
 * class name of its create-data rule, attribute keys and editor message ids. ATTRIBUTE_KEY_ARRAY
 * gathers every PRC_ATTR_ key except the prefix itself.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IProcessDefs
{
    /**
     * Same "SLM:" group-name form as OSS_PERM in the OS service definitions.
     */
    public static final String PRC_PERM = "SLM:Processes";

    public static final String PRC_INVTYPE = "SLM-Process";
	public static final String PRC_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.ProcessIcon16x16";
	public static final String PRC_CLASSNAME = "com.obviro.redcell.slm.inventory.Process";
	public static final String PRC_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.ProcessObject";

	public static final String PRC_ATTR_PREFIX = "SLM-Process_";
	 public static final String PRC_DSI_CREATE_DATA_RULE = "com.obviro.redcell.slm.inventory.SLMCreateProcessInvData";
	/**
	 * Keys are prefix plus suffix; for example, PRC_ATTR_PROCESSID is "SLM-Process_ProcessId".
	 */
	public static final String PRC_ATTR_NAME = PRC_ATTR_PREFIX + "Name";
	public static final String PRC_ATTR_ICON = PRC_ATTR_PREFIX + "Icon";
	public static final String PRC_ATTR_EXECUTEPATH = PRC_ATTR_PREFIX + "ExecutePath";
	public static final String PRC_ATTR_PAGEFAULTS = PRC_ATTR_PREFIX + "PageFaults";
	public static final String PRC_ATTR_THREADCOUNT = PRC_ATTR_PREFIX + "ThreadCount";
	public static final String PRC_ATTR_PRIORITY = PRC_ATTR_PREFIX + "Priority";
	public static final String PRC_ATTR_KERNALTIME = PRC_ATTR_PREFIX + "KernalTime";
	public static final String PRC_ATTR_PROCESSID = PRC_ATTR_PREFIX + "ProcessId";
	public static final String PRC_ATTR_DEVICEIDENTIFIER = PRC_ATTR_PREFIX + "DeviceIdentifier";
    public static final String PRC_ATTR_MONITORING_DEVICE = PRC_ATTR_PREFIX + "MonitoringDevice";

    /**
     * Resolves to "SLM-Process_ProcessKey" and is the last entry of ATTRIBUTE_KEY_ARRAY.
     */
    public static final String PRC_ATTR_KEY = PRC_ATTR_PREFIX + "ProcessKey";

    /**
     * Holds eleven keys in declaration order. A new PRC_ATTR_ key is absent from this array unless
     * it is added here as well.
     */
    public static final String[] ATTRIBUTE_KEY_ARRAY =
    { PRC_ATTR_NAME, PRC_ATTR_ICON, PRC_ATTR_EXECUTEPATH, PRC_ATTR_PAGEFAULTS,
           PRC_ATTR_THREADCOUNT, PRC_ATTR_PRIORITY, PRC_ATTR_KERNALTIME,
           PRC_ATTR_PROCESSID, PRC_ATTR_DEVICEIDENTIFIER,
           PRC_ATTR_MONITORING_DEVICE, PRC_ATTR_KEY };


    // Process editor message constants
	public static final String PRC_PACKAGE_EDITOR_MSGS = "slm.process.editors";
	/**
	 * Numbered like the OS service titles, with 1 for general and 3 for general properties, not
	 * like the hardware definitions. Error ids 30 and 31 under "slm.editors" match the OS service
	 * ones.
	 */
	public static final int PRC_EDITOR_TITLE_GENERAL = 1;
    public static final int PRC_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int PRC_EDITOR_TITLE_GENERAL_PROPERTIES = 3;
    public static final String PRC_EDITOR_MSGS = "slm.editors";
    public static final int PRC_EDITOR_ERROR_DUPLICATE_NAME = 30;
    public static final int PRC_VALIDATION_EXCEPTION = 31;
}
