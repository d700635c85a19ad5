/*
 * Device interface for the application server environment that returns CDP global info, per-port
 * entries and neighbor entries.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.MethodNotSupportedException;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.CdpInfo;
import com.obviro.ddi.net.app.data.CdpNeighborEntry;
import com.obviro.ddi.net.app.data.CdpPortEntry;

import java.util.List;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface ICdpService extends IDeviceInterface {

	/**
	 * The only method here that declares MethodNotSupportedException, so callers must catch or
	 * declare it.
	 */
	public CdpInfo getCdpInfo() throws MethodNotSupportedException;

	/**
	 * The enabledOnly flag is the caller's choice; each returned entry carries its own enabled
	 * flag.
	 */
	public List<CdpPortEntry> getCdpPorts(boolean enabledOnly);

	public List<CdpNeighborEntry> getCdpNeighbors();

}
