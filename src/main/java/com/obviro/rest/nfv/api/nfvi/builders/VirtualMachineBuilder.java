/*
 * Declares the chainable builder for VirtualMachine, with setters for resource sizes, confidence,
 * image, placement, networking, the VDU, VNFD and VNF identifiers, and a VduStatus. It declares no
 * name setter, although VirtualMachine restates getName.
 */
package com.obviro.rest.nfv.api.nfvi.builders;

import com.obviro.rest.nfv.api.nfvi.VirtualMachine;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

public interface VirtualMachineBuilder extends Buildable.Builder<VirtualMachineBuilder, VirtualMachine> {
  VirtualMachineBuilder cpu(final int cpu);

  VirtualMachineBuilder ram(final int ram);

  VirtualMachineBuilder disk(final int disk);

  VirtualMachineBuilder confidence(final int confidence);

  /**
   * hypervisorHost pairs with VirtualMachine.getHypervisorHostName.
   */
  VirtualMachineBuilder hypervisorHost(final String hypervisorHost);

  VirtualMachineBuilder image(final String image);

  VirtualMachineBuilder imageId(final String imageId);

  VirtualMachineBuilder namespace(final String namespace);

  /**
   * networkIds and ports each take a whole set of strings rather than single entries.
   */
  VirtualMachineBuilder networkIds(final Set<String> networkIds);

  VirtualMachineBuilder ports(final Set<String> ports);

  VirtualMachineBuilder serverId(final String serverId);

  VirtualMachineBuilder vduId(final String vduId);

  VirtualMachineBuilder vnfdId(final String vnfdId);

  VirtualMachineBuilder vnfOid(final String vnfOid);

  VirtualMachineBuilder status(final VduStatus status);
}
