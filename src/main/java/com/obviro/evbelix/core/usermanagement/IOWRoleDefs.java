package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 *
 */
public interface IOWRoleDefs extends IOWBCDefs 
{
	//
	// Attribute names
    //
    public final static String AN_DESCRIPTION = "Description";
    public final static String AN_ROLEID = "RoleId";
    /**
     * Protected is the only attribute here that IOWRoleBluePrintDefs does not also declare.
     */
    public final static String AN_PROTECTED = "Protected";
    public final static String AN_NAME = "Name";
}
