package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for the StorageExtent inventory objects.
 */
public interface IStorageExtentDefs
{
	/**
     * Inventory type used to refer the StorageExtent objects.
	 */
	public static final String STRGEX_INVTYPE = "SLM-StorageExtent"; 
		
	/**
     * Default icon of the StorageExtent object.
	 */
	public static final String STRGEX_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.StorageIcon";
	
	/**
     * Class name of the StorageExtent class.
	 */
	public static final String STRGEX_CLASSNAME = "com.obviro.redcell.slm.inventory.StorageExtent"; 

	/**
     * Class name of the StorageExtentObject Class.
	 */
	public static final String STRGEX_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.StorageExtentObject";
	
	/**
     * Definitions of the StorageExtent attributes.
	 */
	public static final String STRGEX_ATTR_PREFIX    		= STRGEX_INVTYPE + "_";
	/**
	 * The category has no prefix and holds the same value as the other SLM inventory types.
	 */
	public static final String STRGEX_INV_CATEGORY  		= "InvSLMCategory";		
	
	/**
	 * Keys carry the type prefix, so this one is "SLM-StorageExtent_DriveType".
	 */
	public static final String STRGEX_ATTR_DRIVETYPE	  	= STRGEX_ATTR_PREFIX + "DriveType";
	/**
	 * The stored key is "SLM-StorageExtent_DriveID". It ends in DriveID even though the constant
	 * is named DEVICEID.
	 */
	public static final String STRGEX_ATTR_DEVICEID  		= STRGEX_ATTR_PREFIX + "DriveID";
	public static final String STRGEX_ATTR_FREESPACE	  	= STRGEX_ATTR_PREFIX + "FreeSpace";
	public static final String STRGEX_ATTR_SIZE	  			= STRGEX_ATTR_PREFIX + "Size";
	public static final String STRGEX_ATTR_VOLUMENAME	 	= STRGEX_ATTR_PREFIX + "VolumeName";
	public static final String STRGEX_ATTR_SMARTSUPPORTED   = STRGEX_ATTR_PREFIX + "SMARTSupported";
	public static final String STRGEX_ATTR_PREDICTFAILURE	= STRGEX_ATTR_PREFIX + "PredictFailure";
	public static final String STRGEX_ATTR_PREDICTREASON    = STRGEX_ATTR_PREFIX + "PredictReason";
	public static final String STRGEX_ATTR_PREDICTSUCCESS   = STRGEX_ATTR_PREFIX + "PredictSuccess";
	/**
	 * The virtual disk keys share the same prefix, e.g. "SLM-StorageExtent_VirtualDiskPath".
	 */
	public static final String STRGEX_ATTR_VIRTDISKCAPACITY = STRGEX_ATTR_PREFIX + "VirtualDiskCapacity";
	public static final String STRGEX_ATTR_VIRTDISKPATH     = STRGEX_ATTR_PREFIX + "VirtualDiskPath";
	public static final String STRGEX_ATTR_VIRTFREESPACE    = STRGEX_ATTR_PREFIX + "VirtualFreeSpace";

	/**
     * For refer the Message resource bundle file.
	 */
	public static final String STRGEX_PACKAGE_EDITOR_MSGS = "slm.strgex.editors";

	/**
     * StorageExtent unique editor titles.
	 */
	public static final int STRGEX_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
	/**
	 * Title ids are numbered within STRGEX_PACKAGE_EDITOR_MSGS only.
	 */
	public static final int STRGEX_EDITOR_TITLE_REFERENCE_TREE     = 2;
	public static final int STRGEX_EDITOR_TITLE_GENERAL            = 3;

    /**
     * StorageExtent drive types and resource table.
     */    
    public static final String STRGEX_TYPE_MSG_PREFIX  = "slm.strgex.status";
    public static final String STRGEX_TYPE_HARDDRIVE   = "HARDDRIVE";
    public static final String STRGEX_TYPE_CDROM       = "CDROM";
    public static final String STRGEX_TYPE_DVD         = "DVD";    
    /**
     * Drive type strings in declaration order: HARDDRIVE at index 0, CDROM at 1, DVD at 2.
     * Reordering shifts their indices.
     */
    public static final String[] STRGEX_TYPE_TABLE    = { STRGEX_TYPE_HARDDRIVE, STRGEX_TYPE_CDROM, STRGEX_TYPE_DVD };

    /**
     * Message prefix of the StorageExtent PredictReason Id's.
     */    
    public static final String SYS_REASON_MSG_PREFIX  = "slm.strgex.predictreason";

}
