/*
 * Declares the chainable builder behind HypervisorStats, with one setter per reported value, each
 * returning the builder so a full set of host figures can be filled in one expression.
 */
package com.obviro.rest.nfv.api.nfvi.builders;

import com.obviro.rest.nfv.api.nfvi.HypervisorStats;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

public interface HypervisorStatsBuilder extends Buildable.Builder<HypervisorStatsBuilder, HypervisorStats> {
  HypervisorStatsBuilder hypervisorType(final String hypervisorType);

  /**
   * hostIp pairs with HypervisorStats.getHostIpAddress; the setter and getter names differ.
   */
  HypervisorStatsBuilder hostIp(final String hostIp);

  HypervisorStatsBuilder vimId(final String vimId);

  HypervisorStatsBuilder hostId(final String hostId);

  HypervisorStatsBuilder cloudId(final String cloudId);

  /**
   * Each resource takes five independent ints: total, used, free, reserved and unallocated. The
   * interface derives none of them from the others, so a caller must supply each figure it wants
   * set.
   */
  HypervisorStatsBuilder cpuTotal(final int cpuTotal);

  HypervisorStatsBuilder cpuUsed(final int cpuUsed);

  HypervisorStatsBuilder cpuFree(final int cpuFree);

  HypervisorStatsBuilder cpuReserved(final int cpuReserved);

  HypervisorStatsBuilder cpuUnallocated(final int cpuUnallocated);

  HypervisorStatsBuilder memoryTotal(final int memoryTotal);

  HypervisorStatsBuilder memoryUsed(final int memoryUsed);

  HypervisorStatsBuilder memoryFree(final int memoryFree);

  HypervisorStatsBuilder memoryReserved(final int memoryReserved);

  HypervisorStatsBuilder memoryUnallocated(final int memoryUnallocated);

  HypervisorStatsBuilder diskTotal(final int diskTotal);

  HypervisorStatsBuilder diskUsed(final int diskUsed);

  HypervisorStatsBuilder diskFree(final int diskFree);

  HypervisorStatsBuilder diskReserved(final int diskReserved);

  HypervisorStatsBuilder diskUnallocated(final int diskUnallocated);

  /**
   * lastModified and lastSynced are separate timestamps, pairing with getLastModified and
   * getLastSynced on the built value.
   */
  HypervisorStatsBuilder lastModified(final Date lastModified);

  HypervisorStatsBuilder lastSynced(final Date lastSynced);
}
