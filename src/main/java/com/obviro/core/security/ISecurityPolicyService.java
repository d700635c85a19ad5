package com.obviro.core.security;

import java.util.List;
import java.util.Map;

/**
 * Maps role names to permission masks. Roles with no mask are absent from the returned map, so
 * callers must not assume every requested role is a key.
 */
public interface ISecurityPolicyService {
    /**
     * Computes a permission mask for roles. Roles for which masks are not found
     * will not be present in the output.
     * 
     * @param roleNames
     *            The list of role names for which permission masks need to be
     *            computed
     * @return Returns a map that contains the role name as key and the masks as
     *         values
     */
    Map<String, Integer> findMasksForRoles(List<String> roleNames);

    /**
     * Computes the permission mask of a role for a target.
     * 
     * @param roleName
     *            The role name for which the permission mask needs to be
     *            computed
     * @param target
     *            The permission target
     * @return Returns the permission mask
     */
    int findMask(String roleName, String target);
}
