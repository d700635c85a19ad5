package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.record.NetworkForwardingPathConnection;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Builder for one NetworkForwardingPathConnection, and setters return this builder for chaining.
 * With ordinals counted from 1, the third connection of a path gets ordinal 3.
 */
public interface NetworkForwardingPathConnectionBuilder extends Buildable.Builder<NetworkForwardingPathConnectionBuilder, NetworkForwardingPathConnection> {

  /**
   * A number that shall start from 1 for the first connection in the NFP and shall be incremented by one
   * for each next NFP connection.
   */
  NetworkForwardingPathConnectionBuilder ordinal(int ordinal);

  /**
   * Reference to a connection point that is part of this Network Forwarding Path
   */
  NetworkForwardingPathConnectionBuilder connectionPoint(String connectionPoint);

  /**
   * Id reference to parent instance
   */
  NetworkForwardingPathConnectionBuilder parent(String parent);

  /**
   * Id from descriptor
   */
  NetworkForwardingPathConnectionBuilder descriptorId(String descriptorId);
}
