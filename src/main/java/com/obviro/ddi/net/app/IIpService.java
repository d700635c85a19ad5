/*
 * Device interface for the application server environment that returns IPv4 addresses with masks,
 * IP-to-physical address entries, IP routes and IPv6 address entries.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.IPv6AddrEntry;
import com.obviro.ddi.net.app.data.IpAddrEntry;
import com.obviro.ddi.net.app.data.IpNetToMediaEntry;
import com.obviro.ddi.net.app.data.IpRouteEntry;
import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;

import java.util.List;
import java.util.Set;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface IIpService extends IDeviceInterface {

	public List<IpAddrEntry> getIpAddresses();

	public List<IpNetToMediaEntry> getIpNetToMediaEntries();

	/**
	 * Takes route types and route protocols as two separate sets. Each returned entry carries
	 * exactly one RouteType and one RouteProtocol.
	 */
	public List<IpRouteEntry> getIpRoutes(Set<RouteType> allowedRouteTypes, Set<RouteProtocol> allowedProtocols);

	public List<IPv6AddrEntry> getIPv6Addresses();

}
