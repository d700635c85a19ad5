/*
 * One EDP neighbor: entry OID, remote chassis ID, and the remote port as separate slot and port
 * numbers, fixed at construction.
 */
package com.obviro.ddi.net.app.data;

public class EdpNeighborEntry {

	private String oid;
	private String remoteChassisId;
	private int remotePortSlot;
	private int remotePortNumber;

	/**
	 * The parameter remoteChassidId is stored in remoteChassisId. Slot comes before port number,
	 * and both are ints, so swapping them is not caught by the compiler.
	 */
	public EdpNeighborEntry(String oid, String remoteChassidId, int remotePortSlot, int remotePortNumber) {
		this.oid = oid;
		this.remoteChassisId = remoteChassidId;
		this.remotePortSlot = remotePortSlot;
		this.remotePortNumber = remotePortNumber;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the remoteChassisId
	 */
	public final String getRemoteChassisId() {
		return remoteChassisId;
	}

	/**
	 * @return the remotePortSlot
	 */
	public final int getRemotePortSlot() {
		return remotePortSlot;
	}

	/**
	 * @return the remotePortNumber
	 */
	public final int getRemotePortNumber() {
		return remotePortNumber;
	}

}
