/*
 * One local EDP port: entry OID with slot and port numbers, fixed at construction. The constructor
 * takes the slot first and then the port, both ints.
 */
package com.obviro.ddi.net.app.data;

public class EdpPortEntry {

	private String oid;
	private int slotNumber;
	private int portNumber;

	public EdpPortEntry(String oid, int slotNumber, int portNumber) {
		this.oid = oid;
		this.slotNumber = slotNumber;
		this.portNumber = portNumber;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the slotNumber
	 */
	public final int getSlotNumber() {
		return slotNumber;
	}

	/**
	 * @return the portNumber
	 */
	public final int getPortNumber() {
		return portNumber;
	}

}
