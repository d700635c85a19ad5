/*
 * Declares a read-only view of one virtual machine: its CPU, RAM and disk sizes, a confidence
 * value, image, hypervisor host, network ids and ports, server, VDU, VNFD and VNF identifiers, and
 * a VduStatus.
 */
package com.obviro.rest.nfv.api.nfvi;

import com.obviro.rest.nfv.api.nfvi.builders.VirtualMachineBuilder;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

public interface VirtualMachine extends BasicNFVEntity, Buildable<VirtualMachineBuilder> {
  int getConfidence();

  int getCpu();

  int getDisk();

  String getHypervisorHostName();

  String getImage();

  String getImageId();

  /**
   * Restated from a supertype; VirtualMachineBuilder itself declares no name setter.
   */
  @Override
  String getName();

  String getNamespace();

  Set<String> getNetworkIds();

  Set<String> getPorts();

  int getRam();

  String getServerId();

  String getVduId();

  String getVnfdId();

  String getVnfOid();

  VduStatus getStatus();
}
