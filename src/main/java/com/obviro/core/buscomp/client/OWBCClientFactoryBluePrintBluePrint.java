/*
 * Abstract entry in the factory's blue print table; OWBCClientFactory.createBluePrint finds it by
 * name and calls createBluePrint.
 */
package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrintClient;

public abstract class OWBCClientFactoryBluePrintBluePrint
{
     private String name = null;

     public OWBCClientFactoryBluePrintBluePrint(String name)
     {
         this.name = name;
         // Stored with Hashtable.put, so a repeated name replaces the earlier entry and a null
         // name throws.
         OWBCClientFactory.registerBluePrintBluePrint(this);
     }

    public String getName()
    {
        return name;
    }

   public abstract IOWBCDomainBluePrintClient createBluePrint(IOWBCActivityClient client)
           throws OWBCException;
}
