package com.obviro.core.security;

import com.obviro.common.utility.OWOID;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.security.OWAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWUser;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.security.auth.Subject;

/**
 * OWSecurityAPI provides server-style application programming interface
 * for server authentication, authorization, and account management.
 * The API also provides access to Evbelix global security policies and
 * roles configuration.
 */
public interface IOWSecurityAPI 
{

    /****************************************************************
     * Login to the Security Broker using user name and password provided
     * @param userName User name to login, if <code>null</code> uses current Java user name (of logged on Windows user).
     * @param password User name password
     * @param securityDomain Domain to write security activity for logon date.
     *  @throws OWSecurityException If general failure occurs
     *  @throws OWSecurityLoginException If general login error occurs
     *  @throws OWSecurityUserLockedOutException If user is locked out
     *  @throws OWSecurityPasswordExpiredException If user's password has expired
     */
    void login( String userName, char[] password, String securityDomain )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException;

    /****************************************************************
     * Login to the Security Broker using user name and password provided
     * @param userName User name to login, if <code>null</code> uses current Java user name (of logged on Windows user).
     * @param password User name password
     * @param securityDomain Domain to write security activity for logon date.
     */
    void login( String userName, String password, String securityDomain )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException;

    /****************************************************************
     * Login to the Security Broker using user name and password provided
     * @param userName User name to login, if <code>null</code> uses current Java user name (of logged on Windows user).
     * @param password User name password
     */
    void login( String userName, char[] password )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException;

    /****************************************************************
     * Login to the Security Broker using user name and password provided
     * @param userName User name to login, if <code>null</code> uses current Java user name (of logged on Windows user).
     * @param password User name password
     */
    void login( String userName, String password )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException;

    /****************************************************************
     * Check to see if the current user is secure
     */
    boolean isSecure()
        throws OWSecurityException;

    /****************************************************************
     * Return the Subject for this security context.
     * @return Subject
     */
    Subject getSubject()
        throws OWSecurityException;

    /****************************************************************
     * Return the OWUserPrincipal for this security context.
     * @return OWUserPrincipal
     */
    OWUserPrincipal getUser()
        throws OWSecurityException;

    /****************************************************************
     * Return the OWUserName for this security context.
     * @return String
     */
    String getUserName()
        throws OWSecurityException;

    /****************************************************************
     * Return current user's roles for this security context.
     * @return Collection
     */
    Collection getRoles()
        throws OWSecurityException;

    /****************************************************************
     * Return current user's role names for this security context.
     * @return Collection
     */
    Collection getRoleNames()
        throws OWSecurityException;

    /****************************************************************
     * Check access for the current user
     * @param target Target name
     * @param masks Access permission flag mask
     */
    void checkAccess( String target, int masks )
        throws OWSecurityException;

    /****************************************************************
     * Check access for a specified subject
     * @param target Target name
     * @param masks Access permission flag mask
     * @param subject Subject
     */
    void checkAccess( String target, int masks, Subject subject )
        throws OWSecurityException;

    /***********************************************************************
     * Check if a role is valid
     */
    boolean isValidUserRole( String roleName );

    /****************************************************************
     * Logout the current user and close
     */
    void logout()
        throws OWSecurityException;

    /****************************************************************
     * Change the password for a user.
     * @param userName User name to have password changed.
     * @param oldPassword Old password.
     * @param newPassword New password.
     */
    void changePassword( String userName, String oldPassword, String newPassword )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityInvalidPasswordException;

    /****************************************************************
     * Change the password for a user.
     * @param userName User name to have password changed.
     * @param oldPassword Old password.
     * @param newPassword New password.
     * @param confirmedPassword Password confirmation.
     */
    void changePassword( String userName, String oldPassword, String newPassword, String confirmedPassword )
        throws OWSecurityException, OWSecurityLoginException, OWSecurityInvalidPasswordException;

    /****************************************************************
     * Check password against application policy.
     * @param userName User name to check.
     * @param password Password to check.
     */
    void checkPasswordConstraint( String userName, String password )
        throws OWSecurityException, OWSecurityInvalidPasswordException;

    /****************************************************************
     * Check if password is valid for user.
     * @param userName User name to check.
     * @param password Password to check.
     */
    boolean isPasswordValid( String userName, String password )
        throws OWSecurityException;

    /****************************************************************
     * Check if a user is enabled
     * @param userName User name to check.
     */
    boolean isUserEnabled( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Check number of days for password expiration for a user, returns expiration days.
     * @param userName User name to check.
     */
    int getDaysToExpirePassword( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Returns the number of days to expire given a date.  Negative number of return means already expired.
     * @param expirationDate Expiration Date
     * @return int Days to expire given date (negative means already expired).
     */
    int getDaysToExpirePassword( Date expirationDate )
        throws OWSecurityException;

    /****************************************************************
     * Returns the number of days to expire for current user.  Returns -1 if no expiration date is set.
     */
    int getDaysToExpirePassword()
        throws OWSecurityException;

    /************************************************************
     * Check if password expiration date was close or past expiration policy warning date.
     * Exempt user password are never required to change, and
     * will return false.
     * @return True if password change warning needs to be given, else false
     */
    boolean isPasswordChangeWarningRequired()
        throws OWSecurityException;

    /****************************************************************
     * Returns the privacy warning if one is defined for this system.
     */
    String getPrivacyWarning()
        throws OWSecurityException;

    /****************************************************************
     * Reset a user's password.
     * @param userName User Name
     * @param newPassword New Password
     */
    void resetUserPassword( String userName, String newPassword )
        throws OWSecurityException;

    /****************************************************************
     * Reset a user's password.
     * @param userName User Name
     * @param newPassword New Password
     * @param forceChange true to force a password change on next logon.
     */
    void resetUserPassword( String userName, String newPassword, boolean forceChange )
        throws OWSecurityException;

    /****************************************************************
     * Reset a user's account.  Sets account to enabled, and resets password attempts.
     * @param userName User name
     */
    void resetUserAccount( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Disable a user's account.
     * @param userName User name
     */
    void disableUserAccount( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Return password expiration date.
     * @param userName User Name
     * @return Date for password expiration
     */
    Date getPasswordExpiration( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Return password expiration date based on current last change date
     * and number of password expiration days from policy.
     * @param lastPasswordChangeDate Date of last password change
     * @return Date for password expiration
     */
    Date getPasswordExpiration( Date lastPasswordChangeDate )
        throws OWSecurityException;

    /****************************************************************
     *Update an application security policy.
     *@param key Policy key
     *@param name Policy name
     *@param value Policy value
     */
    void updateAppSecurityPolicy( String key, String name, String value )
        throws OWSecurityException;

    /****************************************************************
     *Get an application security policy object value.
     *@param appSecPolName Policy name
     *@return Requested OWAppSecurityPolicy instance
     */
    OWAppSecurityPolicy getAppSecurityPolicy( String appSecPolName )
        throws OWSecurityException;

    /**
     * Returns the value stored under the given policy key as text. OWActivityUtil passes
     * "inactivityTimeout" here and parses the result with new Integer, so that policy must hold a
     * whole number of minutes. A null or non-numeric value makes its listener setup throw.
     */
    String getAppSecurityPolicyValue( String key )
        throws OWSecurityException;

    /****************************************************************
     *Get all application security policies for a given category.
     *@param category Category for security policies
     *@return Collection of OWAppSecurityPolicy instances
     */
    Collection getAppSecurityPolicies( String category )
        throws OWSecurityException;


    /****************************************************************
     *Get all application policy categories.
     *@return Collection of String instances
     */
    Collection getAppSecurityPolicyCategories()
        throws OWSecurityException;

    /****************************************************************
     * Load a user from the the given user name by looking up the user using
     * security provider's naming attribute value in the OW database and loading the OW user object.
     *@param userName User name
     *@return OWUser instance
     */
    OWUser loadUser( String userName )
        throws OWSecurityException;

    /****************************************************************
     * Load a user from the the OWOID
     *@param dbOid Database OID for user
     *@return OWUser instance
     */
    OWUser loadUser( OWOID dbOid )
        throws OWSecurityException;

    /****************************************************************
     * Return boolean indicating if authentication is external.
     *@return boolean if authentication is external
     */
    public boolean isExternalAuthentication();
    
    /****************************************************************
     * This method returns null if the user name is not associated with a OWUser.
     *@return user OID as Database OID
     */
    public OWOID getUserDBOID(String userID) throws OWSecurityException;

    /****************************************************************
     * Get all user ids.
     *@return List of user ids
     */
    List<String> getUserIDs();
       
}
