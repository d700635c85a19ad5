package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 *
 */
public interface IOWRoleBluePrintDefs extends IOWBCDefs 
{
	//
	// Attribute names
	//
	public final static String AN_DESCRIPTION = "Description";
	/**
	 * These values equal the same-named constants in IOWRoleDefs, which adds Protected.
	 */
	public final static String AN_ROLEID = "RoleId";
	public final static String AN_NAME = "Name";
}
