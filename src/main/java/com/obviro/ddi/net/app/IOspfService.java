/*
 * Device interface for the application server environment that returns OSPF info and neighbor
 * entries.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.OspfIfType;
import com.obviro.ddi.net.app.data.OspfInfo;
import com.obviro.ddi.net.app.data.OspfNeighborEntry;

import java.util.List;
import java.util.Set;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface IOspfService extends IDeviceInterface {

	public OspfInfo getOspfInfo();

	/**
	 * The caller passes the set of OSPF interface types to query.
	 */
	public List<OspfNeighborEntry> getOspfNeighbors(Set<OspfIfType> allowedTypes);

}
