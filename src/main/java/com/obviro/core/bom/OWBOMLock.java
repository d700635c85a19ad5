package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Stores the owner of a lock in OW together with the passivation, deletion,
 * client exit and last touch times.
 */

public class OWBOMLock implements Serializable
{
	// member vars
	private String sessionID = null;
	/**
	 * Holds the node name passed as pNodeName, and getIPAddress returns it unchanged.
	 */
	private String ipAddress = null;
	private String jvmID = null;

	/**
	 * Zero in each timestamp means the state is not set. Non-zero values are
	 * System.currentTimeMillis() readings.
	 */
	private long ejbPassivatedTimestamp = 0;
	private long ejbDeletedTimestamp = 0;
	private long clientExitTimestamp = 0;
	/**
	 * Starts at creation time and is moved forward by every timestamp setter.
	 */
	private long touched = System.currentTimeMillis();

	/**
	 * Constructor
	 */
	public OWBOMLock(String pSessionID, String pNodeName, String pJVMID)
	{
		sessionID = pSessionID;
		ipAddress = pNodeName;
		jvmID = pJVMID;
	}

	/**
	 * Copy Constructor
	 */
	public OWBOMLock(OWBOMLock value)
	{
		// Each getter locks the source separately, so the copy is not taken as one atomic
		// snapshot.
		this.sessionID = value.getSessionID();
		this.ipAddress = value.getIPAddress();
		this.jvmID = value.getJvmID();

		this.ejbPassivatedTimestamp = value.getEJBPassivatedTimestamp();
		this.ejbDeletedTimestamp = value.getEJBDeletedTimestamp();
		this.clientExitTimestamp = value.getEJBClientExitTimestamp();
		// The copy keeps the source's touch time instead of the current time.
		this.touched = value.getTouched();

	}

	/**
	 * Returns the Session ID that owns the LockObject
	 */
	public synchronized String getSessionID()
	{
		return sessionID;
	}

	/**
	 * Returns the IP Address of the Node on which this object is locked.
	 */
	public synchronized String getIPAddress()
	{
		return ipAddress;
	}

	/**
	 * Returns the JVM ID on which this object is locked.
	 */
	public synchronized String getJvmID()
	{
		return jvmID;
	}

	/**
	 * Sets the ItemBean Passivated Value. When (resetTimestamp) is true the
	 * (ejbPassivatedTimestamp) is set to zero, which clears the passivated
	 * status; otherwise it is set to the current time.
	 * 
	 * @param resetTimestamp
	 *            whether to clear the (ejbPassivatedTimestamp).
	 */
	public synchronized void setEJBPassivatedTimestamp(boolean resetTimestamp)
	{
		if (resetTimestamp == true) this.ejbPassivatedTimestamp = 0;
		else this.ejbPassivatedTimestamp = System.currentTimeMillis();

		this.touch();
	}

	/**
	 * Returns the ejbPassivatedTimestamp associated with the LockObject. Zero
	 * defines a non-passivated bean.
	 */
	public synchronized long getEJBPassivatedTimestamp()
	{
		return ejbPassivatedTimestamp;
	}

	/**
	 * Returns true if this ejbPassivatedTimestamp is non-zero
	 */
	public synchronized boolean isEJBPassivated()
	{
		return (this.ejbPassivatedTimestamp != 0);
	}

	/**
	 * Sets the ItemBean Deleted Value. When (resetTimestamp) is true the
	 * (ejbDeletedTimestamp) is set to zero, which clears the deleted status;
	 * otherwise it is set to the current time.
	 * 
	 * @param resetTimestamp
	 *            whether to clear the (ejbDeletedTimestamp).
	 */
	public synchronized void setEJBDeletedTimestamp(boolean resetTimestamp)
	{
		if (resetTimestamp == true) this.ejbDeletedTimestamp = 0;
		else this.ejbDeletedTimestamp = System.currentTimeMillis();

		this.touch();
	}

	/**
	 * Returns the ejbDeletedTimestamp associated with the LockObject. Zero
	 * defines a non-deleted bean.
	 */
	public synchronized long getEJBDeletedTimestamp()
	{
		return ejbDeletedTimestamp;
	}

	/**
	 * Returns true if this ejbDeletedTimestamp is non-zero
	 */
	public synchronized boolean isEJBDeleted()
	{
		return (this.ejbDeletedTimestamp != 0);
	}

	/**
	 * Sets the (clientExitTimestamp) to the current time.
	 */
	public synchronized void setClientExitTimestamp()
	{
		// Unlike the other setters, this one cannot clear the time. Once it is set, isClientExit
		// stays true for this object.
		this.clientExitTimestamp = System.currentTimeMillis();
		this.touch();
	}

	/**
	 * Returns the clientExitTimestamp associated with the LockObject. Zero
	 * defines a connected client.
	 */
	public synchronized long getEJBClientExitTimestamp()
	{
		return clientExitTimestamp;
	}

	/**
	 * Returns true if this clientExitTimestamp is non-zero
	 */
	public synchronized boolean isClientExit()
	{
		return (this.clientExitTimestamp != 0);
	}

	// Returns the time this LockObject was last touched.
	public synchronized long getTouched()
	{
		return touched;
	}

	// Records the current time as the last touch.
	private synchronized void touch()
	{
		this.touched = System.currentTimeMillis();
	}

	/**
	 * Generates a string representation of this object for logging purposes
	 * 
	 * @return pRtnString String representation of this object for logging
	 *         purpose
	 */
	public synchronized String toString()
	{
		StringBuffer pRtnString = new StringBuffer(500);

		pRtnString.append("sessionID = ");
		pRtnString.append(this.sessionID);
		pRtnString.append(", nodeName = ");
		pRtnString.append(this.ipAddress);
		pRtnString.append(", JVMID = ");
		pRtnString.append(this.jvmID);

		pRtnString.append(", ejbPassivatedTimestamp = ");
		// A zero timestamp prints as the word null rather than as an epoch date.
		pRtnString.append((ejbPassivatedTimestamp == 0) ? "null" : new Timestamp(
				this.ejbPassivatedTimestamp).toString());

		pRtnString.append(", ejbDeletedTimestamp = ");
		pRtnString.append((ejbDeletedTimestamp == 0) ? "null" : new Timestamp(this.ejbDeletedTimestamp).toString());

		pRtnString.append(", clientExitTimestamp = ");
		pRtnString.append((clientExitTimestamp == 0) ? "null" : new Timestamp(this.clientExitTimestamp).toString());

		pRtnString.append(", touched = ");
		pRtnString.append((touched == 0) ? "null" : new Timestamp(this.touched).toString());

		return pRtnString.toString();
	}
}
