package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWConnectionLostException;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef;
import com.obviro.core.ejb.buscomp.IOWBusCompHome;
import com.obviro.core.ejb.buscomp.IOWBusCompRemote;
import com.obviro.core.security.OWSecurityAPI;

import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;

import org.apache.log4j.Logger;

/**
 * This class implements the client side API for attaching to the
 * Business Component Model.  It's what the client code uses to access
 * the BCs running in the server.
 *
 * There are two ways to get a handle to the client API:
 *
 * 1. Optimized way is to call the singleton method which returns a reference to a static OWBCClient member variable which
 *    is only initialized once in the lifetime
 * 2. Create a new handle using new() and use it. Every time when we are using new(), the cost of logging in from the client
 *    to the server comes into picture
 *
 * Responsibility - Maintains state information per user like the user id,password,sessionid
 * Facilitates the user in terms of accessing BCs
 *
 */
public class OWBCClient
{
    // Remote interface to the session bean that is running in the app server
    private IOWBusCompRemote remoteInterface = null;
    // guid that identifies the client side object uniquely
    private String sessionId = null;
    /**
     * Database name sent to the server on logon. It stays null unless setDatabase or the
     * three-argument logon sets it before logon runs.
     */
    private String database = null;
    /**
     * True only between a successful server logon and the next logoff. Most remote calls are
     * skipped while it is false.
     */
    private boolean loggedOn = false;
    /**
     * Passed with password to the initial context lookup in createRemoteInterface.
     */
    private String userId = null;
    private String password = null;
    /**
     * Cache of the server's domain object defs. The getDomain*Def lookups fill it on first use,
     * and every getDomainObjectDefs call replaces it.
     */
    private Map domainObjectDefs = null;

    private static final Logger log = Logger.getLogger(OWBCClient.class);

    // The default activity, created at logon
    private IOWBCActivityClient defaultActivity = null;

    // Factory to create new activity clients, domain object clients, query clients and similar client side objects
    private OWBCClientFactory clientFactory = null;

    private OWSecurityAPI securityAPI = null;

    // Static handle to a singleton client
    private static OWBCClient singletonClient = null;

    // Made the constructor protected so that, clients can't just go and instantiate it, they should
    // use the singleton interface to get hold of a handle.
    // Only the inheriting classes should be allowed to create an instance using new()
    protected OWBCClient()
    {
        // Does not log on. getClient calls logon right after construction, so setDatabase must
        // come between the two to have any effect.
        if(log.isTraceEnabled())
        {
            log.trace("Creating simple OWBCClient object");
        }

        securityAPI = new OWSecurityAPI();
        clientFactory = new OWBCClientFactory();

        // The exception is never thrown. With trace on it only prints the creating call stack to
        // stderr.
        if (log.isTraceEnabled())
            (new OWBCException(null, 0)).printStackTrace();

    }

    /**
     * Logs on at once with the given security API. Any later setDatabase call comes too late for
     * this logon.
     */
    protected OWBCClient(OWSecurityAPI securityAPI)
        throws OWBCException
    {
        this.securityAPI = securityAPI;
        this.clientFactory = new OWBCClientFactory();
        logon();

        if (log.isTraceEnabled())
            (new OWBCException(null, 0)).printStackTrace();

    }

    /**
     * finalize is used to cleanup a session.
     */
    @Override
    protected void finalize() throws Throwable
    {
        // Logs off when the object is collected, so a client that was never closed still ends its
        // server session and closes its security API.
        logoff();
        super.finalize();
    }

    /**
     * Sets the database that this client will log onto.  Must be called before
     * logon is called.
     */
    protected void setDatabase(String database)
    {
        // Only read by logon, so the change applies from the next logon on.
        this.database = database;
    }

    // Static call to get a singleton handle to the client object
    public static OWBCClient getClient()
        throws OWBCException
    {

        // The first caller creates and logs on the shared client, and later calls return it
        // unchanged. close on this instance clears it, so the next call builds a new one.
        if(singletonClient == null)
        {
            if(log.isTraceEnabled())
            {
                log.trace("Singleton was null");
            }

            OWBCClient client = new OWBCClient();
            client.logon();
            singletonClient = client;
        }
        return singletonClient;
    }

    /**
     * Returns a IOWBCDTDomainObjectDef instance from a domain object name
     * @param domainObjectName
     * @return
     */
    public IOWBCDTDomainObjectDef getDomainObjectDef(String domainObjectName)
            throws OWBCException
    {
        // Linear search by name over the cached defs. The first match in map order wins, and null
        // comes back when none matches.
        IOWBCDTDomainObjectDef lObjectDef = null;

        // check for null, before iterating
        if(domainObjectDefs == null)
        {
            // Fetched from the server only once. Later lookups reuse the cache until
            // getDomainObjectDefs is called again.
            domainObjectDefs = getDomainObjectDefs();
        } //End null check

        for (Iterator iter = domainObjectDefs.values().iterator(); iter.hasNext(); )
        {

            IOWBCDTDomainObjectDef objectDef = (IOWBCDTDomainObjectDef) iter.next();
            if (objectDef.getDomainObjectName().equals(domainObjectName))
            {
                lObjectDef = objectDef;
                break;
            }
        }
        return lObjectDef;
    }

    /**
     * Returns a IOWBCDTDomainQueryDef instance from a domain query name.
     * Queries must be unique entities within a given containing domain object def.
     * This is not the same as saying that they must be globally unique but within
     * the object
     * @param name
     * @return
     */
    public IOWBCDTDomainQueryDef getDomainQueryDef(String name)
            throws OWBCException
    {
        if(domainObjectDefs == null)
        {
            domainObjectDefs = getDomainObjectDefs();
        }

        IOWBCDTDomainQueryDef lDomainQueryDef = null;


        // Query names are only unique within one object def. If two objects hold the same name,
        // the result depends on the map's iteration order.
        for(Iterator iterDO = domainObjectDefs.values().iterator(); iterDO.hasNext();)
        {
            lDomainQueryDef = null;

            IOWBCDTDomainObjectDef objectDef = (IOWBCDTDomainObjectDef)iterDO.next();

            for(Iterator iterDQ = objectDef.getQueryDefs().values().iterator(); iterDQ.hasNext();)
            {
                IOWBCDTDomainQueryDef queryDef = (IOWBCDTDomainQueryDef) iterDQ.next();
                if (queryDef.getQueryName().equals(name))
                {
                    lDomainQueryDef = queryDef;
                    break;
                }
            }
            // Stops the outer scan as soon as the inner loop found a match.
            if(lDomainQueryDef != null)
                break;
        }

	    return lDomainQueryDef;
    }

     /**
     * Returns a IOWBCDTDomainBluePrintDef instance from a domain Blue Print name.
     * Blue Prints must be unique entities within a given containing domain object def.
     * This is not the same as saying that they must be globally unique but within
     * the object
     * @param name
     * @return
     */
    public IOWBCDTDomainBluePrintDef getDomainBluePrintDef(String name)
            throws OWBCException
    {
        if(domainObjectDefs == null)
        {
            domainObjectDefs = getDomainObjectDefs();
        }

        IOWBCDTDomainBluePrintDef lDomainBluePrintDef = null;

        // Same scan as getDomainQueryDef. With duplicate names across objects, the first one in
        // map order is returned.
        for(Iterator iterDO = domainObjectDefs.values().iterator(); iterDO.hasNext();)
        {
            lDomainBluePrintDef = null;

            IOWBCDTDomainObjectDef objectDef = (IOWBCDTDomainObjectDef)iterDO.next();

            for(Iterator iterDQ = objectDef.getBluePrintDefs().values().iterator(); iterDQ.hasNext();)
            {
                IOWBCDTDomainBluePrintDef bluePrintDef = (IOWBCDTDomainBluePrintDef) iterDQ.next();
                if (bluePrintDef.getBluePrintName().equals(name))
                {
                    lDomainBluePrintDef = bluePrintDef;
                    break;
                }
            }
            if(lDomainBluePrintDef != null)
                break;
        }

	    return lDomainBluePrintDef;
    }

    /**
     * Returns a Map of IOWBCDTDomainObjectDef instances currently in the system
     */
    public Map getDomainObjectDefs()
            throws OWBCInvalidSessionIdException, OWBCException
    {

        // Returns null and leaves the cache unchanged when not logged on. Otherwise each call is a
        // server round trip.
        Map domainObjectDefs = null;

        try
        {
                if (loggedOn)
                {
                   {
                        domainObjectDefs = remoteInterface.getDomainObjectDefs(sessionId);
                        this.domainObjectDefs = domainObjectDefs;
                   }
               }

        return domainObjectDefs;


        }

        catch (Exception e)
        {

            // Unwraps wrapped exceptions. An OWBCException found underneath is rethrown as is, and
            // anything else is wrapped with code 20.
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException)
                throw (OWBCException) t;
            else
                throw new OWBCException(t, 20);
        }

    }


    /**
     * Does nothing when already logged on. The remote interface must exist before the server
     * logon, and the session id must exist before the default activity is built from it.
     */
    protected void logon()

            throws OWBCUserAlreadyLoggedOnException,
            OWBCInvalidUserIdException,
            OWBCInvalidPasswordException,
            OWBCException , OWBCConnectionException
    {

        try
        {


            if (!loggedOn)
            {

                createRemoteInterface();

                if(securityAPI == null)
                {
                    securityAPI = new OWSecurityAPI();
                }

                sessionId =  remoteInterface.logon(securityAPI.getSubject(), database);
                loggedOn = true;
                // The default activity uses the session id as its activity id.
                OWBCActivityClient activityClient = new OWBCActivityClient(this, sessionId);
                activityClient.markAsDefaultActivity();
                this.defaultActivity = activityClient;


            }
          }
            catch (Exception e)
            {

                if(log.isTraceEnabled())
                {
                    // remoteInterface is null when the connection could not be created
                    log.trace("####Method logon() >> Thread hascode = " + this.hashCode() + "  BusComp Remote Interface hashcode - " + java.util.Objects.hashCode(remoteInterface));
                }

                Throwable t = OWExceptionUtil.getEmbeddedException(e);
                if(log.isTraceEnabled())
                {
                    e.printStackTrace();
                    t.printStackTrace();
                }

                if (t instanceof OWBCException)
                    throw (OWBCException) t;
                else
                    throw new OWBCException(t, 20);
            }

        }


    /**
     * Authenticates the security API first, then opens the server session. Every failure,
     * including connection errors from logon(), is reported as OWBCInvalidUserIdException.
     */
    protected void logon(String userId, String password)

            throws OWBCUserAlreadyLoggedOnException,
               OWBCInvalidUserIdException,
               OWBCInvalidPasswordException,
               OWBCException, OWBCConnectionException
    {

        try
        {


            if(securityAPI == null)
            {
                securityAPI = new OWSecurityAPI();
            }

            securityAPI.login(userId, password);

            logon();
          }
            catch (Exception e)
            {

                throw new OWBCInvalidUserIdException(e, this, userId);

            }

        }

     /**
      * The database stays set for later logon calls, such as the one in resetClient.
      */
     protected void logon(String userId, String password, String database)
             throws OWBCUserAlreadyLoggedOnException,
                OWBCInvalidUserIdException,
                OWBCInvalidPasswordException,
                OWBCException, OWBCConnectionException
     {
         this.database = database;
         logon(userId, password);

     }

    /**
     * logoff closes and clears the security API, so this logon builds a new OWSecurityAPI with no
     * earlier login on it.
     */
    public void resetClient()
            throws OWBCException
    {
        logoff();
        logon();
    }

    /**
     * The remote logoff happens only when logged on, but the security API is closed in every case.
     * The finally block clears the remote interface and session even when the remote call fails.
     */
    protected void logoff()
            throws OWBCInvalidSessionIdException,
            OWBCException
    {
        try
        {
                if (loggedOn)
                    remoteInterface.logoff(sessionId);

                if(this.securityAPI != null)
                {
                    securityAPI.close();
                    securityAPI = null;
                }

        }

        catch (Exception e)
        {

            // An OWConnectionLostException raised while unwrapping is swallowed, so logging off a
            // dead connection ends quietly. Other failures propagate after the finally block runs.
            try
            {
                Throwable t = OWExceptionUtil.getEmbeddedException(e);
                if (t instanceof OWBCException)
                    throw (OWBCException) t;
                else
                    throw new OWBCException(t, 20);
            }
            catch (OWConnectionLostException e2)
            {

            }

        }
        finally
        {
            removeRemoteInterface();
            loggedOn = false;
            sessionId = null;
        }

    }


      /**
       * Returns null without a server call when not logged on. Each call creates a new server
       * activity, separate from the default one.
       */
      public IOWBCActivityClient createActivity()
           throws OWBCInvalidSessionIdException, OWBCException
      {
        IOWBCActivityClient activityClient = null;

        try
        {


            if (loggedOn)
            {
                String activityId =  remoteInterface.createActivity(sessionId);

                activityClient = new OWBCActivityClient(this, activityId);

            }
          }
            catch (Exception e)
            {

                if(log.isTraceEnabled())
                {
                    log.trace("####Method createActivity() >> Thread hascode = " + this.hashCode() + " BusComp Remote Interface hashcode - " + remoteInterface.hashCode());
                }
                Throwable t = OWExceptionUtil.getEmbeddedException(e);
                if(log.isTraceEnabled())
                {
                    e.printStackTrace();
                    t.printStackTrace();
                }
                if (t instanceof OWBCException)
                    throw (OWBCException) t;
                else
                    throw new OWBCException(t, 20);

            }

            return activityClient;
        }


    /**
     * The context class loader may be switched to this class's marker loader for the JNDI lookup
     * and bean creation. The finally block always restores the caller's loader.
     */
    private void createRemoteInterface()

    throws OWBCConnectionException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();

        // If marker classloader is being used, set it as the context classloader
        if (this.getClass().getClassLoader().getClass().getName().equals("com.obviro.core.classloaders.OWMarkerLoader"))
            Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());

            try
        {

            Context ctx = OWAppServerUtility.getInitialContext(userId,  password);

            if(log.isTraceEnabled())
                log.trace("Retrieved the intial context");

            //Attempt to get a home interface. An Exception is thrown if it fails.
            Object objRef = ctx.lookup("BusComp");

            if(log.isTraceEnabled())
                log.trace("Successfully looked up the BusComp binding from JNDI, using the name - BusComp");

            // A failed cast lands in the Throwable catch below and becomes an
            // OWBCConnectionException.
            IOWBusCompHome home = (IOWBusCompHome) objRef;

            if(log.isTraceEnabled())
               log.trace("Created the EJB home interface");

            //Creates a remote interface.
            remoteInterface = home.create();

           if(log.isTraceEnabled())
              log.trace("Created the EJB remote interface");

                    if(log.isTraceEnabled())
                {
                    log.trace("####Method createRemoteInterface() >> Thread hascode = " + this.hashCode() + "  BusComp Remote Interface hashcode - " + remoteInterface.hashCode());
                }

        }
        catch (java.lang.Throwable ex)


        {
                // Any Throwable, Errors included, is logged at trace and rethrown as a connection
                // exception. remoteInterface then keeps its previous value.
                log.trace(ex, ex);
                throw new OWBCConnectionException(ex,this);

        }
        finally
        {

            Thread.currentThread().setContextClassLoader(loader);
        }

    }

    /**
     * Null while logged off, even though the field still holds the last default activity.
     */
    public IOWBCActivityClient getDefaultActivity()
    {
        if (loggedOn)
            return defaultActivity;
        else
            return null;
    }

    /**
     * Ignores every error from remove, including a null remoteInterface, and always clears the
     * reference.
     */
    private void removeRemoteInterface()
    {

        try
        {


            try
            {
                    remoteInterface.remove();
            }
            catch (Throwable ex)
            {
            }
            remoteInterface = null;
        }
        catch (Exception ex)
        {

        }

    }



    /**
     * Package-private, so only client classes in this package reach the remote bean and the
     * session id.
     */
    IOWBusCompRemote getRemoteInterface()
    {
        return remoteInterface;
    }

    String getSessionId()
    {
        return sessionId;
    }

    public OWBCClientFactory getFactory()
    {
        return clientFactory;
    }

    /**
     * Errors from logoff are swallowed. If logoff throws, the shared reference is left in place.
     */
    public void close()
    {
        try
        {
            logoff();

            if(singletonClient == this)
            {
                singletonClient = null;
            }
        }
        catch(Exception e)
        {
        }
    }


}
