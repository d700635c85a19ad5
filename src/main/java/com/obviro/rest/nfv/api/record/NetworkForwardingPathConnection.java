package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Defines the API contract describing a
 * <code>NetworkForwardingPathConnection</code>
 * which is a member of a Network Forwarding Path
 *
 * <pre>
 *
 * FG:  Forwarding Graph object
 o  Extends the Network Services Descriptor
 o  Lists Descriptor IDs of the VNFs included in this Forwarding Graph
 o  List of NFPs which helps to describe the VNFs connected in this graph.
 * NFP:  Network Forwarding Path Object
 o   Contains the forwarding Graph ID to which it belongs
 o   Contains a list of Connection Point Refs and a matching list of Connection Point instances
 o   The relative order of the Connection Points configured within the Connection Points List and
 Connection Point Refs list determines the mapping between the two lists. Each member of the
 Connection Point Refs list must point to the corresponding member of the Connection Point list
 in order to allow for duplicates in the connection point list
 o   Contains a list of one flow Classifier objects
 FlowClassifier: Flow Classifier Object
 FC:  Classifier Object
 o   Contains a List of IP packet flow classifiers which can be used to neatly describe the
 ingress point of the traffic associated with this NFP

 * CPR:  Connection Point Reference Object
 o   Points to a corresponding instance of the Connection Points via the Connection Point Reference
     property carried in this NFP object.
 o   Canonical ID attributes to describe a virtual network compute node
 o   Provides a list of Virtual Links associated with the CP (future use)

 * CP:  Connection Point Object
 o   Describes a node in a virtual network (each interface’s IP address and port maps to a connection point x 2)
 o   Includes service function type (key for chaining)
 o   Ordinal within the chain: order
 o   Direction
 * </pre>
 *
 *
 * @see BasicNFVEntity
 * @see NetworkForwardingPath
 *
 */
public interface NetworkForwardingPathConnection extends BasicNFVEntity,
                                                                 Buildable<NetworkForwardingPathConnectionBuilder>,
                                                                 Comparable<NetworkForwardingPathConnection> {

    String getDescriptorId();

    /**
     * The connection point is returned as a String reference, not as a ConnectionPointRecord.
     */
    String getConnectionPoint();

    /**
     * The ordinal is this connection's position in its path. Since the order of connection points
     * sets the mapping and duplicates are allowed, two uses of the same point are told apart only
     * by their ordinals.
     */
    int getOrdinal();

    /**
     * The parent is a plain String, not a NetworkForwardingPath object.
     */
    String getParent();

    String getSummaryString(final String baseUrl);


}
