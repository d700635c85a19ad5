/*
 * Answers role lookups from the BOM: role OIDs and names for a user, all unprotected roles, and a
 * role's OID by name. User-to-role links are read from OWUserRole records and cached per user OID
 * for ten minutes in a static map shared by all instances, and invalidateCacheForUserOid clears an
 * entry after the links change. Lookup failures are swallowed and give null or empty lists rather
 * than exceptions.
 */
package com.obviro.core.usermanagement;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import net.jodah.expiringmap.ExpiringMap;
import com.obviro.common.function.Function;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUserRole;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class RoleService implements IRoleService {
    /**
     * Keyed by user OID; holds role OID lists that are handed out only as copies.
     */
    private static final Map<String, List<String>> userRoleCache = ExpiringMap.builder().expiration(10, TimeUnit.MINUTES)
            .build();
    private static final Logger          LOG          = Logger.getLogger(RoleService.class);
    /**
     * Maps a role to its name for the name-list methods.
     */
    private static final Function<OWRole, String> ROLE_TO_NAME = new Function<OWRole, String>() {

        @Override
        public String apply(OWRole role) {
            return role.getName();
        }
        
    };

    @Inject
    IOWBOMClient             bomClient;

    public RoleService() {
    }

    /**
     * Returns null when the query throws OWBOMAPIException.
     */
    @Override
    public String findOidForName(String name) {
        try {

            return BOMUtil.query(OWRole.class)
                    .where("Name")
                    .eq(name)
                    .resultOID(bomClient);

        } catch (OWBOMAPIException e) {

            return null;
        }
    }

    @Override
    public List<String> findOidsByUserOid(String userOid) {

        // A null entry, as left by invalidateCacheForUserOid, counts as a miss and triggers a
        // reload.
        List<String> roleOids = userRoleCache.get(userOid);
        if (roleOids == null) {
            roleOids = new ArrayList<String>();
            try {

                BOMUtil.BeanOperatorBuilder builder = BOMUtil
                        .query(OWUserRole.class).where("UserOID").eq(userOid);
                List<OWUserRole> ownedRoles = builder.results(bomClient);
                for (OWUserRole ownedRole : ownedRoles) {
                    roleOids.add(ownedRole.getRoleOID());
                }

                // Cached only when the query succeeds; after a failure the empty list is returned
                // uncached, so the next call tries the query again.
                userRoleCache.put(userOid, Lists.newArrayList(roleOids));

            } catch (Exception e) {
            }
        } else {
            // A copy, so changes the caller makes do not reach the cache.
            roleOids =  new ArrayList<String>(roleOids);
        }

        return roleOids;
    }

    @Override
    public void invalidateCacheForUserOid(String userOid) {

        userRoleCache.put(userOid, null);

    }

    @Override
    public List<OWRole> findByUserOid(String userOid) {
        // Empty when the user has no role links or loading the roles fails; such a failure is
        // logged only at trace level.
        List<OWRole> roles = Collections.emptyList();

        List<String> ownedRoleOids = findOidsByUserOid(userOid);

        if (CollectionUtils.isNotEmpty(ownedRoleOids)) {

            try {
                roles = BOMUtil.resultsForOIDs(bomClient, OWRole.class, ownedRoleOids);
            } catch (Exception e) {

                LOG.trace(e.getMessage(), e);
            }
        }

        return roles;
    }

    /*
     * Find all roles that may be used by End-Users
     * 
     * In other words, ignore any role that is "protected"
     */
    @Override
    public List<OWRole> findAllRoles() {

        List<OWRole> roles = Collections.emptyList();

        try {
            // Any query failure leaves the empty list in place.
            roles = BOMUtil.query(OWRole.class, true)
                    .where("Protected")
                    .eq(Boolean.FALSE)
                    .results(bomClient);
        } catch (Exception e) {

            LOG.trace(e.getMessage(), e);
        }

        return roles;
    }

    @Override
    public List<String> findAllRoleNames() {

        return ROLE_TO_NAME.each(findAllRoles());
    }

    @Override
    public List<String> findRoleNamesForCurrentUser() {

        // Resolves the logged-in user's OID through UserService, then lists that user's role
        // names.
        return findRoleNamesByUserOid(Factory.getInstance(UserService.class).findOidForCurrentUser());
    }

    @Override
    public List<String> findRoleNamesByUserOid(String userOid) {

        return ROLE_TO_NAME.each(findByUserOid(userOid));
    }

    public static void main(String[] args) {

        // Needs a user OID as the first argument; without one it prints usage and exits with
        // status 0.
        if (args.length == 0) {

            System.out.println("Must include 1 argument which is the User OID for testing\n\n");
            System.exit(0);
        }

        IRoleService service = Factory.getInstance(RoleService.class);

        System.out.println("FIND ROLE NAMES: " + service.findRoleNamesByUserOid(args[0]));
        System.out.println("FIND ALL NAMES: " + service.findAllRoleNames());
    }
}
