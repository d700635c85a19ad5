/*
 * Puts two users into an OWCacheElement, one without a last name and one named Smith, and answers
 * an IN query on LastName from the cache alone. Only Smith may come back: Jones matches nothing,
 * and the null name must be skipped rather than break the match.
 */
package com.obviro.core.bomcache;

import static org.junit.Assert.assertEquals;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.evbelix.core.usermanagement.OWUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.Test;

/**
 * Queries answered from a session's cached beans.
 */
public class OWCacheElementTest implements IOWBOMInternalUseMarker
{
    @Test
    public void inQueryMatchesOnlyTheListedValuesAndSkipsBeansWithoutTheAttribute() throws Exception
    {
        OWUser noName = user("innoname", null);
        OWUser smith = user("insmith", "Smith");
        OWCacheElement cache = new OWCacheElement("test");
        cache.putObject(noName);
        cache.putObject(smith);

        OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(OWUser.class.getName(),
                new OWBOMAttribValueOperator("LastName", "IN", new Vector(Arrays.asList("Jones", "Smith"))));
        // The returned collection is copied to an ArrayList so it can equal a one-element list.
        assertEquals(Collections.singletonList(smith), new ArrayList(cache.getObjectsByQuery(query, new TreeSet())));
    }

    private OWUser user(String id, String lastName) throws Exception
    {
        OWUser user = new OWUser();
        // Handles are the class name, a colon and the user id, so the two users stay distinct in
        // the cache.
        user.setHandle(this, OWUser.class.getName() + ":" + id);
        user.setUserId(id);
        user.setLastName(lastName);
        return user;
    }
}
