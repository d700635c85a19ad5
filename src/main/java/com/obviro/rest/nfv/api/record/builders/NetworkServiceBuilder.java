/*
 * Declares the chained setters for a NetworkService. Every method returns the builder itself, so
 * attributes can be set in any order before the inherited build step.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.record.NetworkService;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;

import java.util.Date;

public interface NetworkServiceBuilder extends Buildable.Builder<NetworkServiceBuilder, NetworkService> {
  NetworkServiceBuilder vendor(String vendor);

  NetworkServiceBuilder version(String version);

  NetworkServiceBuilder descriptorId(String descriptorId);

  NetworkServiceBuilder flavorId(String flavorId);

  NetworkServiceBuilder created(Date created);

  NetworkServiceBuilder modified(Date modified);

  NetworkServiceBuilder status(NetworkServiceStatus status);

  /**
   * A customer can be given as an id string and as a Customer object, and nothing in this
   * interface makes the two agree.
   */
  NetworkServiceBuilder customerOid(String customerOid);

  NetworkServiceBuilder customer(Customer customer);
}
