/*
 * Keeps process-wide client references for processes that are not on the app server. putBOMClient
 * stores bomClient, getBOMClient hands it out or lazily creates one shared fetchClient for
 * fetch-only calls, and remove clears whichever holds a given session ID. On the server, put has
 * no effect and the session lookup returns null.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.metamodel.base.IOWType;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWBOMEJBClient
    implements IOWType, IOWBOMDefs, Serializable
{

    public OWBOMEJBClient()
    {
    }

    public static IOWBOMClient putBOMClient(IOWBOMClient client)
    {
        // On the server nothing is stored, but the client is still returned so callers can chain
        // the call.
        if(!OWAppServerUtility.currentProcessOnServer())
            synchronized(OWBOMEJBClient.class)
            {
                bomClient = client;
            }
        return client;
    }

    /**
     * Being static synchronized, this locks OWBOMEJBClient.class, the same lock that put and
     * remove use. jndiName is not used.
     */
    public synchronized static IOWBOMClient getBOMClient(String jndiName, boolean fetchOnly)
        throws OWBOMAPIException
    {
        IOWBOMClient client = null;
        if(!OWAppServerUtility.currentProcessOnServer())
        {
            client = bomClient;
        }
        // The fetch client is created once and reused until remove clears it: a fat client when
        // dorado.database.noappserver is true, otherwise an optimistic EJB client whose third
        // argument is true only off the server.
        if(fetchOnly && client == null)
        {
            if(fetchClient == null)
                if(Boolean.getBoolean("dorado.database.noappserver"))
                    fetchClient = new OWBOMFatClient(MARKER);
                else
                    fetchClient = new OWBOMEJBOptimisticClient(null, null, !OWAppServerUtility.currentProcessOnServer(), null);
            client = fetchClient;
        }
        return client;
    }

    public static IOWBOMClient getBOMClient(String sessionID)
    {
        // The sessionID argument is ignored and the read is not synchronised.
        if(OWAppServerUtility.currentProcessOnServer())
            return null;
        else
            return bomClient;
    }

    public static void remove(String key)
    {
        if(!OWAppServerUtility.currentProcessOnServer())
            synchronized(OWBOMEJBClient.class)
            {
                if(log.isDebugEnabled())
                    log.debug((new StringBuilder()).append("Remove Client for Key: ").append(key).toString());
                // bomClient is checked first; when it matches, fetchClient is left alone even if
                // it has the same session ID.
                if(bomClient != null && bomClient.getSessionID().equals(key))
                    bomClient = null;
                else
                if(fetchClient != null && fetchClient.getSessionID().equals(key))
                    fetchClient = null;
            }
    }

    protected static IOWBOMClient bomClient = null;
    protected static IOWBOMClient fetchClient = null;
    /**
     * A no-op marker instance that lets this class build an OWBOMFatClient for the fetch-only
     * path.
     */
    private static final IOWBOMInternalUseMarker MARKER = new IOWBOMInternalUseMarker() {};
    private static Logger log;

    static 
    {
        log = Logger.getLogger(OWBOMEJBClient.class);
    }
}
