/*
 * Stores two user-role links whose user ids differ only in case, then checks that the role service
 * finds only the link stored under the exact id. The links are removed in the finally block.
 */
package com.obviro.core.usermanagement;

import static org.junit.Assert.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.evbelix.core.usermanagement.OWUserRole;
import com.obviro.server.ServerBehindLicenceCheck;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The roles of a user are the user-role links stored under its own object id: another user's links, whose id differs
 * only in case, are not its own (the shipped schema's id columns compare case-sensitively).
 */
public class RoleServiceUserOidCaseTest implements IOWBOMInternalUseMarker
{
    private static OWUserRole link(String pUserOid, String pRoleOid) throws Exception
    {
        OWUserRole link = new OWUserRole();
        link.setUserOID(pUserOid);
        link.setRoleOID(pRoleOid);
        return link;
    }

    @Test
    public void rolesOfAUserAreNotThoseOfAUserWhoseIdDiffersInCase() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        IOWBOMClient bom = OWBOMClientUtility.getIOWBOMClient(new RoleServiceUserOidCaseTest());
        // The mixed case makes toUpperCase give a different id, and nanoTime gives each run an id
        // of its own.
        String user = "com.obviro.evbelix.core.usermanagement.OWUser::cASE" + System.nanoTime();
        OWUserRole own = link(user, "com.obviro.evbelix.core.usermanagement.OWRole::own");
        // The same id in upper case, for example "...::cASE123" becomes "...::CASE123", linked to
        // another role.
        OWUserRole other = link(user.toUpperCase(), "com.obviro.evbelix.core.usermanagement.OWRole::other");
        // Both links are stored in one commit before the query.
        bom.commitObjects(Arrays.asList(own, other));
        try
        {
            // A lookup that ignored case would also answer the other role, and the list would hold
            // two entries.
            assertEquals(Collections.singletonList("com.obviro.evbelix.core.usermanagement.OWRole::own"),
                    Factory.getInstance(IRoleService.class).findOidsByUserOid(user));
        }
        finally
        {
            bom.deleteObjects(Arrays.asList(own, other));
        }
    }
}
