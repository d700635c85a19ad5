/*
 * Each query has two forms: one for a named user, given by user id or by user OID for domain
 * access, and one for the current user.
 */
package com.obviro.core.usermanagement;

/**
 * The domain (object-level security) view of users: whether OLS applies to a user and which
 * domains the user may reach.
 */
public interface IDomainUserService
{
    boolean isOlsEnabledForUser(String userId);
    boolean isOlsEnabledForCurrentUser();
    long getDomainIdForUser(String userId);
    long getDomainIdForCurrentUser();
    IUserDomainAccess getDomainAccessForCurrentUser();
    IUserDomainAccess getDomainAccessByUserOID(String userOid);
}
