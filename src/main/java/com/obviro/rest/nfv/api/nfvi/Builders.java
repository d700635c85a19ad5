/*
 * Gives one static entry point per NFVI builder, so callers work with the builder interfaces from
 * the api package while receiving instances from the matching domain classes. Every method simply
 * delegates to the static builder() of HypervisorStatsImpl, VimCapacityImpl, ReservationImpl or
 * VirtualMachineImpl and returns the result unchanged.
 */
package com.obviro.rest.nfv.api.nfvi;

import com.obviro.rest.nfv.api.nfvi.builders.HypervisorStatsBuilder;
import com.obviro.rest.nfv.api.nfvi.builders.ReservationBuilder;
import com.obviro.rest.nfv.api.nfvi.builders.VimCapacityBuilder;
import com.obviro.rest.nfv.api.nfvi.builders.VirtualMachineBuilder;
import com.obviro.rest.nfv.domain.nfvi.HypervisorStatsImpl;
import com.obviro.rest.nfv.domain.nfvi.ReservationImpl;
import com.obviro.rest.nfv.domain.nfvi.VimCapacityImpl;
import com.obviro.rest.nfv.domain.nfvi.VirtualMachineImpl;

/**
 * Static factory methods for the NFVI entity builders.
 */
public class Builders {
  public static HypervisorStatsBuilder hypervisor() {
    return HypervisorStatsImpl.builder();
  }

  public static VimCapacityBuilder vimCapacity() {
    return VimCapacityImpl.builder();
  }

  public static ReservationBuilder reservation() {
    return ReservationImpl.builder();
  }

  public static VirtualMachineBuilder virtualMachine() {
    return VirtualMachineImpl.builder();
  }
}
