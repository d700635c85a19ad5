package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 * 
 */
public interface IOWUserBluePrintDefs extends IOWBCDefs 
{
    //
    // Attribute names
    //
    public final static String AN_USERID = "UserId";
    /**
     * These three names and values repeat IOWUserQueryDefs and a subset of IOWUserDefs.
     */
    public final static String AN_FIRSTNAME = "FirstName";
    public final static String AN_LASTNAME = "LastName";
}
