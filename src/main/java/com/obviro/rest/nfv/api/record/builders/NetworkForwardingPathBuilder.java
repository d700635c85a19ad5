package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.NetworkForwardingPath;
import com.obviro.rest.nfv.api.record.NetworkForwardingPathConnection;
import com.obviro.rest.nfv.api.record.NetworkForwardingPathStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * Builder for a NetworkForwardingPath. Every setter returns this builder, so calls chain until
 * build(). connections is a List and keeps the order and duplicates it is given. dataValues is a
 * Set, where equal values end up as one entry. parent and descriptorId take ids, not objects.
 */
public interface NetworkForwardingPathBuilder extends Buildable.Builder<NetworkForwardingPathBuilder, NetworkForwardingPath> {

  /**
   * Selection rule that is used for this Network Forwarding Path.
   */
  NetworkForwardingPathBuilder policy(String policy);

  /**
   * Id reference to parent instance
   */
  NetworkForwardingPathBuilder parent(String parent);
  
  /**
   * Id from descriptor
   */
  NetworkForwardingPathBuilder descriptorId(String descriptorId);

  /**
   * References to connection ports that are part of this Network Forwarding Path.
   */
  NetworkForwardingPathBuilder connections(List<NetworkForwardingPathConnection> connections);

  /**
   * The value(s) for the virtual network function descriptor extension(s) of the element as defined in 
   * the VNFFGD of the parent VNFFG.
   */
  NetworkForwardingPathBuilder dataValues(Set<NfvDataValue> dataValues);

  /**
   * NSR: This attribute's requirement is present if such parameters are defined as service-specific properties 
   * and included for this Network Forwarding Path element (i.e. subset) of the VNFFG;
   * VNFFG: Reserved for content data model extension(s) that are service-specific configuration parameters 
   * for the Network Forwarding Path, using a YANG module.
   */
  NetworkForwardingPathBuilder configurationData(String configurationData);

  /**
   * The status of the Network Forwarding Path
   */
  NetworkForwardingPathBuilder status(NetworkForwardingPathStatus status);

}
