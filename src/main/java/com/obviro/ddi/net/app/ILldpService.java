/*
 * Device interface for the application server environment that returns LLDP global info, local
 * ports, local port configuration and neighbor entries.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.LldpInfo;
import com.obviro.ddi.net.app.data.LldpNeighborEntry;
import com.obviro.ddi.net.app.data.LldpPortConfigEntry;
import com.obviro.ddi.net.app.data.LldpPortEntry;

import java.util.List;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface ILldpService extends IDeviceInterface {

	public LldpInfo getLldpInfo();

	public List<LldpPortEntry> getLldpLocalPorts();

	/**
	 * The enabledOnly flag is the caller's choice for the port configuration list.
	 */
	public List<LldpPortConfigEntry> getLldpLocalPortConfig(boolean enabledOnly);

	public List<LldpNeighborEntry> getLldpNeighbors();

}
