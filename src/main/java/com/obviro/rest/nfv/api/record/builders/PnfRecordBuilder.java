/*
 * Declares the chained setters for a PnfRecord: identity and reference strings, its connection
 * point records and extension data values. Each setter returns the builder, so calls chain in any
 * order.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.PnfRecord;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface PnfRecordBuilder extends Buildable.Builder<PnfRecordBuilder, PnfRecord> {
  PnfRecordBuilder vendor(String vendor);

  PnfRecordBuilder version(String version);

  /**
   * Connection points arrive as a List of full ConnectionPointRecord objects, while the network
   * service and the descriptor are referenced only by id strings.
   */
  PnfRecordBuilder connectionPoints(List<ConnectionPointRecord> connectionPoints);

  PnfRecordBuilder networkServiceId(String networkServiceId);

  PnfRecordBuilder descriptorId(String descriptorId);

  PnfRecordBuilder ipAddress(String ipAddress);

  PnfRecordBuilder oamReference(String oamReference);

  PnfRecordBuilder equipmentOid(String equipmentOid);

  PnfRecordBuilder dataValues(Set<NfvDataValue> dataValues);
}
