package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryClient;

public abstract class OWBCClientFactoryQueryBluePrint
{
      private String name = null;

     /**
     * Main constructor, automatically registers this prototype of the client object
     * with the client objects factory
     * @param name
     */
    public OWBCClientFactoryQueryBluePrint(String name)
    {
        // The name must be the query type plus "_C", because createQuery looks it up that way.
        // Every instance registers and replaces the previous entry.
        this.name = name;
        OWBCClientFactory.registerQueryBluePrint(this);
    }

    public String getName()
    {
        return name;
    }

   public abstract IOWBCDomainQueryClient createQuery(IOWBCActivityClient client)
           throws OWBCException;

}
