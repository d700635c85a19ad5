package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCObjectClient;

public abstract class OWBCClientFactoryBluePrint
{
    private String name = null;

     /**
     * Main constructor, automatically registers this prototype of the client object
     * with the client objects factory
     * @param name
     */
    public OWBCClientFactoryBluePrint(String name)
    {
        // The name must be the client class name with the "_C" suffix, because the factory looks
        // registrations up by it. Every instance registers and replaces the previous entry.
        this.name = name;
        OWBCClientFactory.registerBluePrint(this);
    }

    public String getName()
    {
        return name;
    }

    public abstract IOWBCObjectClient createObject(OWBCClient client, IOWBCDTObjectData data)
            throws OWBCException;

}
