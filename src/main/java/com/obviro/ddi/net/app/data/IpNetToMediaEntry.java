/*
 * One IP-to-physical address entry: OID, physical address and IP address as strings, fixed at
 * construction.
 */
package com.obviro.ddi.net.app.data;

public class IpNetToMediaEntry {

	private String oid;
	private String physAddress;
	private String ipAddress;

	/**
	 * The parameter phyAddress is stored in physAddress. The physical address comes before the IP
	 * address, and both are strings.
	 */
	public IpNetToMediaEntry(String oid, String phyAddress, String ipAddress) {
		this.oid = oid;
		this.physAddress = phyAddress;
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the physAddress
	 */
	public final String getPhysAddress() {
		return physAddress;
	}

	/**
	 * @return the ipAddress
	 */
	public final String getIpAddress() {
		return ipAddress;
	}

}
