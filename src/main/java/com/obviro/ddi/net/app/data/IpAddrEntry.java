/*
 * One IPv4 address entry: OID, address and subnet mask as strings, fixed at construction.
 */
package com.obviro.ddi.net.app.data;

public class IpAddrEntry {

	private String oid;
	private String ip;
	private String mask;

	public IpAddrEntry(String oid, String ip, String mask) {
		this.oid = oid;
		this.ip = ip;
		this.mask = mask;
	}

	public final String getOid() {
		return oid;
	}

	public final String getIpAddress() {
		return ip;
	}

	public final String getSubnetMask() {
		return mask;
	}

}
