package com.obviro.ddi.net.app.data;

import com.google.common.net.InetAddresses;

import java.net.Inet6Address;
import java.net.InetAddress;

public class IPv6AddrEntry {

	private final String oid;
	private final String ip;
	private final int prefixLength;
	private final IPv6AddrType type;
	private final IPv6AddrStatus status;

	public IPv6AddrEntry(final String oid, final String ip, final int prefixLength,
		final IPv6AddrType type, final IPv6AddrStatus status) {
		// oid, ip, type and status are all required; prefixLength is not range checked.
		if( (oid == null) || (ip == null) || (type == null) || (status == null) ) {
			throw new NullPointerException("ip, type or status was null");
		}
		// Guava forString throws IllegalArgumentException for unparsable text and performs no DNS
		// lookup. An IPv4 literal parses but fails the Inet6Address check.
		final InetAddress ipAddr = InetAddresses.forString(ip);
		if( ipAddr instanceof Inet6Address ) {
			this.oid = oid;
			// Stores the text from getHostAddress, which is lowercase, so "FE80::1" is stored as
			// "fe80:0:0:0:0:0:0:1".
			this.ip = ipAddr.getHostAddress();
			this.prefixLength = prefixLength;
			this.type = type;
			this.status = status;
		} else {
			throw new IllegalArgumentException("invalid IPv6 address format '" + ip + "'");
		}
	}

	/**
	 * @return the prefixLength
	 */
	public int getPrefixLength() {
		return prefixLength;
	}

	/**
	 * @return the type
	 */
	public IPv6AddrType getType() {
		return type;
	}

	/**
	 * @return the status
	 */
	public IPv6AddrStatus getStatus() {
		return status;
	}

	/**
	 * @return the oid
	 */
	public String getOid() {
		return oid;
	}

	public String getIPv6Address() {
		return ip;
	}

	/**
	 * @return whether this entry is a link local unicast address.
	 */
	public boolean isLinkLocalUnicast() {
		// This and the checks below compare the leading text of the stored string, not address
		// bits.
		return ip.startsWith("fe80");
	}

	/**
	 * @return whether this entry is a multicast address.
	 */
	public boolean isMulticast() {
		return (ip.indexOf(':') == 4) && ip.startsWith("ff");
	}

	/**
	 * @return whether this entry is a unique local unicast address.
	 */
	public boolean isUniqueLocalUnicast() {
		return (ip.indexOf(':') == 4) && (ip.startsWith("fc") || ip.startsWith("fd"));
	}

	/**
	 * @return whether this entry is a global unicast address.
	 */
	public boolean isGlobalUnicast() {
		return (ip.indexOf(':') == 4) && (ip.startsWith("2") || ip.startsWith("3"));
	}

}
