package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
 * Defines the public API contract describing a
 * <code>Network Forwarding Path</code> which describes
 * an ordered set of connection points that, together,
 * define a common NF forwarding path and a policy for
 * that path.
 * <p/>Following ETSI NFV INF-Virtualization for Networking
 * Services-v.1.1.1.required >> forwarding GVM needed here and
 * implement steering and the steering policy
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
 * @see DataRecord
 * @see Buildable
 *
 */
public interface NetworkForwardingPath extends BasicNFVEntity, Buildable<NetworkForwardingPathBuilder>,
                                                           DataRecord, Comparable<NetworkForwardingPath> {

    /**
     * Paths are Comparable, so the order they sort in is set by the implementing class, not by
     * this interface.
     */
    String getPolicy();

    /**
     * The parent is a plain String, as it is in NetworkForwardingPathConnection.getParent.
     */
    String getParent();

    /**
     * Connections come back as a List because the path is ordered; each connection also carries
     * its own ordinal.
     */
    List<? extends NetworkForwardingPathConnection> getConnections();

    String getSummaryString(final String baseUrl);

    String getConfigurationData();

    NetworkForwardingPathStatus getStatus();
}
