/*
 * Declares the read-only capacity summary for one cloud: the instance quota and its use, CPU and
 * memory figures, disk figures, modification and sync times, and per-hypervisor detail.
 */
package com.obviro.rest.nfv.api.nfvi;

import com.obviro.rest.nfv.api.nfvi.builders.VimCapacityBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;

public interface VimCapacity extends BasicNFVEntity, Buildable<VimCapacityBuilder>, Comparable<VimCapacity> {
  String getCloudId();

  int getInstancesAllowed();

  int getInstancesUsed();

  int getCpuTotal();

  int getCpuUsed();

  int getCpuFree();

  int getCpuReserved();

  int getMemoryTotal();

  int getMemoryUsed();

  int getMemoryFree();

  int getMemoryReserved();

  /**
   * Disk figures are float here, while HypervisorStats reports disk as int.
   */
  float getDiskTotal();

  float getDiskUsed();

  float getDiskFree();

  float getDiskReserved();

  Date getLastModified();

  Date getLastSynced();

  List<? extends HypervisorStats> getHypervisorDetail();
}
