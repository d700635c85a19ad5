package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.record.builders.NetworkServiceRecordBuilder;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <p>Defines the public API contract for a
 * <code>NetworkServiceRecord</code> which defines the
 * required attributes for the deployment records of / for
 * a deployed network service.</p>
 *
 * <p>The Network Service Record is defined in ETSI NFV-MAN001 as:
 * “A tuple of run-time data elements that represent a deployed
 * Network Service in an operator’s network.”</p>
 *
 * <p>The NSR record is executed serves as the primary data carrier
 * having multiple use cases</p>
 * <ul>
 * <li>Cataloguing the data captured during runtime deployment
 * <li>Acting as the connection between the Descriptors and the
 * deployed service (descriptors define the service, the NSR describes
 * the service implementation)
 * <li>Providing an interface form which other services / processes
 * can retrieve details about the running network service
 * <li>Key being, it can be unmarshalled back into the actual network
 * service to allow re-deployment of services if / as needed
 * </ul>
 *
 * @see DataRecord
 *
 *
 */
@SuppressWarnings("unused")
public interface NetworkServiceRecord extends DataRecord, Buildable<NetworkServiceRecordBuilder>,
                                                                           Comparable<NetworkServiceRecord> {

    String getVendor();

    /**
     * Both the Customer object and its oid are exposed, so a caller can read the oid without the
     * full customer.
     */
    Customer getCustomer();

    String getCustomerOid();

    String getOssId();

    String getVersion();

    /**
     * This is redeclared from BasicRecord only to mark the override; the contract is unchanged.
     */
    @Override
    String getDescriptorId();

    String getDeploymentFlavorId();

    /**
     * Serialised as a string with milliseconds and a numeric zone offset such as +0000, so clients
     * must parse that exact pattern.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    Date getCreated();

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    Date getLastModified();

    //todo - use a list here so it can be ordered, but should we send a list of monitoring 'parameters' or monitorings
    Set<String> getMonitoringParameters();

    /**
     * Virtual links and vnf dependencies are Lists and keep their order, while the other
     * collections here are Sets.
     */
    List<? extends VirtualLinkRecord> getVirtualLinks();

    Set<? extends ConnectionPointRecord> getConnectionPoints();

    Set<? extends VnfRecord> getVnfRecords();

    Set<? extends PnfRecord> getPnfRecords();

    Set<? extends VnfForwardingGraph> getVnfForwardingGraphs();

    List<? extends Dependency> getVnfDependencies();

    String getSummaryString(final String baseUrl);

    NetworkServiceStatus getStatus();

    String getActiveOperation();

    /**
     * The operation date has no JsonFormat, so Jackson writes it in the mapper's default date
     * form, unlike getCreated and getLastModified.
     */
    Date getOperationDate();
}
