/*
 * Attribute, role and link names for the user business component, held as String constants beside
 * the IOWBCDefs definitions it inherits. There are 25 attribute names (AN_), one role name
 * (RN_ROLES) and one link name (LN_APPPROFILES). Each value is the constant's own name in mixed
 * case, for example AN_LASTLOGIN is "LastLogin".
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

/**
 * The interface that defines the Attributes/Roles/Relationships for this business component.
 *
 */
public interface IOWUserDefs extends IOWBCDefs
{
	//
	// Attribute names
    //
    public final static String AN_ID = "Id";
    /**
     * Code that uses these names compares the string values, not the constant identifiers, so
     * editing a value changes which attribute the constant refers to.
     */
    public final static String AN_USERID = "UserId";
    public final static String AN_FIRSTNAME = "FirstName";
    public final static String AN_LASTNAME = "LastName";
    public final static String AN_MIDDLENAME = "MiddleName";
    public final static String AN_PASSWORD = "Password";
    /**
     * A separate attribute from Password; the two names differ only by the "History" suffix.
     */
    public final static String AN_PASSWORDHISTORY = "PasswordHistory";
    public final static String AN_DOMAINID = "DomainId";
    public final static String AN_EFFECTIVEDATE = "EffectiveDate";
    public final static String AN_EXPIRATIONDATE = "ExpirationDate";
    public final static String AN_PHONENUMBER = "PhoneNumber";
    public final static String AN_FAXNUMBER = "FaxNumber";
    public final static String AN_EMAIL = "Email";
    public final static String AN_LASTLOGIN = "LastLogin";
    public final static String AN_LASTPASSWORDCHANGE = "LastPasswordChange";
    /**
     * The three password timing names stand beside LastPasswordChange, and the three must not
     * collide.
     */
    public final static String AN_PASSWORDEXPIRATIONDATE = "PasswordExpirationDate";
    public final static String AN_FAILEDLOGINS = "FailedLogins";
    public final static String AN_OLSENABLED = "OlsEnabled";
    public final static String AN_LOCKEDOUT = "LockedOut";
    public final static String AN_PROTECTED = "Protected";
    /**
     * The Previous* names are distinct keys from their Last* counterparts, so PreviousLogin and
     * LastLogin name two different attributes.
     */
    public final static String AN_PREVIOUSLOGIN = "PreviousLogin";
    public final static String AN_PREVIOUSFAILEDLOGINS = "PreviousFailedLogins";
    public final static String AN_PREVIOUSIPADDRESS = "PreviousIPAddress";
    public final static String AN_LASTLOGINIPADDRESS = "LastLoginIPAddress";
    public final static String AN_FORCEPASSWORDCHANGE = "ForcePasswordChange";

    //
    // Roles names
    //
    public final static String RN_ROLES = "Roles"; // relationship

    //
    // Link names
    //
    public final static String LN_APPPROFILES = "AppProfiles"; //relationship
}
