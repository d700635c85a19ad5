/*
 * Device interface for the application server environment that returns EDP chassis info, local
 * ports as slot and port numbers, and neighbor entries.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.EdpInfo;
import com.obviro.ddi.net.app.data.EdpNeighborEntry;
import com.obviro.ddi.net.app.data.EdpPortEntry;

import java.util.List;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface IEdpService extends IDeviceInterface {

	public EdpInfo getEdpInfo();

	public List<EdpPortEntry> getEdpPorts();

	public List<EdpNeighborEntry> getEdpNeighbors();

}
