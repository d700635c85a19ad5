/*
 * Declares the chained setters for a VnfRecord: identity, placement and manager references, status
 * and operation tracking, and customer. It also takes the nested virtual link, connection point
 * and VDU records, and the network services linked to the record. Each setter returns the builder,
 * so calls chain in any order before the inherited build step.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.NetworkService;
import com.obviro.rest.nfv.api.record.VduRecord;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.api.record.VnfRecord;
import com.obviro.rest.nfv.api.record.VnfStatus;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface VnfRecordBuilder extends Buildable.Builder<VnfRecordBuilder, VnfRecord> {

  VnfRecordBuilder vendor(String vendor);

  VnfRecordBuilder version(String version);

  VnfRecordBuilder deploymentFlavorId(String deploymentFlavorId);

  VnfRecordBuilder vimId(String vimId);

  VnfRecordBuilder vnfmId(String vnfmId);

  VnfRecordBuilder vnfAddress(String vnfAddress);

  VnfRecordBuilder ossId(String ossId);

  VnfRecordBuilder localization(String localization);

  VnfRecordBuilder created(Date created);

  VnfRecordBuilder modified(Date modified);

  VnfRecordBuilder status(VnfStatus status);

  VnfRecordBuilder namespace(String namespace);

  /**
   * The parameter is named id but sets the foreign id, which is separate from descriptorId.
   */
  VnfRecordBuilder foreignId(String id);

  /**
   * The customer can be given as an id string, as an object, or both, and the interface does not
   * make them agree.
   */
  VnfRecordBuilder customerOid(String customerOid);

  VnfRecordBuilder customer(Customer customer);

  VnfRecordBuilder monitoringParameters(Set<String> monitoringParameters);

  VnfRecordBuilder virtualLinks(List<VnfLinkRecord> virtualLinks);

  VnfRecordBuilder connectionPoints(List<ConnectionPointRecord> connectionPoints);

  VnfRecordBuilder vdus(List<VduRecord> vdus);

  VnfRecordBuilder descriptorId(String descriptorId);

  VnfRecordBuilder dataValues(Set<NfvDataValue> dataValues);

  VnfRecordBuilder networkServices(Set<NetworkService> networkServices);

  VnfRecordBuilder activeOperation(String activeOperation);

  VnfRecordBuilder operationDate(Date operationDate);
}
