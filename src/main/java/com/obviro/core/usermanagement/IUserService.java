/*
 * Adds lookups of OWUser objects and user oids by oid, user id string or numeric id, or for the
 * current user.
 */
package com.obviro.core.usermanagement;

import com.obviro.evbelix.core.usermanagement.OWUser;

public interface IUserService extends IDomainUserService
{
    OWUser findByOid(String oid);
    OWUser findByUserId(final String userId);
    OWUser findById(Long id);
    String findOidByUserId(final String userId);
    String findOidById(final Long id);
    String findOidForCurrentUser();
}
