/*
 * Reads OWSecurityPolicy objects through the injected bomClient. For each policy, it ORs together
 * the masks of the permissions whose names match the given role names. findMasksForRoles covers
 * every policy with a non-empty DisplayName, while findMask covers one policy looked up by Name.
 */
package com.obviro.core.security;

import com.obviro.common.binder.Inject;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.evbelix.security.OWSecurityPolicy;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

class SecurityPolicyService implements ISecurityPolicyService
{

    /**
     * Supplied by the binder. Both methods query through it, so it must be injected before either
     * is called.
     */
    @Inject
    IOWBOMClient bomClient;


    @Override
    public Map<String, Integer> findMasksForRoles(final List<String> pCurrRolesList)
    {
        List<OWSecurityPolicy> securityPolicies;
        try
        {
            final BOMUtil.BeanOperatorBuilder binaryOperatorBuilder = BOMUtil.query(OWSecurityPolicy.class).where("DisplayName").ne("");
            securityPolicies = binaryOperatorBuilder.results(bomClient);
        }
        catch (final Exception pE)
        {
            Logger.getLogger(SecurityPolicyService.class).error("Error querying OWSecurityPolicy data", pE);
            // A query failure returns null rather than an empty map, so callers must handle null.
            return null;
        }

        final Map<String, Integer> result = new HashMap<String, Integer>();

        for (final OWSecurityPolicy pol : securityPolicies)
        {
            final OWPermissionCollection owPermCollection = (OWPermissionCollection) pol.getPermCollection();

            // A policy with no permission collection, or with no role matches, still gets an entry
            // with mask 0.
            int mask = 0;
            if (owPermCollection != null)
            {
                for (final Enumeration owPermissionEnum = owPermCollection.elements(); owPermissionEnum.hasMoreElements();)
                {
                    final OWPermission owPerm = (OWPermission) owPermissionEnum.nextElement();
                    for (final String currRoleName : pCurrRolesList)
                    {
                        // Masks from every matching permission are combined. For example, with
                        // roles [A, B] and permissions A=8, B=2 and C=16, the result is 10.
                        if (owPerm.getName().equals(currRoleName))
                        {
                            mask |= owPerm.getMask();
                        }
                    }
                }
            }

            // The map is keyed by policy name, so a later policy with the same name replaces an
            // earlier entry.
            result.put(pol.getName(), mask);
        }

        return result;
    }


    @Override
    public int findMask(final String pPolicyName, final String pRoleName)
    {
        OWSecurityPolicy securityPolicy;
        try
        {
            securityPolicy = BOMUtil.query(OWSecurityPolicy.class).where("Name").eq(pPolicyName).result(bomClient);
        }
        catch (final Exception pE)
        {
            Logger.getLogger(SecurityPolicyService.class).error("Error querying OWSecurityPolicy data", pE);
            // On a query failure, the method logs the error and returns 0, the same value as a
            // policy that grants nothing.
            return 0;
        }

        int mask = 0;

        // A policy that is not found, or that has no permission collection, yields mask 0.
        final OWPermissionCollection permCollection = securityPolicy == null ? null : (OWPermissionCollection) securityPolicy.getPermCollection();
        if (permCollection == null)
        {
            return mask;
        }

        for (final Enumeration perms = permCollection.elements(); perms.hasMoreElements();)
        {
            final OWPermission perm = (OWPermission) perms.nextElement();
            // Several permissions with the same role name are all ORed into the result.
            if (pRoleName.equals(perm.getName()))
            {
                mask |= perm.getMask();
            }
        }

        return mask;
    }

}
