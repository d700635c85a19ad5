package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 *
 */
public interface IOWRoleQueryDefs extends IOWBCDefs 
{
	// no attributes
}
