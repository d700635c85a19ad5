/*
 * Defines the port group inventory type, its category, class names, default icon and two attribute
 * keys.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IPortGroupDefs
{
    public static final String PORTGRP_INVTYPE = "SLM-PortGroup";
	public static final String PORTGRP_INV_CATEGORY = "InvSLMCategory";
	/**
	 * The prefix is the type plus an underscore, so the name key is "SLM-PortGroup_Name". Changing
	 * PORTGRP_INVTYPE also renames both keys.
	 */
	public static final String PORTGRP_ATTR_PREFIX =PORTGRP_INVTYPE+"_";
	public static final String PORTGRP_ATTR_NAME = PORTGRP_ATTR_PREFIX + "Name";
	public static final String PORTGRP_ATTR_VLANID = PORTGRP_ATTR_PREFIX + "VlandId";
	
	public static final String PORTGRP_CLASSNAME = "com.obviro.redcell.slm.inventory.PortGroup";
	public static final String PORTGRP_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.PortGroupObject";
	
	public static final String PORTGRP_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.StupidoIcon";
}
