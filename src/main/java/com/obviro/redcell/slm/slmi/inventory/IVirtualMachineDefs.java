package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for the VirtualMachine inventory objects.
 */
public interface IVirtualMachineDefs
{
	/**
     * Inventory type used to refer the VirtualMachine objects.
	 */
	public static final String VIRTMACHINE_INVTYPE = "SLM-VirtualMachine"; 
		
	/**
	 * Attribute keys begin "SLM-VirtualMachine_", so VIRTMACHINE_ATTR_NAME is
	 * "SLM-VirtualMachine_Name".
	 */
	public static final String VIRTMACHINE_ATTR_PREFIX = VIRTMACHINE_INVTYPE + "_";
	public static final String VIRTMACHINE_INV_CATEGORY = "InvSLMCategory";

	/**
     * Class name of the VirtualMachine class.
	 */
	public static final String VIRTMACHINE_CLASSNAME = "com.obviro.redcell.slm.inventory.VirtualMachine"; 

	/**
     * Class name of the VirtualMachineObject Class.
	 */
	public static final String VIRTMACHINE_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.VirtualMachineObject";
	
	/**
     * Definitions of the VirtualMachine attributes.
	 */
	public static final String VIRTMACHINE_ATTR_NAME		 = VIRTMACHINE_ATTR_PREFIX + "Name";

	/**
	 * IVirtualSwitchDefs declares a field with this same name but a different value.
	 */
	public static final String SYS_HASSOC_TO_NICPORT       = "VirtualMachine2NIC";
		
	/**
     * Default icon of the VirtualMachine object.
	 */
	public static final String VIRTMACHINE_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.ComputerSystemIcon";
	
	/**
	 * The permission string uses a colon, not the hyphen of the inventory type.
	 */
	public static final String VIRTMACHINE_PERM = "SLM:VirtualMachine"; 
	
}
