package com.obviro.ddi.net.app.data;

/**
 * Route row whose type and protocol correspond to the filter sets of getIpRoutes.
 */
public class IpRouteEntry {

	private String oid;
	private String dest;
	private String nexthop;
	private RouteType type;
	private RouteProtocol protocol;
	private String mask;

	/**
	 * Argument order is dest, mask, nexthop, which differs from the field order. Swapping these
	 * adjacent String arguments still compiles.
	 */
	public IpRouteEntry(String oid, String dest, String mask, String nexthop, RouteType type, RouteProtocol protocol) {
		this.oid = oid;
		this.dest = dest;
		this.mask = mask;
		this.nexthop = nexthop;
		this.type = type;
		this.protocol = protocol;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the dest
	 */
	public final String getDest() {
		return dest;
	}

	/**
	 * @return the nexthop
	 */
	public final String getNexthop() {
		return nexthop;
	}

	/**
	 * @return the type
	 */
	public final RouteType getType() {
		return type;
	}

	/**
	 * @return the protocol
	 */
	public final RouteProtocol getProtocol() {
		return protocol;
	}

	/**
	 * @return the mask
	 */
	public final String getMask() {
		return mask;
	}

}
