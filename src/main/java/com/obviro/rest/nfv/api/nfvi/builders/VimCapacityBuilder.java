/*
 * Declares the chainable builder for VimCapacity, covering the cloud id, instance quota, CPU,
 * memory and disk figures, timestamps and the list of per-host HypervisorStats. Every setter
 * returns the builder for chaining.
 */
package com.obviro.rest.nfv.api.nfvi.builders;

import com.obviro.rest.nfv.api.nfvi.HypervisorStats;
import com.obviro.rest.nfv.api.nfvi.VimCapacity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;

public interface VimCapacityBuilder extends Buildable.Builder<VimCapacityBuilder, VimCapacity> {
  VimCapacityBuilder cloudId(final String cloudId);

  VimCapacityBuilder instancesAllowed(final int instancesAllowed);

  VimCapacityBuilder instancesUsed(final int instancesUsed);

  VimCapacityBuilder cpuTotal(final int cpuTotal);

  VimCapacityBuilder cpuUsed(final int cpuUsed);

  VimCapacityBuilder cpuFree(final int cpuFree);

  VimCapacityBuilder cpuReserved(final int cpuReserved);

  VimCapacityBuilder memoryTotal(final int memoryTotal);

  VimCapacityBuilder memoryUsed(final int memoryUsed);

  VimCapacityBuilder memoryFree(final int memoryFree);

  VimCapacityBuilder memoryReserved(final int memoryReserved);

  /**
   * Disk setters take float, unlike the int CPU and memory setters here and the int disk setters
   * of HypervisorStatsBuilder.
   */
  VimCapacityBuilder diskTotal(final float diskTotal);

  VimCapacityBuilder diskUsed(final float diskUsed);

  VimCapacityBuilder diskFree(final float diskFree);

  VimCapacityBuilder diskReserved(final float diskReserved);

  VimCapacityBuilder lastModified(final Date lastModified);

  VimCapacityBuilder lastSynced(final Date lastSynced);

  /**
   * Takes List<HypervisorStats>, while VimCapacity returns the detail typed more loosely as List<?
   * extends HypervisorStats>.
   */
  VimCapacityBuilder hypervisors(final List<HypervisorStats> hypervisors);
}
