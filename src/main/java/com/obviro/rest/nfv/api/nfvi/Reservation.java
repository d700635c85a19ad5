/*
 * Declares a read-only reservation tying a VNF and VDU record to a cloud, namespace and
 * hypervisor, with int CPU, memory and disk figures and a reservation date; instances come from
 * ReservationBuilder and are Comparable.
 */
package com.obviro.rest.nfv.api.nfvi;

import com.obviro.rest.nfv.api.nfvi.builders.ReservationBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

public interface Reservation extends BasicNFVEntity, Buildable<ReservationBuilder>, Comparable<Reservation> {
  String getVnfId();

  String getVduRecordId();

  String getNamespace();

  String getCloudId();

  String getHypervisorName();

  int getCpu();

  int getMemory();

  int getDisk();

  Date getReservationDate();
}
