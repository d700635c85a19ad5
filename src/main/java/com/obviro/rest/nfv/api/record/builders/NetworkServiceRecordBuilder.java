/*
 * Declares the chained setters for a NetworkServiceRecord. It carries every attribute that
 * NetworkServiceBuilder declares, and also takes the records nested inside the service: physical
 * and virtual function records, forwarding graphs, virtual links, connection points and extension
 * data values. Every method returns the builder, so calls chain in any order before the inherited
 * build step.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.NetworkServiceRecord;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.api.record.PnfRecord;
import com.obviro.rest.nfv.api.record.VirtualLinkRecord;
import com.obviro.rest.nfv.api.record.VnfForwardingGraph;
import com.obviro.rest.nfv.api.record.VnfRecord;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface NetworkServiceRecordBuilder extends Buildable.Builder<NetworkServiceRecordBuilder, NetworkServiceRecord> {
  NetworkServiceRecordBuilder vendor(String vendor);

  NetworkServiceRecordBuilder version(String version);

  NetworkServiceRecordBuilder descriptorId(String descriptorId);

  NetworkServiceRecordBuilder flavorId(String flavorId);

  NetworkServiceRecordBuilder created(Date created);

  NetworkServiceRecordBuilder modified(Date modified);

  NetworkServiceRecordBuilder status(NetworkServiceStatus status);

  NetworkServiceRecordBuilder customerOid(String customerOid);

  NetworkServiceRecordBuilder ossId(String ossId);

  NetworkServiceRecordBuilder customer(Customer customer);

  NetworkServiceRecordBuilder monitoringParameters(Set<String> monitoringParameters);

  NetworkServiceRecordBuilder pnfRecords(Set<PnfRecord> pnfRecords);

  NetworkServiceRecordBuilder vnfRecords(Set<VnfRecord> vnfRecords);

  NetworkServiceRecordBuilder vnfForwardingGraphs(Set<VnfForwardingGraph> vnfForwardingGraphs);

  /**
   * Virtual links are the only nested collection typed as a List here. The argument can therefore
   * carry an order and repeated entries, unlike the Set-typed collections.
   */
  NetworkServiceRecordBuilder virtualLinks(List<VirtualLinkRecord> virtualLinks);

  NetworkServiceRecordBuilder connectionPoints(Set<ConnectionPointRecord> connectionPoints);

  NetworkServiceRecordBuilder dataValues(Set<NfvDataValue> dataValues);

  NetworkServiceRecordBuilder operationDate(Date operationDate);

  /**
   * Takes the operation as a plain String and the operationDate setter takes its Date separately.
   * The interface does not tie the two together.
   */
  NetworkServiceRecordBuilder activeOperation(String activeOperation);

}
