/*
 * Gives callers one interface to the lock manager MBean, whether or not they run inside the
 * application server. Each operation checks processOnServer, which is fixed once at class load.
 * Inside the server, it calls the local OWBOMLockMgrMBean singleton directly; otherwise it invokes
 * the operation by name on the MBean registered under BOMLOCKMGR_MBEAN_LOOKUP through the RMI
 * adaptor, packing arguments into parallel params and signature arrays. The main method turns
 * command line flags into these same calls and prints the results, taking whichever path
 * processOnServer selects.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWBOMLockMgrMBean;
import com.obviro.mbeans.OWMBeanBase;

import java.rmi.RemoteException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.management.ObjectName;
import javax.naming.CommunicationException;
import javax.security.auth.Subject;

public class OWBOMLockMgrClientHelper implements IOWBOMLockMgrDefs,IOWBOMLockMgr
{
	/**
	 * Public and not final, so it can be reassigned; each remote invoke builds its ObjectName from
	 * whatever value the field holds at call time.
	 */
	public static String BOMLOCKMGR_MBEAN_LOOKUP = "evbelix:service=" + OWMBeanBase.getServiceBindingName("OWBOMLockMgrMBean");

	/**
	 * Evaluated once when the class loads, so every instance and every call in this JVM takes the
	 * same branch.
	 */
	private static boolean processOnServer = OWAppServerUtility.currentProcessOnServer();

	/**
	 * Holds no state; all behaviour comes from the static fields.
	 */
	public OWBOMLockMgrClientHelper()
	{}

	/**
	 * Checks if this application server is BOM LockMgr.
	 *
	 * @param ipAddress
	 * @return
	 * @throws Exception
	 */
    public boolean isBOMLockMgrServer(String ipAddress)
		throws Exception
	{
		if(processOnServer)
		{
			// The local call returns the primitive directly, while the remote branch gets back an
			// Object that must be cast and unboxed.
			return OWBOMLockMgrMBean.getInstance().isBOMLockMgrServer(ipAddress);
		}
        // Signature entries name the parameter types in the same order as params, and the
        // operation name string passed to invoke must match the MBean operation exactly.
        String[] signature = new String[]{"String"};        
        Object[] params = new Object[]{ipAddress};
		// The invoke result is cast to Boolean and unboxed, so a null result would throw
		// NullPointerException here.
		return ((Boolean)OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
				"isBOMLockMgrServer",
				params,
                signature)).booleanValue();
	}

	/**
	 * Returns LockMgrServer's start up time.
	 *
	 * @return Date
	 */
    public Date getBOMLockMgrServerStartupDate()
		throws Exception
	{
		if(processOnServer)
		{
			return OWBOMLockMgrMBean.getInstance().getBOMLockMgrServerStartupDate();
		}
		// A no-argument operation passes two empty arrays, and the result is cast to Date.
		return (Date) OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
				"getBOMLockMgrServerStartupDate",
				new Object[0],
                new String[0]);		
	}

	/**
	 * Checks if BOM LockMgr manages session locks for this session
	 * @param sessionId
	 * @return
	 * @throws Exception
	 */
    public boolean isSessionManagedByLockMgr(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			return OWBOMLockMgrMBean.getInstance().isSessionManagedByLockMgr(sessionId);
		}
        String[] signature = new String[]{"String"};        
        Object[] params = new Object[]{sessionId};
		// Same cast-and-unbox pattern as isBOMLockMgrServer.
		return ((Boolean) OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
				"isSessionManagedByLockMgr",
				params,
                signature)).booleanValue();		
	}

	/**
	 * For cleanup; sets the sessionID in a temp cleanup list
	 * @param sessionId
	 * @throws Exception
	 */
    public void registerClientExit(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			// In void operations neither branch returns anything to the caller.
			OWBOMLockMgrMBean.getInstance().registerClientExit(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// The value returned by invoke is discarded; only an exception reports failure.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"registerClientExit",
					params,
                	signature);
		}
	}

	/**
	 * For cleanup; sets the sessionID in a temp cleanup list
	 * @param sessionId
	 * @throws Exception
	 */
    public void registerEJBDeleted(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().registerEJBDeleted(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// Same remote pattern as registerClientExit; only the operation name differs.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"registerEJBDeleted",
					params,
                	signature);		
		}
	}

	/**
	 * To indicate the relevent EJB for this session is passivated; for internal use
	 * @param sessionId
	 * @throws Exception
	 */
    public void registerEJBPassivated(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().registerEJBPassivated(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// Same remote pattern as registerClientExit; only the operation name differs.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"registerEJBPassivated",
					params,
                	signature);		
		}
	}

	/**
	 * To indicate the relevent EJB for this session is activated, for internal use
	 * @param sessionId
	 * @throws Exception
	 */
    public void registerEJBActivated(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().registerEJBActivated(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// Same remote pattern as registerClientExit; only the operation name differs.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"registerEJBActivated",
					params,
                	signature);		
		}
	}

	/**
	 * To add a new session in the locks context
	 * @param sessionId
	 * @throws Exception
	 */
    public void addSession(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().addSession(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// Same remote pattern as registerClientExit; only the operation name differs.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"addSession",
					params,
                	signature);
		}
	}

	/**
	 * End a session
	 * @param sessionId
	 * @throws Exception
	 */
    public void endSession(String sessionId)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().endSession(sessionId);
		}
		else
		{
        	String[] signature = new String[]{"String"};        
        	Object[] params = new Object[]{sessionId};
			// Same remote pattern as registerClientExit; only the operation name differs.
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"endSession",
					params,
                	signature);		
		}
	}

	/**
	 * End a session, passing whether the component EJB was removed
	 * @param sessionId
	 * @param componentEJBRemoved
	 * @throws Exception
	 */
    public void endSessionWithCondition(String sessionId,boolean componentEJBRemoved)
		throws Exception
	{
		if(processOnServer)
		{
			OWBOMLockMgrMBean.getInstance().endSessionWithCondition(sessionId,componentEJBRemoved);
		}
		else
		{
        	// Two signature entries match the two params; the boolean is boxed into a Boolean
        	// because invoke takes an Object array.
        	String[] signature = new String[]{"String","Boolean"};       
        	Object[] params = new Object[]{sessionId,new Boolean(componentEJBRemoved)};
			OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"endSessionWithCondition",
					params,
                	signature);		
		}
	}

	/**
	 * Returns the sessionList that required lock clean up
	 * @return ArrayList
	 * @throws Exception
	 */
    public ArrayList getCleanupList()
		throws Exception
	{
		if(processOnServer)
		{
			// The local result is cast to ArrayList, so a different List type from the MBean would
			// raise ClassCastException.
			return (ArrayList) OWBOMLockMgrMBean.getInstance().getCleanupList();
		}
		return (ArrayList) OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
				"getCleanupList",
				new Object[0],
                new String[0]);		
	}

	/**
	 * Returns sessionLock list
	 * @return ArrayList
	 * @throws Exception
	 */
    public ArrayList getSessionLockList()
		throws Exception
	{
		if(processOnServer)
		{
			return (ArrayList) OWBOMLockMgrMBean.getInstance().getSessionLockList();
		}

		// Only this remote call runs under a Subject, which carries a single OWUserPrincipal named
		// OWSystem; Subject.doAs wraps a checked exception thrown from run in a
		// PrivilegedActionException.
		Subject subject = new Subject();
		subject.getPrincipals().add(new OWUserPrincipal("OWSystem"));

		// The anonymous action performs the same invoke as the other remote calls, but with the
		// Subject in effect.
		return Subject.doAs(subject, new PrivilegedExceptionAction<ArrayList>(){
	        public ArrayList run() throws Exception
			{
	        	return (ArrayList) OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(BOMLOCKMGR_MBEAN_LOOKUP),
					"getSessionLockList",
					new Object[0],
	                new String[0]);
	        }
	    });
	}


	/**
	 * Show usage message
	 */
    static void usage()
	{
		System.out.println("Usage: java classname -clientexit         [sessionid] - Sets client exit");
		System.out.println("                      -ejbdeleted         [sessionid] - Sets BOM EJB Deleted");
		System.out.println("                      -ejbpassivated      [sessionid] - Sets BOM EJB passivated");
		System.out.println("                      -ejbactivated       [sessionid] - Unsets BOM EJB passivated");
		System.out.println("                      -hassession         [sessionid] - Is sesioin in lock context");
		System.out.println("                      -addsession         [sessionid] - Add a session entry to lockmgr");
		System.out.println("                      -endsession         [sessionid] - Remove session entry from lockmgr");
		System.out.println("                      -isbomlockmgrserver [IPAddress] - Is BOM LockMgr AppServer");
		System.out.println("                      -cleanuplist                    - List all sessions needs be cleaned up");
		System.out.println("                      -sessions                       - Dumps all sessions in lockmgr");
		System.out.println("                      -sessionsdetail                 - Dumps all sessions with lock detail in lockmgr");
		System.out.println("                      -?                              - Displays this help.");
		System.out.flush();
		// Exits the JVM with status 0 even after the missing-arguments message, so main never
		// continues past a call to usage.
		System.exit(0);
	}

	/**
	 * Command line tool for the BOM lock manager
	 * @param args
	 */
    public static void main(String[] args) throws Exception
	{
		try
		{
			String sessionId = null;
			// Because usage exits, args[0] below is always present.
			if(args.length == 0)
			{
				System.out.println("Missing required arguments.");
				usage();
			}
			else if(args.length == 2)
			{
				sessionId = args[1];
			}
			// Declared through the interface type, so only IOWBOMLockMgr methods are used below.
			IOWBOMLockMgr mgr = new OWBOMLockMgrClientHelper();
			// Flags are matched case-sensitively with equals, and the first matching branch wins.
			if(args[0].equals("-sessions"))
			{
				ArrayList sessionLockList = mgr.getSessionLockList();
				// Dump session and uses info
				System.out.println("");
				System.out.println("All Sessions :");
				System.out.println("------------------");
				System.out.println("");
				OWBOMLock sessionLock;
				Iterator iterator = sessionLockList.iterator();
				while(iterator.hasNext())
				{
					// Each element is cast to OWBOMLock; -sessions prints only session IDs, while
					// -sessionsdetail prints the full toString.
					sessionLock = (OWBOMLock) iterator.next();
					System.out.println("SessionID = "+sessionLock.getSessionID());
				}
				System.out.println("\n------------------");
				System.out.println("");
			}
			else if(args[0].equals("-sessionsdetail"))
			{
				ArrayList sessionLockList = mgr.getSessionLockList();
				// Dump session and uses info
				System.out.println("");
				System.out.println("All Sessions :");
				System.out.println("------------------");
				System.out.println("");
				OWBOMLock sessionLock;
				Iterator iterator = sessionLockList.iterator();
				while(iterator.hasNext())
				{
					sessionLock = (OWBOMLock) iterator.next();
					System.out.println(sessionLock.toString()+"\n");
				}
				System.out.println("\n------------------");
				System.out.println("");
			}
			else if(args[0].equals("-cleanuplist"))
			{
				ArrayList cleanupList = mgr.getCleanupList();
				// An empty list gets its own message so that the header is not printed with
				// nothing under it.
				if(cleanupList.size() == 0)
				{
					System.out.println("Cleanup list is empty");
				}
				else
				{
					System.out.println("Cleanup list ------------");
					Iterator iterator = cleanupList.iterator();
					while(iterator.hasNext())
					{
						System.out.println("SessionID = "+iterator.next());
					}
				}
			}
			else if(args[0].equals("-clientexit"))
			{
				mgr.registerClientExit(sessionId);
			}
			else if(args[0].equals("-isbomlockmgrserver"))
			{
				// This flag reuses sessionId to carry the IP address argument.
				System.out.println("isBOMLockMgrServer = "+mgr.isBOMLockMgrServer(sessionId));
			}
			else if(args[0].equals("-ejbdeleted"))
			{
				mgr.registerEJBDeleted(sessionId);
			}
			else if(args[0].equals("-ejbpassivated"))
			{
				mgr.registerEJBPassivated(sessionId);
			}
			else if(args[0].equals("-ejbactivated"))
			{
				mgr.registerEJBActivated(sessionId);
			}
			else if(args[0].equals("-hassession"))
			{
				if(mgr.isSessionManagedByLockMgr(sessionId))
				{
					System.out.println("Session [" + sessionId + "] exists in BOM locks");
				}
				else
				{
					System.out.println("Session [" + sessionId + "] does not exist in BOM locks");
				}
			}
			else if(args[0].equals("-addsession"))
			{
				mgr.addSession(sessionId);
			}
			else if(args[0].equals("-endsession"))
			{
				mgr.endSession(sessionId);
			}
			else
			{
				// An unknown flag prints usage and exits through the same path as a missing
				// argument.
				usage();
			}
		}
		catch(RemoteException re)
		{
			// detail holds the nested cause; a CommunicationException is reported as the server
			// not running, a lock held by another session prints only its message, and anything
			// else dumps the stack trace.
			if(re.detail != null)
			{
				if(re.detail instanceof CommunicationException)
				{
					System.out.println("\n!!!!!!!!! AppServer is not running !!!!!!!!!\n");
				}
				else if(re.detail instanceof OWBOMObjectLockByAnotherException)
				{
					System.out.println(re.detail.getMessage());
				}
				else
				{
					re.printStackTrace();
				}
			}
			else
			{
				re.printStackTrace();
			}
		}
		catch(Throwable th)
		{
			// All other failures, errors included, are printed and swallowed, so main returns
			// normally despite declaring throws Exception.
			th.printStackTrace();
		}
	}
}
