/*
 * Keeps one OWBOMLock record per BOM session in the HA-shared dsMap under the category
 * "OWBOMLockMgrShareMem", keyed by session ID. Records are created by addSession or lazily on a
 * status event. Client-exit and EJB activation, deletion and passivation events stamp the record
 * and write it back, and endSessionWithCondition decides whether a record is removed.
 * getCleanupList reports sessions whose client exited, whose EJB was deleted or whose JVM is not
 * up. startService stores the instance for getInstance and has the primary record a first-start
 * timestamp in "EVBELIX_MBEAN_SHARED_MEM".
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMLockMgrDefs;
import com.obviro.core.bom.OWBOMLock;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@MBean(name = OWBOMLockMgrMBean.SERVICE_LOOKUP_NAME, desc="This MBean manages BOM locks", dependencies = {MBNames.DATABASE_FAILOVER, MBNames.JMS_MBEAN}
)
public class OWBOMLockMgrMBean extends AbstractHAMBean implements IOWBOMLockMgrDefs
{
	 public static final String BINDING_NAME = "OWBOMLockMgrMBean";
	 // Evaluates to "evbelix:service=OWBOMLockMgrMBean", the same as MBNames.BOM_LOCK_MANAGER.
	 public static final String SERVICE_LOOKUP_NAME = IOWMBeanBaseDefs.EVBELIX_SERVICES_LOOKUP + BINDING_NAME;

	 // Stored as a lock's JVM ID when no JVM ID can be found for the node taken from its session
	 // ID.
	 public static final String DEAD_APPSERVER_JVMID = "DEAD_APPSERVER_JVMID";

    // Action codes handled by registerBOMLockStatus; any other value makes it throw.
    private final static int REGISTER_CLIENT_EXIT = 1;
    private final static int REGISTER_EJB_ACTIVATED = 2;
    private final static int REGISTER_EJB_DELETED = 3;
    private final static int REGISTER_EJB_PASSIVATED = 4;

    // Assigned at the end of startService; until then getInstance throws.
    static private OWBOMLockMgrMBean singleton = null;

	 public void createService() throws Exception
	 {
		  super.createService();

        if (logger().isDebugEnabled())
        {
		      logger().debug("OWBOMLockMgrMBean: createService.");
        }
	 }

	 public void startService() throws Exception
	 {
		  super.startService();

        if (logger().isDebugEnabled())
        {
		      logger().debug("OWBOMLockMgrMBean: startService."
                + " NodeName = " + getNodeName() + ", MyIPAddress = [" + OWIPUtility.getLocalHostIP() + "]");
        }

        // Only the primary writes the timestamp, and only while the entry is absent, so the first
        // recorded start is kept for as long as the shared map holds it.
        if (OWClusterPeerActiveImpl.getInstance().isPrimary())
        {
            // Grab FIRST_APPSERVER_START_TS from share mem. If no existing, then store it
            if (dsMap.get("EVBELIX_MBEAN_SHARED_MEM", "FIRST_APPSERVER_START_TS") == null)
            {
                dsMap.set("EVBELIX_MBEAN_SHARED_MEM", "FIRST_APPSERVER_START_TS", new Date());
            }
        }

        singleton = this;

        if (logger().isDebugEnabled())
        {
		      logger().debug("OWBOMLockMgrMBean@" + getNodeName()
				  + ", ActiveBOMLockManagerServer = " + OWClusterPeerActiveImpl.getInstance().isPrimary());
        }
    }

    /**
     *	Check whether the server is actvie BOM Lock manager for given node name
	  *
     *  @param nodeName the AppServer's node name
     */
    @MBeanOperation
    (
		  desc="Check whether the server is actvie BOM Lock manager for given node name"
    )
    public boolean isBOMLockMgrServer(
		  @Name("The AppServer's node name")String nodeName) throws Exception
    {
        // Compares with the current primary server's name; a null nodeName throws
        // NullPointerException.
        boolean isActive = nodeName.equals(OWClusterPeerActiveImpl.getInstance().getPrimaryServer());
        return isActive;
    }

    /**
     *	Returns the startup datetime of active BOM lock manager.
	  *
     */
    @MBeanOperation
    (
		  desc="Returns the startup datetime of active BOM lock manager"
    )
    public Date getBOMLockMgrServerStartupDate() throws Exception
    {
        // Returns null when no primary has yet stored the timestamp.
        return (Date)dsMap.get("EVBELIX_MBEAN_SHARED_MEM", "FIRST_APPSERVER_START_TS");
    }

    /**
     *  Check the session is in the context of active bom lock manager
	  *
     *  @param sessionID the SessionID
	  *
     *  @return true if active BOM lock manager manages the session.
	  *
     *  @exception Exception
     */
    @MBeanOperation
    (
		  desc="Check the session is in the context of active bom lock manager"
    )
 	 public boolean isSessionManagedByLockMgr(@Name("The BOM session ID")String sessionID) throws Exception
	 {
		  // This is a lookup only: an unknown session gives false and no record is created.
		  return getSessionLock(sessionID, false) != null;
	 }


    @MBeanOperation
    (
		  desc="Register the client exit status with bom lock manager"
    )
 	 public void registerClientExit(@Name("The BOM session ID")String sessionId) throws Exception
    {
        registerBOMLockStatus(sessionId, REGISTER_CLIENT_EXIT);
    }

    @MBeanOperation
    (
		  desc="Register the EJB deletion status with bom lock manager"
    )
 	 public void registerEJBDeleted(@Name("The BOM session ID")String sessionId) throws Exception
    {
        registerBOMLockStatus(sessionId, REGISTER_EJB_DELETED);
    }

    @MBeanOperation
    (
		  desc="Register the EJB passivation status with bom lock manager"
    )
 	 public void registerEJBPassivated(@Name("The BOM session ID")String sessionId) throws Exception
    {
        registerBOMLockStatus(sessionId, REGISTER_EJB_PASSIVATED);
    }

    @MBeanOperation
    (
		  desc="Register the EJB activation status with bom lock manager"
    )
 	 public void registerEJBActivated(@Name("The BOM session ID")String sessionId) throws Exception
    {
        registerBOMLockStatus(sessionId, REGISTER_EJB_ACTIVATED);
    }

    @MBeanOperation
    (
		  desc="Add new session to bom lock manager"
    )
 	 public void addSession(@Name("The BOM session ID")String sessionId) throws Exception
    {
	     // Creates and stores a record only when none exists; an existing record is left
	     // unchanged.
	     getSessionLock(sessionId, true);
    }

    @MBeanOperation
    (
		  desc="Signal the end of the session with bom lock manager"
    )
 	 public void endSession(@Name("The BOM session ID")String sessionId) throws Exception
    {
	     endSessionWithCondition(sessionId, false);
    }

    @MBeanOperation
    (
		  desc="Signal the end of the session with bom lock manager conditionally"
    )
 	 public void endSessionWithCondition(@Name("The BOM session ID")String sessionId, @Name("When true, end the session")boolean conditional) throws Exception
    {
        // When conditional is false, the record is removed without any checks. When it is true, a
        // missing record means nothing is done, and an existing one is removed only if
        // shouldTheSessionBeRemoved agrees.
        boolean doIt = true;

        if (conditional)
        {
            OWBOMLock theLock = getSessionLock(sessionId, false);

            if (theLock != null)
            {
                doIt = shouldTheSessionBeRemoved(sessionId, theLock);
            }
            else
            {
                doIt = false;
            }
        }

        if (doIt)
        {
            removeSessionLock(sessionId);
        }
    }

    @MBeanOperation(desc="Returns current cleanup list to client")
    public List<String> getCleanupList() throws Exception
    {
        return getBOMLockList(true);
    }

    @MBeanOperation(desc="Returns the session locks list")
    public List<OWBOMLock> getSessionLockList() throws Exception
    {
        // Returns every stored record, with no filtering.
        return getAllValuesByHACategory("OWBOMLockMgrShareMem");
    }


	 // With autoCreate false, a missing session gives null. With it true, a new record is built
	 // and stored before it is returned.
	 private OWBOMLock getSessionLock(String sessionID, boolean autoCreate) throws Exception
	 {
		  OWBOMLock theLock = (OWBOMLock) dsMap.get("OWBOMLockMgrShareMem", sessionID);

		  if (theLock == null)
        {
              if (autoCreate == true)
              {
		            theLock = createBOMLock(sessionID);
                dsMap.set("OWBOMLockMgrShareMem", sessionID, theLock);
              }
		  }

        return theLock;
	 }

    // Builds a record only and does not store it; callers decide whether to save it.
    synchronized private OWBOMLock createBOMLock(String sessionID) throws Exception
    {
		  String nodeName = OWUtility.getNodeNameFromSessionID(sessionID);
		  String jvmID = getJVMIDByNodeName(nodeName);

		  // An unresolved node gets the sentinel rather than a null JVM ID, so the record always
		  // carries a value here.
		  if (jvmID == null) jvmID = DEAD_APPSERVER_JVMID;

        if (logger().isDebugEnabled())
        {
		      logger().debug("OWBOMLockMgrMBean: Creating OWBOMLOCK for Session = " + sessionID
				  + ". NodeName : " + nodeName + ", JVMID = " + jvmID);
        }

		  return new OWBOMLock(sessionID, nodeName, jvmID);
    }

    // Applies one status event to the session's record. autoSave decides whether the record is
    // written back, which lets an event be ignored without touching the shared map.
    synchronized private void registerBOMLockStatus(String sessionID, int action)  throws Exception
    {
	  	  boolean autoSave = true;
        boolean bCreated = false;

	     OWBOMLock theLock = getSessionLock(sessionID, false);

        if (theLock == null)
        {
            // A record made here reaches the map only if autoSave stays true for this action.
            bCreated = true;
		      theLock = createBOMLock(sessionID);
        }

        if (action == REGISTER_CLIENT_EXIT) 
        {
					// A client exit always stamps the record and saves it, creating the record if
					// the session was unknown.
					theLock.setClientExitTimestamp();
            if (logger().isDebugEnabled()) logger().debug("OWBOMLockMgrMBean: Registered session '" + sessionID + "' as clientExit");
        } 
        else if (action == REGISTER_EJB_ACTIVATED)
        {
 				// Activation is applied only to an existing record whose client has not exited.
 				// For example, activating an unknown session builds a record but doesn't save it,
 				// so the map is unchanged.
 				if (bCreated==false && theLock.isClientExit() == false)
            {
                theLock.setEJBPassivatedTimestamp(true);
            }
            else
            {
		  			autoSave = false;
            }

            if (logger().isDebugEnabled()) logger().debug("OWBOMLockMgrMBean: Registered session '" + sessionID + "' as EJBActivated");
        }
        else if (action == REGISTER_EJB_DELETED)
        {
        	// Deletion always stamps the record and saves it, whether or not the record already
        	// existed.
        	theLock.setEJBDeletedTimestamp(false);
            if (logger().isDebugEnabled()) logger().debug("OWBOMLockMgrMBean: Registered session '" + sessionID + "' as EJBDeleted");
        }
        else if (action == REGISTER_EJB_PASSIVATED)
        {
            // Passivation is ignored for an existing record whose client has exited. In every
            // other case, including a newly created record, it is stamped and saved.
            if (bCreated==false && theLock.isClientExit())
            {
	  				autoSave = false;
            }
            else
            {
               theLock.setEJBPassivatedTimestamp(false);
            }

            if (logger().isDebugEnabled()) logger().debug("OWBOMLockMgrMBean: Registered session '" + sessionID + "' as EJBPassivated");
        }
        else
        {
            // Thrown before any save, so an unknown action leaves the map untouched.
            throw new Exception("OWBOMLockMgrMBean@"
                + getNodeName() + " : registerBOMLockStatus for session "
                + sessionID + " : undefined action : " + action);
        }

        // The write-back is what publishes the change; without it, a newly created record would
        // never reach the shared map.
        if (autoSave) dsMap.set("OWBOMLockMgrShareMem", sessionID, theLock);
    }

    private boolean shouldTheSessionBeRemoved(String sessionID, OWBOMLock theLock) throws Exception
    {
  			boolean doIt = false;

  			// A session whose EJB was deleted or passivated is kept. Its client-exit time is
  			// stamped and saved, so it stays in the map and the method returns false.
  			if (theLock.isEJBDeleted() || theLock.isEJBPassivated())
        	{
	     		theLock.setClientExitTimestamp();

				dsMap.set("OWBOMLockMgrShareMem", sessionID, theLock);
     		}
				else
     		{
	        	// Otherwise the record is removed only if its client has not exited; a record that
	        	// has exited but is neither deleted nor passivated is kept.
	        	if (theLock.isClientExit() == false) doIt = true;
     		}

        return doIt;
    }

    private void removeSessionLock(String sessionID) throws Exception
    {
	     dsMap.remove("OWBOMLockMgrShareMem", sessionID);

        if (logger().isDebugEnabled()) logger().debug("OWBOMLockMgrMBean: Removed session : " + sessionID);
    }

    // With bCleanup false it returns every session ID. With it true, it returns only the IDs whose
    // client exited or whose EJB was deleted, and isServerUp is asked about the JVM only when
    // neither flag is set.
    synchronized private  List<String> getBOMLockList(boolean bCleanup) throws Exception
    {
        List buf = getAllValuesByHACategory("OWBOMLockMgrShareMem");
        String str = null;

  		  List<String> vec = new ArrayList<String>(buf.size());
        OWBOMLock theLock;
  		  for (Iterator<OWBOMLock> it = buf.iterator(); it.hasNext();)
        {
	        str = null;
            theLock = it.next();

            if (bCleanup == false)
            {
                str = theLock.getSessionID();
            }
            else
            {
                if (theLock.isClientExit() || theLock.isEJBDeleted())
                {
                     str = theLock.getSessionID();

                      if (logger().isDebugEnabled())
                      {
				  			logger().debug("OWBOMLockMgrMBean: Add " + str+ " for Client exited or EBJ deleted");
                      }
          		 }
     		    else if (isServerUp(theLock.getJvmID()) == false)
          		 {
	      				str = theLock.getSessionID();

                      if (logger().isDebugEnabled())
                      {
				  			logger().debug("OWBOMLockMgrMBean: Add " + str+ " for Server NOT up");
                      }
                 }
            }

            if (str != null) vec.add(str);
        }

        return vec;
    }

    static public OWBOMLockMgrMBean getInstance()
    {
        if (singleton == null)
        {
            // Thrown until startService has run on some instance, so callers must not use this
            // earlier.
            throw new NullPointerException("OWBOMLockMgrMBean not ready");
        }

        return singleton;
    }
}
