package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 * 
 */
public interface IOWUserQueryDefs extends IOWBCDefs 
{
    //
    // Attribute names
    //
    public final static String AN_USERID = "UserId";
    /**
     * Same three names and values as IOWUserBluePrintDefs, so query and blueprint attribute names
     * line up.
     */
    public final static String AN_FIRSTNAME = "FirstName";
    public final static String AN_LASTNAME = "LastName";
}
