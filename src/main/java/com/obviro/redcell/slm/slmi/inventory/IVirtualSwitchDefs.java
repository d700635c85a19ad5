package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for the VirtualSwitch inventory objects.
 */
public interface IVirtualSwitchDefs
{
	/**
     * Inventory type used to refer the VirtualSwitch objects.
	 */
	public static final String VIRTSWT_INVTYPE = "SLM-VirtualSwitch"; 
		
	/**
	 * Keys begin "SLM-VirtualSwitch_", so VIRTSWT_ATTR_MTU is "SLM-VirtualSwitch_MTU".
	 */
	public static final String VIRTSWT_ATTR_PREFIX = VIRTSWT_INVTYPE + "_";
	public static final String VIRTSWT_INV_CATEGORY = "InvSLMCategory";

	/**
     * Class name of the VirtualSwitch class.
	 */
	public static final String VIRTSWT_CLASSNAME = "com.obviro.redcell.slm.inventory.VirtualSwitch"; 

	/**
     * Class name of the VirtualSwitchObject Class.
	 */
	public static final String VIRTSWT_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.VirtualSwitchObject";
	
	/**
     * Definitions of the VirtualSwitch attributes.
	 */
	public static final String VIRTSWT_ATTR_ENABLEDSTATE	 = VIRTSWT_ATTR_PREFIX + "EnabledState";
	public static final String VIRTSWT_ATTR_HEALTHSTATE	     = VIRTSWT_ATTR_PREFIX + "HealthState";
	public static final String VIRTSWT_ATTR_MTU			 	 = VIRTSWT_ATTR_PREFIX + "MTU";
	public static final String VIRTSWT_ATTR_NAME		 = VIRTSWT_ATTR_PREFIX + "Name";

	public static final String SYS_HASSOC_TO_PORTGROUP       = "VirtualSwitch2PortGroup";
	public static final String SYS_HASSOC_TO_UPLINKPORT       = "VirtualSwitch2UplinkPort";
	/**
	 * IVirtualMachineDefs has a field with this same name but a different value. A class
	 * implementing both interfaces must qualify it with the interface name, or the reference does
	 * not compile.
	 */
	public static final String SYS_HASSOC_TO_NICPORT       = "UplinkPort2NicPort";
		
	/**
     * Default icon of the VirtualSwitch object.
	 */
	public static final String VIRTSWT_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.VirtualSwitchIcon16x16";
	
	public static final String VIRTSWT_PERM = "SLM:VirtualSwitch"; 
	
	public static final String VIRTNIC_ENABLEDSTATE_MSG_PREFIX = "slm.virtualswitch.enabledstate";
	public static final String VIRTNIC_HEALTHSTATE_MSG_PREFIX = "slm.virtualswitch.healthstate";


	/**
	 * Holds the Name, EnabledState and HealthState keys in that order. MTU is not included.
	 */
	public static final String[] ATTRIBUTE_KEY_ARRAY = {VIRTSWT_ATTR_NAME,
															VIRTSWT_ATTR_ENABLEDSTATE,
															VIRTSWT_ATTR_HEALTHSTATE
															};

	public static final String[] VIRTSWT_ENABLEDSTATE_TABLE = {
	};

	public static final String[] VIRTSWT_HEALTHSTATE_TABLE = {
	};
}
