/*
 * Client-side entry point for lock maintenance: each public operation creates an
 * OWBOMLockMgrClientRDBMS delegate through connectDB if none exists, forwards the call to it, and
 * calls the delegate's closeAPI in a finally block. Two static flags are shared by every instance
 * in the JVM. They make cleanAllLocks and releaseExpiredLocks return at once while a matching run
 * is in progress, and a running cleanAllLocks also makes releaseExpiredLocks skip. An
 * OWBOMAPIException from the delegate is rethrown unchanged; any other Throwable is wrapped in a
 * new OWBOMAPIException.
 */
package com.obviro.core.bom;

import org.apache.log4j.Logger;

public class OWBOMLockMgrClient implements IOWBOMLockMgrClient,IOWBOMDefs
{
    private static final Logger log = Logger.getLogger(OWBOMLockMgrClient.class);
    // Instance of bom interface
    private IOWBOMLockMgrClient bomAPI = null;

    private static String preferredDBMS = null;
    private String clusterName = null;
    private String nodeName = null;
    /**
     * Static, so one value is shared by all instances and threads in the JVM; it is true only
     * while a cleanAllLocks run is active, and both cleaning methods check it.
     */
    public static boolean cleanAllInProgress = false;
    /**
     * Shared the same way; it is true only while releaseExpiredLocks runs, and it is checked only
     * by releaseExpiredLocks itself.
     */
    public static boolean releaseLocksInProgress = false;
    /**
     * Runs once when the class loads, so a property set after that is never seen here.
     */
    static
    {
        preferredDBMS = System.getProperty("com.obviro.bom_dbms.preferred_db_type");
    }

    /**
     * Default constructor
     */
    public OWBOMLockMgrClient()
    {
        // Null cluster and node names are kept and passed unchanged to the delegate when connectDB
        // creates it.
        this(null,null);
    }

    /**
     * Constructor with clusterName and nodeName
     */
    public OWBOMLockMgrClient(String clusterName,String nodeName)
    {
        this.clusterName = clusterName;
        this.nodeName = nodeName;
    }
    
    /**
    * Cleans up all locks
    */
   public void cleanAllLocks()
       throws OWBOMAPIException
   {
       if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.cleanAllLocks() ==> <ENTER>");
       // A second call while a run is active returns quietly instead of waiting, so the caller
       // cannot tell whether its request did any work.
       if(cleanAllInProgress)
       {
           if(log.isTraceEnabled()) log.trace("****** OWBOMLockMgrClient.cleanAllLocks() ==> cleanAllInProgress");
           return;
       }
       try
       {
           // Set inside the try so the finally block clears it even when connectDB or the delegate
           // throws.
           cleanAllInProgress = true;
           connectDB();
           
           // Invoke the interface
           bomAPI.cleanAllLocks();
       }
       catch(OWBOMAPIException oae)
       {
           log.trace(oae,oae);
           // Rethrown as is so callers see the delegate's own error; any other failure is wrapped
           // below with this method's name as context.
           throw oae;
       }
       catch(Throwable th)
       {
           log.trace(th,th);
           throw new OWBOMAPIException(th,"OWBOMLockMgrClient.cleanAllLocks",
               201,
               2,new String[0]);
       }
       finally
       {
           cleanAllInProgress = false;
           closeConnection();
           if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.cleanAllLocks() ==> <EXIT>");
       }
   }
   
   /**
    * Cleans up all expired locks
    */
   public void releaseExpiredLocks()
       throws OWBOMAPIException
   {
       if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.releaseExpiredLocks() ==> <ENTER>");
       // Skips when either run is active; for example, with cleanAllInProgress true this returns
       // without touching the database.
       if(cleanAllInProgress || releaseLocksInProgress)
       {
           if(log.isTraceEnabled()) log.trace("****** OWBOMLockMgrClient.cleanAllLocks() ==> cleanAllInProgress = "+cleanAllInProgress+" releaseLockInProgress = "+releaseLocksInProgress);
           return;
       }
       try
       {
           releaseLocksInProgress = true;
           connectDB();
           
           // Invoke the interface
           bomAPI.releaseExpiredLocks();
       }
       catch(OWBOMAPIException oae)
       {
           log.trace(oae,oae);
           throw oae;
       }
       catch(Throwable th)
       {
           log.trace(th,th);
           throw new OWBOMAPIException(th,"OWBOMLockMgrClient.releaseExpiredLocks",
               201,
               2,new String[0]);
       }
       finally
       {
           releaseLocksInProgress = false;
           closeConnection();
           if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.releaseExpiredLocks() ==> <EXIT>");
       }
   }
   
   /**
    * Releases all lock associated with the sessionID
    */
   public boolean releaseSessionLocks(String sessionID)
       throws OWBOMAPIException
   {
       if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.releaseSessionLocks() ==> sessionID = "+sessionID+"<ENTER>");
       
       int index = 0;
       try
       {
           connectDB();
           
           // Invoke the interface
           return bomAPI.releaseSessionLocks(sessionID);
       }
       catch(OWBOMAPIException oae)
       {
           throw oae;
       }
       catch(Throwable th)
       {
           throw new OWBOMAPIException(th,"OWBOMLockMgrClient.releaseSessionLocks -- SessionID = "+sessionID,
               201,
               2,new String[0]);
       }
       finally
       {
           closeConnection();
           if(log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.releaseSessionLocks() ==> sessionID = "+sessionID+"<EXIT>");
       }
   }

    /**
     * Closes defined API
     */
    public void closeAPI()
    {
        if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClient.closeAPI() successfully");

        // The null check makes repeated calls, including the one from finalize, do nothing once
        // the delegate is gone.
        if(bomAPI != null)
        {
            bomAPI.closeAPI();
            // Cleared so the next connectDB builds a new delegate.
            bomAPI = null;
        }
    }

    /**
     * Close DB connection and other resources
     */
    private void closeConnection()
    {
        // Unlike closeAPI, this keeps the reference, so the next connectDB on this object returns
        // early and the same delegate instance is used again.
        if(bomAPI != null)
        {
            bomAPI.closeAPI();
        }
    }

    /**
     * Finalize method, call closeAPI
     */
    protected void finalize()
    {
        // Runs only if the garbage collector collects this object, so callers should not count on
        // it for timely release.
        closeAPI();
    }

    /**
     * method to connect with database
     */
    private void connectDB() {
        if (bomAPI != null)
            return;
        bomAPI = new OWBOMLockMgrClientRDBMS(clusterName,nodeName, true);
    }

}
