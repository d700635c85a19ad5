/*
 * Declares the chainable builder for Reservation values.
 */
package com.obviro.rest.nfv.api.nfvi.builders;

import com.obviro.rest.nfv.api.nfvi.Reservation;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

public interface ReservationBuilder extends Buildable.Builder<ReservationBuilder, Reservation> {
  ReservationBuilder vnfId(final String vnfId);

  /**
   * Reservation's getters use other names for three of these fields: getVduRecordId for vdu,
   * getHypervisorName for hypervisor and getReservationDate for reserved.
   */
  ReservationBuilder vdu(final String vdu);

  ReservationBuilder cloudId(final String cloudId);

  ReservationBuilder namespace(final String namespace);

  ReservationBuilder hypervisor(final String hypervisor);

  ReservationBuilder cpu(final int cpu);

  ReservationBuilder disk(final int disk);

  ReservationBuilder memory(final int memory);

  ReservationBuilder reserved(final Date reserved);
}
