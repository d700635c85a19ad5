/*
 * Declares the read-only view of one hypervisor host: its type, address, and host, VIM and cloud
 * ids, then CPU, memory and disk as int figures split into total, used, free, reserved and
 * unallocated, plus modification and sync times. Values come from HypervisorStatsBuilder.
 */
package com.obviro.rest.nfv.api.nfvi;

import com.obviro.rest.nfv.api.nfvi.builders.HypervisorStatsBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

public interface HypervisorStats extends BasicNFVEntity, Buildable<HypervisorStatsBuilder>, Comparable<HypervisorStats> {
  String getHypervisorType();

  String getHostIpAddress();

  String getVimId();

  String getHostId();

  String getCloudId();

  int getCpuTotal();

  int getCpuUsed();

  int getCpuFree();

  int getCpuReserved();

  int getCpuUnallocated();

  int getMemoryTotal();

  int getMemoryUsed();

  int getMemoryFree();

  int getMemoryReserved();

  int getMemoryUnallocated();

  int getDiskTotal();

  int getDiskUsed();

  int getDiskFree();

  int getDiskReserved();

  int getDiskUnallocated();

  Date getLastModified();

  Date getLastSynced();
}
