/*
 * Cache of VLAN entries and an integer-to-integer port map, with calls to start and stop caching.
 * Each put overload takes one of the two kinds.
 */
package com.obviro.ddi.net.app;

import com.obviro.ddi.net.app.data.VlanEntry;

import java.util.List;
import java.util.Map;

public interface INetworkDataCache {

	public void startCaching();

	public void stopCaching();

	public boolean isCachingEnabled();

	public List<VlanEntry> getVlans();

	public Map<Integer, Integer> getPortNbrMap();

	public void put(List<VlanEntry> data);

	public void put(Map<Integer, Integer> data);

}
