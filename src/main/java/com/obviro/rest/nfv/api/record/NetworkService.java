/*
 * Adds to DataRecord the vendor, version, flavour, status and dates of a service; getCustomerOid
 * gives the customer's id, getCustomer the Customer itself, and changes go through toBuilder.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.NetworkServiceBuilder;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;

import java.util.Date;

/**
 * A deployed network service of a customer, made from a network service descriptor.
 */
public interface NetworkService extends DataRecord, Buildable<NetworkServiceBuilder>, Comparable<NetworkService> {

    String getVendor();

    String getVersion();

    String getDeploymentFlavorId();

    NetworkServiceStatus getStatus();

    Date getCreated();

    Date getLastModified();

    String getCustomerOid();

    Customer getCustomer();
}
