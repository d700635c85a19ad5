package com.obviro.redcell.slm.slmi.inventory;

/**
 * Names shared by ApplicationService inventory code. All values are compile-time constants copied
 * into callers, so recompile users after changing one. Attribute names are AS_ATTR_PREFIX plus a
 * suffix, e.g. "SLM-ApplicationService_" + "Icon" gives AS_ATTR_ICON. The three association class
 * names are "SLMApplicationService2" followed by the target: Process, OSService or
 * ApplicationService. The editor title IDs are 1, 5 and 6. AS_EDITOR_MSGS, AS_VALIDATION_EXCEPTION
 * and AS_EDITOR_ERROR_DUPLICATE_NAME hold the same values as the matching ASG_ fields in
 * IASGroupDefs. Each interface keeps its own copy, so change both to keep them equal.
 */
public interface IApplicationServiceDefs {
	/**
	 * Permission name used when users view ApplicationService.
	 */
	public static final String AS_PERM =
		"SLM:ApplicationServices"; //$NON-NLS-1$

	/**
	 * ApplicationService elements within the Inventory module all
	 * have the following type.
	 */
	public static final String AS_INVTYPE = "SLM-ApplicationService"; //$NON-NLS-1$

	/**
	 * Default icon represents ApplicationService within the Inventory module all
	 * when no attribute is set.
	 */
	public static final String AS_INV_ICON_DEFAULT =
		"com.obviro.redcell.slm.inventory.ApplicationServiceIcon16x16"; //$NON-NLS-1$;
	
	/**
	 * Class name for ApplicationService within the Inventory module.
	 */
	public static final String AS_CLASSNAME =
		"com.obviro.redcell.slm.inventory.ApplicationService"; //$NON-NLS-1$
	
	/**
	 * Class name for ApplicationServiceObject Inventory element.
	 */
	public static final String AS_INVOBJECT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.ApplicationServiceObject"; //$NON-NLS-1$

	/**
	 * All ApplicationService attributes shall begin with the following prefix.
	 */
	public static final String AS_ATTR_PREFIX =
		"SLM-ApplicationService_"; //$NON-NLS-1$

	/**
	 * ApplicationService attribute defining the name of ApplicationService.
	 */
	public static final String AS_ATTR_NAME =
		"SLM-ApplicationService_Name"; //$NON-NLS-1$

	/**
	 * ApplicationService attribute defining the description of ApplicationService.
	 */
	public static final String AS_ATTR_DESCRIPTION =
		"SLM-ApplicationService_Description"; //$NON-NLS-1$
	
	/**
	 * ApplicationService attribute defining the icon of ApplicationService.
	 */
	public static final String AS_ATTR_ICON =
		"SLM-ApplicationService_Icon"; //$NON-NLS-1$
	
	/**
	 * All ApplicationService related editors derived from the generic ApplicationService
	 * editor base class shall use the following message package prefix.
	 */
	public static final String AS_PACKAGE_EDITOR_MSGS =
		"slm.appservice.editors"; //$NON-NLS-1$
	
	/**
	 * Message ID of the title used when displaying ApplicationService properties
	 * in the ApplicationService properties editor.
	 */
	public static final int AS_EDITOR_TITLE_GENERAL = 1;

	/**
	 * Message ID of the title used when displaying AS related
	 * items in the ApplicationService properties editor reference tree.
	 */
	public static final int AS_EDITOR_TITLE_REFERENCE_TREE = 5;
	
	/**
	 * Message ID of the title used when displaying ApplicationService properties
	 * in the ApplicationService properties editor.
	 */
	public static final int AS_EDITOR_TITLE_GENERAL_PROPERTIES = 6;

	/**
	 * Semantic association class name attribute for associations
	 * between ApplicationService and processes.
	 */
	public static final String AS_SASSOC_TO_PROCESS =
		"SLMApplicationService2Process"; //$NON-NLS-1$
	
	/**
	 * Semantic association class name attribute for associations
	 * between ApplicationService and operating system services.
	 */
	public static final String AS_SASSOC_TO_OSSRV =
		"SLMApplicationService2OSService"; //$NON-NLS-1$

	/**
	 * Semantic association class name attribute for associations
	 * between ApplicationService and ApplicationService.
	 */
	public static final String AS_SASSOC_TO_AS =
		"SLMApplicationService2ApplicationService"; //$NON-NLS-1$

	/**
	 * Relative string resource file name for ApplicationService attribute columns
	 */
	public static final String AS_EDITOR_MSGS = "slm.editors"; //$NON-NLS-1$

	/**
	 * Error text for duplicate ApplicationService names.
	 */
	public static final int AS_EDITOR_ERROR_DUPLICATE_NAME = 32;

	/**
	 * Message ID for validation exceptions.
	 */
	public static final int AS_VALIDATION_EXCEPTION =
    31;
}
