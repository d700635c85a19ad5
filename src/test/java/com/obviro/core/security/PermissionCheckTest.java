/*
 * Stores a security policy for KEY that grants one user execute. Through OWSecurityAPI it checks
 * that this user is let in on KEY and on a name below it, while another user is refused. It then
 * adds the second user, saves, refreshes the permission cache for KEY and checks the second user
 * is let in. checkAccess returns normally on a grant and throws OWSecurityException on a refusal,
 * so the granted calls need no assertion. The policy is deleted in the finally block.
 */
package com.obviro.core.security;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.server.ServerBehindLicenceCheck;

import java.util.Collections;

import javax.security.auth.Subject;

import org.junit.Test;

/**
 * Permission checks on the server's parts started behind the licence check: OWSecurityAPI.checkAccess asks the
 * PolicyCache, which reads the security policy through the profile file's BOM source, for a policy saved as the
 * Security Manager's permission panel saves it, and again after the panel's cache refresh.
 */
public class PermissionCheckTest implements IOWBOMInternalUseMarker
{
    /**
     * Used both as the policy's name and as the name that is checked.
     */
    private static final String KEY = "permissionchecktest.Secured";

    private static Subject subject(String user)
    {
        // A subject that holds only the given user principal and has no credentials.
        return new Subject(false, Collections.singleton(new OWUserPrincipal(user)), Collections.emptySet(), Collections.emptySet());
    }

    @Test
    public void aSavedPolicyGrantsItsPrincipalAndRefusesOthers() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        // A BOM client on the security sources named here, where the policy is stored for the
        // checks to read.
        IOWBOMClient bom = OWBOMClientUtility.getIOWBOMClient(this, "com.obviro.security_dbase", "com.obviro.security_server",
                false, true, false);
        OWSecurityAPI api = new OWSecurityAPI();
        OWSecurityPolicy policy = new OWSecurityPolicy();
        policy.setName(KEY);
        OWPermission granted = new OWPermission("permuser", "execute", "[Entry]");
        OWPermissionCollection permissions = (OWPermissionCollection) granted.newPermissionCollection();
        permissions.add(granted);
        policy.setPermCollection(permissions);
        bom.commitObject(policy);
        try
        {
            api.checkAccess(KEY, IOWSecurityDef.EXECUTE, subject("permuser"));
            // a child of the secured name inherits its policy
            api.checkAccess(KEY + ".Child", IOWSecurityDef.EXECUTE, subject("permuser"));
            try
            {
                api.checkAccess(KEY, IOWSecurityDef.EXECUTE, subject("otheruser"));
                // Reached only if checkAccess let otheruser in.
                fail("otheruser was let in");
            }
            catch (OWSecurityException refused)
            {
                // The refusal carries the underlying SecurityException as its cause.
                assertTrue(String.valueOf(refused.getCause()), refused.getCause() instanceof SecurityException);
            }
            // the panel adds a permission, saves and refreshes the cache: the policy is read again
            ((OWPermissionCollection) policy.getPermCollection()).add(new OWPermission("otheruser", "execute", "[Entry]"));
            policy.setPermCollection(policy.getPermCollection());
            bom.commitObject(policy);
            // Without this refresh the cache could still hold the one-permission policy and refuse
            // otheruser.
            new OWPermissionUtility().refreshPermCache(KEY);
            api.checkAccess(KEY, IOWSecurityDef.EXECUTE, subject("otheruser"));
        }
        finally
        {
            bom.deleteObject(policy);
            bom.closeAPI();
        }
    }
}
