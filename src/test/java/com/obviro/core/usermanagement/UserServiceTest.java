/*
 * Stores two users, one with Id n and another whose UserId is the text of n. It looks one up by Id
 * first and the other by UserId, checks that each lookup answers the right user, and deletes both
 * afterwards.
 */
package com.obviro.core.usermanagement;

import static org.junit.Assert.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.server.ServerBehindLicenceCheck;

import java.util.Arrays;

import org.junit.Test;

/**
 * The user service on the server's parts started behind the licence check: a user found by its UserId is that user,
 * even where the UserId is the number of another user's Id that was looked up before.
 */
public class UserServiceTest implements IOWBOMInternalUseMarker
{
    private static OWUser user(String pUserId, long pId) throws Exception
    {
        OWUser user = new OWUser();
        user.setUserId(pUserId);
        user.setLastName("UserServiceTest");
        user.setId(pId);
        return user;
    }

    @Test
    public void aNumericUserIdFindsItsOwnUser() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        IOWBOMClient bom = OWBOMClientUtility.getIOWBOMClient(new UserServiceTest());
        // The current time in milliseconds gives ids that differ from run to run.
        long id = System.currentTimeMillis();
        OWUser named = user("ustest" + id, id);
        // For example, with id 5, named has UserId "ustest5" and Id 5, while numbered has UserId
        // "5" and Id 6.
        OWUser numbered = user(String.valueOf(id), id + 1);
        bom.commitObjects(Arrays.asList(named, numbered));
        try
        {
            IUserService users = Factory.getInstance(IUserService.class);
            // The lookup by Id comes first, so the UserId lookup below follows an Id lookup of the
            // same number.
            assertEquals("ustest" + id, users.findById(id).getUserId());
            // UserId "5" must answer Id 6, the numbered user, not the user whose Id is 5.
            assertEquals(id + 1, users.findByUserId(String.valueOf(id)).getId());
        }
        finally
        {
            bom.deleteObjects(Arrays.asList(named, numbered));
        }
    }
}
