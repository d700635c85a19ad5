/*
 * Abstract entry in the factory's domain table; createObject and createDomainObject find it by
 * type name plus "_C".
 */
package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectClient;

public abstract class OWBCClientFactoryDomainBluePrint
{
    private String name = null;

    public OWBCClientFactoryDomainBluePrint(String name)
    {
        this.name = name;
        // Registering in the constructor makes the entry findable as soon as a subclass builds an
        // instance.
        OWBCClientFactory.registerDomainBluePrint(this);
    }

    public String getName()
    {
        return name;
    }

    public abstract IOWBCDomainObjectClient createDomainObject(OWBCClient client, IOWBCDTObjectData data)
            throws OWBCException;
}
