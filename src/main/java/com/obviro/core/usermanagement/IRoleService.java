/*
 * Declares role lookups by user oid, for the current user or across all roles, returning oids,
 * names or OWRole objects, plus clearing cached data for one user oid.
 */
package com.obviro.core.usermanagement;

import com.obviro.evbelix.core.usermanagement.OWRole;

import java.util.List;

public interface IRoleService
{
    String findOidForName(String name);
    List<String> findOidsByUserOid(String userOid);
    void invalidateCacheForUserOid(String oid);
    List<OWRole> findByUserOid(String oid);
    List<String> findRoleNamesForCurrentUser();
    List<String> findRoleNamesByUserOid(String userOid);
    List<OWRole> findAllRoles();
    List<String> findAllRoleNames();
}
