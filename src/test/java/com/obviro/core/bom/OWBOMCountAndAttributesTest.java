/*
 * Saves three users sharing a last name made unique with System.nanoTime, then runs count,
 * attribute and user id queries against them through the BOM client of the in-JVM server. The same
 * last-name query finds the users for the assertions and, after all tests, for deleting them.
 */
package com.obviro.core.bom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.ejb.bompes.OWBOMSessionEJBImpl;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.server.ServerBehindLicenceCheck;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Count-only and attribute queries of the BOM against the server's parts (behind the licence check), on three users
 * saved through the security API.
 */
public class OWBOMCountAndAttributesTest implements IOWBOMInternalUseMarker
{
    /**
     * Unique per run, so users left over from an earlier run never match the queries here.
     */
    private static final String LAST_NAME = "CountTest" + System.nanoTime();
    private static IOWBOMClient bom;

    @BeforeClass
    public static void saveThreeUsers() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        OWSecurityAPI api = new OWSecurityAPI();
        for (String id : new String[] { "count1", "count2", "count3" })
        {
            OWUser user = new OWUser();
            user.setUserId(id);
            user.setLastName(LAST_NAME);
            user.setPassword(OWStringUtility.createPasswordFromString("pw"));
            api.saveUser(user);
        }
        bom = OWBOMClientUtility.getIOWBOMClient(new OWBOMCountAndAttributesTest());
    }

    @AfterClass
    public static void deleteUsers() throws Exception
    {
        // Static because JUnit runs this after the last test with no instance; it reuses the
        // client made in setup.
        bom.deleteObjects(bom.getObjects(byLastName()).getReturnObjects());
    }

    private static OWBOMQueryByAttribs byLastName() throws Exception
    {
        return new OWBOMQueryByAttribs(OWUser.class.getName(), new OWBOMAttribValueOperator("LastName", "=", LAST_NAME));
    }

    @Test
    public void countOnlyQueryAnswersTheNumberOfMatchingObjects() throws Exception
    {
        assertEquals(3, bom.getCount(byLastName()));
    }

    @Test
    public void unsetDateAttributeIsReadAsNull() throws Exception
    {
        // The answer holds one map whose entry under each requested attribute name is a list of
        // values, one per matching user, hence three nulls.
        Map packet = (Map) bom.getObjectsAttributes(byLastName(), new Vector(Arrays.asList("LockedOut"))).getReturnObjects().get(0);
        assertEquals(Arrays.asList(null, null, null), packet.get("LockedOut"));
    }

    @Test
    public void userIdsAreReadAsTheUserIdAttributeOfEveryUser() throws Exception
    {
        List<String> ids = new OWSecurityAPI().getUserIDs();
        // containsAll rather than equals, because other users such as OWSystem exist in the same
        // store.
        assertTrue(ids.toString(), ids.containsAll(Arrays.asList("count1", "count2", "count3", "OWSystem")));
    }

    @Test
    public void aSessionClosedBeforeAnyQueryClosesWithoutError() throws Exception
    {
        // The session is created and closed with no query in between; the test only requires that
        // no exception is thrown.
        OWBOMSessionEJBImpl session = new OWBOMSessionEJBImpl();
        session.ejbCreate(null, null, false);
        session.closeAPI(null, session.createNewSession());
    }
}
