/*
 * Creates IOWEvent instances by class name through OWUtility.newInstance, then writes and reads a
 * fixed set of named properties on them through storeProperty and readProperty.
 * newManagementEventInitialized fills in the local host IP, the JVM id, the partition name as
 * cluster name, the user "OWSystem" and the current time. Login IP, message class, severity and
 * terminating user are left for callers to set. Each getter reads back with the same key constant
 * its setter used.
 */
package com.obviro.common.utility;

import com.obviro.runtime.IOWEvent;

import java.io.IOException;

/**
 *
 * Trivial helper class that helps with management event creation.
 */

public class OWManagementEventHelper
{
	/**
	 * Property keys shared by each setter and its getter; renaming one leaves values stored under
	 * the old key unread.
	 */
	private static final String IP = "IP";
	private static final String LOGIN_IP = "LoginIP";
	private static final String VMID = "VMID";
	private static final String CLUSTER_NAME = "ClusterName";
	private static final String USER_ID = "UserID";
	private static final String TIME_STAMP = "TimeStamp";
	private static final String MSG_CLASS = "MessageClass";
	private static final String SEVERITY = "Severity";
	private static final String TERMINATING_USER_ID = "TerminatingUserId";

	public static IOWEvent newManagementEvent(String eventClass)
	throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException
	{
		return (IOWEvent)OWUtility.newInstance(eventClass);
	}

	public static IOWEvent newManagementEventInitialized(String eventClass)
	throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException
	{
		IOWEvent ev = newManagementEvent(eventClass);
		setIP(ev, OWIPUtility.getLocalHostIP());
		setVMID(ev, OWAppServerUtility.getJVMID());
		setClusterName(ev, OWAppServerUtility.getPartitionName());
		setUserID(ev,"OWSystem");
		setTimeStamp(ev, System.currentTimeMillis());
		return ev;
	}

	public static void setIP(IOWEvent ev, String ip)
	{ ev.storeProperty(IP, ip); }

	public static void setLoginIP(IOWEvent ev, String lip)
	{ ev.storeProperty(LOGIN_IP, lip); }

	public static void setVMID(IOWEvent ev, String vmid)
	{ ev.storeProperty(VMID, vmid); }

	public static void setClusterName(IOWEvent ev, String name)
	{ ev.storeProperty(CLUSTER_NAME, name); }

	public static void setUserID(IOWEvent ev, String userid)
	{ ev.storeProperty(USER_ID, userid); }

	/**
	 * The timestamp and the two int values are boxed as Long and Integer, so the matching getters
	 * can cast and unbox them.
	 */
	public static void setTimeStamp(IOWEvent ev, long stamp)
	{ ev.storeProperty(TIME_STAMP, new Long(stamp)); }

	public static void setMessageClass(IOWEvent ev, int mclass)
	{ ev.storeProperty(MSG_CLASS, new Integer(mclass)); }

	public static void setSeverity(IOWEvent ev, int severity)
	{ ev.storeProperty(SEVERITY, new Integer(severity)); }

	public static String getIP(IOWEvent ev)
	{ return (String)ev.readProperty(IP); }

	public static String getVMID(IOWEvent ev)
	{ return (String)ev.readProperty(VMID); }

	public static String getClusterName(IOWEvent ev)
	{ return (String)ev.readProperty(CLUSTER_NAME); }

	public static String getUserID(IOWEvent ev)
	{ return (String)ev.readProperty(USER_ID); }

	/**
	 * Casting means a value stored under this key by any other route must be a Long, or the cast
	 * throws ClassCastException; the same holds for Integer in the message class and severity
	 * getters.
	 */
	public static long getTimeStamp(IOWEvent ev)
	{ return ((Long)ev.readProperty(TIME_STAMP)).longValue(); }

	public static int getMessageClass(IOWEvent ev)
	{ return ((Integer)ev.readProperty(MSG_CLASS)).intValue(); }

	public static int getSeverity(IOWEvent ev)
	{ return ((Integer)ev.readProperty(SEVERITY)).intValue(); }

	public static void setTerminatingUserId(IOWEvent ev, String terminatingUserId)
	{ ev.storeProperty(TERMINATING_USER_ID, terminatingUserId); }

	public static String getTerminatingUserId(IOWEvent ev)
	{ return (String)ev.readProperty(TERMINATING_USER_ID); }

}
