package com.obviro.core.buscomp.client;

import static org.junit.Assert.assertNull;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.ejb.buscomp.IOWBusCompRemote;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class OWBCDomainObjectClientTest
{
    /** Copying an object that was never locked locks the copy only, not the original. */
    @Test
    public void copyLeavesTheUnlockedOriginalUnlocked() throws Exception
    {
        OWBCClient client = new OWBCClient()
        {
            final OWBCActivityClient activity = new OWBCActivityClient(this, "default");
            IOWBusCompRemote getRemoteInterface()
            {
                return (IOWBusCompRemote) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] { IOWBusCompRemote.class },
                        (p, m, a) -> new OWBCDTObjectData("2", null, new OWOID("oid2"), 0, 0, "T"));
            }
            public IOWBCActivityClient getDefaultActivity()
            {
                return activity;
            }
            public OWBCClientFactory getFactory()
            {
                return new OWBCClientFactory()
                {
                    OWBCDomainObjectClient createDomainObject(OWBCClient c, IOWBCDTObjectData d)
                    {
                        return new OWBCDomainObjectClient(c, d);
                    }
                };
            }
        };
        OWBCDomainObjectClient original =
                new OWBCDomainObjectClient(client, new OWBCDTObjectData("1", null, new OWOID("oid1"), 0, 0, "T"));
        original._copyObject();
        assertNull(original._getActivity());
    }
}
