package com.obviro.core.ejb.bomopt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.obviro.core.bom.IOWBOMAPI;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.evbelix.core.security.OWObjectGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

/** Commits of the optimised BOM session against a database API whose commit fails. */
public class OWBOMSessionEJBImplTest implements IOWBOMInternalUseMarker
{
    @Test
    public void aBeanWhoseDeleteFailsInTheDatabaseIsNoLongerFlaggedDeleted() throws Exception
    {
        OWBOMSessionEJBImpl session = new OWBOMSessionEJBImpl();
        Field api = OWBOMSessionEJBImpl.class.getDeclaredField("dbmsAPI");
        api.setAccessible(true);
        api.set(session, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IOWBOMAPI.class }, (p, m, a) -> {
            throw new java.sql.SQLException("database down");
        }));
        OWObjectGroup group = new OWObjectGroup();
        group.assignOID();
        group.setNewInstance(this, false);
        try
        {
            session.commitObjects(null, Collections.singletonList(group), "OWSystem", "s1", null);
            fail("the commit failed");
        }
        catch (OWBOMAPIException expected)
        {
        }
        assertFalse(group.isDeleted());
    }
}
