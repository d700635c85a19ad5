package com.obviro.ddi.net.app.data;

/**
 * Forwarding table row. Its status is a ForwardingStatus, where unmapped codes become UNKNOWN.
 */
public class BridgeForwardingEntry {

	private String oid;
	private String address;
	private ForwardingStatus status;
	/**
	 * The only constructor always overwrites this initial value of 1.
	 */
	private int instanceId = 1;

	/**
	 * 
	 * @param oid
	 *            OID of this entry.
	 * @param instanceId
	 *            id of the bridge instance for which this entry applies
	 */
	public BridgeForwardingEntry(String oid, String address, ForwardingStatus status, int instanceId) {
		this.oid = oid;
		this.address = address;
		this.status = status;
		this.instanceId = instanceId;
	}

	public final String getOid() {
		return oid;
	}

	public final String getAddress() {
		return address;
	}

	public final ForwardingStatus getStatus() {
		return status;
	}

	public final int getInstanceId() {
		return instanceId;
	}

}
