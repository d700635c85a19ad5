package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for the Processor inventory objects.
 */
public interface IProcessorDefs
{
	/**
     * Inventory type used to refer the Processor objects.
	 */
	public static final String PSR_INVTYPE = "SLM-Processor"; 
		
	/**
     * Default icon of the Processor object.
	 */
	public static final String PSR_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.ProcessorIcon";
	
	/**
     * Class name of the Processor class.
	 */
	public static final String PSR_CLASSNAME = "com.obviro.redcell.slm.inventory.Processor"; 

	/**
     * Class name of the ProcessorObject Class.
	 */
	public static final String PSR_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.ProcessorObject";
	
	/**
     * Definitions of the Processor attributes.
	 */
	public static final String PSR_ATTR_PREFIX       = PSR_INVTYPE + "_";
	/**
	 * Unlike the attribute keys, the category has no prefix. It holds the same value as the
	 * category constant of the other SLM inventory types.
	 */
	public static final String PSR_INV_CATEGORY	     = "InvSLMCategory";
	/**
	 * Attribute keys are the inventory type, an underscore and the field name, so this one is
	 * "SLM-Processor_Speed". Changing PSR_INVTYPE changes every key.
	 */
	public static final String PSR_ATTR_SPEED        = PSR_ATTR_PREFIX + "Speed";
	public static final String PSR_ATTR_MAXSPEED     = PSR_ATTR_PREFIX + "MaxSpeed";
	public static final String PSR_ATTR_FAMILY       = PSR_ATTR_PREFIX + "Family";
	public static final String PSR_ATTR_STATUS       = PSR_ATTR_PREFIX + "Status";
	public static final String PSR_ATTR_STEPPINGNAME = PSR_ATTR_PREFIX + "SteppingName";
	public static final String PSR_ATTR_CORES        = PSR_ATTR_PREFIX + "Cores";

	public static final String PSR_ATTR_ID           = PSR_ATTR_PREFIX + "ID";
	public static final String PSR_ATTR_MANUFACTURER = PSR_ATTR_PREFIX + "Manufacturer";
	public static final String PSR_ATTR_VIRTUALCPU   = PSR_ATTR_PREFIX + "VirtualCPU";
	public static final String PSR_ATTR_VIRTUALCPUWEIGHT   = PSR_ATTR_PREFIX + "VirtualCPUWeight";

	/**
     * For refer the Message resource bundle file.
	 */
	public static final String PSR_PACKAGE_EDITOR_MSGS = "slm.processor.editors";

	/**
     * Processor unique editor titles.
	 */
	public static final int PSR_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
	/**
	 * These title ids are numbered within this editor bundle only. Other inventory types reuse 1
	 * to 3 for their own titles.
	 */
	public static final int PSR_EDITOR_TITLE_REFERENCE_TREE     = 2;
	public static final int PSR_EDITOR_TITLE_GENERAL            = 3;
}
