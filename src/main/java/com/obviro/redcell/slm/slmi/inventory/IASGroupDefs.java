package com.obviro.redcell.slm.slmi.inventory;

/**
 * Names shared by ASGroup inventory code. Every field of an interface is implicitly public, static
 * and final. These String and int values are compile-time constants, so callers copy the values
 * into their own classes; after changing one, recompile every user. Each ASG_ATTR_ value is
 * ASG_ATTR_PREFIX plus a suffix, e.g. "SLM-ASGroup_" + "Name" gives ASG_ATTR_NAME. ASG_INVTYPE is
 * that prefix without its trailing underscore. ASG_EDITOR_MSGS, ASG_VALIDATION_EXCEPTION and
 * ASG_EDITOR_ERROR_DUPLICATE_NAME hold the same values as their AS_ counterparts in
 * IApplicationServiceDefs, and editing one set does not change the other.
 */
public interface IASGroupDefs {
	/**
	 * Permission name used when users view ASGroups.
	 */
	public static final String ASG_PERM =
		"SLM:ASGroups"; //$NON-NLS-1$

	/**
	 * ASGroup elements within the Inventory module all
	 * have the following type.
	 */
	public static final String ASG_INVTYPE = "SLM-ASGroup"; //$NON-NLS-1$

	/**
	 * Default icon represents ASGroup within the Inventory module all
	 * when no attribute is set.
	 */
	public static final String ASG_INV_ICON_DEFAULT =
		"com.obviro.redcell.slm.inventory.ASGroupIcon16x16"; //$NON-NLS-1$;
	
	/**
	 * Class name for ASGroup within the Inventory module.
	 */
	public static final String ASG_CLASSNAME =
		"com.obviro.redcell.slm.inventory.ASGroup"; //$NON-NLS-1$
	
	/**
	 * Class name for ASGroupObject Inventory element.
	 */
	public static final String ASG_INVOBJECT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.ASGroupObject"; //$NON-NLS-1$

	/**
	 * All ASGroup attributes shall begin with the following prefix.
	 */
	public static final String ASG_ATTR_PREFIX =
		"SLM-ASGroup_"; //$NON-NLS-1$

	/**
	 * ASGroup attribute defining the name of ASGroup.
	 */
	public static final String ASG_ATTR_NAME =
		"SLM-ASGroup_Name"; //$NON-NLS-1$

	/**
	 * ASGroup attribute defining the description of ASGroup.
	 */
	public static final String ASG_ATTR_DESCRIPTION =
		"SLM-ASGroup_Description"; //$NON-NLS-1$
	
	/**
	 * ASGroup attribute defining the icon of ASGroup.
	 */
	public static final String ASG_ATTR_ICON =
		"SLM-ASGroup_Icon"; //$NON-NLS-1$
	
	
	  /**
	   * Class name of logical associations {@link ASGroup} to
	   * {@link ApplicationService}.<br />
	   * ASGroup(c) -&lt;- SLMASGroup2ApplicationService -&gt;(c) ApplicationService<br />
	   */
	  public static final String ASG_SASSOC_TO_AS =
	    "SLMASGroup2ApplicationService"; //$NON-NLS-1$
	
	/**
	 * Inventory group category name.
	 */
	public static final String ASG_CATEGORY =
		"SLM_ASGROUP"; //$NON-NLS-1$

	/**
	 * All ASGroup related editors derived from the generic ASGroup editor
	 * base class shall use the following message package prefix.
	 */
	public static final String ASG_PACKAGE_EDITOR_MSGS =
		"slm.asgroup.editors"; //$NON-NLS-1$
	
	/**
	 * Message ID of the title used when displaying ASGroup properties
	 * in the ASGroup properties editor.
	 */
	public static final int ASG_EDITOR_TITLE_GENERAL = 1;

	/**
	 * Message ID of the title used when displaying ASG related
	 * items in the ASGroup properties editor reference tree.
	 */
	public static final int ASG_EDITOR_TITLE_REFERENCE_TREE = 3;
	
	/**
	 * Message ID of the title used when displaying ASGroup properties
	 * in the ASGroup properties editor.
	 */
	public static final int ASG_EDITOR_TITLE_GENERAL_PROPERTIES = 4;
	
	/**
	 * Relative string resource file name for ASGroup attribute columns
	 */
	public static final String ASG_EDITOR_MSGS = "slm.editors"; //$NON-NLS-1$

	/**
	 * Error text for duplicate ASGroup names.
	 */
	public static final int ASG_EDITOR_ERROR_DUPLICATE_NAME = 32;

	/**
	 * Message ID for validation exceptions.
	 */
	public static final int ASG_VALIDATION_EXCEPTION =
    31;
}
