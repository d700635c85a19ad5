package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.bomopt.IOWBOMSessionEJB;
import com.obviro.core.ejb.bomopt.IOWBOMSessionEJBHome;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWBeanSecurity;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.naming.Context;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Client of a BOM session using optimistic locking. In a client process the session is an EJB
 * reached through the naming context, and the client keeps a reference table of the beans it
 * tracks. In a server process the session is a local implementation and there is no reference
 * table. Most instance methods are synchronized on the client. The static factories are
 * synchronized on the class, which guards the shared client of a non-server process.
 */
public class OWBOMEJBOptimisticClient implements IOWBOMClient, IOWType, IOWBOMDefs,
        Serializable, IOWBOMInternalUseMarker
{
    // Single client shared by a non-server process.
    private static IOWBOMClient bomClient = null;

    private StackTraceElement[] traceCloseAPI = null;

    private IOWBOMSessionEJB bomSession = null;

    /**
     * Beans tracked by this client; null on the server and when the client was created without a
     * reference table.
     */
    private OWBOMClientReferenceMap refTable = null;

    private String userID = null;

    private String sessionID = null;

    private static int defaultScopeDepth = -1;

    private static final Logger log = Logger.getLogger(OWBOMEJBOptimisticClient.class);

    private static OWBOMInternalUseMarker internalUseMarker = new OWBOMInternalUseMarker();

    private boolean onServer = false;

    private String databaseName = null;

    /* True when workspace is used */
    private boolean useWorkSpace = false;

    private static int defaultMaxQuerySize = 10000;

    /*
     * Client trace level; a trace is written from level 1 up.
     */
    private static int bomClientTraceLvl = 0;

    private OWBOMTrace bomTrace = null;

    private Subject subject = null;
    
    private String ruleName = null;

    /**
     * System properties are read once, at class load.
     */
    static
    {
        defaultMaxQuerySize = Integer.getInteger("com.obviro.bom.max_result_set_size",
                10000);
        // The initial -1 is always replaced here; the retrieval depth defaults to 0.
        defaultScopeDepth = Integer.getInteger("com.obviro.core.bom.retrieval_depth", 0);
        bomClientTraceLvl = Integer.getInteger("com.obviro.core.bom.client_trace_level",
                0);
    }

    /**
     * Always returns the optimistic locking type.
     * 
     * @return lockingType.
     */
    public int getLockingType()
    {
        return 8;
    }

    /**
     * Returns a handle to the BOM API. A non-server process uses a single client with a
     * workspace; a server process gets a new client without workspace.
     * 
     * @return OWBOMAPI - A reference to the BOMAPI.
     * @exception OWBOMAPIException if a session could not be acquired on the server. This
     *                exception encapsulates the underlying BOMAPI exception.
     */
    public synchronized static IOWBOMClient getBOMClient() throws OWBOMAPIException
    {
        // The process type decides the workspace flag. A client always gets the shared instance,
        // and a server gets a new client on each call.
        if (!OWAppServerUtility.currentProcessOnServer())
            return getBOMClient(true); // Client-Server using workspace.
        else
            return getBOMClient(false); // Server-only, no workspace.
    }

    /**
     * Returns a handle to the BOM API. A non-server process always gets the same single
     * client and must use the workspace; a server process gets a new client each call.
     * 
     * @param useWorkSpace - use the workspace.
     * @return OWBOMAPI - A reference to the BOMAPI.
     * @exception OWBOMAPIException if a session could not be acquired on the server. This
     *                exception encapsulates the underlying BOMAPI exception.
     */
    public synchronized static IOWBOMClient getBOMClient(boolean useWorkSpace)
            throws OWBOMAPIException
    {
        IOWBOMClient client = null;

        // A non-server process has one shared client, created on the first call, and must use the
        // workspace.
        if (!OWAppServerUtility.currentProcessOnServer())
        {
            if (!useWorkSpace)
            {
                // Non-server process, without workspace. Not supported.
                throw new UnsupportedOperationException(
                        "Client application must use WorkSapce with BOM");
            }
            else
            {
                // Non-server process, with workspace. Always creates a single bom
                // session.
                if (bomClient == null)
                {
                    // Create a new client for this process.
                    bomClient = new OWBOMEJBOptimisticClient(null, null, useWorkSpace,
                            null);
                    // Clients are registered with OWBOMEJBClient, from which closeAPI removes them
                    // by session ID.
                    OWBOMEJBClient.putBOMClient(bomClient);
                }
                client = bomClient;
            }
        }
        else
        {
            // Server process, no workspace.
            client = new OWBOMEJBOptimisticClient(null, null, useWorkSpace, null);
            OWBOMEJBClient.putBOMClient(client);
        }
        return client;
    }

    /**
     * A Factory method which returns the BOM API for a database identifier, using the
     * workspace.
     * 
     * @param databaseName - a database identifier.
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @return a BOM API instance.
     * @exception OWBOMAPIException after receiving an Exception from the underlying BOM
     *                API.
     */
    public synchronized static IOWBOMClient getBOMClient(String databaseName,
            IOWBOMInternalUseMarker marker) throws OWBOMAPIException
    {
        return getBOMClient(databaseName, true, marker);
    }

    /**
     * A Factory method which returns the BOM API for a database identifier.
     * 
     * @param databaseName - a database identifier.
     * @param useWorkSpace - use the workspace.
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @return a BOM API instance.
     * @exception OWBOMAPIException after receiving an Exception from the underlying BOM
     *                API.
     */
    public synchronized static IOWBOMClient getBOMClient(String databaseName,
            boolean useWorkSpace, IOWBOMInternalUseMarker marker)
            throws OWBOMAPIException
    {
        // A null marker rejects the call, since these factories are for calls made from inside the
        // BOM API.
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }
        IOWBOMClient client = null;

        if (useWorkSpace)
        {
            if (OWAppServerUtility.currentProcessOnServer())
            {
                // Server, always create a new bom.
                client = new OWBOMEJBOptimisticClient(null, databaseName, false, null);
                OWBOMEJBClient.putBOMClient(client);
            }
            else
            {
                if (bomClient == null)
                {
                    // Create a new client for this process.
                    bomClient = new OWBOMEJBOptimisticClient(null, databaseName, true,
                            null);
                    OWBOMEJBClient.putBOMClient(bomClient);
                }
                client = bomClient;
            }
        }
        else
        {
            // Without the workspace a new client is returned on each call, with the workspace flag
            // set only off the server. This client is not registered with OWBOMEJBClient.
            client = new OWBOMEJBOptimisticClient(null, databaseName, !OWAppServerUtility
                    .currentProcessOnServer(), null);
        }

        return client;
    }

    /**
     * A Factory method which returns a new BOM API client for a hostname.
     * 
     * @param host - a hostname.
     * @param useWorkSpace - not used; the workspace is used when not on the server.
     * @param createRefTable - create a reference table on the client.
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @return a BOM API instance.
     * @exception OWBOMAPIException after receiving an <code>Exception</code> from the
     *                underlying BOM API.
     */
    public synchronized static IOWBOMClient getBOMClient(String host, boolean useWorkSpace,
            boolean createRefTable, IOWBOMInternalUseMarker marker)
            throws OWBOMAPIException
    {
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }
        // Always a new client, never the shared one. The useWorkSpace argument is replaced by the
        // process type, and createRefTable decides whether a client keeps a reference table.
        IOWBOMClient client = new OWBOMEJBOptimisticClient(null, null, host,
                !OWAppServerUtility.currentProcessOnServer(), null, createRefTable);
        return client;
    }

    /**
     * A Factory method which returns the BOM API for a database identifier and a
     * hostname.
     * 
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @param databaseName - a database identifier.
     * @param host - a hostname.
     * @return a BOM API instance.
     * @exception OWBOMAPIException after receiving an <code>Exception</code> from the
     *                underlying BOM API.
     */
    public synchronized static IOWBOMClient getBOMClient(IOWBOMInternalUseMarker marker,
            String databaseName, String host) throws OWBOMAPIException
    {
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }
        IOWBOMClient client = null;
        // A null host is replaced by the fixed name below.
        if (host == null)
        {
            host = "com.obviro.bom.host";
        }
        if (!OWAppServerUtility.currentProcessOnServer())
        {
            if (bomClient == null)
            {
                // Create a new client for this process.
                bomClient = new OWBOMEJBOptimisticClient(null, databaseName, host, true,
                        null, true);
                OWBOMEJBClient.putBOMClient(bomClient);
            }
            client = bomClient;
        }
        else
        {
            client = new OWBOMEJBOptimisticClient(null, databaseName, host, false, null,
                    true);
            OWBOMEJBClient.putBOMClient(client);
        }
        return client;
    }

    /**
     * A Factory method which returns the BOM API for a BOMID, using the security subject
     * of the current thread.
     * 
     * @param bomID - String - the BOMID of an existing session, or <code>null</code>.
     * @param dbType - String - the database type.
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @exception OWBOMAPIException After receiving an Exception from the underlying BOM
     *                API.
     */
    public synchronized static IOWBOMClient getBOMClient(String bomID, String dbType,
            IOWBOMInternalUseMarker marker) throws OWBOMAPIException
    {
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }
        return getBOMClient(bomID, dbType, (Subject) null, marker);
    }

    /**
     * A Factory method which returns the BOM API for a BOMID. In a client process the
     * single client of the process is returned; its session ID must match the given
     * BOMID. On the server the client registered for the BOMID is returned, or a new one
     * is created.
     * 
     * @param bomID - String - the BOMID of an existing session, or <code>null</code>.
     * @param dbType - String - the database type.
     * @param subject - Subject - a security subject. Defaults to current thread
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @exception OWBOMAPIException After receiving an Exception from the underlying BOM
     *                API.
     */
    public synchronized static IOWBOMClient getBOMClient(String bomID, String dbType,
            Subject subject, IOWBOMInternalUseMarker marker) throws OWBOMAPIException
    {
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }
        IOWBOMClient client = null;

        if (!OWAppServerUtility.currentProcessOnServer())
        {
            // On a client a given BOMID must match the shared client's session ID. If the BOMID or
            // the shared client is missing, a new client is created and replaces the shared one,
            // so a null BOMID always opens a new session.
            if (bomID != null && bomClient != null)
            {
                if (!(bomID.equals(bomClient.getSessionID())))
                {
                    throw new OWBOMAPIException("Invalid BOM Session ID",
                            114, 3,
                            new String[] { bomID, bomClient.getSessionID() });
                }
            }
            else
            {
                bomClient = new OWBOMEJBOptimisticClient(bomID, dbType, true, subject);
                OWBOMEJBClient.putBOMClient(bomClient);
            }
            client = bomClient;
        }
        else
        {
            // On the server a client already registered for the BOMID is reused; otherwise one is
            // created for it and registered.
            client = OWBOMEJBClient.getBOMClient(bomID);
            if (client == null)
            {
                client = new OWBOMEJBOptimisticClient(bomID, dbType, false, subject);
                OWBOMEJBClient.putBOMClient(client);
            }
        }
        return client;
    }

    /**
     * A Factory method which returns the BOM API for a BOMID, a database identifier and a
     * hostname. Without a BOMID a client for the database and host is returned.
     * 
     * @param bomID - String - a BOMID that maps to an existing BOM session.
     * @param databaseName - a database identifier.
     * @param host - a hostname.
     * @param marker - <code>IOWBOMInternalUseMarker</code> instance; use as a signal
     *            that this call is being made internally from the BOM API.
     * @return a BOM API instance
     * @exception OWBOMAPIException After receiving an Exception from the underlying BOM
     *                API.
     */
    public synchronized static IOWBOMClient getBOMClient(String bomID,
            String databaseName, String host, IOWBOMInternalUseMarker marker)
            throws OWBOMAPIException
    {
        if (marker == null)
        {
            throw new UnsupportedOperationException();
        }

        IOWBOMClient client = null;
        if (host == null)
        {
            host = "com.obviro.bom.host";
        }
        // Without a BOMID the call is handled as a plain database-and-host request, which on a
        // client returns the existing shared client.
        if (bomID == null)
        {
            return getBOMClient(marker, databaseName, host);
        }

        if (!OWAppServerUtility.currentProcessOnServer())
        {
            // With a BOMID and an existing shared client the IDs must match; an existing shared
            // client is never replaced here.
            if (bomClient != null)
            {
                if (!(bomID.equals(bomClient.getSessionID())))
                {
                    throw new OWBOMAPIException("Invalid BOM Session ID",
                            114,
                            3, new String[] { bomID,
                                    bomClient.getSessionID() });
                }
            }
            else
            {
                bomClient = new OWBOMEJBOptimisticClient(bomID, databaseName, host, true,
                        null, true);
                OWBOMEJBClient.putBOMClient(bomClient);
            }
            client = bomClient;
        }
        else
        {
            client = OWBOMEJBClient.getBOMClient(bomID);
            if (client == null)
            {
                client = new OWBOMEJBOptimisticClient(bomID, databaseName, host, false,
                        null, true);
                OWBOMEJBClient.putBOMClient(client);
            }
        }
        return client;
    }

    /**
     * Creates a client and its BOM session. Clients are obtained through the
     * <code>getBOMClient()</code> factory methods.
     */
    OWBOMEJBOptimisticClient(String sessionID, String databaseName, boolean useWorkSpace,
            Subject subject) throws OWBOMAPIException
    {
        super();
        this.useWorkSpace = useWorkSpace;
        this.databaseName = databaseName;
        this.subject = subject;
        // Where the session lives depends on the process: on the server a local implementation, on
        // a client an EJB created through the naming context.
        if (OWAppServerUtility.currentProcessOnServer())
        {
            onServer = true;
            createBOMSessionImpl(databaseName, useWorkSpace, sessionID);
        }
        else
        {
            onServer = false;
            createBOMSession(databaseName, useWorkSpace, sessionID, false);
        }

        // Without a session ID the server is asked for a new one, and a null answer is an error.
        // With an ID the client joins that existing session.
        if (sessionID == null)
        {
            try
            {
                this.sessionID = bomSession.createNewSession();
                if (this.sessionID == null)
                {
                    throw new OWBOMAPIException(this,
                            43,
                            3, new String[0]);
                }
                if (log.isTraceEnabled())
                {
                    log.trace("OWBOMClient(): sessionID = " + this.sessionID);
                }
            }
            catch (RemoteException _ex)
            {
                log.trace(_ex, _ex);
                throw new OWBOMAPIException(_ex.detail, this,
                        43,
                        3, new String[0]);
            }
        }
        else
        {
            this.sessionID = sessionID;
        }
        // userID always equals the session ID.
        userID = this.sessionID;
        // Only a client keeps a reference table. On the server refTable stays null, and every
        // reference-table step in this class is skipped.
        if (!onServer)
        {
            refTable = new OWBOMClientReferenceMap(true);
        }
    }

    private OWBOMEJBOptimisticClient(String sessionID, String databaseName, String host,
            boolean useWorkSpace, Subject subject, boolean createRefTable)
            throws OWBOMAPIException
    {
        super();
        this.useWorkSpace = useWorkSpace;
        this.databaseName = databaseName;
        this.subject = subject;

        if (host == null)
        {
            host = "com.obviro.bom.host";
        }
        if (OWAppServerUtility.currentProcessOnServer())
        {
            onServer = true;
            createBOMSessionImpl(null, useWorkSpace, sessionID);
        }
        else
        {
            onServer = false;
            createBOMSession(this.databaseName, useWorkSpace, sessionID, false);
        }

        if (sessionID == null)
        {
            try
            {
                this.sessionID = bomSession.createNewSession();
                if (this.sessionID == null)
                {
                    throw new OWBOMAPIException(this,
                            43,
                            3, new String[0]);
                }
                if (log.isTraceEnabled())
                {
                    log.trace("OWBOMClient(): sessionID = " + this.sessionID);
                }
            }
            catch (RemoteException _ex)
            {
                log.trace(_ex, _ex);
                throw new OWBOMAPIException(_ex.detail, this,
                        43,
                        3, new String[0]);
            }
        }
        else
        {
            this.sessionID = sessionID;
        }

        userID = this.sessionID;

        // A client keeps a reference table only when createRefTable is set; without one the
        // methods skip reference-table maintenance.
        if (!onServer && createRefTable)
        {
            refTable = new OWBOMClientReferenceMap(true);
        }
    }

    /**
     * Returns the session id for this client. The userID is same as the sessionID for
     * BOM Server connection.
     * 
     * @return String - session id.
     */
    public synchronized String getSessionID()
    {
        return sessionID;
    }

    /**
     * Returns the associative BOMID string for the session: the session ID parsed as an
     * integer.
     * 
     * @return String - this BOM Client's associative BOMID.
     */
    public synchronized String getBomID()
    {
        // The session ID is parsed as an int and printed back, so leading zeros are dropped ("007"
        // gives "7"). A non-numeric ID throws NumberFormatException.
        return new Integer(getSessionID()).toString();
    }

    /**
     * Refreshes an object from the database, and updates the reference table. The old
     * values of the object are unset after the reload.
     * 
     * @param anObj - the object to refresh.
     * @exception OWBOMAPIException if an exception occurs on the server regarding the
     *                object's reload from the database, error in update
     *                <code>OWBOMClientReferenceMap</code>, etc.
     */
    public synchronized IOWBean refreshObject(IOWBean anObj) throws OWBOMAPIException
    {
        if (anObj == null)
        {
            throw new OWBOMAPIException(this,
                    73,
                    3, new String[0]);
        }

        // The start time is taken only when profiling is on. The finally block turns it into a
        // duration, logs it above bomProfThreshold and dumps the stack above bomProfDumpThreshold
        // when bomProfDump is set. The other methods follow the same pattern.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        try
        {
            IOWBean nextVersion = null;
            try
            {
                // The caller's bean is returned, not nextVersion. Its old values are unset, and
                // with a reference table the fetched version is merged into it through
                // refTable.update.
                nextVersion = bomSession.refreshObject(anObj, userID, sessionID);
                anObj.unsetOldValues(this);
                if (refTable != null)
                {
                    nextVersion.unsetOldValues(this);
                    refTable.update(anObj, nextVersion, null, true, sessionID);
                }
            }
            catch (OWMutatorException _ex)
            {
                if (bomClientTraceLvl >= 1)
                {
                    getTracer().trace(1, "OPTClient:refereshObject", ":END-" + _ex.getMessage(),
                            onServer);
                }
                throw new OWBOMAPIException(_ex, this,
                        32,
                        3, new String[0]);
            }
            catch (Throwable _ex)
            {
                if (bomClientTraceLvl >= 1)
                {
                    getTracer().trace(1, "OPTClient:refereshObject", ":END-" + _ex.getMessage(),
                            onServer);
                }
                // On the server an OWBOMAPIException passes through unchanged. Anything else, or
                // any exception on a client, goes through rethrowServerException.
                if ((onServer) && (_ex instanceof OWBOMAPIException))
                {
                    throw (OWBOMAPIException) _ex;
                }
                else
                {
                    rethrowServerException(_ex);
                }
            }
        }
        finally
        {
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : refreshObject. \n  ExecutionTime = "
                            + d0
                            + " mills."
                            + (bomProfSql ? "\nOID = "
                                    + anObj.getHandle().getOID() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return anObj;
    }

    /**
     * Empties the <code>refTable</code> <code>Map</code>, if there is one.
     */
    public synchronized void commitAll() throws OWBOMAPIException
    {
        // No session call; this only empties the reference table.
        if (refTable != null)
        {
            refTable.clear();
        }
    }

    /**
     * Rolls back and closes the BOM session, clears the reference table and stops the
     * trace.
     */
    public synchronized void closeAPI()
    {
        if (log.isTraceEnabled())
        {
            log.trace("Closing BOMAPI");
        }
        // The call stack is kept so that a later assertSession on the server can log who closed
        // the session.
        traceCloseAPI = Thread.currentThread().getStackTrace();

        try
        {
            if (onServer)
            {
                if (bomSession != null)
                {
                    // Rollback failures are ignored so that the session is still closed.
                    try
                    {
                        rollbackAll();
                    }
                    catch (Throwable t)
                    {
                    }
                    bomSession.closeAPI(userID, sessionID);
                    bomSession = null;
                    OWBOMEJBClient.remove(getSessionID());

                }
            }
            else
            {
                if (bomSession != null)
                {
                    try
                    {
                        rollbackAll();
                    }
                    catch (Throwable t)
                    {
                    }
                    bomSession.closeAPI(userID, sessionID);
                    // On a client the EJB is removed as well. NoSuchObjectException means it is
                    // already gone and is ignored.
                    try
                    {
                        bomSession.remove();
                    }
                    catch (NoSuchObjectException e)
                    {
                    }

                    bomSession = null;
                    OWBOMEJBClient.remove(getSessionID());
                    // This clears the shared client of the process, so the next factory call
                    // creates a new one.
                    bomClient = null;
                }

            }
            if (refTable != null)
            {
                refTable.clear();
            }

            if (bomTrace != null)
            {
                bomTrace.stopTrace();
                bomTrace = null;
            }
        }
        catch (RemoteException e)
        {
            // closeAPI declares no checked exception, so failures surface as RuntimeException
            // carrying the stack trace text.
            throw new RuntimeException(OWUtility.stackTraceToString(e));
        }
        catch (Throwable th)
        {
            throw new RuntimeException(OWUtility.stackTraceToString(th));

        }
    }

    /**
     * Rolls back the <code>Map</code> reference table: marks every referenced bean as
     * unchanged and needing data, then empties the table.
     */
    public synchronized void rollbackAll() throws OWBOMAPIException
    {
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        // Purely local, with no session call. Every tracked bean is flagged unchanged and needing
        // data, then the table is emptied. Without a reference table nothing happens.
        if (refTable != null)
        {
            Collection c = null;
            c = refTable.getRefMap().values();
            OWBean o = null;
            for (Iterator i = c.iterator(); i.hasNext();)
            {
                o = (OWBean) i.next();
                if (o != null)
                {
                    o.setUnChanged(internalUseMarker);
                    o.setNeedsData(internalUseMarker);
                }
            }
            refTable.clear();
        }
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis() - d0;
            if (d0 > bomProfThreshold)
            {
                log.info("OptBOM-" + sessionID + " : rollbackAll. \n  ExecutionTime = "
                        + d0 + " mills.");
                if (bomProfDump && d0 > bomProfDumpThreshold)
                {
                    Thread.dumpStack();
                }
            }
        }
    }

    /**
     * Commits a single object.
     * 
     * @param anObj - object to be committed.
     * @exception OWBOMAPIException when a <code>null</code> object is passed to the
     *                method; when the commit fails.
     */
    public synchronized void commitObject(IOWBean anObj) throws OWBOMAPIException
    {
        if (anObj == null)
        {
            throw new OWBOMAPIException(this,
                    73,
                    3, new String[0]);
        }
        List objList = new ArrayList(1);
        objList.add(anObj);
        commitObjects(objList);
    }

    /**
     * Rolls back changes to an object.
     * 
     * @param anObj - the object to roll back.
     * @exception OWBOMAPIException when a <code>null</code> object is passed to the
     *                method; when an exception occurs during rollback.
     */
    public synchronized void rollbackObject(IOWBean anObj) throws OWBOMAPIException
    {
        if (anObj == null)
        {
            throw new OWBOMAPIException(this,
                    73,
                    3, new String[0]);
        }
        List objList = new ArrayList(1);
        objList.add(anObj);
        rollbackObjects(objList);
    }

    /**
     * This method rolls back a list of objects by setting the ones that are not new to
     * unchanged and needing data.
     * 
     * @param oList - list of objects.
     */
    public synchronized void rollbackObjects(List oList) throws OWBOMAPIException
    {
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }

        if (oList != null)
        {
            OWBean masterObj = null;
            OWBean currentObj = null;
            for (Iterator iter = oList.iterator(); iter.hasNext();)
            {
                masterObj = (OWBean) iter.next();
                // New instances are skipped, since they have no stored state to return to. For the
                // others, both the caller's bean and the table's bean with the same handle are
                // reset.
                if (!masterObj.isNewInstance())
                {
                    if (refTable != null)
                    {
                        currentObj = refTable.get(masterObj.getHandle());
                        if (currentObj != null)
                        {
                            currentObj.setUnChanged(internalUseMarker);
                            currentObj.setNeedsData(internalUseMarker);
                        }
                    }
                    masterObj.setUnChanged(internalUseMarker);
                    masterObj.setNeedsData(internalUseMarker);
                }
            }
        }
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis() - d0;
            if (d0 > bomProfThreshold)
            {
                if (oList != null && oList.size() > 0)
                {
                    StringBuffer buf = null;
                    if (bomProfDetail)
                    {
                        buf = new StringBuffer(oList.size() * 128);
                        buf.append("\n");
                        for (Iterator iter = oList.iterator(); iter.hasNext();)
                        {
                            OWBean b = (OWBean) iter.next();
                            buf.append("    OID = " + b.getHandle().getOID() + "\n");
                        }
                    }
                    log.info("OptBOM-" + sessionID
                            + " : rollbackObjects. \n  ExecutionTime = " + d0
                            + ".\n  Size = " + oList.size()
                            + (buf == null ? "" : buf.toString()));
                }
                else
                {
                    log.info("OptBOM-" + sessionID
                            + " : rollbackObjects. \n  ExecutionTime = " + d0 + " mills.");
                }
                if (bomProfDump && d0 > bomProfDumpThreshold)
                {
                    Thread.dumpStack();
                }
            }
        }
    }

    /**
     * Commits (inserts or updates) the given objects. Deleted and <code>null</code>
     * entries are skipped.
     * 
     * @param commitObjList - the objects to commit.
     * @exception OWBOMAPIException if there's a mutator exception thrown within the
     *                javabean object, or the commit fails on the server-side.
     */
    public synchronized void commitObjects(List commitObjList)
            throws OWBOMAPIException
    {
        // A closed session is reopened before anything else.
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }

        try
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-1", ":BEGIN", onServer);

            IOWBean masterObj = null;
            // Set up the list for commit.
            ArrayList commitList = new ArrayList(commitObjList.size());
            int i = 0;
            // The position counter advances for every entry, including the null and deleted ones
            // that are skipped. A bean's commit position is therefore its index in the caller's
            // list, not in commitList. Example: for [a, null, b], a gets 0 and b gets 2, and
            // commitList is [a, b]. A returned bean with position 2 is then matched to
            // commitObjList.get(2), which is b.
            for (Iterator iter1 = commitObjList.iterator(); iter1.hasNext(); i++)
            {
                masterObj = (IOWBean) iter1.next();

                // Filter out deleted objects since they are no longer existed.
                if (masterObj != null && !((OWBean) masterObj).isDeleted())
                {
                    // Save the original index position so we can get the
                    // commitObject back by index.
                    ((OWBean) masterObj).setCommitPos(i);
                    commitList.add(masterObj);
                }
            }
            // If every entry is null or deleted, nothing is sent and the reference table is left
            // as it is.
            if (commitList.size() > 0)
            {
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(bomClientTraceLvl, commitList,
                            "OPTClient:commitObjects-1", "Before Commit", onServer);
                List objReturnList = null;
                try
                {
                    objReturnList = bomSession.commitObjects(commitList, userID,
                            sessionID, getSubject());
                }
                catch (OWBOMAPIException _ex)
                {
                    // Commit failed. Unset the commitPos since the
                    // objects still need to be in the ref table.
                    OWBOMClientUtility.unsetCommitPos(commitList);
                    throw _ex;
                }
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(bomClientTraceLvl, objReturnList,
                            "OPTClient:commitObjects-1", "After  Commit", onServer);
                if (refTable != null)
                {
                    List objRefList = new ArrayList(commitObjList.size());
                    List objList = new ArrayList(commitObjList.size());
                    for (Iterator iter4 = objReturnList.iterator(); iter4.hasNext();)
                    {
                        masterObj = (IOWBean) iter4.next();
                        // Only returned beans with a commit position of 0 or more are paired with
                        // the caller's list. A bean with a negative position was not one of the
                        // submitted entries and is left out of the reference-table update here.
                        if (((OWBean) masterObj).getCommitPos() >= 0)
                        {
                            IOWBean oldBean = (IOWBean) commitObjList
                                    .get(((OWBean) masterObj).getCommitPos());
                            // The session may hand back a different instance than the caller
                            // submitted. The caller's bean is the one that stays with the caller,
                            // so its old values are unset to match the committed state. When it is
                            // the same instance, nothing needs resetting.
                            if (masterObj != oldBean)
                            {
                                oldBean.unsetOldValues(internalUseMarker);
                            }
                            // Get the client version of the bean back.
                            objRefList.add(masterObj);
                            objList.add(oldBean);
                        }
                    }
                    // The reference table is first updated with each caller bean paired to its
                    // committed version, then emptied. After a successful commit no bean of this
                    // call stays tracked.
                    refTable.update(objList, objRefList, true, sessionID);
                    refTable.clear();
                }
            }
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-1", ":END", onServer);
            if (log.isTraceEnabled() && !commitObjList.isEmpty())
                printDebug("After getRefTable().update()=", (IOWBean) commitObjList
                        .get(0));
        }
        catch (OWMutatorException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-1", ":END-Mutator Exception",
                        onServer);
            throw new OWBOMAPIException(_ex, this,
                    32,
                    3, new String[0]);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-1", ":END-" + _ex.getMessage(),
                        onServer);

            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    StringBuffer buf = null;
                    if (bomProfDetail)
                    {
                        if (commitObjList != null && commitObjList.size() > 0)
                        {
                            buf = new StringBuffer(commitObjList.size() * 128);
                            buf.append("\n");
                            for (Iterator iter = commitObjList.iterator(); iter.hasNext();)
                            {
                                IOWBean b = (IOWBean) iter.next();
                                buf.append("    "
                                        + (b.isNewInstance() ? "Insert" : "Update")
                                        + " : OID = " + b.getHandle().getOID() + "\n");
                            }
                        }
                    }
                    log.info("OptBOM-"
                            + sessionID
                            + " : commitObjects. \n  ExecutionTime = "
                            + d0
                            + ".\n  Size = "
                            + commitObjList.size()
                            + (buf == null ? "" : buf.toString()));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
    }

    public void commitObjects(List insUpdList, List delList) throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }

        try
        {

            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-2", ":BEGIN", onServer);
            IOWBean masterObj = null;
            List insUpdListRtn = null;
            List deleteListRtn = null;
            ArrayList commitObjList = null;
            ArrayList deleteObjList = null;

            // Set up the list of insert, update.
            commitObjList = new ArrayList(insUpdList.size());
            int i = 0;
            for (Iterator iter1 = insUpdList.iterator(); iter1.hasNext(); i++)
            {
                masterObj = (IOWBean) iter1.next();

                // Filter out deleted objects since they are no longer existed.
                if (masterObj != null && !((OWBean) masterObj).isDeleted())
                {
                    // Save the original index position so we can get the commitObject
                    // back by index.
                    ((OWBean) masterObj).setCommitPos(i);
                    commitObjList.add(masterObj);
                }
            }

            // Set up the list for delete.
            i = 0;
            // The counter restarts at 0 for the delete loop. Delete positions therefore index
            // delList, while insert and update positions index insUpdList. The same number can
            // occur in both lists; each is resolved against the list it came from.
            deleteObjList = new ArrayList(delList.size());
            for (Iterator iter2 = delList.iterator(); iter2.hasNext(); i++)
            {
                masterObj = (IOWBean) iter2.next();
                if (masterObj != null && !((OWBean) masterObj).isDeleted())
                {
                    // Save the original index position so we can get the commitObject
                    // back by index.
                    ((OWBean) masterObj).setCommitPos(i);
                    deleteObjList.add(masterObj);
                }
            }

            // The session is called only if at least one list has a live entry. With both lists
            // empty, insUpdListRtn and deleteListRtn stay null. The reference-table branches below
            // test the sizes of the submitted lists first, so they never read those nulls.
            if (commitObjList.size() > 0 || deleteObjList.size() > 0)
            {

                if (bomClientTraceLvl >= 1)
                {
                    getTracer().trace(bomClientTraceLvl, commitObjList,
                            "OPTClient:commitObjects-2", "Before Commit-CO", onServer);
                    getTracer().trace(bomClientTraceLvl, deleteObjList,
                            "OPTClient:commitObjects-2", "Before Commit-DO", onServer);
                }

                List retList = null;
                try
                {
                    retList = bomSession.commitObjects(commitObjList, deleteObjList,
                            userID, sessionID, getSubject());
                }
                catch (OWBOMAPIException _ex)
                {
                    // Commit failed. Unset the commitPos since the objects
                    // should still be in the ref table.
                    OWBOMClientUtility.unsetCommitPos(commitObjList);
                    OWBOMClientUtility.unsetCommitPos(deleteObjList);
                    throw _ex;
                }
                // The session answers with a two-element list: element 0 holds the inserted and
                // updated beans, element 1 the deleted ones.
                insUpdListRtn = (List) retList.get(0);
                deleteListRtn = (List) retList.get(1);

                if (bomClientTraceLvl >= 1)
                {
                    getTracer().trace(bomClientTraceLvl, insUpdListRtn,
                            "OPTClient:commitObjects-2", "After  Commit-CO", onServer);
                    getTracer().trace(bomClientTraceLvl, deleteListRtn,
                            "OPTClient:commitObjects-2", "After  Commit-DO", onServer);
                }

            }
            if (refTable != null)
            {
                if (commitObjList.size() > 0)
                {
                    List rlist = new ArrayList(insUpdListRtn.size());

                    for (Iterator iter = insUpdListRtn.iterator(); iter.hasNext();)
                    {
                        masterObj = (IOWBean) iter.next();
                        // A returned bean with a commit position is replaced by the caller's bean
                        // at that index in insUpdList; one without a position is passed on as
                        // returned. rlist therefore has exactly one entry per returned bean and
                        // lines up with insUpdListRtn in the update call.
                        if (((OWBean) masterObj).getCommitPos() >= 0)
                        {
                            IOWBean oldBean = (IOWBean) insUpdList
                                    .get(((OWBean) masterObj).getCommitPos());
                            if (masterObj != oldBean)
                            {
                                oldBean.unsetOldValues(internalUseMarker);
                            }
                            rlist.add(oldBean);
                        }
                        else
                        {
                            rlist.add(masterObj);
                        }
                    }

                    refTable.update(rlist, insUpdListRtn, true, sessionID);// Update the
                                                                           // refTable
                }

                if (deleteObjList.size() > 0)
                {// Update refTable if there are objects deleted;
                    List rlist = new ArrayList(deleteListRtn.size());

                    for (Iterator iter = deleteListRtn.iterator(); iter.hasNext();)
                    {
                        masterObj = (IOWBean) iter.next();

                        // Deletes are paired the same way, with positions resolved against delList
                        // because the counter was reset before the delete loop.
                        if (((OWBean) masterObj).getCommitPos() >= 0)
                        {
                            rlist
                                    .add(delList.get(((OWBean) masterObj)
                                            .getCommitPos()));
                        }
                        else
                        {
                            rlist.add(masterObj);
                        }
                    }

                    refTable.update(rlist, deleteListRtn, true, sessionID);// Update the
                                                                           // refTable
                }
                refTable.clear();
            }

            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-2", ":END", onServer);
        }
        catch (OWMutatorException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-2", ":END-Mutator Exception",
                        onServer);
            throw new OWBOMAPIException(_ex, this,
                    32,
                    3, new String[0]);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:commitObjects-2", ":END-" + _ex.getMessage(),
                        onServer);

            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    StringBuffer buf = null;
                    if (bomProfDetail)
                    {
                        IOWBean b = null;
                        if (insUpdList != null && insUpdList.size() > 0)
                        {
                            buf = new StringBuffer(insUpdList.size() * 128);
                            buf.append("\n");
                            for (Iterator iter = insUpdList.iterator(); iter.hasNext();)
                            {
                                b = (IOWBean) iter.next();
                                buf.append("    "
                                        + (b.isNewInstance() ? "Insert" : "Update")
                                        + " : OID = " + b.getHandle().getOID() + "\n");
                            }
                        }
                        if (delList != null && delList.size() > 0)
                        {
                            if (buf == null)
                            {
                                buf = new StringBuffer(delList.size() * 128);
                                buf.append("\n");
                            }
                            for (Iterator iter = delList.iterator(); iter.hasNext();)
                            {
                                b = (IOWBean) iter.next();
                                buf.append("  Delete : OID = " + b.getHandle().getOID()
                                        + "\n");
                            }
                        }
                    }
                    log.info("OptBOM-"
                            + sessionID
                            + " : commitObjects. \n  ExecutionTime = "
                            + d0
                            + ".\n  InsUpdSize = "
                            + insUpdList.size()
                            + ", DelSize = "
                            + delList.size()
                            + "."
                            + (buf == null ? "" : buf.toString()));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
    }

    /**
     * Gets an object for update by its key.
     * 
     * @param aKey - the key query.
     * @exception OWBOMAPIException if the key value is missing or the retrieval fails.
     */
    public synchronized OWBOMRequest getObjectForUpdate(OWBOMQueryByKey aKey)
            throws OWBOMAPIException
    {
        // A key query that is not by OWOID needs a key value; with optimistic locking the fetch
        // itself locks nothing.
        if (!(aKey instanceof OWBOMQueryByOWOID) && aKey.getKeyValue() == null)
        {
            throw new OWBOMAPIException("getObjectForUpdate", 119, 2, new String[] {
                    "OWBOMQueryByKey", aKey.getFullClassName() });
        }
        return getObject(aKey);
    }

    /**
     * Returns the given object; with optimistic locking nothing is locked.
     * 
     * @param anObj - the object.
     * @exception OWBOMAPIException when a <code>null</code> object is passed.
     */
    public synchronized IOWBean getObjectForUpdate(IOWBean anObj) throws OWBOMAPIException
    {
        if (anObj == null)
        {
            throw new OWBOMAPIException(this, 73, 3, new String[0]);
        }
        return anObj;
    }

    public synchronized OWBOMEnumeration getObjectsEnumeration(OWBOMQuery aQuery)
            throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        Collection objList = null;
        try
        {
            setQuery(aQuery);
            if (bomClientTraceLvl >= 1)
                getTracer().trace(bomClientTraceLvl, "OPTClient:getObjectsEnumeration",
                        "\n>>>\tQuery: " + aQuery.toString(), onServer);
            objList = bomSession.getObjectsEnumeration(aQuery);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjectsEnumeration",
                        ":END-" + _ex.getMessage(), onServer);
            objList = new ArrayList(0);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : getObjectsAsEnumeration. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n  " + aQuery.getQueryString() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        // For all-by-class queries the enumeration is also told whether only the class was
        // specified; other queries pass false.
        if (aQuery instanceof OWBOMQueryAllByClass)
        {
            return new OWBOMEnumeration(objList, this, aQuery.isSinglePassEnumeration(),
                    aQuery.getDepth(), aQuery.getFullClassName(),
                    ((OWBOMQueryAllByClass) aQuery).isOnlyClassSpecified());
        }
        return new OWBOMEnumeration(objList, this, aQuery.isSinglePassEnumeration(),
                aQuery.getDepth(), aQuery.getFullClassName(), false);
    }

    public synchronized OWBOMRequest getObjectsAsOIDs(OWBOMQuery aQuery)
            throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        try
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjectsAsOIDs", ":BEGIN", onServer);
            setQuery(aQuery);
            // The OIDs are stored in the query object itself, which is returned.
            aQuery.setRtnObject(bomSession.getObjectsEnumeration(aQuery));
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjectsAsOIDs", ":END", onServer);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjectsAsOIDs", ":END-" + _ex.getMessage(),
                        onServer);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : getObjectsAsOIDs. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n  " + aQuery.getQueryString() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return aQuery;
    }

    /**
     * Retrieves only the given attributes of the objects matching the query.
     * 
     * @param aQuery - the query; container and reference attribute queries are not
     *            supported.
     * @param attribs - the attributes to return; must not be empty.
     */
    public synchronized OWBOMRequest getObjectsAttributes(OWBOMQuery aQuery, Vector attribs)
            throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        // A key query that is not by OWOID needs a key value. Container and reference-attribute
        // queries are rejected with an error naming the query class.
        if ((aQuery instanceof OWBOMQueryByKey) && !(aQuery instanceof OWBOMQueryByOWOID))
        {
            if (((OWBOMQueryByKey) aQuery).getKeyValue() == null)
            {
                throw new OWBOMAPIException("getObjectsAttributes", 119, 2, new String[] {
                        "OWBOMQueryByKey", aQuery.getFullClassName() });
            }
        }
        else if ((aQuery instanceof OWBOMQueryByContainer)
                || (aQuery instanceof OWBOMQueryByReferenceAttribute))
        {
            throw new OWBOMAPIException("getObjectsAttributes", 61, 2, new String[] {
                    "getObjectsAttributes()", aQuery.getClass().getName() });
        }
        // A null or empty attribute list falls through to the exception at the end, after the
        // query checks above.
        if (attribs != null && attribs.size() != 0)
        {
            OWBOMRequest rtnRequest = null;
            // Only RemoteException is translated here. Other exceptions from the session propagate
            // unchanged, unlike the other query methods, which route everything through
            // rethrowServerException.
            try
            {
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(1, "OPTClient:getObjectsAttributes", ":BEGIN", onServer);
                aQuery.setQueryReturnAttribs(attribs);
                setQuery(aQuery);
                rtnRequest = bomSession.getObjectsAttributes(aQuery, attribs);
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(1, "OPTClient:getObjectsAttributes", ":END", onServer);
                // The returned request always has its attribute-only flag cleared here.
                rtnRequest.setAttributeOnlyQuery(false);
            }
            catch (RemoteException _ex)
            {
                // Find the innermost remote exception.
                RemoteException rex = _ex;
                // The error may arrive wrapped in several RemoteException layers. The loop follows
                // detail to the first cause that is not a RemoteException, and that cause decides
                // which exception type is thrown.
                while (rex.detail instanceof RemoteException)
                {
                    rex = (RemoteException) rex.detail;
                }
                if (rex.detail instanceof OWBOMNotFoundException)
                {
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:getObjectsAttributes",
                                ":END-OWBOMNotFoundException", onServer);
                    // On the server the original exception object is thrown unchanged. On a client
                    // a new exception of the same type is built around it.
                    if (onServer)
                    {
                        throw (OWBOMNotFoundException) rex.detail;
                    }
                    throw new OWBOMNotFoundException(rex.detail, rex.detail.getMessage());
                }
                if (rex.detail instanceof OWBOMObjectLockByAnotherException)
                {
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:getObjectsAttributes",
                                ":END-OWBOMObjectLockByAnotherException", onServer);
                    if (onServer)
                    {
                        throw (OWBOMObjectLockByAnotherException) rex.detail;
                    }
                    throw new OWBOMObjectLockByAnotherException(rex.detail, rex.detail
                            .getMessage());
                }
                if (rex.detail instanceof OWBOMQueryLimitExceededException)
                {
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:getObjectsAttributes",
                                ":END-OWBOMQueryLimitExceededException", onServer);
                    if (onServer)
                    {
                        throw (OWBOMQueryLimitExceededException) rex.detail;
                    }
                    throw new OWBOMQueryLimitExceededException(rex.detail, rex.detail
                            .getMessage());
                }
                if (rex.detail instanceof OWBOMAPIException)
                {
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:getObjectsAttributes",
                                ":END-OWBOMAPIException", onServer);
                    if (onServer)
                    {
                        throw (OWBOMAPIException) rex.detail;
                    }
                    throw new OWBOMAPIException(rex.detail, rex.detail.getMessage());
                }
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(1, "OPTClient:getObjectsAttributes",
                            ":END-OWBOMAPIException catch all", onServer);
                // A remote cause of any other kind ends as a generic OWBOMAPIException that
                // carries the innermost cause.
                throw new OWBOMAPIException(rex.detail, this, 32, 3, new String[0]);
            }
            finally
            {
                // Profiling code used to possibly log the BOM execution time.
                if (bomProfOn)
                {
                    d0 = System.currentTimeMillis() - d0;
                    if (d0 > bomProfThreshold)
                    {
                        log.info("OptBOM-"
                                + sessionID
                                + " : getObjectsAsAttributes. \n  ExecutionTime = "
                                + d0
                                + (bomProfSql ? "\n  " + aQuery.getQueryString() : ""));
                        if (bomProfDump && d0 > bomProfDumpThreshold)
                        {
                            Thread.dumpStack();
                        }
                    }
                }
            }
            return rtnRequest;
        }
        throw new OWBOMAPIException("getObjectsAttributes", 133, 2, new String[] { "" });
    }

    public synchronized OWBOMRequest getObjects(OWBOMQuery aQuery) throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        OWBOMRequest rtnRequest = aQuery;
        // A key query that is not by OWOID needs a key value.
        if ((aQuery instanceof OWBOMQueryByKey) && !(aQuery instanceof OWBOMQueryByOWOID)
                && ((OWBOMQueryByKey) aQuery).getKeyValue() == null)
        {
            throw new OWBOMAPIException("getObjects", 119, 2, new String[] {
                    "OWBOMQueryByKey", aQuery.getFullClassName() });
        }
        try
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjects", ":BEGIN", onServer);
            setQuery(aQuery);
            rtnRequest = bomSession.getObjects(aQuery);
            if (refTable != null)
            {
                // With a reference table, the returned objects go through refTable.update, and its
                // result becomes the return set of both the session's request and the caller's
                // query.
                rtnRequest.setRtnObject((ArrayList) refTable.update(rtnRequest
                        .getReturnObjects(), true, sessionID));
                aQuery.setRtnObject(rtnRequest.getReturnObjects());
            }
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjects", ":END", onServer);
            return rtnRequest;
        }
        catch (OWMutatorException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjects", ":END-Mutator Exception",
                        onServer);
            throw new OWBOMAPIException(_ex, this, 32, 3, new String[0]);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObjects", ":END-" + _ex.getMessage(),
                        onServer);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    StringBuffer buf = null;
                    if (bomProfDetail && rtnRequest != null)
                    {
                        Collection rtnObjs = rtnRequest.getReturnObjects();
                        if (rtnObjs != null && rtnObjs.size() > 0)
                        {
                            buf = new StringBuffer(rtnObjs.size() * 128);
                            buf.append("\n");
                            for (Iterator iter = rtnObjs.iterator(); iter.hasNext();)
                            {
                                OWBean b = (OWBean) iter.next();
                                if (b != null)
                                {
                                    buf.append("    OID = "
                                            + (b.getHandle() != null ? b.getHandle()
                                                    .getOID() : "NullHandle !!!") + "\n");
                                }
                                else
                                {
                                    buf.append("    OID = NullBean !!!\n");
                                }
                            }
                        }
                        else
                        {
                            buf = new StringBuffer(128);
                            buf.append("\n    "
                                    + (rtnObjs == null ? "Return object set is NULL\n"
                                            : "Empty return object set\n"));
                        }
                    }
                    log.info("OptBOM-"
                            + sessionID
                            + " : getObjects. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n  " + rtnRequest.getQueryString() : "")
                            + (buf == null ? "" : buf.toString()));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return rtnRequest;
    }

    /**
     * Counts the objects matching the query. Returns 0 if no object is found.
     */
    public int getCount(OWBOMQuery aQuery) throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        int count = 0;
        // The caller's depth is saved and the count runs at depth 0. The finally block restores
        // the depth and clears the count-only flag even when counting fails, so the same query
        // object can be reused for a normal fetch.
        int saveDepth = aQuery.getDepth();
        aQuery.setDepth(0);
        try
        {
            // Let the server count where the database and query type allow it;
            // otherwise retrieve the objects and count them.
            if (getDBType() != 1
                    && !(aQuery instanceof OWBOMQueryByOWOIDs)
                    && !(aQuery instanceof OWBOMQueryByNestedAttribs)
                    && (!(aQuery instanceof OWBOMQueryByReferenceAttribute) || !((OWBOMQueryByReferenceAttribute) aQuery)
                            .isCollectionAttribute()))
            {
                // On this path the session returns only a count. The count is expected as a single
                // Integer in the returned collection; any other shape leaves the count at 0.
                // setObjectCount(0) resets any count left in the query from an earlier call.
                setQuery(aQuery);
                aQuery.setGetObjectCountOnly(true);
                aQuery.setObjectCount(0);
                Collection c = bomSession.getObjectsEnumeration(aQuery);
                if (c != null && c.size() == 1)
                {
                    Object o = c.iterator().next();
                    if (o instanceof Integer)
                    {
                        count = ((Integer) o).intValue();
                    }
                }
            }
            else
            {
                aQuery.setGetObjectCountOnly(false);
                if (aQuery instanceof OWBOMQueryByKey)
                {
                    // For a key query a successful fetch means exactly one match. A miss surfaces
                    // as OWBOMNotFoundException, which the catch below turns into 0.
                    getObject((OWBOMQueryByKey) aQuery).getRtnObject();
                    count = 1;
                }
                else
                {
                    // Other queries are counted by fetching their OIDs and taking the size. The
                    // cost grows with the result, and the maximum query size applied in setQuery
                    // also applies here.
                    count = getObjectsAsOIDs(aQuery).getReturnObjects().size();
                }
            }
        }
        catch (OWBOMNotFoundException _ex)
        {
            // A not-found result is a count of 0, not an error. Every other exception, including
            // other OWBOMAPIException kinds, is wrapped in a new OWBOMAPIException below.
            count = 0;
        }
        catch (Exception _ex)
        {
            throw new OWBOMAPIException(_ex, this, 32, 3, new String[0]);
        }
        finally
        {
            aQuery.setDepth(saveDepth);
            aQuery.setGetObjectCountOnly(false);
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : getCount. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n   " + aQuery.getQueryString() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return count;
    }

    public synchronized OWBOMRequest getObject(OWBOMQueryByKey aKey)
            throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        OWBOMRequest rtnRequest = aKey;
        try
        {
            // A key query that is not by OWOID needs a key value. The check runs inside the try,
            // so its exception goes through the same mapping as session errors.
            if (!(aKey instanceof OWBOMQueryByOWOID) && aKey.getKeyValue() == null)
            {
                throw new OWBOMAPIException("getObject", 119, 2, new String[] {
                        "OWBOMQueryByKey", aKey.getFullClassName() });
            }
            OWBean clientBean = null;
            setQuery(aKey);
            if (log.isTraceEnabled())
            {
                log.trace("OWBOMRMIClient.getObject(): ENTER");
            }
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObject", ":BEGIN", onServer);
            // An internal query carries the caller's bean in its return slot. The fetch is then
            // done at depth 0, and the result is copied into that bean instead of handing back a
            // new one.
            if (aKey.isInternalQuery())
            {
                aKey.setDepth(0);
                if (aKey.getRtnObject() instanceof OWBean)
                {
                    clientBean = (OWBean) aKey.getRtnObject();
                }
            }
            rtnRequest = bomSession.getObject(aKey);
            if (refTable != null)
            {
                IOWBean rtnBean;
                if (clientBean == null)
                {
                    rtnBean = refTable.update((IOWBean) rtnRequest.getRtnObject(), null,
                            true, sessionID);
                }
                else
                {
                    // Internal query: refresh the caller's bean in place.
                    aKey.setInternalQuery(false);
                    // This branch runs only with a reference table. Here the internal flag was
                    // cleared just above, so reusing aKey later runs an ordinary fetch. The
                    // caller's bean is updated from the fetched version through the reference
                    // table.
                    refTable.update(clientBean, (IOWBean) rtnRequest.getRtnObject(), null,
                            true, sessionID);
                    // Copying the key is best effort: any failure is ignored and the bean keeps
                    // its previous key.
                    try
                    {
                        clientBean.setKEY(this, ((IOWBean) rtnRequest.getRtnObject())
                                .getKEY());
                    }
                    catch (Exception ex)
                    {
                    }
                    rtnBean = clientBean;
                }
                // The same bean is set as return object on both the returned request and the key,
                // since the session's request need not be aKey.
                rtnRequest.setRtnObject(rtnBean);
                aKey.setRtnObject(rtnBean);
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(bomClientTraceLvl, (OWBean) rtnBean,
                            "OPTClient:getObject", "GET", onServer);
            }
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObject", ":END", onServer);
            return rtnRequest;
        }
        catch (OWMutatorException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObject", ":END-Mutator Exception",
                        onServer);
            throw new OWBOMAPIException(_ex, this, 32, 3, new String[0]);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:getObject", ":END-" + _ex.getMessage(),
                        onServer);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    String detail = null;
                    if (bomProfDetail && rtnRequest.getReturnObject() != null)
                    {
                        detail = "\n    Returning Object OID = "
                                + ((OWBean) rtnRequest.getReturnObject()).getHandle()
                                        .getOID();
                    }
                    if (aKey instanceof OWBOMQueryByOWOID)
                    {
                        log.info("OptBOM-"
                                + sessionID
                                + " : getObject(ByOWOID). \n  ExecutionTime = "
                                + d0
                                + "\n  OID = "
                                + ((OWBOMQueryByOWOID) aKey).getOWOID().getOID()
                                + (bomProfSql ? "\n  " + rtnRequest.getQueryString() : "")
                                + (detail == null ? "" : detail));
                    }
                    else
                    {
                        log.info("OptBOM-"
                                + sessionID
                                + " : getObject(ByKey). \n  ExecutionTime = "
                                + d0
                                + "\n  Key = "
                                + aKey.getKeyValue()
                                + (bomProfSql ? "\n  " + rtnRequest.getQueryString() : "")
                                + (detail == null ? "" : detail));
                    }
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return rtnRequest;
    }

    /**
     * Deletes a single persistent object.
     * 
     * @param delObj - the object to delete.
     * @exception OWBOMAPIException when a <code>null</code> object is passed or the
     *                delete fails.
     */
    public synchronized void deleteObject(IOWBean delObj) throws OWBOMAPIException
    {
        if (delObj == null)
        {
            throw new OWBOMAPIException(this,
                    73,
                    3, new String[0]);
        }
        List objList = new ArrayList(1);
        objList.add(delObj);
        deleteObjects(objList);
    }

    /**
     * Deletes a list of objects from the database. Secure objects that are not new
     * require read-write permission.
     * 
     * @param delObjList - the objects to delete.
     */
    public synchronized void deleteObjects(List delObjList) throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        try
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjects", ":BEGIN", onServer);
            IOWBean masterObj = null;
            // The subject is resolved once and used for both the permission checks and the session
            // call, so both see the same identity.
            Subject subject = getSubject();
            // Set up the list for delete.
            int i = 0;
            int size = 0;
            for (Iterator iter1 = delObjList.iterator(); iter1.hasNext(); i++)
            {
                masterObj = (IOWBean) iter1.next();

                // A secure bean that already exists in the database needs read-write permission.
                // The first bean that fails aborts the whole call with an
                // OWBOMObjectSecurityException, before anything is sent to the session.
                if (masterObj != null && ((OWBean) masterObj).isSecure() && !masterObj.isNewInstance())
                {
                    try
                    {
                        OWBeanSecurity.checkPermission((OWBean) masterObj,
                                IOWSecurityDef.READWRITEPERM, subject);
                    }
                    catch (SecurityException e)
                    {
                        throw new OWBOMObjectSecurityException(e, (OWBean) masterObj);
                    }
                }
                // Filter out deleted objects since they are no longer existed.
                if (masterObj != null && !((OWBean) masterObj).isDeleted())
                {
                    // Save the original index position so we can get the object
                    // back by index.
                    size++;
                    ((OWBean) masterObj).setCommitPos(i);
                }
            }
            // size counts only live entries; if every entry is null or already deleted, nothing is
            // sent. The full delObjList, not a filtered copy, goes to the session, with the live
            // entries marked by their commit positions.
            if (size > 0)
            {
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(bomClientTraceLvl, delObjList,
                            "OPTClient:deleteObjects", "Before Delete", onServer);

                List delObjListReturn = null;
                try
                {
                    delObjListReturn = bomSession.deleteObjects(delObjList, userID,
                            sessionID, subject);
                }
                catch (OWBOMAPIException _ex)
                {
                    // Delete failed. Unset the commitPos since the objects
                    // still need to be in the ref table.
                    OWBOMClientUtility.unsetCommitPos(delObjList);
                    throw _ex;
                }
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(bomClientTraceLvl, delObjListReturn,
                            "OPTClient:deleteObjects", "After  Delete", onServer);

                List objReturnList = new ArrayList(delObjListReturn.size());
                for (Iterator iter = delObjListReturn.iterator(); iter.hasNext();)
                {
                    IOWBean retBean = (IOWBean) iter.next();
                    // A returned bean with a position is replaced in objReturnList by the caller's
                    // bean at that index. Other returned beans are added as they are.
                    // objReturnList therefore lines up entry for entry with delObjListReturn.
                    if (((OWBean) retBean).getCommitPos() >= 0)
                    {
                        int as = ((OWBean) retBean).getCommitPos();
                        IOWBean oldBean = (IOWBean) delObjList.get(as);
                        // Positions are reset to -1 on the returned bean and, when it differs, on
                        // the caller's bean too. A later commit or delete then does not read them
                        // as entries of this call.
                        if (retBean != oldBean)
                        {
                            ((OWBean) oldBean).setCommitPos(-1);
                        }
                        // Add the bean in the original list.
                        objReturnList.add(oldBean);
                        ((OWBean) retBean).setCommitPos(-1);
                    }
                    else
                    {
                        objReturnList.add(retBean);
                    }
                }
                if (refTable != null)
                {
                    // Update the refTable with the client list.
                    refTable.update(objReturnList, delObjListReturn, false, sessionID);
                    refTable.clear();
                }
            }

            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjects", ":END", onServer);
        }
        catch (OWMutatorException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjects", ":END-Mutator Exception",
                        onServer);
            throw new OWBOMAPIException(_ex, this,
                    32,
                    3, new String[0]);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjects", ":END-" + _ex.getMessage(),
                        onServer);

            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    StringBuffer buf = null;
                    if (bomProfDetail)
                    {
                        if (delObjList != null && delObjList.size() > 0)
                        {
                            buf = new StringBuffer(delObjList.size() * 128);
                            buf.append("\n");
                            for (Iterator iter = delObjList.iterator(); iter.hasNext();)
                            {
                                IOWBean b = (IOWBean) iter.next();
                                buf.append("    OID = " + b.getHandle().getOID() + "\n");
                            }
                        }
                    }
                    log.info("OptBOM-" + sessionID
                            + " : deleteObjects. \n  ExecutionTime = " + d0
                            + "\n  Size = " + delObjList.size()
                            + (buf == null ? "" : buf.toString()));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
    }

    // Bulk operation
    public synchronized OWBOMRequest deleteObjectsWithQuery(
            OWBOMDeleteAllByClass aQuery) throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        try
        {
            setQuery(aQuery);
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjectsWithQuery-AllByClass", ": "
                        + aQuery.getQueryString(), onServer);
            return bomSession.deleteObjectsWithQuery(aQuery);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjectsWithQuery-AllByClass", ":END-"
                        + _ex.getMessage(), onServer);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : deleteObjectsWithQuery. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n  " + aQuery.getQueryString() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return aQuery;
    }

    // Bulk operation
    public synchronized List deleteObjectsWithQuery(OWBOMDeleteByKey aQuery)
            throws OWBOMAPIException
    {
        assertSession();

        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        List retList = null;
        try
        {
            // A delete by key needs a key value; the check runs inside the try, so its exception
            // is mapped like session errors.
            if (aQuery.getKeyValue() == null)
            {
                throw new OWBOMAPIException("deleteObjectsWithQuery",
                        119,
                        2, new String[] { "OWBOMDeleteByKey",
                                aQuery.getFullClassName() });
            }
            setQuery(aQuery);
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjectsWithQuery-ByKey", ": "
                        + aQuery.getQueryString(), onServer);
            retList = bomSession.deleteObjectsWithQuery(aQuery);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:deleteObjectsWithQuery-ByKey", ":END-"
                        + _ex.getMessage(), onServer);
            retList = new ArrayList(0);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    if (aQuery instanceof OWBOMDeleteByOWOID)
                    {
                        log.info("OptBOM-"
                                + sessionID
                                + " : deleteObjectsWithKey. \n  ExecutionTime = "
                                + d0
                                + "\n  OID = "
                                + ((OWBOMDeleteByOWOID) aQuery).getOWOID().getOID());
                    }
                    else
                    {
                        log.info("OptBOM-"
                                + sessionID
                                + " : deleteObjectsWithKey. \n  ExecutionTime = "
                                + d0 + "\n  Key = " + aQuery.getKeyValue());
                    }

                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return retList;
    }

    /**
     * Creates the <code>BOMSession</code> EJB through its home, unless one exists and
     * <code>clearAll</code> is not set.
     * 
     * @param name The real(Object Store) or logical name (relational) of the database.
     * @param useWorkSpace use the workspace.
     * @param sessionID the session ID, or <code>null</code>.
     * @param clearAll always create a new session.
     * @exception OWBOMAPIException if the session EJB could not be created.
     */
    private IOWBOMSessionEJB createBOMSession(String name, boolean useWorkSpace,
            String sessionID, boolean clearAll) throws OWBOMAPIException
    {
        ClassLoader saveLoader = null;
        saveLoader = Thread.currentThread().getContextClassLoader();
        // The context class loader is switched to this class's loader only when that loader is
        // OWMarkerLoader, so the naming lookup and create run with it. The finally block restores
        // the caller's loader on every path.
        if (getClass().getClassLoader().getClass().getName().equals(
                "com.obviro.core.classloaders.OWMarkerLoader"))
        {
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
        }
        try
        {
            // An existing session is kept unless clearAll is set.
            if ((bomSession == null) || clearAll)
            {
                // sessionID may be null here; the constructors then obtain an ID through
                // createNewSession.
                bomSession = (createEJBHome()).create(sessionID, name, useWorkSpace);
            }
            return bomSession;
        }
        catch (Exception _ex)
        {
            log.trace(_ex, _ex);
            throw new OWBOMAPIException(_ex, this,
                    43,
                    3, new String[0]);
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(saveLoader);
        }
    }

    /**
     * This is used for fat BOM impl to find the session.
     * 
     * @param name
     * @param useWorkSpace
     * @param sessionID
     * @return IOWBOMSessionEJB
     * @throws OWBOMAPIException
     */
    private IOWBOMSessionEJB createBOMSessionImpl(String name, boolean useWorkSpace,
            String sessionID) throws OWBOMAPIException
    {
        // On the server the session is a local OWBOMFatImpl, created at most once per client.
        if (bomSession == null)
        {
            bomSession = new OWBOMFatImpl();
        }
        return bomSession;
    }

    /**
     * Looks up the <code>IOWBOMSessionEJBHome</code> object in the initial naming
     * context.
     * 
     * @return IOWBOMSessionEJBHome - <code>IOWBOMSessionEJBHome</code>.
     * @exception OWBOMAPIException if the lookup fails.
     */
    private IOWBOMSessionEJBHome createEJBHome() throws OWBOMAPIException
    {
        try
        {
            Context initialContext = OWAppServerUtility.getInitialContext();
            // The home is looked up as "BOMOSession" in the initial context given by
            // OWAppServerUtility. A failed lookup or cast becomes an OWBOMAPIException.
            Object homeObjRef = initialContext.lookup("BOMOSession");
            IOWBOMSessionEJBHome bomHome = (IOWBOMSessionEJBHome) homeObjRef;
            return bomHome;
        }
        catch (Throwable _ex)
        {
            log.trace(_ex, _ex);
            throw new OWBOMAPIException(_ex, this,
                    43,
                    3, new String[0]);
        }
    }

    /**
     * Validates the query, applies the default depth and maximum query size, and sets the
     * user id and session id in it.
     * 
     * @param query - OWBOMQuery input query.
     * @exception OWBOMAPIException if the query is invalid.
     */
    private void setQuery(OWBOMRequest query) throws OWBOMAPIException
    {
        try
        {
            // An all-by-class query that reports itself invalid is rejected before any default is
            // applied.
            if ((query instanceof OWBOMQueryAllByClass)
                    && (!((OWBOMQueryAllByClass) query).isValidQuery()))
            {
                if (bomClientTraceLvl >= 1)
                    getTracer().trace(1, "OPTClient:setQuery", ":OWBOMAPIException", onServer);
                throw new OWBOMAPIException(this,
                        60,
                        3, new String[0]);
            }
            // A depth of 0 is replaced by the process default from
            // com.obviro.core.bom.retrieval_depth. That property itself defaults to 0, so without
            // it the depth stays 0.
            if (query.getDepth() == 0)
            {
                query.setDepth(defaultScopeDepth);
            }
            // A maximum size set by the user is kept. Otherwise com.obviro.bom.max_result_set_size
            // applies, 10000 by default.
            if (!query.isUserSetMaxQuerySize())
            {
                query.setMaxQuerySize(defaultMaxQuerySize);
            }
            // The JDBC query string is cleared on every call, so a reused query object does not
            // keep the string from an earlier run.
            if (query instanceof OWBOMQuery)
            {
                ((OWBOMQuery) query).setJDBCQueryString(null);
            }
        }
        catch (OWBOMRequestException _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:setQuery", ":OWBOMAPIException", onServer);
            throw new OWBOMAPIException(_ex, this,
                    43,
                    3, new String[0]);
        }
        // User and session IDs are set on every request after validation, so any query object
        // passed in is tied to this client's session.
        query.setUserID(userID);
        query.setSessionID(sessionID);
    }

    /**
     * Passthru a vendor specific query to the relational database.
     * 
     * @param aQuery - Vendor specific query. See <code>OWBOMPassThruQuery</code>.
     * @exception OWBOMAPIException if executing the vendor-specific SQL statement fails.
     */
    public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery aQuery)
            throws OWBOMAPIException
    {
        assertSession();
        // d0 holds the start time for profiling.
        long d0 = 0;
        if (bomProfOn)
        {
            d0 = System.currentTimeMillis();
        }
        try
        {
            // Roll back the session before the pass-through query.
            bomSession.rollbackAll(userID, sessionID);
            // setQuery is not used here, so no default depth or maximum size is applied; only the
            // user and session IDs are set.
            aQuery.setUserID(userID);
            aQuery.setSessionID(sessionID);
            return bomSession.executePassThruQuery(aQuery);
        }
        catch (Throwable _ex)
        {
            if (bomClientTraceLvl >= 1)
                getTracer().trace(1, "OPTClient:executePassThruQuery",
                        ":END-" + _ex.getMessage(), onServer);
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            else
            {
                rethrowServerException(_ex);
            }
        }
        finally
        {
            // Profiling code used to possibly log the BOM execution time.
            if (bomProfOn)
            {
                d0 = System.currentTimeMillis() - d0;
                if (d0 > bomProfThreshold)
                {
                    log.info("OptBOM-"
                            + sessionID
                            + " : executePassThruQuery. \n  ExecutionTime = "
                            + d0
                            + (bomProfSql ? "\n  " + aQuery.getQueryString() : ""));
                    if (bomProfDump && d0 > bomProfDumpThreshold)
                    {
                        Thread.dumpStack();
                    }
                }
            }
        }
        return aQuery;
    }

    // /=========================================================================
    // Debugging utilities.
    // /=========================================================================

    private void printDebug(String tag, IOWBean anObj)
    {
        // Logs the bean together with every bean it contains.
        printDebug(tag, doClosure(anObj));
    }

    private void printDebug(String tag, Collection c)
    {
        log.trace("\n");
        log.trace(tag + " >>>>>>> PRINT BEGIN  ");
        log.trace(" CALLED FROM >> " + this.getClass().getName());
        log.trace(">>>>>>>> Collection.size() =" + c.size());
        StringBuffer buf = null;
        for (Iterator it = c.iterator(); it.hasNext();)
        {
            IOWBean b = (IOWBean) it.next();

            buf = new StringBuffer();
            buf.append(tag);
            buf.append(", Cls=");
            buf.append(b.getClass().getName());
            buf.append(", ");
            buf.append("TimeStamp=");
            buf.append(b.getTimestamp());
            buf.append(", ");
            buf.append("OID=");
            buf.append(b.getHandle());
            buf.append(", ");
            String key = null;
            if (b.needsData())
            {
                try
                {
                    key = b.getKEY();
                }
                catch (OWNotImplementedException ex)
                {
                }
            }
            buf.append("OW_KEY=");
            buf.append(key);
            buf.append(", ");
            buf.append("NeedsData=");
            buf.append(b.needsData() ? "Y" : "N");
            buf.append(", ");

            IOWBean aContainer = b.getContainer();

            buf.append("ContainerOID=");
            buf.append(aContainer == null ? "NONE" : aContainer.getHandle()
                    .getOID());
            buf.append(", ");
            buf.append("Deleted=");
            buf.append(b.isDeleted() ? "Y" : "N");
            buf.append(", ");
            buf.append("New=");
            buf.append(b.isNewInstance() ? "Y" : "N");
            buf.append("\n ");
            log.trace(buf.toString());
        }
        log.trace(tag + " <<<<<<<<<<< PRINT END  <<<<<<<<<<");
    }

    /**
     * Does transitive closure, from a given root object collecting every objects that is
     * contained by this root.
     * 
     * @return List of the root and its contained beans
     */
    private List doClosure(IOWBean start)
    {
        List cl = new ArrayList();

        cl.add(start);
        // A bean that needs data is listed but not expanded, since its contained properties are
        // not read.
        if (!start.needsData())
        {
            List objs = start.readContainedProperties();
            cl.addAll(doClosure(new ArrayList(), objs));
        }
        return cl;
    }

    /**
     * Does transitive closure, collecting every bean reachable through the given
     * contained properties.
     * 
     * @return List of the contained beans
     */
    private List doClosure(List containedClosure, List containedProperties)
    {
        List moreContainedProperties = new ArrayList();
        OWAttributeValuePair vpair = null;

        // Each pass collects the beans one containment level down and recurses with the next
        // level. The recursion ends when a level yields no contained properties.
        if (containedProperties.size() > 0)
        {
            for (Iterator iter = containedProperties.iterator(); iter.hasNext();)
            {
                vpair = (OWAttributeValuePair) iter.next();
                Object maybeBean = vpair.getValue();

                // Only persistent values are expanded, whether a single bean or a collection of
                // beans; any other value is ignored.
                if (maybeBean instanceof IOWPersistent)
                {
                    if (maybeBean instanceof IOWBean)
                    {
                        IOWBean bBean = (IOWBean) maybeBean;
                        containedClosure.add(bBean);
                        if (!bBean.needsData())
                        {
                            moreContainedProperties.addAll(bBean.readContainedProperties());
                        }
                    }
                    if (maybeBean instanceof IOWCollection)
                    {
                        IOWCollection col = (IOWCollection) maybeBean;
                        Iterator itcol = col.iterator();
                        while (itcol.hasNext())
                        {
                            IOWBean b = (IOWBean) itcol.next();
                            containedClosure.add(b);
                            if (!b.needsData())
                            {
                                moreContainedProperties.addAll(b.readContainedProperties());
                            }
                        }
                    }
                }
            }
            return doClosure(containedClosure, moreContainedProperties);
        }
        else
        {
            return containedClosure;
        }
    }

    /**
     * Gets the database type for this client.
     * 
     * @exception OWBOMAPIException if there is any exception thrown on the server-side
     *                database type verification.
     */
    public int getDBType() throws OWBOMAPIException
    {
        assertSession();
        int dbType = -1;

        try
        {
            dbType = bomSession.getDBType();
        }
        catch (Throwable _ex)
        {
            if ((onServer) && (_ex instanceof OWBOMAPIException))
            {
                throw (OWBOMAPIException) _ex;
            }
            rethrowServerException(_ex);
        }
        return dbType;
    }

    /**
     * Rethrows an exception as an <code>OWBOMAPIException</code> of the matching kind.
     * When the remote session no longer exists on a client, the BOM connection is
     * re-created and an <code>OWBOMConnectionResetException</code> is thrown.
     * 
     * @param _ex - an <code>Exception</code>.
     * @exception OWBOMAPIException - always.
     */
    private void rethrowServerException(Throwable _ex) throws OWBOMAPIException
    {
        /* Throw an exception depending on the exception caught. */
        if (_ex instanceof OWBOMAPIException)
        {
            // Each listed OWBOMAPIException subtype is rebuilt as the same subtype, with the full
            // stack trace text as message, so callers can still catch by type. Any other
            // OWBOMAPIException becomes a plain one.
            if (_ex instanceof OWBOMNotFoundException)
            {
                throw new OWBOMNotFoundException(_ex, OWUtility.stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMObjectLockByAnotherException)
            {
                throw new OWBOMObjectLockByAnotherException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMQueryLimitExceededException)
            {
                throw new OWBOMQueryLimitExceededException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMCommitObjectException)
            {
                throw new OWBOMCommitObjectException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMAddObjectException)
            {
                throw new OWBOMAddObjectException(_ex, OWUtility.stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMDupAddObjectException)
            {
                throw new OWBOMDupAddObjectException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMDeleteObjectException)
            {
                throw new OWBOMDeleteObjectException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMLockExpiredException)
            {
                throw new OWBOMLockExpiredException(_ex, OWUtility.stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMUpdateObjectException)
            {
                throw new OWBOMUpdateObjectException(_ex, OWUtility
                        .stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMTimeStampException)
            {
                throw new OWBOMTimeStampException(_ex, OWUtility.stackTraceToString(_ex));
            }
            else if (_ex instanceof OWBOMRequestException)
            {
                throw new OWBOMRequestException(_ex, OWUtility.stackTraceToString(_ex));
            }
            else
            {
                throw new OWBOMAPIException(_ex, OWUtility.stackTraceToString(_ex));
            }
        }
        else if (_ex instanceof NoSuchObjectException)
        {
            // The remote session object no longer exists. A client re-creates its session and
            // reports OWBOMConnectionResetException, so the caller can repeat the request. On the
            // server nothing is re-created and a plain OWBOMAPIException is thrown.
            if (bomSession != null)
            {
                if (onServer)
                {// Throw it if onServer. Don't recreate.
                    throw new OWBOMAPIException(_ex, OWUtility.stackTraceToString(_ex));
                }
                try
                {
                    reCreateBOM(); // Create a new client connection.
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:rethrowServerException",
                                ":Re-created BOM connection with SessionID = "
                                        + sessionID, onServer);

                }
                catch (Throwable ex)
                {
                    if (bomClientTraceLvl >= 1)
                        getTracer().trace(1, "OPTClient:rethrowServerException",
                                ":Failed to re-created BOM connection with SessionID = "
                                        + sessionID, onServer);
                    throw new OWBOMAPIException(
                            ex,
                            "Failed to re-create BOM session",
                            129,
                            3, new String[] { sessionID,
                                    ex.getMessage(), OWUtility.stackTraceToString(_ex) });
                }
                // Reached after a successful re-creation. The failed request itself is not
                // repeated, so this exception is thrown whenever re-creation succeeds.
                throw new OWBOMConnectionResetException("Reset BOM Connection",
                        new String[] { sessionID,
                                OWUtility.stackTraceToString(_ex) });
            }
        }
        // Every path ends in a throw even though the method is void. Code after a call to it in a
        // catch block never runs.
        throw new OWBOMAPIException(_ex, OWUtility.stackTraceToString(_ex));

    }

    /**
     * Makes sure a BOM session exists, creating a new one if it has been closed.
     */
    private void assertSession() throws OWBOMAPIException
    {
        // bomSession is null after closeAPI. The next request opens a new session under the same
        // session ID instead of failing.
        if (bomSession == null)
        {
            if (onServer)
            {
                log.warn("bomSession is null - creating new session");

                if (log.isDebugEnabled() && traceCloseAPI != null)
                {
                    // Looking for who may have closed this session in the past
                    log.debug("offending closeAPI() stack trace:");
                    // Starts at 1 to skip the getStackTrace frame that Thread.getStackTrace puts
                    // first.
                    for (int i = 1; i < traceCloseAPI.length; i++)
                    {
                        log.debug("  " + traceCloseAPI[i].toString());
                    }
                }

                createBOMSessionImpl(databaseName, useWorkSpace, sessionID);
            }
            else
            {
                createBOMSession(databaseName, useWorkSpace, sessionID, false);
                // On a client the reference table is emptied, because beans tracked under the
                // closed session are not carried over into the new one.
                if (refTable != null)
                {
                    refTable.clear();
                }
            }
        }
    }

    /**
     * Re-creates the BOM session and the reference table after the remote session was
     * lost.
     */
    private void reCreateBOM() throws OWBOMAPIException
    {
        // clearAll forces a new session EJB although bomSession is still set. A fresh reference
        // table replaces the old one instead of clearing it.
        createBOMSession(databaseName, useWorkSpace, sessionID, true);
        refTable = new OWBOMClientReferenceMap(true);
    }

    /**
     * Produces a list of OWOIDs to be used for saving
     * transient beans immediate after getUniqueObjectKeys.
     *
     * @param i number of objects to reserve
     * @return List of OWOIDs
     */
    public List getUniqueObjectKeys(int i) throws OWBOMAPIException
    {
        assertSession();
        List temp = null;
        try{
            temp = this.bomSession.getUniqueObjectKeys(i);
        }
        catch(Throwable t)
        {
            // The embedded cause is unwrapped, so the caller sees the session's exception rather
            // than the wrapper it arrived in.
            Throwable thr = OWExceptionUtil.getEmbeddedException(t);
            throw new OWBOMAPIException(thr, OWUtility.stackTraceToString(thr));
        }
        return temp;
    }

    private Subject getSubject() throws OWBOMAPIException
    {
        // A subject given to the factory takes precedence. Otherwise the subject is fetched
        // through OWSecurityAPI on each call, and the API is closed again.
        if (this.subject != null)
        {
            return this.subject;
        }
        else
        {

            try
            {
                OWSecurityAPI secAPI = new OWSecurityAPI();
                Subject s = secAPI.getSubject();
                secAPI.close();
                return s;
            }
            catch (Exception _e)
            {
                throw new OWBOMAPIException(_e,
                        "Failed to get subject in OWBOMEJBOptimisticClient.");
            }
        }
    }
    
    /**
     * The rule name reaches the tracer on the next getTracer call.
     */
    public void setRuleName(String ruleName)
    {
    	this.ruleName =ruleName;
    }

    /**
     * Get a Trace instance for BOM. The trace is created on first use from level 1 up.
     */
    private OWBOMTrace getTracer()
    {
        // The tracer is created on first use, and only from level 1. The rule name is refreshed on
        // every call, so trace lines carry the current one.
        if (bomClientTraceLvl >= 1 && bomTrace == null)
        {
            bomTrace = new OWBOMTrace(sessionID, bomClientTraceLvl, true);
        }
        bomTrace.setRuleName(ruleName);
        return bomTrace;
    }
    
    public String findValidOID(String oid, String boName){
        return OWBOMRequest.findValidOID(this, oid, boName);
    }
}
