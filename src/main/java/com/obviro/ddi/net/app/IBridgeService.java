/*
 * Device interface, annotated for the application server environment, that returns bridge data.
 * This covers general bridge info, spanning tree entries and ports, the forwarding table, VLAN
 * info, VLAN entries and VLAN port entries. Besides these reads it exposes a set of warning
 * strings through a setter and getter pair.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.BridgeInfo;
import com.obviro.ddi.net.app.data.StpEntry;
import com.obviro.ddi.net.app.data.StpPortEntry;
import com.obviro.ddi.net.app.data.VlanEntry;
import com.obviro.ddi.net.app.data.VlanInfo;
import com.obviro.ddi.net.app.data.VlanPortEntry;

import java.util.List;
import java.util.Set;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface IBridgeService extends IDeviceInterface {

	public BridgeInfo getBridgeInfo();

	public List<StpEntry> getStpEntries();

	public List<StpPortEntry> getStpPorts();

	public List<BridgeForwardingEntry> getForwardingTable();

	public VlanInfo getVlanInfo();

	public List<VlanEntry> getVlans();

	public List<VlanPortEntry> getVlanPorts();

	public void setWarnings(Set<String> warnings);

	public Set<String> getWarnings();

}
