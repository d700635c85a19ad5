/*
 * Feeds OWBOMClientReferenceMap beans that look freshly fetched and checks that a second fetch of
 * the same handle returns the instance already held. Whether the server's values replace the held
 * ones depends on whether the held bean has unsaved changes.
 */
package com.obviro.core.bom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obviro.evbelix.core.usermanagement.OWUser;

import org.junit.Test;

/** A bean fetched again comes back as the instance the client holds; its unsaved changes survive the fetch. */
public class OWBOMClientReferenceMapTest implements IOWBOMInternalUseMarker
{
    private final OWBOMClientReferenceMap map = new OWBOMClientReferenceMap(true);

    /** A user as the server returns it: persisted, unchanged. */
    private OWUser fetched(int failedLogins) throws Exception
    {
        OWUser user = new OWUser();
        // Every copy gets the same handle, so the map sees each call as a refetch of one object.
        user.setHandle(this, "OWUser-1");
        user.setNewInstance(this, false);
        user.setFailedLogins(failedLogins);
        // Cleared last so the setters above do not leave the bean marked changed.
        user.setUnChanged(this);
        return user;
    }

    @Test
    public void refetchKeepsTheHeldBeansUnsavedChange() throws Exception
    {
        OWUser held = (OWUser) map.update(fetched(0), null, true, "s");
        held.setFailedLogins(1);
        assertSame(held, map.update(fetched(0), null, true, "s"));
        assertEquals(1, held.getFailedLogins());
        assertTrue(held.hasChanged());
    }

    @Test
    public void refetchOfAnUnchangedBeanTakesTheServerCopy() throws Exception
    {
        OWUser held = (OWUser) map.update(fetched(0), null, true, "s");
        assertSame(held, map.update(fetched(2), null, true, "s"));
        assertEquals(2, held.getFailedLogins());
        assertFalse(held.hasChanged());
    }
}
