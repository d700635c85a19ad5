/*
 * Device interface, annotated for the application server environment, that returns a BGP summary
 * and a list of BGP peer entries. The peer query takes a set of peer states as its argument.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.Environment;
import com.obviro.ddi.RuntimeEnvironment;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.BgpInfo;
import com.obviro.ddi.net.app.data.BgpPeerEntry;
import com.obviro.ddi.net.app.data.BgpPeerState;

import java.util.List;
import java.util.Set;

@RuntimeEnvironment(env = Environment.APP_SERVER)
public interface IBgpService extends IDeviceInterface {

	public BgpInfo getBgpInfo();

	public List<BgpPeerEntry> getBgpPeers(Set<BgpPeerState> states);

}
